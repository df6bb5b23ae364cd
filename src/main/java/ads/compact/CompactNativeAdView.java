/*
 * Inflates the compact native ad layout, fills it with one ad and makes it the only child of a
 * caller-supplied container. Both constructors run inflateAd at once. inflateAd makes the
 * container visible, inflates the layout without a parent, binds content through showPersonalAd,
 * then swaps the view into the container at full width and wrapped height. When an AdViewHolder is
 * given, its filled flag records whether content was bound. Two further private methods bind a
 * single AdItem from AppConfig instead of the personal ad list, and route clicks through
 * ActionUtils.
 */
package ads.compact;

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

public class CompactNativeAdView {
    private Activity activity;
    private ViewGroup container;
    /**
     * Root of the inflated layout, built before it is attached. Every bind method looks up
     * children here, and the Glide listeners reach it through getAdView.
     */
    private View adView;
    /**
     * Null when the two-argument constructor is used; each write to its filled flag is guarded by
     * a null check.
     */
    private AdViewHolder adViewHolder;
    private String logTag = "BigNativeQureka";

    /**
     * Builds and shows the ad right away, so it touches views and must run on the main thread. Any
     * views already in the container are removed.
     */
    public CompactNativeAdView(Activity activity, ViewGroup adPlaceholderContainer) {
        this.activity = activity;
        this.container = adPlaceholderContainer;
        inflateAd();
    }

    /**
     * Same as the two-argument form, but keeps the holder so its filled flag reports whether
     * binding succeeded.
     */
    public CompactNativeAdView(Activity activity,
                               ViewGroup adPlaceholderContainer,
                               AdViewHolder adViewHolder) {
        this.activity = activity;
        this.container = adPlaceholderContainer;
        this.adViewHolder = adViewHolder;
        inflateAd();
    }

    private void inflateAd() {

        // Made visible before binding so that showPersonalAd can set it to GONE when there is
        // nothing to show. Setting visibility after binding would undo that.
        container.setVisibility(View.VISIBLE);
        // Inflated with a null parent, so the layout root's own size attributes are dropped. The
        // explicit LayoutParams below supply width and height instead.
        adView = LayoutInflater.from(activity).inflate(R.layout.compact_native_ad, null);

        // Binding runs on the view before it is attached. The view is still added below even if
        // binding hid the container.
        showPersonalAd(activity, container);

        // Clears earlier content, so building again on the same container leaves only the new ad.
        container.removeAllViews();
        // Full width, with height sized to the compact layout's content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(adView, layoutParams);

    }

    /**
     * Picks one entry at random from AppConfig's personal ads and shows its icon, app name, a
     * fixed rating and an install button. An empty list hides the container and marks the holder
     * unfilled. An exception while binding marks the holder unfilled but does not change the
     * container's visibility.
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
            // One index is drawn and captured by both click listeners, so the icon and the button
            // open the same app whose name is shown. With three ads, index is 0, 1 or 2.
            int index = new Random().nextInt(personalAds.size());
            try {
                // Glide loads asynchronously. Only errors thrown while the request is being set up
                // reach the catch below, not later download failures.
                Glide.with(activity)
                        .load(personalAds.get(index).getIconUrl())
                        .into((ImageView) adView.findViewById(R.id.ad_icon));

                TextView ad_title = adView.findViewById(R.id.ad_title_cn);
                ad_title.setText(personalAds.get(index).getAppName());

                RatingBar rate = adView.findViewById(R.id.rating_bar_cn);
                // The rating is fixed at four stars whatever ad is chosen.
                rate.setRating(4f);

                adView.findViewById(R.id.ad_icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The Play Store web address is tried first. If no activity can handle
                            // it, the market scheme is tried next, and any failure there ends in a
                            // toast instead of a crash.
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

                // The button repeats the icon's Play Store fallback chain for the same package.
                TextView ad_action = adView.findViewById(R.id.ad_action_cn);
                ad_action.setText("Install Now");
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

                // Reached only if every lookup and setter above completed without throwing.
                if (adViewHolder != null) adViewHolder.filled = true;
            } catch (Exception e) {
                if (adViewHolder != null) adViewHolder.filled = false;
            }
        }
    }

    /**
     * Binds the single small AdItem from AppConfig: one randomly chosen image, the title, the
     * subtitle and the button text. A null item hides the container and marks the holder unfilled.
     */
    private void showPredchampAd(Activity activity, ViewGroup container) {
        Log.e(logTag, "shoPredchampAd: ");

        adView.findViewById(R.id.q_ad_layout_cn).setVisibility(View.VISIBLE);

        AdItem item = AppConfig.getInstance(activity).getSmallPredchampAd();

        if (item == null) {
            container.setVisibility(View.GONE);
            if (adViewHolder != null) adViewHolder.filled = false;
            return;
        } else {

            // imageUrls is a comma-separated list. For example, "a.png,b.png" gives two entries,
            // and nextInt(2) picks index 0 or 1.
            String[] images = item.getImageUrls().split(",");
            if (images.length == 0) {
                adView.findViewById(R.id.ad_image).setVisibility(View.GONE);
            }
            Glide.with(activity)
                    .load(images[new Random().nextInt(images.length)])
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A failed image is hidden. Its click listener is attached only on
                            // success, so after a failure it has none.
                            getAdView(CompactNativeAdView.this).findViewById(R.id.ad_image).setVisibility(View.GONE);
                            // Returning false lets Glide go on to notify the target as usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                            // The image becomes clickable only once it has loaded.
                            getAdView(CompactNativeAdView.this).findViewById(R.id.ad_image).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClickAction action = new ClickAction();
                                    action.setType(item.getActionType());
                                    action.setLink(item.getUrl());
                                    ActionUtils.handleClick(activity, action);
                                }
                            });
                            // Returning false lets Glide still place the drawable into the
                            // ImageView.
                            return false;
                        }
                    }).into((ImageView) adView.findViewById(R.id.ad_image));


            TextView title = this.adView.findViewById(R.id.ad_title);
            title.setText(item.getTitle());

            TextView desc = this.adView.findViewById(R.id.ad_desc);
            desc.setText(item.getSubtitle());

            TextView ad_action = this.adView.findViewById(R.id.ad_action);
            ad_action.setText(item.getButtonText());
            ad_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click builds a fresh ClickAction from the captured item's actionType
                    // and url and hands it to ActionUtils with the activity.
                    ClickAction action = new ClickAction();
                    action.setType(item.getActionType());
                    action.setLink(item.getUrl());
                    ActionUtils.handleClick(activity, action);
                }
            });

            // Set as soon as the text and listeners are bound, before the image request has
            // finished.
            if (adViewHolder != null) adViewHolder.filled = true;
        }
    }

    /**
     * Same binding as showPredchampAd, but the item comes from getSmallQurekaAd on AppConfig. The
     * layout ids and click wiring are identical.
     */
    private void showQurekaAd(Activity activity, ViewGroup container) {

        adView.findViewById(R.id.q_ad_layout_cn).setVisibility(View.VISIBLE);

        AdItem item = AppConfig.getInstance(activity).getSmallQurekaAd();

        if (item == null) {
            container.setVisibility(View.GONE);
            if (adViewHolder != null) adViewHolder.filled = false;
            return;
        } else {

            // Split as above. A value with no commas yields one entry, so nextInt(1) always picks
            // index 0.
            String[] images = item.getImageUrls().split(",");
            if (images.length == 0) {
                adView.findViewById(R.id.ad_image).setVisibility(View.GONE);
            }
            Glide.with(activity)
                    .load(images[new Random().nextInt(images.length)])
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            getAdView(CompactNativeAdView.this).findViewById(R.id.ad_image).setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

                            getAdView(CompactNativeAdView.this).findViewById(R.id.ad_image).setOnClickListener(new View.OnClickListener() {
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

            // Like the other bind methods, this marks the holder filled before Glide has delivered
            // the image.
            if (adViewHolder != null) adViewHolder.filled = true;
        }
    }


    /**
     * Static accessor that the anonymous Glide listeners use to reach the inflated view of the
     * enclosing instance.
     */
    public static View getAdView(CompactNativeAdView ad) {
        return ad.adView;
    }
}
