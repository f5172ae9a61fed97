/*
 * Robolectric tests of the noble page opened at /user2/nobel, for a noble (uid 10001) and for uid
 * 10002 who is no noble, plus switching accounts from the settings. logInAsAlice is also called
 * from other test classes: it logs in with a phone number that holds two accounts and picks uid
 * 10001 from the account list. nextScreen waits for a started intent that names a component and
 * opens it. Each test starts logged out with the local ApiServer running and closes every screen
 * afterwards.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import cynoZa.AppConstants;

import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.login.LoginRes;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.login.AccountSwitchActivity;
import stubs.server.ApiServer;

/**
 * The noble page (/user2/nobel): the user's noble score and each level's privileges; the current-level mark opens
 * the noble's achievements and noble relations (Alice, a noble, once she has picked her account), refused for a user
 * who is no noble.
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

    /** Logs in as Alice: her phone holds two accounts, she picks her own (10001) on the account list. */
    static Activity logInAsAlice() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000001");
        ListView accounts = home.findViewById(LoginRes.IdRes.user_list);
        // The list fills asynchronously, so more than one child means both accounts are shown
        // before the loop looks for uid 10001.
        Screens.await(() -> accounts.getChildCount() > 1);
        // Each row's adapter item is checked by uid, and the matching row is clicked, with its
        // index passed as both the position and the id.
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (((WEUserInfo) accounts.getAdapter().getItem(i)).getUid() == 10001) {
                accounts.performItemClick(accounts.getChildAt(i), i, i);
            }
        }
        // Screens.next returns the activity that picking the account started.
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    /** The next screen of the app that starts, past the main screen's request for the location permission. */
    static Activity nextScreen() throws Exception {
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents without a component
        // are dropped and polling goes on until one names an activity class.
        Screens.await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                != null && started[0].getComponent() != null);
        return Screens.open(started[0]);
    }

    @Test
    public void aNobleSeesHerNobleScore() throws Exception {
        Activity home = logInAsAlice();
        Activity noble = Screens.open(home, TheRouter.build("/user2/nobel"));
        View page = noble.getWindow().getDecorView();
        // The score comes from the server, so the test waits until it appears in the page's texts.
        Screens.await(() -> Screens.texts(page).contains("我的贵族值：800"));

        noble.findViewById(R.id.view_current_level).performClick();
        Activity achieve = nextScreen();
        // The activity class is checked by its name as a string.
        assertEquals("one.bindphone.NobleAchieveActivity", achieve.getClass().getName());
        View achievements = achieve.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(achievements).contains("贵族挚友"));
        assertTrue(Screens.texts(achievements), Screens.texts(achievements).contains("首位骑士"));
    }

    @Test
    public void aUserSeesTheLevelsAndIsNoNobleForAchievements() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity noble = Screens.open(home, TheRouter.build("/user2/nobel"));
        assertEquals("one.bindphone.NoblePrivilegeActivity", noble.getClass().getName());
        View page = noble.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("我的贵族值：0"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("骑士"));
        // With a score of 0 the page still shows one of three privileges as unlocked.
        assertTrue(Screens.texts(page), Screens.texts(page).contains("已解锁特权 1/3"));

        noble.findViewById(R.id.view_current_level).performClick();
        // For a user who is no noble, the same current-level mark shows a toast and opens no
        // achievements page.
        Screens.await(() -> "需要先成为贵族哦~".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The settings' account switch (the account list with from 1): Alice to her second account, then back again. */
    @Test
    public void aSecondAccountSwitchGoesThroughToo() throws Exception {
        logInAsAlice();
        // The first pass switches to 10004 and the second switches back to 10001, so the second
        // pass starts from an account that was itself reached by a switch.
        for (int uid : new int[]{10004, 10001}) {
            WEUserInfo account = new WEUserInfo();
            account.setUid(uid);
            // The cached account list is replaced with a single account, so the list's row 0 is
            // always the target uid.
            AppConstants.cachedUserInfoList = Collections.singletonList(account);
            Activity list = Screens.open(new Intent(RuntimeEnvironment.getApplication(), AccountSwitchActivity.class)
                    .putExtra("loginType", "switch").putExtra("from", 1));
            ListView accounts = list.findViewById(LoginRes.IdRes.user_list);
            Screens.await(() -> accounts.getChildCount() > 0);
            accounts.performItemClick(accounts.getChildAt(0), 0, 0);
            // Advances the main looper by a second, and then the test waits for the list page to
            // finish before it checks the session.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Screens.await(list::isFinishing);
            // The current uid shows that the session now belongs to the account that was picked.
            assertEquals(uid, UserSessionHelper.getCurrentUid());
        }
    }
}
