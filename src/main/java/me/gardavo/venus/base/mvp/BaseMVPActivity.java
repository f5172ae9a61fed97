package me.gardavo.venus.base.mvp;

import android.os.Bundle;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BasePresenter;

/**
 * A page with a presenter: the presenter is made (createPresenter, or the page's getPresenter)
 * before the page is built, kept in mPresenter, and destroyed with the page.
 */
public abstract class BaseMVPActivity extends BaseActivity {

    protected BasePresenter mPresenter;
    /** The same presenter as mPresenter (pages use either name). */
    protected BasePresenter presenter;
    /** The same presenter again, as some pages name it. */
    protected BasePresenter presenter2;

    /** Makes the page's presenter; a page without one keeps null. */
    public BasePresenter createPresenter() {
        return null;
    }

    /** The page's presenter under the name some pages give it; by default createPresenter's. */
    public BasePresenter createView() {
        return createPresenter();
    }

    /** The page's presenter under the name the order message page gives it; by default createPresenter's. */
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public BasePresenter getPresenter() {
        return mPresenter != null ? mPresenter : createView();
    }

    /** Called as the page is made, before the base page is built (pages restore their state here). */
    public void onCreateDefine(Bundle savedInstanceState) {
    }

    /** The page's hook once its presenter is made, before the page is built. */
    public void onInitHook() {
    }

    /** Unregisters the page from the buses it joined; onDestroy calls it. */
    public void unregisterEvents() {
    }

    /** The page's own cleanup (services, callbacks); onDestroy calls it. */
    public void handleDestroy() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = getPresenter();
        presenter = mPresenter;
        presenter2 = mPresenter;
        if (mPresenter instanceof BasePresenterImpl) {
            ((BasePresenterImpl) mPresenter).attachView(this);
        }
        onCreateDefine(savedInstanceState);
        onInitHook();
        super.onCreate(savedInstanceState);
    }

    /** What the page frees when it closes (players, timers, listeners); onDestroy calls it. */
    public void releaseResources() {
    }

    @Override
    public void onDestroy() {
        releaseResources();
        unregisterEvents();
        handleDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
