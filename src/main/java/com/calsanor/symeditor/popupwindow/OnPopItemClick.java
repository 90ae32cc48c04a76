/*
 * Receives a tapped pop-up row's id, which PopupWindowHelper sets to the row's icon id.
 */
package com.calsanor.symeditor.popupwindow;

public interface OnPopItemClick {
    void onPopItemClick(int id);
}
