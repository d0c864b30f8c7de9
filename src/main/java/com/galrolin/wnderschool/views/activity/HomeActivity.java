/*
 * Hosts the main screen: a toolbar with a drawer toggle, a side drawer list and bottom navigation,
 * all handed to HomePresenter, which initView then asks to wire listeners, the main fragment and
 * the drawer adapter. The student's name and photo go from shared preferences into the toolbar,
 * and hideProfileonTool and showProfileonTool swap them with a title text. A type extra on the
 * launching intent can add one more fragment over the container. Error texts are shown as a
 * message; the other UpdateUiViews callbacks do nothing here.
 */
package com.galrolin.wnderschool.views.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.presenter.HomePresenter;
import com.galrolin.wnderschool.views.adapter.SideDrawerAdapter;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.fragments.AptiTestFragment;
import com.galrolin.wnderschool.views.fragments.AskQueryFragment;
import com.galrolin.wnderschool.views.fragments.CareerRepositoryFragment;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

public class HomeActivity extends BaseActivity implements UpdateUiViews {
    @BindView(R.id.home_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.bottom_navView)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    /**
     * Not bound by ButterKnife; it is looked up in onCreate before the presenter is built, since
     * the presenter receives it.
     */
    public ListView drawerList;
    ActionBarDrawerToggle toggle;
    HomePresenter presenter;
    @BindView(R.id.stuName)
    TextView studentName;
    @BindView(R.id.home_tool_txt)
    TextView homeToolTxt;
    @BindView(R.id.stuImg)
    ImageView stuImg;
    @BindView(R.id.open_relative)
    RelativeLayout relativeLayout;
    @BindView(R.id.tool_stuDetail)
    RelativeLayout stuInfoOnTool;
    public SideDrawerAdapter adapter;
    public Boolean isShow=true;
    /**
     * noticetype starts empty, so switchNotification adds nothing when the intent has no type
     * extra.
     */
    String type="";
    String noticetype="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // FirebaseApp is initialised before FirebaseInstanceId is used.
        FirebaseApp.initializeApp(HomeActivity.this);
        FirebaseInstanceId.getInstance().getToken();
        drawerList = findViewById(R.id.side_navigation_list);
        // Every view passed here must already exist, so this follows ButterKnife.bind and the
        // drawerList lookup.
        presenter = new HomePresenter(this, drawerLayout,sharedPrefsHelper,navigationView,
                bottomNavigationView, stuInfoOnTool, adapter,drawerList, HomeActivity.this);
        type = getIntent().getStringExtra("type");
        initView();
    }

    public void initView()
    {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.menu_icon);
        // syncState after addDrawerListener sets the indicator to match the drawer's current open
        // or closed state.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Toolbar navigation taps close the start drawer if it is visible and open it otherwise,
        // so one button works both ways.
        toggle.setToolbarNavigationClickListener(view -> {
            if (drawerLayout.isDrawerVisible(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // setMainFragment runs before switchNotification, so a notification fragment is added
        // after whatever the presenter puts in the container.
        presenter.OnBottomNaviItemSelectedListener();
        presenter.setMainFragment(HomeActivity.this);
        presenter.setdrawerListAdaptor();
        presenter.onDrawerItemClickListener();
        setStudentData(sharedPrefsHelper.get(Constants.USER_NAME,""), sharedPrefsHelper.get(Constants.USER_PIC,""));

        // Guarded so noticetype keeps its empty default when the intent carries no type extra.
        if (getIntent()!=null && getIntent().getStringExtra("type")!=null)
        {
            noticetype = getIntent().getStringExtra("type");
            System.out.println("type id"+noticetype);
        }
        switchNotification();

    }

    /**
     * A null or empty image shows the my_profile_user drawable instead of loading a URL; the name
     * is set as given.
     */
    public void setStudentData(String name,String image){
        studentName.setText(name);

        if (image!=null && !image.isEmpty()){
            imageLoader.displayImage(image, stuImg,roundProfilePic());
        }
        else
            stuImg.setImageResource(R.drawable.my_profile_user);



    }

    /**
     * Hides the name and photo and shows the title text; showProfileonTool reverses the same three
     * visibilities.
     */
    public void hideProfileonTool(){
        studentName.setVisibility(View.GONE);
        stuImg.setVisibility(View.GONE);
        homeToolTxt.setVisibility(View.VISIBLE);

    }

    public void showProfileonTool(){
        studentName.setVisibility(View.VISIBLE);
        stuImg.setVisibility(View.VISIBLE);
        homeToolTxt.setVisibility(View.GONE);


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle sees the item first, so a home-button press it handles never reaches
        // the default handling.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void error(String error_text) {
        // Whichever branch runs, the text is passed unchanged to common.showMsgOnUI.
        if (error_text.contains("com.google.gson.JsonSyntaxException") ||
                error_text.contains("java.lang.NumberFormatException")) {
            common.showMsgOnUI(error_text,HomeActivity.this);
        } else
            common.showMsgOnUI(error_text,HomeActivity.this);
    }

    @Override
    public <T> void updateViews(T data) {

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
    @Override
    public void onBackPressed() {
        // Uses the framework FragmentManager's back stack: with no entries the default Back
        // behaviour runs, otherwise one entry is popped.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getFragmentManager().popBackStack();
        }
    }


    /**
     * A "query" type, in any letter case, opens AskQueryFragment over the container; "aptitude"
     * and "career" (sent by FaqDetailView) open the aptitude test and the career repository. It
     * goes on the back stack so Back can remove it.
     */
    public void switchNotification(){
        // Only query ignores letter case; aptitude and career must match exactly, and any other
        // value, including the empty default, yields null so nothing is added.
        Fragment fragment = noticetype.equalsIgnoreCase("query") ? new AskQueryFragment()
                : noticetype.equals("aptitude") ? new AptiTestFragment()
                : noticetype.equals("career") ? new CareerRepositoryFragment() : null;
        if (fragment != null) {
            FragmentTransaction fragTransaction =   getSupportFragmentManager().beginTransaction();
            fragTransaction.add(R.id.container,fragment);
            fragTransaction.addToBackStack(null);
            fragTransaction.commit();
        }
    }
}
