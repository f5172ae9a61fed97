package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.bbs.NewUserPostActivity2;

/** The older new user post page (NewUserPostActivity2), opened by its class. */
@RunWith(RobolectricTestRunner.class)
public class BbsPages4Test {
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
    public void oldNewUserPostShowsTheReportHeadsAndTheFirstHeadsLastReport() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        Activity page = Screens.open(new Intent(home, NewUserPostActivity2.class));
        ViewGroup heads = page.findViewById(R.id.headTabId);
        Screens.await(() -> heads.getChildCount() == 3);
        assertEquals("打个招呼", Screens.texts(heads.getChildAt(0)).trim());
        TextView preview = page.findViewById(R.id.textPreviewId);
        assertEquals("今天心情不错，来报个到", preview.getText().toString());
    }
}
