/*
 * Finds the launcher activity through the package manager instead of naming it, and starts it. It
 * follows the launcher's first started intent to MainsplshActivity and builds that screen with the
 * same intent. After idling the main looper, it walks the visible view tree and prints every
 * non-empty text on one line, separated by " | ".
 */
package com.galnelia.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelia.vpnmaster.Splash.activity.MainsplshActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher would: the activity that the manifest marks LAUNCHER, followed to
 * the screen it opens, whose texts and buttons are printed (README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherOpensTheStartScreen() throws Exception {
        // setPackage limits the query to this app's own LAUNCHER entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Exactly one activity may claim the launcher category.
        assertEquals(1, launchers.size());
        // The class is loaded from the resolved ActivityInfo's name, so the test follows whatever
        // the manifest declares.
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class)).setup().get();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainsplshActivity.class.getName(), next.getComponent().getClassName());
        Activity start = Robolectric.buildActivity(MainsplshActivity.class, next).setup().get();
        // Runs posted work so that texts filled in after creation appear in the printed line.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        collectTexts(start.getWindow().getDecorView(), texts);
        System.out.println("Start screen (" + start.getClass().getSimpleName() + "): " + String.join(" | ", texts));
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE is skipped along with all of
     * its children.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
