package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.chat.ui.group.GroupChat;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/** Pages of the chat, login-and-main and forum parts (seventh round), opened as the code opens them, as Bob (10002). */
@RunWith(RobolectricTestRunner.class)
public class ChatMainBbsTest {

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
    public void groupCategoryListsAChildsPublicGroupsMostMembersFirstAndATapOpensTheGroupChat() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(home, TheRouter.build("/chat/groupCategory"));
        View root = page.getWindow().getDecorView();
        Screens.awaitFrames(() -> Screens.texts(root).contains("王者上分车"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("群分类 ") && shown.contains("游戏 兴趣 ") && shown.contains("王者荣耀 和平精英 "));
        assertTrue(shown, shown.indexOf("王者上分车 120人") < shown.indexOf("峡谷开黑群 36人"));
        assertFalse(shown, shown.contains("内部测试群"));

        ((View) Screens.find(root, "王者上分车").getParent()).performClick();
        Intent started = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(GroupChat.class.getName(), started.getComponent().getClassName());
        assertEquals("70002", started.getStringExtra("groupId"));
    }
}
