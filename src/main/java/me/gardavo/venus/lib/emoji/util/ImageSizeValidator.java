/*
 * Rejects album images by file size and pixel size: each rejection shows a toast and returns true,
 * and a null item returns false.
 */
package me.gardavo.venus.lib.emoji.util;

import image.filter.ImageFilter;

import me.venus.base.util.AppCommonUtils;

import one.activity.AlbumActivity;

/**
 * 按文件大小和像素尺寸过滤图片，不符合要求时提示并返回 true
 */
public class ImageSizeValidator extends ImageFilter {

    @Override
    public boolean validateSize(AlbumActivity.ImageItem photoItem) {
        if (photoItem == null) {
            return false;
        }

        float width = photoItem.width;
        float height = photoItem.height;
        // Fails here only when both width and size are non-positive. A zero width with a valid
        // size is caught by the pixel check below.
        if (width <= 0 && photoItem.size <= 0) {
            AppCommonUtils.showToast("图片获取失败");
            return true;
        }

        // The size must be over 10240 bytes and at most 512000 bytes: exactly 10240 is rejected,
        // 512000 passes.
        if (photoItem.size <= 10 * 1024) {
            AppCommonUtils.showToast("请选择文件大于10KB的图片");
            return true;
        } else if (photoItem.size > 500 * 1024) {
            AppCommonUtils.showToast("请选择文件小于500KB的图片");
            return true;
        }

        // Both sides must be over 50 and at most 300 pixels: 300 × 51 passes, 50 × 100 fails.
        if (width <= 50 || height <= 50) {
            AppCommonUtils.showToast("图片尺寸需大于50像素");
            return true;
        } else if (width > 300 || height > 300) {
            AppCommonUtils.showToast("图片尺寸需不大于300像素");
            return true;
        }

        return false;
    }
}
