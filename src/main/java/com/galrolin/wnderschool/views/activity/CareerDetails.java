package com.galrolin.wnderschool.views.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;

/**
 * Shows the signed-in user's picture and name, and reads the list id from the intent.
 */
public class CareerDetails extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backImage;
    @BindView(R.id.stuImg)
    ImageView studentImage;
    @BindView(R.id.stuName)
    EditText studentName;
    @BindView(R.id.text_heading)
    TextView textHeading;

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
            // listId is null when the extra is missing, which replaces the "" default.
            listId = getIntent().getStringExtra("listid");
        }

    }
}
