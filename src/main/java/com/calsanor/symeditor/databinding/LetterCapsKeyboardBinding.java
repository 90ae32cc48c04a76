/*
 * Wraps the root of the letter_caps_keyboard layout as a ConstraintLayout binding with no child
 * fields, so bind only rejects null and casts. inflate creates the tree, optionally attaches it to
 * parent, and then calls bind.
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

public final class LetterCapsKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LetterCapsKeyboardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LetterCapsKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LetterCapsKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies the root's layout params.
        View root = inflater.inflate(R.layout.letter_caps_keyboard, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LetterCapsKeyboardBinding bind(@NonNull View rootView) {
        // A null root stops here with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout's root is a ConstraintLayout.
        return new LetterCapsKeyboardBinding((ConstraintLayout) rootView);
    }
}
