/*
 * Implements the library's image-loading hook with Picasso, loading a URL into an ImageView
 * through Picasso's shared instance at high priority.
 */
package com.calsanor.lib.circledialog.engine.impl;

import android.content.Context;
import android.widget.ImageView;

import com.calsanor.lib.circledialog.engine.ImageLoadEngine;
import com.squareup.picasso.Picasso;

@Deprecated
public final class PicassoImageLoadEngine implements ImageLoadEngine {

    @Override
    public void loadImage(Context context, ImageView imageView, String url) {
        // The load runs asynchronously, and Picasso ties it to the view, so a later load into the
        // same view replaces this one.
        Picasso.get().load(url).priority(Picasso.Priority.HIGH).centerInside().into(imageView);
    }
}
