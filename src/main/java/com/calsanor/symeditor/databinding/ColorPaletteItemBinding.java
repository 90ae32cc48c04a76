/*
 * Binds the color_palette_item layout, exposing its LinearLayout root and one nested LinearLayout
 * found by id. bind returns a binding only when that nested view exists, and otherwise throws
 * NullPointerException naming it.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class ColorPaletteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: bind looks it up among the root's descendants, so it cannot be the
   * root itself.
   */
  @NonNull
  public final LinearLayout colorPaletteItemLyt;

  private ColorPaletteItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorPaletteItemLyt) {
    this.rootView = rootView;
    this.colorPaletteItemLyt = colorPaletteItemLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPaletteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters during inflation but the inflater never attaches; addView
   * does that when asked and needs a non-null parent.
   */
  @NonNull
  public static ColorPaletteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_palette_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPaletteItemBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.color_palette_item_lyt;
      LinearLayout colorPaletteItemLyt = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteItemLyt == null) {
        break missingId;
      }

      return new ColorPaletteItemBinding((LinearLayout) rootView, colorPaletteItemLyt);
    }
    // There is only one lookup, so a failure always reports color_palette_item_lyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
