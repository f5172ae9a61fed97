package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.PermissionUtil;
import stubs.server.ApiServer;

/**
 * Posting in the forum as Bob: a mood post (a mood picked, its card and the text) is published and kept as Bob's
 * newest post; a text that is too short is refused as the page's code says; the clock-in page shows the subjects to
 * clock in to, and the one picked shows its posts and the publish button, whose editor publishes in that subject; a
 * new user post (a tag and the text) is published, and an empty one refused; a role, once each of its parts is
 * picked, is posted as its poster.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumPostTest {
    private static final String BOB = "13800000002";
    private static final int BOB_UID = 10002;

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getPermissions());
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void moodPostIsPublishedWithItsCard() throws Exception {
        Activity mood = openMoodPage();
        pickFirstMood(mood);
        ((EditText) mood.findViewById(R.id.contentEdit)).setText("今天和朋友去唱歌了");
        mood.findViewById(R.id.directPublishBtn).performClick();
        JSONArray posts = ApiServer.local().store().list("posts");
        int before = posts.size();
        try {
            Screens.await(() -> mood.isFinishing());
            JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
            assertEquals(BOB_UID, newest.getIntValue("uid"));
            assertEquals("今天和朋友去唱歌了", newest.getString("text"));
            assertEquals(1, newest.getJSONArray("images").size());
            assertEquals("发帖成功~", ShadowToast.getTextOfLatestToast());
        } finally {
            synchronized (ApiServer.local().store()) {
                while (posts.size() > before) {
                    posts.remove(posts.size() - 1);
                }
            }
        }
    }

    @Test
    public void moodPostNeedsAMoodAndFiveCharacters() throws Exception {
        Activity mood = openMoodPage();
        int before = ApiServer.local().store().list("posts").size();
        ((EditText) mood.findViewById(R.id.contentEdit)).setText("今天很开心呀");
        mood.findViewById(R.id.directPublishBtn).performClick();
        Screens.await(() -> "请完成所有内容后再分享~".equals(ShadowToast.getTextOfLatestToast()));

        pickFirstMood(mood);
        ((EditText) mood.findViewById(R.id.contentEdit)).setText("开心\n\n\n");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        mood.findViewById(R.id.directPublishBtn).performClick();
        Screens.await(() -> mood.getString(R.string.string_empty_mood_content).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mood.isFinishing());
        assertEquals(before, ApiServer.local().store().list("posts").size());
    }

    @Test
    public void clockInPageShowsThePickedSubjectsPostsAndPublishesInIt() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity clockIn = Screens.open(home, TheRouter.build("/bbs/subjectClockIn"));
        ViewGroup picker = clockIn.findViewById(R.id.subjectPickerContainer);
        Screens.await(() -> Screens.texts(picker).contains("#今日心情"));
        View publish = clockIn.findViewById(R.id.publishButton);
        assertEquals(View.GONE, publish.getVisibility());
        Screens.await(() -> Screens.texts(clockIn.findViewById(R.id.fragment_container)).contains("Who wants to sing tonight?"));

        TextView first = (TextView) Screens.find(picker, "#今日心情");
        first.performClick();
        assertTrue(first.isSelected());
        assertEquals(View.VISIBLE, publish.getVisibility());
        Screens.await(() -> !Screens.texts(clockIn.findViewById(R.id.fragment_container)).contains("Who wants to sing tonight?")
                && Screens.texts(clockIn.findViewById(R.id.fragment_container)).contains("First post here"));

        publish.performClick();
        Activity editor = Screens.next(home.getApplication());
        Screens.await(() -> ((ViewGroup) editor.findViewById(BbsResources.IdRes.bottom_container)).getChildCount() > 0);
        ((EditText) editor.findViewById(BbsResources.IdRes.content_edit)).setText("今天心情不错，打卡");
        JSONArray posts = ApiServer.local().store().list("posts");
        int before = posts.size();
        editor.findViewById(BbsResources.IdRes.more_text).performClick();
        try {
            Screens.await(() -> "发帖成功~".equals(ShadowToast.getTextOfLatestToast()));
            JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
            assertEquals(BOB_UID, newest.getIntValue("uid"));
            assertEquals("今天心情不错，打卡", newest.getString("text"));
            assertEquals(40001, newest.getIntValue("subjectId"));
        } finally {
            synchronized (ApiServer.local().store()) {
                while (posts.size() > before) {
                    posts.remove(posts.size() - 1);
                }
            }
        }
    }

    @Test
    public void newUserPostIsPublishedAndAnEmptyOneRefused() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/bbs/newUserPost"));
        ViewGroup form = page.findViewById(R.id.contentLayout);
        Screens.await(() -> Screens.texts(form).contains("唱歌"));
        JSONArray posts = ApiServer.local().store().list("posts");
        int before = posts.size();
        page.findViewById(R.id.submitView).performClick();
        Screens.await(() -> page.getString(R.string.res_bbs_post_content_too_short).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());

        Screens.find(form, "唱歌").performClick();
        ((EditText) page.findViewById(R.id.et_form_text)).setText("周末一起去唱歌吧");
        page.findViewById(R.id.submitView).performClick();
        try {
            Screens.await(() -> page.isFinishing());
            JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
            assertEquals(BOB_UID, newest.getIntValue("uid"));
            assertEquals("#唱歌# 周末一起去唱歌吧", newest.getString("text"));
        } finally {
            synchronized (ApiServer.local().store()) {
                while (posts.size() > before) {
                    posts.remove(posts.size() - 1);
                }
            }
        }
    }

    @Test
    public void newUserRoleIsPostedAsAPosterOnceEachPartIsPicked() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/bbs/newUserPost"));
        ViewGroup types = page.findViewById(R.id.typeContainer);
        ViewGroup form = page.findViewById(R.id.contentLayout);
        Screens.await(() -> types.getChildCount() == 3);
        types.getChildAt(2).performClick();
        Screens.await(() -> Screens.texts(form).contains("夜猫子"));
        Screens.find(form, "甜妹").performClick();
        Screens.find(form, "酷哥").performClick();
        Screens.find(form, "唱歌").performClick();
        page.findViewById(R.id.submitView).performClick();
        Screens.await(() -> "请完成你的人设选择哦~".equals(ShadowToast.getTextOfLatestToast()));

        JSONArray posts = ApiServer.local().store().list("posts");
        int before = posts.size();
        Screens.find(form, "夜猫子").performClick();
        page.findViewById(R.id.submitView).performClick();
        try {
            Screens.await(() -> page.isFinishing());
            JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
            assertEquals(BOB_UID, newest.getIntValue("uid"));
            assertEquals("今日人设~", newest.getString("text"));
            assertEquals(1, newest.getJSONArray("images").size());
        } finally {
            synchronized (ApiServer.local().store()) {
                while (posts.size() > before) {
                    posts.remove(posts.size() - 1);
                }
            }
        }
    }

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
        Screens.await(() -> ((EditText) mood.findViewById(R.id.contentEdit)).getText().length() > 0
                && states.getChildAt(0).isSelected());
    }
}
