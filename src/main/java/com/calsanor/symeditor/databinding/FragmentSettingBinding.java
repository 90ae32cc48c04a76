/*
 * Gives typed access to the fragment_setting layout's eight controls under a LinearLayout root:
 * three EditTexts, two LinearLayouts, a Spinner and two SwitchCompats. bind resolves them one at a
 * time in a fixed order, overwriting id before each lookup, and leaves the labeled block at the
 * first null. The binding is built only once all eight are present, so its final fields are never
 * null. inflate wraps LayoutInflater and then delegates to bind.
 */
package com.calsanor.symeditor.databinding;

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

import com.calsanor.symeditor.R;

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
     * Private, so instances come only from bind, which passes only views it has found.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etFontSize,
            @NonNull EditText etRowSpace, @NonNull EditText etScale,
            @NonNull LinearLayout lytBackgroundColor, @NonNull LinearLayout lytColor,
            @NonNull Spinner spAlign, @NonNull SwitchCompat swRestoreDefault,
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
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; attaching is done by addView.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // The first missing child view is reported by its resource name.
        int id;
        // Order decides the error message: only the first missing view is reported even if several
        // are absent. With et_font_size and et_row_space found but et_scale and sp_align missing,
        // the break happens with id = R.id.et_scale and sp_align is never searched.
        missingId: {
            id = R.id.et_font_size;
            EditText etFontSize = ViewBindings.findChildViewById(rootView, id);
            if (etFontSize == null) {
                break missingId;
            }

            id = R.id.et_row_space;
            EditText etRowSpace = ViewBindings.findChildViewById(rootView, id);
            if (etRowSpace == null) {
                break missingId;
            }

            id = R.id.et_scale;
            EditText etScale = ViewBindings.findChildViewById(rootView, id);
            if (etScale == null) {
                break missingId;
            }

            id = R.id.lyt_backgroundColor;
            LinearLayout lytBackgroundColor = ViewBindings.findChildViewById(rootView, id);
            if (lytBackgroundColor == null) {
                break missingId;
            }

            id = R.id.lyt_color;
            LinearLayout lytColor = ViewBindings.findChildViewById(rootView, id);
            if (lytColor == null) {
                break missingId;
            }

            id = R.id.sp_align;
            Spinner spAlign = ViewBindings.findChildViewById(rootView, id);
            if (spAlign == null) {
                break missingId;
            }

            id = R.id.sw_restoreDefault;
            SwitchCompat swRestoreDefault = ViewBindings.findChildViewById(rootView, id);
            if (swRestoreDefault == null) {
                break missingId;
            }

            id = R.id.sw_transparent;
            SwitchCompat swTransparent = ViewBindings.findChildViewById(rootView, id);
            if (swTransparent == null) {
                break missingId;
            }

            // All eight lookups succeeded here; the cast throws ClassCastException if the layout's
            // root is not a LinearLayout.
            return new FragmentSettingBinding((LinearLayout) rootView, etFontSize, etRowSpace,
                    etScale, lytBackgroundColor, lytColor, spAlign, swRestoreDefault,
                    swTransparent);
        }
        // getResourceName gives the package:type/entry form, for example
        // com.calsanor.symeditor:id/et_scale.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so a caller never receives a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
