/*
 * A BannerView whose pages come from a ComplexItemBannerAdapter when one is set. Without one, it
 * falls back to the base image page.
 */
package me.gardavo.venus.base.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A banner whose pages are built by an adapter (any view per item), else shown as images. */
public class ComplexItemBannerView extends BannerView {

    private ComplexItemBannerAdapter adapter;

    public ComplexItemBannerView(Context context) {
        super(context);
    }

    public ComplexItemBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerAdapter(ComplexItemBannerAdapter adapter) {
        this.adapter = adapter;
        // The base adapter answers POSITION_NONE, so notifying it re-creates every current page
        // through the new adapter.
        if (pager.getAdapter() != null) pager.getAdapter().notifyDataSetChanged();
    }

    public boolean hasAdapter() {
        return adapter != null;
    }

    @Override
    protected View createItemView(ViewGroup parent, BannerModel item, int position) {
        if (adapter == null) return super.createItemView(parent, item, position);
        return adapter.onBindView(getContext(), parent, item);
    }
}
