/*
 * Binds the main screen's layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * R.layout.activity_main and passes the root to bind, which looks up nine required views: four
 * image buttons, three linear layouts, a frame layout and a bottom navigation view. It then passes
 * them to the private constructor. The resulting object only holds these references for the
 * screen's code to use, and bind throws an exception naming the first view it cannot find.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calsanor.symeditor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton copyLatexBt;

  @NonNull
  public final LinearLayout editorHeaderLyt;

  @NonNull
  public final LinearLayout editorManualLyt;

  @NonNull
  public final LinearLayout editorVisualLyt;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageButton insertLatexBt;

  @NonNull
  public final ImageButton manualBt;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ImageButton previewLatexBt;

  /**
   * Private, so every instance comes through bind with all nine views already checked for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton copyLatexBt,
      @NonNull LinearLayout editorHeaderLyt, @NonNull LinearLayout editorManualLyt,
      @NonNull LinearLayout editorVisualLyt, @NonNull FrameLayout fragmentContent,
      @NonNull ImageButton insertLatexBt, @NonNull ImageButton manualBt,
      @NonNull BottomNavigationView navigation, @NonNull ImageButton previewLatexBt) {
    this.rootView = rootView;
    this.copyLatexBt = copyLatexBt;
    this.editorHeaderLyt = editorHeaderLyt;
    this.editorManualLyt = editorManualLyt;
    this.editorVisualLyt = editorVisualLyt;
    this.fragmentContent = fragmentContent;
    this.insertLatexBt = insertLatexBt;
    this.manualBt = manualBt;
    this.navigation = navigation;
    this.previewLatexBt = previewLatexBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies layout params. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Kept outside the block so that the throw below can report which lookup failed.
    int id;
    // Checks run in field order, from copy_latex_bt to preview_latex_bt, and the first missing
    // view ends the block. Example: with only navigation absent, the eight views before it are
    // found and id is left at R.id.navigation.
    missingId: {
      id = R.id.copy_latex_bt;
      ImageButton copyLatexBt = ViewBindings.findChildViewById(rootView, id);
      if (copyLatexBt == null) {
        break missingId;
      }

      id = R.id.editor_header_lyt;
      LinearLayout editorHeaderLyt = ViewBindings.findChildViewById(rootView, id);
      if (editorHeaderLyt == null) {
        break missingId;
      }

      id = R.id.editor_manual_lyt;
      LinearLayout editorManualLyt = ViewBindings.findChildViewById(rootView, id);
      if (editorManualLyt == null) {
        break missingId;
      }

      id = R.id.editor_visual_lyt;
      LinearLayout editorVisualLyt = ViewBindings.findChildViewById(rootView, id);
      if (editorVisualLyt == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.insert_latex_bt;
      ImageButton insertLatexBt = ViewBindings.findChildViewById(rootView, id);
      if (insertLatexBt == null) {
        break missingId;
      }

      id = R.id.manual_bt;
      ImageButton manualBt = ViewBindings.findChildViewById(rootView, id);
      if (manualBt == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.preview_latex_bt;
      ImageButton previewLatexBt = ViewBindings.findChildViewById(rootView, id);
      if (previewLatexBt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // lookups succeed.
      return new ActivityMainBinding((RelativeLayout) rootView, copyLatexBt, editorHeaderLyt,
          editorManualLyt, editorVisualLyt, fragmentContent, insertLatexBt, manualBt, navigation,
          previewLatexBt);
    }
    // Only reached by a break. The numeric id becomes a package:id/entry name, such as the
    // navigation entry in the example above, and is appended to the message of a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
