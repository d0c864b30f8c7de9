/*
 * Loads the user's stored feedback, a rating plus text, and lets the user write it for the first
 * time or edit it. initView disables both inputs and requests the feedback; success with a
 * FeedbackBase fills the inputs and picks the mode from data_exist. In the first-time mode the
 * submit button posts after checking that both rating and text are given; in the edit mode EditBtn
 * opens an edit panel whose buttons post the change or restore the loaded values. A successful
 * post requests the feedback again, so the screen redraws from the server's copy.
 */
package com.galrolin.wnderschool.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.FeedBackModel.FeedbackBase;
import com.galrolin.wnderschool.model.FeedBackModel.PostFeedBase;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

public class FeedbackFragment extends BaseFragment implements ResponseCallback {
    @BindView(R.id.editFeedback)
    Button editBtn;
    @BindView(R.id.submit)
    Button submitfeedTxt;
    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;
    @BindView(R.id.tool_video_lay)
    LinearLayout videolayout;
    Fragment fragment;
    Bundle bundle;
    @BindView(R.id.title_Head)
    TextView toolbarTitle;
    HomeActivity activity;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.feedback_txt)
    EditText feedTxt;
    @BindView(R.id.editLay)
    LinearLayout editLayout;
    @BindView(R.id.cancelEdit)
    Button cancelBtn;
    @BindView(R.id.EditBtn)
    Button editAllFeedback;

    /**
     * Set by onClick to the "Type" value handed to AlertsFragment.
     */
    String type;
    /**
     * Hold the last values read from the inputs and posted with postFeedBack.
     */
    String feedBack = "";
    String ratingValue = "";

    /**
     * Set from each successful load; cancelEdit restores the inputs from these, so it must not run
     * before a load has succeeded.
     */
    String oldFeedBack;
    String oldRating;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (HomeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.feedback_fragment,
                container, false);
        ButterKnife.bind(this, myView);
        initView(myView);
        return myView;
    }

    public void initView(View view) {
        toolbarTitle.setText("Feedback");
        activity.showProfileonTool();
        // The text and rating stay read-only until the feedback is loaded: a first one can be
        // written at once, a stored one after EditBtn is pressed.
        feedTxt.setEnabled(false);
        ratingBar.setEnabled(false);
        AppController.getInstance().getDataManager().getFeedback(this, getActivity());

    }

    @Override
    public <T> void success(T t) {

        if (t instanceof FeedbackBase) {
            FeedbackBase feedBase = (FeedbackBase) t;
            // A false status or missing data keeps the inputs disabled and only shows the server
            // message.
            if (feedBase.status && feedBase.data != null) {

                // The rating arrives as a string and must parse as a float: "4.0" gives 4.0 stars,
                // while a non-numeric value throws NumberFormatException.
                ratingBar.setRating(Float.valueOf(feedBase.data.rating));
                feedTxt.setText(feedBase.data.feedback);
                oldFeedBack = feedBase.data.feedback;
                oldRating = feedBase.data.rating;

                // data_exist must be non-null here; "yes" means feedback is already stored, so the
                // inputs stay read-only until EditBtn is pressed.
                if (feedBase.data.data_exist.equals("yes")) {

                    editAllFeedback.setVisibility(View.VISIBLE);
                    submitfeedTxt.setVisibility(View.GONE);
                    editLayout.setVisibility(View.GONE);

                } else {
                    // Any other value means nothing is stored yet: the submit button shows and the
                    // inputs open at once.
                    editAllFeedback.setVisibility(View.GONE);
                    submitfeedTxt.setVisibility(View.VISIBLE);
                    feedTxt.setEnabled(true);
                    ratingBar.setEnabled(true);
                }
            } else {
                common.showMsgOnUI(feedBase.message, getActivity());
            }
        } else if (t instanceof PostFeedBase) {
            PostFeedBase postBAse =(PostFeedBase)t;
            // The try covers only the post result, and an exception raised in it is printed rather
            // than thrown to the caller.
            try{
            if(postBAse.status && postBAse.data!= null){
                // Reloading sends a FeedbackBase back to success, which sets oldFeedBack and
                // oldRating and switches the buttons to the edit mode when the server reports
                // data_exist as "yes".
                AppController.getInstance().getDataManager().getFeedback(this,null);
            }
            else{
                common.showMsgOnUI(postBAse.message,getActivity());
            }}
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable throwable) {

    }

    @OnClick({R.id.tool_apti_lay, R.id.tool_schol_lay, R.id.tool_contact_lay, R.id.tool_video_lay, R.id.EditBtn, R.id.tool_alerts_lay, R.id.editFeedback, R.id.submit, R.id.cancelEdit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_alerts_lay:
                bundle = new Bundle();
                type = "ALertType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;
            case R.id.tool_apti_lay:
                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.tool_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.tool_schol_lay:
                bundle = new Bundle();
                type = "ScholarShipType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;
            case R.id.tool_video_lay:
                fragment = new YouTubeVideoFragment();
                fragmentTransaction(fragment);
                break;
            // Opens the edit panel and unlocks both inputs; nothing is posted until the panel's
            // post button is pressed.
            case R.id.EditBtn:
                editLayout.setVisibility(View.VISIBLE);
                feedTxt.setEnabled(true);
                ratingBar.setEnabled(true);
                break;

            case R.id.cancelEdit:
                feedTxt.setEnabled(false);
                ratingBar.setEnabled(false);
                // Float.valueOf throws if oldRating is still null, which holds until a load has
                // succeeded.
                ratingBar.setRating(Float.valueOf(oldRating));
                feedTxt.setText(oldFeedBack);
                editLayout.setVisibility(View.GONE);
                break;
            // Posts whatever the inputs hold, without the zero-rating or empty-text check that
            // submit applies.
            case R.id.editFeedback:
                feedBack = feedTxt.getText().toString();
                // getRating returns a float, so four stars are sent as "4.0".
                ratingValue = String.valueOf(ratingBar.getRating());
                AppController.getInstance().getDataManager().postFeedBack(feedBack, ratingValue, this, getActivity());
                break;
            case R.id.submit:
                // A zero rating or empty text stops the post; for example three stars with blank
                // text shows the toast and sends nothing.
                if (ratingBar.getRating() == 0 || feedTxt.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Provide Feedback", Toast.LENGTH_SHORT).show();
                } else {
                    feedBack = feedTxt.getText().toString();
                    ratingValue = String.valueOf(ratingBar.getRating());
                    AppController.getInstance().getDataManager().postFeedBack(feedBack, ratingValue, this, getActivity());
                }
                break;
        }
    }
}
