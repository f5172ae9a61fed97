/*
 * Keeps a FlowLayout of photo cells for a post in step with a list of picked album images, with a
 * limit of nine, where a cell whose tag is null acts as the "add" cell. setImages sizes the cells
 * and builds the first layout, so it must run before any other call creates a cell. After that,
 * addImage and removeImage insert, rebind or drop cells and keep the list in the same order as the
 * image cells that come before the trailing add cell. Cells that are taken out go into a pool for
 * reuse. Each change posts a RefreshCheckPhotosLimitEvent on EventBus.
 */
package me.gardavo.venus.module.bbs.helper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.event.RefreshCheckPhotosLimitEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshRemoveImageEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.common.ui.ImageViewer;

import one.activity.AlbumActivity;

import org.apmem.tools.layouts.FlowLayout;
import org.greenrobot.eventbus.EventBus;

public class PhotoGridHelper {

    /**
     * Pool of detached cells that createItemView reuses before it inflates new ones.
     */
    private final List<View> recycledViews = new ArrayList(9);
    /**
     * Selected images in grid order, so an image's index here is also the child index of its cell.
     */
    private final List<AlbumActivity.ImageItem> images = new LinkedList<AlbumActivity.ImageItem>();

    private final View.OnClickListener clickListener;
    private final FlowLayout flowLayout;
    private final View emptyView;

    /**
     * Created once by setImages and given only to freshly inflated cells.
     */
    private FlowLayout.LayoutParams itemParams;
    private int itemWidth, itemMargin;

    public PhotoGridHelper(View emptyView, FlowLayout flowLayout, View.OnClickListener clickListener) {
        this.emptyView = emptyView;
        this.flowLayout = flowLayout;
        this.clickListener = clickListener;
    }

    private View createItemView(AlbumActivity.ImageItem item) {
        View view = null;
        if (recycledViews != null && !recycledViews.isEmpty()) {
            // Takes the most recently pooled cell, so the pool works last in, first out.
            view = recycledViews.remove(recycledViews.size() - 1);
        }
        return bindItemView(view, item, flowLayout.getContext(), itemParams, clickListener);
    }

    /**
     * Binds an item to a cell, inflating one when view is null. Only new cells get params, so a
     * reused cell keeps the layout params it had before. The photo and its remove button both
     * carry the item as a tag, which lets the one shared listener find the item and, through the
     * view id, the action. A null item shows the add icon and hides the remove button.
     */
    public static View bindItemView(View view, AlbumActivity.ImageItem item, Context context, FlowLayout.LayoutParams params, View.OnClickListener listener) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(ResourceIds.layout.layout_select_grid_photo, null);
            view.setLayoutParams(params);
        }

        ImageView photo = view.findViewById(ResourceIds.id.ivPhoto);
        View close = view.findViewById(ResourceIds.id.bgRemove);
        photo.setTag(item);
        close.setTag(item);
        photo.setOnClickListener(listener);
        close.setOnClickListener(listener);

        if (item == null) {
            photo.setImageResource(ResourceIds.drawable.post_add_image);
            close.setVisibility(View.GONE);
        } else {
            // Rounds the corners by 8dp and shows the post placeholder while the image loads.
            ImageLoader.loadRoundImage(photo, item.path, ResourceIds.drawable.placeholder_post, DensityUtil.dp2px(8));
            close.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Always takes child 0, because each removal moves the remaining children down. Cells keep
     * their tags and listeners while in the pool.
     */
    public void recycleAll() {
        int count = flowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = flowLayout.getChildAt(0);
            flowLayout.removeViewAt(0);
            recycledViews.add(view);
            view = view.findViewById(ResourceIds.id.ivPhoto);
            if (view != null) {
                Object tag = view.getTag();
                if (tag != null) {
                    AlbumActivity.ImageItem item = (AlbumActivity.ImageItem) tag;
                    // Each image cell that is taken out is also deselected, dropped from the list
                    // and announced, so that other screens can clear its selection.
                    item.selected = false;
                    images.remove(tag);
                    EventBus.getDefault().post(new RefreshRemoveImageEvent(item));
                }
            }
        }
    }

    /**
     * Empties only the pool and the list; the cells stay in the layout.
     */
    public void clear() {
        recycledViews.clear();
        images.clear();
    }

    public void removeImage(AlbumActivity.ImageItem item, boolean refresh) {
        // The index is read before removal, so that it still points at the cell that belongs to
        // the item.
        int index = images.indexOf(item);
        if (images.remove(item)) {
            if (images.isEmpty()) {
                // Removing the last image turns the first cell back into an add cell, which leaves
                // two add cells, the same as the empty layout built by setImages.
                updateItemAt(0, null);
            } else {
                View deleteView = flowLayout.getChildAt(index);
                flowLayout.removeViewAt(index);
                recycledViews.add(deleteView);
                // A size of 8 here means there were nine images and so no add cell, which is
                // appended again.
                if (images.size() == 8) {
                    flowLayout.addView(createItemView(null));
                }
            }
        }
        if (refresh) {
            EventBus.getDefault().post(new RefreshRemoveImageEvent(item));
        }

        //计算限制显示图片数
        EventBus.getDefault().post(new RefreshCheckPhotosLimitEvent(countAvailableSlots()));
    }

    public boolean hasImages() {
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            if (flowLayout.getChildAt(i).findViewById(ResourceIds.id.ivPhoto).getTag() instanceof AlbumActivity.ImageItem) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when there are too few images: it counts cells with any non-null tag and, when
     * there are fewer than two, shows a toast.
     */
    public boolean checkMinImages() {
        int count = flowLayout.getChildCount();
        int sum = 0;
        for (int i = 0; i < count; i++) {
            if (flowLayout.getChildAt(i).findViewById(ResourceIds.id.ivPhoto).getTag() != null) {
                sum++;
            }
        }
        if (sum < 2) {
            AppCommonUtils.showToast(getContext().getString(ResourceIds.string.min_image_count_tip, 2));
            return true;
        }
        return false;
    }

    private Context getContext() {
        return flowLayout.getContext();
    }

    /**
     * Appends one entry per image, in grid order, with only the path filled in.
     */
    public void fillMediaData(List<PostMediaData> list) {
        for (AlbumActivity.ImageItem item : images) {
            PostMediaData data = new PostMediaData();
            data.path = item.path;
            list.add(data);
        }
    }

    /**
     * Finds the tapped image by comparing dateAdded. If several images match, the last one wins;
     * if none match, the viewer opens at 0. Nothing happens when images is null or empty.
     */
    public static void openViewer(View view, AlbumActivity.ImageItem item, List<AlbumActivity.ImageItem> images) {
        if (images != null && !images.isEmpty()) {
            String[] paths = new String[images.size()];
            int index = 0;
            for (int i = 0; i < images.size(); i++) {
                paths[i] = images.get(i).path;
                if (images.get(i).dateAdded == item.dateAdded)
                    index = i;
            }
            Intent intent = new Intent(view.getContext(), ImageViewer.class);
            intent.putExtra("array", paths);
            intent.putExtra("index", index);
            view.getContext().startActivity(intent);
        }
    }

    // Remote images and images without a date are subtracted from the limit of nine
    private int countAvailableSlots() {
        // Example: with three images, one an http URL, the result is 9 - 1 = 8.
        if (images.isEmpty()) {
            return 9;
        }
        int count = 0;
        for (int i = 0; i < images.size(); i++) {
            AlbumActivity.ImageItem item = images.get(i);
            if (AppCommonUtils.isHttpUrl(item.path) || item.dateAdded <= 0) {
                count++;
            }
        }
        return 9 - count;
    }

    /**
     * An unselected item is taken as a deselection and is removed without posting the remove
     * event.
     */
    public void addImage(AlbumActivity.ImageItem item) {
        if (item.selected) {
            if (images.isEmpty()) {
                // Rebinds the first cell and relies on the add cell that follows it, as in the
                // two-cell empty layout.
                updateItemAt(0, item);
            } else if (images.size() == 8) {
                // The ninth image takes over the trailing add cell, so a full grid has no add
                // cell.
                updateItemAt(flowLayout.getChildCount() - 1, item);
            } else {
                // Inserts before the last child so that the add cell stays at the end.
                flowLayout.addView(createItemView(item), flowLayout.getChildCount() - 1);
            }
            images.add(item);
            EventBus.getDefault().post(new RefreshCheckPhotosLimitEvent(countAvailableSlots()));
        } else {
            removeImage(item, false);
        }
    }

    /**
     * Rebinds a cell in place and keeps its listeners. If there is no child at that index, the
     * call does nothing.
     */
    private void updateItemAt(int index, AlbumActivity.ImageItem item) {
        View view = flowLayout.getChildAt(index);
        if (view != null) {
            ImageView photo = view.findViewById(ResourceIds.id.ivPhoto);
            View close = view.findViewById(ResourceIds.id.bgRemove);
            photo.setTag(item);
            close.setTag(item);
            if (item == null) {
                photo.setImageResource(ResourceIds.drawable.post_add_image);
                close.setVisibility(View.GONE);
            } else {
                ImageLoader.loadRoundImage(photo, item.path, ResourceIds.drawable.placeholder_post, DensityUtil.dp2px(8));
                close.setVisibility(View.VISIBLE);
            }
        }
    }

    public List<AlbumActivity.ImageItem> getImages() {
        return images;
    }

    /**
     * Example: on a 1080px-wide screen at density 3, 81dp is 243px, so each square cell is (1080 -
     * 243) / 4 = 209px, with a 7dp (21px) end and bottom margin.
     */
    public void setImages(List<AlbumActivity.ImageItem> list) {
        if (itemWidth == 0) {
            itemWidth = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(81)) / 4;
            itemMargin = DensityUtil.dp2px(7);
        }
        if (itemParams == null) {
            itemParams = new FlowLayout.LayoutParams(itemWidth, itemWidth);
            itemParams.setMarginEnd(itemMargin);
            itemParams.bottomMargin = itemMargin;
        }
        flowLayout.setPadding(DensityUtil.dp2px(15), DensityUtil.dp2px(17), 0, 0);
        emptyView.setVisibility(View.GONE);
        flowLayout.removeAllViews();

        // For an empty list it returns early with two add cells and leaves the list and the limit
        // event as they were.
        if (list == null || list.isEmpty()) {
            flowLayout.addView(createItemView(null));
            flowLayout.addView(createItemView(null));
            return;
        }

        for (AlbumActivity.ImageItem item : list) {
            flowLayout.addView(createItemView(item));
        }
        // An add cell is appended only when there are fewer than nine cells.
        if (flowLayout.getChildCount() < 9) {
            flowLayout.addView(createItemView(null));
        }

        images.clear();
        images.addAll(list);
        EventBus.getDefault().post(new RefreshCheckPhotosLimitEvent(countAvailableSlots()));
    }

}
