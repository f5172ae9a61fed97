/*
 * Shows the image at a given path in a fixed-ratio crop view and returns a file path under
 * "crop_image". Confirm compresses the cropped bitmap, or the whole original file when cropping
 * fails, to JPEG at quality 70. If compression reports failure or no file appears, it falls back
 * to saving the bitmap at quality 100, or to returning the original path. Confirm therefore always
 * finishes with RESULT_OK, while cancel finishes without setting a result.
 */
package me.gardavo.venus.module.common.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;

import com.edmodo.cropper.CropImageView;

import java.io.File;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.prilatec.we.jni.JpegCompressJni;

public class Cropper extends BaseActivity implements View.OnClickListener {

    public static final int REQUEST_CODE_CROP = 99;

    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_IS_LANDSCAPE = "is_landscape";
    public static final String EXTRA_RATIO_X = "ratioX";
    public static final String EXTRA_RATIO_Y = "ratioY";

    /**
     * Used for both sides when ratio extras are missing, giving a square frame.
     */
    private static final int DEFAULT_RATIO = 10;

    private CropImageView cropImageView;
    private String imagePath;

    /**
     * Any exception from the crop view yields null, which makes callers fall back to the original
     * file.
     */
    private Bitmap getCroppedBitmap() {
        Bitmap croppedBitmap = null;
        try {
            croppedBitmap = cropImageView.getCroppedImage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return croppedBitmap;
    }

    private void finishWithPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("crop_image", path);
        setResult(RESULT_OK, intent);
        ActivityManager2.ActivityStack.finishActivity(this);
    }

    /**
     * A null bitmap returns the original image path; otherwise the bitmap is written to a new path
     * and that path is returned.
     */
    private void finishWithBitmap(Bitmap bitmap) {
        Intent intent = new Intent();
        if (bitmap == null) {
            intent.putExtra("crop_image", imagePath);
            setResult(RESULT_OK, intent);
            ActivityManager2.ActivityStack.finishActivity(this);
        } else {
            String outPath = ImageUtils.createImagePath();
            ImageUtils.saveBitmap(bitmap, outPath, 100);

            intent.putExtra("crop_image", outPath);
            setResult(RESULT_OK, intent);
            ActivityManager2.ActivityStack.finishActivity(this);
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.cropper;
    }

    @Override
    public void init() {
        // Kept for the fallbacks, which reuse the uncropped source.
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE);

        cropImageView = (CropImageView) this.findViewById(ResourceIds.ViewIds.cropImageView);
        cropImageView.setFixedAspectRatio(true);
        // For example ratioX 16 and ratioY 9 give a 16:9 frame; missing extras give 10:10.
        cropImageView
                .setAspectRatio(
                        getIntent().getIntExtra(EXTRA_RATIO_X, DEFAULT_RATIO),
                        getIntent().getIntExtra(EXTRA_RATIO_Y, DEFAULT_RATIO));

        Bitmap bitmap = ImageUtils.decodeBitmap(imagePath);

        cropImageView.setImageBitmap(bitmap);
        findViewById(ResourceIds.ViewIds.confirmButton).setOnClickListener(this);
        findViewById(ResourceIds.ViewIds.cancelButton).setOnClickListener(this);

        // Orientation is forced only when the flag is true, otherwise left to the activity's
        // default.
        if (getIntent().getBooleanExtra(EXTRA_IS_LANDSCAPE, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.ViewIds.confirmButton) {
            // The name joins the user id with the current time in milliseconds, so successive
            // confirms get different names.
            String path = ImageUtils.buildFilePath(UserSessionHelper.getUserId() + System.currentTimeMillis() + "",
                    "_" + "jpg");
            Bitmap bitmap = getCroppedBitmap();

            boolean result;
            if (bitmap == null) {
                // Without a cropped bitmap, the original file is compressed as a whole.
                result = JpegCompressJni.compressFile(imagePath, path, 70);
            } else {
                result = JpegCompressJni.compressBitmap(bitmap, path, 70, 1080);
            }
            File file = new File(path);

            // Both the reported result and the file's presence are required before the new path is
            // returned.
            if (result && file.exists()) {
                finishWithPath(path);
            } else {
                finishWithBitmap(bitmap);
            }
        } else if (id == ResourceIds.ViewIds.cancelButton) {
            // No setResult is called, so the caller receives the Android default, RESULT_CANCELED.
            ActivityManager2.ActivityStack.finishActivity(this);
        }
    }
}
