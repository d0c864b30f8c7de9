/*
 * Runs a screen where a student asks a question, sees the latest answer and a previous question,
 * and sends feedback on an answer. initView fires requests through the app's data manager with
 * this fragment as the callback, and every reply arrives in success, which branches on the
 * response class. Fields set there (payStatus, totalCount, queryId) are read later by onClick to
 * decide whether a question is sent or a payment dialog appears, and which query gets feedback.
 * The shared type field picks both the dialog text and the feedback value sent, so it is set just
 * before each use. Toolbar areas replace the screen with other fragments.
 */
package com.galrolin.wnderschool.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.QueryModel.PreQueryListModel;
import com.galrolin.wnderschool.model.QueryModel.PreviousQueryBase;
import com.galrolin.wnderschool.model.QueryModel.QueryBase;
import com.galrolin.wnderschool.model.QueryModel.QueryFeedbackBase;
import com.galrolin.wnderschool.model.QueryModel.QueryList;
import com.galrolin.wnderschool.model.QueryModel.QueryPaymentBase;
import com.galrolin.wnderschool.model.QueryModel.SaveQueryBase;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.adapter.PreQueryAdaptor;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.AlertDialogListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.XMLReader;

public class AskQueryFragment extends BaseFragment implements ResponseCallback {
    /**
     * Host activity, taken in onCreate and used by initView. The cast fails if the fragment is
     * attached to any other activity type.
     */
    HomeActivity activity;
    @BindView(R.id.ask_qst)
    EditText askQst;
    @BindView(R.id.title_Head)
    TextView toolbarTitle;
    @BindView(R.id.submit_btn)
    Button submit;
    /**
     * Latest QueryBase reply. checkQst reads its total count, so it must be set before that call.
     */
    QueryBase base;
    /**
     * Passed to both dialog methods, which replace it with a string resource whenever type matches
     * one of their known values.
     */
    String message;
    Fragment fragment;
    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;
    @BindView(R.id.tool_video_lay)
    LinearLayout outerVideoLayout;
    @BindView(R.id.pre_query_btn)
    Button preQueryBtn;
    @BindView(R.id.pre_qst)
    EditText previousQst;
    @BindView(R.id.pre_ans)
    EditText prev_ans;
    @BindView(R.id.query_list)
    RecyclerView queryItem;
    /**
     * Shared state word. It is set to success, overLimit, satisfied, dissatisfied or report before
     * the dialog or feedback call that reads it, and to the scholarship or alert word put in the
     * Bundle when opening AlertsFragment.
     */
    String type = "";
    PreQueryAdaptor adapter;
    /**
     * Id of the previous query shown on screen. It is set from a PreviousQueryBase reply and sent
     * with each feedback, and it stays empty until that reply arrives.
     */
    String queryId = "";
    @BindView(R.id.satisfied)
    Button satisfied;
    @BindView(R.id.disSatisfied)
    Button disSatisfied;
    @BindView(R.id.report)
    Button reportBtn;
    /**
     * Payment state as text. Submit acts only on "0" (limited free use) or "1" (paid), so while it
     * is still empty a submit click sends nothing.
     */
    String payStatus = "";
    String count;
    /**
     * Free users may keep asking while totalCount is at most this value. With a count of 3 the
     * question is still sent; with 4 the payment dialog appears.
     */
    int qstnLimit = 3;
    int totalCount;
    @BindView(R.id.latest_qst)
    EditText latestQst;
    @BindView(R.id.web_link)
    TextView webLinkIfAvail;
    @BindView(R.id.query_list_lay)
    LinearLayout preQueryList;

    /**
     * Backing list for the previous-query adapter. It is reused across replies rather than
     * replaced.
     */
    List<QueryList> list = new ArrayList<>();
    Bundle bundle;

    public AskQueryFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onCreateView, so activity is ready when initView calls it.
        activity = (HomeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.ask_query_fragment, container, false);
        ButterKnife.bind(this, myView);
        // Views must be bound before initView, which touches them immediately.
        initView(myView);

        return myView;
    }

    /**
     * Sets the title, gives the recycler its layout manager and sends three initial requests.
     * Their replies come back through success in whatever order they complete.
     */
    public void initView(View view) {
        askQst.setEnabled(true);
        toolbarTitle.setText("queryList");
        setLinearLayoutManager(queryItem);
        activity.showProfileonTool();
        AppController.getInstance().getDataManager().getPayStatus(this, null);
        AppController.getInstance().getDataManager().getQuery(this, getActivity());
        AppController.getInstance().getDataManager().getPreQuery(this, null);
    }

    @Override
    public <T> void success(T t) {
        if (t instanceof QueryBase) {
            base = (QueryBase) t;
            if (base.status) {
                if (base.data != null) {
                    // checkQst reads base, assigned just above, to show or hide the
                    // previous-question button.
                    checkQst();
                    // The answer is HTML and goes through UlTagHandler so that list and table tags
                    // get line breaks and bullets.
                    latestQst.setText(Html.fromHtml(base.data.queryLatest.answer, null, new UlTagHandler()));
                    // The link line is shown only when the link text is non-empty and is hidden
                    // otherwise.
                    if (!base.data.queryLatest.queryWeblink.isEmpty()) {
                        webLinkIfAvail.setVisibility(View.VISIBLE);
                        webLinkIfAvail.setText(base.data.queryLatest.queryWeblink);
                    } else {
                        webLinkIfAvail.setVisibility(View.GONE);
                    }
                }
            }
        }
        if (t instanceof SaveQueryBase) {
            SaveQueryBase base = (SaveQueryBase) t;
            if (base.status) {
                // Setting type to success makes the dialog use the query-received text.
                type = "success";
                showCustomAlertDialog(message);
                // The question box is cleared only after the server accepts the question. That is
                // why onClick can still copy its text into latestQst right after asking.
                askQst.getText().clear();
                // The previous question and payment status are fetched again, so the shown
                // question and the count used for the free limit follow the new submission.
                AppController.getInstance().getDataManager().getPreQuery(this, null);
                AppController.getInstance().getDataManager().getPayStatus(this, null);

            } else {
                common.showMsgOnUI(base.message, getActivity());
            }
        }
        if (t instanceof PreviousQueryBase) {
            PreviousQueryBase base = (PreviousQueryBase) t;
            if (base.status) {
                // Question and answer are rendered from HTML and then prefixed. The queryid kept
                // here is the query the feedback buttons report on.
                previousQst.setText("Question: " + Html.fromHtml(base.data.queryPrevious.question, null, new UlTagHandler()));
                queryId = base.data.queryPrevious.queryid;
                prev_ans.setText("Answer: " + Html.fromHtml(base.data.queryPrevious.answer, null, new UlTagHandler()));
            }

        }
        if (t instanceof PreQueryListModel) {
            // Existing rows are cleared and any current adapter refreshed before the reply is
            // checked. A new adapter is then built over the same list object.
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            PreQueryListModel model = (PreQueryListModel) t;
            if (model.status) {
                if (model.data != null) {
                    list.addAll(model.data);
                    adapter = new PreQueryAdaptor(getActivity(), list);
                    queryItem.setAdapter(adapter);
                }
            }
        }
        if (t instanceof QueryFeedbackBase) {
            QueryFeedbackBase base = (QueryFeedbackBase) t;
            if (base.status) {
                // The feedback button set type just before the request, so the dialog text matches
                // the chosen feedback.
                showCustomAlertDialog(message);

            } else {
                common.showMsgOnUI(base.message, getActivity());
            }
        }
        if (t instanceof QueryPaymentBase) {
            QueryPaymentBase base = (QueryPaymentBase) t;
            if (base.status) {
                if (base.data != null) {
                    // The count is parsed from text and feeds the free-question limit. The buy
                    // link is stored in shared preferences for the payment dialog.
                    totalCount = Integer.parseInt(base.data.total.count);
                    payStatus = String.valueOf(base.data.stuPaystatus);
                    String buyurl = base.data.url.link;
                    sharedPrefsHelper.put(Constants.BUYURL, buyurl);
                }
            }

        }
    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {
        common.showError(getActivity());
    }

    @OnClick({R.id.satisfied, R.id.disSatisfied, R.id.report, R.id.submit_btn, R.id.tool_apti_lay, R.id.tool_schol_lay, R.id.tool_alerts_lay, R.id.tool_contact_lay, R.id.tool_video_lay, R.id.pre_query_btn, R.id.web_link})
    public void onClick(View view) {
        // Dispatches every bound click by view id.
        switch (view.getId()) {
            case R.id.submit_btn:
                // Free user: under the limit the question is sent, shown as latest, and payment
                // status refreshed so the next click sees the new count. Over the limit only the
                // payment dialog opens.
                if (payStatus.equals("0")) {
                    if (totalCount > qstnLimit) {
                        type = "overLimit";
                        showPaymentDialog(message);
                    } else {
                        askQuestion();
                        latestQst.getText().clear();
                        latestQst.setText(askQst.getText().toString());
                        AppController.getInstance().getDataManager().getPayStatus(this, null);
                    }
                } else if (payStatus.equals("1")) {
                    askQuestion();
                    latestQst.getText().clear();
                    latestQst.setText(askQst.getText().toString());

                }
                break;
            case R.id.tool_apti_lay:
                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.tool_schol_lay:

                // The scholarship and alert areas open the same AlertsFragment, told apart only by
                // the Type argument.
                bundle = new Bundle();
                type = "ScholarShipType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;
            case R.id.tool_alerts_lay:

                bundle = new Bundle();
                type = "ALertType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;
            case R.id.tool_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.tool_video_lay:
                fragment = new YouTubeVideoFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.pre_query_btn:
                // Loads the list of earlier queries. The reply fills the recycler through the
                // PreQueryListModel branch.
                AppController.getInstance().getDataManager().getPreQuerList(this, getActivity());
                break;
            case R.id.satisfied:
                // Each feedback button sets type, which is both sent as the feedback value and
                // later used to pick the dialog text.
                type = "satisfied";
                AppController.getInstance().getDataManager().getQueryFeedback(queryId, type, this, getActivity());
                break;
            case R.id.disSatisfied:
                type = "dissatisfied";
                AppController.getInstance().getDataManager().getQueryFeedback(queryId, type, this, getActivity());
                break;
            case R.id.report:
                type = "report";
                AppController.getInstance().getDataManager().getQueryFeedback(queryId, type, this, getActivity());
                break;
            case R.id.web_link:
                // Makes link spans in this text respond to taps from then on. The link handling is
                // attached when the view is clicked, not when its text is set.
                webLinkIfAvail.setMovementMethod(LinkMovementMethod.getInstance());
                webLinkIfAvail.setLinksClickable(true);
                break;
        }
    }

    public void askQuestion() {
        try {
            // Blank or whitespace-only input shows a prompt; otherwise the trimmed text is sent
            // with this fragment as the callback.
            String question = askQst.getText().toString().trim();
            if (question.length() == 0) {
                common.showMsgOnUI("Enter your question.", getActivity());
            } else {
                AppController.getInstance().getDataManager().saveQuery(question, this, getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces message with the string for the current type; for any other type the passed message
     * is shown unchanged. Neither dialog button takes any action here.
     */
    public void showCustomAlertDialog(String message) {

        if (type.equals("success")) {
            message = getString(R.string.querfeed);
        } else if (type.equals("satisfied")) {
            message = getString(R.string.thanktxt);
        } else if (type.equals("dissatisfied")) {
            message = getString(R.string.dissatisfied);
        } else if (type.equals("report")) {
            message = getString(R.string.reporting);
        }

        AlertDialog alertDialog = new Common().showAlertDialog(getActivity(), message, type, new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {

            }

            @Override
            public void negativeBtnPressed() {

            }
        });
        alertDialog.show();
    }

    /**
     * Opens a dialog only when type is overLimit. Its positive button opens WebViewActivity with
     * the stored buy link (empty if none was stored) and a payment_url type extra.
     */
    public void showPaymentDialog(String message) {

        if (type.equals("overLimit")) {
            message = getString(R.string.overlimit);
            AlertDialog paymentDialog = new Common().paymentAlertDialog(getActivity(), message, type, new AlertDialogListener() {
                @Override
                public void positiveBtnPressed() {
                    // This local type shadows the field, so the shared type stays overLimit.
                    String type = "payment_url";
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("PAYMENT_URL", sharedPrefsHelper.get(Constants.BUYURL, ""));
                    intent.putExtra("type", type);
                    startActivity(intent);
                }

                @Override
                public void negativeBtnPressed() {

                }
            });
            paymentDialog.show();

        }

    }

    // Inserts line breaks and bullets for HTML tags that Html.fromHtml does not lay out on its own.
    public class UlTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Each branch appends text to the output where its tag occurs, and closing tags add
            // nothing except for ul. For example, when this handler receives
            // <ul><li>A</li><li>B</li></ul>, the output reads newline, tab, bullet, A, newline,
            // tab, bullet, B, newline.
            if (tag.equals("ul")) {
                if (!opening) output.append("\n");
            }
            if (tag.equals("li")) {
                if (opening) output.append("\n\t\u2022");
            }
            if (tag.equals("table")) {
                // A table start adds a carriage return and tab after the newline, tbody adds a
                // newline and tab, and each remaining tag adds one newline at its start.
                if (opening) output.append("\n\r\t");
            }
            if (tag.equals("tbody")) {
                if (opening) output.append("\n\t");
            }
            if (tag.equals("th")) {
                if (opening) output.append("\n");
            }
            if (tag.equals("td")) {
                if (opening) output.append("\n");
            }

            if (tag.equals("tr")) {
                if (opening) output.append("\n");
            }
            if (tag.equals("br")) {
                if (opening) output.append("\n");
            }
            if (tag.equals("div")) {
                if (opening) output.append("\n");
            }
            if (tag.equals("b")) {
                if (opening) output.append("\n");
            }
            if (tag.equals("a")) {
                if (opening) output.append("\n");
            }
            if (tag.equals("u")) {
                if (opening) output.append("\n");
            }
        }
    }

    /**
     * Shows the previous-question button only when the total count in the latest QueryBase is
     * above zero, so base must already be set.
     */
    public void checkQst() {
        if (Integer.parseInt(base.data.total.count) > 0) {
            preQueryBtn.setVisibility(View.VISIBLE);
        } else {
            preQueryBtn.setVisibility(View.GONE);
        }
    }
}
