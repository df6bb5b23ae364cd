/*
 * Inflates the large native ad layout, binds one ad into it and makes it the only child of the
 * caller's container. Either constructor calls inflateAd. inflateAd shows the container, inflates
 * the layout without a parent, binds a random personal ad from AppConfig, then replaces the
 * container's children with it at full width and height. The optional AdViewHolder's filled flag
 * records whether content was bound. Two further private methods bind one AdItem instead, loading
 * a random main image and a random thumbnail with Glide. Each Glide listener hides its view on
 * failure and adds click handling on success.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pesonal.adsdk.AppConfig;
import com.pesonal.adsdk.PersonalAd;
import ads.R;
import ads.action.ActionUtils;
import ads.action.ClickAction;
import ads.model.AdItem;
import ads.recycler.AdViewHolder;

import java.util.List;
import java.util.Random;

public class NativeAdView {

    private Activity activity;
    private ViewGroup container;
    /**
     * Root of the inflated layout, built before it is attached. The bind methods and the Glide
     * listeners look up their views here.
     */
    private View adView;
    private AdViewHolder adViewHolder;
    /**
     * Tag used by the Log.e calls at the start of the bind methods.
     */
    private String logTag = "BigNativeQureka";

    /**
     * With no AdViewHolder, adViewHolder stays null and every update of the filled flag is skipped.
     */
    public NativeAdView(Activity activity, ViewGroup adPlaceholderContainer) {
        this.activity = activity;
        this.container = adPlaceholderContainer;
        inflateAd();
    }

    /**
     * Keeps the holder so that its filled flag reports whether binding succeeded. It builds and
     * attaches the ad at once, so it must run on the main thread.
     */
    public NativeAdView(Activity activity, ViewGroup adPlaceholderContainer, AdViewHolder adViewHolder) {
        this.activity = activity;
        this.adViewHolder = adViewHolder;
        this.container = adPlaceholderContainer;
        inflateAd();
    }

    private void inflateAd() {
        // Must come before binding, because showPersonalAd may set the container to GONE when no
        // ad exists. Reversing the order would show an empty container.
        container.setVisibility(View.VISIBLE);
        // A null parent means the layout root's size attributes are ignored. The LayoutParams
        // passed to addView decide the size.
        adView = LayoutInflater.from(activity).inflate(R.layout.big_native_ad, null);

        // Binds into the view before it is attached. The view is added afterwards even when
        // binding hid the container.
        showPersonalAd(activity, container);

        // Removes whatever the container held, so it ends with exactly this one ad view.
        container.removeAllViews();
        // Unlike the compact view, the large layout fills the container in both directions.
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(adView, layoutParams);


    }

    /**
     * Binds the AdItem from getQurekaAd: a random main image, a random thumbnail, the title, the
     * subtitle and the button. A null item hides the container and marks the holder unfilled.
     */
    private void showQurekaAd(Activity activity, ViewGroup container) {
        Log.e(logTag, "showQurekaAd: ");

        // Reveals the part of the layout that holds AdItem-based ads.
        adView.findViewById(R.id.q_ad_layout_cn).setVisibility(View.VISIBLE);

        AdItem item = AppConfig.getInstance(activity).getQurekaAd();

        if (item == null) {
            container.setVisibility(View.GONE);
            if (adViewHolder != null) adViewHolder.filled = false;
            return;
        } else {

            // imageUrls holds comma-separated entries. For example, "x.jpg,y.jpg" splits into two,
            // and nextInt(2) picks either one.
            String[] images = item.getImageUrls().split(",");
            if (images.length == 0) {
                adView.findViewById(R.id.ad_image).setVisibility(View.GONE);
            }
            Glide.with(activity)
                    .load(images[new Random().nextInt(images.length)])
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the main image is hidden and gets no click listener.
                            getAdView(NativeAdView.this).findViewById(R.id.ad_image).setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                            // The listener is attached only once the image has loaded, so the
                            // image is not clickable while loading.
                            getAdView(NativeAdView.this).findViewById(R.id.ad_image).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClickAction action = new ClickAction();
                                    action.setType(item.getActionType());
                                    action.setLink(item.getUrl());
                                    ActionUtils.handleClick(activity, action);
                                }
                            });
                            // Returning false lets Glide still set the loaded drawable on the
                            // ImageView.
                            return false;
                        }
                    }).into((ImageView) adView.findViewById(R.id.ad_image));


            // The thumbnail is drawn separately from the main image. For example, "t1,t2,t3" gives
            // three entries, and nextInt(3) picks any of them whatever image index was chosen.
            String[] thumbnails = item.getThumbnailUrls().split(",");

            if (thumbnails.length == 0) {
                adView.findViewById(R.id.ad_action_icon).setVisibility(View.GONE);
            }
            Glide.with(activity)
                    .load(thumbnails[new Random().nextInt(thumbnails.length)])
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A thumbnail that fails to load is hidden instead of being left
                            // empty.
                            getAdView(NativeAdView.this).findViewById(R.id.ad_action_icon).setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                            // As with the main image, the thumbnail is clickable only after it
                            // loads.
                            getAdView(NativeAdView.this).findViewById(R.id.ad_action_icon).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClickAction action = new ClickAction();
                                    action.setType(item.getActionType());
                                    action.setLink(item.getUrl());
                                    ActionUtils.handleClick(activity, action);
                                }
                            });
                            return false;
                        }
                    }).into((ImageView) adView.findViewById(R.id.ad_action_icon));


            // Text fields are set right away, while both image requests may still be running.
            TextView title = this.adView.findViewById(R.id.ad_title);
            title.setText(item.getTitle());

            TextView desc = this.adView.findViewById(R.id.ad_desc);
            desc.setText(item.getSubtitle());

            TextView ad_action = this.adView.findViewById(R.id.ad_action);
            ad_action.setText(item.getButtonText());
            // The button, image and thumbnail all build the same ClickAction from this item.
            // actionType is passed as the type and url as the link.
            ad_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickAction action = new ClickAction();
                    action.setType(item.getActionType());
                    action.setLink(item.getUrl());
                    ActionUtils.handleClick(activity, action);
                }
            });

            // Marked filled once text and listeners are bound. Later image failures only hide
            // those views and do not change the flag.
            if (adViewHolder != null) adViewHolder.filled = true;
        }
    }

    /**
     * Chooses one personal ad at random from AppConfig and shows its icon, name, a fixed rating
     * and an install button. An empty list hides the container and marks the holder unfilled. An
     * exception during binding marks the holder unfilled but does not hide the container.
     */
    private void showPersonalAd(Activity activity, ViewGroup container) {
        Log.e(logTag, "showPersonalAd: ");
        // Reveals the part of the layout that holds personal ads.
        adView.findViewById(R.id.google_ad_cn).setVisibility(View.VISIBLE);

        List<PersonalAd> personalAds = AppConfig.getInstance(activity).getPersonalAds();
        if (personalAds.isEmpty()) {
            container.setVisibility(View.GONE);
            if (adViewHolder != null) adViewHolder.filled = false;
            return;
        } else {
            // Drawn once and captured by both listeners, so both open the package of the app
            // shown. A list of four gives an index from 0 to 3.
            int index = new Random().nextInt(personalAds.size());
            try {
                // The icon loads asynchronously. The surrounding try catches only errors thrown
                // while the request is set up.
                Glide.with(activity)
                        .load(personalAds.get(index).getIconUrl())
                        .into((ImageView) adView.findViewById(R.id.ad_icon));

                TextView ad_title = adView.findViewById(R.id.ad_title_cn);
                ad_title.setText(personalAds.get(index).getAppName());

                RatingBar rate = adView.findViewById(R.id.rating_bar_cn);
                // A constant four-star rating, independent of the chosen ad.
                rate.setRating(4f);

                adView.findViewById(R.id.ad_icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Opens the Play Store page by web address. If no activity handles it,
                            // the market scheme is tried, and if that also fails a toast is shown.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                                    + personalAds.get(index).getPackageName() + "&hl=en")));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            try {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("market://details?id=" + personalAds.get(index).getPackageName())));
                            } catch (Exception e) {
                                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });

                TextView ad_action = adView.findViewById(R.id.ad_action_cn);
                ad_action.setText("Install Now");
                // The install button uses the same two-step fallback as the icon.
                ad_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                                    + personalAds.get(index).getPackageName() + "&hl=en")));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            try {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("market://details?id=" + personalAds.get(index).getPackageName())));
                            } catch (Exception e) {
                                Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });

                // Reached only after every binding step above has completed without an exception.
                if (adViewHolder != null) adViewHolder.filled = true;
            } catch (Exception e) {
                // Any exception in binding leaves the holder marked unfilled, though the parts
                // already bound stay in the view.
                if (adViewHolder != null) adViewHolder.filled = false;
            }
        }
    }

    /**
     * Same binding as showQurekaAd, except the item comes from getPredchampAd on AppConfig.
     */
    private void showPredchampAd(Activity activity, ViewGroup container) {
        Log.e(logTag, "shoPredchampAd: ");
        adView.findViewById(R.id.q_ad_layout_cn).setVisibility(View.VISIBLE);

        // A null result hides the container and marks the holder unfilled, as below.
        AdItem item = AppConfig.getInstance(activity).getPredchampAd();

        if (item == null) {
            container.setVisibility(View.GONE);
            if (adViewHolder != null) adViewHolder.filled = false;
            return;
        } else {

            String[] images = item.getImageUrls().split(",");
            if (images.length == 0) {
                adView.findViewById(R.id.ad_image).setVisibility(View.GONE);
            }
            Glide.with(activity)
                    .load(images[new Random().nextInt(images.length)])
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            getAdView(NativeAdView.this).findViewById(R.id.ad_image).setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                            getAdView(NativeAdView.this).findViewById(R.id.ad_image).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClickAction action = new ClickAction();
                                    action.setType(item.getActionType());
                                    action.setLink(item.getUrl());
                                    ActionUtils.handleClick(activity, action);
                                }
                            });
                            return false;
                        }
                    }).into((ImageView) adView.findViewById(R.id.ad_image));


            // Thumbnail entries are split on commas and one is picked at random, separately from
            // the main image.
            String[] thumbnails = item.getThumbnailUrls().split(",");

            if (thumbnails.length == 0) {
                adView.findViewById(R.id.ad_action_icon).setVisibility(View.GONE);
            }
            Glide.with(activity)
                    .load(thumbnails[new Random().nextInt(thumbnails.length)])
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            getAdView(NativeAdView.this).findViewById(R.id.ad_action_icon).setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                            getAdView(NativeAdView.this).findViewById(R.id.ad_action_icon).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClickAction action = new ClickAction();
                                    action.setType(item.getActionType());
                                    action.setLink(item.getUrl());
                                    ActionUtils.handleClick(activity, action);
                                }
                            });
                            return false;
                        }
                    }).into((ImageView) adView.findViewById(R.id.ad_action_icon));


            TextView title = this.adView.findViewById(R.id.ad_title);
            title.setText(item.getTitle());

            TextView desc = this.adView.findViewById(R.id.ad_desc);
            desc.setText(item.getSubtitle());

            TextView ad_action = this.adView.findViewById(R.id.ad_action);
            ad_action.setText(item.getButtonText());
            ad_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickAction action = new ClickAction();
                    action.setType(item.getActionType());
                    action.setLink(item.getUrl());
                    ActionUtils.handleClick(activity, action);
                }
            });

            // Set before either Glide request has delivered its result.
            if (adViewHolder != null) adViewHolder.filled = true;
        }
    }


    /**
     * Static accessor that the anonymous Glide listeners use to reach the enclosing instance's
     * inflated view.
     */
    public static View getAdView(NativeAdView ad) {
        return ad.adView;
    }

}
