package me.gardavo.venus.lib.permission.widget;

import android.content.Context;

import me.gardavo.one.R;

/** Shown after a permanent denial: leads to the app's system settings. */
public class PermissionDenyDialog extends PermissionTextDialog {

    public PermissionDenyDialog(Context context) {
        super(context);
    }

    @Override
    protected String message(String names) {
        return getContext().getString(R.string.views_permission_deny, names);
    }

    @Override
    protected int confirmText() {
        return R.string.views_go_settings;
    }
}
