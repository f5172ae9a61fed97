/*
 * Logs in by phone and drives the fleet detail page, the fleet album, the share order page, the
 * local video picker and the video player. Each test checks what these pages show and what they
 * write to the local ApiServer's store. Fleet tests open the seeded group 40001 through fleetPage.
 * Tests that change a store list restore it in a finally block. The video picker test registers a
 * media content provider and an EventBus subscriber to see which path is handed on.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.event.VideoEvent;
import me.gardavo.venus.base.model.chat.RoomOrder;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.one.module.app.ui.Main;
import me.gardavo.one.module.app.ui.VideoActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.venus.base.util.PermissionUtil;
import one.activity.LocalVideoPickActivity;
import one.assistant.FleetPhotoDetailActivity;
import one.assistant.ShareOrderActivity;
import stubs.server.ApiServer;

/**
 * The fleet detail and album pages, an order shared with a friend and a picked video played, opened as the code
 * opens them after logging in as Bob (10002).
 */
@RunWith(RobolectricTestRunner.class)
public class MainFleetOrderShareAndVideoTest {

    @Before
    public void nobodyLoggedIn() {
        // Clears the session, the IM login and its logging-in flag, so each test logs in from
        // scratch.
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
    public void fleetDetailShowsTheFleetToItsLeaderWhoShowsItOnTheProfileCardAndTakesItOff() throws Exception {
        Activity page = fleetPage("13800000002");
        // Three members out of a limit of 20.
        assertEquals("3/20", ((TextView) page.findViewById(R.id.memberCountView)).getText().toString());
        // The member list shows the three names followed by the invite cell.
        assertEquals("Bob Alice Carol 邀请 ", Screens.texts(page.findViewById(R.id.memberRecyclerView)));
        assertEquals("队长很懒，暂时没有填写车队公告~~", ((TextView) page.findViewById(R.id.announcementView)).getText().toString());
        assertEquals("开黑一号房", ((TextView) page.findViewById(R.id.matchImageView)).getText().toString());
        // the leader may hand the fleet over or disband it, not leave it
        assertEquals(View.VISIBLE, page.findViewById(R.id.transferButton).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.exitButton).getVisibility());

        // Bob's card shows no fleet: the toggle shows this one at once, and the server keeps it
        CheckBox toggle = page.findViewById(R.id.teamCarToggleView);
        assertFalse(toggle.isChecked());
        // The live shownBy array of the seeded fleet; the toggle's writes to the server land here.
        JSONArray shownBy = ApiServer.local().store().list("fleetGroups").getJSONObject(0).getJSONArray("shownBy");
        toggle.performClick();
        Screens.await(toggle::isChecked);
        assertTrue(shownBy.contains(10002));

        // taking it off asks first
        toggle.performClick();
        // Still checked right after the tap: unchecking waits for the confirm dialog.
        assertTrue(toggle.isChecked());
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");
        Screens.await(() -> !toggle.isChecked());
        // Confirming removed Bob (10002) from shownBy, so the server no longer shows the fleet on
        // his card.
        assertFalse(shownBy.contains(10002));
    }

    /** The user of the phone logs in and opens the seeded fleet's page (星河车队, group 40001), its name shown. */
    static Activity fleetPage(String phone) throws Exception {
        // Opens the fleet detail route with groupId 40001 from the home page the phone's login
        // leads to.
        Activity page = Screens.open(Screens.logInFromLauncher(phone), TheRouter.build("/chat/fleetDetail").withInt("groupId", 40001));
        // The group name appears only once the fleet has loaded, so callers can read the other
        // views right away.
        Screens.await(() -> "星河车队".contentEquals(((TextView) page.findViewById(R.id.groupNameView)).getText()));
        return page;
    }

    /** Carol, a member, leaves the fleet: its page closes. */
    @Test
    public void aMemberLeavingTheFleetClosesItsPage() throws Exception {
        // Carol's entry is at index 2 of the seeded members; it is kept to put back if the page
        // removes it.
        JSONArray members = ApiServer.local().store().list("fleetGroups").getJSONObject(0).getJSONArray("members");
        Object carol = members.get(2);
        try {
            // 13800000003 logs in as Carol.
            Activity page = fleetPage("13800000003");
            page.findViewById(R.id.exitButton).performClick();
            Screens.tap(ShadowDialog.getLatestDialog(), "确定");
            // Waits for both the server to drop Carol and the page to finish.
            Screens.await(() -> !members.contains(carol) && page.isFinishing());
        } finally {
            // The check and the re-insert run under the store's monitor, so no other code locking
            // the store sees the list between them.
            synchronized (ApiServer.local().store()) {
                if (!members.contains(carol)) {
                    // Put back at index 2, only if it was removed, to keep the seeded order.
                    members.add(2, carol);
                }
            }
        }
    }

    @Test
    public void fleetAlbumShowsPhotosByUploadAndTheLeaderDeletesAChosenOne() throws Exception {
        JSONArray photos = ApiServer.local().store().list("fleetAlbums").getJSONObject(0).getJSONArray("photos");
        // A copy of the seeded photos, to refill the list afterwards.
        ArrayList<Object> kept = new ArrayList<>(photos);
        try {
            Activity home = Screens.logInFromLauncher("13800000002");
            FleetPhotoDetailActivity page = (FleetPhotoDetailActivity) Screens.open(home,
                    TheRouter.build("/chat/fleetPhotoDetail").withInt("albumId", 1));
            RecyclerView list = page.findViewById(R.id.recyclerView);
            // Carol's upload, the newer, under her head; Alice's two under hers
            Screens.awaitFrames(() -> list.getChildCount() == 5);
            String shown = Screens.texts(list);
            assertTrue(shown, shown.startsWith("Carol ") && shown.indexOf("Alice ") > 0);
            // The title counts the album's photos: 3.
            assertTrue(Screens.find(page.findViewById(R.id.toolbar), "开黑合影(3张)") != null);

            // the menu's second item starts choosing; deleting with none chosen is refused
            page.getToolbar().rightArrow.performClick();
            PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Screens.find(menu.getContentView(), "管理相片").performClick();
            assertEquals(View.VISIBLE, page.findViewById(R.id.editBar).getVisibility());
            // Clears earlier toasts so the await below sees only this refusal.
            ShadowToast.reset();
            page.findViewById(R.id.deleteView).performClick();
            Screens.await(() -> "请先选择相片".equals(ShadowToast.getTextOfLatestToast()));

            // Child 1 is the photo under Carol's head, her only one.
            list.getChildAt(1).performClick();
            page.findViewById(R.id.deleteView).performClick();
            Screens.tap(ShadowDialog.getLatestDialog(), "确定");
            // Deleting Carol's only photo also removes her head, so the list drops from 5 to 3:
            // Alice's head and her two photos.
            Screens.awaitFrames(() -> list.getChildCount() == 3);
            assertEquals(2, photos.size());
            // Deleting ends choosing, so the edit bar hides again.
            assertEquals(View.GONE, page.findViewById(R.id.editBar).getVisibility());
        } finally {
            photos.clear();
            photos.addAll(kept);
        }
    }

    @Test
    public void anOrderIsSharedWithAFriendOfTheChatList() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // Waits until the IM login as Bob (10002) has finished before switching users.
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        // Logs the IM in as Alice to send Bob a C2C text; autoLogin then logs Bob back in, so Bob
        // has a chat with Alice.
        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), "接单吗", null, null);
        ImManager.autoLogin();
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        // the message tab lists the chat with Alice
        ((Main) home).routePage(new Intent().putExtra("tab1", "message").putExtra("tab2", "message"));
        // Waits until the chat list holds a lovers entry for Alice (10001), the friend the share
        // page lists.
        Screens.await(() -> WeApplicationContext.getInstance().messageManager.getAllItems().stream()
                .anyMatch(chat -> chat instanceof WELoversUserInfo && chat.getUid() == 10001));

        // Order 30001 in room 20001, passed to the share page as its extra.
        RoomOrder.OrderInfo order = new RoomOrder.OrderInfo();
        order.orderId = 30001;
        order.roomId = 20001;
        Intent intent = new Intent(home, ShareOrderActivity.class).putExtra(ShareOrderActivity.SHARE_ORDER_KEY, order);
        Activity page = Screens.open(intent);
        View friends = page.findViewById(R.id.view_pager);
        Screens.awaitFrames(() -> Screens.find(friends, "Alice") != null);
        // Clears earlier toasts so the await below sees only the share's result.
        ShadowToast.reset();
        View row = Screens.find(friends, "Alice");
        // Climbs to the row that is a direct child of the ListView, since performItemClick needs
        // that row and its position.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        Screens.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVideoPickedIsPlayedAndItsCompleteButtonHandsItOn() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getPermissions());
        // The file is never created; only its path is used, reported by the provider and checked
        // on the event.
        File video = new File(home.getCacheDir(), "trip.mp4");
        // Registered under the "media" authority, so MediaStore queries made through the content
        // resolver reach this provider.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The cursor takes whatever columns the caller asks for; the row's values are
                // placed by position into that projection.
                MatrixCursor cursor = new MatrixCursor(projection);
                // Only the external video URI gets the one row; any other URI gets an empty
                // cursor.
                if (MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
                    cursor.addRow(new Object[]{video.getAbsolutePath(), 10000L, 1 << 20, 640, 480});
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "video/mp4";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        VideoEvents subscriber = new VideoEvents();
        EventBus.getDefault().register(subscriber);
        try {
            Activity picker = Screens.open(new Intent(home, LocalVideoPickActivity.class).putExtra("from", 1));
            GridView grid = picker.findViewById(ResourceIds.ViewIds.gridViewId);
            // The grid holds two cells while the provider returns one video row.
            Screens.await(() -> grid.getAdapter().getCount() == 2);
            // Position 1 is picked; no view is passed with the click.
            grid.performItemClick(null, 1, 0);
            Activity player = Screens.next(RuntimeEnvironment.getApplication());
            assertTrue(player instanceof VideoActivity);
            player.findViewById(R.id.tv_video_complete).performClick();
            // EventBus delivers on the posting thread by default, so the complete button's
            // VideoEvent is already recorded when this line runs.
            assertEquals(video.getAbsolutePath(), subscriber.events.get(0).playPath);
            // Completing closes both the player and the picker that opened it.
            assertTrue(player.isFinishing() && picker.isFinishing());
        } finally {
            // Unregistered so this subscriber does not catch events posted in later tests.
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void aVideoOnThePhonePlaysWithoutANetwork() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        File video = new File(home.getCacheDir(), "trip.mp4");
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity manager report no network.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        ShadowToast.reset();
        Activity player = Screens.open(home, TheRouter.build("/common/videoPlay").withString("video_url", video.getAbsolutePath()));
        assertTrue(player instanceof VideoActivity);
        ShadowVideoView view = Shadows.shadowOf((VideoView) player.findViewById(R.id.videoView));
        // The latest toast is the failure message, so a failure shows what the player reported
        // instead of starting.
        assertEquals(ShadowToast.getTextOfLatestToast(), ShadowVideoView.START, view.getCurrentVideoState());
        assertEquals(video.getAbsolutePath(), view.getVideoPath());
    }

    /** Keeps the VideoEvents posted. Public: on the JVM, unlike on Android, EventBus can't call a handler of a class that isn't. */
    public static class VideoEvents {
        /**
         * The events received, in the order they were posted.
         */
        final List<VideoEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(VideoEvent event) {
            events.add(event);
        }
    }
}
