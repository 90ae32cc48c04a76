/*
 * Binding for fragment_asciimath, which exposes no child views. inflate produces the root
 * LinearLayout, and bind only null-checks and casts it.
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

public final class FragmentAsciimathBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentAsciimathBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAsciimathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAsciimathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout root.
        // Attaching, if requested, happens next.
        View root = inflater.inflate(R.layout.fragment_asciimath, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAsciimathBinding bind(@NonNull View rootView) {
        // This is a runtime guard behind the @NonNull annotation. Without it, casting null would
        // succeed and getRoot() would later return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        return new FragmentAsciimathBinding((LinearLayout) rootView);
    }
}
