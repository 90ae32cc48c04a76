/*
 * Binds fragment_editor and exposes its text input and web view. bind checks the two required
 * children in order, input_edt then webview. The first one missing stops the lookup, and its ID
 * becomes the NullPointerException message, so a layout lacking both reports only input_edt.
 */
package com.calsanor.symeditor.huawei.databinding;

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

import com.calsanor.symeditor.huawei.R;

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
    public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root, not parent, because attachToRoot is false. parent only shapes
        // the layout params.
        View root = inflater.inflate(R.layout.fragment_editor, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditorBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its resource ID for the error message.
        int id;
        // The labeled block lets each failed lookup jump straight to the single throw below.
        // Normal completion never reaches the throw, because the block ends in return.
        missingId: {
            EditText inputEdt = ViewBindings.findChildViewById(rootView, R.id.input_edt);
            if (inputEdt == null) {
                id = R.id.input_edt;
                break missingId;
            }

            // Reached only once inputEdt is known to be non-null.
            WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
            if (webview == null) {
                id = R.id.webview;
                break missingId;
            }

            // Both children were found, so the root, cast to LinearLayout, becomes the binding
            // root.
            return new FragmentEditorBinding((LinearLayout) rootView, inputEdt, webview);
        }
        // Reached only through a break, with id set by the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
