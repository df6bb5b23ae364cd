/*
 * Fills a container with a native banner ad from AppConfig's static settings: one image picked at
 * random from a comma-separated URL list, plus a title and a button label. All the work happens in
 * the constructor. A tap on the image or on the button builds a ClickAction from the configured
 * click type and link and passes it to ActionUtils.handleClick. The inflated view replaces the
 * container's content.
 */
package ads.nativebanner;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.pesonal.adsdk.AppConfig;
import ads.promo.core.R;
import ads.action.ActionUtils;
import ads.action.ClickAction;

import java.util.Random;

public class NativeBannerAdLoader {
    private final String tag = "NativeBanner";

    private String[] imageUrls;

    public NativeBannerAdLoader(Context context, ViewGroup adContainer) {
        // A customAdStatus of 0 turns the ad off and leaves the container's visibility as it was.
        if (AppConfig.customAdStatus == 0) return;

        adContainer.setVisibility(View.VISIBLE);

        View adView = LayoutInflater.from(context).inflate(R.layout.native_banner_ad, null);

        imageUrls = AppConfig.nativeBannerImageUrls.split(",");
        // An empty setting splits into one empty element, so the length test never fails. The
        // isEmpty test is what hides the container for a blank setting.
        if (imageUrls == null || imageUrls.length == 0 || AppConfig.nativeBannerImageUrls.isEmpty()) {
            adContainer.setVisibility(View.GONE);
            return;
        }

        int randomImageInt = new Random().nextInt(imageUrls.length);
        // Spaces are percent-encoded, so "a b.png" loads as "a%20b.png". Other characters pass
        // through unchanged.
        String qurekaNativeBanner = imageUrls[randomImageInt].replace(" ", "%20");
        Log.e(tag, "QurekaNativeBanner: "+qurekaNativeBanner);
        Glide.with(context).load(qurekaNativeBanner).into((ImageView) adView.findViewById(R.id.native_banner));

        ((TextView) adView.findViewById(R.id.native_app_name)).setText(AppConfig.nativeBannerTitle);
        ((TextView) adView.findViewById(R.id.native_cta)).setText(AppConfig.nativeBannerButtonText);

        adView.findViewById(R.id.native_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click type and the link are read from AppConfig on each tap, not when the
                // view is built.
                ClickAction clickAction = new ClickAction();
                clickAction.setType(AppConfig.nativeBannerClickType);
                clickAction.setLink(AppConfig.nativeBannerLink);
                ActionUtils.handleClick(context, clickAction);
            }
        });

        adView.findViewById(R.id.native_cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickAction clickAction = new ClickAction();
                clickAction.setType(AppConfig.nativeBannerClickType);
                clickAction.setLink(AppConfig.nativeBannerLink);
                ActionUtils.handleClick(context, clickAction);
            }
        });

        // Clearing the container first means a second loader run on the same container replaces
        // the earlier ad instead of adding a second one.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
