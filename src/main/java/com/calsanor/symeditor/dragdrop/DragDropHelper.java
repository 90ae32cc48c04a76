/*
 * Starts a system drag-and-drop from a view that carries either a bitmap or a plain text string,
 * flagged global so the drop can land in another app. For an image, the bitmap is first saved as a
 * PNG under the app's files directory and exposed as a content URI through FileProvider. The drag
 * carries that URI, with read access granted to the receiving app. Both entry points do nothing
 * below Android N and return quietly when there is nothing to drag.
 */
package com.calsanor.symeditor.dragdrop;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.PersistableBundle;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DragDropHelper {
    /**
     * FileProvider.getUriForFile throws IllegalArgumentException unless a provider with exactly
     * this authority is registered and its path configuration covers files/images.
     */
    private static final String CONTENT_AUTHORITY = "com.calsanor.symeditor.fileprovider";

    /**
     * Writes the bitmap to files/images/drag.png and returns a content URI for it, or null when the
     * image could not be written. Every call reuses this one path, so each drag replaces the
     * previously shared image.
     */
    private static Uri getDragDropImageUri(Context ctx, Bitmap bitmap) {
        File imageDirectory = new File(ctx.getFilesDir(), "images");
        if (!imageDirectory.exists()) {
            imageDirectory.mkdir();
        }
        File imageFile = new File(imageDirectory, "drag.png");
        if (imageFile.exists()) {
            imageFile.delete();
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect; a false result from
            // compress makes this method return null, and startDragAndDropImg then starts no drag.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing in finally runs on the success, false-compress and exception paths alike; a
            // failed close is only logged, and the URI is still returned.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return FileProvider.getUriForFile(
                ctx, CONTENT_AUTHORITY, imageFile);
    }

    public static void startDragAndDropImg(Context ctx, View view, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // View.startDragAndDrop exists only from API 24 (N), so older devices get no drag at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri imageUri = getDragDropImageUri(ctx, bitmap);
            if (imageUri == null) {
                return;
            }
            ClipDescription clipDescription = new ClipDescription("",
                    new String[] {ctx.getContentResolver().getType(imageUri)});
            clipDescription.setExtras(new PersistableBundle(1));

            ClipData.Item item = new ClipData.Item(imageUri);
            ClipData clipData = new ClipData(clipDescription, item);
            // The drag shadow is a snapshot of the source view, not of the bitmap being shared.
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

            // Allow dropping into other apps and let them read the shared image URI
            view.startDragAndDrop(clipData, shadowBuilder, null,
                    View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
        }
    }

    public static void startDragAndDropText(Context ctx, View view, String text) {
        // text must be non-null, and an empty string starts no drag.
        if (text.isEmpty()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ClipData.Item item = new ClipData.Item(text);
            String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData clipData = new ClipData("Text", mimeTypes, item);
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

            // Only DRAG_FLAG_GLOBAL is set here, since the text travels inside the ClipData and no
            // URI permission is needed.
            view.startDragAndDrop(clipData, shadowBuilder, null, View.DRAG_FLAG_GLOBAL);
        }
    }
}
