/*
 * Fills in the VPN screen's hooks for its base activity. Connecting and disconnecting go through
 * MainApp's sdkClient; status updates start only when a connect completes and stop when a
 * disconnect completes. The chosen country lives under one key in prefs and is read again each
 * time it is needed. Errors from start and stop are shown through showError.
 */
package com.galnelia.vpnmaster.activities;

import androidx.annotation.NonNull;

import com.galnelia.vpnmaster.MainApp;

import app.activity.BaseVpnActivity;
import app.permission.PermissionHelper;

import d.b.h.d.i.e_2;
import d.b.l.n7;
import d.b.p.c0.r2;
import d.b.p.p.b_2;
import d.b.p.p.c_2;
import d.b.p.s.r;

/**
 * The VPN screen: connects and disconnects through the SDK client that MainApp set up, for the
 * country kept in the settings ("" is the optimal server).
 */
public class MainActivity extends BaseVpnActivity {

    private static final String COUNTRY_KEY = "selected_country";

    @Override
    public void refreshStatus() {
        // Only the success path acts: the stats it receives go to showTrafficUsage, and the error
        // path does nothing.
        n7.traffic(new b_2<e_2>() {
            @Override
            public void a(@NonNull r error) {
            }

            @Override
            public void b(@NonNull e_2 stats) {
                showTrafficUsage(stats);
            }
        });
    }

    @Override
    public void setupLayout() {
    }

    /**
     * True while the VPN is idle, so a tap connects; false otherwise, so a tap disconnects.
     */
    @Override
    public void checkVpnPermission(final b_2<Boolean> statusListener) {
        n7.n(new b_2<r2>() {
            @Override
            public void a(@NonNull r error) {
                // Errors are passed through to the caller's listener unchanged.
                statusListener.a(error);
            }

            @Override
            public void b(@NonNull r2 state) {
                statusListener.b(state == r2.IDLE);
            }
        });
    }

    @Override
    public void checkPrerequisites(final b_2<Boolean> statusListener) {
        // Answers synchronously with the current network availability; no error path is used.
        statusListener.b(PermissionHelper.isNetworkAvailable(this));
    }

    @Override
    public void loadSelectedCountry(b_2<String> statusListener) {
        // "" is returned when no country was ever saved.
        statusListener.b(prefs.getString(COUNTRY_KEY, ""));
    }

    @Override
    public void selectOptimalServer() {
        // Saving "" and then refreshing lets the screen pick up the change at once.
        prefs.putString(COUNTRY_KEY, "");
        refreshConnectionState();
    }

    @Override
    public void disconnectVpn() {
        // On success the status updates stop; on failure they keep running and the message is
        // shown.
        MainApp.getInstance().sdkClient.stop(new c_2() {
            @Override
            public void complete() {
                stopStatusUpdates();
            }

            @Override
            public void error(r e) {
                showError(e.getMessage());
            }
        });
    }

    @Override
    public void connectVpn() {
        // The country is read at the moment of the tap, so a choice saved just before is used.
        MainApp.getInstance().sdkClient.start(prefs.getString(COUNTRY_KEY, ""), new c_2() {
            @Override
            public void complete() {
                // Status updates start only after a successful start, never when the attempt
                // fails.
                startStatusUpdates();
            }

            @Override
            public void error(r e) {
                showError(e.getMessage());
            }
        });
    }
}
