/*
 * Adapts View.OnLongClickListener to an IndexedLongClickCallback by passing the index fixed at
 * construction along with the pressed view. Many views can then share one callback and still be
 * told apart.
 */
package me.gardavo.venus.module.room.generated.callback;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class IndexedLongClickListener implements View.OnLongClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    final IndexedLongClickCallback callback;

    final int index;

    public IndexedLongClickListener(IndexedLongClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public boolean onLongClick(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 109230, new Class[]{View.class}, Boolean.TYPE);
        // The boolean follows the Android rule that true means the long click was consumed. It
        // comes from an installed Robust patch when there is one, otherwise from the callback.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.callback.onIndexedLongClick(this.index, view);
    }

    public interface IndexedLongClickCallback {
        boolean onIndexedLongClick(int i, View view);
    }
}
