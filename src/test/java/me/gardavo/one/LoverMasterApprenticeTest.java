/*
 * Opens two master-apprentice pages logged in as Bob. On the talent publish page the test picks
 * skills and tries to publish without an order time, then with one. It checks the refusal, the
 * success toast, the page closing and the entry stored. The requirement sheet test reads each
 * requirement with its progress and whether it is met. The talentPublishes list is emptied in a
 * finally block, so it is empty when the publish test starts.
 */
package me.gardavo.one;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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

/** The lover part's master-apprentice pages: the talent publish page and the apprentice requirement sheet. */
@RunWith(RobolectricTestRunner.class)
public class LoverMasterApprenticeTest {
    /**
     * Bob's phone number for logging in.
     */
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        // Clears the session, the IM login and its logging-in flag, so each test logs in from
        // scratch.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void theTalentPageListsTheLabelsAndPublishesTheChosenOnesOnlyWithAnOrderTime() throws Exception {
        // The live list the local ApiServer stores publishes in; the page's publish is read from
        // it below.
        JSONArray published = ApiServer.local().store().list("talentPublishes");
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            Activity page = Screens.open(home, TheRouter.build("/lover/tsPublishTalents"));
            View screen = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(screen).contains("打游戏"));
            // No voice is chosen yet, so that section counts 已选0个.
            assertTrue(Screens.texts(screen), Screens.texts(screen).contains("报时音 已选0个 温柔御姐音 元气少女音 低音炮 少年音 可接单时间 工作日白天 "));
            assertTrue(Screens.texts(screen).contains("发布才艺"));
            Screens.find(screen, "唱歌").performClick();
            Screens.find(screen, "哄睡").performClick();
            // Tapping 唱歌 and 哄睡 raises the skill count to 已选2个.
            assertTrue(Screens.texts(screen), Screens.texts(screen).contains("技能 已选2个 "));
            // no order time chosen: refused
            Screens.find(screen, "发布").performClick();
            Screens.await(() -> "请选择可接单时间".equals(ShadowToast.getTextOfLatestToast()));
            // the order time is one of them
            Screens.find(screen, "工作日晚上").performClick();
            // Choosing 周末全天 after 工作日晚上 leaves only the last choice: the stored onlineTime below
            // is ["周末全天"].
            Screens.find(screen, "周末全天").performClick();
            Screens.find(screen, "发布").performClick();
            Screens.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
            // A successful publish closes the page.
            assertTrue(page.isFinishing());
            // The list was empty before the test, so index 0 is the entry this publish wrote.
            JSONObject mine = published.getJSONObject(0);
            assertTrue(mine.toJSONString(), mine.getIntValue("uid") == 10002
                    && "[\"周末全天\"]".equals(mine.getJSONArray("onlineTime").toJSONString())
                    && "[\"唱歌\",\"哄睡\"]".equals(mine.getJSONArray("skills").toJSONString()));
        } finally {
            // Emptied so later tests start with no published talents.
            published.clear();
        }
    }

    @Test
    public void theApprenticeRequirementSheetShowsWhatTheUserMeetsAndWhatNot() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/lover/tsAcceptApprenticeRequireHalf"));
        View screen = page.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(screen).contains("满足以上全部要求后即可收徒"));
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("收徒要求"));
        // Each requirement shows current/target and a verdict: wealth at 30/50 is 未达成, charm at
        // 40/20 is 已达成.
        assertTrue(shown, shown.contains("财富值达到50 30/50 未达成 魅力值达到20 40/20 已达成 注册满30天 "));
    }
}
