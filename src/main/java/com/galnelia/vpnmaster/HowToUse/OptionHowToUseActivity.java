/*
 * Lists five help topics as image buttons. Each tap stores the topic number (1 to 5) in the static
 * selectedTopic, starts a details screen and then asks AppConfig for an interstitial. Topics 1 to
 * 3 open DetailsActivity, and topics 4 and 5 open DetailsActivitynew. Both screens read
 * selectedTopic in onCreate, so every handler sets it before calling startActivity. The activity
 * field holds this screen for the ad calls made inside the listeners.
 */
package com.galnelia.vpnmaster.HowToUse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.galnelia.vpnmaster.R;

import com.pesonal.adsdk.AppConfig;
import sdk.ads.manager.statusbar.StatusBarHelper;

public class OptionHowToUseActivity extends AppCompatActivity {

     private ImageView backButton,smartphoneButton,whatIsVpnButton,howItWorksButton,whyUseButton,whenToUseButton;
     /**
      * Shared with both details screens, which read and save it. It stays at 0 until a button is
      * tapped, and a details screen that gets 0 shows no topic text.
      */
     public static int selectedTopic;
     /**
      * Assigned in onCreate before any listener is registered, so the ad calls in the handlers see
      * this screen.
      */
     public Activity activity;

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_option_how_to_use);

         StatusBarHelper.setStatusBarColor(this, R.color.backColor);
         activity = this;
         // The view found here goes straight to loadNativeAd, so the layout must contain
         // native_container.
         AppConfig.getInstance(this).loadNativeAd(findViewById(R.id.native_container), AppConfig.NATIVE_AD_ID, "");

         backButton = findViewById(R.id.iv_back);

         backButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Goes back to the screen that started this list.
                 onBackPressed();
             }
         });

         smartphoneButton = findViewById(R.id.iv_smartphone_benefits);

         smartphoneButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Topic 1 goes to DetailsActivity, which maps it to R.string.text1. The
                 // interstitial is requested only after the details screen has been started.
                 selectedTopic = 1;
                 Intent intent = new Intent(OptionHowToUseActivity.this, DetailsActivity.class);
                 startActivity(intent);
                 AppConfig.getInstance(activity).showInterstitial(activity, new AppConfig.AdClosedListener() {
                     @Override
                     public void onAdClosed() {
                         // Ad closed, action if needed
                     }
                 });
             }
         });

         whatIsVpnButton = findViewById(R.id.iv_wht_is_vpn);

         whatIsVpnButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 selectedTopic = 2;
                 Intent intent = new Intent(OptionHowToUseActivity.this, DetailsActivity.class);
                 startActivity(intent);
                 AppConfig.getInstance(activity).showInterstitial(activity, new AppConfig.AdClosedListener() {
                     @Override
                     public void onAdClosed() {
                         // Ad closed, action if needed
                     }
                 });
             }
         });

         howItWorksButton = findViewById(R.id.iv_how_does_wrk);

         howItWorksButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 selectedTopic = 3;
                 Intent intent = new Intent(OptionHowToUseActivity.this, DetailsActivity.class);
                 startActivity(intent);
                 AppConfig.getInstance(activity).showInterstitial(activity, new AppConfig.AdClosedListener() {
                     @Override
                     public void onAdClosed() {
                         // Ad closed, action if needed
                     }
                 });
             }
         });

         whyUseButton = findViewById(R.id.iv_why_use_vpn);

         whyUseButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Topic 4 switches to DetailsActivitynew, the layout with two ads, while the same
                 // static value still picks the text.
                 selectedTopic = 4;
                 Intent intent = new Intent(OptionHowToUseActivity.this, DetailsActivitynew.class);
                 startActivity(intent);
                 AppConfig.getInstance(activity).showInterstitial(activity, new AppConfig.AdClosedListener() {
                     @Override
                     public void onAdClosed() {
                         // Ad closed, action if needed
                     }
                 });
             }
         });

         whenToUseButton = findViewById(R.id.iv_when_to_use);

         whenToUseButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Topic 5 also opens DetailsActivitynew, which maps it to R.string.text5.
                 selectedTopic = 5;
                 Intent intent = new Intent(OptionHowToUseActivity.this, DetailsActivitynew.class);
                 startActivity(intent);
                 AppConfig.getInstance(activity).showInterstitial(activity, new AppConfig.AdClosedListener() {
                     @Override
                     public void onAdClosed() {
                         // Ad closed, action if needed
                     }
                 });
             }
         });
     }
}
