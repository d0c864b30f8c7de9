/*
 * Collects the remaining profile details after a Facebook login and submits them to complete
 * registration. Name and email arrive as intent extras and are locked, and on start the class and
 * state lists are requested. Each later reply comes back through updateViews, which sorts it by
 * its runtime type. Picking a state loads its cities and picking a city loads its schools; each
 * pick is made in a searchable dialog whose meaning is set by the type field. On submit,
 * registerUser checks each field in turn, and a successful profile reply stores the login and
 * opens the home screen.
 */
package com.galrolin.wnderschool.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.CityModel.CityBase;
import com.galrolin.wnderschool.model.CityModel.CityList;
import com.galrolin.wnderschool.model.ClassModel.ClassBase;
import com.galrolin.wnderschool.model.ClassModel.ClassList;
import com.galrolin.wnderschool.model.CompleteProfile.CmpProfileBase;
import com.galrolin.wnderschool.model.SchoolListModel.SchoolList;
import com.galrolin.wnderschool.model.SchoolListModel.SchoolListBase;
import com.galrolin.wnderschool.model.StateModel.StateBase;
import com.galrolin.wnderschool.model.StateModel.StateName;
import com.galrolin.wnderschool.presenter.ClassPresenter;
import com.galrolin.wnderschool.presenter.ClassStreamFbPresenter;
import com.galrolin.wnderschool.presenter.CompleteProfilePresenter;
import com.galrolin.wnderschool.search_state_city_dialog.SearchStateCityListItem;
import com.galrolin.wnderschool.search_state_city_dialog.StateCitySearchableDialog;
import com.galrolin.wnderschool.views.adapter.ClassListAdapter;
import com.galrolin.wnderschool.views.adapter.ClassStreamAdapter;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenters are given this activity as their view, and their replies arrive through the
 * UpdateUiViews methods below.
 */
public class SignUpAfterFbLogin extends BaseActivity implements UpdateUiViews {
    @BindView(R.id.stream_dropdown)
    EditText streamDropDown;
    @BindView(R.id.class_dropdown)
    EditText classDropdown;
    @BindView(R.id.state_dropdown)
    EditText stateDropdown;
    @BindView(R.id.city_dropdown)
    EditText cityDropdown;
    @BindView(R.id.edit_name)
    EditText userName;
    @BindView(R.id.edit_email)
    EditText userEmail;
    @BindView(R.id.edit_phone)
    EditText userPhoneNo;
    @BindView(R.id.signupBtn)
    Button submitBtn;
    /**
     * The state, city and school ids stay empty until the matching pick is made, and registerUser
     * rejects an empty state, city or school id.
     */
    public String stateId = "", cityId = "", classId = "", schoolId = "";
    public String drop_type = "class_list";
    @BindView(R.id.edit_schol)
    public EditText schoolOfCity;
    /**
     * These lists back the pickers and are refilled from each server reply; the state, city and
     * school lists feed the searchable dialog, and the class list feeds the class adapter.
     */
    List<ClassList> classes = new ArrayList<>();
    List<StateName> statesList = new ArrayList<>();
    List<CityList> citiesList = new ArrayList<>();
    List<SchoolList> schoollist = new ArrayList<>();
    ClassStreamAdapter classStreamAdapter;
    ClassListAdapter classListAdapter;
    private ClassPresenter classPresenter;
    ClassStreamFbPresenter classStreamPresenter;
    StateBase stateBase;
    CityBase cityBase;
    SchoolListBase scholBase;
    /**
     * Names the list the searchable dialog is showing: "state_list", "city_list" or "school_list".
     * setDropdownValues reads it to decide what a picked item updates, so it must be set before
     * showDialog is called.
     */
    String type = "";
    public String stuClass = "";
    CompleteProfilePresenter completeProfilePresenter;
    boolean isStatePopupShowing, isCityPopupShowing, isSkolPopupShowing;
    public Boolean isShow = true;
    String name, email, userId, phoneNo;
    ClassBase classBase;
    ClassList classesList, classList;
    /**
     * Holds the items of the dialog that is open now; it is rebuilt from one list on every tap, so
     * it only holds one kind of entry.
     */
    ArrayList<SearchStateCityListItem> searchListItems = new ArrayList<>();
    public String stuStream, otherSkolname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_after_fb_login);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // getStringExtra returns null when an extra is absent, which would leave that field null.
        Intent i = getIntent();
        name = i.getStringExtra("name");
        email = i.getStringExtra("email");
        userId = i.getStringExtra("userId");
        userName.setText(name);
        userEmail.setText(email);
        userName.setEnabled(false);
        userEmail.setEnabled(false);
        // The stream field stays hidden until showStremDropDown finds a class id that needs a
        // stream.
        streamDropDown.setVisibility(View.GONE);
        classPresenter = new ClassPresenter(this);
        completeProfilePresenter = new CompleteProfilePresenter(this);
        classStreamPresenter = new ClassStreamFbPresenter(this);
        // The replies to these two requests are handled in updateViews under ClassBase and
        // StateBase.
        classPresenter.retrieveClassList();
        classPresenter.retrieveStateList();
    }

    @Override
    public void error(String error_text) {
        // Both branches show the message; parse and number errors are also printed to standard
        // output.
        if (error_text.contains("com.google.gson.JsonSyntaxException") || error_text.contains("java.lang.NumberFormatException")) {
            common.showMsgOnUI(error_text, this);
            System.out.println("EROORRRRRR" + error_text);
        } else {
            common.showMsgOnUI(error_text, this);
        }

    }

    @Override
    public <T> void updateViews(T t) {
        // Each list is cleared before it is refilled, so a failed reply leaves it empty rather
        // than stale.
        if (t instanceof ClassBase) {
            classBase = (ClassBase) t;
            classes.clear();
            if (classBase.status && classBase.data != null) {
                classes.addAll(classBase.data);
                // A new adapter is made for each class reply, and the class popup is given
                // whichever adapter is current when the field is tapped.
                classStreamAdapter = new ClassStreamAdapter(getApplicationContext(), classes);
                classStreamAdapter.notifyDataSetChanged();
            }
        } else if (t instanceof StateBase) {
            statesList.clear();
            stateBase = (StateBase) t;
            if (stateBase.status && stateBase.data != null) {
                statesList.addAll(stateBase.data);
            } else {
                common.showMsgOnUI(stateBase.message, this);
            }
        } else if (t instanceof CityBase) {
            citiesList.clear();
            cityBase = (CityBase) t;
            if (cityBase.status && cityBase.data != null) {
                citiesList.addAll(cityBase.data);
            } else {
                common.showMsgOnUI(cityBase.message, this);
            }
        } else if (t instanceof SchoolListBase) {
            schoollist.clear();
            scholBase = (SchoolListBase) t;
            if (scholBase.status && scholBase.data != null) {
                schoollist.addAll(scholBase.data);
            } else {
                // A failed school reply writes a notice into the school field, and schoollist
                // stays empty, so tapping the school field then opens nothing.
                schoolOfCity.setText("School not updated");
            }
        } else if (t instanceof CmpProfileBase) {
            CmpProfileBase base = (CmpProfileBase) t;
            if (base.status && base.data != null) {
                // On success the portal id and login flag are saved before the Facebook session is
                // closed and the home screen opened; finish then removes this screen.
                sharedPrefsHelper.put(Constants.USER_ID, base.data.stuPortalId);
                sharedPrefsHelper.put(Constants.USER_LOGIN_STATUS, true);
                LoginManager.getInstance().logOut();
                completeProfilePresenter.navigateToHomeScreen(this);
                clearText();
                finish();
            } else {
                // The server message may contain HTML, so it is turned into plain text before it
                // is shown.
                common.showMsgOnUI(String.valueOf(Html.fromHtml(base.message)), this);
            }
        }

    }

    @Override
    public <T> void onFalseViews(T t) {

    }

    @Override
    public void setActionBarData(String s) {
    }

    @Override
    public void setFooterName(String s) {
    }

    @OnClick({R.id.stream_dropdown, R.id.class_dropdown, R.id.state_dropdown, R.id.city_dropdown, R.id.signupBtn, R.id.edit_schol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stream_dropdown:
                completeProfilePresenter.showPopupWindowSort(streamDropDown, completeProfilePresenter.type);
                break;
            case R.id.class_dropdown:
                type = "";
                classStreamPresenter.showPopupWindowClass(classDropdown, classStreamAdapter, type);
                break;
            case R.id.state_dropdown:
                // Stream visibility is checked again against the chosen class each time the state
                // field is tapped, before the state dialog opens.
                showStremDropDown();
                type = "state_list";
                searchListItems.clear();
                // With no states loaded a message is shown, while an empty city or school list
                // below opens nothing and shows nothing.
                if (statesList.size() > 0) {
                    for (int i = 0; i < statesList.size(); i++) {
                        SearchStateCityListItem searchListItem = new SearchStateCityListItem(statesList.get(i).stateId, statesList.get(i).stateName);
                        searchListItems.add(searchListItem);
                    }
                    showDialog("Search State", "Search State");
                } else
                    common.showMsgOnUI("No State found.", this);
                break;
            case R.id.city_dropdown:
                type = "city_list";
                searchListItems.clear();
                if (citiesList.size() > 0) {
                    for (int i = 0; i < citiesList.size(); i++) {
                        SearchStateCityListItem searchListItem = new SearchStateCityListItem(citiesList.get(i).cityId, citiesList.get(i).cityName);
                        searchListItems.add(searchListItem);
                    }
                    showDialog("Search city", "Search city");
                }
                break;
            case R.id.signupBtn:
                registerUser();
                break;
            case R.id.edit_schol:
                // The school list is filled only after a city has been picked, because
                // setDropdownValues requests it then.
                type = "school_list";
                searchListItems.clear();
                if (schoollist.size() > 0) {
                    for (int i = 0; i < schoollist.size(); i++) {
                        SearchStateCityListItem searchListItem = new SearchStateCityListItem(schoollist.get(i).schoolId, schoollist.get(i).schoolName);
                        searchListItems.add(searchListItem);
                    }
                    showDialog("Search School", "Search School");
                }
                break;
            default:
                break;
        }
    }

    public void clearText() {
        userName.getText().clear();
        userEmail.getText().clear();
        userPhoneNo.getText().clear();
        classDropdown.getText().clear();
        streamDropDown.getText().clear();
        stateDropdown.getText().clear();
        cityDropdown.getText().clear();
    }

    private void showDialog(String title, String hint) {
        StateCitySearchableDialog searchableDialog = new StateCitySearchableDialog(this, searchListItems, title, hint);
        // The dialog is not shown once the activity is finishing, but the selection listener is
        // still attached.
        if (!this.isFinishing())
            searchableDialog.show();
        // A selection closes the dialog and passes the item to setDropdownValues, which acts on
        // the current value of type.
        searchableDialog.setOnItemSelected((position, item) -> {
            searchableDialog.dismiss();
            setDropdownValues(item);
            searchableDialog.dismiss();
        });
    }

    private void setDropdownValues(SearchStateCityListItem item) {
        if (type.equals("state_list")) {
            stateDropdown.setText(item.title);
            stateId = item.id;
            // Integer.parseInt throws NumberFormatException if the state id is not numeric;
            // otherwise the cities of that state are requested and the old city text is cleared.
            classPresenter.retrieveStateByList(Integer.parseInt(stateId));
            cityDropdown.getText().clear();
            // A previously chosen city id is cleared, so registerUser asks for a city of the new
            // state.
            if (!cityId.isEmpty())
                cityId = "";
        } else if (type.equals("city_list")) {
            cityDropdown.setText(item.title);
            cityId = item.id;
            // Schools are requested for the pair of state and city ids, and the earlier school
            // choice is dropped because it belonged to the previous city.
            completeProfilePresenter.allSchoolList(String.valueOf(stateId), String.valueOf(cityId));
            schoolOfCity.getText().clear();
            if (!schoolId.isEmpty())
                schoolId = "";
        } else if (type.equals("school_list")) {
            schoolOfCity.setText(item.title);
            schoolId = item.id;
            // "999999" marks the entry for a school that is not in the list
            if (schoolId.equals("999999")) {
                // otherSkolDialog is called, and the field then shows whatever otherSkolname holds
                // at this point, while schoolId stays "999999".
                completeProfilePresenter.otherSkolDialog();
                schoolOfCity.setText(otherSkolname);
            } else {
                schoolOfCity.setText(item.title);
            }
        }
    }


    public void showStremDropDown() {
        // The class id comes from the class presenter: ids "4", "5" and "6" show the stream field,
        // and any other id hides it and empties stuStream. For example, id 5 makes the field
        // visible and copies its current text.
        stuClass = String.valueOf(classStreamPresenter.ClassId);
        if (stuClass.equals("4")) {
            streamView();
        } else if (stuClass.equals("5")) {
            streamView();
        } else if (stuClass.equals("6")) {
            streamView();
        } else {
            streamDropDown.setVisibility(View.GONE);
            stuStream = "";
        }
    }

    public void streamView() {
        streamDropDown.setVisibility(View.VISIBLE);
        // This copies the field's current text; registerUser reads the field again at submit time.
        stuStream = streamDropDown.getText().toString().trim();
    }

    public void registerUser() {
        String stuName = userName.getText().toString().trim();
        String stuEmail = userEmail.getText().toString().trim();
        String stuMobile = userPhoneNo.getText().toString().trim();
        String scholOfCity = schoolOfCity.getText().toString().trim();
        String skolId = schoolId;
        String stuState = String.valueOf(stateId);
        String stuCity = String.valueOf(cityId);
        // A hidden stream field sends "000000", which passes the empty check below, while a
        // visible but empty one stops at "Select your Stream".
        if (streamDropDown.getVisibility() == View.VISIBLE) {
            stuStream = streamDropDown.getText().toString().trim();
        } else {
            stuStream = "000000";
        }
        stuClass = String.valueOf(classStreamPresenter.ClassId);
        // If ClassId is a null reference, String.valueOf gives the text "null", which is turned
        // into empty so the class check fires.
        if (stuClass.equals("null")) {
            stuClass = "";
        }

        // The checks run in field order and only the first failure is shown. The phone number is
        // only checked for being non-empty, so for example "12" passes.
        if (stuName.isEmpty()) {
            common.showSneakBar(this, "Enter your name");
        } else if (stuEmail.isEmpty()) {
            common.showSneakBar(this, "Enter your Email");
        } else if (stuMobile.isEmpty()) {
            common.showSneakBar(this, "Enter valid Mobile Number");
        } else if (stuState.isEmpty()) {
            common.showSneakBar(this, "Select your State");
        } else if (stuCity.isEmpty()) {
            common.showSneakBar(this, "Select your City");
        } else if (stuClass.isEmpty()) {
            common.showSneakBar(this, "Select your Class");
        } else if (stuStream.isEmpty()) {
            common.showSneakBar(this, "Select your Stream");
        } else if (skolId.isEmpty()) {
            common.showSneakBar(this, "Select your School");
        } else {
            // The school name text is sent together with the school id.
            completeProfilePresenter.completeProfile(stuName, stuEmail, stuMobile, stuState, stuCity, stuStream, stuClass, scholOfCity, skolId);
        }
    }

}
