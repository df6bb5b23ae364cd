/*
 * Loads assets/ad_settings.json once, in the private constructor behind the synchronized
 * getInstance. Its values go into public static fields and instance lists and maps. Missing keys
 * become "" or 0 through optString and optInt, and missing arrays or objects leave lists and maps
 * empty. An unreadable or malformed file throws IllegalStateException on first use. loadNativeAd
 * and showInterstitial read customAdStatus at call time, and showInterstitial keeps the listener
 * so a later onFailedAdClosed can reach it.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.pesonal.adsdk.FailedAd.Interstitial.FailedInterstitial;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.action.ClickAction;
import ads.bignative.BigNativeAdLoader;
import ads.interstitial.InterstitialAdActivity;
import ads.model.AdItem;
import ads.nativead.NativeAdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * The app's ad settings, read once from assets/ad_settings.json, and the calls that show the
 * house ads. customAdStatus 1 shows the custom ads (big native, image interstitial); 0 shows the
 * personal-ad fallback, since this app has no ad network.
 */
public class AppConfig {
    public static final String NATIVE_AD_ID = "house_native";

    /**
     * The constructor assigns these static fields, so they hold file values only after the first
     * getInstance; a later assignment by other code stays in force because the constructor runs
     * only once.
     */
    public static int customAdStatus, failedAdCounter;
    public static boolean interstitialShowing, isFailedAdShowing;
    public static String bigNativeBannerUrls, bigNativeIconUrls, bigNativeTitle, bigNativeButtonText,
            bigNativeClickType, bigNativeLink;
    public static String nativeBannerImageUrls, nativeBannerTitle, nativeBannerButtonText,
            nativeBannerClickType, nativeBannerLink;
    public static String interstitialImageUrls, interstitialClickType, interstitialLink;
    public static String defaultClickType, defaultClickLink;

    private static AppConfig instance;

    /**
     * Null when the file has no "dialogAd" object.
     */
    private final ClickAction dialogAd;
    private final List<PersonalAd> personalAds = new ArrayList<>();
    private final List<AppInfo> appList = new ArrayList<>();
    private final ArrayList<ClickAction> clickActions = new ArrayList<>();
    private final Map<String, AdItem> adItems = new HashMap<>();
    /**
     * Overwritten by each showInterstitial, so only the most recent caller's listener is kept.
     */
    private AdClosedListener adClosedListener;

    public interface AdClosedListener {
        void onAdClosed();
    }

    /**
     * Synchronized so two threads cannot both build an instance; the application context keeps the
     * singleton from holding on to an activity.
     */
    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context.getApplicationContext());
        }
        return instance;
    }

    private AppConfig(Context context) {
        JSONObject settings;
        try (InputStream in = context.getAssets().open("ad_settings.json")) {
            // The "\\A" delimiter makes next() return the whole stream as one token, so the full
            // file is parsed in one go.
            settings = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // I/O and parse failures are both rethrown unchecked, so getInstance fails instead of
            // returning a half-filled config.
            throw new IllegalStateException("ad_settings.json is unreadable", e);
        }
        // optInt gives 0 when the key is missing or not a number, which selects the fallback path.
        customAdStatus = settings.optInt("customAdStatus");
        bigNativeBannerUrls = settings.optString("bigNativeBannerUrls");
        bigNativeIconUrls = settings.optString("bigNativeIconUrls");
        bigNativeTitle = settings.optString("bigNativeTitle");
        bigNativeButtonText = settings.optString("bigNativeButtonText");
        bigNativeClickType = settings.optString("bigNativeClickType");
        bigNativeLink = settings.optString("bigNativeLink");
        nativeBannerImageUrls = settings.optString("nativeBannerImageUrls");
        nativeBannerTitle = settings.optString("nativeBannerTitle");
        nativeBannerButtonText = settings.optString("nativeBannerButtonText");
        nativeBannerClickType = settings.optString("nativeBannerClickType");
        nativeBannerLink = settings.optString("nativeBannerLink");
        interstitialImageUrls = settings.optString("interstitialImageUrls");
        interstitialClickType = settings.optString("interstitialClickType");
        interstitialLink = settings.optString("interstitialLink");
        defaultClickType = settings.optString("defaultClickType");
        defaultClickLink = settings.optString("defaultClickLink");

        dialogAd = clickAction(settings.optJSONObject("dialogAd"));
        JSONArray actions = settings.optJSONArray("clickActions");
        // The null check sits in the loop condition, so a missing array simply adds nothing.
        for (int i = 0; actions != null && i < actions.length(); i++) {
            // An element that is not an object adds null, since clickAction(null) returns null.
            clickActions.add(clickAction(actions.optJSONObject(i)));
        }
        JSONArray ads = settings.optJSONArray("personalAds");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            JSONObject ad = ads.optJSONObject(i);
            personalAds.add(new PersonalAd(ad.optString("appName"), ad.optString("iconUrl"), ad.optString("packageName")));
        }
        JSONArray apps = settings.optJSONArray("appList");
        for (int i = 0; apps != null && i < apps.length(); i++) {
            JSONObject app = apps.optJSONObject(i);
            appList.add(new AppInfo(app.optString("name"), app.optString("icon"), app.optString("packageName")));
        }
        JSONObject items = settings.optJSONObject("adItems");
        // An empty iterator stands in for a missing "adItems" object, so the loop below runs zero
        // times.
        Iterator<String> keys = items != null ? items.keys() : Collections.<String>emptyIterator();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject item = items.optJSONObject(key);
            AdItem adItem = new AdItem();
            adItem.setTitle(item.optString("title"));
            adItem.setSubtitle(item.optString("subtitle"));
            adItem.setImageUrls(item.optString("imageUrls"));
            adItem.setThumbnailUrls(item.optString("thumbnailUrls"));
            adItem.setButtonText(item.optString("buttonText"));
            adItem.setUrl(item.optString("url"));
            adItem.setPackageName(item.optString("packageName"));
            adItem.setActionType(item.optString("actionType"));
            // Each entry is stored under its key in the "adItems" object; the getters below look
            // up fixed keys.
            adItems.put(key, adItem);
        }
    }

    private static ClickAction clickAction(JSONObject json) {
        // Null in gives null out, so absent objects become null fields or list entries instead of
        // actions filled with "".
        if (json == null) return null;
        ClickAction action = new ClickAction();
        action.setImageUrl(json.optString("imageUrl"));
        action.setType(json.optString("type"));
        action.setLink(json.optString("link"));
        return action;
    }

    public ClickAction getDialogAd() {
        return dialogAd;
    }

    public List<PersonalAd> getPersonalAds() {
        // The list itself is returned, so callers share it, and any change they make is seen by
        // every other user.
        return personalAds;
    }

    public List<AppInfo> getAppList() {
        return appList;
    }

    public ArrayList<ClickAction> getClickActions() {
        return clickActions;
    }

    public AdItem getQurekaAd() {
        // Null when the file has no entry under this key; the same holds for each getter below.
        return adItems.get("qureka");
    }

    public AdItem getPredchampAd() {
        return adItems.get("predchamp");
    }

    public AdItem getSmallQurekaAd() {
        return adItems.get("smallQureka");
    }

    public AdItem getSmallPredchampAd() {
        return adItems.get("smallPredchamp");
    }

    public AdItem getQurekaFullAd() {
        return adItems.get("qurekaFull");
    }

    public AdItem getQurekaBannerAd() {
        return adItems.get("qurekaBanner");
    }

    public AdItem getPredChampFullAd() {
        return adItems.get("predChampFull");
    }

    public AdItem getPredChampBannerAd() {
        return adItems.get("predChampBanner");
    }

    /**
     * Fills the container with a native ad: the big custom ad when customAdStatus is 1, else the
     * personal-ad view. The container must belong to an activity's layout.
     */
    public void loadNativeAd(ViewGroup container, String adId, String type) {
        // Only exactly 1 selects the custom ad; any other value, including the 0 of a missing key,
        // takes the fallback.
        if (customAdStatus == 1) {
            new BigNativeAdLoader(container.getContext(), container);
        } else {
            // The cast needs the container's context to be an Activity, or it throws
            // ClassCastException.
            new NativeAdView((Activity) container.getContext(), container);
        }
    }

    /**
     * Shows the image interstitial when customAdStatus is 1, else the personal-ad interstitial,
     * whose close is handed to the listener through onFailedAdClosed.
     */
    public void showInterstitial(Activity activity, AdClosedListener listener) {
        // Stored before the activity starts, so the close of the fallback interstitial can reach
        // it.
        adClosedListener = listener;
        // Example: status 1 starts InterstitialAdActivity; 0 or any other value starts
        // FailedInterstitial.
        activity.startActivity(new Intent(activity, customAdStatus == 1 ? InterstitialAdActivity.class : FailedInterstitial.class));
    }

    public void onFailedAdClosed() {
        // Needs showInterstitial to have run first; it calls the listener that call stored.
        adClosedListener.onAdClosed();
    }
}
