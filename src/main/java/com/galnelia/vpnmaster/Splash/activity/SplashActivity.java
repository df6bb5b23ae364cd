package com.galnelia.vpnmaster.Splash.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.action.ActionUtils;
import ads.action.ClickAction;

/**
 * The launcher: runs the link of a tapped notification ("NotiUrl", "NotiType"), then opens the
 * start screen and finishes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = getIntent().getStringExtra("NotiUrl");
        String type = getIntent().getStringExtra("NotiType");
        if (link != null && type != null) {
            ClickAction action = new ClickAction();
            action.setType(type);
            action.setLink(link);
            ActionUtils.handleClick(this, action);
        }
        startActivity(new Intent(this, MainsplshActivity.class));
        finish();
    }
}
