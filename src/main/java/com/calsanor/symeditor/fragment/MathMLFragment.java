/*
 * MathML editor page built on CodeFragment: it inflates and binds its layout, labels the input as
 * MathML, hides the MathML output so convertCallback never fills it, sets its own save file and
 * default markup before loading saved code, sends conversions as type 1, and marks page start and
 * end for Umeng analytics.
 */
package com.calsanor.symeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsanor.symeditor.R;
import com.umeng.analytics.MobclickAgent;

public class MathMLFragment extends CodeFragment {
    private static final String TAG = "MathMLFragment";

    String mPageName="MathMLFragment";

    public MathMLFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_mathml, container, false);
        getViewId(view);
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        code_input_type_tv.setText(getString(R.string.mathml));//输入类型
        // convertCallback checks this layout's visibility, so hiding it here means the mathML
        // value from a result is never displayed on this page.
        code_output_mathml_title_lyt.setVisibility(View.GONE);//隐藏MathML显示
        code_output_mathml_result_lyt.setVisibility(View.GONE);//隐藏MathML显示
        // A file name separate from the LaTeX page's, so each page saves and restores its own
        // code.
        saveFileName="symEditor_mathmlCode.xml";
        // Holds the same quadratic formula as LatexFragment's default, written as block-display
        // MathML.
        defaultCode="<math xmlns=\"http://www.w3.org/1998/Math/MathML\" display=\"block\">\n" +
                "  <mi>x</mi> <mo>=</mo>\n" +
                "  <mrow>\n" +
                "    <mfrac>\n" +
                "      <mrow>\n" +
                "        <mo>\u2212</mo>\n" +
                "        <mi>b</mi>\n" +
                "        <mo>\u00b1</mo>\n" +
                "        <msqrt>\n" +
                "          <msup><mi>b</mi><mn>2</mn></msup>\n" +
                "          <mo>\u2212</mo>\n" +
                "          <mn>4</mn><mi>a</mi><mi>c</mi>\n" +
                "        </msqrt>\n" +
                "      </mrow>\n" +
                "      <mrow> <mn>2</mn><mi>a</mi> </mrow>\n" +
                "    </mfrac>\n" +
                "  </mrow>\n" +
                "</math>";
        // Called last, because loadCode reads saveFileName and defaultCode set just above.
        loadCode();
    }

    @Override
    public void onClickConvertButton(View view){
        super.onClickConvertButton(view);

        if(codeListener!=null){
            codeListener.convert(code_input_et.getText().toString(),1);//1为MathML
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
