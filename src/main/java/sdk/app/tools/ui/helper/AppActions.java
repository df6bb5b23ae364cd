package sdk.app.tools.ui.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.galnelia.vpnmaster.R;

import app.permission.PermissionHelper;

/**
 * The start and exit screens' links: more apps, share, rate, privacy policy and store pages.
 */
public class AppActions {

    public static void openMoreApps(Activity activity) {
        openUrl(activity, PermissionHelper.DEVELOPER_URL);
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, PermissionHelper.APP_PLAY_STORE_URL);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void rateApp(Activity activity) {
        openAppPage(activity, activity.getPackageName());
    }

    public static void openPrivacyPolicy(Activity activity) {
        openUrl(activity, PermissionHelper.PRIVACY_POLICY_URL);
    }

    /**
     * Opens the package's page in the store app, or on the web when no store app is installed.
     */
    public static void openAppPage(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    private static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
