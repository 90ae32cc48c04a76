/*
 * Callback that ColorPickerView calls on every colour change made by touch.
 */
package com.calsanor.lib.colorpicker;

/**
 * Receives the colours picked on a {@link ColorPickerView}.
 */
public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
