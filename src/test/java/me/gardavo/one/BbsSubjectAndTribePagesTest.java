/*
 * Robolectric tests of the forum's subject, tribe, privacy, shield and subject-apply pages against
 * the local ApiServer. logIn wraps Screens.logInFromLauncher; for a phone with several accounts it
 * taps the row of the given uid on the account list and returns the screen that follows. Tests
 * that change the shared store, by removing a tribe or adding a shield or an apply, undo that in
 * finally while holding the store's lock. Before each test the session and IM login are cleared;
 * after it all screens close.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.bbs.TribeChiefPermission;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.ui.fragment.BbsTribeRoomFragment;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.login.LoginRes;
import me.prilatec.refresh.PullToRefreshLayout;
import one.bbs.TribeSelectActivity;
import one.bbs.TribeSubjectCreateActivity;
import stubs.server.ApiServer;

/**
 * The forum's subject and tribe pages: a subject's page with its description, tribe and post, followed from its
 * button; the tribe choice page joining a chosen tribe; a tribe's manage page for its chief (Alice) and refused to
 * anyone else (Bob); a post's privacy choices from the server;
 * the shield page of a post, where the tribe's chief (Alice) shields it with a reason; a subject asked for in a tribe,
 * with its cover, name and introduction (none without a cover).
 */
@RunWith(RobolectricTestRunner.class)
public class BbsSubjectAndTribePagesTest {
    /**
     * Bob's phone has one account, so logIn is called with uid 0 for him.
     */
    private static final String BOB = "13800000002";
    /** Alice's phone, which her second account shares: she picks her own on the account page. */
    private static final String ALICE = "13800000001";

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
    public void subjectPageShowsItsPostAndFollows() throws Exception {
        // Uid 0 skips the account list and returns the screen after login.
        Activity home = logIn(BOB, 0);
        // navigation starts the page from home; the test takes that Intent from home's shadow and
        // opens it itself.
        TheRouter.build("/bbs/subject").withInt("id", 40001).navigation(home);
        Activity subject = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        // The subject's post showing in the pager means the page has loaded.
        Screens.await(() -> Screens.texts(subject.findViewById(BbsResources.IdRes.viewPagerId)).contains("First post here"));
        assertEquals("说说今天的心情", text(subject, BbsResources.IdRes.descriptionId));
        assertEquals("K歌部落", text(subject, BbsResources.IdRes.tribeNameId));
        TextView follow = subject.findViewById(BbsResources.IdRes.followButtonId);
        assertEquals(subject.getString(BbsResources.StringRes2.follow), follow.getText().toString());

        follow.performClick();
        // The follow request completes asynchronously, so the selected state is awaited before
        // reading the label.
        Screens.await(() -> follow.isSelected());
        assertEquals(subject.getString(BbsResources.StringRes2.followed), follow.getText().toString());
        // The store must now record uid 10002 following subject 40001.
        assertEquals(Boolean.TRUE, ApiServer.local().store().subjectFollow(10002, 40001));
    }

    @Test
    public void tribeChosenOnTheSelectPageIsJoined() throws Exception {
        Activity home = logIn(BOB, 0);
        home.startActivity(new Intent(home, TribeSelectActivity.class));
        Activity select = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        RecyclerView list = select.findViewById(BbsResources.IdRes.RECYCLER_VIEW);
        Screens.await(() -> Screens.texts(list).contains("游戏开黑"));
        String rows = Screens.texts(list);
        assertTrue(rows, rows.contains("K歌部落") && rows.contains("萌宠日常"));
        View confirm = select.findViewById(BbsResources.IdRes.CONFIRM_BUTTON);
        // Confirm stays disabled until a tribe is chosen.
        assertTrue("confirm enabled with nothing chosen", !confirm.isEnabled());

        // Chooses the second row; the store is then expected to record Bob joined to tribe "502".
        list.getChildAt(1).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        Screens.await(() -> select.isFinishing());
        assertEquals(Boolean.TRUE, ApiServer.local().store().tribeJoined(10002, "502"));
    }

    @Test
    public void tribeManageShowsTheChiefHisWeekAndRefusesOthers() throws Exception {
        // Alice's phone lists several accounts, so her uid 10001 is chosen from the list.
        Activity home = logIn(ALICE, 10001);
        // The chief permission, role 1 with assessing allowed, goes to the page as a serializable
        // extra.
        TribeChiefPermission chief = new TribeChiefPermission();
        chief.tribeRole = 1;
        chief.hasAssess = 1;
        TheRouter.build("/bbs/tribeManage").withInt("tribeId", 501).withSerializable("tribeChiefPermission", chief).navigation(home);
        Activity manage = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        RecyclerView tasks = manage.findViewById(R.id.recyclerView);
        Screens.await(() -> Screens.texts(tasks).contains("本周在部落评论"));
        // Screens.texts puts a space after each text, so the exact string includes the trailing
        // space.
        assertEquals("本周在部落发帖 0/3 本周在部落评论 0/10 ", Screens.texts(tasks));
        String data = Screens.texts(manage.findViewById(R.id.dataInclude));
        assertTrue(data, data.contains("新帖数 0.00%") && data.contains("评论数 0.00%"));

        // Closes her screens and clears her session so the second login really is Bob's.
        Screens.closeAll();
        UserSessionHelper.clear();
        Activity bob = logIn(BOB, 0);
        // Clears earlier toasts so the wait below sees only the refusal.
        ShadowToast.reset();
        // Bob opens the page with no chief permission extra, and it must refuse him.
        TheRouter.build("/bbs/tribeManage").withInt("tribeId", 501).navigation(bob);
        Activity refused = Screens.open(Shadows.shadowOf(bob).getNextStartedActivity());
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有管理权限", ShadowToast.getTextOfLatestToast());
        // A refused page leaves its task list empty.
        assertEquals("", Screens.texts(refused.findViewById(R.id.recyclerView)));
    }

    @Test
    public void privacyPageListsTheServersChoices() throws Exception {
        Activity home = logIn(BOB, 0);
        TheRouter.build("/bbs/BbsPrivacy").navigation(home);
        Activity privacy = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        RecyclerView list = privacy.findViewById(BbsResources.IdRes.recycler_view);
        // Waits until all four choices are laid out; the current one, "公开", carries the check
        // mark.
        Screens.await(() -> list.getChildCount() == 4);
        assertEquals("公开  ✓ 仅好友可见 仅自己可见 不给谁看 ", Screens.texts(list));
    }

    @Test
    public void tribePageOpensOnTheTabItIsGiven() throws Exception {
        Activity tribe = Screens.open(logIn(BOB, 0), TheRouter.build("/tribes/detail").withInt("tribeId", 501).withInt("tabIndex", 1));
        // tabIndex 1 must select pager item 1.
        assertEquals(1, ((ViewPager) tribe.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** A pull on the tribe's room tab that the server refuses (the tribe closed meanwhile) ends with its message. */
    @Test
    public void tribeRoomPullRefusedByTheServerEnds() throws Exception {
        // Tab 3 is the room tab; the wait holds until its fragment shows and has listed its room.
        Activity tribe = Screens.open(logIn(BOB, 0), TheRouter.build("/tribes/detail").withInt("tribeId", 501).withInt("tabIndex", 3));
        Screens.await(() -> Screens.shown(tribe, BbsTribeRoomFragment.class) != null
                && Screens.texts(Screens.shown(tribe, BbsTribeRoomFragment.class)).contains("Evening songs"));
        PullToRefreshLayout pull = Screens.shown(tribe, BbsTribeRoomFragment.class).findViewById(BbsResources.IdRes.refreshLayout);
        JSONArray tribes = ApiServer.local().store().list("tribes");
        Object closed;
        synchronized (ApiServer.local().store()) {
            // Takes the first tribe out of the store so the server refuses the pull; it is kept
            // for restoring.
            closed = tribes.remove(0);
        }
        try {
            ShadowToast.reset();
            pull.autoRefresh();
            // The pull must both show the server's message and return to RefreshState.None rather
            // than stay refreshing.
            Screens.awaitFrames(() -> "部落不存在".equals(ShadowToast.getTextOfLatestToast()));
            Screens.awaitFrames(() -> pull.getState() == RefreshState.None);
        } finally {
            synchronized (ApiServer.local().store()) {
                // Reinserting at index 0 restores the tribes in their first order.
                tribes.add(0, closed);
            }
        }
    }

    @Test
    public void tribeChiefShieldsAPostFromTheTribeWithAReason() throws Exception {
        Activity home = logIn(ALICE, 10001);
        Activity shield = Screens.open(home, TheRouter.build("/bbs/tribeShieldBbs").withInt("bbsId", 30002));
        ViewGroup reasons = shield.findViewById(R.id.reasonLayout);
        // The four shield reasons come from the server, so the wait holds until they are laid out.
        Screens.await(() -> reasons.getChildCount() == 4);
        assertEquals("广告营销 内容低俗 与部落无关 人身攻击 ", Screens.texts(reasons));
        ShadowToast.reset();
        Screens.find(shield.getWindow().getDecorView(), "提交").performClick();
        // Submitting with no reason chosen must be refused with this toast.
        Screens.await(() -> "请选择屏蔽原因".equals(ShadowToast.getTextOfLatestToast()));

        // The third reason is "与部落无关", which the stored shield must carry.
        reasons.getChildAt(2).performClick();
        assertTrue(((CheckedTextView) reasons.getChildAt(2)).isChecked());
        Screens.find(shield.getWindow().getDecorView(), "提交").performClick();
        // The post is fetched before waiting so the finally block can drop its shield even when an
        // assertion fails.
        JSONObject post = ApiServer.local().store().list("posts").getJSONObject(1);
        try {
            Screens.await(() -> shield.isFinishing());
            assertEquals("与部落无关", post.getJSONObject("shield").getString("reason"));
            assertEquals(10001, post.getJSONObject("shield").getIntValue("uid"));
            Activity tribe = Screens.open(home, TheRouter.build("/tribes/detail").withInt("tribeId", 501));
            List<View> lists = new ArrayList<>();
            Screens.await(() -> {
                lists.clear();
                ForumPostTest.collect(tribe.getWindow().getDecorView(), R.id.bbsDetailListView, lists);
                // Waits until the tribe's post list shows the other post, then checks that the
                // shielded one is gone from it.
                return !lists.isEmpty() && Screens.texts(lists.get(0)).contains("First post here");
            });
            assertFalse(Screens.texts(lists.get(0)).contains("Who wants to sing tonight?"));
        } finally {
            synchronized (ApiServer.local().store()) {
                // Removing the "shield" key returns the post to its unshielded state for later
                // tests.
                post.remove("shield");
            }
        }
    }

    @Test
    public void tribeSubjectIsAskedForWithItsCoverAndRefusedWithoutOne() throws Exception {
        Activity home = logIn(BOB, 0);
        Activity create = Screens.open(new Intent(home, TribeSubjectCreateActivity.class).putExtra("tribeId", 501));
        ShadowToast.reset();
        create.findViewById(R.id.SUBMIT_BUTTON).performClick();
        // Without a cover, submitting is refused with "请上传封面".
        Screens.await(() -> "请上传封面".equals(ShadowToast.getTextOfLatestToast()));

        File cover = new File(create.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // Writes a real 8 by 8 PNG so the page can decode the cover it is handed.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((TribeSubjectCreateActivity) create).onActivityResult(99, Activity.RESULT_OK, new Intent().putExtra("crop_image", cover.getPath()));
        Screens.await(() -> create.findViewById(R.id.COVER_VIEW).getVisibility() == View.VISIBLE);
        ((TextView) create.findViewById(R.id.NAME_EDIT)).setText("周末K歌");
        ((TextView) create.findViewById(R.id.INTRO_EDIT)).setText("每周末一起唱");
        create.findViewById(R.id.SUBMIT_BUTTON).performClick();
        // The live list of applies; its size here lets the finally block remove only what this
        // test added.
        JSONArray applies = ApiServer.local().store().list("subjectApplies");
        int before = applies.size();
        try {
            Screens.await(() -> create.isFinishing());
            JSONObject apply = applies.getJSONObject(applies.size() - 1);
            assertEquals("周末K歌", apply.getString("name"));
            // The store keeps the tribe id as the string "501".
            assertEquals("501", apply.getString("tribeId"));
            assertTrue(apply.getString("imgUrl"), !apply.getString("imgUrl").isEmpty());
        } finally {
            synchronized (ApiServer.local().store()) {
                while (applies.size() > before) {
                    applies.remove(applies.size() - 1);
                }
            }
        }
    }

    /** Logs in from the launcher with the phone; where the phone has several accounts, picks the one of uid. */
    private static Activity logIn(String phone, int uid) throws Exception {
        Activity next = Screens.logInFromLauncher(phone);
        if (uid == 0) {
            return next;
        }
        ListView accounts = next.findViewById(LoginRes.IdRes.user_list);
        // Waits until more than one account row is laid out before searching them.
        Screens.await(() -> accounts.getChildCount() > 1);
        // Checks each laid-out row against the uid and clicks every match; a uid not shown is
        // never clicked.
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (((WEUserInfo) accounts.getAdapter().getItem(i)).getUid() == uid) {
                accounts.performItemClick(accounts.getChildAt(i), i, i);
            }
        }
        // Returns the screen started after the account is chosen.
        return Screens.next(RuntimeEnvironment.getApplication());
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
