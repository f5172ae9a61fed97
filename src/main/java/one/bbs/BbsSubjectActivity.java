/*
 * Shows a subject screen. On init it reads the integer "source" extra, makes the title bar's left
 * button go back, and adds a new BbsSubjectFragment to the fragment container with that source as
 * its argument. The PatchProxy check at the start of init and of the click handler lets a hot
 * patch take over the method when isSupported is true; otherwise the original body runs.
 */
package one.bbs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.ui.fragment.BbsSubjectFragment;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

/**
 * 话题页面
 */
public class BbsSubjectActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    TitleBarHelper titleBar;
    FragmentManager fragmentManager;
    BbsSubjectFragment subjectFragment;
    private int source;

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.ACTIVITY_BBS_SUBJECT;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 75840, new Class[0], void.class).isSupported)
            return;
        if (getIntent() != null) {
            // A missing extra, or a missing intent, leaves source at 0, and 0 is what the fragment
            // then receives.
            source = getIntent().getIntExtra("source", 0);
        }

        titleBar = new TitleBarHelper(findViewById(BbsResources.IdRes.TOOLBAR));
        titleBar.setTitle(BbsResources.StringRes2.TITLE_BBS_SUBJECT);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 75841,
                        new Class[]{View.class}, void.class).isSupported)
                    return;
                onBack();
            }
        });

        subjectFragment = new BbsSubjectFragment();
        Bundle bundle = new Bundle();
        // The fragment reads the value under its own key, "INTENT_SOURCE", not under the
        // activity's "source" extra key.
        bundle.putInt("INTENT_SOURCE", source);
        subjectFragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(BbsResources.IdRes.FRAGMENT_CONTAINER, subjectFragment);
        // Committing while allowing state loss avoids an IllegalStateException when init runs
        // after the state has been saved, but the add may then be missing when the activity is
        // restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
