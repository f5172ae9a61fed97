/*
 * Drives the lover, family and guild pages under Robolectric: each test logs a seeded user in from
 * the launcher, opens a page by its route or class, and asserts on the text that page renders from
 * the local ApiServer store. Screens handles navigation and waiting, and a tap that starts a page
 * is followed by Screens.next on the application to take the started activity. Tests that change
 * the store keep the seeded data first and put it back in a finally block, so later tests see the
 * same seed. Before each test the session and IM login are cleared, and after each one every
 * opened screen is closed.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import stubs.server.ApiServer;

import me.gardavo.venus.base.model.lover.GiftSet;
import me.gardavo.venus.base.model.lover.GiftSetInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.login.LoginRes;
import me.venus.base.util.ActivityResultStore;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import ActivityManager2.ActivityStack;
import one.activity.AlbumActivity;
import one.family.FamilyRankActivity;
import one.guild.GuildFlowActivity;
import one.guild.GuildInviteSearchActivity;
import one.loverorder.CpVoiceMatchUnblockApplyActivity;

/**
 * Pages of the lover, family and guild part: a family's champion calendar, the land game, the family square's champion calendar and
 * month rank, a gift set's detail and a guild's flow.
 */
@RunWith(RobolectricTestRunner.class)
public class LoverFamilyGuildTest {
    /**
     * Login number of Bob, the seeded user that most tests act as, including openFamilyPage.
     */
    private static final String BOB = "13800000002";

    /**
     * Clears login state that lives for the whole test process: the user session, the IM SDK login
     * (logged out with a null callback, so the result is not awaited) and the IM manager's
     * logging-in flag.
     */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    /**
     * Closes every page the test opened, so no activity from one test stays on the stack for the
     * next.
     */
    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void aFamilyMemberSeesTheFamilyChampionsLatestDayFirst() throws Exception {
        // from the family page's second tab, the space: "my ranking" opens the family's champions
        Activity familyPage = openFamilyPage();
        ((androidx.viewpager2.widget.ViewPager2) familyPage.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Waits for the click listener as well as the view, because clicking a view with no
        // listener does nothing and no page would start.
        Screens.await(() -> familyPage.findViewById(R.id.layout_my_ranking) != null
                && familyPage.findViewById(R.id.layout_my_ranking).hasOnClickListeners());
        familyPage.findViewById(R.id.layout_my_ranking).performClick();
        Activity page = Screens.next(familyPage.getApplication());
        RecyclerView list = page.findViewById(R.id.rvCalendar);
        // Three adapter items match the three days asserted below: two in the first month and one
        // in the one before it.
        Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The item count can be right before the rows are bound, so the test also waits for a name
        // to be shown.
        Screens.await(() -> Screens.texts(list).contains("Bob"));
        String rows = Screens.texts(list);
        // each month's title heads its first day; Bob gave the most on the 14th, Alice on the 13th
        assertTrue(rows, rows.indexOf("2026-12 2026-12-14 Bob 基金 200") >= 0);
        // Comparing indexOf values checks the order: the 13th must come after Bob's 14th, so the
        // latest day comes first within a month.
        assertTrue(rows, rows.indexOf("2026-12-13 Alice 基金 300") > rows.indexOf("Bob"));
        assertTrue(rows, rows.contains("2026-11 2026-11-30 Carol 基金 150"));
    }

    @Test
    public void aFamilyMemberSeesTheLandGamesTerritoriesAndChoosesOne() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/family/landGame"));
        View screen = page.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(screen).contains("南湖"));
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("我的家族：Night Owls Family 东城 · Night Owls Family 西岭 · Sunrise Family "
                + "南湖 · Night Owls Family 北原 · 无人占领"));
        ViewGroup territories = page.findViewById(R.id.ll_land_territories);
        // Child index 2 is the third territory view, and the assertion reads the text it shows
        // after being chosen, which includes its defence value.
        territories.getChildAt(2).performClick();
        assertEquals("南湖 · Night Owls Family · 防御 200", ((TextView) territories.getChildAt(2)).getText().toString());
    }

    @Test
    public void theFamilySquareFromTheFamilyPageShowsTheMonthRankAndEachDaysTopFamily() throws Exception {
        Activity familyPage = openFamilyPage();
        familyPage.findViewById(R.id.btn_family_square).performClick();
        Activity square = Screens.next(familyPage.getApplication());
        ViewPager pager = square.findViewById(R.id.viewPager);
        Screens.await(() -> Screens.texts(pager).contains("Sunrise"));
        // The month rank lists families in order of the value shown: 860 ranks ahead of 420.
        assertTrue(Screens.texts(pager), Screens.texts(pager).contains("1 Night Owls Family 860 2 Sunrise Family 420"));

        // the second tab: 2026-12: the 14th (Sunrise gave 260 against the Night Owls' 200), the 13th, the 12th; 2026-11: the 30th
        Screens.find(square.findViewById(R.id.tab_layout), "冠军日历").performClick();
        // Waiting on the pager index and on the earlier month's title ensures the calendar rows
        // have loaded, and not just the tab.
        Screens.await(() -> pager.getCurrentItem() == 1 && Screens.texts(pager).contains("2026-11"));
        String cells = Screens.texts(pager);
        assertTrue(cells, cells.contains("2026-12 14 Sunrise Family 13 Night Owls Family 12 Sunrise Family 2026-11 30 Night Owls Family"));
        // with their rows in, neither tab shows its empty state, and each list stands in its pull-to-refresh layout
        assertFalse(cells, cells.contains("暂无数据") || cells.contains("SmartRefreshLayout"));
    }

    @Test
    public void aFamilyMemberAttacksFromTheTreasuryAndSeesItsFundAndRanksChange() throws Exception {
        // This is the store's live array and not a copy. The attack changes it in place, so its
        // JSON text is kept both as the value to compare against and as the seed to restore.
        JSONArray families = ApiServer.local().store().list("families");
        String seeded = families.toJSONString();
        try {
            Activity familyPage = openFamilyPage();
            familyPage.findViewById(R.id.btn_family_treasury).performClick();
            Activity treasury = Screens.next(familyPage.getApplication());
            View screen = treasury.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(screen).contains("本家族进攻第一") && Screens.texts(screen).contains("基金 1200 护盾 2"));
            assertTrue(Screens.texts(screen), Screens.texts(screen).contains("Night Owls Family 基金 1200 护盾 2"));
            // an attack costs 10 of the fund and takes 50 from the Sunrise family, which has no shield
            treasury.findViewById(R.id.btn_treasury_attack).performClick();
            // A change in the store's JSON shows that the server has applied the attack. Reopening
            // the treasury before that would show the old fund.
            Screens.await(() -> !seeded.equals(families.toJSONString()));
            // Advancing the looper a full second clears that 800 ms window before the entry is
            // tapped again.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the entry takes no second tap within 800 ms
            familyPage.findViewById(R.id.btn_family_treasury).performClick();
            Activity again = Screens.next(familyPage.getApplication());
            View shown = again.getWindow().getDecorView();
            // Worked numbers: 1200 − 10 for the attack + 50 taken from Sunrise = 1240. Bob's
            // single attack puts him first in the family and the family first on the attack rank.
            Screens.await(() -> Screens.texts(shown).contains("基金 1240 护盾 2") && Screens.texts(shown).contains("本家族进攻第一：Bob 1"));
            String texts = Screens.texts(shown);
            assertTrue(texts, texts.contains("Night Owls Family 基金 1240 护盾 2"));
            assertTrue(texts, texts.contains("进攻榜第一：Night Owls Family 1 本家族进攻第一：Bob 1"));
        } finally {
            // Refills the same array object instead of replacing it, so the store keeps its
            // reference and holds the seed again.
            families.clear();
            families.addAll(JSON.parseArray(seeded));
        }
    }

    @Test
    public void theRoomManageLinkOnTheFamilyPageListsTheFamilysRooms() throws Exception {
        Activity familyPage = openFamilyPage();
        Screens.await(() -> familyPage.findViewById(R.id.rvRooms).getVisibility() == View.VISIBLE); // Bob is a member
        familyPage.findViewById(R.id.btn_room_manage).performClick();
        Activity manage = Screens.next(familyPage.getApplication());
        View screen = manage.getWindow().getDecorView();
        // Waits for the member-count suffix, which is the last part of each room row.
        Screens.await(() -> Screens.texts(screen).contains("人"));
        // the Night Owls' one room, 20001, with its name and how many are in it
        assertTrue(Screens.texts(screen), Screens.texts(screen).matches("(?s).*房间管理 \\S.* · \\d+人.*"));
    }

    @Test
    public void theFundShopLinkInTheFamilyTasksOpensTheFundShop() throws Exception {
        Activity familyPage = openFamilyPage();
        // The fund-shop link is looked up by id only after the family page has bound it.
        Screens.await(() -> familyPage.findViewById(R.id.tv_fund_shop) != null);
        familyPage.findViewById(R.id.tv_fund_shop).performClick();
        Activity shop = Screens.next(familyPage.getApplication());
        assertEquals("基金商店", ((TextView) shop.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theGiftSetDetailListsTheSetsGiftsAndOffersOnlyASendableOne() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // The detail page's gifts come from this set, which is passed in the intent as a
        // Serializable.
        GiftSet set = new GiftSet();
        set.giftSetName = "Love set";
        set.detailInfos = new ArrayList<>();
        // The arguments are id, name, price, state and received count. Rose has state 1 and three
        // received; the Castle has state 0 and none.
        set.detailInfos.add(gift(1, "Rose", 1, 1, 3));
        set.detailInfos.add(gift(3, "Castle", 520, 0, 0));
        // INTENT_INDEX 1 selects the second entry, the Castle with state 0. The assertions below
        // expect the send button to be invisible and disabled for it.
        Activity page = Screens.open(home, TheRouter.build("/lover/giftSetDetail")
                .withInt("uid", 10001).withInt("INTENT_INDEX", 1).withSerializable("INTENT_GIFTSET", set));
        RecyclerView gifts = page.findViewById(R.id.recyclerViewGifts);
        // The child count counts bound row views, so both gifts are on screen before their text is
        // read.
        Screens.await(() -> gifts.getChildCount() == 2);
        assertEquals("Rose 1 钻 已收到 3 Castle 520 钻 已收到 0", Screens.texts(gifts).trim());
        // the castle, shown first, cannot be sent: its button keeps its place but does not show
        TextView send = page.findViewById(R.id.button_send_gift);
        assertEquals("赠送", send.getText().toString());
        assertEquals(View.INVISIBLE, send.getVisibility());
        assertFalse(send.isEnabled());
    }

    @Test
    public void aVisitorSeesTheGuildsHeadItsRoomsAndGroupChats() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // gid 30001 is a seeded guild that Bob can see but is not a member of.
        Activity page = Screens.open(home, TheRouter.build("/guild/detail").withInt("gid", 30001));
        View screen = page.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(screen).contains("Night Owls"));
        String shown = Screens.texts(screen);
        // Bob is no member: the rooms and group chats tabs only
        assertTrue(shown, shown.contains("Night Owls Songs every evening 2 名成员 家族房间 群聊 "));
        assertFalse(shown, shown.contains("我的返利"));
    }

    @Test
    public void aGuildThatIsNoMoreShowsTheServersMessageAndNoTabs() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // gid 39999 is a guild id that the server answers with its not-found message.
        Activity page = Screens.open(home, TheRouter.build("/guild/detail").withInt("gid", 39999));
        Screens.await(() -> "家族不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast, the rooms tab label must not appear anywhere in the window.
        assertFalse(Screens.texts(page.getWindow().getDecorView()).contains("家族房间"));
    }

    @Test
    public void theGuildFlowShowsYesterdaysTotalAndItsMembersByFlow() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // Opened by its class with gid as an extra, not through the router.
        Activity page = Screens.open(new Intent(home, GuildFlowActivity.class).putExtra("gid", 30001));
        // the first tab, yesterday: Carol 1314, Alice 520 + 100
        Screens.await(() -> Screens.texts(page.getWindow().getDecorView()).contains("Carol"));
        String shown = Screens.texts(page.getWindow().getDecorView());
        // Worked total: Alice's two entries give 520 + 100 = 620, and 1314 + 620 = 1934. Carol
        // ranks first with the larger sum, and the count is two because rows are per member, not
        // per entry.
        assertTrue(shown, shown.contains("昨日流水 1934（2人贡献） 1 Carol 1314 2 Alice 620"));
    }

    /**
     * The family rank page rotated: Android recreates its rank tabs from their saved state, and they show their ranks
     * again, the attack rank (the Sunrise family ahead, by its attacks) before the defence rank.
     */
    @Test
    public void theFamilyRankPageRecreatedAfterARotationKeepsItsRanks() throws Exception {
        // Families index 1 is the Sunrise family. Setting its attackScore to 5 puts it ahead of
        // the Night Owls' 0 on the attack rank.
        JSONObject sunrise = ApiServer.local().store().list("families").getJSONObject(1);
        // The edit is made while holding the store's monitor, and the restore in finally takes the
        // same monitor.
        synchronized (ApiServer.local().store()) {
            sunrise.put("attackScore", 5);
        }
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            Activity page = Screens.open(home, TheRouter.build("/family/rank").withInt("familyId", 40001));
            View pager = page.findViewById(R.id.viewPager);
            // Waits on two texts so the pager's rows are all in place before the snapshot that the
            // recreated page must match.
            Screens.await(() -> Screens.texts(pager).contains("Sunrise Family 0") && Screens.texts(pager).contains("Carol"));
            String ranks = Screens.texts(pager);
            assertTrue(ranks, ranks.startsWith("1 Sunrise Family 5 2 Night Owls Family 0 "));
            // recreate destroys this instance and builds a new one, so the old reference is no
            // longer used for the check.
            page.recreate();
            // The new instance is found through ActivityStack once the old one reports that it is
            // destroyed.
            Screens.await(() -> page.isDestroyed() && ActivityStack.findActivity(FamilyRankActivity.class) != null);
            Activity again = ActivityStack.findActivity(FamilyRankActivity.class);
            // The recreated pager's whole text must equal the snapshot, order included.
            Screens.await(() -> ranks.equals(Screens.texts(again.findViewById(R.id.viewPager))));
        } finally {
            synchronized (ApiServer.local().store()) {
                sunrise.remove("attackScore");
            }
        }
    }

    @Test
    public void theTreasureHelpPageOffersTheRechargePage() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/lover/helper")
                .withInt("INTENT_HELPER_TYPE", ReportType.MediaBottomSheet.treasure.id));
        String shown = Screens.texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("财富等级说明 去充值 "));
        page.findViewById(R.id.button_action).performClick();
        // Reads the intent the button started, without launching the recharge page.
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("one.bindphone.RechargeActivity", next.getComponent().getClassName());
        // The recharge page receives its source as a string extra.
        assertEquals("1", next.getStringExtra("rechargeSource"));
    }

    @Test
    public void theGuildOwnerInvitesAFriendOnlyOnceAndNeedsAnIdToSearch() throws Exception {
        // This number's login shows an account list. The loop below taps the row whose uid is
        // 10001, the guild owner.
        Activity home = Screens.logInFromLauncher("13800000001");
        ListView accounts = home.findViewById(LoginRes.IdRes.user_list);
        // Only bound rows are children of the list, so the scan waits until more than one is
        // bound.
        Screens.await(() -> accounts.getChildCount() > 1);
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (((WEUserInfo) accounts.getAdapter().getItem(i)).getUid() == 10001) {
                // The row's position is passed both as the position and as the id.
                accounts.performItemClick(accounts.getChildAt(i), i, i);
            }
        }
        // The main page is taken from the application, because the tap on the login list started
        // it.
        Activity main = Screens.next(RuntimeEnvironment.getApplication());
        Activity page = Screens.open(new Intent(main, GuildInviteSearchActivity.class));
        RecyclerView users = page.findViewById(R.id.recyclerViewId);
        // Alice's friends outside her guild: Bob (Carol is a member)
        Screens.await(() -> Screens.texts(users).contains("Bob"));
        assertEquals("Bob ID:10002 主页 邀请", Screens.texts(users).trim());
        // Searching with the ID field empty gives the empty-data toast and no results.
        page.findViewById(R.id.searchButtonId).performClick();
        Screens.await(() -> "数据不能为空".equals(ShadowToast.getTextOfLatestToast()));
        Screens.find(users, "邀请").performClick();
        Screens.await(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same invite button, tapped a second time, gets the already-invited toast because the
        // server kept the first invite.
        Screens.find(users, "邀请").performClick();
        Screens.await(() -> "已邀请过对方".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAiGiftPricePageNeedsALevelAndHandsTheChosenOneBack() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(home, TheRouter.build("/ai/giftChoosePrice"));
        RecyclerView levels = page.findViewById(R.id.recyclerView);
        // Three bound rows, one for each price level.
        Screens.await(() -> levels.getChildCount() == 3);
        assertEquals("1 钻 66 钻 520 钻", Screens.texts(levels).trim());
        // Confirming before any level is chosen only shows a toast and does not finish the page.
        page.findViewById(R.id.confirmView).performClick();
        Screens.await(() -> "请选择礼物价格档位~".equals(ShadowToast.getTextOfLatestToast()));
        // Child 2 is the third level, 520.
        levels.getChildAt(2).performClick();
        // Lets work posted by the selection run before confirm is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.confirmView).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
        // The chosen level is returned as id 3 and name "520", which is the level's price text
        // without its unit.
        assertEquals(3, Shadows.shadowOf(page).getResultIntent().getIntExtra("id", 0));
        assertEquals("520", Shadows.shadowOf(page).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void theVoiceMatchUnblockApplicationNeedsAReasonAndTwoPhotos() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, CpVoiceMatchUnblockApplyActivity.class));
        // With no reason and no photos, submitting only shows the toast.
        page.findViewById(R.id.submitButton).performClick();
        Screens.await(() -> "请完成所有内容后再提交".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) page.findViewById(R.id.inputText)).setText("误封了，请解封");
        for (int photo : new int[]{R.id.photoOneImage, R.id.photoTwoImage}) {
            page.findViewById(photo).performClick();
            // Each photo tap starts an activity for result. Its intent is taken so the result can
            // be delivered to that same request.
            Intent album = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
            // A temporary file with three bytes gives the page a real file path for the image.
            File file = File.createTempFile("unblock", ".jpg");
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            AlbumActivity.ImageItem item = new AlbumActivity.ImageItem();
            item.path = file.getPath();
            // The picked image is passed through ActivityResultStore, not in the result intent,
            // which is delivered as null.
            ActivityResultStore.put("photos_return", new LinkedList<>(Collections.singletonList(item)));
            Shadows.shadowOf(page).receiveResult(album, Activity.RESULT_OK, null);
        }
        // Lets work posted by the two results run before submitting.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.submitButton).performClick();
        Screens.await(page::isFinishing);
        assertEquals("提交成功，请耐心等待审核", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a gift entry with state and giftAmt as given. The detail page shows giftAmt as the
     * received count.
     */
    private static GiftSetInfo gift(int id, String name, int price, int state, int received) {
        GiftSetInfo gift = new GiftSetInfo();
        gift.vgId = id;
        gift.vgName = name;
        gift.price = price;
        gift.state = state;
        gift.giftAmt = received;
        return gift;
    }

    /** Bob, a member of the Night Owls family, on its page. */
    private static Activity openFamilyPage() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity familyPage = Screens.open(home, TheRouter.build("/family/home").withInt("familyId", 40001));
        // The square button is waited for together with its listener, so the first click callers
        // make on it starts the square page.
        Screens.await(() -> familyPage.findViewById(R.id.btn_family_square) != null
                && familyPage.findViewById(R.id.btn_family_square).hasOnClickListeners());
        return familyPage;
    }
}
