/*
 * Robolectric tests of the echo valley send page and the real-name identity pages, run against a
 * local ApiServer whose store they read and change directly. Tests that change a stored user or
 * list take the original values first and put them back in a finally block, so later tests in the
 * process see the seeded data. The identity pages are reached by clicking the settings row and
 * then opening the activity the app started, through nextScreen.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import one.bindphone.IdentityAuthActivity;
import one.bindphone.LogOffIdentityActivity;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import stubs.server.ApiServer;
import stubs.server.ApiStore;

/**
 * User pages (one.bindphone): the echo valley sends the message typed for the amount picked (an empty
 * one is refused) and closes once it is out; the settings' real-name row opens the identity page of a verified user
 * (name, phone and card masked), where the identity can be cancelled, or the real-name form of one not verified,
 * which takes no submit without a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class UserEchoValleyAndIdentityTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        // Each test then reads ApiServer.local().store(), so the local server is started before
        // any page loads.
        ApiServer.startLocal();
    }

    @After
    public void screensClosed() {
        Screens.closeAll();
    }

    /** Opens the next screen the app starts, past the permission requests (the main screen asks for the location). */
    private static Activity nextScreen() throws Exception {
        // A one-element array lets the lambda keep the intent it took, because a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents with no component,
        // such as permission requests, are used up and skipped until one names an activity.
        Screens.await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        return Screens.open(started[0]);
    }

    @Test
    public void echoValleySendsTheTypedMessage() throws Exception {
        ApiStore store = ApiServer.local().store();
        JSONObject bob = store.userByUid(10002);
        // The balance and the list size are taken before the page opens, so the assertions count
        // from them and the finally block restores them.
        int treasure = bob.getIntValue("treasure");
        JSONArray sent = store.list("echoValley");
        int before = sent.size();
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity valley = Screens.open(home, TheRouter.build("/lover/echoValley"));
        try {
            // The reset makes the await below wait for a toast from this click, not one left over
            // from logging in.
            ShadowToast.reset();
            valley.findViewById(R.id.btnSend).performClick();
            Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
            // An empty send must add nothing to the echoValley list.
            assertEquals(before, sent.size());

            ((EditText) valley.findViewById(R.id.etContent)).setText("山谷你好");
            valley.findViewById(R.id.btnSend).performClick();
            // The page closing marks the send as done; only after that is the last list entry
            // read.
            Screens.awaitFrames(valley::isFinishing);
            JSONObject message = sent.getJSONObject(sent.size() - 1);
            assertEquals("山谷你好", message.getString("content"));
            assertEquals(20, message.getIntValue("bean"));
            // Example: a user holding T before the send holds T - 20 after a send costing 20.
            assertEquals(treasure - 20, bob.getIntValue("treasure"));
        } finally {
            // Removes from the end every entry added during the test, whether the send passed or
            // failed.
            while (sent.size() > before) {
                sent.remove(sent.size() - 1);
            }
            bob.put("treasure", treasure);
        }
    }

    @Test
    public void verifiedIdentityShowsMaskedAndIsCancelled() throws Exception {
        JSONObject bob = ApiServer.local().store().userByUid(10002);
        // Marking Bob verified makes the settings row lead to the identity page instead of the
        // form; finally removes all three keys again.
        bob.put("verifyState", 1);
        bob.put("realName", "王小明");
        bob.put("idCard", "110101199001011234");
        try {
            Activity home = Screens.logInFromLauncher("13800000002");
            Activity settings = Screens.open(home, TheRouter.build("/realcommon/setting"));
            settings.findViewById(R.id.ll_authentication).performClick();
            Activity identity = nextScreen();
            assertTrue(identity instanceof LogOffIdentityActivity);
            String shown = Screens.texts(identity.getWindow().getDecorView());
            // Expected masking: the name keeps its first character, the phone its first three and
            // last four digits, and the 18-character card its first three and last two characters
            // with 13 stars between (3 + 13 + 2 = 18).
            assertTrue(shown, shown.contains("姓名：王** ") && shown.contains("手机号：138****0002 ")
                    && shown.contains("身份证：110*************34 "));

            Screens.find(identity.getWindow().getDecorView(), identity.getString(R.string.res_user_log_off_identity_action))
                    .performClick();
            // Checking both the dialog type and its showing state keeps the await from taking an
            // older dialog.
            Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Screens.await(identity::isFinishing);
            // Cancelling removes verifyState and idCard from the stored user, and the session user
            // then reports -1.
            assertFalse(bob.containsKey("verifyState") || bob.containsKey("idCard"));
            assertEquals(-1, UserSessionHelper.currentUser.getVerifyState());
        } finally {
            bob.remove("verifyState");
            bob.remove("realName");
            bob.remove("idCard");
        }
    }

    /** The identity page opened by its route alone, with no identity handed to it, says so and closes. */
    @Test
    public void identityPageWithoutIdentityCloses() throws Exception {
        // The route alone carries no identity extra.
        Activity identity = Screens.open(Screens.logInFromLauncher("13800000002"), TheRouter.build("/user/authenticationSuccess"));
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(identity.isFinishing());
    }

    @Test
    public void realNameFormTakesNoSubmitWithoutAPhoto() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity settings = Screens.open(home, TheRouter.build("/realcommon/setting"));
        settings.findViewById(R.id.ll_authentication).performClick();
        Activity form = nextScreen();
        assertTrue(form instanceof IdentityAuthActivity);
        ((EditText) form.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("110101199001011234");
        View submit = form.findViewById(R.id.btn_submit);
        // The name and card are filled in but no photo is chosen, so the submit button stays
        // disabled.
        assertFalse(submit.isEnabled());
    }
}
