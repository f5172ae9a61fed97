/*
 * Backs a four-column photo picker grid in which the first cell may be a camera tile and each
 * other cell shows a local image that can be previewed or checked. Checked photos are kept in
 * selectedPhotos in pick order, and each bound cell shows its index in that list plus one as a
 * badge number. Selection is capped by maxCount. The list is changed by toggleSelection from a
 * cell's mask, or by addPhoto and removePhoto from outside, and each toggle rebinds the whole grid
 * and posts EventBus events. mode picks between two sets of colours and drawables.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.LinkedList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.event.BbsPublishChoiceMaxImageEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshCheckedPhotosEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import ItemClickCallbacks.ItemClickListener;
import image.filter.DefaultPhotoValidator;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.ui.ImageViewer;

import one.activity.AlbumActivity.ImageItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地相册适配器
 */
public class LocalPhotosAdapter extends BaseRecyclerAdapter<ImageItem> {

    /**
     * Any mode value other than this one falls back to the default resource set in the getters
     * below.
     */
    public static final int MODE_ALT = 1;

    public static final int MODE_DEFAULT = 0;

    private static final int GRID_SPAN = 4;

    /**
     * 拍照
     */
    public static final String CAMERA_ITEM = "camera";

    /**
     * 相册选中照片最大值
     */
    public static final int MAX_SELECTION = 9;

    /**
     * Upper bound on selectedPhotos; reaching it exactly disables unchecked thumbnails and
     * triggers the max-image event.
     */
    int maxCount = MAX_SELECTION;

    int mode = MODE_DEFAULT;

    /**
     * Side length in pixels of each square cell, fixed once in the constructor.
     */
    int itemSize;

    /**
     * Pick order matters here: an item's index in this list plus one is the number drawn on its
     * badge.
     */
    LinkedList<ImageItem> selectedPhotos = new LinkedList<>();

    ItemClickListener onSelectListener;

    public LocalPhotosAdapter(Context context) {
        super(context);
        // Screen width minus 20dp of horizontal margin, split evenly over the four columns; e.g. a
        // 1080px screen at density 3 gives (1080 - 60) / 4 = 255px per cell, with integer division
        // dropping any remainder.
        int screenWidth = Math.round(WeApplicationContext.getInstance().screenWidth - DensityUtil.dp2px(20.0F));
        itemSize = screenWidth / GRID_SPAN;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.LayoutIds.item_local_photo};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewTypes) {
        return new AlbumPicturesHolder(itemView);
    }

    public void setOnSelectListener(ItemClickListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    /**
     * Appends without touching item.selected, so callers must keep that flag in step; an item
     * already present (matched by dateAdded) or a full list leaves selectedPhotos unchanged.
     */
    public void addPhoto(ImageItem share) {
        if (selectedPhotos == null) {
            selectedPhotos = new LinkedList<>();
        }
        int position = indexOfSelected(share);
        if (position == -1
                && selectedPhotos.size() < maxCount) {
            selectedPhotos.addLast(share);
        }
    }


    /**
     * Removal goes through indexOfSelected, so any item with the same dateAdded as a stored one
     * removes that stored entry.
     */
    public void removePhoto(ImageItem image) {
        if (selectedPhotos != null
                && !selectedPhotos.isEmpty()) {
            int position = indexOfSelected(image);
            if (position != -1) {
                selectedPhotos.remove(position);
            }
        }
    }

    private int getBadgeTextColor() {
        if (mode == MODE_ALT) {
            return ResourceIds.ColorIds.select_number_alt;
        } else {
            return ResourceIds.ColorIds.select_number;
        }
    }

    private int getPlaceholderColor() {
        if (mode == MODE_ALT) {
            return ResourceIds.DrawableIds.camera_cover_alt;
        } else {
            return ResourceIds.DrawableIds.camera_cover;
        }
    }

    private int getIndicatorBackground() {
        if (mode == MODE_ALT) {
            return ResourceIds.DrawableIds.image_placeholder_alt;
        } else {
            return ResourceIds.DrawableIds.image_placeholder;
        }
    }

    /**
     * The selected drawable backs the numbered badge; the unselected one is shown with empty text.
     */
    private int getCheckBackground(boolean isSelected) {
        if (mode == MODE_ALT) {
            if (isSelected) {
                return ResourceIds.DrawableIds.check_selected_alt;
            } else {
                return ResourceIds.DrawableIds.check_unselected_alt;
            }
        } else {
            if (isSelected) {
                return ResourceIds.DrawableIds.photo_check_selected;
            } else {
                return ResourceIds.DrawableIds.check_unselected;
            }
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    DefaultPhotoValidator photoChecker = new DefaultPhotoValidator();

    /**
     * Items are matched by their dateAdded value rather than by reference, so a different
     * ImageItem instance for the same photo is still found; returns -1 for null input or an empty
     * list.
     */
    private int indexOfSelected(ImageItem item) {
        if (item == null || selectedPhotos == null || selectedPhotos.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < selectedPhotos.size(); i++) {
            if (item.dateAdded == selectedPhotos.get(i).dateAdded) {
                return i;
            }
        }
        return -1;
    }

    public class AlbumPicturesHolder extends BaseRecyclerHolder {

        View container;
        ImageView thumbnail;
        View maskView;
        TextView numberBadge;

        public AlbumPicturesHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ResourceIds.ViewIds.item_container);
            thumbnail = itemView.findViewById(ResourceIds.ViewIds.iv_cover);
            numberBadge = itemView.findViewById(ResourceIds.ViewIds.tv_select_number);
            maskView = itemView.findViewById(ResourceIds.ViewIds.select_area);
        }

        @Override
        public void setItemData(final int position) {
            final ImageItem item = getItem(position);
            // The cell is resized on every bind because a recycled view may carry another size.
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = itemSize;
            layoutParams.width = itemSize;
            container.setLayoutParams(layoutParams);
            numberBadge.setTextColor(ContextCompat.getColor(getContext(), getBadgeTextColor()));
            final int placeholders = getPlaceholderColor();
            // Only a "camera" path at position 0 is treated as the capture tile; it hides the
            // mask, so it cannot be checked, and a tap goes to the select listener instead of the
            // preview.
            if (position == 0 && TextUtils.equals(item.path, CAMERA_ITEM)) {
                ImageLoader.loadRoundedResource(thumbnail, placeholders, placeholders, DensityUtil.dp2px(8.0F), RoundedCornersTransformation.CornerType.ALL);
                maskView.setVisibility(View.GONE);
                thumbnail.setOnClickListener(v -> {
                    onCameraClick(position, v);
                });
            } else {
                maskView.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedImage(thumbnail, item.path, getIndicatorBackground(), DensityUtil.dp2px(8.0F), RoundedCornersTransformation.CornerType.ALL);
                thumbnail.setOnClickListener(v -> {
                    previewImage(position, v);
                });
            }
            // Captured at bind time and reused by the mask click below, which is why every toggle
            // must be followed by a full rebind to refresh these indices.
            final int select = indexOfSelected(item);
            if (item.selected) {
                // The badge number is pick order, e.g. the third photo picked shows "3".
                numberBadge.setText(select + 1 + "");
                numberBadge.setBackgroundResource(getCheckBackground(true));
            } else {
                numberBadge.setText("");
                numberBadge.setBackgroundResource(getCheckBackground(false));
            }

            // When the cap is reached, only checked thumbnails stay enabled, so unchecked ones
            // ignore preview taps until a photo is unchecked.
            if (selectedPhotos != null && selectedPhotos.size() == maxCount) {
                thumbnail.setEnabled(item.selected);
            } else {
                thumbnail.setEnabled(true);
            }
            maskView.setOnClickListener(v -> {
                toggleSelection(select, item, v);
            });
        }

        private void onCameraClick(int position, View v) {
            if (onSelectListener != null) {
                onSelectListener.onItemClick(v, position);
            }
        }

        private void toggleSelection(int select, ImageItem item, View v) {
            if (select == -1) {
                if (photoChecker.isAllowed(item)) {
                    return;
                }
                // With room left, the item is appended and marked checked, and the event is posted
                // once the list has just become full, e.g. on the ninth pick with the default cap.
                if (selectedPhotos.size() < maxCount) {
                    selectedPhotos.addLast(item);
                    item.selected = true;
                    if (selectedPhotos.size() == maxCount) {
                        EventBus.getDefault().post(new BbsPublishChoiceMaxImageEvent());
                    }
                } else {
                    // When the list is already full, nothing is added and a limit toast is shown,
                    // its text chosen by mode and by whether the cap is still the default.
                    if (mode == MODE_ALT) {
                        if (maxCount == MAX_SELECTION) {
                            AppCommonUtils.showToast("一次只能选9张照片噢~");
                        } else {
                            AppCommonUtils.showToastRes(ResourceIds.StringIds.image_reach_limited);
                        }
                    } else {
                        AppCommonUtils.showToast("最多上传9张照片");
                    }
                }
            } else {
                // A select value other than -1 means the item was found in the list at bind time.
                item.selected = false;
                selectedPhotos.remove(item);
            }
            // The full rebind renumbers the remaining badges, e.g. unchecking the second of three
            // picks turns the third badge into "2", and it refreshes the enabled state of every
            // thumbnail.
            notifyDataSetChanged();
            // Posted after every toggle, including one rejected at the cap.
            EventBus.getDefault().post(new RefreshCheckedPhotosEvent(item));
        }

        //预览图片
        private void previewImage(int position, View v) {
            // Opens the viewer with a single-path array, so only the tapped image is shown.
            Intent intent = new Intent(getContext(), ImageViewer.class);
            intent.putExtra("array", new String[]{getItem(position).path});
            intent.putExtra("type", 0);
            getContext().startActivity(intent);
        }
    }
}
