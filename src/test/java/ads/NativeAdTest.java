/*
 * Checks native ad views against the shipped ad_settings.json under Robolectric. Each test flips
 * the static AppConfig.customAdStatus to exercise both branches, and reads labels through the
 * views' ids.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pesonal.adsdk.AppConfig;
import com.pesonal.adsdk.PersonalAd;

import ads.nativebanner.NativeBannerAdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Native ads fill a container from the shipped settings. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private Activity host;
    private FrameLayout container;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(host);
        host.setContentView(container);
        // Creating the singleton here means its constructor, which assigns customAdStatus, runs
        // before a test sets that field, so it cannot overwrite the test's value.
        AppConfig.getInstance(host);
    }

    @After
    public void restore() {
        // The static field outlives the test instance, so it is reset after each test.
        AppConfig.customAdStatus = 1;
    }

    private String text(int id) {
        return ((TextView) container.findViewById(id)).getText().toString();
    }

    @Test
    public void loadNativeAdShowsPersonalAdOrBigNative() {
        AppConfig.customAdStatus = 0;
        AppConfig.getInstance(host).loadNativeAd(container, AppConfig.NATIVE_AD_ID, "");
        String pkg = null;
        // Finds which personal ad was shown by matching its app name to the title; pkg stays null
        // if none matches.
        for (PersonalAd ad : AppConfig.getInstance(host).getPersonalAds()) {
            if (ad.getAppName().equals(text(R.id.ad_title_cn))) pkg = ad.getPackageName();
        }
        assertEquals("Install Now", text(R.id.ad_action_cn));
        container.findViewById(R.id.ad_action_cn).performClick();
        // The next started activity is the one the click fired; its data is the web store page for
        // the shown package, with the hl=en parameter.
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg + "&hl=en",
                shadowOf(host).getNextStartedActivity().getDataString());

        AppConfig.customAdStatus = 1;
        AppConfig.getInstance(host).loadNativeAd(container, AppConfig.NATIVE_AD_ID, "");
        // Exactly one child after the personal ad filled the same container shows that the big
        // native replaces the earlier content instead of adding to it.
        assertEquals(1, container.getChildCount());
        assertEquals("Play the daily quiz and win coins", text(R.id.native_app_name));
        assertEquals("Play Now", text(R.id.native_cta));
    }

    @Test
    public void nativeBannerShowsAndRunsItsClickAction() {
        new NativeBannerAdLoader(host, container);
        assertEquals("Predict the match and win", text(R.id.native_app_name));
        assertEquals("Predict Now", text(R.id.native_cta));
        container.findViewById(R.id.native_cta).performClick();
        Intent tab = shadowOf(host).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://www.example.com/predict", tab.getDataString());

        // With status 0 the banner loader must add nothing and leave the container hidden.
        AppConfig.customAdStatus = 0;
        FrameLayout other = new FrameLayout(host);
        other.setVisibility(View.GONE);
        new NativeBannerAdLoader(host, other);
        assertEquals(0, other.getChildCount());
        assertEquals(View.GONE, other.getVisibility());
    }
}
