/*
 * Splits a flat gift list into ViewPager pages, each a RecyclerView grid whose CellAdapter holds a
 * copy of that page's slice. The selection lives in this outer adapter as selectInfo, shared by
 * every page, and a gift matches it by identity or by equal id and vgId. A tapped cell becomes the
 * selection, the GiftPageListener is told, and every page is rebuilt, which the POSITION_NONE
 * answer of getItemPosition allows. setCostType, setScrawlMode, setRoomFansLevel and setSelectInfo
 * only store values that cells read when bound, so their effect appears at the next
 * notifyDataSetChanged.
 */
package me.gardavo.venus.module.lover.adapter.gift;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.venus.base.R;

/**
 * The gift panel's pages: the gifts of the tab shown, eight a page in four columns. A tap on a gift
 * selects it (highlighted) and tells the listener; a list without the selected gift clears it.
 */
public class GitShowPageAdapter extends PagerAdapter {
    /**
     * Eight cells at COLUMNS four make two rows a page; getCount, getPageOf and instantiateItem
     * all divide by this.
     */
    private static final int PAGE_SIZE = 8;
    private static final int COLUMNS = 4;

    /** Told when a gift is tapped, and when the selected gift is no longer in the list. */
    public interface GiftPageListener {
        void onGiftItemClick(View view, GiftListBeanInfo info, Drawable drawable);

        void onGiftCleared();
    }

    private final Context context;
    private final GiftPageListener listener;
    private final List<GiftListBeanInfo> data = new ArrayList<>();
    private GiftListBeanInfo selectInfo;
    private int tabType;
    private int costType;
    private boolean scrawlMode;
    private int roomFansLevel;

    public GitShowPageAdapter(Context context, GiftPageListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Shows the gifts of a tab (its type, e.g. 99 the backpack). */
    public void setDataList(List<GiftListBeanInfo> list, int tabType) {
        this.tabType = tabType;
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // This runs after the new list is in place, so a selection kept from the old list survives
        // only if findIndex finds a matching gift in the new one; otherwise the listener hears
        // onGiftCleared before the pages are rebuilt.
        if (selectInfo != null && findIndex(selectInfo) < 0) {
            selectInfo = null;
            listener.onGiftCleared();
        }
        notifyDataSetChanged();
    }

    public int getTabType() {
        return tabType;
    }

    public void setSelectInfo(GiftListBeanInfo info) {
        this.selectInfo = info;
    }

    /** The cost type of the selected gift; gifts of another cost type are shown dimmed. */
    public void setCostType(int costType) {
        this.costType = costType;
    }

    /** In scrawl mode only scrawl gifts can be picked; returns whether the mode changed. */
    public boolean setScrawlMode(boolean scrawlMode) {
        if (this.scrawlMode == scrawlMode) {
            return false;
        }
        // Only the mode is stored; cells read it when they are next bound, so the pages keep their
        // old dimming until a refresh.
        this.scrawlMode = scrawlMode;
        return true;
    }

    /** The user's fans club level in this room; fans gifts above it show the level they need. */
    public void setRoomFansLevel(int level) {
        this.roomFansLevel = level;
    }

    /** The gift (by position in the list) to select once the list is shown; 0 for none. */
    public void setSignInScrollToPosition(int position) {
        // Position 0 and positions past the end change nothing; with 10 gifts, 3 selects the
        // fourth gift and 10 is ignored.
        if (position > 0 && position < data.size()) {
            selectInfo = data.get(position);
            notifyDataSetChanged();
        }
    }

    /** The page that holds the gift at position. */
    public int getPageOf(int position) {
        // With eight gifts a page, position 17 lies on page 2.
        return position / PAGE_SIZE;
    }

    public void clear() {
        data.clear();
        if (selectInfo != null) {
            selectInfo = null;
            listener.onGiftCleared();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up: 17 gifts make (17 + 7) / 8 = 3 pages, 16 make 2, and an empty list makes
        // none.
        return (data.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Tells the ViewPager that no existing page is still valid, so notifyDataSetChanged
        // destroys and re-creates every page; this is how new data, selection and dimming reach
        // grids whose CellAdapters hold their own copies.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int page) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        // On page 2 of 17 gifts the slice is data[16, 17), one cell; Math.min stops the last page
        // from reading past the end.
        int from = page * PAGE_SIZE;
        // The slice is copied because a subList view fails once data is cleared or refilled, and
        // setDataList and clear do that while pages may still be shown.
        grid.setAdapter(new CellAdapter(new ArrayList<>(data.subList(from, Math.min(data.size(), from + PAGE_SIZE)))));
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
        container.removeView((View) object);
    }

    private int findIndex(GiftListBeanInfo info) {
        for (int i = 0; i < data.size(); i++) {
            GiftListBeanInfo item = data.get(i);
            // && binds tighter than ||, so an item matches when it is the same object, or when
            // both its id and its vgId are equal.
            if (item == info || item.getId() == info.getId() && item.getVgId() == info.getVgId()) {
                return i;
            }
        }
        return -1;
    }

    private boolean isPickable(GiftListBeanInfo gift) {
        return !scrawlMode || gift.isScrawlGift();
    }

    private class CellAdapter extends RecyclerView.Adapter<CellHolder> {
        private final List<GiftListBeanInfo> gifts;

        CellAdapter(List<GiftListBeanInfo> gifts) {
            this.gifts = gifts;
        }

        @NonNull
        @Override
        public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CellHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_page_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CellHolder holder, int position) {
            GiftListBeanInfo gift = gifts.get(position);
            if (!TextUtils.isEmpty(gift.getImgUrl())) {
                ImageLoader.loadImage(holder.image, gift.getImgUrl(), R.drawable.ic_gift_banner_close);
            } else {
                holder.image.setImageResource(R.drawable.ic_gift_banner_close);
            }
            holder.name.setText(gift.getVgName());
            // A fans gift above the user's level shows the level it needs in place of the price:
            // fansLevel 5 shows the level when roomFansLevel is 3, and the price when it is 5.
            if (gift.isFansGift() && gift.fansLevel > roomFansLevel) {
                holder.price.setText(context.getString(R.string.gift_cell_fans_level, gift.fansLevel));
            } else {
                holder.price.setText(context.getString(R.string.gift_cell_price, gift.getPrice()));
            }
            // This is the same match as findIndex, so the selected gift stays highlighted after
            // the list is reloaded with new objects.
            boolean selected = selectInfo != null && (gift == selectInfo
                    || gift.getId() == selectInfo.getId() && gift.getVgId() == selectInfo.getVgId());
            // Resource 0 removes the background; recycled cells may still carry an earlier
            // highlight.
            holder.itemView.setBackgroundResource(selected ? R.drawable.bg_gift_cell_selected : 0);
            // This only dims. After setCostType(1) with a gift selected, a gift of costType 2 is
            // drawn at half alpha, yet the click handler still lets it be picked because that
            // handler checks isPickable alone. A costType of 0 dims nothing by cost.
            boolean pickable = isPickable(gift) && (selectInfo == null || costType == 0 || gift.getCostType() == costType || selected);
            holder.itemView.setAlpha(pickable ? 1f : 0.5f);
            holder.itemView.setOnClickListener(v -> {
                if (!isPickable(gift)) {
                    return;
                }
                selectInfo = gift;
                // The listener runs before the refresh, so anything it sets on this adapter, such
                // as the cost type, is already in place when the pages are rebuilt; the drawable
                // passed is whatever the cell shows, which may be the placeholder.
                listener.onGiftItemClick(v, gift, holder.image.getDrawable());
                // This refreshes the outer pager, not this CellAdapter, so the highlight can move
                // to a cell on another page.
                GitShowPageAdapter.this.notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }
    }

    private static class CellHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        CellHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.gift_cell_image);
            name = itemView.findViewById(R.id.gift_cell_name);
            price = itemView.findViewById(R.id.gift_cell_price);
        }
    }
}
