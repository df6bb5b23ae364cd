/*
 * Fills a container with a large native-style ad built from AppConfig's static settings: an icon
 * and a banner, each picked at random from a comma-separated URL list, plus a title and a button
 * label. All the work happens in the constructor, and the instance keeps only the split URL
 * arrays. A tap on the banner or on the button builds a new ClickAction from AppConfig's click
 * type and link and passes it to ActionUtils.handleClick. The inflated view replaces whatever the
 * container held before.
 */
package ads.bignative;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.pesonal.adsdk.AppConfig;
import ads.promo.core.R;
import ads.action.ActionUtils;
import ads.action.ClickAction;

import java.util.Random;

public class BigNativeAdLoader {
    private final String tag = "BigNativeQureka";

    private String[] iconUrls, bannerUrls;

    public BigNativeAdLoader(Context context, ViewGroup adContainer) {
        // A customAdStatus of 0 turns the ad off and leaves the container's visibility as it was.
        if (AppConfig.customAdStatus == 0) return;

        // The container is shown before the URL checks, and each early exit below hides it again.
        adContainer.setVisibility(View.VISIBLE);

        View adView = LayoutInflater.from(context).inflate(R.layout.big_native_ad, null);

        // split never returns null, and an empty setting splits into one empty element, so the
        // length is at least 1. The isEmpty test is the check that catches a blank setting.
        bannerUrls = AppConfig.bigNativeBannerUrls.split(",");
        if (bannerUrls == null || bannerUrls.length == 0 || AppConfig.bigNativeBannerUrls.isEmpty()) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        iconUrls = AppConfig.bigNativeIconUrls.split(",");
        if (iconUrls == null || iconUrls.length == 0 || AppConfig.bigNativeIconUrls.isEmpty()) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        // nextInt(n) gives an index from 0 to n-1, so three URLs give 0, 1 or 2. The icon and the
        // banner are picked on their own, so their indexes need not match.
        int randomAppIconInt = new Random().nextInt(iconUrls.length);
        Log.e(tag, "randomAppIconInt: "+randomAppIconInt);
        // If the image fails to load, the placeholder drawable is shown instead.
        Glide.with(context).load(iconUrls[randomAppIconInt]).error(R.drawable.app_icon_placeholder).into((ImageView) adView.findViewById(R.id.native_app_icon));


        int randomBannerInt = new Random().nextInt(bannerUrls.length);
        Log.e(tag, "randomBannerInt: "+randomBannerInt);
        Glide.with(context).load(bannerUrls[randomBannerInt]).error(R.drawable.banner_placeholder).into((ImageView) adView.findViewById(R.id.native_banner));

        ((TextView)adView.findViewById(R.id.native_app_name)).setText(AppConfig.bigNativeTitle);

        ((TextView)adView.findViewById(R.id.native_app_name)).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Fits the title to the height it was given. For example, a height of 60 px with a
                // line height of 20 px allows 3 lines. The listener is never removed and runs on
                // every layout pass; setMaxLines asks for a new layout, so it is called only on a
                // change, or the layout would never settle.
                int maxLines = ((TextView)adView.findViewById(R.id.native_app_name)).getHeight() / ((TextView)adView.findViewById(R.id.native_app_name)).getLineHeight();
                if (((TextView)adView.findViewById(R.id.native_app_name)).getMaxLines() != maxLines)
                    ((TextView)adView.findViewById(R.id.native_app_name)).setMaxLines(maxLines);
            }
        });

        ((TextView)adView.findViewById(R.id.native_cta)).setText(AppConfig.bigNativeButtonText);

        adView.findViewById(R.id.native_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AppConfig is read when the tap happens, so a setting changed after construction
                // still applies to the click.
                ClickAction clickAction = new ClickAction();
                clickAction.setType(AppConfig.bigNativeClickType);
                clickAction.setLink(AppConfig.bigNativeLink);
                ActionUtils.handleClick(context, clickAction);
            }
        });

        adView.findViewById(R.id.native_cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickAction clickAction = new ClickAction();
                clickAction.setType(AppConfig.bigNativeClickType);
                clickAction.setLink(AppConfig.bigNativeLink);
                ActionUtils.handleClick(context, clickAction);
            }
        });

        // Clearing the container first means a second loader run on the same container replaces
        // the earlier ad instead of adding a second one.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
