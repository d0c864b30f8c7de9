/*
 * Builds the home dashboard and fills it from three requests sent by initView: a version check,
 * the dashboard content and an advertisement. Each response comes back through success(), which
 * picks its branch by the response's type. The dashboard branch saves payment settings, fills the
 * profile and three content cards, and gives one shared list to the flipper and the bottom
 * gallery. The version branch may show an update dialog, and the ad branch schedules a popup that
 * onDestroyView cancels if the view goes first. Clicks open other fragments or activities, and
 * several of them read the base, applyUrl and model values those responses left behind.
 */
package com.galrolin.wnderschool.views.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.model.AdvertismentModel.AddModel;
import com.galrolin.wnderschool.model.DashboardModel.DashBoardGallery;
import com.galrolin.wnderschool.model.DashboardModel.DashboardBase;
import com.galrolin.wnderschool.model.ForceUpdateModel.ForceUpdateBase;
import com.galrolin.wnderschool.views.activity.AlertDetailView;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.adapter.HomeBottomGalleryAdapter;
import com.galrolin.wnderschool.views.adapter.SliderAdapter;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.AlertDialogListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResponseCallback so the data manager can hand each finished request to success();
 * onFalse and failure are empty, so a rejected or failed request leaves the screen unchanged.
 */
public class HomeContentFragment extends BaseFragment implements ResponseCallback {

    /**
     * Holds the fragment most recently created in onClick, just before it goes to
     * fragmentTransaction.
     */
    public Fragment fragment;
    @BindView(R.id.move_left)
    ImageView leftBtn;
    @BindView(R.id.move_right)
    ImageView rightBtn;
    @BindView(R.id.bottom_gallery)
    RecyclerView horizontal_recycler_view;
    /**
     * Built in initView, but each scroll in onClick first replaces it with the recycler view's own
     * manager.
     */
    LinearLayoutManager layoutManager;
    @BindView(R.id.outer_scolarship_lay)
    LinearLayout compitionScolarFrag;
    @BindView(R.id.outer_contact_lay)
    LinearLayout contactFragment;
    @BindView(R.id.outer_alert_lay)
    LinearLayout alertFragment;
    @BindView(R.id.outer_video_lay)
    LinearLayout videoLayout;
    @BindView(R.id.outer_apti_lay)
    LinearLayout aptitudeTest;
    @BindView(R.id.left_move)
    LinearLayout moveLeft;
    @BindView(R.id.right_move)
    LinearLayout moveRight;
    @BindView(R.id.askQst_home)
    Button askqstHome;
    @BindView(R.id.thursday_more)
    Button thursdayMore;
    @BindView(R.id.career_more)
    Button careerMore;
    @BindView(R.id.monday_more)
    Button mondayMore;
    @BindView(R.id.view_flipper)
    AdapterViewFlipper vf;
    SliderAdapter sliderAdapter;
    @BindView(R.id.thursday_pic)
    ImageView thursdayImage;
    @BindView(R.id.thur_name)
    TextView thursdayHeader;
    @BindView(R.id.thursday_disc)
    TextView thursdayText;
    @BindView(R.id.monday_pic)
    ImageView mondayPic;
    @BindView(R.id.monday_title)
    TextView mondayHeader;
    @BindView(R.id.monday_txt)
    TextView mondayText;
    @BindView(R.id.carrer_repopic)
    ImageView careerPic;
    @BindView(R.id.career_title)
    TextView careerHeader;
    @BindView(R.id.career_txt)
    TextView careerText;
    @BindView(R.id.user_pic)
    ImageView stuImage;
    @BindView(R.id.user_name)
    TextView stuName;
    HomeBottomGalleryAdapter homeBottomGalleryAdapter;
    @BindView(R.id.apply_thursday)
    Button applyNow;
    /**
     * One list backs both the slider and the bottom gallery, so fillFields clears and refills it
     * and both adapters show the same adverts.
     */
    List<DashBoardGallery> horizontalList = new ArrayList<>();
    private SharedPrefsHelper mSharedPreference;
    Bundle bundle;
    String type;
    public Animation mAnimation;
    /**
     * Latest version from the server, parsed to a float so setForceUpdater can compare it with the
     * installed build.
     */
    float versionNew;
    /**
     * Set from the dashboard response and sent to the web view by the apply button.
     */
    String applyUrl;
    String blogUrl;
    Intent intent1;
    String addImage;
    String addLink;
    /**
     * Last advertisement response; showAddDialog reads its url to decide on the open button and to
     * build its intent.
     */
    AddModel model;
    /**
     * Created only when an ad is scheduled, so it stays null when no ad response arrived;
     * onDestroyView checks for that.
     */
    Handler handler;

    /**
     * Host activity, whose toolbar, student header and isShow flag are used by initView and the
     * callbacks.
     */
    public HomeActivity activity;
    /**
     * Latest dashboard response; fillFields and the Thursday more button read from it.
     */
    DashboardBase base;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so this is set by the time initView uses it; a host
        // that is not a HomeActivity fails this cast.
        activity = (HomeActivity) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.home_content_view, container, false);

        // Binding has to happen before initView, which touches bound views.
        ButterKnife.bind(this, myView);
        initView(myView);
        return myView;
    }

    public void initView(View view) {

       activity.hideProfileonTool();

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // The three requests run independently, so their responses can arrive in any order;
        // success sorts them by type.
        AppController.getInstance().getDataManager().getVersion(this, null);
        AppController.getInstance().getDataManager().dashboardData(this, getActivity());
        AppController.getInstance().getDataManager().getAdvertisment(this,null);// ad dialog




        setHorizontalLinearLayoutManager(horizontal_recycler_view);
    }

    /**
     * Each branch tests instanceof on its own, so an object is handled only by the branch of its
     * type. A response with status false or null data is ignored, except an ad response, whose
     * message is then shown.
     */
    @Override
    public <T> void success(T t) {

        if (t instanceof ForceUpdateBase) {
            ForceUpdateBase base = (ForceUpdateBase) t;
            if (base.status) {
                if(base.data!=null) {
                    // For example "2.1" becomes 2.1f, which setForceUpdater compares with the
                    // installed build.
                    versionNew = Float.parseFloat(base.data.versions.androidCurrentVersion);
                    setForceUpdater();
                }
            }
        }
        if (t instanceof DashboardBase) {
            base = (DashboardBase) t;
            if (base.status) {
                if (base.data != null) {
                    // The payment settings are saved before any view is filled, so they are kept
                    // even if fillFields stops on an exception.
                    sharedPrefsHelper.put(Constants.PAYU_MARCHENT_KEY, base.data.paymentKey.liveMERCHANTKEY);
                    sharedPrefsHelper.put(Constants.PAYU_MARCHENT_ID, base.data.paymentKey.liveMERCHANTID);
                    sharedPrefsHelper.put(Constants.PAYU_SAULT_KEY, base.data.paymentKey.liveSALT);
                    sharedPrefsHelper.put(Constants.PAYU_SUCCESS_URL, base.data.paymentKey.successUrl);
                    sharedPrefsHelper.put(Constants.PAYU_FAILUR_URL, base.data.paymentKey.failureUrl);
                    // An empty blog link hides the more button; the apply button below follows the
                    // same rule using externalurl.
                    if (base.data.thursdayLatest.url.link.isEmpty()) {
                        thursdayMore.setVisibility(View.GONE);
                    } else {
                        thursdayMore.setVisibility(View.VISIBLE);
                        blogUrl = base.data.thursdayLatest.url.link;
                    }
                    if (base.data.thursdayLatest.externalurl.isEmpty()) {
                        applyNow.setVisibility(View.GONE);
                    } else {
                        applyNow.setVisibility(View.VISIBLE);
                        applyUrl = base.data.thursdayLatest.externalurl;
                    }

                    fillFields();
                }
            }
        }
        if (t instanceof AddModel) {
            model = (AddModel) t;
            if (model.status && model.data != null) {
                addImage = model.data.image;
                addLink = model.data.url;
                // The ad's close icon clears isShow, so once the user closes an ad, later ad
                // responses in the same activity schedule no popup.
                if (activity.isShow) {
                    handler=new Handler();
                    Runnable run=() -> showAddDialog();
                    // Shows the ad 5000 ms after the response, but only while this view lives,
                    // because onDestroyView removes the pending run.
                    handler.postDelayed(run,5000);
                }
            } else {
                common.showMsgOnUI(model.message, getActivity());
            }

        }

    }


    @Override
    public void onDestroyView() {
        // The ad waits for this screen: a new view asks for it again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {

    }

    public void fillFields() {


        // Any exception inside stops the rest of the filling and is only printed; fields already
        // set stay on screen.
        try{
            sharedPrefsHelper.put(Constants.STU_USERNAME, base.data.profile.stuEmail);
            // Stores the profile email and the encoded password under the student login keys in
            // shared preferences.
            sharedPrefsHelper.put(Constants.STU_PASSWORD, base.data.profile.base64Password);
            activity.setStudentData("Welcome! " + base.data.profile.stuName, base.data.profile.stuProfilepic);

            thursdayHeader.setText(base.data.thursdayLatest.name);
            thursdayText.setText(Html.fromHtml(base.data.thursdayLatest.description));
            // Reassigns both URLs even when they are empty; success has already set the buttons'
            // visibility from the same values.
            blogUrl = base.data.thursdayLatest.url.link;
            applyUrl = base.data.thursdayLatest.externalurl;
            // The one-argument profilePic comes from the base class and takes the fallback
            // drawable for this card.
            imageLoader.displayImage(base.data.thursdayLatest.featureImage, thursdayImage, profilePic(R.drawable.thursday_life));

            mondayHeader.setText(base.data.mondayLatest.name);
            mondayText.setText(base.data.mondayLatest.description);
            imageLoader.displayImage(base.data.mondayLatest.featureImage, mondayPic, profilePic(R.drawable.monday_carrer));

            careerHeader.setText(base.data.careerRepo.name);
            careerText.setText(base.data.careerRepo.description);
            imageLoader.displayImage(base.data.careerRepo.featureImage, careerPic, profilePic(R.drawable.career_repostry));

            stuName.setText(base.data.profile.stuName);
            sharedPrefsHelper.put(Constants.USER_NAME, base.data.profile.stuName);
            String stuImg = base.data.profile.stuProfilepic;
            sharedPrefsHelper.put(Constants.USER_PIC, base.data.profile.stuProfilepic);

            // A null or empty picture URL shows the bundled placeholder instead of loading from
            // the network.
            if (stuImg != null && !stuImg.isEmpty()) {
                imageLoader.displayImage(stuImg, stuImage, roundProfilePic());
            } else {
                stuImage.setImageResource(R.drawable.my_profile_user);
            }

            horizontalList.clear();
            horizontalList.addAll(base.data.adverts);
            sliderAdapter = new SliderAdapter(getActivity(), horizontalList, imageLoader, this);
            vf.setAdapter(sliderAdapter);
            // Each advert stays on screen for 2000 ms before the flipper moves on.
            vf.setFlipInterval(2000);
            vf.startFlipping();
            vf.setAutoStart(true);

            homeBottomGalleryAdapter = new HomeBottomGalleryAdapter(getActivity(), horizontalList, imageLoader);
            horizontal_recycler_view.setAdapter(homeBottomGalleryAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * ButterKnife sends clicks from every listed id here, and the switch picks the action by view
     * id. The two left ids share the same scrolling code, and so do the two right ids.
     */
    @OnClick({R.id.left_move, R.id.right_move, R.id.outer_video_lay, R.id.outer_alert_lay, R.id.outer_contact_lay, R.id.outer_scolarship_lay, R.id.outer_apti_lay, R.id.monday_more, R.id.move_left, R.id.move_right, R.id.career_more,R.id.askQst_home,R.id.thursday_more,R.id.apply_thursday})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_move:
                // The cast needs the recycler view's manager to be a LinearLayoutManager.
                layoutManager = (LinearLayoutManager) horizontal_recycler_view.getLayoutManager();
                // Steps back one item: with item 3 first visible it scrolls to 2, and at 0 it
                // stays at 0.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    horizontal_recycler_view.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1);
                } else {
                    horizontal_recycler_view.smoothScrollToPosition(0);
                }
                break;

            case R.id.right_move:
                layoutManager = (LinearLayoutManager) horizontal_recycler_view.getLayoutManager();
                // Scrolls to one past the last visible item, so with item 4 last visible it goes
                // to 5.
                horizontal_recycler_view.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1);
                break;

            case R.id.move_left:
                layoutManager = (LinearLayoutManager) horizontal_recycler_view.getLayoutManager();
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    horizontal_recycler_view.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1);
                } else {
                    horizontal_recycler_view.smoothScrollToPosition(0);
                }
                break;

            case R.id.move_right:
                layoutManager = (LinearLayoutManager) horizontal_recycler_view.getLayoutManager();
                horizontal_recycler_view.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1);
                break;


            case R.id.askQst_home:
                fragment = new AskQueryFragment();
                fragmentTransaction(fragment);
                break;

            case R.id.outer_video_lay:
                fragment = new YouTubeVideoFragment();
                fragmentTransaction(fragment);
                break;

            case R.id.outer_alert_lay:
                // AlertsFragment serves both alerts and scholarships; only the Type argument tells
                // them apart.
                bundle = new Bundle();
                type = "ALertType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);

                break;

            case R.id.outer_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);

                break;

            case R.id.outer_scolarship_lay:
                bundle = new Bundle();
                type = "ScholarShipType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;

            case R.id.outer_apti_lay:
                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);
                break;

            case R.id.thursday_more:

                Intent intent = new Intent(getActivity(), AlertDetailView.class);
                // Reads base directly, so it needs the dashboard response to have arrived.
                intent.putExtra("blogid", base.data.thursdayLatest.ID);
                intent.putExtra("type", "blogtype");
                startActivity(intent);


                break;

            case R.id.apply_thursday:

                type = "apply_blog";
                // Sends applyUrl as last set by a dashboard response, or null if none has arrived.
                intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("APPLY_BLOG", applyUrl);
                intent1.putExtra("type", type);
                getActivity().startActivity(intent1);
                break;

            case R.id.monday_more:
                fragment = new MondayCareerFragment();
                fragmentTransaction(fragment);
                break;

            case R.id.career_more:
                fragment = new CareerRepositoryFragment();
                fragmentTransaction(fragment);
                break;
        }
    }

    /**
     * Reads the installed build name through Common and shows the dialog only when the server
     * version is strictly greater: 2.1 against 2.0 shows it, and equal versions do not. A build
     * name that does not parse throws inside the try and is only printed.
     */
    public void setForceUpdater() {
        try {
            String currentVersion;
            Common common = new Common();
            currentVersion = common.getBuildVersion(getActivity());
            float buildVersion = Float.parseFloat(currentVersion);

            if (versionNew > buildVersion) {
                showUpdateAlertDialog("A new Version is available.Please update application.", "Update", "Cancel");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the custom layout when a LayoutInflater is available and passes it, or null, to
     * Common.showAlertDialog. The positive button opens the store listing built from this app's
     * package name, and the negative button does nothing.
     */
    public void showUpdateAlertDialog(String textHeding, String postext, String nagText) {
        LayoutInflater inflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = null;
        if (inflater != null) {
            dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        }
        AlertDialog alertDialog = new Common().showAlertDialog(getActivity(), textHeding, postext, nagText, new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                        getActivity().getPackageName()));

                getActivity().startActivity(intent);

            }

            @Override
            public void negativeBtnPressed() {


            }
        }, dialogView);
        // Only the buttons close this dialog, because a touch outside it is ignored.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Fades the ask-question button from opaque to clear in 400 ms and back again, repeating
     * forever, so one full blink takes 800 ms.
     */
    public void animateButton() {
        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(400);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        askqstHome.startAnimation(mAnimation);
    }


    /**
     * Builds the ad popup with no title, a transparent background and no closing on an outside
     * touch. After show() it sets the width to 80 percent of the screen, so 1080 px gives 864 px,
     * and lets the height fit the content. A missing image shows the loading drawable, the open
     * button appears only when the ad has a URL, and exceptions are printed rather than thrown.
     */
    public  void showAddDialog() {
        try {
            Dialog popuplayout;
            popuplayout = new Dialog(getActivity());
            popuplayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popuplayout.setCanceledOnTouchOutside(false);
            popuplayout.setContentView(R.layout.add_dialog);
            popuplayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView adImage = popuplayout.findViewById(R.id.addImage);
            Button openAdd = popuplayout.findViewById(R.id.openAdd);
            ImageView btnCancel = popuplayout.findViewById(R.id.closeAdd);
            Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int width = display.getWidth();
            popuplayout.show();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(popuplayout.getWindow().getAttributes());
            lp.width = (int) (width - (width * 0.2));
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            popuplayout.getWindow().setAttributes(lp);
            try {
                if (addImage != null && !addImage.isEmpty()) {
                    imageLoader.displayImage(addImage, adImage, profilePic());

                } else {
                    adImage.setImageResource(R.drawable.loading);
                }
                if (model.data.url != null  && !model.data.url.isEmpty()) {
                    openAdd.setVisibility(View.VISIBLE);
                } else {
                    openAdd.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            openAdd.setOnClickListener(view -> {
                try {
                    // Closes the popup before starting the web view; unlike the close icon, this
                    // path leaves isShow set.
                    popuplayout.cancel();
                    Intent webIntent = new Intent(getActivity(), WebViewActivity.class);
                    webIntent.putExtra("type", "advertisment");
                    webIntent.putExtra("Add_URL", model.data.url);
                    startActivity(webIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            btnCancel.setOnClickListener(view -> {
                popuplayout.cancel();
                activity.isShow=false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image options for the ad: caches on disk and in memory and shows the loading drawable while
     * fetching. The one-argument profilePic used in fillFields is a different, inherited method.
     */
    private DisplayImageOptions profilePic() {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisk(true)
                .showImageOnLoading(R.drawable.loading).cacheInMemory(true)
                .displayer(new SimpleBitmapDisplayer()).build();
        return options;
    }

}
