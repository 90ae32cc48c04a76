/*
 * Wraps the toolbar_latex_cmd layout into one object holding its root LinearLayout, a
 * HorizontalScrollView and eight child LinearLayouts. The layouts are looked up by ID, and the
 * field formulaContentLyt is the root view itself. Callers inflate the layout through inflate,
 * which hands the new view to bind, or pass an existing view straight to bind. bind checks the
 * lookups in order and throws at the first missing ID. So a returned binding has no null field,
 * and rootView and formulaContentLyt are the same object.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class ToolbarLatexCmdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrowTabLyt;

  @NonNull
  public final LinearLayout commonTabLyt;

  @NonNull
  public final HorizontalScrollView formulaCmdsHsv;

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
    // No parent is used, so the root is created without parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLatexCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the result even when attaching
    // is requested; the manual addView below then attaches it, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.toolbar_latex_cmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLatexCmdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that can fail first sets id, so after a break id names the first missing view
    // for the exception message.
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

      // This field is the root itself, not a child lookup, so it gets no ID check and id is not
      // updated; the cast throws ClassCastException if the root is not a LinearLayout.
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

      // formulaContentLyt and the cast rootView passed here are the same instance, giving two
      // fields that refer to one view.
      return new ToolbarLatexCmdBinding((LinearLayout) rootView, arrowTabLyt, commonTabLyt,
          formulaCmdsHsv, formulaContentLyt, geometryTabLyt, greekTabLyt, intTabLyt, logicTabLyt,
          matrixTabLyt, setTabLyt);
    }
    // Only reached after a break; the numeric ID is turned into its resource name so the
    // NullPointerException names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
