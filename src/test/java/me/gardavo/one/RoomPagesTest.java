/*
 * Robolectric tests of room pages, each logging Bob in from the launcher and opening a page by
 * route or by a click path, then checking its text, its toasts and the store rows behind it. Pages
 * that need the room the user is in get a RoomInfo set through inRoom, and @After clears it before
 * closing the screens. Tests that change the store, such as the lot's experience, a recharge order
 * or an added song, write back or remove what they changed, so the next test sees the same data.
 * The helpers read the first parking lot and its spaces, or the content text of list rows.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import me.venus.WeApplicationContext;
import one.bindphone.MineMoreActivity;
import one.room.RoomMusicListActivity;
import one.room.RoomRankActivity3;
import stubs.server.ApiServer;

/**
 * The room's own pages: the parking lot of the room the user is in shows its level and spaces, a locked space is
 * refused, and a car parked on a free space is moved away again; the game rank opens on the game's tab; the prayer
 * record and the intimate wishes record list the user's own draws and wishes; the room's recharge page lists its
 * packages and an order of one ends unpaid; the sale rank of the mine page's more page lists the user's own auctions;
 * my playlist, from the room's song list's 添加, searches the user's songs and adds the ticked ones to the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPagesTest {
    /**
     * Login account; store rows it writes carry uid 10002.
     */
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // The room info is cleared first, so no room set by inRoom reaches the next test.
        WeApplicationContext.getInstance().roomManager.setRoomInfo(null);
        Screens.closeAll();
    }

    @Test
    public void bobParksInTheRoomsLotAndMovesHisCarAway() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // The parking page reads the current room from the room manager, so the room is set before
        // opening.
        inRoom("20002");
        Activity page = Screens.open(home, TheRouter.build("/room/parkingLot"));
        TextView summary = page.findViewById(R.id.summaryText);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Waits until both the summary and all four spaces have loaded.
        Screens.await(() -> "全部车位：4 空闲车位：1".contentEquals(summary.getText()) && list.getChildCount() == 4);
        assertEquals("Lv2 ", ((TextView) page.findViewById(R.id.levelText)).getText().toString());
        // One space per row: taken by Alice, free, blocked and locked, in that order.
        assertEquals("Alice 空闲 已封锁 未解锁 ", Screens.texts(list));
        // only the owner and admins see the settings
        assertFalse(page.findViewById(R.id.settingsEntry).isShown());

        // a locked space is refused
        list.getChildAt(3).performClick();
        // The fourth row is the locked space, so the click only brings the toast.
        Screens.await(() -> "升级停车场可以解锁".equals(ShadowToast.getTextOfLatestToast()));

        // The second row is the free space with spaceId 2; parking there stores Bob's uid on it
        // and raises the lot's curExp to 40.
        list.getChildAt(1).performClick();
        Screens.await(() -> Screens.texts(list).startsWith("Alice Bob "));
        assertEquals(10002, space(2).getIntValue("uid"));
        assertEquals(40, lot().getIntValue("curExp"));

        // Clicking his own car opens a dialog whose move-away entry empties the space.
        list.getChildAt(1).performClick();
        Screens.tap(ShadowDialog.getLatestDialog(), "移开座驾");
        Screens.await(() -> Screens.texts(list).startsWith("Alice 空闲 "));
        // Moving the car away removes the uid key from the space row rather than clearing its
        // value.
        assertFalse(space(2).containsKey("uid"));
        // Writes curExp back to 30 after the parking raised it to 40.
        lot().put("curExp", 30);
    }

    @Test
    public void theGameRankOpensOnTheTabTheUserCardHandsIt() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // The tabIndex extra picks the pager's page, which the next line checks before any data
        // arrives.
        Activity page = Screens.open(home, TheRouter.build("/room/gameRank").withInt("tabIndex", 1));
        ViewPager pager = page.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        Screens.await(() -> Screens.texts(pager).contains("Carol 530"));
        // Three game tabs, read from the tab group's labels.
        assertEquals("桌球 五子棋 跳一跳 ", Screens.texts(page.findViewById(R.id.tabGroup)));
    }

    @Test
    public void thePrayerRecordListsTheUsersOwnDrawsNewestFirst() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/room/prayerRecord"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Waits for both draws; the order asserted below is newest first.
        Screens.await(() -> list.getChildCount() == 2);
        assertEquals("星愿瓶x1 2026-12-03 21:40 玫瑰x3 2026-12-01 20:15 ", Screens.texts(list));
    }

    @Test
    public void theIntimateWishesRecordListsTheUsersOwnWishesNewestFirst() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/room/intimateWishesRecord"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.await(() -> list.getChildCount() == 2);
        assertEquals("星愿瓶x2 2026-12-05 21:05 同心锁x1 2026-12-02 22:10 ", Screens.texts(list));
        // The empty view stays hidden once rows exist.
        assertFalse(page.findViewById(R.id.emptyView).isShown());
    }

    @Test
    public void theRoomRechargePageListsItsPackagesAndAnOrderEndsUnpaid() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // The rechargeSource passed here is stored on the order the page creates.
        Activity page = Screens.open(home, TheRouter.build("/recharge/half").withString("rechargeSource", "77"));
        RecyclerView list = page.findViewById(R.id.coinList);
        Screens.await(() -> list.getChildCount() == 3);
        assertEquals("余额：30爱豆", ((TextView) page.findViewById(R.id.balanceText)).getText().toString());
        assertEquals("60爱豆 ¥6 300爱豆 赠品 ¥30 980爱豆 ¥98 ", Screens.texts(list));
        // The first package is selected before any click.
        assertTrue(list.getChildAt(0).isSelected());

        // the agreement is not ticked yet
        page.findViewById(R.id.payButton).performClick();
        // The expected toast comes from the page's own string resource, not from a literal.
        String agreeFirst = page.getString(R.string.res_room_agreeProtocolFirst);
        Screens.await(() -> agreeFirst.equals(ShadowToast.getTextOfLatestToast()));

        // Picks the 300-coin package priced ¥30, so the order amount is 30.
        list.getChildAt(1).performClick();
        page.findViewById(R.id.agreeRow).performClick();
        page.findViewById(R.id.pay_channel_alipay).performClick();
        page.findViewById(R.id.payButton).performClick();
        // The payment toast comes after the order is stored, so the order can be read here.
        Screens.await(() -> "支付服务不可用".equals(ShadowToast.getTextOfLatestToast()));
        com.alibaba.fastjson.JSONArray orders = ApiServer.local().store().list("rechargeOrders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        // The order keeps bsId 302, source 77, amount 30 and status 0, that is, unpaid.
        assertEquals("302 77 30 0", order.getString("bsId") + " " + order.getString("rechargeSource") + " "
                + order.getString("amount") + " " + order.getIntValue("status"));
        // Removing the order leaves rechargeOrders as it was for other tests.
        orders.remove(order);
    }

    @Test
    public void theMinePagesSaleRankListsTheUsersOwnAuctionsNewestFirst() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity more = Screens.open(new Intent(home, MineMoreActivity.class));
        more.findViewById(R.id.saleRankLayout).performClick();
        // The click starts the rank activity, which Screens.next returns as the newest one.
        Activity page = Screens.next(RuntimeEnvironment.getApplication());
        assertTrue(page instanceof RoomRankActivity3);
        ListView list = page.findViewById(R.id.saleRankListView);
        Screens.await(() -> list.getChildCount() == 2);
        // Only each row's content text is compared, two auctions with the newest first.
        assertEquals("Carol拍下了你的“守护一天” 你拍下了Alice的“陪唱一首” ", contents(list));
    }

    @Test
    public void myPlaylistSearchesTheUsersSongsAndAddsTheTickedOnesToTheRoom() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // the master of room 20001, on its mic, opens its song list, its 添加 and there 我的曲库
        Activity music = Screens.open(new Intent(home, RoomMusicListActivity.class).putExtra("roomId", "20001")
                .putExtra("isMasterOrAdmin", true).putExtra("isOnMic", true));
        Screens.find(music.getWindow().getDecorView(), "添加").performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's title and its five sources, in order.
        assertEquals("添加歌曲 本地音乐 曲库添加 我的曲库 好友分享 我的收藏 ",
                Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Screens.tap(ShadowDialog.getLatestDialog(), "我的曲库");
        Activity page = Screens.next(home.getApplication());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.await(() -> list.getChildCount() == 3);
        // each row: its tick (no text), the song and the singer
        assertEquals(" Harbour Lights Chen  Slow Tide Lin  Morning Bell Chen ", Screens.texts(list));

        // nothing ticked yet
        page.findViewById(R.id.confirmButton).performClick();
        Screens.await(() -> "请选择歌曲~".equals(ShadowToast.getTextOfLatestToast()));

        EditText search = page.findViewById(R.id.searchEdit);
        search.setText("Chen");
        // Sending the search action runs the page's search listener, which keeps only songs
        // matching Chen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.await(() -> list.getChildCount() == 2);
        assertEquals(" Harbour Lights Chen  Morning Bell Chen ", Screens.texts(list));

        // The second of the two filtered rows is Morning Bell.
        list.getChildAt(1).performClick();
        page.findViewById(R.id.confirmButton).performClick();
        com.alibaba.fastjson.JSONArray songs = ApiServer.local().store().list("roomMusics");
        // Polls until the last roomMusics row is the song, since the add finishes later.
        Screens.await(() -> "Morning Bell".equals(songs.getJSONObject(songs.size() - 1).getString("name")));
        JSONObject added = songs.getJSONObject(songs.size() - 1);
        assertEquals("Morning Bell 20001 10002", added.getString("name") + " " + added.getString("roomId") + " "
                + added.getIntValue("uid"));
        // Removing the added song leaves roomMusics as it was.
        songs.remove(added);
    }

    private static String contents(ViewGroup list) {
        // Joins each row's contentText with a trailing space; a row without that view throws
        // NullPointerException.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.contentText)).getText()).append(' ');
        }
        return out.toString();
    }

    /** The room the user is in, as the room screen keeps it when entered. */
    private static void inRoom(String roomId) {
        // Only roomId is set, which is all the pages here read from it.
        RoomInfo room = new RoomInfo();
        room.roomId = roomId;
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
    }

    private static JSONObject lot() {
        // The parking tests use the first row of parkingLots as the room's lot.
        return ApiServer.local().store().list("parkingLots").getJSONObject(0);
    }

    private static JSONObject space(int spaceId) {
        // Returns the space whose spaceId matches, or an empty object, on which containsKey("uid")
        // is false.
        for (Object o : lot().getJSONArray("spaces")) {
            if (((JSONObject) o).getIntValue("spaceId") == spaceId) {
                return (JSONObject) o;
            }
        }
        return new JSONObject();
    }
}
