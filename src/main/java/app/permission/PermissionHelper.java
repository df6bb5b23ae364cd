/*
 * Static helpers for runtime permissions and connectivity: requestStoragePermissions uses
 * collectMissingPermission to gather the ungranted storage permissions and requests them together,
 * and isNetworkAvailable checks the active network. Below API 23, where permissions are granted at
 * install time, both permission methods report success without checking.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    public static int requestCount = 0;
    public static String DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=Example+Developer";

  public static  String APP_PLAY_STORE_URL ="https://play.google.com/store/apps/details?id=com.example.vpnmaster&hl=en";

    public static String PRIVACY_POLICY_URL ="https://privacy-policy.example";
    /**
     * Appends the permission to the list only when it is not granted on API 23 or later, and
     * returns true when it is granted or the device is older.
     */
    public static boolean collectMissingPermission(Activity reference, List<String> missingPermission, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (reference.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermission.add(permission);

                // false when no rationale should be shown for it
                return reference.shouldShowRequestPermissionRationale(permission);
            }
        }
        return true;
    }

    /**
     * Returns true when nothing is missing; otherwise it asks for every missing permission in one
     * request with code 124 and returns false, and the user's answer arrives later in the
     * activity's onRequestPermissionsResult with that code.
     */
    public static boolean requestStoragePermissions(Activity reference) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> missingPermission = new ArrayList<String>();
            List<String> callbackList = new ArrayList<String>();

            //check read write permission
            if (!collectMissingPermission(reference, missingPermission, Manifest.permission.READ_EXTERNAL_STORAGE))
                callbackList.add("Read Storage");


            //check read write permission
            if (!collectMissingPermission(reference, missingPermission, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                callbackList.add("Write Storage");

            // request the missing permissions
            if (missingPermission.size() > 0) {
                reference.requestPermissions(missingPermission.toArray(new String[missingPermission.size()]), 124);
                return false;
            } else return true;

        } else {
            return true;
        }
    }

    public static boolean isNetworkAvailable(Activity reference) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) reference.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection, and a network that is still connecting counts
        // as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
