package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.GroupBaseInfo;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.groupcategory.GroupHistoryActivity;
import stubs.server.ApiServer;

/**
 * The group pages of a family's group (the seed's family 40001, group 50001: Alice its patriarch, Bob a member),
 * opened by their routes from the main screen of a user who logged in from the launcher; the family page's 群聊 with
 * the family's info, a group's invitation page and its history page.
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

    /**
     * Bob, a plain member, opens the group's members (/chat/groupMembers, as the fleet page opens them): the family's
     * members with the owner marked, no manage action; a search keeps the one whose name matches.
     */
    @Test
    public void groupMembersListTheFamilyAndASearchKeepsTheMatch() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity members = Screens.open(home, TheRouter.build("/chat/groupMembers").withSerializable("groupId", group(0)));
        RecyclerView list = members.findViewById(R.id.recycler_view);
        Screens.await(() -> Screens.texts(list).contains("Carol"));
        assertEquals("Alice 群主 Carol 群管理 Bob  ", Screens.texts(list));
        assertEquals(null, find(members.getWindow().getDecorView(), "管理"));

        EditText search = members.findViewById(R.id.et_search);
        search.setText("Car");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.await(() -> "Carol 群管理 ".equals(Screens.texts(list)));
    }

    /**
     * The fleet detail page opens its group's pages as the code does: 查看全部队友 the members of the fleet's group
     * (Bob, its leader, the owner), and the leader's share entry the group edit page with the fleet's name.
     */
    @Test
    public void fleetDetailOpensItsGroupsMembersAndEditPage() throws Exception {
        Activity page = MainFleetOrderShareAndVideoTest.fleetPage("13800000002");
        page.findViewById(R.id.inviteButton).performClick();
        Activity members = Screens.open(Shadows.shadowOf(page).getNextStartedActivity());
        RecyclerView list = members.findViewById(R.id.recycler_view);
        Screens.await(() -> Screens.texts(list).contains("Carol"));
        assertTrue(Screens.texts(list), Screens.texts(list).startsWith("Bob 群主 Alice "));

        page.findViewById(R.id.shareButton).performClick();
        Activity edit = Screens.open(Shadows.shadowOf(page).getNextStartedActivity());
        assertEquals("星河车队", ((EditText) edit.findViewById(R.id.NAME_EDIT_TEXT)).getText().toString());
    }

    /**
     * The fleet's group is no row of the chat list: its detail page still clears its chat record (asked first) and
     * sets how its messages come.
     */
    @Test
    public void fleetDetailClearsTheRecordAndSetsTheMessagesOfAGroupNotInTheChatList() throws Exception {
        JSONObject bob = ApiServer.local().store().list("fleetGroups").getJSONObject(0).getJSONArray("members").getJSONObject(0);
        try {
            Activity page = MainFleetOrderShareAndVideoTest.fleetPage("13800000002");
            ShadowToast.reset();
            page.findViewById(R.id.deleteChatButton).performClick();
            Screens.tap(ShadowDialog.getLatestDialog(), "确定");
            Screens.await(() -> "clear chat success".equals(ShadowToast.getTextOfLatestToast()));

            page.findViewById(R.id.settingButton).performClick();
            Screens.tap(ShadowDialog.getLatestDialog(), "屏蔽消息");
            TextView setting = page.findViewById(R.id.msgSettingView);
            Screens.await(() -> "屏蔽消息".contentEquals(setting.getText()));
        } finally {
            synchronized (ApiServer.local().store()) {
                bob.put("groupMsgSetting", 1);
            }
        }
    }

    /**
     * Carol, an admin of the group, deletes members from the page the manage menu opens: deleting with none picked
     * is refused ("未选择任何用户"); Bob picked and the deletion confirmed, he leaves the group and the page closes.
     */
    @Test
    public void adminDeletesAPickedMemberAndNoneIsRefused() throws Exception {
        JSONObject family = family(40001);
        Object bob = family.getJSONArray("members").getJSONObject(2);
        try {
            Activity home = Screens.logInFromLauncher("13800000003");
            Activity members = Screens.open(home, TheRouter.build("/chat/groupMembers").withSerializable("groupId", group(2)));
            Screens.await(() -> Screens.texts(members.findViewById(R.id.recycler_view)).contains("Bob"));
            find(members.getWindow().getDecorView(), "管理").performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            find(menu.getWindow().getDecorView(), "删除成员").performClick();
            Intent started = Shadows.shadowOf(members).getNextStartedActivity();
            Activity delete = Screens.open(started);
            RecyclerView list = delete.findViewById(R.id.recycler_view);
            Screens.await(() -> Screens.texts(list).contains("Bob"));

            ShadowToast.reset();
            find(delete.getWindow().getDecorView(), "删除").performClick();
            Screens.await(() -> "未选择任何用户".equals(ShadowToast.getTextOfLatestToast()));

            find(list, "Bob").performClick();
            find(delete.getWindow().getDecorView(), "删除").performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.views_alert_right).performClick();
            Screens.await(delete::isFinishing);
            assertEquals(2, family.getJSONArray("members").size());
            assertTrue(!family.getJSONArray("members").contains(bob));
        } finally {
            if (!family.getJSONArray("members").contains(bob)) {
                family.getJSONArray("members").add(2, bob);
            }
        }
    }

    /**
     * Bob opens his family's group chat from the family page's 群聊 (which gives the family alone): the page shows the
     * group's name; an empty input sends nothing; his text goes through the IM to the group, where Alice, a member who
     * joined it, receives it; her answer shows on his page under her name.
     */
    @Test
    public void familyGroupChatSendsToTheMembersAndShowsTheirAnswers() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        V2TIMManager.getInstance().login("10001", "alice", null);
        V2TIMManager.getInstance().joinGroup("circle50001", "", null);
        ImManager.autoLogin();
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());

        Activity familyPage = Screens.open(home, TheRouter.build("/family/home").withInt("familyId", 40001));
        Screens.await(() -> familyPage.findViewById(R.id.btn_group_chat) != null
                && familyPage.findViewById(R.id.btn_group_chat).hasOnClickListeners());
        familyPage.findViewById(R.id.btn_group_chat).performClick();
        Activity chat = Screens.next(familyPage.getApplication());
        Screens.await(() -> Screens.texts(chat.getWindow().getDecorView()).contains("Night Owls Fami…"));
        ListView list = chat.findViewById(R.id.chat3_group_message_list);

        chat.findViewById(R.id.chat3_group_send).performClick();
        ((EditText) chat.findViewById(R.id.chat3_group_input)).setText("大家晚上好");
        chat.findViewById(R.id.chat3_group_send).performClick();
        Screens.await(() -> list.getAdapter().getCount() > 0 && row(list, 1).equals("Bob: 大家晚上好 "));
        for (int i = 1; i <= list.getAdapter().getCount(); i++) {
            assertTrue("an empty text was sent", !row(list, i).trim().equals("Bob:"));
        }

        V2TIMManager.getInstance().login("10001", "alice", null);
        List<String> got = new java.util.ArrayList<>();
        V2TIMManager.getMessageManager().getGroupHistoryMessageList("circle50001", 20, null,
                new com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<com.tencent.imsdk.v2.V2TIMMessage> messages) {
                        for (com.tencent.imsdk.v2.V2TIMMessage m : messages) {
                            if (m.getTextElem() != null) {
                                got.add(m.getSender() + " " + m.getTextElem().getText());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        Screens.await(() -> !got.isEmpty());
        assertTrue(got.toString(), got.contains("10002 大家晚上好"));
        ImSender.sendTextMessage("circle50001", "欢迎Bob", null, 3);
        ImManager.autoLogin();
        Screens.await(() -> row(list, 1).equals("Alice: 欢迎Bob "));
        assertEquals("Bob: 大家晚上好 ", row(list, 2));
    }

    /** The texts of the n-th row from the end of the chat's list (the group's earlier messages may come before). */
    private static String row(ListView list, int fromEnd) {
        return Screens.texts(list.getAdapter().getView(list.getAdapter().getCount() - fromEnd, null, list));
    }

    /** Bob's family group is a row of his message tab (its group chats); a tap on it opens the group's chat. */
    @Test
    public void theMessageTabsFamilyGroupRowOpensItsChat() throws Exception {
        me.gardavo.one.module.app.ui.Main home = (me.gardavo.one.module.app.ui.Main) Screens.logInFromLauncher("13800000002");
        home.routePage(new Intent().putExtra("tab1", "message").putExtra("tab2", "message"));
        ListView[] list = new ListView[1];
        int[] row = {-1};
        Screens.await(() -> {
            list[0] = home.findViewById(R.id.list_view);
            for (int i = 0; list[0] != null && list[0].getAdapter() != null && i < list[0].getAdapter().getCount(); i++) {
                if (Screens.texts(list[0].getAdapter().getView(i, null, list[0])).startsWith("Night Owls Family ")) {
                    row[0] = i;
                }
            }
            return row[0] >= 0;
        });
        list[0].performItemClick(list[0].getAdapter().getView(row[0], null, list[0]), row[0], row[0]);
        Activity chat = Screens.next(home.getApplication());
        assertEquals("me.gardavo.venus.module.chat.ui.group.GroupChat", chat.getClass().getName());
        Screens.await(() -> Screens.texts(chat.getWindow().getDecorView()).contains("Night Owls Fami…"));
    }

    /**
     * The chat record report (/chat/recordReport) of Bob's chat with Alice: a complaint with no message picked is
     * refused; with her text picked it is sent, the server keeps it and the finish page opens.
     */
    @Test
    public void chatRecordReportNeedsAPickedMessage() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), "今晚一起唱歌吗", null, null);
        ImManager.autoLogin();
        Screens.await(() -> !ChatDbManager.findHistories("10001", -1, 0).isEmpty());

        me.gardavo.venus.db.model.WELoversUserInfo alice = new me.gardavo.venus.db.model.WELoversUserInfo();
        alice.setUid(10001);
        alice.setNickname("Alice");
        Activity report = Screens.open(home, TheRouter.build("/chat/recordReport")
                .withSerializable("friendinfo", alice).withInt("complain_type", 1));
        ListView list = report.findViewById(R.id.chatRecordReportList);
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View submit = Screens.find(report.findViewById(R.id.chatRecordReportTitleBar),
                report.getString(me.gardavo.venus.module.chat.ChatResources.ChatStrings.complainTitle));
        ShadowToast.reset();
        submit.performClick();
        String refused = report.getString(me.gardavo.venus.module.chat.ChatResources.ChatStrings.complainNoMessageSelected);
        Screens.await(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

        com.alibaba.fastjson.JSONArray complaints = ApiServer.local().store().list("messageComplaints");
        int last = list.getAdapter().getCount() - 1;
        list.getAdapter().getView(last, null, list).performClick();
        submit.performClick();
        StringBuilder seen = new StringBuilder();
        Intent[] started = new Intent[1];
        Screens.await(() -> {
            Intent next = Shadows.shadowOf(report).getNextStartedActivity();
            if (next != null) {
                seen.append(next).append(' ');
            }
            started[0] = next != null && next.getComponent() != null ? next : started[0];
            return started[0] != null;
        });
        assertEquals(seen.toString(), "me.gardavo.venus.module.chat.ui.ComplainFinish", started[0].getComponent().getClassName());
        assertEquals("10001", complaints.getJSONObject(complaints.size() - 1).getString("toUid"));
        complaints.clear();
    }

    /**
     * The chat record report opened by its route alone, with no user handed to it: the page opens, and a complaint is
     * refused as no message is picked.
     */
    @Test
    public void chatRecordReportWithoutAUserRefusesAComplaint() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity report = Screens.open(home, TheRouter.build("/chat/recordReport"));
        View submit = Screens.find(report.findViewById(R.id.chatRecordReportTitleBar),
                report.getString(me.gardavo.venus.module.chat.ChatResources.ChatStrings.complainTitle));
        ShadowToast.reset();
        submit.performClick();
        String refused = report.getString(me.gardavo.venus.module.chat.ChatResources.ChatStrings.complainNoMessageSelected);
        Screens.await(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The dispatch message settings (/realcommon/disMsgSetting): off at first, with its rows hidden; turned on, the
     * rows show the first choices; a daily count picked from its row's choices is kept by the server and shown.
     */
    @Test
    public void dispatchMessageSettingsTurnOnAndKeepAPickedCount() throws Exception {
        com.alibaba.fastjson.JSONArray kept = ApiServer.local().store().list("dispatchMsgSettings");
        try {
            Activity home = Screens.logInFromLauncher("13800000002");
            Activity page = Screens.open(home, TheRouter.build("/realcommon/disMsgSetting"));
            Screens.await(() -> !kept.isEmpty());
            assertEquals(View.GONE, page.findViewById(R.id.distributeNumRow).getVisibility());

            page.findViewById(R.id.openButton).performClick();
            TextView count = page.findViewById(R.id.distributeNumText);
            Screens.await(() -> page.findViewById(R.id.distributeNumRow).getVisibility() == View.VISIBLE);
            assertEquals("不限制", count.getText().toString());
            page.findViewById(R.id.distributeNumRow).performClick();
            Screens.tap(ShadowDialog.getLatestDialog(), "20");
            Screens.await(() -> "20".equals(count.getText().toString()));
            assertEquals(1, kept.getJSONObject(0).getIntValue("open"));
            assertEquals(20, kept.getJSONObject(0).getIntValue("distributeNum"));
        } finally {
            kept.clear();
        }
    }

    private static GroupBaseInfo group(int myRole) {
        GroupBaseInfo group = new GroupBaseInfo();
        group.groupId = 50001;
        group.groupName = "Night Owls";
        group.groupRole = myRole;
        return group;
    }

    /** The view under root that shows this text (a row's own view when it is inside a list's row), or null. */
    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return root.getParent() instanceof RecyclerView ? root : found;
                }
            }
        }
        return null;
    }

    private static JSONObject family(int familyId) {
        for (Object o : ApiServer.local().store().list("families")) {
            if (((JSONObject) o).getIntValue("familyId") == familyId) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no family " + familyId);
    }

    /**
     * The family page's 群聊 opens the family's group chat: the family's name with its hint and kind, Bob's place in
     * the family, his own entrance and the treasury's state from family.chat.info.extra; the title's home icon opens
     * the family's page.
     */
    @Test
    public void familyGroupChatShowsTheFamilysInfoAndItsHomeIconOpensTheFamily() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity familyPage = Screens.open(home, TheRouter.build("/family/home").withInt("familyId", 40001));
        Screens.await(() -> familyPage.findViewById(R.id.btn_group_chat) != null
                && familyPage.findViewById(R.id.btn_group_chat).hasOnClickListeners());
        familyPage.findViewById(R.id.btn_group_chat).performClick();
        Activity chat = Screens.next(familyPage.getApplication());
        Screens.await(() -> Screens.texts(chat.getWindow().getDecorView()).contains("Bob 进入了家族群聊"));
        String texts = Screens.texts(chat.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Night Owls Fami…") && texts.contains("家族群聊"));
        assertTrue(texts, texts.contains("我的身份：成员") && texts.contains("家族等级 Lv.3"));
        assertTrue(texts, texts.contains("家族基金 ") && texts.contains("家族金库"));

        View icon = chat.findViewById(R.id.familyHomeButton);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Activity family = Screens.next(chat.getApplication());
        assertEquals("one.family.FamilyHomeActivity", family.getClass().getName());
        assertEquals(40001, family.getIntent().getIntExtra("familyId", 0));
    }

    /**
     * The invitation page of a group Bob made lists his friends outside it (Alice); inviting none is refused, and
     * Alice ticked joins the group.
     */
    @Test
    public void groupInvitationNeedsAFriendTickedAndBringsHerIn() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        JSONArray groups = ApiServer.local().store().list("createdGroups");
        JSONObject group = JSON.parseObject("{\"groupId\":89001,\"groupName\":\"周末开黑\",\"imgUrl\":\"\",\"groupType\":0,"
                + "\"members\":[{\"uid\":10002,\"groupRank\":1}]}");
        synchronized (ApiServer.local().store()) {
            groups.add(group);
        }
        try {
            Activity page = Screens.open(home, TheRouter.build("/chat/groupInvitationForInner").withString("group_id", "89001"));
            ListView list = page.findViewById(R.id.chat_invitation_list);
            Screens.await(() -> list.getAdapter().getCount() == 1);
            assertEquals("Alice", list.getAdapter().getItem(0));

            page.findViewById(R.id.chat_invitation_invite).performClick();
            Screens.await(() -> "请选择要邀请的好友".equals(ShadowToast.getTextOfLatestToast()));

            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            page.findViewById(R.id.chat_invitation_invite).performClick();
            Screens.await(() -> page.isFinishing() && "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("[{\"uid\":10002,\"groupRank\":1},{\"uid\":10001,\"groupRank\":0}]",
                    group.getJSONArray("members").toJSONString());
        } finally {
            synchronized (ApiServer.local().store()) {
                groups.remove(group);
            }
        }
    }

    /**
     * The group history page shows the group's kept messages, oldest first: Bob's own under his name, and Alice's as
     * received (the IM stand-in keeps no nicknames, so a sender the chat list does not know shows by uid).
     */
    @Test
    public void theGroupHistoryShowsTheMessagesKeptForTheGroup() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        Activity chat = Screens.open(home, TheRouter.build("/chat/group").withString("groupId", "50001"));
        ListView chatList = chat.findViewById(R.id.chat3_group_message_list);
        ((EditText) chat.findViewById(R.id.chat3_group_input)).setText("今晚八点开黑");
        chat.findViewById(R.id.chat3_group_send).performClick();
        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendTextMessage("circle50001", "我来了", null, 3);
        ImManager.autoLogin();
        Screens.await(() -> chatList.getAdapter().getCount() >= 2 && Screens.texts(
                chatList.getAdapter().getView(chatList.getAdapter().getCount() - 1, null, chatList)).endsWith("我来了 "));

        Activity history = Screens.open(new Intent(home, GroupHistoryActivity.class).putExtra("groupId", "50001"));
        ListView list = history.findViewById(R.id.LIST_VIEW);
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2
                && Screens.texts(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).endsWith(" 我来了 "));
        int last = list.getAdapter().getCount() - 1;
        String before = Screens.texts(list.getAdapter().getView(last - 1, null, list));
        assertTrue(before, before.endsWith("Bob 今晚八点开黑 "));
        assertEquals(0, list.getAdapter().getItemViewType(last));
    }

    /** A gift Alice gives Bob in the family group shows in his group chat as hers, with the text for the receiver. */
    @Test
    public void aGiftAliceGivesBobInTheGroupShowsAsHers() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        Activity chat = Screens.open(home, TheRouter.build("/chat/group").withString("groupId", "50001"));
        ListView list = chat.findViewById(R.id.chat3_group_message_list);
        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendCustomMessage("circle50001", JSON.parseObject("{\"itemType\":26,\"circleId\":50001,\"uid\":10001,"
                + "\"content\":\"你送给Bob一朵玫瑰\",\"receiveUid\":10002,\"receiveContent\":\"Alice送给你一朵玫瑰\"}"), null, 3);
        ImManager.autoLogin();
        Screens.await(() -> list.getAdapter().getCount() > 0 && row(list, 1).endsWith("送给你一朵玫瑰 "));
        assertEquals("Alice: Alice送给你一朵玫瑰 ", row(list, 1));
    }
}
