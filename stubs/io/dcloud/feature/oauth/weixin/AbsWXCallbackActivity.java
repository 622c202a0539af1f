// Stand-in for the outside app framework's WeChat sign-in callback page; its sign-in service is not rebuilt.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Reads WeChat's answer with its SDK, returns it as the page's result and closes.
 */
public abstract class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /** Hands WeChat's answer on: RESULT_OK only when WeChat says errCode 0. */
    @Override
    public void onResp(BaseResp resp) {
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        setResult(resp.errCode == BaseResp.ErrCode.ERR_OK ? RESULT_OK : RESULT_CANCELED,
                new Intent().putExtras(answer));
    }
}
