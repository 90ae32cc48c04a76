/*
 * Adds two helpers to the activity chain built on HMSCoreActivity: a storage permission request
 * that runs only when WRITE_EXTERNAL_STORAGE is not yet granted, and a share action whose text
 * joins the app name, a localized title and the app's link.
 */
package com.calsanor.symeditor.activity;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.calsanor.symeditor.R;
import com.calsanor.symeditor.util.AndroidShareHelper;
import com.calsanor.symeditor.util.CommonHelper;

/**
 * Base of the app's screens: the membership chain of HMSCoreActivity plus the storage permission
 * request and app sharing.
 */
public class BaseCompatActivity extends HMSCoreActivity {

    // Asks for storage permission, which saving images to the gallery needs, unless it is granted.
    public void checkFirstPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The result arrives in onRequestPermissionsResult with request code 315.
            CommonHelper.requestStoragePermissions(this, 315);
        }
    }

    // Shares the app's link, as the main screen's Share button does.
    public void share() {
        AndroidShareHelper.shareUrl(this, "SymEditor - " + getString(R.string.shareTitle) + "\n" + "https://app.example/");
    }
}
