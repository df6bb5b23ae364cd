/*
 * Exit screen reached from MainsplshActivity's back press. It shows a native ad and a grid of apps
 * from AppConfig's app list, and tapping a tile opens that app's store page. Pressing back here
 * opens a rating dialog instead of leaving, and the dialog's buttons either return to
 * MainsplshActivity or go on to ThankYouActivity. onCreate sets the activity field before
 * loadAppList, which uses it for the adapter and the store links; the interstitial call also uses
 * it.
 */
package com.galnelia.vpnmaster.Splash.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.galnelia.vpnmaster.R;

import com.pesonal.adsdk.AppConfig;
import com.pesonal.adsdk.AppInfo;
import ads.nativead.NativeAdView;
import app.adapter.AppStoreBackAdapter;
import sdk.app.tools.ui.helper.AppActions;

import java.util.List;

public class BackActivity extends Activity {

    /**
     * Holds this screen for the AppConfig and AppActions calls made from listeners. onCreate
     * assigns it before loadAppList runs.
     */
    public Activity activity;
    public GridView appGrid;

    /**
     * Fills the grid from AppConfig's list. onCreate calls this on the UI thread, where
     * runOnUiThread runs the adapter assignment at once.
     */
    private void loadAppList() {
        final List<AppInfo> list = AppConfig.getInstance(activity).getAppList();
        final AppStoreBackAdapter adapter = new AppStoreBackAdapter(activity, list);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appGrid.setAdapter(adapter);
            }
        });
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index;
                // Maps a grid position back into the list by wrapping, which gives the same result
                // as position % list.size(). With 4 apps, position 9 gives 9 / 4 = 2, so index = 9
                // - 4 * 2 = 1. A position past the end of the list still picks an app.
                if (position / list.size() >= 1) {
                    index = position - list.size() * (position / list.size());
                } else {
                    index = position;
                }
                AppInfo appInfo = list.get(index);
                AppActions.openAppPage(activity, appInfo.getPackageName());
            }
        });
    }

    /**
     * Back shows a rating dialog instead of leaving. Stars 1 to 3 only repaint, while stars 4 and
     * 5 also open the store page. "No" goes to MainsplshActivity and finishes this screen, and "OK"
     * opens ThankYouActivity with an interstitial.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(BackActivity.this, R.style.MyDialog);
        // Touching outside the dialog cancels it and leaves this screen open.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.backdlg);
        // The enter and exit animations are set on the window attributes before dialog.show, which
        // is the last step of this method.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        ImageView btn_ok = dialog.findViewById(R.id.btn_ok);
        ImageView btn_no = dialog.findViewById(R.id.btn_no);

        // Tapping star n paints stars 1 to n with the star1 drawable and the rest with star, so
        // the bar always shows the last choice.
        final ImageView smile1 = dialog.findViewById(R.id.smile_1);
        final ImageView smile2 = dialog.findViewById(R.id.smile_2);
        final ImageView smile3 = dialog.findViewById(R.id.smile_3);
        final ImageView smile4 = dialog.findViewById(R.id.smile_4);
        final ImageView smile5 = dialog.findViewById(R.id.smile_5);

        smile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smile1.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile2.setImageDrawable(getResources().getDrawable(R.drawable.star));
                smile3.setImageDrawable(getResources().getDrawable(R.drawable.star));
                smile4.setImageDrawable(getResources().getDrawable(R.drawable.star));
                smile5.setImageDrawable(getResources().getDrawable(R.drawable.star));
            }
        });
        smile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smile2.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile1.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile3.setImageDrawable(getResources().getDrawable(R.drawable.star));
                smile4.setImageDrawable(getResources().getDrawable(R.drawable.star));
                smile5.setImageDrawable(getResources().getDrawable(R.drawable.star));
            }
        });

        smile3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smile3.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile1.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile2.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile4.setImageDrawable(getResources().getDrawable(R.drawable.star));
                smile5.setImageDrawable(getResources().getDrawable(R.drawable.star));
            }
        });
        smile4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smile4.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile1.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile2.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile3.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile5.setImageDrawable(getResources().getDrawable(R.drawable.star));

                // Opens this app's own listing through the market scheme while the dialog stays
                // open. If no app handles the URI, the ActivityNotFoundException is caught and a
                // toast is shown instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }


            }
        });
        smile5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                smile5.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile1.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile2.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile4.setImageDrawable(getResources().getDrawable(R.drawable.star1));
                smile3.setImageDrawable(getResources().getDrawable(R.drawable.star1));

                // Opens the same store link as star 4, with all five stars painted as filled.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Finishing after starting MainsplshActivity removes this screen from the back stack.
                dialog.cancel();
                Intent back = new Intent(BackActivity.this, MainsplshActivity.class);
                startActivity(back);
                finish();

            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {
                // The dialog closes, but this screen is not finished here, so it stays on the back
                // stack below ThankYouActivity.
                dialog.dismiss();

                Intent back = new Intent(BackActivity.this, ThankYouActivity.class);
                startActivity(back);
                // The interstitial is requested after ThankYouActivity has been started, with this
                // screen passed as the host activity.
                AppConfig.getInstance(activity).showInterstitial(activity, new AppConfig.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        // Ad closed, action if needed
                    }
                });
            }
        });

        dialog.show();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        // FLAG_FULLSCREEN hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // The NativeAdView is created only for its effect on nativeAdContainer; no reference to it
        // is kept.
        new NativeAdView(this, findViewById(R.id.nativeAdContainer));
        activity = this;
        // appGrid must be found before loadAppList runs, because that method sets the grid's
        // adapter and click listener.
        appGrid = findViewById(R.id.gvAppList);
        loadAppList();

    }
}
