/*
 * Checks which interstitial AppConfig.showInterstitial starts under Robolectric and how it closes.
 * A helper calls it, checks the started activity class, builds that activity and drains the main
 * looper; a counter records close callbacks.
 */
package com.pesonal.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

import ads.interstitial.InterstitialAdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** showInterstitial starts the personal-ad or the image interstitial. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    /**
     * JUnit builds a new instance per test, so each test starts with a fresh host and zero closes.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private int closed;

    @After
    public void restore() {
        AppConfig.customAdStatus = 1;
        AppConfig.failedAdCounter = 0;
        AppConfig.interstitialShowing = false;
        AppConfig.isFailedAdShowing = false;
    }

    /**
     * Fails unless host's next started activity has this class; idling runs tasks the activity
     * posts during setup.
     */
    private <T extends Activity> T show(Class<T> type) {
        AppConfig.getInstance(host).showInterstitial(host, () -> closed++);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the package of the personal ad with this app name, or null if none matches.
     */
    private String packageOf(CharSequence name) {
        for (PersonalAd ad : AppConfig.getInstance(host).getPersonalAds()) {
            if (ad.getAppName().contentEquals(name)) return ad.getPackageName();
        }
        return null;
    }

    @Test
    public void failedInterstitialAlternatesAndClosesAfterCountdown() {
        // Status 0 with counter 1 sends show to FailedInterstitial: first the top layout, then the
        // centre one.
        AppConfig.getInstance(host);
        AppConfig.customAdStatus = 0;
        AppConfig.failedAdCounter = 1;
        FailedInterstitial top = show(FailedInterstitial.class);
        assertEquals(View.VISIBLE, top.findViewById(R.id.layout_personal_ad).getVisibility());
        assertNotNull(packageOf(((TextView) top.findViewById(R.id.txt_personal_name)).getText()));
        // Back is ignored until the countdown ends; four seconds of looper time is enough, after
        // which back finishes and closes once.
        top.onBackPressed();
        assertFalse(top.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        top.onBackPressed();
        assertTrue(top.isFinishing());
        assertEquals(1, closed);

        FailedInterstitial centre = show(FailedInterstitial.class);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.layout_personal_center).getVisibility());
        String pkg = packageOf(((TextView) centre.findViewById(R.id.txt_center_name)).getText());
        centre.findViewById(R.id.btn_center_install).performClick();
        // For package p this expects the Play Store details page with id=p and hl=en; the click
        // also finishes, clears isFailedAdShowing and closes a second time.
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg + "&hl=en",
                shadowOf(centre).getNextStartedActivity().getDataString());
        assertTrue(centre.isFinishing());
        assertFalse(AppConfig.isFailedAdShowing);
        assertEquals(2, closed);
    }

    @Test
    public void imageInterstitialShowsSettingsImageAndActionClosesIt() throws InterruptedException {
        InterstitialAdActivity ad = show(InterstitialAdActivity.class);
        assertTrue(AppConfig.interstitialShowing);
        assertTrue(Arrays.asList(AppConfig.interstitialImageUrls.split(",")).contains(ad.adAction.getImageUrl()));
        ImageView image = ad.findViewById(R.id.img_ad);
        // The image loads off the main thread, so this polls up to 250 times 20 ms, about five
        // seconds.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(image.getDrawable());

        ad.findViewById(R.id.btn_ad_action).performClick();
        assertTrue(ad.isFinishing());
        assertFalse(AppConfig.interstitialShowing);
        // The action opens its link in Chrome: the intent names that package and the quiz URL.
        Intent tab = shadowOf(ad).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://www.example.com/quiz", tab.getDataString());
    }
}
