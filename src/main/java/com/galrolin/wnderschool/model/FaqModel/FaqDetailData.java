/*
 * Single FAQ detail record. Several of its JSON keys start with a capital letter, and
 * @SerializedName matches them case-sensitively to lower-camel fields, for example Question to
 * question.
 */
package com.galrolin.wnderschool.model.FaqModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqDetailData {

    @SerializedName("faqid")
    @Expose
    public String faqid;
    @SerializedName("Counesellorans")
    @Expose
    public String counesellorans;
    @SerializedName("Question")
    @Expose
    public String question;
    @SerializedName("Faqstatus")
    @Expose
    public String faqstatus;
    @SerializedName("ondate")
    @Expose
    public String ondate;
    @SerializedName("Subjects")
    @Expose
    public String subjects;
    @SerializedName("keyboard")
    @Expose
    public String keyboard;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * numbers, a Boolean, a Map, a List, or null.
     */
    @SerializedName("published")
    @Expose
    public Object published;
    @SerializedName("Queryid")
    @Expose
    public String queryid;
    @SerializedName("CareerListing")
    @Expose
    public String careerListing;

}
