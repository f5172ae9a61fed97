/*
 * Robolectric tests that drive forum edit screens through their views and check what the local
 * ApiServer store receives. Each test logs Bob in from the launcher through Screens and opens a
 * page by Intent or router path. It fills the page with clicks and text, submits, waits for a
 * toast, then reads the newest record from the store. One store serves the whole run, so tests
 * that add records remove them again in a finally block while holding the store's lock, leaving
 * the lists as later tests expect them.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import java.util.LinkedList;

import me.gardavo.venus.base.model.bbs.BbsLovePostInfo;
import me.gardavo.venus.base.model.bbs.BbsLoveState;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.chat.ui.fragment.MyFriendFragment;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.ResourceIds;
import me.venus.base.util.PermissionUtil;
import me.venus.base.util.ActivityResultStore;
import one.activity.AlbumActivity;
import one.bbs.LovePostEditActivity;
import one.bbs.TribeUpgradeActivity;
import one.bbs.VideoTrimActivity;
import stubs.server.ApiServer;

/**
 * The forum's other editors: the love post editor, the find-buddy card and game card edit pages; the tribe upgrade
 * page; the video trim page.
 */
@RunWith(RobolectricTestRunner.class)
public class BbsEditPagesTest {
    /**
     * Bob's phone; once he is logged in, his posts and cards carry uid 10002, as the assertions
     * below check.
     */
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        // Grants every permission PermissionUtil lists, so permission checks on the gallery and
        // media pages pass without prompting.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getPermissions());
    }

    @After
    public void processEnds() {
        // Closes every screen a test opened, so the next test starts from the launcher with no
        // leftover activities.
        Screens.closeAll();
    }

    /**
     * Casts to ViewGroup and takes the child at count minus one; an empty group gives
     * getChildAt(-1), which returns null.
     */
    private static View lastChild(View group) {
        return ((android.view.ViewGroup) group).getChildAt(((android.view.ViewGroup) group).getChildCount() - 1);
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Comparing with text.equals keeps the poll from throwing while no toast has been shown
        // yet and the latest text is null.
        Screens.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lovePostNeedsAFriendAndIsPublishedWithItsStateDateAndPicture() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // Puts one picture into the gallery so the picker opened below has an item to select.
        ForumPostTest.galleryHolds(new File(home.getCacheDir(), "us.png"));
        // Builds the page's extra with a single state, loverState 1 shown as "热恋中", which the
        // state dialog offers and the published post must carry as loverState 1.
        BbsLovePostInfo info = new BbsLovePostInfo();
        BbsLoveState state = new BbsLoveState();
        state.loverState = 1;
        state.showValue = "热恋中";
        info.states = Collections.singletonList(state);
        Activity page = Screens.open(new Intent(home, LovePostEditActivity.class).putExtra("loveInfo", info));
        // Submitting before a friend is chosen must be refused with the "请选择TA" toast.
        page.findViewById(R.id.tvSubmit).performClick();
        awaitToast("请选择TA");

        page.findViewById(R.id.ivFriendAvatar).performClick();
        // The avatar click starts the friend picker; the test calls its listener with Alice (uid
        // 10001) instead of tapping a row.
        Activity friends = Screens.next(RuntimeEnvironment.getApplication());
        WELoversUserInfo alice = new WELoversUserInfo();
        alice.setUid(10001);
        alice.setNickname("Alice");
        ((MyFriendFragment.OnFriendSelectListener) friends).onFriendSelected(alice);
        // Waits both for the picker to finish and for Alice's name to reach this page, since the
        // name arrives after the picker closes.
        Screens.await(() -> friends.isFinishing() && "Alice".contentEquals(
                ((android.widget.TextView) page.findViewById(R.id.tvFriendName)).getText()));
        page.findViewById(R.id.llLoveState).performClick();
        Screens.tap(ShadowDialog.getLatestDialog(), "热恋中");
        page.findViewById(R.id.tvStartDate).performClick();
        // Confirms the date dialog with whatever date it opens on.
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");
        page.findViewById(R.id.ivAddMedia).performClick();
        Screens.tap(ShadowDialog.getLatestDialog(), "图片");
        List<View> checks = new ArrayList<>();
        // The picture grid fills asynchronously, so each poll clears and re-collects the
        // select_area views; without the clear, views from earlier polls would pile up.
        Screens.await(() -> {
            checks.clear();
            ForumPostTest.collect(page.getWindow().getDecorView(), ResourceIds.ViewIds.select_area, checks);
            return !checks.isEmpty();
        });
        checks.get(0).performClick();
        ((EditText) page.findViewById(R.id.etContent)).setText("在一起的第一天");
        // posts is the store's live list; its size before submitting lets the finally block remove
        // exactly the posts this test added.
        JSONArray posts = ApiServer.local().store().list("posts");
        int before = posts.size();
        // Runs three seconds of main-looper time so delayed work queued by the picks finishes
        // before submit.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        page.findViewById(R.id.tvSubmit).performClick();
        try {
            awaitToast("发帖成功~");
            JSONObject newest = posts.getJSONObject(posts.size() - 1);
            assertEquals(10002, newest.getIntValue("uid"));
            assertEquals(10001, newest.getIntValue("lover"));
            assertEquals(1, newest.getIntValue("loverState"));
            assertEquals("在一起的第一天", newest.getString("text"));
            assertEquals(1, newest.getJSONArray("images").size());
            assertTrue(page.isFinishing());
        } finally {
            // Removes under the store's monitor, the same lock every cleanup in these tests takes.
            synchronized (ApiServer.local().store()) {
                while (posts.size() > before) {
                    posts.remove(posts.size() - 1);
                }
            }
        }
    }

    /** Takes the cards Bob saved off again: one server serves the whole run. */
    private static void dropCards(String list) {
        JSONArray cards = ApiServer.local().store().list(list);
        synchronized (ApiServer.local().store()) {
            // Removes every card with uid 10002, however many saves Bob made.
            cards.removeIf(c -> ((JSONObject) c).getIntValue("uid") == 10002);
        }
    }

    @Test
    public void findBuddyCardIsSavedOnceItHasItsTextAndAPicture() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/bbs/findBuddyCardEdit").withString("gameId", "1"));
        // The purpose label appears once the page has loaded its data; reading fields earlier
        // would race it.
        Screens.await(() -> "交友目的*".contentEquals(((android.widget.TextView) page.findViewById(R.id.purposeLabel)).getText()));
        View submit = page.findViewById(R.id.submitButton);
        ((EditText) page.findViewById(R.id.contentEdit)).setText("晚上一起上分");
        // Text alone leaves the save button disabled; a picture is also required.
        assertTrue(!submit.isEnabled());

        File picture = new File(home.getCacheDir(), "card.png");
        ForumPostTest.galleryHolds(picture);
        // The last child of the image row opens the source dialog, whose album option starts the
        // album activity.
        lastChild(page.findViewById(R.id.imageParent)).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.album).performClick();
        Intent album = Shadows.shadowOf(page).getNextStartedActivity();
        LinkedList<AlbumActivity.ImageItem> picked = new LinkedList<>();
        AlbumActivity.ImageItem item = new AlbumActivity.ImageItem();
        item.path = picture.getAbsolutePath();
        picked.add(item);
        // The chosen pictures reach the page through ActivityResultStore under "photos_return", so
        // the result Intent itself stays empty.
        ActivityResultStore.put("photos_return", picked);
        Shadows.shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent());
        assertTrue(submit.isEnabled());
        submit.performClick();
        try {
            awaitToast("保存成功");
            JSONObject card = ApiServer.local().store().list("buddyCards").getJSONObject(0);
            assertEquals(10002, card.getIntValue("uid"));
            assertEquals("晚上一起上分", card.getString("content"));
            // The purpose list holds the single purpose id 1.
            assertEquals("[1]", card.getJSONArray("purposeIds").toJSONString());
            assertEquals(1, card.getJSONArray("imgUrls").size());
            assertTrue(page.isFinishing());
        } finally {
            dropCards("buddyCards");
        }
    }

    @Test
    public void gameCardNeedsAServerAndARankPickedInTheirDialogs() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/bbs/darkGameCardEdit").withString("gameId", "1"));
        View submit = page.findViewById(R.id.submitButton);
        Screens.await(() -> "王者荣耀".contentEquals(((android.widget.TextView) page.findViewById(R.id.gameNameView)).getText()));
        // Submit stays disabled until both a server area and a rank are picked.
        assertTrue(!submit.isEnabled());
        page.findViewById(R.id.areaLayout).performClick();
        pickInDialog("微信区");
        page.findViewById(R.id.rankLayout).performClick();
        pickInDialog("星耀");
        assertEquals("星耀", ((android.widget.TextView) page.findViewById(R.id.rankValueText)).getText().toString());
        assertTrue(submit.isEnabled());
        submit.performClick();
        try {
            awaitToast("修改成功");
            JSONObject card = ApiServer.local().store().list("gameCards").getJSONObject(0);
            // The server stores the picked "微信区" as area id 11 and "星耀" as rank id 22.
            assertEquals("[11]", card.getJSONArray("areaIds").toJSONString());
            assertEquals("[22]", card.getJSONArray("rankIds").toJSONString());
        } finally {
            dropCards("gameCards");
        }
    }

    /** Taps the option of this name in the option dialog that shows (it may load its options first). */
    private static void pickInDialog(String name) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local; it carries the found
        // option out of the wait.
        View[] option = new View[1];
        // The assignment sits last in the condition, so the search runs only once a dialog is
        // showing, and the wait repeats until its options have loaded.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (option[0] = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name)) != null);
        option[0].performClick();
        // Runs the work the click posted, so callers read the updated page.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tribeUpgradeShowsTheLevelsLowestFirst() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, TribeUpgradeActivity.class));
        RecyclerView list = page.findViewById(R.id.RECYCLER_VIEW);
        // Waits for all three levels to load and for at least one row to be laid out before
        // reading the first.
        Screens.await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertTrue(Screens.texts(list.getChildAt(0)).startsWith("Lv.1 创建部落 "));
    }

    @Test
    public void videoTrimRangeSetsTheDurationKept() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        File video = new File(home.getCacheDir(), "clip.mp4");
        // createNewFile returns false when the file is already there, so the exists check keeps a
        // second run passing.
        assertTrue(video.createNewFile() || video.exists());
        // Gives this path a 10000 ms duration in the shadow retriever, so the page sees a
        // ten-second clip.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        Activity page = Screens.open(new Intent(home, VideoTrimActivity.class)
                .putExtra(VideoTrimActivity.KEY_VIDEO_PATH, video.getAbsolutePath()));
        ViewGroup range = page.findViewById(R.id.rangeContainer);
        // Runs layout so the range bar has a size before touches use its width.
        ShadowLooper.idleMainLooper();
        View bar = range.getChildAt(0);
        assertTrue(bar.getWidth() > 0);
        float y = bar.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Drags from the bar's right edge to its middle, which should keep about half of the ten
        // seconds; the pattern accepts 3.0 to 6.9 seconds to leave slack for how the page maps
        // pixels to time.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        String shown = ((android.widget.TextView) page.findViewById(R.id.durationText)).getText().toString();
        assertTrue(shown, shown.matches("已选取[3-6]\\.\\d秒"));
    }
}
