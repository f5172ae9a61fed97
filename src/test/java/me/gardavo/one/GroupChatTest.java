package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/**
 * The group pages of a family's group (the seed's family 40001, group 50001: Alice its patriarch, Bob a member),
 * opened by their routes from the main screen of a user who logged in from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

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

    @Test
    public void groupNameEditRefusesAnEmptyNameAndKeepsTheNewOne() throws Exception {
        JSONObject family = family(40001);
        Activity home = Screens.logInFromLauncher("13800000002");
        ShadowToast.reset();
        GroupBaseInfo group = new GroupBaseInfo();
        group.groupId = 50001;
        group.groupName = "Night Owls";
        Activity edit = Screens.open(home, TheRouter.build("/chat/groupSetInfo").withSerializable("groupInfo", group));
        assertEquals("Night Owls", ((EditText) edit.findViewById(R.id.NAME_EDIT_TEXT)).getText().toString());

        ((EditText) edit.findViewById(R.id.NAME_EDIT_TEXT)).setText("  ");
        edit.findViewById(R.id.CONFIRM_BUTTON).performClick();
        Screens.await(() -> "无任何更改".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ((EditText) edit.findViewById(R.id.NAME_EDIT_TEXT)).setText("Owls at Night");
        edit.findViewById(R.id.CONFIRM_BUTTON).performClick();
        Screens.await(edit::isFinishing);
        assertEquals("Owls at Night", family.getString("groupName"));
        family.remove("groupName");
    }

    /**
     * A finger-guess game with Alice as the game server sends it through the IM: the challenge (item type 145)
     * starts the game in Bob's chat with Alice, and the result (147) is kept on that chat's records.
     */
    @Test
    public void fingerGuessChallengeAndResultReachTheChat() throws Exception {
        Screens.logInFromLauncher("13800000002");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());

        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendCustomMessage("10002", JSON.parseObject(
                "{\"itemType\":145,\"requestId\":7,\"fromUid\":10001,\"toUid\":10002,\"source\":1}"), null, ImSendRequest.TYPE_C2C);
        ImSender.sendCustomMessage("10002", JSON.parseObject(
                "{\"itemType\":147,\"requestId\":7,\"source\":1}"), null, ImSendRequest.TYPE_C2C);
        ImManager.autoLogin();

        Screens.await(() -> !ChatDbManager.findHistories("10001", 147, 0).isEmpty());
        List<MsgHistory> chat = ChatDbManager.findHistories("10001", -1, 0);
        StringBuilder contents = new StringBuilder();
        for (MsgHistory h : chat) {
            contents.append(h.content).append('\n');
        }
        assertTrue(contents.toString(), contents.toString().contains("[猜拳挑战]</font>游戏开始！"));
        MsgHistory result = ChatDbManager.findHistories("10001", 147, 0).get(0);
        assertEquals(7, JSON.parseObject(result.meta).getIntValue("requestId"));
    }

    private static JSONObject family(int familyId) {
        for (Object o : ApiServer.local().store().list("families")) {
            if (((JSONObject) o).getIntValue("familyId") == familyId) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no family " + familyId);
    }
}
