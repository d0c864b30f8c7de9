/*
 * Old and current app version strings for Android and iOS, read from mixed-case keys such as
 * "Android_old_version".
 */
package com.galrolin.wnderschool.model.ForceUpdateModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Versions {
    /**
     * Held as text. Comparing versions as plain strings would put "1.10" before "1.9", so they
     * need parsing first.
     */
    @SerializedName("Android_old_version")
    @Expose
    public String androidOldVersion;
    @SerializedName("Android_current_version")
    @Expose
    public String androidCurrentVersion;
    @SerializedName("iOS_old_version")
    @Expose
    public String iOSOldVersion;
    @SerializedName("iOS_current_version")
    @Expose
    public String iOSCurrentVersion;
}
