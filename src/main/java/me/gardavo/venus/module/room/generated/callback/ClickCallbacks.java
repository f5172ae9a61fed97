package me.gardavo.venus.module.room.generated.callback;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Adapts one shared ClickListener to a single view. The index fixed at construction lets one
 * listener tell several views apart.
 */
public final class ClickCallbacks implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    final ClickListener callback;

    final int index;

    public ClickCallbacks(ClickListener callback, int index) {

        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 109229, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        this.callback.onClick(this.index, view);
    }

    public interface ClickListener {
        void onClick(int i, View view);
    }
}
