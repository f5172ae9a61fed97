/*
 * Drives the main screen as Bob into voice rooms and checks what each entry and the room page then
 * show. Most tests log in, move the main pager or search the view tree for an entry, click it, and
 * wait for the room screen to show the room's ID. Others first edit a stored room and put a value
 * back in finally, or build a seat panel by hand. The helpers followPages and roomTagOf search the
 * fragment tree and the view tree for the page or card a test needs.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import ActivityManager2.ServiceLocator;
import me.gardavo.one.module.app.ui.fragment.room.CpRoomMainFragment;
import me.gardavo.one.module.app.ui.fragment.room.MultiplayerInterestFragment;
import me.gardavo.venus.base.http_v2.framework.okHttp.OkHttpWorker;
import me.gardavo.venus.base.view.SimpleRoomSeatLayout;
import me.gardavo.venus.module.room.helper.RoomSeatAnonymousFlowerEndAnimHelper;
import me.gardavo.venus.module.room.helper.RoomSeatPanel;
import me.gardavo.venus.module.room.ui.fragment.RoomCenter10SeatFragment;
import me.venus.WeApplicationContext;
import okhttp3.Dispatcher;
import stubs.server.ApiServer;

/**
 * The voice room's entries on the main screen: the 娱乐 page's K歌 quick entry, the room tag of a user card on the CP
 * page and a followed room's row on the 关注 page each enter a room through the room entry; the 娱乐 page's gift banner
 * opens the gift it shows; a 10-seat room shows its seats; a seat another user holds is not taken by a tap; a minimised
 * room's row brings its page back over the running room.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomEntriesAndSeatsTest {
    private static final String BOB = "13800000002";
    private final VoiceRoomTest rooms = new VoiceRoomTest();

    @Before
    public void nobodyLoggedIn() {
        rooms.nobodyLoggedIn();
    }

    @After
    public void processEnds() {
        rooms.processEnds();
    }

    @Test
    public void theKSongQuickEntryEntersARoom() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        ((ViewPager) home.findViewById(R.id.cp_main_pager)).setCurrentItem(1);
        // A one-element array lets the lambda keep the view it finds, since a lambda cannot assign
        // a local variable.
        View[] quick = new View[1];
        // The entry must be attached to the window before it is clicked, not just inflated.
        Screens.await(() -> (quick[0] = home.findViewById(R.id.quickKlLayout)) != null && quick[0].isAttachedToWindow());
        quick[0].performClick();
        Activity room = VoiceRoomTest.roomScreen();
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("ID:20001"));
        // Entering also shows in the store: Bob, uid 10002, now has room 20001.
        assertEquals("20001", ApiServer.local().store().userByUid(10002).getString("roomId"));
    }

    @Test
    public void aFollowedRoomsRowOnTheFollowPageEntersIt() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        ((ViewPager) home.findViewById(R.id.cp_main_pager)).setCurrentItem(2);
        View[] row = new View[1];
        // Bob follows "Evening songs"; the 娱乐 page beside lists it too, so the row is looked for in 关注's list
        Screens.awaitFrames(() -> {
            for (Fragment page : followPages(home)) {
                // Each match overwrites row[0], so the result comes from the last such page in
                // followPages order, even when that page yields null.
                if (page instanceof MultiplayerInterestFragment && page.getView() != null) {
                    row[0] = VoiceRoomTest.row(page.getView(), "Evening songs");
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        Activity room = VoiceRoomTest.roomScreen();
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("ID:20001"));
    }

    /** The screen's pages and, in turn, their own pages. */
    private static List<Fragment> followPages(Activity home) {
        // Breadth-first walk: the list grows while the index loop runs, so children of children
        // are reached too; a for-each loop would throw ConcurrentModificationException. Only added
        // fragments are asked for their child manager, which fails on a fragment that is not
        // attached.
        List<Fragment> pages = new ArrayList<>(((FragmentActivity) home).getSupportFragmentManager().getFragments());
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).isAdded()) {
                pages.addAll(pages.get(i).getChildFragmentManager().getFragments());
            }
        }
        return pages;
    }

    @Test
    public void aUserCardsRoomTagEntersHerRoom() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        View[] tag = new View[1];
        Screens.await(() -> (tag[0] = roomTagOf(home.getWindow().getDecorView(), "Alice")) != null);
        tag[0].performClick();
        Activity room = VoiceRoomTest.roomScreen();
        // Alice keeps the room "Evening songs"
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("ID:20001"));
    }

    @Test
    public void theGiftBannerOpensTheSenderItShowsWhenItPollsAgain() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        ((ViewPager) home.findViewById(R.id.cp_main_pager)).setCurrentItem(1);
        CpRoomMainFragment[] page = new CpRoomMainFragment[1];
        // anyMatch stores each page as it checks it, so page[0] ends up holding the one whose
        // bubble helper exists.
        Screens.await(() -> followPages(home).stream().anyMatch(f -> f instanceof CpRoomMainFragment
                && (page[0] = (CpRoomMainFragment) f).getBubbleHelper() != null));
        // The first poll slides in the older gift, Carol's to Alice; the newer one waits 3 s for its slide
        ShadowChoreographer.setPaused(true);
        TextView from = home.findViewById(R.id.tvFromNameFront);
        View card = home.findViewById(R.id.layoutAnnounceFront);
        // A translation X of 0 means the card has slid fully in with Carol shown as sender.
        Screens.awaitFrames(() -> "Carol".contentEquals(from.getText()) && card.getTranslationX() == 0);
        // The page polls again within those 3 s
        page[0].getBubbleHelper().showNext();
        Dispatcher calls = OkHttpWorker.getInstance().getHttpClient().dispatcher();
        // When no OkHttp call is running or queued, the second poll's request has finished.
        Screens.await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        // One 16 ms frame of the main looper then lets the poll's result be handled.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        // Cleared so that the next started activity read below is the one this click starts.
        Shadows.shadowOf(home).clearNextStartedActivities();
        from.performClick();
        // The click opens uid 10003, the sender still shown, not the sender of the newer gift.
        assertEquals(10003, Shadows.shadowOf(home).getNextStartedActivity().getIntExtra("uid", 0));
    }

    @Test
    public void aTenSeatRoomShowsItsTenSeats() throws Exception {
        JSONObject room = ApiServer.local().store().storedRoom("20002");
        // Type 5 makes room 20002 a 10-seat room; the finally block sets type 2 whatever the
        // outcome.
        room.put("roomType", 5);
        try {
            Activity screen = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Chat corner");
            // A seat labelled 9 appearing is the test's sign that the seat grid is up, before it
            // checks the fragment.
            Screens.await(() -> VoiceRoomTest.seat(screen.getWindow().getDecorView(), "9") != null);
            assertTrue(((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof RoomCenter10SeatFragment));
        } finally {
            room.put("roomType", 2);
        }
    }

    @Test
    public void aSeatAnotherUserHoldsIsNotTaken() throws Exception {
        VoiceRoomTest.aliceTakesSeat1();
        Activity room = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Evening songs");
        View[] seat = new View[1];
        // Seat 1 showing the female number background tells the test that Alice's occupancy has
        // reached the screen, before the tap.
        Screens.await(() -> (seat[0] = VoiceRoomTest.seat(room.getWindow().getDecorView(), "1")) != null
                && VoiceRoomTest.numberBackground(seat[0]) == R.drawable.res_room_seat_number_bg_female);
        seat[0].findViewById(R.id.head_view).performClick();
        // The tap shows a dialog rather than moving anyone. The store still has uid 10001 on seat
        // 1, and the screen keeps her background.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10001, VoiceRoomTest.seatValue("20001", "1", "uid"));
        assertEquals(R.drawable.res_room_seat_number_bg_female,
                VoiceRoomTest.numberBackground(VoiceRoomTest.seat(room.getWindow().getDecorView(), "1")));
    }

    @Test
    public void theFlowerShowsOnTheSeatOfItsUser() throws Exception {
        VoiceRoomTest.aliceTakesSeat1();
        Activity room = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Evening songs");
        Screens.await(() -> VoiceRoomTest.seat(room.getWindow().getDecorView(), "1") != null
                && VoiceRoomTest.numberBackground(VoiceRoomTest.seat(room.getWindow().getDecorView(), "1")) == R.drawable.res_room_seat_number_bg_female);
        // A panel of 6 seats is built on a fresh layout and fed the current room's seats, so the
        // flower helper is checked against this panel rather than the room screen. Child 1 holding
        // the flower view places uid 10001 at index 1.
        RoomSeatPanel seats = new RoomSeatPanel(new SimpleRoomSeatLayout(room), 6, null);
        seats.setSeats(WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo().seats);
        new RoomSeatAnonymousFlowerEndAnimHelper().showFlowerOnSeat(seats, "10001");
        assertNotNull(seats.getContainer().getChildAt(1).findViewById(R.id.flowerEndAnimView));
    }

    @Test
    public void aMinimisedRoomComesBackWithItsRunningService() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity room = VoiceRoomTest.enter(home, "Evening songs");
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("ID:20001"));
        // Overlay drawing is granted before back is pressed, which is the state in which the test
        // expects the room to minimise and keep running.
        ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        Screens.await(room::isFinishing);
        // Started services are run so that RoomService is in ServiceLocator before it is read.
        VoiceRoomTest.runStartedServices(RuntimeEnvironment.getApplication());
        Object service = ServiceLocator.getService("RoomService");
        Activity again = VoiceRoomTest.enter(home, "Evening songs");
        Screens.await(() -> Screens.texts(again.getWindow().getDecorView()).contains("ID:20001"));
        // Getting the same instance after re-entry shows the room came back over the running
        // service rather than a new one.
        assertSame(service, ServiceLocator.getService("RoomService"));
    }

    /** The shown room tag of the CP page's user card that names this user. */
    private static View roomTagOf(View view, String name) {
        // Hidden views and non-group views end this branch of the depth-first search; the first
        // matching card wins.
        if (!(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A user card is not searched further: its tag is returned only if the tag is visible and
        // the card's text contains the name.
        if (view.getId() == R.id.user_root_layout) {
            View tag = view.findViewById(R.id.room_layout);
            return tag.getVisibility() == View.VISIBLE && Screens.texts(view).contains(name) ? tag : null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = roomTagOf(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
