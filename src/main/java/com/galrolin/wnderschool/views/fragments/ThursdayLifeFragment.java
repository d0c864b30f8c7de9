/*
 * Shows a paged list of alert items in a RecyclerView and opens other screens from toolbar taps.
 * Building the view resets the list and the page counter, then asks the app's data manager for
 * page 0, with this fragment as the ResponseCallback. Each success adds the returned items to the
 * list, binds a new adapter over the whole list, shows or hides the load-more button from the
 * server count, and advances the page. The load_more tap then requests the current page until the
 * counter reaches that count. The host activity must be a HomeActivity.
 */
package com.galrolin.wnderschool.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.AlertModel.AlertBase;
import com.galrolin.wnderschool.model.AlertModel.AlertData;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.adapter.ThursdayLifeAdapter;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class ThursdayLifeFragment extends BaseFragment implements ResponseCallback {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_Head)
    TextView title;
    @BindView(R.id.heading_cont)
    TextView txtTitle;
    @BindView(R.id.load_more)
    Button loadBtn;
    /**
     * Replaced by a new instance on every successful response.
     */
    ThursdayLifeAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    HomeActivity activity;
    /**
     * Holds every page loaded since the view was last built; each new adapter reads this list.
     */
    List<AlertData> dataList = new ArrayList<>();
    AlertBase base;
    /**
     * currentPageNubmer is the next page to request. count is the server count from the latest
     * success; it decides whether the button shows and also serves as the page limit.
     */
    int currentPageNubmer, count;
    String type;

    /**
     * Reused by each toolbar tap to hold the destination fragment and its arguments.
     */
    Fragment fragment;
    Bundle bundle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is any other activity; initView later
        // calls showProfileonTool on this reference.
        activity = (HomeActivity) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.thursday_life_fragment, container, false);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this, myView);
        initView(myView);
        return myView;
    }

    public void initView(View view) {

        title.setText("THURSDAY LIFE");
         activity.showProfileonTool();
        // Clearing and resetting here makes a rebuilt view start again from page 0 instead of
        // adding to items that were already shown.
        dataList.clear();
        currentPageNubmer = 0;
        // The result comes back through success or failure.
        AppController.getInstance().getDataManager().getThursdayLife(this, getActivity(), String.valueOf(currentPageNubmer));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Lays items out from the end of the list, so the view opens at the last loaded items.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public <T> void success(T response) {
        // The cast throws ClassCastException if the data manager delivers any other type.
        base = (AlertBase) response;

        // A false status or missing data hides the button and shows the server message instead.
        if (base.status && base.data != null) {
                dataList.addAll(base.data.alertData);
                // A new adapter over the whole accumulated list is bound each time, so the list
                // redraws with every page loaded so far.
                adapter = new ThursdayLifeAdapter(getActivity(), dataList, imageLoader);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
              // parseInt throws NumberFormatException if count is not numeric; the new items stay
              // in dataList, but the counter does not advance. For example, a count of 25 shows
              // the button and a count of 10 hides it.
              int  value= Integer.parseInt(base.data.count);
                if(value>10){
                    loadBtn.setVisibility(View.VISIBLE);
                }
                else if(value<=10){
                    loadBtn.setVisibility(View.GONE);
                }
                count = Integer.parseInt(base.data.count);
                // The page advances only on success, so after a failure the next load_more asks
                // for the same page again.
                currentPageNubmer++;

                // With a count of 3, the third success moves the counter from 2 to 3 and shows the
                // server message once.
                if (currentPageNubmer == count) {
                    common.showMsgOnUI(base.message, getActivity());
                }


        } else {
            loadBtn.setVisibility(View.GONE);
            common.showMsgOnUI(base.message, getActivity());
        }



    }

    @Override
    public <T> void onFalse(T response) {

    }


    /**
     * One handler serves the four toolbar layouts and the load-more button, and picks the branch
     * by view id.
     */
    @OnClick({R.id.tool_apti_lay, R.id.tool_schol_lay, R.id.tool_alerts_lay, R.id.tool_contact_lay, R.id.load_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_alerts_lay:

                // Both the alerts tap and the scholarship tap open AlertsFragment; only the "Type"
                // argument tells the two apart.
                bundle = new Bundle();
                type = "ALertType";
                bundle.putString("Type",type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;
            case R.id.tool_schol_lay:
                bundle = new Bundle();
                type = "ScholarShipType";
                bundle.putString("Type",type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;
            case R.id.tool_apti_lay:
                // The test and contact screens get no arguments.
                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);

                break;
            case R.id.tool_contact_lay:

              fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.load_more:
                // Requests continue while the page counter is below count, e.g. with count 3,
                // pages 0 to 2 may be requested.
                if (currentPageNubmer < count) {
                    AppController.getInstance().getDataManager().getThursdayLife(this, getActivity(), String.valueOf(currentPageNubmer));
                    linearLayoutManager.setStackFromEnd(true);

                } else {
                    // Reached once the counter equals count; in that case no request is sent.
                    Toast.makeText(activity, "no more data", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    @Override
    public void failure(Throwable throwable) {
        // The list and the page counter are left as they were.
        common.showError(getActivity());
    }
}
