/*
 * Logs in as Bob from the launcher and opens the fleet apply list route for fleet 1. The test
 * waits for the applicants to load, accepts the second one and waits over frames for her button's
 * label to change. It then taps her head and waits for a page that shows her game card. Session
 * and IM state are reset before each test, and the screens are closed after it.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/** The fleet's pages, opened as the code opens them after logging in from the launcher as Bob (10002). */
@RunWith(RobolectricTestRunner.class)
public class FleetPagesTest {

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
    public void leaderAgreesToAnApplicationAndSeesTheApplicantsCards() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // as the fleet group's leader badge opens it, with the fleet of the group
        Activity page = Screens.open(home, TheRouter.build("/chat/fleetApplyList").withInt("fleetId", 1));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.await(() -> Screens.texts(list).contains("Alice"));
        // Screens.texts joins the rows' texts in list order, each one followed by a space, so
        // Carol is child 0 and Alice is child 1, and each row ends with its accept button's text.
        assertEquals("Carol 求带上分 同意 Alice 一起开黑吧 同意 ", Screens.texts(list));

        View alice = list.getChildAt(1);
        alice.findViewById(R.id.fleetApplyAccept).performClick();
        // The row is looked up from the list again on each frame instead of reusing alice, since
        // the adapter may rebind it when the change lands.
        Screens.awaitFrames(() -> "已同意".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.fleetApplyAccept)).getText()));

        list.getChildAt(1).findViewById(R.id.fleetApplyHead).performClick();
        // Her card is searched across the whole window, since the head tap shows it outside the
        // list.
        Screens.await(() -> Screens.texts(page.getWindow().getDecorView()).contains("王者荣耀 · 微信区 · 星耀"));
    }
}
