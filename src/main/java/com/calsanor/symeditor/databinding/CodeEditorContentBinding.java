/*
 * Gives typed, non-null references to the fifteen child views of the code_editor_content layout:
 * one Button, one EditText, four TextViews, one ImageView, two LinearLayouts and six ImageButtons.
 * Either inflate method builds the tree and passes the root to bind. bind looks up the children in
 * a fixed order and hands them, with the root, to the private constructor. Since bind is the only
 * caller of that constructor, every existing binding has every field set.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.symeditor.R;

public final class CodeEditorContentBinding implements ViewBinding {
  /**
   * The LinearLayout root; bind casts the passed view to this type, so any other root class throws
   * ClassCastException, and getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once, so it stays tied to the tree this binding was
   * made from; a newly inflated tree needs a new binding.
   */
  @NonNull
  public final Button codeConvertBt;

  @NonNull
  public final EditText codeInputEt;

  @NonNull
  public final TextView codeInputTypeTv;

  @NonNull
  public final LinearLayout codeOutputMathmlResultLyt;

  @NonNull
  public final LinearLayout codeOutputMathmlTitleLyt;

  @NonNull
  public final TextView codeOutputMathmlTv;

  @NonNull
  public final ImageView codeOutputPngImgV;

  @NonNull
  public final TextView codeOutputPngInfoTv;

  @NonNull
  public final TextView codeOutputSvgTv;

  @NonNull
  public final ImageButton copyMathmlBt;

  @NonNull
  public final ImageButton copySvgBt;

  @NonNull
  public final ImageButton saveAlbumBt;

  @NonNull
  public final ImageButton shareMathmlBt;

  @NonNull
  public final ImageButton sharePngBt;

  @NonNull
  public final ImageButton shareSvgBt;

  /**
   * Private, so instances come only from bind, and the argument order here must match the order
   * bind passes the views.
   */
  private CodeEditorContentBinding(@NonNull LinearLayout rootView, @NonNull Button codeConvertBt,
      @NonNull EditText codeInputEt, @NonNull TextView codeInputTypeTv,
      @NonNull LinearLayout codeOutputMathmlResultLyt,
      @NonNull LinearLayout codeOutputMathmlTitleLyt, @NonNull TextView codeOutputMathmlTv,
      @NonNull ImageView codeOutputPngImgV, @NonNull TextView codeOutputPngInfoTv,
      @NonNull TextView codeOutputSvgTv, @NonNull ImageButton copyMathmlBt,
      @NonNull ImageButton copySvgBt, @NonNull ImageButton saveAlbumBt,
      @NonNull ImageButton shareMathmlBt, @NonNull ImageButton sharePngBt,
      @NonNull ImageButton shareSvgBt) {
    this.rootView = rootView;
    this.codeConvertBt = codeConvertBt;
    this.codeInputEt = codeInputEt;
    this.codeInputTypeTv = codeInputTypeTv;
    this.codeOutputMathmlResultLyt = codeOutputMathmlResultLyt;
    this.codeOutputMathmlTitleLyt = codeOutputMathmlTitleLyt;
    this.codeOutputMathmlTv = codeOutputMathmlTv;
    this.codeOutputPngImgV = codeOutputPngImgV;
    this.codeOutputPngInfoTv = codeOutputPngInfoTv;
    this.codeOutputSvgTv = codeOutputSvgTv;
    this.copyMathmlBt = copyMathmlBt;
    this.copySvgBt = copySvgBt;
    this.saveAlbumBt = saveAlbumBt;
    this.shareMathmlBt = shareMathmlBt;
    this.sharePngBt = sharePngBt;
    this.shareSvgBt = shareSvgBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so layout parameters on the root element are not applied and the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CodeEditorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to the inflater, so the parent only lends layout parameters; addView
   * attaches afterwards when asked, and a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static CodeEditorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.code_editor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order; if copy_svg_bt and share_png_bt are both absent, the
   * break happens at copy_svg_bt, so that id is reported and share_png_bt is never checked.
   */
  @NonNull
  public static CodeEditorContentBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.code_convert_bt;
      Button codeConvertBt = ViewBindings.findChildViewById(rootView, id);
      if (codeConvertBt == null) {
        break missingId;
      }

      id = R.id.code_input_et;
      EditText codeInputEt = ViewBindings.findChildViewById(rootView, id);
      if (codeInputEt == null) {
        break missingId;
      }

      id = R.id.code_input_type_tv;
      TextView codeInputTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeInputTypeTv == null) {
        break missingId;
      }

      id = R.id.code_output_mathml_result_lyt;
      LinearLayout codeOutputMathmlResultLyt = ViewBindings.findChildViewById(rootView, id);
      if (codeOutputMathmlResultLyt == null) {
        break missingId;
      }

      id = R.id.code_output_mathml_title_lyt;
      LinearLayout codeOutputMathmlTitleLyt = ViewBindings.findChildViewById(rootView, id);
      if (codeOutputMathmlTitleLyt == null) {
        break missingId;
      }

      id = R.id.code_output_mathml_tv;
      TextView codeOutputMathmlTv = ViewBindings.findChildViewById(rootView, id);
      if (codeOutputMathmlTv == null) {
        break missingId;
      }

      id = R.id.code_output_png_imgV;
      ImageView codeOutputPngImgV = ViewBindings.findChildViewById(rootView, id);
      if (codeOutputPngImgV == null) {
        break missingId;
      }

      id = R.id.code_output_png_info_tv;
      TextView codeOutputPngInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (codeOutputPngInfoTv == null) {
        break missingId;
      }

      id = R.id.code_output_svg_tv;
      TextView codeOutputSvgTv = ViewBindings.findChildViewById(rootView, id);
      if (codeOutputSvgTv == null) {
        break missingId;
      }

      id = R.id.copy_mathml_bt;
      ImageButton copyMathmlBt = ViewBindings.findChildViewById(rootView, id);
      if (copyMathmlBt == null) {
        break missingId;
      }

      id = R.id.copy_svg_bt;
      ImageButton copySvgBt = ViewBindings.findChildViewById(rootView, id);
      if (copySvgBt == null) {
        break missingId;
      }

      id = R.id.save_album_bt;
      ImageButton saveAlbumBt = ViewBindings.findChildViewById(rootView, id);
      if (saveAlbumBt == null) {
        break missingId;
      }

      id = R.id.share_mathml_bt;
      ImageButton shareMathmlBt = ViewBindings.findChildViewById(rootView, id);
      if (shareMathmlBt == null) {
        break missingId;
      }

      id = R.id.share_png_bt;
      ImageButton sharePngBt = ViewBindings.findChildViewById(rootView, id);
      if (sharePngBt == null) {
        break missingId;
      }

      id = R.id.share_svg_bt;
      ImageButton shareSvgBt = ViewBindings.findChildViewById(rootView, id);
      if (shareSvgBt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root is cast rather than
      // searched for, since the child lookups only cover views beneath it.
      return new CodeEditorContentBinding((LinearLayout) rootView, codeConvertBt, codeInputEt,
          codeInputTypeTv, codeOutputMathmlResultLyt, codeOutputMathmlTitleLyt, codeOutputMathmlTv,
          codeOutputPngImgV, codeOutputPngInfoTv, codeOutputSvgTv, copyMathmlBt, copySvgBt,
          saveAlbumBt, shareMathmlBt, sharePngBt, shareSvgBt);
    }
    // id still holds the failed lookup, so getResourceName yields its package:type/entry name,
    // such as com.calsanor.symeditor:id/copy_svg_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
