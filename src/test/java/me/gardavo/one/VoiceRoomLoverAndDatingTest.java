/*
 * Turns stored rooms into a lover room (type 23) and a dating room (type 7), one per test, then
 * enters each as Bob. Each test drives the room's menu and checks the change in the stored room.
 * Each finally block sets roomType to 1 and removes the key the test added.
 */
package me.gardavo.one;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/**
 * The voice room's kinds with their own menus and floats: the lover room (type 23) and the dating room (type 7),
 * entered from the 娱乐 row as any room.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomLoverAndDatingTest {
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
    public void theLoverRoomsMenuSwitchesItsSkin() throws Exception {
        JSONObject room = storeRoom("20003");
        room.put("roomType", 23);
        try {
            Activity page = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Game night");
            View root = page.getWindow().getDecorView();
            View[] toggle = new View[1];
            // The panel toggle opens the menu, whose entries are then found by their text.
            Screens.await(() -> (toggle[0] = root.findViewById(R.id.iv_panel_toggle)) != null);
            toggle[0].performClick();
            // the lover room's own entries (the owner's), the skin one as the room stands (off)
            Screens.await(() -> Screens.find(root, "设置状态") != null);
            Screens.find(root, "skin off").performClick();
            // The skin switch turns on in the store: skinSwitch becomes 1.
            Screens.await(() -> room.getIntValue("skinSwitch") == 1);
        } finally {
            room.put("roomType", 1);
            room.remove("skinSwitch");
        }
    }

    @Test
    public void aGuestOfTheDatingRoomAppliesToGoUp() throws Exception {
        JSONObject room = storeRoom("20001");
        room.put("roomType", 7);
        try {
            Activity page = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Evening songs");
            View root = page.getWindow().getDecorView();
            View[] apply = new View[1];
            Screens.await(() -> (apply[0] = Screens.find(root, "dating apply")) != null);
            ((View) apply[0].getParent()).performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The dialog's text is checked before applying, while the wait list is still unset.
            assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("0人正在排麦"));
            Screens.tap(ShadowDialog.getLatestDialog(), "申请上麦");
            // After applying, Bob's uid 10002 is in the room's datingWaitList, and the entry then
            // reads dating applied.
            Screens.await(() -> room.getJSONArray("datingWaitList") != null && room.getJSONArray("datingWaitList").contains(10002));
            Screens.await(() -> Screens.find(root, "dating applied") != null);
        } finally {
            room.put("roomType", 1);
            room.remove("datingWaitList");
        }
    }

    /**
     * Linear scan of the stored rooms. The tests read changes such as skinSwitch and
     * datingWaitList from this same object. A missing room fails the test with an AssertionError.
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
