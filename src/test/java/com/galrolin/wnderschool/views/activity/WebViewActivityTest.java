/*
 * Checks every way a page reaches a web view. It covers the home screen's apply button, each
 * intent "type" with the extra key that carries its address, push links, PushWebView,
 * YouTubeVideoView and WebViewsFagment from fragment arguments. Push links on the app's own site
 * get "//" plus the id and then the stored username and login token appended; links to another
 * site get only "//" plus the id. The back button closes a directly opened page but returns to
 * HomeActivity from a notification. The back key goes back through the page history when there is
 * one and otherwise passes on to the screen.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.fragments.HomeContentFragment;
import com.galrolin.wnderschool.views.fragments.WebViewsFagment;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

public class WebViewActivityTest extends StudentAppTest {

    /**
     * Reads the last address the shadow web view loaded, with the web view found by id inside the
     * given activity or fragment.
     */
    private static String loaded(Object in, int webViewId) {
        return shadowOf((WebView) find(in, webViewId)).getLastLoadedUrl();
    }

    /**
     * Gives the device's back key to the web view's key listener, as Android does when the web view has the focus
     * (Robolectric's web view passes no keys on to it); false sends the key on to the screen.
     */
    private static boolean backKey(WebViewActivity activity) {
        View web = activity.findViewById(R.id.webView);
        // Reads View's private listener fields by name to get the key listener the activity set on
        // the web view.
        View.OnKeyListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        return listener.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void webPagesLoadForEachCallerAndBackGoesBackOrCloses() {
        openHome();
        HomeContentFragment homeContent = shown(HomeContentFragment.class);
        // The button shows from the start; the dashboard answer (openHome waits for it) gives its address.
        assertEquals(View.VISIBLE, find(homeContent, R.id.apply_thursday).getVisibility());
        // The button's address comes from the dashboard answer, and the started WebViewActivity
        // must load it unchanged.
        click(homeContent, R.id.apply_thursday);
        WebViewActivity apply = openStarted(home, WebViewActivity.class);
        assertEquals("https://example.org/stress-workshop", loaded(apply, R.id.webView));

        String page = site("/page/");
        // Each pair is a "type" value and the extra key that carries the address for that type;
        // every one must load its address unchanged.
        String[][] callers = {{"advertisment", "Add_URL"}, {"favAlert_url", "FAVALERT_URL"}, {"favScholar_url", "FAVSCHOLAR_URL"},
                {"payment_url", "PAYMENT_URL"}, {"handholding_url", "HANDHOLDING_URL"}, {"gallery_url", "GALLERY_URL"}};
        for (String[] caller : callers) {
            Intent intent = new Intent().putExtra("type", caller[0]).putExtra(caller[1], page + caller[0]);
            assertEquals(page + caller[0], loaded(open(WebViewActivity.class, intent), R.id.webView));
        }
        // The login suffix is built from the same stored username and token that the push branch
        // appends.
        String login = "&stu_username=" + home.sharedPrefsHelper.get(Constants.STU_USERNAME, "")
                + "&login_token=" + home.sharedPrefsHelper.get(Constants.STU_PASSWORD, "");
        assertTrue(login.startsWith("&stu_username=asha@example.com&login_token=") && login.length() > 42);
        Intent push = new Intent().putExtra("type", "push_url").putExtra("id", "42").putExtra("PUSH_URL", page + "notice")
                .putExtra("openBy", "notification");
        WebViewActivity pushed = open(WebViewActivity.class, push);
        // For a push, the address is PUSH_URL + "//" + id + login suffix, e.g. page + "notice" and
        // id "42" give page + "notice//42" followed by the login parameters.
        assertEquals(page + "notice//42" + login, loaded(pushed, R.id.webView));

        // A page opened directly simply finishes when its back button is pressed.
        click(apply, R.id.backBtn);
        assertTrue(apply.isFinishing());
        // A page opened with openBy "notification" starts HomeActivity instead, since nothing lies
        // beneath it.
        click(pushed, R.id.backBtn);
        assertEquals(HomeActivity.class.getName(), waitForStarted(pushed).getComponent().getClassName());

        // PushWebView must build the same push address from the same intent.
        assertEquals(page + "notice//42" + login, loaded(open(PushWebView.class, push), R.id.webView));
        assertTrue(loaded(open(YouTubeVideoView.class), R.id.videoWebView).startsWith("https://www.youtube.com/channel/"));
        WebViewsFagment fragment = new WebViewsFagment();
        Bundle args = new Bundle();
        args.putString("url", page + "fragment");
        fragment.setArguments(args);
        // commitNow creates the fragment's view at once, so its web view exists when loaded reads
        // it.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        assertEquals(page + "fragment", loaded(fragment, R.id.webView));
    }

    @Test
    public void pushLinkToAnotherSiteGetsNoLogin() {
        prefs.put(Constants.STU_USERNAME, "asha@example.com");
        prefs.put(Constants.STU_PASSWORD, "c2VjcmV0MTIz");
        Intent push = new Intent().putExtra("type", "push_url").putExtra("id", "42").putExtra("PUSH_URL", "https://example.org/notice")
                .putExtra("openBy", "notification");
        // The link points outside the app's own site, so the stored login is not appended even
        // though it is set; only "//42" is.
        assertEquals("https://example.org/notice//42", loaded(open(WebViewActivity.class, push), R.id.webView));
        assertEquals("https://example.org/notice//42", loaded(open(PushWebView.class, push), R.id.webView));
    }

    @Test
    public void backKeyGoesToThePreviousPageOrClosesBeforeAnyPage() {
        String page = site("/page/");
        WebViewActivity activity = open(WebViewActivity.class, new Intent().putExtra("type", "gallery_url").putExtra("GALLERY_URL", page + "first"));
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // History is pushed onto the shadow by hand so the web view has a previous page to go back
        // to.
        web.pushEntryToHistory(page + "first");
        web.pushEntryToHistory(page + "second");
        // True means the listener used the key to go back, which leaves the first page shown and
        // the activity open.
        assertTrue(backKey(activity));
        assertEquals(page + "first", ((WebView) activity.findViewById(R.id.webView)).getUrl());
        assertFalse(activity.isFinishing());

        WebViewActivity empty = open(WebViewActivity.class);
        // With no extras and no history, the listener returns false and the key is left for the
        // screen, whose back press then finishes it.
        assertFalse(backKey(empty));
        empty.onBackPressed();
        assertTrue(empty.isFinishing());
    }
}
