/*
 * Gives typed access to the activity_main layout: a RelativeLayout root with nine identified
 * children, including a BottomNavigationView, a FrameLayout and four image buttons. Both inflate
 * overloads create the view tree and end in bind. bind looks up each child by id in a fixed order,
 * then either builds the binding from all nine or throws a NullPointerException naming the first
 * one absent. Once a binding is built, every field refers to a view in that one tree and none is
 * null.
 */
package com.calsanor.symeditor.huawei.databinding;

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
import com.calsanor.symeditor.huawei.R;

/**
 * The fields are final and set only by the private constructor, so a binding never switches to
 * another view tree.
 */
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
   * Private, so the only way in is bind, after every child has been found.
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
    // Returns the root typed as RelativeLayout, the class bind casts it to.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterward only on request. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in the order listed, and id always names the current one. If copy_latex_bt
      // and editor_header_lyt exist but editor_manual_lyt does not, the break leaves id at
      // R.id.editor_manual_lyt, and the six later lookups are skipped.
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
      // The generic lookup is cast to BottomNavigationView on assignment, so a view of another
      // class under this id throws ClassCastException rather than being treated as missing.
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.preview_latex_bt;
      ImageButton previewLatexBt = ViewBindings.findChildViewById(rootView, id);
      if (previewLatexBt == null) {
        break missingId;
      }

      // All nine children are non-null here. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, copyLatexBt, editorHeaderLyt,
          editorManualLyt, editorVisualLyt, fragmentContent, insertLatexBt, manualBt, navigation,
          previewLatexBt);
    }
    // Converts the failing numeric id into its resource name, so the message reads as a layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
