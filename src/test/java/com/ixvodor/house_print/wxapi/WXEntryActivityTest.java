/*
 * Each of the three tests packs a WeChat response into a Bundle and sends it through
 * MMessageActV2. It then builds WXEntryActivity from the intent that send started and reads back
 * what the activity did: the WXEvent objects caught on the default EventBus, the latest toast, and
 * whether the activity is finishing. setUp and tearDown register this instance as a subscriber
 * around every test, so events only ever holds posts from the test that is running.
 */
package com.ixvodor.house_print.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.company.base_library.application.BaseApplication;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.event.WXEvent;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat's answers come back to the app's WXEntryActivity (sent over the SDK's own message
 * channel, as the WeChat app does); the activity hands each to the app on EventBus as a WXEvent
 * and closes: a share answer also tells the user, a login answer carries the auth code.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Filled by onWXEvent; JUnit makes a new instance per test, and each test expects exactly one
     * entry, so a doubled post for one answer fails the size check.
     */
    private final List<WXEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is process-wide, so a subscriber left registered would keep
        // collecting posts made in later tests.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so the list is filled
     * by the time the looper idles in answer.
     */
    @Subscribe
    public void onWXEvent(WXEvent event) {
        events.add(event);
    }

    @Test
    public void aShareAnswerIsPostedAndToldAndTheScreenCloses() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = "img1";
        WXEntryActivity entry = answer(resp);

        assertEquals(1, events.size());
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, events.get(0).getType());
        assertEquals(BaseResp.ErrCode.ERR_OK, events.get(0).getStatus());
        assertEquals("img1", events.get(0).getBaseResp().transaction);
        // Compared with the activity's own string lookup, so the check holds whatever the current
        // locale resolves custom_share_success to.
        assertEquals(entry.getString(R.string.custom_share_success), ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aCancelledShareIsPostedButNotToldAsASuccess() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = answer(resp);

        assertEquals(1, events.size());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, events.get(0).getStatus());
        // A cancel still posts its event but shows no toast at all; getTextOfLatestToast gives
        // null when none was shown.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aLoginAnswerCarriesTheAuthCode() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-code";
        resp.state = "login";
        WXEntryActivity entry = answer(resp);

        assertEquals(1, events.size());
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, events.get(0).getType());
        // The event carries the SendAuth.Resp object itself, so the cast recovers the code set
        // above.
        assertEquals("wx-auth-code", ((SendAuth.Resp) events.get(0).getBaseResp()).code);
        assertTrue(entry.isFinishing());
    }

    /** Sends the answer to the app's entry activity the way WeChat does, and opens it. */
    private static WXEntryActivity answer(BaseResp resp) {
        // Serialises the response into the bundle the SDK's way, then adds the wx_token_key entry
        // sent alongside it.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = BaseApplication.get().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send must succeed; idling the main looper runs anything it queued before the started
        // intent is taken from the application's shadow.
        assertTrue(MMessageActV2.send(BaseApplication.get(), args));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(BaseApplication.get()).getNextStartedActivity();
        assertNotNull(intent);
        // setup() runs the activity through create, start and resume, and the second idle runs
        // whatever it posted, so event, toast and finish state are settled on return.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return entry;
    }
}
