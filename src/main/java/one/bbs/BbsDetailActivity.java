/*
 * Shows one post full screen. The serialized Bbs from the launch intent is handed to a
 * SubjectBbsDetailFragment, and the fragment the system restored is reused if there is one. The
 * activity keeps the screen on and wraps its base context with AudioServiceContext.
 * PhoneticPlayer's init in onCreate is paired with its release in onDestroy. Each method first
 * asks the Robust PatchProxy whether the call is handled elsewhere; if it is, the method returns
 * without running its own body.
 */
package one.bbs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.system.WrapFragmentManager;
import me.gardavo.venus.base.system.WrapFragmentTransaction;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.ui.fragment.SubjectBbsDetailFragment;
import me.gardavo.venus.module.common.ui.AudioServiceContext;

public class BbsDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.activity_subject_bbs_detail;
    }

    /**
     * Post read from the "bbs" extra. It stays null when the activity has no intent or the extra
     * is absent, and the fragment then receives null.
     */
    private Bbs bbs;

    @Override
    public void attachBaseContext(Context newBase) {
        if (PatchProxy.proxy(new Object[]{newBase}, this, changeQuickRedirect, false, 76994, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The wrapper is installed at attach time, which the platform runs before onCreate, so
        // every later context lookup in this activity goes through it.
        super.attachBaseContext(AudioServiceContext.wrap(newBase));
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Order matters: initView hands bbs to the fragment, so the extra must be read first.
        loadBbsFromIntent();
        initView();
    }

    private void loadBbsFromIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76992, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        bbs = ((Bbs) intent.getSerializableExtra("bbs"));
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76993, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A recreated page keeps its restored fragment, which is handed the post again.
        Fragment restored = getSupportFragmentManager().findFragmentById(BbsResources.IdRes.fragment_container);
        if (restored instanceof SubjectBbsDetailFragment) {
            ((SubjectBbsDetailFragment) restored).setBbs(bbs);
            return;
        }
        WrapFragmentManager fm = new WrapFragmentManager(getSupportFragmentManager());
        WrapFragmentTransaction transaction = new WrapFragmentTransaction(fm.beginTransaction());
        SubjectBbsDetailFragment fragment = new SubjectBbsDetailFragment();
        fragment.setBbs(bbs);
        transaction.add(BbsResources.IdRes.fragment_container, fragment);
        // Allows the commit even after state has been saved. In that case the added fragment may
        // be missing once the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 76990, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Matched by release() in onDestroy. The window flags below are set before super.onCreate,
        // so they are already on the window when the base class sets itself up.
        PhoneticPlayer.getInstance().init();
        singleActivity = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76995, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PhoneticPlayer.getInstance().release();
        super.onDestroy();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


    public static ChangeQuickRedirect changeQuickRedirect;

}
