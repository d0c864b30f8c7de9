package com.galrolin.wnderschool.views.common;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Parent of the fragments shown in HomeActivity's container. It gives subclasses the shared
 * Common helper, the app's SharedPrefsHelper (ready once the fragment is attached), the image
 * loader with its two display styles, the permission helpers, list layout helpers and the
 * switch to another fragment.
 */
public class BaseFragment extends Fragment {

    public Common common = new Common();
    public SharedPrefsHelper sharedPrefsHelper;
    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Path of the last picture picked for the profile.
     */
    public String picturePath;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        sharedPrefsHelper = new SharedPrefsHelper(context.getSharedPreferences(Constants.SHARED_PREFERENCE_BASE, Context.MODE_PRIVATE));
    }

    /**
     * Replaces the fragment in HomeActivity's container and pushes a back-stack entry named after
     * the fragment's class, the same way HomePresenter.setFragment does.
     */
    public void fragmentTransaction(Fragment fragment) {
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        String backStack = fragment.getClass().getSimpleName();
        transaction.replace(R.id.container, fragment, backStack).addToBackStack(backStack);
        transaction.commit();
    }

    public void setLinearLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void setHorizontalLinearLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    /** The image styles and permission check of BaseActivity. */
    public DisplayImageOptions roundProfilePic() {
        return BaseActivity.roundProfilePic();
    }

    public DisplayImageOptions profilePic(int placeholder) {
        return BaseActivity.profilePic(placeholder);
    }

    public boolean hasPermissions(Context context, String... permissions) {
        return BaseActivity.hasPermissions(context, permissions);
    }

    /**
     * Asks for all the given permissions at once. While the fragment is added the request goes
     * through the fragment, so its own onRequestPermissionsResult gets the answer; otherwise it
     * goes through the given activity.
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode, Activity activity) {
        if (isAdded()) {
            requestPermissions(permissions, requestCode);
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
