/*
 * Runs both WeChat callback pages end to end under Robolectric. deliver sends an answer through
 * WeChat's SDK, captures the intent the shadow application records, and hands it to open. open
 * builds the page from that intent and requires it to finish during setup. Each test then reads
 * the page's result code and extras through ShadowActivity, and rebuilds the answer from the
 * extras where it checks its contents.
 */
package uni.UNIEB45509.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** WeChat's answers come back from the callback pages as their results. */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackPagesTest {

    @Test
    public void signInAnswerComesBackFromTranslucentPage() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code-1";
        Activity page = open(WXEntryActivity.class, deliver(WXEntryActivity.class, resp));
        // Resolves windowIsTranslucent from the page's own theme, defaulting to false if the
        // attribute is unset.
        boolean translucent = page.getTheme()
                .obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false);
        assertTrue(translucent);
        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The Bundle constructor rebuilds the answer from the result extras, so a matching code
        // shows the answer survived the round trip.
        assertEquals(resp.code, new SendAuth.Resp(shadow.getResultIntent().getExtras()).code);
    }

    @Test
    public void foreignIntentClosesSignInPageCanceled() {
        // An empty intent carries no SDK message; the page still has to close, and without a
        // setResult call an activity's result stays RESULT_CANCELED.
        Activity page = open(WXEntryActivity.class, new Intent());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }

    @Test
    public void payAnswerComesBackFromPayPage() {
        PayResp resp = new PayResp();
        resp.prepayId = "prepay-1";
        Activity page = open(WXPayEntryActivity.class, deliver(WXPayEntryActivity.class, resp));
        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        PayResp back = new PayResp();
        back.fromBundle(shadow.getResultIntent().getExtras());
        assertEquals(resp.prepayId, back.prepayId);
    }

    @Test
    public void cancelledPaymentClosesPayPageCanceled() {
        PayResp resp = new PayResp();
        // Only errCode is set; any value other than ERR_OK must give RESULT_CANCELED.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity page = open(WXPayEntryActivity.class, deliver(WXPayEntryActivity.class, resp));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }

    /** Plays WeChat: sends the answer with its SDK and returns the intent that reaches the page. */
    private static Intent deliver(Class<? extends Activity> page, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = page.getName();
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // send returns false when it cannot dispatch, so the test stops here rather than later on
        // a null intent.
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records started activities instead of launching them, so the page is only
        // created later by open.
        Intent sent = shadowOf(app).getNextStartedActivity();
        // Ensures the message token is on the intent under WX_TOKEN_KEY before the page reads it.
        return sent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    /** Opens the page from the intent and checks that it closes. */
    private static Activity open(Class<? extends Activity> page, Intent intent) {
        // setup runs create, start and resume; the page must already be finishing by then.
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        assertTrue(activity.isFinishing());
        return activity;
    }
}
