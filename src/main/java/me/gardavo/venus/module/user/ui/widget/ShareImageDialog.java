/*
 * Shows a bitmap in a white vertical layout built in code, with a save button under it. The opener
 * sets previewBitmap and the target path before showing the dialog. save writes the bitmap there
 * as a JPEG, then makes the file visible in the gallery in the way the running Android version
 * needs. Once both values are set, a tap closes the dialog whether or not the write succeeded.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.File;

import me.gardavo.venus.base.image.ImageUtils;
import me.venus.WeApplicationContext;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;

/**
 * Shows a picture made to be shared (the noble achievements) and saves it to the album at the path its opener
 * gives.
 */
public class ShareImageDialog extends DialogFragment {
    /**
     * The field is public and is read into the view once, when the view is built. A later
     * assignment does not change the picture shown, but save uses the current value.
     */
    public Bitmap previewBitmap;
    private String imagePath;

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        ImageView preview = new ImageView(inflater.getContext());
        preview.setAdjustViewBounds(true);
        preview.setImageBitmap(previewBitmap);
        // Weight 1 gives the picture the leftover height, while the save row keeps its own height.
        layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView save = new TextView(inflater.getContext());
        save.setText("保存到相册");
        int pad = DensityUtil.dp2px(12f);
        save.setPadding(pad, pad, pad, pad);
        save.setOnClickListener(v -> save());
        layout.addView(save);
        return layout;
    }

    private void save() {
        // Without a bitmap or a path, a tap does nothing and the dialog stays open.
        if (previewBitmap == null || imagePath == null) {
            return;
        }
        // Quality 100 is the highest JPEG setting. Only a successful write registers the file and
        // shows the toast.
        if (ImageUtils.saveBitmap(previewBitmap, imagePath, 100, Bitmap.CompressFormat.JPEG)) {
            File file = new File(imagePath);
            // Below Android 10 a media scan picks the file up; from Android 10 on, the file is
            // inserted into the MediaStore instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                ImageUtils.scanFileToGallery(WeApplicationContext.appContext(), file);
            } else {
                ImageUtils.insertToMediaStore(WeApplicationContext.appContext(), file);
            }
            AppCommonUtils.showToast(AppCommonUtils.getSavedToAlbumText());
        }
        dismissAllowingStateLoss();
    }
}
