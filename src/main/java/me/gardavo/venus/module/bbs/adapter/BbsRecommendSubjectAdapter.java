/*
 * Binds BbsNewSubject items into list rows of two kinds: ordinary subject cards and a no-data
 * placeholder. The item's no-data flag picks the view type. getLayoutIds gives the layout for each
 * type, and getNewHolder builds the matching holder. Subject cards take a background by position
 * and use one of two icon styles: a fixed star-bottle style or a rounded remote image. Taps on a
 * card are passed to the base adapter's onItemClickListener along with the row position.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

public class BbsRecommendSubjectAdapter extends BaseRecyclerAdapter<BbsNewSubject> {
    /**
     * Every PatchProxy.proxy call in this class reads this hook; when the proxy reports
     * isSupported, its result replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Matches the literal 0 and 1 that getItemViewType returns and getNewHolder checks.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_NO_DATA = 1;

    /**
     * 背景图以4图为顺序循环
     */
    private int[] backgroundIds = new int[]{ResourceIds.DrawableIds.recommendSubjectBg1, ResourceIds.DrawableIds.recommendSubjectBg2, ResourceIds.DrawableIds.recommendSubjectBg3, ResourceIds.DrawableIds.recommendSubjectBg4};

    public BbsRecommendSubjectAdapter(Context context, boolean showEmptyView, boolean useDataBinding) {
        super(context, showEmptyView, useDataBinding);
    }

    @Override
    public int getItemViewType(int position) {
        ChangeQuickRedirect changeQuickRedirect = BbsRecommendSubjectAdapter.changeQuickRedirect;
        // A Robust hot patch, if one is installed, can answer here before the normal logic runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 72737, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Returns 1 (no data) for a placeholder item, otherwise 0, so a placeholder placed at any
        // position gets the empty layout.
        return getItem(position).isBbsRecommendNoDataItem() ? 1 : 0;
    }

    @Override
    public int[] getLayoutIds() {
        // The order matters: the card layout comes first for type 0, then the placeholder layout
        // for type 1.
        return new int[]{ResourceIds.LayoutIds.itemBbsRecommendSubject, ResourceIds.LayoutIds.itemBbsRecommendSubjectNoData};
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int i) {
        ChangeQuickRedirect changeQuickRedirect = BbsRecommendSubjectAdapter.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, 72738, new Class[]{View.class, Integer.TYPE}, BaseRecyclerAdapter.BaseRecyclerHolder.class);
        if (proxy.isSupported) {
            return (BaseRecyclerAdapter.BaseRecyclerHolder) proxy.result;
        }
        // Only type 1 gets the holder with no binding; every other type gets a full subject card.
        if (i == 1) {
            return new BbsRecommendSubjectNoDataHolder(view);
        }
        return new BbsRecommendSubjectHolder(view);
    }

    public class BbsRecommendSubjectHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView icon;
        TextView title;
        TextView subtitle;
        View background;

        public BbsRecommendSubjectHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(ResourceIds.ViewIds.ivSubjectIcon);
            title = (TextView) view.findViewById(ResourceIds.ViewIds.tvSubjectTitle);
            subtitle = (TextView) view.findViewById(ResourceIds.ViewIds.tvSubjectSubtitle);
            background = view.findViewById(ResourceIds.ViewIds.viewSubjectBg);
        }

        /**
         * Forwards the tap only when a listener is set; without one, taps on the card do nothing.
         */
        private void handleItemClick(int i, View view) {
            if (PatchProxy.proxy(new Object[]{new Integer(i), view}, this, changeQuickRedirect, false, 72744, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (BbsRecommendSubjectAdapter.this.onItemClickListener != null) {
                BbsRecommendSubjectAdapter.this.onItemClickListener.onItemClick(view, i);
            }
        }

        @Override
        public void setItemData(int i) {
            if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 72743, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            BbsNewSubject item = BbsRecommendSubjectAdapter.this.getItem(i);
            // The background cycles through the array by position, so position 5 gives 5 % 4 = 1,
            // which is the second background.
            background.setBackgroundResource(backgroundIds[i % backgroundIds.length]);
            // These layout params are changed in place, so both branches set width, height and
            // topMargin; otherwise a recycled row would keep the other style's size.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
            if (item.isBbsRecommendStarBottleItem()) {
                layoutParams.width = DensityUtil.dp2px(64.0f);
                layoutParams.height = DensityUtil.dp2px(64.0f);
                layoutParams.topMargin = 0;
                ImageLoader.loadResource(icon, ResourceIds.DrawableIds.recommendStarBottleIcon);
                // The other branch sets an icon background, so it is cleared here or a reused row
                // would still show it behind the star-bottle icon.
                icon.setBackgroundResource(0);
            } else {
                layoutParams.width = DensityUtil.dp2px(46.0f);
                layoutParams.height = DensityUtil.dp2px(46.0f);
                layoutParams.topMargin = DensityUtil.dp2px(9.0f);
                // Ordinary subjects show a 46dp icon, shifted down 9dp, with 10dp rounded corners.
                ImageLoader.loadRoundedImage(icon, item.imgUrl, 0, DensityUtil.dp2px(10.0f));
                icon.setBackgroundResource(ResourceIds.DrawableIds.recommendSubjectIconBg);
            }
            if (item.isBbsRecommendStarBottleItem()) {
                title.setText(BbsRecommendSubjectAdapter.this.getContext().getString(ResourceIds.StringIds.starBottleTitle));
                subtitle.setText(BbsRecommendSubjectAdapter.this.getContext().getString(ResourceIds.StringIds.starBottleDesc));
            } else {
                // The name and post count are inserted into format strings; the star-bottle item
                // ignores both fields and uses fixed text.
                title.setText(BbsRecommendSubjectAdapter.this.getContext().getString(ResourceIds.StringIds.recommendSubjectName, item.name));
                subtitle.setText(BbsRecommendSubjectAdapter.this.getContext().getString(ResourceIds.StringIds.recommendSubjectCount, Integer.valueOf(item.bbsCnt)));
            }
            // The listener is set again on every bind and captures i, so a tap reports the
            // position this row was last bound to.
            getItemView().setOnClickListener(view -> handleItemClick(i, view));
        }
    }

    public class BbsRecommendSubjectNoDataHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        public BbsRecommendSubjectNoDataHolder(View view) {
            super(view);
        }

        /**
         * The placeholder binds no data and sets no click listener, so it only shows its layout.
         */
        @Override
        public void setItemData(int i) {
        }
    }
}
