/*
 * Base for the code-editing pages: it holds the input field and the PNG, SVG and MathML output
 * views, and turns a JSON result into what those views show. The LaTeX and MathML subclasses
 * inflate their layout and call getViewId in onCreateView, then set saveFileName and defaultCode
 * in initView before loadCode; initView runs from onActivityCreated, after the views exist. A
 * conversion leaves through OnCodeListener.convert, and convertCallback takes a JSON object, keeps
 * it as currentJson and fills the outputs from it. saveCode writes currentJson, with the edited
 * code, encrypted into a private file, and loadCode reads it back through convertCallback, so
 * saved outputs reappear with the code.
 */
package com.calsanor.symeditor.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calsanor.lib.circledialog.CircleDialog;
import com.calsanor.lib.circledialog.params.TextParams;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.dragdrop.DragDropHelper;
import com.calsanor.symeditor.util.AndroidShareHelper;
import com.calsanor.symeditor.util.ClipboardHelper;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.EncryptHelper;
import com.calsanor.symeditor.util.HWAnalyticsHelper;
import com.calsanor.symeditor.util.UmengHelper;
import com.calsanor.symeditor.util.NativeBridge;
import com.calsanor.symeditor.util.PrefUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CodeFragment extends Fragment {
    Context mContext;
    TextView code_input_type_tv;
    EditText code_input_et;

    TextView code_output_png_info_tv;
    ImageView code_output_png_imgV;
    TextView code_output_svg_tv;

    LinearLayout code_output_mathml_title_lyt;
    LinearLayout code_output_mathml_result_lyt;
    TextView code_output_mathml_tv;

    /**
     * Null until setOnCodeListener is called; the subclasses skip the conversion request while it
     * is null.
     */
    OnCodeListener codeListener;
    /**
     * File name under the app's internal files directory; loadCode and saveCode both build their
     * path from it, so it must be set before either runs.
     */
    String saveFileName;
    /**
     * Text that clear puts back in the input, and that loadCode uses when there is no saved file
     * or the saved object has no code.
     */
    String defaultCode;
    /**
     * Last decoded PNG; null means there is no image, which the drag, share and save actions check
     * before using it.
     */
    Bitmap bitmap;
    /**
     * Last object passed to convertCallback, whether a conversion result or loaded data; saveCode
     * adds fields to this same object and writes all of it.
     */
    JSONObject currentJson;

    /**
     * Binds every view field from the inflated layout; it has to run before initView, which sets
     * listeners on these fields.
     */
    void getViewId(View view){
        code_input_type_tv=view.findViewById(R.id.code_input_type_tv);
        code_input_et=view.findViewById(R.id.code_input_et);
        code_output_png_info_tv=view.findViewById(R.id.code_output_png_info_tv);
        code_output_png_imgV=view.findViewById(R.id.code_output_png_imgV);
        code_output_svg_tv=view.findViewById(R.id.code_output_svg_tv);
        code_output_mathml_title_lyt=view.findViewById(R.id.code_output_mathml_title_lyt);
        code_output_mathml_result_lyt=view.findViewById(R.id.code_output_mathml_result_lyt);
        code_output_mathml_tv=view.findViewById(R.id.code_output_mathml_tv);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Kept for toasts, analytics, permission checks and file paths, so those calls need the
        // fragment to be attached.
        mContext=context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView has returned, so fields bound by getViewId are already set.
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // SOFT_INPUT_ADJUST_RESIZE makes the activity window shrink when the soft keyboard opens
        // instead of panning.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void initView() {
        // A long press on the image starts a drag of the bitmap; the analytics event is sent only
        // on API 24 and up and only when there is a bitmap, and returning false leaves the long
        // click unconsumed.
        code_output_png_imgV.setOnLongClickListener(view -> {

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                if(bitmap!=null){
                    UmengHelper.onEventObject(mContext,"DragPng");
                }
            }

            if(bitmap!=null){
                DragDropHelper.startDragAndDropImg(mContext,code_output_png_imgV,bitmap);
            }else{
                CommonHelper.showToast(mContext, getString(R.string.NotEmpty));
            }
            return false;
        });

        // Same pattern for the SVG text: an empty view shows the NotEmpty toast instead of
        // dragging.
        code_output_svg_tv.setOnLongClickListener(view -> {

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                if(!code_output_svg_tv.getText().toString().isEmpty()){
                    UmengHelper.onEventObject(mContext,"DragSvg");
                }
            }

            if(!code_output_svg_tv.getText().toString().isEmpty()){
                DragDropHelper.startDragAndDropText(mContext,code_output_svg_tv,code_output_svg_tv.getText().toString());
            }else{
                CommonHelper.showToast(mContext, getString(R.string.NotEmpty));
            }
            return false;
        });

        code_output_mathml_tv.setOnLongClickListener(view -> {

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                if(!code_output_mathml_tv.getText().toString().isEmpty()){
                    UmengHelper.onEventObject(mContext,"DragMathML");
                }
            }

            if(!code_output_mathml_tv.getText().toString().isEmpty()){
                DragDropHelper.startDragAndDropText(mContext,code_output_mathml_tv,code_output_mathml_tv.getText().toString());
            }else{
                CommonHelper.showToast(mContext, getString(R.string.NotEmpty));
            }
            return false;
        });
    }

    /**
     * Dispatches on the clicked view's id, and every branch checks that its output exists before
     * acting, showing NotEmpty otherwise. Sharing the PNG reports only to the HW helper, while
     * copying or sharing SVG and MathML reports to both the Umeng and HW helpers.
     */
    public void onClickCodeToolbar(View view){
        if(view.getId()==R.id.share_png_bt){
            if(bitmap!=null){
                AndroidShareHelper.shareImg(requireActivity(),null,null,bitmap);
                HWAnalyticsHelper.reportEvent(mContext,"ShareEditorImage");
            }else{
                CommonHelper.showToast(mContext, getString(R.string.NotEmpty));
            }
        }
        else if(view.getId()==R.id.save_album_bt){

            if(bitmap!=null){

                // Without write permission nothing is saved on this tap: the code asks for the
                // permission when a rationale should be shown or when the SP_storage_requested
                // preference is still false. Otherwise, once the system no longer prompts, it
                // opens a dialog whose positive button leads to the app's permission settings.
                if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED){
                    //未开启权限
                    if(ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !PrefUtils.getBoolean(mContext, "SP_storage_requested", false)){
                        //没有勾选不再提示，或从未请求过
                        CommonHelper.requestStoragePermissions(requireActivity(), 315);
                    }else{
                        //勾选了不再提示
                        CircleDialog.Builder builder=new CircleDialog.Builder();
                        builder.setCanceledOnTouchOutside(true).setCancelable(true)
                                .setText(getString(R.string.StoragePermissionsTip))
                                .configText((TextParams params) -> params.gravity=Gravity.TOP|Gravity.CENTER_HORIZONTAL)//顶部居中对齐
                                .setPositive(getString(R.string.setting), view1 -> {

                                    builder.SetAutoDismiss(true);
                                    CommonHelper.goToPermissionsSettings(requireActivity());
                                }).setNegative(getString(R.string.Cancel), view1 -> {
                            builder.SetAutoDismiss(true);
                        }).show(requireActivity().getSupportFragmentManager(),false);
                    }
                    // Returns after either path, so the user has to tap save again once permission
                    // is granted.
                    return;
                }

                //已开启权限，保存图片到相册
                if(CommonHelper.saveImageToGallery(mContext,bitmap)){
                    CommonHelper.showToast(mContext, getString(R.string.SaveToAlbumTip));
                }
            }else{
                CommonHelper.showToast(mContext, getString(R.string.NotEmpty));
            }
        }
        else if(view.getId()==R.id.copy_svg_bt){
            String text=code_output_svg_tv.getText().toString();
            if(!text.isEmpty()){
                UmengHelper.onEventObject(mContext,"CopySvg");
                HWAnalyticsHelper.reportEvent(mContext,"CopySvg");
                ClipboardHelper.copy(text,mContext);
                CommonHelper.showToast(mContext, getString(R.string.CopyTip));
            }else{
                CommonHelper.showToast(mContext, getString(R.string.NotEmpty));
            }
        }
        else if(view.getId()==R.id.share_svg_bt){
            String text=code_output_svg_tv.getText().toString();
            if(!text.isEmpty()){
                UmengHelper.onEventObject(mContext,"ShareSvg");
                HWAnalyticsHelper.reportEvent(mContext,"ShareSvg");
                AndroidShareHelper.shareText(requireActivity(),null,null,text,null,null);
            }else{
                CommonHelper.showToast(mContext, getString(R.string.NotEmpty));
            }
        }
        else if(view.getId()==R.id.copy_mathml_bt){
            String text=code_output_mathml_tv.getText().toString();
            if(!text.isEmpty()){
                UmengHelper.onEventObject(mContext,"CopyMathML");
                HWAnalyticsHelper.reportEvent(mContext,"CopyMathML");
                ClipboardHelper.copy(text,mContext);
                CommonHelper.showToast(mContext, getString(R.string.CopyTip));
            }else{
                CommonHelper.showToast(mContext, getString(R.string.NotEmpty));
            }
        }
        else if(view.getId()==R.id.share_mathml_bt){
            String text=code_output_mathml_tv.getText().toString();
            if(!text.isEmpty()){
                UmengHelper.onEventObject(mContext,"ShareMathML");
                HWAnalyticsHelper.reportEvent(mContext,"ShareMathML");
                AndroidShareHelper.shareText(requireActivity(),null,null,text,null,null);
            }else{
                CommonHelper.showToast(mContext, getString(R.string.NotEmpty));
            }
        }
    }
    
    /**
     * Resets every output and the bitmap but keeps the input text; clear does the same and also
     * puts defaultCode back. Neither resets currentJson.
     */
    void convertClear() {
        code_output_png_info_tv.setText(getString(R.string.resolution));
        code_output_png_imgV.setImageBitmap(null);
        code_output_svg_tv.setText("");
        code_output_mathml_tv.setText("");
        bitmap=null;
    }

    public void clear(){
        code_input_et.setText(defaultCode);
        code_output_png_info_tv.setText(getString(R.string.resolution));
        code_output_png_imgV.setImageBitmap(null);
        code_output_svg_tv.setText("");
        code_output_mathml_tv.setText("");
        bitmap=null;
    }

    /**
     * Clears the old outputs before the subclass sends new code, so a failed conversion shows no
     * leftover image or text.
     */
    public void onClickConvertButton(View view) {
        convertClear();
    }

    public void convertCallback(JSONObject json){
        try {
            currentJson=json;
            // An error needs both keys. With error true the message is shown and both keys are
            // removed from currentJson, so a later saveCode does not write them, and nothing else
            // is displayed. With error false or a key missing, display goes on below.
            if(currentJson!=null && currentJson.has("error") && currentJson.has("msg")) {
                boolean error = currentJson.getBoolean("error");
                if(error){
                    CommonHelper.showMessage(requireActivity(),currentJson.getString("msg"));//提示错误信息
                    currentJson.remove("error");
                    currentJson.remove("msg");
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(currentJson!=null){
            try {
                //显示png图片
                if(currentJson.has("img")) {
                    // Starting empty means a failing getString leaves the image view untouched.
                    String imgBase64="";
                    try {
                        imgBase64=currentJson.getString("img");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(!imgBase64.isEmpty()) {
                        // The first 22 characters are skipped before decoding, so img must hold at
                        // least 22 characters.
                        bitmap = CommonHelper.stringToBitmap(imgBase64.substring(22));
                        code_output_png_imgV.setImageBitmap(bitmap);
                    }
                }
                //显示png基础信息
                if(currentJson.has("width") && currentJson.has("height")){
                    // For width 320 and height 80 the label reads the resolution string followed
                    // by "  320 × 80".
                    String info=getString(R.string.resolution)+"  "+currentJson.getInt("width")+" \u00d7 "+currentJson.getInt("height");
                    code_output_png_info_tv.setText(info);

                    //设置分辨率适应
                    int width= getResources().getDisplayMetrics().widthPixels;
                    // The view width is the screen width minus 6dp on each side: on a 1080 px
                    // screen at density 3, 6dp is 18 px and the width is 1080 − 36 = 1044.
                    int pixelOffset= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                    width-=pixelOffset*2;

                    ViewGroup.LayoutParams params=code_output_png_imgV.getLayoutParams();
                    params.width=width;

                    if(currentJson==null){
                        params.height=30;
                    }else{
                        try {
                            // The height is the image height plus 20, capped at the view width.
                            // With width 1044, a height of 200 gives 220, while 1500 gives 1520,
                            // which is capped to 1044.
                            if(currentJson.getInt("height")+20<width){
                                params.height=currentJson.getInt("height")+20;
                            }else{
                                params.height=width;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            params.height=width;
                        }
                    }
                    code_output_png_imgV.setLayoutParams(params);
                }

                //显示SVG
                if(currentJson.has("svg")) {
                    code_output_svg_tv.setText(currentJson.getString("svg"));
                }

                //显示MathML
                if(code_output_mathml_result_lyt.getVisibility()!=View.GONE) {
                    if(currentJson.has("mathML")) {
                        JSONArray jsonArray = currentJson.getJSONArray("mathML");
                        if (jsonArray.length() > 0) {
                            code_output_mathml_tv.setText(jsonArray.get(0).toString());
                        }
                    }
                }

                //保存后原始code
                if(currentJson.has("code")) {
                    code_input_et.setText(currentJson.getString("code"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    
    void loadCode(){
        File file=new File(mContext.getFilesDir()+File.separator+saveFileName);
        // With no saved file, an object holding only the default code goes through
        // convertCallback, which puts it in the input and keeps it as currentJson.
        if(!file.exists()){
            try {
                JSONObject json=new JSONObject();
                json.put("code",defaultCode);
                convertCallback(json);
            } catch (Exception e) {
                //加载失败时忽略
            }
        }else{
            try (FileInputStream fileInputStream=new FileInputStream(file)) {
                // The whole file is read in one call, using a buffer sized by available().
                byte[] bytes=new byte[fileInputStream.available()];
                fileInputStream.read(bytes);
                String dataBase64= new String(bytes);
                // The text is decrypted with the same NativeBridge key saveCode uses. An empty
                // result loads nothing, and the input keeps whatever the layout gave it.
                String json=EncryptHelper.Decrypt(dataBase64,NativeBridge.getKey());
                if(!json.isEmpty()){
                    JSONObject jsonObject=new JSONObject(json);
                    // A saved object without code still restores its outputs, with the default
                    // code in the input.
                    if(!jsonObject.has("code")){
                        jsonObject.put("code",defaultCode);
                    }
                    convertCallback(jsonObject);
                }
            }catch (Exception e) {
                //读取或解密失败时忽略
            }
        }
    }

    public void saveCode(){
        // Before any conversion or load there is no object yet, so a new one holding only the
        // fields below is saved.
        if(currentJson==null){
            currentJson=new JSONObject();
        }

        try {
            currentJson.put("code",code_input_et.getText().toString());
            // The app version code is stored as a string, and from is always "2" whichever
            // subclass saves. Output keys left from the last conversion, such as img, svg and
            // mathML, are written along with these.
            currentJson.put("build",""+CommonHelper.getAppVersionCode(mContext));
            currentJson.put("from","2");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String data=EncryptHelper.Encrypt(currentJson.toString(),NativeBridge.getKey());

        File file=new File(mContext.getFilesDir()+File.separator+saveFileName);
        // FileOutputStream replaces any earlier file of that name.
        try (FileOutputStream fileOutputStream=new FileOutputStream(file)) {
            byte[] buffer=data.getBytes();
            try {
                fileOutputStream.write(buffer);
                // The SaveTip toast appears only after the write succeeds; on an IOException only
                // the stack trace is printed.
                CommonHelper.showToast(mContext, getString(R.string.SaveTip));
            } catch (IOException e) {
                e.printStackTrace();

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The shown subclasses pass type 0 for LaTeX, 1 for MathML and 2 from AsciiMathFragment.
     */
    public interface OnCodeListener{
        void convert(String code,int type);
    }

    /**
     * Replaces any earlier listener; passing null stops the subclasses from sending conversions.
     */
    public void setOnCodeListener(OnCodeListener onCodeListener){
        this.codeListener=onCodeListener;
    }
}
