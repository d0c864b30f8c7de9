/*
 * Flat contact record holding phone, email and address parts, a nested Location object and two
 * strings keyed monday_saturday and sunday, each bound by @SerializedName to its JSON key.
 */
package com.galrolin.wnderschool.model.ContactModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactData {

    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("street")
    @Expose
    public String street;
    @SerializedName("city")
    @Expose
    public String city;
    /**
     * Bound to the snake_case key complete_address; if that key is missing from the JSON, the
     * field stays null.
     */
    @SerializedName("complete_address")
    @Expose
    public String completeAddress;
    /**
     * Parsed as a nested object into its own Location instance, not as a string.
     */
    @SerializedName("location")
    @Expose
    public Location location;
    @SerializedName("monday_saturday")
    @Expose
    public String mondaySaturday;
    @SerializedName("sunday")
    @Expose
    public String sunday;

}
