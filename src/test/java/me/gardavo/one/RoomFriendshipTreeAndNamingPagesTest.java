/*
 * Tests the friendship tree page, the tree's company detail and its exp record, sharing the tree,
 * and the naming points rank page, each under Robolectric with Bob logged in. Most tests start
 * from openTree, which puts room 20003 with three filled seats on the shared room manager and then
 * routes to the tree page. Tests that change the local ApiServer store (the tree's reward state,
 * the company list, the contribution list) undo those changes in finally blocks, so the seeded
 * data is intact for the next test. Before each test the session and IM login are cleared; after
 * it the room is dropped and the screens are closed.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.WeApplicationContext;
import stubs.server.ApiServer;
import stubs.server.ApiStore;

/** The friendship tree of the room the user is in, its company list and its exp record; the room's naming points rank. */
@RunWith(RobolectricTestRunner.class)
public class RoomFriendshipTreeAndNamingPagesTest {
    /**
     * The phone number Bob logs in with; his uid in the store is 10002.
     */
    private static final String BOB = "13800000002";

    /**
     * Resets the session, the IM SDK login and ImManager's logging-in state, because each test
     * logs in again.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // The shared room manager keeps the room across tests, so it is cleared before the screens
        // close.
        WeApplicationContext.getInstance().roomManager.setRoomInfo(null);
        Screens.closeAll();
    }

    /** Bob, in his room with Alice and Carol seated, opens his tree: its level and friends; he keeps Carol company and takes the reward. */
    @Test
    public void theTreeShowsItsFriendsAndTakesItsReward() throws Exception {
        Activity tree = openTree();
        RecyclerView friends = tree.findViewById(R.id.rvContribution);
        ViewGroup seats = tree.findViewById(R.id.accompanyLayout);
        // Both the friends list and the seat rows are awaited together before the level, exp and
        // rank texts are read.
        Screens.await(() -> friends.getChildCount() == 2 && seats.getChildCount() == 2);
        // This file's texts helper joins Screens.texts of each view with no separator of its own,
        // so the spaces come from Screens.texts.
        assertEquals("LV2 260/300 友情树周榜第2名 ", texts(tree, R.id.levelText, R.id.expText, R.id.rankText));
        assertEquals("1 Alice +200 ", Screens.texts(friends.getChildAt(0)));
        // Only seats 1 (Alice) and 2 (Carol) get a row; Bob's own master seat 0 has none.
        assertEquals("1 陪伴Ta 2 陪伴Ta ", Screens.texts(seats));

        ApiStore store = ApiServer.local().store();
        // Bob's tree is found by uid 10002, and its live reward object is kept so the claim can be
        // checked and its state put back.
        JSONObject reward = tree(store, 10002).getJSONObject("reward");
        JSONArray company = store.list("friendshipTreeAccompanies");
        try {
            TextView carol = seats.getChildAt(1).findViewById(R.id.seatAccompany);
            // Carol's row is the second one; after Bob keeps her company the row reads "正在陪伴" and
            // the company list holds 2 entries.
            carol.performClick();
            Screens.await(() -> "正在陪伴".contentEquals(carol.getText()));
            assertEquals(2, company.size());

            // The dot shows an unclaimed reward; claiming it opens a dialog, sets the reward's
            // state to 2 and hides the reward image.
            assertEquals(View.VISIBLE, tree.findViewById(R.id.rewardDot).getVisibility());
            tree.findViewById(R.id.rewardImage).performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("领取成功 友情徽章  知道了 ", Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            assertEquals(2, reward.getIntValue("state"));
            Screens.await(() -> tree.findViewById(R.id.rewardImage).getVisibility() == View.GONE);
        } finally {
            // Restores the unclaimed state 1 and trims the company list from its end back to the
            // single entry this test starts with.
            reward.put("state", 1);
            while (company.size() > 1) {
                company.remove(company.size() - 1);
            }
        }
    }

    /** From his tree Bob opens who keeps it company and clears Carol's; from its menu, the tree's exp record. */
    @Test
    public void aFriendsCompanyIsClearedAndTheRecordShown() throws Exception {
        Activity tree = openTree();
        RecyclerView friends = tree.findViewById(R.id.rvContribution);
        Screens.await(() -> friends.getChildCount() == 2);
        // Tapping the tree image starts the company detail; Screens.next takes the activity
        // started from the application.
        tree.findViewById(R.id.treeImage).performClick();
        Activity detail = Screens.next(tree.getApplication());
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        Screens.await(() -> list.getChildCount() == 2);
        assertEquals("我的友情树 ", texts(detail, R.id.titleText));

        JSONArray contributions = ApiServer.local().store().list("friendshipTreeContributions");
        // Carol's contribution is kept so it can be put back at index 1 after the delete.
        JSONObject carol = contributions.getJSONObject(1);
        try {
            // A long press shows a popup menu; its delete entry asks for confirmation, and the
            // right button confirms it.
            list.getChildAt(1).performLongClick();
            PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            menu.getContentView().findViewById(R.id.deleteView).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.views_alert_right).performClick();
            Screens.await(() -> list.getChildCount() == 1);
            assertEquals("Alice 陪伴值 200 ", Screens.texts(list.getChildAt(0)));
        } finally {
            // Carol is added back only if she is missing, so a failure before the delete does not
            // leave her in the list twice.
            if (!contributions.contains(carol)) {
                contributions.add(1, carol);
            }
        }

        // The more button's popup offers the record entry, which starts the exp record activity.
        tree.findViewById(R.id.moreButton).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.moreRecord).performClick();
        Activity record = Screens.next(tree.getApplication());
        RecyclerView rows = record.findViewById(R.id.recyclerView);
        Screens.await(() -> rows.getChildCount() == 2);
        // The first record row is the newest gift, with its sender, time and +10 exp.
        assertEquals("Carol送你玫瑰 2026-12-15 20:05 +10 ", Screens.texts(rows.getChildAt(0)));
    }

    /** Bob shares his tree: the friend picker opens with its panel over the lower part of the screen. */
    @Test
    public void sharingTheTreeOpensTheFriendPickerOnScreen() throws Exception {
        Activity tree = openTree();
        tree.findViewById(R.id.shareButton).performClick();
        Activity picker = Screens.next(tree.getApplication());
        // The share button opens the friend picker activity, which is checked by class name.
        assertEquals("one.assistant.FriendSelectDialogActivity", picker.getClass().getName());
        int top = picker.findViewById(R.id.friend_select_panel).getPaddingTop();
        // The panel's top padding must stay under half the screen height; the failure message
        // shows the padding found.
        assertTrue(String.valueOf(top), top < WeApplicationContext.getInstance().screenHeight / 2);
    }

    /** From the room's naming dialog (冠名管理) Bob opens the naming points: the day's rank, he not on it; then the week's. */
    @Test
    public void theNamingPointsRankShowsTheDayAndTheWeek() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // The naming dialog fragment is shown directly on Bob's home with room 20003 and
        // showManageBtn set, which makes its "冠名管理" entry available to tap.
        me.gardavo.venus.module.room.ui.fragment.RoomNamingDialogFragment naming =
                new me.gardavo.venus.module.room.ui.fragment.RoomNamingDialogFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("roomId", "20003");
        args.putBoolean("showManageBtn", true);
        naming.setArguments(args);
        naming.show(((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager(), "naming");
        Screens.await(() -> naming.getDialog() != null && naming.getDialog().isShowing());
        Screens.tap(naming.getDialog(), "冠名管理");
        Activity page = Screens.next(home.getApplication());
        View mine = page.findViewById(R.id.myDayItem);
        // Waits until Bob's own row is visible and Carol's rank row has shown, so the day tab's
        // data has arrived.
        Screens.await(() -> mine.getVisibility() == View.VISIBLE && Screens.find(page.getWindow().getDecorView(), "Carol") != null);
        // On the day tab Bob is not ranked, so his rank reads "未上榜".
        assertEquals("未上榜 Bob", ((TextView) mine.findViewById(R.id.tv_rank)).getText() + " "
                + ((TextView) mine.findViewById(R.id.tvNickname)).getText());
        // The day list sits inside the pager's first page, so it is found through the pager's
        // first child.
        ViewGroup day = ((ViewGroup) ((ViewGroup) page.findViewById(R.id.viewPager)).getChildAt(0)).findViewById(R.id.namingRankList);
        // The day rank has Carol with 300 and Alice with 120, highest first.
        assertEquals("Carol 300 Alice 120 ", names(day));

        ((ViewGroup) page.findViewById(R.id.tabGroup)).getChildAt(1).performClick();
        // third place: its badge in place of the number
        Screens.await(() -> "90".contentEquals(((TextView) mine.findViewById(R.id.tv_naming_score)).getText()));
        // In the week tab Bob is third with 90 points, so his row shows the rank badge image and
        // hides the rank number.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_rank).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_rank).getVisibility());
    }

    /** Each rank row's nickname and points. */
    private static String names(ViewGroup list) {
        // Joins each row's nickname and points, each followed by a space, in list order.
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            all.append(((TextView) list.getChildAt(i).findViewById(R.id.tvNickname)).getText()).append(' ')
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.tv_naming_score)).getText()).append(' ');
        }
        return all.toString();
    }

    /** Logs Bob in, puts him in his room 20003 with Alice and Carol seated, and opens his tree as the room's bottom bar does. */
    private static Activity openTree() throws Exception {
        // Logs Bob in and seats Bob on 0 as master, Alice on 1 and Carol on 2 in room 20003 before
        // the tree page opens.
        Activity home = Screens.logInFromLauncher(BOB);
        RoomInfo room = new RoomInfo();
        room.roomId = "20003";
        room.seats = new java.util.ArrayList<>();
        room.seats.add(seat(10002, "0", "Bob", true));
        room.seats.add(seat(10001, "1", "Alice", false));
        room.seats.add(seat(10003, "2", "Carol", false));
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        // the room entered from a friend's share (source 84)
        return Screens.open(home, TheRouter.build("/room/friendshipTree").withString("source", "好友分享"));
    }

    /**
     * Returns the first tree in the store whose uid matches, or null if none does.
     */
    private static JSONObject tree(ApiStore store, int uid) {
        for (Object o : store.list("friendshipTrees")) {
            if (((JSONObject) o).getIntValue("uid") == uid) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /**
     * Builds one seat of the room from its uid, mic index, name and whether it is the master's
     * seat.
     */
    private static VoiceRoomSeat seat(int uid, String index, String name, boolean master) {
        VoiceRoomSeat seat = new VoiceRoomSeat();
        seat.uid = uid;
        seat.micIndex = index;
        seat.name = name;
        seat.masterMic = master;
        return seat;
    }

    /**
     * Joins Screens.texts of each view in the order the ids are given.
     */
    private static String texts(Activity page, int... ids) {
        StringBuilder all = new StringBuilder();
        for (int id : ids) {
            all.append(Screens.texts(page.findViewById(id)));
        }
        return all.toString();
    }
}
