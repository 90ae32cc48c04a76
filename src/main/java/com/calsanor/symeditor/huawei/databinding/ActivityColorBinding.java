/*
 * Binds the views of the activity_color layout to typed fields so callers can reach them without
 * looking each one up. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds sixteen child views by id in a fixed order, stops at the first one absent, and otherwise
 * passes them all with the root to the private constructor. The result holds only final
 * references, so a binding stays tied to the one view tree it was made from.
 */
package com.calsanor.symeditor.huawei.databinding;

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
import com.calsanor.symeditor.huawei.R;

/**
 * Holds one final field per identified view in the layout. The child fields are public for direct
 * reads, while the root is private and reached through getRoot.
 */
public final class ActivityColorBinding implements ViewBinding {
  /**
   * The layout's outer view, typed as LinearLayout because bind casts the passed root to that
   * class.
   */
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
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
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
    // Returns the root typed as LinearLayout, narrower than the View that the ViewBinding
    // interface declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view explicitly, so one path
    // serves both cases while a given parent can still supply layout parameters. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception comes after the
    // root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before testing, so the break leaves the id of the failing view. For
      // example, if blueEdt and blueSBar are found but colorLyt is not, id is still R.id.colorLyt,
      // the message names colorLyt, and the thirteen later lookups never run.
      id = R.id.blueEdt;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a view of another class under this id throws ClassCastException.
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

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityColorBinding((LinearLayout) rootView, blueEdt, blueSBar, colorLyt,
          colorPickerView, colorTypeRgp, greenEdt, greenSBar, hsbLyt, hsbSeg, paletteGridView,
          paletteLyt, paletteSeg, redEdt, redSBar, rgbLyt, rgbSeg);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
