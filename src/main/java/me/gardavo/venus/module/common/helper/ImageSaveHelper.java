/*
 * Builds its overlay once, on the first show, and reuses it afterwards. Each show attaches the
 * overlay to root when needed and starts loading the picture as a bitmap, which save later writes
 * out. dismiss only detaches the overlay, and a later show attaches the same views again.
 */
package me.gardavo.venus.module.common.helper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import me.gardavo.venus.base.image.ImageCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;

/**
 * Shows an image over the page, dimmed behind; a tap outside closes it, the save button puts the
 * image into the phone's album.
 */
public class ImageSaveHelper {
    private final ViewGroup root;
    private FrameLayout overlay;
    private ImageView imageView;
    private Bitmap bitmap;

    public ImageSaveHelper(ViewGroup root) {
        this.root = root;
    }

    public void show(String url) {
        if (root == null) {
            return;
        }
        if (overlay == null) {
            overlay = new FrameLayout(root.getContext());
            overlay.setBackgroundColor(Color.parseColor("#CC000000"));
            // The image view does not take clicks, so a tap anywhere but the save button, the
            // picture included, reaches this listener and closes the overlay.
            overlay.setOnClickListener(v -> dismiss());
            imageView = new ImageView(root.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            overlay.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(300.0F), Gravity.CENTER));
            TextView saveView = new TextView(root.getContext());
            saveView.setText("保存图片");
            saveView.setTextColor(Color.WHITE);
            saveView.setBackgroundColor(Color.parseColor("#FF5C7C"));
            int pad = DensityUtil.dp2px(10.0F);
            saveView.setPadding(pad * 2, pad, pad * 2, pad);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = DensityUtil.dp2px(60.0F);
            overlay.addView(saveView, lp);
            saveView.setOnClickListener(v -> save());
        }
        // Cleared before loading, so a save during the load shows a toast instead of saving the
        // previous picture.
        bitmap = null;
        if (overlay.getParent() == null) {
            root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        overlay.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(root.getContext(), url, new ImageCallback<Bitmap>() {
            @Override
            public void onLoadComplete(Bitmap result) {
                bitmap = result;
                // A null result is stored as well, which keeps save refusing. The image view then
                // still shows what it held before.
                if (result != null) {
                    imageView.setImageBitmap(result);
                }
            }
        });
    }

    private void save() {
        if (bitmap == null) {
            AppCommonUtils.showToast("图片未加载完成");
            return;
        }
        // A timestamped name keeps repeated saves in the image cache directory apart, as long as
        // they are at least a millisecond apart.
        File file = new File(ImageUtils.getImageCacheDir(), "save_" + System.currentTimeMillis() + ".jpg");
        if (ImageUtils.saveBitmap(bitmap, file.getAbsolutePath(), 100)) {
            ImageUtils.saveToGallery(root.getContext(), file, true);
            AppCommonUtils.showToast("已保存到相册");
        } else {
            AppCommonUtils.showToast("保存失败");
        }
        // The overlay closes after every save attempt, whether writing the file worked or not.
        dismiss();
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() != null) {
            root.removeView(overlay);
        }
    }
}
