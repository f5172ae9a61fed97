package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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

/**
 * The noble page (/user2/nobel): the user's noble score and each level's privileges; the current-level mark asks
 * for the noble's achievements, refused for a user who is no noble.
 */
@RunWith(RobolectricTestRunner.class)
public class NoblePagesTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        ApiServer.startLocal();
    }

    @After
    public void screensClosed() {
        Screens.closeAll();
    }

    @Test
    public void aUserSeesTheLevelsAndIsNoNobleForAchievements() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity noble = Screens.open(home, TheRouter.build("/user2/nobel"));
        assertEquals("one.bindphone.NoblePrivilegeActivity", noble.getClass().getName());
        View page = noble.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("我的贵族值：0"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("骑士"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("已解锁特权 1/3"));

        noble.findViewById(R.id.view_current_level).performClick();
        Screens.await(() -> "需要先成为贵族哦~".equals(ShadowToast.getTextOfLatestToast()));
    }
}
