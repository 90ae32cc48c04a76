/*
 * Pairs an int resource id with a latex string; the constructor sets both and the getters return
 * them unchanged.
 */
package com.calsanor.symeditor.formulabar;

public class FormularBarItem {
    int resId;
    String latex;

    public FormularBarItem(int resId, String latex){
        this.resId=resId;
        this.latex=latex;
    }

    public String getLatex(){
        return latex;
    }

    public int getResId(){
        return resId;
    }
}
