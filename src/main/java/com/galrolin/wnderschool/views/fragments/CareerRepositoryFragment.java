/*
 * Shows a paged list of career entries that the user narrows by a starting letter or by free text,
 * plus a toolbar that opens four other screens. A first request goes out when the view is built.
 * After that, every letter tap or search clears the shared list, sends a new request with the
 * letter held in index and the text held in search, and attaches a fresh adapter. The data manager
 * answers through the ResponseCallback methods. There, success either replaces or extends the
 * list, depending on the page counter, and stores the count value that the load-more button is
 * checked against. The page counter, index, search and the list are fields shared by the click
 * handler and the callbacks, so each response is read against whatever state the last click left.
 */
package com.galrolin.wnderschool.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.CareerRepositoryModel.CareerDetail;
import com.galrolin.wnderschool.model.CareerRepositoryModel.CareerRepoBase;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.adapter.CareerRepoAdapter;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by HomeActivity, because onCreate casts the host to it. It uses imageLoader and
 * common without declaring them, and passes itself as the callback on every data request it makes,
 * so all replies come back to success, onFalse or failure below.
 */
public class CareerRepositoryFragment extends BaseFragment implements ResponseCallback {
    /**
     * All 26 letter buttons are routed through onClick. The text each button shows, not its id, is
     * what becomes the index filter.
     */
    @BindView(R.id.press_a)
    Button A;
    @BindView(R.id.press_b)
    Button B;
    @BindView(R.id.press_c)
    Button C;
    @BindView(R.id.press_d)
    Button D;
    @BindView(R.id.press_e)
    Button E;
    @BindView(R.id.press_f)
    Button F;
    @BindView(R.id.press_g)
    Button G;
    @BindView(R.id.press_h)
    Button H;
    @BindView(R.id.press_i)
    Button I;
    @BindView(R.id.press_j)
    Button J;
    @BindView(R.id.press_k)
    Button K;
    @BindView(R.id.press_l)
    Button L;
    @BindView(R.id.press_m)
    Button M;
    @BindView(R.id.press_n)
    Button N;
    @BindView(R.id.press_o)
    Button O;
    @BindView(R.id.press_p)
    Button P;
    @BindView(R.id.press_q)
    Button Q;
    @BindView(R.id.press_r)
    Button Btn_R;
    @BindView(R.id.press_s)
    Button S;
    @BindView(R.id.press_t)
    Button T;
    @BindView(R.id.press_u)
    Button U;
    @BindView(R.id.press_v)
    Button V;
    @BindView(R.id.press_w)
    Button W;
    @BindView(R.id.press_x)
    Button X;
    @BindView(R.id.press_y)
    Button Y;
    @BindView(R.id.press_z)
    Button Z;
    /**
     * The only bound view whose tap keeps the page counter, so it continues the current listing
     * instead of starting over.
     */
    @BindView(R.id.load_more)
    Button loadMore;
    @BindView(R.id.title_Head)
    TextView title;
    /**
     * The four toolbar layouts only navigate and leave the list alone. Because they are not
     * load_more, they still pass through the page reset at the top of onClick.
     */
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;
    /**
     * The search icon and the search box do the same thing: each commits whatever text the box
     * holds as the search filter.
     */
    @BindView(R.id.searchImage)
    ImageView searchImage;
    @BindView(R.id.careerList)
    RecyclerView recyclerView;
    @BindView(R.id.search_box)
    EditText searchBox;
    /**
     * Set once in onCreate and used only for showProfileonTool in initView.
     */
    HomeActivity activity;
    /**
     * These three fields are rebuilt on each toolbar tap and only ever hold the last navigation
     * target.
     */
    Bundle bundle;
    Fragment fragment;
    String type;
    /**
     * Replaced on every new listing and on every successful response, and always built over
     * careerDataList.
     */
    CareerRepoAdapter adapter;
    /**
     * Taken from the last successful response and 0 before any arrives. At that point a load-more
     * tap passes the check 0 <= 0 and sends page "0".
     */
    int count;
    /**
     * Both the page number sent by load-more and the switch between replacing and appending in
     * success.
     */
    int currentPageNubmer = 0;
    /**
     * Letter filter. It is empty until a letter is tapped, and a search does not clear it, so the
     * two filters combine. Example: tap C, type "eng", tap the icon, and the request carries index
     * "C" and search "eng".
     */
    String index = "";
    /**
     * Free-text filter. It changes on a search icon or search box tap, and a letter clears it.
     */
    String search = "";
    /**
     * Backing list shared with each adapter. It is cleared when a new listing starts and appended
     * to when a load-more page arrives.
     */
    List<CareerDetail> careerDataList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity is not a HomeActivity, and stays null if
        // the fragment is not attached yet.
        activity = (HomeActivity) getActivity();
    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.career_repository_fragment, container, false);
        // Binding has to come before initView, which reads title and recyclerView; before the bind
        // those fields are still null.
        ButterKnife.bind(this, myView);
        initView(myView);
        return myView;
    }

    public void initView(View view) {
        // Starting from 0 makes the first response replace the list instead of adding to entries
        // left from an earlier view.
        currentPageNubmer = 0;
        title.setText("Career Repository");
        activity.showProfileonTool();
        // Sends index and search as they stand. A fresh instance sends two empty strings. An
        // instance whose view is being rebuilt resends its last filters, although the search box
        // text is not restored.
        AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
        // The layout manager is set after the request. No adapter is attached here; the first one
        // comes from success.
        setLinearLayoutManager(recyclerView);

    }

    /**
     * One handler for 33 ids: 26 letters, load-more, the two search views and the four toolbar
     * layouts.
     */
    @OnClick({R.id.press_r, R.id.press_q, R.id.press_p, R.id.press_n, R.id.press_a, R.id.press_b, R.id.press_c, R.id.press_d, R.id.press_e, R.id.press_f,
            R.id.press_g, R.id.press_h, R.id.press_i, R.id.press_j, R.id.press_k, R.id.press_l, R.id.press_m, R.id.press_o,
            R.id.press_s, R.id.press_t, R.id.press_u, R.id.press_v, R.id.press_w, R.id.press_x, R.id.press_y, R.id.press_z,
            R.id.load_more, R.id.searchImage, R.id.search_box, R.id.tool_alerts_lay, R.id.tool_schol_lay, R.id.tool_apti_lay, R.id.tool_contact_lay})
    public void onClick(View view) {
        // Only load more continues the listing; a letter or a search starts a new one at page 0.
        if (view.getId() != R.id.load_more) {
            currentPageNubmer = 0;
            // A letter replaces an earlier search, which the box no longer shows.
            if (view instanceof Button) search = "";
        }
        // Every letter case runs the same five steps; only the button whose text is read changes.
        switch (view.getId()) {
            case R.id.press_a:
                // Clearing first and then attaching an adapter over the emptied list blanks the
                // screen until success fills it again.
                careerDataList.clear();
                // The index is read back from the box, so it equals the button label, and the box
                // keeps showing that letter afterwards.
                searchBox.setText(A.getText());
                index = searchBox.getText().toString();
                // search is always "" here because of the reset above, so a letter request never
                // carries earlier search text.
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_b:
                careerDataList.clear();
                searchBox.setText(B.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;

            case R.id.press_c:
                careerDataList.clear();
                searchBox.setText(C.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_d:
                careerDataList.clear();
                searchBox.setText(D.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_e:
                careerDataList.clear();
                searchBox.setText(E.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_f:
                careerDataList.clear();
                searchBox.setText(F.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_g:
                careerDataList.clear();
                searchBox.setText(G.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_h:
                careerDataList.clear();
                searchBox.setText(H.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_i:
                careerDataList.clear();
                searchBox.setText(I.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_j:
                careerDataList.clear();
                searchBox.setText(J.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_k:
                careerDataList.clear();
                searchBox.setText(K.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_l:
                careerDataList.clear();
                searchBox.setText(L.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_m:
                careerDataList.clear();
                searchBox.setText(M.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_n:
                careerDataList.clear();
                searchBox.setText(N.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_o:
                careerDataList.clear();
                searchBox.setText(O.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_p:
                careerDataList.clear();
                searchBox.setText(P.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_q:
                careerDataList.clear();
                searchBox.setText(Q.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_r:
                careerDataList.clear();
                searchBox.setText(Btn_R.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_s:
                careerDataList.clear();
                searchBox.setText(S.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_t:
                careerDataList.clear();
                searchBox.setText(T.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_u:
                careerDataList.clear();
                searchBox.setText(U.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_v:
                careerDataList.clear();
                searchBox.setText(V.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_w:
                careerDataList.clear();
                searchBox.setText(W.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_x:
                careerDataList.clear();
                searchBox.setText(X.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_y:
                careerDataList.clear();
                searchBox.setText(Y.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.press_z:
                careerDataList.clear();
                searchBox.setText(Z.getText());
                index = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.load_more:
                // With count 3, taps after the first load send pages "1", "2" and "3". After the
                // third success the counter is 4, so the next tap lands in the else branch. A
                // failed request does not advance the counter, so the same page is sent again.
                if (currentPageNubmer <= count) {
                    AppController.getInstance().getDataManager().getCareerPageRepoDetail(index, search, String.valueOf(currentPageNubmer), this, getActivity());
                } else {
                    // Nothing is requested, and the list and counter stay as they are.
                    common.showMsgOnUI("No more Data", getActivity());
                }
                break;
            case R.id.searchImage:
                careerDataList.clear();
                // Keeps the current index. After a letter tap the box shows that letter, so
                // tapping the icon without editing sends the letter as both index and search.
                search = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.search_box:
                careerDataList.clear();
                // A tap on the box itself commits its current text, just as the icon does.
                search = searchBox.getText().toString();
                AppController.getInstance().getDataManager().getCareerRepoDetail(index, search, this, getActivity());
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tool_alerts_lay:
                // The alerts and scholarship entries open the same fragment. Only the "Type"
                // argument passed in the bundle tells them apart.
                bundle = new Bundle();
                type = "ALertType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;
            case R.id.tool_schol_lay:
                bundle = new Bundle();
                type = "ScholarShipType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;
            case R.id.tool_apti_lay:
                // The aptitude and contact screens are opened without arguments.
                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.tool_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;
        }
    }

    @Override
    public <T> void success(T object) {
        // Replies of any other type are ignored without a message.
        if (object instanceof CareerRepoBase) {
            CareerRepoBase base = (CareerRepoBase) object;
            // A false status or missing data shows a notice and leaves the list, count and counter
            // untouched.
            if (base.status && base.data != null) {
                // A first page replaces the list; a load-more page is appended to it.
                if (currentPageNubmer == 0) careerDataList.clear();
                // alertData must not be null, since addAll on null throws NullPointerException.
                careerDataList.addAll(base.data.alertData);
                // A new adapter is built for every response, which also redraws the whole list
                // after a load-more page.
                adapter = new CareerRepoAdapter(getActivity(), careerDataList, imageLoader);
                recyclerView.setAdapter(adapter);
                // count arrives as a string and must be a decimal integer; parseInt throws
                // NumberFormatException otherwise, and that is not caught here.
                count = Integer.parseInt(base.data.count);
                // The counter goes up on every successful response: first loads, letter taps,
                // searches and load-more alike. initView and onClick reset it to 0. Example: count "3";
                // after the first load the counter is 1, and load-more sends pages "1", "2" and
                // "3".
                currentPageNubmer++;
                // The server message is shown once when the counter reaches count. Example: with
                // count 2, it appears after the second successful response.
                if (currentPageNubmer == count) {
                    common.showMsgOnUI(base.message, getActivity());
                }
            } else {
                common.showMsgOnUI("No more content available.", getActivity());
            }
        }
    }

    @Override
    public <T> void onFalse(T object) {
    }

    @Override
    public void failure(Throwable t) {
        // Shows only a generic error. The list, count and counter keep their values, so the user
        // can retry with load-more or another tap.
        common.showError(getActivity());
    }

    /**
     * Does nothing if the fragment is detached or the input service is unavailable. Otherwise it
     * hides the keyboard using the token of the activity's content view window.
     */
    public void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // A flags value of 0 asks for the keyboard to be hidden with no extra conditions.
                inputMethodManager.hideSoftInputFromWindow(getActivity().findViewById(android.R.id.content).getWindowToken(), 0);
            }
        }
    }
}
