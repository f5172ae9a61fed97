package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;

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
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.PermissionUtil;
import post.PostTypeNames;
import stubs.server.ApiServer;

/**
 * The forum's post editor (/bbs/publish2), opened as the forum tab's publish button opens it: an empty post is
 * refused, a text is published as Bob's newest post.
 */
@RunWith(RobolectricTestRunner.class)
public class BbsPages2Test {
    private static final String BOB = "13800000002";

    @Before
    public void nobodyLoggedIn() {
        UserSessionHelper.clear();
        V2TIMManager.getInstance().logout(null);
        ImManager.resetLoggingIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.getPermissions());
    }

    @After
    public void processEnds() {
        Screens.closeAll();
    }

    /** Opens the editor with the extras the forum tab's publish button gives it. */
    private static Activity openEditor(Activity home) throws Exception {
        PostParam param = new PostParam();
        param.setPostType(PostTypeNames.text_image_voice_video.code);
        Activity editor = Screens.open(home, TheRouter.build("/bbs/publish2").withInt("source", 1)
                .withSerializable("postParam", param).withInt("fromType", 2));
        FrameLayout bottom = editor.findViewById(BbsResources.IdRes.bottom_container);
        Screens.await(() -> bottom.getChildCount() > 0);
        return editor;
    }

    @Test
    public void postEditorPublishesATextAndRefusesAnEmptyOne() throws Exception {
        Activity editor = openEditor(Screens.logInFromLauncher(BOB));
        String tooShort = editor.getString(BbsResources.StringRes2.post_content_too_short);
        editor.findViewById(BbsResources.IdRes.more_text).performClick();
        Screens.await(() -> tooShort.equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) editor.findViewById(BbsResources.IdRes.content_edit)).setText("周末一起去爬山吧");
        JSONArray posts = ApiServer.local().store().list("posts");
        int before = posts.size();
        editor.findViewById(BbsResources.IdRes.more_text).performClick();
        try {
            Screens.await(() -> "发帖成功~".equals(ShadowToast.getTextOfLatestToast()));
            JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
            assertEquals(10002, newest.getIntValue("uid"));
            assertEquals("周末一起去爬山吧", newest.getString("text"));
        } finally {
            synchronized (ApiServer.local().store()) {
                while (posts.size() > before) {
                    posts.remove(posts.size() - 1);
                }
            }
        }
    }
}
