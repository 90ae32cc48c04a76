// Stand-in for the Huawei JOS update client on this host: no update unless a test sets one.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    private static ApkUpgradeInfo update;

    /** Test setter: the update checkAppUpdate reports (null: none). */
    public static void setUpdate(ApkUpgradeInfo info) {
        update = info;
    }

    /** Answers with an intent that carries the update, if any, under "updatesdk_update_info". */
    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent();
        if (update != null) intent.putExtra("updatesdk_update_info", update);
        callBack.onUpdateInfo(intent);
    }

    /**
     * Only a plain dialog whose OK does nothing, while the Huawei SDK's own dialog downloads and
     * installs the update.
     */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context)
                .setTitle("Update")
                .setMessage("New version " + info.getVersion())
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(!forceUpdate)
                .show();
    }
}
