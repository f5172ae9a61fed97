package me.gardavo.venus.lib.im.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A chat text sent with ImSender to one user reaches that user's message listener, from the
 * sender, and no other user's.
 */
@RunWith(RobolectricTestRunner.class)
public class ImJobTest {

    private static void login(String uid) {
        V2TIMManager.getInstance().login(uid, "sig-" + uid, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aTextToAUserReachesOnlyThatUsersListener() {
        List<String> heard = new ArrayList<>();
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1, new V2TIMSDKConfig(), null);
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                heard.add(V2TIMManager.getInstance().getLoginUser() + "<-" + sender.getUserID() + ":" + text);
            }
        });

        login("10001");
        String id = ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), "hi Bob", null, null);
        assertNotNull(id);
        ShadowLooper.idleMainLooper();
        assertTrue(heard.isEmpty());

        login("10003");
        assertTrue(heard.isEmpty());
        login("10002");
        assertEquals(List.of("10002<-10001:hi Bob"), heard);
    }
}
