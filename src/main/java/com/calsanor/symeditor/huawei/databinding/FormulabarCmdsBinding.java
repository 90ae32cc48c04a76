/*
 * Binds the formulabar_cmds layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the required show/hide button and wraps everything in a final
 * binding object. The root LinearLayout is exposed twice, through getRoot() and as formulaLyt.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class FormulabarCmdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout formulaLyt;

    @NonNull
    public final ImageButton showHideBt;

    private FormulabarCmdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formulaLyt,
            @NonNull ImageButton showHideBt) {
        this.rootView = rootView;
        this.formulaLyt = formulaLyt;
        this.showHideBt = showHideBt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormulabarCmdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormulabarCmdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false so the call returns the inflated root rather than parent, which
        // is the view bind must receive.
        View root = inflater.inflate(R.layout.formulabar_cmds, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormulabarCmdsBinding bind(@NonNull View rootView) {
        // The root layout itself serves as formulaLyt.
        LinearLayout formulaLyt = (LinearLayout) rootView;

        // Only showHideBt is looked up. A null result means the layout lacks that ID, and binding
        // fails at once instead of leaving a null field.
        ImageButton showHideBt = ViewBindings.findChildViewById(rootView, R.id.showHideBt);
        if (showHideBt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.showHideBt)));
        }

        // rootView and formulaLyt are the same object, so any change made through either field
        // affects the one view.
        return new FormulabarCmdsBinding((LinearLayout) rootView, formulaLyt, showHideBt);
    }
}
