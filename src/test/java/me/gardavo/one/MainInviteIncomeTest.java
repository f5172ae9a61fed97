/*
 * Logs in as Bob with the local ApiServer running, opens the more page by its class and taps its
 * invite income row. It then checks the page that this starts: its two tab titles, the recall
 * income list's empty text and the back button in its head. The test ends once the back button
 * finishes the page.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.bindphone.MineMoreActivity;
import stubs.server.ApiServer;

/**
 * The invite income page, opened from the more page's 邀请收益, with its head's tabs (TabHeadHelper) over the pager
 * and its back button.
 */
@RunWith(RobolectricTestRunner.class)
public class MainInviteIncomeTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        // The local ApiServer is started for each test, after the session is cleared, before any
        // login happens.
        ApiServer.startLocal();
    }

    @After
    public void screensClosed() {
        Screens.closeAll();
    }

    @Test
    public void inviteIncomeFromTheMorePageShowsItsTabsAndGoesBack() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity more = Screens.open(new Intent(home, MineMoreActivity.class));
        View morePage = more.getWindow().getDecorView();
        // The row is clicked only after the more page shows its 邀请收益 text, which means the page
        // has filled in.
        Screens.await(() -> Screens.texts(morePage).contains("邀请收益"));
        more.findViewById(R.id.inviteIncomeLayout).performClick();
        // Screens.next takes the activity started by the click. Its class is compared by name as a
        // string.
        Activity income = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals("one.bindphone.InviteIncome2Activity", income.getClass().getName());
        View page = income.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("召回收益") && Screens.texts(page).contains("邀请收益"));
        // Once the tabs are up, the test waits for the recall income list to show its empty text.
        Screens.await(() -> Screens.texts(page).contains("暂无召回收益"));
        ViewGroup head = income.findViewById(R.id.headLayout);
        // The back button is the first child of the head's first child. Its content description
        // "返回" confirms the right view was found.
        View back = ((ViewGroup) head.getChildAt(0)).getChildAt(0);
        assertEquals("返回", back.getContentDescription());
        back.performClick();
        // The back click alone finishes the income page.
        Screens.await(income::isFinishing);
    }
}
