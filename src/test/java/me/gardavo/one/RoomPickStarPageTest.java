/*
 * Robolectric tests of the pick star page, run with the logged-in Bob against the local
 * ApiServer's store. Each test takes Bob's user record and the first pickStarUsers entry from the
 * store, which the page's picks and exchanges change in place. It makes a deep copy of that entry
 * before acting and puts the copy back in a finally block, along with any backpack or bean count
 * it changed. That way every test starts from the same seeded coins and stars, whatever ran before
 * it. The pick tests pause the choreographer and wait with awaitFrames, so the page's frame-driven
 * steps run as those waits run frames.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** The pick star page. */
@RunWith(RobolectricTestRunner.class)
public class RoomPickStarPageTest {
    /**
     * Bob's login number; his store record is uid 10002.
     */
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        // Each test starts logged out, with the IM login and the logging-in flag reset.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // Closes every screen the test opened.
        Screens.closeAll();
    }

    /**
     * Bob (2 star coins, 4 stars of 5) picks the Rose aimed at: a coin goes, the Rose is his and the fifth star gives
     * a reward, which he takes (a Heart). The Heart aimed at next costs 2 coins, more than he has: the pick is refused
     * with the coins-short dialog.
     */
    @Test
    public void bobPicksAStarAndTakesTheReward() throws Exception {
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        JSONArray users = ApiServer.local().store().list("pickStarUsers");
        // A JSON round trip gives a deep copy, so later changes to the stored entry leave this
        // snapshot untouched.
        JSONObject seeded = JSON.parseObject(users.getJSONObject(0).toJSONString());
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            // Pauses Robolectric's choreographer, so frame callbacks do not run on their own; the
            // waits below use awaitFrames for that reason.
            ShadowChoreographer.setPaused(true);
            Activity page = Screens.open(home, TheRouter.build("/room/pickStar"));
            View container = page.findViewById(R.id.pickContainer);
            // Before any pick: 2 coins, 4 of 5 stars, and each pick costs 1 coin.
            Screens.awaitFrames(() -> Screens.texts(container).contains("摘星币：2 ")
                    && Screens.texts(container).contains("4/5 摘星 消耗1摘星币 "));

            page.findViewById(R.id.pickStart).performClick();
            // One pick: 2 − 1 leaves 1 coin and one Rose won (x1). The fifth star resets the count
            // to 0/5, and the next pick costs 2.
            Screens.awaitFrames(() -> Screens.texts(container).contains("摘星币：1 ")
                    && Screens.texts(container).contains("x1 0/5 摘星 消耗2摘星币 "));
            // The backpack maps gift id strings to counts; id "1" is the Rose just won.
            assertEquals(1, bob.getJSONObject("backpack").getIntValue("1"));

            page.findViewById(R.id.iv_pick_reward).performClick();
            Screens.awaitFrames(() -> ShadowDialog.getLatestDialog() != null
                    && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("恭喜获得 Heart x1 "));
            ShadowDialog.getLatestDialog().dismiss();
            // The Heart (id "2") from the reward is now in the backpack.
            assertEquals(1, bob.getJSONObject("backpack").getIntValue("2"));

            // the launch (0.8 s) has flown
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            page.findViewById(R.id.pickStart).performClick();
            // The next pick costs 2 coins and Bob has 1, so the coins-short dialog opens instead.
            Screens.awaitFrames(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("摘星币不足"));
            Dialog shortDialog = ShadowDialog.getLatestDialog();
            assertTrue(shortDialog.isShowing());
            // The refused pick leaves the balance at 1.
            assertTrue(Screens.texts(container).contains("摘星币：1 "));
        } finally {
            // Puts back the snapshot and drops the backpack, so the coins and gifts won here do
            // not reach other tests.
            users.set(0, seeded);
            bob.remove("backpack");
        }
    }

    /** Bob buys star coins with beans: 10 coins (100 beans) are more than his 30 beans and refused; 1 coin (10 beans) is his. */
    @Test
    public void bobExchangesBeansForCoins() throws Exception {
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        JSONArray users = ApiServer.local().store().list("pickStarUsers");
        // Deep copy of Bob's pick star entry, restored in the finally block.
        JSONObject seeded = JSON.parseObject(users.getJSONObject(0).toJSONString());
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            Activity page = Screens.open(home, TheRouter.build("/room/pickStar"));
            View container = page.findViewById(R.id.pickContainer);
            Screens.await(() -> Screens.texts(container).contains("摘星币：2 "));
            page.findViewById(R.id.pickGetCoin).performClick();
            Dialog exchange = ShadowDialog.getLatestDialog();
            // The exchange dialog states the rate (1 coin for 10 beans), Bob's 30 beans and his 2
            // coins.
            assertTrue(Screens.texts(exchange.getWindow().getDecorView()).startsWith("兑换摘星币 1摘星币 = 10金豆 我的金豆：30  摘星币：2 "));
            Screens.tap(exchange, "10摘星币（100金豆）");
            // 10 coins need 100 beans, more than 30, so the exchange is refused and the bean count
            // checked next stays at 30.
            Screens.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(30, bob.getIntValue("treasure"));
            Screens.tap(exchange, "1摘星币（10金豆）");
            // 1 coin for 10 beans: the coins go 2 → 3, the beans 30 → 20, and the dialog closes.
            Screens.await(() -> Screens.texts(container).contains("摘星币：3 "));
            assertTrue(!exchange.isShowing());
            assertEquals(20, bob.getIntValue("treasure"));
        } finally {
            users.set(0, seeded);
            // Sets the beans back to the seeded 30 that the earlier checks rely on.
            bob.put("treasure", 30);
        }
    }

    /** With 10 coins Bob starts a one-key pick: three picks (Rose, Heart, Rose), then what they won; 摘星3次 gave a coin. */
    @Test
    public void aOneKeyPickMakesThreePicks() throws Exception {
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        JSONArray users = ApiServer.local().store().list("pickStarUsers");
        JSONObject seeded = JSON.parseObject(users.getJSONObject(0).toJSONString());
        // Set on the live store entry, after the snapshot, so only this test starts with 10 coins.
        users.getJSONObject(0).put("coinStar", 10);
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            ShadowChoreographer.setPaused(true);
            Activity page = Screens.open(home, TheRouter.build("/room/pickStar"));
            View container = page.findViewById(R.id.pickContainer);
            Screens.awaitFrames(() -> Screens.texts(container).contains("摘星币：10 "));
            page.findViewById(R.id.ivPickType).performClick();
            // The one-key button first opens a confirm dialog that says how many picks it will
            // make.
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains("开启后将自动为你摘星3次"));
            Screens.tap(confirm, "确认开启");
            // The results dialog is a different dialog from the confirm dialog and lists the three
            // picks in order.
            Screens.awaitFrames(() -> ShadowDialog.getLatestDialog() != confirm
                    && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("恭喜获得 Rose x1 Heart x1 Rose x1 "));
            // 10 coins go to 7 after the three picks' costs and the coin won by the 摘星3次 reward.
            Screens.awaitFrames(() -> Screens.texts(container).contains("摘星币：7 "));
            // Two of the three picks were Roses (id "1").
            assertEquals(2, bob.getJSONObject("backpack").getIntValue("1"));
        } finally {
            users.set(0, seeded);
            bob.remove("backpack");
        }
    }
}
