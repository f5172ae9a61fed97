package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterMarryFragment;
import me.gardavo.venus.module.room.vm.RoomCenterMarryVM;
import stubs.server.ApiServer;

/**
 * The marry room's wedding stage panel (MarrySeatHelper, made by the room's seat layer): the couple's title and the
 * stage the wedding is at; the host's stage button asks to go on and moves the wedding to its next stage; the gift
 * button opens the room's gift panel for the couple.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatMarryTest {
    private static final String CAROL = "13800000003";
    private final VoiceRoomTest rooms = new VoiceRoomTest();

    @Before
    public void nobodyLoggedIn() {
        rooms.nobodyLoggedIn();
    }

    @After
    public void processEnds() {
        rooms.processEnds();
        JSONObject room = ApiServer.local().store().storedRoom("20002");
        room.put("roomType", 2);
        room.remove("marryInfo");
        room.remove("host");
        room.remove("marryPhotoUrl");
        wedding().put("state", 1);
        ApiServer.local().store().userByUid(10003).remove("roomId");
    }

    private static JSONObject wedding() {
        return ApiServer.local().store().list("roomWeddings").getJSONObject(0);
    }

    /** Carol's room held as a marry room, entered by her: she hosts Bob's and Alice's wedding. */
    private static Activity enterTheWedding() throws Exception {
        ApiServer.local().store().storedRoom("20002").put("roomType", 31);
        Activity room = VoiceRoomTest.enter(Screens.logInFromLauncher(CAROL), "Chat corner");
        TextView[] title = new TextView[1];
        Screens.await(() -> (title[0] = room.findViewById(R.id.roomseat_marry_title)) != null
                && "Bob和Alice的婚礼".contentEquals(title[0].getText()));
        return room;
    }

    @Test
    public void theHostMovesTheWeddingOnFromItsStagePanel() throws Exception {
        Activity room = enterTheWedding();
        assertTrue(((CheckedTextView) room.findViewById(R.id.roomseat_marry_stage1)).isChecked());
        View stageIcon = room.findViewById(R.id.roomseat_marry_stage_icon);
        assertEquals(View.VISIBLE, stageIcon.getVisibility());

        stageIcon.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains("正式开始婚礼"));
        confirm.findViewById(R.id.views_alert_right).performClick();
        Screens.await(() -> wedding().getIntValue("state") == 2);
    }

    @Test
    public void theWeddingsGiftButtonOpensTheGiftPanelForTheCouple() throws Exception {
        Activity room = enterTheWedding();
        room.findViewById(R.id.roomseat_marry_send_gift).performClick();
        GiftDialogFragment[] panel = new GiftDialogFragment[1];
        Screens.await(() -> (panel[0] = VoiceRoomTest.shownPanel(((FragmentActivity) room).getSupportFragmentManager())) != null);
        // asked for from the wedding: the panel picks the couple's mics
        assertEquals(100012, panel[0].requireArguments().getInt("INTENT_SENDVGIFT_FROM"));
    }

    @Test
    public void aPhotoTheServerRefusedCanBeTakenAgain() throws Exception {
        Activity room = enterTheWedding();
        RoomCenterMarryVM vm = ((FragmentActivity) room).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RoomCenterMarryFragment).map(f -> ((RoomCenterMarryFragment) f).getViewModel())
                .findFirst().get();
        View shutter = room.findViewById(R.id.iv_marry_take_photo);
        JSONArray rooms = ApiServer.local().store().list("rooms");
        JSONObject carols = ApiServer.local().store().storedRoom("20002");
        int at = rooms.indexOf(carols);
        // the room is gone from the server when the photo comes: the submission is refused
        rooms.remove(at);
        try {
            shutter.performClick();
            Screens.awaitFrames(() -> Boolean.FALSE.equals(vm.getUploadResult().getValue()));
        } finally {
            rooms.add(at, carols);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shutter.performClick();
        Screens.awaitFrames(() -> carols.getString("marryPhotoUrl") != null);
    }
}
