/*
 * Robolectric tests that open the room's rank and close activities by their classes through
 * Intents, with Bob logged in. SaleRankActivity2 is checked on its total tab, which lists the
 * auctions, and on the starting tab chosen by its default index extra. RoomRankActivity2 for room
 * 20003 lists users by contribution. Its tip is closed and then reopened with the same Intent, to
 * check that the closed state lasts beyond the activity. The close page's button finishes that
 * page.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.ui.SaleRankActivity2;
import one.room.RoomCloseActivity;
import one.room.RoomRankActivity2;

/**
 * The room's screens opened by their class: the second sale rank page's world rank total tab lists all auctions by
 * firepower, and the page opens on the tab its caller names; the four-tab rank page shows the room's day contribution
 * rank and its tip, once closed, stays closed; the close page leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRankAndClosePagesTest {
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

    @Test
    public void theWorldRanksTotalTabListsAllAuctionsByFirepower() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, SaleRankActivity2.class));
        // today's tab first: no auction ended today
        ViewPager pager = page.findViewById(R.id.rank_pager);
        // The tab is found by its label from the string resource, so the label's text does not
        // appear in the test.
        Screens.find(page.findViewById(R.id.rank_tabs), page.getString(R.string.res_room_rank_tab_total)).performClick();
        // The total tab is pager item 1; the wait also needs a list with rows, since the pages
        // fill after loading.
        Screens.await(() -> pager.getCurrentItem() == 1 && filledList(pager) != null);
        assertEquals("你拍下了Alice的“陪唱一首” Alice拍下了Carol的“连麦十分钟” Carol拍下了你的“守护一天” ", contents(filledList(pager)));
    }

    @Test
    public void theWorldRankOpensOnThePageOfTheTabItsCallerNames() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // EXTRA_DEFAULT_INDEX 1 opens the page straight on the total tab.
        Activity page = Screens.open(new Intent(home, SaleRankActivity2.class).putExtra(SaleRankActivity2.EXTRA_DEFAULT_INDEX, 1));
        assertEquals(1, ((ViewPager) page.findViewById(R.id.rank_pager)).getCurrentItem());
        // On that tab the subtitle reads 总榜日期.
        assertEquals("总榜日期", ((TextView) page.findViewById(R.id.rank_subtitle)).getText().toString());
    }

    @Test
    public void theRankPageShowsTheDaysContributionAndItsTipStaysClosed() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Intent open = new Intent(home, RoomRankActivity2.class).putExtra(RoomRankActivity2.ROOM_ID_EXTRA, "20003");
        Activity page = Screens.open(open);
        ListView list = page.findViewById(R.id.list_view);
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // the users by contribution (treasure), numbered
        assertEquals("01 Carol 1000 02 Alice 500 03 Bob 30 ", Screens.texts(list));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rank_tip_layout).getVisibility());
        page.findViewById(R.id.rank_tip_close).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.rank_tip_layout).getVisibility());

        // The same Intent opens a new page, and the tip stays gone there too.
        Activity again = Screens.open(open);
        assertEquals(View.GONE, again.findViewById(R.id.rank_tip_layout).getVisibility());
    }

    @Test
    public void theClosePageLeaves() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, RoomCloseActivity.class));
        page.findViewById(R.id.close_button).performClick();
        // The close button finishes the page.
        assertTrue(page.isFinishing());
    }

    /** The one rank list of the pager's pages that shows rows (today's stays empty). */
    private static ViewGroup filledList(ViewPager pager) {
        // Goes through the pager's made pages in child order and returns the first rank list with
        // rows; today's empty list is passed over, and null means none has rows yet.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup list = pager.getChildAt(i).findViewById(R.id.saleRankListView);
            if (list != null && list.getChildCount() > 0) {
                return list;
            }
        }
        return null;
    }

    private static String contents(ViewGroup list) {
        // Reads each row's contentText, joined with a space after each; every row is expected to
        // have that view.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.contentText)).getText()).append(' ');
        }
        return out.toString();
    }
}
