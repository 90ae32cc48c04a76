/*
 * Gives typed access to the int_cmds layout: a LinearLayout root holding a GridLayout and an inner
 * LinearLayout. bind looks up the grid, then the inner layout, and throws with the resource name
 * of the first one absent. inflate creates the tree, attaches it if asked, and delegates to bind.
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

public final class IntCmdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridLayout intGlyt;

    @NonNull
    public final LinearLayout intLyt;

    private IntCmdsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout intGlyt,
            @NonNull LinearLayout intLyt) {
        this.rootView = rootView;
        this.intGlyt = intGlyt;
        this.intLyt = intLyt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntCmdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntCmdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; addView does the attaching.
        View root = inflater.inflate(R.layout.int_cmds, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntCmdsBinding bind(@NonNull View rootView) {
        // The first missing child view is reported by its resource name.
        int id;
        // Each break leaves id holding the lookup that failed; intGlyt present and intLyt absent
        // gives id = R.id.intLyt.
        missingId: {
            id = R.id.intGlyt;
            GridLayout intGlyt = ViewBindings.findChildViewById(rootView, id);
            if (intGlyt == null) {
                break missingId;
            }

            id = R.id.intLyt;
            LinearLayout intLyt = ViewBindings.findChildViewById(rootView, id);
            if (intLyt == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new IntCmdsBinding((LinearLayout) rootView, intGlyt, intLyt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
