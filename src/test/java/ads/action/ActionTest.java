/*
 * Checks the dialog ad and ActionUtils.handleClick under Robolectric, reading the activities they
 * start through the host's shadow.
 */
package ads.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import ads.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The dialog ad and the click actions. */
@RunWith(RobolectricTestRunner.class)
public class ActionTest {
    private Activity host;
    /**
     * Counts calls to the dialog's close listener; JUnit creates a new test instance per method,
     * so it starts at 0 in each test.
     */
    private int closed;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static ClickAction action(String type, String link) {
        ClickAction action = new ClickAction();
        action.setType(type);
        action.setLink(link);
        return action;
    }

    private AdDialog showDialog() {
        // The lambda is the listener the dialog calls when it closes.
        AdDialog dialog = new AdDialog(host, () -> closed++);
        dialog.show();
        return dialog;
    }

    @Test
    public void adDialogShowsDialogAdAndCloses() {
        // Each close id is tried on a fresh dialog; each click must dismiss it and call the
        // listener once, so closed ends at 2.
        for (int id : new int[]{R.id.ic_dialog_close, R.id.tv_dialog_close}) {
            AdDialog dialog = showDialog();
            assertEquals("file:///android_asset/ads/dialog.png", dialog.adData.getImageUrl());
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(2, closed);

        AdDialog dialog = showDialog();
        dialog.findViewById(R.id.btn_ad_action).performClick();
        assertFalse(dialog.isShowing());
        // The action button dismisses without calling the close listener, so closed stays 2, and
        // it opens the link in the asserted browser package instead.
        assertEquals(2, closed);
        Intent tab = shadowOf(host).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://www.example.com/quiz", tab.getDataString());
    }

    @Test
    public void handleClickOpensByType() {
        ActionUtils.handleClick(host, action("App", "https://play.google.com/store/apps/details?id=x"));
        Intent view = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=x", view.getDataString());

        ActionUtils.handleClick(host, action("chrome", "https://www.example.com/"));
        assertEquals("com.android.chrome", shadowOf(host).getNextStartedActivity().getPackage());

        // An unknown type starts nothing.
        ActionUtils.handleClick(host, action("other", "https://www.example.com/"));
        assertNull(shadowOf(host).getNextStartedActivity());

        // Removing the active network makes handleClick start nothing and show a toast, even for a
        // type that works when online.
        shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActionUtils.handleClick(host, action("App", "https://www.example.com/"));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
