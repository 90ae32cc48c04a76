/*
 * Wraps the root of the geometry_keyboard layout as a ConstraintLayout binding with no child
 * fields, so bind only rejects null and casts. inflate creates the tree, attaches it if asked, and
 * delegates to bind.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsanor.symeditor.R;

public final class GeometryKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private GeometryKeyboardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeometryKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeometryKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; addView does any attaching.
        View root = inflater.inflate(R.layout.geometry_keyboard, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeometryKeyboardBinding bind(@NonNull View rootView) {
        // A null root fails with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout's root is a ConstraintLayout.
        return new GeometryKeyboardBinding((ConstraintLayout) rootView);
    }
}
