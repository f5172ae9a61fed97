/*
 * Logs Bob in from the launcher and opens the heart contract page with a HeartContractStateInfo
 * built as the chat page builds it. Each test then checks the text the page shows, the dialog
 * fragments its taps bring up and the toasts it answers with. Tests that let the page write to the
 * local ApiServer's store first serialize or copy the list they touch. They put it back in a
 * finally block, so the next test sees the seeded data. Before each test the session, the IM login
 * and its logging-in flag are cleared, and every screen is closed after it.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ActivityManager2.ActivityStack;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.gardavo.venus.base.model.lover.HeartContractStateInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/**
 * The lover part's heart contract page (/lover/heartContract): dowries, the proposal with a ring, the wedding set and
 * cancelled; and hiding a user from the fish pond.
 */
@RunWith(RobolectricTestRunner.class)
public class LoverHeartContractTest {
    /**
     * Bob's phone number for logging in; the proposal test below finds his uid, 10002, written as
     * the sender.
     */
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        // Each test logs in from scratch, so any session, IM user or pending IM login left by an
        // earlier test is dropped first.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // Closes every screen the test opened, so the activity stack of one test does not carry
        // into the next.
        Screens.closeAll();
    }

    /** The heart contract page as the chat page opens it: the state it fetched, and where it came from. */
    private static Activity heartContract(Activity from, int toUid, int stage) throws Exception {
        // The page takes its state from the "data" extra; toUid picks the contract and
        // marriedStage the step it starts on. For example, 3 marks 【收集彩礼】 in the first test and 4
        // marks 【举行婚礼】 in the wedding tests.
        HeartContractStateInfo state = new HeartContractStateInfo();
        state.toUid = toUid;
        state.marriedStage = stage;
        return Screens.open(from, TheRouter.build("/lover/heartContract").withSerializable("data", state).withString("source", "私聊页面"));
    }

    /** The dialog fragment of this class, once it shows (on the page, or on the page the app has on top). */
    private static View dialogOf(Activity page, Class<? extends DialogFragment> type) throws InterruptedException {
        // A one-element array, because the lambda below can only capture effectively final locals
        // but must hand the fragment it found back out.
        DialogFragment[] shown = new DialogFragment[1];
        Screens.await(() -> {
            // Both the given page and the top activity are searched, since a tap may open the
            // dialog from a page started above the one passed in.
            for (Activity a : new Activity[]{page, ActivityStack.getTopActivity()}) {
                if (a instanceof FragmentActivity) {
                    // Looks the fragment up by its class's simple name, so this finds it only when
                    // it was shown under that tag.
                    shown[0] = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
                    // A fragment that is merely added is not enough: its Dialog must exist and be
                    // showing, or the await keeps polling.
                    if (shown[0] != null && shown[0].getDialog() != null && shown[0].getDialog().isShowing()) {
                        return true;
                    }
                }
            }
            return false;
        });
        // The dialog window's decor view, so callers search the dialog's own views and not the
        // page underneath.
        return shown[0].getDialog().getWindow().getDecorView();
    }

    @Test
    public void bobSeesTheDowriesOfHisContractWithAliceAndCannotYetAskForTheWedding() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = heartContract(home, 10001, 3);
        View screen = page.getWindow().getDecorView();
        // 喜饼 appears only once the page has loaded the contract's dowries, so the texts are read
        // after this.
        Screens.await(() -> Screens.texts(screen).contains("喜饼"));
        String shown = Screens.texts(screen);
        // With one dowry at 1/3 and 凤冠 collected, the page counts one left: 当前还剩下1件未收集.
        assertTrue(shown, shown.contains("心动缔约 ··· Bob 收集彩礼 亲密度 520 Alice 相知相识 订婚契约 【收集彩礼】 举行婚礼 "
                + "当前还剩下1件未收集 凤冠 已集齐 喜饼 1/3 举办婚礼"));
        // a dowry not yet collected tells how it is had
        ((View) Screens.find(screen, "喜饼").getParent()).performClick(); // the dowry's row
        View getType = dialogOf(page, me.gardavo.venus.module.lover.ui.widget.HeartContractBridePriceGetTypeDialog.class);
        assertTrue(Screens.texts(getType), Screens.texts(getType).contains("喜饼 你和Alice已收集 1/3 互送礼物满3次获得"));
        Screens.find(getType, "知道了").performClick();
        // the wedding is asked for only once all dowries are in
        Screens.find(screen, "举办婚礼").performClick();
        View mode = dialogOf(page, me.gardavo.venus.module.lover.ui.widget.MarriageModeChooseDialog.class);
        assertTrue(Screens.texts(mode), Screens.texts(mode).contains("选择婚礼模式 普通婚礼 高级婚礼 豪华婚礼"));
        Screens.find(mode, "发起婚礼请求").performClick();
        // Requesting a wedding with a dowry still missing sends nothing; the page answers with a
        // toast naming the count, here 1.
        Screens.await(() -> "还有1件彩礼未收集".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bobProposesToCarolWithTheRing() throws Exception {
        // The live list the local ApiServer answers from, so whatever the page writes shows up in
        // it; it is serialized before any change.
        JSONArray contracts = ApiServer.local().store().list("heartContracts");
        String seeded = contracts.toJSONString();
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            Activity page = heartContract(home, 10003, 2);
            View screen = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(screen).contains("订婚戒指"));
            assertTrue(Screens.texts(screen), Screens.texts(screen).contains("Bob 订婚契约 亲密度 300 Carol"));
            page.findViewById(R.id.ringIconView).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("是否确认向Carol，发起求婚请求？"));
            Screens.tap(ask, "确定");
            Screens.await(() -> "求婚请求发送成功~".equals(ShadowToast.getTextOfLatestToast()));
            // the page reloads: the proposal waits for Carol
            Screens.await(() -> Screens.texts(screen).contains("倒计时："));
            // The second seeded contract now holds a proposal whose fromUid is Bob's 10002,
            // showing the request reached the store.
            assertTrue(contracts.getJSONObject(1).getJSONObject("proposal").getIntValue("fromUid") == 10002);
        } finally {
            // Refilled in place rather than replaced, so the list object the server reads keeps
            // the seeded contracts for later tests.
            contracts.clear();
            contracts.addAll(JSON.parseArray(seeded));
        }
    }

    @Test
    public void theWeddingIsSetOnlyWithTimeRoomAndAHeldScene() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = heartContract(home, 10004, 4);
        View screen = page.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(screen).contains("海岛婚礼"));
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("Bob 举行婚礼 亲密度 999 Alice小号 相知相识 订婚契约 收集彩礼 【举行婚礼】"));
        assertTrue(shown, shown.contains("婚礼时间 请选择 举办房间 请选择"));
        assertTrue(shown, shown.contains("花园婚礼 可使用x1") && shown.contains("海岛婚礼 未获得"));
        // nothing chosen yet
        Screens.find(screen, "保存").performClick();
        // Saving with no time, room or scene chosen is refused with this toast, before any scene
        // is tapped.
        Screens.await(() -> "请填写完所有内容~".equals(ShadowToast.getTextOfLatestToast()));
        // a scene the couple does not hold is not chosen: it tells how it is had
        ((View) Screens.find(screen, "海岛婚礼").getParent().getParent()).performClick(); // the scene's item
        View get = dialogOf(page, me.gardavo.venus.module.lover.ui.widget.HeartContractSceneGetDialog.class);
        assertTrue(Screens.texts(get), Screens.texts(get).contains("豪华婚礼场景-《海岛婚礼》"));
    }

    @Test
    public void aWeddingSetShowsItsCardAndIsCancelled() throws Exception {
        JSONArray contracts = ApiServer.local().store().list("heartContracts");
        String seeded = contracts.toJSONString();
        try {
            // Gives the third contract a wedding two days ahead (2 × 86,400,000 ms), so the page
            // shows its countdown card instead of the empty form.
            contracts.getJSONObject(2).put("wedding", JSON.parseObject("{\"marrySceneId\": 1, \"holdRoom\": 0, \"guests\": [], "
                    + "\"marryStartTime\": " + (System.currentTimeMillis() + 2 * 86_400_000L) + "}"));
            Activity home = Screens.logInFromLauncher(BOB);
            // The stack as it stands after logging in, before the contract page opens; it is
            // compared once the wedding is cancelled.
            List<Activity> stack = ActivityStack.getActivities();
            Activity page = heartContract(home, 10004, 4);
            View screen = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(screen).contains("取消婚礼"));
            String shown = Screens.texts(screen);
            assertTrue(shown, shown.contains("婚礼举办倒计时：") && shown.contains("举办房间 新郎-Game night 婚礼场景 花园婚礼 取消婚礼 修改婚礼 邀请好友"));
            Screens.find(screen, "取消婚礼").performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("是否确认与Alice小号，取消婚礼"));
            Screens.tap(ask, "确认取消");
            Screens.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
            // The cancel reached the store: the contract no longer has a wedding.
            assertTrue(contracts.getJSONObject(2).get("wedding") == null);
            // back home: the pages above it close, those below it stay
            assertTrue(page.isFinishing());
            // Equal to the snapshot taken before the contract page opened, so the contract page
            // was the only page added and the only one taken away.
            assertEquals(stack, ActivityStack.getActivities());
        } finally {
            contracts.clear();
            contracts.addAll(JSON.parseArray(seeded));
        }
    }

    @Test
    public void bobHidesCarolFromHisFishPond() throws Exception {
        JSONArray pond = ApiServer.local().store().list("fishPond");
        // A copy of the seeded pond, kept to put the list back after the two rows added below.
        JSONArray kept = (JSONArray) pond.clone();
        try {
            // Two rows in Bob's (10002) pond: Alice (10001) with 2 unread, and Carol (10003) with
            // none.
            pond.add(JSON.parseObject("{\"ownerUid\": 10002, \"uid\": 10001, \"unread\": 2}"));
            pond.add(JSON.parseObject("{\"ownerUid\": 10002, \"uid\": 10003, \"unread\": 0}"));
            Activity home = Screens.logInFromLauncher(BOB);
            Activity page = Screens.open(home, TheRouter.build("/game/fishPondUserList"));
            View screen = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(screen).contains("Carol"));
            // Carol's ···, then 隐藏TA in its popup, asks first
            View row = Screens.find(screen, "Carol");
            // Climbs from Carol's name through its parents until the view that also holds her
            // row's ··· button.
            while (Screens.find(row, "···") == null) {
                row = (View) row.getParent();
            }
            Screens.find(row, "···").performClick();
            // The menu is a PopupWindow, which Robolectric records on the application rather than
            // on the page.
            View popup = Shadows.shadowOf(page.getApplication()).getLatestPopupWindow().getContentView();
            popup.findViewById(R.id.hideOtherAction).performClick();
            View ask = dialogOf(page, me.gardavo.venus.module.messybiz.ui.widget.FishPondHideOtherDialog.class);
            assertTrue(Screens.texts(ask), Screens.texts(ask).contains("隐藏后，TA不会再出现在你的鱼塘里"));
            Screens.find(ask, "确定隐藏").performClick();
            // Carol gone while Alice is still listed shows that the list reloaded and that only
            // the chosen user was hidden.
            Screens.await(() -> !Screens.texts(screen).contains("Carol") && Screens.texts(screen).contains("Alice"));
        } finally {
            pond.clear();
            pond.addAll(kept);
        }
    }
}
