package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/**
 * The wallet and store pages of the user part: the account details page shows the user's balance records, income
 * and spending on their tabs; the medal wall shows the user's medals, lit or not, under how many are lit;
 * the join chat group settings keep the limit picked.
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

    @Test
    public void accountDetailsShowBobsIncomeAndSpending() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity details = Screens.open(home, TheRouter.build("/user/accountDetails").withInt("tab", 1));
        View page = details.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("购买道具 花园帖子背景  -50"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("赠送礼物 玫瑰  -10"));
        assertTrue(Screens.texts(page).contains("支出"));

        ((FixedViewPager) details.findViewById(R.id.view_pager)).setCurrentItem(0);
        Screens.await(() -> Screens.texts(page).contains("充值  +90"));
    }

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
