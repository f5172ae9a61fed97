package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** Pages of the lover part, fifth round. */
@RunWith(RobolectricTestRunner.class)
public class LoverPages5Test {
    private static final String BOB = "13800000002";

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
    public void theGoldTeacherSeesHisStudentsAndUnbindsOne() throws Exception {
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
            Screens.find((View) carol.getParent().getParent(), "解绑").performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("解除绑定后，你将不再带教"));
            Screens.tap(ask, "确定解绑");
            Screens.await(() -> !Screens.texts(screen).contains("Carol") && Screens.texts(screen).contains("总大神数量：1"));
            assertEquals(1, students.size());
        } finally {
            students.clear();
            students.addAll(kept);
        }
    }
}
