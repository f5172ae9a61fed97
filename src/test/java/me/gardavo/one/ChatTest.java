package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ActivityManager2.ActivityStack;
import cynoZa.LocalCacheKeys;

import me.gardavo.one.module.app.ui.Main;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.chat.ui.Chat;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.SpUtil;
import stubs.server.ApiServer;
import stubs.server.ApiStore;

/**
 * The chat screen: Bob (10002) logs in and opens the chat with Alice (10001) by its route, as the profile page's
 * 私聊 does: the screen shows her name and the text she sent him through the IM. Bob types a reply and taps send:
 * it shows under hers, and the IM carries it to Alice. Where their spark has frozen and Alice is a returning user,
 * opening the chat reports it, and marks it reported for the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String TEXT = "今晚一起来唱歌吗";
    private static final String REPLY = "好呀，几点？";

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
    public void bobReadsAliceAndReplies() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        // texts of the two that earlier classes left would fill the screen above the reply: the chat starts cleared
        V2TIMManager.getMessageManager().clearC2CHistoryMessage("10001", null);
        for (MsgHistory history : ChatDbManager.findHistories("10001", -1, 0)) {
            ChatDbManager.deleteByMsgId(history.getMsgId());
        }
        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), TEXT, null, null);
        ImManager.autoLogin();
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());

        Activity chat = Screens.open(home, TheRouter.build("/chat/c2c").withInt("friendUid", 10001).withString("friendNickname", "Alice"));
        assertEquals("Alice", ((TextView) chat.findViewById(R.id.name_text)).getText().toString());
        Screens.await(() -> Screens.rows(chat).contains(TEXT));

        Screens.say(chat, REPLY);
        String rows = Screens.rows(chat);
        assertTrue(rows, rows.indexOf(TEXT) < rows.indexOf(REPLY));
        List<String> carried = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("10001", 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) {
                    carried.add(m.getSender() + ">" + m.getUserID() + " " + (m.getTextElem() == null ? "" : m.getTextElem().getText()));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Screens.awaitFrames(() -> !carried.isEmpty());
        assertTrue(carried.toString(), carried.contains("10002>10001 " + REPLY));
    }

    /** The chat menu's call button with a friend who has no playmate room (the server names none): the chat stays. */
    @Test
    public void callButtonWithoutAPlaymateRoomKeepsTheChat() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity chat = Screens.open(home, TheRouter.build("/chat/c2c").withInt("friendUid", 10001).withString("friendNickname", "Alice"));
        chat.getWindow().getDecorView().findViewWithTag("callMic").performClick();
        assertFalse(chat.isFinishing());
    }

    /** Carol's chat with her friend Alice: the CP menu row's CP空间 opens Alice's CP zone, the one she has with Bob. */
    @Test
    public void cpEntryOpensTheFriendsCpZone() throws Exception {
        Main home = (Main) Screens.logInFromLauncher("13800000003");
        home.routePage(new Intent().putExtra("tab1", "message").putExtra("tab2", "message"));
        Screens.await(() -> ImChatListTest.chatList(home).contains("Alice"));
        Activity chat = Screens.open(home, TheRouter.build("/chat/c2c").withInt("friendUid", 10001).withString("friendNickname", "Alice"));
        Screens.find(chat.findViewById(R.id.cp_menu_container), "CP空间").performClick();
        Activity zone = Screens.open(Shadows.shadowOf(chat).getNextStartedActivity());
        Screens.await(() -> Screens.texts(zone.getWindow().getDecorView()).contains("Bob ❤ Alice"));
    }

    @Test
    public void aFrozenSparkWithAReturningFriendIsReported() throws Exception {
        ApiServer.startLocal();
        ApiStore store = ApiServer.local().store();
        JSONObject spark = new JSONObject();
        spark.put("uid", 10001);
        spark.put("friendUid", 10002);
        spark.put("state", 3);
        store.list("sparks").add(spark);
        store.userByUid(10001).put("reback", 1);
        JSONArray reports = store.list("rebackChatReports");
        try {
            Activity home = Screens.logInFromLauncher("13800000002");
            Screens.open(home, TheRouter.build("/chat/c2c").withInt("friendUid", 10001));
            Screens.await(() -> SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("chatRebackReport10001"), false));
            assertEquals(1, reports.size());
            assertEquals(10002, reports.getJSONObject(0).getIntValue("uid"));
        } finally {
            store.list("sparks").remove(spark);
            store.userByUid(10001).remove("reback");
            reports.clear();
        }
    }

    /**
     * Alice asks Bob in their chat to become friends (the IM's friend request) and the screen rotates: Android
     * recreates the chat with the request dialog, whose 同意 follows her back.
     */
    @Test
    public void theFriendRequestRecreatedAfterARotationIsAgreed() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity chat = Screens.open(home, TheRouter.build("/chat/c2c").withInt("friendUid", 10001).withString("friendNickname", "Alice"));
        IMMatchRelationPb.IMFriendApplyRequest request = new IMMatchRelationPb.IMFriendApplyRequest();
        request.uid = 10001;
        try {
            LiveDataBus.getInstance().with("userRequestBecomeFriend").postValue(request);
            Screens.awaitFrames(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            chat.recreate();
            Screens.await(() -> chat.isDestroyed() && ActivityStack.findActivity(Chat.class) != null
                    && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "同意");
            Screens.await(() -> "你们已经是好友了".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            LiveDataBus.getInstance().remove("userRequestBecomeFriend");
        }
    }
}
