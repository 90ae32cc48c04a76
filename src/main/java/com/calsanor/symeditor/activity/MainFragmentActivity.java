/*
 * Runs the main screen, where a bottom navigation bar switches among three fragments: a visual
 * formula editor, a LaTeX code view and a MathML code view. All three are added to one container
 * at start-up and are then only shown or hidden. lastFragmentIndex and showEditorFlag keep the
 * header layouts and toolbar buttons in step with the selected tab and with the editor's manual
 * mode. Code typed in either code view goes through the editor fragment for conversion, and the
 * editor's callbacks pass the results back to those views on the UI thread. Tool taps reach public
 * View handlers that dispatch on each view's tag, and some of them first check membership.
 * Start-up also shows a policy consent dialog, which gates analytics set-up, and runs an in-app
 * update check.
 */
package com.calsanor.symeditor.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huawei.agconnect.common.network.AccessNetworkManager;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.calsanor.lib.circledialog.CircleDialog;
import com.calsanor.symeditor.App;
import com.calsanor.symeditor.R;
import com.calsanor.symeditor.eventbus.StateEvent;
import com.calsanor.symeditor.fragment.EditorFragment;
import com.calsanor.symeditor.fragment.LatexFragment;
import com.calsanor.symeditor.fragment.MathMLFragment;
import com.calsanor.symeditor.util.AndroidShareHelper;
import com.calsanor.symeditor.util.ClipboardHelper;
import com.calsanor.symeditor.util.CommonHelper;
import com.calsanor.symeditor.util.HWAnalyticsHelper;
import com.calsanor.symeditor.util.PrefUtils;
import com.calsanor.symeditor.util.UmengHelper;
import com.calsanor.symeditor.util.NativeBridge;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFragmentActivity extends BaseCompatActivity {
    BottomNavigationView navigationView;
    EditorFragment editorFragment;
    LatexFragment latexFragment;
    MathMLFragment mathMLFragment;
    /**
     * The order is fixed by onCreate: 0 is the editor, 1 is LaTeX and 2 is MathML;
     * lastFragmentIndex uses the same numbering, and every tab-dependent handler branches on it.
     */
    Fragment[] fragments;

    /**
     * In the editor tab exactly one of editor_visual_lyt and editor_manual_lyt is made visible;
     * editor_header_lyt is made visible here only when the editor reports a successful load.
     */
    LinearLayout editor_header_lyt, editor_visual_lyt, editor_manual_lyt;
    /**
     * These four buttons only apply to the visual editor, so the LaTeX and MathML tabs hide them
     * and returning to the visual editor shows them again.
     */
    ImageButton copy_latex_bt, insert_latex_bt, preview_latex_bt, manual_bt;

    /**
     * Index of the fragment now shown; switchFragment needs it to know which fragment to hide, so
     * it must be updated after every switch.
     */
    int lastFragmentIndex = 0;
    /**
     * loadSuccessFlag and showManualTipFlag must both be true before the delayed manual tip fires;
     * showEditorFlag is false while the editor tab is in manual mode, so the navigation listener
     * can restore that mode.
     */
    boolean loadSuccessFlag = false, showManualTipFlag = false, showEditorFlag = true;
    /**
     * Command tags that non-members may still insert; see onLatexCmdClickTag.
     */
    ArrayList<String> freeCmds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        showEditorFlag = true;

        // The tags are matched by exact string equality, so each entry must equal the view tag
        // character for character, backslashes included.
        freeCmds = new ArrayList<>();
        freeCmds.add("\\\\times");
        freeCmds.add("\\\\div");
        freeCmds.add("\\\\sqrt{}");
        freeCmds.add("\\\\nthroot{}{}");

        editor_header_lyt = findViewById(R.id.editor_header_lyt);
        editor_visual_lyt = findViewById(R.id.editor_visual_lyt);
        editor_manual_lyt = findViewById(R.id.editor_manual_lyt);
        copy_latex_bt = findViewById(R.id.copy_latex_bt);
        insert_latex_bt = findViewById(R.id.insert_latex_bt);
        preview_latex_bt = findViewById(R.id.preview_latex_bt);
        manual_bt = findViewById(R.id.manual_bt);
        navigationView = findViewById(R.id.navigation);
        // On each tab change the previous fragment is hidden before lastFragmentIndex is
        // overwritten, because switchFragment needs the old index.
        navigationView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_editor) {
                switchFragment(lastFragmentIndex, 0);
                lastFragmentIndex = 0;

                // Returning to the editor restores whichever mode was last active rather than
                // always showing the visual layout.
                if (showEditorFlag) {
                    editor_visual_lyt.setVisibility(View.VISIBLE);
                    editor_manual_lyt.setVisibility(View.GONE);

                    copy_latex_bt.setVisibility(View.VISIBLE);
                    insert_latex_bt.setVisibility(View.VISIBLE);
                    preview_latex_bt.setVisibility(View.VISIBLE);
                    manual_bt.setVisibility(View.VISIBLE);
                } else {
                    // In manual mode only the two layouts are swapped; the four editor buttons
                    // keep whatever visibility they had.
                    editor_visual_lyt.setVisibility(View.GONE);
                    editor_manual_lyt.setVisibility(View.VISIBLE);
                }
            } else if (item.getItemId() == R.id.navigation_latex) {
                switchFragment(lastFragmentIndex, 1);
                lastFragmentIndex = 1;

                // The code tabs reuse the visual header but without the editor-only buttons.
                editor_visual_lyt.setVisibility(View.VISIBLE);
                editor_manual_lyt.setVisibility(View.GONE);

                copy_latex_bt.setVisibility(View.GONE);
                insert_latex_bt.setVisibility(View.GONE);
                preview_latex_bt.setVisibility(View.GONE);
                manual_bt.setVisibility(View.GONE);
            } else if (item.getItemId() == R.id.navigation_mathml) {
                switchFragment(lastFragmentIndex, 2);
                lastFragmentIndex = 2;

                editor_visual_lyt.setVisibility(View.VISIBLE);
                editor_manual_lyt.setVisibility(View.GONE);

                copy_latex_bt.setVisibility(View.GONE);
                insert_latex_bt.setVisibility(View.GONE);
                preview_latex_bt.setVisibility(View.GONE);
                manual_bt.setVisibility(View.GONE);
            }
            // Returning true lets the navigation bar mark the tapped item as selected.
            return true;
        });

        editorFragment = new EditorFragment();
        latexFragment = new LatexFragment();
        mathMLFragment = new MathMLFragment();
        // The array order must match the indices used by the navigation listener, Save and the
        // code handlers.
        fragments = new Fragment[]{editorFragment, latexFragment, mathMLFragment};
        // All three fragments go into the same container in a single commit, with two of them
        // hidden, so later tab switches only toggle visibility and each fragment keeps its own
        // state.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //添加所有Fragment
        ft.add(R.id.fragment_content, editorFragment);
        ft.add(R.id.fragment_content, latexFragment).hide(latexFragment);
        ft.add(R.id.fragment_content, mathMLFragment).hide(mathMLFragment);
        //只显示第一个fragment，其余隐藏
        ft.show(editorFragment).commit();

        //用户协议
        boolean AgreePolicy = PrefUtils.getBoolean(this, "sp_agree_policy", false);
        // Consent is tied to a version code. With a stored code of 5 and an installed code of 6,
        // the test below fails and the dialog is shown again even if the user agreed before.
        long SPVersionCode = PrefUtils.getLong(this, "SP_version_code", 0);
        long curVersionCode = CommonHelper.getAppVersionCode(this);

        // Only when consent is already on record are the analytics instance and network access
        // enabled without asking.
        if (AgreePolicy && curVersionCode <= SPVersionCode) {
            HiAnalytics.getInstance(this);
            AccessNetworkManager.getInstance().setAccessNetwork(true);
        } else {
            // The dialog cannot be dismissed by touching outside or pressing back, so the user
            // must pick Agree or Disagree; its text is HTML with links whose targets open in the
            // named policy activity.
            CircleDialog.Builder builderTips = new CircleDialog.Builder();
            builderTips.setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setTitle(getString(R.string.Tips))
                    .setTextCharSequence(
                            getString(R.string.TipsPolicy0)
                                    + "<a href=\"" + NativeBridge.getServiceAgreementUrl() + "\">《" + getString(R.string.ServiceAgreement) + "》</a> "
                                    + getString(R.string.And)
                                    + " <a href=\"" + NativeBridge.getPrivacyPolicyUrl() + "\">《" + getString(R.string.PrivacyPolicy) + "》</a> "
                                    + getString(R.string.And)
                                    + " <a href=\"" + NativeBridge.getAutoRenewalAgreementUrl() + "\">《" + getString(R.string.AutomaticRenewalTermsOfService) + "》</a>"
                                    + getString(R.string.TipsPolicy1)
                                    + "<p>" + getString(R.string.TipsPermission0) + "</p>"
                                    + "<p>" + getString(R.string.TipsPermission3) + "</p>"
                                    + "<p>" + getString(R.string.TipsPermission1) + "</p>"
                                    + "<p>" + getString(R.string.TipsPermission2) + "</p>"
                            , getPackageName(), "com.calsanor.symeditor.activity.PolicyActivity"
                    )
                    .configText(params -> params.gravity = Gravity.START | Gravity.TOP)
                    .setNegative(getString(R.string.Disagree), v -> {
                        // Declining closes the activity, so the app cannot be used without
                        // consent.
                        builderTips.SetAutoDismiss(true);
                        finish();
                    })
                    .setPositive(getString(R.string.Agree), v -> {
                        builderTips.SetAutoDismiss(true);
                        // Both values are saved so the check in onCreate passes on later launches
                        // until the version code rises again.
                        PrefUtils.saveBoolean(getBaseContext(), "sp_agree_policy", true);
                        PrefUtils.saveLong(getBaseContext(), "SP_version_code", curVersionCode);

                        // The analytics SDKs are initialised here only after consent, and on a
                        // first run this is the only place they start.
                        UMConfigure.init(getBaseContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
                        HiAnalytics.getInstance(getBaseContext());
                        AccessNetworkManager.getInstance().setAccessNetwork(true);

                        checkFirstPermissions();

                        // Whichever of consent and editor load comes second triggers the manual
                        // tip, because showManualTip needs both flags to be set.
                        showManualTipFlag = true;
                        showManualTip();
                    })
                    .show(getSupportFragmentManager(), false);
        }

        //editorFragment回调
        editorFragment.setOnCallbackListener(new EditorFragment.OnCallbackListener() {
            @Override
            public void onLoadSuccess() {
                // Marks the editor as loaded so a pending manual tip may fire, then reveals the
                // header that holds the tool buttons.
                loadSuccessFlag = true;
                editor_header_lyt.setVisibility(View.VISIBLE);

                queryIsReady();
                // Covers the case where consent was given before the editor finished loading.
                showManualTip();
            }

            @Override
            public void showMsg(String msg) {
                // A general message dialog whose positive button opens SlideActivity, after the
                // soft keyboard is hidden.
                CircleDialog.Builder builderTips = new CircleDialog.Builder();
                builderTips.setCanceledOnTouchOutside(true)
                        .setCancelable(true)
                        .setText(msg)
                        .configText(params -> params.gravity = Gravity.START | Gravity.TOP)
                        .setPositive(getString(R.string.unlock), view -> {
                            builderTips.SetAutoDismiss(true);

                            CommonHelper.hideSoftIME(MainFragmentActivity.this);
                            Intent intent = new Intent();
                            intent.setClass(getBaseContext(), SlideActivity.class);
                            startActivity(intent);
                        })
                        .setNegative(getString(R.string.Confirm), view -> builderTips.SetAutoDismiss(true))
                        .show(getSupportFragmentManager(), false);
            }

            @Override
            public void showTip(String msg) {
                // An empty title makes showMsgTip leave the title out.
                MainFragmentActivity.this.showMsgTip("", msg);
            }

            @Override
            public void latexConvert(JSONObject obj) {
                // The callback is posted to the UI thread so the fragment's views are touched on
                // the main thread whichever thread calls it.
                runOnUiThread(() -> latexFragment.convertCallback(obj));
            }

            @Override
            public void mathmlConvert(JSONObject obj) {
                runOnUiThread(() -> mathMLFragment.convertCallback(obj));
            }

            @Override
            public void getCurrentLatex(JSONArray jsonArray) {
                runOnUiThread(() -> {
                    // Only the first array element is copied; a null or empty array does nothing,
                    // and a JSONException is just logged, so no toast appears.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        try {
                            String code = jsonArray.getString(0);
                            ClipboardHelper.copy(code, getBaseContext());
                            CommonHelper.showToast(getBaseContext(), getString(R.string.CopyTip));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        // tryLoad runs before the membership check, so it happens even when the conversion is then
        // refused.
        latexFragment.setOnCodeListener((code, type) -> {
            tryLoad();

            if (!App.isValid(getBaseContext())) {
                showUnValidMsg();
                return;
            }

            // The editor fragment does the conversion, and the result comes back through
            // latexConvert or mathmlConvert above.
            editorFragment.executeConvertCmd(code, type);
        });

        mathMLFragment.setOnCodeListener((code, type) -> {
            tryLoad();

            if (!App.isValid(getBaseContext())) {
                showUnValidMsg();
                return;
            }

            editorFragment.executeConvertCmd(code, type);
        });

        //应用内更新
        checkUpdate();

        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread; an account deletion clears the contents of all three fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StateEvent event) {
        if (event.getEventMsg().equals("Msg_DeleteAccount")) {
            editorFragment.clear();
            latexFragment.clear();
            mathMLFragment.clear();
        }
    }

    /**
     * Asks the update client for update info; a dialog is shown only when the result intent holds
     * an ApkUpgradeInfo.
     */
    public void checkUpdate() {
        AppUpdateClient client = JosApps.getAppUpdateClient(this);
        client.checkAppUpdate(this, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                if (intent != null) {
                    // Any other kind of value, or a missing extra, is ignored and no dialog is
                    // shown.
                    Serializable serializable = intent.getSerializableExtra("updatesdk_update_info");
                    if (serializable instanceof ApkUpgradeInfo) {
                        client.showUpdateDialog(getBaseContext(), (ApkUpgradeInfo) serializable, false);
                    }
                }
            }

            // Store and install errors are not handled; the check just ends silently.
            @Override
            public void onMarketInstallInfo(Intent intent) {
            }

            @Override
            public void onMarketStoreError(int i) {
            }

            @Override
            public void onUpdateStoreError(int i) {
            }
        });
    }

    /**
     * A one-button dialog; the title is set only when non-empty, so callers pass "" to get no
     * title.
     */
    void showMsgTip(String title, String msg) {
        CircleDialog.Builder builderTips = new CircleDialog.Builder();

        if (title.length() > 0) {
            builderTips.setTitle(title);
        }

        builderTips
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setText(msg)
                .configText(params -> params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP)
                .setPositive(getString(R.string.Confirm), view -> builderTips.SetAutoDismiss(true))
                .show(getSupportFragmentManager(), false);
    }

    /**
     * Selecting the tab already shown returns early, so no transaction is made; otherwise the
     * keyboard is hidden before the old fragment is hidden and the new one shown.
     */
    void switchFragment(int lastIndex, int index) {
        if (lastIndex == index) return;

        CommonHelper.hideSoftIME(this);

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        trx.hide(fragments[lastIndex]);
        trx.show(fragments[index]).commit();
    }

    public void onClickButton(View v) {
        // Dispatches on the view's tag, so a layout button's tag must equal one of these case
        // labels; any tag not listed falls to the editor toolbar.
        String v_tag = v.getTag().toString();

        switch (v_tag) {
            case "Share": {
                AndroidShareHelper.shareUrl(this, "SymEditor - " + getString(R.string.shareTitle) + "\n" + "https://app.example/");

                // The share event is reported to both analytics helpers.
                UmengHelper.onEventObject(this, "ShareLink");
                HWAnalyticsHelper.reportEvent(this, "ShareLink");
                break;
            }
            case "Slide": {
                CommonHelper.hideSoftIME(this);

                Intent intent = new Intent();
                intent.setClass(getBaseContext(), SlideActivity.class);
                startActivity(intent);
                break;
            }
            case "Setting": {
                CommonHelper.hideSoftIME(this);

                Intent intent = new Intent();
                intent.setClass(getBaseContext(), SettingActivity.class);
                startActivity(intent);
                break;
            }
            case "Manual": {
                showManual();
                break;
            }
            case "Back": {
                showEditor();
                break;
            }
            case "Preview": {
                // Preview calls tryLoad and then hands the tag to the editor toolbar without a
                // membership check.
                tryLoad();

                editorFragment.toolBarClick(v_tag);

                break;
            }
            case "Code": {
                // Entering code directly needs membership; otherwise the unlock prompt appears and
                // no input dialog opens.
                if (!App.isValid(getBaseContext())) {
                    showUnValidMsg();
                    return;
                }

                CircleDialog.Builder builderTips = new CircleDialog.Builder();
                builderTips
                        .setCanceledOnTouchOutside(true)
                        .setCancelable(true)
                        .setTitle(getString(R.string.latex))
                        .configText(params -> params.gravity = Gravity.START | Gravity.TOP)
                        .setInputHint(getString(R.string.enterDesignCode))
                        .setInputShowKeyboard(true)
                        .setPositiveInput(getString(R.string.Confirm), (text, v_code) -> {
                            // Returning true from the input callback confirms the entered text,
                            // which the editor fragment inserts as given.
                            builderTips.SetAutoDismiss(true);
                            editorFragment.insertCode(text);
                            return true;
                        })
                        .setNeutral(getString(R.string.Cancel), v_code -> builderTips.SetAutoDismiss(true))
                        .show(getSupportFragmentManager(), false);
                break;
            }
            case "Copy": {
                // The copied text arrives asynchronously through the getCurrentLatex callback in
                // onCreate, which puts it on the clipboard.
                editorFragment.getCurrentLatex();
                break;
            }
            case "Save": {
                // Saving goes to whichever fragment is shown, using the same 0, 1, 2 indices as
                // the fragments array.
                if (lastFragmentIndex == 0) {
                    editorFragment.saveLatex();
                } else if (lastFragmentIndex == 1) {
                    latexFragment.saveCode();
                } else if (lastFragmentIndex == 2) {
                    mathMLFragment.saveCode();
                }

                break;
            }
            default:
                // Every other tag is passed straight to the editor toolbar.
                editorFragment.toolBarClick(v_tag);
                break;
        }
    }

    /**
     * Clearing showEditorFlag lets the navigation listener restore manual mode when the user comes
     * back to the editor tab.
     */
    void showManual() {
        showEditorFlag = false;

        editorFragment.showManual();
        editor_visual_lyt.setVisibility(View.GONE);
        editor_manual_lyt.setVisibility(View.VISIBLE);
    }

    /**
     * Also restores the four editor buttons, which may have been hidden while a code tab was
     * shown.
     */
    void showEditor() {
        showEditorFlag = true;

        editorFragment.showEditor();
        editor_visual_lyt.setVisibility(View.VISIBLE);
        editor_manual_lyt.setVisibility(View.GONE);

        copy_latex_bt.setVisibility(View.VISIBLE);
        insert_latex_bt.setVisibility(View.VISIBLE);
        preview_latex_bt.setVisibility(View.VISIBLE);
        manual_bt.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard and shows the membership prompt, whose positive button opens
     * SlideActivity.
     */
    void showUnValidMsg() {
        CommonHelper.hideSoftIME(this);

        CircleDialog.Builder builderTips = new CircleDialog.Builder();
        builderTips
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setTextCharSequence(
                        getString(R.string.becomeMembershipTip) + ", <a href=\"" + NativeBridge.getPrivilegeUrl() + "\">《" + getString(R.string.privilege) + "》</a>"
                        , getPackageName(), "com.calsanor.symeditor.activity.PolicyActivity"
                )
                .configText(params -> params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP)
                .setPositive(getString(R.string.unlock), view -> {
                    builderTips.SetAutoDismiss(true);

                    Intent intent = new Intent();
                    intent.setClass(getBaseContext(), SlideActivity.class);
                    startActivity(intent);
                })
                .setNeutral(getString(R.string.Cancel), view -> builderTips.SetAutoDismiss(true))
                .show(getSupportFragmentManager(), false);
    }

    void showManualTip() {
        // Clearing showManualTipFlag before scheduling means the tip fires once for each time the
        // flag is set, even if load success and consent both call this.
        if (showManualTipFlag && loadSuccessFlag) {
            showManualTipFlag = false;

            // The two-second wait runs on a background thread so the UI thread is not blocked.
            new Thread(() -> {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The switch to manual mode must happen on the UI thread; it still runs if the
                // sleep is interrupted.
                runOnUiThread(() -> {
                    MainFragmentActivity.this.showManual();
                });
            }).start();
        }
    }

    public void onLatexCmdClick(View v) {
        String v_tag = v.getTag().toString();
        onLatexCmdClickTag(v_tag);
    }

    /**
     * Members may use any command; non-members only those listed in freeCmds, and any other tag
     * shows the unlock prompt.
     */
    void onLatexCmdClickTag(String v_tag) {
        if (!App.isValid(getBaseContext())) {
            if (freeCmds.contains(v_tag)) {
                onExecuteCmdClickTag(v_tag);
            } else {
                showUnValidMsg();
            }
        } else {
            onExecuteCmdClickTag(v_tag);
        }
    }

    void onExecuteCmdClickTag(String v_tag) {
        // These environment tags open a dialog asking for row and column counts instead of being
        // inserted directly.
        if (v_tag.equals("\\matrix") || v_tag.equals("\\vmatrix") || v_tag.equals("\\Vmatrix")
                || v_tag.equals("\\bmatrix") || v_tag.equals("\\Bmatrix") || v_tag.equals("\\pmatrix") || v_tag.equals("\\cases")) {
            int resId = v_tag.contains("cases") ? R.string.EquationsPiecewise : R.string.matrix;
            String dialog_title = getString(resId);
            // The environment name is the tag with its backslashes removed, e.g. "\pmatrix"
            // becomes "pmatrix".
            String env = v_tag.replace("\\", "");
            View v_matrix = LayoutInflater.from(this).inflate(R.layout.matrix_def, null);
            CircleDialog.Builder builderTips = new CircleDialog.Builder();
            builderTips
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setTitle(dialog_title)
                    .setBodyView(v_matrix, null)
                    .setNegative(getString(R.string.Cancel), view -> builderTips.SetAutoDismiss(true))
                    .setPositive(getString(R.string.Confirm), view -> {
                        // Rows and columns are both capped at 16, except that cases allows only 2
                        // columns. For 2 rows and 3 columns, column_left is " & & " and the
                        // result is \\begin{pmatrix} & & \\\\ & & \\end{pmatrix}. Every backslash
                        // is doubled, the same form as the other strings passed to
                        // onLatexCmdClick.
                        String latex = "", column_left = "";
                        StringBuilder row_latex = new StringBuilder();
                        EditText editText = v_matrix.findViewById(R.id.matrixRowEdt);
                        String str_row_num = editText.getText().toString();
                        editText = v_matrix.findViewById(R.id.matrixColumnEdt);
                        String str_column_num = editText.getText().toString();
                        int max_col_num = 16;
                        // For cases a count of 3 columns is rejected with a tip naming 2 as the
                        // maximum.
                        if (env.contains("cases")) max_col_num = 2;

                        // If either field is empty nothing is built, and the dialog just closes.
                        if (!str_row_num.isEmpty() && !str_column_num.isEmpty()) {
                            if (Integer.parseInt(str_row_num) > 16) {
                                showMsgTip(getString(R.string.row_num), getString(R.string.ExceedMaxValue) + "16");
                                return;
                            } else if (Integer.parseInt(str_column_num) > max_col_num) {
                                showMsgTip(getString(R.string.column_num), getString(R.string.ExceedMaxValue) + max_col_num);
                                return;
                            }

                            for (int l = 0; l < Integer.parseInt(str_column_num); ++l) {
                                if (l > 0) column_left += "&";
                                column_left += " ";
                            }
                            // The row break goes between rows, not after the last one. So 3 rows
                            // of 1 column yield " ", break, " ", break, " ", where each break is
                            // the doubled-backslash form of the LaTeX row break.
                            for (int k = 0; k < Integer.parseInt(str_row_num); ++k) {
                                if (k > 0) row_latex.append("\\\\\\\\");
                                row_latex.append(column_left);
                            }
                        }

                        // A row count of 0 leaves row_latex empty, so nothing is inserted.
                        if (!row_latex.toString().isEmpty()) {
                            latex = "\\\\begin{" + env + "}" + row_latex + "\\\\end{" + env + "}";
                            editorFragment.onLatexCmdClick(latex);
                        }
                        // The dialog closes whether or not anything was inserted, except on the
                        // too-large branches above, which return early and leave it open.
                        builderTips.SetAutoDismiss(true);
                    })
                    .show(getSupportFragmentManager(), false);
        } else if (v_tag.equals("derivatives") || v_tag.equals("partial")) {
            // partial selects the partial-derivative title and the ∂ forms below; derivatives
            // selects the ordinary d forms.
            int resid = v_tag.contains("partial") ? R.string.PDerivativeDef : R.string.DerivativeDef;
            String dialog_title = getString(resid);
            View v_dyna = LayoutInflater.from(this).inflate(R.layout.derivative_def, null);
            CircleDialog.Builder builderTips = new CircleDialog.Builder();
            builderTips
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setTitle(dialog_title)
                    .setBodyView(v_dyna, null)
                    .setNegative(getString(R.string.Cancel), view -> builderTips.SetAutoDismiss(true))
                    .setPositive(getString(R.string.Confirm), view -> {
                        String latex = "";
                        EditText editText = v_dyna.findViewById(R.id.orderEdt);
                        String order = editText.getText().toString();
                        editText = v_dyna.findViewById(R.id.varEdt);
                        String var = editText.getText().toString();

                        // Both the order and the variable are needed; if either is empty latex
                        // stays empty and nothing is inserted.
                        if (!order.isEmpty() && !var.isEmpty()) {
                            if (v_tag.contains("partial")) {
                                // First order is matched by the exact string "1" and skips the
                                // exponents; any other text, "01" included, gets the higher-order
                                // form.
                                if (order.equals("1")) {
                                    latex = String.format("\\\\frac{\\\\partial}{\\\\partial %s}", var);
                                } else {
                                    latex = String.format("\\\\frac{\\\\partial ^{%s}}{\\\\partial %s^{%s}}", order, var, order);
                                }
                            } else {
                                if (order.equals("1")) {
                                    latex = String.format("\\\\frac{d}{d %s}", var);
                                } else {
                                    // E.g. order "2" and variable "x" give \frac{d ^{2}}{d x^{2}},
                                    // with each backslash doubled as in the other inserts.
                                    latex = String.format("\\\\frac{d ^{%s}}{d %s^{%s}}", order, var, order);
                                }
                            }
                        }

                        if (!latex.isEmpty()) {
                            editorFragment.onLatexCmdClick(latex);
                        }
                        builderTips.SetAutoDismiss(true);
                    })
                    .show(getSupportFragmentManager(), false);
        } else if (v_tag.equals("mathbf") || v_tag.equals("mathbb") || v_tag.equals("mathtt") || v_tag.equals("mathrm")
                || v_tag.equals("mathcal") || v_tag.equals("mathscr")) {
            // Picks the title string matching the font tag; mathscr is the fallback of the nested
            // choice.
            String dialog_title = v_tag.equals("mathbf") ? getString(R.string.mathbf) : (v_tag.equals("mathbb") ? getString(R.string.mathbb) : (v_tag.equals("mathtt") ? getString(R.string.mathtt) : (v_tag.equals("mathrm") ? getString(R.string.mathrm) : (v_tag.equals("mathcal") ? getString(R.string.mathcal) : getString(R.string.mathscr)))));
            View v_font = LayoutInflater.from(this).inflate(R.layout.mathfont, null);
            CircleDialog.Builder builderTips = new CircleDialog.Builder();
            builderTips.setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setTitle(dialog_title)
                    .setBodyView(v_font, null)
                    .setNegative(getString(R.string.Cancel), view -> builderTips.SetAutoDismiss(true))
                    .setPositive(getString(R.string.Confirm), view -> {
                        EditText editText = v_font.findViewById(R.id.mathfontEdt);
                        String var = editText.getText().toString();

                        if (!var.isEmpty()) {
                            // E.g. tag "mathbb" with text "R" gives \mathbb{R}, with the leading
                            // backslash doubled.
                            String latex = String.format("\\\\%s{%s}", v_tag, var);
                            editorFragment.onLatexCmdClick(latex);
                        }
                        builderTips.SetAutoDismiss(true);
                    })
                    .show(getSupportFragmentManager(), false);
        } else {
            // Tags that need no parameters are inserted as they are.
            editorFragment.onLatexCmdClick(v_tag);
        }
    }

    /**
     * Module taps only take effect while the editor tab is shown; on the code tabs they are
     * ignored.
     */
    public void onModularClick(View v) {
        if (lastFragmentIndex == 0) {
            String v_tag = v.getTag().toString();
            editorFragment.onModularClick(v_tag, false);
        }
    }

    /**
     * Routes the convert button to the shown code fragment; on the editor tab, index 0, nothing
     * happens.
     */
    public void onCodeConvertClick(View v) {
        //latex
        if (lastFragmentIndex == 1) {
            latexFragment.onClickConvertButton(v);
        } else if (lastFragmentIndex == 2) {
            //mathML
            mathMLFragment.onClickConvertButton(v);
        }
    }

    /**
     * Same routing as onCodeConvertClick, for the code toolbar.
     */
    public void onClickCodeToolbar(View v) {
        if (lastFragmentIndex == 1) {
            latexFragment.onClickCodeToolbar(v);
        } else if (lastFragmentIndex == 2) {
            mathMLFragment.onClickCodeToolbar(v);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While manual mode is showing, Back returns to the visual editor and the key is consumed
        // instead of leaving the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && editor_manual_lyt.getVisibility() == View.VISIBLE) {
            showEditor();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // After unregistering from EventBus and notifying the analytics agent, System.exit ends
        // the whole process; any exception from these steps is ignored.
        super.onDestroy();

        try {
            EventBus.getDefault().unregister(this);
            MobclickAgent.onKillProcess(this);
            System.exit(0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // These overrides only delegate to the superclass and keep no state of their own.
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
