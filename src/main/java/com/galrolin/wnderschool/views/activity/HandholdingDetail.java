/*
 * Shows a hand-holding detail screen: after the views are bound, a presenter is created with this
 * activity and asked for the detail, while the student's name and photo are filled from shared
 * preferences. updateViews copies a successful HHDetailBase into the main, national and
 * international texts and images and keeps three links in fields. The two read-more buttons and
 * the register layout then open WebViewActivity, each passing its stored link under its own extra
 * key plus a type string naming which link was sent.
 */
package com.galrolin.wnderschool.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.HandHoldingModel.HHDetailBase;
import com.galrolin.wnderschool.presenter.HHDetailPresenter;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class HandholdingDetail extends BaseActivity implements UpdateUiViews {
    /**
     * Built in onCreate with this activity, which implements UpdateUiViews, so the presenter can
     * report back through that interface.
     */
    HHDetailPresenter presenter;
    @BindView(R.id.backBtn)
    ImageView backImg;
    @BindView(R.id.main_txt)
    TextView mainTxt;
    @BindView(R.id.national_txt)
    TextView N_txt;
    @BindView(R.id.international_txt)
    TextView IN_txt;
    @BindView(R.id.InImg)
    ImageView InterImg;
    @BindView(R.id.NImage)
    ImageView NationalImg;
    @BindView(R.id.NreadMore)
    Button nationalReadBtn;
    @BindView(R.id.n_title)
    TextView n_title;
    @BindView(R.id.INreadMore)
    Button internationalReadMore;
    @BindView(R.id.register_lay)
    RelativeLayout registerLay;
    @BindView(R.id.in_title)
    TextView inTitle;
    @BindView(R.id.stuImg)
    ImageView studentImage;
    @BindView(R.id.stuName)
    EditText studentName;
    /**
     * Links stored by updateViews; each stays null until a response with status true and non-null
     * data arrives, so a click before that sends a null extra.
     */
    String nationUrl;
    String InternationUrl;
    String registerUrl;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handholding_detail);
        // Binding must come before initView, which writes to studentImage and studentName and
        // whose presenter results fill the other bound views.
        ButterKnife.bind(this);
        presenter=new HHDetailPresenter(HandholdingDetail.this);
        initView();
    }

    /**
     * Each branch sends its link under its own extra key (N_URL, IN_URL, HH_DETAIL_REG_URL)
     * together with a type extra naming that branch; the type field keeps the last value chosen.
     */
    @OnClick({R.id.register_lay,R.id.NreadMore,R.id.INreadMore})
    public void onClick(View  view)
    {
        switch (view.getId())
        {
            case R.id.NreadMore:
                type="n_url";
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("N_URL", nationUrl);
                System.out.println("Detail Url is"+ nationUrl);
                intent.putExtra("type", type);
                startActivity(intent);

                break;
            case R.id.INreadMore:
                type="in_url";
                Intent in_intent = new Intent(getApplicationContext(), WebViewActivity.class);
                in_intent.putExtra("IN_URL", InternationUrl);
                System.out.println("Detail Url is"+ InternationUrl);
                in_intent.putExtra("type", type);
                startActivity(in_intent);

                break;
            case R.id.register_lay:
                type="hhDeatilRegister_url";
                Intent registerIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                registerIntent.putExtra("HH_DETAIL_REG_URL", registerUrl);
                System.out.println("Detail Url is"+ registerUrl);
                registerIntent.putExtra("type", type);
                startActivity(registerIntent);

                break;
        }
    }

    /**
     * Requests the detail from the presenter and fills the student header from shared preferences;
     * a missing USER_PIC or USER_NAME entry falls back to an empty string.
     */
    public void initView(){
        presenter.handholdDetail();
        String image = sharedPrefsHelper.get(Constants.USER_PIC, "");
        imageLoader.displayImage(image, studentImage,roundProfilePic());
        studentName.setText(sharedPrefsHelper.get(Constants.USER_NAME, ""));
    }

    @Override
    public void error(String error_text) {

    }

    /**
     * Ignores anything that is not an HHDetailBase, and leaves the screen and the stored links
     * unchanged when status is false or data is null. Text fields go through Html.fromHtml, so
     * markup in the response is rendered rather than shown as tags; both section images use
     * display options built by profilePic from the loading drawable.
     */
    @Override
    public <T> void updateViews(T data) {
        if (data instanceof HHDetailBase){
           HHDetailBase hhDetailBase = (HHDetailBase) data;
           if (hhDetailBase.status){
               if (hhDetailBase.data!=null){
                   mainTxt.setText(Html.fromHtml(hhDetailBase.data.main));
                   n_title.setText(Html.fromHtml(hhDetailBase.data.types.national.title));
                   N_txt.setText(Html.fromHtml(hhDetailBase.data.types.national.description));
                   imageLoader.displayImage(hhDetailBase.data.types.national.image,NationalImg,profilePic(R.drawable.loading));
                   // The national, international and registration links are read from nested link
                   // objects and kept for onClick.
                   nationUrl = hhDetailBase.data.types.national.link.link;
                   inTitle.setText(Html.fromHtml(hhDetailBase.data.types.international.title));
                   IN_txt.setText(Html.fromHtml(hhDetailBase.data.types.international.description));
                   imageLoader.displayImage(hhDetailBase.data.types.international.image,InterImg,profilePic(R.drawable.loading));
                   InternationUrl = hhDetailBase.data.types.international.link.link;
                   registerUrl = hhDetailBase.data.registrationLink.link;
               }
           }
        }

    }

    @Override
    public <T> void onFalseViews(T data) {

    }

    @Override
    public void setActionBarData(String title) {

    }

    @Override
    public void setFooterName(String name) {

    }
}
