package me.gardavo.one;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/**
 * Pages of the user part: the CP zone's anniversaries and an anniversary's detail; its album's photo upload; the
 * dream voyage; the follows the follow filter stopped; the new user's tasks; the exchange record.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAnniversaryAndVoyageTest {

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

    /**
     * Bob's CP zone anniversaries: a new one needs a name; added, it shows in the list; its detail's edit deletes it,
     * which closes the detail and takes it off the list.
     */
    @Test
    public void anniversaryIsAddedOpenedAndDeleted() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity list = Screens.open(home, TheRouter.build("/user/cpZoneAnniversary"));
        View page = list.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("第一次见面") && Screens.texts(page).contains("Alice的生日"));
        Screens.find(page, "添加纪念日").performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog edit = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        Screens.tap(edit, "确定");
        Screens.await(() -> "请输入纪念日名称".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) edit.findViewById(R.id.cpZoneAnniversaryNameEdit)).setText("领证");
        ((EditText) edit.findViewById(R.id.cpZoneAnniversaryDateEdit)).setText("2026-01-01");
        Screens.tap(edit, "确定");
        Screens.await(() -> Screens.texts(page).contains("领证"));

        tapRow(Screens.find(page, "领证"));
        Activity detail = Screens.next(RuntimeEnvironment.getApplication());
        View shown = detail.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(shown).contains("领证 已有"));
        Screens.find(shown, "编辑").performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != edit && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog(), "删除纪念日");
        Screens.await(detail::isFinishing);
        Screens.await(() -> !Screens.texts(page).contains("领证"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("第一次见面"));
    }

    /** Bob has not let the app read his photos: the CP zone album's upload page asks him to grant it. */
    @Test
    public void albumUploadAsksForThePhotoPermission() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity upload = Screens.open(home, TheRouter.build("/user/cpZoneAlbumUploadPhoto").withInt("fromUid", 10002));
        assertTrue(Screens.texts(upload.getWindow().getDecorView()).contains("去授权"));
    }

    /**
     * Bob's dream voyage: started without a partner, it asks for a friend first; with Alice it lands on an island,
     * shows the award and costs a fly ticket.
     */
    @Test
    public void dreamVoyageLandsWithTheFriendPicked() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity voyage = Screens.open(home, TheRouter.build("/user/dreamVoyage"));
        View page = voyage.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("飞行券 20"));
        Screens.find(page, "开始环游").performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null
                && Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Alice") != null);
        Screens.tap(ShadowDialog.getLatestDialog(), "Alice");
        Screens.await(() -> Screens.texts(page).contains("Alice"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.find(page, "开始环游").performClick();
        Screens.awaitFrames(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你和Alice登上了"));
        Screens.await(() -> Screens.texts(page).contains("飞行券 19"));
    }

    /** The dream voyage's award entry opens the awards: each island's rank awards first, the hour awards on the next tab. */
    @Test
    public void dreamVoyageAwardsOpenFromTheVoyage() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity voyage = Screens.open(home, TheRouter.build("/user/dreamVoyage"));
        voyage.findViewById(R.id.ivAward).performClick();
        Activity awards = Screens.next(RuntimeEnvironment.getApplication());
        View page = awards.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("以下名次奖励适用于每个岛屿") && Screens.texts(page).contains("第1名  环游头像框 ×7天"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("名次奖励") && Screens.texts(page).contains("小时榜奖励"));
    }

    /** Bob's follow filter stopped Carol's follow: she shows, to be chatted with after a request. */
    @Test
    public void interceptedFollowsListTheUsersStopped() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity list = Screens.open(home, TheRouter.build("/user/followFilterList"));
        View page = list.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("Carol 私聊"));
        assertTrue(Screens.texts(page), !Screens.texts(page).contains("暂无被拦截的关注"));
    }

    /** Bob's new user tasks: his finished task's award is received, once; the unfinished one can't be. */
    @Test
    public void newUserTaskAwardIsReceivedOnce() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity tasks = Screens.open(new Intent().setClassName(home, "one.bindphone.NewUserTaskActivity"));
        View page = tasks.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("完善资料 (1/1) 金币×20 领取"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("关注3位用户 (0/3) 金币×30 未完成"));
        JSONObject bobs = ApiServer.local().store().list("noviceTaskProgress").getJSONObject(0);
        try {
            ((ViewGroup) Screens.find(page, "完善资料 (1/1) 金币×20").getParent()).getChildAt(1).performClick();
            Screens.await(() -> Screens.texts(page).contains("完善资料 (1/1) 金币×20 已领取"));
            assertTrue(ShadowToast.getTextOfLatestToast(), "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            bobs.put("received", false);
        }
    }

    /** Bob's exchange record: his 爱豆 and 人民币 exchanges, each on its tab; Alice's are not his. */
    @Test
    public void exchangeRecordShowsTheUsersExchangesByKind() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity record = Screens.open(new Intent().setClassName(home, "me.gardavo.venus.module.user.ui.ExchangeRecord"));
        View page = record.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("金币兑换爱豆  +100爱豆") && Screens.texts(page).contains("爱豆兑换人民币  +10元"));
        assertTrue(Screens.texts(page), !Screens.texts(page).contains("+500爱豆"));
    }

    /** Taps the row that shows this view, as a finger on it would: the nearest view that takes taps. */
    private static void tapRow(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
