package me.gardavo.venus.module.common.helper;

import android.content.Context;

import com.therouter.TheRouter;

/**
 * Sends the user to recharge when a page finds the balance short: opens the payment page with the
 * scene code of the page that asked (e.g. "48" gift set, "43" voice match), so the payment knows
 * where it came from.
 */
public class PreviewHelper {
    private final Context context;
    private final String scene;

    public PreviewHelper(Context context, String scene) {
        this.context = context;
        this.scene = scene;
    }

    public void show() {
        TheRouter.build("/pay/payment").withString("source", scene == null ? "" : scene).navigation();
    }

    public void request() {
        show();
    }

    public String getScene() {
        return scene;
    }

    public Context getContext() {
        return context;
    }
}
