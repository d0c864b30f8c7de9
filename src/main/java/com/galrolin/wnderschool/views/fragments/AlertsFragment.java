/*
 * Shows a paged list of either alerts or scholarships, picked by the "Type" argument, with a
 * filter panel for class, stream and month. initView fetches the class and stream lists and the
 * first page, and every reply comes back through success, which routes it by its response type.
 * The filter values month, yearr, classiD and stream are held in fields and sent with every page
 * request. Closing the filter resets the page counter and the list, and the load-more button asks
 * for the next page while the counter is below count.
 */
package com.galrolin.wnderschool.views.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.AlertModel.AlertBase;
import com.galrolin.wnderschool.model.AlertModel.AlertData;
import com.galrolin.wnderschool.model.AlertModel.BlogStreamBase;
import com.galrolin.wnderschool.model.AlertModel.StreamData;
import com.galrolin.wnderschool.model.ClassModel.ClassBase;
import com.galrolin.wnderschool.model.ClassModel.ClassList;
import com.galrolin.wnderschool.model.FavouriteBlogModel.FavBlogBase;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.adapter.AlertAdapter;
import com.galrolin.wnderschool.views.adapter.BlogStreamAdapter;
import com.galrolin.wnderschool.views.adapter.FilterClassAdapter;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.DatePickerListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The data manager reports replies through success, and the date picker reports the chosen date
 * through onDateSetListener.
 */
public class AlertsFragment extends BaseFragment implements ResponseCallback, DatePickerListener {
    @BindView(R.id.btn_loadmore)
    Button load_btn;
    @BindView(R.id.alert_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stream_recyclerView)
    RecyclerView filterStreamList;
    @BindView(R.id.class_recyclerView)
    RecyclerView filterClassList;
    LinearLayoutManager linearLayoutManager;
    AlertAdapter alertAdapter;
    BlogStreamAdapter blogStreamAdapter;
    /**
     * Holds every page loaded so far, in order; each new filter empties it.
     */
    List<AlertData> alerts = new ArrayList<>();
    /**
     * month and yearr are set by the three month choices and go into every request; month is 1 to
     * 12 as text, or empty when no month was picked.
     */
    String month = "";
    String classs = "";
    String stream = "";
    String yearr = "";
    @BindView(R.id.title_Head)
    TextView title;
    /**
     * Zero-based index of the next page to ask for, sent as a string; addAlerts raises it by one
     * per page received.
     */
    int currentPageNubmer;
    public String type;
    Bundle bundle;
    @BindView(R.id.tool_video_lay)
    LinearLayout videoLayout;
    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;
    /**
     * Page limit read from the last alert reply; load more stops once currentPageNubmer reaches
     * it.
     */
    int count;
    @BindView(R.id.alertList_lay)
    RelativeLayout alertListLay;
    FilterClassAdapter filerClassAdapter;
    /**
     * Last alert reply, kept so addAlerts can read its data and message.
     */
    AlertBase base;
    public String CanderMonth;
    public String favStatus;
    public String selectedYear;
    List<ClassList> classes = new ArrayList<>();
    List<StreamData> streams = new ArrayList<>();
    @BindView(R.id.previousMonth)
    RadioButton PreviousMonth;
    @BindView(R.id.selectByCalender)
    RadioButton openCalander;
    @BindView(R.id.filter_lay)
    RelativeLayout filterLay;
    @BindView(R.id.thisMonth)
    RadioButton ThisMonth;
    @BindView(R.id.closeFilter)
    ImageView closeBtn;
    @BindView(R.id.setFilter)
    LinearLayout setFilter;
    HomeActivity activity;
    FavBlogBase favBase;
    int previouMonth, thisMonth, year;
    Fragment fragment;
    @BindView(R.id.errorText)
    TextView NoDatatext;
    /**
     * Empty until closeFilter reads a class from the filter adapter; sent with each request.
     */
    String classiD = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must live in a HomeActivity, or this cast throws ClassCastException.
        activity = (HomeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View myView = inflater.inflate(R.layout.alert_fragment_view, container, false);
        ButterKnife.bind(this, myView);
        initView(myView);
        return myView;
    }


    public void initView(View view) {
        activity.showProfileonTool();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        bundle = getArguments();
        // The view is made again after Back, so the lists kept by this fragment start empty.
        alerts.clear();
        classes.clear();
        streams.clear();
        if (bundle != null) {
            type = bundle.getString("Type");
            // The class and stream lists are requested only when arguments exist; their replies
            // fill the filter panel in success.
            AppController.getInstance().getDataManager().getClassData(this, null);
            AppController.getInstance().getDataManager().getBlogs(this, null);
        }
        currentPageNubmer = 0;
        // type comes only from the arguments, so it must be set there before these checks run.
        if (type.equals("ALertType")) {
            title.setText("ALERTS");
            AppController.getInstance().getDataManager().getAlertsPage(this, getActivity(), String.valueOf(currentPageNubmer), classiD, stream, month, yearr);

        } else if (type.equals("ScholarShipType")) {
            title.setText("SCHOLARSHIPS");
            AppController.getInstance().getDataManager().getScholarships(this, getActivity(), String.valueOf(currentPageNubmer), classiD, stream, month, yearr);
        }
        // The two filter lists need layout managers before their adapters arrive in success.
        setLinearLayoutManager(filterClassList);
        setLinearLayoutManager(filterStreamList);
    }

    @OnClick({R.id.tool_apti_lay, R.id.tool_schol_lay, R.id.tool_alerts_lay, R.id.tool_contact_lay, R.id.closeFilter, R.id.previousMonth, R.id.thisMonth, R.id.selectByCalender,
            R.id.filter_lay, R.id.btn_loadmore, R.id.setFilter, R.id.errorText, R.id.tool_video_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_video_lay:
                fragment = new YouTubeVideoFragment();
                fragmentTransaction(fragment);
                break;
            // The same fragment class is reused for alerts and scholarships; only the Type
            // argument differs.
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
            case R.id.tool_apti_lay:
                fragment = new AptiTestFragment();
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
            case R.id.thisMonth: {
                // Calendar.MONTH counts from 0, so March gives 2 and month becomes "3".
                Calendar c = Calendar.getInstance();
                thisMonth = c.get(Calendar.MONTH) + 1;
                // The other two month choices are unchecked by hand, so only one appears chosen.
                PreviousMonth.setChecked(false);
                openCalander.setChecked(false);
                this.month = String.valueOf(thisMonth);
                this.yearr = String.valueOf(c.get(Calendar.YEAR));
                break;
            }
            case R.id.previousMonth:
                Calendar cl = Calendar.getInstance();
                // One month back, so January gives December of the year before.
                cl.add(Calendar.MONTH, -1);
                previouMonth = cl.get(Calendar.MONTH) + 1;
                ThisMonth.setChecked(false);
                openCalander.setChecked(false);
                this.month = String.valueOf(previouMonth);
                this.yearr = String.valueOf(cl.get(Calendar.YEAR));
                break;
            case R.id.selectByCalender:
                PreviousMonth.setChecked(false);
                ThisMonth.setChecked(false);
                // month and yearr change only when a date is set, in onDateSetListener.
                showDatePickerDialog();
                break;
            case R.id.setFilter:
                // Shows the filter panel in place of the list; closeFilter brings the list back.
                filterLay.setVisibility(View.VISIBLE);
                alertListLay.setVisibility(View.GONE);
                break;
            case R.id.closeFilter:

                // Both filter adapters exist only after the class and stream responses have
                // arrived in success; until then no class or stream is chosen.
                classiD = filerClassAdapter != null ? filerClassAdapter.classIdValue : "";
                stream = blogStreamAdapter != null ? blogStreamAdapter.stream : "";
                // A new filter starts again from page 0 with an empty list.
                currentPageNubmer = 0;
                alerts.clear();
                alertListLay.setVisibility(View.VISIBLE);
                if (type.equals("ALertType")) {
                    title.setText("ALERTS");
                    AppController.getInstance().getDataManager().getAlertsPage(this, getActivity(), String.valueOf(currentPageNubmer), classiD, stream, this.month, this.yearr);
                } else if (type.equals("ScholarShipType")) {
                    title.setText("SCHOLARSHIPS");
                    AppController.getInstance().getDataManager().getScholarships(this, getActivity(), String.valueOf(currentPageNubmer), classiD, stream, month, yearr);
                }
                // An adapter over the emptied list is set at once, so results from the old filter
                // stop showing.
                alertAdapter = new AlertAdapter(this, getActivity(), alerts);
                recyclerView.setAdapter(alertAdapter);
                break;
            case R.id.btn_loadmore:
                // Example: count 3 allows requests for pages 1 and 2 after the first; once the
                // counter is 3, a tap only shows the toast.
                if (currentPageNubmer < count) {
                    if (type.equals("ALertType")) {
                        AppController.getInstance().getDataManager().getAlertsPage(this, getActivity(), String.valueOf(currentPageNubmer), classiD, stream, month, yearr);
                        // With stack from end, the list is laid out from its bottom, keeping the
                        // newly added page in view.
                        linearLayoutManager.setStackFromEnd(true);
                    } else if (type.equals("ScholarShipType")) {

                        AppController.getInstance().getDataManager().getScholarships(this, getActivity(), String.valueOf(currentPageNubmer), classiD, stream, month, yearr);
                        linearLayoutManager.setStackFromEnd(true);
                    }

                } else {
                    Toast.makeText(activity, "No more data", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }


    @Override
    public <T> void success(T t) {
        // One callback serves four reply types, each checked with instanceof.
        if (t instanceof AlertBase) {
            base = (AlertBase) t;
            if (base.status == true && base.data != null) {
                NoDatatext.setVisibility(View.GONE);
                // A count that is not a number throws NumberFormatException here.
                int value = Integer.parseInt(base.data.count);
                // The button is shown above 10 and hidden at 10 or below.
                if (value > 10) {
                    load_btn.setVisibility(View.VISIBLE);
                } else if (value <= 10) {
                    load_btn.setVisibility(View.GONE);
                }
                addAlerts();
            } else if (base.status) {
                load_btn.setVisibility(View.GONE);
                common.showMsgOnUI(base.message, getActivity());
            }
            // On a failed reply, its message goes into the error text and is also shown.
            if (base.status != true) {
                load_btn.setVisibility(View.GONE);
                NoDatatext.setText(base.message);
                common.showMsgOnUI(base.message, getActivity());
            }
        }

        if (t instanceof FavBlogBase) {
            favBase = (FavBlogBase) t;
            if (favBase.status == true && favBase.data != null) {
                // The reply data is the flag "0" or "1"; favStatus keeps it and the list is
                // redrawn. This needs alertAdapter, which is set once a page has loaded.
                if (favBase.data.equals("0")) {
                    favStatus = "0";
                    alertAdapter.notifyDataSetChanged();
                } else if (favBase.data.equals("1")) {
                    favStatus = "1";
                    alertAdapter.notifyDataSetChanged();
                }
            } else {
                common.showMsgOnUI(favBase.message, getActivity());
            }

        }
        if (t instanceof ClassBase) {
            ClassBase base = (ClassBase) t;
            // The filter adapters are made only here, so closeFilter reads empty values until
            // these replies succeed.
            if (base.status == true) {
                // Entries are appended to the list that initView emptied.
                classes.addAll(base.data);
                filerClassAdapter = new FilterClassAdapter(getActivity(), classes);
                filterClassList.setAdapter(filerClassAdapter);
            } else {
                common.showMsgOnUI(base.message, getActivity());
            }
        }
        if (t instanceof BlogStreamBase) {
            BlogStreamBase base = (BlogStreamBase) t;
            if (base.status == true) {
                // Streams are appended the same way.
                streams.addAll(base.data);
                blogStreamAdapter = new BlogStreamAdapter(getActivity(), streams);
                filterStreamList.setAdapter(blogStreamAdapter);
            } else {
                common.showMsgOnUI(base.message, getActivity());
            }
        }
    }

    /**
     * False replies and failures change nothing on screen; only success updates the views.
     */
    @Override
    public <T> void onFalse(T t) {
    }

    @Override
    public void failure(Throwable t) {
    }

    /**
     * Appends the page held in base, then sets a new adapter over the whole list.
     */
    public void addAlerts() {
        alerts.addAll(base.data.alertData);
        alertAdapter = new AlertAdapter(this, getActivity(), alerts);
        recyclerView.setAdapter(alertAdapter);
        alertAdapter.notifyDataSetChanged();
        // Example: count "2" on the first page moves the counter from 0 to 1; the next page makes
        // it 2, equal to count, so the reply message is shown.
        count = Integer.parseInt(base.data.count);
        currentPageNubmer = currentPageNubmer + 1;
        if (currentPageNubmer == count) {
            common.showMsgOnUI(base.message, getActivity());
        }


    }

    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = common.datePickerDialog(getActivity(), this);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // No date later than now can be picked.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    @Override
    public void onDateSetListener(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from 0, so a December pick of 11 becomes "12"; the request waits
        // until the filter is closed.
        CanderMonth = String.valueOf(monthOfYear + 1);
        selectedYear = String.valueOf(year);
        this.month = CanderMonth;
        this.yearr = selectedYear;
    }
}
