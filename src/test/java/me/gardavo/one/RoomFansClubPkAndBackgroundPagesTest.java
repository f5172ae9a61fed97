/*
 * Drives three room pages under Robolectric: the fans club join detail, the seat PK game and the
 * room background page. Each test logs Bob in from the launcher, puts a RoomInfo on the
 * application-wide room manager, and opens the page from Bob's home as the room would. Each test
 * reads the local ApiServer store's records before acting, then checks both the page's views and
 * those records after the taps. The tests that change the store put the changed fields back in a
 * finally block, so later tests see the seeded values. Before each test the session and IM login
 * are cleared; after it the room is dropped and every screen is closed.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.WeApplicationContext;
import stubs.server.ApiServer;
import stubs.server.ApiStore;

/** The fans club join detail, the seat PK game and the background page of the room the user is in. */
@RunWith(RobolectricTestRunner.class)
public class RoomFansClubPkAndBackgroundPagesTest {
    /**
     * The phone number Bob logs in with; the tests treat the store's user with uid 10002 as Bob.
     */
    private static final String BOB = "13800000002";

    /**
     * Each test logs Bob in again from the launcher, so the user session, the IM SDK login and
     * ImManager's logging-in state are all reset first.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // The room info sits on the application-wide WeApplicationContext and would outlive the
        // test, so it is set back to null before the screens close.
        WeApplicationContext.getInstance().roomManager.setRoomInfo(null);
        Screens.closeAll();
    }

    /** Bob, whose membership of Alice's room's club ran out, renews it there, then sends a join gift. */
    @Test
    public void anExpiredFansClubIsRenewedAndAJoinGiftSent() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        RoomInfo room = new RoomInfo();
        room.roomId = "20001";
        // The page below gets only the room id as an extra, so the room itself is put on the
        // shared room manager before the page opens.
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        // as the room's bottom bar opens it (the room's businessCode 8)
        Activity page = Screens.open(home, TheRouter.build("/room/fansClubJoinDetail").withInt("roomId", 20001)
                .withString("source", "恢复粉丝团"));
        ViewGroup privileges = page.findViewById(R.id.privilegeLayout);
        ViewGroup gifts = page.findViewById(R.id.giftContainer);
        View renew = page.findViewById(R.id.renewButton);
        // Two gift rows mean the page's data has arrived; the privilege and gift texts are read
        // only after that.
        Screens.await(() -> gifts.getChildCount() == 2);
        // The expected strings end in a space because each joined text is followed by one.
        assertEquals("专属徽章 房间内昵称旁点亮粉丝团徽章 进场特效 进入房间时展示粉丝团进场特效 ", Screens.texts(privileges));
        assertEquals("赠送玫瑰，加入粉丝团 赠送爱心，加入粉丝团并升至Lv.2 ", Screens.texts(gifts));
        assertEquals(View.VISIBLE, renew.getVisibility());

        ApiStore store = ApiServer.local().store();
        JSONObject bob = store.userByUid(10002);
        JSONObject alice = store.userByUid(10001);
        JSONObject member = store.list("roomFansMembers").getJSONObject(0);
        // The starting balances are kept so the asserts can check the change (10 less treasure
        // after renewing, 1 more charm after the gift) and so the finally block can restore them.
        int treasure = bob.getIntValue("treasure");
        int charm = alice.getIntValue("charm");
        try {
            renew.performClick();
            // Renewing first asks for confirmation in a dialog that names the price of 10; its
            // right button confirms.
            assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("续费10爱豆恢复Lv.3"));
            ShadowDialog.getLatestDialog().findViewById(R.id.views_alert_right).performClick();
            // The renew button hides once the renewal goes through, and only then is Bob's
            // treasure checked against the old value minus 10.
            Screens.await(() -> renew.getVisibility() == View.GONE);
            assertEquals(treasure - 10, bob.getIntValue("treasure"));
            assertEquals(2, privileges.getChildCount());

            // The first gift row is the rose offer; sending it finishes the page, after which the
            // toast and Alice's charm are read.
            gifts.getChildAt(0).performClick();
            Screens.await(page::isFinishing);
            assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
            assertEquals(charm + 1, alice.getIntValue("charm"));
        } finally {
            bob.put("treasure", treasure);
            alice.put("charm", charm);
            // Marks the membership as expired again so that this test can run again against the
            // same store.
            member.put("expired", 1);
        }
    }

    /** Bob, master of room 20003 with Alice on its first seat, starts a seat PK round from the room's games and ends it. */
    @Test
    public void aSeatPkRoundIsStartedBetweenTwoSeatsAndEnded() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        RoomInfo room = new RoomInfo();
        room.roomId = "20003";
        // Bob takes the master seat with mic index "0" and Alice takes index "1"; the seat picker
        // labels them "房主 Bob" and "1号麦 Alice".
        room.seats = new java.util.ArrayList<>();
        room.seats.add(seat(10002, "0", "Bob", true));
        room.seats.add(seat(10001, "1", "Alice", false));
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        // as the room's mini games (游戏麦位PK) open it
        Activity page = Screens.open(home, TheRouter.build("/room/gameMicroPk"));
        ViewGroup punishments = page.findViewById(R.id.punishmentContainer);
        TextView toggle = page.findViewById(R.id.toggleButton);
        // Three punishment rows show that the page has loaded before the toggle is tried.
        Screens.await(() -> punishments.getChildCount() == 3);
        // Starting the game with nothing chosen is refused with a toast that asks for every field
        // to be filled in.
        toggle.performClick();
        Screens.await(() -> "请填写完所有内容~".equals(ShadowToast.getTextOfLatestToast()));

        page.findViewById(R.id.redAvatar).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog(), "房主 Bob");
        page.findViewById(R.id.blueAvatar).performClick();
        // The second seat dialog's row for Alice is awaited rather than assumed, then tapped.
        Screens.await(() -> Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1号麦 Alice") != null);
        Screens.tap(ShadowDialog.getLatestDialog(), "1号麦 Alice");
        page.findViewById(R.id.timeText).performClick();
        Screens.await(() -> Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "5分钟") != null);
        Screens.tap(ShadowDialog.getLatestDialog(), "5分钟");
        // Tapping a preset punishment copies its text into the content input, which the next
        // assert reads.
        punishments.getChildAt(1).findViewById(R.id.punishmentText).performClick();
        assertEquals("学猫叫三声", ((TextView) page.findViewById(R.id.contentInput)).getText().toString());
        assertEquals("房主 Bob 1号麦 Alice 5分钟 ", texts(page, R.id.redMicIndex, R.id.redName, R.id.blueMicIndex,
                R.id.blueName, R.id.timeText));

        // With both sides, the time and the punishment set, the toggle starts the round; its text
        // turns into "结束玩法" once the round exists in the store.
        toggle.performClick();
        Screens.await(() -> "结束玩法".contentEquals(toggle.getText()));
        JSONObject round = ApiServer.local().store().list("roomMicroPks").getJSONObject(0);
        // The stored round holds room 20003, red uid 10002 (Bob), blue uid 10001 (Alice), 5
        // minutes and the chosen punishment.
        assertEquals("20003 10002 10001 5 学猫叫三声", round.getString("roomId") + " " + round.getIntValue("redUid") + " "
                + round.getIntValue("blueUid") + " " + round.getIntValue("minutes") + " " + round.getString("punishment"));
        // A second toggle asks whether to end the round; confirming it finishes the page and sets
        // the stored round's status to 2.
        toggle.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.views_alert_right).performClick();
        Screens.await(page::isFinishing);
        assertEquals(2, round.getIntValue("status"));
    }

    /** Bob, master of room 20003, opens its background page from the room's menu and sets a system background. */
    @Test
    public void aSystemBackgroundIsSetForTheRoom() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        RoomInfo room = new RoomInfo();
        room.roomId = "20003";
        // Bob is made master of the room before the background page opens.
        room.master = true;
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        // as the room's menu (开通房间) opens it
        Activity page = Screens.open(new android.content.Intent(home, one.room.RoomHost.class)
                .putExtra("INTENT_ROOM_ID", "20003"));
        ViewGroup skins = page.findViewById(R.id.recycler_view);
        // Three skin rows mean the list has loaded, so the apply button can be found by its text.
        Screens.await(() -> skins.getChildCount() == 3);
        View apply = Screens.find(page.getWindow().getDecorView(), "使用");
        // Applying with no skin chosen only shows the "请先选择背景" toast.
        apply.performClick();
        Screens.await(() -> "请先选择背景".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject server = null;
        // Looks up room 20003's record in the store so that the background fields the apply writes
        // can be checked and then removed.
        for (Object o : ApiServer.local().store().list("rooms")) {
            if ("20003".equals(((JSONObject) o).getString("roomId"))) {
                server = (JSONObject) o;
            }
        }
        try {
            // Choosing the second skin and applying writes bgId 2 and its file path to the room
            // record, shows a toast, and finishes the page.
            skins.getChildAt(1).performClick();
            apply.performClick();
            Screens.await(() -> "背景设置成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("2 /files/chat_bg_sea.png", server.getIntValue("bgId") + " " + server.getString("bgUrl"));
            Screens.await(page::isFinishing);
        } finally {
            // The finally block removes both fields that the apply wrote to the stored room.
            server.remove("bgId");
            server.remove("bgUrl");
        }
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
     * Reads each id as a TextView and joins their texts, each followed by a space, in the order
     * the ids are given.
     */
    private static String texts(Activity page, int... ids) {
        StringBuilder all = new StringBuilder();
        for (int id : ids) {
            all.append(((TextView) page.findViewById(id)).getText()).append(' ');
        }
        return all.toString();
    }
}
