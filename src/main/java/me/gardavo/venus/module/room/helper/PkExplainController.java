/*
 * Shows a dialog explaining the PK types for a room, but only when the loaded PK config has its
 * switch on and at least one internal entry. Callers call showExplainDialog to request the dialog
 * and dismissDialog to close it. The field holds only the most recently created dialog.
 */
package me.gardavo.venus.module.room.helper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.model.chat.RoomNewPkConfig;
import me.gardavo.venus.base.view.RoomPkTypeExplainDialog;
import me.gardavo.venus.module.BaseActivity;

public class PkExplainController {
    public static ChangeQuickRedirect changeQuickRedirect;

    BaseActivity activity;
    RoomPkTypeExplainDialog dialog;

    public PkExplainController(BaseActivity activity) {
        this.activity = activity;
    }

    public void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showExplainDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog is decided inside the callback, from the config that RoomPkConfigManager
        // delivers.
        RoomPkConfigManager.getInstance().loadPkConfig(activity, new RoomPkConfigManager.PkConfigCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPkConfig(RoomNewPkConfig config) {
                if (PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 111436, new Class[]{RoomNewPkConfig.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null config, a switch of 0, or null or empty internals leave any current
                // dialog as it is.
                if (config != null && config.getSwitchOn() != 0) {
                    if (config.getInternals() != null && !config.getInternals().isEmpty()) {
                        // Any earlier dialog is dismissed before the new one replaces it in the
                        // field, so only one stays open.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dialog = new RoomPkTypeExplainDialog(activity);
                        dialog.show();
                    }
                }
            }
        });
    }
}
