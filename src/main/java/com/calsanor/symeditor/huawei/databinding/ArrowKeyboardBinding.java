/*
 * Wraps the arrow_keyboard layout and keeps only its ConstraintLayout root. inflate builds the
 * tree, and bind casts the root without any id lookups.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calsanor.symeditor.huawei.R;

/**
 * The type Arrow keyboard binding.
 */
public final class ArrowKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ArrowKeyboardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArrowKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArrowKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, which bind casts.
        View root = inflater.inflate(R.layout.arrow_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArrowKeyboardBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message rootView for a null argument, since the
        // annotation alone does not stop a caller from passing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child view is required, so besides null the only failure is a root that is not a
        // ConstraintLayout, which throws ClassCastException here.
        return new ArrowKeyboardBinding((ConstraintLayout) rootView);
    }
}
