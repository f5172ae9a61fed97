package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import ActivityManager2.ServiceLocator;
import me.gardavo.venus.base.model.chat.event.RoomMicStateChange;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVGrabFragment;
import me.gardavo.venus.module.room.ui.view.KTVGrabCaiDialog;
import me.venus.WeApplicationContext;
import stubs.server.ApiServer;

/** The KTV rooms: the KTV room's song panel; the grab room's grab button, its song card and its join float. */
@RunWith(RobolectricTestRunner.class)
public class RoomKtvTest {
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
        for (ServiceController<? extends Service> service : VoiceRoomTest.services) {
            ServiceLocator.unregister(service.get());
        }
        VoiceRoomTest.services.clear();
        ApiServer.local().store().userByUid(10002).remove("roomId");
        JSONObject room = room("20001");
        room.put("roomType", 1);
        room.remove("roomKTVGrabInfo");
        room.remove("roomKtvInfo");
        room.remove("seats");
    }

    private static JSONObject room(String roomId) {
        for (Object o : ApiServer.local().store().list("rooms")) {
            if (roomId.equals(((JSONObject) o).getString("roomId"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /**
     * "Evening songs" made a grab room (type 20) in its second round of five, singing Alice's pick "Blue Harbour":
     * Bob, who plays, sees the round, the song, its singer and who picked it below the seats; his 踩 opens the dislike
     * dialog with the server's reasons.
     */
    @Test
    public void theGrabRoomShowsTheRoundsSongAndItsDislike() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        JSONObject song = new JSONObject();
        song.put("songId", 5);
        song.put("songName", "Blue Harbour");
        song.put("singerName", "Lin");
        song.put("nickname", "Alice");
        JSONObject grab = new JSONObject();
        grab.put("grabId", "7002");
        grab.put("state", 3);
        grab.put("curRound", 2);
        grab.put("grabRound", 5);
        grab.put("joinGaming", true);
        grab.put("songInfo", song);
        room("20001").put("roomType", 20);
        room("20001").put("roomKTVGrabInfo", grab);
        Activity room = VoiceRoomTest.enter(home, "Evening songs");
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("2/5 Blue Harbour 踩 原唱：Lin Alice"));
        room.findViewById(R.id.joinView).performClick();
        FragmentActivity activity = (FragmentActivity) room;
        KTVGrabCaiDialog[] dialog = new KTVGrabCaiDialog[1];
        Screens.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof RoomCenterKTVGrabFragment) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        if (child instanceof KTVGrabCaiDialog) {
                            dialog[0] = (KTVGrabCaiDialog) child;
                        }
                    }
                }
            }
            return dialog[0] != null && dialog[0].getView() != null
                    && Screens.texts(dialog[0].getView()).contains("不喜欢这首歌");
        });
        assertEquals(Integer.valueOf(5), dialog[0].getTargetId());
        assertTrue(Screens.texts(dialog[0].getView()).contains("选择你踩这首歌的理由"));
    }

    /** Bob, seated in the grab room while its game runs without him, joins it with the join float, which then hides. */
    @Test
    public void aSeatedUserJoinsTheRunningGrabGame() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        JSONObject grab = new JSONObject();
        grab.put("grabId", "7003");
        grab.put("gaming", true);
        JSONArray seats = new JSONArray();
        for (int i = 0; i < 8; i++) {
            JSONObject seat = new JSONObject();
            seat.put("micIndex", String.valueOf(i));
            seat.put("masterMic", i == 0);
            seat.put("empty", i != 1);
            seat.put("uid", i == 1 ? 10002 : 0);
            seats.add(seat);
        }
        room("20001").put("roomType", 20);
        room("20001").put("roomKTVGrabInfo", grab);
        room("20001").put("seats", seats);
        Activity room = VoiceRoomTest.enter(home, "Evening songs");
        View[] icon = new View[1];
        Screens.await(() -> (icon[0] = room.findViewById(R.id.grabIcon)) != null && icon[0].isShown());
        icon[0].performClick();
        Screens.await(() -> !((View) icon[0].getParent()).isShown());
        assertTrue(grab.getJSONArray("uidList").contains(10002));
    }

    /**
     * As VoiceRoomTest.enter (the 娱乐 page's row of the room), with the clock moving a frame each step: used while
     * frames wait for the clock.
     */
    private static Activity enterWithFrames(Activity home, String roomName) throws Exception {
        ((ViewPager) home.findViewById(R.id.cp_main_pager)).setCurrentItem(1);
        View[] row = new View[1];
        Screens.awaitFrames(() -> (row[0] = Screens.find(home.findViewById(R.id.cp_main_pager), roomName)) != null);
        while (!(row[0].getParent() instanceof RecyclerView)) {
            row[0] = (View) row[0].getParent();
        }
        row[0].performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        Screens.awaitFrames(() -> {
            VoiceRoomTest.runStartedServices(app);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && "one.room.RoomCenterActivity".equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return Screens.open(started[0]);
    }

    /**
     * "Evening songs" made a grab room (type 20) whose round's song may be grabbed for 45 s more: Bob enters and grabs
     * it with the grab button. The button's countdown ring is an animator; frames wait for the clock here (as on a
     * device for vsync), so the ring runs its own time and not at once.
     */
    @Test
    public void bobGrabsTheRoundsSongWithTheGrabButton() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        JSONObject grab = new JSONObject();
        grab.put("grabId", "7001");
        grab.put("state", 2);
        grab.put("musicGrabTotalTime", 50);
        grab.put("currentStateEndTime", System.currentTimeMillis() + 45_000);
        room("20001").put("roomType", 20);
        room("20001").put("roomKTVGrabInfo", grab);
        ShadowChoreographer.setPaused(true);
        Activity room = enterWithFrames(home, "Evening songs");
        View[] button = new View[1];
        Screens.awaitFrames(() -> (button[0] = room.findViewById(R.id.GRAB_BUTTON)) != null
                && button[0].isShown() && button[0].isEnabled());
        button[0].performClick();
        Screens.awaitFrames(() -> grab.getJSONObject("grabUser") != null);
        assertEquals(10002, grab.getJSONObject("grabUser").getIntValue("uid"));
        assertEquals(3, grab.getIntValue("state"));
    }

    /**
     * "Evening songs" made a KTV room (type 19) where Alice sings "Blue Harbour": Bob sees the song and its score in
     * the room's centre (its name cut to nine letters), and its song panel with the singer's seat, which gifts sent to her while she sings aim at.
     */
    @Test
    public void aKtvRoomShowsTheSongSungNowOnItsSongPanel() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        JSONObject ktv = new JSONObject();
        ktv.put("songId", 3);
        ktv.put("songName", "Blue Harbour");
        ktv.put("uid", 10001);
        ktv.put("score", 92);
        ktv.put("mvpUid", 10001);
        room("20001").put("roomType", 19);
        room("20001").put("roomKtvInfo", ktv);
        Activity room = VoiceRoomTest.enter(home, "Evening songs");
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("《Blue Harb...》 92"));
        View panel = room.findViewById(R.id.ktv_panel_container);
        assertEquals("演唱中 MVP ", Screens.texts(panel));
        RoomCenterKTVFragment fragment = null;
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomCenterKTVFragment) {
                fragment = (RoomCenterKTVFragment) f;
            }
        }
        assertEquals(panel.findViewById(R.id.room8_ktv_singer), fragment.getCenterHolder().getPanel().getSeatView(10001));
    }

    /** The song Alice sings in the KTV room ends: with the next room message the song leaves the room's centre. */
    @Test
    public void theSongLeavesTheCentreOnceItEnds() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        JSONObject ktv = new JSONObject();
        ktv.put("songName", "Blue Harbour");
        ktv.put("uid", 10001);
        room("20001").put("roomType", 19);
        room("20001").put("roomKtvInfo", ktv);
        View window = VoiceRoomTest.enter(home, "Evening songs").getWindow().getDecorView();
        Screens.await(() -> Screens.texts(window).contains("《Blue Harb...》"));
        // the room has no song now, as the song's end leaves it
        WeApplicationContext.getInstance().roomManager.getRoomInfo().roomKtvInfo = null;
        Intent message = new Intent("ROOM_MIC_STATE_CHANGE").putExtra("group_id", "20001").putExtra("data", new RoomMicStateChange());
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(message);
        Screens.await(() -> !Screens.texts(window).contains("Blue Harb"));
    }

    /**
     * Bob, playing in the grab game of "Evening songs", minimises the room and asks on the 娱乐 page for "Chat corner",
     * cancels leaving the game, then asks for "Game night" and confirms: the room asked for last opens.
     */
    @Test
    public void leavingTheGrabGameEntersTheRoomAskedForLast() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        JSONObject grab = new JSONObject();
        grab.put("grabId", "7004");
        grab.put("gaming", true);
        grab.put("joinGaming", true);
        room("20001").put("roomType", 20);
        room("20001").put("roomKTVGrabInfo", grab);
        Activity room = VoiceRoomTest.enter(home, "Evening songs");
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("ID:20001"));
        ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        Screens.await(room::isFinishing);
        for (String name : new String[] {"Chat corner", "Game night"}) {
            VoiceRoomTest.row(home.getWindow().getDecorView(), name).performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "Game night".equals(name) ? "确定" : "取消");
        }
        // the game's room closes, and the entry is retried once the clock has moved on
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        Screens.awaitFrames(() -> {
            VoiceRoomTest.runStartedServices(app);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && "one.room.RoomCenterActivity".equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        Activity next = Screens.open(started[0]);
        Screens.await(() -> Screens.texts(next.getWindow().getDecorView()).contains("ID:20003"));
    }
}
