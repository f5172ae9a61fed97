/*
 * Robolectric tests of the list of songs friends shared, reached either straight through its route
 * or, as the room's master, from the song list's add dialog. Both ways start with openShares,
 * which logs Bob in, stores a RoomInfo for room 20003 on the app's room manager and waits for the
 * three shares to show. Each test undoes its own change to the store, the added roomMusics row or
 * the removed flag on a share, so later tests see the same data. The @After clears the room info,
 * because it lives on the application object and would otherwise outlast the test.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.WeApplicationContext;
import one.room.RoomMusicListActivity;
import stubs.server.ApiServer;

/** The songs friends shared, added to the user's room or removed. */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicSharePagesTest {
    /**
     * Login account; the rows it adds are stored under uid 10002.
     */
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
        // Drops the RoomInfo openShares put on the shared room manager.
        WeApplicationContext.getInstance().roomManager.setRoomInfo(null);
    }

    @Test
    public void aSharedSongTickedGoesToTheRoomsMusicList() throws Exception {
        Activity page = openShares(false);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Each row begins with its tick, which has no text, so every row's part starts with a
        // space.
        assertEquals(" Paper Boats Carol 分享  Moonlight Road Alice 分享  Rain in May Alice 分享 ", Screens.texts(list));
        assertEquals("共3首", ((TextView) page.findViewById(R.id.tvCount)).getText().toString());

        // nothing ticked yet
        page.findViewById(R.id.btnAction).performClick();
        // With nothing ticked the action button only shows the toast and sends nothing.
        Screens.await(() -> "请选择歌曲~".equals(ShadowToast.getTextOfLatestToast()));

        // The store's live list: its size grows once the server has added the song, so the count
        // is taken before the click.
        JSONArray songs = ApiServer.local().store().list("roomMusics");
        int before = songs.size();
        list.getChildAt(0).performClick();
        page.findViewById(R.id.btnAction).performClick();
        Screens.await(() -> songs.size() > before);
        JSONObject added = songs.getJSONObject(songs.size() - 1);
        // Taking the row out again leaves roomMusics as it was for the other tests.
        songs.remove(added);
        // The first share, Paper Boats, lands in Bob's room 20003 under his uid.
        assertEquals("Paper Boats 20003 10002", added.getString("name") + " " + added.getString("roomId") + " "
                + added.getIntValue("uid"));
    }

    @Test
    public void theRoomsMasterRemovesAShareInEditMode() throws Exception {
        Activity page = openShares(true);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Edit mode turns row clicks into selection; the third row, Rain in May, becomes the one
        // picked.
        page.findViewById(R.id.tvEdit).performClick();
        list.getChildAt(2).performClick();
        assertEquals("已选1首", ((TextView) page.findViewById(R.id.tvCount)).getText().toString());
        page.findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.views_alert_right).performClick();
        // The share row is fetched before waiting, so the finally can strip its removed key even
        // when an assertion fails.
        JSONObject share = ApiServer.local().store().list("musicShares").getJSONObject(0);
        try {
            // Two rows left means the page reloaded without the deleted share.
            Screens.await(() -> list.getChildCount() == 2);
            assertEquals(" Paper Boats Carol 分享  Moonlight Road Alice 分享 ", Screens.texts(list));
        } finally {
            share.remove("removed");
        }
    }

    /**
     * Bob in his room 20003 (as the room screen keeps it) opens the friends' shares: as the room screen does, or as
     * its master from the room's song list.
     */
    private static Activity openShares(boolean master) throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        RoomInfo room = new RoomInfo();
        room.roomId = "20003";
        room.master = master;
        // The share page reads the room from the room manager, so it has to be set before any page
        // opens.
        WeApplicationContext.getInstance().roomManager.setRoomInfo(room);
        Activity page;
        if (master) {
            // the master, on the mic, opens the room's song list, its 添加 and there 好友分享
            Activity music = Screens.open(new Intent(home, RoomMusicListActivity.class).putExtra("roomId", "20003")
                    .putExtra("isMasterOrAdmin", true).putExtra("isOnMic", true));
            Screens.find(music.getWindow().getDecorView(), "添加").performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "好友分享");
            // The tap starts the share page from the dialog, so Screens.next picks up that newly
            // started activity.
            page = Screens.next(home.getApplication());
        } else {
            page = Screens.open(home, TheRouter.build("/room/musicFriendShareList"));
        }
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Both ways wait for all three shares, so callers can use the rows straight away.
        Screens.await(() -> list.getChildCount() == 3);
        return page;
    }
}
