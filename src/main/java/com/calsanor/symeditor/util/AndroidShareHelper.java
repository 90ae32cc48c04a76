/*
 * Builds ACTION_SEND intents and hands them to the given activity. shareUrl forwards to shareText
 * with no title, subject or target app, so the user always gets the chooser. shareImg first writes
 * the bitmap into app-private storage and then shares it through FileProvider. Nothing is kept
 * between calls except that one image file, which each image share overwrites.
 */
package com.calsanor.symeditor.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares text, links and images through the system share sheet.
 */
public class AndroidShareHelper {
    /**
     * Must equal the authority of the FileProvider declared for the app, or getUriForFile fails
     * instead of returning a URI.
     */
    private static final String CONTENT_AUTHORITY = "com.calsanor.symeditor.fileprovider";

    public static void shareUrl(Activity activity, String text) {
        shareText(activity, null, null, text, null, null);
    }

    /**
     * Shares plain text. A null packageName lets the user pick the app; otherwise the text goes
     * straight to packageName/className.
     */
    public static void shareText(Activity activity, String dlgTitle, String subject, String text, String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (packageName != null) {
            // An explicit component skips the chooser, so dlgTitle is ignored on this path, and
            // startActivity throws ActivityNotFoundException when that app is not installed.
            intent.setClassName(packageName, className);
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, dlgTitle));
        }
    }

    // The bitmap is written to files/images/share.png and shared as a content URI.
    public static void shareImg(Activity activity, String dlgTitle, String subject, Bitmap bitmap) {
        File dir = new File(activity.getFilesDir(), "images");
        // The result of mkdirs is ignored: it is false for a directory that already exists, which
        // is fine, and a directory that could not be made surfaces as the IOException below.
        dir.mkdirs();
        File file = new File(dir, "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write ends the share silently, with no message to the user.
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, CONTENT_AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not open the content URI, because the file
        // lies in this app's private storage.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, dlgTitle));
    }
}
