/*
 * Binding for int_keyboard, whose root is a ConstraintLayout with no child fields. inflate creates
 * the root, and bind verifies and casts it.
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
    public static IntKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater hands back the layout root rather than parent.
        View root = inflater.inflate(R.layout.int_keyboard, parent, false);
        if (attachToParent) {
            // A null parent fails here if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntKeyboardBinding bind(@NonNull View rootView) {
        // A null rootView throws here, because a cast of null would otherwise succeed and store
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a ConstraintLayout.
        return new IntKeyboardBinding((ConstraintLayout) rootView);
    }
}
