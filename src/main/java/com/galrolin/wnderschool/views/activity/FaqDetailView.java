/*
 * Shows one FAQ chosen by the "faqid" extra, along with the user's header. The user can report
 * feedback on it or jump to the counselling, aptitude or hand-holding screens. initView runs only
 * when the intent has extras; it starts the FAQ detail, aptitude and hand-holding requests and
 * wires the report button. success routes each result by type, and the url field links the
 * hand-holding result to the button that opens WebViewActivity.
 */
package com.galrolin.wnderschool.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.AptitudeModel.AptiBase;
import com.galrolin.wnderschool.model.FaqModel.FaqDetailBase;
import com.galrolin.wnderschool.model.FaqModel.FaqReportBase;
import com.galrolin.wnderschool.model.HandHoldingModel.HandHoldingBase;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.AlertDialogListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

public class FaqDetailView extends BaseActivity implements ResponseCallback {


        @BindView(R.id.stuImg)
        ImageView studentImage;
        @BindView(R.id.stuName)
        EditText studentName;
        @BindView(R.id.question)
        TextView question;
        @BindView(R.id.answer)
        TextView answer;
        @BindView(R.id.created_on)
        TextView createdOn;
        @BindView(R.id.feedbacktext)
        TextView feedbacktext;
        @BindView(R.id.report_btn)
        Button reportBtn;
        @BindView(R.id.carrerCouns)
        Button openLink;
        @BindView(R.id.handholding)
        Button handholding;
        @BindView(R.id.aptiTest)
        Button aptiTest;
        String faqid = "";
        Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_detail_view);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {

        // With no extras nothing loads and the report button gets no listener.
        if (getIntent().getExtras() != null) {
            faqid = getIntent().getStringExtra("faqid");

            String imageUrl = sharedPrefsHelper.get(Constants.USER_PIC, "");
            imageLoader.displayImage(imageUrl, studentImage, roundProfilePic());
            studentName.setText(sharedPrefsHelper.get(Constants.USER_NAME, ""));

            // Passes this activity as both arguments, while the apti and hand-holding calls below
            // pass null as the second one.
            AppController.getInstance().getDataManager().getFaqDetail(faqid, this, this);

            // Only the hand-holding response sets url; an apti answer only reports a failure.
            AppController.getInstance().getDataManager().getAptiUrl(this,null);

            AppController.getInstance().getDataManager().getHandHolding(this,null);

            reportBtn.setOnClickListener(v -> {

                // The check uses the raw text, so feedback of only spaces passes and is sent
                // untrimmed.
                if(feedbacktext.getText().toString().isEmpty()){

                    common.showMsgOnUI("Enter your feedback.", this);
                }else {
                    AppController.getInstance().getDataManager().getFaqReport(faqid,
                            feedbacktext.getText().toString(), this, this);
                }
            });

        }

    }

    /**
     * Dispatches on the result type. FAQ text fills the views. A hand-holding result sets
     * url. A successful report opens a dialog that closes this screen.
     */
    @Override
    public < T > void success(T t) {
        if (t instanceof FaqDetailBase) {
            FaqDetailBase faqDetailBase = (FaqDetailBase) t;
            if (faqDetailBase.status && faqDetailBase.data != null) {

                // Each value gets a label in front, and Java string concatenation shows a null
                // field as the word "null".
                question.setText("Question: "+faqDetailBase.data.question);
                answer.setText("Answer: "+faqDetailBase.data.counesellorans);
                createdOn.setText("Created On: "+faqDetailBase.data.ondate);


            } else {

                // Uses the application context for this message, whereas the report failure below
                // uses the activity.
                common.showMsgOnUI(faqDetailBase.message, getApplicationContext());
            }
        } else if (t instanceof AptiBase) {
            AptiBase aptiBase = (AptiBase) t;
            if (!aptiBase.status || aptiBase.data == null) {

                common.showMsgOnUI(aptiBase.message, getApplicationContext());
            }
        }else if (t instanceof HandHoldingBase) {
            HandHoldingBase handHoldingBase = (HandHoldingBase) t;
            if (handHoldingBase.status && handHoldingBase.data != null) {
                url = handHoldingBase.data.link;
            }
        }
        else if (t instanceof FaqReportBase) {
            FaqReportBase faqReportBase = (FaqReportBase) t;
            if (faqReportBase.status) {
                // The message is stored in a field and also passed straight to the dialog.
                reportResponse = faqReportBase.message;
                showAlertDialog(reportResponse,"");
            } else {

                common.showMsgOnUI(faqReportBase.message, this);
            }
        }
    }

    /**
     * Holds the last successful report message and stays null until one arrives.
     */
    String reportResponse;
    /**
     * Stays "" until a HandHolding response with data arrives, so hand-holding may open
     * with an empty url.
     */
    String url = "";
    String type;

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable throwable) {
        // Shows the same generic error whichever request failed; the throwable is not inspected.
        common.showError(this);
    }

    @OnClick({R.id.carrerCouns, R.id.handholding,R.id.aptiTest})
    public void onClick(View view) {

        switch (view.getId()) {

            // Both screens are fragments that need HomeActivity as their host, so HomeActivity
            // opens them from the "type" extra.
            case R.id.aptiTest:
                startActivity(new Intent(this, HomeActivity.class).putExtra("type", "aptitude"));
                break;
            case R.id.carrerCouns:
                startActivity(new Intent(this, HomeActivity.class).putExtra("type", "career"));
                break;

            case R.id.handholding:
                String type = "handholding_url";
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // WebViewActivity receives the url under "HANDHOLDING_URL" and the mode under
                // "type". The url is also printed to standard output.
                intent.putExtra("HANDHOLDING_URL",url);
                System.out.println("HANDHOLDING URL is"+url);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the dialog through Common with an empty second text. The positive button finishes
     * this activity and the negative one leaves it open.
     */
    public void showAlertDialog(String message, String type) {

        AlertDialog alertDialog = new Common().showAlertDialog(FaqDetailView.this,
                message, "", new AlertDialogListener() {
                    @Override
                    public void positiveBtnPressed() {

                        finish();
                    }

                    @Override
                    public void negativeBtnPressed() {

                    }
                });

        alertDialog.show();
    }
}
