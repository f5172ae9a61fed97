package me.gardavo.one;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.RuntimeEnvironment;

import me.gardavo.one.module.app.ui.Main;
import me.gardavo.one.module.app.ui.fragment.PersonFragment;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.lib.app.AppEventBus;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.ui.fragment.GreatAllOrderListFragment;
import me.gardavo.venus.module.user.ui.fragment.OrderGuruInfoFragment;
import me.venus.WeApplicationContext;
import me.venus.base.util.MessageSender;
import stubs.server.ApiServer;

/**
 * Pages that show what is handed on to them: the mine tab's head with Bob's name, the 发现 tab's playmate page with its
 * order entry, the parking lot's settings entry (its layout hands it to the page's view model), the great god page's
 * order tabs with their own kind of orders and the voice level, and a "thinking of you" naming its sender.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePlaymateParkingGreatGodPagesTest {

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
        RedPointDao.getInstance().clear("HAREM_MAIN");
    }

    /** Bob's mine tab lays out its head, whose status bar spacer the page sizes as a row's child, with his name. */
    @Test
    public void theMineTabShowsBobsName() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        home.findViewById(R.id.tab_mine).performClick();
        Screens.awaitFrames(() -> {
            View page = Screens.shown(home, PersonFragment.class);
            TextView title = page == null ? null : page.findViewById(R.id.titleView);
            return title != null && title.isShown() && "Bob".contentEquals(title.getText());
        });
    }

    /** The 发现 tab's playmate page, beside the 关注 page, sizes its order entry in its head and shows it. */
    @Test
    public void thePlaymatePageShowsItsOrderEntry() throws Exception {
        Activity first = Screens.logInFromLauncher("13800000002");
        // the CP tab puts the playmate page in after 关注 when the heartbeat's showPlaymate came before the tab was
        // built: once the main screen's heartbeat has answered, the main screen opened anew builds it so
        Screens.await(() -> AppEventBus.INSTANCE.getHeartBean().getShowPlaymate() != null);
        Screens.closeAll();
        Activity home = Screens.open(new Intent(first.getApplication(), Main.class));
        ViewPager pager = home.findViewById(R.id.cp_main_pager);
        Screens.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        pager.setCurrentItem(3);
        // a guru's entry opens a room and the others' a blind box order: either sizes the entry in the head
        Screens.awaitFrames(() -> {
            TextView entry = home.findViewById(R.id.orderOrGuruTextView);
            return entry != null && entry.getText().length() > 0;
        });
    }

    /** The room's owner taps the parking lot's settings entry, which its layout hands to the page's view model. */
    @Test
    public void theOwnerOpensTheParkingLotsSettings() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        RoomInfo room = new RoomInfo();
        room.roomId = "20002";
        room.master = true;
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        Activity page = Screens.open(home, TheRouter.build("/room/parkingLot"));
        View settings = page.findViewById(R.id.settingLayout);
        assertTrue(!settings.isShown());
        page.findViewById(R.id.settingsEntry).performClick();
        Screens.await(settings::isShown);
        assertTrue(!page.findViewById(R.id.parkingListView).isShown());
    }

    /** Alice's great god page: the tabs count and list all her orders, those taken in a room and the others. */
    @Test
    public void theGreatGodsOrderTabsListTheirOwnOrders() throws Exception {
        JSONArray orders = ApiServer.local().store().list("sendOrders");
        JSONObject inRoom = JSON.parseObject("{\"orderId\":30101,\"id\":101,\"bossUid\":10002,\"roomId\":20001,\"type\":1,"
                + "\"skillInfo\":{\"id\":2,\"title\":\"唱歌\"},\"greatUids\":[10001]}");
        JSONObject other = JSON.parseObject("{\"orderId\":30102,\"id\":102,\"bossUid\":10003,\"roomId\":0,\"type\":1,"
                + "\"skillInfo\":{\"id\":1,\"title\":\"王者荣耀陪玩\"},\"greatUids\":[10001]}");
        orders.add(inRoom);
        orders.add(other);
        try {
            Activity page = Screens.open(NoblePagesTest.logInAsAlice(), TheRouter.build("/user/orderGuruAuth"));
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.find(root, "其他订单(1)") != null);
            String texts = Screens.texts(root);
            assertTrue(texts, texts.contains("全部订单(2)") && texts.contains("房间订单(1)") && texts.contains("0级"));

            OrderGuruInfoFragment info = (OrderGuruInfoFragment) ((FragmentActivity) page).getSupportFragmentManager()
                    .findFragmentById(R.id.orderGuruContainer);
            ((ViewPager) root.findViewById(R.id.order_view_pager)).setCurrentItem(2);
            Screens.await(() -> orderRows(info, 3).contains("Carol") && orderRows(info, 2).contains("Bob"));
            assertTrue(orderRows(info, 3), !orderRows(info, 3).contains("Bob") && !orderRows(info, 3).contains("房间"));
            assertTrue(orderRows(info, 2), orderRows(info, 2).contains("房间20001") && !orderRows(info, 2).contains("Carol"));
        } finally {
            orders.remove(inRoom);
            orders.remove(other);
        }
    }

    /** Alice thinks of Bob: his chat list names her (her IM profile's nickname) in the message. */
    @Test
    public void aThinkingOfYouNamesItsSender() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Main home = (Main) Screens.logInFromLauncher("13800000002");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());

        V2TIMManager.getInstance().login("10001", "alice", null);
        // the text names her as her own device does; Bob's side names her as her profile gives her
        MessageSender.sendMissYou("10002", "#FF6A8B", "\"爱丽丝\"好像在想你", 0);
        ImManager.autoLogin();

        home.routePage(new Intent().putExtra("tab1", "message").putExtra("tab2", "message"));
        Screens.await(() -> ImChatListTest.chatList(home).contains("好像在想你"));
        String rows = ImChatListTest.chatList(home);
        assertTrue(rows, rows.contains("\"Alice\"好像在想你"));
    }

    /** The rows of the orders tab of this type, once it lists any. */
    private static String orderRows(OrderGuruInfoFragment info, int type) {
        for (Fragment f : info.getChildFragmentManager().getFragments()) {
            if (f instanceof GreatAllOrderListFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.RECYCLER_VIEW);
                return list == null ? "" : Screens.texts(list);
            }
        }
        return "";
    }
}
