/*
 * Gives typed access to the views of the formulabar_cmds layout: an ImageButton child and the root
 * LinearLayout, which is handed out both as the root and as formulaLyt. Callers either inflate the
 * layout through an inflate overload, which ends in bind, or pass an existing view straight to
 * bind. bind checks that the button exists before building the holder, so a binding it returns
 * never holds a null view.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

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
        // Uses no parent and no attachment, so the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormulabarCmdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it; the addView below does any attaching.
        View root = inflater.inflate(R.layout.formulabar_cmds, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormulabarCmdsBinding bind(@NonNull View rootView) {
        // The root view itself serves as formulaLyt; a missing child is reported by its resource name.
        LinearLayout formulaLyt = (LinearLayout) rootView;

        int id;
        // Each failed lookup breaks out of this labeled block to the single error path after it,
        // skipping the return.
        missingId: {
            id = R.id.showHideBt;
            ImageButton showHideBt = ViewBindings.findChildViewById(rootView, id);
            if (showHideBt == null) {
                break missingId;
            }

            return new FormulabarCmdsBinding((LinearLayout) rootView, formulaLyt, showHideBt);
        }
        // id still holds the identifier of the lookup that failed, so the message names that exact
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
