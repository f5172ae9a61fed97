package me.gardavo.venus.base.http_v2.framework;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A screen (activity, fragment, dialog host) that requests run for. A request that depends on it
 * is dropped once it has finished, and its loading dialog is shown on it.
 */
public interface HostContext {

    default Context getHostContext() {
        if (this instanceof Context) {
            return (Context) this;
        }
        if (this instanceof Fragment) {
            return ((Fragment) this).getContext();
        }
        return null;
    }

    default boolean isHostFinished() {
        if (this instanceof Activity) {
            return ((Activity) this).isFinishing() || ((Activity) this).isDestroyed();
        }
        if (this instanceof Fragment) {
            return !((Fragment) this).isAdded();
        }
        return false;
    }

    void showLoadingDialog();

    void hideLoadingDialog();
}
