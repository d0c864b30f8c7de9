/*
 * Collects UI and device helpers that screens create and call on one instance. They cover
 * progress, alert, payment and gallery dialogs, toasts and snackbars, dropdown popups over a list,
 * a date picker, network and server checks, and media-file paths and picture bytes. The progress
 * dialog and the most recently built alert dialog are kept in fields, so showProgressDialog must
 * come before dismissDialog. The button listeners of every alert builder dismiss whatever dialog
 * this instance built last. Dialog builders return their dialog unshown, and the caller shows it.
 * Media files all go in one folder under public Downloads, which getRootDirPath creates when it is
 * missing.
 */
package com.galrolin.wnderschool.views.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.DashboardModel.DashBoardGallery;
import com.galrolin.wnderschool.views.adapter.ClassStreamAdapter;
import com.galrolin.wnderschool.views.adapter.ImagesAdapter;
import com.galrolin.wnderschool.views.view_interface.AlertDialogListener;
import com.galrolin.wnderschool.views.view_interface.DatePickerListener;
import com.galrolin.wnderschool.views.view_interface.PopupWindowListener;
import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

public class Common {
    /**
     * Holds only the dialog from the latest showProgressDialog call; an earlier one still on
     * screen can no longer be reached by dismissDialog.
     */
    private Dialog progressDialog;
    /**
     * Assigned by each dialog builder below and read by their click listeners when a button is
     * tapped, not when the listener is built.
     */
    private AlertDialog alertDialog;
    Fragment fragment;

    /**
     * Replaces progressDialog with a new dialog on a transparent background and shows it. The user
     * can cancel it with back or a touch outside, so callers cannot count on it staying up until
     * dismissDialog. Any exception is printed and swallowed.
     */
    public void showProgressDialog(Context c)
    {
        try {
            progressDialog = new Dialog(c);
            progressDialog.setContentView(R.layout.custom_progress_dialog);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.setCancelable(true);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            progressDialog.show();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Any context works, the application's too: the toast is shown from the main thread.
     */
    public void showMsgOnUI(final String msg, final Context _context) {
        try {
            // Posting to the main looper lets callers on any thread use this method. The toast is
            // cancelled after 2000 ms, which cuts LENGTH_LONG short.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                private Toast toast;

                @Override
                public void run() {
                    toast = Toast.makeText(_context, msg, Toast.LENGTH_LONG);
                    toast.show();
                    // Created on the main thread, so this Handler uses the main looper.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toast.cancel();
                        }
                    }, 2000);
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns true as soon as the Wi-Fi network, then the mobile network, then the active network
     * reports connected. It returns false only when all three are missing or disconnected. It uses
     * the application context, so it needs none from the caller.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }
        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * True when the link has the scheme and host:port of Constants.BaseUrl, the app's own server.
     */
    public boolean isOwnServer(String link) {
        // String.valueOf turns a null link into the text null, which parses with no scheme, so
        // equalsIgnoreCase gets null and the result is false. Only scheme and authority are
        // compared. A link to the same host with any path gives true, and the same host over http
        // instead of https gives false.
        Uri own = Uri.parse(Constants.BaseUrl), uri = Uri.parse(String.valueOf(link));
        return own.getScheme().equalsIgnoreCase(uri.getScheme()) && own.getAuthority().equalsIgnoreCase(uri.getAuthority());
    }

    /**
     * Does nothing when no progress dialog was created or it is already closed.
     */
    public void dismissDialog()
    {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Needs an Activity. A failed cast, or a missing snackbar text view, throws, and the catch
     * then shows a short toast through the application context instead.
     */
    public void showSneakBar(Context context, String message) {
        try {
            Activity cxt = (Activity) context;
            View view = cxt.getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(cxt.getResources().getColor(R.color.colorAccent));
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setPadding(0, 0, 0, 0);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        } catch (Exception e) {
            Toast.makeText(AppController.getInstance(), message, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds, but does not show, a dropdown listing the adapter's rows. A tap first passes the
     * row, editText and type to the listener, then closes the window. Only the height is set here,
     * and the caller positions and shows the window. classSort and classListSort do the same
     * without the dropDown animation style and differ only in the adapter type they take.
     */
    public PopupWindow popupWindowsort(final Context context, ArrayAdapter adapter, final PopupWindowListener popupWindowListener, final EditText editText, final String type) {
        final PopupWindow popupWindow = new PopupWindow(context);
        ListView listViewSort = new ListView(context);
        listViewSort.setBackgroundColor(Color.parseColor("#EEEEEE"));
        listViewSort.setAdapter(adapter);
        listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindowListener.popUpDismiss(parent, view, position, editText, type);
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listViewSort);
        popupWindow.setAnimationStyle(R.style.dropDown);
        return popupWindow;
    }
    /**
     * Each row is a new black TextView at 17sp with 15 px padding, holding the item text and its
     * position as the tag. convertView is never reused. The simple_list_item_2 layout given to the
     * super constructor is not used for these rows.
     */
    public ArrayAdapter<String> sortAdapter(final Context context, String[] sortAraay) {
        return new ArrayAdapter<String>(context, android.R.layout.simple_list_item_2, sortAraay) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                String text = getItem(position);
                TextView listItem = new TextView(context);
                listItem.setText(text);
                listItem.setTag(position);
                listItem.setTextSize(17F);
                listItem.setPadding(15, 15, 15, 15);
                listItem.setTextColor(Color.BLACK);
                return listItem;
            }
        };
    }

    public PopupWindow classSort(final Context context, BaseAdapter adapter, final PopupWindowListener popupWindowListener, final EditText editText, final String type) {
        final PopupWindow popupWindow = new PopupWindow(context);
        ListView listViewSort = new ListView(context);
        listViewSort.setBackgroundColor(Color.parseColor("#EEEEEE"));
        listViewSort.setAdapter(adapter);
        listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindowListener.popUpDismiss(parent, view, position, editText, type);
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listViewSort);
        return popupWindow;
    }

    public PopupWindow classListSort(final Context context, ClassStreamAdapter adapter, final PopupWindowListener popupWindowListener, final EditText editText, final String type) {
        final PopupWindow popupWindow = new PopupWindow(context);
        ListView listViewSort = new ListView(context);
        listViewSort.setBackgroundColor(Color.parseColor("#EEEEEE"));
        listViewSort.setAdapter(adapter);
        listViewSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindowListener.popUpDismiss(parent, view, position, editText, type);
                popupWindow.dismiss();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listViewSort);
        return popupWindow;
    }
    /**
     * A null context falls back to a toast through the application context. Otherwise the snackbar
     * path runs, which falls back to a toast itself when the context is not an Activity.
     */
    public void showError(Context context){
        if (context==null)
        {
            showMsgOnUI("Something went wrong with your internet connection", AppController.getInstance());
        }
        else
        {
            showSneakBar(context, "Something went wrong with your internet connection");
        }

    }

    public void innerToolItemListener(View view)
    {
        view.getId();
    }

    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId(Context context) {
        // Returns the system ANDROID_ID string; the lint suppression covers reading this device
        // identifier.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Wires a view supplied by the caller into a dialog; the view must contain dialog_txt, btn_yes
     * and btn_no. An empty string keeps the layout's own text, and a null string throws at
     * isEmpty. Each button calls its listener method first and then dismisses the dialog held in
     * alertDialog.
     */
    @SuppressLint("InflateParams")
    public AlertDialog showAlertDialog(Context context, String textHeading, String positiveText, String negativeText, final AlertDialogListener alertDialogListener, View dialogView) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.alertDialog);
        dialogBuilder.setView(dialogView);
        TextView mTxtChange = dialogView.findViewById(R.id.dialog_txt);
        Button mButtonYes = dialogView.findViewById(R.id.btn_yes);
        Button mButtonNo = dialogView.findViewById(R.id.btn_no);
        if (!textHeading.isEmpty()) {
            mTxtChange.setText(textHeading);
        }
        if (!positiveText.isEmpty()) {
            mButtonYes.setText(positiveText);
        }
        if (!negativeText.isEmpty()) {
            mButtonNo.setText(negativeText);
        }
        mButtonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogListener.positiveBtnPressed();
                alertDialog.dismiss();
            }
        });
        mButtonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialogListener.negativeBtnPressed();
                alertDialog.dismiss();
            }
        });
        // The field is set only here, after the listeners, which works because they read it later
        // at click time.
        alertDialog = dialogBuilder.create();
        // Returned unshown; the caller must call show().
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }

    /**
     * From API 23 (Android 6.0) this returns a content URI from the FileProvider whose authority
     * comes from resources; below that it returns a plain file URI. Types other than the two
     * Constants media types give a null file.
     */
    public Uri getOutputMediaFileUri(int type, Context context) {
        File file = getOutputMediaFile(type,
                context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            return FileProvider.getUriForFile(
                    context,
                    context.getString(
                            R.string.file_provider_authority),
                    file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Creates the WonderSkool folder under public Downloads on first use. The folder name matches
     * Constants.IMAGE_DIRECTORY_NAME but is written out here, so a change must be made in both
     * places.
     */
    public String getRootDirPath(Context context) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WonderSkool");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Each type maps to one fixed file name, so a new capture replaces the last one. For an image
     * it first deletes the existing IMG_WSKOOL.jpeg, whose path getTempFile also builds, and then
     * returns that same path. A video reuses VID_.mp4 without deleting it first.
     */
    private File getOutputMediaFile(int type,Context context) {
        File mediaFile;
        if (type == Constants.MEDIA_TYPE_IMAGE) {
            mediaFile = getTempFile(context);
            if (mediaFile.exists()) {
                mediaFile.delete();
            }
            mediaFile = new File(getRootDirPath(context) + File.separator + "IMG_WSKOOL.jpeg");

        } else if (type == Constants.MEDIA_TYPE_VIDEO) {
            mediaFile = new File(getRootDirPath(context) + File.separator + "VID_.mp4");

        } else {
            return null;
        }
        return mediaFile;
    }

    private File getTempFile(Context context) {
        return new File(getRootDirPath(context) + File.separator + "IMG_WSKOOL.jpeg");
    }

    /**
     * Decodes the stream to a Bitmap and re-encodes it as JPEG at quality 70, so the output
     * differs in bytes and size from the input. A stream that cannot be decoded throws
     * IOException. The stream is read to its end here but not closed.
     */
    public byte[] getBytes(InputStream is) throws IOException {
        ByteArrayOutputStream byteBuff = new ByteArrayOutputStream();
        Bitmap bmp = BitmapFactory.decodeStream(is);
        if (bmp == null) {
            throw new IOException("The stream holds no picture that can be decoded");
        }
        // The loop drains any bytes the decoder left in the stream.
        int len = 0;
        int buffSize = 1024;
        byte[] buff = new byte[buffSize];
        while ((len = is.read(buff)) != -1) {
            byteBuff.write(buff, 0, len);
        }
        // Only the compressed picture is returned, not the bytes left over after decoding.
        byteBuff.reset();
        bmp.compress(Bitmap.CompressFormat.JPEG, 70, byteBuff);
        return byteBuff.toByteArray();
    }

    /**
     * Starts on today's date from the device calendar. Months are zero-based in both the starting
     * value and the callback, so March arrives as 2. The dialog is returned unshown.
     */
    public DatePickerDialog datePickerDialog(Context context,final DatePickerListener datePickerListener){
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog;

        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                datePickerListener.onDateSetListener(view,year,monthOfYear,dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return datePickerDialog;
    }

    /**
     * Single-button variant built on custom_single_alert_dialog. When no inflater is available,
     * the dialog is built with no custom view and no listener.
     */
    @SuppressLint("InflateParams")
    public AlertDialog showAlertDialog(Context context, String text, String type, final AlertDialogListener alertDialogListener) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.alertDialog);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View dialogView = inflater.inflate(R.layout.custom_single_alert_dialog, null);
            dialogBuilder.setView(dialogView);
            TextView mTxtChange = dialogView.findViewById(R.id.dialog_txt);
            Button mButtonYes = dialogView.findViewById(R.id.btn_yes);
            if (!text.isEmpty()) {
                mTxtChange.setText(text);
            }

            mButtonYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialogListener.positiveBtnPressed();
                    alertDialog.dismiss();
                }
            });
        }
        alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }

    /**
     * Two-button variant built on custom_alert_dialog. Yes calls positiveBtnPressed and no calls
     * negativeBtnPressed, and either one then dismisses alertDialog. A null inflater leaves the
     * dialog without a view.
     */
    @SuppressLint("InflateParams")
    public AlertDialog paymentAlertDialog(Context context, String text, String type, final AlertDialogListener alertDialogListener) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.alertDialog);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
            dialogBuilder.setView(dialogView);
            TextView mTxtChange = dialogView.findViewById(R.id.dialog_txt);
            Button mButtonYes = dialogView.findViewById(R.id.btn_yes);
            Button mButtonNo = dialogView.findViewById(R.id.btn_no);
            if (!text.isEmpty()) {
                mTxtChange.setText(text);
            }
            mButtonYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialogListener.positiveBtnPressed();
                    alertDialog.dismiss();
                }
            });
            mButtonNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialogListener.negativeBtnPressed();
                    alertDialog.dismiss();
                }
            });
        }
        alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }

    /**
     * Full-screen gallery: a ViewPager pages through horizontalList using ImagesAdapter and opens
     * at the given position. A close icon dismisses alertDialog. Unlike the other builders, the
     * inflater is used without a null check.
     */
    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    public AlertDialog imagesAlertDialog(Context context, final List<DashBoardGallery> horizontalList, int position, ImageLoader imageLoader) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.images_popup_layout, null);
        dialogBuilder.setView(layout);
        ViewPager mViewPager = layout.findViewById(R.id.viewpager);
        ImageView mCloseButton = layout.findViewById(R.id.close_image);
        mViewPager.setAdapter(new ImagesAdapter(context, horizontalList, imageLoader));
        mViewPager.setCurrentItem(position);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }
    /**
     * Returns the versionName of this app's package, or an empty string when the package lookup
     * throws.
     */
    public String getBuildVersion(Context context){
        String currentVersion = "";
        try {
            currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return currentVersion;
   }

    /**
     * Builds a payment outcome dialog. Only a type of exactly success shows the success image; any
     * other value shows the cross image, and a null type throws. A non-empty amount or txnId gets
     * a label prefix, so 500 shows as Amount: 500, while empty values keep the layout's text.
     */
    @SuppressLint("InflateParams")
    public AlertDialog paymentSuccessDialog(Context context, String text, String type,String amount,String txnId, final AlertDialogListener alertDialogListener) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.alertDialog);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View dialogView = inflater.inflate(R.layout.pay_dialog_layout, null);
            dialogBuilder.setView(dialogView);
            TextView mTxtChange = dialogView.findViewById(R.id.responseTxt);
            Button mButtonYes = dialogView.findViewById(R.id.btn_yes);
            TextView TxnId = dialogView.findViewById(R.id.txn_id);
            TextView Amount = dialogView.findViewById(R.id.paid_amount);
            ImageView payImage=dialogView.findViewById(R.id.imageView);
            if (!text.isEmpty()) {
                mTxtChange.setText(text);
            }
            if (!amount.isEmpty()) {
                Amount.setText("Amount: "+amount);
            }
            if (!txnId.isEmpty()) {
                TxnId.setText("Transaction-Id: "+txnId);
            }
            if (type.equals("success")){
                payImage.setImageResource(R.mipmap.success);
            }else {
                payImage.setImageResource(R.mipmap.cross_img);
            }

            mButtonYes.setOnClickListener(view -> {
                alertDialogListener.positiveBtnPressed();
                alertDialog.dismiss();
            });
        }
        alertDialog = dialogBuilder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return alertDialog;
    }
}
