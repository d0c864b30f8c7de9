/*
 * Shows the aptitude test payment screen. It fills a read-only student profile from stored
 * preferences, requests the fee breakdown, the class list and the state list, and receives every
 * answer through the single success callback, which turns each response into a ClassList list for
 * the dropdowns. Dropdown popups are built by Common and report a pick back through popUpDismiss,
 * which stores the chosen id and, for a state, requests that state's cities. The fee response
 * decides whether the take-test button or the pay banner shows, and it may fix the reference.
 * pay_now then starts payment with that reference and the total, while take_test opens the test
 * link in a web view.
 */
package com.galrolin.wnderschool.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.AptitutdePayModel.AptitudePayBase;
import com.galrolin.wnderschool.model.CityModel.CityBase;
import com.galrolin.wnderschool.model.ClassModel.ClassBase;
import com.galrolin.wnderschool.model.ClassModel.ClassList;
import com.galrolin.wnderschool.model.StateModel.StateBase;
import com.galrolin.wnderschool.views.PaymentActivitty;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.adapter.ClassListAdapter;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.PopupWindowListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the response callback for DataManager requests and the listener for dropdown picks,
 * so every network answer and popup choice returns to this instance.
 */
public class AptiTestFragment extends BaseFragment implements ResponseCallback, PopupWindowListener
{

    @BindView(R.id.tool_video_lay)
    LinearLayout videoLayout;
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.title_Head)
    TextView title;
    @BindView(R.id.total_amount)
    TextView TotalAmount;
    @BindView(R.id.stu_name)
    EditText stuName;
    @BindView(R.id.email)
    EditText stuEmail;
    @BindView(R.id.mobile_no)
    EditText stuMobile;
    @BindView(R.id.alternate_mobile)
    EditText stuAlternateMobileno;
    @BindView(R.id.school_name)
    EditText stuSchoolName;
    @BindView(R.id.state_dropdown)
    EditText stateDropdown;
    @BindView(R.id.city_dropdown)
    EditText cityDropdown;
    @BindView(R.id.reference_by)
    EditText refDropdown;
    @BindView(R.id.class_dropdown)
    EditText classdropdown;
    @BindView(R.id.actual_amount)
    TextView actualAmount;
    @BindView(R.id.conv_charge)
    TextView Conveniencecharges;
    @BindView(R.id.cgst_charge)
    TextView CGstCharges;
    @BindView(R.id.sgst_charge)
    TextView SGstCharges;

    @BindView(R.id.take_test)
    Button takeTest;
    @BindView(R.id.pay_now)
    Button payYounBtn;

    @BindView(R.id.lay_banner)
    LinearLayout bannerLay;
    @BindView(R.id.pay_status_title)
    TextView payHeading;

    /**
     * The last response of each kind, kept once success stores it; the lists below are what the
     * popups actually show.
     */
    ClassBase classBase;
    StateBase stateBase;
    CityBase cityBase;
    AptitudePayBase aptiPayBase;
    /**
     * Scratch values for toolbar navigation in onClick, replaced on each tap.
     */
    Fragment fragment;
    String type;
    Bundle bundle;
    /**
     * classList is a scratch item reused while converting responses, and classesList holds the
     * last item picked in any popup.
     */
    ClassList classList;
    ClassList classesList;
    HomeActivity activity;
    /**
     * Ids of the current class, state and city; stateId and cityId start from the stored profile
     * and change when a popup pick is made.
     */
    public int classId,stateId,cityId;
    ClassListAdapter classListAdapter;
    /**
     * Each flag is cleared by its popup's dismiss listener and is read in onClick to choose
     * between dismissing and showing.
     */
    boolean isclassPopupShowing,isStatePopupShowing,isCityPopupShowing,isReferbyPopupShowing;
    /**
     * Names the list a popup serves (class_list, state_list, city_list or refer_by_list); onClick
     * sets it before building the popup, and it comes back as the type argument of popUpDismiss.
     */
    String drop_type = "";
    /**
     * Total from the last successful fee response, sent to payment as the amount.
     */
    String payableAmount;
    /**
     * A value of 1 makes the test available; any other value shows the pay banner.
     */
    int checkPayment;
    /**
     * All four lists hold ClassList items, with className carrying the display name and classId
     * the id as text, so one adapter type serves every dropdown.
     */
    List<ClassList> classes = new ArrayList<>();
    List<ClassList> statesList = new ArrayList<>();
    List<ClassList> citiesList = new ArrayList<>();
    List<ClassList> referByList = new ArrayList<>();

    /**
     * This stays empty until a reference is chosen or the server supplies referValue, and pay_now
     * refuses to continue while it is empty.
     */
    String referById = "";
    /**
     * Test link from the fee response; it is filled only when checkPayment is 1 and stays empty
     * otherwise.
     */
    String testurl = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException
        // here.
        activity = (HomeActivity)getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View myView = inflater.inflate(R.layout.pay_amount_fragment, container,false);
        // Binding has to happen before initView, which writes to the bound views.
        ButterKnife.bind(this,myView);

        initView();

        return myView;
    }

    public void initView()
    {
        title.setText("APTITUDE TEST");

        // The three requests run at once, so their answers can arrive in any order; success sorts
        // them by type.
        AppController.getInstance().getDataManager().getAptitudeAmount(this,getActivity());
        AppController.getInstance().getDataManager().getClassData(this,null);
        AppController.getInstance().getDataManager().getStateName(this,null);

        // Profile values come from stored preferences, with empty text as the default.
        stuName.setText(sharedPrefsHelper.get(Constants.USER_NAME, ""));
        stuEmail.setText(sharedPrefsHelper.get(Constants.STUDENT_EMAIL, ""));
        stuMobile.setText(sharedPrefsHelper.get(Constants.STUDENT_MOBILE_NO, ""));
        stuSchoolName.setText(sharedPrefsHelper.get(Constants.STUDENT_SCHOOL, ""));
        stateDropdown.setText(sharedPrefsHelper.get(Constants.STUDENT_STATE, ""));
        cityDropdown.setText(sharedPrefsHelper.get(Constants.STUDENT_CITY, ""));
        // Both ids must be stored as digit strings, because parseInt throws NumberFormatException
        // on the empty default, so this screen expects a saved profile.
        stateId = Integer.parseInt(sharedPrefsHelper.get(Constants.STUDENT_STATE_ID, ""));
        cityId = Integer.parseInt(sharedPrefsHelper.get(Constants.STUDENT_CITY_ID, ""));
        classdropdown.setText(sharedPrefsHelper.get(Constants.STUDENT_CLASS, ""));
        // The profile fields are locked, leaving only the reference and the alternate mobile
        // number editable here.
        stateDropdown.setEnabled(false);
        cityDropdown.setEnabled(false);
        stuName.setEnabled(false);
        classdropdown.setEnabled(false);
        stuEmail.setEnabled(false);
        stuSchoolName.setEnabled(false);
        stuMobile.setEnabled(false);

    }

    /**
     * One handler serves the form's dropdowns, both action buttons and the five toolbar entries,
     * dispatching on the view id.
     */
    @OnClick({R.id.take_test,R.id.class_dropdown, R.id.tool_video_lay, R.id.pay_now, R.id.reference_by, R.id.tool_apti_lay, R.id.tool_alerts_lay, R.id.tool_schol_lay,R.id.tool_contact_lay,R.id.state_dropdown,R.id.city_dropdown})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.take_test:

                // testurl is passed as it is; it is empty unless the last fee response had
                // checkPayment 1.
                Intent mIntent = new Intent(getActivity(), WebViewActivity.class);
                mIntent.putExtra("type", "testurl");
                mIntent.putExtra("testUrl", testurl);
                startActivity(mIntent);


                break;

            case R.id.city_dropdown:
                drop_type = "city_list";
                // Common builds the popup around the current adapter and reports a pick to
                // popUpDismiss, with drop_type as its type.
                PopupWindow popupWindowCity = new Common().classSort(getActivity(),classListAdapter,this,cityDropdown,drop_type);
                popupWindowCity.setOnDismissListener(() -> {
                    isCityPopupShowing = false;
                });

                if (isCityPopupShowing) {
                    popupWindowCity.dismiss();
                    isCityPopupShowing = false;
                } else {
                    // Shown through showPopupWindowClass so the list matches the field's width.
                    showPopupWindowClass(cityDropdown,popupWindowCity);
                }

                break;


            case R.id.state_dropdown:
                drop_type = "state_list";
                PopupWindow popupWindowState = new Common().classSort(getActivity(),classListAdapter,this,stateDropdown,drop_type);
                popupWindowState.setOnDismissListener(() -> {
                    isStatePopupShowing = false;
                });

                if (isStatePopupShowing) {
                    popupWindowState.dismiss();
                    isStatePopupShowing = false;
                } else {
                    showPopupWindowClass(stateDropdown,popupWindowState);
                }
                break;

            case R.id.class_dropdown:
                drop_type = "class_list";
                PopupWindow popupWindowclass = new Common().classSort(getActivity(),classListAdapter,this,classdropdown,drop_type);
                popupWindowclass.setOnDismissListener(() -> {
                    isclassPopupShowing = false;
                });

                if (isclassPopupShowing) {
                    popupWindowclass.dismiss();
                    isclassPopupShowing = false;
                } else {
                    showPopupWindowClass(classdropdown,popupWindowclass);
                }

                break;

            case R.id.pay_now:

                // Payment needs a reference id. referById is set when an entry is picked from the
                // reference dropdown, or from the server's referValue.
                if (referById.isEmpty())
                {
                    Toast.makeText(getActivity(),"Please SelectReference Type.",Toast.LENGTH_SHORT).show();
                }else
                {

                    // The extras carry the reference id as text and the total from the fee
                    // response; payableAmount is set only by a successful fee response.
                    Intent intent = new Intent(getActivity(), PaymentActivitty.class);
                    intent.putExtra("refernceId", referById);
                    intent.putExtra("amount", payableAmount);
                    startActivity(intent);
                }

                break;

            case R.id.reference_by:
                drop_type = "refer_by_list";

                // Only this case rebuilds the adapter before the popup is made, so the reference
                // popup lists referByList.
                showPopup();
                PopupWindow popupWindowRefer = new Common().classSort(getActivity(),classListAdapter,this,refDropdown,drop_type);
                popupWindowRefer.setOnDismissListener(() -> {
                    isReferbyPopupShowing = false;
                });

                if (isReferbyPopupShowing) {
                    popupWindowRefer.dismiss();
                    isReferbyPopupShowing = false;
                } else {
                    showPopupWindowClass(refDropdown,popupWindowRefer);
                }

                break;

            case R.id.tool_video_lay:
                // Toolbar taps replace this screen through fragmentTransaction.
                fragment = new YouTubeVideoFragment();
                fragmentTransaction(fragment);
                break;

            case R.id.tool_alerts_lay:
                // Alerts and scholarships open the same AlertsFragment and differ only in the Type
                // argument.
                bundle = new Bundle();
                type = "ALertType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;


            case R.id.tool_apti_lay:
                // A fresh instance repeats initView and its three requests.
                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);
                break;

            case R.id.tool_schol_lay:

                bundle = new Bundle();
                type = "ScholarShipType";
                bundle.putString("Type",type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;

            case R.id.tool_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;
        }
    }

    /**
     * Dispatches on the runtime type of the response. Each branch first clears its list, so a
     * repeated response, such as the fee request from onResume, replaces entries instead of adding
     * to them.
     */
    @Override
    public <T> void success(T t)
    {

        if (t instanceof ClassBase) {
            classBase = (ClassBase) t;
            classes.clear();

            // On a false status or missing data the list stays empty and the server message is
            // shown.
            if (classBase.status && classBase.data != null)
                classes.addAll(classBase.data);
            else
                common.showMsgOnUI(classBase.message, getActivity());
        }

        if (t instanceof StateBase) {

            statesList.clear();
            stateBase = (StateBase) t;

            if (stateBase.status && stateBase.data != null) {

                // Each state becomes a ClassList; for example, a state with id 12 becomes an item
                // whose classId is 12 and whose className is the state name.
                for (int i = 0; i < stateBase.data.size(); i++)
                {
                    classList = new ClassList();
                    classList.className = stateBase.data.get(i).stateName;
                    classList.classId = stateBase.data.get(i).stateId;
                    statesList.add(classList);
                }

            } else
                common.showMsgOnUI(stateBase.message, getActivity());

        }

        if (t instanceof CityBase) {

            citiesList.clear();
            cityBase = (CityBase) t;

            if (cityBase.status && cityBase.data != null) {
                // Cities arrive after a state pick in popUpDismiss and replace the previous
                // state's cities.
                for (int i = 0; i < cityBase.data.size(); i++)
                {
                    classList = new ClassList();
                    classList.className = cityBase.data.get(i).cityName;
                    classList.classId = cityBase.data.get(i).cityId;
                    citiesList.add(classList);
                }

            } else
                common.showMsgOnUI(cityBase.message, getActivity());
        }

        if (t instanceof AptitudePayBase)
        {
            referByList.clear();

            aptiPayBase = (AptitudePayBase) t;

            if (aptiPayBase.status && aptiPayBase.data != null)
            {
                // Reference entries are mapped the same way, with name going to className and id
                // to classId.
                for (int i = 0; i < aptiPayBase.data.referBy.size(); i++)
                {
                    classList = new ClassList();
                    classList.className = aptiPayBase.data.referBy.get(i).name;
                    classList.classId = aptiPayBase.data.referBy.get(i).id;
                    referByList.add(classList);
                }

                // The five charge fields show the server's strings unchanged; nothing is computed
                // here.
                actualAmount.setText(aptiPayBase.data.amountDetails.actualPrice);
                Conveniencecharges.setText(aptiPayBase.data.amountDetails.conveniencePercentage);
                CGstCharges.setText(aptiPayBase.data.amountDetails.cgstPercentage);
                SGstCharges.setText(aptiPayBase.data.amountDetails.sgstPercentage);
                TotalAmount.setText(aptiPayBase.data.amountDetails.totalAmount);
                payableAmount = aptiPayBase.data.amountDetails.totalAmount;

                checkPayment = aptiPayBase.data.checkPayment;

                // For example, checkPayment 1 shows take_test, hides the banner and keeps the test
                // link, while 0 or any other value hides take_test and shows the banner with the
                // pay button.
                if (checkPayment == 1)
                {
                    takeTest.setVisibility(View.VISIBLE);
                    bannerLay.setVisibility(View.GONE);
                    testurl = aptiPayBase.data.testurl;
                }else
                {
                    takeTest.setVisibility(View.GONE);
                    bannerLay.setVisibility(View.VISIBLE);
                    payHeading.setText(" Amount to be paid");
                    payYounBtn.setVisibility(View.VISIBLE);
                }

                String value = aptiPayBase.data.referValue;

                // A non-empty referValue from the server is shown in the reference field and locks
                // it. It also becomes the reference sent to payment: the id of the entry of that
                // name, or the value itself.
                if (!value.isEmpty())
                {
                    refDropdown.setText(value);
                    refDropdown.setEnabled(false);
                    referById = value;
                    // For example, a referValue of X with an entry named X whose id is 7 gives
                    // referById 7, and with no match referById stays X. The loop does not stop
                    // early, so with duplicate names the last match wins.
                    for (ClassList refer : referByList)
                        if (value.equals(refer.className)) referById = refer.classId;
                }

            }else
                common.showMsgOnUI(aptiPayBase.message, getActivity());
        }

    }

    /**
     * A false or failed response is ignored, so the form keeps whatever it last showed.
     */
    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {

    }

    // Picks the list backing the dropdown adapter for the current drop_type
    public void showPopup()
    {
        // An unknown drop_type leaves the previous adapter in place.
        switch (drop_type)
        {

            case "class_list":
                classListAdapter  = new ClassListAdapter(getActivity(),classes);
                classListAdapter.notifyDataSetChanged();
                break;

            case "state_list":
                classListAdapter  = new ClassListAdapter(getActivity(),statesList);
                classListAdapter.notifyDataSetChanged();
                break;

            case "city_list":
                classListAdapter  = new ClassListAdapter(getActivity(),citiesList);
                classListAdapter.notifyDataSetChanged();
                break;

            case "refer_by_list":
                classListAdapter  = new ClassListAdapter(getActivity(),referByList);
                classListAdapter.notifyDataSetChanged();
                break;

        }
    }

    public void showPopupWindowClass(EditText anchor,PopupWindow window)
    {
        // Sizing the popup to the field before showing it lines the list up under the field.
        window.setWidth( anchor.getWidth() );
        window.showAsDropDown(anchor);
    }

    @Override
    public void popUpDismiss(AdapterView<?> adapterView, View view, int position, EditText dropDown, String type)
    {
        // type is the drop_type given to Common when the popup was built, so it tells which field
        // and id the picked item belongs to.
        if (type.equals("class_list"))
        {
            classesList = (ClassList) adapterView.getItemAtPosition(position );
            dropDown.setText(classesList.className);
            // classId is text in ClassList; class, state and city ids are parsed to int and must
            // be digit strings, while the reference id stays text.
            classId = Integer.parseInt(classesList.classId);
        }

        else if (type.equals("state_list"))
        {
            classesList = (ClassList) adapterView.getItemAtPosition(position );
            dropDown.setText(classesList.className);
            stateId = Integer.parseInt(classesList.classId);

            System.out.println("Stateid is "+stateId);

            // Picking a state requests its cities; the answer comes back through success as a
            // CityBase and refills citiesList, while cityDropdown keeps its old text.
            AppController.getInstance().getDataManager().getStateByList(this.stateId,this,getActivity());
        }

        else if (type.equals("city_list"))
        {
            classesList = (ClassList) adapterView.getItemAtPosition(position);
            dropDown.setText(classesList.className);
            cityId = Integer.parseInt(classesList.classId);
        }

        else if (type.equals("refer_by_list"))
        {
            classesList = (ClassList) adapterView.getItemAtPosition(position);
            dropDown.setText(classesList.className);
            // This replaces whatever referById held before, including a value taken from
            // referValue.
            referById = classesList.classId;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Requesting the fee again on each resume lets a changed checkPayment from the server
        // switch the screen between the pay banner and the take-test button on return from another
        // screen; this call passes null where initView passes the activity.
        AppController.getInstance().getDataManager().getAptitudeAmount(this,null);

    }
}
