/*
 * Binds fragment_setting and exposes its eight required controls: three EditTexts, two
 * LinearLayouts, a Spinner and two SwitchCompats. inflate hands the new tree to bind, which looks
 * up each child in a fixed order and returns a binding only if all eight exist. The first missing
 * control ends the search, so only that one is named in the exception even when others are also
 * absent.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etFontSize;

    @NonNull
    public final EditText etRowSpace;

    @NonNull
    public final EditText etScale;

    @NonNull
    public final LinearLayout lytBackgroundColor;

    @NonNull
    public final LinearLayout lytColor;

    @NonNull
    public final Spinner spAlign;

    @NonNull
    public final SwitchCompat swRestoreDefault;

    @NonNull
    public final SwitchCompat swTransparent;

    /**
     * The constructor is private and is called only from bind after every lookup succeeds, so each
     * field of a constructed binding is non-null.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etFontSize,
            @NonNull EditText etRowSpace, @NonNull EditText etScale, @NonNull LinearLayout lytBackgroundColor,
            @NonNull LinearLayout lytColor, @NonNull Spinner spAlign, @NonNull SwitchCompat swRestoreDefault,
            @NonNull SwitchCompat swTransparent) {
        this.rootView = rootView;
        this.etFontSize = etFontSize;
        this.etRowSpace = etRowSpace;
        this.etScale = etScale;
        this.lytBackgroundColor = lytBackgroundColor;
        this.lytColor = lytColor;
        this.spAlign = spAlign;
        this.swRestoreDefault = swRestoreDefault;
        this.swTransparent = swTransparent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout root, not parent, is what bind receives. parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its resource ID for the error message.
        int id;
        // Each failed lookup records its ID in id and breaks out to the single throw after the
        // block.
        missingId: {
            // Lookups run in field order. For example, if et_row_space and sw_transparent are both
            // absent, the exception names et_row_space, because the block breaks before reaching
            // sw_transparent.
            EditText etFontSize = ViewBindings.findChildViewById(rootView, R.id.et_font_size);
            if (etFontSize == null) {
                id = R.id.et_font_size;
                break missingId;
            }

            EditText etRowSpace = ViewBindings.findChildViewById(rootView, R.id.et_row_space);
            if (etRowSpace == null) {
                id = R.id.et_row_space;
                break missingId;
            }

            EditText etScale = ViewBindings.findChildViewById(rootView, R.id.et_scale);
            if (etScale == null) {
                id = R.id.et_scale;
                break missingId;
            }

            // The result is typed by this assignment. A view of another type under this ID fails
            // here with ClassCastException rather than with the missing-view error.
            LinearLayout lytBackgroundColor = ViewBindings.findChildViewById(rootView, R.id.lyt_backgroundColor);
            if (lytBackgroundColor == null) {
                id = R.id.lyt_backgroundColor;
                break missingId;
            }

            LinearLayout lytColor = ViewBindings.findChildViewById(rootView, R.id.lyt_color);
            if (lytColor == null) {
                id = R.id.lyt_color;
                break missingId;
            }

            // Reached only after all three EditTexts and both LinearLayouts were found.
            Spinner spAlign = ViewBindings.findChildViewById(rootView, R.id.sp_align);
            if (spAlign == null) {
                id = R.id.sp_align;
                break missingId;
            }

            SwitchCompat swRestoreDefault = ViewBindings.findChildViewById(rootView, R.id.sw_restoreDefault);
            if (swRestoreDefault == null) {
                id = R.id.sw_restoreDefault;
                break missingId;
            }

            // This is the last check. Passing it guarantees all eight controls are present.
            SwitchCompat swTransparent = ViewBindings.findChildViewById(rootView, R.id.sw_transparent);
            if (swTransparent == null) {
                id = R.id.sw_transparent;
                break missingId;
            }

            // The root is cast to LinearLayout and passed with the eight controls in constructor
            // order.
            return new FragmentSettingBinding((LinearLayout) rootView, etFontSize, etRowSpace, etScale,
                    lytBackgroundColor, lytColor, spAlign, swRestoreDefault, swTransparent);
        }
        // The message is built from the resource name of the failing ID rather than its integer
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
