/*
 * Tests the group category page and the battle token page, each after logging in from the launcher
 * with Bob's number. Pages are opened by route or by class, and their visible text is read through
 * the Screens helpers. The group tests check the list's order, the GroupChat start a row tap
 * makes, and a group's creation through GroupEditActivity up to its chat. The battle token tests
 * claim a reward, open and close the rules, and count the main fragment after recreation. Changes
 * to the local ApiServer store are undone in finally blocks while holding the store's lock.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import one.activity.HeroBattleTokenActivity;
import one.groupcategory.GroupEditActivity;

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

import ActivityManager2.ActivityStack;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.chat.ui.group.GroupChat;
import me.gardavo.venus.module.common.ui.fragment.HeroBattleTokenAFragment;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/**
 * The group category page (a child's public groups, a group created from there) and the battle token page, opened as
 * the code opens them, as Bob (10002).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupCategoryAndBattleTokenTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void groupCategoryListsAChildsPublicGroupsMostMembersFirstAndATapOpensTheGroupChat() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(home, TheRouter.build("/chat/groupCategory"));
        View root = page.getWindow().getDecorView();
        Screens.awaitFrames(() -> Screens.texts(root).contains("王者上分车"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("群分类 ") && shown.contains("游戏 兴趣 ") && shown.contains("王者荣耀 和平精英 "));
        // Checks that the 120-member group comes before the 36-member one. If the second label
        // were absent, its indexOf would be -1 and the assertion would fail.
        assertTrue(shown, shown.indexOf("王者上分车 120人") < shown.indexOf("峡谷开黑群 36人"));
        assertFalse(shown, shown.contains("内部测试群"));

        ((View) Screens.find(root, "王者上分车").getParent()).performClick();
        Intent started = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(GroupChat.class.getName(), started.getComponent().getClassName());
        assertEquals("70002", started.getStringExtra("groupId"));
    }

    @Test
    public void battleTokenClaimsAReachedLevelsRewardOnceAndBackClosesTheRulesFirst() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(home, TheRouter.build("/hero/battleToken"));
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(root).contains("Lv.2 "));
        // Here the latest dialog is the season guide. Keeping it lets the wait after the claim
        // tell a new dialog from it.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(guide.getWindow().getDecorView()).contains("新赛季战令开启"));
        Screens.tap(guide, "知道了");
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("经验 150/300 ") && shown.contains("Lv.3 限定座驾×1 "));
        // Lv.1 and Lv.2 are reached: each has its claim button; Lv.3 has none.
        assertEquals(shown, 2, shown.split("领取", -1).length - 1);

        Screens.find(root, "领取").performClick();
        // Waits for a dialog other than the guide that is showing: the reward dialog the claim
        // opens.
        Screens.await(() -> ShadowDialog.getLatestDialog() != guide && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("恭喜获得 战令头像框×1"));
        // One claim button should remain. With limit -1, split keeps trailing empty pieces, so
        // "x领取" gives ["x", ""] and counts as one.
        Screens.await(() -> Screens.texts(root).split("领取", -1).length - 1 == 1);

        page.findViewById(R.id.tv_rule).performClick();
        Screens.await(() -> Screens.texts(root).contains("做任务得经验"));
        // With the rules shown, back only hides them and the page stays open.
        page.onBackPressed();
        Screens.await(() -> !Screens.texts(root).contains("做任务得经验"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void theBattleTokenPageRecreatedAfterARotationHoldsOneMainPage() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(home, TheRouter.build("/hero/battleToken"));
        // The finally block resets the guide flag even when an assertion fails.
        try {
            Screens.await(() -> Screens.texts(page.getWindow().getDecorView()).contains("Lv.2 "));
            // the screen rotates: Android recreates the page from its saved state
            page.recreate();
            // Waits for both the old instance to be destroyed and the new one to be registered in
            // ActivityStack.
            Screens.await(() -> page.isDestroyed() && ActivityStack.findActivity(HeroBattleTokenActivity.class) != null);
            FragmentActivity again = (FragmentActivity) ActivityStack.findActivity(HeroBattleTokenActivity.class);
            // The count must be exactly 1: a restored main fragment plus a newly added one would
            // give 2.
            assertEquals(1, again.getSupportFragmentManager().getFragments().stream()
                    .filter(fragment -> fragment instanceof HeroBattleTokenAFragment).count());
        } finally {
            // the season's guide shows once a user: the page's other test sees it as a first opening
            synchronized (ApiServer.local().store()) {
                ApiServer.local().store().list("heroBattleTokenUsers").getJSONObject(0).remove("guideShown");
            }
        }
    }

    @Test
    public void groupCreatedFromTheCategoryPageNeedsItsPictureAndOpensItsChatWithTheMakerAsOwner() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity category = Screens.open(home, TheRouter.build("/chat/groupCategory"));
        // The title bar's right icon is the create entry; its click starts GroupEditActivity.
        rightIcon(category.findViewById(R.id.title_bar)).performClick();
        Intent started = Shadows.shadowOf(category).getNextStartedActivity();
        assertEquals(GroupEditActivity.class.getName(), started.getComponent().getClassName());
        Activity edit = Screens.open(started);
        ((TextView) edit.findViewById(R.id.NAME_EDIT_TEXT)).setText("周五开黑");
        // Clears earlier toasts so the wait below matches only the toast from this confirm.
        ShadowToast.reset();
        edit.findViewById(R.id.CONFIRM_BUTTON).performClick();
        // Without a picture, the confirm is refused with this toast.
        Screens.await(() -> "请上传头像".equals(ShadowToast.getTextOfLatestToast()));

        File picture = new File(edit.getCacheDir(), "group.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 8×8 PNG into the cache so the path handed to the page names an
            // existing image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((GroupEditActivity) edit).onActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("crop_image", picture.getPath()));
        // Waits for the upload's loading dialog to close before confirming again.
        Screens.await(() -> !((BaseActivity) edit).getLoadingDialog().isShowing());
        // The list is fetched before the confirm so the finally block can clear it even if a later
        // step fails.
        JSONArray groups = ApiServer.local().store().list("createdGroups");
        try {
            edit.findViewById(R.id.CONFIRM_BUTTON).performClick();
            Screens.await(() -> edit.isFinishing());
            JSONObject group = groups.getJSONObject(0);
            assertEquals("周五开黑", group.getString("groupName"));
            // The maker, 10002, is the sole member, with groupRank 1.
            assertEquals("[{\"uid\":10002,\"groupRank\":1}]", group.getJSONArray("members").toJSONString());
            Activity chat = Screens.next(edit.getApplication());
            assertEquals(GroupChat.class, chat.getClass());
            // The opened chat must be the group just stored, matched by its groupId.
            assertEquals(group.getString("groupId"), ((GroupChat) chat).getGroupId());
            Screens.await(() -> Screens.texts(chat.getWindow().getDecorView()).contains("周五开黑"));
        } finally {
            synchronized (ApiServer.local().store()) {
                groups.clear();
            }
        }
    }

    /** The title bar's right icon (the last icon that takes taps: the back icon comes first). */
    private static View rightIcon(View bar) {
        View found = null;
        // The view itself counts only as a visible ImageView with a click listener, and any match
        // among its descendants replaces it.
        if (bar instanceof ImageView && bar.getVisibility() == View.VISIBLE && bar.hasOnClickListeners()) {
            found = bar;
        }
        if (bar instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) bar).getChildCount(); i++) {
                View inner = rightIcon(((android.view.ViewGroup) bar).getChildAt(i));
                // A match in a later child replaces an earlier one. With the back icon at child 0
                // and another icon at child 2, the result is child 2; a child with no match keeps
                // the earlier result.
                found = inner != null ? inner : found;
            }
        }
        // Null when nothing in the tree matches.
        return found;
    }
}
