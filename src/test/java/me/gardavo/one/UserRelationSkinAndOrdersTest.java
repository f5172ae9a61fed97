package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.user.UserRelationListInfoBean;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** Pages of the user part: the relation skin selector and the relation cards that open it, my orders, the order guru
 * page. */
@RunWith(RobolectricTestRunner.class)
public class UserRelationSkinAndOrdersTest {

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

    /** The list of this id once the page's fragment made it. */
    private static RecyclerView list(Activity page, int id) throws Exception {
        Screens.await(() -> page.findViewById(id) != null);
        return page.findViewById(id);
    }

    /**
     * Bob's skins of his relation with Alice: 星河 in use, 樱花 not; 樱花 put on takes 星河 off. On the gift tab, 赠送 with
     * no skin picked is refused, and 星河 (52) is dearer than Bob's treasure.
     */
    @Test
    public void relationSkinSelectorPutsASkinOn() throws Exception {
        JSONArray skins = ApiServer.local().store().list("relationSkins");
        String before = skins.toJSONString();
        try {
            UserRelationListInfoBean relation = new UserRelationListInfoBean();
            relation.relationId = 1;
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/relationSkin")
                    .withSerializable("data", relation).withBoolean("myself", true));
            assertEquals("one.relationskin.RelationSkinSelectorActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            RecyclerView list = list(page, R.id.skinList);
            Screens.await(() -> row(list, "星河") != null && row(list, "樱花") != null);
            assertTrue(Screens.texts(row(list, "星河")).contains("使用中") && Screens.texts(row(list, "星河")).contains("当前拥有：2个"));

            ((View) Screens.find(row(list, "樱花"), "使用").getParent()).performClick();
            Screens.await(() -> row(list, "樱花") != null && Screens.texts(row(list, "樱花")).contains("使用中"));
            assertTrue(Screens.texts(row(list, "星河")).contains("使用 "));
            assertEquals(1, ((JSONObject) skins.get(1)).getIntValue("state"));

            Screens.find(root, "赠送皮肤").performClick();
            RecyclerView gifts = list(page, R.id.skinGiftList);
            Screens.await(() -> row(gifts, "月光") != null);
            Screens.find(root, "赠送").performClick();
            Screens.await(() -> "请选择要赠送的皮肤".equals(ShadowToast.getTextOfLatestToast()));
            row(gifts, "星河").performClick();
            Screens.find(root, "赠送").performClick();
            Screens.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            skins.clear();
            skins.addAll(JSON.parseArray(before));
        }
    }

    /** Bob's orders as a great god (/user/myOrder): the order Alice sent him, with her as its boss; none of his own. */
    @Test
    public void myOrdersShowTheOrdersSentToBob() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/myOrder"));
        assertEquals("one.bindphone.MyOrderActivity", page.getClass().getName());
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.find(root, "唱歌") != null);
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("我的订单") && shown.contains("Alice") && !shown.contains("王者荣耀陪玩"));
    }

    /**
     * Bob's order guru page (/user/orderGuruAuth, the more page's 大神认证): the apply page with the server's words;
     * applying without the agreement ticked is refused, with it ticked opens the real-name form.
     */
    @Test
    public void orderGuruApplyNeedsTheAgreement() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/orderGuruAuth"));
        assertEquals("one.bindphone.OrderGuruHost", page.getClass().getName());
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.find(root, "申请大神") != null);
        assertTrue(Screens.texts(root), Screens.texts(root).contains("通过实名认证和技能认证后即可接单陪玩"));
        ((android.widget.CheckBox) page.findViewById(me.gardavo.venus.module.user.R.id.cb_agree)).setChecked(false);
        Screens.find(root, "申请大神").performClick();
        Screens.await(() -> "请先阅读并同意《大神服务协议》".equals(ShadowToast.getTextOfLatestToast()));
        ((android.widget.CheckBox) page.findViewById(me.gardavo.venus.module.user.R.id.cb_agree)).setChecked(true);
        Screens.find(root, "申请大神").performClick();
        assertEquals("one.bindphone.IdentityAuthActivity", Screens.next(RuntimeEnvironment.getApplication()).getClass().getName());
    }

    /**
     * Bob's relation tab on his own page: his relation with Alice on the top card ("LV3.挚友", "查看皮肤/2"); its skin
     * line opens the relation's skins, editable as his own.
     */
    @Test
    public void relationCardOpensTheRelationSkins() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"),
                TheRouter.build("/user/info").withInt("uid", 10002));
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.find(root, "挚友1") != null);
        Screens.find(root, "挚友1").performClick();
        Screens.await(() -> Screens.find(root, "查看皮肤/2") != null);
        assertTrue(Screens.texts(root), Screens.texts(root).contains("LV3.挚友") && Screens.texts(root).contains("Alice"));

        ((View) Screens.find(root, "查看皮肤/2").getParent()).performClick();
        Activity skins = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals("one.relationskin.RelationSkinSelectorActivity", skins.getClass().getName());
        RecyclerView list = list(skins, R.id.skinList);
        Screens.await(() -> row(list, "樱花") != null);
        assertTrue(Screens.texts(row(list, "樱花")).contains("使用 "));
    }
}
