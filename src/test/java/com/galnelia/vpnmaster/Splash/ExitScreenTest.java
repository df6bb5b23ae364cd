/*
 * Walks the exit screen from start to finish. With the AdShow extra, it must fill its native ad
 * container and list AppConfig's apps in the grid, and a click past the list end must open the
 * wrapped app's store page. Back shows a rating dialog whose smileys fill stars up to the one
 * tapped. Four or five stars also open this app's store page, while lower ratings open nothing. OK
 * closes the dialog and starts the thank-you screen behind an interstitial. No returns to the
 * start screen and finishes. The thank-you screen closes itself after two seconds.
 */
package com.galnelia.vpnmaster.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelia.vpnmaster.R;
import com.galnelia.vpnmaster.Splash.activity.BackActivity;
import com.galnelia.vpnmaster.Splash.activity.MainsplshActivity;
import com.galnelia.vpnmaster.Splash.activity.ThankYouActivity;
import com.pesonal.adsdk.AppConfig;
import com.pesonal.adsdk.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import ads.interstitial.InterstitialAdActivity;

/** The exit screen (BackActivity), its rating dialog and the thank-you screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    @Test
    public void gridRatingDialogAndThankYou() {
        BackActivity back = Robolectric.buildActivity(BackActivity.class, new Intent().putExtra("AdShow", true)).setup().get();
        // Runs posted main-looper work before the ad container and grid are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) back.findViewById(R.id.nativeAdContainer)).getChildCount());
        List<AppInfo> apps = AppConfig.getInstance(back).getAppList();
        GridView grid = back.findViewById(R.id.gvAppList);
        assertEquals(apps.size(), grid.getAdapter().getCount());
        assertEquals(apps.get(0).getName(), ((TextView) grid.getChildAt(0).findViewById(R.id.txtname)).getText().toString());
        // Position size + 1 wraps to index 1: with 5 apps, 6 % 5 = 1, so the link must name
        // apps.get(1).
        grid.performItemClick(grid.getChildAt(0), apps.size() + 1, apps.size() + 1);
        assertEquals("market://details?id=" + apps.get(1).getPackageName(), next(back).getDataString());

        back.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.smile_3).performClick();
        assertStars(dialog, 3);
        // A three-star rating starts nothing.
        assertNull(next(back));
        // Tapping a lower smiley afterwards must empty the stars above it again.
        dialog.findViewById(R.id.smile_2).performClick();
        assertStars(dialog, 2);
        // Both 4 and 5 must open the app's own store page on every tap.
        for (int star = 4; star <= 5; star++) {
            dialog.findViewById(star == 4 ? R.id.smile_4 : R.id.smile_5).performClick();
            assertStars(dialog, star);
            assertEquals("market://details?id=" + back.getPackageName(), next(back).getDataString());
        }
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // ThankYouActivity was queued before the interstitial, so it is read second.
        assertEquals(InterstitialAdActivity.class.getName(), next(back).getComponent().getClassName());
        assertEquals(ThankYouActivity.class.getName(), next(back).getComponent().getClassName());
        // OK leaves the exit screen open.
        assertFalse(back.isFinishing());

        // A second back press shows a new dialog, and No leads back to the start screen and
        // finishes this one.
        back.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertEquals(MainsplshActivity.class.getName(), next(back).getComponent().getClassName());
        assertTrue(back.isFinishing());

        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        assertEquals(thanks.getString(R.string.thank_you), ((TextView) thanks.findViewById(R.id.tv_thank_you)).getText().toString());
        assertFalse(thanks.isFinishing());
        // Advancing the looper clock by two seconds runs the delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());
    }

    /**
     * Star i is expected filled (star1) below the count and empty (star) from there on. With 3
     * filled, smileys 1 to 3 show star1 and 4 and 5 show star.
     */
    private static void assertStars(Dialog dialog, int filled) {
        int[] ids = {R.id.smile_1, R.id.smile_2, R.id.smile_3, R.id.smile_4, R.id.smile_5};
        for (int i = 0; i < ids.length; i++) {
            ImageView star = dialog.findViewById(ids[i]);
            assertEquals("star " + (i + 1), i < filled ? R.drawable.star1 : R.drawable.star,
                    shadowOf(star.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Pops the most recently started intent, or returns null when none remain.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
