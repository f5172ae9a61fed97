package me.gardavo.venus.module.lover.widget;

import me.gardavo.venus.module.BaseActivity;

/** The host of a popup: its activity, and what to do when the popup closes. */
public interface DialogCallback {

    BaseActivity getActivity();

    void dismiss();
}
