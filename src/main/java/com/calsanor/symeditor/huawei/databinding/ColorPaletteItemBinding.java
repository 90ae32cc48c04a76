/*
 * Binds the color_palette_item layout. bind looks up one LinearLayout by id and stores it beside
 * the LinearLayout root, and it throws a NullPointerException naming that id if the lookup fails.
 * inflate builds the tree and calls bind.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class ColorPaletteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public static ColorPaletteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; attaching,
    // when asked, happens on the next line.
    View root = inflater.inflate(R.layout.color_palette_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPaletteItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.color_palette_item_lyt;
      // This is the only lookup, so when the id is absent the error message always names
      // color_palette_item_lyt.
      LinearLayout colorPaletteItemLyt = ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteItemLyt == null) {
        break missingId;
      }

      // colorPaletteItemLyt comes from the id lookup, while rootView comes from casting the
      // argument, which throws ClassCastException if it is not a LinearLayout.
      return new ColorPaletteItemBinding((LinearLayout) rootView, colorPaletteItemLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
