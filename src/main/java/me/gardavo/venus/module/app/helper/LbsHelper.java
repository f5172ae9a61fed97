package me.gardavo.venus.module.app.helper;

import android.Manifest;
import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.gardavo.venus.module.common.helper.PermissionRequestHelper;
import me.venus.base.util.SpUtil;

/**
 * Location permission on the main screen: asked once (on the first start), and whatever the
 * answer, the permission callback then runs the main screen's start-up steps.
 */
public class LbsHelper {
    private static final String ASKED_KEY = "mainLbsPermissionAsked";
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private Activity activity;
    private Function0<Unit> permissionCallback;
    private boolean active;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setPermissionCallback(Function0<Unit> callback) {
        this.permissionCallback = callback;
    }

    /**
     * True once start() has run: the start-up steps are then started from the permission answer.
     */
    public boolean isActive() {
        return active;
    }

    public void start() {
        if (activity == null || active) {
            return;
        }
        active = true;
        if (SpUtil.getBoolean(ASKED_KEY, false) || PermissionRequestHelper.hasPermissions(activity, PERMISSIONS)) {
            onAnswered();
            return;
        }
        SpUtil.putBoolean(ASKED_KEY, true);
        PermissionRequestHelper.getInstance().request(activity, PERMISSIONS, granted -> onAnswered());
    }

    private void onAnswered() {
        if (permissionCallback != null && activity != null && !activity.isFinishing()) {
            permissionCallback.invoke();
        }
    }
}
