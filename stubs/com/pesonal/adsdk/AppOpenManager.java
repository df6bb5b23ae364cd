package com.pesonal.adsdk;

import android.app.Activity;

/**
 * Stand-in for the app-open ad manager (an ad service, not rebuilt): it shows no ad, so there is
 * nothing to do with the activity that registers.
 */
public class AppOpenManager {

    public static void registerActivity(Activity activity) {
    }
}
