/*
 * Start screen with a native ad and the app name, whose first four characters are enlarged. It
 * also has start, more apps, share, rate and privacy policy buttons, plus up to two promo tiles
 * from AppConfig's click actions. Start leads to MainActivity only when
 * PermissionHelper.requestStoragePermissions returns true, and an interstitial is requested after
 * the launch. Back does one of two things. If the app list is empty and there is no network, a
 * second press within two seconds exits. Otherwise back hands over to BackActivity and finishes
 * this screen.
 */
package com.galnelia.vpnmaster.Splash.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jiakaiyang.lib.SpannableTextView;
import com.galnelia.vpnmaster.R;
import com.galnelia.vpnmaster.activities.MainActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pesonal.adsdk.AppConfig;
import ads.action.ActionUtils;
import ads.action.ClickAction;
import sdk.app.tools.ui.helper.AppActions;
import app.permission.PermissionHelper;

import java.util.ArrayList;

public class MainsplshActivity extends AppCompatActivity {

    public SpannableTextView appNameView;
    /**
     * Set to this in onCreate; the static getActivity reads it for the button handlers.
     */
    private Activity activity;
    /**
     * Static entry used by the start button; it only forwards to goToMainActivity.
     */
    public static void startMainFlow(MainsplshActivity mainActivity) {
        mainActivity.goToMainActivity();
    }

    public static Activity getActivity(MainsplshActivity mainActivity) {
        return mainActivity.activity;
    }

    private void goToMainActivity() {

        // When requestStoragePermissions returns false, nothing is started here and the user stays
        // on this screen.
        if (PermissionHelper.requestStoragePermissions(activity)) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            AppConfig.getInstance(activity).showInterstitial(activity, new AppConfig.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    // Ad closed, action if needed
                }
            });
        }

    }

    /**
     * Set by the first qualifying back press and cleared by a Handler 2000 ms later.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Both conditions must hold for the double-press exit. A press at 0 ms sets the flag and
        // shows a toast. A second press before 2000 ms calls finishAffinity, while a press after
        // the reset counts as a first press again.
        boolean empty = AppConfig.getInstance(this).getAppList().size() == 0;

        if (empty && !PermissionHelper.isNetworkAvailable(this)) {
            if (backPressedOnce) {
                // finishAffinity closes this activity and those below it in the same task.
                finishAffinity();
                return;
            }

            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        } else {
            // In every other case, BackActivity is started with "AdShow" set to true, and this
            // screen finishes, so it is not left below BackActivity on the back stack.
            Intent intent = new Intent(this, BackActivity.class);
            intent.putExtra("AdShow", true);
            startActivity(intent);
            finish();
        }
    }

    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainsplash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.activity = this;
        AppConfig.getInstance(this).loadNativeAd(findViewById(R.id.native_container), AppConfig.NATIVE_AD_ID, "");
        appNameView = findViewById(R.id.app_name);
        String str = getResources().getString(R.string.app_name);
        SpannableString s = new SpannableString(str);
        final int color = 1;
        s.setSpan(color, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first four characters of app_name are drawn at 150 px, so the string needs at least
        // four characters or setSpan throws.
        s.setSpan(new AbsoluteSizeSpan(150), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appNameView.setText(s);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMainFlow(MainsplshActivity.this);
            }
        });
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button passes the stored activity, read through getActivity, to an
                // AppActions helper.
                AppActions.openMoreApps(getActivity(MainsplshActivity.this));
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActions.shareApp(getActivity(MainsplshActivity.this));
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActions.rateApp(getActivity(MainsplshActivity.this));
            }
        });
        findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActions.openPrivacyPolicy(getActivity(MainsplshActivity.this));
            }
        });

        // The list is read once here; the tile listeners keep a reference to it and index into it
        // when tapped.
        final ArrayList<ClickAction> clickActions = AppConfig.getInstance(activity).getClickActions();
        // The else branch reads entry 0, and entry 1 only when there is one; with a single action
        // game2 is hidden.
        if (clickActions == null || clickActions.size() == 0) {
            findViewById(R.id.game1).setVisibility(View.GONE);
            findViewById(R.id.game2).setVisibility(View.GONE);
        } else {
            Glide.with(activity)
                    .load(clickActions.get(0).getImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false from both callbacks leaves Glide's normal handling
                            // in place, so the image is still set on success and a failure is only
                            // logged.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Log.e("TAG", "onLoadFailed: ", e);
                            return false;
                        }
                    })
                    .into((ImageView) findViewById(R.id.game1));
            if (clickActions.size() < 2)
                findViewById(R.id.game2).setVisibility(View.GONE);
            else
                Glide.with(activity)
                        .load(clickActions.get(1).getImageUrl())
                        .into((ImageView) findViewById(R.id.game2));
            findViewById(R.id.game1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionUtils.handleClick(getActivity(MainsplshActivity.this), clickActions.get(0));
                }
            });
            // game2 is GONE whenever there are fewer than two actions, so a tap here only reaches
            // get(1) when that entry exists.
            findViewById(R.id.game2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionUtils.handleClick(getActivity(MainsplshActivity.this), clickActions.get(1));
                }
            });
        }
    }
}
