package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ActivityManager2.ActivityStack;
import me.gardavo.one.module.app.ui.CpMainBottomSheetActivity;
import me.gardavo.one.module.app.ui.fragment.cp.CpMainBottomSheet2Fragment;
import me.gardavo.venus.base.model.chat.RoomTag;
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
    public void theSheetShowsTheServersRoomTagsTheirRoomsAndTheHotRooms() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // CPMainFragment.onTopCpClick and CPPListNewFragment.openCpBottomSheet open the page by its class.
        Activity sheet = Screens.open(new Intent(home, CpMainBottomSheetActivity.class));
        View page = sheet.findViewById(R.id.container);
        Screens.await(() -> Screens.texts(page).contains("推荐 唱歌 聊天 玩游戏 ")
                && Screens.texts(page).contains("Evening songs"));
        assertTrue(Screens.find(page, "唱歌").isShown() && Screens.find(page, "Evening songs").isShown());
        // the quick-enter grid names the server's hot rooms
        assertTrue(Screens.texts(sheet.findViewById(R.id.quickEnterRecyclerView)).contains("Evening songs Chat corner"));

        // the 唱歌 tab's page lists the singing rooms alone: its page is opened with the tag's id and name
        ((ViewPager) sheet.findViewById(R.id.viewPager)).setCurrentItem(1);
        Screens.await(() -> tagPage(sheet, "唱歌") != null
                && Screens.texts(tagPage(sheet, "唱歌")).contains("Evening songs"));
        assertFalse(Screens.texts(tagPage(sheet, "唱歌")).contains("Chat corner"));
    }

    @Test
    public void theSheetRecreatedAfterARotationHoldsOneSheet() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity sheet = Screens.open(new Intent(home, CpMainBottomSheetActivity.class));
        // the screen rotates: Android recreates the page from its saved state
        sheet.recreate();
        Screens.await(() -> sheet.isDestroyed() && ActivityStack.findActivity(CpMainBottomSheetActivity.class) != null);
        FragmentActivity again = (FragmentActivity) ActivityStack.findActivity(CpMainBottomSheetActivity.class);
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof CpMainBottomSheet2Fragment).count());
    }

    /** The view of the sheet's room page whose tag has this name, or null. */
    private static View tagPage(Activity sheet, String tagName) {
        return Screens.shown(sheet, page -> page.getArguments() != null
                && page.getArguments().getSerializable("roomKind") instanceof RoomTag
                && tagName.equals(((RoomTag) page.getArguments().getSerializable("roomKind")).tagName));
    }
}
