package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.LoginRes;
import one.bindphone.UserOtherSongListActivity;
import stubs.server.ApiServer;

/**
 * Pages of the user part: the user's own song list and another user's, a singer's album page and sing cabaret, a
 * relation's sign-in record.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSongListAndAlbumTest {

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
    }

    /** The row of the list that shows this text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Bob's song list shows his song and its count; an empty name is not added; a song added by name shows, and a long
     * press on it deletes it once confirmed.
     */
    @Test
    public void mySongListAddsAndDeletesASong() throws Exception {
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/mySongList"));
            assertEquals("one.bindphone.UserMySongListActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            RecyclerView list = page.findViewById(R.id.songListView);
            Screens.await(() -> row(list, "Blue Moon") != null);
            assertTrue(Screens.texts(root), Screens.texts(root).contains("共1首"));

            page.findViewById(R.id.addSongView).performClick();
            Screens.await(() -> "请输入歌曲名称".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) page.findViewById(R.id.addSongEditView)).setText("Hey Jude");
            page.findViewById(R.id.addSongView).performClick();
            Screens.await(() -> row(list, "Hey Jude") != null);
            assertTrue(Screens.texts(root), Screens.texts(root).contains("共2首"));

            row(list, "Hey Jude").performLongClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "确定");
            Screens.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
            Screens.await(() -> row(list, "Hey Jude") == null && Screens.texts(root).contains("共1首"));
        } finally {
            ApiServer.local().store().list("singerSongs").removeIf(o -> "Hey Jude".equals(((JSONObject) o).getString("songName")));
        }
    }

    /** Another user's song list (opened by its class with the user's uid): Alice's songs and her card's counts. */
    @Test
    public void otherSongListShowsTheUsersSongs() throws Exception {
        Activity page = Screens.open(new Intent(Screens.logInFromLauncher("13800000002"), UserOtherSongListActivity.class)
                .putExtra("uid", 10001));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.await(() -> row(list, "Moon River") != null && row(list, "Yesterday") != null);
        String shown = Screens.texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("共2首") && shown.contains("被点0次"));
    }

    /** Alice's phone holds two accounts: the login's account list picks hers. */
    private static Activity alice() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000001");
        ListView accounts = home.findViewById(LoginRes.IdRes.user_list);
        Screens.await(() -> accounts.getChildCount() > 1);
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (((WEUserInfo) accounts.getAdapter().getItem(i)).getUid() == 10001) {
                accounts.performItemClick(accounts.getChildAt(i), i, i);
            }
        }
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    /**
     * Alice, a singer, creates an album from her singer info's upload button: a name is needed; a background picked in
     * the background sheet and a song added, the album is saved for review and the page closes.
     */
    @Test
    public void singerCreatesAnAlbumForReview() throws Exception {
        try {
            Activity info = Screens.open(alice(), TheRouter.build("/user/singerInfo"));
            Screens.await(() -> Screens.texts(info.getWindow().getDecorView()).contains("老歌新唱"));
            info.findViewById(R.id.uploadAlbumButton).performClick();
            Activity page = Screens.next(RuntimeEnvironment.getApplication());
            assertEquals("one.bindphone.SingerUploadSongActivity", page.getClass().getName());

            page.findViewById(R.id.btnSave).performClick();
            Screens.await(() -> "请输入专辑名称".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) page.findViewById(R.id.etAlbumName)).setText("夏日歌单");
            page.findViewById(R.id.tvSelectBg).performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null
                    && Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "晚霞") != null);
            ((View) Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "晚霞").getParent()).performClick();
            ((EditText) page.findViewById(R.id.etSongName)).setText("晴天");
            page.findViewById(R.id.btnAddSong).performClick();
            assertTrue(Screens.texts(page.findViewById(R.id.llSongs)).contains("晴天"));
            page.findViewById(R.id.btnSave).performClick();
            Screens.await(() -> "已提交审核".equals(ShadowToast.getTextOfLatestToast()) && page.isFinishing());
            JSONObject saved = null;
            for (Object o : ApiServer.local().store().list("singerAlbums")) {
                if ("夏日歌单".equals(((JSONObject) o).getString("albumName"))) {
                    saved = (JSONObject) o;
                }
            }
            assertTrue(saved != null && saved.getIntValue("state") == 0 && saved.getIntValue("albumBgId") == 2
                    && saved.getJSONArray("songs").contains("晴天"));
        } finally {
            ApiServer.local().store().list("singerAlbums").removeIf(o -> "夏日歌单".equals(((JSONObject) o).getString("albumName")));
        }
    }

    /**
     * The relation sign-in record (opened by its route with the relation and the reissue cards, as the relation's task
     * rows open it): the pair's sign-ins, newest first; the title's 补卡 makes up yesterday, which the pair missed.
     */
    @Test
    public void relationSignRecordReissuesTheMissedDay() throws Exception {
        JSONObject cards = ((JSONObject) ApiServer.local().store().list("relationSigns").get(0)).getJSONObject("reissueCards");
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/relationSignRecord")
                    .withString("relationId", "1").withInt("canReissue", 1));
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(root).contains("Bob已打卡完毕，本次打卡为连续打卡第2天"));
            assertTrue(Screens.texts(root), Screens.texts(root).contains("Alice已打卡完毕，本次打卡为连续打卡第1天"));

            Screens.find(root, "补卡").performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "确认补卡");
            Screens.await(() -> "补卡成功".equals(ShadowToast.getTextOfLatestToast()));
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the page reloads half a second after the dialog closes
            String yesterday = "Bob补卡成功：" + java.time.LocalDate.now().minusDays(1).getDayOfMonth() + "号，本次为连续打卡第1天";
            Screens.await(() -> Screens.texts(root).contains(yesterday));
            assertEquals(0, cards.getIntValue("10002"));
        } finally {
            ApiServer.local().store().list("relationSignRecords").removeIf(o -> ((JSONObject) o).getIntValue("type") == 1);
            cards.put("10002", 1);
        }
    }

    /**
     * Alice, whose order room was bound 31 days ago, opens her sing cabaret from the singer info page: the room; she unbinds the room after the confirmation, and the page closes.
     */
    @Test
    public void singCabaretShowsTheRoomAndUnbindsIt() throws Exception {
        JSONObject singer = ApiServer.local().store().list("singerApplies").stream().map(o -> (JSONObject) o)
                .filter(o -> o.getIntValue("uid") == 10001).findFirst().get();
        singer.put("bindRoomId", 20001);
        singer.put("bindTime", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31));
        try {
            Activity info = Screens.open(alice(), TheRouter.build("/user/singerInfo"));
            Screens.await(() -> Screens.texts(info.getWindow().getDecorView()).contains("老歌新唱"));
            info.findViewById(R.id.singCabaretEntry).performClick();
            Activity page = Screens.next(RuntimeEnvironment.getApplication());
            assertEquals("one.bindphone.SingCabaretInfoActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(root).contains("Evening songs"));
            assertTrue(Screens.texts(root), Screens.texts(root).contains("ID:20001"));

            page.findViewById(R.id.roomBindArea).performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()) && page.isFinishing());
            assertEquals(0, singer.getIntValue("bindRoomId"));
        } finally {
            singer.put("bindRoomId", 0);
            singer.remove("bindTime");
        }
    }
}
