package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;
import stubs.server.ApiStore;

/**
 * More user pages (one.bindphone, A to N): the echo valley sends the message typed for the amount picked (an empty
 * one is refused) and closes once it is out.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesATest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        ApiServer.startLocal();
    }

    @After
    public void screensClosed() {
        Screens.closeAll();
    }

    @Test
    public void echoValleySendsTheTypedMessage() throws Exception {
        ApiStore store = ApiServer.local().store();
        JSONObject bob = store.userByUid(10002);
        int treasure = bob.getIntValue("treasure");
        JSONArray sent = store.list("echoValley");
        int before = sent.size();
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity valley = Screens.open(home, TheRouter.build("/lover/echoValley"));
        try {
            ShadowToast.reset();
            valley.findViewById(R.id.btnSend).performClick();
            Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
            assertEquals(before, sent.size());

            ((EditText) valley.findViewById(R.id.etContent)).setText("山谷你好");
            valley.findViewById(R.id.btnSend).performClick();
            Screens.awaitFrames(valley::isFinishing);
            JSONObject message = sent.getJSONObject(sent.size() - 1);
            assertEquals("山谷你好", message.getString("content"));
            assertEquals(20, message.getIntValue("bean"));
            assertEquals(treasure - 20, bob.getIntValue("treasure"));
        } finally {
            while (sent.size() > before) {
                sent.remove(sent.size() - 1);
            }
            bob.put("treasure", treasure);
        }
    }
}
