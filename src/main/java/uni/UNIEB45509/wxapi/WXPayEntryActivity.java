package uni.UNIEB45509.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * 微信支付后回调此页面
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity{
}
