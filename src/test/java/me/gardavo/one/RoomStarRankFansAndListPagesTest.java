/*
 * Robolectric tests of four pages. The star rank and points record are opened by explicit intent
 * and read through their ViewPager tabs. The fans interaction add page is opened by route with the
 * current room set to 20003. The room list is ChatRoomActivity, whose row tap enters a room
 * through app-started services. Tests that change the stub store restore it in finally: Bob's
 * beans, the room's static extra and stored interactions, and after entering a room the registered
 * services, Bob's roomId and each room's seats.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import ActivityManager2.ServiceLocator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import me.gardavo.venus.base.model.chat.RoomInfo;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.WeApplicationContext;
import stubs.server.ApiServer;
import one.room.ChatRoomActivity;
import one.room.PointsRecordActivity;
import one.room.RoomStarRankActivity;

/** The star rank, the great god's points record, the fans interaction add page, the room list. */
@RunWith(RobolectricTestRunner.class)
public class RoomStarRankFansAndListPagesTest {
    /**
     * Bob's login number; his stored user is uid 10002.
     */
    private static final String BOB = "13800000002";

    /**
     * Clears the session, IM login and logging-in flag before each test.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    /**
     * Closes all screens and drops the current room, which the fans test sets on the
     * application-wide room manager.
     */
    @After
    public void processEnds() {
        Screens.closeAll();
        WeApplicationContext.getInstance().roomManager.setRoomInfo(null);
    }

    /** The star rank: the anchor rank, highest first, then the honor rank, where a star with no honor points is not. */
    @Test
    public void theStarRankShowsBothRanks() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, RoomStarRankActivity.class));
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The first tab is the anchor rank, ordered by star value high to low: 8800, 5200, 1200.
        Screens.await(() -> Screens.texts(pager).startsWith(
                "1 Carol 星光值 8800 2 Alice 星光值 5200 3 Alice小号 星光值 1200 "));
        // Tab 1 is the honor rank, ordered 45 then 30. Carol has no honor points and is not listed
        // there.
        pager.setCurrentItem(1);
        Screens.await(() -> Screens.texts(pager).contains("1 Alice小号 星光值 45 2 Alice 星光值 30 "));
        assertTrue(!Screens.texts(pager).contains("Carol 星光值 0"));
    }

    /** Bob's points record: the points his service earned, newest first, and on its second tab the rewards exchanged. */
    @Test
    public void thePointsRecordShowsPointsAndExchanges() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, PointsRecordActivity.class));
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The first tab lists earned points newest first, each with who ordered, what and the
        // points added.
        Screens.await(() -> Screens.texts(pager).startsWith("Carol下单王者荣耀2局 2026-12-15 20:05 +40 Alice下单王者荣耀1局"));
        pager.setCurrentItem(1);
        // The second tab lists exchanges, each with the points taken.
        Screens.await(() -> Screens.texts(pager).contains("大神头像框(7天) 2026-12-13 19:30 -100积分"));
        // The back view finishes the page.
        page.findViewById(R.id.back).performClick();
        assertEquals(true, page.isFinishing());
    }

    /**
     * Bob, master of room 20003, sends a password packet from the fans interaction page: an unfinished form is not sent;
     * the filled one is confirmed and sent, its rewards (2 Hearts) taken off his balance; a second while it runs is refused.
     */
    @Test
    public void theMasterSendsAPasswordPacket() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        RoomInfo room = new RoomInfo();
        room.roomId = "20003";
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        // The stored room 20003 is found by scanning the rooms list. It is kept so the test can
        // read the interaction saved on it and remove it afterwards.
        JSONObject stored = (JSONObject) ApiServer.local().store().list("rooms").stream()
                .filter(r -> "20003".equals(((JSONObject) r).getString("roomId"))).findFirst().get();
        try {
            FragmentActivity page = (FragmentActivity) Screens.open(home, TheRouter.build("/room/fansIntAdd"));
            LinearLayout form = page.findViewById(R.id.container);
            Screens.await(() -> Screens.texts(form).contains("Heart 10豆"));
            assertTrue(Screens.texts(page.findViewById(R.id.titleText)).startsWith("口令福包"));
            // An empty form is refused before any confirm dialog is added, so this is checked at
            // once with no wait.
            page.findViewById(R.id.submitView).performClick();
            assertTrue(page.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));

            Screens.find(form, "Heart 10豆").performClick();
            Screens.find(form, "5分钟").performClick();
            // The test reads the count field at child index 3 and the password field as the form's
            // last child.
            EditText num = (EditText) form.getChildAt(3);
            num.setText("2");
            EditText word = (EditText) form.getChildAt(form.getChildCount() - 1);
            word.setText("芝麻开门");
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            page.findViewById(R.id.submitView).performClick();
            // The confirm dialog is a DialogFragment added after the click; the test waits for it
            // and takes the first one.
            Screens.await(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
            DialogFragment confirm = (DialogFragment) page.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DialogFragment).findFirst().get();
            // The summary spans lines; newlines become spaces so one string can match it.
            assertTrue(Screens.texts(confirm.getView()).replace('\n', ' ').contains("奖励：Heart×2 持续：5分钟 口令：芝麻开门"));
            Screens.find(confirm.getView(), "确认发起").performClick();
            Screens.await(() -> "成功发出".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(page.isFinishing());
            // Worked through: 2 Hearts at 10 beans each cost 20, and 30 minus 20 leaves 10.
            assertEquals(10, bob.getIntValue("treasure"));
            // The sent interaction is stored on the room's static extra under fansInteractionInfo.
            assertEquals("Heart", stored.getJSONObject("roomStaticExtra").getJSONObject("fansInteractionInfo").getString("giftName"));

            // Reopened while the first interaction still runs, a second one is refused with a
            // toast.
            FragmentActivity again = (FragmentActivity) Screens.open(home, TheRouter.build("/room/fansIntAdd"));
            LinearLayout form2 = again.findViewById(R.id.container);
            Screens.await(() -> Screens.texts(form2).contains("Rose 1豆"));
            Screens.find(form2, "Rose 1豆").performClick();
            Screens.find(form2, "10分钟").performClick();
            ((EditText) form2.getChildAt(3)).setText("1");
            ((EditText) form2.getChildAt(form2.getChildCount() - 1)).setText("再来");
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            again.findViewById(R.id.submitView).performClick();
            Screens.await(() -> again.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
            DialogFragment second = (DialogFragment) again.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DialogFragment).findFirst().get();
            Screens.find(second.getView(), "确认发起").performClick();
            Screens.await(() -> "当前已有进行中的粉丝互动".equals(ShadowToast.getTextOfLatestToast()));
            // The refused Rose is not charged, so the balance stays at 10.
            assertEquals(10, bob.getIntValue("treasure"));
        } finally {
            // Restores Bob's beans, removes the interaction from the room and clears stored
            // interactions, even after a failed assertion.
            bob.put("treasure", 30);
            stored.remove("roomStaticExtra");
            ApiServer.local().store().list("roomFansInteractions").clear();
        }
    }

    /** The room list: all rooms from the server; a row's tap enters that room as the room rows do. */
    @Test
    public void theRoomListEntersARoom() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, ChatRoomActivity.class));
        View list = page.findViewById(R.id.recycler_view);
        Screens.await(() -> Screens.texts(list).contains("Evening songs"));
        // The toolbar title and the hidden empty view show that the list came back non-empty.
        assertEquals("房间列表", ((CollapsingToolbarLayout) page.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals(View.GONE, page.findViewById(R.id.empty_view).getVisibility());
        View row = Screens.find(list, "Evening songs");
        // Screens.find returns the view holding the text. Walking up until the parent is the list
        // gives the row itself, whose click enters the room.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // the page lets a room be entered 2.5 s after the last
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        row.performClick();
        Application app = RuntimeEnvironment.getApplication();
        try {
            boolean[] entered = new boolean[1];
            // Each poll runs the services the app started, since room entry goes through them,
            // then takes the next started activity. getNextStartedActivity consumes the intent, so
            // a match seen in an earlier poll is kept by OR-ing it into entered.
            Screens.await(() -> {
                VoiceRoomTest.runStartedServices(app);
                Intent next = Shadows.shadowOf(app).getNextStartedActivity();
                entered[0] |= next != null && next.getComponent() != null
                        && next.getComponent().getClassName().equals("one.room.RoomCenterActivity");
                return entered[0];
            });
            // Entering Evening songs wrote roomId 20001 to Bob's stored user.
            assertEquals("20001", ApiServer.local().store().userByUid(10002).getString("roomId"));
        } finally {
            // Unregisters every service started during entry from ServiceLocator and empties the
            // shared list, so the next test starts with none.
            for (ServiceController<? extends Service> service : VoiceRoomTest.services) {
                ServiceLocator.unregister(service.get());
            }
            VoiceRoomTest.services.clear();
            ApiServer.local().store().userByUid(10002).remove("roomId");
            // Removes the seats each room gained when it was entered.
            for (Object room : ApiServer.local().store().list("rooms")) {
                ((JSONObject) room).remove("seats");
            }
        }
    }
}
