/*
 * Shows the FAQ list: it requests the entries when its view is made, appends each successful
 * response to listFaq and hands the whole list to a new FaqAdapter on the RecyclerView. The same
 * success callback also takes FaqReportBase replies, and for those it only shows the server
 * message when status is false. Toolbar taps swap in other screens.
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
import com.galrolin.wnderschool.model.FaqModel.FaqBase;
import com.galrolin.wnderschool.model.FaqModel.FaqList;
import com.galrolin.wnderschool.model.FaqModel.FaqReportBase;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.adapter.FaqAdapter;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class FaqFragment extends BaseFragment implements ResponseCallback {

    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;
    @BindView(R.id.title_Head)
    TextView title;
    @BindView(R.id.faqListView)
    RecyclerView recyclerView;
    @BindView(R.id.tool_video_lay)
    LinearLayout outerVideoLayout;

    Fragment fragment;
    HomeActivity activity;
    FaqAdapter adapter;
    Bundle bundle;
    String type;
    /**
     * Each successful FaqBase response is appended here; initView empties it first.
     */
    List<FaqList> listFaq = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a HomeActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (HomeActivity) getActivity();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.faq_fragment_view, container, false);
        ButterKnife.bind(this, myView);


        initView(myView);
        return myView;
    }

    public void initView(View view) {
        title.setText("Faq's");
       activity.showProfileonTool();
        // The view is made again after Back; the list starts empty.
        listFaq.clear();
        // Async request with this fragment as callback; the reply arrives in success.
        AppController.getInstance().getDataManager().getFaqist(this,getActivity());
       // The layout manager is set here, before any adapter exists; an adapter is attached only
       // when data arrives.
       setLinearLayoutManager(recyclerView);
    }

    @OnClick({R.id.tool_apti_lay, R.id.tool_schol_lay, R.id.tool_alerts_lay,
            R.id.tool_contact_lay, R.id.tool_video_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_apti_lay:
                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);
                break;
            // Scholarship and alerts both open AlertsFragment and differ only in the Type
            // argument.
            case R.id.tool_schol_lay:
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

            case R.id.tool_video_lay:
                fragment = new YouTubeVideoFragment();
                fragmentTransaction(fragment);
                break;

            default:
                break;
        }
    }

    @Override
    public <T> void success(T t) {
       // Branches on the response type because two kinds of reply share this callback; a reply of
       // any other type is ignored.
       if(t instanceof FaqBase){
           FaqBase base = (FaqBase)t;
           if (base.status && base.data!=null){
               listFaq.addAll(base.data);
               // A new adapter is built over the whole list on each response, with this fragment
               // passed to it.
               adapter  = new FaqAdapter(getActivity(),listFaq,this);
               recyclerView.setAdapter(adapter);
           }else {
               common.showMsgOnUI(base.message,getActivity());
           }
       }else if (t instanceof FaqReportBase){
           FaqReportBase base = (FaqReportBase)t;
           // A report reply only shows its message when it fails; a successful one stays silent.
           if (!base.status){
               common.showMsgOnUI(base.message,getActivity());
           }
       }

    }

    /**
     * Ignored: a false result or a failure shows no message.
     */
    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // adapter stays null until the first FaqBase arrives, so an earlier resume throws
            // NullPointerException here, which the catch prints and absorbs.
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
