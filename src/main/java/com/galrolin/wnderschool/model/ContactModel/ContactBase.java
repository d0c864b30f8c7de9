/*
 * Gson target for the contact response: a Boolean status and a message wrapped around one
 * ContactData payload under the data key.
 */
package com.galrolin.wnderschool.model.ContactModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactBase {

    /**
     * Boxed Boolean, so an absent status key leaves null rather than false.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public ContactData data;

}
