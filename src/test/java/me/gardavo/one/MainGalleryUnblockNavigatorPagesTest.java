/*
 * Robolectric tests that log in from the launcher as Bob, open one routed page each and drive it
 * with clicks, reading the results back from toasts, views and ActivityResultStore. Data enters
 * each page through the route's extras, such as the picked photos or the friend's uid. The chat
 * record test first has Alice send a text on the shared IM client and then returns the client to
 * Bob. Each test starts with no session and ends with every screen closed, so a test's login and
 * lookups never meet what an earlier test left.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedList;
import java.util.List;

import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.ActivityResultStore;
import one.activity.AlbumActivity;
import one.activity.GalleryPreviewActivity;

/**
 * Pages of the login and main part, each opened as the code opens it after logging in from the launcher as
 * Bob (10002): the gallery's preview of the picked photos, the self-service unblocking, the new-user navigator's
 * tasks, the chat record with a user.
 */
@RunWith(RobolectricTestRunner.class)
public class MainGalleryUnblockNavigatorPagesTest {

    @Before
    public void nobodyLoggedIn() {
        // The session, the IM login and the logging-in flag are all reset, so logInFromLauncher
        // runs the full login in every test, whatever the previous test did.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // Closing every screen after each test keeps one test's activities out of the next test's
        // screen lookups.
        Screens.closeAll();
    }

    @Test
    public void galleryPreviewUnpicksAndPicksPhotosAndRefusesToConfirmNone() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // Only each item's path is set, and the list order is the preview's page order: page 0 is
        // a.jpg and page 1 is b.jpg, which is why picked.get(1) is checked at the end.
        LinkedList<AlbumActivity.ImageItem> picked = new LinkedList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            AlbumActivity.ImageItem item = new AlbumActivity.ImageItem();
            item.path = home.getCacheDir() + "/" + name;
            picked.add(item);
        }
        // as the gallery's preview button opens it, with the photos picked there
        GalleryPreviewActivity page = (GalleryPreviewActivity) Screens.open(home,
                TheRouter.build("/basecommon/galleryPreview").withSerializable("photos", picked));
        TextView confirm = page.findViewById(R.id.tvConfirm);
        // The confirm label ends with "(picked/total)", and it reads (2/2) because both photos
        // arrive already picked.
        Screens.await(() -> confirm.getText().toString().endsWith("(2/2)"));

        // The index text on page 0 unpicks a.jpg, so 2/2 becomes 1/2.
        page.getPreviewBar().indexText.performClick();
        assertTrue(confirm.getText().toString(), confirm.getText().toString().endsWith("(1/2)"));
        // The test moves to page 1 and unpicks b.jpg as well, which leaves 0/2.
        page.getBinding().viewPager.setCurrentItem(1);
        page.getPreviewBar().indexText.performClick();
        assertTrue(confirm.getText().toString(), confirm.getText().toString().endsWith("(0/2)"));
        // Toasts are reset so that the wait below can only match a toast raised by this confirm
        // click.
        ShadowToast.reset();
        confirm.performClick();
        String none = page.getString(R.string.base_gallery_no_photo_selected);
        Screens.await(() -> none.equals(ShadowToast.getTextOfLatestToast()));
        // Confirming with nothing picked shows the toast and keeps the page open.
        assertTrue(!page.isFinishing());

        // The select icon picks b.jpg again, so the count becomes 1/2 and confirm hands back
        // exactly that one item.
        page.getPreviewBar().selectIcon.performClick();
        confirm.performClick();
        // The page returns the picked list in ActivityResultStore under "photos_return". The
        // single item must have b.jpg's path.
        List<AlbumActivity.ImageItem> back = ActivityResultStore.take("photos_return");
        assertEquals(1, back.size());
        assertEquals(picked.get(1).path, back.get(0).path);
        // A confirm with at least one photo picked finishes the page.
        Screens.await(page::isFinishing);
    }

    @Test
    public void selfServiceUnblockingReportsTheRefusedFaceCheckAndHoldsTheNextTryForAMinute() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(home, TheRouter.build("/realcommon/selfServiceUnblocking"));
        ShadowToast.reset();
        // The first submit asks the server to start a face check.
        page.findViewById(R.id.submitButton).performClick();
        // no identity service here: the server starts no face check, and the page shows its form again
        Screens.await(() -> "人脸认证暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the form stays visible, so the user can submit again from the same
        // page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.formView).getVisibility());

        // The second submit comes straight after the first, with no time advanced in between, so
        // it falls inside the 60-second gap that the toast names.
        page.findViewById(R.id.submitButton).performClick();
        Screens.await(() -> "每次申请需要间隔60秒哦~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theNavigatorPageListsTheConchTasksWithTheFriendAndMarksOneTheImReportsDone() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // as the chat's navigator bar opens it, with the chat friend
        Activity page = Screens.open(home, TheRouter.build("/chat/newNavigator").withInt("friendUid", 10001));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The rows are read from the list's laid-out children, so the wait is on the child count,
        // which is two tasks for this pair.
        Screens.awaitFrames(() -> list.getChildCount() == 2);
        // Row 0, the greeting task, is already done. Row 1, the chat task, starts at 3/10 and is
        // in progress.
        assertTrue(Screens.texts(list), Screens.texts(list.getChildAt(0)).contains("互相打个招呼") && Screens.texts(list.getChildAt(0)).contains("已完成"));
        View talk = list.getChildAt(1);
        assertTrue(Screens.texts(talk), Screens.texts(talk).contains("3/10") && Screens.texts(talk).contains("进行中"));

        // The IM's completion report reaches the page through the LiveDataBus. taskId 2 is the
        // second row, which jumps from 3/10 to 10/10 and is marked done.
        IMMatchRelationPb.IMNavigatorConchTaskComplete done = new IMMatchRelationPb.IMNavigatorConchTaskComplete();
        done.taskId = 2;
        LiveDataBus.getInstance().with(LiveDataBus.NAVIGATOR_TASK_COMPLETE).postValue(done);
        Screens.awaitFrames(() -> Screens.texts(list.getChildAt(1)).contains("10/10") && Screens.texts(list.getChildAt(1)).contains("已完成"));
    }

    @Test
    public void theChatRecordPageShowsTheRecordsKeptWithAUser() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // Bob's IM login must have finished before the client switches to Alice, so the two logins
        // do not overlap.
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        // To leave a record between the two, Alice (10001) logs in on the same IM client and sends
        // Bob a C2C text. autoLogin then puts Bob back.
        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), "拉黑前的消息", null, null);
        ImManager.autoLogin();
        // The wait holds until Bob is logged in again and the local chat database has stored
        // Alice's text under 10001.
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn()
                && ChatDbManager.findHistories("10001", -1, 0).stream()
                        .anyMatch(h -> String.valueOf(h.content).contains("拉黑前的消息")));

        // The record page is opened by route with the friend's uid, as for the navigator page.
        Activity page = Screens.open(home, TheRouter.build("/chat/blacklistChatRecord").withInt("friendUid", 10001));
        android.widget.ListView list = page.findViewById(R.id.listView);
        // earlier texts of the two may fill the screen: each row of the list is read
        Screens.awaitFrames(() -> {
            // getView with a null convertView builds each row fresh, so rows that are not on
            // screen are checked too.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (Screens.texts(list.getAdapter().getView(i, null, list)).contains("拉黑前的消息")) {
                    return true;
                }
            }
            return false;
        });
    }
}
