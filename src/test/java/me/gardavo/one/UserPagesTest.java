/*
 * Robolectric tests of the user pages: nickname editing, buying a tool, picking a coupon for a
 * payment, and wearing an honour on the honour wall. Each test logs in as a seeded user, opens the
 * page by a TheRouter route, and checks both the screen and the local ApiServer store that the
 * pages change. Values a test can change (Bob's nickname, Carol's treasure and the userTools list)
 * are saved in the before method and written back under the store's lock after each test; the
 * honour test restores its own field in a finally block. Helpers find a list row by its text, a
 * view of the showing dialog, and a tool a user holds.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.gardavo.venus.base.model.user.Coupon;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import stubs.server.ApiServer;
import stubs.server.ApiStore;

/**
 * The user pages: the profile edit page changes the nickname (one taken by another user is refused), the tools
 * store sells a tool for the balance (a short balance is refused) and the coupon list, asked for one to pay with,
 * shows the usable coupons and hands the one tapped back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {
    /**
     * The tool that buyStarCar looks for in the store list; its price is expected to read 100 for
     * 7 days.
     */
    private static final String STAR_CAR = "星光跑车";

    /**
     * Seeded values saved before each test and written back after it.
     */
    private String bobNickname;
    private int carolTreasure;
    private JSONArray userTools;

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        ApiServer.startLocal();
        ApiStore store = ApiServer.local().store();
        bobNickname = store.userByUid(10002).getString("nickname");
        carolTreasure = store.userByUid(10003).getIntValue("treasure");
        // The copy keeps the entries from before the test while purchases add to the live list.
        userTools = (JSONArray) store.list("userTools").clone();
    }

    /** Screens closed, and the server's users as they were for the tests that follow in this process. */
    @After
    public void processEnds() {
        Screens.closeAll();
        ApiStore store = ApiServer.local().store();
        // Synchronizing on the store keeps the restore from interleaving with other code that
        // locks the same store object.
        synchronized (store) {
            store.userByUid(10002).put("nickname", bobNickname);
            store.userByUid(10003).put("treasure", carolTreasure);
            // Clearing and refilling restores the list in place, so anything holding this same
            // list object sees the seeded entries.
            store.list("userTools").clear();
            store.list("userTools").addAll(userTools);
        }
    }

    @Test
    public void nicknameTakenIsRefusedAndAFreeOneIsKept() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // navigation starts the edit page through the home activity; the started intent is then
        // taken from the home's shadow and opened.
        TheRouter.build("/user/editMyInfo").navigation(home);
        Activity edit = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        TextView shown = edit.findViewById(R.id.tv_nickname);
        assertEquals("Bob", shown.getText().toString());
        edit.findViewById(R.id.layout_nickname).performClick();
        // Waits until the latest dialog is showing and holds the nickname field.
        Screens.await(() -> dialogView(R.id.et_nickname) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText typed = dialog.findViewById(R.id.et_nickname);

        ShadowToast.reset();
        // Alice is another user's nickname, so it is refused, and neither the label nor the stored
        // nickname may change.
        typed.setText("Alice");
        dialog.findViewById(R.id.views_alert_right).performClick();
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该昵称已被使用", ShadowToast.getTextOfLatestToast());
        assertEquals("Bob", shown.getText().toString());
        assertEquals("Bob", ApiServer.local().store().userByUid(10002).getString("nickname"));

        typed.setText("Bob的新名字");
        dialog.findViewById(R.id.views_alert_right).performClick();
        Screens.await(() -> "Bob的新名字".equals(shown.getText().toString()));
        assertFalse(dialog.isShowing());
        assertEquals("Bob的新名字", ApiServer.local().store().userByUid(10002).getString("nickname"));
        // A free name changes the label, the stored user and the session's current user, and
        // closes the dialog.
        assertEquals("Bob的新名字", UserSessionHelper.currentUser.getNickname());
    }

    @Test
    public void carolBuysAToolWithHerBalance() throws Exception {
        Activity store = buyStarCar("13800000003");
        Screens.await(() -> ShadowDialog.getLatestDialog().isShowing()
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("购买成功"));
        // 900 is the balance left after paying the car's price of 100.
        assertEquals(900, ApiServer.local().store().userByUid(10003).getIntValue("treasure"));
        assertTrue("no car held", held(10003, 501) != null);
        // The held car's expireTime must lie in the future.
        assertTrue(held(10003, 501).getLongValue("expireTime") > System.currentTimeMillis());
        assertFalse(store.isFinishing());
    }

    /** Bob's 30 is short of the car's 100: the server refuses with 6401, and the page sends him to recharge. */
    @Test
    public void bobsShortBalanceIsRefused() throws Exception {
        // Clearing the log means only router logs from this purchase are counted.
        ShadowLog.clear();
        buyStarCar("13800000002");
        // The redirect to recharge is seen in TheRouter's log as a navigation to /pay/payment, not
        // as an opened screen.
        Screens.await(() -> ShadowLog.getLogsForTag("TheRouter").stream()
                .anyMatch(log -> log.msg.contains("/pay/payment")));
        assertEquals(30, ApiServer.local().store().userByUid(10002).getIntValue("treasure"));
        // After the refusal the balance is still 30 and no car is held.
        assertEquals(null, held(10002, 501));
    }

    @Test
    public void couponPickedForAPaymentGoesBackToTheCaller() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000003");
        // Mode 1 asks for a coupon to pay with; request code 7 starts the page for a result.
        TheRouter.build("/user/couponList").withInt("mode", 1).navigation(home, 7);
        Activity list = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Screens.await(() -> Screens.texts(rows).contains("充值满30减5"));
        // In this mode the other coupon must not be listed.
        assertFalse(Screens.texts(rows), Screens.texts(rows).contains("首充立减10"));

        // The first row is the usable coupon; tapping it finishes the page with the coupon as a
        // serializable extra.
        rows.getChildAt(0).performClick();
        Screens.await(list::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(list).getResultCode());
        Coupon picked = (Coupon) Shadows.shadowOf(list).getResultIntent().getSerializableExtra("coupon");
        assertEquals("充值满30减5", picked.getCouponName());
    }

    /** Bob's honour wall, pulled to refresh: the honour picked is worn, and a second tap takes it off again. */
    @Test
    public void honourWornAfterARefreshIsTakenOffAgain() throws Exception {
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        try {
            Activity wall = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/honourWall").withInt("uid", 10002));
            RecyclerView rows = wall.findViewById(R.id.honourRecyclerView);
            Screens.await(() -> rows.getChildCount() > 1);
            // The await below compares by reference, so it passes once the second row carries a
            // new tag object after the refresh.
            Object before = rows.getChildAt(1).getTag();
            ((PullToRefreshLayout.OnRefreshListener) wall).onRefresh(wall.findViewById(R.id.refreshLayout));
            Screens.await(() -> rows.getChildAt(1).getTag() != before);
            wall.findViewById(R.id.actionButton).performClick();
            Screens.await(() -> "h1".equals(bob.getString("wornHonour")));
            // Advances the main looper by a second before the second tap.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            wall.findViewById(R.id.actionButton).performClick();
            // The second tap removes wornHonour from the stored user.
            Screens.await(() -> !bob.containsKey("wornHonour"));
        } finally {
            // Removed even when a step fails, so Bob wears no honour in later tests.
            bob.remove("wornHonour");
        }
    }

    /** Logs in, opens the tools store, taps the star car (100 for 7 days), then buy, and confirms. */
    private static Activity buyStarCar(String phone) throws Exception {
        Activity home = Screens.logInFromLauncher(phone);
        TheRouter.build("/user/myTools").navigation(home);
        Activity store = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        View[] car = new View[1];
        // Searches the decor view until a row with the car's name appears, keeping that row in the
        // array for the click.
        Screens.await(() -> (car[0] = row(store.getWindow().getDecorView(), STAR_CAR)) != null);
        car[0].performClick();
        assertEquals("100/7天", ((TextView) store.findViewById(R.id.tv_price)).getText().toString());
        store.findViewById(R.id.tv_buy).performClick();
        // The latest dialog is the confirmation the buy button opened; its right button confirms
        // the purchase.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains("确定购买该道具吗？"));
        confirm.findViewById(R.id.views_alert_right).performClick();
        // The store page is returned still open, so callers can check it and the dialogs that
        // follow.
        return store;
    }

    /** The row of a list on screen that shows the text. */
    private static View row(View view, String text) {
        // A RecyclerView's direct children are its rows; the first whose text contains the given
        // text is returned, and nothing deeper is searched.
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                if (Screens.texts(((RecyclerView) view).getChildAt(i)).contains(text)) {
                    return ((RecyclerView) view).getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            // Other view groups are searched depth first in child order; a plain view that is not
            // a group gives null.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is dismissed, so an await on it keeps
        // waiting.
        return dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
    }

    private static JSONObject held(int uid, int toolId) {
        // A linear search of userTools for the uid and toolId pair; null when the user holds no
        // such tool.
        for (Object o : ApiServer.local().store().list("userTools")) {
            JSONObject h = (JSONObject) o;
            if (h.getIntValue("uid") == uid && h.getIntValue("toolId") == toolId) {
                return h;
            }
        }
        return null;
    }
}
