/*
 * Holds app-wide static values: the server base URL that isOwnServer compares by scheme and
 * authority, API credential strings, and text keys, most of which hold their own names. Only
 * DEVICE_TOKEN and the last three fields are final, so code anywhere can reassign the rest at run
 * time.
 */
package com.galrolin.wnderschool.views.common;

public class Constants {
    //domain
   public static String BaseUrl="https://school-portal.example/index.php/api/";
   public static String SHARED_PREFERENCE_BASE="wonderskool";
   public static String API_USER_NAME="YOUR_API_USERNAME";
   public static String API_PASSWORD="YOUR_API_PASSWORD";
   public static String X_API_VALUE="YOUR_X_API_KEY";
    public static String USER_LOGIN_STATUS="USER_LOGIN_STATUS";
    public static String USER_ID="USER_ID";
    public static String USER_NAME="USER_NAME";
    public static String USER_PIC="USER_PIC";
    /**
     * The value starts with a space, so it does not equal the text BUYURL.
     */
    public static String BUYURL=" BUYURL";
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";
    public static String STU_USERNAME="STU_USERNAME";
    public static String STU_PASSWORD="STU_PASSWORD";
    /**
     * Holds the text true rather than its own name.
     */
    public static String IS_FIRST_RUN="true";
    public static String SCHOOL_ID="SCHOOL_ID";
    public static String STUDENT_EMAIL="STUDENT_EMAIL";
    public static String STUDENT_MOBILE_NO="STUDENT_MOBILE_NO";
    public static String STUDENT_STREAM="STUDENT_STREAM";
    public static String STUDENT_SCHOOL="STUDENT_SCHOOL";
    public static String STUDENT_STATE="STUDENT_STATE";
    public static String STUDENT_CITY="STUDENT_CITY";
    public static String STUDENT_STATE_ID="STUDENT_STATE_ID";
    public static String STUDENT_CITY_ID="STUDENT_CITY_ID";
    public static String STUDENT_CLASS="STUDENT_CLASS";
    public static String PAYU_SUCCESS_URL="PAYU_SUCCESS_URL";
    public static String PAYU_FAILUR_URL="PAYU_FAILUR_URL";
    public static String PAYU_MARCHENT_KEY="PAYU_MARCHENT_KEY";
    public static String PAYU_MARCHENT_ID="PAYU_MARCHENT_ID";
    public static String PAYU_SAULT_KEY="PAYU_SAULT_KEY";


    public static final String IMAGE_DIRECTORY_NAME = "WonderSkool";
    /**
     * getOutputMediaFile picks the file name by these values, and any other number gives a null
     * file.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
}
