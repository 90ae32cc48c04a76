/*
 * Plain ImageView subclass with the three standard view constructors, each passing its arguments
 * straight to the superclass so layouts can inflate it by class name; it adds no behaviour.
 */
package com.calsanor.lib.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of the account screen's avatar, usable from layouts.
 */
public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
