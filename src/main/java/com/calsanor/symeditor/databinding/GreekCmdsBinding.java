/*
 * Gives typed access to the greek_cmds layout: a LinearLayout root holding a GridLayout and an
 * inner LinearLayout. bind resolves the grid and then the inner layout, and throws a
 * NullPointerException naming the first one missing. inflate creates the tree, optionally attaches
 * it to parent, and passes it to bind.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class GreekCmdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridLayout greekGlyt;

    @NonNull
    public final LinearLayout greekLyt;

    private GreekCmdsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout greekGlyt,
            @NonNull LinearLayout greekLyt) {
        this.rootView = rootView;
        this.greekGlyt = greekGlyt;
        this.greekLyt = greekLyt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GreekCmdsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GreekCmdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.greek_cmds, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreekCmdsBinding bind(@NonNull View rootView) {
        // The first missing child view is reported by its resource name.
        int id;
        // id is set before each lookup, so a break carries the failed identifier: greekGlyt found
        // and greekLyt missing leaves id = R.id.greekLyt.
        missingId: {
            id = R.id.greekGlyt;
            GridLayout greekGlyt = ViewBindings.findChildViewById(rootView, id);
            if (greekGlyt == null) {
                break missingId;
            }

            id = R.id.greekLyt;
            LinearLayout greekLyt = ViewBindings.findChildViewById(rootView, id);
            if (greekLyt == null) {
                break missingId;
            }

            // Reached only with both children found; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new GreekCmdsBinding((LinearLayout) rootView, greekGlyt, greekLyt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
