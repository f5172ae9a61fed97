/*
 * Drives the heart signal setting from the CP page's bottom sheet. The test logs Bob in and waits
 * for the sheet to show the state held in the local ApiServer's store. It opens the setting
 * through the sheet's entry, then checks the signals listed, turning the setting off behind a
 * confirm dialog and on again with a toast. The heartSignals list is serialized first and restored
 * in a finally block, because the page writes its enable flag there.
 */
package me.gardavo.one;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** The heart signal setting (/lover/heartSetting), from the CP page's bottom sheet: the signals received, turned off and on. */
@RunWith(RobolectricTestRunner.class)
public class LoverHeartSignalTest {
    /**
     * Bob's phone number for logging in.
     */
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        // Clears the session, the IM login and its logging-in flag, so the test logs in from
        // scratch.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void theCpPagesHeartSignalEntryOpensItsSettingWhichListsTheSignalsAndIsTurnedOffAfterAsking() throws Exception {
        JSONArray signals = ApiServer.local().store().list("heartSignals");
        String seeded = signals.toJSONString();
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            // the CP page's bottom sheet shows the state the server keeps
            Screens.await(() -> {
                // The view may not be inflated yet while the home page loads, hence the null check
                // before reading its text.
                TextView opened = home.findViewById(R.id.cardiacSignalOpenedView);
                return opened != null && "已开启".contentEquals(opened.getText());
            });
            home.findViewById(R.id.cardiacSignalLayout).performClick();
            // The setting is started by the click, not through Screens.open, so it is taken as the
            // next activity the application starts.
            Activity page = Screens.next(RuntimeEnvironment.getApplication());
            View screen = page.getWindow().getDecorView();
            Screens.await(() -> Screens.texts(screen).contains("Carol"));
            String shown = Screens.texts(screen);
            assertTrue(shown, shown.contains("心动信号 已开启，附近的人可以向你发送心动信号 关闭 收到的心动信号 Alice 向你发送了心动信号 "));
            // The index comparison is how the order is checked: Alice must be listed before Carol.
            assertTrue(shown, shown.indexOf("Alice") < shown.indexOf("Carol")); // newest first
            // turning it off asks first
            Screens.find(screen, "关闭").performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(Screens.texts(ask.getWindow().getDecorView()).contains("关闭后将不再收到附近的人发来的心动信号，确认关闭吗？"));
            Screens.tap(ask, "确认关闭");
            Screens.await(() -> Screens.texts(screen).contains("已关闭，你不会再收到心动信号 开启"));
            // The dialog has closed and the first signal entry's enable is now 0, so the off
            // switch reached the store.
            assertTrue(!ask.isShowing() && signals.getJSONObject(0).getIntValue("enable") == 0);
            // turned on again at once, with its toast
            Screens.find(screen, "开启").performClick();
            Screens.await(() -> "心动信号已开启".equals(ShadowToast.getTextOfLatestToast()));
            // Turning it on needs no confirm dialog; the same entry's enable goes back to 1.
            assertTrue(signals.getJSONObject(0).getIntValue("enable") == 1);
        } finally {
            signals.clear();
            // Refilled in place so the server keeps reading the same list object, now holding the
            // seeded signals again.
            signals.addAll(JSON.parseArray(seeded));
        }
    }
}
