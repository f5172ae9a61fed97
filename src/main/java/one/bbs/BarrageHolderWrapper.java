/*
 * Adapts a BarrageItemHolder to BarrageView.ViewHolder. Item views are built by a static
 * BarrageItemHolder method that gets the wrapped holder, while recycling and clearing go to
 * BarrageViewHelper with this wrapper itself.
 */
package one.bbs;

import android.content.Context;
import android.view.View;

import me.gardavo.venus.base.view.barrageview.BarrageView;
import me.gardavo.venus.base.view.barrageview.BarrageViewHelper;

public final class BarrageHolderWrapper implements BarrageView.ViewHolder {

    /**
     * Exposed so callers can reach the wrapped holder; it is set once in the constructor.
     */
    public final BarrageItemHolder delegate;

    public BarrageHolderWrapper(BarrageItemHolder barrageItemHolder) {
        this.delegate = barrageItemHolder;
    }

    @Override
    public final View getItemView(Context context, Object data, int position) {
        return BarrageItemHolder.createItemView(delegate, context, data, position);
    }

    @Override
    public void recycleView(View view) {
        BarrageViewHelper.recycleItemView(this, view);
    }

    @Override
    public void clearAll() {
        BarrageViewHelper.clearAllViews(this);
    }
}
