package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.room.RoomCloseActivity;
import one.room.RoomRankActivity2;

/**
 * The room's screens opened by their class: the four-tab rank page shows the room's day contribution rank and its
 * tip, once closed, stays closed; the close page leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPages16Test {
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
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

        Activity again = Screens.open(open);
        assertEquals(View.GONE, again.findViewById(R.id.rank_tip_layout).getVisibility());
    }

    @Test
    public void theClosePageLeaves() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, RoomCloseActivity.class));
        page.findViewById(R.id.close_button).performClick();
        assertTrue(page.isFinishing());
    }
}
