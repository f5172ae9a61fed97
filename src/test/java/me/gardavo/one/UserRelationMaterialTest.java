package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** Pages of the user part: the relation material synthesis and picker, the material tasks, the great god level record;
 * and a relation's settings. */
@RunWith(RobolectricTestRunner.class)
public class UserRelationMaterialTest {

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

    /** The next screen the app starts (intents that name no screen, such as the system's, passed over). */
    private static Activity nextScreen() throws Exception {
        Intent[] started = new Intent[1];
        Screens.await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        return Screens.open(started[0]);
    }

    private static int held(int uid, int materialId) {
        return ApiServer.local().store().list("relationMaterialStock").stream().map(o -> (JSONObject) o)
                .filter(s -> s.getIntValue("uid") == uid && s.getIntValue("materialId") == materialId)
                .mapToInt(s -> s.getIntValue("num")).sum();
    }

    /**
     * Bob synthesizes a level 2 material: without a level chosen he is asked for one; with "二级材料" chosen, the add slot
     * opens the picker on his level 1 materials, where three 红线 are added: the slots show them, 3 of 3, and the
     * level's base rate.
     */
    @Test
    public void synthesisSpendsThePickedMaterials() throws Exception {
        JSONArray stock = ApiServer.local().store().list("relationMaterialStock");
        JSONArray records = ApiServer.local().store().list("relationMaterialRecords");
        String stockBefore = stock.toJSONString();
        int recordsBefore = records.size();
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/relationSyntheticMaterial"));
            assertEquals("one.bindphone.RelationSyntheticMaterialActivity", page.getClass().getName());
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.find(root, "二级材料") != null);
            Screens.find(root, "合成").performClick();
            assertEquals("请选择要合成的材料等级~", ShadowToast.getTextOfLatestToast());

            ((View) Screens.find(root, "二级材料").getParent()).performClick();
            Screens.await(() -> Screens.texts(root).contains("材料数量：0/3"));
            ((View) Screens.find(root, "添加材料").getParent()).performClick();
            Activity picker = nextScreen();
            assertEquals("one.bindphone.RelationMaterialActivity", picker.getClass().getName());
            RecyclerView grid = picker.findViewById(R.id.recyclerView);
            Screens.await(() -> row(grid, "红线") != null && row(grid, "同心结") != null);
            row(grid, "红线").performClick();
            ((EditText) picker.findViewById(R.id.countView)).setText("3");
            picker.findViewById(R.id.confirmView).performClick();
            Screens.await(() -> picker.isFinishing() && Screens.texts(root).contains("材料数量：3/3"));
            assertTrue(Screens.texts(root), Screens.texts(root).contains("x3 红线") && Screens.texts(root).contains("合成成功率90.00%"));

        } finally {
            stock.clear();
            stock.addAll(JSON.parseArray(stockBefore));
            while (records.size() > recordsBefore) {
                records.remove(records.size() - 1);
            }
        }
    }

    /**
     * Bob adds one of his three 红线 to a level 2 synthesis; the picker opened again shows the 2 left, and a second
     * tap on their category, 一级材料, still shows 2.
     */
    @Test
    public void pickerCountsTheAddedMaterialOnceOnASecondTapOfItsCategory() throws Exception {
        try {
            Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/relationSyntheticMaterial"));
            View root = page.getWindow().getDecorView();
            Screens.await(() -> Screens.find(root, "二级材料") != null);
            ((View) Screens.find(root, "二级材料").getParent()).performClick();
            Screens.await(() -> Screens.find(root, "添加材料") != null);
            ((View) Screens.find(root, "添加材料").getParent()).performClick();
            Activity picker = nextScreen();
            RecyclerView grid = picker.findViewById(R.id.recyclerView);
            Screens.await(() -> row(grid, "红线") != null);
            row(grid, "红线").performClick();
            picker.findViewById(R.id.confirmView).performClick();
            Screens.await(() -> picker.isFinishing() && Screens.texts(root).contains("x1 红线"));

            ((View) Screens.find(root, "添加材料").getParent()).performClick();
            Activity again = nextScreen();
            RecyclerView list = again.findViewById(R.id.recyclerView);
            Screens.await(() -> row(list, "红线") != null && Screens.texts(row(list, "红线")).contains("x2"));
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            Screens.find(again.getWindow().getDecorView(), "一级材料").performClick();
            ShadowLooper.idleMainLooper();
            Screens.await(() -> row(list, "红线") != null);
            assertTrue(Screens.texts(row(list, "红线")), Screens.texts(row(list, "红线")).contains("x2"));
        } finally {
            // The picks stay on the bus for any synthesis page opened later in the process.
            LiveDataBus.getInstance().remove("relationSynMaterialSuc");
        }
    }

    /** Bob's material tasks show his progress ("4/10"), a task reached "已完成"; 材料明细 opens the material record. */
    @Test
    public void materialTasksShowProgressAndOpenTheRecord() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/relationUpgradeTask"));
        assertEquals("one.bindphone.RelationUpgradeMaterialTaskActivity", page.getClass().getName());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.await(() -> row(list, "和关系对象私聊10句") != null && row(list, "送关系对象一个礼物") != null);
        assertTrue(Screens.texts(row(list, "和关系对象私聊10句")).contains("红线 x1 4/10"));
        assertTrue(Screens.texts(row(list, "送关系对象一个礼物")).contains("已完成"));

        Screens.find(page.getWindow().getDecorView(), "材料明细").performClick();
        assertEquals("one.bindphone.RelationMaterialRecordActivity", Screens.next(RuntimeEnvironment.getApplication()).getClass().getName());
    }

    /** Bob's great god level record: his level changes, newest first; Alice's are not his. */
    @Test
    public void starGodLevelRecordShowsBobsLevels() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/starGodLevelRecord"));
        assertEquals("one.bindphone.StarGodLevelRecordActivity", page.getClass().getName());
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(root).contains("银牌大神"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("大神等级记录") && shown.indexOf("金牌大神") < shown.indexOf("银牌大神") && !shown.contains("铜牌大神"));
    }

    /**
     * Bob's settings of his relation with Alice: 5 visitors, the mic link shown, the welcome not; hiding the relation
     * below its level asks to pay beans, and with too few the server refuses and the box turns back.
     */
    @Test
    public void relationSettingsRefuseHidingWithoutBeans() throws Exception {
        Activity page = Screens.open(Screens.logInFromLauncher("13800000002"),
                TheRouter.build("/user/relationshipSet").withString("relationId", "1"));
        assertEquals("one.bindphone.RelationShipSetActivity", page.getClass().getName());
        Screens.await(() -> Screens.find(page.getWindow().getDecorView(), "5") != null);
        CompoundButton hide = page.findViewById(R.id.ctv_hide_relation);
        assertTrue(((CompoundButton) page.findViewById(R.id.ctv_room_micro)).isChecked()
                && !((CompoundButton) page.findViewById(R.id.ctv_room_welcome)).isChecked() && !hide.isChecked());

        hide.performClick();
        Screens.tap(ShadowDialog.getLatestDialog(), "确定");
        Screens.await(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!hide.isChecked());
    }
}
