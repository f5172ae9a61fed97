package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** Jobs that members once written with a default body now carry, each through the page that shows it. */
@RunWith(RobolectricTestRunner.class)
public class MembersJobTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void settingsShowTheRealNameCheckNotDoneYet() throws Exception {
        Activity home = Screens.logInFromLauncher(ApiServer.local().store().userByUid(10002).getString("mobilePhone"));
        Activity settings = Screens.open(home, TheRouter.build("/realcommon/setting"));
        TextView state = settings.findViewById(R.id.tv_verify_state);
        Screens.await(() -> "去认证".contentEquals(state.getText()));
        assertEquals(0, UserSessionHelper.currentUser.getVerifyState());
    }
}
