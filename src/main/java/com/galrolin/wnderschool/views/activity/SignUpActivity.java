/*
 * Runs the sign-up screen. On create it binds views, builds three presenters and requests class
 * and state lists; those results, and the later city, school, email-check and sign-up results, are
 * handled by type in updateViews. Picking a state requests its cities and picking a city requests
 * its schools, and each pick clears the selection that depended on the old value. Submit starts
 * with an email check: if the email is taken an alert offers login, otherwise registerUser
 * validates the form and asks the presenter for a password dialog. signUpUser then sends the
 * values registerUser stored. The type field, the id strings and searchListItems tie the click
 * handlers, the picker dialog and validation together.
 */
package com.galrolin.wnderschool.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.model.CityModel.CityBase;
import com.galrolin.wnderschool.model.CityModel.CityList;
import com.galrolin.wnderschool.model.ClassModel.ClassBase;
import com.galrolin.wnderschool.model.ClassModel.ClassList;
import com.galrolin.wnderschool.model.SchoolListModel.SchoolList;
import com.galrolin.wnderschool.model.SchoolListModel.SchoolListBase;
import com.galrolin.wnderschool.model.SignupModel.CheckEmailOnSignUp;
import com.galrolin.wnderschool.model.SignupModel.SignupBase;
import com.galrolin.wnderschool.model.StateModel.StateBase;
import com.galrolin.wnderschool.model.StateModel.StateName;
import com.galrolin.wnderschool.presenter.ClassPresenter;
import com.galrolin.wnderschool.presenter.ClassStreamPresenter;
import com.galrolin.wnderschool.presenter.SignUpPresenter;
import com.galrolin.wnderschool.search_state_city_dialog.SearchStateCityListItem;
import com.galrolin.wnderschool.search_state_city_dialog.StateCitySearchableDialog;
import com.galrolin.wnderschool.views.adapter.ClassListAdapter;
import com.galrolin.wnderschool.views.adapter.ClassStreamAdapter;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.view_interface.AlertDialogListener;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UpdateUiViews so presenters can pass results to updateViews and failures to error.
 */
public class SignUpActivity extends BaseActivity implements UpdateUiViews {

    @BindView(R.id.city_dropdown)
    EditText cityDropdown;
    @BindView(R.id.state_dropdown)
    EditText stateDropdown;
    @BindView(R.id.edit_name)
    EditText userName;
    @BindView(R.id.edit_schol)
    public EditText schoolOfCity;
    @BindView(R.id.stream_dropdown)
    EditText streamDropDown;
    public SharedPrefsHelper sharedPrefsHelper;
    @BindView(R.id.edit_email)
    EditText userEmail;
    @BindView(R.id.signupBtn)
    Button submitBtn;
    @BindView(R.id.class_dropdown)
    EditText classDropdown;
    @BindView(R.id.edit_phone)
    EditText userPhoneNo;
    @BindView(R.id.go_login)
    TextView goOnLogin;
    /**
     * otherSkolname is shown in the school field when the "999999" school is picked; stuStream
     * follows the stream field and is reset to "" when the stream field is hidden.
     */
    public String otherSkolname, stuStream;
    private ClassPresenter classPresenter;
    ClassList classList;
    ClassBase classBase;
    StateBase stateBase;
    private SignUpPresenter presenter;
    ClassStreamPresenter classStreamPresenter;
    ClassStreamAdapter classStreamAdapter;
    CityBase cityBase;
    SchoolListBase scholBase;
    /**
     * An empty string means nothing chosen; registerUser tests these with isEmpty, and
     * setDropdownValues resets cityId and schoolId to "" when their parent changes.
     */
    public String stateId = "", cityId = "", classId = "", schoolId = "", stuClass = "";
    ClassListAdapter classListAdapter;
    /**
     * Each list is cleared before updateViews refills it, so a failed response leaves it empty and
     * the matching picker has nothing to show.
     */
    List<ClassList> classes = new ArrayList<>();
    List<StateName> statesList = new ArrayList<>();
    List<CityList> citiesList = new ArrayList<>();
    List<SchoolList> schoollist = new ArrayList<>();
    public Boolean isShow = true;
    /**
     * Holds which picker was opened last, so setDropdownValues knows which field a picked item
     * belongs to; registerUser also checks it for "school_list", and it is set to "sign_up" after
     * a successful sign-up.
     */
    String type = "";
    /**
     * Shared by every picker: it is cleared and rebuilt from the chosen list each time a picker
     * opens.
     */
    ArrayList<SearchStateCityListItem> searchListItems = new ArrayList<>();
    String checkEmailExistance = "";
    /**
     * Snapshot of the form that registerUser fills and signUpUser sends.
     */
    String stuName, stuEmail, stuMobile, stuState, stuCity, scholOfCity, skolId;
    ClassList classesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The stream field starts hidden until showStremDropDown finds class 4, 5 or 6; the two
     * requests made here have their results handled in updateViews as ClassBase and StateBase.
     */
    public void initView() {
        streamDropDown.setVisibility(View.GONE);
        classPresenter = new ClassPresenter(this);
        presenter = new SignUpPresenter(this);
        classStreamPresenter = new ClassStreamPresenter(this);
        classPresenter.retrieveClassList();
        classPresenter.retrieveStateList();
        submitBtn.setText("SUBMIT");
    }

    /**
     * Branches on the runtime type of the result. Any exception is printed and swallowed, so a
     * malformed result leaves the screen as it was after the step that failed.
     */
    @Override
    public <T> void updateViews(T t) {
        try {
            if (t instanceof ClassBase) {
                classBase = (ClassBase) t;
                classes.clear();
                if (classBase.status && classBase.data != null) {
                    this.classes.addAll(this.classBase.data);
                    // The adapter is rebuilt only on a ClassBase with data; until then the field
                    // is null when the class picker passes it on.
                    this.classStreamAdapter = new ClassStreamAdapter(getApplicationContext(), classes);
                    classStreamAdapter.notifyDataSetChanged();
                }
            } else if (t instanceof StateBase) {
                statesList.clear();
                stateBase = (StateBase) t;
                if (stateBase.status && stateBase.data != null) {
                    this.statesList.addAll(this.stateBase.data);
                } else {
                    this.common.showMsgOnUI(stateBase.message, SignUpActivity.this);
                }
            } else if (t instanceof CityBase) {
                this.citiesList.clear();
                this.cityBase = (CityBase) t;
                if (cityBase.status && cityBase.data != null) {
                    this.citiesList.addAll(this.cityBase.data);
                } else {
                    this.common.showMsgOnUI(cityBase.message, SignUpActivity.this);
                }
            } else if (t instanceof SchoolListBase) {
                schoollist.clear();
                this.scholBase = (SchoolListBase) t;
                if (scholBase.status && scholBase.data != null) {
                    this.schoollist.addAll(this.scholBase.data);
                } else {
                    this.schoolOfCity.setText("School not updated");
                }
            } else if (t instanceof SignupBase) {
                SignupBase signupBase = (SignupBase) t;
                if (signupBase.status) {
                    // The "sign_up" type makes the alert's positive button open login and finish
                    // this screen; clearText leaves the school field and the stored ids as they
                    // are.
                    type = "sign_up";
                    showAlertDialog(String.valueOf(Html.fromHtml(signupBase.message)), type);
                    clearText();
                } else {
                    common.showMsgOnUI(String.valueOf(Html.fromHtml(signupBase.message)), SignUpActivity.this);
                }
            } else if (t instanceof CheckEmailOnSignUp) {
                CheckEmailOnSignUp checkEmailOnSignUp = (CheckEmailOnSignUp) t;
                // A true status means the email already exists: its message is shown and
                // registration stops. False goes on to registerUser, so the form is validated only
                // after the check returns.
                if (checkEmailOnSignUp.status) {
                    checkEmailExistance = "true";
                    String str = String.valueOf(Html.fromHtml(checkEmailOnSignUp.data));
                    showAlertDialog(str, "");
                } else {
                    checkEmailExistance = "false";
                    registerUser();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * State, city and school follow one pattern: set type, copy each entry's id and name into
     * searchListItems, then open the search dialog. An empty state list shows a message, while an
     * empty city or school list opens nothing and shows nothing.
     */
    @OnClick({R.id.edit_schol, R.id.go_login, R.id.signupBtn, R.id.state_dropdown, R.id.city_dropdown, R.id.class_dropdown, R.id.stream_dropdown})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.state_dropdown:
                    type = "state_list";
                    searchListItems.clear();
                    if (statesList.size() > 0) {
                        for (int i = 0; i < statesList.size(); i++) {
                            SearchStateCityListItem searchListItem = new SearchStateCityListItem(statesList.get(i).stateId,
                                    statesList.get(i).stateName);
                            searchListItems.add(searchListItem);
                        }
                        showDialog("Search State", "Search State");
                    } else {
                        common.showMsgOnUI("No State found.", SignUpActivity.this);
                    }
                    break;
                case R.id.city_dropdown:
                    type = "city_list";
                    searchListItems.clear();
                    if (citiesList.size() > 0) {
                        for (int i = 0; i < citiesList.size(); i++) {
                            SearchStateCityListItem searchListItem = new SearchStateCityListItem(citiesList.get(i).cityId,
                                    citiesList.get(i).cityName);
                            searchListItems.add(searchListItem);
                        }
                        showDialog("Search city", "Search city");

                    }
                    break;

                case R.id.class_dropdown:
                    type = "class_list";
                    this.classStreamPresenter.showPopupWindowClass(classDropdown, this.classStreamAdapter, this.type);
                    // Reads the presenter's ClassId right after the class popup is opened to
                    // decide whether the stream field is shown.
                    showStremDropDown();
                    break;
                case R.id.stream_dropdown:
                    this.presenter.showPopupWindowSort(streamDropDown, presenter.type);
                    break;
                case R.id.edit_schol:
                    type = "school_list";
                    searchListItems.clear();
                    if (schoollist.size() > 0) {
                        for (int i = 0; i < schoollist.size(); i++) {
                            SearchStateCityListItem searchListItem = new SearchStateCityListItem(schoollist.get(i).schoolId,
                                    schoollist.get(i).schoolName);
                            searchListItems.add(searchListItem);
                        }
                        showDialog("Search School", "Search School");

                    }
                    break;
                case R.id.go_login:
                    this.presenter.navigateToLoginScreen(this);
                    break;
                case R.id.signupBtn:
                    // Submit only starts the email check; the rest of validation happens in
                    // registerUser once a false result reaches updateViews.
                    this.presenter.checkEmailValidation(this.userEmail.getText().toString());
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void error(String error_text) {
        // Both branches show the same message; JSON-syntax and number-format errors are also
        // printed to standard output.
        if (error_text.contains("com.google.gson.JsonSyntaxException") || error_text.contains("java.lang.NumberFormatException")) {
            this.common.showMsgOnUI(error_text, this);
            System.out.println("EROORRRRRR" + error_text);
        } else {
            this.common.showMsgOnUI(error_text, this);
        }
    }

    @Override
    public <T> void onFalseViews(T object) {

    }

    @Override
    public void setActionBarData(String data) {

    }

    @Override
    public void setFooterName(String data) {

    }

    /**
     * Checks run in order: name, email, mobile, class, state, city, then stream if it is visible,
     * then school. The first failure is reported through setErrorMessage and stops the checks; if
     * all pass, the password dialog opens.
     */
    public void registerUser() {
        stuName = userName.getText().toString().trim();
        stuEmail = userEmail.getText().toString().trim();
        scholOfCity = schoolOfCity.getText().toString().trim();
        stuMobile = userPhoneNo.getText().toString().trim();
        stuState = stateId;
        stuCity = cityId;
        skolId = schoolId;

        // A null ClassId becomes the text "null" through String.valueOf, which is mapped to "" so
        // the class check treats it as not chosen.
        stuClass = String.valueOf(this.classStreamPresenter.ClassId);
        if (stuClass.equals("null")) {
            stuClass = "";
        }

        if (stuName.isEmpty()) {
            presenter.setErrorMessage("Enter your Name.");
        } else if (stuEmail.isEmpty()) {
            presenter.setErrorMessage("Enter your Email.");
        } else if (stuMobile.isEmpty()) {
            presenter.setErrorMessage("Enter your Mobile Number.");
        } else if (stuMobile.length() < 10) {
            presenter.setErrorMessage("Enter valid Mobile Number");
        } else if (stuClass.isEmpty() || stuClass == null) {
            presenter.setErrorMessage("Select your Class");
        } else if (stuState.isEmpty()) {
            presenter.setErrorMessage("Select your State");
        } else if (stuCity.isEmpty()) {
            presenter.setErrorMessage("Select your City");
        } else if (streamDropDown.getVisibility() == View.VISIBLE) {
            stuStream = streamDropDown.getText().toString().trim();
            if (stuStream.isEmpty()) {
                presenter.setErrorMessage("Select your Strem");
            } else if (stuStream.equals("null")) {
                presenter.setErrorMessage("Select your Stream");
            } else if (type.equals("school_list") | schoollist.size() > 0) {
                if (skolId.isEmpty()) {
                    presenter.setErrorMessage("Select your School");
                } else {
                    presenter.createPasswordDialog();
                }
            } else {
                presenter.createPasswordDialog();
            }
        } else {

            if (type.equals("school_list") || schoollist.size() > 0) {
                if (skolId.isEmpty()) {
                    presenter.setErrorMessage("Select your School");
                } else {
                    presenter.createPasswordDialog();
                }

            } else {
                presenter.createPasswordDialog();

            }
        }
    }

    /**
     * Only the text is cleared: the school field, the stored ids and the presenter's ClassId keep
     * their values.
     */
    public void clearText() {
        userName.getText().clear();
        userEmail.getText().clear();
        userPhoneNo.getText().clear();
        classDropdown.getText().clear();
        streamDropDown.getText().clear();
        stateDropdown.getText().clear();
        cityDropdown.getText().clear();
    }

    /**
     * Compares ClassId as text: 5 gives "5" and shows the stream field; 3 gives "3", hides it and
     * resets stuStream to "", while the field's own text stays.
     */
    public void showStremDropDown() {
        stuClass = String.valueOf(this.classStreamPresenter.ClassId);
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
        // The value taken here may still be empty; registerUser reads the field again before it is
        // checked.
        stuStream = streamDropDown.getText().toString().trim();
    }

    /**
     * The dialog is built even when the activity is finishing but is shown only when it is not.
     * The selection callback hands the item to setDropdownValues, which reads type when the pick
     * happens.
     */
    private void showDialog(String title, String hintMsg) {
        StateCitySearchableDialog stateCitySearchableDialog = new StateCitySearchableDialog(SignUpActivity.this, searchListItems, title, hintMsg);
        if (!isFinishing()) {
            stateCitySearchableDialog.show();
        }

        stateCitySearchableDialog.setOnItemSelected((position, searchListItem) -> {
            stateCitySearchableDialog.dismiss();
            setDropdownValues(searchListItem);
            stateCitySearchableDialog.dismiss();

        });
    }

    private void setDropdownValues(SearchStateCityListItem searchListItem) {
        if (type.equals("state_list")) {
            stateDropdown.setText(searchListItem.title);
            stateId = searchListItem.id;
            // Picking a state fetches its cities. The id must parse as an int. The city text and
            // an already chosen city id are cleared.
            classPresenter.retrieveStateByList(Integer.parseInt(stateId));
            cityDropdown.getText().clear();
            if (!cityId.isEmpty()) {
                cityId = "";
            }
        } else if (type.equals("city_list")) {
            // A new city requests the schools for this state and city pair, and the school text
            // and id are cleared so an earlier school is not sent with the new city.
            cityDropdown.setText(searchListItem.title);
            cityId = searchListItem.id;
            presenter.allSchoolList(String.valueOf(stateId), String.valueOf(cityId));
            schoolOfCity.getText().clear();
            if (!schoolId.isEmpty()) {
                schoolId = "";
            }
        } else if (type.equals("school_list")) {
            schoolOfCity.setText(searchListItem.title);
            schoolId = searchListItem.id;
            // "999999" is the entry for a school that is not in the list
            if (schoolId.equals("999999")) {
                // schoolId stays "999999", and signUpUser sends it as the school id together with
                // the school field's text as scholOfCity.
                this.presenter.otherSkolDialog();
                schoolOfCity.setText(otherSkolname);
            } else {
                schoolOfCity.setText(searchListItem.title);
            }
        }
    }

    /**
     * Uses the values stored by the last registerUser run and the passwords held by the presenter,
     * so it must come after validation passes and the passwords are set.
     */
    public void signUpUser() {

        String newPwd = presenter.newPwd;
        String ConfirmPwd = presenter.confirmpwd;
        presenter.registerUserDetails(stuName, stuEmail, stuMobile, stuState, stuCity, stuStream, stuClass, scholOfCity, String.valueOf(schoolId), newPwd, ConfirmPwd);

    }

    /**
     * The type parameter hides the field of the same name. With "", login opens only when the
     * message contains the exact already-exists phrase, passing the typed email and a login_type
     * extra without finishing this screen; with "sign_up", it opens login and finishes. The
     * negative button does nothing.
     */
    public void showAlertDialog(String message, String type) {
        AlertDialog alertDialog = new Common().showAlertDialog(SignUpActivity.this, message, type, new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {
                if (type.equals("")) {
                    if (message.contains("Enter email already exist. please try to login")) {
                        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                        i.putExtra("email", userEmail.getText().toString());
                        i.putExtra("login_type", "email_already_exist");
                        startActivity(i);
                    }
                } else if (type.equals("sign_up")) {
                    presenter.navigateToLoginScreen(SignUpActivity.this);
                    finish();
                }
            }

            @Override
            public void negativeBtnPressed() {

            }

        });

        alertDialog.show();
    }

}
