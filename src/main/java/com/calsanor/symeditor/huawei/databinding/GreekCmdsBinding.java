/*
 * Binds the greek_cmds layout and exposes two children of its LinearLayout root, greekGlyt and
 * greekLyt. inflate produces the tree for bind, which fetches both children in that order. The
 * first absent child aborts the binding with a NullPointerException naming its resource, so a
 * returned binding always has both fields set.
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GreekCmdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only. The false flag keeps the inflated root as the
        // return value.
        View root = inflater.inflate(R.layout.greek_cmds, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreekCmdsBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its resource ID for the error message.
        int id;
        // Each missing child breaks to the throw below with its ID stored in id.
        missingId: {
            // If both children are absent, this lookup fails first, so the message names
            // greekGlyt.
            GridLayout greekGlyt = ViewBindings.findChildViewById(rootView, R.id.greekGlyt);
            if (greekGlyt == null) {
                id = R.id.greekGlyt;
                break missingId;
            }

            // Looked up only once greekGlyt exists.
            LinearLayout greekLyt = ViewBindings.findChildViewById(rootView, R.id.greekLyt);
            if (greekLyt == null) {
                id = R.id.greekLyt;
                break missingId;
            }

            // Success leaves through return, so the throw after the block is not reached.
            return new GreekCmdsBinding((LinearLayout) rootView, greekGlyt, greekLyt);
        }
        // The error uses the resource name of the ID set before the break.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
