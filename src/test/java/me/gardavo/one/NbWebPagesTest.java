package me.gardavo.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.record.RecordManager;
import me.gardavo.venus.lib.web.WebJsBridge;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import one.bindphone.MineMoreActivity;
import one.fishpond.WebGameActivity;
import stubs.server.ApiServer;

/** The more page's gold teacher entry; the web game page. */
@RunWith(RobolectricTestRunner.class)
public class NbWebPagesTest {

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        ApiServer.startLocal();
    }

    @After
    public void screensClosed() {
        Screens.closeAll();
    }

    /** Bob, a gold teacher, finds the gold teacher entry on the more page; it opens his centre with his students. */
    @Test
    public void theGoldTeacherEntryOpensTheCentre() throws Exception {
        Activity more = Screens.open(new Intent(Screens.logInFromLauncher("13800000002"), MineMoreActivity.class));
        View entry = more.findViewById(R.id.goldTeacherLayout);
        Screens.await(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        Activity centre = Screens.next(RuntimeEnvironment.getApplication());
        assertEquals("one.nb.GoldTeacherCenterActivity", centre.getClass().getName());
        View page = centre.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(page).contains("Carol"));
    }

    /**
     * The web game page opened by its route loads the game's address; the game matching Bob with Dave puts Dave in
     * Bob's fish pond.
     */
    @Test
    public void theWebGameLoadsAndAMatchFillsThePond() throws Exception {
        JSONArray pond = ApiServer.local().store().list("fishPond");
        int before = pond.size();
        try {
            Activity home = Screens.logInFromLauncher("13800000002");
            Activity game = Screens.open(home, TheRouter.build("/game/zegoWebGamePage").withString("gameUrl", "https://game.example/pond"));
            WebView web = game.findViewById(R.id.web_view);
            assertEquals("https://game.example/pond", Shadows.shadowOf(web).getLastLoadedUrl());
            // the game's script calls the page's handler through the bridge's native side
            Object nativeSide = Shadows.shadowOf(web).getJavascriptInterface("JsBridgeNative");
            Method send = nativeSide.getClass().getMethod("send", String.class, String.class, String.class);
            send.setAccessible(true);
            send.invoke(nativeSide, "app_matchUserHandler", "{\"selfId\":\"10002\",\"userId\":\"10004\"}", "");
            Screens.await(() -> pond.size() == before + 1);
            JSONObject added = pond.getJSONObject(before);
            assertTrue(added.toJSONString(), added.getIntValue("ownerUid") == 10002 && added.getIntValue("uid") == 10004);
        } finally {
            while (pond.size() > before) {
                pond.remove(pond.size() - 1);
            }
        }
    }

    /** A game page of a host the server trusts asks the app's bridge for the user: the server lets it in, it is told Bob. */
    @Test
    public void aTrustedGamePageIsToldTheUser() throws Exception {
        Activity home = Screens.logInFromLauncher("13800000002");
        String url = "https://game.example/pond";
        WebGameActivity game = (WebGameActivity) Screens.open(home, TheRouter.build("/game/zegoWebGamePage").withString("gameUrl", url));
        WebView web = game.findViewById(R.id.web_view);
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        WebJsBridge bridge = game.getJsInterface();
        bridge.getLocalUser(7);
        Screens.await(() -> String.valueOf(Shadows.shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:weCallback(0,"));
        String js = Shadows.shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("Bob") && js.endsWith(",7)"));
        assertTrue(bridge.canUseBridge(url));
    }

    /**
     * A trusted game page records a voice with the microphone allowed: its start begins the recording, its stop ends
     * it and tells the page the file.
     */
    @Test
    public void aTrustedGamePageRecordsBetweenItsStartAndStop() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity home = Screens.logInFromLauncher("13800000002");
        String url = "https://game.example/pond";
        WebGameActivity game = (WebGameActivity) Screens.open(home, TheRouter.build("/game/zegoWebGamePage").withString("gameUrl", url));
        WebView web = game.findViewById(R.id.web_view);
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        WebJsBridge bridge = game.getJsInterface();
        bridge.startRecord(7, false, "");
        Screens.await(() -> RecordManager.getInstance().isRecording());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        bridge.stopRecord(7);
        Screens.await(() -> !RecordManager.getInstance().isRecording()
                && String.valueOf(Shadows.shadowOf(web).getLastEvaluatedJavascript()).contains(".m4a"));
        String js = Shadows.shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:weCallback(0,") && js.endsWith(",7)"));
    }
}
