package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.enums.ShareChannel;
import me.gardavo.one.module.app.ui.Main;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.redpoint.db.RedPointDao;
import me.gardavo.venus.module.chat.ui.fragment.ShareThirdFragment;
import me.gardavo.venus.module.common.helper.ShareHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.WeApplicationContext;
import me.venus.base.util.MessageSender;
import stubs.server.ApiServer;

/**
 * The IM's custom message action "thinking of you" (item type 97, ThinkingOfYouAction) as the IM receive path
 * (ActionFactory) reaches it; the invite's share page; a post's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatThinkingOfYouSharePostTest {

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
    public void thinkingOfYouNamesTheSenderByBobsRemark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, "me.gardavo.one.module.app.ui.StartActivity"));
        Main home = (Main) Screens.logIn(app, "13800000002", sent -> sent);
        Screens.await(() -> "10002".equals(V2TIMManager.getInstance().getLoginUser()) && !ImManager.isLoggingIn());
        home.routePage(new Intent().putExtra("tab1", "message").putExtra("tab2", "message"));

        fromAlice(() -> ImSender.sendText(new ImSendRequest("10002", ImSendRequest.TYPE_C2C), "在吗", null, null));
        Screens.await(() -> ImChatListTest.chatList(home).contains("在吗"));
        // Bob's remark for Alice in his chat list
        ((WELoversUserInfo) WeApplicationContext.getInstance().messageManager.findUser("10001")).setRemark("小爱");

        fromAlice(() -> MessageSender.sendMissYou("10002", "#ff6699", "想你", 0));
        Screens.await(() -> ImChatListTest.chatList(home).contains("好像在想你"));
        assertTrue(ImChatListTest.chatList(home), ImChatListTest.chatList(home).contains("\"小爱\"好像在想你"));
    }

    /**
     * The invite's share page, opened by its class (nothing names it; its host is in no file): without a code it
     * offers only the invite; once its listener hands it a code, "复制口令" copies the code and records the share.
     */
    @Test
    public void sharePageCopiesTheCodeItIsGiven() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity page = (FragmentActivity) Screens.open(new Intent()
                .setClassName(app, "one.activity.FragmentHostActivity").putExtra("CNAME", ShareThirdFragment.class.getName()));
        View root = page.getWindow().getDecorView();
        Screens.await(() -> Screens.find(root, "邀请好友") != null);
        assertEquals("", Screens.texts(root.findViewById(R.id.ll_content)));

        ((ShareThirdFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).callback("INV8866");
        Screens.find(root, "复制口令").performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INV8866", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("INV8866", ShareHelper.getInstance().getLastShareCode());
    }

    /** A share channel kept by its code is found again by that code. */
    @Test
    public void eachShareChannelIsFoundByItsCode() {
        for (ShareChannel channel : ShareChannel.values()) {
            assertEquals(channel, ShareChannel.fromCode(channel.code));
        }
    }

    /** A post's page opened by its class (nothing names it): the post's text from the server. */
    @Test
    public void postPageShowsThePost() throws Exception {
        Screens.logInFromLauncher("13800000002");
        Activity page = Screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "one.bbs.BbsDetailActivity").putExtra("bbs_id", 30001));
        Screens.await(() -> Screens.texts(page.getWindow().getDecorView()).contains("First post here"));
    }

    /**
     * A thread with more replies than it shows: its "more replies" shows once, under the last reply shown; tapped, it
     * brings the rest of the thread and is gone.
     */
    @Test
    public void postPageLoadsTheRestOfAThread() throws Exception {
        JSONArray stored = ApiServer.local().store().list("bbsComments");
        int before = stored.size();
        try {
            stored.add(comment(90001, 0, "Nice post"));
            for (int i = 1; i <= 3; i++) {
                stored.add(comment(90001 + i, 90001, "Reply " + i));
            }
            Screens.logInFromLauncher("13800000002");
            Activity page = Screens.open(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "one.bbs.BbsDetailActivity").putExtra("bbs_id", 30001));
            View comments = page.findViewById(R.id.subject_detail_comments);
            Screens.await(() -> Screens.texts(comments).contains("Reply 2"));
            String shown = Screens.texts(comments);
            assertEquals(shown, shown.indexOf("展开 1 条回复"), shown.lastIndexOf("展开 1 条回复"));
            assertTrue(shown, shown.indexOf("展开 1 条回复") > shown.indexOf("Reply 2"));

            Screens.find(comments, "展开 1 条回复").performClick();
            Screens.await(() -> Screens.texts(comments).contains("Reply 3"));
            assertFalse(Screens.texts(comments), Screens.texts(comments).contains("展开"));
        } finally {
            while (stored.size() > before) {
                stored.remove(stored.size() - 1);
            }
        }
    }

    /** A comment by Carol on the seed's post (a reply when it names its thread). */
    private static JSONObject comment(int id, int thread, String text) {
        JSONObject c = new JSONObject();
        c.put("commentId", id);
        c.put("bbsId", 30001);
        c.put("uid", 10003);
        c.put("commentText", text);
        c.put("parentCommentId", thread);
        c.put("reply", thread > 0);
        return c;
    }

    /** Alice sends from her device (the IM logged in as her); Bob's IM logs in again and receives it. */
    private static void fromAlice(Runnable send) {
        V2TIMManager.getInstance().login("10001", "alice", null);
        send.run();
        ImManager.autoLogin();
    }
}
