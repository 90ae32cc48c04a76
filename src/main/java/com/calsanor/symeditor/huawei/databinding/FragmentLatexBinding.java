/*
 * Binding for fragment_latex, a layout with no children to expose. inflate creates the root
 * LinearLayout, and bind wraps it after a null check and a cast.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calsanor.symeditor.huawei.R;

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
    public static FragmentLatexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root itself comes back. Attaching to parent is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_latex, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLatexBinding bind(@NonNull View rootView) {
        // A null rootView fails here with the message "rootView", instead of a null root being
        // stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new FragmentLatexBinding((LinearLayout) rootView);
    }
}
