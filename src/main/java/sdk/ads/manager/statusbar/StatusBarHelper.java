package sdk.ads.manager.statusbar;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * Paints the status bar of a screen in one of the app's colours.
 */
public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
