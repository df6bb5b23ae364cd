/*
 * Covers the launcher's notification hand-off and the start screen. Given NotiUrl and NotiType,
 * SplashActivity must open the link with ACTION_VIEW before the start screen, and skip the link
 * when NotiType is missing. The start-screen tests check the styled title, the native ad, the
 * storage-permission gate, the menu links, and the game tiles fed by AppConfig's click actions.
 * They also check both back paths. Two tests shrink AppConfig's shared lists, which outlive a
 * test, so they save copies that the @After method adds back.
 */
package com.galnelia.vpnmaster.Splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelia.vpnmaster.R;
import com.galnelia.vpnmaster.Splash.activity.BackActivity;
import com.galnelia.vpnmaster.Splash.activity.MainsplshActivity;
import com.galnelia.vpnmaster.Splash.activity.SplashActivity;
import com.galnelia.vpnmaster.activities.MainActivity;
import com.pesonal.adsdk.AppConfig;
import com.pesonal.adsdk.AppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.action.ClickAction;
import ads.interstitial.InterstitialAdActivity;
import app.permission.PermissionHelper;

/** The launcher and the start screen (MainsplshActivity). */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /**
     * Copies of AppConfig's lists, taken before a test empties them; each stays null when no test
     * touched that list.
     */
    private List<AppInfo> savedApps;
    private List<ClickAction> savedActions;

    @After
    public void restoreAppList() {
        // Both tests that take a copy later empty the list completely, so addAll restores its
        // original contents and order.
        if (savedApps != null) AppConfig.getInstance(RuntimeEnvironment.getApplication()).getAppList().addAll(savedApps);
        if (savedActions != null) AppConfig.getInstance(RuntimeEnvironment.getApplication()).getClickActions().addAll(savedActions);
    }

    @Test
    public void notificationLinkRunsBeforeTheStartScreen() {
        Intent noti = new Intent().putExtra("NotiUrl", "https://example.test/promo").putExtra("NotiType", "App");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, noti).setup().get();
        // Started activities come back latest first: the start screen, then the link before it.
        assertEquals(MainsplshActivity.class.getName(), next(splash).getComponent().getClassName());
        Intent link = next(splash);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.test/promo", link.getDataString());
        // The splash finishes once it has handed off.
        assertTrue(splash.isFinishing());

        // NotiType missing: only the start screen opens.
        splash = Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("NotiUrl", "https://example.test/promo")).setup().get();
        assertEquals(MainsplshActivity.class.getName(), next(splash).getComponent().getClassName());
        assertNull(next(splash));
    }

    @Test
    public void startScreenButtonsTilesAndBack() throws Exception {
        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        Spanned name = (Spanned) ((TextView) start.findViewById(R.id.app_name)).getText();
        assertEquals(start.getString(R.string.app_name), name.toString());
        // Only the first AbsoluteSizeSpan is checked; it must cover exactly the first four
        // characters of the name.
        AbsoluteSizeSpan big = name.getSpans(0, name.length(), AbsoluteSizeSpan.class)[0];
        assertEquals(150, big.getSize());
        assertEquals(0, name.getSpanStart(big));
        assertEquals(4, name.getSpanEnd(big));
        assertTrue(((ViewGroup) start.findViewById(R.id.native_container)).getChildCount() > 0);

        start.findViewById(R.id.start).performClick();
        // Without storage permissions, Start asks for both with request code 124.
        assertEquals(124, shadowOf(start).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(start).getLastRequestedPermission().requestedPermissions);
        // The permission request shows up as a started REQUEST_PERMISSIONS intent, and nothing
        // else is started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(start).getAction());
        assertNull(next(start));
        // Once both permissions are granted, the same tap opens MainActivity behind an
        // interstitial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start.findViewById(R.id.start).performClick();
        assertEquals(InterstitialAdActivity.class.getName(), next(start).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next(start).getComponent().getClassName());

        // More, Share, Rate and Privacy each start one intent. Share's started intent carries the
        // send intent under EXTRA_INTENT.
        start.findViewById(R.id.more).performClick();
        assertEquals(PermissionHelper.DEVELOPER_URL, next(start).getDataString());
        start.findViewById(R.id.share).performClick();
        Intent shared = next(start).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(PermissionHelper.APP_PLAY_STORE_URL, shared.getStringExtra(Intent.EXTRA_TEXT));
        start.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + start.getPackageName(), next(start).getDataString());
        start.findViewById(R.id.privacy_policy).performClick();
        assertEquals(PermissionHelper.PRIVACY_POLICY_URL, next(start).getDataString());

        // Tile i must link to click action i: game1 to the first action and game2 to the second.
        for (int i = 0; i < 2; i++) {
            ImageView tile = start.findViewById(i == 0 ? R.id.game1 : R.id.game2);
            // Polls up to 400 times, 20 ms apart, idling the main looper, until the tile's image
            // is set.
            for (int n = 0; n < 400 && tile.getDrawable() == null; n++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertNotNull(tile.getDrawable());
            tile.performClick();
            assertEquals(AppConfig.getInstance(start).getClickActions().get(i).getLink(), next(start).getDataString());
        }

        // When online, back goes to the exit screen with AdShow set and finishes this screen.
        start.onBackPressed();
        Intent exit = next(start);
        assertEquals(BackActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue(exit.getBooleanExtra("AdShow", false));
        assertTrue(start.isFinishing());
    }

    @Test
    public void offlineWithNoAppsBackTwiceWithinTwoSecondsCloses() {
        // With no apps and no active network, back must not open the exit screen and instead takes
        // the double-press path.
        List<AppInfo> apps = AppConfig.getInstance(RuntimeEnvironment.getApplication()).getAppList();
        savedApps = new ArrayList<>(apps);
        apps.clear();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class).setup().get();

        start.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 2100 ms runs past the two-second window, so the next press starts a new window instead
        // of closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        start.onBackPressed();
        assertFalse(start.isFinishing());
        // This press comes inside the new window, so it finishes the screen and starts nothing.
        start.onBackPressed();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void oneClickActionShowsOnlyTheFirstTile() {
        List<ClickAction> actions = AppConfig.getInstance(RuntimeEnvironment.getApplication()).getClickActions();
        savedActions = new ArrayList<>(actions);
        // Keeps only the first click action before the screen is built.
        actions.subList(1, actions.size()).clear();
        MainsplshActivity start = Robolectric.buildActivity(MainsplshActivity.class).setup().get();
        // Cleared after setup, because the screen has already read the list; restoreAppList adds
        // the saved copy back.
        actions.clear();
        assertEquals(View.VISIBLE, start.findViewById(R.id.game1).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.game2).getVisibility());
    }

    /**
     * Pops the most recently started intent, or returns null when none remain.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
