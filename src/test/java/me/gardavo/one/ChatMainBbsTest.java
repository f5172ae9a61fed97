package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void battleTokenClaimsAReachedLevelsRewardOnceAndBackClosesTheRulesFirst() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(home, TheRouter.build("/hero/battleToken"));
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(root).contains("Lv.2 "));
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(guide.getWindow().getDecorView()).contains("新赛季战令开启"));
        Screens.tap(guide, "知道了");
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("经验 150/300 ") && shown.contains("Lv.3 限定座驾×1 "));
        // Lv.1 and Lv.2 are reached: each has its claim button; Lv.3 has none.
        assertEquals(shown, 2, shown.split("领取", -1).length - 1);

        Screens.find(root, "领取").performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != guide && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜获得 战令头像框×1"));
        Screens.await(() -> Screens.texts(root).split("领取", -1).length - 1 == 1);

        page.findViewById(R.id.tv_rule).performClick();
        Screens.await(() -> Screens.texts(root).contains("做任务得经验"));
        page.onBackPressed();
        Screens.await(() -> !Screens.texts(root).contains("做任务得经验"));
        assertFalse(page.isFinishing());
    }
}
