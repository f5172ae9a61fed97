/*
 * Robolectric tests of the voice room screen, run end to end: a user logs in from the launcher,
 * enter opens a room from the pager's room list, and assertions compare the screen's views with
 * the users, rooms and seats kept by the in-process ApiServer. Robolectric records service intents
 * without running them, so runStartedServices creates, restarts and destroys the app's services by
 * hand and keeps their controllers in the static services list; roomScreen calls it on every poll
 * while waiting for the room activity. The package-visible helpers are also used by
 * VoiceRoomMicStateTest, and the @After step undoes what a test leaves in the store and the
 * ServiceLocator.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ActivityManager2.ServiceLocator;
import manage.MicMemberProfile;
import me.gardavo.venus.base.model.chat.AtUser;
import me.gardavo.venus.base.model.chat.RoomVoiceManageParams;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.view.RippleView2;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.room.RoomHelper;
import me.gardavo.venus.module.room.helper.RoomVoiceManageMemberHelper;
import me.venus.WeApplicationContext;
import me.venus.module.chat.helper.AtContentHelper;
import stubs.server.ApiServer;

/**
 * The voice room: entered from a room row of the 发现 tab's 娱乐 page, it shows the room's name, owner, seats and
 * members from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest {
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        // Clears the saved session, logs the IM client out and resets the IM's logging-in flag, so
        // each test starts with nobody logged in.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // Closes the open screens, then unregisters every service this class created, so no
        // service outlives its test.
        Screens.closeAll();
        for (ServiceController<? extends Service> service : services) {
            ServiceLocator.unregister(service.get());
        }
        services.clear();
        // Drops the room recorded for user 10002 and the seats list of every stored room, since
        // the store is shared by all tests.
        ApiServer.local().store().userByUid(10002).remove("roomId");
        for (Object room : ApiServer.local().store().list("rooms")) {
            ((JSONObject) room).remove("seats");
        }
    }

    @Test
    public void aRoomRowOpensTheRoomWithItsNameAndOwner() throws Exception {
        Activity room = enter(Screens.logInFromLauncher(BOB), "Evening songs");
        // Checked by its fully qualified name string, as the room activity's class is not
        // referenced directly here.
        assertEquals("one.room.RoomCenterActivity", room.getClass().getName());
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("Evening songs"));
        assertTrue(Screens.texts(room.getWindow().getDecorView()).contains("ID:20001"));
        // Entering also records on the server that user 10002 is in room 20001.
        assertEquals("20001", ApiServer.local().store().userByUid(10002).getString("roomId"));
    }

    @Test
    public void bobTakesAFreeSeatAndLeavesIt() throws Exception {
        // The audio permission is granted before any seat is tapped.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity room = enter(Screens.logInFromLauncher(BOB), "Chat corner");
        View[] seat = new View[1];
        Screens.await(() -> (seat[0] = seat(room.getWindow().getDecorView(), "1")) != null);
        // The seat number's drawable shows the seat state: the empty background before, the male
        // one once user 10002 sits.
        assertEquals(R.drawable.res_room_seat_number_bg_empty, numberBackground(seat[0]));
        seat[0].findViewById(R.id.head_view).performClick();
        // The seat is looked up anew on each poll instead of reusing the view found earlier.
        Screens.await(() -> numberBackground(seat(room.getWindow().getDecorView(), "1")) == R.drawable.res_room_seat_number_bg_male);
        // The stored seat 1 of room 20002 must now hold uid 10002.
        assertEquals(10002, seatValue("20002", "1", "uid"));

        // his seat's menu (RoomSupportStatus): 下麦 ("string up mic" in the build's placeholder strings)
        seat(room.getWindow().getDecorView(), "1").findViewById(R.id.head_view).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog(), "string up mic");
        Screens.await(() -> numberBackground(seat(room.getWindow().getDecorView(), "1")) == R.drawable.res_room_seat_number_bg_empty);
        // An absent uid also reads as 0 through getIntValue, while seatValue's -1 would mean the
        // seat was not found.
        assertEquals(0, seatValue("20002", "1", "uid"));
    }

    @Test
    public void theOwnerBringsAMemberUpOnAFreeSeat() throws Exception {
        // Marks user 10001 as in room 20003 so she can be picked from the member list; the finally
        // block removes the mark even when the test fails.
        JSONObject alice = ApiServer.local().store().userByUid(10001);
        alice.put("roomId", "20003");
        try {
            Activity room = enter(Screens.logInFromLauncher(BOB), "Game night");
            View[] seat = new View[1];
            Screens.await(() -> (seat[0] = seat(room.getWindow().getDecorView(), "1")) != null);
            seat[0].findViewById(R.id.head_view).performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "string hold up");
            // The tap on the menu entry starts the member list as a new screen, taken here as the
            // next one.
            Activity members = Screens.next(RuntimeEnvironment.getApplication());
            View[] row = new View[1];
            Screens.await(() -> (row[0] = row(members.getWindow().getDecorView(), "Alice")) != null);
            row[0].performClick();
            // The female number background shows once the server has seated user 10001.
            Screens.await(() -> numberBackground(seat(room.getWindow().getDecorView(), "1")) == R.drawable.res_room_seat_number_bg_female);
            assertEquals(10001, seatValue("20003", "1", "uid"));
        } finally {
            alice.remove("roomId");
        }
    }

    @Test
    public void theOwnerLocksAFreeSeatFromItsMenu() throws Exception {
        Activity room = enter(Screens.logInFromLauncher(BOB), "Game night");
        View[] seat = new View[1];
        Screens.await(() -> (seat[0] = seat(room.getWindow().getDecorView(), "1")) != null);
        seat[0].findViewById(R.id.head_view).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog(), "锁麦");
        // The server's stored seat is polled rather than the screen.
        Screens.await(() -> seatValue("20003", "1", "micPosState") == -1);
    }

    @Test
    public void theOwnerMutesAMemberOnHisSeat() throws Exception {
        aliceTakesSeat1("20003");
        Activity room = enter(Screens.logInFromLauncher(BOB), "Game night");
        Screens.await(() -> seat(room.getWindow().getDecorView(), "1") != null
                && numberBackground(seat(room.getWindow().getDecorView(), "1")) == R.drawable.res_room_seat_number_bg_female);
        // The helper is built directly instead of through her card and asked to apply the speaking
        // ban type.
        aliceManagedIn20003(room).setMemberMute(MicMemberProfile.banMicroSpeak.type);
        Screens.await(() -> seatValue("20003", "1", "speakPosState") == -1);
    }

    /** The room's member helper, as the room sets it up for a tap on Alice in "Game night". */
    private static RoomVoiceManageMemberHelper aliceManagedIn20003(Activity room) {
        VoiceRoomSeat alice = new VoiceRoomSeat();
        alice.uid = 10001;
        RoomVoiceManageParams params = new RoomVoiceManageParams();
        params.setNewVoiceRoomMember(alice);
        params.setRoomId("20003");
        // The room info comes from the app's room manager for the room just entered, so the helper
        // acts on that room.
        params.setRoomInfo(WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo());
        RoomVoiceManageMemberHelper members = new RoomVoiceManageMemberHelper((BaseActivity) room);
        members.setParams(params);
        return members;
    }

    @Test
    public void theOwnerInvitesAMemberOffTheSeatsUpFromHerCard() throws Exception {
        JSONObject alice = ApiServer.local().store().userByUid(10001);
        alice.put("roomId", "20003");
        try {
            Activity room = enter(Screens.logInFromLauncher(BOB), "Game night");
            Screens.await(() -> seat(room.getWindow().getDecorView(), "1") != null);
            // her name tapped in the room's member list (RoomCenterBaseFragment.handleRoomUserCard)
            RoomVoiceManageMemberHelper members = aliceManagedIn20003(room);
            // Acts for uid 10001; the waits below need it to show the helper's seat dialog.
            members.handleMemberAction(10001, "3", 0);
            Screens.await(() -> members.getSeatView() != null && members.getSeatView().isShowing());
            ((View) Screens.find(members.getSeatView().getWindow().getDecorView(), "invite to seat").getParent()).performClick();
            // Waits for a second dialog, one that is not the seat dialog, and taps its "admin
            // action" entry.
            Screens.await(() -> ShadowDialog.getLatestDialog() != members.getSeatView() && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "admin action");
            Screens.await(() -> seatValue("20003", "1", "uid") == 10001);
        } finally {
            alice.remove("roomId");
        }
    }

    @Test
    public void aRoomTextShowsForTheSenderAndAnotherMembersComesIn() throws Exception {
        Activity room = enter(Screens.logInFromLauncher(BOB), "Evening songs");
        // Waits until the IM client is logged in as 10002 and no login is still running before any
        // text is sent.
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        room.findViewById(R.id.iv_chat).performClick();
        EditText input = room.findViewById(R.id.et_input);
        // A blank text is sent first; the single message counted later shows it never reached the
        // group.
        input.setText("  ");
        room.findViewById(R.id.tv_send).performClick();
        input.setText("大家晚上好");
        room.findViewById(R.id.tv_send).performClick();
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("Bob: 大家晚上好"));
        // Exactly one group message: the greeting was sent and the blank text was not.
        assertEquals(1, groupTexts("chatroom20001").size());

        // The IM client is switched to user 10001, joins the room's group and sends as her;
        // ImManager.autoLogin is called before waiting for her line to show in the room.
        V2TIMManager.getInstance().login("10001", "alice", null);
        V2TIMManager.getInstance().joinGroup("chatroom20001", "", null);
        ImSender.sendText(new ImSendRequest("chatroom20001", 2), "欢迎欢迎", null, null);
        ImManager.autoLogin();
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("Alice: 欢迎欢迎"));
    }

    @Test
    public void aTextToTheButlerWhileTheOwnerIsOffHisSeatIsNotSentAndStaysInTheInput() throws Exception {
        Activity room = enter(Screens.logInFromLauncher(BOB), "Evening songs");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        room.findViewById(R.id.iv_chat).performClick();
        EditText input = room.findViewById(R.id.et_input);
        AtUser butler = new AtUser();
        butler.uid = UserSessionHelper.BUTLER_UID;
        butler.nickname = "管家";
        // Inserted through the app's own helper, so after the append the input reads "@管家 在吗", as
        // asserted below.
        AtContentHelper.insertAt(input, butler);
        input.append("在吗");
        // Reset so the wait can only match a toast raised by this send.
        ShadowToast.reset();
        room.findViewById(R.id.tv_send).performClick();
        Screens.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("房间管家"));
        // The refused text stays in the input unchanged and no chat line for it is shown.
        assertEquals("@管家 在吗", input.getText().toString());
        assertTrue(!Screens.texts(room.getWindow().getDecorView()).contains("Bob: @管家"));
    }

    /** The texts of the group's messages, as the IM keeps them. */
    private static List<String> groupTexts(String group) throws InterruptedException {
        // Up to 100 messages are fetched; text messages give their text and others the string form
        // of their custom element.
        List<String> texts = new ArrayList<>();
        boolean[] came = new boolean[1];
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(group, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) {
                    texts.add(m.getTextElem() != null ? m.getTextElem().getText() : String.valueOf(m.getCustomElem()));
                }
                // Set in both callbacks so the wait ends on success or error, an error leaving the
                // list empty.
                came[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                came[0] = true;
            }
        });
        Screens.await(() -> came[0]);
        return texts;
    }

    @Test
    public void theGiftButtonOpensTheGiftPanelForTheSeats() throws Exception {
        Activity room = enter(Screens.logInFromLauncher(BOB), "Evening songs");
        View gift = room.findViewById(R.id.iv_send_gift);
        Screens.await(gift::isAttachedToWindow);
        // A single ACTION_DOWN at 0,0 is dispatched to the button instead of a click.
        gift.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // shown also searches child fragment managers, so a panel opened by a nested fragment
        // counts.
        Screens.await(() -> shown(((FragmentActivity) room).getSupportFragmentManager(), GiftDialogFragment.class));
    }

    @Test
    public void minimisingKeepsTheRoomRunning() throws Exception {
        Activity room = enter(Screens.logInFromLauncher(BOB), "Evening songs");
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("Evening songs"));
        // With overlay drawing allowed, back minimises the room: the activity finishes while the
        // room service stays registered and the server keeps user 10002 in room 20001.
        ShadowSettings.setCanDrawOverlays(true);
        room.onBackPressed();
        Screens.await(room::isFinishing);
        // the room's own pages close with it; none opens
        for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Drains every activity started since, failing if a PkQualifying or HeroBattleToken
            // page is among them.
            assertTrue(started.toString(), !String.valueOf(started.getComponent()).matches(".*(PkQualifying|HeroBattleToken).*"));
        }
        // Run by hand so the RoomService the app started is created and registers in the
        // ServiceLocator.
        runStartedServices(RuntimeEnvironment.getApplication());
        assertTrue(ServiceLocator.getService("RoomService") != null);
        assertEquals("20001", ApiServer.local().store().userByUid(10002).getString("roomId"));
    }

    @Test
    public void leavingTheRoomEndsItsServiceAndTellsTheServer() throws Exception {
        Activity room = enter(Screens.logInFromLauncher(BOB), "Evening songs");
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("Evening songs"));
        // With overlay drawing refused, back asks for a permission; the test answers with a
        // denial, then taps 离开房间 in the dialog that follows.
        ShadowSettings.setCanDrawOverlays(false);
        room.onBackPressed();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(room).getLastRequestedPermission();
        room.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog(), "离开房间");
        // Services are run again on each poll, so one that stopped itself is destroyed; the wait
        // ends once RoomService is gone and the server holds no room for user 10002.
        Screens.await(() -> {
            runStartedServices(RuntimeEnvironment.getApplication());
            return ServiceLocator.getService("RoomService") == null
                    && ApiServer.local().store().userByUid(10002).getString("roomId") == null;
        });
        assertTrue(room.isFinishing());
        assertTrue(!RoomHelper.isRoomRunning(room));
    }

    @Test
    public void theChampionRoomsNameEntersThatRoom() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        ((ViewPager) home.findViewById(R.id.cp_main_pager)).setCurrentItem(1);
        View[] name = new View[1];
        // Page 1 of the pager shows the champion banner, whose text names the room.
        Screens.await(() -> (name[0] = Screens.find(home.getWindow().getDecorView(), "恭喜Evening songs登上冠军")) != null);
        name[0].performClick();
        // The room opens through the same started-activity path as a tap on a room row.
        Activity room = roomScreen();
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("ID:20001"));
    }

    @Test
    public void aSeatedUsersVoiceShowsOnHerSeat() throws Exception {
        aliceTakesSeat1();
        Activity room = enter(Screens.logInFromLauncher(BOB), "Evening songs");
        Screens.await(() -> seat(room.getWindow().getDecorView(), "1") != null
                && numberBackground(seat(room.getWindow().getDecorView(), "1")) == R.drawable.res_room_seat_number_bg_female);
        View seat = seat(room.getWindow().getDecorView(), "1");
        // The ripple must be idle before any sound level arrives.
        assertTrue(!rippling(seat));
        // The stream id joins uid 10001 and room id 20001; a level of 30 starts the ripple and 0
        // stops it.
        hear("10001_20001", 30f);
        Screens.await(() -> rippling(seat));
        hear("10001_20001", 0f);
        Screens.await(() -> !rippling(seat));
    }

    /** Whether the seat's speaking ripple was set going and not stopped (Robolectric plays an endless animation once). */
    private static boolean rippling(View seat) {
        try {
            // Reads the private animator field of the seat's RippleView2; a reflection failure,
            // such as a renamed field, fails the test as an AssertionError.
            java.lang.reflect.Field animator = RippleView2.class.getDeclaredField("animator");
            animator.setAccessible(true);
            return animator.get(seat.findViewById(R.id.headRipple)) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The voice engine reports a stream's sound level to the app's monitor callback, as it does each cycle. */
    private static void hear(String streamId, float level) throws Exception {
        // Takes the private callback the app registered on the monitor singleton and feeds it one
        // info directly, without the engine.
        java.lang.reflect.Field callback = ZegoSoundLevelMonitor.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ZegoSoundLevelInfo info = new ZegoSoundLevelInfo();
        info.streamID = streamId;
        info.soundLevel = level;
        ((IZegoSoundLevelCallback) callback.get(ZegoSoundLevelMonitor.getInstance())).onSoundLevelUpdate(new ZegoSoundLevelInfo[] {info});
    }

    /** Alice (a woman) takes seat 1 of "Evening songs" through the server. */
    static void aliceTakesSeat1() {
        aliceTakesSeat1("20001");
    }

    /** Alice takes seat 1 of the given room through the server. */
    static void aliceTakesSeat1(String roomId) {
        Map<String, String> up = new HashMap<>();
        up.put("method", "chat.room.micro.up");
        // A server session for uid 10001, so the seat is taken as her.
        up.put("sessionId", ApiServer.local().store().openSession(10001));
        up.put("room_id", roomId);
        up.put("micro_index", "1");
        ApiServer.local().answer(up);
    }

    @Test
    public void aGiftToTheSeatedUserCostsItsPriceAndOneTooDearIsRefused() throws Exception {
        // Seated before entering, so the gift panel lists her as a recipient.
        aliceTakesSeat1();
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        JSONObject alice = ApiServer.local().store().userByUid(10001);
        // Starting balances are kept and restored in finally, because the store is shared by all
        // tests.
        int treasure = bob.getIntValue("treasure");
        int charm = alice.getIntValue("charm");
        Activity room = enter(Screens.logInFromLauncher(BOB), "Evening songs");
        Screens.await(() -> seat(room.getWindow().getDecorView(), "1") != null
                && numberBackground(seat(room.getWindow().getDecorView(), "1")) == R.drawable.res_room_seat_number_bg_female);
        try {
            View panel = giftPanel(room);
            Screens.await(() -> Screens.find(panel, "Alice") != null && Screens.find(panel, "Rose") != null);
            ((View) Screens.find(panel, "Rose").getParent()).performClick();
            // The view with id tab_backpack is clicked after Rose is chosen; the test then expects
            // the 赠送成功 toast.
            panel.findViewById(R.id.tab_backpack).performClick();
            Screens.await(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
            // Rose costs exactly 1 treasure, taken from the sender.
            assertEquals(treasure - 1, bob.getIntValue("treasure"));

            View again = giftPanel(room);
            Screens.await(() -> Screens.find(again, "Castle") != null);
            ((View) Screens.find(again, "Castle").getParent()).performClick();
            again.findViewById(R.id.tab_backpack).performClick();
            // Castle is refused: a dialog offering 充值 appears and the treasure stays at treasure -
            // 1.
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("充值"));
            assertEquals(treasure - 1, bob.getIntValue("treasure"));
        } finally {
            bob.put("treasure", treasure);
            alice.put("charm", charm);
        }
    }

    /** Opens the room's gift panel (its gift button) and returns the panel's views. */
    private static View giftPanel(Activity room) throws InterruptedException {
        View gift = room.findViewById(R.id.iv_send_gift);
        Screens.await(gift::isAttachedToWindow);
        gift.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        GiftDialogFragment[] panel = new GiftDialogFragment[1];
        // Polls until a GiftDialogFragment is found anywhere in the fragment tree and its dialog
        // is showing, then returns that dialog window's root view.
        Screens.await(() -> (panel[0] = shownPanel(((FragmentActivity) room).getSupportFragmentManager())) != null
                && panel[0].getDialog() != null && panel[0].getDialog().isShowing());
        return panel[0].getDialog().getWindow().getDecorView();
    }

    /**
     * Depth-first search of the fragment tree: each fragment is checked, then its child manager,
     * and the first GiftDialogFragment found is returned, or null when there is none.
     */
    static GiftDialogFragment shownPanel(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            GiftDialogFragment found = f instanceof GiftDialogFragment ? (GiftDialogFragment) f : shownPanel(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The same depth-first walk as shownPanel, answering only whether any fragment of the given
     * type is present.
     */
    private static boolean shown(FragmentManager fragments, Class<?> type) {
        for (Fragment f : fragments.getFragments()) {
            if (type.isInstance(f) || shown(f.getChildFragmentManager(), type)) {
                return true;
            }
        }
        return false;
    }

    /** The seat (of the room's seat panel) whose number shows this index. */
    static View seat(View view, String index) {
        // A visible seatNumber view whose text equals the index marks the seat, returned as its
        // parent; otherwise children are searched in layout order and the first match wins.
        if (view.getId() == R.id.seatNumber && view.getVisibility() == View.VISIBLE
                && index.contentEquals(((android.widget.TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = seat(((ViewGroup) view).getChildAt(i), index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The drawable a seat's number shows: empty, or the sex of the user on it. */
    static int numberBackground(View seat) {
        // Robolectric's shadow gives the resource id the background drawable was created from,
        // compared with the seat number drawables.
        return Shadows.shadowOf(seat.findViewById(R.id.seatNumber).getBackground()).getCreatedFromResId();
    }

    /** A field of a seat as the server keeps it. */
    static int seatValue(String roomId, String index, String key) {
        // Returns -1 when the room or seat index is not stored; a key missing from a found seat
        // reads 0 through getIntValue.
        for (Object o : ApiServer.local().store().list("rooms")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("roomId").equals(roomId)) {
                for (Object s : r.getJSONArray("seats")) {
                    if (((JSONObject) s).getString("micIndex").equals(index)) {
                        return ((JSONObject) s).getIntValue(key);
                    }
                }
            }
        }
        return -1;
    }

    /**
     * On the main screen, turns the 发现 tab's pager to its 娱乐 page and taps the row of the named room; the app
     * starts the room service (run here as Android runs a started service) and the room screen, which opens.
     */
    static Activity enter(Activity home, String roomName) throws Exception {
        ViewPager pager = home.findViewById(R.id.cp_main_pager);
        // Turns to page 1, then polls until the room list has loaded and shows a row with the
        // name.
        pager.setCurrentItem(1);
        View[] row = new View[1];
        Screens.await(() -> (row[0] = row(home.getWindow().getDecorView(), roomName)) != null);
        row[0].performClick();
        return roomScreen();
    }

    /** The room screen the app starts (its service run as Android runs a started service), opened. */
    static Activity roomScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // Each poll runs pending services first, then takes one started activity; other
        // activities' intents are consumed and dropped until the room activity appears.
        Screens.await(() -> {
            runStartedServices(app);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals("one.room.RoomCenterActivity")) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return Screens.open(started[0]);
    }

    /** The services the app started, created and started as Android does. */
    static final List<ServiceController<? extends Service>> services = new ArrayList<>();

    /**
     * Runs each service the app started or bound as Android does: one instance of a service, created on its first
     * intent (its binder handed to the app's binds), given each later intent; destroyed once it stopped itself.
     * (Robolectric records started and bound services' intents alike and creates no started service.)
     */
    @SuppressWarnings("unchecked")
    static void runStartedServices(Application app) {
        // Iterates over a copy so controllers can be removed from the list inside the loop.
        for (ServiceController<? extends Service> gone : new ArrayList<>(services)) {
            if (gone.get().getApplication() != app) {
                // a service of an earlier test's app, gone with it
                services.remove(gone);
                ServiceLocator.unregister(gone.get());
            }
        }
        Intent intent;
        // Each recorded intent is matched by component class name to a running controller; if
        // several match, the last one wins.
        while ((intent = Shadows.shadowOf(app).getNextStartedService()) != null) {
            ServiceController<? extends Service> running = null;
            for (ServiceController<? extends Service> service : services) {
                if (service.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                    running = service;
                }
            }
            if (running != null) {
                // A later intent goes straight to onStartCommand; the startId is the list size
                // plus one, for example 2 while one service runs.
                running.get().onStartCommand(intent, 0, services.size() + 1);
                continue;
            }
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                // A first intent builds the service, runs onCreate and onStartCommand with startId
                // 1, and registers its onBind result so the app's bindService calls get that
                // binder.
                ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
                services.add(service);
                Shadows.shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.get().onBind(intent));
            } catch (ClassNotFoundException e) {
                // An intent naming a class that cannot be loaded fails the test.
                throw new AssertionError(e);
            }
        }
        for (ServiceController<? extends Service> running : new ArrayList<>(services)) {
            // After all intents are handled, each service that stopped itself is removed and
            // destroyed, which runs its onDestroy.
            if (Shadows.shadowOf(running.get()).isStoppedBySelf()) {
                services.remove(running);
                running.destroy();
            }
        }
    }

    /** The row of a room list (on screen) that shows this name. */
    static View row(View view, String name) {
        // Invisible subtrees are skipped, so rows on hidden pages never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // A direct child of the list is returned when its texts include the name.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.texts(list.getChildAt(i)).contains(name)) {
                    return list.getChildAt(i);
                }
            }
        }
        // When no list row matched, or the view is another group, its children are searched in
        // order and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
