/*
 * Exercises SettingActivity and ColorActivity against the values they keep in PrefUtils under SP_
 * keys, which the editor later reads into the options it sends with a preview. Before every test
 * the agreement is marked as accepted through Screens.agreed, and screens are then opened through
 * the clicks or intents the app itself uses. color() reads a swatch's ColorDrawable and stored()
 * reads a saved int, so each check can compare what is shown with what is saved.
 */
package com.calsanor.symeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.calsanor.symeditor.R;
import com.calsanor.symeditor.Screens;
import com.calsanor.symeditor.util.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings and colour screens, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void agreed() {
        Screens.agreed(context);
    }

    /**
     * Casts the background, so a swatch without a plain ColorDrawable fails with
     * ClassCastException rather than a mismatch.
     */
    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private int stored(String key) {
        // Returns -1 when the key has never been written.
        return PrefUtils.getInt(context, key, -1);
    }

    private SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private ColorActivity colors(String title) {
        // Each colour screen here starts from black, and only the title decides which key it
        // writes.
        Intent it = new Intent(context, ColorActivity.class).putExtra("title", title).putExtra("color", Color.BLACK);
        return Robolectric.buildActivity(ColorActivity.class, it).setup().get();
    }

    @Test
    public void j12SettingsFromTheHeaderReachTheEditorOptions() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Screens.idle();
        // Header buttons are found by view tag, not by id.
        main.getWindow().getDecorView().findViewWithTag("Setting").performClick();
        Intent it = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), it.getComponent().getClassName());
        // Kept as a controller so the settings screen can be paused and resumed after the colour
        // screen closes.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, it).setup();
        SettingActivity s = controller.get();
        assertEquals(context.getString(R.string.setting), s.tv_title.getText().toString());
        assertEquals(Color.BLACK, color(s.lyt_color));
        assertEquals(Color.WHITE, color(s.lyt_backgroundColor));
        // The white swatch shows inside a frame that is not white.
        assertNotEquals(Color.WHITE, color((View) s.lyt_backgroundColor.getParent()));

        s.et_font_size.setText("20");
        s.sw_transparent.setChecked(true);
        // Screens.idle() follows the spinner selection so its listener has run before the scale
        // edit.
        s.sp_align.setSelection(2);
        Screens.idle();
        s.et_scale.setText("3");

        // The font colour swatch opens the colour screen with its title; the swatch shows the pick on return.
        s.lyt_color.performClick();
        Intent ci = shadowOf(s).getNextStartedActivity();
        assertEquals(ColorActivity.class.getName(), ci.getComponent().getClassName());
        ColorActivity c = Robolectric.buildActivity(ColorActivity.class, ci).setup().get();
        assertEquals(context.getString(R.string.fontColor), c.tv_title.getText().toString());
        // Red starts at 0 because the font colour is still black; typing 255 saves pure red under
        // SP_font_color.
        assertEquals("0", c.redEdt.getText().toString());
        c.redEdt.setText("255");
        c.findViewById(R.id.lyt_back).performClick();
        assertTrue(c.isFinishing());
        // The swatch shows the new colour only after this pause and resume, which replays the
        // return to the settings screen.
        controller.pause().resume();
        assertEquals(Color.RED, color(s.lyt_color));

        // The stored values reach the options the editor sends with a preview.
        main.getWindow().getDecorView().findViewWithTag("Preview").performClick();
        String js = shadowOf((WebView) main.findViewById(R.id.webview)).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"fontSize\":20") && js.contains("\"fontColor\":\"#FF0000\"")
                && js.contains("\"transparent\":true") && js.contains("\"backgroundColor\":\"#FFFFFF\"")
                && js.contains("\"alignment\":2") && js.contains("\"rowSpace\":16") && js.contains("\"scale\":3"));
    }

    @Test
    public void j13ColourScreenBarsPickerPaletteAndSegments() {
        SettingActivity s = settings();
        s.lyt_backgroundColor.performClick();
        ColorActivity c = Robolectric.buildActivity(ColorActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        assertEquals(context.getString(R.string.backgroundColor), c.tv_title.getText().toString());
        // Blue reads 255 because the background starts white.
        assertEquals("255", c.blueEdt.getText().toString());
        // Moving the green bar to 10 updates the field and saves at once: white with green 10
        // (0x0A) is 0xFFFF0AFF.
        c.greenSBar.setProgress(10);
        assertEquals("10", c.greenEdt.getText().toString());
        assertEquals(0xFFFF0AFF, stored("SP_backgroundColor"));
        assertEquals(0xFFFF0AFF, color(c.colorLyt));

        // The three segments switch which layout is shown: rgb, hsb or palette.
        c.findViewById(R.id.hsb_seg).performClick();
        assertEquals(View.VISIBLE, c.hsb_lyt.getVisibility());
        assertEquals(View.GONE, c.rgb_lyt.getVisibility());
        Screens.idle();
        // Bottom left of the square is black.
        c.colorPickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, c.colorPickerView.getHeight(), 0));
        assertEquals(Color.BLACK, stored("SP_backgroundColor"));
        assertEquals("0", c.greenEdt.getText().toString());

        c.findViewById(R.id.palette_seg).performClick();
        assertEquals(View.VISIBLE, c.palette_lyt.getVisibility());
        assertEquals(View.GONE, c.hsb_lyt.getVisibility());
        Screens.idle();
        // The first palette cell is not white, and picking it saves red and updates the red field.
        assertNotEquals(Color.WHITE, color(c.paletteGridView.getChildAt(0)));
        c.paletteGridView.performItemClick(c.paletteGridView.getChildAt(0), 0, 0);
        assertEquals(Color.RED, stored("SP_backgroundColor"));
        assertEquals("255", c.redEdt.getText().toString());

        c.findViewById(R.id.rgb_seg).performClick();
        assertEquals(View.VISIBLE, c.rgb_lyt.getVisibility());
        assertEquals(View.GONE, c.palette_lyt.getVisibility());
        // Going back to rgb unchecks the other two segments.
        assertFalse(((RadioButton) c.findViewById(R.id.palette_seg)).isChecked());
        assertFalse(((RadioButton) c.findViewById(R.id.hsb_seg)).isChecked());
        c.findViewById(R.id.lyt_back).performClick();
        assertTrue(c.isFinishing());
    }

    @Test
    public void fieldsKeepTheirDigitsAndFallBackToTheDefaults() {
        SettingActivity s = settings();
        // Font size drops a leading zero, keeps two digits (123 becomes 12) and saves each
        // accepted value at once.
        s.et_font_size.setText("05");
        assertEquals("5", s.et_font_size.getText().toString());
        assertEquals(5, stored("SP_font_size"));
        s.et_font_size.setText("123");
        assertEquals("12", s.et_font_size.getText().toString());
        assertEquals(12, stored("SP_font_size"));
        s.et_font_size.setText("");
        // An empty field falls back to 16 only when it loses focus, so the listener is called
        // directly.
        s.et_font_size.getOnFocusChangeListener().onFocusChange(s.et_font_size, false);
        assertEquals("16", s.et_font_size.getText().toString());
        assertEquals(16, stored("SP_font_size"));
        // A point after a zero is left as typed and keeps the last saved value.
        s.et_font_size.setText("0.");
        assertEquals(16, stored("SP_font_size"));

        // Row space keeps the same rules as font size, with its own key and a default of 16.
        s.et_row_space.setText("07");
        assertEquals(7, stored("SP_row_space"));
        s.et_row_space.setText("");
        s.et_row_space.getOnFocusChangeListener().onFocusChange(s.et_row_space, false);
        assertEquals(16, stored("SP_row_space"));
        s.et_row_space.setText("0.");
        assertEquals(16, stored("SP_row_space"));

        // Scale keeps up to three digits, so 1234 becomes 123, and an empty field falls back to 1
        // on losing focus.
        s.et_scale.setText("1234");
        assertEquals("123", s.et_scale.getText().toString());
        assertEquals(123, stored("SP_scale"));
        s.et_scale.setText("");
        s.et_scale.getOnFocusChangeListener().onFocusChange(s.et_scale, false);
        assertEquals("1", s.et_scale.getText().toString());
        assertEquals(1, stored("SP_scale"));
    }

    @Test
    public void restoreSetsEveryDefaultAndTurnsItselfOff() {
        // Non-default values saved before the screen opens must appear in every control when it
        // starts.
        PrefUtils.saveInt(context, "SP_font_size", 30);
        PrefUtils.saveInt(context, "SP_font_color", Color.RED);
        PrefUtils.saveBoolean(context, "SP_transparent", true);
        PrefUtils.saveInt(context, "SP_backgroundColor", Color.BLUE);
        PrefUtils.saveInt(context, "SP_align", 1);
        PrefUtils.saveInt(context, "SP_row_space", 9);
        PrefUtils.saveInt(context, "SP_scale", 4);
        SettingActivity s = settings();
        assertEquals("30", s.et_font_size.getText().toString());
        assertTrue(s.sw_transparent.isChecked());
        assertEquals(1, s.sp_align.getSelectedItemPosition());
        assertEquals(Color.RED, color(s.lyt_color));
        assertEquals(Color.BLUE, color(s.lyt_backgroundColor));

        // Turning restore on writes every default back and refreshes each control, then unchecks
        // the switch itself; the idle lets that finish before the checks.
        s.sw_restoreDefault.setChecked(true);
        Screens.idle();
        assertFalse(s.sw_restoreDefault.isChecked());
        assertEquals(16, stored("SP_font_size"));
        assertEquals(Color.BLACK, stored("SP_font_color"));
        assertFalse(PrefUtils.getBoolean(context, "SP_transparent", true));
        assertEquals(Color.WHITE, stored("SP_backgroundColor"));
        assertEquals(0, stored("SP_align"));
        assertEquals(16, stored("SP_row_space"));
        assertEquals(1, stored("SP_scale"));
        assertEquals("16", s.et_font_size.getText().toString());
        assertEquals("16", s.et_row_space.getText().toString());
        assertEquals("1", s.et_scale.getText().toString());
        assertFalse(s.sw_transparent.isChecked());
        assertEquals(0, s.sp_align.getSelectedItemPosition());
        assertEquals(Color.BLACK, color(s.lyt_color));
        assertEquals(Color.WHITE, color(s.lyt_backgroundColor));
    }

    @Test
    public void titlePicksTheKeyChannelsSplitAndFieldsClamp() {
        // Any title other than the font colour string, here Font, selects SP_backgroundColor.
        assertEquals("SP_backgroundColor", colors("Font").colorKey);
        ColorActivity c = colors(context.getString(R.string.fontColor));
        assertEquals("SP_font_color", c.colorKey);
        // changeColor splits the int into channels, 0x33 as 51, 0x66 as 102 and 0x99 as 153; the
        // green bar follows its field and the colour is saved under the key.
        c.changeColor(0xFF336699);
        assertEquals("51", c.redEdt.getText().toString());
        assertEquals("102", c.greenEdt.getText().toString());
        assertEquals("153", c.blueEdt.getText().toString());
        assertEquals(102, c.greenSBar.getProgress());
        assertEquals(0xFF336699, stored("SP_font_color"));

        // Fields clamp above 255, cut digits past three and drop leading zeros, so 300, 1234 and
        // 07 become 255, 123 and 7, saved as 0xFFFF077B (7 is 0x07, 123 is 0x7B).
        c.redEdt.setText("300");
        assertEquals("255", c.redEdt.getText().toString());
        c.blueEdt.setText("1234");
        assertEquals("123", c.blueEdt.getText().toString());
        c.greenEdt.setText("07");
        assertEquals("7", c.greenEdt.getText().toString());
        assertEquals(0xFFFF077B, stored("SP_font_color"));
    }
}
