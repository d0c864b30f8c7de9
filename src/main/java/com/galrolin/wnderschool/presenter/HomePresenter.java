/*
 * Drives the home screen's navigation. It fills the side drawer with twelve entries, wires the
 * click handlers for the drawer and the bottom bar, and swaps fragments into the container view.
 * Both click handlers write the shared fragment field and then call setFragment, which reads it,
 * so that field must be set before setFragment runs. setMainFragment installs the home content
 * without a back-stack entry, while later swaps are added to the back stack. The drawer entries
 * after the fragment ones start activities or intents for password reset, rating, sharing and
 * logout, and the empty network callbacks mean results of requests started here are not handled in
 * this class.
 */
package com.galrolin.wnderschool.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.model.SideMenuItem.SideNavMenuItem;
import com.galrolin.wnderschool.views.activity.ChangePassword;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.LoginActivity;
import com.galrolin.wnderschool.views.adapter.SideDrawerAdapter;
import com.galrolin.wnderschool.views.fragments.AskQueryFragment;
import com.galrolin.wnderschool.views.fragments.ContactUsFragment;
import com.galrolin.wnderschool.views.fragments.FaqFragment;
import com.galrolin.wnderschool.views.fragments.FavouritesFragment;
import com.galrolin.wnderschool.views.fragments.FeedbackFragment;
import com.galrolin.wnderschool.views.fragments.HandHoldingFragment;
import com.galrolin.wnderschool.views.fragments.HomeContentFragment;
import com.galrolin.wnderschool.views.fragments.MyAccountFragment;
import com.galrolin.wnderschool.views.fragments.YouTubeVideoFragment;
import com.galrolin.wnderschool.views.view_interface.HomeInterface;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.facebook.login.LoginManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class HomePresenter implements HomeInterface, ResponseCallback {
    private final Context context;
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private BottomNavigationView bottomNavigationView;
    private RelativeLayout studentTool;
    private SideDrawerAdapter adapter;
    private ListView drawerList;
    private SideNavMenuItem[] menuItem;
    private HomeActivity homeActivity;
    /**
     * Shared state between the click listeners and setFragment: each listener stores the fragment
     * to show here. setMainFragment also reads the previous value before overwriting it.
     */
    private Fragment fragment;
    private SharedPrefsHelper mSharedPreference;
    private int mMenuId;

    public HomePresenter(Context context, DrawerLayout drawerLayout, SharedPrefsHelper mSharedPreference, NavigationView navigationView, BottomNavigationView bottomNavigationView, RelativeLayout studentTool, SideDrawerAdapter adapter, ListView drawerList, HomeActivity homeActivity) {
        this.context = context;
        this.mSharedPreference = mSharedPreference;
        this.navigationView = navigationView;
        this.drawerLayout = drawerLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.studentTool = studentTool;
        this.adapter = adapter;
        this.drawerList = drawerList;
        this.homeActivity = homeActivity;
    }

    /**
     * Replaces whatever is in the container with the stored fragment and records the swap on the
     * back stack, so Back returns to the previous screen. The fragment's simple class name serves
     * as both tag and back-stack name; a FaqFragment, for example, is tagged "FaqFragment", and
     * repeated visits add separate entries under that same name.
     */
    public void setFragment(HomeActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String backStack = fragment.getClass().getSimpleName();
        transaction.replace(R.id.container, fragment, backStack).addToBackStack(backStack);
        transaction.commit();
    }

    /**
     * The array positions here are the positions the click handler in onDrawerItemClickListener
     * switches on. Reordering or inserting an entry here must be matched there, or a tap opens the
     * wrong screen.
     */
    public void setdrawerListAdaptor() {
        menuItem = new SideNavMenuItem[12];

        menuItem[0] = new SideNavMenuItem(R.mipmap.my_account, "MY PROFILE");
        menuItem[1] = new SideNavMenuItem(R.mipmap.question_ico, "ASK QUESTION");
        menuItem[2] = new SideNavMenuItem(R.mipmap.hand_ico, "HANDHOLDING");
        menuItem[3] = new SideNavMenuItem(R.mipmap.fav_ico, "FAVOURITES");
        menuItem[4] = new SideNavMenuItem(R.mipmap.menu_faq, "FAQ'S");
        menuItem[5] = new SideNavMenuItem(R.mipmap.youtube_icon, "VIDEOS");
        menuItem[6] = new SideNavMenuItem(R.mipmap.menu_feedback, "FEEDBACK");
        menuItem[7] = new SideNavMenuItem(R.mipmap.n_phone, "CONTACT US");
        menuItem[8] = new SideNavMenuItem(R.mipmap.change_pwd, "RESET PASSWORD");
        menuItem[9] = new SideNavMenuItem(R.mipmap.change_pwd, "RATE US");
        menuItem[10] = new SideNavMenuItem(R.mipmap.menu_share, "SHARE");
        menuItem[11] = new SideNavMenuItem(R.mipmap.logout, "LOGOUT");

        // The adapter is built with the activity and set on the activity's own list, not on the
        // drawerList field given to the constructor.
        adapter = new SideDrawerAdapter(homeActivity, R.layout.side_navbar_items, menuItem);
        homeActivity.drawerList.setAdapter(adapter);
    }

    public void onDrawerItemClickListener() {

        // Positions 0-7 pick a fragment. Positions 8-11 start an activity or intent and leave
        // `fragment` unchanged. Every position then closes the drawer, and 0-7 call setFragment.
        homeActivity.drawerList.setOnItemClickListener((parent, view, position, id) -> {
                    switch (position) {

                        case 0:
                            fragment = new MyAccountFragment();
                            break;

                        case 1:
                            fragment = new AskQueryFragment();
                            break;

                        case 2:
                            fragment = new HandHoldingFragment();
                            break;

                        case 3:
                            fragment = new FavouritesFragment();
                            break;

                        case 4:
                            fragment = new FaqFragment();
                            break;

                        case 5:
                            fragment = new YouTubeVideoFragment();
                            break;

                        case 6:
                            fragment = new FeedbackFragment();
                            break;

                        case 7:
                            fragment = new ContactUsFragment();
                            break;

                        case 8:

                            Intent in = new Intent(context, ChangePassword.class);
                            context.startActivity(in);
                            break;
                        case 9:
                            rateApp();
                            break;
                        case 10:
                            shareApp();
                            break;

                        case 11:
                            // The logout request uses this presenter as callback, and its result
                            // methods are empty, so the local sign-out below goes ahead without
                            // waiting for the server's reply.
                            AppController.getInstance().getDataManager().hitLogout(this, context);
                            // clear() removes every stored preference, not only login data.
                            // apply() writes asynchronously, so the login screen may start before
                            // the file is saved.
                            SharedPreferences.Editor preferencesEditor = mSharedPreference.getmSharedPreferences().edit();
                            preferencesEditor.clear();
                            preferencesEditor.apply();

                            // Also signs out of the Facebook SDK session, so a later Facebook
                            // login starts fresh.
                            LoginManager.getInstance().logOut();
                            Intent intent = new Intent(homeActivity, LoginActivity.class);
                            // NEW_TASK combined with CLEAR_TASK empties the task, so Back from the
                            // login screen cannot return to the home screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            homeActivity.startActivity(intent);
                            homeActivity.finish();
                            break;
                    }
                    drawerLayout.closeDrawer(Gravity.START);
                    if (position < 8)
                        setFragment(homeActivity);
                }
        );
    }

    /**
     * Installs the home content as the base screen without a back-stack entry. The instanceof
     * check looks at the fragment stored before this call, so the student tool bar is hidden only
     * when the home content was already the current fragment.
     */
    public void setMainFragment(HomeActivity activity) {
        if (fragment instanceof HomeContentFragment) {
            studentTool.setVisibility(View.GONE);
        }
        fragment = new HomeContentFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * Each known bottom-bar id maps to one fragment. An id not in the switch keeps the previously
     * stored fragment, which setFragment then shows again. Returning true marks the tapped item as
     * selected.
     */
    public void OnBottomNaviItemSelectedListener() {
        bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> {
                    int id = menuItem.getItemId();
                    switch (id) {
                        case R.id.b_home:
                            fragment = new HomeContentFragment();
                            break;
                        case R.id.b_faq:
                            fragment = new FaqFragment();
                            break;
                        case R.id.b_feedback:
                            fragment = new FeedbackFragment();
                            break;
                        case R.id.b_askqst:
                            fragment = new AskQueryFragment();
                            break;
                        case R.id.b_fav:
                            fragment = new FavouritesFragment();
                            break;
                    }
                    setFragment(homeActivity);
                    return true;
                }
        );
    }

    /**
     * All three callbacks are empty, so results of the logout and dashboard requests that pass
     * this presenter are dropped.
     */
    @Override
    public <T> void success(T t) {
        
    }

    @Override
    public <T> void onFalse(T t) {
        
    }

    @Override
    public void failure(Throwable t) {
        
    }

    /**
     * Sends a plain-text message containing the app's store link through ACTION_SEND, and the
     * system resolves which app receives it.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        String msg = "Get sorted for your Career needs, download the WonderSkool App now!: "
                + "https://play.google.com/store/apps/details?id="
                + "com.galrolin.wnderschool";
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }

    @Override
    public void retrieveDashboardData() {
        // Passes this presenter as callback with a null context. Because the callbacks above are
        // empty, the dashboard response is not used here.
        AppController.getInstance().getDataManager().dashboardData(this, null);

    }

    /**
     * Tries the store app's market scheme first. When no app handles it, startActivity throws
     * ActivityNotFoundException, and the same details page is opened as a web URL that a browser
     * can handle.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            context.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            context.startActivity(rateIntent);
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, context.getPackageName())));
        // NO_HISTORY keeps the store page out of the activity stack once the user leaves it. On
        // API 21 and later, NEW_DOCUMENT with MULTIPLE_TASK opens the page as its own task. Older
        // versions use the deprecated CLEAR_WHEN_TASK_RESET instead.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }
}
