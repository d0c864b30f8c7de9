/*
 * Shows an information screen for a hand-holding service and opens either its detail screen or a
 * web registration page. onCreateView binds the views, sets the toolbar, and requests the
 * hand-holding data with this fragment as the callback; success stores the returned link in url,
 * and a failure shows the common error. onClick replaces the fragment for the toolbar entries,
 * starts HandholdingDetail for the "more" button, and starts WebViewActivity with the stored link
 * for the register button, so that link is set only after a successful response.
 */
package com.galrolin.wnderschool.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.HandHoldingModel.HandHoldingBase;
import com.galrolin.wnderschool.views.activity.HandholdingDetail;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

public class HandHoldingFragment extends BaseFragment implements ResponseCallback {
    @BindView(R.id.more_hh)
    RelativeLayout moreAboutHH;
    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;
    @BindView(R.id.tool_video_lay)
    LinearLayout outerVideolayout;
    @BindView(R.id.register_hh)
    RelativeLayout registerHH;
    @BindView(R.id.title_Head)
    TextView toolbarTitle;
    Fragment fragment;
    Bundle bundle;
    HomeActivity activity;
    /**
     * Set only by the toolbar entries, to the "Type" value handed to AlertsFragment.
     */
    String type;
    /**
     * Stays null until success receives a true status with data; a register click before then
     * sends a null link.
     */
    String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (HomeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.handholding_fragment,
                container, false);
        ButterKnife.bind(this, myView);
        // All setup happens here; onCreate must already have stored the HomeActivity used on the
        // next line.
        toolbarTitle.setText("Hand-Holding");
        activity.showProfileonTool();
        AppController.getInstance().getDataManager().getHandHolding(this,getActivity());
        return myView;

    }

    @Override
    public <T> void success(T t) {
        if (t instanceof HandHoldingBase) {
            HandHoldingBase handHoldingBase = (HandHoldingBase) t;
            // A false status or missing data leaves url at its previous value, so an earlier link
            // is kept.
            if (handHoldingBase.status && handHoldingBase.data != null)
                url = handHoldingBase.data.link;
        }
    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable throwable) {
        // Only a thrown failure reports to the user; a false-status response is ignored silently.
        common.showError(getActivity());
    }

    @OnClick({R.id.tool_apti_lay, R.id.tool_schol_lay, R.id.tool_alerts_lay, R.id.more_hh, R.id.register_hh, R.id.tool_contact_lay, R.id.tool_video_lay})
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
            case R.id.tool_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;
            // The detail screen is started without extras, so it does not depend on url being
            // loaded.
            case R.id.more_hh:
                Intent in = new Intent(getActivity(), HandholdingDetail.class);
                startActivity(in);
                break;
            case R.id.register_hh:
                // This local String shadows the field of the same name, so the field keeps its
                // last toolbar value.
                String type = "handholding_url";
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The link and a "type" tag of "handholding_url" both go to WebViewActivity as
                // extras.
                intent.putExtra("HANDHOLDING_URL", url);
                System.out.println("HANDHOLDING URL is" + url);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }

    }
}
