/*
 * Robolectric tests that open real pages through TheRouter routes, or through a room manager
 * dialog, while logged in from the launcher, then check both the shown text and the rows of the
 * local ApiServer store. Each test starts logged out and ends with Screens.closeAll, so no login
 * or open screen carries over. The blacklist test adds the black row through the UI and takes it
 * off through the UI, which leaves that table as it found it. The helpers at the end read store
 * tables directly, so an assertion can check what the server kept and not only what the page
 * shows.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import manage.ManageAction;
import me.gardavo.venus.base.model.chat.RoomManageParams;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.helper.RoomManageDialogHelper;
import stubs.server.ApiServer;

/**
 * Pages of the room settings and lover parts: a room's blacklist filled through the room manager's black call and
 * emptied from the page, the room settings' fans reminder switch kept, voice rewards received once, a family upgrade
 * refused to an ordinary member, and the relation square listing others' open searches.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLoverPagesTest {
    /**
     * Login account handed to Screens.logInFromLauncher; after this login the store rows are
     * written with uid 10002.
     */
    private static final String BOB = "13800000002";
    private static final String CAROL = "13800000003";

    /**
     * Clears the saved session, logs the IM SDK out and resets ImManager's logging-in flag, so
     * each logInFromLauncher starts from a logged-out state.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void ownerBlacksBobAndTakesHimOffTheRoomBlacklist() throws Exception {
        // Carol, whose appConfig the fans test reads under uid 10003, owns room 20002 here.
        Activity home = Screens.logInFromLauncher(CAROL);
        black(home, 10002, "Bob", "20002");
        // The black request finishes later, so the test polls the roomBlacks table rather than
        // checking it right away.
        Screens.await(() -> blacked(20002, 10002));

        Activity page = Screens.open(home, TheRouter.build("/user/blackList").withString("roomId", "20002"));
        RecyclerView list = page.findViewById(R.id.blacklist_recycler_view);
        Screens.await(() -> Screens.texts(list).contains("Bob"));
        // The only row is Bob's; clicking it opens the confirm dialog, and its right button takes
        // him off the list.
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.views_alert_right).performClick();
        // An adapter count of zero shows the page dropped the row, and the next line checks that
        // the store row is gone as well.
        Screens.await(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(blacked(20002, 10002));
    }

    @Test
    public void aMemberWhoIsNoAdminIsRefusedTheBlack() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        black(home, 10001, "Alice", "20002");
        // Bob is neither owner nor admin of room 20002, so only the toast appears, and no black
        // row may be written.
        Screens.await(() -> "只有房主和管理员可以操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(blacked(20002, 10001));
    }

    @Test
    public void fansReminderTickedStaysOnTheServerAndOnReopening() throws Exception {
        Activity home = Screens.logInFromLauncher(CAROL);
        Activity page = Screens.open(home, TheRouter.build("/room/openSetting"));
        CheckBox fans = page.findViewById(R.id.fansCallNoticeCheckBox);
        // Starts unchecked: appConfig yields an empty object when the user has none, and
        // getIntValue then reads 0.
        assertFalse(fans.isChecked());
        fans.performClick();
        // the server keeps it, and the page keeps the answer for the next time it opens
        Screens.await(() -> appConfig(10003).getIntValue("fansCallNotice") == 1
                && UserSessionHelper.instance.getAppConfig().getFansCallNotice() == 1);
        // Finishing before reopening forces a new activity, so the tick seen there must come from
        // the kept config and not from the old view.
        page.finish();

        Activity again = Screens.open(home, TheRouter.build("/room/openSetting"));
        assertTrue(((CheckBox) again.findViewById(R.id.fansCallNoticeCheckBox)).isChecked());
    }

    @Test
    public void aReachedVoiceRewardIsReceivedOnce() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/lover/voiceReward"));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // A row's texts join title, description and button label, so this waits for the unreceived
        // label on the first reward.
        Screens.await(() -> Screens.texts(list).contains("心动连麦10分钟 与心动对象连麦满10分钟 领取"));
        list.getChildAt(0).findViewById(R.id.tv_voice_reward_receive).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog shown = ShadowDialog.getLatestDialog();
        // The dialog's own text is the assertion message, so a failure shows what the dialog said
        // instead.
        assertTrue(Screens.texts(shown.getWindow().getDecorView()), Screens.texts(shown.getWindow().getDecorView()).contains("领取成功"));
        Screens.tap(shown, "确定");

        Screens.await(() -> Screens.texts(list).contains("心动连麦10分钟 与心动对象连麦满10分钟 已领取"));
        assertFalse(list.getChildAt(0).findViewById(R.id.tv_voice_reward_receive).isEnabled());
        // The store's reward row 1 must now hold state 2, which is what the page changed when it
        // marked the reward received.
        assertEquals(2, reward(1).getIntValue("state"));
    }

    @Test
    public void anOrdinaryMemberCannotUpgradeTheFamily() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/family/level").withInt("familyId", 40001));
        View upgrade = page.findViewById(R.id.updateFamilyTvView);
        // The upgrade button only becomes visible once the family data has loaded, so the click
        // waits for that.
        Screens.await(() -> upgrade.getVisibility() == View.VISIBLE);
        upgrade.performClick();
        Screens.await(() -> "只有族长和副族长可以升级家族".equals(ShadowToast.getTextOfLatestToast()));
        // The family row's level is unchanged after the refusal.
        assertEquals("Lv.3", family(40001).getString("familyLevel"));
    }

    @Test
    public void theRelationSquareListsOthersOpenSearches() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/lover/relationSquare"));
        View pager = page.findViewById(R.id.viewPager);
        Screens.await(() -> Screens.texts(pager).contains("Alice 寻找闺蜜"));
        // The pager's text is the message, so a failure shows the listed searches.
        assertFalse(Screens.texts(pager), Screens.texts(pager).contains("寻找CP"));
    }

    /** The room manager's menu for a member, its 拉黑 and the confirm, as a room's member list opens it. */
    private static void black(Activity host, int uid, String name, String roomId) {
        // Builds the same params a room's member list hands the helper: whom to act on and in
        // which room.
        RoomManageParams params = new RoomManageParams();
        params.setMemberUid(uid);
        params.setMemberName(name);
        params.setRoomId(roomId);
        // The host is cast to BaseActivity, so a host of any other kind throws ClassCastException
        // here.
        RoomManageDialogHelper helper = new RoomManageDialogHelper((BaseActivity) host);
        helper.setParams(params);
        helper.showManageMenu();
        // Taps the menu entry labelled with ManageAction.black's label, then the right button of
        // the confirm dialog that this tap opens as the latest dialog.
        Screens.tap(ShadowDialog.getLatestDialog(), ManageAction.black.label);
        ShadowDialog.getLatestDialog().findViewById(R.id.views_alert_right).performClick();
    }

    private static boolean blacked(int roomId, int uid) {
        // Linear scan of roomBlacks; returns true on the first row matching both ids, e.g.
        // blacked(20002, 10002) right after the owner's black.
        for (Object o : ApiServer.local().store().list("roomBlacks")) {
            if (((JSONObject) o).getIntValue("roomId") == roomId && ((JSONObject) o).getIntValue("uid") == uid) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject appConfig(int uid) {
        // A user without an appConfig gets an empty object, so callers read 0 instead of failing
        // on null.
        JSONObject config = ApiServer.local().store().userByUid(uid).getJSONObject("appConfig");
        return config != null ? config : new JSONObject();
    }

    private static JSONObject reward(int id) {
        return row("voiceRewards", "id", id);
    }

    private static JSONObject family(int familyId) {
        return row("families", "familyId", familyId);
    }

    private static JSONObject row(String table, String key, int value) {
        // Returns the first row whose key matches; with no match it returns a fresh empty object,
        // on which getIntValue gives 0 and getString gives null.
        for (Object o : ApiServer.local().store().list(table)) {
            if (((JSONObject) o).getIntValue(key) == value) {
                return (JSONObject) o;
            }
        }
        return new JSONObject();
    }
}
