/*
 * Binds the logic_cmds layout: a LinearLayout root that must contain the GridLayout logicGlyt and
 * the LinearLayout logicLyt. inflate builds the tree and passes it to bind, which looks up both
 * children by id in that order. bind throws if either child is missing, so any binding it returns
 * has non-null fields.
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

public final class LogicCmdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout logicGlyt;

  @NonNull
  public final LinearLayout logicLyt;

  private LogicCmdsBinding(@NonNull LinearLayout rootView, @NonNull GridLayout logicGlyt,
      @NonNull LinearLayout logicLyt) {
    this.rootView = rootView;
    this.logicGlyt = logicGlyt;
    this.logicLyt = logicLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogicCmdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogicCmdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent set layout params, and the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.logic_cmds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogicCmdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so a null result breaks to the throw with that
    // view's id; if logicGlyt is missing, logicLyt is never searched.
    missingId: {
      GridLayout logicGlyt = ViewBindings.findChildViewById(rootView, id = R.id.logicGlyt);
      if (logicGlyt == null) {
        break missingId;
      }

      LinearLayout logicLyt = ViewBindings.findChildViewById(rootView, id = R.id.logicLyt);
      if (logicLyt == null) {
        break missingId;
      }

      return new LogicCmdsBinding((LinearLayout) rootView, logicGlyt, logicLyt);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
