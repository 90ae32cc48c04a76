/*
 * Hosts a formula editor that runs as a page inside a WebView and drives it from native controls.
 * The page is loaded from NativeBridge HTML, or restored from a saved bundle, and once it finishes
 * loading the saved formula is reloaded into it. Hidden-text-field keystrokes, symbol-palette taps
 * and toolbar actions become JavaScript snippets built from NativeBridge format templates and run
 * through evaluateJavascript. The page calls back through the registered JSInterface for toasts,
 * previews, conversions and drag images, and those results go to an OnCallbackListener the host
 * sets. The formula persists as an encrypted JSON file in app storage, written by saveLatex and
 * read by loadLatex.
 */
package com.calsanor.symeditor.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hb.dialog.dialog.LoadingDialog;
import com.calsanor.lib.circledialog.CircleDialog;
import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.activity.PreviewActivity;
import com.calsanor.symeditor.activity.SlideActivity;
import com.calsanor.symeditor.dragdrop.DragDropHelper;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.CookieHelper;
import com.calsanor.symeditor.util.EncryptHelper;
import com.calsanor.symeditor.util.NativeBridge;
import com.calsanor.symeditor.util.PrefUtils;
import com.calsanor.symeditor.util.UmengHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that owns the editor WebView, the hidden input field that captures typing, and eight
 * symbol palettes, each paired with a tab strip. It relays editor events to the host through
 * callbackListener.
 */
public class EditorFragment extends Fragment {
    private static final String TAG = "EditorFragment";
    /**
     * Public so the host can reach the WebView directly. Every native-to-page call in this class
     * goes through it.
     */
    public WebView webView;
    /**
     * Invisible-style text sink: each character typed into it is forwarded to the page and the
     * field is then emptied again.
     */
    EditText input_edt;
    LinearLayout retryLyt, formulaLyt, formulaContentLyt;
    HorizontalScrollView formulaCmdsHsv;
    LinearLayout commonTabLyt, commonLyt;
    GridLayout commonGlyt;
    LinearLayout greekTabLyt, greekLyt;
    GridLayout greekGlyt;
    LinearLayout logicTabLyt, logicLyt;
    GridLayout logicGlyt;
    LinearLayout setTabLyt, setLyt;
    GridLayout setGlyt;
    LinearLayout intTabLyt, intLyt;
    GridLayout intGlyt;
    LinearLayout matrixTabLyt, matrixLyt;
    GridLayout matrixGlyt;
    LinearLayout arrowTabLyt, arrowLyt;
    GridLayout arrowGlyt;
    LinearLayout geometryTabLyt, geometryLyt;
    GridLayout geometryGlyt;
    ImageButton showHideBt;
    Context mContext;
    String mPageName = "EditorFragment";
    LoadingDialog loadingDialog;
    /**
     * Set by onReceivedError and read in onPageFinished to choose between showing the editor and
     * the retry panel. connect resets it before each load.
     */
    boolean loadError = false;
    /**
     * Routes the page's lt callback. The value 0 forwards the result to the listener; any other
     * value treats it as a drag-and-drop image. executeConvertCmd sets 0, and a long press sets 1.
     */
    int latexConvertType;
    /**
     * Latest current-formula result captured by the long-press handler, kept as the raw string
     * returned by evaluateJavascript.
     */
    String dragDropLatex;
    /**
     * Bitmap decoded from the page's image reply in lt, handed to DragDropHelper to start a drag.
     */
    Bitmap dragDropImg;

    OnCallbackListener callbackListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Only looks up views and wires the retry button. All behaviour is attached later in
        // onViewCreated, once the views exist.
        View view = inflater.inflate(R.layout.fragment_editor, container, false);
        input_edt = view.findViewById(R.id.input_edt);
        retryLyt = view.findViewById(R.id.retryLy);
        webView = view.findViewById(R.id.webview);
        formulaLyt = view.findViewById(R.id.formulaLyt);
        formulaContentLyt = view.findViewById(R.id.formulaContentLyt);
        formulaCmdsHsv = view.findViewById(R.id.formulaCmdsHsv);

        commonTabLyt = view.findViewById(R.id.commonTabLyt);
        commonLyt = view.findViewById(R.id.commonLyt);
        commonGlyt = view.findViewById(R.id.commonGlyt);
        greekTabLyt = view.findViewById(R.id.greekTabLyt);
        greekLyt = view.findViewById(R.id.greekLyt);
        greekGlyt = view.findViewById(R.id.greekGlyt);
        logicTabLyt = view.findViewById(R.id.logicTabLyt);
        logicLyt = view.findViewById(R.id.logicLyt);
        logicGlyt = view.findViewById(R.id.logicGlyt);
        setTabLyt = view.findViewById(R.id.setTabLyt);
        setLyt = view.findViewById(R.id.setLyt);
        setGlyt = view.findViewById(R.id.setGlyt);
        intTabLyt = view.findViewById(R.id.intTabLyt);
        intLyt = view.findViewById(R.id.intLyt);
        intGlyt = view.findViewById(R.id.intGlyt);
        matrixTabLyt = view.findViewById(R.id.matrixTabLyt);
        matrixLyt = view.findViewById(R.id.matrixLyt);
        matrixGlyt = view.findViewById(R.id.matrixGlyt);
        arrowTabLyt = view.findViewById(R.id.arrowTabLyt);
        arrowLyt = view.findViewById(R.id.arrowLyt);
        arrowGlyt = view.findViewById(R.id.arrowGlyt);
        geometryTabLyt = view.findViewById(R.id.geometryTabLyt);
        geometryLyt = view.findViewById(R.id.geometryLyt);
        geometryGlyt = view.findViewById(R.id.geometryGlyt);

        showHideBt = view.findViewById(R.id.showHideBt);

        // Retry button shown after a failed load: it clears WebView state and loads the page again
        // from scratch.
        view.findViewById(R.id.reConnectBt).setOnClickListener(v -> reConnect());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Grid sizing runs before init so the palette cells have their sizes before the page load
        // starts. The drag fields are reset after init.
        super.onViewCreated(view, savedInstanceState);

        initFormulaGridLayout();
        init(savedInstanceState);
        dragDropLatex = "";
        dragDropImg = null;
        latexConvertType = 1;

        // Drag and drop from the WebView is set up only on API 24 and above, matching the API
        // check in lt before DragDropHelper is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A long press asks the page for its current formula, then requests a conversion with
            // the user's render options. The image the page sends back through lt is turned into a
            // drag. Returning false leaves the long click unconsumed, so the WebView still handles
            // it normally.
            webView.setOnLongClickListener(v -> {
                webView.evaluateJavascript(NativeBridge.getCurrentLatexJs(), dragDropLatex-> {
                    // An empty result is skipped before jsonConvToJava, which needs at least the
                    // two enclosing quote characters.
                    if (!dragDropLatex.isEmpty()) {
                        this.dragDropLatex = dragDropLatex;
                        // Set to 1 so the page's lt reply goes to the drag-image path rather than
                        // to the listener.
                        latexConvertType = 1;
                        JSONArray jsonArray = jsonConvToJava(dragDropLatex);
                        if (jsonArray != null) {
                            try {
                                // Converts only when the first formula line is non-empty, so an
                                // empty editor never starts a drag.
                                if (jsonArray.length() > 0 && !jsonArray.getString(0).isEmpty()) {
                                    String js = String.format(NativeBridge.buildConvertJs(), jsonArray.toString(),getOptionParas());
                                    webView.evaluateJavascript(js, null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                return false;
            });
        }

        // Maps hardware and soft-keyboard navigation keys on key release to named key commands for
        // the page. Returning false lets the EditText still process the key itself.
        input_edt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so each physical press sends exactly one command
                // rather than one for down and one for up.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        // Enter is the only key gated by App.isValid. When that check fails, a
                        // membership dialog appears instead of the command being sent.
                        if(!App.isValid(mContext)){
                            showUnValidMsg();
                        }else{
                            String js = String.format(NativeBridge.buildKeyJs(), "Enter");
                            webView.evaluateJavascript(js, null);
                        }
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                        String js = String.format(NativeBridge.buildKeyJs(), "Left");
                        webView.evaluateJavascript(js, null);
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        String js = String.format(NativeBridge.buildKeyJs(), "Right");
                        webView.evaluateJavascript(js, null);
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                        String js = String.format(NativeBridge.buildKeyJs(), "Up");
                        webView.evaluateJavascript(js, null);
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        String js = String.format(NativeBridge.buildKeyJs(), "Down");
                        webView.evaluateJavascript(js, null);
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL || event.getKeyCode() == KeyEvent.KEYCODE_FORWARD_DEL) {
                        String js = String.format(NativeBridge.buildKeyJs(), "Del");
                        webView.evaluateJavascript(js, null);
                    }
                    // Keeps focus on the input field after each key, so the soft keyboard keeps
                    // sending characters here.
                    input_edt.requestFocus();
                }
                return false;
            }
        });

        // Every text change is forwarded to the page as an insert, after which the field is
        // cleared.
        input_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field with setText("") below triggers afterTextChanged again with
                // an empty string. The length check stops that second pass from sending anything.
                String msg = input_edt.getText().toString();
                if (msg.length() > 0) {
                    msg = input_edt.getText().toString();
                    String js;
                    // Certain single characters become structured LaTeX templates. A quote becomes
                    // a prime superscript, _ and ^ become empty sub and superscript groups,
                    // full-width or ASCII parentheses become (), and braces become a left/right
                    // brace pair. The Java literals carry doubled backslashes, which String.format
                    // passes unchanged into the template.
                    if (msg.equals("'")) {
                        msg = "^{\\\\prime}";
                        js = String.format(NativeBridge.buildInsertJs(), msg);
                    } else if (msg.equals("_")) {
                        msg = "_{}";
                        js = String.format(NativeBridge.buildInsertJs(), msg);
                    } else if (msg.equals("^")) {
                        msg = "^{}";
                        js = String.format(NativeBridge.buildInsertJs(), msg);
                    } else if (msg.equals("（") || msg.equals("（）")) {
                        msg = "()";
                        js = String.format(NativeBridge.buildInsertJs(), msg);
                    } else if (msg.equals("｛") || msg.equals("｛｝") || msg.equals("{") || msg.equals("{}")) {
                        msg = "\\\\left\\\\{\\\\right\\\\}";
                        js = String.format(NativeBridge.buildInsertJs(), msg);
                    } else if (msg.equals(" ")) {
                        js = String.format(NativeBridge.buildCmdJs(), msg);
                    } else {
                        js = String.format(NativeBridge.buildInsertJs(), msg);

                    }
                    webView.evaluateJavascript(js, null);
                    input_edt.setText("");
                }

            }
        });

        // Restores the palette's collapsed state from preferences. The key SP_UpDown_Cmds is true
        // when the content is hidden, and the toggle button's rotation mirrors that state: 180
        // when shown, 0 when hidden.
        if(!PrefUtils.getBoolean(mContext,"SP_UpDown_Cmds",false)){
            formulaContentLyt.setVisibility(View.VISIBLE);
            showHideBt.setRotation(180);
        } else {
            formulaContentLyt.setVisibility(View.GONE);
            showHideBt.setRotation(0);
        }
    }

    /**
     * Shows a dialog whose text links to the privilege page and opens PolicyActivity. Its unlock
     * button opens SlideActivity, and cancel only dismisses it. The soft keyboard is hidden first
     * so the dialog isn't covered.
     */
    void showUnValidMsg() {
        CommonHelper.hideSoftIME(requireActivity());
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setTextCharSequence(
                        getString(R.string.becomeMembershipTip) + ", <a href=\"" +
                                NativeBridge.getPrivilegeUrl() + "\">《" + getString(R.string.privilege) + "》</a>",
                        mContext.getPackageName(),
                        "com.calsanor.symeditor.activity.PolicyActivity")
                .configText(params -> params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .setPositive(getString(R.string.unlock), v -> {
                    builder.SetAutoDismiss(true);
                    Intent intent = new Intent();
                    intent.setClass(mContext, SlideActivity.class);
                    startActivity(intent);
                })
                .setNeutral(getString(R.string.Cancel), v -> builder.SetAutoDismiss(true))
                .show(requireActivity().getSupportFragmentManager(),false);
    }

    /**
     * The tag on the horizontal scroller acts as a reentrancy flag. "0" means user scrolling
     * should update the highlighted tab, and "1" means onModularClick is scrolling it
     * programmatically.
     */
    void initFormulaGridLayout() {
        formulaCmdsHsv.setTag("0");
        // The scroll-change listener needs API 23, so on older devices scrolling by hand does not
        // move the tab highlight.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            formulaCmdsHsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View scrollView, int x, int y, int oldX, int oldY) {
                    if (formulaCmdsHsv.getTag().toString().equals("0")) {
                        changeModular();
                    }
                }
            });
        }

        // The first argument sets how many columns share the height budget, and rows sets that
        // budget. With 3 columns cells are larger than with 4, and matrix, with 2 columns, gets
        // the largest cells.
        adjustFormulaGridLayout(commonGlyt,3,4);
        adjustFormulaGridLayout(greekGlyt,4,4);
        adjustFormulaGridLayout(logicGlyt,4,4);
        adjustFormulaGridLayout(setGlyt,4,4);
        adjustFormulaGridLayout(intGlyt,3,4);
        adjustFormulaGridLayout(matrixGlyt,2,4);
        adjustFormulaGridLayout(arrowGlyt, 4, 4);
        adjustFormulaGridLayout(geometryGlyt, 4, 4);
    }

    /**
     * Makes every cell square, sized from the trash drawable so all palettes share one height
     * budget. For example, with margin 6px, a 96px-wide bitmap and scale 1, rows 4 gives
     * totalHeight 4*(96+12)=432. Columns 3 then gives (432-36)/3=132px per cell, and columns 4
     * gives (432-48)/4=96px.
     */
    void adjustFormulaGridLayout(GridLayout gridLayout, int columns, int rows) {
        double scale = 1.0;
        // On phones, cells shrink to 90% when 21 bitmap heights reach the screen height. Tablets
        // always use full size.
        if (!CommonHelper.isPad(mContext)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.trash);
            if (7 * bitmap.getHeight() * 3 >= getResources().getDisplayMetrics().heightPixels) {
                scale = 0.9;
            }
        }
        // 2dp converted to pixels for the current density; each cell counts it twice, once per
        // side.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.trash);
        int totalHeight = rows * (((int) (bitmap.getWidth() * scale) + 2 * margin));
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View view = gridLayout.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = params.width = (int) ((totalHeight - margin * columns * 2.0) / columns);
            view.setLayoutParams(params);
        }
    }

    /**
     * Works out which palette section the scroll position is in by mapping section boundaries onto
     * the scrollable range in proportion, then highlights it. For example, with section widths
     * summing to 1600, a 400px viewport gives scrollWidth 1200. If common is 300 and greek 200,
     * scrollX up to 225 selects 0, up to 375 selects 1, and so on. Positions past the arrow
     * boundary fall through to 7.
     */
    private void changeModular() {
        int allWidth = commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth() + intLyt.getWidth() + matrixLyt.getWidth() + arrowLyt.getWidth() + geometryLyt.getWidth();
        int scrollWidth = allWidth - formulaCmdsHsv.getWidth();
        int index = formulaCmdsHsv.getScrollX() <= 1.0 * commonLyt.getWidth() / allWidth * scrollWidth ? 0
                : ((formulaCmdsHsv.getScrollX() > 1.0 * (commonLyt.getWidth()) / allWidth * scrollWidth) && formulaCmdsHsv.getScrollX() <= (commonLyt.getWidth() + greekLyt.getWidth()) * 1.0 / allWidth * scrollWidth) ? 1 : (formulaCmdsHsv.getScrollX() > (commonLyt.getWidth() + greekLyt.getWidth()) * 1.0 / allWidth * scrollWidth) && formulaCmdsHsv.getScrollX() <= (commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth()) * 1.0 / allWidth * scrollWidth ? 2 : formulaCmdsHsv.getScrollX() > (commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth()) * 1.0 / allWidth * scrollWidth && formulaCmdsHsv.getScrollX() <= (commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth()) * 1.0 / allWidth * scrollWidth ? 3 : formulaCmdsHsv.getScrollX() > (commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth()) * 1.0 / allWidth * scrollWidth && formulaCmdsHsv.getScrollX() <= (commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth() + intLyt.getWidth()) * 1.0 / allWidth * scrollWidth ? 4 : formulaCmdsHsv.getScrollX() > (commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth() + intLyt.getWidth()) * 1.0 / allWidth * scrollWidth && formulaCmdsHsv.getScrollX() <= (commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth() + intLyt.getWidth() + matrixLyt.getWidth()) * 1.0 / allWidth * scrollWidth ? 5 : formulaCmdsHsv.getScrollX() > (commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth() + intLyt.getWidth() + matrixLyt.getWidth()) * 1.0 / allWidth * scrollWidth && formulaCmdsHsv.getScrollX() <= (commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth() + intLyt.getWidth() + matrixLyt.getWidth() + arrowLyt.getWidth()) * 1.0 / allWidth * scrollWidth ? 6 : 7;
        // Passing scroll=true means only the highlight changes and the scroller is not moved, so
        // this cannot loop back into the scroll listener.
        onModularClick(index + "", true);
    }

    /**
     * Handles both tab taps (scroll=false) and scroll-driven updates (scroll=true). Indexes "0" to
     * "7" select palettes, and "-1" toggles showing or hiding the palette content instead of
     * selecting anything.
     */
    public void onModularClick(String index, boolean scroll) {
        if (!scroll) {
            // For a tap, the target offset is the sum of the widths of all sections before the
            // chosen one. Index 0 stays at 0.
            int scrollX = 0;
            if (!index.equals("0")) {
                if (index.equals("1")) {
                    scrollX = commonLyt.getWidth();
                } else if (index.equals("2")) {
                    scrollX = commonLyt.getWidth() + greekLyt.getWidth();
                } else if (index.equals("3")) {
                    scrollX = commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth();
                } else if (index.equals("4")) {
                    scrollX = commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth();
                } else if (index.equals("5")) {
                    scrollX = commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth() + intLyt.getWidth();
                } else if (index.equals("6")) {
                    scrollX = commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth() + intLyt.getWidth() + matrixLyt.getWidth();
                } else if (index.equals("7")) {
                    scrollX = commonLyt.getWidth() + greekLyt.getWidth() + logicLyt.getWidth() + setLyt.getWidth() + intLyt.getWidth() + matrixLyt.getWidth() + arrowLyt.getWidth();
                } else if (index.equals("-1")) {
                    if(formulaContentLyt.getVisibility()==View.VISIBLE){
                        formulaContentLyt.setVisibility(View.GONE);
                        showHideBt.setRotation(0);
                        PrefUtils.saveBoolean(mContext,"SP_UpDown_Cmds",true);
                    } else {
                        formulaContentLyt.setVisibility(View.VISIBLE);
                        showHideBt.setRotation(180);
                        PrefUtils.saveBoolean(mContext,"SP_UpDown_Cmds",false);
                    }
                    return;
                }
            }

            // The tag is set to "1" before scrollTo so the scroll events this call raises are
            // ignored by the listener. It is reset to "0" at the end of the method.
            formulaCmdsHsv.setTag("1");
            formulaCmdsHsv.scrollTo(scrollX, 0);
        }

        // Both the tab and its palette section get the selected colour when the index matches.
        // Every other pair is made transparent, so exactly one pair is highlighted for indexes 0
        // to 7.
        commonTabLyt.setBackground(index.equals("0") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        commonLyt.setBackground(index.equals("0") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        greekTabLyt.setBackground(index.equals("1") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        greekLyt.setBackground(index.equals("1") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        logicTabLyt.setBackground(index.equals("2") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        logicLyt.setBackground(index.equals("2") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        setTabLyt.setBackground(index.equals("3") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        setLyt.setBackground(index.equals("3") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        intTabLyt.setBackground(index.equals("4") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        intLyt.setBackground(index.equals("4") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        matrixTabLyt.setBackground(index.equals("5") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        matrixLyt.setBackground(index.equals("5") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        arrowTabLyt.setBackground(index.equals("6") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        arrowLyt.setBackground(index.equals("6") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        geometryTabLyt.setBackground(index.equals("7") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        geometryLyt.setBackground(index.equals("7") ? new ColorDrawable(ContextCompat.getColor(mContext, R.color.formaula_tab_sel)) : new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));

        // Ensures the palette scroller is visible and the toggle's rotation matches whether the
        // content is currently shown.
        if (!(formulaCmdsHsv.getVisibility() == View.VISIBLE)) {
            formulaCmdsHsv.setVisibility(View.VISIBLE);
        }
        if(formulaContentLyt.getVisibility()==View.VISIBLE){
            showHideBt.setRotation(180);
        } else {
            showHideBt.setRotation(0);
        }
        formulaCmdsHsv.setTag("0");
    }

    /**
     * Sets up the loading dialog, the WebView clients and settings, and registers the JavaScript
     * interface, then starts the first load. The interface is added before connect so it exists
     * when the page runs.
     */
    void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setMessage(getString(R.string.Loading));
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);

        loadError = false;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                loadError = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                endLoading();
                if (!loadError) {
                    formulaLyt.setVisibility(View.VISIBLE);
                    if (webView.getVisibility() != View.VISIBLE) {
                        webView.setVisibility(View.VISIBLE);
                    }
                    if (retryLyt.getVisibility() != View.GONE) {
                        retryLyt.setVisibility(View.GONE);
                    }
                    loadLatex();
                    if (callbackListener != null) {
                        callbackListener.onLoadSuccess();
                    }
                    setIme();
                } else {
                    formulaLyt.setVisibility(View.GONE);
                    if (webView.getVisibility() != View.GONE) {
                        webView.setVisibility(View.GONE);
                    }
                    if (retryLyt.getVisibility() != View.VISIBLE) {
                        retryLyt.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are required because the editor runs entirely as a script
        // page and all native calls go through evaluateJavascript.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // Mixed content is allowed only where the setting exists: the check runs when the SDK
        // level is above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        // The page reaches the JSInterface methods under the name NativeBridge supplies.
        webView.addJavascriptInterface(new JSInterface(), NativeBridge.jsInterfaceName());

        connect(savedInstanceState);
    }

    /**
     * Wipes cache, history, form data, SSL choices, cookies and web storage, and switches to
     * LOAD_NO_CACHE, so the retry fetches everything again. connect(null) forces a fresh HTML load
     * instead of restoring a saved state.
     */
    void reConnect() {
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.clearSslPreferences();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        connect(null);
    }

    private void connect(Bundle savedInstanceState) {
        // Shows the loading dialog and hides the palette until onPageFinished decides the outcome.
        // loadError is reset so an earlier failure does not carry over.
        startLoading();
        loadError = false;
        formulaLyt.setVisibility(View.GONE);
        // A saved bundle restores the earlier WebView state; otherwise the editor HTML is loaded
        // under NativeBridge's base URL.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadDataWithBaseURL(NativeBridge.getBaseUrl(), NativeBridge.getEditorHtml(), NativeBridge.getMimeType(), NativeBridge.getEncoding(), null);
        }
    }

    /**
     * Posted to the UI thread because it is also called from JavaScript-interface methods, which
     * do not run on the main thread.
     */
    void setIme() {
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Leaves the keyboard alone when the activity's soft-input mode is
                // SOFT_INPUT_STATE_UNSPECIFIED.
                if (requireActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
                    return;
                }
                if (!input_edt.isFocused()) {
                    input_edt.requestFocus();
                }
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input_edt, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    /**
     * Sends a palette command to the page through one of three templates. Strings that build
     * structure (groups, fractions, fonts, brackets, +, - and =) are inserted, named navigation
     * keys are sent as keys, and anything else goes as a command. For example, \frac{...} is
     * inserted, Left becomes a key, and \alpha becomes a command.
     */
    public void onLatexCmdClick(String latexCmd) {
        String js;
        // \lt and \gt become the plain characters < and >, and one further specific command string
        // becomes <>. All three are then matched by the insert list below.
        if (latexCmd.equals("\\lt")) {
            latexCmd = "<";
        } else if (latexCmd.equals("\\gt")) {
            latexCmd = ">";
        } else if (latexCmd.equals("\\\\lbbcbdfeacefbcd")) {
            latexCmd = "<>";
        }
        if (latexCmd.equals("^\\\\prime") ||
                latexCmd.contains("\\\\overset{") ||
                latexCmd.contains("\\\\underset{") ||
                latexCmd.contains("\\\\hat{") ||
                latexCmd.contains("begin{") ||
                latexCmd.contains("()") ||
                latexCmd.contains("[]") ||
                latexCmd.contains("||") ||
                latexCmd.contains("\\\\left\\\\{\\\\right\\\\}") ||
                latexCmd.contains("_{") ||
                latexCmd.contains("^{") ||
                latexCmd.contains("\\\\frac{") ||
                latexCmd.equals("-") ||
                latexCmd.equals("+") ||
                latexCmd.equals("=") ||
                latexCmd.contains("\\\\overbrace{") ||
                latexCmd.contains("\\\\underbrace{") ||
                latexCmd.contains("\\\\mathbf{") ||
                latexCmd.contains("\\\\mathbb{") ||
                latexCmd.contains("\\\\mathtt{") ||
                latexCmd.contains("\\\\mathrm{") ||
                latexCmd.contains("\\\\mathcal{") ||
                latexCmd.contains("\\\\mathscr{") ||
                latexCmd.contains("[)") ||
                latexCmd.contains("(]") ||
                latexCmd.contains("<>") ||
                latexCmd.contains("\\\\left\\\\lceil\\\\right\\\\rceil") ||
                latexCmd.contains("\\\\left\\\\lfloor\\\\right\\\\rfloor") ||
                latexCmd.contains("\\\\left\\\\ulcorner\\\\right\\\\urcorner") ||
                latexCmd.contains("\\\\left|\\\\right|") ||
                latexCmd.contains("\\\\left(\\\\right)") ||
                latexCmd.contains("\\\\left[\\\\right]") ||
                latexCmd.contains("\\\\left(\\\\right]") ||
                latexCmd.contains("\\\\left[\\\\right)")) {
            js = String.format(NativeBridge.buildInsertJs(), latexCmd);
        } else if (latexCmd.equals("Clear") ||
                latexCmd.equals("Up") ||
                latexCmd.equals("Down") ||
                latexCmd.equals("Left") ||
                latexCmd.equals("Right") ||
                latexCmd.equals("Enter") ||
                latexCmd.equals("Del")) {
            js = String.format(NativeBridge.buildKeyJs(), latexCmd);
        } else {
            js = String.format(NativeBridge.buildCmdJs(), latexCmd);
        }
        webView.evaluateJavascript(js, null);
    }

    /**
     * Sends multi-line text as one line per array entry. Lines are trimmed, blank lines are
     * dropped, and inner spaces become \quad spacing. For example, "x = 1\n\n y" becomes ["x
     * \\quad = \\quad 1","y"] once JSON-encoded. Empty input sends nothing.
     */
    public void insertCode(String code) {
        if(code.isEmpty())
            return;
        JSONArray codeArray=new JSONArray();
        String[] codeMultiLine=code.split("\n");
        for (String line:codeMultiLine) {
            String lineTrim=line.trim();
            if(!lineTrim.isEmpty()){
                codeArray.put(lineTrim.replace(" ", " \\quad "));
            }
        }
        String js = String.format(NativeBridge.buildInsertCodeJs(), codeArray.toString());
        webView.evaluateJavascript(js, null);
    }

    /**
     * Builds the render options JSON from preferences, using defaults of size 16, black text, an
     * opaque white background, alignment 0, row space 16 and scale 1, plus the screen density.
     * Colours are written as hex strings. If a put fails, the keys added before it are still
     * returned.
     */
    String getOptionParas() {
        JSONObject options=new JSONObject();
        try {
            options.put("fontSize",PrefUtils.getInt(getContext(), "SP_font_size", 16));
            options.put("fontColor",CommonHelper.colorToHexString(PrefUtils.getInt(getContext(), "SP_font_color", Color.BLACK)));
            options.put("transparent",PrefUtils.getBoolean(getContext(), "SP_transparent", false));
            options.put("backgroundColor",CommonHelper.colorToHexString(PrefUtils.getInt(getContext(), "SP_backgroundColor", Color.WHITE)));
            options.put("alignment",PrefUtils.getInt(getContext(), "SP_align", 0));
            options.put("rowSpace",PrefUtils.getInt(getContext(), "SP_row_space", 16));
            options.put("scale",PrefUtils.getInt(getContext(), "SP_scale", 1));
            options.put("dpi",getResources().getDisplayMetrics().densityDpi);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return options.toString();
    }

    /**
     * Preview is the only toolbar action that carries the render options. Every other name is
     * passed through unchanged to the toolbar template.
     */
    public void toolBarClick(String name) {
        if (name.equals("Preview")) {
            String js = String.format(NativeBridge.buildPreviewJs(),getOptionParas());
            webView.evaluateJavascript(js, null);
        } else {
            String js = String.format(NativeBridge.buildToolBarJs(), name);
            webView.evaluateJavascript(js, null);
        }
    }

    /**
     * Wraps one formula in a single-element array and chooses a conversion template: 0 uses the
     * image conversion, 1 the LaTeX conversion, and 2 the MathML conversion. Only type 0 sets
     * latexConvertType to 0, so the page's lt reply goes to the listener. Any other type leaves js
     * empty.
     */
    public void executeConvertCmd(String latex, int convertType) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(latex);
        String js="";
        if(convertType==0) {
            latexConvertType=0;
            js=String.format(NativeBridge.buildConvertJs(), jsonArray.toString(),getOptionParas());
        } else if(convertType==1) {
            js=String.format(NativeBridge.buildLatexConvertJs(), jsonArray.toString(),getOptionParas());
        } else if(convertType==2) {
            js=String.format(NativeBridge.buildMathmlConvertJs(), jsonArray.toString(),getOptionParas());
        }
        webView.evaluateJavascript(js, null);
    }

    /**
     * Dialog show and dismiss failures are ignored, so a dialog problem never aborts a load.
     */
    private void startLoading() {
        try {
            loadingDialog.show();
        } catch (Exception e) {

        }
    }

    private void endLoading() {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {

        }
    }

    // Unescapes the JSON string literal returned by evaluateJavascript into an array
    private JSONArray jsonConvToJava(String latex){
        latex = latex.substring(1, latex.length() - 1);
        latex = latex.replace("[\\\"", "[\"");
        latex = latex.replace("\\\"]", "\"]");
        latex = latex.replace("\\\",", "\",");
        latex = latex.replace(",\\\"", ",\"");
        latex = latex.replace("\\\\", "\\");
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(latex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Asynchronous: the parsed array, or null on a parse failure, reaches the listener's
     * getCurrentLatex later, on the callback thread.
     */
    public void getCurrentLatex(){
        webView.evaluateJavascript(NativeBridge.getCurrentLatexJs(), latex-> {
            JSONArray jsonArray=jsonConvToJava(latex);
            if(callbackListener!=null){
                callbackListener.getCurrentLatex(jsonArray);
            }
        });
    }

    /**
     * Reads the formula from the page and stores it as an encrypted JSON object that also holds
     * the app version code and a source marker "2". Each save overwrites symEditor.xml in the
     * app's files directory. The toast appears only after the write succeeds. A null parse skips
     * the save.
     */
    public void saveLatex() {
        webView.evaluateJavascript(NativeBridge.getLatexForSave(), latex-> {
            JSONArray jsonArray=jsonConvToJava(latex);
            if(jsonArray!=null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("latex", jsonArray.toString());
                    jsonObject.put("build", "" + CommonHelper.getAppVersionCode(mContext));
                    jsonObject.put("from", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String encryptValue = EncryptHelper.Encrypt(jsonObject.toString(), NativeBridge.getCryptoKey());
                File symEditorFile = new File(mContext.getFilesDir() + File.separator + "symEditor.xml");
                try (FileOutputStream fos = new FileOutputStream(symEditorFile)) {
                    byte[] array = encryptValue.getBytes();
                    try {
                        fos.write(array);
                        CommonHelper.showToast(mContext, getString(R.string.SaveTip));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the content with a single empty line, the same array shape that loadLatex feeds to
     * the set template.
     */
    public void clear() {
        String js = String.format(NativeBridge.buildSetLatexJs(), "[\"\"]");
        webView.evaluateJavascript(js, null);
    }

    /**
     * Runs the load script with the version code, the value 1 and the screen width first. Only
     * after that script returns are the page cookies cleared and the saved file read back. The
     * file is decrypted, and its latex field is set into the editor. A missing file, an empty
     * decryption or any exception leaves the editor as the load script left it.
     */
    public void loadLatex() {
        String js = String.format(NativeBridge.buildLoadJs(), CommonHelper.getAppVersionCode(mContext),1,getResources().getDisplayMetrics().widthPixels);
        webView.evaluateJavascript(js, result -> {
            CookieHelper.clearCookies(mContext, NativeBridge.getCookieDomain());
            File symEditorFile = new File(mContext.getFilesDir() + File.separator + "symEditor.xml");
            if (symEditorFile.exists()) {
                try (FileInputStream fis = new FileInputStream(symEditorFile)) {
                    // The whole file is read in one call, sized by available(). This relies on a
                    // small local file that FileInputStream can report completely.
                    byte[] array = new byte[fis.available()];
                    fis.read(array);
                    String encryptValue = new String(array);
                    String decryptValue = EncryptHelper.Decrypt(encryptValue, NativeBridge.getCryptoKey());
                    if (!decryptValue.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(decryptValue);
                        String newLatex = jsonObject.getString("latex");
                        String jsSetLatex = String.format(NativeBridge.buildSetLatexJs(), newLatex);
                        webView.evaluateJavascript(jsSetLatex, null);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Saves first so nothing is lost when the page switches to the manual view. The palette is
     * hidden because it has no target there.
     */
    public void showManual() {
        saveLatex();
        CommonHelper.hideSoftIME(requireActivity());
        webView.evaluateJavascript(NativeBridge.buildManualJs(), null);
        formulaLyt.setVisibility(View.GONE);
    }

    /**
     * Reloads from the saved file, undoing the view change made by showManual, and shows the
     * palette again.
     */
    public void showEditor() {
        loadLatex();
        formulaLyt.setVisibility(View.VISIBLE);
    }

    public void setOnCallbackListener(OnCallbackListener callback) {
        callbackListener = callback;
    }

    private class JSInterface {
        @JavascriptInterface
        public void showToast(String msg) {
            if (callbackListener != null) {
                callbackListener.showMsg(msg);
            }
        }

        @JavascriptInterface
        public void showTip(String msg) {
            if (callbackListener != null) {
                callbackListener.showTip(msg);
            }
        }

        /**
         * The page signals that it wants keyboard input. The message only has to parse as JSON
         * before the keyboard is raised.
         */
        @JavascriptInterface
        public void ecd(String msg) {
            JSONObject jsonInput = null;
            try {
                jsonInput = new JSONObject(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonInput != null) {
                setIme();
            }
        }

        @JavascriptInterface
        public void ot(String msg) {
            JSONObject jsonInput = null;
            try {
                jsonInput = new JSONObject(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (jsonInput != null) {
                App.outputJson = msg;
                CommonHelper.hideSoftIME(requireActivity());
                Intent intent = new Intent();
                intent.setClass(mContext, PreviewActivity.class);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void lt(String msg) {
            JSONObject jsonInput = null;
            try {
                jsonInput = new JSONObject(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(latexConvertType==0){
                if (callbackListener != null) {
                    callbackListener.latexConvert(jsonInput);
                }
            } else {
                if (jsonInput != null) {
                    if (jsonInput.has("img")) {
                        String imgLine = "";
                        try {
                            imgLine = jsonInput.getString("img");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (!imgLine.isEmpty()) {
                            imgLine=imgLine.substring(22);
                            dragDropImg = CommonHelper.stringToBitmap(imgLine);
                            // Dragging is started only on API 24 and above and only when decoding
                            // produced a bitmap, and each drag is recorded as a DragEditPng
                            // analytics event.
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                                if(dragDropImg!=null){
                                    UmengHelper.onEventObject(mContext, "DragEditPng");
                                    DragDropHelper.startDragAndDropImg(mContext, webView, dragDropImg);
                                }
                            }
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        public void mt(String msg) {
            JSONObject jsonInput = null;
            try {
                jsonInput = new JSONObject(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (callbackListener != null) {
                callbackListener.mathmlConvert(jsonInput);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are sent to the analytics agent in onResume and onPause under
        // mPageName, so time on this screen is tracked.
        MobclickAgent.onPageStart(mPageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the WebView's own history and state into the fragment bundle. onViewStateRestored
        // and connect read it back on recreation.
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated, so on recreation the state connect already restored is applied
        // a second time from the same bundle.
        if (webView != null) {
            webView.restoreState(savedInstanceState);
        }
    }

    /**
     * Implemented by the host to receive page messages, conversion results, the current formula
     * and the load-success signal. Methods may be called from JavaScript-interface or
     * evaluateJavascript callbacks, not only from the UI thread.
     */
    public interface OnCallbackListener {
        void showMsg(String msg);

        void showTip(String msg);

        void latexConvert(JSONObject jsonObject);

        void mathmlConvert(JSONObject jsonObject);

        void getCurrentLatex(JSONArray jsonArray);

        /**
         * Called after a successful page load, once the saved formula has been requested and
         * before the keyboard is raised.
         */
        void onLoadSuccess();
    }
}
