package me.gardavo.venus.module.common.helper;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.gardavo.venus.base.image.ImageLoader;

/** Shows an image (a nameplate, a badge) large in a dialog over the page of this root view; a tap closes it. */
public class CommonHelper {

    private final View rootView;
    private Dialog previewDialog;

    public CommonHelper(View rootView) {
        this.rootView = rootView;
    }

    public void showPreview(String url) {
        if (rootView == null) {
            return;
        }
        if (previewDialog == null) {
            previewDialog = new Dialog(rootView.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        }
        ImageView image = new ImageView(rootView.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> previewDialog.dismiss());
        previewDialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.display(image, url);
        previewDialog.show();
    }
}
