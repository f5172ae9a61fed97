package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** Chat and forum pages of the eighth round, as Bob (13800000002) after a login from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ChatBbsTest {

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
}
