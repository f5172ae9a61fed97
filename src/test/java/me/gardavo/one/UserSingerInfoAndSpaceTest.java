package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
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

import me.gardavo.venus.base.model.user.UserBindPhoneEntranceInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.LoginRes;
import one.bindphone.MineMoreActivity;
import one.bindphone.VerifyOldPhoneActivity;
import one.loyalty.VipContinuePayExplainActivity;
import stubs.server.ApiServer;

/**
 * Pages of the user part: the singer info page, the exclusive space, the self-service unbinding page and the continuous
 * subscription page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSingerInfoAndSpaceTest {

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

    /** Alice's phone holds two accounts: the login's account list picks hers. */
    private static Activity alice() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000001");
        ListView accounts = home.findViewById(LoginRes.IdRes.user_list);
        Screens.await(() -> accounts.getChildCount() > 1);
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (((WEUserInfo) accounts.getAdapter().getItem(i)).getUid() == 10001) {
                accounts.performItemClick(accounts.getChildAt(i), i, i);
            }
        }
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    /**
     * Alice, a singer, opens her singer info from the more page's singer entry: her level, albums (one in review) and
     * the orders bosses placed with her; binding a room needs its id, and a room found is bound once confirmed.
     */
    @Test
    public void singerInfoShowsAlbumsOrdersAndBindsARoom() throws Exception {
        JSONObject alice = null;
        for (Object o : ApiServer.local().store().list("singerApplies")) {
            if (((JSONObject) o).getIntValue("uid") == 10001) {
                alice = (JSONObject) o;
            }
        }
        try {
            Activity more = Screens.open(new Intent(alice(), MineMoreActivity.class));
            View morePage = more.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(morePage).contains("歌手信息"));
            Screens.find(morePage, "歌手信息").performClick();
            Activity info = Screens.next(RuntimeEnvironment.getApplication());
            assertEquals("one.bindphone.SingerInfoActivity", info.getClass().getName());
            View page = info.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(page).contains("晴天"));
            String shown = Screens.texts(page);
            assertTrue(shown, shown.contains("等级：3级") && shown.contains("全部订单（3）") && shown.contains("老歌新唱（2首）"));
            assertTrue(shown, shown.contains("民谣时光（1首） 审核中") && shown.contains("老板：Bob 房间ID：20003"));

            info.findViewById(R.id.bindRoomButton).performClick();
            Screens.await(() -> "请输入正确房间ID~".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) info.findViewById(R.id.roomIdInput)).setText("20001");
            info.findViewById(R.id.bindRoomButton).performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.VISIBLE, info.findViewById(R.id.boundRoomLayout).getVisibility());
            assertEquals(20001, alice.getIntValue("bindRoomId"));
        } finally {
            alice.put("bindRoomId", 0);
        }
    }

    /**
     * Carol, with no space, opens the exclusive space from the more page: her invite card, and the friend she can invite;
     * the invitation sent shows in her record tab, waiting.
     */
    @Test
    public void exclusiveSpaceInvitesAFriend() throws Exception {
        JSONArray invites = ApiServer.local().store().list("spaceInvites");
        int before = invites.size();
        try {
            Activity more = Screens.open(new Intent(Screens.logInFromLauncher("13800000003"), MineMoreActivity.class));
            View morePage = more.getWindow().getDecorView();
            more.findViewById(R.id.exclusiveSpaceLayout).performClick();
            Activity space = Screens.next(RuntimeEnvironment.getApplication());
            assertEquals("one.bindphone.ExclusiveSpaceActivity", space.getClass().getName());
            View page = space.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(page).contains("Alice 你的好友 邀请"));
            assertTrue(Screens.texts(page), Screens.texts(page).contains("专属空间邀请卡 ×1"));
            Screens.find(page, "邀请").performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "发送邀请");
            Screens.await(() -> "邀请已发送".equals(ShadowToast.getTextOfLatestToast()));
            Screens.find(page, "空间记录").performClick();
            Screens.await(() -> Screens.texts(page).contains("Alice 等待对方接受"));
        } finally {
            while (invites.size() > before) {
                invites.remove(invites.size() - 1);
            }
        }
    }

    /** Bob's exclusive space opened on its record tab, as the marry card asks: his invitation to Alice waits there. */
    @Test
    public void exclusiveSpaceOpensOnTheTabAsked() throws Exception {
        Activity space = Screens.open(Screens.logInFromLauncher("13800000002"),
                TheRouter.build("/user/ExclusiveSpace").withInt("currentTabIndex", 2));
        View page = space.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("Alice 等待对方接受"));
    }

    /**
     * Bob's old phone gets no code: the verify page's self-service entry, then "自助换绑", opens the self-service page
     * with the conditions to prove the account by; a recharge channel tapped is the one marked.
     */
    @Test
    public void selfUnbindingShowsItsConditions() throws Exception {
        UserBindPhoneEntranceInfo entrance = new UserBindPhoneEntranceInfo();
        entrance.selfServiceState = 1;
        Activity verify = Screens.open(new Intent(Screens.logInFromLauncher("13800000002"), VerifyOldPhoneActivity.class)
                .putExtra("mode", entrance));
        verify.findViewById(R.id.selfUnbindEntry).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Activity page = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals("one.bindphone.SelfUnbindingActivity", page.getClass().getName());
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(root).contains("最近一次充值的金额"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("01. 最近一次充值的金额") && shown.contains("05. 你拥有的关系卡"));
        CheckedTextView ali = (CheckedTextView) Screens.find(root, "支付宝");
        ((View) ali.getParent()).performClick();
        assertTrue(ali.isChecked() && !((CheckedTextView) Screens.find(root, "微信")).isChecked());
    }

    /** The old phone typed with spaces ("138 0000 0002"): the code sent to it passes and the bind-phone page takes over. */
    @Test
    public void oldPhoneTypedWithSpacesPassesWithItsCode() throws Exception {
        Activity verify = Screens.open(new Intent(Screens.logInFromLauncher("13800000002"), VerifyOldPhoneActivity.class));
        ((EditText) verify.findViewById(R.id.et_phone)).setText("138 0000 0002");
        verify.findViewById(R.id.tv_get_code).performClick();
        Screens.await(() -> ApiServer.local().store().lastSmsCode("13800000002") != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(ApiServer.local().store().lastSmsCode("13800000002"));
        verify.findViewById(R.id.btn_next).performClick();
        Screens.await(verify::isFinishing);
    }

    /** The continuous subscription page: cancelling is asked first; Bob has no subscription (payments end unpaid), so it is refused. */
    @Test
    public void continuousSubscriptionCancelRefusedWithoutOne() throws Exception {
        Activity page = Screens.open(new Intent(Screens.logInFromLauncher("13800000002"), VipContinuePayExplainActivity.class));
        page.findViewById(R.id.cancelSubscriptionView).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog(), "取消连续订阅");
        Screens.await(() -> "你还没有开通连续订阅".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!page.isFinishing());
    }
}
