/*
 * Shows the latest and the previous "Monday Career" posts and lets the user open either one in
 * detail or jump to another section. When the view is created, the fragment binds its views and
 * asks the data manager for the Monday data, passing itself as the ResponseCallback. A successful
 * response is stored in base and copied into the views. Toolbar clicks replace the current screen
 * through fragmentTransaction. The read buttons depend on base having been filled by an earlier
 * success call.
 */
package com.galrolin.wnderschool.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.MonadyCareerModel.MondayCareerBase;
import com.galrolin.wnderschool.views.activity.AlertDetailView;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

public class MondayCareerFragment extends BaseFragment implements ResponseCallback {
    @BindView(R.id.currentDate)
    TextView currentDate;
    @BindView(R.id.previousDate)
    TextView previousDate;
    @BindView(R.id.current_post)
    TextView currentPost;
    @BindView(R.id.previousPost)
    TextView previousPost;
    @BindView(R.id.readCurrent)
    TextView readCurrent;
    @BindView(R.id.readPrevious)
    TextView readPrevious;
    @BindView(R.id.currentImage)
    ImageView currentImage;
    @BindView(R.id.previousImage)
    ImageView previousImage;
    @BindView(R.id.title_Head)
    TextView title;

    /**
     * Set in onCreate and used by initView, so onCreateView has to follow onCreate, which the
     * fragment lifecycle guarantees.
     */
    HomeActivity activity;
    MondayCareerBase base;
    Bundle bundle;
    String type;
    Fragment fragment;
    String currentWebviewLink, previousWebviewLink;

    /**
     * The cast throws ClassCastException if this fragment is hosted by any activity other than
     * HomeActivity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (HomeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.monday_career_fragment, container, false);
        ButterKnife.bind(this, myView);

        initView(myView);
        return myView;
    }

    /**
     * The request is started on every view creation, so recreating the view fetches again. The
     * result arrives later through success or failure.
     */
    public void initView(View view) {

        activity.showProfileonTool();
        AppController.getInstance().getDataManager().mondayData(this, getActivity());
    }

    @Override
    public <T> void success(T response) {

        // The cast assumes mondayData always answers with a MondayCareerBase. Example: status=true
        // with null data goes to the message branch, and nothing is filled in.
        base = (MondayCareerBase) response;

        if (base.status && base.data != null) {
            fillDetails();
        } else {
            common.showMsgOnUI(base.message, getActivity());
        }
    }

    @Override
    public <T> void onFalse(T response) {

    }

    /**
     * A transport or parsing error shows a generic error. base keeps its previous value, which is
     * null on the first load.
     */
    @Override
    public void failure(Throwable error) {
        common.showError(getActivity());
    }

    /**
     * Expects both mondayLatest and mondayPrevious, and each of their url objects, to be non-null.
     * The title is set here, so it stays at the layout's text until data arrives.
     */
    public void fillDetails() {

        title.setText("Monday Career");
        currentDate.setText(base.data.mondayLatest.createdOn);
        previousDate.setText(base.data.mondayPrevious.createdOn);
        currentPost.setText(base.data.mondayLatest.name);
        previousPost.setText(base.data.mondayPrevious.name);


        // The same career_repostry drawable is handed to profilePic for both images. profilePic
        // supplies the image options for these displayImage calls.
        imageLoader.displayImage(base.data.mondayLatest.featureImage, currentImage, profilePic(R.drawable.career_repostry));
        imageLoader.displayImage(base.data.mondayPrevious.featureImage, previousImage, profilePic(R.drawable.career_repostry));

        currentWebviewLink = base.data.mondayLatest.url.link;
        previousWebviewLink = base.data.mondayPrevious.url.link;


    }


    /**
     * One handler for six views; the four toolbar ids are bound for clicks only, with no field.
     * The read cases do nothing until a response with data has been stored.
     */
    @OnClick({R.id.readCurrent, R.id.readPrevious, R.id.tool_apti_lay, R.id.tool_schol_lay, R.id.tool_alerts_lay, R.id.tool_contact_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.readCurrent:
                if (base == null || base.data == null) break;

                Intent iCurrent = new Intent(getActivity(), AlertDetailView.class);
                iCurrent.putExtra("listid", base.data.mondayLatest.ID);
                iCurrent.putExtra("type", "detailType");
                startActivity(iCurrent);
                break;

            case R.id.readPrevious:
                if (base == null || base.data == null) break;

                Intent iPrevious = new Intent(getActivity(), AlertDetailView.class);
                iPrevious.putExtra("listid", base.data.mondayPrevious.ID);
                iPrevious.putExtra("type", "detailType");
                startActivity(iPrevious);
                break;

            case R.id.tool_apti_lay:
                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.tool_schol_lay:
                // bundle, type and fragment are fields overwritten on each click. The scholarship
                // and alerts cases build the same AlertsFragment and differ only in the "Type"
                // string passed as an argument.
                bundle = new Bundle();
                type = "ScholarShipType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;

            case R.id.tool_alerts_lay:
                bundle = new Bundle();
                type = "ALertType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;

            case R.id.tool_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;
        }
    }
}
