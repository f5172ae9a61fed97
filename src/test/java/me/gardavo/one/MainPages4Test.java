package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** Pages of the login and main part (fourth round), opened as the code opens them after logging in as Bob (10002). */
@RunWith(RobolectricTestRunner.class)
public class MainPages4Test {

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
    public void fleetDetailShowsTheFleetToItsLeaderWhoShowsItOnTheProfileCardAndTakesItOff() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(home, TheRouter.build("/chat/fleetDetail").withInt("groupId", 40001));
        TextView name = page.findViewById(R.id.groupNameView);
        Screens.await(() -> "星河车队".contentEquals(name.getText()));
        assertEquals("3/20", ((TextView) page.findViewById(R.id.memberCountView)).getText().toString());
        assertEquals("Bob Alice Carol 邀请 ", Screens.texts(page.findViewById(R.id.memberRecyclerView)));
        assertEquals("队长很懒，暂时没有填写车队公告~~", ((TextView) page.findViewById(R.id.announcementView)).getText().toString());
        assertEquals("开黑一号房", ((TextView) page.findViewById(R.id.matchImageView)).getText().toString());
        // the leader may hand the fleet over or disband it, not leave it
        assertEquals(View.VISIBLE, page.findViewById(R.id.transferButton).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.exitButton).getVisibility());

        // Bob's card shows no fleet: the toggle shows this one at once, and the server keeps it
        CheckBox toggle = page.findViewById(R.id.teamCarToggleView);
        assertFalse(toggle.isChecked());
        JSONArray shownBy = ApiServer.local().store().list("fleetGroups").getJSONObject(0).getJSONArray("shownBy");
        toggle.performClick();
        Screens.await(toggle::isChecked);
        assertTrue(shownBy.contains(10002));

        // taking it off asks first
        toggle.performClick();
        assertTrue(toggle.isChecked());
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");
        Screens.await(() -> !toggle.isChecked());
        assertFalse(shownBy.contains(10002));
    }
}
