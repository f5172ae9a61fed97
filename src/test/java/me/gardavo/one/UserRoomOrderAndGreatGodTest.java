/*
 * Robolectric tests that log a user in, open a user-part page through TheRouter, then wait on its
 * views and the local API store to check lists, dialogs and toasts. The room order page holds its
 * tabs as fragments, so two private helpers scan the activity's support fragment manager to reach
 * the order tab and the great god tab. Tests that make Bob a room master put a RoomInfo on the
 * application-wide room manager, which the @After clears before closing all screens. A test that
 * adds a skill to the store's list removes it again in finally.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.ui.fragment.OrderGuruInfoFragment;
import me.gardavo.venus.module.user.ui.fragment.RoomOrderAllFragment;
import me.gardavo.venus.module.user.ui.fragment.RoomOrderFragment;
import me.gardavo.venus.module.user.ui.fragment.RoomReceiveOrderGreatGodFragment;
import me.venus.WeApplicationContext;
import stubs.server.ApiServer;

/**
 * User part: the room's order page (its orders, a love order taken after its tips, and its great god rows), the great
 * god's own page, the CP zone's message board.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRoomOrderAndGreatGodTest {
    /**
     * Bob's phone number, passed to logInFromLauncher so each test starts from the launcher as
     * him.
     */
    private static final String BOB = "13800000002";

    /**
     * Clears the session and the IM login state so every test logs in from scratch.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // The room manager belongs to the application and outlives one test; without this a later
        // test would open the order page still marked as a room master.
        WeApplicationContext.getInstance().roomManager.setRoomInfo(null);
        Screens.closeAll();
    }

    @Test
    public void theRoomOrdersListAndALoveOrderIsTaken() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // as the room's order label opens it, Bob holding no seat
        Activity page = Screens.open(home, TheRouter.build("/user/roomOrder").withObject("mircoIndex", null).withObject("roomId", "20003"));
        // The list is looked up from the RoomOrderFragment's rootView, not from the activity,
        // since the page hosts several tab fragments.
        RecyclerView list = roomOrders(page).rootView.findViewById(R.id.order_recycler_view);
        // Waits for all three order rows; each row's texts appear in order in the expected string,
        // each followed by a space.
        Screens.await(() -> list.getChildCount() == 3);
        assertEquals("唱歌 Alice 去试音 亲密约会 Carol 去接单 唱歌 Alice 去试音 ", Screens.texts(list));

        // a first love link-mic order shows its tips first; going on takes the order
        Screens.find(list, "去接单").performClick();
        // Running the main looper's queued work lets the click finish showing its tips dialog
        // before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first space-separated text of the dialog is its title, which marks the love link-mic
        // tips.
        assertEquals("恋爱连麦", Screens.texts(tips.getWindow().getDecorView()).split(" ")[0]);
        // The positive button goes on past the tips; the order is then taken, as the toast shows.
        tips.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(() -> ShadowToast.showedToast("接单成功"));
    }

    @Test
    public void theReceiveOrderTabListsTheGreatGodsAndChatsWithOne() throws Exception {
        Activity home = NoblePagesTest.logInAsAlice();
        Activity page = Screens.open(home, TheRouter.build("/user/roomOrder").withInt("index", 0).withObject("roomId", "20003"));
        RecyclerView list = greatGods(page).getRootView().findViewById(R.id.room_order_great_gods);
        Screens.await(() -> list.getChildCount() == 1);
        assertEquals("Bob 私聊 关注 派单 ", Screens.texts(list));

        Screens.find(list, "私聊").performClick();
        // Screens.next returns the activity the click started; its friendUid extra must be Bob's
        // uid, 10002.
        Activity chat = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals(10002, chat.getIntent().getIntExtra("friendUid", 0));
    }

    /** Bob, master of room 20003, invites a great god on the tab to take the room's orders. */
    @Test
    public void theRoomMasterInvitesAGreatGod() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // Bob is set as master of room 20003 before the page opens, so the page sees him as master
        // when it builds.
        RoomInfo room = new RoomInfo();
        room.roomId = "20003";
        room.master = true;
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        Activity page = Screens.open(home, TheRouter.build("/user/roomOrder").withObject("roomId", "20003"));
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView list = greatGods(page).getRootView().findViewById(R.id.room_order_great_gods);
        // As master, Bob's own row offers only the invite action.
        Screens.await(() -> list.getChildCount() == 1);
        assertEquals("Bob 邀请接单 ", Screens.texts(list));

        Screens.find(list, "邀请接单").performClick();
        // Once the invitation is sent, the row's action text changes to 已邀请.
        Screens.await(() -> "Bob 已邀请 ".equals(Screens.texts(list)));
    }

    /** Bob, master of room 20003, refreshes the order hall after a skill was added: each skill shows one tab. */
    @Test
    public void theRefreshedOrderHallShowsEachSkillOnce() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        RoomInfo room = new RoomInfo();
        room.roomId = "20003";
        room.master = true;
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        Activity page = Screens.open(home, TheRouter.build("/user/roomOrder").withObject("roomId", "20003"));
        ViewPager pager = page.findViewById(R.id.view_pager);
        // The last pager item is the order hall; Screens.shown returns the view of its
        // RoomOrderAllFragment.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        View hall = Screens.shown(page, RoomOrderAllFragment.class);
        View tabs = hall.findViewById(R.id.tab_layout);
        // Before the change the tabs are 全部 plus one per skill in the store: two skills give three
        // tabs.
        Screens.await(() -> "全部 唱歌 亲密约会 ".equals(Screens.texts(tabs)));
        // The test adds to this store list and expects the next refresh to fetch it.
        JSONArray skills = ApiServer.local().store().list("roomOrderSkills");
        try {
            skills.add(new JSONObject().fluentPut("id", 3).fluentPut("title", "陪玩"));
            // Refreshing rebuilds the tabs: with three skills the result must be four tabs, 全部
            // plus each skill once, not the old tabs repeated.
            hall.findViewById(R.id.refresh_view).performClick();
            Screens.await(() -> Screens.texts(tabs).contains("陪玩"));
            assertEquals("全部 唱歌 亲密约会 陪玩 ", Screens.texts(tabs));
        } finally {
            // Removes the skill added above, the list's last entry, so later tests see the
            // original two.
            skills.remove(skills.size() - 1);
        }
    }

    /** Alice, a certified great god, sees her great god page on the order guru page and sets her link-mic price. */
    @Test
    public void aCertifiedGreatGodSetsHerLinkPrice() throws Exception {
        Activity page = Screens.open(NoblePagesTest.logInAsAlice(), TheRouter.build("/user/orderGuruAuth"));
        View root = page.getWindow().getDecorView();
        // Alice's link price starts at 0 per minute.
        Screens.await(() -> Screens.find(root, "每分钟0爱豆") != null);
        assertTrue(Screens.texts(root), Screens.texts(root).contains("Alice"));

        page.findViewById(R.id.link_price_layout).performClick();
        // Idling commits the price dialog fragment so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a child of the OrderGuruInfoFragment in orderGuruContainer, so it is
        // looked up in that fragment's child manager, not the activity's.
        OrderGuruInfoFragment info = (OrderGuruInfoFragment) ((FragmentActivity) page).getSupportFragmentManager().findFragmentById(R.id.orderGuruContainer);
        DialogFragment dialog = (DialogFragment) info.getChildFragmentManager().findFragmentByTag("LoverLinkPriceSetDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.linkPriceInput)).setText("30");
        dialog.getDialog().findViewById(R.id.linkPriceConfirm).performClick();
        // After confirming 30, the page shows the new price per minute.
        Screens.await(() -> Screens.find(root, "每分钟30爱豆") != null);
    }

    /** Bob, on his CP zone's message board, checks the messages with 编辑 and deletes them. */
    @Test
    public void theCoupleDeletesTheCheckedMessages() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/user/cpZoneInteraction")
                .withInt("pageType", 1).withBoolean("isMainPage", true));
        RecyclerView list = page.findViewById(R.id.cpZoneLeaveMessageList);
        // One message on the board, from Carol.
        Screens.await(() -> list.getChildCount() == 1);
        assertTrue(Screens.texts(list), Screens.texts(list).startsWith("Carol 祝你们长长久久 "));

        View root = page.getWindow().getDecorView();
        // In edit mode the delete button counts the checked messages; with the one message checked
        // it reads 删除选中的 1 条留言.
        Screens.find(root, "编辑").performClick();
        Screens.find(root, "删除选中的 1 条留言").performClick();
        // Deleting empties the list; 编辑 is still shown on the page afterwards.
        Screens.await(() -> list.getChildCount() == 0);
        assertTrue(Screens.texts(root), Screens.texts(root).contains("编辑"));
    }

    /**
     * Returns the first RoomOrderFragment added to the activity; the test fails with an
     * AssertionError if there is none.
     */
    private static RoomOrderFragment roomOrders(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomOrderFragment) {
                return (RoomOrderFragment) f;
            }
        }
        throw new AssertionError("no room orders tab");
    }

    /**
     * Same search as roomOrders, for the great god tab's fragment; fails the test when none is
     * added.
     */
    private static RoomReceiveOrderGreatGodFragment greatGods(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomReceiveOrderGreatGodFragment) {
                return (RoomReceiveOrderGreatGodFragment) f;
            }
        }
        throw new AssertionError("no great gods tab");
    }
}
