/*
 * Wraps the root of the keyboard layout as a LinearLayout binding that exposes no children, so
 * bind only rejects null and casts. inflate creates the tree, attaches it if asked, and delegates
 * to bind.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsanor.symeditor.R;

public final class KeyboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private KeyboardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; the addView below does any attaching.
        View root = inflater.inflate(R.layout.keyboard, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyboardBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class fails with ClassCastException.
        return new KeyboardBinding((LinearLayout) rootView);
    }
}
