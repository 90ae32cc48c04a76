/*
 * Binds the pop_up_item layout: a LinearLayout root holding the ImageView item_icon and the
 * TextView item_name, exposed as itemIcon and itemName. inflate builds the tree and calls bind.
 * bind finds the icon first and then the name, and throws naming the first missing id, so any
 * returned binding has both views.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class PopUpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  private PopUpItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching happens only in the addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned inside each lookup call, so the break carries the id of the view that came
    // back null; if item_icon is missing, item_name is not searched.
    missingId: {
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id = R.id.item_icon);
      if (itemIcon == null) {
        break missingId;
      }

      TextView itemName = ViewBindings.findChildViewById(rootView, id = R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException otherwise.
      return new PopUpItemBinding((LinearLayout) rootView, itemIcon, itemName);
    }
    // getResourceName gives the package:type/entry name of that id, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
