/*
 * Wraps the root of the int_keyboard layout as a ConstraintLayout binding with no child fields, so
 * bind only rejects null and casts. inflate creates the tree, optionally attaches it, and then
 * binds it.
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

public final class IntKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private IntKeyboardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; attaching happens through addView.
        View root = inflater.inflate(R.layout.int_keyboard, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntKeyboardBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a ConstraintLayout.
        return new IntKeyboardBinding((ConstraintLayout) rootView);
    }
}
