package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** Pages of the user part: the request page, the state pond, the half-screen membership page, the activity notices. */
@RunWith(RobolectricTestRunner.class)
public class UserRequestAndStatePondTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        ApiServer.startLocal();
    }

    @After
    public void screensClosed() {
        Screens.closeAll();
    }

    /** The row of the list that shows this text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean friends(int a, int b) {
        return ApiServer.local().store().list("friendships").stream().map(o -> (JSONObject) o).anyMatch(f ->
                f.getIntValue("uid") == a && f.getIntValue("friendUid") == b || f.getIntValue("uid") == b && f.getIntValue("friendUid") == a);
    }

    /**
     * Carol asked Bob to be lovers: Bob's request page lists her on the lover tab; the title's "全部接受" accepts it, the
     * row shows it accepted and the two are friends; a second "全部接受" finds nothing waiting.
     */
    @Test
    public void requestPageAcceptsTheLoverRequests() throws Exception {
        JSONObject request = new JSONObject();
        request.put("fromUid", 10003);
        request.put("toUid", 10002);
        request.put("time", System.currentTimeMillis());
        ApiServer.local().store().loverRequests().add(request);
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/request"));
            assertEquals("one.bindphone.RequestActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(root).contains("Carol 想和你成为恋人"));
            RecyclerView list = (RecyclerView) Screens.find(root, "Carol").getParent().getParent().getParent();

            Screens.find(root, "全部接受").performClick();
            Screens.await(() -> "已接受请求".equals(ShadowToast.getTextOfLatestToast()));
            Screens.await(() -> row(list, "已接受") != null);
            assertTrue(friends(10002, 10003));

            Screens.find(root, "全部接受").performClick();
            Screens.await(() -> "没有待处理的请求".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ApiServer.local().store().loverRequests().remove(request);
            ApiServer.local().store().list("friendships").removeIf(o -> ((JSONObject) o).getIntValue("uid") == 10003
                    && ((JSONObject) o).getIntValue("friendUid") == 10002);
        }
    }

    /**
     * Carol set a state: Bob's state pond lists her bubble; tapped, her state card shows, and its "私聊" opens the chat
     * with her. Bob, who set none, is asked to add one.
     */
    @Test
    public void statePondShowsAStateAndItsCard() throws Exception {
        JSONObject carol = ApiServer.local().store().userByUid(10003);
        carol.put("stateId", 1);
        carol.put("stateName", "在线闲聊");
        carol.put("stateTime", System.currentTimeMillis());
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/statePond"));
            assertEquals("one.bindphone.UserStatePondActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            Screens.await(() -> row(list, "Carol") != null && Screens.texts(root).contains("设置后24h可见"));
            assertTrue(Screens.texts(root), Screens.texts(row(list, "Carol")).contains("在线闲聊"));

            row(list, "Carol").performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "私聊");
            Intent[] chat = new Intent[1];
            Screens.await(() -> (chat[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    && chat[0].hasExtra("friendUid"));
            assertEquals(10003, chat[0].getIntExtra("friendUid", 0));
        } finally {
            carol.remove("stateId");
            carol.remove("stateName");
            carol.remove("stateTime");
        }
    }

    /**
     * Bob, no member, opens the half-screen membership page: the packages show, the first picked; paying goes through
     * the payment stand-in and ends unpaid: the order stays unpaid and the page offers to pay again.
     */
    @Test
    public void vipHalfPaymentEndsUnpaid() throws Exception {
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/payment/vipHalf"));
            assertEquals("one.loyalty.VipCenterHalfActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(root).contains("3个月 ¥80") && Screens.find(root, "¥30 立即开通") != null);

            Screens.find(root, "¥30 立即开通").performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付未完成"));
            assertTrue(ApiServer.local().store().list("rechargeOrders").stream().map(o -> (JSONObject) o).anyMatch(o ->
                    o.getIntValue("uid") == 10002 && "501".equals(o.getString("bsId")) && o.getIntValue("status") == 0));
        } finally {
            ApiServer.local().store().list("rechargeOrders").removeIf(o -> "vip".equals(((JSONObject) o).getString("bizSource")));
            // the bus keeps its last value: the next VIP page would show this failure again
            LiveDataBus.getInstance().<Integer>with("vipRechargeFail").setValue(0);
        }
    }

    /** The message list's notices row opens the activity notices: the newest first. */
    @Test
    public void activityNoticesShowNewestFirst() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/actList"));
        assertEquals("one.bindphone.UserActInfoActivity", page.getClass().getName());
        View root = page.getWindow().getDecorView();
        // the list loads as its pull-to-refresh opens, an animation that runs on the clock
        Screens.awaitFrames(() -> Screens.texts(root).contains("新人礼包上线"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.indexOf("新人礼包上线") < shown.indexOf("周末K歌大赛"));
    }
}
