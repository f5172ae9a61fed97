package me.gardavo.one;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.gardavo.one.module.app.ui.CpMainBottomSheetActivity;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/** The CP bottom sheet page, opened as the CP tab opens it after logging in from the launcher as Bob (10002). */
@RunWith(RobolectricTestRunner.class)
public class CpMainBottomSheetTest {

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
    public void theSheetShowsTheServersRoomTagsAndTheRoomsOfTheFirst() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // CPMainFragment.onTopCpClick and CPPListNewFragment.openCpBottomSheet open the page by its class.
        Activity sheet = Screens.open(new Intent(home, CpMainBottomSheetActivity.class));
        View page = sheet.findViewById(R.id.container);
        Screens.await(() -> Screens.texts(page).contains("推荐 唱歌 聊天 玩游戏 ")
                && Screens.texts(page).contains("Evening songs"));
        assertTrue(Screens.find(page, "唱歌").isShown() && Screens.find(page, "Evening songs").isShown());
    }
}
