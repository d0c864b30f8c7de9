/*
 * One item of the FAQ list, with the faqid, Question and Answer keys read into strings.
 */
package com.galrolin.wnderschool.model.FaqModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqList {

    @SerializedName("faqid")
    @Expose
    public String faqid;
    @SerializedName("Question")
    @Expose
    public String question;
    @SerializedName("Answer")
    @Expose
    public String answer;
    /**
     * Carries no annotations, unlike the other fields; the initializer sets "0" on every instance
     * built through the no-arg constructor.
     */
    public String isReported = "0";

}
