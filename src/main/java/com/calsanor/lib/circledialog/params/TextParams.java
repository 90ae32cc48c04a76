package com.calsanor.lib.circledialog.params;

import android.view.Gravity;

/**
 * Settings of the dialog's text view, changed through {@code Builder.configText}.
 */
public class TextParams {
    /** Gravity of the text inside its view. */
    public int gravity = Gravity.CENTER;
}
