/*
 * Drives account and chat side pages end to end against a local API server. Each test logs a
 * seeded user in, opens a page by route or intent, acts on its views, and then checks both what
 * the page shows and what the server's store holds. The helpers at the bottom log in, open routes,
 * and find rows or views. The store is shared across the whole run, so a test that changes seeded
 * data puts it back.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.ui.BindPhoneDone;
import one.activity.SearchUserActivity;
import stubs.server.ApiServer;
import stubs.server.ApiStore;

/**
 * The settings page and the account pages it opens (bind phone, feedback) and the chat side pages (user search, friend remark, chat settings),
 * each opened from the main screen of a seeded user who logged in from the launcher, and used as a user does; the
 * settings page's real name row.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChatPagesTest {
    /**
     * The done screen shows this number masked as "138****0033", with the first three and last
     * four digits kept.
     */
    private static final String NEW_PHONE = "13800000033";

    @Before
    public void nobodyLoggedIn() {
        // Clearing the session before each test makes every test log in from the launcher afresh.
        UserSessionHelper.clear();
    }

    @After
    public void processEnds() {
        // Closing every screen after each test keeps one test's activities out of the next.
        Screens.closeAll();
    }

    @Test
    public void bindPhoneRefusesAWrongCodeAndBindsWithTheSentOne() throws Exception {
        // The store is the server's live data, so the test reads the sent SMS code and the user's
        // phone straight from it.
        ApiStore store = ApiServer.local().store();
        Activity home = logIn(10003);
        Activity page = route(home, "/user/bindPhone");
        // Typing starts only once the notice view is visible, which means the page has finished
        // setting up.
        Screens.awaitFrames(() -> page.findViewById(R.id.NOTICE_VIEW).getVisibility() == View.VISIBLE);
        ((EditText) page.findViewById(R.id.PHONE_EDIT)).setText(NEW_PHONE);
        page.findViewById(R.id.SEND_CODE_VIEW).performClick();
        Screens.await(() -> store.lastSmsCode(NEW_PHONE) != null);
        // The code the server sent is read back, so the test can type a wrong code first and then
        // the right one.
        String sent = store.lastSmsCode(NEW_PHONE);

        ((EditText) page.findViewById(R.id.CODE_EDIT)).setText(sent.equals("000000") ? "111111" : "000000");
        // The code just typed differs from the sent one: it is "000000" unless the sent code is
        // itself "000000", in which case it is "111111".
        page.findViewById(R.id.SUBMIT_BUTTON).performClick();
        Screens.await(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A wrong code leaves the seeded phone 13800000003 unchanged on the server.
        assertEquals("13800000003", store.userByUid(10003).getString("mobilePhone"));

        ((EditText) page.findViewById(R.id.CODE_EDIT)).setText(sent);
        page.findViewById(R.id.SUBMIT_BUTTON).performClick();
        // With the right code, the store's mobilePhone becomes NEW_PHONE, and the page then
        // finishes.
        Screens.await(() -> NEW_PHONE.equals(store.userByUid(10003).getString("mobilePhone")));
        Screens.await(page::isFinishing);
        // One server serves the whole run: Carol gets her seeded phone back for the tests that log her in by it.
        store.userByUid(10003).put("mobilePhone", "13800000003");
        // The done screen confirms the new number.
        Intent done = Shadows.shadowOf(page).getNextStartedActivity();
        // The intent read just before is the one the bind page started on success.
        assertEquals(new ComponentName(page, BindPhoneDone.class), done.getComponent());
        // The done screen is opened from that intent, and its texts must include the masked new
        // number.
        assertTrue(Screens.texts(Screens.open(done).getWindow().getDecorView()).contains("138****0033"));
    }

    @Test
    public void settingsShowThePhoneAndOpenTheAccountPages() throws Exception {
        Activity home = logIn(10002);
        Activity settings = route(home, "/realcommon/setting");
        // Bob's seeded phone 13800000002 shows masked as "138****0002" once the settings have
        // loaded.
        Screens.await(() -> Screens.texts(settings.getWindow().getDecorView()).contains("138****0002"));
        settings.findViewById(R.id.ll_security).performClick();
        // getNextStartedActivity removes what it returns, so each assertion sees only the intent
        // of the click just made.
        assertEquals("one.activity.BindPhoneActivity", Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.ll_room_setting).performClick();
        assertEquals("one.room.RoomSettingsActivity", Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackShowsTheServersTypesAndIsKept() throws Exception {
        Activity page = route(logIn(10002), "/user/feedback");
        RecyclerView types = page.findViewById(R.id.type_list);
        Screens.await(() -> Screens.texts(types).contains("账号问题"));
        // The texts of all rows are joined in list order, so this checks both the four types the
        // server sends and their order.
        assertEquals("功能异常 充值问题 账号问题 产品建议", Screens.texts(types).trim());

        // Adapter position 2, the third listed type, is stored by the server as type "3".
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((EditText) page.findViewById(R.id.content_edit)).setText("换了手机后收不到验证码");
        ((EditText) page.findViewById(R.id.contact_edit)).setText("13800000002");
        page.findViewById(R.id.submit_btn).performClick();
        // A one-element array lets the lambda keep the row it found for the assertions below.
        JSONObject[] kept = new JSONObject[1];
        Screens.await(() -> (kept[0] = rowWith("feedbacks", "text", "换了手机后收不到验证码")) != null);
        assertEquals("3", kept[0].getString("type"));
        // The feedback is filed under the logged-in uid, 10002.
        assertEquals(10002, kept[0].getIntValue("uid"));
        assertEquals("13800000002", kept[0].getString("contact"));
    }

    @Test
    public void userSearchFindsAliceAndAsksForInput() throws Exception {
        Activity home = logIn(10002);
        // The search page is opened by an explicit intent, not by a route.
        Activity page = Screens.open(new Intent(home, SearchUserActivity.class));
        EditText input = page.findViewById(R.id.et_search);
        // Searching with empty input makes the page show a toast asking for input instead of
        // sending a query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.await(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));

        // The partial text "Ali" is enough to match Alice, uid 10001.
        input.setText("Ali");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = page.findViewById(R.id.rv_search_result);
        Screens.await(() -> Screens.texts(results).contains("ID: 10001"));
        // The texts are passed as the assertion's message, so a failure shows what was actually
        // listed.
        assertTrue(Screens.texts(results), Screens.texts(results).contains("Alice ID: 10001"));
    }

    @Test
    public void friendRemarkShowsAgainWhenReopened() throws Exception {
        Activity home = logIn(10002);
        Activity page = remarkPage(home);
        ((EditText) page.findViewById(R.id.remarkView)).setText("小爱");
        ((EditText) page.findViewById(R.id.tipsView)).setText("周五一起唱歌");
        // Saving sends the remark and tips to the server and closes the page.
        viewShowing(page.findViewById(R.id.titleBar), "保存").performClick();
        Screens.await(page::isFinishing);
        // The remark row is found by the remarking user's uid, 10002.
        assertEquals("小爱", rowWith("friendRemarks", "uid", 10002).getString("remark"));

        // A fresh remark page must load the saved remark and tips back from the server.
        Activity again = remarkPage(home);
        Screens.await(() -> "小爱".equals(((TextView) again.findViewById(R.id.remarkView)).getText().toString()));
        assertEquals("周五一起唱歌", ((TextView) again.findViewById(R.id.tipsView)).getText().toString());
    }

    @Test
    public void chatSettingPinIsKeptByTheServer() throws Exception {
        Activity home = logIn(10003);
        // The chat settings for friend 10001 are opened from Carol's home screen.
        TheRouter.build("/chat/setting").withInt("friendUid", 10001).navigation(home);
        Activity page = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        CheckedTextView pin = page.findViewById(R.id.ctvChatTop);
        // The pin row gets its click listener only after the settings have loaded, so checking
        // earlier could read a default state.
        Screens.await(() -> page.findViewById(R.id.layoutChatTop).hasOnClickListeners());
        // The message "pinned before" is what a failure reports if the chat already starts pinned.
        assertTrue("pinned before", !pin.isChecked());

        page.findViewById(R.id.layoutChatTop).performClick();
        Screens.await(pin::isChecked);
        // The server row found by friendUid 10003 must now have friendIsTop set to 1.
        JSONObject friendship = rowWith("friendships", "friendUid", 10003);
        assertEquals(1, friendship.getIntValue("friendIsTop"));
    }

    /** Logs the seeded user in from the launcher with the phone the server holds for them; returns Main. */
    private static Activity logIn(int uid) throws Exception {
        // Logs in with whatever phone the store holds for the uid, which is why the bind phone
        // test restores the seeded number.
        Activity home = Screens.logInFromLauncher(ApiServer.local().store().userByUid(uid).getString("mobilePhone"));
        assertEquals(uid, UserSessionHelper.getCurrentUid());
        // Resetting toasts drops those shown during login, so later toast checks see only the
        // page's own.
        ShadowToast.reset();
        return home;
    }

    private static Activity route(Activity home, String route) throws Exception {
        // Screens.open takes the home activity and the route's navigator and returns the page it
        // opens.
        return Screens.open(home, TheRouter.build(route));
    }

    /** The remark page of Alice, as the chat settings open it. */
    private static Activity remarkPage(Activity home) throws Exception {
        // Alice's uid, 10001, is passed as "uid", the extra that the route's page reads.
        TheRouter.build("/chat/intimacyRemark").withInt("uid", 10001).navigation(home);
        return Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
    }

    /** The first row of the server's list whose key holds the value. */
    private static JSONObject rowWith(String list, String key, Object value) {
        // Values are compared as strings, so an int such as 10002 matches a row whose key holds
        // 10002 as either a number or a string.
        for (Object row : ApiServer.local().store().list(list)) {
            if (String.valueOf(value).equals(((JSONObject) row).getString(key))) {
                return (JSONObject) row;
            }
        }
        // null when no row matches, which lets callers use this as the condition they wait on.
        return null;
    }

    /** The shown view under root with this text (the title bar's actions have no id). */
    private static View viewShowing(View root, String text) {
        // Only visible TextViews whose whole text equals the given text match. contentEquals
        // compares any CharSequence, including styled text.
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The walk is depth first in child order, and the instanceof check in the loop condition
        // skips the children of plain views.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewShowing(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // null when no shown view under root has the text.
        return null;
    }

    /** The settings page shows Bob's real name check as not done, as the server holds it. */
    @Test
    public void settingsShowTheRealNameCheckNotDoneYet() throws Exception {
        // Logs in directly rather than through logIn, so neither the uid check nor the toast reset
        // runs here.
        Activity home = Screens.logInFromLauncher(ApiServer.local().store().userByUid(10002).getString("mobilePhone"));
        Activity settings = Screens.open(home, TheRouter.build("/realcommon/setting"));
        TextView state = settings.findViewById(R.id.tv_verify_state);
        // The state row shows "去认证" while the verify state is not done.
        Screens.await(() -> "去认证".contentEquals(state.getText()));
        // The logged-in user's verifyState is 0, matching what the server holds for Bob.
        assertEquals(0, UserSessionHelper.currentUser.getVerifyState());
    }
}
