/*
 * Backs a four-column grid for choosing one local video, where an item whose path is "camera" is a
 * capture tile and each other item shows a rounded frame, a duration label and a check icon.
 * Selection is a single path in selectedPath that outside code sets. Binding compares each item's
 * path with it to draw the icon, and taps on a thumbnail are only forwarded to onItemClickListener
 * with their position. mode picks between two sets of drawables.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.LocalVideoInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.RoundCornerImageView;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

/**
 * 短视频列表适配器
 */
public class LocalVideoRecyclerAdapter extends BaseRecyclerAdapter<LocalVideoInfo> {

    private static final int GRID_SPAN = 4;

    public static final int MODE_DEFAULT = 0;

    public static final int MODE_ALT = 1;

    /**
     * 拍照
     */
    public static final String CAMERA_ITEM = "camera";

    int mode = MODE_DEFAULT;

    int itemSize;

    /**
     * Null when nothing is chosen. An item is drawn as checked when its video path equals this
     * string under TextUtils.equals, and a change only shows after the adapter rebinds.
     */
    String selectedPath = null;

    OnItemClickListener onItemClickListener;

    public LocalVideoRecyclerAdapter(Context context) {
        super(context);

        // Screen width minus 20dp of margin, divided over four columns; e.g. 1080px at density 3
        // gives (1080 - 60) / 4 = 255px per cell.
        int screenWidth = Math.round(WeApplicationContext.getInstance().screenWidth - DensityUtil.dp2px(20.0F));
        itemSize = screenWidth / GRID_SPAN;
    }

    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.LayoutIds.item_local_video};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewTypes) {
        return new VideoHolder(itemView);
    }

    /**
     * Used for playIcon, which shows this check drawable rather than a play glyph.
     */
    private int getCheckIcon(boolean isSelected) {
        if (mode == MODE_ALT) {
            if (isSelected) {
                return ResourceIds.DrawableIds.check_selected_alt;
            } else {
                return ResourceIds.DrawableIds.check_unselected_alt;
            }
        } else {
            if (isSelected) {
                return ResourceIds.DrawableIds.video_check_selected;
            } else {
                return ResourceIds.DrawableIds.check_unselected;
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private int getPlaceholderColor() {
        if (mode == MODE_ALT) {
            return ResourceIds.DrawableIds.camera_cover_alt;
        } else {
            return ResourceIds.DrawableIds.camera_cover;
        }
    }

    private int getLoadingPlaceholder() {
        if (mode == MODE_ALT) {
            return ResourceIds.DrawableIds.image_placeholder_alt;
        } else {
            return ResourceIds.DrawableIds.image_placeholder;
        }
    }

    public class VideoHolder extends BaseRecyclerHolder {

        View container;
        RoundCornerImageView thumbnail;
        ImageView playIcon;
        TextView durationView;
        View maskView;
        View overlayView;

        public VideoHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ResourceIds.ViewIds.item_container);
            thumbnail = itemView.findViewById(ResourceIds.ViewIds.iv_cover);
            playIcon = itemView.findViewById(ResourceIds.ViewIds.iv_check);
            durationView = itemView.findViewById(ResourceIds.ViewIds.tv_duration);
            maskView = itemView.findViewById(ResourceIds.ViewIds.video_mask);
            overlayView = itemView.findViewById(ResourceIds.ViewIds.video_overlay);
        }

        @Override
        public void setItemData(int position) {
            LocalVideoInfo item = getItem(position);
            // The size is reapplied on each bind because the holder may be recycled.
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = itemSize;
            layoutParams.width = itemSize;
            container.setLayoutParams(layoutParams);
            thumbnail.setParams(RoundCornerImageView.HalfType.ALL, DensityUtil.dp2px(8.0F));
            final int placeholders = getPlaceholderColor();
            // The capture tile is detected by path alone, at any position. Its duration text and
            // overlays are cleared because a recycled holder may still show those of a video.
            if (TextUtils.equals(item.getVideoPath(), CAMERA_ITEM)) {
                playIcon.setVisibility(View.GONE);
                durationView.setText("");
                maskView.setVisibility(View.GONE);
                overlayView.setVisibility(View.GONE);
                ImageLoader.loadRoundedResource(thumbnail, placeholders, placeholders, DensityUtil.dp2px(8.0F), RoundedCornersTransformation.CornerType.ALL);
            } else {
                playIcon.setVisibility(View.VISIBLE);
                maskView.setVisibility(View.VISIBLE);
                overlayView.setVisibility(View.VISIBLE);
                // A frame image already held by the item (its file) takes precedence over loading from the path.
                if (item.getVideoBitmap() != null) {
                    // Decoded synchronously during binding, from the file path that getVideoBitmap
                    // returns.
                    thumbnail.setImageBitmap(android.graphics.BitmapFactory.decodeFile(item.getVideoBitmap()));
                } else {
                    ImageLoader.loadRoundedImage(thumbnail, item.getVideoPath(), getLoadingPlaceholder(), DensityUtil.dp2px(8.0F), RoundedCornersTransformation.CornerType.ALL);
                }
                // The time is divided by 1000 before formatting, e.g. 65000 becomes 65.
                durationView.setText(AppCommonUtils.formatDuration(item.getVideoTime() / 1000));
            }
            // The capture tile and video cells forward taps the same way, so the listener must
            // tell them apart by position; no selection state changes here.
            thumbnail.setOnClickListener(v -> {
                onThumbnailClick(position, v);
            });
            // Also set for the capture tile, which shows as checked only if selectedPath is
            // "camera".
            playIcon.setImageResource(getCheckIcon(TextUtils.equals(selectedPath, item.getVideoPath())));
        }

        private void onThumbnailClick(int position, View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        }
    }
}
