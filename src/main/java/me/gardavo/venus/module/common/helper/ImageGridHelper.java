package me.gardavo.venus.module.common.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.bbs.BbsNewVideo;
import me.venus.WeApplicationContext;
import me.venus.base.util.DensityUtil;

/**
 * The media of a post in a list row: its pictures in the row's image slots (three a line, or two
 * larger a line in big-image mode); slots beyond the post's pictures are hidden. A video post
 * shows its first video's cover.
 */
public final class ImageGridHelper {

    private ImageGridHelper() {
    }

    public static void showImages(Context context, ViewGroup layout, List<BbsNewImage> images, boolean big) {
        int count = images == null ? 0 : Math.min(images.size(), layout.getChildCount());
        layout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        int columns = big || count == 1 ? 2 : 3;
        int side = (WeApplicationContext.getInstance().screenWidth - DensityUtil.dp2px(context, 60f)) / columns;
        for (int i = 0; i < layout.getChildCount(); i++) {
            ImageView image = (ImageView) layout.getChildAt(i);
            if (i >= count) {
                image.setVisibility(View.GONE);
                continue;
            }
            image.setVisibility(View.VISIBLE);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new ViewGroup.MarginLayoutParams(side, side));
            BbsNewImage picture = images.get(i);
            ImageLoader.load(image, picture.thumbnailPic != null ? picture.thumbnailPic : picture.originalPic);
        }
    }

    /** The cover of the post's first video in the row's video view (hidden when there is none); the row's position and list kind don't change it. */
    public static void showGrid(ViewGroup layout, int position, List<BbsNewVideo> videos, int zoneType, Integer currentUserId) {
        View videoView = layout.getChildAt(0);
        boolean has = videos != null && !videos.isEmpty();
        videoView.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            BbsNewVideo video = videos.get(0);
            ImageLoader.load((ImageView) videoView.findViewById(me.venus.base.R.id.videoImage),
                    video.videoCoverUrl != null ? video.videoCoverUrl : video.videoImageUrl);
        }
    }
}
