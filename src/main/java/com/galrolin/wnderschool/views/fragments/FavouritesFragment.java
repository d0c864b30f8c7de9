/*
 * Shows the user's favourite alerts and scholarships in two lists and routes a toolbar row to
 * other screens. initView asks the data manager for both favourite sets, passing this fragment as
 * the callback, and success fills the matching RecyclerView or, when the response status is false,
 * shows a "no favourites" message in its place. onCreate must run before onCreateView, because
 * initView uses the HomeActivity stored there. The five toolbar layouts open other fragments
 * through fragmentTransaction; the alerts and scholarship entries both open AlertsFragment and
 * differ only in the "Type" argument they pass.
 */
package com.galrolin.wnderschool.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.FavouriteBlogModel.FavBlogBase;
import com.galrolin.wnderschool.model.FavouriteModel.FavAlertBase;
import com.galrolin.wnderschool.model.FavouriteModel.FavAlertList;
import com.galrolin.wnderschool.model.FavouriteModel.FavScholarBase;
import com.galrolin.wnderschool.model.FavouriteModel.FavScholarList;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.adapter.FavAlertScholAdapter;
import com.galrolin.wnderschool.views.adapter.FavScholarAdapter;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class FavouritesFragment extends BaseFragment implements ResponseCallback {
    @BindView(R.id.favAletList)
    public RecyclerView favAlertView;
    FavAlertScholAdapter adapter;
    @BindView(R.id.alert_response_msg)
    public TextView AlertMsg;
    @BindView(R.id.schol_response_msg)
    public TextView ScholarMsg;
    @BindView(R.id.favScholarList)
    public RecyclerView favScholarList;
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;
    @BindView(R.id.tool_video_lay)
    LinearLayout outerVideoLayout;
    @BindView(R.id.title_Head)
    TextView toolbarTitle;
    @BindView(R.id.scholartLay)
    public LinearLayout schloarLay;
    @BindView(R.id.alertLay)
    public LinearLayout alertLay;

    FavScholarAdapter scholarAdapter;
    /**
     * Backs the alerts adapter; as a field it outlives each view, so initView clears it and
     * success appends to it.
     */
    List<FavAlertList> list = new ArrayList<>();
    List<FavScholarList> scholarList = new ArrayList<>();
    Fragment fragment;
    Bundle bundle;
    HomeActivity activity;
    /**
     * Only set by onClick, to the "Type" value handed to AlertsFragment.
     */
    String type = "";
    FavAlertBase base;

    /**
     * Passed to getFavScholarship as the favourite category to fetch.
     */
    String favType = "Scholarship";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast to HomeActivity, so hosting this fragment in any other activity throws
        // ClassCastException here.
        activity = (HomeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.favourites_fragment,
                container, false);
        ButterKnife.bind(this, myView);
        initView(myView);
        return myView;

    }


    public void initView(View view) {
        toolbarTitle.setText("Favourites");
        activity.showProfileonTool();
        // The view is made again after Back; the alerts list starts empty.
        list.clear();
        // The scholarship request passes null where the alert request passes the activity; both
        // report back through success with their own response type.
        AppController.getInstance().getDataManager().getFavScholarship(this, null,favType);
        AppController.getInstance().getDataManager().getFavAlert(this, getActivity());

        setLinearLayoutManager(favAlertView);
        setLinearLayoutManager(favScholarList);
    }


    @OnClick({R.id.tool_alerts_lay, R.id.tool_apti_lay, R.id.tool_schol_lay, R.id.tool_contact_lay, R.id.tool_video_lay})
    public void onClick(View view) {
        // Every handled id replaces the current fragment; an id outside these five cases is
        // ignored.
        switch (view.getId()) {
            case R.id.tool_alerts_lay:
                bundle = new Bundle();
                // The same key "Type" carries "ALertType" here and "ScholarShipType" for the
                // scholarship entry, which is all that tells the two AlertsFragment instances
                // apart.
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
            case R.id.tool_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.tool_video_lay:
                fragment = new YouTubeVideoFragment();
                fragmentTransaction(fragment);
                break;
        }
    }

    @Override
    public <T> void success(T t) {
        // Responses are told apart by runtime type, since one success method serves every request
        // made with this callback.
        if (t instanceof FavAlertBase) {
            base = (FavAlertBase) t;
            if (base.status) {
                // Appends rather than replaces: two alert responses for one view would both be
                // listed, which is why initView clears the list first.
                list.addAll(base.data);
                // A new adapter over the shared list is attached on each response, so the
                // RecyclerView always shows the list's current contents.
                adapter = new FavAlertScholAdapter(this, getActivity(), list);
                favAlertView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // A false status hides the list and shows the message inside alertLay instead.
                alertLay.setVisibility(View.VISIBLE);
                favAlertView.setVisibility(View.GONE);
                AlertMsg.setVisibility(View.VISIBLE);
                AlertMsg.setText("No Favourite Alert.");
            }
        }


        // A separate if, not else-if, from the alert check; each response matches at most one
        // branch anyway.
        if (t instanceof FavScholarBase) {
            FavScholarBase scholarBase = (FavScholarBase) t;
            if (scholarBase.status) {
                // Cleared first so a repeated scholarship response replaces the list instead of
                // doubling it.
                scholarList.clear();
                scholarList.addAll(scholarBase.data);
                scholarAdapter = new FavScholarAdapter(this, getActivity(), scholarList);
                favScholarList.setAdapter(scholarAdapter);
            } else {
                schloarLay.setVisibility(View.VISIBLE);
                favScholarList.setVisibility(View.GONE);
                ScholarMsg.setVisibility(View.VISIBLE);
                ScholarMsg.setText("No Favourites Scholarship.");
            }
        } else if (t instanceof FavBlogBase) {
            FavBlogBase favBase = (FavBlogBase) t;
            // A FavBlogBase result changes no view here; its message is shown only when status is
            // false or data is null.
            if (!favBase.status || favBase.data == null) {
                common.showMsgOnUI(favBase.message, getActivity());
            }
        }
    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable throwable) {

    }
}
