/*
 * Hosts one BaseFragment whose class name arrives in the launching intent's CNAME extra. init
 * calls createFragment, which builds that fragment by reflection, then adds it to the layout's
 * fragment container. If the intent is missing, the name is empty, the class can't be loaded or
 * created, or it is not a BaseFragment, fragment stays null and the host layout is left empty.
 */
package one.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.system.WrapFragmentTransaction;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.ResourceIds;

public class FragmentHostActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only by createFragment; it stays null on every failure path, and init checks that before
     * adding anything.
     */
    BaseFragment fragment;


    private void createFragment() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String CNAME = intent.getStringExtra("CNAME");
        if (TextUtils.isEmpty(CNAME)) {
            return;
        }
        try {
            // Passing false loads the class without running its static initialisers; they run only
            // once newInstance is called.
            Class<?> fragmentClass = Class.forName(CNAME, false, getClassLoader());
            // Rejecting non-BaseFragment types here means the cast below cannot throw.
            if (!BaseFragment.class.isAssignableFrom(fragmentClass)) {
                return;
            }
            // newInstance needs an accessible no-argument constructor; if it throws, the catch
            // below leaves fragment null.
            fragment = (BaseFragment) fragmentClass.newInstance();
            // The page reads what its opener put in the intent as its arguments.
            fragment.setArguments(intent.getExtras());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.fragmentHostLayout;
    }

    @Override
    public void init() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        createFragment();
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = new WrapFragmentTransaction(fragmentManager.beginTransaction());
        fragmentTransaction.add(ResourceIds.ResIds.fragmentContainer, fragment);
        // commitAllowingStateLoss lets the add go ahead even after the activity's state has been
        // saved, though the add can then be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
