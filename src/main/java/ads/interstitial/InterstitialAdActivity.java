/*
 * Full-screen interstitial ad. On creation it registers with AppOpenManager, sets
 * AppConfig.interstitialShowing to true, and builds a ClickAction from a random URL in
 * AppConfig.interstitialImageUrls plus the configured link and click type. Each close button and
 * the action button go through onBackPressed, which clears that flag and finishes the activity.
 * The action button closes the activity first and then passes the ad to ActionUtils.handleClick.
 */
package ads.interstitial;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AppOpenManager;
import sdk.ads.manager.statusbar.StatusBarHelper;

import com.pesonal.adsdk.AppConfig;
import ads.promo.core.R;
import ads.action.ActionUtils;
import ads.action.ClickAction;

import java.util.Random;

public class InterstitialAdActivity extends AppCompatActivity {

    /**
     * Holds the activity itself. The action button still uses it to start the link after the
     * activity has finished.
     */
    private Context context;

    public ClickAction adAction;

    private String className = getClass().getSimpleName();

    public static Context getContext(InterstitialAdActivity activity) {
        return activity.context;
    }

    @Override
    public void onBackPressed() {
        // Clears the flag set in onCreate, so AppConfig no longer reports an interstitial on
        // screen.
        AppConfig.interstitialShowing = false;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, R.color.interstitial_color);
        setContentView(R.layout.activity_interstitial_ad);
        context = this;

        AppOpenManager.registerActivity(this);

        AppConfig.interstitialShowing = true;

        adAction = new ClickAction();


        String[] imageUrls = AppConfig.interstitialImageUrls.split(",");
        // nextInt(length) gives an index from 0 to length-1, so two URLs give 0 or 1.
        int randomImageInt = new Random().nextInt((imageUrls.length));
        adAction.setImageUrl(imageUrls[randomImageInt]);
        adAction.setLink(AppConfig.interstitialLink);
        adAction.setType(AppConfig.interstitialClickType);

        if (adAction == null) {
            onBackPressed();
            return;
        }
        Glide.with(context).load(adAction.getImageUrl()).into((ImageView) findViewById(R.id.img_ad));
        findViewById(R.id.ic_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        findViewById(R.id.btn_ad_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity finishes before the link opens, and the stored context is still
                // used to send the intent.
                onBackPressed();
                ActionUtils.handleClick(getContext(InterstitialAdActivity.this), adAction);
            }
        });
        findViewById(R.id.tv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
