package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import androidx.recyclerview.widget.RecyclerView;

import me.gardavo.venus.base.model.user.SingerRequestSongPayParams;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** Pages of the user part: the recharge page, the singer request song pay page, the award showcase, the bind phone
 * step after a login. */
@RunWith(RobolectricTestRunner.class)
public class UserRechargeAndSongRequestTest {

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
     * Bob opens the recharge page (the mine tab's 充值, /user/account): his beans, the packages cheapest first and the
     * notice; a package opens the pay page for its price; "仅自己充值" is set only after its confirmation.
     */
    @Test
    public void rechargePageShowsBalanceAndPackagesAndSetsTheRechargeMode() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"),
                TheRouter.build("/user/account").withString("rechargeSource", "1"));
        assertEquals("one.bindphone.RechargeActivity", page.getClass().getName());
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.find(root, "300爱豆") != null);
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("可用爱豆 30 ") && shown.contains("60爱豆 ¥6 300爱豆 赠品 ¥30 980爱豆 ¥98")
                && shown.contains("充值30元及以上赠送玫瑰一支") && shown.contains("充值模式 不限制"));

        ((View) Screens.find(root, "300爱豆").getParent()).performClick();
        Intent pay = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("one.activity.RechargeActivity", pay.getComponent().getClassName());
        assertEquals("30", pay.getStringExtra("price"));
        assertEquals(401, pay.getIntExtra("bs_id", 0));

        try {
            ((View) Screens.find(root, "充值模式").getParent()).performClick();
            Screens.tap(dialogShowing("仅自己充值"), "仅自己充值");
            Screens.tap(dialogShowing("是否确认设置成“仅自己充值？”"), "确认");
            Screens.await(() -> "设置成功~".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(Screens.texts(root).contains("充值模式 仅自己充值"));
            assertEquals(1, ApiServer.local().store().userByUid(10002).getIntValue("rechargeMode"));
        } finally {
            ApiServer.local().store().userByUid(10002).remove("rechargeMode");
        }
    }

    /**
     * Bob asks Carol for two songs in Alice's room: Carol is due 20 and Alice (the owner) 5; asking with nothing
     * picked is refused; two 10-bean gifts for Carol and one for Alice pay them from his beans and close the page.
     */
    @Test
    public void songRequestPaysEachReceiverItsFeeInGifts() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        SingerRequestSongPayParams params = new SingerRequestSongPayParams();
        params.roomId = "20001";
        params.singerName = "Carol";
        params.songsName = "晴天 稻香";
        params.userSongsMap = new HashMap<>();
        params.userSongsMap.put(10003, new ArrayList<>(Arrays.asList(1, 2)));
        Activity page = Screens.open(new Intent().setClassName(home, "one.bindphone.SingerRequestSongPayActivity")
                .putExtra("payParams", params));
        View root = page.getWindow().getDecorView();
        RecyclerView users = page.findViewById(R.id.userRecyclerView);
                Screens.await(() -> Screens.texts(root).contains("0/20") && Screens.find(root, "Heart") != null);
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("晴天 稻香") && shown.contains("Carol 0/20 Alice 0/5 ")
                && shown.contains("房主获得：5，主持获得：0，歌手获得：20"));

        Screens.find(root, "确认点歌").performClick();
        Screens.await(() -> ShadowToast.showedToast("部分用户未满足点歌费用~"));

        plus(root, "Heart");
        plus(root, "Heart");
        users.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        plus(root, "Heart");
        Screens.await(() -> Screens.texts(users).contains("Carol 20/20 Alice 10/5 "));
        try {
            Screens.find(root, "确认点歌").performClick();
            Screens.await(page::isFinishing);
            assertEquals(0, ApiServer.local().store().userByUid(10002).getIntValue("treasure"));
        } finally {
            ApiServer.local().store().userByUid(10002).put("treasure", 30);
        }
    }

    /** Taps "+" on the gift row that shows this name (the list binds its rows again after each tap). */
    private static void plus(View root, String gift) {
        ((View) Screens.find(root, gift).getParent()).findViewById(R.id.giftConnectPlus).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The award showcase, opened by its class: the bubble offers its tool, and 购买 on it answers. */
    @Test
    public void awardShowcaseShowsTheBubbleOfferingItsTool() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(new Intent().setClassName(home, "one.bindphone.AwardShowcaseActivity"));
        View root = page.getWindow().getDecorView();
        Screens.find(root, "气泡").performClick();
        Screens.tap(dialogShowing("太平洋皮肤 1000/天"), "购买");
        Screens.await(() -> ShadowToast.showedToast("点击购买"));
        Screens.find(root, "浮屏").performClick();
        assertEquals(1, ((android.view.ViewGroup) page.findViewById(R.id.containerId)).getChildCount());
    }

    /**
     * The bind phone step after a login (/user/completeDataBindPhone, the launcher's way on for a user with no phone):
     * binding without a code is refused, and back asks before it logs out.
     */
    @Test
    public void bindPhoneStepNeedsACodeAndAsksBeforeLeaving() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"),
                TheRouter.build("/user/completeDataBindPhone"));
        assertEquals("one.bindphone.BindPhoneActivity2", page.getClass().getName());
        ((android.widget.EditText) page.findViewById(R.id.phone_input)).setText("13800000099");
        page.findViewById(R.id.bind_button).performClick();
        Screens.await(() -> ShadowToast.showedToast("请输入验证码"));
        page.onBackPressed();
        Screens.tap(dialogShowing("确定要换号登录吗？"), "继续绑定");
        assertTrue(!page.isFinishing());
    }
}
