/*
 * Supplies a model and a presenter to the MVP fragment base through two factory methods. Each
 * factory first offers the call to PatchProxy with changeQuickRedirect and returns the patch
 * result when that result is supported; otherwise it runs its own body, and createPresenter builds
 * its result through createModel.
 */
package me.gardavo.venus.module.demo_mvp.ui.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import democontract.DemoContract;

import me.gardavo.venus.base.mvp.BaseMVPFragment;
import me.gardavo.venus.base.mvp.BasePresenter2;

import demomodel.DemoModelImpl;

public class DemoFragment extends BaseMVPFragment implements DemoContract.DemoView {
    /**
     * Read by both PatchProxy.proxy calls in this class; when the returned result is not
     * supported, the method's own body runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return 0;
    }

    public DemoContract.DemoModel createModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92024, new Class[0], DemoContract.DemoModel.class);
        if (result.isSupported) return (DemoContract.DemoModel) result.result;
        return new DemoModelImpl();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public BasePresenter2 createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92025, new Class[0], BasePresenter2.class);
        if (result.isSupported) return (BasePresenter2) result.result;
        // Delegates to createModel. A patch on createPresenter short-circuits both methods, while
        // a patch on createModel alone still shapes what this returns.
        return createModel();
    }
}
