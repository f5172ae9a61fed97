/*
 * Logs in from the launcher as Bob and drives the main part's pages as a user would: settings and
 * custom settings, young mode, finding a friend, reporting, the message tab, a link in a text, and
 * the dispatch reply page. Results are checked on views, toasts and started intents, and also in
 * the local ApiServer's store, whose lists some tests clear afterwards. Several tests have Alice
 * send a text on the shared IM client and then return the client to Bob with autoLogin before
 * reading the message tab or chat pages. row and lovers find Alice's row in the message tab's chat
 * list, whichever fragment holds that list.
 */
package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import cynoZa.LocalCacheKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import me.gardavo.one.module.app.ui.Main;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.TabView;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.ui.fragment.LoversNewFragment;
import me.gardavo.venus.module.user.helper.YoungModeHelper;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;
import one.activity.AlbumActivity;
import one.activity.ReportActivity;
import one.bindphone.MineMoreActivity;
import stubs.server.ApiServer;

/**
 * The pages of the login and main part, each opened as a user opens it after logging in from the launcher as Bob
 * (10002): the more page's settings with their custom settings and young mode, the find friend page, the report page;
 * the message tab's unread count, time and badge after Alice's text, and the chat's roaming page with it; a link in a
 * text opening the web page screen; the dispatch reply page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPanelsTest {

    @Before
    public void nobodyLoggedIn() {
        // Every test starts with no user session, no IM login and no login in progress.
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
    }

    @After
    public void processEnds() {
        // Every screen is closed after each test so the next test starts with none open.
        Screens.closeAll();
    }

    @Test
    public void settingsOpenCustomSettingsWhoseToggleTheServerKeeps() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // The mine tab's more button opens the more page by its class; its 设置 row opens the settings page.
        Activity more = Screens.open(new Intent(home, MineMoreActivity.class));
        // The settings row is found through its title text, and the row itself is that text's
        // parent.
        View row = (View) Screens.find(more.getWindow().getDecorView(), more.getString(R.string.setting_title)).getParent();
        // The row must be shown and laid out with a height before it is clicked.
        assertTrue(row.isShown() && row.getHeight() > 0);
        row.performClick();
        // The settings page is opened from the intent the row's click started.
        Activity settings = Screens.open(Shadows.shadowOf(more).getNextStartedActivity());
        assertEquals("me.gardavo.venus.module.common.ui.AppSetting", settings.getClass().getName());
        settings.findViewById(R.id.tv_custom_setting).performClick();
        Activity custom = Screens.open(Shadows.shadowOf(settings).getNextStartedActivity());
        assertEquals("one.activity.CustomSettingActivity", custom.getClass().getName());
        CheckedTextView toggle = custom.findViewById(R.id.toggleView);
        // The toggle starts checked once the server's setting has loaded.
        Screens.await(toggle::isChecked);

        // Checked means tailsClose 0. One click unchecks the toggle and stores tailsClose 1 for
        // uid 10002, and a second click stores tailsClose 0 again.
        toggle.performClick();
        // The store is searched as JSON text, so the match depends on "uid" being serialized
        // directly before "tailsClose".
        Screens.await(() -> ApiServer.local().store().list("personalSettings").toJSONString().contains("\"uid\":10002,\"tailsClose\":1"));
        assertTrue(!toggle.isChecked());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        toggle.performClick();
        Screens.await(() -> ApiServer.local().store().list("personalSettings").toJSONString().contains("\"uid\":10002,\"tailsClose\":0"));
    }

    @Test
    public void findFriendRefusesAnEmptySearchAndFindsAFriendByNickname() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(home, TheRouter.build("/realcommon/findFriend"));
        // Toasts are reset so the await below can only match this empty search's toast.
        ShadowToast.reset();
        page.findViewById(R.id.tvSearch).performClick();
        Screens.await(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) page.findViewById(R.id.etSearch)).setText("Ali");
        page.findViewById(R.id.tvSearch).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screens.awaitFrames(() -> list.getChildCount() > 0 && Screens.texts(list).contains("Alice"));
        assertTrue(Screens.texts(list), Screens.texts(list).contains("ID:10001"));
    }

    @Test
    public void aReportWithNoReasonChosenIsRefusedAndOneWithAReasonIsSent() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // refId is the uid of the reported user.
        ReportActivity report = (ReportActivity) Screens.open(new Intent(home, ReportActivity.class).putExtra("refId", "10001"));
        ((EditText) report.findViewById(R.id.et_content)).setText("发广告骚扰");
        LinkedList<AlbumActivity.ImageItem> picked = new LinkedList<>();
        AlbumActivity.ImageItem image = new AlbumActivity.ImageItem();
        java.io.File file = new java.io.File(report.getCacheDir(), "report.jpg");
        image.path = file.getAbsolutePath();
        picked.add(image);
        // The picked image is handed back the way the gallery returns it, through "photos_return"
        // and REQUEST_IMAGE_PICK. At this point its file does not exist yet.
        ActivityResultStore.put("photos_return", picked);
        report.onActivityResult(ReportActivity.REQUEST_IMAGE_PICK, Activity.RESULT_OK, new Intent());
        ShadowToast.reset();

        // With no reason tag chosen, submit is refused and the store keeps no tipoffs.
        report.findViewById(R.id.tv_submit).performClick();
        String refused = report.getString(R.string.res_common_report_type_empty);
        Screens.await(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ApiServer.local().store().list("tipoffs").size());

        // The picture the user picked (written now: the page's thumbnail of a real file does not decode here).
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        java.nio.file.Files.write(file.toPath(), jpeg.toByteArray());
        android.view.ViewGroup tags = report.findViewById(R.id.ll_tagLayout);
        // The first tag is reason type 1, as the stored tipoff's type shows.
        tags.getChildAt(0).performClick();
        report.findViewById(R.id.tv_submit).performClick();
        Screens.await(() -> ApiServer.local().store().list("tipoffs").size() == 1);
        assertEquals("10001", ApiServer.local().store().list("tipoffs").getJSONObject(0).getString("refId"));
        assertEquals(1, ApiServer.local().store().list("tipoffs").getJSONObject(0).getIntValue("type"));
        Intent[] next = new Intent[1];
        // Intents without a component are skipped, and the first one that has a component is kept.
        Screens.await(() -> {
            Intent started = Shadows.shadowOf(report).getNextStartedActivity();
            next[0] = started != null && started.getComponent() != null ? started : next[0];
            return next[0] != null;
        });
        assertEquals("one.activity.ReportSuccessActivity", next[0].getComponent().getClassName());
        // Tipoffs are cleared so later tests start with none stored.
        ApiServer.local().store().list("tipoffs").clear();
    }

    /** A report kept as a draft with a video opens again with the video alone: no picture can be added beside it. */
    @Test
    public void aReportDraftWithAVideoOpensAgainWithNoRoomForPictures() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        com.alibaba.fastjson.JSONObject video = new com.alibaba.fastjson.JSONObject();
        video.put("path", new java.io.File(home.getCacheDir(), "report.mp4").getAbsolutePath());
        // The draft's single media entry is a .mp4 path with a dateAdded value. Its content is the
        // same text the report test types.
        video.put("dateAdded", 10001);
        com.alibaba.fastjson.JSONObject draft = new com.alibaba.fastjson.JSONObject();
        draft.put("content", "发广告骚扰");
        draft.put("images", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(video)));
        // The draft is stored under the device-scoped "reportCache" key, and the report page loads
        // it when it opens.
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("reportCache"), draft.toJSONString());
        ReportActivity report = (ReportActivity) Screens.open(new Intent(home, ReportActivity.class).putExtra("refId", "10001"));
        android.view.ViewGroup media = report.findViewById(R.id.rl_imageContainer);
        // One child means the video is alone in the container, with no slot left for adding a
        // picture.
        assertEquals(1, media.getChildCount());
    }

    @Test
    public void aliceTextShowsItsUnreadCountAndTimeAndTheTabBadge() throws Exception {
        // The home is cast to Main because routePage and the tab views live on it.
        Main home = (Main) Screens.logInFromLauncher("13800000002");
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        // The more page, once seen, leaves the tabs' badges on (it switches off the icon's number only).
        Screens.open(new Intent(home, MineMoreActivity.class)).finish();
        // routePage with tab1 and tab2 set to "message" switches to the message tab's chat list.
        home.routePage(new Intent().putExtra("tab1", "message").putExtra("tab2", "message"));
        // Alice's row must exist before her text arrives, so the unread check later sees it
        // change.
        Screens.await(() -> row(home, "Alice") != null);

        // Alice logs in on the same IM client and texts Bob. autoLogin then returns the client to
        // Bob.
        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), "在吗", null, null);
        ImManager.autoLogin();

        // The row is looked up again on each poll because the adapter builds a new view for it
        // every time.
        Screens.await(() -> {
            View row = row(home, "Alice");
            return row != null && "1".contentEquals(((TextView) row.findViewById(R.id.tv_lover_unread)).getText());
        });
        View row = row(home, "Alice");
        assertTrue(Screens.texts(row), Screens.texts(row).contains("在吗"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_lover_unread).getVisibility());
        // The time text only has to be non-empty. Its format is not checked.
        assertTrue(((TextView) row.findViewById(R.id.tv_lover_time)).getText().length() > 0);
        TextView badge = ((TabView) home.findViewById(R.id.tab_message)).getUnreadView();
        // The message tab's badge shows the same count as the row, 1.
        Screens.await(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
    }

    @Test
    public void aLinkInATextOpensTheWebPageScreen() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // buildLinkSpannable turns the anchor into a MyUrlSpan, and the colour argument plays no
        // part in the check.
        Spanned text = AppCommonUtils.buildLinkSpannable("看看<a href=\"https://help.example.com/rule\">规则</a>", 0xFF7435CA);
        MyUrlSpan link = text.getSpans(0, text.length(), MyUrlSpan.class)[0];
        // Clicking the span starts the web page screen from the home.
        link.onClick(home.findViewById(android.R.id.content));
        Activity web = Screens.open(Shadows.shadowOf(home).getNextStartedActivity());
        assertEquals("one.activity.HalfBrowserActivity", web.getClass().getName());
        Screens.awaitFrames(() -> web.findViewById(R.id.half_browser_web) != null);
        // The WebView must have loaded exactly the anchor's href.
        assertEquals("https://help.example.com/rule", Shadows.shadowOf((WebView) web.findViewById(R.id.half_browser_web)).getLastLoadedUrl());
    }

    @Test
    public void theSettingsYoungModeEntryOpensTheSwitchPageInTheUsersState() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity settings = Screens.open(home, TheRouter.build("/realcommon/setting"));
        settings.findViewById(R.id.ll_young_mode).performClick();
        // With young mode off, the switch page shows the "off" title and hides the forgot-password
        // text.
        Activity off = Screens.open(Shadows.shadowOf(settings).getNextStartedActivity());
        assertEquals("one.bindphone.YouthModeActivity", off.getClass().getName());
        assertEquals(off.getString(R.string.res_user_youthModeOffTitle), ((TextView) off.findViewById(R.id.titleTextId)).getText().toString());
        assertEquals(View.GONE, off.findViewById(R.id.forgetPasswordTextId).getVisibility());

        // Young mode is switched on for 10002 and cleared in the finally block, so later tests see
        // it off.
        YoungModeHelper.setYoungMode(10002, true);
        try {
            settings.findViewById(R.id.ll_young_mode).performClick();
            Activity on = Screens.open(Shadows.shadowOf(settings).getNextStartedActivity());
            assertEquals(on.getString(R.string.res_user_youthModeOnTitle), ((TextView) on.findViewById(R.id.titleTextId)).getText().toString());
            assertEquals(View.VISIBLE, on.findViewById(R.id.forgetPasswordTextId).getVisibility());
        } finally {
            YoungModeHelper.clearYoungMode(10002);
        }
    }

    @Test
    public void theYoungModePasswordTurnsTheModeOnOnlyWhenTheServerAcceptsIt() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        Activity off = Screens.open(home, TheRouter.build("/user/youngMode"));
        // The action button on the off page starts the password page, and started is kept so its
        // result can be fed back later.
        off.findViewById(R.id.actionButtonId).performClick();
        Intent started = Shadows.shadowOf(off).getNextStartedActivity();
        Activity page = Screens.open(started);
        ((EditText) page.findViewById(R.id.passwordInput)).setText("1234");
        page.findViewById(R.id.nextButton).performClick();
        ((EditText) page.findViewById(R.id.confirmInput)).setText("1234");
        ShadowToast.reset();
        page.findViewById(R.id.confirmButton).performClick();
        Screens.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password shows the toast and leaves the page open.
        assertTrue(!page.isFinishing());

        ((EditText) page.findViewById(R.id.passwordInput)).setText("bob123");
        ((EditText) page.findViewById(R.id.confirmInput)).setText("bob123");
        page.findViewById(R.id.confirmButton).performClick();
        Screens.await(page::isFinishing);
        // The password page's result code and intent are delivered back to the off page by hand.
        // After that, the off page shows the "on" title.
        Shadows.shadowOf(off).receiveResult(started, Shadows.shadowOf(page).getResultCode(), Shadows.shadowOf(page).getResultIntent());
        assertEquals(off.getString(R.string.res_user_youthModeOnTitle), ((TextView) off.findViewById(R.id.titleTextId)).getText().toString());
    }

    @Test
    public void theDispatchReplyPageRefusesABlankReplyAndKeepsATypedOne() throws Exception {
        // kept is the store's own list, so entries the page adds show up in it, and the finally
        // block empties it.
        com.alibaba.fastjson.JSONArray kept = ApiServer.local().store().list("dispatchMsgSettings");
        try {
            Activity home = Screens.logInFromLauncher("13800000002");
            Activity page = Screens.open(home, TheRouter.build("/realcommon/disMsgAISetting"));
            // Opening the page creates its settings entry in the store.
            Screens.await(() -> !kept.isEmpty());
            EditText input = page.findViewById(R.id.contentInput);
            // A reply made only of spaces counts as blank and is refused.
            input.setText("   ");
            ShadowToast.reset();
            page.findViewById(R.id.sendButton).performClick();
            Screens.await(() -> "请输入字符".equals(ShadowToast.getTextOfLatestToast()));

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // A typed reply is shown in contentContainer and stored in the first entry's contents.
            input.setText("今晚一起开黑");
            page.findViewById(R.id.sendButton).performClick();
            Screens.await(() -> Screens.texts(page.findViewById(R.id.contentContainer)).contains("今晚一起开黑"));
            assertTrue(kept.toJSONString(), kept.getJSONObject(0).getJSONArray("contents").toJSONString().contains("今晚一起开黑"));
        } finally {
            kept.clear();
        }
    }

    @Test
    public void theChatsRoamingPageShowsAliceText() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        // Bob's login must finish before the switch to Alice, and again after autoLogin before the
        // page opens.
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        V2TIMManager.getInstance().login("10001", "alice", null);
        ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), "周末去爬山吗", null, null);
        ImManager.autoLogin();
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());

        // The roaming page is opened by route with Alice's uid.
        Activity page = Screens.open(home, TheRouter.build("/chat/remote").withInt("friendUid", 10001));
        ListView list = page.findViewById(R.id.listView);
        // earlier texts of the two may fill the screen: each row of the list is read
        Screens.awaitFrames(() -> {
            // getView with a null convertView builds every row, including those off screen.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (Screens.texts(list.getAdapter().getView(i, null, list)).contains("周末去爬山吗")) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The row of the message tab's chat list that shows this text, or null. */
    private static View row(Main home, String text) {
        // The chat list lives in a LoversNewFragment, which may sit inside other fragments. If the
        // fragment, its view, the list or the adapter is missing, the result is null.
        Fragment page = lovers(home.getSupportFragmentManager());
        ListView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.list_view);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // The first row whose texts contain the text and that has an unread view is returned,
            // so rows of other layouts are passed over.
            View row = list.getAdapter().getView(i, null, list);
            if (Screens.texts(row).contains(text) && row.findViewById(R.id.tv_lover_unread) != null) {
                return row;
            }
        }
        return null;
    }

    /**
     * This is a depth-first search through each fragment's child fragments, returning the first
     * LoversNewFragment it finds, or null.
     */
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
