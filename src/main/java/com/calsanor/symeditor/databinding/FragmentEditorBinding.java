/*
 * Gives typed access to the fragment_editor layout: a LinearLayout root holding an EditText and a
 * WebView. bind looks the two children up in a fixed order, stops at the first one not found, and
 * reports it by resource name; only when both exist is the binding built. inflate creates the
 * tree, optionally attaches it to a parent, and then binds it.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class FragmentEditorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText inputEdt;

    @NonNull
    public final WebView webview;

    private FragmentEditorBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEdt,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.inputEdt = inputEdt;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout params for the root.
        View root = inflater.inflate(R.layout.fragment_editor, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditorBinding bind(@NonNull View rootView) {
        // The first missing child view is reported by its resource name.
        int id;
        // Each lookup first stores its identifier in id, so a break leaves id naming the view that
        // failed; if input_edt is found but webview is not, id equals R.id.webview at the break.
        missingId: {
            id = R.id.input_edt;
            EditText inputEdt = ViewBindings.findChildViewById(rootView, id);
            if (inputEdt == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded, so neither public field is ever null.
            return new FragmentEditorBinding((LinearLayout) rootView, inputEdt, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
