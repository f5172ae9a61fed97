package me.gardavo.venus.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.gardavo.venus.base.http_v2.framework.HostContext;

/**
 * Root of the app's MVP contracts, shared by presenters and the pages (views) they drive: a
 * presenter starts and is destroyed with its page; a page is handed its presenter, shows and hides
 * loading, and tells whether it is finished. Each has a default, so a contract side implements
 * only what it uses.
 */
public interface BasePresenter {

    default void start() {
    }

    default void onDestroy() {
    }

    default void setPresenter(Object presenter) {
    }

    /** The page behind this view: the activity itself, or a fragment's activity. */
    default BaseActivity getBaseActivity() {
        if (this instanceof BaseActivity) {
            return (BaseActivity) this;
        }
        if (this instanceof Fragment) {
            FragmentActivity activity = ((Fragment) this).getActivity();
            return activity instanceof BaseActivity ? (BaseActivity) activity : null;
        }
        return null;
    }

    default BaseActivity getHostActivity() {
        return getBaseActivity();
    }

    /** The context of the page, which the page's requests depend on (a fragment gives its own). */
    default Context getContext() {
        return getBaseActivity();
    }

    /** The page a presenter's requests depend on: their answers are dropped once it ends. */
    default Context getDependContext() {
        return getContext();
    }

    default Context getAppContext() {
        return getBaseActivity();
    }

    /** The host the page's requests run for: they are dropped when it ends. */
    default HostContext getHttpRequest() {
        return getBaseActivity();
    }

    default void showLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showLoadingDialog();
        }
    }

    default void hideLoading() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.hideLoadingDialog();
        }
    }

    /** True once the page is gone or closing, when results must no longer reach it. */
    default boolean isContextFinish() {
        BaseActivity activity = getBaseActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
