/*
 * Sets an invite time on room 20001 and gives it six seats with only the owner's taken. It enters
 * as Bob, waits for the invite-up dialog, taps join, and checks that the store puts Bob on seat
 * index 1. The finally block removes the keys named there.
 */
package me.gardavo.one;

import android.app.Dialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.ApiServer;

/** The voice room's invitations: a visitor asked up once the room's invite time has passed. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomInviteUpTest {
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
    public void aVisitorIsAskedUpAfterTheRoomsInviteTimeAndGoesUp() throws Exception {
        JSONObject room = storeRoom("20001");
        room.put("inviteUpMicTime", 3000L);
        room.put("seats", seats(10001));
        try {
            VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Evening songs");
            Dialog[] invite = new Dialog[1];
            Screens.await(() -> {
                // Each check first advances the main looper by one second, so the 3000 set above
                // passes after a few checks.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Dialog d = ShadowDialog.getLatestDialog();
                // The assignment inside the condition only keeps the dialog; it never makes the
                // result false.
                return d != null && d.isShowing() && Screens.find(d.getWindow().getDecorView(), "invite up mic join") != null
                        && (invite[0] = d) != null;
            });
            Screens.tap(invite[0], "invite up mic join");
            // up on the first free seat (the owner sits on his own)
            Screens.await(() -> room.getJSONArray("seats").getJSONObject(1).getIntValue("uid") == 10002);
        } finally {
            room.remove("inviteUpMicTime");
            room.remove("nullSeat");
        }
    }

    /** Six seats, the owner's (index 0) taken by him. */
    private static JSONArray seats(int owner) {
        // micIndex is a string. Seat 0 is the master seat, not empty and held by the owner; the
        // rest are empty with uid 0.
        JSONArray seats = new JSONArray();
        for (int i = 0; i < 6; i++) {
            JSONObject seat = new JSONObject();
            seat.put("micIndex", String.valueOf(i));
            seat.put("masterMic", i == 0);
            seat.put("empty", i != 0);
            seat.put("uid", i == 0 ? owner : 0);
            seats.add(seat);
        }
        return seats;
    }

    /**
     * Scans the stored rooms for this roomId; the test reads Bob's seat from the same object. If
     * no room matches, an AssertionError fails the test.
     */
    private static JSONObject storeRoom(String roomId) {
        for (Object o : ApiServer.local().store().list("rooms")) {
            if (roomId.equals(((JSONObject) o).getString("roomId"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no room " + roomId);
    }
}
