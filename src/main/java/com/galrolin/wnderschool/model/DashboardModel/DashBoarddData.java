/*
 * Payload under the dashboard response's data key. It groups the student Profile, a list of
 * adverts and four nested section objects, each parsed into its own class.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashBoarddData {

    @SerializedName("profile")
    @Expose
    public Profile profile;
    /**
     * Stays null, not empty, when the adverts key is missing, so callers must check it before
     * iterating.
     */
    @SerializedName("adverts")
    @Expose
    public List<DashBoardGallery> adverts = null;
    @SerializedName("monday_latest")
    @Expose
    public MondayLatest mondayLatest;
    @SerializedName("career_repo")
    @Expose
    public CareerRepo careerRepo;
    @SerializedName("payment_key")
    @Expose
    public PaymentKey paymentKey;
    @SerializedName("thursday_latest")
    @Expose
    public ThursdayLatest thursdayLatest;

}
