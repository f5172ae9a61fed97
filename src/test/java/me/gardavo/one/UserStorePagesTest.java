package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ActivityManager2.ActivityStack;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.bindphone.MineMoreActivity;
import one.bindphone.StoreToolsActivity;
import stubs.server.ApiServer;

/**
 * The wallet and store pages of the user part: the account details page shows the user's balance records, income
 * and spending on their tabs; the join chat group settings keep the limit picked; the more page opens the member
 * centre, the profile editor's nickname dialog the noble page; the tools page shows the store's categories; a tool's
 * renewal that the balance does not cover is refused; a CD-key gives its tool once.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStorePagesTest {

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

    /** The recharge page's title button opens the account details: Bob's income first, his spending on the next tab. */
    @Test
    public void accountDetailsShowBobsIncomeAndSpending() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity recharge = Screens.open(home, TheRouter.build("/user/account").withString("rechargeSource", "1"));
        recharge.findViewById(R.id.accountDetails).performClick();
        Activity details = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals("one.bindphone.AccountActivity", details.getClass().getName());
        View page = details.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("充值  +90"));

        ((FixedViewPager) details.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screens.await(() -> Screens.texts(page).contains("购买道具 花园帖子背景  -50"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("赠送礼物 玫瑰  -10"));
        assertTrue(Screens.texts(page).contains("支出"));
    }

    /** The mine tab's more page: 会员中心 opens the member centre, which shows that Bob is no member. */
    @Test
    public void morePageOpensBobsMemberCentre() throws Exception {
        try {
            Activity more = Screens.open(new Intent(Screens.logInFromLauncher("13800000002"), MineMoreActivity.class));
            more.findViewById(R.id.vipLayout).performClick();
            Activity vip = Screens.next(RuntimeEnvironment.getApplication());
            assertEquals("one.loyalty.VipCenterActivity", vip.getClass().getName());
            Screens.await(() -> Screens.texts(vip.getWindow().getDecorView()).contains("未开通会员"));
            // the page asks for its offer once it has loaded: wait for it, so that taking it back below holds
            Screens.await(() -> ApiServer.local().store().list("vipOffersMade").contains("10002:discount"));
        } finally {
            // the centre's offer is made once a user: the member centre's own test takes it
            ApiServer.local().store().list("vipOffersMade").remove("10002:discount");
        }
    }

    /** The medal wall /user/medalWall shows Bob's two medals, lit, and the ones he lacks unlit. */
    @Test
    public void medalWallShowsBobsMedals() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity wall = Screens.open(home, TheRouter.build("/user/medalWall").withInt("uid", 10002));
        View page = wall.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("共2枚勋章"));
        String shown = Screens.texts(page);
        assertTrue(shown, shown.contains("Bob") && shown.contains("K歌达人") && shown.contains("夜猫子"));
        assertTrue(shown, shown.contains("未点亮") && !shown.contains("守护者"));
    }

    /** Bob's profile editor: the nickname dialog, Bob holding no unique-nickname card, offers the noble page. */
    @Test
    public void nicknameDialogOpensTheNoblePage() throws Exception {
        Activity edit = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/editMyInfo"));
        edit.findViewById(R.id.layout_nickname).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_buy_card) != null);
        View buy = ShadowDialog.getLatestDialog().findViewById(R.id.layout_buy_card);
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();
        Activity noble = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals("one.bindphone.NoblePrivilegeActivity", noble.getClass().getName());
        Screens.await(() -> Screens.texts(noble.getWindow().getDecorView()).contains("我的贵族值：0"));
    }

    /** Some users may pull Bob into groups: the treasure limit picked is kept by the server and shown. */
    @Test
    public void joinChatGroupLimitPickedIsKept() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity set = Screens.open(home, TheRouter.build("/user/joinChatGroupSet"));
        TextView treasure = set.findViewById(R.id.tvTreasureLimit);
        try {
            Dialog[] picker = new Dialog[1];
            Screens.await(() -> {
                set.findViewById(R.id.itemTreasureLimit).performClick();
                picker[0] = ShadowDialog.getLatestDialog();
                return picker[0] != null && picker[0].isShowing();
            });
            assertTrue(Screens.texts(picker[0].getWindow().getDecorView()).contains("财富3级以上"));
            text(picker[0].getWindow().getDecorView(), "财富10级以上").performClick();
            Screens.await(() -> "财富10级以上".equals(treasure.getText().toString()));
            JSONObject kept = ApiServer.local().store().userByUid(10002).getJSONObject("notDisturb").getJSONObject("joinChatGroupConfig");
            assertEquals(3, kept.getIntValue("mode"));
            assertEquals("财富10级以上", kept.getJSONObject("treasureLimit").getString("name"));
        } finally {
            ApiServer.local().store().userByUid(10002).getJSONObject("notDisturb").remove("joinChatGroupConfig");
        }
    }

    /** Bob's tools page opens from its route with the store's categories as its tabs. */
    @Test
    public void bobsToolsPageShowsTheStoreCategories() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity tools = Screens.open(home, TheRouter.build("/user/toolStore"));
        View page = tools.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("座驾") && Screens.texts(page).contains("帖子装扮"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("我的道具") && Screens.texts(page).contains("兑换"));
    }

    /** Opened for a category (the "type" bbs), the tools page shows that category's page. */
    @Test
    public void toolsPageOpensOnTheCategoryAskedFor() throws Exception {
        Activity tools = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/toolStore").withString("type", "bbs"));
        Screens.await(() -> Screens.texts(tools.getWindow().getDecorView()).contains("帖子装扮"));
        assertEquals(1, ((ViewPager) tools.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /**
     * Bob renews the car he holds on his tools page (its longest variant, 300 for 30 days): that is more than his 30,
     * so the server refuses with 6401 and the page sends him to recharge; his balance and the car's time stay.
     */
    @Test
    public void bobsShortBalanceRenewalIsRefused() throws Exception {
        JSONObject car = carHeldByBob(System.currentTimeMillis() + 24L * 3600 * 1000);
        long expire = car.getLongValue("expireTime");
        try {
            ShadowLog.clear();
            Activity tools = toolsWithTheCarPicked();
            assertEquals("300/30天", ((TextView) tools.findViewById(R.id.price_view)).getText().toString());
            tools.findViewById(R.id.renew_button).performClick();
            Screens.tap(ShadowDialog.getLatestDialog(), "立即续费");
            Screens.await(() -> ShadowLog.getLogsForTag("TheRouter").stream().anyMatch(log -> log.msg.contains("/pay/payment")));
            assertEquals(30, ApiServer.local().store().userByUid(10002).getIntValue("treasure"));
            assertEquals(expire, car.getLongValue("expireTime"));
        } finally {
            ApiServer.local().store().list("userTools").remove(car);
        }
    }

    /**
     * Bob opens the custom text dialog of the car he holds and the screen rotates: Android recreates the tools page
     * with the dialog, which shows the car's hint again, and its 确定 saves the text Bob types.
     */
    @Test
    public void customTextDialogRecreatedAfterARotationSavesTheText() throws Exception {
        JSONObject car = carHeldByBob(-1);
        JSONObject tool = ApiServer.local().store().list("storeTools").getJSONObject(0);
        tool.put("isCustomText", 1);
        tool.put("customTextDesc", "写下座驾的签名");
        try {
            Activity tools = toolsWithTheCarPicked();
            tools.findViewById(R.id.custom_text_button).performClick();
            Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            tools.recreate();
            Screens.await(() -> tools.isDestroyed() && ActivityStack.findActivity(StoreToolsActivity.class) != null
                    && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("写下座驾的签名", input(dialog.getWindow().getDecorView()).getHint().toString());
            input(dialog.getWindow().getDecorView()).setText("今晚一起兜风");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.await(() -> "今晚一起兜风".equals(car.getString("customText")));
        } finally {
            tool.remove("isCustomText");
            tool.remove("customTextDesc");
            ApiServer.local().store().list("userTools").remove(car);
        }
    }

    /** The tools page's 兑换: an empty code is asked for; the seed's code gives Bob its post background, once. */
    @Test
    public void cdKeyGivesItsToolOnce() throws Exception {
        JSONObject key = (JSONObject) ApiServer.local().store().list("cdKeys").get(0);
        try {
            Activity tools = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/toolStore"));
            View page = tools.getWindow().getDecorView();
            Screens.await(() -> Screens.find(page, "兑换") != null);
            AlertDialog dialog = cdKeyDialog(page);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.await(() -> "请输入兑换码".equals(ShadowToast.getTextOfLatestToast()));

            input(dialog.getWindow().getDecorView()).setText("GARDEN7");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.await(() -> "兑换成功，可在我的道具中使用".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(ApiServer.local().store().list("userTools").stream().map(o -> (JSONObject) o)
                    .anyMatch(h -> h.getIntValue("uid") == 10002 && h.getIntValue("toolId") == 601));

            AlertDialog again = cdKeyDialog(page);
            input(again.getWindow().getDecorView()).setText("GARDEN7");
            again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.await(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            key.remove("usedBy");
            ApiServer.local().store().list("userTools").removeIf(o -> ((JSONObject) o).getIntValue("uid") == 10002);
        }
    }

    /** The first text field under the view (itself included), or null. */
    /** The car "星光跑车" (tool 501) put in Bob's tools in the server store, held until expireTime (-1: for ever). */
    private static JSONObject carHeldByBob(long expireTime) {
        JSONObject car = new JSONObject(true);
        car.put("uid", 10002);
        car.put("toolId", 501);
        car.put("expireTime", expireTime);
        car.put("state", 0);
        ApiServer.local().store().list("userTools").add(car);
        return car;
    }

    /** Bob's tools page, with the car he holds ("星光跑车") tapped on its list. */
    private static Activity toolsWithTheCarPicked() throws Exception {
        Activity tools = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/toolStore"));
        View page = tools.getWindow().getDecorView();
        Screens.await(() -> text(page, "星光跑车") != null);
        View row = text(page, "星光跑车");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return tools;
    }

    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the tools page's 兑换 and returns the code dialog it shows. */
    private static AlertDialog cdKeyDialog(View page) throws InterruptedException {
        Screens.find(page, "兑换").performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The text view on screen that shows the text. */
    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
