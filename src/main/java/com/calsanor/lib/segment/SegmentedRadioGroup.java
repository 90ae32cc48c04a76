/*
 * RadioGroup subclass with only the two constructors that layout inflation needs, both passing to
 * RadioGroup; it adds no drawing or selection behaviour.
 */
package com.calsanor.lib.segment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A radio group shown as a row of segments, usable from layouts.
 */
public class SegmentedRadioGroup extends RadioGroup {

    public SegmentedRadioGroup(Context context) {
        super(context);
    }

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
