package me.gardavo.venus.module.common.helper;

import android.app.Activity;
import android.text.TextUtils;

import me.venus.base.util.SpUtil;

/**
 * The main screen's one pending popup page: a route stored under "mainPopupRoute" (by a push or a
 * server config) is opened once when the chain reaches this step.
 */
public class PopupHelper extends RoomSupportStatus {
    public static final String ROUTE_KEY = "mainPopupRoute";
    private final Activity activity;

    public PopupHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onShow() {
        String route = SpUtil.getString(ROUTE_KEY, "");
        if (!TextUtils.isEmpty(route) && !activity.isFinishing()) {
            SpUtil.putString(ROUTE_KEY, "");
            com.therouter.TheRouter.build(route).navigation();
        }
        onDismissed();
    }

    @Override
    protected void onHide() {
    }
}
