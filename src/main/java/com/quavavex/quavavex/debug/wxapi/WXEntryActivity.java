/*
 * Receives WeChat SDK callbacks. onCreate builds an IWXAPI for the app id and hands it the
 * launching intent, with this activity as the event handler. The SDK then calls onResp, which
 * passes the code of an auth response to SocialLoginButtonsFragment's companion and closes the
 * activity.
 */
package com.quavavex.quavavex.debug.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.quavavex.quavavex.onboarding.SocialLoginButtonsFragment;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The final true asks the SDK to check the WeChat app's signature.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        // Exceptions from handleIntent are logged and the activity is closed, since no response
        // callback runs; so is an intent the SDK doesn't handle.
        try {
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            Log.e("Quavavex", "WeChat handleIntent failed: " + e.getMessage());
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Type 1 is cast to SendAuth.Resp and its code is forwarded before finishing; type 2 only
        // finishes.
        switch (resp.getType()) {
            case 1:
                String code = ((SendAuth.Resp) resp).code;
                SocialLoginButtonsFragment.Companion.setWeChatToken(code);
                finish();
                break;
            case 2:
                finish();
                break;
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

}
