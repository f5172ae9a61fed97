/*
 * Drives more lover pages as seeded users: the gold teacher centre, the family room manage page,
 * the activity rank by match and the fish pond user list. Each test logs in, opens the page by its
 * route and asserts on the rendered text. Tests that change the ApiServer store keep a copy of the
 * affected array and refill the same array in finally, so later tests see the seed. The activity
 * rank tests build their ActData with the match helper and pass it in the intent, or pass nothing
 * at all.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import me.gardavo.venus.base.model.messybiz.ActData;
import me.gardavo.venus.base.model.messybiz.ActMatchInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/**
 * Pages of the lover part: the gold teacher centre (students, unbinding), the family room manage page (the deputy raises
 * the room limit and moves a room out), the activity rank by match, and the fish pond's users.
 */
@RunWith(RobolectricTestRunner.class)
public class LoverGoldTeacherAndFamilyTest {
    /**
     * Login number of Bob, the user most tests act as.
     */
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        // Clears the session, the IM SDK login and the IM manager's logging-in flag before each
        // test.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void theGoldTeacherSeesHisStudentsAndUnbindsOne() throws Exception {
        // The live students array of the first gold teacher. clone gives a separate array that
        // holds the same entries, used to refill it afterwards.
        JSONArray students = ApiServer.local().store().list("goldTeachers").getJSONObject(0).getJSONArray("students");
        JSONArray kept = (JSONArray) students.clone();
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            Activity page = Screens.open(home, TheRouter.build("/user/goldTeacherCenter"));
            View screen = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(screen).contains("Carol"));
            String shown = Screens.texts(screen);
            assertTrue(shown, shown.contains("Bob 45天 总大神数量：2   开黑大神数量：1"));
            assertTrue(shown, shown.contains("Alice 贡献分成已完成 解绑 Carol 考核中 解绑"));
            // Carol's 解绑 asks first, then unbinds her
            View carol = Screens.find(page.findViewById(R.id.rvList), "Carol");
            // Goes up two parents from the name to reach its row, then finds that row's own unbind
            // button.
            Screens.find((View) carol.getParent().getParent(), "解绑").performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("解除绑定后，你将不再带教"));
            Screens.tap(ask, "确定解绑");
            Screens.await(() -> !Screens.texts(screen).contains("Carol") && Screens.texts(screen).contains("总大神数量：1"));
            // The server removed Carol from the live array, leaving one student.
            assertEquals(1, students.size());
        } finally {
            students.clear();
            students.addAll(kept);
        }
    }

    @Test
    public void theFamilyDeputyRaisesTheRoomLimitAndMovesARoomOut() throws Exception {
        JSONArray families = ApiServer.local().store().list("families");
        String seeded = families.toJSONString();
        try {
            Activity home = Screens.logInFromLauncher("13800000003"); // Carol, the Night Owls' deputy
            Activity familyPage = Screens.open(home, TheRouter.build("/family/home").withInt("familyId", 40001));
            Screens.await(() -> familyPage.findViewById(R.id.btn_room_manage) != null
                    && familyPage.findViewById(R.id.btn_room_manage).hasOnClickListeners()); // the member's page
            // Drains every activity start recorded so far, so the next one taken after the click
            // is the room manage page.
            while (Shadows.shadowOf(familyPage.getApplication()).getNextStartedActivity() != null) {
                // what the family page started before (it is not the page under test)
            }
            familyPage.findViewById(R.id.btn_room_manage).performClick();
            Activity manage = Screens.next(familyPage.getApplication());
            View screen = manage.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(screen).contains("移出"));

            // 升级: what it asks, then the limit is raised with 500 of the family's fund
            Screens.find(screen, "升级").performClick();
            // The dialog counts only once its text includes the fund line.
            Screens.await(() -> ShadowDialog.getLatestDialog() != null
                    && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("家族基金"));
            Dialog upgrade = ShadowDialog.getLatestDialog();
            String asks = Screens.texts(upgrade.getWindow().getDecorView());
            // Worked requirements: the room limit rises from 1 to 2, prestige is 2600 against the
            // 2000 needed, and the fund is 1200 against the 500 it costs.
            assertTrue(asks, asks.contains("房间上限 1 → 2 家族声望 2600/2000 家族基金 1200/500"));
            Screens.tap(upgrade, "升级");
            Screens.await(() -> !upgrade.isShowing());
            JSONObject owls = families.getJSONObject(0);
            assertEquals(2, owls.getIntValue("maxRoomNum"));
            // 1200 − 500 = 700 is left in the fund after the upgrade.
            assertEquals(700, owls.getIntValue("fund"));

            // 移出: asked first, then the room leaves the family and the list
            Screens.find(screen, "移出").performClick();
            // Waits for a new dialog, different from the upgrade one, which may still be the
            // latest.
            Screens.await(() -> ShadowDialog.getLatestDialog() != upgrade && ShadowDialog.getLatestDialog() != null);
            Dialog remove = ShadowDialog.getLatestDialog();
            assertTrue(Screens.texts(remove.getWindow().getDecorView()).contains("移出家族吗？"));
            Screens.tap(remove, "确定移出");
            Screens.await(() -> !Screens.texts(screen).contains("移出"));
            // The family's only room has been moved out, so roomIds is empty.
            assertEquals(0, owls.getJSONArray("roomIds").size());
        } finally {
            families.clear();
            families.addAll(JSON.parseArray(seeded));
        }
    }

    /**
     * Builds a match whose start is index days after a fixed base and which lasts one day, so
     * matches follow day by day in index order.
     */
    private static ActMatchInfo match(String name, int index) {
        ActMatchInfo m = new ActMatchInfo();
        m.name = name;
        m.index = index;
        m.startTime = 1765000000000L + index * 86_400_000L;
        m.endTime = m.startTime + 86_400_000L;
        return m;
    }

    @Test
    public void theActivityRankShowsTheRunningMatchAndAnEarlierOneButNoLaterOne() throws Exception {
        ActData act = new ActData();
        act.actId = 1;
        act.actName = "Spring cup";
        act.matchs = new ArrayList<>();
        act.matchs.add(match("预热", 0));
        act.matchs.add(match("初赛", 1));
        act.matchs.add(match("复赛", 2));
        act.matchs.add(match("决赛", 3));
        // Index 2 is the running match, so the rank opens on it, and match 3 lies after it.
        act.currentMatchIndex = 2;
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/act/rank").withSerializable("actData", act));
        View screen = page.getWindow().getDecorView();
        // Waits for a room's name so the rank rows are in before the text is read.
        Screens.await(() -> Screens.texts(screen).contains("Evening songs"));
        // the running match: Bob's Game night leads it, and his panel shows its place
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("Spring cup积分榜"));
        assertTrue(shown, shown.contains("1 Game night 300积分 2 Evening songs 150积分 1 Game night ID:20003 300积分"));
        // an earlier match: Bob's room is not on it
        Screens.find(page.findViewById(R.id.layout_matches), "初赛").performClick();
        Screens.await(() -> Screens.texts(screen).contains("Chat corner"));
        shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("1 Chat corner 1200积分 2 Evening songs 880积分 未上榜 Game night ID:20003 0积分"));
        // the final has not begun
        Screens.find(page.findViewById(R.id.layout_matches), "决赛").performClick();
        // Choosing the later match shows only the not-started toast.
        Screens.await(() -> "该场次还未开始".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theActivityRankOpenedByItsRouteAloneShowsTheUsersRoom() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // With no actData extra, the page still shows Bob's room panel.
        Activity page = Screens.open(home, TheRouter.build("/act/rank"));
        Screens.await(() -> Screens.texts(page.getWindow().getDecorView()).contains("未上榜 Game night ID:20003 0积分"));
    }

    @Test
    public void bobSeesTheUsersOfHisFishPond() throws Exception {
        JSONArray pond = ApiServer.local().store().list("fishPond");
        JSONArray kept = (JSONArray) pond.clone();
        try {
            // Two pond users owned by Bob's uid, with 2 and 0 unread. That gives 2 users, 2 fish
            // and 2 + 0 = 2 unread, as asserted below.
            pond.add(JSON.parseObject("{\"ownerUid\": 10002, \"uid\": 10001, \"unread\": 2}"));
            pond.add(JSON.parseObject("{\"ownerUid\": 10002, \"uid\": 10003, \"unread\": 0}"));
            Activity home = Screens.logInFromLauncher(BOB);
            Activity page = Screens.open(home, TheRouter.build("/game/fishPondUserList"));
            View screen = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(screen).contains("Carol"));
            String shown = Screens.texts(screen);
            assertTrue(shown, shown.contains("「2条鱼·2条未读」 鱼塘里有2位用户 Alice 2 晒鱼 ··· Carol 晒鱼 ···"));
        } finally {
            // Refills the same array from the clone, so the added entries are gone.
            pond.clear();
            pond.addAll(kept);
        }
    }
}
