/*
 * On startup, the application stores itself as a static instance and context, then builds the SDK
 * client from host and carrier values kept in private shared preferences. initSdk creates the
 * notification channel before the notification config names its id. saveClientInfo stores or
 * clears those values and then reruns initSdk, so sdkClient is rebuilt with them.
 */
package com.galnelia.vpnmaster;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import d.b.l.c6;
import d.b.l.m7;
import d.b.l.n7;
import d.b.l.p7;
import d.b.p.p.c_2;
import d.h.a.h_2;
import androidx.multidex.MultiDexApplication;

import java.util.ArrayList;

public class MainApp extends MultiDexApplication {

    private static MainApp instance;
    /**
     * This field is reassigned on every initSdk call, so any reference taken earlier keeps
     * pointing at the previous client.
     */
    public p7 sdkClient;
    private static Context appContext;
    private static final String CHANNEL_ID = "vpn";

    /**
     * Below API 26 this does nothing, because NotificationChannel only exists from Android 8.0;
     * repeating the call with the same id does not add a second channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static synchronized MainApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Every call opens the same named private file, and the two client keys are read in initSdk
     * and written in saveClientInfo.
     */
    public SharedPreferences getPreferences() {
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
    }

    // Initialize AnchorFree SDK
    public void initSdk() {

        createNotificationChannel();

        // A missing key falls back to the default given here, so once saveClientInfo removes a
        // key, the next initSdk uses the default again.
        SharedPreferences prefs = getPreferences();

        // Create ClientInfo
        ClientInfo clientInfo = ClientInfo.newBuilder()
                .e(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://d2isj403unfbyl.cloudfront.net"))
                .g(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"))
                .f();

        // Transports
        ArrayList<m7> transports = new ArrayList<>();
        transports.add(c6.a());
        transports.add(h_2.a());
        transports.add(h_2.b());
        n7.z(transports, c_2.a);

        UnifiedSDKConfig unsConfig = UnifiedSDKConfig.newBuilder()
                .b(false)
                .a();

        // AF SDK initialization
        sdkClient = n7.i(clientInfo, unsConfig);
        String appName_str = getResources().getString(R.string.app_name);

        // Configuring VPN service notification
        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                .title(appName_str)
                .channelId(CHANNEL_ID)   // android 8.0
                .build();

        n7.w(notificationConfig);

        n7.u(2);
    }

    public void saveClientInfo(String apiURL, String carrierID) {

        SharedPreferences prefs = getPreferences();

        // TextUtils.isEmpty treats null and "" alike, so either one removes the key instead of
        // storing an empty value.
        if (TextUtils.isEmpty(apiURL)) {
            prefs.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", apiURL).apply();
        }

        if (TextUtils.isEmpty(carrierID)) {
            prefs.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierID).apply();
        }

        // apply updates the in-memory preferences immediately, so initSdk reads the new values
        // even before they are written to disk.
        initSdk();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are set before initSdk, so getInstance and getAppContext return non-null
        // from this point on.
        instance = this;
        appContext = this;
        initSdk();
    }
}
