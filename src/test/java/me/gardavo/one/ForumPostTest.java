/*
 * Drives the forum's publishing pages as Bob, reached by their routes or by a page class after a
 * launcher login. Each test checks the toasts a page shows and the posts the local server's store
 * keeps. Before each test the app's permissions are granted and the store's post count is
 * recorded. Teardown trims the posts list back to that count under the store's lock and then
 * closes the screens, so one test's posts do not leak into the next. Published posts are read
 * newest first from store().posts(). A refusal is checked by its toast, and in most cases also by
 * the page staying open. Picture tests register a media provider of their own that holds one PNG,
 * so the editor's picture sheet has a row to tick, and collect finds its tick views by id.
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
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildNewToTopFragment;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.ui.fragment.PersonBbsFragment;
import me.venus.base.ResourceIds;
import me.venus.base.util.PermissionUtil;
import one.bbs.NewUserPostActivity2;
import post.PostTypeNames;
import stubs.server.ApiServer;

/**
 * Posting in the forum as Bob: a mood post (a mood picked, its card and the text) is published and kept as Bob's
 * newest post; a text that is too short is refused as the page's code says; the clock-in page shows the subjects to
 * clock in to, and the one picked shows its posts and the publish button, whose editor publishes in that subject; a
 * new user post (a tag and the text) is published, and an empty one refused; a role, once each of its parts is
 * picked, is posted as its poster. The post editor (/bbs/publish2), opened as the forum tab's publish button opens
 * it: an empty post is refused, a text with a picture of the phone's gallery (picked on the picture tab's sheet) is
 * published as Bob's newest post; published from the forum tab's publish button, it tops the forum's newest list and
 * Bob's profile. The older new user post page (NewUserPostActivity2), opened by its class, shows its report heads.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumPostTest {
    /**
     * Bob's login phone number; BOB_UID is the uid expected on the posts he publishes.
     */
    private static final String BOB = "13800000002";
    private static final int BOB_UID = 10002;
    /** The posts the store held when a test began: what a test publishes is taken out after it. */
    private int postsBefore;

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        // Granted ahead of each test so that the pages find PermissionUtil's permissions already
        // held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getPermissions());
        // Counted before any login or publish, so this is the baseline that teardown trims back
        // to.
        postsBefore = ApiServer.local().store().list("posts").size();
    }

    @After
    public void processEnds() {
        JSONArray posts = ApiServer.local().store().list("posts");
        // Locked in the same way as other changes to the store's lists in these tests.
        synchronized (ApiServer.local().store()) {
            // Removes entries from the end until the size is back to the baseline, which relies on
            // new posts being appended. Worked example: 12 before and 13 now removes index 12
            // once.
            while (posts.size() > postsBefore) {
                posts.remove(posts.size() - 1);
            }
        }
        // Screens are closed only after the store has been trimmed.
        Screens.closeAll();
    }

    @Test
    public void moodPostIsPublishedWithItsCard() throws Exception {
        Activity mood = openMoodPage();
        // The mood has to be picked first; without it the page refuses, as the next test shows.
        pickFirstMood(mood);
        ((EditText) mood.findViewById(R.id.contentEdit)).setText("今天和朋友去唱歌了");
        // Publishing finishes the page, and waiting for isFinishing is what makes it safe to read
        // the store afterwards.
        mood.findViewById(R.id.directPublishBtn).performClick();
        Screens.await(() -> mood.isFinishing());
        JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
        assertEquals(BOB_UID, newest.getIntValue("uid"));
        assertEquals("今天和朋友去唱歌了", newest.getString("text"));
        // The single image is the mood's card, published although the test attached no picture.
        assertEquals(1, newest.getJSONArray("images").size());
        assertEquals("发帖成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moodPostNeedsAMoodAndFiveCharacters() throws Exception {
        Activity mood = openMoodPage();
        // This test's own baseline, used to show that both refused attempts add no post.
        int before = ApiServer.local().store().list("posts").size();
        ((EditText) mood.findViewById(R.id.contentEdit)).setText("今天很开心呀");
        mood.findViewById(R.id.directPublishBtn).performClick();
        // There is text but no mood picked, so the page answers with its toast asking for all the
        // content.
        Screens.await(() -> "请完成所有内容后再分享~".equals(ShadowToast.getTextOfLatestToast()));

        pickFirstMood(mood);
        ((EditText) mood.findViewById(R.id.contentEdit)).setText("开心\n\n\n");
        // Runs three seconds of main-looper work, queued by the mood pick and the text change,
        // before the second tap.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        mood.findViewById(R.id.directPublishBtn).performClick();
        Screens.await(() -> mood.getString(R.string.string_empty_mood_content).equals(ShadowToast.getTextOfLatestToast()));
        // The refused page stays open.
        assertFalse(mood.isFinishing());
        assertEquals(before, ApiServer.local().store().list("posts").size());
    }

    @Test
    public void clockInPageShowsThePickedSubjectsPostsAndPublishesInIt() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity clockIn = Screens.open(home, TheRouter.build("/bbs/subjectClockIn"));
        ViewGroup picker = clockIn.findViewById(R.id.subjectPickerContainer);
        // The picker is filled from server data, so the wait is for its first subject tag.
        Screens.await(() -> Screens.texts(picker).contains("#今日心情"));
        View publish = clockIn.findViewById(R.id.publishButton);
        // The publish button stays hidden until a subject is picked.
        assertEquals(View.GONE, publish.getVisibility());
        // Before any pick, the container shows a post that the picked subject's list will not
        // have.
        Screens.await(() -> Screens.texts(clockIn.findViewById(R.id.fragment_container)).contains("Who wants to sing tonight?"));

        TextView first = (TextView) Screens.find(picker, "#今日心情");
        first.performClick();
        assertTrue(first.isSelected());
        assertEquals(View.VISIBLE, publish.getVisibility());
        // Both halves are needed: the old post must be gone, not merely joined by the subject's
        // post.
        Screens.await(() -> !Screens.texts(clockIn.findViewById(R.id.fragment_container)).contains("Who wants to sing tonight?")
                && Screens.texts(clockIn.findViewById(R.id.fragment_container)).contains("First post here"));

        publish.performClick();
        // Screens.next picks up the editor that the publish button started.
        Activity editor = Screens.next(home.getApplication());
        // Text is entered only after the editor's bottom container has children, the same
        // readiness check the other editor tests use.
        Screens.await(() -> ((ViewGroup) editor.findViewById(BbsResources.IdRes.bottom_container)).getChildCount() > 0);
        ((EditText) editor.findViewById(BbsResources.IdRes.content_edit)).setText("今天心情不错，打卡");
        // more_text acts as the editor's publish control here, as it does in the other editor
        // tests.
        editor.findViewById(BbsResources.IdRes.more_text).performClick();
        Screens.await(() -> "发帖成功~".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
        assertEquals(BOB_UID, newest.getIntValue("uid"));
        assertEquals("今天心情不错，打卡", newest.getString("text"));
        // The picked subject's id carries through to the published post.
        assertEquals(40001, newest.getIntValue("subjectId"));
    }

    @Test
    public void newUserPostIsPublishedAndAnEmptyOneRefused() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/bbs/newUserPost"));
        ViewGroup form = page.findViewById(R.id.contentLayout);
        // The form's tags come from the server, so the wait is for one of them to appear.
        Screens.await(() -> Screens.texts(form).contains("唱歌"));
        page.findViewById(R.id.submitView).performClick();
        // With no tag and no text, the page shows its too-short string and stays open.
        Screens.await(() -> page.getString(R.string.res_bbs_post_content_too_short).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());

        Screens.find(form, "唱歌").performClick();
        ((EditText) page.findViewById(R.id.et_form_text)).setText("周末一起去唱歌吧");
        page.findViewById(R.id.submitView).performClick();
        Screens.await(() -> page.isFinishing());
        JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
        assertEquals(BOB_UID, newest.getIntValue("uid"));
        // Worked example: tag 唱歌 and text 周末一起去唱歌吧 are kept as the tag wrapped in #, then a space,
        // then the text.
        assertEquals("#唱歌# 周末一起去唱歌吧", newest.getString("text"));
    }

    @Test
    public void newUserRoleIsPostedAsAPosterOnceEachPartIsPicked() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/bbs/newUserPost"));
        ViewGroup types = page.findViewById(R.id.typeContainer);
        ViewGroup form = page.findViewById(R.id.contentLayout);
        // The page shows three post types; the third one is the role.
        Screens.await(() -> types.getChildCount() == 3);
        types.getChildAt(2).performClick();
        Screens.await(() -> Screens.texts(form).contains("夜猫子"));
        Screens.find(form, "甜妹").performClick();
        Screens.find(form, "酷哥").performClick();
        // These three picks leave the part holding 夜猫子 unpicked, so the submit below is refused
        // with the role toast.
        Screens.find(form, "唱歌").performClick();
        page.findViewById(R.id.submitView).performClick();
        Screens.await(() -> "请完成你的人设选择哦~".equals(ShadowToast.getTextOfLatestToast()));

        Screens.find(form, "夜猫子").performClick();
        page.findViewById(R.id.submitView).performClick();
        Screens.await(() -> page.isFinishing());
        JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
        assertEquals(BOB_UID, newest.getIntValue("uid"));
        // A role post keeps this fixed text, and its one image is the poster.
        assertEquals("今日人设~", newest.getString("text"));
        assertEquals(1, newest.getJSONArray("images").size());
    }

    /**
     * Logs in as Bob and opens the mood page, returning only once the grid shows its three moods,
     * so callers can tap them at once.
     */
    private static Activity openMoodPage() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity mood = Screens.open(home, TheRouter.build("/bbs/moodPost"));
        RecyclerView states = mood.findViewById(R.id.recyclerView);
        Screens.await(() -> states.getChildCount() == 3);
        return mood;
    }

    /** Taps the first mood of the grid: it is marked, and one of its texts fills the editor. */
    private static void pickFirstMood(Activity mood) throws Exception {
        RecyclerView states = mood.findViewById(R.id.recyclerView);
        states.getChildAt(0).performClick();
        // Both the filled editor and the selected cell are awaited, since the pick's effects land
        // after the click.
        Screens.await(() -> ((EditText) mood.findViewById(R.id.contentEdit)).getText().length() > 0
                && states.getChildAt(0).isSelected());
    }

    /** Opens the editor with the extras the forum tab's publish button gives it. */
    private static Activity openEditor(Activity home) throws Exception {
        PostParam param = new PostParam();
        param.setPostType(PostTypeNames.text_image_voice_video.code);
        Activity editor = Screens.open(home, TheRouter.build("/bbs/publish2").withInt("source", 1)
                .withSerializable("postParam", param).withInt("fromType", 2));
        FrameLayout bottom = editor.findViewById(BbsResources.IdRes.bottom_container);
        // Returns only once the bottom container has children, so callers can type and tap
        // straight away.
        Screens.await(() -> bottom.getChildCount() > 0);
        return editor;
    }

    /** The phone's gallery: one picture, as the media store lists it. */
    static void galleryHolds(File picture) throws Exception {
        // A 400 by 300 bitmap is written as PNG to the given file; the row below reports the same
        // width, height and file length.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registered under the media authority, so the app's MediaStore queries reach this
        // provider.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The row's five values are given in the order the caller's projection is expected
                // to list them: id, path, width, height, size. MatrixCursor rejects a row whose
                // length differs from the projection.
                MatrixCursor cursor = new MatrixCursor(projection);
                // Only the external images URI gets the picture; any other URI gets an empty
                // cursor with the caller's columns.
                if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
                    cursor.addRow(new Object[]{1L, picture.getAbsolutePath(), 400, 300, picture.length()});
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                // Every URI reports PNG, which matches the written picture.
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                // Inserts return null, and deletes and updates change nothing.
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
    }

    /**
     * A depth-first walk that adds each view, the root included, whose id matches and which is
     * shown. Views under a hidden parent are still visited but fail isShown.
     */
    static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    @Test
    public void postEditorPublishesATextAndRefusesAnEmptyOne() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // The gallery is registered before the editor opens, so that its picture sheet finds the
        // picture.
        galleryHolds(new File(home.getCacheDir(), "mountain.png"));
        Activity editor = openEditor(home);
        // The string is resolved up front so the lambda compares against a fixed value.
        String tooShort = editor.getString(BbsResources.StringRes2.post_content_too_short);
        editor.findViewById(BbsResources.IdRes.more_text).performClick();
        Screens.await(() -> tooShort.equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) editor.findViewById(BbsResources.IdRes.content_edit)).setText("周末一起去爬山吧");
        // bottle_icon opens the picture tab's sheet, whose tick areas appear only once it has
        // loaded, so the wait collects them again on each poll.
        editor.findViewById(BbsResources.IdRes.bottle_icon).performClick();
        List<View> checks = new ArrayList<>();
        Screens.await(() -> {
            // Cleared on each poll so that a failed pass leaves no views behind for the next one.
            checks.clear();
            collect(editor.getWindow().getDecorView(), ResourceIds.ViewIds.select_area, checks);
            return !checks.isEmpty();
        });
        // The first shown tick is the gallery's only picture.
        checks.get(0).performClick();
        editor.findViewById(BbsResources.IdRes.more_text).performClick();
        Screens.await(() -> "发帖成功~".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
        // 10002 is BOB_UID.
        assertEquals(10002, newest.getIntValue("uid"));
        assertEquals("周末一起去爬山吧", newest.getString("text"));
        assertEquals(1, newest.getJSONArray("images").size());
    }

    @Test
    public void postFromTheForumsPublishButtonTopsTheNewestListAndBobsProfile() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        galleryHolds(new File(home.getCacheDir(), "lake.png"));
        // This is the app module's R, not the forum module's R imported above.
        View forumTab = home.findViewById(me.gardavo.one.R.id.tab_bbs);
        assertEquals(View.VISIBLE, forumTab.getVisibility());
        forumTab.performClick();
        View[] publish = new View[1];
        // The assignment inside the condition keeps the found button for the tap that follows.
        Screens.await(() -> (publish[0] = home.findViewById(me.gardavo.one.R.id.publishAndTopView)) != null && publish[0].isShown());
        publish[0].performClick();
        Activity editor = Screens.next(home.getApplication());
        FrameLayout bottom = editor.findViewById(BbsResources.IdRes.bottom_container);
        Screens.await(() -> bottom.getChildCount() > 0);
        ((EditText) editor.findViewById(BbsResources.IdRes.content_edit)).setText("湖边的日落真美");
        editor.findViewById(BbsResources.IdRes.bottle_icon).performClick();
        List<View> checks = new ArrayList<>();
        Screens.await(() -> {
            checks.clear();
            collect(editor.getWindow().getDecorView(), ResourceIds.ViewIds.select_area, checks);
            return !checks.isEmpty();
        });
        checks.get(0).performClick();
        editor.findViewById(BbsResources.IdRes.more_text).performClick();
        Screens.await(() -> "发帖成功~".equals(ShadowToast.getTextOfLatestToast()));

        View forum = home.findViewById(me.gardavo.one.R.id.bbs_main_pager);
        ((View) Screens.find((View) forum.getParent(), "最新").getParent()).performClick();
        // Screens.shown finds the fragment currently on screen, and its list is the one checked
        // below.
        RecyclerView list = Screens.shown(home, BBSDetailChildNewToTopFragment.class).findViewById(me.gardavo.one.R.id.bbsDetailListView);
        // the list was loaded before the post: a double tap on the forum tab reloads the page shown
        home.findViewById(me.gardavo.one.R.id.tab_bbs).performClick();
        home.findViewById(me.gardavo.one.R.id.tab_bbs).performClick();
        // Worked example: the first row's texts begin with the author, the relative time 刚刚 and
        // then the post's text.
        Screens.awaitFrames(() -> list.getChildCount() > 0 && Screens.texts(list.getChildAt(0)).startsWith("Bob 刚刚 湖边的日落真美"));

        // Bob's own profile, where his posts fragment must also list the new text.
        Activity profile = Screens.open(home, TheRouter.build("/user/info").withInt("uid", 10002));
        Screens.await(() -> Screens.shown(profile, PersonBbsFragment.class) != null
                && Screens.texts(Screens.shown(profile, PersonBbsFragment.class)).contains("湖边的日落真美"));
    }

    @Test
    public void oldNewUserPostShowsTheReportHeadsAndTheFirstHeadsLastReport() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // Opened by its class through a plain Intent rather than by a route.
        Activity page = Screens.open(new Intent(home, NewUserPostActivity2.class));
        ViewGroup heads = page.findViewById(R.id.headTabId);
        Screens.await(() -> heads.getChildCount() == 3);
        // Trimmed because Screens.texts leaves a trailing space after each text.
        assertEquals("打个招呼", Screens.texts(heads.getChildAt(0)).trim());
        TextView preview = page.findViewById(R.id.textPreviewId);
        // The preview shows the first head's last report.
        assertEquals("今天心情不错，来报个到", preview.getText().toString());
    }
}
