/*
 * Robolectric tests of the voice room's mic state for the user logged in as uid 10002. A test may
 * first seat him through the in-process ApiServer, then enters "Evening songs" with
 * VoiceRoomTest's static helpers, and polls the mic view's tag and the ban icon's visibility. The
 * @Before and @After steps call a VoiceRoomTest instance, so the IM login, session, started
 * services and stored seats are reset the same way for both classes.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

import me.gardavo.venus.base.model.chat.event.RoomMicStateChange;
import stubs.server.ApiServer;

/**
 * The voice room's page follows the room: the room entered shows the user's ban, a seat taken gives him the mic,
 * and the room's message that closes the seats' mics locks his.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomMicStateTest {
    private static final String BOB = "13800000002";
    private final VoiceRoomTest rooms = new VoiceRoomTest();

    @Before
    public void nobodyLoggedIn() {
        rooms.nobodyLoggedIn();
        // Granted after the shared reset, so every test here runs with the audio permission
        // already in place.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void processEnds() {
        rooms.processEnds();
    }

    @Test
    public void aUserBannedOnHisSeatSeesTheBanWithHisMicLocked() throws Exception {
        // The returned seat is the stored JSON object itself, so adding banLevel to it changes
        // what the server reports for that seat; it is set before entering so the room reads the
        // ban on first load.
        bobTakesSeat1().put("banLevel", 1);
        Activity room = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Evening songs");
        // A FALSE tag is the locked mic and TRUE the open one; a null tag matches neither, so the
        // wait also spans the room still loading.
        Screens.await(() -> Boolean.FALSE.equals(room.findViewById(R.id.iv_mic).getTag()));
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_ban).getVisibility());
    }

    @Test
    public void aSeatTakenGivesTheUserHisMic() throws Exception {
        Activity room = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Evening songs");
        View[] seat = new View[1];
        // The one-element array lets the lambda hand the found seat view out of the wait.
        Screens.await(() -> (seat[0] = VoiceRoomTest.seat(room.getWindow().getDecorView(), "1")) != null);
        assertEquals(View.GONE, room.findViewById(R.id.iv_ban).getVisibility());
        seat[0].findViewById(R.id.head_view).performClick();
        Screens.await(() -> Boolean.TRUE.equals(room.findViewById(R.id.iv_mic).getTag()));
        // the mic switch turns his mic off and on again
        View mic = room.findViewById(R.id.iv_mic);
        // The starting state is read rather than assumed, so both toggles are checked whichever
        // way the mic begins.
        boolean open = mic.isSelected();
        mic.performClick();
        Screens.await(() -> mic.isSelected() != open);
        mic.performClick();
        Screens.await(() -> mic.isSelected() == open);
    }

    @Test
    public void theRoomsMessageClosingTheSeatsMicsLocksHis() throws Exception {
        bobTakesSeat1();
        Activity room = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Evening songs");
        Screens.await(() -> Boolean.TRUE.equals(room.findViewById(R.id.iv_mic).getTag()));
        RoomMicStateChange closed = new RoomMicStateChange();
        closed.type = 0;
        // Group id 20001 is the id of "Evening songs"; the extra carries the change built above,
        // so the room's receiver for this action should lock the mic.
        Intent message = new Intent("ROOM_MIC_STATE_CHANGE").putExtra("group_id", "20001").putExtra("data", closed);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(message);
        Screens.await(() -> Boolean.FALSE.equals(room.findViewById(R.id.iv_mic).getTag()));
    }

    /** Bob takes seat 1 of "Evening songs" through the server; the seat as the server keeps it. */
    private static JSONObject bobTakesSeat1() {
        Map<String, String> up = new HashMap<>();
        up.put("method", "chat.room.micro.up");
        // A server session for uid 10002, the same user the test logs in, so the seat taken is
        // his.
        up.put("sessionId", ApiServer.local().store().openSession(10002));
        up.put("room_id", "20001");
        up.put("micro_index", "1");
        // The reply is not checked; if no seat was taken, the search below reaches the
        // AssertionError instead.
        ApiServer.local().answer(up);
        // Looks through the stored rooms for 20001, then through its seats for uid 10002,
        // returning that stored seat.
        for (Object o : ApiServer.local().store().list("rooms")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("roomId").equals("20001")) {
                for (Object s : r.getJSONArray("seats")) {
                    if (((JSONObject) s).getIntValue("uid") == 10002) {
                        return (JSONObject) s;
                    }
                }
            }
        }
        // Fails the test before the room is entered when the server stored no seat for uid 10002.
        throw new AssertionError("Bob has no seat");
    }
}
