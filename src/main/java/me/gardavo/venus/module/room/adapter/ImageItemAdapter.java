/*
 * Builds each item view in code as a centre-cropped ImageView sized from itemWidth. On bind it
 * gives every item except the last a right margin of itemSpacing, then loads the image. Width is
 * fixed when a holder is created and spacing is read on each bind, so set both before the list is
 * shown. setData copies the given list, so later changes to the caller's list show only after
 * another setData.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;

/**
 * A horizontal row of images (the room card's game covers): each item an ImageView of itemWidth, itemSpacing
 * apart, with rounded corners when rounded is set. An item is an image url, or what imageOf makes one of.
 */
public class ImageItemAdapter extends RecyclerView.Adapter<ImageItemAdapter.ImageHolder> {

    protected final Context context;
    protected final boolean rounded;
    protected final boolean square;
    protected final List<Object> items = new ArrayList<>();
    /**
     * Defaults to WRAP_CONTENT; with square set the height reuses this value, so it wraps too.
     */
    protected int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int itemSpacing;
    protected int cornerRadius;

    public ImageItemAdapter(Context context, boolean rounded, boolean square) {
        this.context = context;
        this.rounded = rounded;
        this.square = square;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    /**
     * A null list empties the adapter.
     */
    public void setData(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // notifyDataSetChanged rebinds every visible item, which also redoes the margins.
        notifyDataSetChanged();
    }

    /** The image of an item: the item itself (an url); subclasses read their models. */
    protected Object imageOf(Object item) {
        return item;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With square set, a width of 120 px gives 120 × 120; otherwise the height wraps the
        // loaded image.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemWidth, square ? itemWidth : ViewGroup.LayoutParams.WRAP_CONTENT);
        image.setLayoutParams(lp);
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.image.getLayoutParams();
        // With 3 items and spacing 8, positions 0 and 1 get a margin of 8 and position 2 gets 0.
        // The margin is set on every bind because holders are reused at other positions.
        lp.rightMargin = position < items.size() - 1 ? itemSpacing : 0;
        // Setting the params again makes the view lay out with the changed margin.
        holder.image.setLayoutParams(lp);
        Object image = imageOf(items.get(position));
        // Corners apply only when rounded is set and cornerRadius is above 0; any other case loads
        // the image with plain display.
        if (rounded && cornerRadius > 0) {
            ImageLoader.loadCorner(holder.image, image, 0, cornerRadius);
        } else {
            ImageLoader.display(holder.image, image);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
