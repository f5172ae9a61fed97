/*
 * Robolectric tests of the dating room's two modes against the local ApiServer store. The first
 * test edits room 20001's stored record into role-play dating, enters the room as uid 10002,
 * applies to go up and picks a role, then checks the wait list and the role map on the record
 * before it restores the record. The second test hosts AnonWaitUploadRoleFragment in
 * FragmentHostActivity and presses submit after each step: with no image, with an image but no
 * role, then with both. Afterwards it checks the newest stored upload. Setup and teardown are
 * handed to a VoiceRoomTest instance.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedList;

import me.gardavo.venus.module.room.ui.fragment.AnonWaitUploadRoleFragment;
import me.venus.base.util.ActivityResultStore;
import one.activity.AlbumActivity;
import one.activity.FragmentHostActivity;
import stubs.server.ApiServer;

/** The dating room's modes: the role-play dating's float, and the anonymous dating's role upload page. */
@RunWith(RobolectricTestRunner.class)
public class RoomDatingTest {
    private static final String BOB = "13800000002";
    /**
     * The VoiceRoomTest instance supplies the before and after steps, so these tests start and end
     * the same way as that class's tests.
     */
    private final VoiceRoomTest rooms = new VoiceRoomTest();

    @Before
    public void nobodyLoggedIn() {
        rooms.nobodyLoggedIn();
    }

    @After
    public void processEnds() {
        rooms.processEnds();
    }

    @Test
    public void aGuestOfTheRolePlayDatingGoesUpWithTheRoleHeChooses() throws Exception {
        // The room's stored record is edited in place, and get() throws if room 20001 is missing,
        // which fails the test.
        JSONObject dating = (JSONObject) ApiServer.local().store().list("rooms").stream()
                .filter(o -> "20001".equals(((JSONObject) o).getString("roomId"))).findFirst().get();
        // roomType 7 together with datingRolePlayMode puts the room in role-play dating, and
        // finally puts roomType back to 1 and removes every key the test added or caused.
        dating.put("roomType", 7);
        dating.put("datingRolePlayMode", true);
        try {
            Activity page = VoiceRoomTest.enter(Screens.logInFromLauncher(BOB), "Evening songs");
            View root = page.getWindow().getDecorView();
            // A one-element array lets the lambda keep the view it found.
            View[] apply = new View[1];
            Screens.await(() -> (apply[0] = Screens.find(root, "dating apply")) != null);
            ((View) apply[0].getParent()).performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(ShadowDialog.getLatestDialog(), "申请上麦");
            // the role choice comes instead of the plain application
            Screens.await(() -> Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阳光少年") != null);
            // Applying alone puts no one on the wait list; only picking a role does.
            assertTrue(dating.getJSONArray("datingWaitList") == null || dating.getJSONArray("datingWaitList").isEmpty());
            Screens.tap(ShadowDialog.getLatestDialog(), "阳光少年");
            Screens.await(() -> dating.getJSONArray("datingWaitList").contains(10002));
            // The role picked here is stored under key "4", the same role id the upload test
            // expects for this role.
            assertEquals(10002, dating.getJSONObject("rolePlayRoles").getIntValue("4"));
        } finally {
            dating.put("roomType", 1);
            dating.remove("datingRolePlayMode");
            dating.remove("datingWaitList");
            dating.remove("rolePlayRoles");
        }
    }

    @Test
    public void aRoleIsUploadedWithItsImageOnceBothAreChosen() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, FragmentHostActivity.class)
                .putExtra("CNAME", AnonWaitUploadRoleFragment.class.getName()));
        ViewGroup roles = page.findViewById(R.id.role_layout);
        // the role input, then the server's roles of Bob's sex
        Screens.await(() -> roles.getChildCount() == 3);
        assertEquals("霸道总裁 阳光少年 ", Screens.texts(roles.getChildAt(1)) + Screens.texts(roles.getChildAt(2)));
        page.findViewById(R.id.btn_submit).performClick();
        // Submitting before any image is chosen gives the image-format toast.
        awaitToast("请上传png、jpg格式，尺寸小于1M以内的正方形图片");

        page.findViewById(R.id.iv_image).performClick();
        // The album is not run: the test only checks that the click started AlbumActivity.
        Intent album = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        File picture = new File(home.getCacheDir(), "role.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The 200 by 200 PNG is square, as the toast asks.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LinkedList<AlbumActivity.ImageItem> picked = new LinkedList<>();
        AlbumActivity.ImageItem item = new AlbumActivity.ImageItem();
        item.path = picture.getAbsolutePath();
        picked.add(item);
        // The picked image is stored under "photos_return" before the result is delivered, so it
        // is already there when the fragment handles the result.
        ActivityResultStore.put("photos_return", picked);
        for (Fragment fragment : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AnonWaitUploadRoleFragment) {
                // The result is delivered by hand to each hosted AnonWaitUploadRoleFragment,
                // because AlbumActivity never ran.
                fragment.onActivityResult(7302, Activity.RESULT_OK, new Intent());
            }
        }
        page.findViewById(R.id.btn_submit).performClick();
        // With an image but no role chosen, submit asks for a role.
        awaitToast("请选择角色");

        // Child 2 is the second server role, which gives roleId 4 and that role's name as the
        // nickname in the checks below.
        roles.getChildAt(2).performClick();
        page.findViewById(R.id.btn_submit).performClick();
        awaitToast("上传成功~");
        JSONArray uploads = ApiServer.local().store().list("anonRoleUploads");
        // The last entry in the list is the upload this submit just made.
        JSONObject upload = uploads.getJSONObject(uploads.size() - 1);
        assertEquals(10002, upload.getIntValue("uid"));
        assertEquals(4, upload.getIntValue("roleId"));
        assertEquals("阳光少年", upload.getString("nickname"));
        assertTrue(upload.getString("imgUrl").length() > 0);
        // A successful upload finishes the page.
        assertTrue(page.isFinishing());
    }

    /**
     * Polls until the latest toast's text equals the given text.
     */
    private static void awaitToast(String text) throws InterruptedException {
        Screens.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
