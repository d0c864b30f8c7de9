/*
 * Wraps every server request the app makes in one asynchronous pattern. Each public method builds
 * a WebServices proxy from the Retrofit instance held by the injected ApiClient and stores it in
 * the shared builder field. It then asks that proxy for a Call and hands the Call to getResponse.
 * getResponse checks connectivity and, when a Context is given, shows and later dismisses a
 * progress dialog through the shared Common helper. It enqueues the call and routes the outcome to
 * ResponseCallback.success, onFalse or failure. The profile update also turns plain strings into
 * form-data request bodies before building its Call.
 */
package com.galrolin.wnderschool.data.RetrofitRequest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.model.UpdateProfileModel.UpdateProfileData;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callers build one instance with its collaborators and can reuse it for any number of requests.
 * No request depends on another having run first, because each method creates its own proxy and
 * Call.
 */
public class ServiceHandler {
    private SharedPrefsHelper mSharedPrefsHelper;

    /**
     * All three collaborators are kept as given. apiClient must be non-null before any request
     * method runs, because every request calls it first. common must also be set, because
     * getResponse uses it for the progress dialog and for the offline error.
     */
    public ServiceHandler(ApiClient api_client, Common common, SharedPrefsHelper sharedPrefsHelper) {
        this.common = common;
        this.apiClient = api_client;
        this.mSharedPrefsHelper = sharedPrefsHelper;
    }

    /**
     * Shared UI helper for the progress dialog and the offline error. The connectivity check in
     * getResponse uses a separate, newly created Common instead.
     */
    private Common common;
    private ApiClient apiClient;
    /**
     * Every request method overwrites this right before using it, so it only ever holds the proxy
     * of the most recent request. No method reads it except straight after assigning it.
     */
    private WebServices builder;


    /**
     * Takes no parameters: the Call comes straight from the no-argument endpoint method. The same
     * three steps recur in every request method below. They differ only in which WebServices
     * method supplies the Call and whether a params map is forwarded.
     */
    public void getStateLists(ResponseCallback responseCallback, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getStateList();
        getResponse(call, responseCallback, context);
    }

    public void getClassLists(ResponseCallback responseCallback, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getClassList();
        getResponse(call, responseCallback, context);
    }

    /**
     * Unlike most requests, params here maps names to Integer values. The map goes unchanged to
     * getCityList, so its keys and values are whatever the caller supplies.
     */
    public void getStateCity(ResponseCallback responseCallback, HashMap<String, Integer> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getCityList(params);
        getResponse(call, responseCallback, context);
    }

    /**
     * The HashMap is passed to the WebServices method as is, with no checks here. An empty map is
     * forwarded unchanged, and the server's handling of missing keys decides whether the result
     * arrives as success or onFalse.
     */
    public void getUserLogin(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getLoginData(params);
        getResponse(call, responseCallback, context);
    }

    public void getSignupResponse(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.registerUser(params);
        getResponse(call, responseCallback, context);
    }

    public void completeProfile(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.completeProfile(params);
        getResponse(call, responseCallback, context);
    }

    public void recoverPwd(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.recoverpwd(params);
        getResponse(call, responseCallback, context);
    }

    public void getEmailOnSignUp(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.checkEmailOnSignUp(params);
        getResponse(call, responseCallback, context);
    }

    public void getDashboardData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getDashboardData(params);
        getResponse(call, responseCallback, context);
    }

    public void getChannetVideos(ResponseCallback responseCallback, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getChannelVideosList();
        getResponse(call, responseCallback, context);
    }

    public void getFBLogin(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getFbLogin(params);
        getResponse(call, responseCallback, context);
    }

    public void getGoogleLogin(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getGoogleLogin(params);
        getResponse(call, responseCallback, context);
    }

    public void markFavBlog(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.markFavBlog(params);
        getResponse(call, responseCallback, context);
    }

    public void getQuery(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getQuery(params);
        getResponse(call, responseCallback, context);
    }

    public void hhRegisterData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.gethhRegisterData(params);
        getResponse(call, responseCallback, context);
    }

    public void getCourseFeeDetails(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getCouseFee(params);
        getResponse(call, responseCallback, context);
    }

    public void getPrevQuery(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getPrevQuery(params);
        getResponse(call, responseCallback, context);
    }

    public void getAlertsDetails(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getAlertsDetail(params);
        getResponse(call, responseCallback, context);
    }

    public void getAptitudeAmounts(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getAptitudAmount(params);
        getResponse(call, responseCallback, context);
    }

    public void getContentDetail(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getContentDetail(params);
        getResponse(call, responseCallback, context);
    }

    public void getHandHolding(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getHHResult(params);
        getResponse(call, responseCallback, context);
    }

    public void getHandHoldingDeatil(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getHHDetail(params);
        getResponse(call, responseCallback, context);
    }

    /**
     * Like the other parameterless requests, this one sends no caller data; only the Context
     * controls whether a dialog appears.
     */
    public void getVersion(ResponseCallback responseCallback, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getVersionDetail();
        getResponse(call, responseCallback, context);
    }

    public void getAdvertisment(ResponseCallback responseCallback, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getAdd();
        getResponse(call, responseCallback, context);
    }

    public void getFeedBack(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getFeedBack(params);
        getResponse(call, responseCallback, context);
    }

    public void getFavAlert(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getFavAlert(params);
        getResponse(call, responseCallback, context);
    }

    public void getFavScholarAlert(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getScholarAlert(params);
        getResponse(call, responseCallback, context);
    }

    /**
     * The Call is built from getStreams, so any change to the blog endpoint belongs in that
     * WebServices method.
     */
    public void getBlogs(ResponseCallback responseCallback, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getStreams();
        getResponse(call, responseCallback, context);
    }

    public void getContact(ResponseCallback responseCallback, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getContact();
        getResponse(call, responseCallback, context);
    }

    public void getMondayData(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getMondayData(params);
        getResponse(call, responseCallback, context);
    }

    public void hitLogout(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.hitLogout(params);
        getResponse(call, responseCallback, context);
    }

    public void getAlerts(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getAlerts(params);
        getResponse(call, responseCallback, context);
    }

    public void getFaqs(ResponseCallback responseCallback, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getFaqs();
        getResponse(call, responseCallback, context);
    }

    /**
     * Both this method and getAlerts build their Call from the same WebServices.getAlerts method.
     * The two differ only in the params the caller passes.
     */
    public void getAlertsPage(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getAlerts(params);
        getResponse(call, responseCallback, context);
    }

    public void getScholarships(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getScholarships(params);
        getResponse(call, responseCallback, context);
    }

    public void getThursdayLife(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getThursdayLife(params);
        getResponse(call, responseCallback, context);
    }

    public void getProfile(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getProfilData(params);
        getResponse(call, responseCallback, context);
    }

    public void careerRepository(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.careerRepository(params);
        getResponse(call, responseCallback, context);
    }

    public void queryFeedback(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.queryFeedback(params);
        getResponse(call, responseCallback, context);
    }

    public void queryFaqReport(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.queryFqqReport(params);
        getResponse(call, responseCallback, context);
    }

    public void changePassword(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.changePasswoed(params);
        getResponse(call, responseCallback, context);
    }

    public void AptiParamToServer(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.aptiParamToServer(params);
        getResponse(call, responseCallback, context);
    }

    public void getFaqDetail(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getFaqDetail(params);
        getResponse(call, responseCallback, context);
    }

    public void getQueryList(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getQueryList(params);
        getResponse(call, responseCallback, context);
    }

    public void saveQuery(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.postQuery(params);
        getResponse(call, responseCallback, context);
    }

    public void postFeedBack(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.postFeedBack(params);
        getResponse(call, responseCallback, context);
    }

    /**
     * The params map goes unchanged to postpaymentResponse, so the caller must build the complete
     * set of payment fields before calling.
     */
    public void postPayuResponse(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.postpaymentResponse(params);
        getResponse(call, responseCallback, context);
    }

    public void getSchoollist(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getSchoolList(params);
        getResponse(call, responseCallback, context);
    }

    public void getPayStatus(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getPayStatus(params);
        getResponse(call, responseCallback, context);
    }

    public void getAptiUrl(ResponseCallback responseCallback, HashMap<String, String> params, Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        final Call<?> call = builder.getTestUrl(params);
        getResponse(call, responseCallback, context);
    }
    /**
     * profilePic is passed through unchanged as the file part. Only the portal id and mobile are
     * taken from updateProfileData.
     */
    public void postUpdateProfile(ResponseCallback responseCallback, UpdateProfileData updateProfileData, MultipartBody.Part profilePic,  Context context) {
        builder = apiClient.getRetrofit().create(WebServices.class);
        // Each text field becomes its own form-data RequestBody, portal id first and mobile
        // second. Retrofit matches these parts to updateProfile's parameters by position, so
        // swapping the arguments would send each value under the other part's name.
        final Call<?> call = builder.updateProfile(createRequestBody(updateProfileData.stu_portal_id),
                createRequestBody(updateProfileData.stu_mobile), profilePic);
        getResponse(call, responseCallback, context);
    }

    /**
     * Wraps the text in a body whose media type is MultipartBody.FORM (multipart/form-data), so it
     * can travel as one part next to the file part. OkHttp encodes the string as UTF-8.
     */
    private RequestBody createRequestBody(String text) {
        return RequestBody.create(MultipartBody.FORM, text);
    }

    /**
     * Single funnel for every request in this class. An enqueued call reports to a non-null
     * ResponseCallback through one of three methods: success with a non-null body, onFalse with
     * the raw Response when the body is null, or failure with the Throwable. When the device is
     * offline none of these fire and only common.showError runs, so callers must not rely on the
     * callback being invoked.
     */
    private <T> void getResponse(Call<T> call, final ResponseCallback responseCallback, final Context context) {
        try {
            // Only the yes/no result of this check is used; nothing else on this fresh Common
            // instance is touched.
            boolean isNetworkConnected = new Common().isNetworkConnected();
            if (isNetworkConnected) {
                // A null Context is allowed. It skips both showing and dismissing the dialog, so
                // requests can run without UI while the callback still fires.
                if (context != null)
                    common.showProgressDialog(context);
                // enqueue returns at once and performs the request off the calling thread. By
                // default Retrofit on Android delivers onResponse and onFailure on the main
                // thread, which lets the dialog be dismissed there.
                call.enqueue(new Callback<T>() {
                    @Override
                    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                        // Dismissing first means the callback runs with this request's progress
                        // dialog already gone.
                        if (context != null)
                            common.dismissDialog();
                        if (responseCallback != null) {
                            // Retrofit gives a null body for non-2xx responses, whose content sits
                            // in errorBody, and for 204 or 205 responses. For example, a 404
                            // reaches onFalse with the full Response, while a 200 whose JSON
                            // converts to an object reaches success with that object.
                            if (response.body() != null)
                                responseCallback.success(response.body());
                            else
                                responseCallback.onFalse(response);
                        }
                        System.out.println("---------------execute--------------");
                    }

                    @Override
                    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                        // onFailure receives transport errors and errors from converting the body,
                        // so a malformed payload ends in failure rather than onFalse.
                        if (context != null)
                            common.dismissDialog();
                        if (responseCallback != null)
                            responseCallback.failure(t);
                    }
                });
            } else {
                // Offline branch: no request is made, no progress dialog appears, and none of
                // success, onFalse or failure is called.
                common.showError(context);
            }
        } catch (Exception e) {
            // The try block only guards the synchronous part, that is, showing the dialog and
            // enqueueing. Exceptions thrown later inside the asynchronous callbacks are not caught
            // here.
            System.out.println("---------------error--------------");
            e.printStackTrace();
            // Covers the case where showProgressDialog already ran and enqueue then threw, so the
            // dialog is dismissed on this path as well.
            if (context != null)
                common.dismissDialog();
            // Synchronous exceptions are reported through the same failure method as network
            // errors, so callers handle both in one place.
            if (responseCallback != null)
                responseCallback.failure(e);
        }
    }

}
