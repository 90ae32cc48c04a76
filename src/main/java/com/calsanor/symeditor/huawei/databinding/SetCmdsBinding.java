/*
 * Binds the set_cmds layout, a LinearLayout root with a GridLayout, setGlyt, and a LinearLayout,
 * setLyt. inflate creates the tree and passes it to bind. bind looks the two children up by ID in
 * that order and builds the binding only when both are found; otherwise it throws, naming the
 * missing ID.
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

public final class SetCmdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout setGlyt;

  @NonNull
  public final LinearLayout setLyt;

  private SetCmdsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout setGlyt,
      @NonNull LinearLayout setLyt) {
    this.rootView = rootView;
    this.setGlyt = setGlyt;
    this.setLyt = setLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetCmdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetCmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetCmdsBinding bind(@NonNull View rootView) {
    // The labeled block returns on success; every break leaves id at the last ID tried, for the
    // message after the block.
    int id;
    missingId: {
      id = R.id.setGlyt;
      GridLayout setGlyt = ViewBindings.findChildViewById(rootView, id);
      if (setGlyt == null) {
        break missingId;
      }

      id = R.id.setLyt;
      LinearLayout setLyt = ViewBindings.findChildViewById(rootView, id);
      if (setLyt == null) {
        break missingId;
      }

      return new SetCmdsBinding((LinearLayout) rootView, setGlyt, setLyt);
    }
    // Example: with setGlyt found and setLyt missing, id is R.id.setLyt, so the thrown message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
