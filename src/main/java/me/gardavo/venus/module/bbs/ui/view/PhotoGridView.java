/*
 * Builds a photo and video picker grid of up to three rows inside a caller-supplied container,
 * keeping a media list and a parallel path list in step with the thumbnails shown. Items enter
 * through addMedia or addMediaList, which append to the media list, build one thumbnail per item
 * through addItemView, then move the add button behind the last item. Removal rebuilds every row
 * from the media list so that positions stay contiguous. Each change posts a
 * RefreshCheckPhotosLimitEvent on the default EventBus carrying the count from countRemaining.
 * Most methods first ask PatchProxy whether it handles the call, and return its result instead of
 * running the body when it does.
 */
package me.gardavo.venus.module.bbs.ui.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.GlideApp;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.event.RefreshCheckPhotosLimitEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshRemoveImageEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.common.ui.ImageViewer;

import one.activity.AlbumActivity.ImageItem;

import org.greenrobot.eventbus.EventBus;

public class PhotoGridView {
    public static final int VIDEO_TYPE = 10001;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Items per row, read by initViews for the default item width and by the row-choosing
     * arithmetic, so calling setColumnCount after construction changes how rows split but not the
     * width already computed.
     */
    private int columnCount = 4;

    private LinearLayout firstRow;
    private LinearLayout secondRow;
    private LinearLayout thirdRow;
    private ViewGroup container;
    private ImageView addButton;
    /**
     * One LayoutParams instance shared by every thumbnail ImageView; its size and margins are
     * fixed once in initViews.
     */
    private FrameLayout.LayoutParams itemLayoutParams;
    private int itemSize = 0;
    private boolean showAddButton = false;
    /**
     * Media items in display order; an item's index here equals the position handed to its click
     * listeners.
     */
    private LinkedList<ImageItem> mediaList = new LinkedList<>();
    /**
     * Paths in the same order as mediaList; addItemView appends to it, and it is cleared before a
     * rebuild.
     */
    private LinkedList<String> pathList = new LinkedList<>();
    /**
     * Static, so a change applies to every grid; placeAddButton leaves the add button detached
     * once this many items are shown.
     */
    public static int maxCount = 9;

    public PhotoGridView(ViewGroup container, int itemSize) {
        this.itemSize = itemSize;
        this.container = container;
        initViews();
    }

    public PhotoGridView(ViewGroup container) {
        this.container = container;
        initViews();
    }

    /**
     * showAddButton is set before initViews because initViews reads it for the button's first
     * visibility.
     */
    public PhotoGridView(ViewGroup container, int size, boolean showAddButton) {
        this.itemSize = size;
        this.container = container;
        this.showAddButton = showAddButton;
        initViews();
    }

    /**
     * 计算还剩几张图片
     */
    private int countRemaining() {
        // Counts the items with an http path or a non-positive dateAdded and subtracts that count
        // from 9.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78102, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (getPathList().isEmpty()) {
            return 9;
        } else {
            int remaining = 0;
            int i = 0;
            while (i < getMediaList().size()) {
                ImageItem imageItem = getMediaList().get(i);
                // Example: three items, two with http paths and one local path with a positive
                // dateAdded, give 9 - 2 = 7.
                if (AppCommonUtils.isHttpUrl(imageItem.path) || imageItem.dateAdded <= 0) {
                    remaining++;
                }
                i++;
            }
            return 9 - remaining;
        }
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78100, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(BbsResources.LayoutRes.layout_photo_grid, container, false);
        addButton = view.findViewById(BbsResources.IdRes.iv_add);
        firstRow = view.findViewById(BbsResources.IdRes.ll_first_row);
        secondRow = view.findViewById(BbsResources.IdRes.ll_second_row);
        thirdRow = view.findViewById(BbsResources.IdRes.ll_third_row);
        // Without an explicit itemSize, the screen width minus 40dp is split evenly across the
        // columns; if 40dp were 120px on a 1080px screen, each cell would be (1080 - 120) / 4 =
        // 240px square.
        int defaultWidthPixels = itemSize > 0 ? itemSize : (container.getContext().getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(container.getContext(), 40f)) / columnCount;
        int margin = DensityUtil.dip2px(container.getContext(), 3f);
        itemLayoutParams = new FrameLayout.LayoutParams(defaultWidthPixels, defaultWidthPixels);
        itemLayoutParams.setMargins(margin, margin, margin, margin);
        // The add button gets its own params of the same size and 3dp margins, so it lines up with
        // the thumbnails.
        LinearLayout.LayoutParams addButtonParam = new LinearLayout.LayoutParams(defaultWidthPixels, defaultWidthPixels);
        addButtonParam.setMargins(margin, margin, margin, margin);
        addButton.setLayoutParams(addButtonParam);
        addButton.setVisibility(showAddButton ? View.VISIBLE : View.GONE);
        // The inflated layout is attached here, so the container shows the grid as soon as
        // construction ends.
        container.addView(view);
    }

    public void setAddClickListener(View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{onClickListener}, this, changeQuickRedirect, false, 78098, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        } else {
            addButton.setOnClickListener(onClickListener);
        }
    }

    public LinkedList<String> getPathList() {
        return this.pathList;
    }

    public LinkedList<ImageItem> getMediaList() {
        return this.mediaList;
    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78099, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mediaList becomes null while pathList is only emptied, so getPathList still returns a
        // list after release.
        if (this.mediaList != null) {
            this.mediaList.clear();
            this.mediaList = null;
        }
        if (this.container != null) {
            this.container = null;
        }
        if (this.firstRow != null) {
            this.firstRow = null;
        }
        if (this.secondRow != null) {
            this.secondRow = null;
        }
        if (this.thirdRow != null) {
            this.thirdRow = null;
        }
        if (this.pathList != null) {
            this.pathList.clear();
        }
    }

    public void setAddImageResource(int resid) {
        if (PatchProxy.proxy(new Object[]{new Integer(resid)}, this, changeQuickRedirect, false, 78105, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            addButton.setImageResource(resid);
        }
    }

    /**
     * 用于批量添加图片
     */
    public void addMediaList(List<ImageItem> mediaList) {
        if (PatchProxy.proxy(new Object[]{mediaList}, this, changeQuickRedirect, false, 78101, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        } else if (mediaList != null && !mediaList.isEmpty()) {
            // The button is taken out first so that new thumbnails are appended where it stood and
            // it can be re-added after them.
            detachAddButton();
            // New items take positions after the existing ones: with 2 items present and 3 added,
            // views are built for positions 2, 3 and 4.
            int size = this.mediaList.size();
            this.mediaList.addAll(mediaList);
            for (int i = 0; i < mediaList.size(); i++) {
                addItemView((size + i), mediaList.get(i));
            }
            placeAddButton();
            // Posted once per batch, after the add button is back in place.
            EventBus.getDefault().post(new RefreshCheckPhotosLimitEvent(countRemaining()));
        }
    }

    public void addMedia(ImageItem imageItem) {
        if (PatchProxy.proxy(new Object[]{imageItem}, this, changeQuickRedirect, false, 78103, new Class[]{ImageItem.class}, Void.TYPE).isSupported) {
            return;
        } else if (imageItem != null) {
            detachAddButton();
            int size = mediaList.size();
            mediaList.add(imageItem);
            addItemView(size, imageItem);
            placeAddButton();
            EventBus.getDefault().post(new RefreshCheckPhotosLimitEvent(countRemaining()));
        }
    }

    private void addItemView(int position, final ImageItem imageItem) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), imageItem}, this, changeQuickRedirect, false, 78104, new Class[]{Integer.TYPE, ImageItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // pathList grows here rather than in the add methods, so every built view adds one path in
        // position order, including during a rebuild.
        pathList.add(imageItem.path);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // firstRow serves only as the parent for layout params; attachment to a row happens at the
        // end. The item layout's children are read by index: 0 is the thumbnail, 1 the remove
        // control, 2 the play badge.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(BbsResources.LayoutRes.item_photo_grid, firstRow, false);
        ImageView mediaView = (ImageView) viewGroup.getChildAt(0);
        mediaView.setLayoutParams(itemLayoutParams);
        ImageView ivPlay = (ImageView) viewGroup.getChildAt(2);
        // a dateAdded of 10001 marks a video
        if (imageItem.dateAdded == 10001) {
            ivPlay.setVisibility(View.VISIBLE);
            // Video thumbnails load from the local file with both memory and disk caching turned
            // off.
            GlideApp.with(WeApplicationContext.getContext()).load(new File(imageItem.path)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mediaView);
            mediaView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78111, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Playback goes through the router, passing the item's path as the video URL.
                    TheRouter.build("/common/videoPlay").withString("video_url", imageItem.path).navigation();
                }
            });
        } else {
            ivPlay.setVisibility(View.GONE);
            ImageLoader.loadRoundedImage(mediaView, imageItem.path, BbsResources.DrawableRes.ic_image_placeholder, DensityUtil.dp2px(8f));
            // The listener holds the position fixed at build time, which stays correct because
            // removal rebuilds every view.
            mediaView.setOnClickListener(new PreviewImageClickListener(position));
        }
        View ivRemove = viewGroup.getChildAt(1);
        ivRemove.setOnClickListener(new RemoveImageClickListener(position));
        // With 4 columns, positions 0–3 go to firstRow, 4–7 to secondRow and 8–11 to thirdRow; a
        // higher position is added to no row.
        if (position < columnCount) {
            firstRow.addView(viewGroup);
        } else if (position < (columnCount * 2)) {
            secondRow.addView(viewGroup);
        } else if (position < (columnCount * 3)) {
            thirdRow.addView(viewGroup);
        }
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public class PreviewImageClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        int position;

        public PreviewImageClickListener(int position) {
            this.position = position;
        }

        /**
         * The viewer receives the whole path list as an array and the captured position as its
         * starting index; nothing starts when the list is empty.
         */
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78113, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            } else if (pathList != null && !pathList.isEmpty()) {
                Intent intent = new Intent(v.getContext(), ImageViewer.class);
                intent.putExtra("array", pathList.toArray(new String[pathList.size()]));
                intent.putExtra("index", position);
                v.getContext().startActivity(intent);
            }
        }
    }

    public class RemoveImageClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        int position;

        public RemoveImageClickListener(int position) {
            this.position = position;
        }

        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78112, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            } else if (mediaList != null && !mediaList.isEmpty() && position < mediaList.size()) {
                // The event carries the item while it is still in the list; removeItem then
                // rebuilds the grid.
                EventBus.getDefault().post(new RefreshRemoveImageEvent(mediaList.get(position)));
                removeItem(position);
            }
        }
    }

    private void removeItem(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 78109, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mediaList != null) {
            mediaList.remove(position);
        }
        // All rows are rebuilt because every item after the removed one shifts down by one and the
        // listeners hold fixed positions; clearing pathList first lets addItemView refill it in
        // the new order.
        pathList.clear();
        firstRow.removeAllViews();
        secondRow.removeAllViews();
        thirdRow.removeAllViews();
        detachAddButton();
        for (int i = 0; i < mediaList.size(); i++) {
            addItemView(i, mediaList.get(i));
        }
        placeAddButton();
        EventBus.getDefault().post(new RefreshCheckPhotosLimitEvent(countRemaining()));
    }

    private void detachAddButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A View can have only one parent, and addView fails on a view that still has one, so the
        // button is taken off whatever holds it before placeAddButton re-adds it.
        ViewGroup addButtonParent = (ViewGroup) addButton.getParent();
        if (addButtonParent != null) {
            addButtonParent.removeView(addButton);
        }
    }

    private void placeAddButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78106, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int size = mediaList.size();
        // When showAddButton is false and no items exist, nothing changes, so the GONE set in
        // initViews stays.
        if (showAddButton || size != 0) {
            addButton.setVisibility(View.VISIBLE);
            // The button goes in the row the next item would fill: with 4 columns and 5 items it
            // lands in secondRow; at maxCount items it stays detached.
            if (size < maxCount) {
                if (size < columnCount) {
                    firstRow.addView(addButton);
                } else if (size < columnCount * 2) {
                    secondRow.addView(addButton);
                } else if (size < columnCount * 3) {
                    thirdRow.addView(addButton);
                }
            }
        }
    }

    public void removeMedia(ImageItem imageItem) {
        if (PatchProxy.proxy(new Object[]{imageItem}, this, changeQuickRedirect, false, 78108, new Class[]{ImageItem.class}, Void.TYPE).isSupported) {
            return;
        } else if (mediaList != null && !mediaList.isEmpty()) {
            int i = 0;
            while (true) {
                if (i >= mediaList.size()) {
                    break;
                } else if (imageItem.dateAdded == mediaList.get(i).dateAdded) {
                    removeItem(i);
                    break;
                } else {
                    i++;
                }
            }
        }
    }
}
