package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.user.OrderGuruSkill;
import me.gardavo.venus.base.model.user.OrderGuruState;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** Pages of the user part: the member centre, the old friend bounty, the guru skill page, the order messages. */
@RunWith(RobolectricTestRunner.class)
public class UserVipCenterAndOrdersTest {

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

    private static Dialog dialogShowing(String text) throws InterruptedException {
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Bob, no member, opens the member centre: the guest banner, his card and the packages; paying ends unpaid (the
     * payment stand-in) and offers to pay again. Leaving, the page holds him once with the server's offer, whose
     * package "立即领取" picks; the next back closes the page.
     */
    @Test
    public void vipCenterPaysUnpaidAndOffersOnceOnLeaving() throws Exception {
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/payment/vip"));
            assertEquals("one.loyalty.VipCenterActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.find(root, "¥30 立即开通") != null);
            String shown = Screens.texts(root);
            assertTrue(shown, shown.contains("开通会员，低至¥30") && shown.contains("未开通会员") && shown.contains("3个月"));

            Screens.find(root, "¥30 立即开通").performClick();
            Screens.tap(dialogShowing("支付未完成"), "取消");
            assertTrue(ApiServer.local().store().list("rechargeOrders").stream().map(o -> (JSONObject) o).anyMatch(o ->
                    o.getIntValue("uid") == 10002 && "501".equals(o.getString("bsId")) && o.getIntValue("status") == 0));

            page.onBackPressed();
            Screens.tap(dialogShowing("限时优惠：3个月会员立减10元"), "立即领取");
            Screens.await(() -> Screens.find(root, "¥80 立即开通") != null);
            assertTrue(!page.isFinishing());
            page.onBackPressed();
            Screens.await(page::isFinishing);
        } finally {
            ApiServer.local().store().list("rechargeOrders").removeIf(o -> "vip".equals(((JSONObject) o).getString("bizSource")));
            // the bus keeps its last value: the next VIP page would show this failure again
            LiveDataBus.getInstance().<Integer>with("vipRechargeFail").setValue(0);
            ApiServer.local().store().list("vipOffersMade").remove("10002:discount");
        }
    }

    private static boolean contracted(int friendUid) {
        return ApiServer.local().store().list("oldFriendContracts").stream().map(o -> (JSONObject) o)
                .anyMatch(c -> c.getIntValue("uid") == 10002 && c.getIntValue("friendUid") == friendUid);
    }

    /**
     * Bob opens the old friend bounty (the more page's entry): the notices and no contract yet; on the task tab the
     * first old friend's "契约TA" contracts Carol, who then shows on the contract tab to invite. Another old friend is
     * searched by ID for a task (an empty ID refused) and contracted too.
     */
    @Test
    public void oldFriendBountyContractsOldFriends() throws Exception {
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/oldFriendBounty"));
            assertEquals("one.bindphone.OldFriendBountyActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(root).contains("还没有契约好友"));

            ViewGroup tabs = page.findViewById(me.gardavo.venus.module.user.R.id.tabGroup);
            tabs.getChildAt(1).performClick();
            Screens.await(() -> Screens.texts(root).contains("今日悬赏") && Screens.find(root, "契约TA") != null);
            assertTrue(Screens.texts(root), Screens.texts(root).contains("Carol") && Screens.texts(root).contains("Alice小号"));
            Screens.find(root, "契约TA").performClick();
            Screens.await(() -> "契约成功".equals(ShadowToast.getTextOfLatestToast()) && contracted(10003));

            Screens.find(root, "找其他老朋友做这个任务").performClick();
            Dialog search = dialogShowing("搜索");
            Screens.tap(search, "搜索");
            Screens.await(() -> "请输入用户ID".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) search.findViewById(me.gardavo.venus.module.user.R.id.oldFriendSearchInput)).setText("10004");
            Screens.tap(search, "搜索");
            Screens.await(() -> Screens.texts(search.getWindow().getDecorView()).contains("Alice小号"));
            Screens.tap(search, "契约TA");
            Screens.await(() -> contracted(10004));

            tabs.getChildAt(0).performClick();
            Screens.await(() -> Screens.texts(root).contains("已契约好友（2/3）") && Screens.find(root, "邀请TA") != null);
        } finally {
            ApiServer.local().store().list("oldFriendContracts").removeIf(o -> ((JSONObject) o).getIntValue("uid") == 10002);
        }
    }

    /**
     * The guru skill page (the order guru pages open it with the guru's state): the skills to pick from, between the
     * state's least and most; too few refused, one more than the most refused.
     */
    @Test
    public void guruSkillPageKeepsThePickWithinItsBounds() throws Exception {
        OrderGuruState state = new OrderGuruState();
        state.status = 1;
        state.minSkills = 1;
        state.maxSkills = 2;
        state.overAllSkills = new ArrayList<>();
        for (String title : new String[]{"王者荣耀", "和平精英", "唱歌"}) {
            OrderGuruSkill skill = new OrderGuruSkill();
            skill.id = state.overAllSkills.size() + 1;
            skill.title = title;
            state.overAllSkills.add(skill);
        }
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"),
                TheRouter.build("/user/orderGuruSkill").withSerializable("state", state));
        assertEquals("one.bindphone.GuruSkillAuthActivity", page.getClass().getName());
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.find(root, "唱歌") != null);
        assertTrue(Screens.texts(root).contains("选择你擅长的技能，最多2个"));

        Screens.find(root, "下一步").performClick();
        Screens.await(() -> "至少选择1个技能".equals(ShadowToast.getTextOfLatestToast()));
        ((View) Screens.find(root, "王者荣耀").getParent()).performClick();
        ((View) Screens.find(root, "和平精英").getParent()).performClick();
        ((View) Screens.find(root, "唱歌").getParent()).performClick();
        Screens.await(() -> "最多选择2个技能".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, Screens.texts(root).split("✓", -1).length - 1);
    }

    /**
     * Bob's order messages (the more page's 订单消息): his sent order with the receiver picked for it; 派单 hands it
     * to them; a row tapped takes his comment (an empty one refused).
     */
    @Test
    public void orderMessagesSendAndComment() throws Exception {
        JSONObject order = ApiServer.local().store().list("sendOrders").stream().map(o -> (JSONObject) o)
                .filter(o -> o.getIntValue("bossUid") == 10002).findFirst().get();
        Object greats = order.get("greatUids");
        order.put("greatUids", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(10001)));
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/orderMessage"));
            assertEquals("one.bindphone.OrderListActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.find(root, "王者荣耀陪玩") != null && Screens.find(root, "接单人：Alice") != null);

            Screens.find(root, "派单").performClick();
            Screens.await(() -> "派单成功".equals(ShadowToast.getTextOfLatestToast()));

            ((View) Screens.find(root, "王者荣耀陪玩").getParent()).performClick();
            Dialog comment = dialogShowing("提交评价");
            Screens.tap(comment, "提交评价");
            Screens.await(() -> "请输入评价内容".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) comment.findViewById(me.gardavo.venus.module.user.R.id.orderCommentInput)).setText("陪玩很用心");
            Screens.tap(comment, "提交评价");
            Screens.await(() -> "陪玩很用心".equals(order.getString("comment")));
        } finally {
            order.put("greatUids", greats);
            order.remove("comment");
        }
    }
}
