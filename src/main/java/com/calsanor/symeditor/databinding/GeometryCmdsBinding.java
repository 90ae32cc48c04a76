/*
 * Gives typed access to the geometry_cmds layout: a LinearLayout root holding a GridLayout and a
 * nested LinearLayout. bind finds the grid first and the inner layout second, and throws at the
 * first one missing with its resource name in the message. inflate creates the tree, optionally
 * attaches it to parent, and then calls bind.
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

public final class GeometryCmdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridLayout geometryGlyt;

    @NonNull
    public final LinearLayout geometryLyt;

    private GeometryCmdsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout geometryGlyt,
            @NonNull LinearLayout geometryLyt) {
        this.rootView = rootView;
        this.geometryGlyt = geometryGlyt;
        this.geometryLyt = geometryLyt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeometryCmdsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeometryCmdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; attachment happens through addView.
        View root = inflater.inflate(R.layout.geometry_cmds, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeometryCmdsBinding bind(@NonNull View rootView) {
        // The first missing child view is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so if geometryGlyt is found but geometryLyt is not,
        // the break leaves id = R.id.geometryLyt for the message.
        missingId: {
            id = R.id.geometryGlyt;
            GridLayout geometryGlyt = ViewBindings.findChildViewById(rootView, id);
            if (geometryGlyt == null) {
                break missingId;
            }

            id = R.id.geometryLyt;
            LinearLayout geometryLyt = ViewBindings.findChildViewById(rootView, id);
            if (geometryLyt == null) {
                break missingId;
            }

            // Both children exist at this point; the cast throws ClassCastException if the root is
            // not a LinearLayout.
            return new GeometryCmdsBinding((LinearLayout) rootView, geometryGlyt, geometryLyt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
