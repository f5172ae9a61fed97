/*
 * Robolectric tests of the relation team page, opened by route with Bob's uid 10002 and an empty
 * roomId. The first test creates a team, opens ten boxes (12 down to 2), accepts the reward
 * dialog, checks the open record, and expects a refusal toast once fewer than ten boxes remain.
 * Its finally block clears teams and open records and resets the first stored box record to 12
 * boxes, none opened. The second test shows the page's settings dialog and recreates the page to
 * check that the dialog does not outlive the destroyed activity.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** The relation team page and its boxes. */
@RunWith(RobolectricTestRunner.class)
public class RoomRelationTeamPageTest {
    /**
     * Bob's login number; his uid in the store is 10002.
     */
    private static final String BOB = "13800000002";

    /**
     * Clears the session, IM login and logging-in flag so each test logs in anew.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    /**
     * Closes every screen opened by the test so none leak into the next one.
     */
    @After
    public void processEnds() {
        Screens.closeAll();
    }

    /** Bob opens his relation team as the room card's relations do, forms a team and opens ten of his 12 boxes. */
    @Test
    public void bobFormsATeamAndOpensBoxes() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        try {
            Activity page = Screens.open(home, TheRouter.build("/room/relationTeam").withInt("uid", 10002).withString("roomId", ""));
            TextView boxes = page.findViewById(R.id.tvBoxCount);
            // The count label fills in after the page loads, so the test waits for the exact text
            // with 12.
            Screens.await(() -> "你当前拥有宝箱数：12".contentEquals(boxes.getText()));
            View create = page.findViewById(R.id.btnCreateTeam);
            assertEquals(View.VISIBLE, create.getVisibility());
            create.performClick();
            View members = page.findViewById(R.id.memberContainer);
            // After creation the member list starts with Bob as captain and ends with an empty
            // invite slot. As owner he sees disband, not quit.
            Screens.await(() -> Screens.texts(members).startsWith("队长 Bob "));
            assertTrue(Screens.texts(members).endsWith("等待邀请 "));
            assertEquals(View.VISIBLE, page.findViewById(R.id.btnDisband).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.btnQuit).getVisibility());

            page.findViewById(R.id.btnOpenTen).performClick();
            // Worked through: 12 boxes minus 10 opened leaves 2. The reward dialog can appear
            // separately from the count update, so both are awaited.
            Screens.await(() -> "你当前拥有宝箱数：2".contentEquals(boxes.getText()));
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && Screens.texts(
                    ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("恭喜获得 玫瑰 ×1 关系碎片 ×2 "));
            // Accepting the reward dismisses the dialog before the record tab is read.
            Screens.tap(ShadowDialog.getLatestDialog(), "收下");
            // the open record tab shows the ten opened
            Screens.await(() -> Screens.texts(page.findViewById(R.id.viewPager)).contains("开启宝箱×10"));

            // With 2 boxes left, fewer than the 10 needed, the page shows the shortage toast
            // instead of opening.
            page.findViewById(R.id.btnOpenTen).performClick();
            Screens.await(() -> "宝箱数量不足~".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ApiServer.local().store().list("relationTeams").clear();
            ApiServer.local().store().list("relationBoxOpenRecords").clear();
            // The first relationBoxes entry is taken as Bob's; it is reset to 12 boxes with none
            // opened.
            JSONObject bob = ApiServer.local().store().list("relationBoxes").getJSONObject(0);
            bob.put("num", 12);
            bob.put("opened", 0);
        }
    }

    /** The screen rotates while the page's settings dialog shows: the dialog goes with the old page. */
    @Test
    public void aShowingDialogIsDismissedWhenThePageIsRecreated() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/room/relationTeam").withInt("uid", 10002).withString("roomId", ""));
        Screens.find(page.getWindow().getDecorView(), "设置").performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // recreate() destroys the old activity. The test waits for that before checking that the
        // dialog shown from it is no longer showing.
        page.recreate();
        Screens.await(page::isDestroyed);
        assertFalse(settings.isShowing());
    }
}
