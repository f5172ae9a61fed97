/*
 * Opens the intimate wishes page through TheRouter after logging Bob in, then drives its two
 * dialog fragments, which the tests look up by tag in the page's fragment manager: the wish-count
 * purchase and the relation check-in list. Each test first notes the store lists' sizes and Bob's
 * values that it will change. Its finally block then trims the lists back or resets the values, so
 * the store's seed is the same for the next test.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** The intimate wishes page: buying wishes, and its help's relation check-in. */
@RunWith(RobolectricTestRunner.class)
public class RoomIntimateWishesPageTest {
    /**
     * The phone number Bob logs in with; his uid in the store is 10002.
     */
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
    }

    /**
     * Returns null until a fragment with that tag has been added, which is why the tests await a
     * non-null result first.
     */
    private static DialogFragment dialog(FragmentActivity page, String tag) {
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Bob, holding no wishes, taps 许愿: the page offers to buy them instead; he buys 2 for 20 beans.
     */
    @Test
    public void bobBuysWishes() throws Exception {
        FragmentActivity home = (FragmentActivity) Screens.logInFromLauncher(BOB);
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        JSONArray records = ApiServer.local().store().list("intimateWishRecords");
        JSONArray notices = ApiServer.local().store().list("intimateWishNotices");
        // The list sizes before the test are kept so the finally block can trim off whatever the
        // purchase added.
        int recordCount = records.size();
        int noticeCount = notices.size();
        try {
            FragmentActivity page = (FragmentActivity) Screens.open(home, TheRouter.build("/room/intimateWishes"));
            View content = page.findViewById(R.id.clContent);
            // An item's price text showing means the page's data has arrived.
            Screens.await(() -> Screens.texts(content).contains("同心锁\n52豆"));
            assertTrue(Screens.texts(content).contains("Alice 许愿获得 玫瑰×9"));
            assertTrue(Screens.texts(content).contains("Alice❤Bob"));
            // Bob holds 0 wishes, so tapping the wish button opens the buy dialog instead of
            // making a wish.
            assertEquals("0", ((TextView) page.findViewById(R.id.tvOwnedCount)).getText().toString());

            page.findViewById(R.id.btnWish).performClick();
            Screens.await(() -> dialog(page, "IntimateWishesGetCountDialog") != null);
            View buy = dialog(page, "IntimateWishesGetCountDialog").getView();
            // Each wish costs 10 beans and Bob has 30, so buying 2 costs 20 and leaves 10.
            assertTrue(Screens.texts(buy).contains("每次许愿需要10豆 我的豆：30"));
            ((EditText) buy.findViewById(R.id.etCount)).setText("2");
            buy.findViewById(R.id.btnBuy).performClick();
            Screens.await(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("2", ((TextView) page.findViewById(R.id.tvOwnedCount)).getText().toString());
            assertEquals(10, bob.getIntValue("treasure"));
        } finally {
            // Puts back the 30 beans the buy dialog showed and deletes Bob's wish count rows, uid
            // 10002.
            bob.put("treasure", 30);
            ApiServer.local().store().list("intimateWishCounts").removeIf(o -> ((JSONObject) o).getIntValue("uid") == 10002);
            // Records are trimmed from the end, while notices are trimmed from the front, since
            // this test takes new notices to be added at index 0.
            while (records.size() > recordCount) {
                records.remove(records.size() - 1);
            }
            while (notices.size() > noticeCount) {
                notices.remove(0);
            }
        }
    }

    /** Bob buys 2 wishes and closes the dialog before the answer comes: the page still counts them. */
    @Test
    public void wishesBoughtCountAfterTheDialogIsClosed() throws Exception {
        FragmentActivity home = (FragmentActivity) Screens.logInFromLauncher(BOB);
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        try {
            FragmentActivity page = (FragmentActivity) Screens.open(home, TheRouter.build("/room/intimateWishes"));
            Screens.await(() -> Screens.texts(page.findViewById(R.id.clContent)).contains("同心锁\n52豆"));
            page.findViewById(R.id.btnWish).performClick();
            Screens.await(() -> dialog(page, "IntimateWishesGetCountDialog") != null);
            View buy = dialog(page, "IntimateWishesGetCountDialog").getView();
            ((EditText) buy.findViewById(R.id.etCount)).setText("2");
            buy.findViewById(R.id.btnBuy).performClick();
            // The dialog is dismissed right after the buy tap, before any answer, and the page's
            // own count is awaited instead.
            dialog(page, "IntimateWishesGetCountDialog").dismiss();
            Screens.await(() -> "2".equals(((TextView) page.findViewById(R.id.tvOwnedCount)).getText().toString()));
            assertEquals(10, bob.getIntValue("treasure"));
        } finally {
            bob.put("treasure", 30);
            ApiServer.local().store().list("intimateWishCounts").removeIf(o -> ((JSONObject) o).getIntValue("uid") == 10002);
        }
    }

    /** The page's 帮助: Bob's relations to check in with today; he checks in with Alice once. */
    @Test
    public void theHelpChecksInWithARelation() throws Exception {
        FragmentActivity home = (FragmentActivity) Screens.logInFromLauncher(BOB);
        JSONArray signs = ApiServer.local().store().list("relationSignRecords");
        // The record count before checking in; afterwards it must be exactly one higher.
        int signCount = signs.size();
        try {
            FragmentActivity page = (FragmentActivity) Screens.open(home, TheRouter.build("/room/intimateWishes"));
            page.findViewById(R.id.btnHelp).performClick();
            Screens.await(() -> dialog(page, "RelationListCheckInDialog") != null);
            View list = dialog(page, "RelationListCheckInDialog").getView();
            assertTrue(Screens.texts(list).contains("Alice"));
            // Tapping the check-in button shows a success toast and replaces the button with
            // "已打卡", so no "打卡" view remains.
            Screens.find(list, "打卡").performClick();
            Screens.await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(Screens.texts(list).contains("已打卡"));
            assertNull(Screens.find(list, "打卡"));
            assertEquals(signCount + 1, signs.size());
        } finally {
            // Removes the check-in records this test added, from the end.
            while (signs.size() > signCount) {
                signs.remove(signs.size() - 1);
            }
        }
    }
}
