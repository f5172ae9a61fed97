/*
 * Robolectric tests that open pages of the user, forum and lover parts, either by a TheRouter
 * route or by an explicit intent, each from a session made by Screens.logInFromLauncher. They then
 * check what each page shows, what it toasts, or whether it finishes. Every test starts with the
 * session and the IM login state cleared and ends with all screens closed, so no page or signed-in
 * user carries from one test to the next. Content that arrives after a page opens is checked
 * through Screens.await rather than by a single assertion.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildFragment;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.bindphone.MineMoreActivity;

/**
 * Routes of the user, forum and lover parts: each opens its page from its caller or by the route.
 */
@RunWith(RobolectricTestRunner.class)
public class UserBbsLoverRoutesTest {
    /**
     * The login every test here uses; Screens.logInFromLauncher returns the home activity that
     * later screens are opened from.
     */
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        // The session, the IM manager's login and ImManager's logging-in flag are all reset, so a
        // login left by an earlier test cannot leak into this one.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // Closing every screen after each test means the next test starts with no open activities.
        Screens.closeAll();
    }

    /** The more page's 新手任务 opens /user/task: the new user tasks. */
    @Test
    public void theNoviceTaskEntryOpensTheNewUserTasks() throws Exception {
        // The more page is opened by an explicit intent built on the logged-in home activity, not
        // by a route.
        Activity more = Screens.open(new Intent(Screens.logInFromLauncher(BOB), MineMoreActivity.class));
        more.findViewById(R.id.noviceTaskLayout).performClick();
        // The click starts the task page without handing it back, so Screens.next takes the next
        // activity the application started.
        Activity tasks = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals("one.bindphone.NewUserTaskActivity", tasks.getClass().getName());
        View page = tasks.getWindow().getDecorView();
        // The whole decor view is read, and the check is awaited because the task row fills in
        // after the page opens.
        Screens.await(() -> Screens.texts(page).contains("完善资料 (1/1) 金币×20 领取"));
    }

    /** The report dialog's manual feedback route is the feedback page. */
    @Test
    public void manualFeedbackIsTheFeedbackPage() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/user/manualFeedback"));
        View types = page.findViewById(R.id.type_list);
        Screens.await(() -> Screens.texts(types).contains("账号问题"));
        // Comparing the trimmed full text of the type list fixes both the four types and their
        // order.
        assertEquals("功能异常 充值问题 账号问题 产品建议", Screens.texts(types).trim());
    }

    @Test
    public void exchangeGiftDetailListsTheUsersGiftExchanges() throws Exception {
        Activity record = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/user/exchangeGiftDetail"));
        View page = record.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("玫瑰 ×10"));
        // The shown text is the assertion message, so the page contents appear in the failure if
        // the excluded gift is listed.
        assertTrue(Screens.texts(page), !Screens.texts(page).contains("跑车"));
    }

    @Test
    public void voiceUnblockApplyIsRefusedWithoutItsContent() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/lover/voiceUnblockApply"));
        page.findViewById(R.id.submitButton).performClick();
        // A submit with nothing filled in must only toast this refusal.
        Screens.await(() -> "请完成所有内容后再提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void videoTrimmerOpensOnTheVideoItIsGiven() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        File video = new File(home.getCacheDir(), "clip.mp4");
        // createNewFile returns false when the file is left from an earlier run, so exists()
        // accepts that case too.
        assertTrue(video.createNewFile() || video.exists());
        // Registers a duration of 10000 ms for this path with Robolectric's retriever shadow, so
        // reading the clip's metadata finds a length.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        Activity page = Screens.open(home, TheRouter.build("/bbs/videoTrimmer").withString("INTENT_VIDEO_PATH", video.getAbsolutePath()));
        // a page without its video says so and closes
        assertEquals("one.bbs.VideoTrimActivity", page.getClass().getName());
        // The latest toast is the failure message, so an error toast shown before a close appears
        // in the report.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), !page.isFinishing());
    }

    @Test
    public void videoTrimmerWithoutItsVideoSaysSoAndCloses() throws Exception {
        // Unlike the test above, no INTENT_VIDEO_PATH extra is given.
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/bbs/videoTrimmer"));
        assertEquals("视频文件不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    /** A tribe's users: K歌部落's members with its chief. */
    @Test
    public void tribeUserListsTheTribesMembers() throws Exception {
        // tribeId and tribeName travel as route extras; for tribe 501 the member list is expected
        // to show Alice.
        Activity page = Screens.open(Screens.logInFromLauncher(BOB), TheRouter.build("/bbs/TribeUser")
                .withInt("tribeId", 501).withString("tribeName", "K歌部落"));
        View members = page.findViewById(R.id.tribe_settings_members);
        Screens.await(() -> Screens.texts(members).contains("Alice"));
    }

    /** The forum's post list, made by its route and shown in a page: the posts from the server. */
    @Test
    public void detailChildFragmentListsThePosts() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // createFragment builds the fragment from the route with no activity; the instanceof
        // check's message shows what came back, null included.
        Fragment posts = TheRouter.build("/bbs/DetailChildFragment").withString("fromType", "FROM_BBS_EMOTION_LBS").createFragment();
        assertTrue(String.valueOf(posts), posts instanceof BBSDetailChildFragment);
        // The fragment needs a host activity, opened by class name with the home activity as the
        // package context.
        FragmentActivity host = (FragmentActivity) Screens.open(new Intent().setClassName(home, "one.activity.FragmentHostActivity"));
        // commitNow adds the fragment at once rather than on a later looper pass, before the await
        // reads its view.
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, posts).commitNow();
        Screens.await(() -> Screens.texts(posts.getView()).contains("Who wants to sing tonight?"));
    }
}
