/*
 * Static, stateless helpers that screens call directly: package info for the version and the
 * signature, keyboard and message display, PNG and Base64 conversion of bitmaps, date formatting,
 * mail and settings intents, the storage-permission request and a gallery insert. Lookups that can
 * fail in the package manager or in decoding return 0, "" or null instead of throwing, so callers
 * must read those values as unknown. Only requestStoragePermissions writes shared state: a
 * preference flag, stored before the system request.
 */
package com.calsanor.symeditor.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.calsanor.symeditor.R;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: app version, keyboard, messages, bitmaps, dates,
 * permissions and the device facts sent to the server.
 */
public class CommonHelper {

    public static long getAppVersionCode(Context context) {
        try {
            // The int versionCode field is widened to long, so any major part of a long version
            // code is not included. The package is the app's own, so NameNotFoundException is not
            // expected; if it happens, 0 stands for it and cannot be told apart from a real code
            // of 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hideSoftIME(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token is used, so the keyboard is hidden whichever view in the window
        // holds focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    // A message the user confirms, for errors and results that should not pass by unseen.
    public static void showMessage(Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(R.string.Confirm, null)
                .show();
    }

    public static boolean isPad(Context context) {
        // The size bits are masked out and compared as numbers. LARGE (3) and XLARGE (4) count as
        // a pad; SMALL, NORMAL and UNDEFINED (0) do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // 0xFF336699 gives "#336699" (alpha is dropped; transparency is a separate option).
    public static String colorToHexString(int color) {
        // %06X pads to six digits, so 0xFF0000FF gives "#0000FF" and not "#FF".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG keeps every pixel, alpha included, so stringToBitmap gives back an equal image.
        // Base64.DEFAULT wraps lines, and decoding with the same flag accepts them.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    // Base64 image data to a bitmap; null when the data is not base64 or not an image.
    public static Bitmap stringToBitmap(String str) {
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image. The catch handles
            // Base64's IllegalArgumentException for malformed input, and a null string ends here
            // too.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentTime(Context context) {
        // A new SimpleDateFormat is made on every call because the class is not thread-safe. HH is
        // the 24-hour clock, so 2:05:00 in the afternoon prints as "14:05:00".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    // A millisecond timestamp in the given pattern, e.g. "yyyy-MM-dd".
    public static String stampToDate(Context context, String stamp, String pattern) {
        // The stamp must be decimal milliseconds since the epoch. A null or non-numeric stamp
        // throws NumberFormatException to the caller. The result uses the device's default time
        // zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(stamp)));
    }

    public static void sendEmail(Activity activity, String address, String subject, String body, String chooserTitle) {
        // ACTION_SENDTO with a mailto: URI narrows the chooser to mail apps. The address is put
        // into the URI without encoding.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public static void requestStoragePermissions(Activity activity, int requestCode) {
        // Without a rationale, only a permission that was asked for before is refused for good.
        PrefUtils.saveBoolean(activity, "SP_storage_requested", true);
        // The answer arrives in the activity's onRequestPermissionsResult with this requestCode.
        // StartTest checks that agreeing to the policy asks for exactly this one permission.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    // Opens the system page of this app's details, where permissions are granted by hand.
    public static void goToPermissionsSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    // Adds the bitmap to the device's pictures; false when it could not be stored.
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        String name = "SymEditor_" + System.currentTimeMillis();
        // insertImage returns the new image's URI string, or null on failure. The current millis
        // make repeated saves get distinct titles, and the description is left null.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null) != null;
    }

    // SHA-1 of the app's signing certificate as lowercase hex, "" when it has none.
    public static String getSign(Context context) {
        try {
            // Only the first certificate is hashed; with several signers the others play no part
            // in the result.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xFF turns each byte into a value from 0 to 255, so every byte prints as
                // exactly two digits; the 20-byte SHA-1 gives 40 characters.
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a missing package or a missing SHA-1 provider, gives the same
            // "" as having no signature, so callers cannot tell these cases apart.
            return "";
        }
    }

    // The app the server request is meant for: its package name.
    public static String getAudience(Context context) {
        return context.getPackageName();
    }
}
