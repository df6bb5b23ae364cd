/*
 * Shows one of five help texts, picked by the static OptionHowToUseActivity.selectedTopic that the
 * list screen sets before it starts this one, with a native ad above it and a back arrow.
 * onSaveInstanceState writes the same value under "topic" and onCreate reads it back, so a
 * recreated screen shows the same text even when the static field was reset.
 */
package com.galnelia.vpnmaster.HowToUse;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnelia.vpnmaster.R;

import com.pesonal.adsdk.AppConfig;
import sdk.ads.manager.statusbar.StatusBarHelper;

public class DetailsActivity extends AppCompatActivity {

    private ImageView backButton;
    private TextView detailsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // A screen recreated in a new process gets its topic back from the saved state.
        if (savedInstanceState != null) OptionHowToUseActivity.selectedTopic = savedInstanceState.getInt("topic");

        StatusBarHelper.setStatusBarColor(this, R.color.backColor);
        ViewGroup nativeContainer = findViewById(R.id.native_container);
        AppConfig.getInstance(this).loadNativeAd(nativeContainer, AppConfig.NATIVE_AD_ID, "");
        backButton = findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed finishes this screen, which returns the user to the screen below
                // it on the back stack.
                onBackPressed();
            }
        });

        detailsText = findViewById(R.id.tv_details);
        // Only values 1 to 5 select a text. Any other value sets no text and leaves tv_details as
        // the layout defines it.
        if (OptionHowToUseActivity.selectedTopic == 1) {
            // With selectedTopic 3, for example, only the third branch matches, and tv_details
            // shows R.string.text3.
            detailsText.setText(getResources().getString(R.string.text1));
        } else if (OptionHowToUseActivity.selectedTopic == 2) {
            detailsText.setText(getResources().getString(R.string.text2));
        } else if (OptionHowToUseActivity.selectedTopic == 3) {
            detailsText.setText(getResources().getString(R.string.text3));
        } else if (OptionHowToUseActivity.selectedTopic == 4) {
            detailsText.setText(getResources().getString(R.string.text4));
        } else if (OptionHowToUseActivity.selectedTopic == 5) {
            detailsText.setText(getResources().getString(R.string.text5));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("topic", OptionHowToUseActivity.selectedTopic);
    }
}
