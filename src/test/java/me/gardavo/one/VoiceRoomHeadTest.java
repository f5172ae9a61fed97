/*
 * Enters rooms as Bob and checks what the room head opens. The top users open the rank page, and
 * the owner's room data opens the circle page. A room message sent while the room data shows
 * brings up a new room data dialog. One test opens the rank route directly to check its tab, and
 * the others wait on dialogs or fragments that appear after a click.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import me.gardavo.venus.base.model.chat.event.RoomMicStateChange;
import me.gardavo.venus.module.room.ui.fragment.RoomHalfOnlineFragment;
import me.gardavo.venus.module.room.ui.view.RoomDataDialog;
import one.room.RoomCircleAddActivity;
import one.room.RoomRankActivity;

/**
 * The voice room's head: its top users open the room's half-screen rank on the tab the room kind gives; the owner's
 * room data opens the page that adds the room to a circle.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomHeadTest {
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
    public void theHeadsTopUsersOpenTheRoomsRankWithItsOnlineUsers() throws Exception {
        Activity room = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Evening songs");
        room.findViewById(R.id.topUsersLayout).performClick();
        Activity rank = Screens.next(RuntimeEnvironment.getApplication());
        // defaultIndex is read with -1 as its default, so a missing extra fails the check rather
        // than passing.
        assertTrue(rank instanceof RoomRankActivity);
        // a plain room opens on its second tab
        assertEquals(1, rank.getIntent().getIntExtra("defaultIndex", -1));
        // the online page lists who is in the room: Alice and Bob
        Screens.await(() -> {
            // Only the first RoomHalfOnlineFragment that has a view decides; the check returns
            // false until such a fragment exists.
            for (Fragment f : ((FragmentActivity) rank).getSupportFragmentManager().getFragments()) {
                if (f instanceof RoomHalfOnlineFragment && f.getView() != null) {
                    String names = Screens.texts(f.getView());
                    return names.contains("Alice") && names.contains("Bob");
                }
            }
            return false;
        });
    }

    /** The rank page asked for its second tab shows that tab's page. */
    @Test
    public void theRankShowsThePageOfTheTabAskedFor() throws Exception {
        // Opens the /room/rankHalf route directly with defaultIndex 1 and checks that the pager's
        // current item follows it.
        Activity rank = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/room/rankHalf").withInt("defaultIndex", 1));
        assertEquals(1, ((ViewPager) rank.findViewById(R.id.VIEW_VIEW_PAGER)).getCurrentItem());
    }

    @Test
    public void theOwnersRoomDataOpensTheAddToCirclePage() throws Exception {
        // Bob owns Game night, room 20003, so its room data shows the add-to-circle entry.
        Activity room = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Game night");
        room.findViewById(R.id.coverView).performClick();
        View[] add = new View[1];
        Screens.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A dialog counts only once its add_circle view is found and visible.
            return d != null && d.isShowing() && (add[0] = d.findViewById(R.id.add_circle)) != null
                    && add[0].getVisibility() == View.VISIBLE;
        });
        add[0].performClick();
        Activity circles = Screens.next(RuntimeEnvironment.getApplication());
        assertTrue(circles instanceof RoomCircleAddActivity);
        // The circle page receives the room's ID under ROOM_ID_KEY.
        assertEquals("20003", circles.getIntent().getStringExtra(RoomCircleAddActivity.ROOM_ID_KEY));
    }

    @Test
    public void aRoomMessageWhileTheRoomDataShowsReplacesItsDialog() throws Exception {
        Activity room = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Game night");
        room.findViewById(R.id.coverView).performClick();
        Dialog[] data = new Dialog[1];
        // Waits until the latest dialog is a showing RoomDataDialog and keeps it for comparison
        // later.
        Screens.await(() -> (data[0] = ShadowDialog.getLatestDialog()) instanceof RoomDataDialog && data[0].isShowing());
        // a room message reloads the room data that shows
        Intent message = new Intent("ROOM_MIC_STATE_CHANGE").putExtra("group_id", "20003").putExtra("data", new RoomMicStateChange());
        // Sent through LocalBroadcastManager with group_id 20003, the room entered, and an empty
        // RoomMicStateChange.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(message);
        // A different dialog showing and the old one closed together show the dialog was replaced,
        // not updated in place.
        Screens.await(() -> ShadowDialog.getLatestDialog() != data[0] && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(data[0].isShowing());
    }
}
