/*
 * Wraps the root of the fragment_latex layout as a LinearLayout binding that exposes no children,
 * so bind just rejects null and casts. inflate creates the tree, attaches it if asked, then calls
 * bind.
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

public final class FragmentLatexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentLatexBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLatexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLatexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the addView below does any attaching.
        View root = inflater.inflate(R.layout.fragment_latex, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLatexBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails with ClassCastException.
        return new FragmentLatexBinding((LinearLayout) rootView);
    }
}
