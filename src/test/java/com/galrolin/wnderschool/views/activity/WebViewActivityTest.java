package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.StudentScreenTest;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.fragments.HomeContentFragment;
import com.galrolin.wnderschool.views.fragments.WebViewsFagment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebViewActivityTest extends StudentScreenTest {

    private static String loaded(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    private static WebViewActivity open(String type, String key, String url) {
        return Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("type", type).putExtra(key, url)).setup().get();
    }

    @Test
    public void webPagesLoadForEachCallerAndBackGoesBackOrCloses() {
        logInAndOpenHome("asha@example.com", "secret123");
        View homeContent = shown(HomeContentFragment.class).getView();
        waitFor(() -> homeContent.findViewById(R.id.apply_thursday).getVisibility() == View.VISIBLE);
        click(homeContent, R.id.apply_thursday);
        WebViewActivity apply = Robolectric.buildActivity(WebViewActivity.class, waitForStarted(home)).setup().get();
        assertEquals("https://example.org/stress-workshop", loaded(apply, R.id.webView));

        String page = Constants.BaseUrl.replace("/index.php/api/", "/page/");
        String[][] callers = {{"advertisment", "Add_URL"}, {"favAlert_url", "FAVALERT_URL"}, {"favScholar_url", "FAVSCHOLAR_URL"},
                {"payment_url", "PAYMENT_URL"}, {"handholding_url", "HANDHOLDING_URL"}, {"gallery_url", "GALLERY_URL"}};
        for (String[] caller : callers) {
            assertEquals(page + caller[0], loaded(open(caller[0], caller[1], page + caller[0]), R.id.webView));
        }
        String login = "&stu_username=" + home.sharedPrefsHelper.get(Constants.STU_USERNAME, "")
                + "&login_token=" + home.sharedPrefsHelper.get(Constants.STU_PASSWORD, "");
        assertTrue(login.startsWith("&stu_username=asha@example.com&login_token=") && login.length() > 42);
        Intent push = new Intent().putExtra("type", "push_url").putExtra("id", "42").putExtra("PUSH_URL", page + "notice")
                .putExtra("openBy", "notification");
        WebViewActivity pushed = Robolectric.buildActivity(WebViewActivity.class, push).setup().get();
        assertEquals(page + "notice//42" + login, loaded(pushed, R.id.webView));

        click(apply.getWindow().getDecorView(), R.id.backBtn);
        assertTrue(apply.isFinishing());
        click(pushed.getWindow().getDecorView(), R.id.backBtn);
        assertEquals(HomeActivity.class.getName(), waitForStarted(pushed).getComponent().getClassName());

        PushWebView pushView = Robolectric.buildActivity(PushWebView.class, push).setup().get();
        assertEquals(page + "notice//42" + login, loaded(pushView, R.id.webView));
        YouTubeVideoView channel = Robolectric.buildActivity(YouTubeVideoView.class).setup().get();
        assertTrue(loaded(channel, R.id.videoWebView).startsWith("https://www.youtube.com/channel/"));
        WebViewsFagment fragment = new WebViewsFagment();
        Bundle args = new Bundle();
        args.putString("url", page + "fragment");
        fragment.setArguments(args);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        assertEquals(page + "fragment", shadowOf((WebView) fragment.getView().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
