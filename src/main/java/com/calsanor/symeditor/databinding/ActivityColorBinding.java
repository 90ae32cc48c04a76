/*
 * Binds the color screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_color and hands its root to bind. bind looks up sixteen required child views
 * by id and passes them, with the root, to the private constructor, so an instance only ever
 * exists with every reference filled. Callers either inflate a fresh tree or bind one that already
 * exists, and getRoot supplies the LinearLayout to show as content. If any view is missing, bind
 * throws an exception naming the first id it could not find.
 */
package com.calsanor.symeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsanor.lib.colorpicker.ColorPickerView;
import com.calsanor.lib.segment.SegmentedRadioGroup;
import com.calsanor.symeditor.R;

public final class ActivityColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText blueEdt;

  @NonNull
  public final SeekBar blueSBar;

  @NonNull
  public final LinearLayout colorLyt;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final SegmentedRadioGroup colorTypeRgp;

  @NonNull
  public final EditText greenEdt;

  @NonNull
  public final SeekBar greenSBar;

  @NonNull
  public final LinearLayout hsbLyt;

  @NonNull
  public final RadioButton hsbSeg;

  @NonNull
  public final GridView paletteGridView;

  @NonNull
  public final LinearLayout paletteLyt;

  @NonNull
  public final RadioButton paletteSeg;

  @NonNull
  public final EditText redEdt;

  @NonNull
  public final SeekBar redSBar;

  @NonNull
  public final LinearLayout rgbLyt;

  @NonNull
  public final RadioButton rgbSeg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityColorBinding(@NonNull LinearLayout rootView, @NonNull EditText blueEdt,
      @NonNull SeekBar blueSBar, @NonNull LinearLayout colorLyt,
      @NonNull ColorPickerView colorPickerView, @NonNull SegmentedRadioGroup colorTypeRgp,
      @NonNull EditText greenEdt, @NonNull SeekBar greenSBar, @NonNull LinearLayout hsbLyt,
      @NonNull RadioButton hsbSeg, @NonNull GridView paletteGridView,
      @NonNull LinearLayout paletteLyt, @NonNull RadioButton paletteSeg, @NonNull EditText redEdt,
      @NonNull SeekBar redSBar, @NonNull LinearLayout rgbLyt, @NonNull RadioButton rgbSeg) {
    this.rootView = rootView;
    this.blueEdt = blueEdt;
    this.blueSBar = blueSBar;
    this.colorLyt = colorLyt;
    this.colorPickerView = colorPickerView;
    this.colorTypeRgp = colorTypeRgp;
    this.greenEdt = greenEdt;
    this.greenSBar = greenSBar;
    this.hsbLyt = hsbLyt;
    this.hsbSeg = hsbSeg;
    this.paletteGridView = paletteGridView;
    this.paletteLyt = paletteLyt;
    this.paletteSeg = paletteSeg;
    this.redEdt = redEdt;
    this.redSBar = redSBar;
    this.rgbLyt = rgbLyt;
    this.rgbSeg = rgbSeg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree stays unattached and its root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here is used only to build the
    // root's layout params. Attaching is done by the addView below, which lets bind work on the
    // same root either way. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups run in field order and the first null breaks out of the block, skipping the
    // constructor and landing on the throw below. Example: if blueEdt and blueSBar are found but
    // colorLyt is not, id equals R.id.colorLyt at the break. A view that exists under an id but
    // has another class fails with ClassCastException at its assignment instead.
    missingId: {
      id = R.id.blueEdt;
      EditText blueEdt = ViewBindings.findChildViewById(rootView, id);
      if (blueEdt == null) {
        break missingId;
      }

      id = R.id.blueSBar;
      SeekBar blueSBar = ViewBindings.findChildViewById(rootView, id);
      if (blueSBar == null) {
        break missingId;
      }

      id = R.id.colorLyt;
      LinearLayout colorLyt = ViewBindings.findChildViewById(rootView, id);
      if (colorLyt == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.color_type_rgp;
      SegmentedRadioGroup colorTypeRgp = ViewBindings.findChildViewById(rootView, id);
      if (colorTypeRgp == null) {
        break missingId;
      }

      id = R.id.greenEdt;
      EditText greenEdt = ViewBindings.findChildViewById(rootView, id);
      if (greenEdt == null) {
        break missingId;
      }

      id = R.id.greenSBar;
      SeekBar greenSBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSBar == null) {
        break missingId;
      }

      id = R.id.hsb_lyt;
      LinearLayout hsbLyt = ViewBindings.findChildViewById(rootView, id);
      if (hsbLyt == null) {
        break missingId;
      }

      id = R.id.hsb_seg;
      RadioButton hsbSeg = ViewBindings.findChildViewById(rootView, id);
      if (hsbSeg == null) {
        break missingId;
      }

      id = R.id.paletteGridView;
      GridView paletteGridView = ViewBindings.findChildViewById(rootView, id);
      if (paletteGridView == null) {
        break missingId;
      }

      id = R.id.palette_lyt;
      LinearLayout paletteLyt = ViewBindings.findChildViewById(rootView, id);
      if (paletteLyt == null) {
        break missingId;
      }

      id = R.id.palette_seg;
      RadioButton paletteSeg = ViewBindings.findChildViewById(rootView, id);
      if (paletteSeg == null) {
        break missingId;
      }

      id = R.id.redEdt;
      EditText redEdt = ViewBindings.findChildViewById(rootView, id);
      if (redEdt == null) {
        break missingId;
      }

      id = R.id.redSBar;
      SeekBar redSBar = ViewBindings.findChildViewById(rootView, id);
      if (redSBar == null) {
        break missingId;
      }

      id = R.id.rgb_lyt;
      LinearLayout rgbLyt = ViewBindings.findChildViewById(rootView, id);
      if (rgbLyt == null) {
        break missingId;
      }

      id = R.id.rgb_seg;
      RadioButton rgbSeg = ViewBindings.findChildViewById(rootView, id);
      if (rgbSeg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root must itself be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ActivityColorBinding((LinearLayout) rootView, blueEdt, blueSBar, colorLyt,
          colorPickerView, colorTypeRgp, greenEdt, greenSBar, hsbLyt, hsbSeg, paletteGridView,
          paletteLyt, paletteSeg, redEdt, redSBar, rgbLyt, rgbSeg);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so in
    // the example above the message ends with the colorLyt entry. The failure is reported as a
    // NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
