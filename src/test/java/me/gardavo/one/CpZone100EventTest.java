/*
 * Drives the CP zone page by its route as Bob, logged in from the launcher, and checks the edit
 * dialog for one of its things. Each test opens /user/cpZone with uid 10002 and thing 1, then
 * pumps the main looper until the dialog fragment tagged CpZone100EventEditDialog is showing
 * before it touches the dialog's views. The first test submits the dialog and reads what the local
 * server's zoneThings list kept. The second checks the place field's length limit. Setup resets
 * the session and IM login and starts the local server, and teardown closes the opened screens.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;

/** The CP zone's "100 things": the zone opened for a thing shows it in its edit dialog, which saves it. */
@RunWith(RobolectricTestRunner.class)
public class CpZone100EventTest {

    @Before
    public void nobodyLoggedIn() {
        // Session, IM login and the logging-in flag are reset so that each test's launcher login
        // starts from a logged-out app.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        // Started before each test's login; the saved thing is later read back from this server's
        // store.
        ApiServer.startLocal();
    }

    @After
    public void screensClosed() {
        Screens.closeAll();
    }

    /** Bob's zone opened for the sunrise: its place and remark are edited and saved on the server. */
    @Test
    public void thingIsEditedAndSaved() throws Exception {
        // Thing 1 is handed to the zone so it opens straight onto that thing's edit dialog.
        FragmentActivity zone = (FragmentActivity) Screens.open(Screens.logInFromLauncher("13800000002"),
                TheRouter.build("/user/cpZone").withInt("fromUid", 10002).withInt("thingId", 1));
        // A one-element array lets the await lambda, which can only capture effectively final
        // locals, hand the found fragment back out.
        DialogFragment[] edit = new DialogFragment[1];
        Screens.await(() -> {
            // The dialog appears through main-thread work, so each poll runs 100 ms of the main
            // looper before looking again.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            edit[0] = (DialogFragment) zone.getSupportFragmentManager().findFragmentByTag("CpZone100EventEditDialog");
            // All three checks are needed, because the fragment can be added before its dialog
            // exists and the dialog can exist before it shows.
            return edit[0] != null && edit[0].getDialog() != null && edit[0].getDialog().isShowing();
        });
        Dialog dialog = edit[0].getDialog();
        // The dialog opens prefilled with the kept thing's name and its saved remark.
        assertEquals("一起看一次日出", ((TextView) dialog.findViewById(R.id.tvThingName)).getText().toString());
        assertEquals("好困但值得", ((EditText) dialog.findViewById(R.id.etRemark)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etPosition)).setText("山顶");
        ((EditText) dialog.findViewById(R.id.etRemark)).setText("下次还去");
        // The store is read only after the dialog closes, because the save is expected to be done
        // by then.
        dialog.findViewById(R.id.btnSubmit).performClick();
        Screens.await(() -> !dialog.isShowing());
        JSONObject kept = ApiServer.local().store().list("zoneThings").getJSONObject(0);
        assertEquals("山顶", kept.getString("position"));
        assertEquals("下次还去", kept.getString("remark"));
        // The date was not edited in the dialog, so it must come back unchanged next to the two
        // edited fields.
        assertEquals("2026-05-20", kept.getString("date"));
    }

    /** A place longer than 20 characters pasted with a line break keeps its first 20 characters, on one line. */
    @Test
    public void aLongPlaceWithALineBreakIsCutToOneLine() throws Exception {
        FragmentActivity zone = (FragmentActivity) Screens.open(Screens.logInFromLauncher("13800000002"),
                TheRouter.build("/user/cpZone").withInt("fromUid", 10002).withInt("thingId", 1));
        DialogFragment[] edit = new DialogFragment[1];
        Screens.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            edit[0] = (DialogFragment) zone.getSupportFragmentManager().findFragmentByTag("CpZone100EventEditDialog");
            return edit[0] != null && edit[0].getDialog() != null && edit[0].getDialog().isShowing();
        });
        EditText position = edit[0].getDialog().findViewById(R.id.etPosition);
        position.setText("杭州市西湖区北山街道宝石山上的观日台东侧大石头旁\n往南十米");
        // Worked example: the pasted text has 25 characters before its line break, so keeping the
        // first 20 (ending at 东侧) already leaves a single line.
        assertEquals("杭州市西湖区北山街道宝石山上的观日台东侧", position.getText().toString());
    }
}
