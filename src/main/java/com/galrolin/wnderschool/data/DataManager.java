/*
 * Turns screen-level requests into calls on ServiceHandler. Each method builds a string-keyed
 * HashMap of form fields and passes it, with the caller's ResponseCallback and Context, to one
 * ServiceHandler method. Nothing is returned, so results can only reach the caller through that
 * callback. The logged-in student id is read from SharedPrefsHelper under Constants.USER_ID at the
 * moment each call is made, so a logout or login takes effect on the next request. Common supplies
 * the OS version and device id that the login and profile-completion requests add. The profile
 * update is the one request that also builds a multipart image part.
 */
package com.galrolin.wnderschool.data;

import android.content.Context;

import com.galrolin.wnderschool.data.RetrofitRequest.ServiceHandler;
import com.galrolin.wnderschool.model.PaymentResponseModel.PaymentResonseParam;
import com.galrolin.wnderschool.model.UpdateProfileModel.UpdateProfileData;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no per-request state of its own. The three injected collaborators are shared by every
 * method, so one instance can serve many screens.
 */
public class DataManager {

    /**
     * Performs the actual network calls. Every public method here ends by delegating to it.
     */
    private ServiceHandler mServiceHandler;

    /**
     * Source of the OS version and device id, which login, profile-completion and logout requests
     * add.
     */
    private Common common;

    /**
     * Read for Constants.USER_ID by almost every request made after login. An empty string is
     * passed as the fallback argument.
     */
    private SharedPrefsHelper mSharedPrefsHelper;
    String token = "";

    /**
     * Collaborators are injected rather than created here. A caller can therefore supply the same
     * shared instances to every DataManager.
     */
    public DataManager(SharedPrefsHelper sharedPrefsHelper, ServiceHandler mServiceHandler, Common common) {

        this.mSharedPrefsHelper = sharedPrefsHelper;
        this.common = common;
        this.mServiceHandler = mServiceHandler;
    }

    /**
     * Builds the username/password login request. The "logintype" field distinguishes it from the
     * Facebook login below; both carry the same device and push-token fields. For example, a call
     * with user "a" and password "b" sends seven fields plus "token".
     */
    public void postUserData(String username, String userpassword, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> loginMap = new HashMap<>();

        loginMap.put("username", username);
        loginMap.put("password", userpassword);
        loginMap.put("deviceType", "Android");
        // Prefixing with an empty string turns whatever getOsVersion returns into a String, so it
        // can go into the String-valued map.
        loginMap.put("osVersion", "" + common.getOsVersion());
        loginMap.put("lang", "English");
        loginMap.put("logintype", "simpleLogin");
        // The device id is sent again on logout, so the same value is expected to identify this
        // device across the session.
        loginMap.put("deviceIMEI", common.getDeviceId(context));

        /**
         * Firebase token for Push Notification
         */

        if (FirebaseInstanceId.getInstance().getToken() != null) {

            // getToken returns null until Firebase has issued a registration token. The else
            // branch still puts an empty "token" key, so the field is present even on a fresh
            // install.
            loginMap.put("token", FirebaseInstanceId.getInstance().getToken());

        } else {

            loginMap.put("token", "");
        }
        mServiceHandler.getUserLogin(responseCallback, loginMap, context);
    }

    /**
     * Facebook login sends the Facebook access token under "access_token" in place of a username
     * and password. It carries the same device and push-token fields as the plain login.
     */
    public void getFBLogin(String fbtoken, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> fbparams = new HashMap<>();

        fbparams.put("access_token", fbtoken);
        fbparams.put("deviceType", "Android");
        fbparams.put("osVersion", "" + common.getOsVersion());
        fbparams.put("lang", "English");
        // Tells the server which kind of credential is in the map; the plain login sends
        // "simpleLogin" here.
        fbparams.put("logintype", "fbLogin");
        fbparams.put("deviceIMEI", common.getDeviceId(context));

        if (FirebaseInstanceId.getInstance().getToken() != null) {

            fbparams.put("token", FirebaseInstanceId.getInstance().getToken());

        } else {

            fbparams.put("token", "");
        }
        mServiceHandler.getFBLogin(responseCallback, fbparams, context);
    }

    /**
     * Google login sends the Google access token, with device fields like the other logins.
     */
    public void getGoogleLogin(String googletoken, ResponseCallback responseCallback, Context context) {

        // The map carries device and push-token fields but no user id, since the student is not
        // logged in yet.
        HashMap<String, String> googleParams = new HashMap<>();

        googleParams.put("access_token", googletoken);
        googleParams.put("deviceType", "Android");
        googleParams.put("osVersion", "" + common.getOsVersion());
        googleParams.put("lang", "English");
        googleParams.put("deviceIMEI", common.getDeviceId(context));

        if (FirebaseInstanceId.getInstance().getToken() != null) {

            googleParams.put("token", FirebaseInstanceId.getInstance().getToken());

        } else {

            googleParams.put("token", "");
        }
        mServiceHandler.getGoogleLogin(responseCallback, googleParams, context);
    }

    /**
     * New-account registration. All thirteen caller values are copied unchanged under the server's
     * field names, with no device or push-token fields. The stored user id is not read, because no
     * account exists yet.
     */
    public void registerUserData(String name, String email, String mobile, String state, String city, String stream, String classNo, String stuSchool, String schoolId,
                                 String pwd, String repwd, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> signUpMap = new HashMap<>();

        signUpMap.put("name", name);
        signUpMap.put("email", email);
        signUpMap.put("mobile", mobile);
        signUpMap.put("state", state);
        signUpMap.put("city", city);
        signUpMap.put("stream", stream);
        // The server field is "class"; the parameter is named classNo because class is a Java
        // keyword.
        signUpMap.put("class", classNo);
        signUpMap.put("stu_school", stuSchool);
        signUpMap.put("school_id", schoolId);
        // Both password entries are forwarded as given; any comparison between them happens
        // elsewhere.
        signUpMap.put("new_pwd", pwd);
        signUpMap.put("confirm_pwd", repwd);

        mServiceHandler.getSignupResponse(responseCallback, signUpMap, context);
    }

    /**
     * Sends only the email, so a signup screen can query the server about it before the full
     * registration is submitted.
     */
    public void checkEmailValidation(String email, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> emailParms = new HashMap<>();
        emailParms.put("email", email);

        mServiceHandler.getEmailOnSignUp(responseCallback, emailParms, context);
    }

    /**
     * Sends the registration-style profile fields together with the same device, language,
     * login-type and push-token fields as a plain login. The profile can thus be completed and the
     * device registered in one request. Unlike registerUserData, no password fields are included.
     */
    public void completeUserProfile(String name, String email, String mobile, String state, String city, String stream, String classNo, String stuSchool, String schoolAllId,
                                    ResponseCallback responseCallback, Context context) {

        HashMap<String, String> signUpMap = new HashMap<>();

        signUpMap.put("name", name);
        signUpMap.put("email", email);
        signUpMap.put("mobile", mobile);
        signUpMap.put("state", state);
        signUpMap.put("city", city);
        signUpMap.put("stream", stream);
        signUpMap.put("class", classNo);
        signUpMap.put("deviceType", "Android");
        signUpMap.put("osVersion", "" + common.getOsVersion());
        signUpMap.put("lang", "English");
        signUpMap.put("logintype", "simpleLogin");
        signUpMap.put("deviceIMEI", common.getDeviceId(context));
        signUpMap.put("stu_school", stuSchool);
        signUpMap.put("school_id", schoolAllId);
        if (FirebaseInstanceId.getInstance().getToken() != null) {

            signUpMap.put("token", FirebaseInstanceId.getInstance().getToken());

        } else {

            signUpMap.put("token", "");
        }

        mServiceHandler.completeProfile(responseCallback, signUpMap, context);
    }

    /**
     * Parameterless reads such as class lists, FAQs, blogs, contact, version and advertisements
     * take no user fields. They just forward the callback to the matching ServiceHandler call.
     */
    public void getClassData(ResponseCallback resposeCallback, Context context) {
        this.mServiceHandler.getClassLists(resposeCallback, context);
    }

    public void getStateName(ResponseCallback resposeCallback, Context context) {
        this.mServiceHandler.getStateLists(resposeCallback, null);
    }

    public void getVideos(ResponseCallback resposeCallback, Context context) {
        this.mServiceHandler.getChannetVideos(resposeCallback, null);
    }

    public void getFaqist(ResponseCallback resposeCallback, Context context) {
        this.mServiceHandler.getFaqs(resposeCallback, context);
    }

    public void getBlogs(ResponseCallback resposeCallback, Context context) {
        this.mServiceHandler.getBlogs(resposeCallback, context);
    }

    public void getContact(ResponseCallback resposeCallback, Context context) {
        this.mServiceHandler.getContact(resposeCallback, context);
    }

    public void getVersion(ResponseCallback resposeCallback, Context context) {
        this.mServiceHandler.getVersion(resposeCallback, context);
    }

    public void getAdvertisment(ResponseCallback resposeCallback, Context context) {
        this.mServiceHandler.getAdvertisment(resposeCallback, context);
    }

    /**
     * State-to-city lookup. The map is typed String to Integer, unlike the others, so the numeric
     * state id is handed to ServiceHandler without conversion.
     */
    public void getStateByList(int stateId, ResponseCallback responseCallback, Context context) {

        HashMap<String, Integer> stateCity = new HashMap<>();

        stateCity.put("state_id", stateId);

        this.mServiceHandler.getStateCity(responseCallback, stateCity, null);
    }

    /**
     * Password recovery needs only the email, since the user is not logged in.
     */
    public void recoverpwd(String email, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> recoverpwd = new HashMap<>();
        recoverpwd.put("email", email);

        this.mServiceHandler.recoverPwd(responseCallback, recoverpwd, context);
    }

    /**
     * Sends just the stored student id under "stu_portal_id". Most requests from here on start
     * their map the same way, so they depend on a user id having been saved after login.
     */
    public void dashboardData(ResponseCallback responseCallback, Context context) {

        HashMap<String, String> dashParams = new HashMap<>();
        dashParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getDashboardData(responseCallback, dashParams, context);
    }

    public void mondayData(ResponseCallback responseCallback, Context context) {

        HashMap<String, String> mondayParams = new HashMap<>();
        mondayParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getMondayData(responseCallback, mondayParams, context);
    }

    /**
     * Sends both the student id and the device id. That pairing identifies this device's session
     * for the logout call.
     */
    public void hitLogout(ResponseCallback responseCallback, Context context) {

        HashMap<String, String> logoutParams = new HashMap<>();

        logoutParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        logoutParams.put("deviceIMEI", common.getDeviceId(context));

        System.out.println("Logout map " + logoutParams);

        this.mServiceHandler.hitLogout(responseCallback, logoutParams, context);
    }

    /**
     * Paged, filtered alert listing. Page, class, stream, month and year are passed through as
     * strings exactly as given. A screen that loads page 2 for one class and month sends those
     * values verbatim, and any default filtering is up to the caller or server.
     */
    public void getAlertsPage(ResponseCallback responseCallback, Context context, String page, String currentClass, String stream, String month, String year) {

        HashMap<String, String> alertParams = new HashMap<>();
        alertParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        alertParams.put("page", page);
        alertParams.put("class", currentClass);
        alertParams.put("stream", stream);
        alertParams.put("month", month);
        alertParams.put("year", year);

        System.out.println("alert is " + alertParams);

        this.mServiceHandler.getAlerts(responseCallback, alertParams, context);
    }

    /**
     * Same filter set and field names as the alerts request, but sent to the scholarships
     * endpoint.
     */
    public void getScholarships(ResponseCallback responseCallback, Context context, String page, String currentClass, String stream, String month, String year) {

        HashMap<String, String> scholarParams = new HashMap<>();
        scholarParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        scholarParams.put("page", page);
        scholarParams.put("class", currentClass);
        scholarParams.put("stream", stream);

        scholarParams.put("month", month);
        scholarParams.put("year", year);

        System.out.println("scholar is " + scholarParams);

        this.mServiceHandler.getScholarships(responseCallback, scholarParams, context);
    }

    /**
     * Paged listing that, unlike the alert and scholarship lists, carries no class, stream or date
     * filters.
     */
    public void getThursdayLife(ResponseCallback responseCallback, Context context, String page) {

        HashMap<String, String> thursLifeParams = new HashMap<>();

        thursLifeParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        thursLifeParams.put("page", page);

        this.mServiceHandler.getThursdayLife(responseCallback, thursLifeParams, context);
    }

    public void getProfileDetail(ResponseCallback responseCallback, Context context) {

        HashMap<String, String> profileParams = new HashMap<>();

        profileParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getProfile(responseCallback, profileParams, context);
    }

    /**
     * Marks a blog as favourite by its id. The scholarship variant below uses the same
     * ServiceHandler call with an extra "category" field.
     */
    public void markFavBlog(String pid, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> favBlogParms = new HashMap<>();
        favBlogParms.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        favBlogParms.put("blog_id", pid);

        System.out.println("Mappp**" + favBlogParms);

        this.mServiceHandler.markFavBlog(responseCallback, favBlogParms, context);
    }

    /**
     * Forwards current, new and confirmation passwords together with the student id. Any check of
     * the confirmation against the new password is not done here.
     */
    public void changePassword(String currentPwd, String newPwd, String cnfrmPwd, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> passwordParams = new HashMap<>();

        passwordParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        passwordParams.put("currentpassword", currentPwd);
        passwordParams.put("newpassword", newPwd);
        passwordParams.put("confirmpassword", cnfrmPwd);

        this.mServiceHandler.changePassword(responseCallback, passwordParams, context);
    }

    /**
     * Uses "stu_id" instead of the "stu_portal_id" key used by most requests, as the payment
     * response below also does. The caller's transaction id and amount go under "txnid" and
     * "amount".
     */
    public void AptiParamtoServer(String pid, String amo, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> aptiParams = new HashMap<>();

        aptiParams.put("stu_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        aptiParams.put("txnid", pid);
        aptiParams.put("amount", amo);

        System.out.println("Mappp**" + aptiParams);

        this.mServiceHandler.AptiParamToServer(responseCallback, aptiParams, context);
    }

    /**
     * Shares the markFavBlog endpoint with the plain blog favourite. The added "category" value is
     * what separates scholarship favourites on that shared call.
     */
    public void markFavScholarBlog(String blogId, String category, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> favBlogParms = new HashMap<>();
        favBlogParms.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        favBlogParms.put("blog_id", blogId);
        favBlogParms.put("category", category);

        this.mServiceHandler.markFavBlog(responseCallback, favBlogParms, context);
    }

    /**
     * Posts a new question from the student; previously sent questions are read back through
     * getQuery, getPreQuery and getPreQuerList.
     */
    public void saveQuery(String query, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        queryParams.put("question", query);

        this.mServiceHandler.saveQuery(responseCallback, queryParams, context);
    }

    /**
     * Feedback text and rating are both sent as strings; no range check is applied to the rating
     * here.
     */
    public void postFeedBack(String feedback, String rating, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> feedBackParams = new HashMap<>();
        feedBackParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        feedBackParams.put("feedback", feedback);
        feedBackParams.put("rating", rating);

        this.mServiceHandler.postFeedBack(responseCallback, feedBackParams, context);
    }

    /**
     * Copies a completed payment's details from PaymentResonseParam into the server's field names;
     * for example Course becomes "intersted_in" and addOn becomes "addedon". Like
     * AptiParamtoServer, it keys the student under "stu_id".
     */
    public void postPaymentResponse(PaymentResonseParam paymentResonseParam, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> paymentResnseMap = new HashMap<>();
        paymentResnseMap.put("stu_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        paymentResnseMap.put("amount", paymentResonseParam.Amount);
        paymentResnseMap.put("txnid", paymentResonseParam.transactionId);
        paymentResnseMap.put("payment_id", paymentResonseParam.paymentId);
        paymentResnseMap.put("status", paymentResonseParam.payStatus);
        paymentResnseMap.put("addedon", paymentResonseParam.addOn);
        paymentResnseMap.put("referby", paymentResonseParam.ReferBy);
        paymentResnseMap.put("intersted_in", paymentResonseParam.Course);
        // Hard-coded, so every payment response posted through this method is recorded as an
        // aptitude form.
        paymentResnseMap.put("form_type", "aptitude");

        this.mServiceHandler.postPayuResponse(responseCallback, paymentResnseMap, context);
    }

    public void getQuery(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> queryParams = new HashMap<>();

        queryParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getQuery(responseCallback, queryParams, context);
    }

    public void getHHRegisterData(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> hhParams = new HashMap<>();

        hhParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.hhRegisterData(responseCallback, hhParams, context);
    }

    /**
     * The interest value is sent under "intersted_in", the same key the payment response uses for
     * its Course field.
     */
    public void getCourseFeeDetails(String instrest, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> dparams = new HashMap<>();
        dparams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        dparams.put("intersted_in", instrest);

        this.mServiceHandler.getCourseFeeDetails(responseCallback, dparams, context);
    }

    public void getPreQuery(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> queryParams = new HashMap<>();

        queryParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getPrevQuery(responseCallback, queryParams, context);
    }

    /**
     * Fetches one alert by id; the id is sent under "blog_id", the same key the favourite requests
     * use.
     */
    public void getAlertContent(String pid, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> alertContent = new HashMap<>();

        alertContent.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        alertContent.put("blog_id", pid);

        this.mServiceHandler.getAlertsDetails(responseCallback, alertContent, context);
    }

    public void getAptitudeAmount(ResponseCallback responseCallback, Context context) {

        HashMap<String, String> aptitudeAmnt = new HashMap<>();

        aptitudeAmnt.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getAptitudeAmounts(responseCallback, aptitudeAmnt, context);
    }

    /**
     * Unlike getAlertContent, the id here goes under "listing_id".
     */
    public void getDetailContent(String pid, ResponseCallback responseCallback, Context context) {
        HashMap<String, String> detailCont = new HashMap<>();

        detailCont.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        detailCont.put("listing_id", pid);

        this.mServiceHandler.getContentDetail(responseCallback, detailCont, context);
    }

    public void getHandHolding(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> queryParams = new HashMap<>();

        queryParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getHandHolding(responseCallback, queryParams, context);
    }

    /**
     * Takes no item id, so only the stored student id selects the hand-holding details.
     */
    public void getHandHoldingDetail(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> handHolding = new HashMap<>();

        handHolding.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getHandHoldingDeatil(responseCallback, handHolding, context);
    }

    public void getFeedback(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> feedBack = new HashMap<>();

        feedBack.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getFeedBack(responseCallback, feedBack, context);
    }

    public void getFavAlert(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> favAlertParams = new HashMap<>();

        favAlertParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getFavAlert(responseCallback, favAlertParams, context);
    }

    /**
     * The caller's type string under "type" selects which kind of favourite scholarship alerts the
     * server returns.
     */
    public void getFavScholarship(ResponseCallback responseCallback, Context context, String scholer) {
        HashMap<String, String> favScholarParams = new HashMap<>();

        favScholarParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        favScholarParams.put("type", scholer);

        this.mServiceHandler.getFavScholarAlert(responseCallback, favScholarParams, context);
    }

    /**
     * Builds an optional multipart image part from profileData.imageUri, then posts the whole
     * profile object plus that part. The image is read fully into memory and labelled as JPEG
     * under the form name "stu_profilepic". If there is no image, or reading it fails, body stays
     * null and the profile update is still sent.
     */
    public void updateProfileData(UpdateProfileData profileData, ResponseCallback responseCallback, Context context) {

        MultipartBody.Part body = null;

        InputStream is = null;

        try {
            // With no new image selected, the stream is never opened and the request goes out with
            // a null part.
            if(profileData.imageUri != null) {

                is = context.getContentResolver().openInputStream(profileData.imageUri);

                RequestBody requestFile = null;

                // openInputStream can return null, for example when the content provider has
                // crashed. The check keeps Common.getBytes from being given a null stream.
                if (is != null) {
                    requestFile =
                            RequestBody.create(MediaType.parse("image/jpeg"), new Common().getBytes(is));
                }
                // The part is created only when the bytes were read. The fixed file name
                // "image.jpeg" is used whatever the source file was called.
                if (requestFile != null) {
                    body = MultipartBody.Part.createFormData("stu_profilepic", "image.jpeg" , requestFile);
                }
            }

        } catch (FileNotFoundException e) {
            // A missing file or a read error is printed and swallowed. The method does not
            // rethrow, and it still falls through to send the update without an image.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether reading succeeded or threw, so the content stream is closed on every
            // path where it was opened; an error while closing is also just printed.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Called outside the try block, so the profile fields are posted even when building the
        // image part failed.
        this.mServiceHandler.postUpdateProfile(responseCallback, profileData, body, context);

    }

    /**
     * First load of the career repository for an index and search term. No "page" field is sent,
     * so which page comes back is up to the server.
     */
    public void getCareerRepoDetail(String index, String search, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> careerRepoParams = new HashMap<>();
        careerRepoParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        careerRepoParams.put("index", index);
        careerRepoParams.put("search", search);

        this.mServiceHandler.careerRepository(responseCallback, careerRepoParams, context);
    }

    /**
     * Same endpoint and fields as getCareerRepoDetail plus "page", so later pages of the same
     * index and search can be requested. Calling it with page "1" differs from the other method
     * only by that field.
     */
    public void getCareerPageRepoDetail(String index, String search, String pageIndex, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> careerRepoParams = new HashMap<>();
        careerRepoParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        careerRepoParams.put("index", index);
        careerRepoParams.put("search", search);
        careerRepoParams.put("page", pageIndex);

        this.mServiceHandler.careerRepository(responseCallback, careerRepoParams, context);
    }

    /**
     * Note the capitalised "Queryid" key, unlike the lower-case keys elsewhere; the server field
     * names must match exactly.
     */
    public void getQueryFeedback(String queryId, String type, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> queryFeedback = new HashMap<>();
        queryFeedback.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        queryFeedback.put("Queryid", queryId);
        queryFeedback.put("type", type);

        this.mServiceHandler.queryFeedback(responseCallback, queryFeedback, context);
    }

    /**
     * Reports a FAQ entry with free text. The id goes under "faqid", the same key getFaqDetail
     * uses.
     */
    public void getFaqReport(String faqId, String reportText, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> faqReportParams = new HashMap<>();
        faqReportParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        faqReportParams.put("faqid", faqId);
        faqReportParams.put("reporttext", reportText);

        this.mServiceHandler.queryFaqReport(responseCallback, faqReportParams, context);
    }

    public void getFaqDetail(String faqId, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> faqDetailParams = new HashMap<>();

        faqDetailParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        faqDetailParams.put("faqid", faqId);

        this.mServiceHandler.getFaqDetail(responseCallback, faqDetailParams, context);
    }

    public void getPreQuerList(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> queryListParams = new HashMap<>();

        queryListParams.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));

        this.mServiceHandler.getQueryList(responseCallback, queryListParams, context);
    }

    /**
     * School lookup by state and city. It carries no student id, so it can run during signup; the
     * ids are strings here, unlike the Integer map in getStateByList.
     */
    public void getAllSchools(String stateId, String cityId, ResponseCallback responseCallback, Context context) {

        HashMap<String, String> schoolData = new HashMap<>();
        schoolData.put("state_id", stateId);
        schoolData.put("city_id", cityId);

        this.mServiceHandler.getSchoollist(responseCallback, schoolData, context);
    }

    /**
     * Payment status and the aptitude URL are both fetched with only the stored student id.
     */
    public void getPayStatus(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> payData = new HashMap<>();
        payData.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        this.mServiceHandler.getPayStatus(responseCallback, payData, context);
    }

    public void getAptiUrl(ResponseCallback responseCallback, Context context) {
        HashMap<String, String> aptiUrl = new HashMap<>();
        aptiUrl.put("stu_portal_id", mSharedPrefsHelper.get(Constants.USER_ID, ""));
        this.mServiceHandler.getAptiUrl(responseCallback,aptiUrl,context);
    }

}
