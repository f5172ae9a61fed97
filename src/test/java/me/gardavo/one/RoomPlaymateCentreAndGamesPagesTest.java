/*
 * Robolectric tests of a playmate room's great god centre, its service settings page and the game
 * list from the room menu, each run as the logged-in Bob. openCentre logs in, opens the centre for
 * room 20003 and waits until its service page exists; the first visit also shows a tips dialog
 * that each test taps or dismisses. The price tests go from the centre to the service settings
 * activity. There they use a wheel picker found by wheels to add a price cell, and they check that
 * saving updates the centre's price text. The game test opens the game list the way the room menu
 * does and reads the rooms from the pages the pager has made.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.view.wheelview.WheelView;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.module.chat.helper.ChatGameHelper;

/** The great god's centre of a playmate room, its welfare and its service settings; the games of the room menu. */
@RunWith(RobolectricTestRunner.class)
public class RoomPlaymateCentreAndGamesPagesTest {
    /**
     * Bob's login number.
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

    /** Bob, great god of room 20003, opens its centre as the playmate tab's 大神中心 does, and waits for its service page. */
    private static Activity openCentre() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity centre = Screens.open(home, TheRouter.build("/room/playmateCenter").withString("roomId", "20003"));
        // the service page comes with the tabs, once the server's categories are in
        Screens.await(() -> centre.findViewById(R.id.playmatePrices) != null);
        return centre;
    }

    /** The row of the picker's wheels. */
    private static ViewGroup wheels(View view) {
        // A depth-first search in child order; the first WheelView reached gives its parent, the
        // row holding every wheel of the picker.
        if (view instanceof WheelView) {
            return (ViewGroup) view.getParent();
        }
        // A view that is not a ViewGroup ends the loop at once, so leaf views that are not wheels
        // return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup found = wheels(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theCentreShowsTheServiceAndExchangesPointsForAWelfare() throws Exception {
        Activity centre = openCentre();
        // the first visit tells of the exchange
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(tips.getWindow().getDecorView()).contains("福利兑换"));
        Screens.tap(tips, "我知道了");
        ViewGroup tabs = centre.findViewById(R.id.tabGroup);
        Screens.await(() -> Screens.texts(tabs).equals("服务设置 福利兑换 "));
        TextView prices = centre.findViewById(R.id.playmatePrices);
        // Prices are shown as count, 局, two spaces and the price, one line per price.
        Screens.await(() -> prices.getText().toString().startsWith("1局  20豆"));
        assertEquals("王者荣耀", ((TextView) centre.findViewById(R.id.playmateSkillName)).getText().toString());

        ((ViewPager) centre.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The welfare page is made only after the pager moves to it, so the wait checks that the
        // points view exists before reading its text.
        Screens.await(() -> centre.findViewById(R.id.playmatePoints) != null
                && "我的积分：150".equals(((TextView) centre.findViewById(R.id.playmatePoints)).getText().toString()));
        ViewGroup rewards = centre.findViewById(R.id.playmateRewardContainer);
        assertEquals("大神头像框(7天) 100积分 兑换 房间置顶卡 300积分 兑换 ", Screens.texts(rewards));
        // The second reward costs 300 points against Bob's 150, so it is refused.
        rewards.getChildAt(1).findViewById(R.id.playmateRewardExchange).performClick();
        Screens.await(() -> ShadowToast.showedToast("积分不足"));
        // The first reward costs 100, so 150 − 100 leaves 50 points.
        rewards.getChildAt(0).findViewById(R.id.playmateRewardExchange).performClick();
        TextView points = centre.findViewById(R.id.playmatePoints);
        Screens.await(() -> "我的积分：50".equals(points.getText().toString()));
        Screens.await(() -> ShadowToast.showedToast("兑换成功"));
    }

    @Test
    public void aPriceIsAddedToTheServiceAndSaved() throws Exception {
        Activity centre = openCentre();
        // Dismisses the first-visit tips dialog before the service settings are used.
        ShadowDialog.getLatestDialog().dismiss();
        TextView prices = centre.findViewById(R.id.playmatePrices);
        Screens.await(() -> prices.getText().toString().startsWith("1局  20豆"));
        centre.findViewById(R.id.playmateServiceSetting).performClick();
        Activity setting = Screens.next(RuntimeEnvironment.getApplication());
        ViewGroup skills = setting.findViewById(R.id.skillContainer);
        Screens.await(() -> Screens.texts(skills).equals("王者荣耀 和平精英 "));
        ViewGroup cells = setting.findViewById(R.id.priceContainer);
        // Two cells: the one price already set and, after it, the cell that adds a price.
        assertEquals(2, cells.getChildCount());
        assertEquals("1 /局 20豆 编辑 ", Screens.texts(cells.getChildAt(0)));

        // the add cell: the type, count and price picked first are those of the price there already
        cells.getChildAt(1).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker starts on the type, count and price of the price already set, so confirming
        // at once repeats 1局 and is refused.
        Screens.tap(picker, "确定");
        Screens.await(() -> ShadowToast.showedToast("已设置过该时长，请修改"));
        // the count: 2局
        ((WheelView) wheels(picker.getWindow().getDecorView()).getChildAt(1)).setCurrentItem(1);
        // The second wheel, at item 1, is the count 2局. Confirming adds a cell that shows it with
        // 10豆.
        Screens.tap(picker, "确定");
        assertEquals("2 /局 10豆 编辑 ", Screens.texts(cells.getChildAt(1)));

        setting.findViewById(R.id.btn_save).performClick();
        // Saving finishes the settings page; the centre then shows both prices on two lines.
        Screens.await(setting::isFinishing);
        Screens.await(() -> ShadowToast.showedToast("保存成功"));
        Screens.await(() -> prices.getText().toString().equals("1局  20豆\n2局  10豆"));
    }

    /** An edit given up (its picker closed) leaves the next pick an added price: the first price stays. */
    @Test
    public void aPriceAddedAfterAnEditGivenUpKeepsTheFirst() throws Exception {
        Activity centre = openCentre();
        ShadowDialog.getLatestDialog().dismiss();
        centre.findViewById(R.id.playmateServiceSetting).performClick();
        Activity setting = Screens.next(RuntimeEnvironment.getApplication());
        Screens.await(() -> Screens.texts(setting.findViewById(R.id.skillContainer)).equals("王者荣耀 和平精英 "));
        ViewGroup cells = setting.findViewById(R.id.priceContainer);
        // Opens the first price's edit picker and closes it without confirming.
        cells.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        // The add cell is now at index 1; the checks below show that the pick adds a price and
        // does not replace the first one.
        cells.getChildAt(1).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) wheels(picker.getWindow().getDecorView()).getChildAt(1)).setCurrentItem(1);
        Screens.tap(picker, "确定");
        assertEquals("1 /局 20豆 编辑 ", Screens.texts(cells.getChildAt(0)));
        assertEquals("2 /局 10豆 编辑 ", Screens.texts(cells.getChildAt(1)));
    }

    @Test
    public void theGamesOfTheRoomMenuListTheRoomsOfEachGame() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // as the room's float menu 游戏 opens it
        RoomInfo room = new RoomInfo();
        // Only the room id is set on the RoomInfo handed to openGame.
        room.setRoomId("20003");
        ChatGameHelper.openGame(home, room);
        // The game list is the activity that openGame starts.
        Activity games = Screens.next(RuntimeEnvironment.getApplication());
        ViewGroup tabs = games.findViewById(R.id.tab_group);
        Screens.await(() -> Screens.texts(tabs).equals("你画我猜 谁是卧底 恋爱连麦 "));
        ViewPager pager = games.findViewById(R.id.view_pager);
        // the first game's page and, beside it, the second's
        Screens.await(() -> rooms(pager).equals("Chat corner 5 online 快速开始 Game night 0 online 快速开始 | Evening songs 12 online 快速开始 | "));
    }

    /** The rows of the games' pages made, each page's followed by "| ". */
    private static String rooms(ViewPager pager) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page without the list contributes an empty section that still ends in "| ".
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.recyclerView);
            all.append(list == null ? "" : Screens.texts(list)).append("| ");
        }
        return all.toString();
    }
}
