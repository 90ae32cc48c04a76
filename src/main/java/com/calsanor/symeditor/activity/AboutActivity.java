/*
 * Shows the about screen with its title, the app version name and buttons for going back and
 * sharing. onCreate inflates the layout and binds the back button to finish and the share button
 * to the inherited share method. onClickEvent routes clicks on link text views by matching the
 * view's text against string resources. The two policy links open PolicyActivity with a URL from
 * NativeBridge, and the filings link opens an external viewer.
 */
package com.calsanor.symeditor.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsanor.symeditor.R;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.NativeBridge;

public class AboutActivity extends BaseCompatActivity {
    /**
     * The view must be a TextView, or the cast throws ClassCastException. Text matching none of
     * the three resource strings does nothing, so a link's displayed text must come from the same
     * resource it is compared with.
     */
    public void onClickEvent(View v) {
        String name = String.valueOf(((TextView)v).getText());
        Intent intent;
        if(name.equals(getString(R.string.ServiceAgreementLink))) {
            intent = new Intent();
            // Both policy links start the same PolicyActivity and differ only in the url extra it
            // receives.
            intent.setClass(getBaseContext(), PolicyActivity.class);
            intent.putExtra("url", NativeBridge.getServiceAgreementUrl());
            startActivity(intent);
        } else if(name.equals(getString(R.string.PrivacyPolicyLink))) {
            intent = new Intent();
            intent.setClass(getBaseContext(), PolicyActivity.class);
            intent.putExtra("url", NativeBridge.getPrivacyPolicyUrl());
            startActivity(intent);
        } else if(name.equals(getString(R.string.app_filings))) {
            Uri uri = Uri.parse("https://beian.miit.gov.cn/");
            // ACTION_VIEW passes the address to whichever app handles it, not to PolicyActivity.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Only delegates to the superclass, as the save and restore overrides below also do.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        View backView = findViewById(R.id.bar_back_bt);
        // Method references bind the public final handlers, which take the clicked view only to
        // fit the listener signature.
        backView.setOnClickListener(this::onBackClicked);
        View shareView = findViewById(R.id.bar_help_share_bt);
        shareView.setOnClickListener(this::onShareClicked);
        TextView titleTv = findViewById(R.id.tv_title);
        titleTv.setText(getString(R.string.about));

        TextView appVersionTv = findViewById(R.id.tv_appVersion);
        appVersionTv.setText(CommonHelper.getAppVersionName(this));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public final void onBackClicked(View view) {
        finish();
    }

    public final void onShareClicked(View view) {
        share();
    }
}
