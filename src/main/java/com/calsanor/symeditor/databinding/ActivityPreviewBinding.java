/*
 * Binds the preview screen's layout to typed fields. inflate builds R.layout.activity_preview and
 * hands the root to bind, which requires seven views: two text views, one image view and four
 * image buttons. bind passes them with the LinearLayout root to the private constructor. The
 * instance only stores these references for the screen's code. A lookup that comes back null makes
 * bind throw an exception naming that view's id.
 */
package com.calsanor.symeditor.databinding;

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

import com.calsanor.symeditor.R;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; it is cast from the view given to bind
   * rather than looked up.
   */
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
   * Private, so every instance comes from bind with all seven views already non-null.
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
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only provides layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that it still holds the failing id after a break.
    int id;
    // Each lookup is checked in turn and the first null skips straight to the throw. Example: if
    // latexTv and preview_copy_latex_bt exist but previewImgv does not, id is R.id.previewImgv and
    // the later four lookups never run. A view found under an id but of another class throws
    // ClassCastException at its assignment.
    missingId: {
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

      // Reached only when all seven views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPreviewBinding((LinearLayout) rootView, latexTv, previewCopyLatexBt,
          previewImgv, previewSaveAlbumBt, previewShareLatexBt, previewSharePngBt, resolutionTv);
    }
    // getResourceName yields a package:id/entry string, so the example above reports the
    // previewImgv entry inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
