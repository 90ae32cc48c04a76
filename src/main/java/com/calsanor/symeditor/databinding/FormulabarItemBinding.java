/*
 * Gives typed access to the formulabar_item layout: its LinearLayout root and a required ImageView
 * child. inflate builds the view tree, optionally attaches it, and hands it to bind. bind looks
 * the image up under the root and throws a NullPointerException naming the resource if it is
 * absent, so it never returns a binding with a null image.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class FormulabarItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView formulabarItemImg;

    private FormulabarItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView formulabarItemImg) {
        this.rootView = rootView;
        this.formulabarItemImg = formulabarItemImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormulabarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormulabarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.formulabar_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormulabarItemBinding bind(@NonNull View rootView) {
        // A missing child view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.formulabar_item_img;
            ImageView formulabarItemImg = ViewBindings.findChildViewById(rootView, id);
            if (formulabarItemImg == null) {
                break missingId;
            }

            // Reached only after the image was found; the cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new FormulabarItemBinding((LinearLayout) rootView, formulabarItemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
