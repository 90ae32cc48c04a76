/*
 * Binds the activity_preview layout: a LinearLayout root holding an ImageView, two TextViews and
 * four ImageButtons. The inflate overloads create the tree and call bind, which looks up those
 * seven children by id in order. It stops at the first one absent and reports it by resource name,
 * or else passes all of them to the private constructor. Callers then read the public final fields
 * directly.
 */
package com.calsanor.symeditor.huawei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.huawei.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView latexTv;

  @NonNull
  public final ImageButton previewCopyLatexBt;

  @NonNull
  public final ImageView previewImgv;

  @NonNull
  public final ImageButton previewSaveAlbumBt;

  @NonNull
  public final ImageButton previewShareLatexBt;

  @NonNull
  public final ImageButton previewSharePngBt;

  @NonNull
  public final TextView resolutionTv;

  /**
   * Private, so a binding exists only once bind has found all seven children.
   */
  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView latexTv,
      @NonNull ImageButton previewCopyLatexBt, @NonNull ImageView previewImgv,
      @NonNull ImageButton previewSaveAlbumBt, @NonNull ImageButton previewShareLatexBt,
      @NonNull ImageButton previewSharePngBt, @NonNull TextView resolutionTv) {
    this.rootView = rootView;
    this.latexTv = latexTv;
    this.previewCopyLatexBt = previewCopyLatexBt;
    this.previewImgv = previewImgv;
    this.previewSaveAlbumBt = previewSaveAlbumBt;
    this.previewShareLatexBt = previewShareLatexBt;
    this.previewSharePngBt = previewSharePngBt;
    this.resolutionTv = resolutionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens only through the explicit addView below,
    // and only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names the failing view. If latexTv and
      // preview_copy_latex_bt are found but previewImgv is missing, the message names previewImgv
      // and the remaining four lookups do not run.
      id = R.id.latexTv;
      TextView latexTv = ViewBindings.findChildViewById(rootView, id);
      if (latexTv == null) {
        break missingId;
      }

      id = R.id.preview_copy_latex_bt;
      ImageButton previewCopyLatexBt = ViewBindings.findChildViewById(rootView, id);
      if (previewCopyLatexBt == null) {
        break missingId;
      }

      id = R.id.previewImgv;
      // The generic result is cast to ImageView on assignment; a view of an unrelated class under
      // this id throws ClassCastException.
      ImageView previewImgv = ViewBindings.findChildViewById(rootView, id);
      if (previewImgv == null) {
        break missingId;
      }

      id = R.id.preview_save_album_bt;
      ImageButton previewSaveAlbumBt = ViewBindings.findChildViewById(rootView, id);
      if (previewSaveAlbumBt == null) {
        break missingId;
      }

      id = R.id.preview_share_latex_bt;
      ImageButton previewShareLatexBt = ViewBindings.findChildViewById(rootView, id);
      if (previewShareLatexBt == null) {
        break missingId;
      }

      id = R.id.preview_share_png_bt;
      ImageButton previewSharePngBt = ViewBindings.findChildViewById(rootView, id);
      if (previewSharePngBt == null) {
        break missingId;
      }

      id = R.id.resolutionTv;
      TextView resolutionTv = ViewBindings.findChildViewById(rootView, id);
      if (resolutionTv == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The root cast fails with ClassCastException if
      // the layout's outer view is not a LinearLayout.
      return new ActivityPreviewBinding((LinearLayout) rootView, latexTv, previewCopyLatexBt,
          previewImgv, previewSaveAlbumBt, previewShareLatexBt, previewSharePngBt, resolutionTv);
    }
    // getResourceName throws Resources.NotFoundException if the id does not belong to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
