package com.galrolin.wnderschool;

import android.app.Application;
import android.content.SharedPreferences;

import com.galrolin.wnderschool.data.DataManager;
import com.galrolin.wnderschool.data.RetrofitRequest.ApiClient;
import com.galrolin.wnderschool.data.RetrofitRequest.ServiceHandler;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.common.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The manifest's application class. onCreate builds the one SharedPrefsHelper, Common, ApiClient,
 * ServiceHandler and DataManager the screens share, and sets up the image loader. getInstance is
 * null until onCreate has run.
 */
public class AppController extends Application {

    private static AppController mInstance;

    private DataManager dataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        SharedPreferences sharedPreferences = getSharedPreferences(Constants.SHARED_PREFERENCE_BASE, MODE_PRIVATE);
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(sharedPreferences);
        Common common = new Common();
        ApiClient apiClient = new ApiClient();
        ServiceHandler serviceHandler = new ServiceHandler(apiClient, common, sharedPrefsHelper);
        dataManager = new DataManager(sharedPrefsHelper, serviceHandler, common);

        // ImageLoader is a process-wide singleton and refuses a second init, so it is set up only
        // when no earlier application instance has done it.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public DataManager getDataManager() {
        return dataManager;
    }
}
