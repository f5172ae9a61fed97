package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.bindphone.InviteRedPacketActivity;
import stubs.server.ApiServer;

/**
 * Pages of the user part: the collector celebrity rank of a user's gift wall (today's and all time); the playing
 * page's friends and nearby users in rooms; the gift exchange record; the invite red packet.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCollectorRankAndInviteTest {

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

    /** Bob's gift wall rank: nobody lit a gift on it today; of all time Alice (300) before Carol (120 + 60). */
    @Test
    public void collectorRankSumsTheLightsOfEachUser() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity rank = Screens.open(home, TheRouter.build("/user/collectorCelebrityRank").withInt("uid", 10002));
        View page = rank.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("暂无数据"));
        ((TabLayout) rank.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.await(() -> Screens.texts(page).contains("点亮值 180"));
        String shown = Screens.texts(page);
        assertTrue(shown, shown.contains("1 Alice 点亮值 300") && shown.contains("2 Carol 点亮值 180"));
    }

    /** Bob's friend Alice is in her room; Carol, no friend of his, is in hers: each shows on its own tab. */
    @Test
    public void playingPageShowsFriendsAndOthersInRooms() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity playing = Screens.open(home, TheRouter.build("/user/AllPlaying"));
        View page = playing.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("Alice"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("ID:10001") && !Screens.texts(page).contains("Carol"));
        Screens.find(page, "附近").performClick();
        Screens.await(() -> Screens.texts(page).contains("Carol"));
    }

    /** Bob's gift exchanges, newest first; Alice's are not his. */
    @Test
    public void exchangeGiftRecordShowsTheUsersExchanges() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity record = Screens.open(home, TheRouter.build("/user/exchangeGift"));
        View page = record.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("玫瑰 ×10"));
        String shown = Screens.texts(page);
        assertTrue(shown, shown.contains("棒棒糖 ×5") && shown.indexOf("棒棒糖 ×5") < shown.indexOf("玫瑰 ×10") && shown.contains("消耗25") && !shown.contains("跑车"));
    }

    /**
     * Bob invited Carol: his first visit greets him with the activity's dialog, his record names her; his invite,
     * with neither WeChat nor QQ on the device, is refused.
     */
    @Test
    public void inviteRedPacketShowsTheInvitationsAndNeedsAnAppToShare() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        try {
            Activity invite = Screens.open(home, TheRouter.build("/user/inviteRedPacket"));
            View page = invite.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(page).contains("Carol 已接受你的邀请"));
            Dialog greeting = ShadowDialog.getLatestDialog();
            assertTrue(greeting != null && Screens.texts(greeting.getWindow().getDecorView()).contains("邀请红包活动进行中"));
            greeting.dismiss();
            invite.findViewById(R.id.btnInvite).performClick();
            Screens.await(() -> "请先安装微信或QQ".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ApiServer.local().store().userByUid(10002).remove("inviteRedPacketSeen");
        }
    }

    /** Bob closes the invite page while its countdown runs: the countdown stops with the page. */
    @Test
    public void inviteRedPacketCountdownStopsWithThePage() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        try {
            InviteRedPacketActivity invite = (InviteRedPacketActivity) Screens.open(home, TheRouter.build("/user/inviteRedPacket"));
            MutableLiveData<String> countdown = invite.getViewModel().countdownText();
            Screens.await(() -> countdown.getValue() != null);
            Screens.closeAll();
            String left = countdown.getValue();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(left, countdown.getValue());
        } finally {
            ApiServer.local().store().userByUid(10002).remove("inviteRedPacketSeen");
        }
    }
}
