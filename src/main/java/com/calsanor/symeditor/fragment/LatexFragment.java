/*
 * LaTeX editor page built on CodeFragment: it inflates and binds its layout, sets the LaTeX save
 * file and default formula before loading saved code, appends LaTeX commands to the input, sends
 * conversions as type 0, and marks page start and end for Umeng analytics while resumed.
 */
package com.calsanor.symeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsanor.symeditor.R;
import com.umeng.analytics.MobclickAgent;

public class LatexFragment extends CodeFragment {
    private static final String TAG = "LatexFragment";

    String mPageName="LatexFragment";

    public LatexFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_latex, container, false);
        getViewId(view);

        return view;
    }

    @Override
    public void initView() {
        super.initView();
        // Both values must be set before loadCode, which reads them.
        saveFileName="symEditor_latexCode.xml";
        defaultCode="x = \\frac {-b \\pm \\sqrt{b^2-4ac}} {2a}";
        loadCode();
    }

    /**
     * cmd arrives with doubled backslashes, which are collapsed to one before the text is appended
     * at the end of the input. The string "\\sum" appends "\sum_{}^{}", "\\binom" appends
     * "\binom{}{}", and other commands are appended bare.
     */
    public void onLatexCmdClick(String cmd){
        switch (cmd){
            case "\\\\sum":
            case "\\\\prod":
            case "\\\\coprod":
                code_input_et.append(cmd.replace("\\\\","\\")+"_{}^{}");
                break;
            case "\\\\binom":
                code_input_et.append(cmd.replace("\\\\","\\")+"{}{}");
                break;
            default:
                code_input_et.append(cmd.replace("\\\\","\\"));
                break;
        }
    }

    @Override
    public void onClickConvertButton(View view){
        super.onClickConvertButton(view);

        if(codeListener!=null){
            codeListener.convert(code_input_et.getText().toString(),0);//0为LaTex
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }
}
