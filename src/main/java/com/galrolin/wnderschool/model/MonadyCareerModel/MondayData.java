/*
 * Holds two career entries under monday_latest and monday_previous; either field is null when its
 * key is missing.
 */
package com.galrolin.wnderschool.model.MonadyCareerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MondayData {
    @SerializedName("monday_latest")
    @Expose
    public MondayLatestIn mondayLatest;
    @SerializedName("monday_previous")
    @Expose
    public MondayPrevious mondayPrevious;
}
