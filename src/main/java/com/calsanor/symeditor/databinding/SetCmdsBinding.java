/*
 * Binds the set_cmds layout: a LinearLayout root that must contain the GridLayout setGlyt and the
 * LinearLayout setLyt. inflate builds the tree and passes it to bind, which looks up the two
 * children in that order. bind throws naming the first missing id, so a returned binding always
 * has both views.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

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
  public static SetCmdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets parent set layout params while the addView below attaches;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.set_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetCmdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names the view that was not found;
      // setLyt is never searched if setGlyt is missing.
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

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new SetCmdsBinding((LinearLayout) rootView, setGlyt, setLyt);
    }
    // The int id becomes its package:type/entry name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
