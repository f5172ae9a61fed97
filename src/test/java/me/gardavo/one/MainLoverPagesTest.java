/*
 * Logs in as Bob and opens dialogs and pages of the main and lover parts directly, by constructor,
 * helper, route or class. Each test then checks what the page shows, which activity it starts, or
 * the records the local ApiServer's store keeps. Setup and teardown are borrowed from a
 * VoiceRoomTest instance, and its static enter and runStartedServices helpers are reused. Tests
 * that change a stored user or room set the change before logging in, and the loverLevel change is
 * removed in a finally block.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import me.gardavo.one.module.app.ui.view.SpeedDatingDialog;
import me.gardavo.venus.module.common.helper.AiEntranceHelper;
import me.gardavo.venus.module.messybiz.ui.fragment.AIGiftCreateFragment;
import me.gardavo.venus.module.messybiz.ui.widget.AIChooseUserSendDialog;
import stubs.server.ApiServer;

/** Pages of the main and lover parts that nothing else opens, opened by their class or route after logging in as Bob (10002). */
@RunWith(RobolectricTestRunner.class)
public class MainLoverPagesTest {
    /**
     * Bob's phone number for logInFromLauncher. Bob is uid 10002.
     */
    private static final String BOB = "13800000002";

    /**
     * The VoiceRoomTest instance is used only for its nobodyLoggedIn and processEnds, so these
     * tests begin and end the same way the voice room tests do.
     */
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
    public void speedDatingShowsTheRoomsOfUsersNearbyAndACardEntersOne() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        SpeedDatingDialog dialog = new SpeedDatingDialog();
        // The dialog is shown on the home's support fragment manager, so the home activity must be
        // a FragmentActivity.
        dialog.show(((FragmentActivity) home).getSupportFragmentManager(), "SpeedDatingDialog");
        // The binding and adapter are null until the dialog's view exists. A count above zero
        // means the nearby rooms have arrived.
        Screens.await(() -> dialog.getBinding() != null && dialog.getBinding().recyclerView.getAdapter() != null
                && dialog.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        View shown = dialog.getDialog().getWindow().getDecorView();
        Screens.awaitFrames(() -> Screens.texts(shown).contains("Carol"));
        // Carol's card shows her name next to her distance, which is 1660km here.
        assertTrue(Screens.texts(shown), Screens.texts(shown).contains("Carol 1660km"));
        // a room's card enters Carol's room
        RecyclerView cards = dialog.getBinding().recyclerView;
        // Every card whose texts contain Carol is clicked.
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (Screens.texts(cards.getChildAt(i)).contains("Carol")) {
                cards.getChildAt(i).performClick();
            }
        }
        // A one-element array lets the lambda store the intent it found.
        Intent[] started = new Intent[1];
        Screens.await(() -> {
            // On each poll, started services are run and the next started activity is taken.
            // Intents for other activities are consumed and dropped until one for
            // RoomCenterActivity turns up.
            VoiceRoomTest.runStartedServices(RuntimeEnvironment.getApplication());
            started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null && started[0].getComponent().getClassName().equals("one.room.RoomCenterActivity");
        });
        Activity room = Screens.open(started[0]);
        // The entered room is the one named "Chat corner".
        Screens.await(() -> Screens.texts(room.getWindow().getDecorView()).contains("Chat corner"));
    }

    @Test
    public void speedDatingsMatchButtonTakesTheUserIntoARoomAfterItsCountdown() throws Exception {
        ApiServer.local().store().userByUid(10002).put("loverLevel", 100); // the tip and its button show from 100
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            SpeedDatingDialog dialog = new SpeedDatingDialog();
            dialog.show(((FragmentActivity) home).getSupportFragmentManager(), "SpeedDatingDialog");
            // The match button is checked with isShown, so the wait lasts until the button is
            // actually visible.
            Screens.await(() -> dialog.getBinding() != null && dialog.getBinding().matchButton.isShown());
            dialog.getBinding().matchButton.performClick();
            // The toast announces the three-second countdown before matching.
            Screens.await(() -> "3秒后为你匹配房间".equals(ShadowToast.getTextOfLatestToast()));
            // The main looper is run three seconds ahead so the countdown completes without real
            // waiting.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Intent[] started = new Intent[1];
            Screens.await(() -> {
                VoiceRoomTest.runStartedServices(RuntimeEnvironment.getApplication());
                started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Unlike the card test, this check also guards against a started intent with no
                // component.
                return started[0] != null && started[0].getComponent() != null
                        && started[0].getComponent().getClassName().equals("one.room.RoomCenterActivity");
            });
        } finally {
            // Removing the level restores Bob's stored user for the tests that follow, even if
            // this test fails.
            ApiServer.local().store().userByUid(10002).remove("loverLevel");
        }
    }

    @Test
    public void bobMakesAnAiGiftOfTheSceneHeChoseFromTheGiftPanelsEntry() throws Exception {
        Screens.logInFromLauncher(BOB);
        // The AI gift entry starts AIGiftMainActivity, which is matched by the end of its class
        // name.
        AiEntranceHelper.INSTANCE.open(0, "礼物面板AI入口"); // the gift panel's AI gift entry
        Intent[] started = new Intent[1];
        Screens.await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().endsWith("AIGiftMainActivity"));
        Activity page = Screens.open(started[0]);
        View screen = page.getWindow().getDecorView();
        Screens.await(() -> Screens.find(screen, "生成礼物") != null);
        Screens.find(screen, "生成礼物").performClick();
        // Generating before a scene is chosen is refused with a toast.
        Screens.await(() -> "请先选择场景~".equals(ShadowToast.getTextOfLatestToast()));
        // the scene page returns the scene and its prompts
        AIGiftCreateFragment make = (AIGiftCreateFragment) ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0);
        // The scene page's result is delivered by calling onActivityResult directly with request
        // code 20021. It carries scene 3 named 海边 and three prompts separated by "|".
        make.onActivityResult(20021, Activity.RESULT_OK, new Intent().putExtra("sceneId", 3).putExtra("sceneName", "海边")
                .putExtra("promptContent", "夕阳|奔跑的小狗|海浪"));
        // The chosen scene's name is now shown on the page.
        assertTrue(Screens.texts(screen), Screens.texts(screen).contains("海边"));
        make.getBinding().etGiftName.setText("海边小狗");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Screens.find(screen, "生成礼物").performClick();
        // no free making left this month: it costs the price
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("本月免费次数已使用完毕"));
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");
        Screens.await(page::isFinishing);
        // The new gift is the last entry in the store's aiGifts list.
        JSONArray gifts = ApiServer.local().store().list("aiGifts");
        JSONObject made = gifts.getJSONObject(gifts.size() - 1);
        // The four fields are joined with spaces so one assert checks them all. From the prompts
        // "夕阳|奔跑的小狗|海浪", the stored main element is 奔跑的小狗.
        assertEquals("海边小狗 3 奔跑的小狗 10002", made.getString("giftName") + " " + made.getIntValue("sceneId") + " "
                + made.getString("mainElements") + " " + made.getIntValue("uid"));
    }

    @Test
    public void theAiGiftGoesToTheUserChosenOnTheRoomsSeats() throws Exception {
        // The loop keeps the last room whose roomId is 20002. room stays null if there is none.
        JSONObject room = null;
        for (Object o : ApiServer.local().store().list("rooms")) {
            room = "20002".equals(((JSONObject) o).getString("roomId")) ? (JSONObject) o : room;
        }
        // Seat 0 is the empty host mic, seat 1 is Alice (10001) and seat 2 is Carol (10003).
        room.put("seats", JSON.parseArray("[{\"micIndex\":\"0\",\"masterMic\":true,\"empty\":true,\"uid\":0},"
                + "{\"micIndex\":\"1\",\"indexName\":\"1\",\"empty\":false,\"uid\":10001,\"name\":\"Alice\"},"
                + "{\"micIndex\":\"2\",\"indexName\":\"2\",\"empty\":false,\"uid\":10003,\"name\":\"Carol\"}]"));
        Activity page = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Chat corner");
        AIChooseUserSendDialog dialog = new AIChooseUserSendDialog();
        int[] chosen = new int[1];
        // The listener only records the uid passed to it, so that uid can be checked after
        // confirm.
        dialog.setListener((uid, gift) -> chosen[0] = uid);
        dialog.show(((FragmentActivity) page).getSupportFragmentManager(), "AIChooseUserSendDialog");
        Screens.await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        View shown = dialog.getDialog().getWindow().getDecorView();
        // Only the two occupied seats show, each with its index name, in seat order.
        assertTrue(Screens.texts(shown), Screens.texts(shown).contains("1 Alice 2 Carol"));
        ((View) Screens.find(shown, "Carol").getParent()).performClick();
        dialog.getBinding().confirmButton.performClick();
        // Confirm hands the listener Carol's uid, 10003.
        assertEquals(10003, chosen[0]);
    }

    @Test
    public void theGachaRulePageShowsTheRulesItIsGiven() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // Whatever is passed under RULE_TIPS_KEY is shown unchanged in tvRule.
        Activity page = Screens.open(new Intent(home, one.assistant.NiuDanJiRuleActivity.class)
                .putExtra(one.assistant.NiuDanJiRuleActivity.RULE_TIPS_KEY, "每天可抽三次"));
        assertEquals("每天可抽三次", ((android.widget.TextView) page.findViewById(R.id.tvRule)).getText().toString());
    }
}
