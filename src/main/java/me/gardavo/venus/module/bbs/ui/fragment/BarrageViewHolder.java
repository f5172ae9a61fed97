/*
 * Adapts a SubjectBbsDetailFragment to the BarrageView.ViewHolder interface. Item views are built
 * by the fragment's static createItemView. Recycling and clearing go to BarrageViewHelper, which
 * receives this holder.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import android.content.Context;
import android.view.View;

import me.gardavo.venus.base.view.barrageview.BarrageView;
import me.gardavo.venus.base.view.barrageview.BarrageViewHelper;

public final class BarrageViewHolder implements BarrageView.ViewHolder {

    public final SubjectBbsDetailFragment fragment;

    public BarrageViewHolder(SubjectBbsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getItemView(Context context, Object data, int position) {
        // The fragment is passed explicitly because createItemView is static, so it needs the
        // instance given to the constructor.
        return SubjectBbsDetailFragment.createItemView(fragment, context, data, position);
    }

    @Override
    public void recycleView(View view) {
        BarrageViewHelper.recycleView(this, view);
    }

    @Override
    public void clearAll() {
        BarrageViewHelper.clearAll(this);
    }
}
