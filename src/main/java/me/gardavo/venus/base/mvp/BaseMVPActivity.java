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

    /** Makes the page's presenter; a page without one keeps null. */
    public BasePresenter createPresenter() {
        return null;
    }

    public BasePresenter getPresenter() {
        return mPresenter != null ? mPresenter : createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = getPresenter();
        presenter = mPresenter;
        if (mPresenter instanceof BasePresenterImpl) {
            ((BasePresenterImpl) mPresenter).attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    /** What the page frees when it closes (players, timers, listeners); onDestroy calls it. */
    public void releaseResources() {
    }

    @Override
    public void onDestroy() {
        releaseResources();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
