/*
 * Receives the payment result from the messaging app and turns it into an EventBus event. onCreate
 * passes the launching intent to the API object, which calls onResp. onResp posts a success or
 * failure event for pay responses and then closes the activity.
 */
package com.calsanor.symeditor.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.calsanor.symeditor.eventbus.StateEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity  extends Activity implements IWXAPIEventHandler {

	IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this,"YOUR_WEIXIN_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseResp) {
		if(baseResp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
			// baseResp.errCode=0-成功；-1-错误；-2-用户取消支付
			if(baseResp.errCode==BaseResp.ErrCode.ERR_OK){
				EventBus.getDefault().post(new StateEvent("Msg_WxPay_Success"));
			}else if(baseResp.errCode==BaseResp.ErrCode.ERR_COMM){
				EventBus.getDefault().post(new StateEvent("Msg_WxPay_Fail"));
			}else{
				EventBus.getDefault().post(new StateEvent("Msg_WxPay_Fail"));
			}
		}
		// Finishes for every response, even ones that are not pay responses.
		this.finish();
	}
}
