package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import stubs.server.ApiServer;

/**
 * The forum's other editors: the love post editor, the find-buddy card and game card edit pages; the tribe upgrade
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class BbsPages3Test {
    private static final String BOB = "13800000002";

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

    private static View lastChild(View group) {
        return ((android.view.ViewGroup) group).getChildAt(((android.view.ViewGroup) group).getChildCount() - 1);
    }

    private static void awaitToast(String text) throws InterruptedException {
        Screens.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Takes the cards Bob saved off again: one server serves the whole run. */
    private static void dropCards(String list) {
        JSONArray cards = ApiServer.local().store().list(list);
        synchronized (ApiServer.local().store()) {
            cards.removeIf(c -> ((JSONObject) c).getIntValue("uid") == 10002);
        }
    }

    @Test
    public void findBuddyCardIsSavedOnceItHasItsTextAndAPicture() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/bbs/findBuddyCardEdit").withString("gameId", "1"));
        Screens.await(() -> "交友目的*".contentEquals(((android.widget.TextView) page.findViewById(R.id.purposeLabel)).getText()));
        View submit = page.findViewById(R.id.submitButton);
        ((EditText) page.findViewById(R.id.contentEdit)).setText("晚上一起上分");
        assertTrue(!submit.isEnabled());

        File picture = new File(home.getCacheDir(), "card.png");
        BbsPages2Test.galleryHolds(picture);
        lastChild(page.findViewById(R.id.imageParent)).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.album).performClick();
        Intent album = Shadows.shadowOf(page).getNextStartedActivity();
        LinkedList<AlbumActivity.ImageItem> picked = new LinkedList<>();
        AlbumActivity.ImageItem item = new AlbumActivity.ImageItem();
        item.path = picture.getAbsolutePath();
        picked.add(item);
        ActivityResultStore.put("photos_return", picked);
        Shadows.shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent());
        assertTrue(submit.isEnabled());
        submit.performClick();
        try {
            awaitToast("保存成功");
            JSONObject card = ApiServer.local().store().list("buddyCards").getJSONObject(0);
            assertEquals(10002, card.getIntValue("uid"));
            assertEquals("晚上一起上分", card.getString("content"));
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
            assertEquals("[11]", card.getJSONArray("areaIds").toJSONString());
            assertEquals("[22]", card.getJSONArray("rankIds").toJSONString());
        } finally {
            dropCards("gameCards");
        }
    }

    /** Taps the option of this name in the option dialog that shows (it may load its options first). */
    private static void pickInDialog(String name) throws InterruptedException {
        View[] option = new View[1];
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (option[0] = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name)) != null);
        option[0].performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tribeUpgradeShowsTheLevelsLowestFirst() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, TribeUpgradeActivity.class));
        RecyclerView list = page.findViewById(R.id.RECYCLER_VIEW);
        Screens.await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertTrue(Screens.texts(list.getChildAt(0)).startsWith("Lv.1 创建部落 "));
    }
}
