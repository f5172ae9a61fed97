/*
 * Robolectric tests that host RoomRankPKFragment in FragmentHostActivity, which is given the
 * fragment's class name as "CNAME" plus the PK id 1 and room 20001 as extras. Both tests wait
 * until the list's adapter holds the two givers of that PK. One test checks their order, names and
 * amounts. The other taps the first row and checks the profile activity it starts, which carries
 * the room id as groupId.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.ui.fragment.RoomRankPKFragment;
import one.activity.FragmentHostActivity;

/**
 * A room PK's contribution rank, opened by its class with the PK and the room: a giver's row opens the giver's profile
 * in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRankPkTest {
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
    public void aPksRankListsTheRoomsGiversOfThatPkHighestFirst() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, FragmentHostActivity.class)
                .putExtra("CNAME", RoomRankPKFragment.class.getName())
                .putExtra(RoomRankPKFragment.ROOM_PK_ID_EXTRA, 1)
                .putExtra(RoomRankPKFragment.ROOM_ID_EXTRA, "20001"));
        ListView list = page.findViewById(R.id.list_view);
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Each row view is made from the adapter rather than read from the list's children, so the
        // check does not wait on the list's layout. Alice's 1314 comes before Carol's 520.
        assertEquals("01 Alice 1314 02 Carol 520 ", Screens.texts(list.getAdapter().getView(0, null, list))
                + Screens.texts(list.getAdapter().getView(1, null, list)));
    }

    @Test
    public void aGiversRowOnThePksRankOpensTheProfileInTheRoom() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, FragmentHostActivity.class)
                .putExtra("CNAME", RoomRankPKFragment.class.getName())
                .putExtra(RoomRankPKFragment.ROOM_PK_ID_EXTRA, 1)
                .putExtra(RoomRankPKFragment.ROOM_ID_EXTRA, "20001"));
        ListView list = page.findViewById(R.id.list_view);
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // A row built by the adapter carries its own click handling, so clicking it works without
        // the list laying it out.
        list.getAdapter().getView(0, null, list).performClick();
        Activity profile = Screens.next(RuntimeEnvironment.getApplication());
        // The profile class is checked by name.
        assertEquals("one.bindphone.PersonPageActivity", profile.getClass().getName());
        // The profile is opened in room 20001, which is passed on as groupId.
        assertEquals("20001", profile.getIntent().getStringExtra("groupId"));
    }
}
