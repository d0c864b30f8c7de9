/*
 * Plain holder grouping the student's portal id, mobile number and chosen image, kept both as a
 * path and as a Uri.
 */
package com.galrolin.wnderschool.model.UpdateProfileModel;

import android.net.Uri;

public class UpdateProfileData {

   public String stu_portal_id;
    public String imagePath;
    public String stu_mobile;
    public Uri imageUri;
}
