/*
 * Base activity for the VPN main screen: it wires the speed-test, how-to-use, optimal-server and
 * connect buttons, and keeps the status text, selected-country flag and public IP label in line
 * with the VPN state. Subclasses supply the VPN operations and lookups through the abstract
 * methods, and may override the onStatusChanged and onConnecting hooks. When checkVpnPermission
 * reports true in onResume, statusRunnable polls every 10 seconds on a main-thread handler,
 * calling refreshConnectionState and then refreshStatus, and onPause cancels it. The connected
 * flag records which button animation was last played, so a poll replays it only when the state
 * changes.
 */
package app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.galnelia.vpnmaster.HowToUse.OptionHowToUseActivity;
import com.galnelia.vpnmaster.R;
import com.galnelia.vpnmaster.SpeedTest.SpeedTestActivity;
import com.galnelia.vpnmaster.activities.MainActivity;

import com.pesonal.adsdk.AppConfig;
import sdk.ads.manager.statusbar.StatusBarHelper;
import app.prefs.core.PrefsHelper;
import app.vpn.main.api.ApiClient;
import app.vpn.main.api.IpResponse;
import app.vpn.main.api.IpService;
import app.vpn.main.util.TrafficFormatter;

import d.b.h.d.i.e_2;
import d.b.l.n7;
import d.b.p.c0.r2;
import d.b.p.p.b_2;
import d.b.p.s.r;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Locale;

public abstract class BaseVpnActivity extends AppCompatActivity {

    /**
     * Log tag taken from MainActivity's simple name, so entries from this class appear under that
     * name.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    public TextView serverIpView;
    public TextView selectedServerView;
    public ImageView countryFlag;
    public ImageView connectButton;
    public View optimalServerButton;
    public PrefsHelper prefs;
    public Activity activity;
    /**
     * Set true once the connect frame has been played for CONNECTED and back to false when IDLE
     * plays the disconnect frame, so each animation runs once per change rather than on every
     * poll.
     */
    public boolean connected = false;
    public int[] backArrowImages =  {R.drawable.back_arrow};
    /**
     * Single-drawable frame arrays for animateImageFrames, so the connect and disconnect images
     * each play one fade-in and stop.
     */
    public int[] connectImages = { R.drawable.connect};
    public int[] disconnectImages = {R.drawable.disconnect};
    private View howToUseButton;
    private TextView connectionStatusView;
    /**
     * Bound to the main looper, so statusRunnable runs on the UI thread and can touch views
     * directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ImageView speedTestButton;
    /**
     * Periodically refreshes the connection status.
     */
    public final Runnable statusRunnable = new Runnable() {
        @Override
        public void run() {
            refreshConnectionState();
            refreshStatus();
            // Re-posting this same instance keeps a single 10-second chain, and stopStatusUpdates
            // can cancel it only because removeCallbacks is given this same object.
            handler.postDelayed(this, 10000);
        }
    };


    // shows the frames one after another, starting over at the first one when looping
    private void animateImageFrames(ImageView imageView, int[] frameResIds, int index, boolean loop) {
        Animation animation;
        // The view is made visible before the first frame, since the fade starts from alpha 0.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(frameResIds[index]);
        animation = new AlphaAnimation(0, 1);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(500);
        Animation animation2 = new AlphaAnimation(1, 0);
        animation2.setInterpolator(new AccelerateInterpolator());
        animation2.setStartOffset(3500);
        animation2.setDuration(1000);
        // The set holds the 500 ms decelerating fade-in, and when it ends the listener below picks
        // the next frame.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(animation);
        animationSet.setRepeatCount(1);
        imageView.setAnimation(animationSet);
        int finalIndex = index;
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                // Advances while frames remain, otherwise restarts at 0 only when looping. With a
                // one-element array such as connectImages, 0 > 0 is false, so a non-looping call
                // ends after one frame.
                if (frameResIds.length - 1 > finalIndex) {
                    animateImageFrames(imageView, frameResIds, finalIndex + 1, loop);
                } else if (loop) {
                    animateImageFrames(imageView, frameResIds, 0, loop);
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }
        });
    }

    /**
     * Asks the IP lookup service for the device's public address in JSON form without blocking,
     * and whichever callback fires writes the address, or the default text, into serverIpView.
     */
    private void fetchPublicIp() {
            ApiClient.getClient("https://api.ipify.org").create(IpService.class).fetchIp("json").enqueue(new Callback<IpResponse>() {
                // On a network or conversion failure the label shows the default IP text.
                @Override
                public void onFailure(Call<IpResponse> call, Throwable th) {
                    serverIpView.setText(R.string.default_server_ip_text);
                }
                @Override
                public void onResponse(Call<IpResponse> call, Response<IpResponse> response) {
                    Log.e(TAG, "onResponse: " + response.code());
                    // Retrofit gives a null body for non-2xx responses, so those also fall back to
                    // the default text instead of calling getIp on null.
                    if(response.body() != null)
                        serverIpView.setText(response.body().getIp());
                    else
                        serverIpView.setText(R.string.default_server_ip_text);
                }
            });


    }

    /**
     * Cancels any pending poll, then refreshes once more so the views show the state at the moment
     * updates stop.
     */
    public void stopStatusUpdates() {
        handler.removeCallbacks(statusRunnable);
        refreshConnectionState();
    }

    public void markPremiumState() {
        // Writes true under the key primium_state, the same key and value that onCreate writes.
        prefs.putBoolean("primium_state", true);
    }

    public void showTrafficUsage(e_2 stats) {
        if (!stats.e()) {
            String downTrafficText = TrafficFormatter.toMegabytes(stats.d()) + "Mb";
            String upTrafficText = TrafficFormatter.toMegabytes(stats.a()) + "Mb";
        }
    }

    public void saveTrafficBytes(long inBytes, long outBytes) {
        TrafficFormatter.formatBytes(inBytes, false);
        TrafficFormatter.formatBytes(outBytes, false);
    }

    /**
     * Registers two listeners: one passed to n7.n, whose b method switches on an r2 state to set
     * the status text, button animation and hooks, and one passed to loadSelectedCountry, which
     * sets the flag and country label from a country code.
     */
    public void refreshConnectionState() {
        n7.n(new b_2<r2>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void a(@NonNull r status) {
                // This path only resets the country views to the earth icon and select_country
                // label; the status text and button are left as they were.
                countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                selectedServerView.setText(R.string.select_country);
            }

            @Override
            public void b(@NonNull r2 state) {
                switch (state) {
                    case IDLE:
                        Log.e(TAG, "success: IDLE" );
                        connectionStatusView.setText("Disconnected");
                        // The public IP is fetched again each time IDLE is reported, so the label
                        // shows the device's own address once disconnected.
                        fetchPublicIp();
                        // Only a change from connected plays the disconnect frame; repeated IDLE
                        // polls skip the animation.
                        if (connected) {
                            connected = false;
                            animateImageFrames(connectButton, disconnectImages, 0, false);
                        }
                        countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerView.setText(R.string.select_country);
                        onStatusChanged();
                        break;
                    // The three CONNECTING states share one branch: status text, neutral country
                    // views, then the onConnecting hook.
                    case CONNECTING_PERMISSIONS:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_VPN:
                        connectionStatusView.setText("Connecting...");
                        countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerView.setText(R.string.select_country);
                        onConnecting();
                        break;

                    // PAUSED only resets the country views; the status text and connected flag
                    // keep their previous values.
                    case PAUSED:
                        Log.e(TAG, "success: PAUSED");
                        countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerView.setText(R.string.select_country);
                        break;
                    // CONNECTED leaves the country views to the loadSelectedCountry listener
                    // below.
                    case CONNECTED:
                        Log.e(TAG, "success: CONNECTED");
                        // Mirrors the IDLE guard: the connect frame plays only on the transition
                        // into CONNECTED.
                        if (!connected) {
                            connected = true;
                            animateImageFrames(connectButton, connectImages, 0, false);
                        }
                        connectionStatusView.setText("Connected");

                        onStatusChanged();
                        break;
                }
            }
        });

        // The country listener's b method receives a code, where an empty string stands for no
        // selection.
        loadSelectedCountry(new b_2<String>() {
            @Override
            public void a(@NonNull r status) {
                countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                selectedServerView.setText(R.string.select_country);
            }

            @Override
            public void b(@NonNull String countryCode) {
                // Posts the view updates to the UI thread, so they apply even if this listener is
                // invoked from another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                        selectedServerView.setText(R.string.select_country);

                        if (!countryCode.equals("")) {
                            // A locale with only a country part yields that country's name in the
                            // default locale, e.g. code DE shows Germany on an English device.
                            Locale loc = new Locale("", countryCode);
                            Resources res = getResources();
                            // The flag is a drawable named by the lower-cased code, e.g. US
                            // resolves drawable/us; getIdentifier returns 0 when no such drawable
                            // exists.
                            int resID = res.getIdentifier("drawable/" + countryCode.toLowerCase(), null, getPackageName());
                            countryFlag.setImageResource(resID);
                            selectedServerView.setText(loc.getDisplayCountry());
                        } else {
                            countryFlag.setImageDrawable(getResources().getDrawable(R.drawable.ic_earth));
                            selectedServerView.setText(R.string.select_country);
                        }
                    }
                });
            }
        });
    }



    /**
     * Empty hook called after the IDLE and CONNECTED branches, for subclasses to override.
     */
    public void onStatusChanged() {

    }

    public void setServerIp(String ip) {
        serverIpView.setText(ip);
    }

    /**
     * A neutral OK button with a null listener just dismisses the dialog.
     */
    public void showMessageDialog(String msg) {
        final android.app.AlertDialog.Builder dlgAlert = new android.app.AlertDialog.Builder(this);
        dlgAlert.setMessage(msg);
        dlgAlert.setNeutralButton("OK", null);
        dlgAlert.create().show();

    }

    public void showError(String msg) {
        showMessageDialog("Error: " + msg);
    }

    /**
     * Routes the connect button through the subclass's checkVpnPermission: true leads to
     * connectVpn, false to disconnectVpn, and the a callback does nothing.
     */
    public void onConnectBtnClick(View view) {
        checkVpnPermission(new b_2<Boolean>() {
            @Override
            public void a(@NonNull r status) {

            }

            @Override
            public void b(@NonNull Boolean isNetActiv) {
                if (isNetActiv) {
                    connectVpn();
                } else {
                    disconnectVpn();
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_screen);
        StatusBarHelper.setStatusBarColor(this, R.color.backColor);

        // Stored for the ad calls inside the click listeners, where this refers to the listener.
        activity = this;

        AppConfig.getInstance(this).loadNativeAd(findViewById(R.id.native_container), AppConfig.NATIVE_AD_ID, "");

        setupLayout();

        prefs = new PrefsHelper(this);

        // Writes true under primium_state on every creation, as markPremiumState does.
        prefs.putBoolean("primium_state", true);
        speedTestButton=findViewById(R.id.iv_speedtest);
        speedTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target activity is started first and the interstitial requested afterwards,
                // with a close listener that does nothing.
                startActivity(new Intent(BaseVpnActivity.this,SpeedTestActivity.class));
                AppConfig.getInstance(activity).showInterstitial(activity, new AppConfig.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                    }
                });
            }
        });

        howToUseButton=findViewById(R.id.iv_howtouse);
        howToUseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BaseVpnActivity.this, OptionHowToUseActivity.class));
                AppConfig.getInstance(activity).showInterstitial(activity, new AppConfig.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                    }
                });
            }
        });
        connectionStatusView = findViewById(R.id.tv_connection_status);
        optimalServerButton = findViewById(R.id.optimal_server_btn);
        optimalServerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOptimalServer();

            }
        });
        selectedServerView = findViewById(R.id.selected_server);
        countryFlag = findViewById(R.id.country_flag);

        connectButton = findViewById(R.id.img_connect);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConnectBtnClick(view);
            }
        });

        // serverIpView is assigned before fetchPublicIp, whose callbacks write to it.
        serverIpView = findViewById(R.id.server_ip);
        fetchPublicIp();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops whenever the activity leaves the foreground; onResume may restart it.
        stopStatusUpdates();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Starts the periodic status updates when the VPN permission check reports success.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkVpnPermission(new b_2<Boolean>() {
            @Override
            public void a(@NonNull r status) {

            }

            @Override
            public void b(@NonNull Boolean isNetActiv) {
                if (isNetActiv) {
                    startStatusUpdates();
                }
            }
        });
    }

    /**
     * Called on every poll, right after refreshConnectionState.
     */
    public abstract void refreshStatus();

    public abstract void setupLayout();

    /**
     * Its b result decides both connect versus disconnect on click and whether onResume starts
     * polling.
     */
    public abstract void checkVpnPermission(b_2<Boolean> statusListener);

    public abstract void checkPrerequisites(final b_2<Boolean> statusListener);

    /**
     * Must deliver a country code to b, or an empty string for none; the code is used as a Locale
     * country and as a drawable name.
     */
    public abstract void loadSelectedCountry(b_2<String> statusListener);

    public abstract void selectOptimalServer();

    public abstract void disconnectVpn();

    public abstract void connectVpn();

    /**
     * Empty hook called when the state is any of the three CONNECTING values.
     */
    public void onConnecting() {
    }

    @Override
    public void setTitle(CharSequence title) {
        getSupportActionBar().setTitle(title);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startStatusUpdates() {
        // Cancelling first keeps repeated onResume calls from stacking a second 10-second chain;
        // post then runs the first poll at once, after the refresh done inside stopStatusUpdates.
        stopStatusUpdates();
        handler.post(statusRunnable);
    }
}
