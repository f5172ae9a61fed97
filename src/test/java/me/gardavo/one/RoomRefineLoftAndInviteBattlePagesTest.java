/*
 * Robolectric tests that log Bob in from the launcher, open two room pages by TheRouter path and
 * check their rendered text against the local stub API server's store. The refine test holds Bob's
 * stored user record so that its finally block can put his beans back to 30 and remove every
 * refine key the server wrote. The invite test sets the app-wide current room to 20003 before
 * opening the page, then clears the stored invites. Before each test the session, IM login and
 * logging-in flag are reset; after each, all screens close and the current room is cleared.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.WeApplicationContext;
import stubs.server.ApiServer;

/** The refine treasure loft, the invite battle page. */
@RunWith(RobolectricTestRunner.class)
public class RoomRefineLoftAndInviteBattlePagesTest {
    /**
     * Bob's login number; his stored user is uid 10002, which the refine test looks up.
     */
    private static final String BOB = "13800000002";

    /**
     * Each test logs in from scratch. This clears the session, logs out of the IM SDK with no
     * callback and resets ImManager's logging-in flag, so a login left by an earlier test cannot
     * carry over.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    /**
     * The room info lives on the application context singleton's roomManager. Without nulling it,
     * the 20003 set by the invite test would still be set for the next test.
     */
    @After
    public void processEnds() {
        Screens.closeAll();
        WeApplicationContext.getInstance().roomManager.setRoomInfo(null);
    }

    /**
     * The dialog is added after the click that shows it, so a direct lookup could return null;
     * this polls until a fragment with the tag exists. The cast fails if the tagged fragment is
     * not a DialogFragment.
     */
    private static DialogFragment dialog(FragmentActivity page, String tag) throws InterruptedException {
        Screens.await(() -> page.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Bob refines a treasure in the loft: its price comes off his 30 beans, the day's sure reward (treasure soul) shows
     * in the result dialog and on the page, a second refine that day is not offered, and the treasure waits on 我的.
     */
    @Test
    public void aRefineGivesTheDaysRewardAndATreasure() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // The refine writes to this record, and the finally block restores it from here.
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        try {
            FragmentActivity page = (FragmentActivity) Screens.open(home, TheRouter.build("/room/refineTreasureLoft"));
            View content = page.findViewById(R.id.contentLayout);
            // Before the refine the soul count is 0 and the balance is 30 beans, with a price of
            // 20 per refine.
            Screens.await(() -> Screens.texts(content).contains("我的宝魂：0 炼制一次：20豆（余额30豆） 炼制秘宝 "));
            // The to-be-opened view stays hidden until a treasure has been refined.
            assertEquals(View.GONE, page.findViewById(R.id.toBeOpenView).getVisibility());

            Screens.find(content, "炼制秘宝").performClick();
            DialogFragment result = dialog(page, "RefineTreasureResultDialog");
            // The fragment exists before its view does, and getView() is null until then, so
            // reading texts must wait.
            Screens.await(() -> result.getView() != null);
            assertTrue(Screens.texts(result.getView()).startsWith("恭喜获得 宝魂 x10 宝魂+10 秘宝将于20:00开启"));
            Screens.find(result.getView(), "确定").performClick();
            // Worked through: 30 beans minus the 20-bean price leaves 10, and the soul count goes
            // from 0 to 10. The button label changes to the already-refined one and is checked as
            // disabled next.
            Screens.await(() -> Screens.texts(content).contains("我的宝魂：10 炼制一次：20豆（余额10豆） 今日已炼制 "));
            assertFalse(Screens.find(content, "今日已炼制").isEnabled());
            assertEquals(View.VISIBLE, page.findViewById(R.id.toBeOpenView).getVisibility());

            page.findViewById(R.id.tabMine).performClick();
            // The mine tab's list may not exist yet right after the click, so the wait checks for
            // both the view and a treasure row.
            Screens.await(() -> page.findViewById(R.id.recyclerView) != null
                    && Screens.texts(page.findViewById(R.id.recyclerView)).contains("秘宝 "));
            assertTrue(Screens.texts(page.findViewById(R.id.recyclerView)).startsWith("今日秘宝20:00可开启 提醒 秘宝 "));
        } finally {
            // This runs even if an assertion failed, so the next test starts from 30 beans with no
            // refine history.
            bob.put("treasure", 30);
            for (String key : new String[]{"refineScore", "refineScoreTime", "refineDays", "refineDay", "refineTreasures",
                    "refineTreasureSeq", "refineRecords"}) {
                bob.remove(key);
            }
        }
    }

    /**
     * Bob, master of room 20003, invites a room to battle: the other rooms, a search among them, 邀请 sends the
     * invitation and closes the page; opened again, that room shows it was invited.
     */
    @Test
    public void theMasterInvitesARoomToBattle() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // A RoomInfo carrying only roomId is what the invite page is given as Bob's current room.
        RoomInfo room = new RoomInfo();
        room.roomId = "20003";
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        try {
            Activity page = Screens.open(home, TheRouter.build("/room/inviteBattle"));
            View list = page.findViewById(R.id.recyclerView);
            // The rows load asynchronously; each one shows name, ID, owner, head count and an
            // invite button.
            Screens.await(() -> Screens.texts(list).contains("Evening songs ID:20001 · Alice · 12人 邀请 "));
            assertTrue(Screens.texts(list).contains("Chat corner ID:20002 · Carol · 5人 邀请 "));
            // Only rooms 20001 and 20002 are offered; the Game night row must not appear.
            assertFalse(Screens.texts(list).contains("Game night"));

            ((EditText) page.findViewById(R.id.etSearch)).setText("chat");
            // The search for "chat" is done once Evening songs is gone, which leaves Chat corner's
            // invite button as the only match for the next find.
            page.findViewById(R.id.searchButton).performClick();
            Screens.await(() -> !Screens.texts(list).contains("Evening songs"));
            Screens.find(list, "邀请").performClick();
            // A sent invite finishes the page and leaves its confirmation toast.
            Screens.await(page::isFinishing);
            assertEquals("邀请已发送，等待对方房间接受", ShadowToast.getTextOfLatestToast());

            // The reopened page reloads from the store, where the stored invite now marks Chat
            // corner as already invited.
            Activity again = Screens.open(home, TheRouter.build("/room/inviteBattle"));
            View rows = again.findViewById(R.id.recyclerView);
            Screens.await(() -> Screens.texts(rows).contains("Chat corner ID:20002 · Carol · 5人 已邀请 "));
        } finally {
            // Clearing the stored invites makes the room show the invite button again for later
            // tests.
            ApiServer.local().store().list("homeDefensiveInvites").clear();
        }
    }
}
