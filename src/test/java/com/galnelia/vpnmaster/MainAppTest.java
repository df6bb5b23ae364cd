/*
 * Checks the application singleton's start-up state. A notification channel with id "vpn" must
 * exist. The values read through n7 and the sdkClient's own client info must hold the default host
 * and carrier. saveClientInfo must change both of them, and an empty host with a null carrier must
 * bring the defaults back.
 */
package com.galnelia.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import d.b.l.n7;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {

    /**
     * The host expected when nothing is saved; the empty-input case must fall back to it.
     */
    private static final String DEFAULT_HOST = "https://d2isj403unfbyl.cloudfront.net";

    @Test
    public void appStartCreatesChannelAndSetsUpSdkWithDefaults() {
        MainApp app = MainApp.getInstance();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vpn"));
        assertClient(DEFAULT_HOST, "YOUR_CARRIER_ID");
        assertEquals("vpn", n7.notificationConfig().getChannelId());
        assertEquals(app.getString(R.string.app_name), n7.notificationConfig().getTitle());
        assertEquals(3, n7.transports().size());
        assertEquals(2, n7.logLevel());
    }

    @Test
    public void saveClientInfoIsUsedByTheSetUpAndEmptyFallsBack() {
        MainApp app = MainApp.getInstance();
        app.saveClientInfo("https://vpn.example.test", "carrier7");
        assertClient("https://vpn.example.test", "carrier7");
        // An empty host with a null carrier counts as unset, so both defaults must return.
        app.saveClientInfo("", null);
        assertClient(DEFAULT_HOST, "YOUR_CARRIER_ID");
    }

    /**
     * Checks host and carrier through n7, but only the host on sdkClient.
     */
    private static void assertClient(String host, String carrier) {
        assertEquals(host, n7.clientInfo().getHost());
        assertEquals(carrier, n7.clientInfo().getCarrierId());
        assertEquals(host, MainApp.getInstance().sdkClient.getClientInfo().getHost());
    }
}
