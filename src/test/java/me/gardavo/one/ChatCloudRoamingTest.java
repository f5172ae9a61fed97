/*
 * Checks that a chat's cloud roaming page lists a message kept in the cloud and offers its
 * load-more button with a members-only label. The test logs Bob in from the launcher and switches
 * the IM to 10001 to send him a C2C text. It brings Bob's login back, then goes from the chat
 * settings route to the roaming entry and the page it starts. Each test starts with the session,
 * the IM login and the logging-in flag reset, and ends with every screen closed.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The chat's cloud roaming page, opened from the chat settings after logging in from the launcher as Bob (10002).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCloudRoamingTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        // Clears the logging-in flag that the tests' awaits poll, so each test starts with it
        // reset.
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void theRoamingPageShowsTheChatKeptInTheCloudToANonMember() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // Waits until Bob's IM login has finished, so the switch to 10001 below does not overlap
        // it.
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        // With the IM logged in as 10001, the text below goes out from that user to 10002.
        // autoLogin then restores Bob's login, which the next await waits for.
        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), "云端漫游的消息", null, null);
        ImManager.autoLogin();
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());

        TheRouter.build("/chat/setting").withInt("friendUid", 10001).navigation(home);
        Activity setting = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        // Waits until the settings page has set the roaming entry's listener; an earlier click
        // would start no page.
        Screens.await(() -> setting.findViewById(R.id.layoutRemote).hasOnClickListeners());
        setting.findViewById(R.id.layoutRemote).performClick();
        Activity page = Screens.open(Shadows.shadowOf(setting).getNextStartedActivity());

        ListView list = page.findViewById(R.id.listView);
        // The list fills only after the history arrives, so the test waits for the text instead of
        // checking at once.
        Screens.awaitFrames(() -> Screens.texts(list).contains("云端漫游的消息"));
        assertEquals("会员免费使用", ((TextView) page.findViewById(R.id.loadMoreButton)).getText().toString());
    }
}
