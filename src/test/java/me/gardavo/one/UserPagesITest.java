package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.ui.fragment.RoomOrderFragment;

/** User pages: the room's order page, opened from the room's order label. */
@RunWith(RobolectricTestRunner.class)
public class UserPagesITest {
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
    public void theRoomOrdersListAndALoveOrderIsTaken() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        // as the room's order label opens it, Bob holding no seat
        Activity page = Screens.open(home, TheRouter.build("/user/roomOrder").withObject("mircoIndex", null).withObject("roomId", "20003"));
        RecyclerView list = roomOrders(page).rootView.findViewById(me.gardavo.venus.module.user.R.id.order_recycler_view);
        Screens.await(() -> list.getChildCount() == 3);
        assertEquals("唱歌 Alice 去试音 亲密约会 Carol 去接单 唱歌 Alice 去试音 ", Screens.texts(list));

        // a first love link-mic order shows its tips first; going on takes the order
        Screens.find(list, "去接单").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("恋爱连麦", Screens.texts(tips.getWindow().getDecorView()).split(" ")[0]);
        tips.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(() -> ShadowToast.showedToast("接单成功"));
    }

    private static RoomOrderFragment roomOrders(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomOrderFragment) {
                return (RoomOrderFragment) f;
            }
        }
        throw new AssertionError("no room orders tab");
    }
}
