/*
 * Binds the geometry_cmds layout, exposing a GridLayout and a LinearLayout found under its
 * LinearLayout root. inflate builds the tree and calls bind, which looks up geometryGlyt and then
 * geometryLyt. If either is missing, the first absent one is reported by resource name in a
 * NullPointerException, and no binding is created.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeometryCmdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the inflated root, which bind needs, and
        // parent only shapes its layout params.
        View root = inflater.inflate(R.layout.geometry_cmds, parent, false);
        if (attachToParent) {
            // attachToParent set to true together with a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeometryCmdsBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its resource ID for the error message.
        int id;
        // The labeled block routes every failed lookup to one shared throw after it.
        missingId: {
            // Checked first, so a layout missing both children reports geometryGlyt.
            GridLayout geometryGlyt = ViewBindings.findChildViewById(rootView, R.id.geometryGlyt);
            if (geometryGlyt == null) {
                id = R.id.geometryGlyt;
                break missingId;
            }

            // Runs only when geometryGlyt was found.
            LinearLayout geometryLyt = ViewBindings.findChildViewById(rootView, R.id.geometryLyt);
            if (geometryLyt == null) {
                id = R.id.geometryLyt;
                break missingId;
            }

            // The return leaves the block, so the throw below is skipped on success.
            return new GeometryCmdsBinding((LinearLayout) rootView, geometryGlyt, geometryLyt);
        }
        // The id here is the one set just before the break that reached this point.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
