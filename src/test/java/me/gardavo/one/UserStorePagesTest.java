package me.gardavo.one;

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

import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/**
 * The wallet and store pages of the user part: the account details page shows the user's balance records, income
 * and spending on their tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStorePagesTest {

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
    public void accountDetailsShowBobsIncomeAndSpending() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity details = Screens.open(home, TheRouter.build("/user/accountDetails").withInt("tab", 1));
        View page = details.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("购买道具 花园帖子背景  -50"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("赠送礼物 玫瑰  -10"));
        assertTrue(Screens.texts(page).contains("支出"));

        ((FixedViewPager) details.findViewById(R.id.view_pager)).setCurrentItem(0);
        Screens.await(() -> Screens.texts(page).contains("充值  +90"));
    }
}
