package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.module.chat.helper.GroupJoinManager;

/** The chat square (/chat/blackSquare), as Bob (13800000002) after a login from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ChatBlackSquareTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    /**
     * The square of board 1 (/chat/blackSquare): its game and Bob's card state in the header; his input cools down
     * 20 seconds before he may speak; a room Alice posts there shows as a room row with its users counted
     * (chat.room.online.num.get); once cooled down his text goes to the square; leaving the page leaves its IM group.
     */
    @Test
    public void blackSquareCoolsTheInputDownAndCountsThePostedRoomsUsers() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        Activity square = Screens.open(home, TheRouter.build("/chat/blackSquare").withInt("type", 1));
        assertEquals("one.groupcategory.GroupChatBlackSquareActivity", square.getClass().getName());
        Screens.await(() -> Screens.texts(square.getWindow().getDecorView()).contains("王者荣耀 还没有游戏名片"));
        EditText input = square.findViewById(R.id.chat3_group_input);
        assertTrue(input.getText().toString(), input.getText().toString().startsWith("发言冷却中："));
        assertFalse(input.isEnabled() || square.findViewById(R.id.chat3_group_send).isEnabled());

        V2TIMManager.getInstance().login("10001", "alice", null);
        V2TIMManager.getInstance().joinGroup("kaihei1", "", null);
        JSONObject post = new JSONObject();
        post.put("itemType", 166);
        post.put("uid", 10001);
        post.put("roomId", 20001);
        post.put("roomName", "Evening songs");
        ImSender.sendCustomMessage("kaihei1", post, null, 7);
        ImManager.autoLogin();
        ListView list = square.findViewById(R.id.chat3_group_message_list);
        Screens.awaitFrames(() -> Screens.texts(list).contains("[开黑房间] Evening songs  12人在线"));

        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(input.isEnabled());
        assertEquals("", input.getText().toString());
        input.setText("来个打野");
        square.findViewById(R.id.chat3_group_send).performClick();
        Screens.awaitFrames(() -> Screens.texts(list).contains("Bob: 来个打野"));

        Screens.closeAll();
        Screens.await(() -> GroupJoinManager.getInstance().getKaiheiId() == null);
    }
}
