/*
 * Wraps the toolbar_code_editor layout so callers reach its root LinearLayout and eight
 * ImageButtons as fields instead of finding each one by ID. A caller either inflates the layout
 * through one of the inflate overloads, which pass the new view to bind, or hands an already
 * inflated view straight to bind. bind looks up the buttons one after another and stops at the
 * first one not found, throwing with that ID's resource name. So any binding that is returned has
 * every field set, and no field is ever null.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class ToolbarCodeEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton codeToolbarClearBt;

  @NonNull
  public final ImageButton codeToolbarCopyBt;

  @NonNull
  public final ImageButton codeToolbarLeftBt;

  @NonNull
  public final ImageButton codeToolbarPasteBt;

  @NonNull
  public final ImageButton codeToolbarRightBt;

  @NonNull
  public final ImageButton codeToolbarSaveBt;

  @NonNull
  public final ImageButton codeToolbarSettingsBt;

  @NonNull
  public final ImageButton codeToolbarShareBt;

  private ToolbarCodeEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton codeToolbarClearBt, @NonNull ImageButton codeToolbarCopyBt,
      @NonNull ImageButton codeToolbarLeftBt, @NonNull ImageButton codeToolbarPasteBt,
      @NonNull ImageButton codeToolbarRightBt, @NonNull ImageButton codeToolbarSaveBt,
      @NonNull ImageButton codeToolbarSettingsBt, @NonNull ImageButton codeToolbarShareBt) {
    this.rootView = rootView;
    this.codeToolbarClearBt = codeToolbarClearBt;
    this.codeToolbarCopyBt = codeToolbarCopyBt;
    this.codeToolbarLeftBt = codeToolbarLeftBt;
    this.codeToolbarPasteBt = codeToolbarPasteBt;
    this.codeToolbarRightBt = codeToolbarRightBt;
    this.codeToolbarSaveBt = codeToolbarSaveBt;
    this.codeToolbarSettingsBt = codeToolbarSettingsBt;
    this.codeToolbarShareBt = codeToolbarShareBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCodeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached; the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCodeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when true was asked for, so the returned view is the
    // layout root rather than the parent, which bind needs; parent, when not null, still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.toolbar_code_editor, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCodeEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding exactly the first missing ID for the error built below.
    missingId: {
      id = R.id.code_toolbar_clear_bt;
      ImageButton codeToolbarClearBt = ViewBindings.findChildViewById(rootView, id);
      if (codeToolbarClearBt == null) {
        break missingId;
      }

      id = R.id.code_toolbar_copy_bt;
      ImageButton codeToolbarCopyBt = ViewBindings.findChildViewById(rootView, id);
      if (codeToolbarCopyBt == null) {
        break missingId;
      }

      id = R.id.code_toolbar_left_bt;
      ImageButton codeToolbarLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (codeToolbarLeftBt == null) {
        break missingId;
      }

      id = R.id.code_toolbar_paste_bt;
      ImageButton codeToolbarPasteBt = ViewBindings.findChildViewById(rootView, id);
      if (codeToolbarPasteBt == null) {
        break missingId;
      }

      id = R.id.code_toolbar_right_bt;
      ImageButton codeToolbarRightBt = ViewBindings.findChildViewById(rootView, id);
      if (codeToolbarRightBt == null) {
        break missingId;
      }

      id = R.id.code_toolbar_save_bt;
      ImageButton codeToolbarSaveBt = ViewBindings.findChildViewById(rootView, id);
      if (codeToolbarSaveBt == null) {
        break missingId;
      }

      id = R.id.code_toolbar_settings_bt;
      ImageButton codeToolbarSettingsBt = ViewBindings.findChildViewById(rootView, id);
      if (codeToolbarSettingsBt == null) {
        break missingId;
      }

      id = R.id.code_toolbar_share_bt;
      ImageButton codeToolbarShareBt = ViewBindings.findChildViewById(rootView, id);
      if (codeToolbarShareBt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with ClassCastException after all eight buttons were found.
      return new ToolbarCodeEditorBinding((LinearLayout) rootView, codeToolbarClearBt,
          codeToolbarCopyBt, codeToolbarLeftBt, codeToolbarPasteBt, codeToolbarRightBt,
          codeToolbarSaveBt, codeToolbarSettingsBt, codeToolbarShareBt);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // package:type/entry name so the message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
