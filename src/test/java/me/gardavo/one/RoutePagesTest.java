package me.gardavo.one;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.ui.fragment.PlaygroundFragment;
import me.gardavo.venus.module.user.ui.fragment.RoomOrderAllFragment;
import me.venus.WeApplicationContext;
import stubs.server.ApiServer;

/** Routes and their pages: each opens its page from its caller or by its route. */
@RunWith(RobolectricTestRunner.class)
public class RoutePagesTest {
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        WeApplicationContext.getInstance().roomManager.setRoomInfo(null);
        Screens.closeAll();
    }

    /** The order hall's 免打扰 (the room's master gets the hall) opens the do-not-disturb settings. */
    @Test
    public void theOrderHallsDoNotDisturbOpensItsSettings() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        RoomInfo room = new RoomInfo();
        room.roomId = "20003";
        room.master = true;
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        FragmentActivity page = (FragmentActivity) Screens.open(home, TheRouter.build("/user/roomOrder").withObject("roomId", "20003"));
        ViewPager pager = page.findViewById(R.id.view_pager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        RoomOrderAllFragment hall = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomOrderAllFragment) {
                hall = (RoomOrderAllFragment) f;
            }
        }
        View doNotDisturb = hall.getView().findViewById(R.id.do_not_disturb_view);
        doNotDisturb.performClick();
        Activity settings = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals("one.activity.NotDisturbSettingActivity", settings.getClass().getName());
    }

    /** A photo of the fleet album, tapped outside choosing, opens the picture viewer on it. */
    @Test
    public void aFleetPhotoTappedOpensThePictureViewer() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/chat/fleetPhotoDetail").withInt("albumId", 1));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.awaitFrames(() -> list.getChildCount() == 5);
        list.getChildAt(1).performClick();
        Activity viewer = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals("me.gardavo.venus.module.common.ui.ImageViewer", viewer.getClass().getName());
        JSONObject carols = ApiServer.local().store().list("fleetAlbums").getJSONObject(0).getJSONArray("photos").getJSONObject(2);
        assertArrayEquals(new String[]{carols.getString("photoUrl")}, viewer.getIntent().getStringArrayExtra("array"));
    }

    /** The half-screen web route loads its url in the half browser. */
    @Test
    public void theHalfWebRouteLoadsItsUrl() throws Exception {
        Activity web = Screens.open(Screens.logInFromLauncher(BOB),
                TheRouter.build("/basecommon/halfWeb").withString("url", "https://help.example.com/rule"));
        Screens.awaitFrames(() -> web.findViewById(R.id.half_browser_web) != null);
        assertEquals("https://help.example.com/rule", Shadows.shadowOf((WebView) web.findViewById(R.id.half_browser_web)).getLastLoadedUrl());
    }

    /** The continuous subscription route opens its page. */
    @Test
    public void theContinuousSubscriptionRouteOpensItsPage() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/payment/continueExp"));
        assertNotNull(Screens.find(page.getWindow().getDecorView(), "尊贵的会员"));
        assertNotNull(page.findViewById(R.id.cancelSubscriptionView));
    }

    /** The naming points route opens the day's rank. */
    @Test
    public void theIntegralRouteOpensTheNamingPoints() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/room/integral"));
        Screens.await(() -> Screens.find(page.getWindow().getDecorView(), "Carol") != null);
    }

    /** The local music route opens the phone's songs page. */
    /** The notice sample route hands its page no sample: the page opens all the same. */
    @Test
    public void theSampleRouteOpensItsPageWithoutASample() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/room/sample"));
        assertEquals("one.room.RoomNoticeActivity2", page.getClass().getName());
    }

    @Test
    public void theAddMusicLocalRouteOpensLocalMusic() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/room/addMusicLocal"));
        assertNotNull(Screens.find(page.getWindow().getDecorView(), "本地音乐"));
    }

    /** The playground route opens the VIP playground sheet with the playground in it. */
    @Test
    public void thePlaygroundRouteShowsThePlayground() throws Exception {
        FragmentActivity page = (FragmentActivity) Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/room/playground"));
        Screens.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PlaygroundFragment);
    }

    /** The more-modules route (the room modules' 更多 tile) lists the room's modules in a grid. */
    @Test
    public void theMoreModulesRouteListsTheRoomModules() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/room/moreModules"));
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        Screens.awaitFrames(() -> grid.getChildCount() == 3);
        assertEquals("小游戏 和房间里的人一起玩 交友 选标签，找同频的人 点唱 点一首歌给喜欢的人 ", Screens.texts(grid));
    }

    /** The loft's local route opens the refine treasure loft. */
    @Test
    public void theLoftLocalRouteOpensTheLoft() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/room/refineTreasureLoftLocal"));
        Screens.await(() -> Screens.find(page.findViewById(R.id.contentLayout), "炼制秘宝") != null);
    }
}
