package me.gardavo.venus.lib.permission.widget;

import android.content.Context;

import me.gardavo.one.R;

/** Shown before the system asks: says which permissions the feature needs and why. */
public class PermissionPreDialog extends PermissionTextDialog {

    public PermissionPreDialog(Context context) {
        super(context);
    }

    @Override
    protected String message(String names) {
        return getContext().getString(R.string.views_permission_pre, names);
    }
}
