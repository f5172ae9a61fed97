package me.gardavo.one;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.gardavo.one.module.app.ui.Main;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.ui.fragment.LoversNewFragment;

/**
 * A chat text from another user reaches the signed-in user: Bob (10002) logs in from the launcher; Alice (10001)
 * sends him a text with the app's own sender from her device (the IM logged in as her), and when Bob's IM logs in
 * again the message comes through the IM receive path into his chat list: the message tab's chat page shows
 * Alice's nickname with the text.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatListTest {
    private static final String TEXT = "今晚一起来唱歌吗";

    /** A new process has nobody logged in, nor an IM login under way (a test before may have left both). */
    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
        // red points live as long as the process, which the tests share: a later login starts with none
        RedPointDao.getInstance().clear("HAREM_MAIN");
    }

    @Test
    public void aliceTextShowsInTheMessageTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "me.gardavo.one.module.app.ui.StartActivity"));
        Main home = (Main) Screens.logIn(app, "13800000002", sent -> sent);
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());

        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), TEXT, null, null);
        ImManager.autoLogin();

        home.routePage(new Intent().putExtra("tab1", "message").putExtra("tab2", "message"));
        Screens.await(() -> chatList(home).contains(TEXT));
        assertTrue(chatList(home), chatList(home).matches("(?s).*\\nAlice +(\\S+ +)?" + TEXT + " .*"));
    }

    /** The rows of the chat list page (LoversNewFragment) as its list shows them, once the page shows. */
    static String chatList(Main home) {
        Fragment page = lovers(home.getSupportFragmentManager());
        ListView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.list_view);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            rows.append(Screens.texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return rows.toString();
    }

    private static Fragment lovers(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            Fragment found = f instanceof LoversNewFragment ? f : lovers(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
