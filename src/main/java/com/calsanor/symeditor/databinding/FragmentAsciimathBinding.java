/*
 * Wraps the root of the fragment_asciimath layout as a LinearLayout binding with no child fields,
 * so bind only checks for null and casts. A view is either created through inflate, which defers
 * to bind, or an existing view is bound directly.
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
    public static FragmentAsciimathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; attachment happens solely through addView.
        View root = inflater.inflate(R.layout.fragment_asciimath, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAsciimathBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming the parameter, before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with ClassCastException.
        return new FragmentAsciimathBinding((LinearLayout) rootView);
    }
}
