package me.gardavo.venus.base.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;

/**
 * A fragment with a presenter (V is the view type it drives): the presenter is made when the
 * fragment is created and destroyed with it; once the views are set up, initListeners() and
 * initData() run.
 */
public abstract class BaseMVPFragment<V> extends BaseFragment {

    protected BasePresenter mPresenter;
    /** The same presenter as mPresenter (pages use either name), as the type V the page names. */
    protected V presenter;
    private boolean initialized;

    /** Makes the fragment's presenter; a fragment without one keeps null. */
    protected BasePresenter createPresenter() {
        return null;
    }

    public BasePresenter getPresenter() {
        return mPresenter != null ? mPresenter : createPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = getPresenter();
        presenter = (V) mPresenter;
        if (mPresenter instanceof BasePresenterImpl) {
            ((BasePresenterImpl) mPresenter).attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!initialized) {
            initialized = true;
            initListeners();
            initData();
        }
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    /** The fragment came into sight (after onFragmentVisible, each time it shows). */
    public void onShow() {
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        onShow();
    }

    /** The fragment went out of sight. */
    public void onFragmentInvisible() {
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        onFragmentInvisible();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
