/*
 * Routes an ad click by its type string: "App" opens the link with a view intent after a
 * connectivity check, and "chrome" opens it in a Chrome custom tab with a themed toolbar. Any
 * other type does nothing. All methods are static and keep no state.
 */
package ads.action;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import ads.promo.core.R;

public class ActionUtils {

    /**
     * A network that is still connecting counts as available. getActiveNetworkInfo returns null
     * when no network is active, which gives false.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private static void openInApp(Context context, String link) {
        // With no network, a short toast shows and no intent is sent.
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }

        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Any exception from starting the activity, such as no app handling the URI, is caught and
        // shown as the toast below instead of ending the app.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public static void handleClick(Context context, ClickAction adData) {
        // getType() must not be null, or equalsIgnoreCase throws. Case is ignored, so "APP" and
        // "app" both match.
        if (adData.getType().equalsIgnoreCase("App")) {
            openInApp(context, adData.getLink());
        } else if (adData.getType().equalsIgnoreCase("chrome")) {
            openInChrome(context, adData.getLink());
        }
    }

    private static void openInChrome(Context context, String link) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.custom_tab_toolbar));
        CustomTabsIntent customTabsIntent = builder.build();
        // Setting the package limits the custom tab to Chrome instead of the default browser.
        customTabsIntent.intent.setPackage("com.android.chrome");
        customTabsIntent.launchUrl(context, Uri.parse(link));
    }
}
