package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.service.TextMatchService;
import stubs.server.ApiServer;

/** The anonymous text match room. */
@RunWith(RobolectricTestRunner.class)
public class RoomTextMatchTest {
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

    /**
     * Bob matches again from the fail page (重新匹配): he is paired with a waiting partner, chats in the room, and hangs up,
     * which ends the room.
     */
    @Test
    public void bobMatchesAgainChatsAndHangsUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = Screens.logInFromLauncher(BOB);
        // Android runs the service the match page binds
        ServiceController<TextMatchService> service = Robolectric.buildService(TextMatchService.class).create();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TextMatchService.class),
                service.get().onBind(null));
        try {
            Activity fail = Screens.open(home, TheRouter.build("/room/textMatchFail"));
            // the fail page takes the match page's place: it does not open one again by itself
            for (Intent started; (started = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                assertTrue(started.toString(), !String.valueOf(started.getComponent()).contains("TextMatchRoomActivity"));
            }
            fail.findViewById(R.id.retryButton).performClick();
            Activity room = started(app, "one.room.TextMatchRoomActivity");
            // matched: the chat shows (the clock stands, so the match's time limit does not run out)
            Screens.await(() -> room.findViewById(R.id.countdownText) != null);
            TextView left = room.findViewById(R.id.countdownText);
            // the chat sets itself up a moment after it shows: from here the clock moves
            Screens.awaitFrames(() -> left.getText().toString().matches("剩余1[45]:\\d\\d"));
            assertEquals("0/100", ((TextView) room.findViewById(R.id.intimacyText)).getText().toString());

            ShadowChoreographer.setPaused(true);
            ((EditText) room.findViewById(R.id.et_input)).setText("你好呀");
            room.findViewById(R.id.tv_send).performClick();
            Screens.awaitFrames(() -> Screens.texts(room.findViewById(R.id.chat_list)).contains("你好呀"));

            room.findViewById(R.id.leaveButton).performClick();
            Screens.tap(ShadowDialog.getLatestDialog(), "退出聊天");
            View end = room.findViewById(R.id.endContainer);
            Screens.await(() -> end.getVisibility() == View.VISIBLE);
            assertTrue(Screens.texts(end).startsWith("本次聊天已结束 亲密度 0 你们没有揭面"));
        } finally {
            service.destroy();
            ApiServer.local().store().list("textMatchRooms").clear();
        }
    }

    /** Opens the screen of this class that the app starts (its other starts, as a device's, pass by). */
    private static Activity started(Application app, String name) throws Exception {
        Intent[] found = new Intent[1];
        Screens.await(() -> {
            Intent next;
            while (found[0] == null && (next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && name.equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return Screens.open(found[0]);
    }
}
