package com.pesonal.adsdk;

import android.app.Activity;

/**
 * Stand-in for the app-open ad manager (an ad service, not rebuilt): keeps the activity last
 * registered; shows no ad.
 */
public class AppOpenManager {

    private static Activity currentActivity;

    public static void registerActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity currentActivity() {
        return currentActivity;
    }
}
