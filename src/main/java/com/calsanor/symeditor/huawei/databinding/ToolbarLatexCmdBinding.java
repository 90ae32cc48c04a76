/*
 * Binds the LaTeX command toolbar layout, keeping its tab layouts and a horizontal scroll view in
 * final fields. inflate builds the tree from R.layout.toolbar_latex_cmd and passes the root to
 * bind, which looks up each required child by id in a fixed order and throws on the first one it
 * cannot find. Unlike the other fields, formulaContentLyt is not looked up: bind uses the root
 * view itself, so it and getRoot() return the same object.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class ToolbarLatexCmdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrowTabLyt;

  @NonNull
  public final LinearLayout commonTabLyt;

  /**
   * The only bound child that is not a LinearLayout; the result of findChildViewById is cast to
   * this type on assignment, so a view of another type under this id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final HorizontalScrollView formulaCmdsHsv;

  /**
   * Same object as rootView, so changes to its children change the root's children too.
   */
  @NonNull
  public final LinearLayout formulaContentLyt;

  @NonNull
  public final LinearLayout geometryTabLyt;

  @NonNull
  public final LinearLayout greekTabLyt;

  @NonNull
  public final LinearLayout intTabLyt;

  @NonNull
  public final LinearLayout logicTabLyt;

  @NonNull
  public final LinearLayout matrixTabLyt;

  @NonNull
  public final LinearLayout setTabLyt;

  private ToolbarLatexCmdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout arrowTabLyt,
      @NonNull LinearLayout commonTabLyt, @NonNull HorizontalScrollView formulaCmdsHsv,
      @NonNull LinearLayout formulaContentLyt, @NonNull LinearLayout geometryTabLyt,
      @NonNull LinearLayout greekTabLyt, @NonNull LinearLayout intTabLyt,
      @NonNull LinearLayout logicTabLyt, @NonNull LinearLayout matrixTabLyt,
      @NonNull LinearLayout setTabLyt) {
    this.rootView = rootView;
    this.arrowTabLyt = arrowTabLyt;
    this.commonTabLyt = commonTabLyt;
    this.formulaCmdsHsv = formulaCmdsHsv;
    this.formulaContentLyt = formulaContentLyt;
    this.geometryTabLyt = geometryTabLyt;
    this.greekTabLyt = greekTabLyt;
    this.intTabLyt = intTabLyt;
    this.logicTabLyt = logicTabLyt;
    this.matrixTabLyt = matrixTabLyt;
    this.setTabLyt = setTabLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLatexCmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLatexCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below, so parent only provides layout params; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.toolbar_latex_cmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLatexCmdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The lookup order decides which id is reported when several views are missing: the arrow tab
    // first, then common, the scroll view, then geometry through set.
    missingId: {
      id = R.id.arrowTabLyt;
      LinearLayout arrowTabLyt = ViewBindings.findChildViewById(rootView, id);
      if (arrowTabLyt == null) {
        break missingId;
      }

      id = R.id.commonTabLyt;
      LinearLayout commonTabLyt = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLyt == null) {
        break missingId;
      }

      id = R.id.formulaCmdsHsv;
      HorizontalScrollView formulaCmdsHsv = ViewBindings.findChildViewById(rootView, id);
      if (formulaCmdsHsv == null) {
        break missingId;
      }

      // The root itself is used as the formula content layout, so no id lookup happens and this
      // step cannot break out of the block; id keeps the scroll view's id until geometry is tried.
      LinearLayout formulaContentLyt = (LinearLayout) rootView;

      id = R.id.geometryTabLyt;
      LinearLayout geometryTabLyt = ViewBindings.findChildViewById(rootView, id);
      if (geometryTabLyt == null) {
        break missingId;
      }

      id = R.id.greekTabLyt;
      LinearLayout greekTabLyt = ViewBindings.findChildViewById(rootView, id);
      if (greekTabLyt == null) {
        break missingId;
      }

      id = R.id.intTabLyt;
      LinearLayout intTabLyt = ViewBindings.findChildViewById(rootView, id);
      if (intTabLyt == null) {
        break missingId;
      }

      id = R.id.logicTabLyt;
      LinearLayout logicTabLyt = ViewBindings.findChildViewById(rootView, id);
      if (logicTabLyt == null) {
        break missingId;
      }

      id = R.id.matrixTabLyt;
      LinearLayout matrixTabLyt = ViewBindings.findChildViewById(rootView, id);
      if (matrixTabLyt == null) {
        break missingId;
      }

      id = R.id.setTabLyt;
      LinearLayout setTabLyt = ViewBindings.findChildViewById(rootView, id);
      if (setTabLyt == null) {
        break missingId;
      }

      return new ToolbarLatexCmdBinding((LinearLayout) rootView, arrowTabLyt, commonTabLyt,
          formulaCmdsHsv, formulaContentLyt, geometryTabLyt, greekTabLyt, intTabLyt, logicTabLyt,
          matrixTabLyt, setTabLyt);
    }
    // id is the one whose lookup returned null, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
