// Stand-in for the outside app framework's WeChat pay callback page; its payment service is not rebuilt.
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * Returns WeChat's pay answer as the sign-in page does: paid only when WeChat says so.
 */
public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
