/*
 * Binds the int_cmds layout, exposing intGlyt (a GridLayout) and intLyt (a LinearLayout) from
 * under its LinearLayout root. inflate passes the fresh tree to bind, which checks intGlyt and
 * then intLyt. A missing child stops binding with a NullPointerException naming the first one not
 * found.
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntCmdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated root, not parent, is returned because attachToRoot is false. parent only
        // informs the layout params.
        View root = inflater.inflate(R.layout.int_cmds, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntCmdsBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its resource ID for the error message.
        int id;
        // The labeled block sends any failed lookup to the single throw after it.
        missingId: {
            // Checked first, so when both are missing, intGlyt is the one reported.
            GridLayout intGlyt = ViewBindings.findChildViewById(rootView, R.id.intGlyt);
            if (intGlyt == null) {
                id = R.id.intGlyt;
                break missingId;
            }

            // Reached only after intGlyt was found.
            LinearLayout intLyt = ViewBindings.findChildViewById(rootView, R.id.intLyt);
            if (intLyt == null) {
                id = R.id.intLyt;
                break missingId;
            }

            // Returning exits the block, so the throw runs only after a break.
            return new IntCmdsBinding((LinearLayout) rootView, intGlyt, intLyt);
        }
        // Converts the failing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
