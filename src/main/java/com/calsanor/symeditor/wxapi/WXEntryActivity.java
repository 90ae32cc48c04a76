/*
 * Handles the result that the messaging app returns after a sign-in request. onCreate builds the
 * API object and passes the launching intent to it, which calls back onResp. On an auth response,
 * onResp posts a start event and starts a background thread, then closes the activity. The thread
 * trades the code for an access token, fetches the user profile and avatar into static fields on
 * App, and posts a success or failure event.
 */
package com.calsanor.symeditor.wxapi;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.calsanor.symeditor.App;
import com.calsanor.symeditor.eventbus.StateEvent;
import com.calsanor.symeditor.util.HttpsUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WXEntryActivity  extends Activity implements IWXAPIEventHandler {

	IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID",true);
        api.handleIntent(getIntent(), this);

    }

    void getWeixinInfo(String code){
    	// Network calls run off the main thread, and the activity has already finished by then.
    	// Results reach the rest of the app only through the EventBus events and the App fields.
    	new Thread(()->{
    		boolean bSuccess=false;
    		String urlToken=String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code"
    				,"YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET",code);
            try {
            	byte[] bytes=HttpsUtils.submitGetData(urlToken);
    			JSONObject weixinWebAToken = new JSONObject(new  String(bytes, StandardCharsets.UTF_8));
    			// A token response without openid, such as an error reply, skips the profile
    			// request and ends in the failure event.
    			if(weixinWebAToken.has("openid")) {
    				String url=String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",weixinWebAToken.getString("access_token")
    						,weixinWebAToken.getString("openid"));
    				bytes=HttpsUtils.submitGetData(url);
    				JSONObject weixinUserInfo = new JSONObject(new  String(bytes, StandardCharsets.UTF_8));
    				if(weixinUserInfo.has("openid")) {
    					// getString throws if unionid, nickname or headimgurl is absent. The catch
    					// then turns the whole sign-in into a failure, even though App.openid may
    					// already be set.
    					App.openid= weixinUserInfo.getString("openid");
    					App.unionid=weixinUserInfo.getString("unionid");
    					App.nickname=weixinUserInfo.getString("nickname");
    					String headimgUrl=weixinUserInfo.getString("headimgurl");
    					if(!TextUtils.isEmpty(headimgUrl)) {
    						bytes=HttpsUtils.submitGetData(weixinUserInfo.getString("headimgurl"));
    						// A null download leaves headimg null. decodeByteArray also returns
    						// null for bytes it cannot decode.
    						App.headimg=bytes==null?null:BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    					}else {
    						App.headimg=null;
    					}
    					bSuccess=true;
    				}
    			}
            }catch (Exception e){}
            
            if(bSuccess) {
				EventBus.getDefault().post(new StateEvent("Msg_Wx_SignIn_Success"));
			}else {
				EventBus.getDefault().post(new StateEvent("Msg_Wx_SignIn_Fail"));
			}
    	}).start();
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp baseResp) {
		if(baseResp.getType()==ConstantsAPI.COMMAND_SENDAUTH){
			EventBus.getDefault().post(new StateEvent("Msg_Wx_SignIn_Start"));
			getWeixinInfo(((SendAuth.Resp)baseResp).code);
		}
		// Runs for every response type, including ones that are not auth responses.
		finish();
	}
}
