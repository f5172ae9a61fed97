/*
 * Robolectric tests of two pages opened by route as Bob. The song order list for room 20003 shows
 * two paid orders; the first row's button goes through a confirm dialog to start the song and
 * again to end it, after which the row leaves the list. The exposure page builds offers, dates and
 * time slots as child views, checks the first usable slot of the first offer and shows its cost.
 * Tapping another offer rebuilds dates, slots and cost at once.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/** The room's song orders, started and ended from their rows; the party's exposure offers. */
@RunWith(RobolectricTestRunner.class)
public class RoomSongOrderAndExposurePagesTest {
    /**
     * Bob's login number.
     */
    private static final String BOB = "13800000002";

    /**
     * Resets the session, IM login and logging-in flag so each test logs in from the launcher
     * afresh.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    /**
     * Closes the screens the test opened.
     */
    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void aSongOrderIsStartedThenEndedAndLeavesTheList() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // as the room's song list label opens it
        Activity page = Screens.open(home, TheRouter.build("/room/singerOrder").withObject("roomId", "20003"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The list's child count is the number of laid-out rows; waiting for 2 means both orders
        // have loaded.
        Screens.await(() -> list.getChildCount() == 2);
        assertEquals("小幸运 - Alice Carol 已支付300爱豆 开始演唱 晴天 - Alice Bob 已支付200爱豆 开始演唱 ", Screens.texts(list));

        // Row 0's button opens a confirm dialog rather than acting directly; the right-hand button
        // confirms.
        list.getChildAt(0).findViewById(R.id.singerOrderButton).performClick();
        Dialog start = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(start.getWindow().getDecorView()).contains("开始演唱"));
        start.findViewById(R.id.views_alert_right).performClick();
        // Once started, the same row's button switches to the end action.
        Screens.await(() -> Screens.texts(list).startsWith("小幸运 - Alice Carol 已支付300爱豆 结束演唱"));

        // Confirming the end removes that order, leaving one row: the second order, still
        // unstarted.
        list.getChildAt(0).findViewById(R.id.singerOrderButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.views_alert_right).performClick();
        Screens.await(() -> list.getChildCount() == 1);
        assertEquals("晴天 - Alice Bob 已支付200爱豆 开始演唱 ", Screens.texts(list));
    }

    @Test
    public void theExposurePagePicksTheFirstUsableSlotOfAnOfferAndItsCost() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/room/partyMoreExposure"));
        ViewGroup offers = page.findViewById(R.id.configContainer);
        ViewGroup dates = page.findViewById(R.id.detailContainer);
        ViewGroup slots = page.findViewById(R.id.timeContainer);
        TextView cost = page.findViewById(R.id.inviteCountText);
        // The offers, dates and slots come from the same load, so waiting for the two offers comes
        // before reading the others.
        Screens.await(() -> offers.getChildCount() == 2);
        assertEquals("首页推荐 派对广场 ", Screens.texts(offers));
        assertEquals("12-20 12-21 ", Screens.texts(dates));
        // the 18-20 slot is taken: the next one is picked
        assertEquals("18-20 20-22 ", Screens.texts(slots));
        // The checked slot is index 1 (20-22), and 500 is the cost for that pick in the first
        // offer.
        assertTrue(((CheckedTextView) slots.getChildAt(1).findViewById(R.id.tv_time_range)).isChecked());
        assertEquals("需支付500爱豆", cost.getText().toString());

        // The second offer's views are asserted straight after the click with no wait, so the
        // click rebuilds dates, slots and cost within the same call.
        offers.getChildAt(1).findViewById(R.id.tv_config_name).performClick();
        assertEquals("12-20 ", Screens.texts(dates));
        assertEquals("19-21 ", Screens.texts(slots));
        assertEquals("需支付100爱豆", cost.getText().toString());
    }
}
