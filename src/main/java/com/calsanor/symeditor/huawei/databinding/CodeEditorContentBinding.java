/*
 * Binds the code_editor_content layout, whose LinearLayout root holds one Button, one EditText,
 * four TextViews, two LinearLayouts, one ImageView and six ImageButtons. inflate builds the tree
 * and passes its root to bind. bind looks up those fifteen views by id in a fixed order and gives
 * them to the private constructor, and getRoot returns the root. Because bind throws on the first
 * id it cannot find, a returned binding has every field non-null. The fields are final and never
 * change afterwards.
 */
package com.calsanor.symeditor.huawei.databinding;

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

import com.calsanor.symeditor.huawei.R;

public final class CodeEditorContentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so bind is the only path to an instance; the references are stored as given with no
   * checks.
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

  @NonNull
  public static CodeEditorContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached; the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeEditorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent, not the
    // layout root that bind expects; a non-null parent is still used for LayoutParams.
    View root = inflater.inflate(R.layout.code_editor_content, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's top view while giving the
      // same tree as attaching during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeEditorContentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id set for the error below.
    int id;
    // Order decides the error: if code_output_png_imgV is absent, the six lookups before it have
    // succeeded, the message names code_output_png_imgV, and the remaining eight ids are not
    // looked up.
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

      // The root must be a LinearLayout; any other type throws ClassCastException here rather than
      // the missing-view exception.
      return new CodeEditorContentBinding((LinearLayout) rootView, codeConvertBt, codeInputEt,
          codeInputTypeTv, codeOutputMathmlResultLyt, codeOutputMathmlTitleLyt, codeOutputMathmlTv,
          codeOutputPngImgV, codeOutputPngInfoTv, codeOutputSvgTv, copyMathmlBt, copySvgBt,
          saveAlbumBt, shareMathmlBt, sharePngBt, shareSvgBt);
    }
    // Turns the id held at the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
