/*
 * Robolectric tests that log in through the launcher as uid 10002, open pages by router path, and
 * check what they show against the records in the local ApiServer store. The spark test reads the
 * spark level and its level-up dialog, then opens the page for a uid that has no spark. The
 * dispatch test switches dispatched messages on, opens the reply page, adds one reply and removes
 * it, checking the stored settings record after each step. Each test starts with nobody logged in
 * and closes every screen when it ends.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/**
 * The spark page and the dispatched messages' own replies, opened as the code opens them after logging in as Bob
 * (10002).
 */
@RunWith(RobolectricTestRunner.class)
public class MainSparkAndDispatchRepliesTest {

    @Before
    public void nobodyLoggedIn() {
        // Clearing the session, logging out of IM and resetting the logging-in flag makes each
        // test log in from the launcher from scratch.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void sparkPageShowsTheLevelAndItsLevelUpAndClosesWithoutASpark() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // as the chat opens it (ChatPresenter.showSparkRaising), with the chat's friend Carol
        Activity page = Screens.open(home, TheRouter.build("/chat/fireInfo").withString("friendUid", "10003"));
        View sheet = page.findViewById(R.id.SHEET_CONTAINER);
        Screens.await(() -> Screens.texts(sheet).contains("Lv.3"));
        String shown = Screens.texts(sheet);
        assertTrue(shown, shown.startsWith("和 Carol 的火花 Lv.3 已续火 8 天 "));
        assertTrue(shown, shown.contains("Lv.3　续火 7 天（当前） Lv.4　续火 15 天 "));

        // the level is new on this phone: its level-up shows once, and taking it in tells the server
        DialogFragment upgrade = (DialogFragment) ((FragmentActivity) page).getSupportFragmentManager()
                .findFragmentByTag("FireUpgradeDialog");
        Screens.tap(upgrade.getDialog(), "知道了");
        // The record is read once and then polled: the wait ends only when this same object's
        // seenLevel becomes 3 after the dialog's button is tapped.
        JSONObject spark = ApiServer.local().store().list("sparks").getJSONObject(0);
        Screens.await(() -> spark.getIntValue("seenLevel") == 3);

        // with Alice小号 there is no spark: the page says so and closes
        ShadowToast.reset();
        Activity none = Screens.open(home, TheRouter.build("/chat/fireInfo").withString("friendUid", "10004"));
        // Without a spark the page finishes itself, so the test waits for that before it reads the
        // toast.
        Screens.await(none::isFinishing);
        assertEquals("你们还没有点亮火花", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownRepliesOfDispatchedMessagesAreAddedAndTakenOff() throws Exception {
        // This is the store's own list, so settings the page saves show up in it, and clearing it
        // in finally removes them for later tests.
        JSONArray kept = ApiServer.local().store().list("dispatchMsgSettings");
        try {
            Activity home = Screens.logInFromLauncher("13800000002");
            Activity settings = Screens.open(home, TheRouter.build("/realcommon/disMsgSetting"));
            settings.findViewById(R.id.openButton).performClick();
            // The reply row becomes visible only after the open button's change has gone through,
            // so the test waits for it before clicking.
            Screens.await(() -> settings.findViewById(R.id.contentModelRow).getVisibility() == View.VISIBLE);
            // the settings page's reply row opens the reply page with the settings it shows
            settings.findViewById(R.id.contentModelRow).performClick();
            Activity page = Screens.next(RuntimeEnvironment.getApplication());
            // The AI panel starts hidden, and the toggle shows it.
            assertEquals(View.GONE, page.findViewById(R.id.aiPanel).getVisibility());

            page.findViewById(R.id.toggleButton).performClick();
            assertEquals(View.VISIBLE, page.findViewById(R.id.aiPanel).getVisibility());
            ShadowToast.reset();
            // Sending with an empty input adds no row; the page answers with a toast instead.
            page.findViewById(R.id.sendButton).performClick();
            Screens.await(() -> "请输入字符".equals(ShadowToast.getTextOfLatestToast()));

            // Advances the main looper by one second before the real reply is typed and sent.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ((EditText) page.findViewById(R.id.contentInput)).setText("在忙，稍后回你");
            page.findViewById(R.id.sendButton).performClick();
            ViewGroup contents = page.findViewById(R.id.contentContainer);
            Screens.await(() -> contents.getChildCount() == 1);
            assertEquals("在忙，稍后回你 ", Screens.texts(contents));
            // Once a reply is saved, the first settings record has contentModel set to 1.
            assertEquals(1, kept.getJSONObject(0).getIntValue("contentModel"));

            ((ViewGroup) contents.getChildAt(0)).getChildAt(1).performClick();
            // The row's second child removes the reply, and the wait covers both the row leaving
            // the container and the stored contents becoming empty.
            Screens.await(() -> contents.getChildCount() == 0);
            assertTrue(kept.getJSONObject(0).getJSONArray("contents").isEmpty());
        } finally {
            kept.clear();
        }
    }
}
