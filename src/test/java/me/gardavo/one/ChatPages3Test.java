package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.groupcategory.GroupHistoryActivity;

/**
 * The chat part's group pages of this round, as Bob (10002) after logging in from the launcher, in his family's group
 * (the seed's group 50001, Alice a member).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPages3Test {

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
}
