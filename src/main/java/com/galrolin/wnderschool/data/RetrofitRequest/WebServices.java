/*
 * Declares the app's REST endpoints for Retrofit, which builds the implementation from the
 * annotations. Each method returns a Call<T> that the caller runs synchronously or enqueues, and
 * the converter on the Retrofit instance parses the response body into the named model type. The
 * paths are relative and resolve against that instance's base URL. GET methods put their @QueryMap
 * entries into the query string, form POSTs send their @FieldMap entries as an encoded body, and
 * updateProfile sends multipart parts.
 */
package com.galrolin.wnderschool.data.RetrofitRequest;

import com.galrolin.wnderschool.model.AdvertismentModel.AddModel;
import com.galrolin.wnderschool.model.AlertDetailModel.AlertDetailBase;
import com.galrolin.wnderschool.model.AlertModel.AlertBase;
import com.galrolin.wnderschool.model.AlertModel.BlogStreamBase;
import com.galrolin.wnderschool.model.AptitudeModel.AptiBase;
import com.galrolin.wnderschool.model.AptitutdePayModel.AptitudePayBase;
import com.galrolin.wnderschool.model.CareerRepositoryModel.CareerRepoBase;
import com.galrolin.wnderschool.model.CityModel.CityBase;
import com.galrolin.wnderschool.model.ClassModel.ClassBase;
import com.galrolin.wnderschool.model.CompleteProfile.CmpProfileBase;
import com.galrolin.wnderschool.model.ContactModel.ContactBase;
import com.galrolin.wnderschool.model.ContentDetailsModel.ContentBase;
import com.galrolin.wnderschool.model.DashboardModel.DashboardBase;
import com.galrolin.wnderschool.model.FBModel.FbLoginBase;
import com.galrolin.wnderschool.model.FaqModel.FaqBase;
import com.galrolin.wnderschool.model.FaqModel.FaqDetailBase;
import com.galrolin.wnderschool.model.FaqModel.FaqReportBase;
import com.galrolin.wnderschool.model.FavouriteBlogModel.FavBlogBase;
import com.galrolin.wnderschool.model.FavouriteModel.FavAlertBase;
import com.galrolin.wnderschool.model.FavouriteModel.FavScholarBase;
import com.galrolin.wnderschool.model.FeedBackModel.FeedbackBase;
import com.galrolin.wnderschool.model.FeedBackModel.PostFeedBase;
import com.galrolin.wnderschool.model.ForceUpdateModel.ForceUpdateBase;
import com.galrolin.wnderschool.model.ForgotPasswordModel.ChangePwdBase;
import com.galrolin.wnderschool.model.ForgotPasswordModel.ForgotPwdBase;
import com.galrolin.wnderschool.model.GoogleLoginModel.GLoginBase;
import com.galrolin.wnderschool.model.HandHoldingModel.CourseFeeModel.CoursefeeBase;
import com.galrolin.wnderschool.model.HandHoldingModel.HHDetailBase;
import com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel.HHRegisterBase;
import com.galrolin.wnderschool.model.HandHoldingModel.HandHoldingBase;
import com.galrolin.wnderschool.model.LoginModel.LoginBase;
import com.galrolin.wnderschool.model.Logout.LogoutBase;
import com.galrolin.wnderschool.model.MonadyCareerModel.MondayCareerBase;
import com.galrolin.wnderschool.model.PaymentResponseModel.PayResponseBase;
import com.galrolin.wnderschool.model.ProfileModel.ProfileBase;
import com.galrolin.wnderschool.model.QueryModel.PreQueryListModel;
import com.galrolin.wnderschool.model.QueryModel.PreviousQueryBase;
import com.galrolin.wnderschool.model.QueryModel.QueryBase;
import com.galrolin.wnderschool.model.QueryModel.QueryFeedbackBase;
import com.galrolin.wnderschool.model.QueryModel.QueryPaymentBase;
import com.galrolin.wnderschool.model.QueryModel.SaveQueryBase;
import com.galrolin.wnderschool.model.SchoolListModel.SchoolListBase;
import com.galrolin.wnderschool.model.SignupModel.CheckEmailOnSignUp;
import com.galrolin.wnderschool.model.SignupModel.SignupBase;
import com.galrolin.wnderschool.model.StateModel.StateBase;
import com.galrolin.wnderschool.model.UTubeChannelModel.ChannelDataBase;
import com.galrolin.wnderschool.model.UpdateProfileModel.UpdateProfileBase;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface WebServices {
    /**
     * Takes no parameters, so the request is a bare GET on the path and all of the result comes
     * from the parsed ForceUpdateBase.
     */
    @GET("versions")
    Call<ForceUpdateBase> getVersionDetail();

    @GET("classes")
    Call<ClassBase> getClassList();

    @GET("states")
    Call<StateBase> getStateList();

    /**
     * The Integer values are turned into strings when Retrofit appends them, so an entry mapped to
     * 5 goes out as key=5; the keys themselves come from the caller.
     */
    @GET("cities")
    Call<CityBase> getCityList(@QueryMap Map<String, Integer> params);

    @GET("blogstreams")
    Call<BlogStreamBase> getStreams();

    @GET("dashboard")
    Call<DashboardBase> getDashboardData(@QueryMap Map<String, String> params);

    @GET("careerrepository")
    Call<CareerRepoBase> careerRepository(@QueryMap Map<String, String> params);

    @GET("mondaycareer")
    Call<MondayCareerBase> getMondayData(@QueryMap Map<String, String> params);

    /**
     * This path, alerts and compscholarships are separate endpoints that all parse into the same
     * AlertBase model, so their responses must share one JSON shape.
     */
    @GET("thursdaycareer")
    Call<AlertBase> getThursdayLife(@QueryMap Map<String, String> params);

    @GET("alerts")
    Call<AlertBase> getAlerts(@QueryMap Map<String, String> params);

    @GET("compscholarships")
    Call<AlertBase> getScholarships(@QueryMap Map<String, String> params);

    /**
     * getScholarAlert calls this same path but parses the body into FavScholarBase instead, so the
     * caller chooses the model by choosing the method.
     */
    @GET("favouriteblogs")
    Call<FavAlertBase> getFavAlert(@QueryMap Map<String, String> params);

    @GET("favouriteblogs")
    Call<FavScholarBase> getScholarAlert(@QueryMap Map<String, String> params);

    @GET("blogdetail")
    Call<AlertDetailBase> getAlertsDetail(@QueryMap Map<String, String> params);

    @GET("handholdingregistration")
    Call<HandHoldingBase> getHHResult(@QueryMap Map<String, String> params);

    /**
     * getCouseFee calls this same path and parses it into CoursefeeBase, so one server response
     * feeds two model types.
     */
    @GET("getHandHoldingData")
    Call<HHRegisterBase> gethhRegisterData(@QueryMap Map<String, String> params);

    @GET("handholdingdetail")
    Call<HHDetailBase> getHHDetail(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("feedback")
    Call<PostFeedBase> postFeedBack(@FieldMap Map<String, String> params);

    @GET("listingdetail")
    Call<ContentBase> getContentDetail(@QueryMap Map<String, String> params);

    @GET("getfeedback")
    Call<FeedbackBase> getFeedBack(@QueryMap Map<String, String> params);

    @GET("schoollist")
    Call<SchoolListBase> getSchoolList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("savequery")
    Call<SaveQueryBase> postQuery(@FieldMap Map<String, String> params);

    @GET("queries")
    Call<QueryBase> getQuery(@QueryMap Map<String, String> params);

    @GET("queriespre")
    Call<PreviousQueryBase> getPrevQuery(@QueryMap Map<String, String> params);

    /**
     * The payment status is read with a plain GET, separate from the form POST to
     * paymentresponse_api below.
     */
    @GET("querypaymentstatus")
    Call<QueryPaymentBase> getPayStatus(@QueryMap Map<String, String> params);

    @GET("queryfeedback")
    Call<QueryFeedbackBase> queryFeedback(@QueryMap Map<String, String> params);

    @GET("querieslog")
    Call<PreQueryListModel> getQueryList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("paymentresponse_api")
    Call<PayResponseBase> postpaymentResponse(@FieldMap Map<String, String> params);

    /**
     * Both this GET and aptiParamToServer parse into AptitudePayBase, so the amount lookup and the
     * saved payment share one response model.
     */
    @GET("apititude")
    Call<AptitudePayBase> getAptitudAmount(@QueryMap Map<String, String> params);

    @GET("aptitudetest")
    Call<AptiBase> getTestUrl(@QueryMap Map<String, String> params);

    @POST("save_appititudepayment ")
    @FormUrlEncoded
    Call<AptitudePayBase> aptiParamToServer(@FieldMap Map<String, String> params);

    /**
     * Takes no parameters, like contactus, advertisement and youtubevideos; the server returns the
     * same list for every caller.
     */
    @GET("faqs")
    Call<FaqBase> getFaqs();

    @GET("faq")
    Call<FaqDetailBase> getFaqDetail(@QueryMap Map<String, String> params);

    @GET("faqfeedback")
    Call<FaqReportBase> queryFqqReport(@QueryMap Map<String, String> params);

    @GET("contactus")
    Call<ContactBase> getContact();

    @GET("profile")
    Call<ProfileBase> getProfilData(@QueryMap Map<String, String> params);

    /**
     * The Google and Facebook token checks are both form POSTs, so the token travels in the
     * request body instead of the URL.
     */
    @FormUrlEncoded
    @POST("gverifytoken")
    Call<GLoginBase> getGoogleLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("fbverifytoken")
    Call<FbLoginBase> getFbLogin(@FieldMap Map<String, String> params);

    @GET("getHandHoldingData")
    Call<CoursefeeBase> getCouseFee(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login")
    Call<LoginBase> getLoginData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("favouriteblog")
    Call<FavBlogBase> markFavBlog(@FieldMap Map<String, String> params);

    /**
     * This is a GET, so whatever the map holds, such as the email being checked, goes into the URL
     * query string.
     */
    @GET("checkemailexist")
    Call<CheckEmailOnSignUp> checkEmailOnSignUp(@QueryMap Map<String, String> params);


    /**
     * This is also a GET, so the recovery parameters are sent in the query string rather than in a
     * form body.
     */
    @GET("recoverpassword")
    Call<ForgotPwdBase> recoverpwd(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("signup")
    Call<SignupBase> registerUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("completeprofile")
    Call<CmpProfileBase> completeProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("changepassword")
    Call<ChangePwdBase> changePasswoed(@FieldMap Map<String, String> params);
    //Update Profile
    @Multipart
    @POST("updateprofile")
    Call<UpdateProfileBase> updateProfile(@Part("stu_portal_id") RequestBody stuPortalId,
                                          @Part("stu_mobile") RequestBody stuMobile,
                                          @Part MultipartBody.Part image);

    /**
     * Paths are passed to the server exactly as written, so the capital L in this path is part of
     * the request URL.
     */
    @GET("Logout")
    Call<LogoutBase> hitLogout(@QueryMap Map<String, String> params);

    @GET("advertisement")
    Call<AddModel> getAdd();

    @GET("youtubevideos")
    Call<ChannelDataBase> getChannelVideosList();

}
