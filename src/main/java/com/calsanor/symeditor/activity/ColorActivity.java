/*
 * Lets the user pick a color for one of two stored settings through three switchable panels: RGB
 * seek bars paired with number fields, an HSB color picker, and a palette grid. The picker and the
 * palette route through changeColor, which paints the preview and moves the bars and fields. Each
 * bar and its field update one another. Every change is written to PrefUtils under colorKey, and
 * the seek bar handlers read that stored value back to keep its alpha, so the stored value is the
 * state the panels share. The segmented radio group chooses which panel is visible.
 */
package com.calsanor.symeditor.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calsanor.lib.colorpicker.ColorPickerView;
import com.calsanor.lib.segment.SegmentedRadioGroup;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.adapter.ColorAdapter;
import com.calsanor.symeditor.util.PrefUtils;

public class ColorActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    TextView tv_title;

    LinearLayout rgb_lyt;
    LinearLayout colorLyt;
    LinearLayout hsb_lyt;
    SeekBar redSBar;
    SeekBar greenSBar;
    SeekBar blueSBar;
    EditText redEdt;
    EditText greenEdt;
    EditText blueEdt;
    LinearLayout palette_lyt;
    GridView paletteGridView;
    ColorPickerView colorPickerView;

    SegmentedRadioGroup color_type_rgp;

    /**
     * ARGB hex strings, all with alpha FF, fed to ColorAdapter for display and parsed again on
     * click by grid position. Some colors repeat, such as #FFE60013, which is harmless because
     * lookups go by index.
     */
    String[] paletteColors = new String[]{"#FFFF0000", "#FFFFFF00", "#FF00FF00", "#FF0000FF", "#FFFF00FF",
            "#FFFFFFFF", "#FFEDEDED", "#FFE5E5E5", "#FFDCDCDC", "#FFD2D2D2",
            "#FFC9C9C9", "#FFBFBFBF", "#FFB5B5B5", "#FFAAAAAA", "#FFA0A0A0",
            "#FFE60013", "#FFFFF100", "#FF009944", "#FF00A1E9", "#FF1E2188",
            "#FFE4007F", "#FF959595", "#FF898989", "#FF7C7C7C", "#FF6F6F6F",
            "#FF626262", "#FF535353", "#FF434343", "#FF323232", "#FF1B1B1B",
            "#FF000000", "#FFF29B76", "#FFF6B380", "#FFFACC89", "#FFFFF899",
            "#FFCCE199", "#FFACD598", "#FF8AC998", "#FF85CCC9", "#FF7FCEF4",
            "#FF89ABDA", "#FF8D97CB", "#FF8F82BC", "#FFAA89BE", "#FFC491BF",
            "#FFF19FC2", "#FFF29C9F", "#FFEC6841", "#FFF19149", "#FFF7B551",
            "#FFFFF45C", "#FFB3D465", "#FF7FC269", "#FF31B16C",
            "#FF12B4B1", "#FF00B7EE", "#FF448AC9", "#FF556FB5", "#FF5F52A0",
            "#FF8967A1", "#FFAD5DA1", "#FFEA68A2", "#FFEB6877", "#FFE60013",
            "#FFEB6101", "#FFF39800", "#FFFFF100", "#FF8FC41F", "#FF24AC39",
            "#FF009E97", "#FF00A1E9", "#FF0069B7", "#FF00479D", "#FF1E2188",
            "#FF601986", "#FF930883", "#FFE4009F", "#FFE50050", "#FFA40001",
            "#FFA84200", "#FFAD6B00", "#FFB7AB00", "#FF648C0D", "#FF0D7D25",
            "#FF007130", "#FF00736D", "#FF0075A9", "#FF004A86", "#FF002F73",
            "#FF110B64", "#FF450062", "#FF6A005F", "#FFA4005B", "#FFA40036",
            "#FF7D0000", "#FF7F2E00", "#FF834F00", "#FF8A8100", "#FF496A00",
            "#FF005F16", "#FF005620", "#FF005853", "#FF005982", "#FF003567",
            "#FF001D58", "#FF05004C", "#FF32004A", "#FF500047", "#FF7E0043",
            "#FF7D0023", "#FFD1C0A5", "#FFA6937C", "#FF7F6B5A", "#FF5A493F",
            "#FF372F2C", "#FFCEA972", "#FFB28950", "#FF996C34", "#FF81521D",
            "#FF6A3A07"};

    /**
     * Preference key that every save and read in this screen uses. It is set once in onCreate from
     * the incoming title.
     */
    String colorKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color);

        tv_title = findViewById(R.id.tv_title);
        colorLyt = findViewById(R.id.colorLyt);
        redSBar = findViewById(R.id.redSBar);
        redEdt = findViewById(R.id.redEdt);
        greenSBar = findViewById(R.id.greenSBar);
        greenEdt = findViewById(R.id.greenEdt);
        blueSBar = findViewById(R.id.blueSBar);
        blueEdt = findViewById(R.id.blueEdt);
        palette_lyt = findViewById(R.id.palette_lyt);
        paletteGridView = findViewById(R.id.paletteGridView);
        hsb_lyt = findViewById(R.id.hsb_lyt);
        colorPickerView = findViewById(R.id.colorPickerView);
        rgb_lyt = findViewById(R.id.rgb_lyt);
        color_type_rgp = findViewById(R.id.color_type_rgp);

        findViewById(R.id.lyt_back).setOnClickListener(view -> finish());

        // The title doubles as the selector: only an exact match with the fontColor string picks
        // the font key, and any other or missing title falls back to the background key.
        tv_title.setText(getIntent().getStringExtra("title"));
        if (tv_title.getText().toString().equals(getString(R.string.fontColor))) {
            colorKey = "SP_font_color";
        } else {
            colorKey = "SP_backgroundColor";
        }

        // Defaults to white when the caller passes no color. This value seeds both the RGB
        // controls and the picker.
        int color = getIntent().getIntExtra("color", Color.WHITE);
        // Runs before any listener is attached, so this first sync of bars and fields neither
        // echoes into the text watchers nor writes to preferences.
        changeColor(color);

        redSBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                redEdt.setText(String.valueOf(progress));
                // The stored color supplies only the alpha, because the bars carry no alpha
                // channel. For example, with 0x80FFFFFF stored and red moved to 10, the result is
                // argb(128, 10, green, blue). If nothing is stored, the default white gives alpha
                // 255.
                int color = PrefUtils.getInt(getBaseContext(), colorKey, Color.WHITE);
                color = Color.argb(Color.alpha(color), progress, greenSBar.getProgress(),
                        blueSBar.getProgress());
                colorLyt.setBackground(new ColorDrawable(color));
                // Saves on every progress step, including steps caused by setProgress from
                // changeColor or the text field, not only on user drags.
                PrefUtils.saveInt(getBaseContext(), colorKey, color);
            }

            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
            }
        });
        greenSBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                greenEdt.setText(String.valueOf(progress));
                int color = PrefUtils.getInt(getBaseContext(), colorKey, Color.WHITE);
                color = Color.argb(Color.alpha(color), redSBar.getProgress(), progress,
                        blueSBar.getProgress());
                colorLyt.setBackground(new ColorDrawable(color));
                PrefUtils.saveInt(getBaseContext(), colorKey, color);
            }

            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
            }
        });
        blueSBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                blueEdt.setText(String.valueOf(progress));
                int color = PrefUtils.getInt(getBaseContext(), colorKey, Color.WHITE);
                color = Color.argb(Color.alpha(color), redSBar.getProgress(), greenSBar.getProgress(), progress);
                colorLyt.setBackground(new ColorDrawable(color));
                PrefUtils.saveInt(getBaseContext(), colorKey, color);
            }

            public void onStartTrackingTouch(SeekBar sb) {
            }

            public void onStopTrackingTouch(SeekBar sb) {
            }
        });

        redEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable text = redEdt.getText();
                // Drop a leading zero, cap the input at three digits
                if (text.length() == 2 && text.subSequence(0, 1).toString().equals("0")) {
                    if (!text.subSequence(1, 2).toString().equals("."))
                        redEdt.setText(text.subSequence(1, text.length()));
                } else if (text.length() >= 4) {
                    // Truncates to three digits, so "2555" becomes "255". Range clamping happens
                    // below.
                    redEdt.setText(text.subSequence(0, 3));
                }

                // An empty field leaves the bar where it is, so clearing the text does not change
                // the color.
                if (!text.toString().isEmpty()) {
                    // Parses the field again rather than the earlier text, because the branches
                    // above may have replaced its contents. For example, "300" is clamped to "255"
                    // before it reaches the bar.
                    if (Integer.parseInt(redEdt.getText().toString()) > 255) {
                        redEdt.setText("255");
                    }
                    redSBar.setProgress(Integer.parseInt(redEdt.getText().toString()));
                }
                // Each setText moves the cursor to the start, so this puts it back at the end and
                // typing can continue.
                redEdt.setSelection(redEdt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        greenEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable text = greenEdt.getText();
                // Same leading-zero and three-digit handling as the red field, applied to green.
                if (text.length() == 2 && text.subSequence(0, 1).toString().equals("0")) {
                    if (!text.subSequence(1, 2).toString().equals("."))
                        greenEdt.setText(text.subSequence(1, text.length()));
                } else if (text.length() >= 4) {
                    greenEdt.setText(text.subSequence(0, 3));
                }

                // Clamps to 255 and pushes the value to the green bar, whose listener then saves
                // the color.
                if (!text.toString().isEmpty()) {
                    if (Integer.parseInt(greenEdt.getText().toString()) > 255) {
                        greenEdt.setText("255");
                    }
                    greenSBar.setProgress(Integer.parseInt(greenEdt.getText().toString()));
                }
                greenEdt.setSelection(greenEdt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        blueEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable text = blueEdt.getText();
                // Same leading-zero and three-digit handling as the red field, applied to blue.
                if (text.length() == 2 && text.subSequence(0, 1).toString().equals("0")) {
                    if (!text.subSequence(1, 2).toString().equals("."))
                        blueEdt.setText(text.subSequence(1, text.length()));
                } else if (text.length() >= 4) {
                    blueEdt.setText(text.subSequence(0, 3));
                }

                // Clamps to 255 and pushes the value to the blue bar, whose listener then saves
                // the color.
                if (!text.toString().isEmpty()) {
                    if (Integer.parseInt(blueEdt.getText().toString()) > 255) {
                        blueEdt.setText("255");
                    }
                    blueSBar.setProgress(Integer.parseInt(blueEdt.getText().toString()));
                }
                blueEdt.setSelection(blueEdt.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        color_type_rgp.setOnCheckedChangeListener(this);

        // The picker reports a full color. changeColor moves each bar, and each bar listener saves
        // a mixed color along the way. The save on the following line runs last, so the picked
        // color, alpha included, is what remains stored.
        colorPickerView.subscribe((pickedColor, fromUser, shouldPropagate) -> {
            changeColor(pickedColor);
            PrefUtils.saveInt(getBaseContext(), colorKey, pickedColor);
        });

        // Starts the picker at the incoming color. Switching to the HSB panel later reloads it
        // from preferences.
        colorPickerView.setInitialColor(color);

        ColorAdapter colorAdapter = new ColorAdapter(getBaseContext(), paletteColors);
        // The adapter receives the same array the click handler indexes, so a grid position maps
        // directly to an entry in paletteColors.
        paletteGridView.setAdapter(colorAdapter);

        paletteGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Parses by position. Every entry is an #AARRGGBB string, so the result always has
            // alpha 255.
            int paletteColor = Color.parseColor(paletteColors[position]);
            changeColor(paletteColor);
            // Saving after changeColor overwrites the partial colors the bar listeners stored
            // while their progress changed one channel at a time.
            PrefUtils.saveInt(getBaseContext(), colorKey, paletteColor);
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Extracts each 8-bit channel with a mask and a shift. For example, 0xFF336699 gives red 0x33
     * = 51, green 0x66 = 102 and blue 0x99 = 153. Alpha affects only the preview. Setting a
     * field's text runs its watcher, which sets the bar to the value it already holds.
     */
    void changeColor(int color) {
        colorLyt.setBackground(new ColorDrawable(color));
        redSBar.setProgress((color & 0x00FF0000) >> 16);
        redEdt.setText(String.valueOf(redSBar.getProgress()));
        greenSBar.setProgress((color & 0x0000FF00) >> 8);
        greenEdt.setText(String.valueOf(greenSBar.getProgress()));
        blueSBar.setProgress((color & 0x000000FF));
        blueEdt.setText(String.valueOf(blueSBar.getProgress()));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Checks the group id first, so this listener handles only the color type selector.
        if (radioGroup.getId() == R.id.color_type_rgp) {
            if (checkedId == R.id.rgb_seg) {
                palette_lyt.setVisibility(View.GONE);
                hsb_lyt.setVisibility(View.GONE);
                rgb_lyt.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.hsb_seg) {
                palette_lyt.setVisibility(View.GONE);
                hsb_lyt.setVisibility(View.VISIBLE);
                rgb_lyt.setVisibility(View.GONE);
                // Reloads the picker from the stored color, so edits made on the RGB or palette
                // panel appear when switching to HSB.
                colorPickerView.setInitialColor(PrefUtils.getInt(getBaseContext(), colorKey, Color.WHITE));
            } else if (checkedId == R.id.palette_seg) {
                palette_lyt.setVisibility(View.VISIBLE);
                hsb_lyt.setVisibility(View.GONE);
                rgb_lyt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds nothing to the bundle. The chosen color is kept through PrefUtils, not saved
        // instance state.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
