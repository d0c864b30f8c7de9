/*
 * onCreate binds the views and calls initView, which fills the user header from saved preferences
 * and starts a detail request with this activity as the callback. success sets the heading only
 * for a ContentBase with a true status and non-null data. The other callbacks leave the screen
 * unchanged.
 */
package com.galrolin.wnderschool.views.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ContentDetailsModel.ContentBase;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

/**
 * Shows the signed-in user's picture and name, and the heading of the listing whose id the intent
 * carries.
 */
public class CareerDetails extends BaseActivity implements ResponseCallback {

    @BindView(R.id.backBtn)
    ImageView backImage;
    @BindView(R.id.stuImg)
    ImageView studentImage;
    @BindView(R.id.stuName)
    EditText studentName;
    @BindView(R.id.text_heading)
    TextView textHeading;

    /**
     * Keeps "" only when getIntent returns null. Otherwise it takes the extra, which is null if
     * "listid" is absent.
     */
    String listId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_details);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        String imageUrl = sharedPrefsHelper.get(Constants.USER_PIC, "");
        imageLoader.displayImage(imageUrl, studentImage, roundProfilePic());
        studentName.setText(sharedPrefsHelper.get(Constants.USER_NAME, ""));
        if (getIntent() != null) {
            listId = getIntent().getStringExtra("listid");
        }
        // Runs whether or not an id was found, sending "" or null as the id.
        AppController.getInstance().getDataManager().getDetailContent(listId, this, this);
    }

    @Override
    public <T> void success(T t) {
        if (t instanceof ContentBase) {
            ContentBase contentBase = (ContentBase) t;
            if (contentBase.status && contentBase.data != null)
                textHeading.setText(contentBase.data.heading);
        }
    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {

    }
}
