/*
 * Wraps the root of the greek_keyboard layout as a ConstraintLayout binding that exposes no
 * children, so bind only rejects null and casts. inflate creates the tree, optionally attaches it,
 * and then calls bind.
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

public final class GreekKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private GreekKeyboardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GreekKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GreekKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; attaching is left to addView.
        View root = inflater.inflate(R.layout.greek_keyboard, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreekKeyboardBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails with ClassCastException.
        return new GreekKeyboardBinding((ConstraintLayout) rootView);
    }
}
