/*
 * Fullscreen activity that shows an in-house ad when another ad source has failed, then reports
 * back to AppConfig when it closes. onCreate sets the shared AppConfig.isFailedAdShowing flag and
 * uses AppConfig.failedAdCounter to alternate between two layouts of a randomly picked personal
 * ad. Further show methods build banner and full-screen layouts from AdItem data held by
 * AppConfig, picking random entries from comma-separated image lists and loading them with Glide.
 * Every click-through opens the store or hands a ClickAction to ActionUtils, then clears the flag,
 * finishes and calls onFailedAdClosed. Back key and close buttons all go through onBackPressed,
 * which stays shut while a CountDownTimer runs.
 */
package com.pesonal.adsdk.FailedAd.Interstitial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppConfig;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.PersonalAd;
import com.pesonal.adsdk.R;
import ads.action.ActionUtils;
import ads.action.ClickAction;
import ads.model.AdItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;
import java.util.Random;

/**
 * A fullscreen activity to show ad's in case ad network fails.
 */
public class FailedInterstitial extends AppCompatActivity {

    /**
     * Tag for the Log.e calls that record which layout a show method built.
     */
    private String logTag = "Demo-FailedInterstitial";

    /**
     * Set to this in onCreate before any show method runs. The anonymous listeners read it because
     * inside them "this" is the listener, not the activity; it serves Glide, toasts, transitions
     * and AppConfig lookups.
     */
    private Activity activity;

    /**
     * Shared between the two personal-ad timers and onBackPressed. While true, back presses and
     * the personal close buttons do nothing. The other layouts leave it alone and lock closing
     * through the visible countdown text instead.
     */
    private boolean countingDown = false;


    /**
     * Show personal ad.
     */
    private void showPersonalAd() {
        // The personal ad list comes from the AppConfig singleton on each call; one entry is later
        // picked at random and drives every view in this layout.
        List<PersonalAd> ads = AppConfig.getInstance(this).getPersonalAds();

        // A null or empty list closes the screen at once. The return matters: without it
        // nextInt(0) below would throw IllegalArgumentException.
        if (ads == null || ads.size() == 0) {
            onBackPressed();
            return;
        }

        Log.e(logTag, "showPersonalAd: ");

        if (ads.isEmpty()) {
            showQurekaAdWithBanner();
        } else {

            // Reveals the personal layout; its child views are filled and animated below.
            findViewById(R.id.layout_personal_ad).setVisibility(View.VISIBLE);

            // The timer never updates text here; it only holds countingDown true from the first
            // tick until finish, about 3 seconds. During that time onBackPressed returns early, so
            // back key and close button are ignored.
            final CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countingDown = true;
                }

                @Override
                public void onFinish() {
                    countingDown = false;
                }
            }.start();

            // Picked once, in the range 0 to size-1 (a list of 4 gives 0..3). Being final, it is
            // captured by every listener, so the icon, name and install button all refer to the
            // same ad.
            final int position = new Random().nextInt(ads.size());

            // Any exception while building the layout falls through to onBackPressed rather than
            // leaving a half-filled screen.
            try {
                Glide.with(activity)
                        .load(ads.get(position).getIconUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // When onLoadFailed runs, the icon block is hidden and the name
                                // text size is set to 35 in its place.
                                findViewById(R.id.layout_personal_icon).setVisibility(View.GONE);
                                ((TextView) findViewById(R.id.txt_personal_name)).setTextSize(35);
                                // Returning false lets Glide carry on with its normal failure
                                // handling for the ImageView.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                // Drops the icon block in from two of its own heights above, over
                                // 1000 ms, making it visible as the slide starts.
                                slideInFromTop(findViewById(R.id.layout_personal_icon), 1000);

                                // The icon becomes clickable only once onResourceReady runs. A tap
                                // before that does nothing.
                                findViewById(R.id.layout_personal_icon).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Calling onFinish directly runs its body and clears
                                        // countingDown. If both store intents below fail and only
                                        // the toast shows, the screen stays open and back can
                                        // still close it.
                                        if (countDownTimer != null)
                                            countDownTimer.onFinish();

                                        try {
                                            // First try: the store web page for the ad's package.
                                            // If no activity can handle it,
                                            // ActivityNotFoundException moves to the market scheme
                                            // below.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ads.get(position).getPackageName() + "&hl=en")));

                                            // Close sequence used by every click-through: clear
                                            // the shared flag, finish, apply the exit transition,
                                            // then tell AppConfig. The transition must follow
                                            // finish so it applies to this activity's exit.
                                            AppConfig.isFailedAdShowing = false;
                                            finish();
                                            activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                            AppConfig.getInstance(activity).onFailedAdClosed();

                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            try {
                                                // Second try, with the market scheme built from the
                                                // same package name.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ads.get(position).getPackageName())));

                                                AppConfig.isFailedAdShowing = false;
                                                finish();
                                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                                AppConfig.getInstance(activity).onFailedAdClosed();
                                            } catch (Exception e) {
                                                // Neither intent resolved, so only a toast shows;
                                                // the screen is not closed and the close sequence is
                                                // skipped.
                                                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    }
                                });

                                // Returning false lets Glide put the drawable into the ImageView
                                // itself.
                                return false;
                            }
                        }).into((ImageView) findViewById(R.id.img_personal_icon));

                ((TextView) findViewById(R.id.txt_personal_name)).setText(ads.get(position).getAppName());

                ((RatingBar) findViewById(R.id.rating_personal)).setRating(3 + new Random().nextInt(3));

                ((TextView) findViewById(R.id.btn_personal_install)).setText("Install Now");
                // Same store flow as the icon, but attached at once, so installing works even if
                // the icon never loads.
                findViewById(R.id.btn_personal_install).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (countDownTimer != null)
                            countDownTimer.onFinish();

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ads.get(position).getPackageName() + "&hl=en")));

                            AppConfig.isFailedAdShowing = false;
                            finish();
                            activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                            AppConfig.getInstance(activity).onFailedAdClosed();

                        } catch (android.content.ActivityNotFoundException anfe) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ads.get(position).getPackageName())));

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            } catch (Exception e) {
                                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                });

                // Routed through onBackPressed, so a tap during the first 3 seconds is ignored
                // while countingDown is true.
                findViewById(R.id.btn_personal_close).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

                // Each of the four posts waits 800 ms and then starts a slide of its own length
                // (800, 1000, 1200, 1500 ms). They begin together but land in turn: the name
                // settles at about 1600 ms, the third detail at about 2300 ms.
                Handler handler;

                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        slideInFromBottom(findViewById(R.id.txt_personal_name), 800);
                    }
                }, 800);

                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        slideInFromBottom(findViewById(R.id.personal_detail_first), 1000);
                    }
                }, 800);

                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        slideInFromBottom(findViewById(R.id.personal_detail_second), 1200);
                    }
                }, 800);

                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        slideInFromBottom(findViewById(R.id.personal_detail_third), 1500);
                    }
                }, 800);

            } catch (Exception e) {
                // Covers failures in the view setup above, such as a missing view or a failing
                // cast.
                onBackPressed();
            }

        }
    }

    /**
     * Show personal ad in center.
     */
    private void showPersonalAdCenter() {
        // Same data source and guard as showPersonalAd, but built into the centered layout.
        final List<PersonalAd> ads = AppConfig.getInstance(this).getPersonalAds();

        // Closes before nextInt(ads.size()) below can be called with zero.
        if (ads == null || ads.size() == 0) {
            onBackPressed();
            return;
        }

        Log.e(logTag, "showPersonalAdCenter: ");

        if (ads.isEmpty()) {
            showQurekaAdWithBanner();
        } else {

            // Hides the generic close button; this layout closes only through btn_center_close or
            // the back key.
            findViewById(R.id.btn_close).setVisibility(View.GONE);
            findViewById(R.id.layout_personal_center).setVisibility(View.VISIBLE);

            // Four seconds here against three in showPersonalAd, so back is ignored for longer
            // while the entry animations run.
            final CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countingDown = true;
                }

                @Override
                public void onFinish() {
                    countingDown = false;
                }
            }.start();

            // One random index shared by every listener below, so all views show the same ad.
            final int position = new Random().nextInt(ads.size());


            try {
                // Icon and content block both take 2000 ms to rise into place.
                fadeAndSlideInFromBottom(findViewById(R.id.layout_center_icon), 2000);
                slideInFromFarBottom(findViewById(R.id.layout_center_content), 2000);

                Handler handler;

                // The four fades start at 2200 ms, 200 ms after both slides above have ended, so
                // text appears only once the content block has settled.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        FadeIn(findViewById(R.id.txt_center_name));
                    }
                }, 2200);

                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        FadeIn(findViewById(R.id.center_detail_first));
                    }
                }, 2200);

                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        FadeIn(findViewById(R.id.center_detail_second));
                    }
                }, 2200);

                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        FadeIn(findViewById(R.id.center_detail_third));
                    }
                }, 2200);

                // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on
                // disk, so the same icon loads faster on a later show.
                Glide.with(activity)
                        .load(ads.get(position).getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Without an icon the icon block is hidden and the name grows to
                                // size 35 to fill the space.
                                findViewById(R.id.layout_center_icon).setVisibility(View.GONE);
                                ((TextView) findViewById(R.id.txt_center_name)).setTextSize(35);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Nothing to wire here; unlike showPersonalAd, the icon's click
                                // listener is attached below without waiting for the load.
                                return false;
                            }
                        }).into((ImageView) findViewById(R.id.img_center_icon));

                ((TextView) findViewById(R.id.btn_center_install)).setText("Install Now");
                // If the load fails the block is GONE, so this listener then cannot be reached.
                findViewById(R.id.layout_center_icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Runs onFinish's body, clearing countingDown so back works if the store
                        // intents fail.
                        if (countDownTimer != null)
                            countDownTimer.onFinish();


                        try {
                            // Web store page first, market scheme on ActivityNotFoundException,
                            // toast if both fail; the close sequence runs only when an intent
                            // starts.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ads.get(position).getPackageName() + "&hl=en")));

                            AppConfig.isFailedAdShowing = false;
                            finish();
                            activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                            AppConfig.getInstance(activity).onFailedAdClosed();

                        } catch (android.content.ActivityNotFoundException anfe) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ads.get(position).getPackageName())));

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            } catch (Exception e) {
                                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                });

                ((TextView) findViewById(R.id.txt_center_name)).setText(ads.get(position).getAppName());

                ((RatingBar) findViewById(R.id.rating_center)).setRating(3 + new Random().nextInt(3));

                // Second entry point with the same store flow as the icon.
                findViewById(R.id.btn_center_install).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (countDownTimer != null)
                            countDownTimer.onFinish();

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ads.get(position).getPackageName() + "&hl=en")));

                            AppConfig.isFailedAdShowing = false;
                            finish();
                            activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                            AppConfig.getInstance(activity).onFailedAdClosed();

                        } catch (android.content.ActivityNotFoundException anfe) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ads.get(position).getPackageName())));

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            } catch (Exception e) {
                                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                });

                // Ignored by onBackPressed until the 4-second timer has finished.
                findViewById(R.id.btn_center_close).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            } catch (Exception e) {
                // Any setup exception closes the screen through onBackPressed.
                onBackPressed();
            }
        }
    }


    /**
     * Show full screen PredChamp ad.
     */
    private void showPredChampFull() {
        // AppConfig supplies the single full ad; null means nothing to show, so close.
        AdItem adEntity = AppConfig.getInstance(activity).getPredChampFullAd();
        if (adEntity == null) {
            onBackPressed();
            return;
        }

        Log.e(logTag, "shoPredchampFull: ");

        // Hides close and shows the countdown. onBackPressed refuses to close while txt_countdown
        // is visible, so both back key and close are locked until the timer's onFinish.
        findViewById(R.id.btn_close).setVisibility(View.GONE);
        findViewById(R.id.txt_countdown).setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.txt_countdown)).setText("3");


        // Ticks show whole seconds rounded up: millisUntilFinished 2990 gives (2990+1000)/1000 =
        // 3, 1990 gives 2, 990 gives 1. The "3" set above covers the gap before the first tick.
        final CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((TextView) findViewById(R.id.txt_countdown)).setText((millisUntilFinished + 1000) / 1000 + "");
            }

            @Override
            public void onFinish() {
                // Unlocks closing: close becomes visible and the countdown view is hidden, which
                // is what onBackPressed checks.
                findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
                findViewById(R.id.txt_countdown).setVisibility(View.GONE);
            }
        }.start();


        // Image and thumbnail URLs come as comma-separated strings; "a,b,c" gives three
        // candidates, one picked at random for each view.
        String[] images_array = adEntity.getImageUrls().split(",");

        // split drops trailing empty strings, so a value such as "," gives length 0 and the screen
        // closes here.
        if (images_array.length == 0) {
            onBackPressed();
            return;
        }

        String[] thumbnails_array = adEntity.getThumbnailUrls().split(",");

        if (thumbnails_array.length == 0) {
            onBackPressed();
            return;
        }

        // Shown only after both URL lists passed their checks.
        findViewById(R.id.layout_full_ad).setVisibility(View.VISIBLE);

        // Final copy so the anonymous listeners below can capture the ad.
        final AdItem adItem = adEntity;

        // Loads one randomly chosen full image; nextInt is safe because the length was checked
        // above.
        Glide.with(activity).load(images_array[new Random().nextInt(images_array.length)])
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // When onLoadFailed runs, the banner image is hidden and the title,
                        // button and thumbnail remain.
                        findViewById(R.id.img_full_banner).setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // The banner becomes clickable only once onResourceReady runs. Before that,
                        // the action button below is the only click-through.
                        findViewById(R.id.img_full_banner).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click is described by the ad's own action type and URL and
                                // handed to ActionUtils.handleClick before the screen closes.
                                ClickAction clickAction = new ClickAction();
                                clickAction.setType(adItem.getActionType());
                                clickAction.setLink(adItem.getUrl());

                                ActionUtils.handleClick(activity, clickAction);

                                // Runs onFinish's body, showing close and hiding the countdown
                                // before the activity finishes.
                                if (countDownTimer != null)
                                    countDownTimer.onFinish();

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            }
                        });

                        return false;
                    }
                })
                .into((ImageView) findViewById(R.id.img_full_banner));

        ((TextView) findViewById(R.id.txt_full_title)).setText(adItem.getTitle());

        ((Button) findViewById(R.id.btn_full_action)).setText(adItem.getButtonText());

        // The click-through is handled first, then the countdown is forced to finish and the
        // screen closes.
        findViewById(R.id.btn_full_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickAction clickAction = new ClickAction();
                clickAction.setType(adItem.getActionType());
                clickAction.setLink(adItem.getUrl());

                ActionUtils.handleClick(activity, clickAction);

                if (countDownTimer != null)
                    countDownTimer.onFinish();

                AppConfig.isFailedAdShowing = false;
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                AppConfig.getInstance(activity).onFailedAdClosed();
            }
        });

        // The content block drops in from two of its own heights above over 1500 ms.
        slideInFromTop(findViewById(R.id.layout_full_content), 1500);

        // A failed thumbnail keeps its view but stays unclickable, since the listener is attached
        // only on success.
        Glide.with(activity).load(thumbnails_array[new Random().nextInt(thumbnails_array.length)])
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Third click-through for this ad, same action and close sequence as the
                        // banner and the button.
                        findViewById(R.id.img_full_thumbnail).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickAction clickAction = new ClickAction();
                                clickAction.setType(adItem.getActionType());
                                clickAction.setLink(adItem.getUrl());

                                ActionUtils.handleClick(activity, clickAction);

                                if (countDownTimer != null)
                                    countDownTimer.onFinish();

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            }
                        });

                        return false;
                    }
                })
                .into((ImageView) findViewById(R.id.img_full_thumbnail));

        // Only calls onBackPressed, which stays shut until the countdown is hidden. onCreate later
        // sets a listener on this button that replaces this one.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Show PredChamp ad with banner.
     */
    private void showPredChampWithBanner() {
        // Banner variant: AppConfig's PredChamp banner ad; null closes the screen.
        AdItem adEntity = AppConfig.getInstance(activity).getPredChampBannerAd();
        if (adEntity == null) {
            onBackPressed();
            return;
        }

        Log.e(logTag, "showPredChampWithBanner: ");

        // Here thumbnails are checked first; the image list is checked only after the thumbnail
        // load has begun.
        String[] thumbnails_array = adEntity.getThumbnailUrls().split(",");

        if (thumbnails_array.length == 0) {
            onBackPressed();
            return;
        }

        // Same lock as the full layouts: close hidden and countdown shown, so onBackPressed
        // refuses until the timer finishes.
        findViewById(R.id.btn_close).setVisibility(View.GONE);
        findViewById(R.id.txt_countdown).setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.txt_countdown)).setText("3");


        // Same rounding as the other countdowns: 2990 ms left shows 3, 990 ms shows 1; onFinish
        // restores close.
        final CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((TextView) findViewById(R.id.txt_countdown)).setText((millisUntilFinished + 1000) / 1000 + "");
            }

            @Override
            public void onFinish() {
                findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
                findViewById(R.id.txt_countdown).setVisibility(View.GONE);
            }
        }.start();

        // Final copy captured by every listener below.
        final AdItem adItem = adEntity;

        // Random thumbnail; its click listener is attached only once it has loaded.
        Glide.with(activity)
                .load(thumbnails_array[new Random().nextInt(thumbnails_array.length)])
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        findViewById(R.id.img_banner_thumbnail).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickAction clickAction = new ClickAction();
                                clickAction.setType(adItem.getActionType());
                                clickAction.setLink(adItem.getUrl());

                                ActionUtils.handleClick(activity, clickAction);

                                if (countDownTimer != null)
                                    countDownTimer.onFinish();

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();

                            }
                        });

                        return false;
                    }
                })
                .into((ImageView) findViewById(R.id.img_banner_thumbnail));

        // Parsed after the thumbnail request is already under way.
        String[] images_array = adEntity.getImageUrls().split(",");

        if (images_array.length == 0) {
            onBackPressed();
            return;
        }

        // Reveals the banner layout that this method and showQurekaAdWithBanner both fill.
        findViewById(R.id.layout_banner_ad).setVisibility(View.VISIBLE);

        Glide.with(activity).load(images_array[new Random().nextInt(images_array.length)])
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A missing banner image is simply hidden; title, subtitle and buttons
                        // remain usable.
                        findViewById(R.id.img_banner).setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // The banner image becomes clickable only after it loads.
                        findViewById(R.id.img_banner).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickAction clickAction = new ClickAction();
                                clickAction.setType(adItem.getActionType());
                                clickAction.setLink(adItem.getUrl());

                                ActionUtils.handleClick(activity, clickAction);

                                if (countDownTimer != null)
                                    countDownTimer.onFinish();

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            }
                        });

                        return false;
                    }
                })
                .into((ImageView) findViewById(R.id.img_banner));

        ((TextView) findViewById(R.id.txt_banner_title)).setText(adItem.getTitle());

        ((TextView) findViewById(R.id.txt_banner_subtitle)).setText(adItem.getSubtitle());

        ((TextView) findViewById(R.id.btn_banner_action)).setText(adItem.getButtonText());
        // Main action button, attached at once, so it is the click-through available before any
        // image arrives.
        findViewById(R.id.btn_banner_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickAction clickAction = new ClickAction();
                clickAction.setType(adItem.getActionType());
                clickAction.setLink(adItem.getUrl());

                ActionUtils.handleClick(activity, clickAction);

                if (countDownTimer != null)
                    countDownTimer.onFinish();

                AppConfig.isFailedAdShowing = false;
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                AppConfig.getInstance(activity).onFailedAdClosed();
            }
        });

        ((TextView) findViewById(R.id.txt_banner_package)).setText(adItem.getPackageName());

        ((TextView) findViewById(R.id.btn_banner_default_action)).setText(adItem.getButtonText());
        // Unlike the other buttons, this one uses AppConfig's default click type and link rather
        // than the ad's, while its label still shows the ad's button text.
        findViewById(R.id.btn_banner_default_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickAction clickAction = new ClickAction();
                clickAction.setType(AppConfig.defaultClickType);
                clickAction.setLink(AppConfig.defaultClickLink);

                ActionUtils.handleClick(activity, clickAction);

                if (countDownTimer != null)
                    countDownTimer.onFinish();

                AppConfig.isFailedAdShowing = false;
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                AppConfig.getInstance(activity).onFailedAdClosed();
            }
        });

        // Opens only after the countdown is hidden; onCreate replaces this listener later.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Show Qureka ad with banner.
     */
    private void showQurekaAdWithBanner() {
        // Qureka banner data from AppConfig; null closes the screen.
        AdItem adEntity = AppConfig.getInstance(activity).getQurekaBannerAd();
        if (adEntity == null) {
            onBackPressed();
            return;
        }

        Log.e(logTag, "showQurekaAdWithBanner: ");

        // Locks closing until the 3-second countdown finishes, as in the other banner and full
        // layouts.
        findViewById(R.id.btn_close).setVisibility(View.GONE);
        findViewById(R.id.txt_countdown).setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.txt_countdown)).setText("3");


        // Shows 3, 2, 1 by rounding up: (millisUntilFinished + 1000) / 1000.
        final CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((TextView) findViewById(R.id.txt_countdown)).setText((millisUntilFinished + 1000) / 1000 + "");
            }

            @Override
            public void onFinish() {
                findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
                findViewById(R.id.txt_countdown).setVisibility(View.GONE);
            }
        }.start();

        // Both URL lists are checked before any load starts, unlike showPredChampWithBanner.
        String[] images_array = adEntity.getImageUrls().split(",");

        if (images_array.length == 0) {
            onBackPressed();
            return;
        }

        String[] thumbnails_array = adEntity.getThumbnailUrls().split(",");

        if (thumbnails_array.length == 0) {
            onBackPressed();
            return;
        }

        final AdItem adItem = adEntity;

        // Uses the same banner layout as showPredChampWithBanner, so both fill the same views.
        findViewById(R.id.layout_banner_ad).setVisibility(View.VISIBLE);

        // Random banner image; on failure it is hidden and the rest of the banner remains.
        Glide.with(activity).load(images_array[new Random().nextInt(images_array.length)])
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        findViewById(R.id.img_banner).setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Banner click-through, attached only after the image has loaded.
                        findViewById(R.id.img_banner).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickAction clickAction = new ClickAction();
                                clickAction.setType(adItem.getActionType());
                                clickAction.setLink(adItem.getUrl());

                                ActionUtils.handleClick(activity, clickAction);

                                if (countDownTimer != null)
                                    countDownTimer.onFinish();

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            }
                        });

                        return false;
                    }
                })
                .into((ImageView) findViewById(R.id.img_banner));

        ((TextView) findViewById(R.id.txt_banner_title)).setText(adItem.getTitle());

        ((TextView) findViewById(R.id.txt_banner_subtitle)).setText(adItem.getSubtitle());

        ((TextView) findViewById(R.id.btn_banner_action)).setText(adItem.getButtonText());
        // Main action button, attached immediately with the ad's own action.
        findViewById(R.id.btn_banner_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickAction clickAction = new ClickAction();
                clickAction.setType(adItem.getActionType());
                clickAction.setLink(adItem.getUrl());

                ActionUtils.handleClick(activity, clickAction);

                if (countDownTimer != null)
                    countDownTimer.onFinish();

                AppConfig.isFailedAdShowing = false;
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                AppConfig.getInstance(activity).onFailedAdClosed();
            }
        });

        // Random thumbnail; it becomes clickable only after loading.
        Glide.with(activity)
                .load(thumbnails_array[new Random().nextInt(thumbnails_array.length)])
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        findViewById(R.id.img_banner_thumbnail).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickAction clickAction = new ClickAction();
                                clickAction.setType(adItem.getActionType());
                                clickAction.setLink(adItem.getUrl());

                                ActionUtils.handleClick(activity, clickAction);

                                if (countDownTimer != null)
                                    countDownTimer.onFinish();

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            }
                        });

                        return false;
                    }
                })
                .into((ImageView) findViewById(R.id.img_banner_thumbnail));

        ((TextView) findViewById(R.id.txt_banner_package)).setText(adItem.getPackageName());

        ((TextView) findViewById(R.id.btn_banner_default_action)).setText(adItem.getButtonText());
        // Here the secondary button uses the ad's own action type and URL, not AppConfig's
        // defaults as in the PredChamp banner.
        findViewById(R.id.btn_banner_default_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickAction clickAction = new ClickAction();
                clickAction.setType(adItem.getActionType());
                clickAction.setLink(adItem.getUrl());

                ActionUtils.handleClick(activity, clickAction);

                if (countDownTimer != null)
                    countDownTimer.onFinish();

                AppConfig.isFailedAdShowing = false;
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                AppConfig.getInstance(activity).onFailedAdClosed();
            }
        });

        // Routed through onBackPressed, so it works only after the countdown is hidden; onCreate
        // later replaces it.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Show full screen Qureka ad.
     */
    private void showQurekaFull() {
        // Qureka full ad from AppConfig; null closes the screen.
        AdItem adEntity = AppConfig.getInstance(activity).getQurekaFullAd();
        if (adEntity == null) {
            onBackPressed();
            return;
        }

        Log.e(logTag, "showQurekaFull: ");

        // Close hidden and countdown shown, blocking onBackPressed until the timer finishes.
        findViewById(R.id.btn_close).setVisibility(View.GONE);
        findViewById(R.id.txt_countdown).setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.txt_countdown)).setText("3");


        // 3-second countdown; onFinish restores close and hides the countdown.
        final CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((TextView) findViewById(R.id.txt_countdown)).setText((millisUntilFinished + 1000) / 1000 + "");
            }

            @Override
            public void onFinish() {
                findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
                findViewById(R.id.txt_countdown).setVisibility(View.GONE);
            }
        }.start();


        // Comma-separated image URLs; a value that splits to nothing, such as ",", closes the
        // screen.
        String[] images_array = adEntity.getImageUrls().split(",");

        if (images_array.length == 0) {
            onBackPressed();
            return;
        }

        // The thumbnail list must also give at least one entry or the screen closes.
        String[] thumbnails_array = adEntity.getThumbnailUrls().split(",");

        if (thumbnails_array.length == 0) {
            onBackPressed();
            return;
        }

        // Shares layout_full_ad with showPredChampFull.
        findViewById(R.id.layout_full_ad).setVisibility(View.VISIBLE);

        final AdItem adItem = adEntity;

        // Random full image; on failure the banner view is hidden and title, button and thumbnail
        // remain.
        Glide.with(activity).load(images_array[new Random().nextInt(images_array.length)])
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        findViewById(R.id.img_full_banner).setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Banner click-through, attached only after the image loads.
                        findViewById(R.id.img_full_banner).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickAction clickAction = new ClickAction();
                                clickAction.setType(adItem.getActionType());
                                clickAction.setLink(adItem.getUrl());

                                ActionUtils.handleClick(activity, clickAction);

                                if (countDownTimer != null)
                                    countDownTimer.onFinish();

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            }
                        });

                        return false;
                    }
                })
                .into((ImageView) findViewById(R.id.img_full_banner));

        ((TextView) findViewById(R.id.txt_full_title)).setText(adItem.getTitle());

        ((Button) findViewById(R.id.btn_full_action)).setText(adItem.getButtonText());

        // Action button, attached at once so a click-through exists before any image arrives.
        findViewById(R.id.btn_full_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickAction clickAction = new ClickAction();
                clickAction.setType(adItem.getActionType());
                clickAction.setLink(adItem.getUrl());

                ActionUtils.handleClick(activity, clickAction);

                if (countDownTimer != null)
                    countDownTimer.onFinish();

                AppConfig.isFailedAdShowing = false;
                finish();
                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                AppConfig.getInstance(activity).onFailedAdClosed();
            }
        });

        // Content block slides down from two of its own heights above, over 1500 ms.
        slideInFromTop(findViewById(R.id.layout_full_content), 1500);

        // Random thumbnail; a failure leaves it unclickable.
        Glide.with(activity).load(thumbnails_array[new Random().nextInt(thumbnails_array.length)])
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Thumbnail click-through with the same action and close sequence.
                        findViewById(R.id.img_full_thumbnail).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickAction clickAction = new ClickAction();
                                clickAction.setType(adItem.getActionType());
                                clickAction.setLink(adItem.getUrl());

                                ActionUtils.handleClick(activity, clickAction);

                                if (countDownTimer != null)
                                    countDownTimer.onFinish();

                                AppConfig.isFailedAdShowing = false;
                                finish();
                                activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);
                                AppConfig.getInstance(activity).onFailedAdClosed();
                            }
                        });

                        return false;
                    }
                })
                .into((ImageView) findViewById(R.id.img_full_thumbnail));

        // Replaced later by the listener set in onCreate; both only call onBackPressed.
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Plays the fade_in_view resource on the view and makes it VISIBLE only when the animation
     * ends.
     */
    public void FadeIn(final View view) {
        Animation Fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_view);
        view.startAnimation(Fade);
        // The listener is the only place the view is made visible.
        Fade.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Slides the view up from five of its own heights below to its laid-out place; a 40 px tall
     * view starts 200 px lower. The duration comes from the caller.
     */
    public void slideInFromBottom(final View v, int duration) {
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                5.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
        );
        animate.setDuration(duration);
        // Fill-after with fill enabled keeps the final transform once the slide ends, so the view
        // stays in place.
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {
                // The view becomes visible as the slide begins, so it can start hidden in the
                // layout.
                v.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
            }
        });
        animate.setFillEnabled(true);
        v.startAnimation(animate);
    }

    /**
     * Starts the icon_enter resource, then a slide from 1.5 of the view's height below, and when
     * the slide ends starts icon_settle. An 80 px icon starts 120 px lower.
     */
    public void fadeAndSlideInFromBottom(final View v, int duration) {
        Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.icon_enter);
        fadeIn.setFillAfter(true);
        v.startAnimation(fadeIn);

        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.5f,
                Animation.RELATIVE_TO_SELF,
                0.0f
        );
        animate.setDuration(duration);
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {
                // The view becomes visible when the slide starts.
                v.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
                // Chained animation: icon_settle starts once the slide has ended and is kept after
                // finishing by fill-after.
                Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.icon_settle);
                fadeIn.setFillAfter(true);
                v.startAnimation(fadeIn);
            }
        });
        animate.setFillEnabled(true);
        v.startAnimation(animate);
    }

    /**
     * Slides the view up from 1.5 of its own height below, so a 200 px block starts 300 px lower.
     * It has no fade and no follow-up animation.
     */
    public void slideInFromFarBottom(final View v, int duration) {
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.5f,
                Animation.RELATIVE_TO_SELF,
                0.0f
        );
        animate.setDuration(duration);
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {
                // The view becomes visible as the slide begins.
                v.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
            }
        });
        animate.setFillEnabled(true);
        v.startAnimation(animate);
    }

    /**
     * Slides the view down from two of its own heights above; a 100 px view starts 200 px higher.
     */
    public void slideInFromTop(final View v, int duration) {
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                -2.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
        );
        animate.setDuration(duration);
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {
                // The view becomes visible as the slide begins.
                v.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
            }
        });
        animate.setFillEnabled(true);
        v.startAnimation(animate);
    }

    /**
     * Event fires when user press hardware back key.
     */
    @Override
    public void onBackPressed() {
        // First gate: while the countdown text is visible, back and close do nothing. The
        // countdown layouts hide it in their timer's onFinish.
        if (findViewById(R.id.txt_countdown).getVisibility() == View.VISIBLE) return;

        // Second gate: the personal layouts set this flag while their timer runs.
        if (countingDown) return;

        // super.onBackPressed is never called, so this close sequence is the only way back leaves
        // the screen, and the two gates above block it completely.
        AppConfig.isFailedAdShowing = false;
        finish();
        // Must follow finish so the fade and exit animations apply to this activity's exit.
        activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_exit);

        // The click-through handlers also call onFailedAdClosed after their own finish.
        AppConfig.getInstance(activity).onFailedAdClosed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any show method, since they all look up views in this layout.
        setContentView(R.layout.activity_failed_interstitial);

        // Set before the show methods run, because their Glide calls and listeners use this field.
        activity = this;

        // Handed to AppOpenManager before any ad content is built.
        AppOpenManager.registerActivity(this);

        /**
         * Marks this screen as showing.
         */
        AppConfig.isFailedAdShowing = true;

        // Counter 1 gives showPersonalAd; any other value gives showPersonalAdCenter. With the
        // wrap below the two layouts alternate: 1 shows the top layout and moves to 2, then 2
        // shows the center layout and wraps back to 1.
        if (AppConfig.failedAdCounter == 1)
            showPersonalAd();
        else
            showPersonalAdCenter();

        /**
         * Alternate between the two personal ad layouts.
         */
        AppConfig.failedAdCounter++;
        // The counter advances even when the show method above has already closed the screen.
        if (AppConfig.failedAdCounter > 2) AppConfig.failedAdCounter = 1;

        /**
         * Close button.
         */
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            // Set after the show methods, so it replaces any close listener they attached. All of
            // them only call onBackPressed, whose gates decide whether the screen closes.
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
