/*
 * Wraps the root of the fragment_mathml layout as a LinearLayout binding with no child fields, so
 * bind only rejects null and casts. inflate creates the tree, optionally attaches it, and
 * delegates to bind.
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

public final class FragmentMathmlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentMathmlBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMathmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMathmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; attachment is left to addView.
        View root = inflater.inflate(R.layout.fragment_mathml, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMathmlBinding bind(@NonNull View rootView) {
        // A null root stops here with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is another class.
        return new FragmentMathmlBinding((LinearLayout) rootView);
    }
}
