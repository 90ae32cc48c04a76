package com.calsanor.symeditor.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calsanor.lib.circledialog.CircleDialog;
import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.dragdrop.DragDropHelper;
import com.calsanor.symeditor.util.AndroidShareHelper;
import com.calsanor.symeditor.util.ClipboardHelper;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.HWAnalyticsHelper;
import com.calsanor.symeditor.util.PrefUtils;
import com.calsanor.symeditor.util.UmengHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the result held in App.outputJson: the image, its size and its LaTeX lines. The user can
 * drag, copy, share or save them, and every action first checks that bitmap is non-null or
 * latexText is non-empty.
 */
public class PreviewActivity extends BaseCompatActivity {

    TextView tv_title;
    ImageView previewImgv;
    TextView resolutionTv;

    TextView latexTv;
    String latexText;

    Bitmap bitmap;

    //This method is called when the PreviewActivity is created.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Set the content view to the layout activity_preview.xml.
        setContentView(R.layout.activity_preview);
        //Find the views of the TextView where the title is displayed.
         tv_title = findViewById(R.id.tv_title);
        //Find the ImageView for displaying the preview.
        previewImgv=findViewById(R.id.previewImgv);
        //Find the TextView for displaying resolution.
        resolutionTv=findViewById(R.id.resolutionTv);
        //Find the TextView for displaying LaTeX.
        latexTv=findViewById(R.id.latexTv);
        //Set the onClickListener for the back button.
        findViewById(R.id.lyt_back).setOnClickListener(v -> {
            finish();

        });
        //Initialize the latexText variable.
        latexText="";
        // These stay null and empty when App.outputJson lacks the data, so every action then shows
        // the NotEmpty toast.
        bitmap = null;

        //Set the title text.
        tv_title.setText(this.getString(R.string.preview));

        //Set the onLongClickListener for the preview ImageView.
        previewImgv.setOnLongClickListener(v -> {
            //If the device is running Android N or higher and the bitmap is not null, report the DragPng event to Umeng Analytics.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                if (bitmap != null) {
                    UmengHelper.onEventObject(getBaseContext(), "DragPng");
                }
            }
            //If the bitmap is not null, start the drag and drop operation.
            if(bitmap!=null){
                DragDropHelper.startDragAndDropImg(getBaseContext(), previewImgv, bitmap);
            }else{
                //Otherwise, show a toast message saying that the bitmap is empty.
                CommonHelper.showToast(getBaseContext(),getString(R.string.NotEmpty));
            }
            // Returning false leaves the long click unconsumed.
            return false;
        });

        //Set the onLongClickListener for the LaTeX TextView.
        latexTv.setOnLongClickListener(v -> {
            //If the device is running Android N or higher and the LaTeX TextView is not empty, report the DragLatex event to Umeng Analytics.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                if (!latexTv.getText().toString().isEmpty()) {
                    UmengHelper.onEventObject(getBaseContext(), "DragLatex");
                }
            }
            // The text is read from the view rather than from latexText; after onCreate both hold
            // the same string.
            if(!latexTv.getText().toString().isEmpty()){
                DragDropHelper.startDragAndDropText(getBaseContext(), latexTv, latexTv.getText().toString());
            }else {
                CommonHelper.showToast(getBaseContext(),getString(R.string.NotEmpty));
            }

            return false;
        });

        //Parse the JSON output from App.outputJson.
        JSONObject jsonObject = null;
        try {
            // If App.outputJson is not valid JSON, jsonObject stays null. Then no image, size or
            // LaTeX is shown, and the view height below falls back to 60 px.
            jsonObject = new JSONObject(App.outputJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //If the JSON object is not null, get the image string from the JSON object and convert it to a bitmap.
        //Display the bitmap in the preview ImageView.
        if(jsonObject!=null){
            String imgStr="";
            try {
                // A missing "img" key leaves imgStr empty, so bitmap stays null and sharing or
                // saving only shows the NotEmpty toast.
                imgStr = jsonObject.getString("img");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(!imgStr.isEmpty()) {
                // The first 22 characters are dropped and only the rest goes to stringToBitmap.
                // Whatever it returns becomes the bitmap that every action checks.
                bitmap = CommonHelper.stringToBitmap(imgStr.substring(22));
                previewImgv.setImageBitmap(bitmap);
            }

            //Get the resolution of the image from the JSON object.
            //Display the resolution in the resolution TextView.
            //Then get the LaTeX code from the JSON object and display it in the LaTeX TextView.
            try {
                // The size is read in the same try as the LaTeX array. A missing "width" or
                // "height" therefore also leaves the LaTeX text unset, and any exception here is
                // ignored.
                String resolutionStr = getString(R.string.resolution) + "  " + jsonObject.getInt("width") + " × " + jsonObject.getInt("height");
                resolutionTv.setText(resolutionStr);

                JSONArray latexArray=jsonObject.getJSONArray("latex");
                StringBuilder latexSb=new StringBuilder();
                if(latexArray.length()>0){
                    for(int i=0;i<latexArray.length();i++){
                        try {
                            // Empty entries are skipped and each kept entry ends with a newline,
                            // e.g. ["a","","b"] builds "a\nb\n".
                            if(!latexArray.get(i).toString().isEmpty()){
                                latexSb.append(latexArray.get(i).toString()).append("\n");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Drops the final newline, giving "a\nb". The check avoids substring(0,-1)
                    // when every entry was empty.
                    if(latexSb.length()>0){
                        latexSb=new StringBuilder (latexSb.substring(0,latexSb.length()-1));
                    }
                }
                latexText=latexSb.toString();
                latexTv.setText(latexText);
            }catch (Exception e){}
        }


        //Get the width of the screen.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidthPx=dm.widthPixels;
        //Set the width and height of the preview ImageView.
        int viewWidth=screenWidthPx- (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,6,getResources().getDisplayMetrics())*2;
        ViewGroup.LayoutParams params=previewImgv.getLayoutParams();
        params.width= viewWidth;
        if(jsonObject==null) {
            params.height = 60;
        }else {
            try {
                // The height is the image height plus 60 px, capped at the view width. With a view
                // width of 1050, a height of 200 gives 260 and a height of 1100 gives 1050. A
                // missing "height" key also falls back to the width.
                if (jsonObject.getInt("height") + 60 < viewWidth) {
                    params.height = jsonObject.getInt("height") + 60;
                }else {
                    params.height= viewWidth;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                params.height= viewWidth;
            }
        }
        previewImgv.setLayoutParams(params);
    }

    //Handle button click events
    public void onClickButton(View v) {
        //Handle button click events
        if (v.getId() == R.id.preview_copy_latex_bt) {
            //Copy LaTeX to clipboard, if LaTeX is not empty
            if(!latexText.isEmpty()){
                //Report CopyLatex event to Umeng
                UmengHelper.onEventObject(this,"CopyLatex");
                // Report CopyLatex event to Huawei Analytics
                HWAnalyticsHelper.reportEvent(this,"CopyLatex");
                //Copy LaTeX to clipboard and show a toast message
                ClipboardHelper.copy(latexText,this);
                CommonHelper.showToast(getBaseContext(),getString(R.string.CopyTip));

           }else{
                //Show a toast message if the LaTeX is empty
                CommonHelper.showToast(this,getString(R.string.NotEmpty));
            }


        }else if (v.getId() == R.id.preview_share_latex_bt) {
            //Share LaTeX if it is not empty
            if(!latexText.isEmpty()){
                //Report ShareLatex event to Umeng
                UmengHelper.onEventObject(this,"ShareLatex");
                // Report ShareLatex event to Huawei Analytics
                HWAnalyticsHelper.reportEvent(this,"ShareLatex");
                //Share LaTeX using text sharing
                AndroidShareHelper.shareText(this,null,null,latexText,null,null);
            }else{
                //Show a toast message if the LaTeX is empty
                CommonHelper.showToast(this,getString(R.string.NotEmpty));
            }


        } else if (v.getId() == R.id.preview_share_png_bt) {
            //Share PNG if it is not null
            if(bitmap!=null){
                //Report ShareEditorImage event to Umeng
                UmengHelper.onEventObject(this,"ShareEditorImage");
                // Report ShareEditorImage event to Huawei Analytics
                HWAnalyticsHelper.reportEvent(this,"ShareEditorImage");
               //Share PNG using image sharing
                AndroidShareHelper.shareImg(this,null,null,bitmap);
            }else {
                //Show a toast message if the PNG is null
                CommonHelper.showToast(this,getString(R.string.NotEmpty));
            }

        }  else if (v.getId() == R.id.preview_save_album_bt) {
            //Save PNG to album if it is not null
            if(bitmap!=null){

            // Only reached with a non-null bitmap. Without the permission nothing is saved on this
            // tap.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //The application has not been granted the storage permission
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !PrefUtils.getBoolean(this, "SP_storage_requested", false)) {
                    //The user has previously denied the storage permission or was never asked, request it
                    CommonHelper.requestStoragePermissions(this,315);
                } else {
                    //Otherwise, show a dialog that leads to the permission settings
                    final CircleDialog.Builder builder=new CircleDialog.Builder();
                    builder.setCanceledOnTouchOutside(true)
                            .setCancelable(true)
                            .setText(getString(R.string.StoragePermissionsTip))
                            .configText(params -> params.gravity= Gravity.TOP|Gravity.CENTER_HORIZONTAL)
                            .setPositive(getString(R.string.setting), view -> {
                                builder.SetAutoDismiss(true);
                                CommonHelper.goToPermissionsSettings(this);
                            })
                            .setNegative(getString(R.string.cancel), view -> {
                                builder.SetAutoDismiss(true);
                            })
                            .show(getSupportFragmentManager(),false);

                }

            } else {
                //If the storage permission has been granted, save the image to the album
                if( CommonHelper.saveImageToGallery(this,bitmap)){
                    //Show a toast message if the image is saved successfully
                    CommonHelper.showToast(getBaseContext(),getString(R.string.SaveToAlbumTip));
                }
            }

            }else {
                //Show a toast message if the PNG is null
                CommonHelper.showToast(this,getString(R.string.NotEmpty));
            }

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
