package com.calsanor.symeditor.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.calsanor.symeditor.R;
import com.calsanor.symeditor.util.PrefUtils;

/**
 * Edits drawing preferences stored through PrefUtils under SP_* keys. Each control writes its
 * value as soon as it changes, so there is no separate save step. The defaults are 16, black, not
 * transparent, white, index 0, 16 and 1. They appear both in the loaders and in the restore
 * switch, and the two places must match.
 */
public class SettingActivity extends AppCompatActivity {

    TextView tv_title;

    EditText et_font_size;
    LinearLayout lyt_color;

    SwitchCompat sw_transparent;
    LinearLayout lyt_backgroundColor;
    Spinner sp_align;

    EditText et_row_space;
    EditText et_scale;

    SwitchCompat sw_restoreDefault;

    //This method is called when the SettingActivity is created.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ///Set the layout of the activity
        setContentView(R.layout.fragment_setting);
        //Bind the views from the layout
        tv_title = findViewById(R.id.tv_title);
        et_font_size = findViewById(R.id.et_font_size);
        lyt_color = findViewById(R.id.lyt_color);
        sw_transparent = findViewById(R.id.sw_transparent);
        lyt_backgroundColor = findViewById(R.id.lyt_backgroundColor);
        sp_align = findViewById(R.id.sp_align);
        et_row_space = findViewById(R.id.et_row_space);
        et_scale = findViewById(R.id.et_scale);
        sw_restoreDefault = findViewById(R.id.sw_restoreDefault);
        findViewById(R.id.lyt_back).setOnClickListener(v -> {
            finish();

        });
        //Set the title of the activity
        tv_title.setText(this.getString(R.string.setting));


        //The EditText for font size
        et_font_size.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable str = et_font_size.getText();
                // Runs for every edit, including the setText calls made here. Those calls re-enter
                // this method with the shortened text, which no longer matches, so the recursion
                // ends. For example, "05" becomes "5" and saves 5, and "123" becomes "12" and
                // saves 12. A leading "0" followed by "." is left as typed and saves nothing.
                if(str.length() == 2 && str.subSequence(0,1).toString().equals("0") && !str.subSequence(1,2).toString().equals(".")){//Ensure the first character is non-zero
                    et_font_size.setText(str.subSequence(1, str.length()));
                    // setText moves the cursor; this puts it back at the end so typing continues
                    // after the digits.
                    et_font_size.setSelection(et_font_size.getText().length());
                    PrefUtils.saveInt(getBaseContext(), "SP_font_size", Integer.parseInt(et_font_size.getText().toString()));
                }else if(str.length() >= 3){//Ensure that the final input must not exceed two digits
                    et_font_size.setText(str.subSequence(0, 2));
                    et_font_size.setSelection(et_font_size.getText().length());
                    PrefUtils.saveInt(getBaseContext(), "SP_font_size", Integer.parseInt(et_font_size.getText().toString()));
                }else if(str.length() > 0){
                    try{
                        PrefUtils.saveInt(getBaseContext(), "SP_font_size", Integer.parseInt(et_font_size.getText().toString()));
                    }catch(Exception e){}
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Set a focus change listener for et_font_size
        et_font_size.setOnFocusChangeListener((v, hasFocus) -> {
            //Initialize a variable to store the font size
            int fontSize=16;
            //Check if the text is not empty
            if(et_font_size.getText().length()>0){
                try {
                    //Try to parse the text to an integer
                    fontSize=Integer.parseInt(et_font_size.getText().toString());
                }catch (Exception e){

                }
            }
            //Save the font size to the preferences
            PrefUtils.saveInt(getBaseContext(), "SP_font_size", fontSize);
            //Check if the text in et_font_size is not equal to the font size
            if(!et_font_size.getText().toString().equals(String.valueOf(fontSize))){
                //Set the text of et_font_size to the font size
                et_font_size.setText(String.valueOf(fontSize));
            }
        });

        //Set initial font size
        et_font_size.setText(String.valueOf(PrefUtils.getInt(getBaseContext(), "SP_font_size", 16)));


        //Display the default color value
        lyt_color.setBackground(new ColorDrawable(PrefUtils.getInt(getBaseContext(),"SP_font_color",Color.BLACK)));
        //Set on/off switch to get/set font transparency
        sw_transparent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Registered before the saved state is applied. Restoring a saved true writes true
            // back, while restoring false on an unchecked switch fires nothing.
            PrefUtils.saveBoolean(getBaseContext(),"SP_transparent",isChecked);
        });

        //Set transparency based on saved preferences
        sw_transparent.setChecked(PrefUtils.getBoolean(getBaseContext(), "SP_transparent", false));

        //Update the lyt_backgroundColor background with the saved SP_backgroundColor
        lyt_backgroundColor.setBackground(new ColorDrawable(PrefUtils.getInt(getBaseContext(),"SP_backgroundColor",Color.WHITE)));

        //Define and initialize an array of strings for text alignment options
        String[] align = {getString(R.string.left), getString(R.string.center), getString(R.string.right)};

        //Create an ArrayAdapter to populate the spinner with the align array. Display the items in a simple spinner format
        ArrayAdapter<String> alignAdapter = new ArrayAdapter<>(getBaseContext(), android.R.layout.simple_spinner_item, align);

        //Set the adapter for the spinner
        sp_align.setAdapter(alignAdapter);


        //Set an OnItemSelectedListener for the spinner to save the selected text alignment option to SharedPreferences
        sp_align.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The saved index is the position in align: 0 left, 1 center, 2 right. Reordering
                // that array changes what stored values mean.
                PrefUtils.saveInt(getBaseContext(),"SP_align",i);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Set the initially selected item in sp_align based on saved preferences
        sp_align.setSelection(PrefUtils.getInt(getBaseContext(), "SP_align", 0));


        // Same rules as the font-size field: a leading zero is removed, at most two characters are
        // kept, and each accepted value is saved as SP_row_space.
        et_row_space.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable str = et_row_space.getText();
                if(str.length() == 2 && str.subSequence(0,1).toString().equals("0") && !str.subSequence(1,2).toString().equals(".")){//Ensure the first character is non-zero
                    et_row_space.setText(str.subSequence(1, str.length()));
                    et_row_space.setSelection(et_row_space.getText().length());
                    PrefUtils.saveInt(getBaseContext(), "SP_row_space", Integer.parseInt(et_row_space.getText().toString()));
                }else if(str.length() >= 3){//Ensure that the final input must not exceed two digits
                    et_row_space.setText(str.subSequence(0, 2));
                    et_row_space.setSelection(et_row_space.getText().length());
                    PrefUtils.saveInt(getBaseContext(), "SP_row_space", Integer.parseInt(et_row_space.getText().toString()));
                }else if(str.length() > 0){
                    try{
                        PrefUtils.saveInt(getBaseContext(), "SP_row_space", Integer.parseInt(et_row_space.getText().toString()));
                    }catch(Exception e){}
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Set a focus change listener for et_row_space
        et_row_space.setOnFocusChangeListener((v, hasFocus) -> {
            //Initialize a variable to store the row space value
            int rowSpace = 16;
            //Check if the text is not empty
            if (et_row_space.getText().length() > 0) {
                // Empty or unparsable text falls back to 16 on any focus change, matching the
                // initial load and the restore switch.
                try {
                    //Try to parse the text to an integer
                    rowSpace = Integer.parseInt(et_row_space.getText().toString());
                } catch (Exception e) {}
             }
            //Save the row space value to the preferences
            PrefUtils.saveInt(getBaseContext(), "SP_row_space", rowSpace);
            //Check if the text in et_row_space is not equal to the row space value
            if(!et_row_space.getText().toString().equals(String.valueOf(rowSpace))){
                //Set the text of et_row_space to the row space value
                et_row_space.setText(String.valueOf(rowSpace));
            }
        });

        //Sets the initial row space value in a text box
        et_row_space.setText(String.valueOf(PrefUtils.getInt(getBaseContext(), "SP_row_space", 16)));



        // Same pattern as the fields above, but three characters are allowed, so "1234" becomes
        // "123". Parse failures are ignored here, leaving the last saved scale.
        et_scale.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Editable str = et_scale.getText();
                if(str.length() == 2 && str.subSequence(0,1).toString().equals("0") && !str.subSequence(1,2).toString().equals(".")){//Ensure the first character is non-zero
                    et_scale.setText(str.subSequence(1, str.length()));
                    et_scale.setSelection(et_scale.getText().length());
                    PrefUtils.saveInt(getBaseContext(), "SP_scale", Integer.parseInt(et_scale.getText().toString()));
                }else if(str.length() >= 4){//Ensure that the final input must not exceed three digits
                    et_scale.setText(str.subSequence(0, 3));
                    et_scale.setSelection(et_scale.getText().length());
                    try{
                        PrefUtils.saveInt(getBaseContext(), "SP_scale", Integer.parseInt(et_scale.getText().toString()));
                    }catch(Exception e){}
                }else if(str.length() > 0){
                    try{
                        PrefUtils.saveInt(getBaseContext(), "SP_scale", Integer.parseInt(et_scale.getText().toString()));
                    }catch(Exception e){}
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Set a focus change listener for the et_scale
        et_scale.setOnFocusChangeListener((v, hasFocus) -> {
            //Initialize a variable to store the scale
            int scale = 1;
            //Check if the text is not empty
            if (et_scale.getText().length() > 0) {
                // The fallback scale is 1, matching the initial load and the restore switch.
                try {
                    //Try to parse the text to an integer
                    scale = Integer.parseInt(et_scale.getText().toString());
                } catch (Exception e) {}
            }
            //Save the scale to the preferences
            PrefUtils.saveInt(getBaseContext(), "SP_scale", scale);
            //Check if the text in et_scale is not equal to the scale
            if(!et_scale.getText().toString().equals(String.valueOf(scale))){
                //Set the text of et_scale to the scale
                et_scale.setText(String.valueOf(scale));
            }
        });

        //Sets the initial scale in the et_scale to ensure that the value is properly displayed
        et_scale.setText(String.valueOf(PrefUtils.getInt(getBaseContext(), "SP_scale", 1)));


        //When the sw_restoreDefault switch is clicked, these configurations are restored to their default values:
        sw_restoreDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each setText below also triggers that field's watcher, which saves the same value a
            // second time.
            if (isChecked){
                // font size,font color,transparent,backgroundcolor,alignmnent,row spacing,scale and also set the textview and switch to corresponding default value.
                PrefUtils.saveInt(getBaseContext(), "SP_font_size", 16);
                et_font_size.setText("16");
                PrefUtils.saveInt(getBaseContext(), "SP_font_color", Color.BLACK);
                lyt_color.setBackground(new ColorDrawable(Color.BLACK));
                PrefUtils.saveBoolean(getBaseContext(), "SP_transparent", false);
                sw_transparent.setChecked(false);
                PrefUtils.saveInt(getBaseContext(),"SP_backgroundColor",Color.WHITE);
                lyt_backgroundColor.setBackground(new ColorDrawable(Color.WHITE));
                PrefUtils.saveInt(getBaseContext(),"SP_align",0);
                sp_align.setSelection(0);
                PrefUtils.saveInt(getBaseContext(), "SP_row_space", 16);
                et_row_space.setText("16");
                PrefUtils.saveInt(getBaseContext(), "SP_scale", 1);
                et_scale.setText("1");
                // Unchecking re-enters this listener with isChecked false, which does nothing. The
                // switch therefore acts as a one-shot button and always shows off.
                sw_restoreDefault.setChecked(false);
            }
        });
        //Start with the sw_restoreDefault switch turned off
        sw_restoreDefault.setChecked(false);

    }

    //This method is used to handle button click
    public void onClickButton(View view) {

        //Get the tag of the button clicked
        String tag = view.getTag().toString();
        // The tag on the clicked view selects the action. Tags other than "fontColor" and
        // "backgroundColor" do nothing.
        if (tag.equals("fontColor")) {
            //Checks if the tag of the clicked button is equal to the string "fontColor"
            //Create an intent to launch ColorActivity
            Intent it = new Intent();
            it.setClass(getBaseContext(), ColorActivity.class);
            //Pass the current font color and the title as extras in the intent
            // font color default is black.
            it.putExtra("color", PrefUtils.getInt(getBaseContext(), "SP_font_color", Color.BLACK));
            // ColorActivity receives the current color and a title. The swatch on this screen is
            // updated by refreshColor in onResume, not here.
            it.putExtra("title", getString(R.string.fontColor));
            //Start the ColorActivity
            startActivity(it);
        } else if (tag.equals("backgroundColor")) {
            //Checks if the tag of the clicked button is equal to the string "backgroundColor".
            Intent it = new Intent();
            it.setClass(getBaseContext(), ColorActivity.class);
            //Pass the current color value for the key "SP_backgroundColor" and the title as extras in the intent
           // backgroundColor default is white
            it.putExtra("color", PrefUtils.getInt(getBaseContext(), "SP_backgroundColor", Color.WHITE));
            it.putExtra("title", getString(R.string.backgroundColor));
            startActivity(it);
        }

    }
    //Update the background color of the lyt_color and lyt_backgroundColor elements dynamically:
    //Retrieved from SharedPreferences:
    //The font color (SP_font_color, defaulting to black if not set)
    //The background color (SP_backgroundColor, defaulting to white if not set)
    public void refreshColor(){
        // Reads both colors again with the same defaults as onCreate, so a color stored while this
        // screen was hidden shows on return.
        lyt_color.setBackground(new ColorDrawable(PrefUtils.getInt(getBaseContext(),"SP_font_color",Color.BLACK)));
        lyt_backgroundColor.setBackground(new ColorDrawable(PrefUtils.getInt(getBaseContext(),"SP_backgroundColor",Color.WHITE)));
    }

    //When you get back from Color Select Page, Refresh color
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, repeating the initial color setup. Exceptions are
        // ignored, so the swatches keep their previous backgrounds.
        try {
            refreshColor();
        }catch (Exception e){
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


}
