/*
 * Drives the lover announcement page under Robolectric: each test logs Bob in from the launcher,
 * opens the page through the router and waits until the list adapter holds four rows before
 * reading them. rows() turns each adapter view into text, one line per row, so the assertions can
 * check order and content. The second test sends a love horn through the server stub's store, so
 * it first records Bob's treasure and the announcement count and puts both back in a finally
 * block.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import stubs.server.ApiServer;

/** The lover part's announcement page (/lover/announcement): its rows newest first, and the love horn put on top. */
@RunWith(RobolectricTestRunner.class)
public class LoverAnnouncementTest {
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        // A test run before this one in the same JVM may leave its user and IM login behind, and
        // the launcher login needs neither.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    /** The rows the announcement list shows (its header first), one a line. */
    private static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        // A null adapter yields no rows; passing null as the convert view builds a fresh row view
        // each time.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.append(Screens.texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return rows.toString();
    }

    @Test
    public void theAnnouncementShowsTheLoveHornOnTopAndTheGiftsAndRoomNoticesNewestFirst() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // The harem tab's announcement entry
        Activity page = Screens.open(home, TheRouter.build("/lover/announcement"));
        ListView list = page.findViewById(R.id.list_view);
        // Four rows: the header, which shows the current love horn, plus three announcements.
        Screens.await(() -> list.getAdapter().getCount() == 4);
        // String.split drops the trailing empty string, so the array has one entry per row.
        String[] rows = rows(list).split("\n");
        assertTrue(rows[0], rows[0].contains("Bob, happy birthday!"));
        assertTrue(rows[1], rows[1].startsWith("Alice 送给 Bob Castlex1 Bob, happy birthday!"));
        assertTrue(rows[2], rows[2].startsWith("Carol 在 Chat corner 全麦打赏 Heart x8"));
        assertTrue(rows[3], rows[3].startsWith("Carol 送给 Alice Rosex9"));
    }

    @Test
    public void aLoveHornNeedsAReceiverAndAMessageAndPutsTheSenderOnTheAnnouncement() throws Exception {
        // The assertion after the purchase reads this same object, and finally writes the saved
        // treasure back into it.
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        int treasure = bob.getIntValue("treasure");
        JSONArray announcements = ApiServer.local().store().list("giftAnnouncements");
        // kept lets finally trim back only the announcements appended after this point.
        int kept = announcements.size();
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            Activity page = Screens.open(home, TheRouter.build("/lover/announcement"));
            ListView list = page.findViewById(R.id.list_view);
            Screens.await(() -> list.getAdapter().getCount() == 4);
            page.findViewById(R.id.action_text).performClick();
            Activity horn = Screens.open(Shadows.shadowOf(page).getNextStartedActivity());
            horn.findViewById(R.id.announcement_send).performClick();
            // With both fields empty the send is refused with a toast and the horn page stays
            // open.
            Screens.await(() -> "请填写对方ID和表白内容".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) horn.findViewById(R.id.announcement_to_uid)).setText("10001");
            ((EditText) horn.findViewById(R.id.announcement_love_msg)).setText("Alice, be mine");
            horn.findViewById(R.id.announcement_send).performClick();
            Screens.await(() -> horn.isFinishing() && "已登上公告".equals(ShadowToast.getTextOfLatestToast()));
            // The love horn (Heart, 10) is paid, and a refresh shows it on top
            assertEquals(treasure - 10, bob.getIntValue("treasure"));
            PullToRefreshLayout refresh = page.findViewById(R.id.refresh_layout);
            ((PullToRefreshLayout.OnRefreshListener) page).onRefresh(refresh);
            // Five rows: the new horn replaces the header's text and Bob's Heart purchase becomes
            // the newest list row.
            Screens.await(() -> list.getAdapter().getCount() == 5);
            assertTrue(rows(list).split("\n")[0].contains("Alice, be mine"));
            assertTrue(rows(list).split("\n")[1].startsWith("Bob 送给 Alice Heartx1 Alice, be mine"));
        } finally {
            bob.put("treasure", treasure);
            while (announcements.size() > kept) {
                announcements.remove(announcements.size() - 1);
            }
        }
    }
}
