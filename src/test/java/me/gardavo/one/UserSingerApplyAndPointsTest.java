package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.bindphone.MineMoreActivity;
import stubs.server.ApiServer;

/**
 * The pages of the user part: from the more page's singer entry, a user who has not applied gets the apply page,
 * refused until the agreement is ticked, then the certification form, refused while a field is empty; a user whose
 * application waits gets the review page with what was sent. The member points centre takes a reward for points; the
 * relation material record lists the user's changes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSingerApplyAndPointsTest {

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

    /** The more page's singer entry, once the master config says what the user's application is. */
    private static Activity singerPage(Activity home, String entry) throws Exception {
        Activity more = Screens.open(new Intent(home, MineMoreActivity.class));
        View page = more.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains(entry));
        Screens.find(page, entry).performClick();
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    @Test
    public void singerApplyNeedsTheAgreementThenTheFormItsFields() throws Exception {
        Activity apply = singerPage(Screens.logInFromLauncher("13800000002"), "申请成为歌手");
        assertEquals("one.bindphone.SingerApplyActivity", apply.getClass().getName());
        View page = apply.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("歌手认证通过后可在K歌房接单"));
        apply.findViewById(R.id.submitButton).performClick();
        Screens.await(() -> "请阅读并同意《成为歌手指导服务协议》~".equals(ShadowToast.getTextOfLatestToast()));

        ((CheckBox) apply.findViewById(R.id.agreeCheck)).setChecked(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        apply.findViewById(R.id.submitButton).performClick();
        Activity form = Screens.next(RuntimeEnvironment.getApplication());
        View formPage = form.getWindow().getDecorView();
        assertTrue(Screens.texts(formPage), Screens.texts(formPage).contains("请上传一段清唱音频，时长不超过5分钟"));
        ((EditText) form.findViewById(R.id.wechatInput)).setText("bob_sings");
        form.findViewById(R.id.submitButton).performClick();
        Screens.await(() -> "请填写完毕所有内容~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void singerApplicationInReviewShowsWhatWasSent() throws Exception {
        Activity review = singerPage(Screens.logInFromLauncher("13800000003"), "申请成为歌手");
        View page = review.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("carol_sings"));
        String shown = Screens.texts(page);
        assertTrue(shown, shown.contains("1分35秒") && shown.contains("歌曲名-小幸运；原唱歌手-田馥甄"));
        assertTrue(shown, shown.contains("10001  （Alice）") && shown.contains("审核结果将通过系统消息通知你"));
    }

    /** Bob's points centre: his points, growth, tasks and rewards; a reward he can afford is taken for its points. */
    @Test
    public void memberPointsBuyAReward() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity center = Screens.open(home, TheRouter.build("/payment/vipLoyaltyCenter"));
        View page = center.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("专属头像框"));
        String shown = Screens.texts(page);
        assertTrue(shown, shown.contains("860 120 本月已获得成长值60/300") && shown.contains("房间送礼(0/3)"));
        assertTrue(shown, shown.contains("豪华座驾 500积分 余2/2") && shown.contains("不可兑换"));
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        try {
            Screens.find(page, "兑换").performClick();
            Screens.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
            Screens.await(() -> Screens.texts(page).contains("专属头像框 100积分 余4/10"));
            assertEquals(20, bob.getIntValue("memberScore"));
        } finally {
            bob.put("memberScore", 120);
            ((JSONObject) ApiServer.local().store().list("memberRewards").get(0)).put("stockNum", 5);
            ApiServer.local().store().list("memberExchanges").clear();
        }
    }

    /** Bob's relation material record: his material changes, newest first; others' are not shown. */
    @Test
    public void relationMaterialRecordShowsBobsChanges() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity record = Screens.open(home, TheRouter.build("/user/relationMaterialRecord"));
        View page = record.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("完成任务 +2"));
        String shown = Screens.texts(page);
        assertTrue(shown, shown.contains("合成 -1") && shown.indexOf("合成 -1") < shown.indexOf("完成任务 +2") && !shown.contains("红线"));
    }
}
