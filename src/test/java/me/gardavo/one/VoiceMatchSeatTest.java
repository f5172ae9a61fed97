/*
 * Opens the voice match room already matched with Alice and checks its seat views. After logging
 * in as Bob, it routes the room's bindService to a real VoiceMatchService binder. It stores a
 * matched room info in matchManager before the activity starts. Finally it reads the name and
 * praise shown on the second seat.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.chat.VoiceMatchSeat;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.service.VoiceMatchService;
import me.venus.WeApplicationContext;
import one.room.VoiceMatchRoomActivity;

/** The normal voice match room once matched draws its two seats through the seat helper. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMatchSeatTest {

    @Before
    public void nobodyLoggedIn() {
        // Clears the session, logs out of IM and resets the IM logging-in flag, so each test
        // starts from the launcher as a logged-out user.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    @Test
    public void theMatchedRoomShowsThePartnersSeatOnceThePartnerRevealed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = Screens.logInFromLauncher("13800000002");
        // Android runs the service the room binds
        Intent bind = new Intent(app, VoiceMatchService.class);
        // Robolectric hands this binder to any bindService call for that component. It is
        // registered before the activity opens so that the binding finds it.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VoiceMatchService.class),
                Robolectric.buildService(VoiceMatchService.class, bind).create().get().onBind(bind));
        VoiceMatchSeat alice = new VoiceMatchSeat();
        alice.uid = 10001;
        alice.name = "Alice";
        alice.sex = 2;
        alice.praise = 12;
        VoiceMatchRoomInfo room = new VoiceMatchRoomInfo();
        room.uid = UserSessionHelper.currentUid;
        room.nickname = "Bob";
        room.state = VoiceMatchRoomInfo.STATE_MATCH_SUCCEED;
        room.matchUser = alice;
        room.otherIdentityState = 1;
        // Stored before the room is opened, so the page starts with a matched room whose partner
        // is Alice with praise 12.
        WeApplicationContext.getInstance().matchManager.setRoomInfo(room);
        Activity page = Screens.open(new Intent(home, VoiceMatchRoomActivity.class).putExtra("pType", "openPage"));
        ViewGroup seats = page.findViewById(R.id.vm_seat_container);
        // Two children mean both seats are drawn; the null check covers a layout without the
        // container.
        Screens.await(() -> seats != null && seats.getChildCount() == 2);
        // Child 1 is the partner's seat; the user's own seat at index 0 is not checked.
        assertEquals("Alice", ((TextView) seats.getChildAt(1).findViewById(R.id.nameText)).getText().toString());
        assertEquals("12", ((TextView) seats.getChildAt(1).findViewById(R.id.praiseText)).getText().toString());
    }
}
