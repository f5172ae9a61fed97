package me.gardavo.one;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import me.gardavo.venus.base.model.bbs.PostParam;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.ui.fragment.BBSDetailChildNewToTopFragment;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.ui.fragment.PersonBbsFragment;
import me.venus.base.ResourceIds;
import me.venus.base.util.PermissionUtil;
import post.PostTypeNames;
import stubs.server.ApiServer;

/**
 * The forum's post editor (/bbs/publish2), opened as the forum tab's publish button opens it: an empty post is
 * refused, a text with a picture of the phone's gallery (picked on the picture tab's sheet) is published as Bob's
 * newest post; published from the forum tab's publish button, it tops the forum's newest list and Bob's profile.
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

    /** The phone's gallery: one picture, as the media store lists it. */
    static void galleryHolds(File picture) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
                    cursor.addRow(new Object[]{1L, picture.getAbsolutePath(), 400, 300, picture.length()});
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    @Test
    public void postEditorPublishesATextAndRefusesAnEmptyOne() throws Exception {
        Activity home = Screens.logInFromLauncher(BOB);
        galleryHolds(new File(home.getCacheDir(), "mountain.png"));
        Activity editor = openEditor(home);
        String tooShort = editor.getString(BbsResources.StringRes2.post_content_too_short);
        editor.findViewById(BbsResources.IdRes.more_text).performClick();
        Screens.await(() -> tooShort.equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) editor.findViewById(BbsResources.IdRes.content_edit)).setText("周末一起去爬山吧");
        editor.findViewById(BbsResources.IdRes.bottle_icon).performClick();
        List<View> checks = new ArrayList<>();
        Screens.await(() -> {
            checks.clear();
            collect(editor.getWindow().getDecorView(), ResourceIds.ViewIds.select_area, checks);
            return !checks.isEmpty();
        });
        checks.get(0).performClick();
        JSONArray posts = ApiServer.local().store().list("posts");
        int before = posts.size();
        editor.findViewById(BbsResources.IdRes.more_text).performClick();
        try {
            Screens.await(() -> "发帖成功~".equals(ShadowToast.getTextOfLatestToast()));
            JSONObject newest = ApiServer.local().store().posts().getJSONObject(0);
            assertEquals(10002, newest.getIntValue("uid"));
            assertEquals("周末一起去爬山吧", newest.getString("text"));
            assertEquals(1, newest.getJSONArray("images").size());
        } finally {
            synchronized (ApiServer.local().store()) {
                while (posts.size() > before) {
                    posts.remove(posts.size() - 1);
                }
            }
        }
    }

    @Test
    public void postFromTheForumsPublishButtonTopsTheNewestListAndBobsProfile() throws Exception {
        JSONArray posts = ApiServer.local().store().list("posts");
        int before = posts.size();
        try {
            Activity home = Screens.logInFromLauncher(BOB);
            galleryHolds(new File(home.getCacheDir(), "lake.png"));
            View forumTab = home.findViewById(R.id.tab_bbs);
            assertEquals(View.VISIBLE, forumTab.getVisibility());
            forumTab.performClick();
            View[] publish = new View[1];
            Screens.await(() -> (publish[0] = home.findViewById(R.id.publishAndTopView)) != null && publish[0].isShown());
            publish[0].performClick();
            Activity editor = Screens.next(home.getApplication());
            FrameLayout bottom = editor.findViewById(BbsResources.IdRes.bottom_container);
            Screens.await(() -> bottom.getChildCount() > 0);
            ((EditText) editor.findViewById(BbsResources.IdRes.content_edit)).setText("湖边的日落真美");
            editor.findViewById(BbsResources.IdRes.bottle_icon).performClick();
            List<View> checks = new ArrayList<>();
            Screens.await(() -> {
                checks.clear();
                collect(editor.getWindow().getDecorView(), ResourceIds.ViewIds.select_area, checks);
                return !checks.isEmpty();
            });
            checks.get(0).performClick();
            editor.findViewById(BbsResources.IdRes.more_text).performClick();
            Screens.await(() -> "发帖成功~".equals(ShadowToast.getTextOfLatestToast()));

            View forum = home.findViewById(R.id.bbs_main_pager);
            ((View) Screens.find((View) forum.getParent(), "最新").getParent()).performClick();
            RecyclerView list = Screens.shown(home, BBSDetailChildNewToTopFragment.class).findViewById(R.id.bbsDetailListView);
            // the list was loaded before the post: a double tap on the forum tab reloads the page shown
            home.findViewById(R.id.tab_bbs).performClick();
            home.findViewById(R.id.tab_bbs).performClick();
            Screens.awaitFrames(() -> list.getChildCount() > 0 && Screens.texts(list.getChildAt(0)).startsWith("Bob 刚刚 湖边的日落真美"));

            Activity profile = Screens.open(home, TheRouter.build("/user/info").withInt("uid", 10002));
            Screens.await(() -> Screens.shown(profile, PersonBbsFragment.class) != null
                    && Screens.texts(Screens.shown(profile, PersonBbsFragment.class)).contains("湖边的日落真美"));
        } finally {
            synchronized (ApiServer.local().store()) {
                while (posts.size() > before) {
                    posts.remove(posts.size() - 1);
                }
            }
        }
    }
}
