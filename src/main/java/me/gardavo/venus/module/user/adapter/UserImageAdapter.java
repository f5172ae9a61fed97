package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.user.R;
import me.venus.base.util.DensityUtil;

/**
 * A grid of images (their urls), each a square of the item size; a tap on one is handed to the
 * image callback with its position and all the urls.
 */
public class UserImageAdapter extends BaseRecyclerAdapter<String> {

    /** Hears a tap on an image of the grid. */
    public interface ImageCallback {
        void onImageClick(View view, int position, List<String> urls);
    }

    /** Starts the pages an image grid opens, for the page that shows the grid. */
    public interface ActivityStarter {
        void onStartActivityForResult(Intent intent, int requestCode);

        void onStartActivity(Intent intent);
    }

    private ImageCallback imageCallback;
    private int itemSize;

    public UserImageAdapter(Context context) {
        super(context);
    }

    public void setImageCallback(ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    /** The side of each image in pixels (0: the layout's own size). */
    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_user_image};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new ImageHolder(itemView);
    }

    private class ImageHolder extends BaseRecyclerHolder {
        private final ImageView imageView;

        ImageHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }

        @Override
        public void setItemData(int position) {
            if (itemSize > 0) {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = itemSize;
                params.height = itemSize;
                imageView.setLayoutParams(params);
            }
            ImageLoader.loadRoundedImage(imageView, getItem(position), 0, DensityUtil.dp2px(6f));
            imageView.setOnClickListener(v -> {
                int at = getAdapterPosition();
                if (imageCallback != null && at >= 0) {
                    imageCallback.onImageClick(v, at, new ArrayList<>(getData()));
                }
            });
        }
    }
}
