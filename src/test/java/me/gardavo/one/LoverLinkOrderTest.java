package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.room.LbsActionPopup;
import me.gardavo.venus.module.login.LoginRes;

/**
 * The lover part's love link order page, from the chat menu's link: inviting is for great gods only; an order sent to a
 * great god opens its room.
 */
@RunWith(RobolectricTestRunner.class)
public class LoverLinkOrderTest {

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
        // A static flag outlives the test, so it is reset here or the next test would start with
        // it still set.
        LbsActionPopup.active = false;
    }

    @Test
    public void aLoveLinkOrderWithAGreatGodJoinsItsRoomAndOnlyAGreatGodInvites() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000001");
        // Logging in with this phone shows a list of its accounts to choose from.
        ListView accounts = home.findViewById(LoginRes.IdRes.user_list);
        // Waits until more than one account row is there before looking for uid 10001.
        Screens.await(() -> accounts.getChildCount() > 1);
        for (int i = 0; i < accounts.getChildCount(); i++) {
            // Clicks the row whose account has uid 10001; the loop does not stop early, so each
            // matching row is clicked.
            if (((WEUserInfo) accounts.getAdapter().getItem(i)).getUid() == 10001) {
                accounts.performItemClick(accounts.getChildAt(i), i, i);
            }
        }
        // Choosing the account starts the main page, taken here as the next activity the
        // application starts.
        Activity main = Screens.next(RuntimeEnvironment.getApplication());
        // The link the chat menu's category carries for Bob, a great god with a price of 20 a minute
        Activity page = Screens.open(main, TheRouter.build("wevenus://lover/linkOrder?uid=10002"));
        TextView name = page.findViewById(R.id.tvNickname);
        Screens.await(() -> "Bob".contentEquals(name.getText()));
        assertEquals("每分钟/20爱豆", ((TextView) page.findViewById(R.id.tvPrice)).getText().toString());
        page.findViewById(R.id.btnInviteOrder).performClick();
        // The logged-in user is not a great god, so inviting is refused with this toast instead of
        // sending anything.
        Screens.await(() -> "请前往认证成为大神后，再邀请下单吧~".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.btnSendOrder).performClick();
        FragmentActivity host = (FragmentActivity) page;
        // Runs the pending fragment transaction at once, so the send-order dialog is added and its
        // tag can be found on the next line.
        host.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("LoverLinkSendOrderDialog");
        dialog.getDialog().findViewById(R.id.btn_link_order_confirm).performClick();
        // The order's room page opens
        Screens.await(() -> {
            // getNextStartedActivity removes each intent it returns, so every poll looks at the
            // next started intent until one names the room class.
            Intent started = Shadows.shadowOf(page).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && "one.room.VoiceMatchRoomActivity".equals(started.getComponent().getClassName());
        });
    }
}
