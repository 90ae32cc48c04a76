/*
 * AsciiMath editor page built on CodeFragment: it inflates its own layout and, on convert, first
 * lets the base class clear old outputs, then sends the input text to the listener as type 2.
 */
package com.calsanor.symeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsanor.symeditor.R;

public class AsciiMathFragment extends CodeFragment {
    public AsciiMathFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_asciimath, container, false);
    }
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onClickConvertButton(View view){
        super.onClickConvertButton(view);

        if(codeListener!=null){
            // Nothing is sent while no listener is set.
            codeListener.convert(code_input_et.getText().toString(),2);
        }
    }
}
