package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

import me.gardavo.venus.base.model.music.MusicBean;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.PermissionUtil;
import one.dislike.MusicMainActivity;
import one.dislike.MusicRecordActivity;
import stubs.server.ApiServer;

/** The grab song pages of the user part (one.dislike): adding a song with its halves recorded, the lyric editor, the user's
 * added songs and their dislikes. */
@RunWith(RobolectricTestRunner.class)
public class UserGrabSongPagesTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        ApiServer.startLocal();
    }

    @After
    public void screensClosed() {
        Screens.closeAll();
        // the record page marks the review results seen: as seeded again
        for (Object o : ApiServer.local().store().list("grabSongs")) {
            ((JSONObject) o).put("seen", 0);
        }
    }

    /** The next screen the app starts (intents that name no screen, such as the system's, passed over). */
    private static Intent nextStarted() throws Exception {
        Intent[] started = new Intent[1];
        Screens.await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        return started[0];
    }

    /** The last toast, once the toasts posted have shown. */
    private static String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets the page's guard against fast repeated taps pass. */
    private static void later() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Bob adds a grab song: recording is refused before a song is chosen and before the half's lyric is typed; with both,
     * the record page opens on that lyric, where a recording made and confirmed comes back as the half's panel (length,
     * delete), and deleting it shows the record button again.
     */
    @Test
    public void aSongsHalfIsRecordedOnTheRecordPage() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getBasePermissions());
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/music/grabAdd"));
        assertEquals("one.dislike.MusicMainActivity", page.getClass().getName());
        View upperControl = page.findViewById(R.id.upperControl);
        upperControl.performClick();
        assertEquals("请完成上面所有的选项后再录制", toast());

        // the song picker's answer (its page is in no file)
        MusicBean song = new MusicBean();
        song.songName = "晚风";
        song.singerName = "林一";
        Shadows.shadowOf(page).callOnActivityResult(MusicMainActivity.REQUEST_MUSIC_SELECT, Activity.RESULT_OK,
                new Intent().putExtra("music", song));
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("晚风 林一"));
        later();
        upperControl.performClick();
        assertEquals("请输入上半段歌词", toast());

        ((EditText) page.findViewById(R.id.upperLyricEdit)).setText("晚风吹过山岗");
        later();
        upperControl.performClick();
        Intent started = nextStarted();
        Activity recorder = Screens.open(started);
        assertEquals("one.dislike.MusicAudioRecordActivity", recorder.getClass().getName());
        View root = recorder.getWindow().getDecorView();
        assertTrue(Screens.texts(root).contains("晚风吹过山岗 0s 点击录音"));
        assertFalse(recorder.findViewById(R.id.btnConfirm).isEnabled());
        recorder.findViewById(R.id.btnRecord).performClick();
        assertTrue(Screens.texts(root).contains("录音中..."));
        recorder.findViewById(R.id.btnRecord).performClick();
        assertTrue(Screens.texts(root).contains("点击播放试听"));
        recorder.findViewById(R.id.btnConfirm).performClick();
        assertTrue(recorder.isFinishing());

        Shadows.shadowOf(page).receiveResult(started, Shadows.shadowOf(recorder).getResultCode(),
                Shadows.shadowOf(recorder).getResultIntent());
        ShadowLooper.idleMainLooper();
        View panel = page.findViewById(R.id.upperPanel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, upperControl.getVisibility());
        assertTrue(Screens.texts(panel), Screens.texts(panel).matches("\\d+\\.0s 删除 "));
        Screens.find(panel, "删除").performClick();
        assertEquals(View.VISIBLE, upperControl.getVisibility());
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** The lyric editor, as its opener hands it a lyric: one line is refused, three lines go back to the opener. */
    @Test
    public void lyricEditorTakesTwoToFiveLines() throws Exception {
        Activity main = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(new Intent(main, one.dislike.MusicEditActivity.class).putExtra("type", 1).putExtra("text", "第一句"));
        View root = page.getWindow().getDecorView();
        EditText input = page.findViewById(R.id.lyricsInput);
        assertTrue(Screens.texts(root).contains("编辑歌词"));
        assertEquals("第一句", input.getText().toString());
        Screens.find(root, "完成").performClick();
        assertEquals("歌词最低输入2句，最高5句，句间请使用换行符", toast());
        assertFalse(page.isFinishing());

        input.setText("第一句\n第二句\n第三句\n");
        Screens.find(root, "完成").performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
        assertEquals("第一句\n第二句\n第三句", Shadows.shadowOf(page).getResultIntent().getStringExtra("text"));
    }

    /**
     * Bob's dislike page: the head counts the dislikes of all his songs, then his songs most disliked first with the
     * reasons; his unseen review results mark the record entry, which opens his record page.
     */
    @Test
    public void dislikesOfBobsSongsAndTheRecordEntry() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/music/grabDislike"));
        assertEquals("one.dislike.MusicDislikeActivity", page.getClass().getName());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.await(() -> Screens.texts(list).contains("山海"));
        String shown = Screens.texts(list);
        assertTrue(shown, shown.startsWith("你的歌曲共被踩3次 晚风 林一 被踩2次 跑调了、不喜欢这首歌 山海 苏北 被踩1次 跑调了"));
        assertFalse(shown, shown.contains("海边"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.grabRecordBadge).getVisibility());

        page.findViewById(R.id.grabRecordEntry).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.grabRecordBadge).getVisibility());
        assertEquals("one.dislike.MusicRecordActivity", Screens.open(nextStarted()).getClass().getName());
    }

    /** Bob's added songs: the counts by review state, newest first; the filter's 审核不通过 keeps the refused one with why. */
    @Test
    public void recordPageCountsAndFiltersBobsSongs() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/music/grabRecord"));
        View root = page.getWindow().getDecorView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.await(() -> Screens.texts(list).contains("晚风"));
        assertTrue(Screens.texts(root), Screens.texts(root).contains("共上传4首 全部 2首 已通过 1首 审核中 1首 未通过"));
        String rows = Screens.texts(list);
        assertTrue(rows, rows.indexOf("星河") < rows.indexOf("旧时光") && rows.indexOf("旧时光") < rows.indexOf("山海")
                && rows.indexOf("山海") < rows.indexOf("晚风") && !rows.contains("海边"));

        page.findViewById(R.id.filterButton).performClick();
        View popup = ((MusicRecordActivity) page).getPopupWindow().getContentView();
        Screens.find(popup, "审核不通过").performClick();
        Screens.await(() -> !Screens.texts(list).contains("晚风"));
        assertTrue(Screens.texts(list), Screens.texts(list).contains("旧时光 审核不通过：录音不清晰 陈默"));
        assertTrue(Screens.texts(root).contains("共上传4首 审核不通过"));
    }
}
