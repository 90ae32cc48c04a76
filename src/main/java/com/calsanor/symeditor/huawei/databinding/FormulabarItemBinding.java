/*
 * Wraps one formulabar_item layout. inflate creates the views, and bind finds the single required
 * image view inside the root LinearLayout and stores both in a final binding object.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class FormulabarItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView formulabarItemImg;

    private FormulabarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView formulabarItemImg) {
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormulabarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root rather than parent.
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.formulabar_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent ends in a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormulabarItemBinding bind(@NonNull View rootView) {
        // If formulabar_item_img is absent, the error message carries its resource name from
        // getResourceName, not the raw integer ID.
        ImageView formulabarItemImg = ViewBindings.findChildViewById(rootView, R.id.formulabar_item_img);
        if (formulabarItemImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.formulabar_item_img)));
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new FormulabarItemBinding((LinearLayout) rootView, formulabarItemImg);
    }
}
