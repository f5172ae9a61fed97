/*
 * Shows BbsMyCommentFragment on its own page under a title bar whose back button calls onBack. The
 * fragment is added in init through a plain fragment transaction on the support fragment manager.
 */
package one.bbs;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.ui.fragment.BbsMyCommentFragment;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

public class BbsMyCommentActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.activity_bbs_my_comment;
    }

    TitleBarHelper titleBar;
    BbsMyCommentFragment commentFragment;
    FragmentManager fragmentManager;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76217, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        (titleBar = new TitleBarHelper(findViewById(BbsResources.IdRes.my_comment_title_bar))).setTitle(BbsResources.StringRes2.bbs_my_comment);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 76218, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                BbsMyCommentActivity.this.onBack();
            }
        });
        // A new fragment is created and added on every init call. The fragment and its manager are
        // kept in fields on the activity.
        commentFragment = new BbsMyCommentFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(BbsResources.IdRes.fragment_container, commentFragment);
        // Commits even after state has been saved, at the cost that the add may be lost if the
        // activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
