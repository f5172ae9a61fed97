package me.gardavo.venus.base.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import one.activity.AlbumActivity;

/**
 * The picked images of a form, shown as square tiles in a row of its layout, with an "add" tile
 * after them while fewer than MAX are picked; tapping an image takes it off again.
 */
public class AddImageContainer {
    public int MAX = 9;
    private final ViewGroup parent;
    private final int itemSize;
    private final LinkedList<AlbumActivity.ImageItem> images = new LinkedList<>();
    private final TextView addView;
    private String delToast;
    private Runnable deleteCallback;

    public AddImageContainer(ViewGroup parent, int itemSize) {
        this.parent = parent;
        this.itemSize = itemSize;
        addView = new TextView(parent.getContext());
        addView.setText("+");
        addView.setTextSize(28);
        addView.setGravity(android.view.Gravity.CENTER);
        addView.setBackgroundColor(0xFFEEEEEE);
        refresh();
    }

    /** With the add tile showing the given image (addImageRes, a drawable) in place of its "+". */
    public AddImageContainer(ViewGroup parent, int itemSize, int addImageRes) {
        this(parent, itemSize);
        addView.setText("");
        addView.setBackgroundResource(addImageRes);
    }

    public void setAddImageListener(View.OnClickListener listener) {
        addView.setOnClickListener(listener);
    }

    /** While set, a tap on an image takes it off no more and shows this text (images under review). */
    public void setDelToast(String delToast) {
        this.delToast = delToast;
    }

    /** Runs after a tap took an image off. */
    public void setDeleteCallback(Runnable deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public LinkedList<AlbumActivity.ImageItem> getImages() {
        return images;
    }

    public void addImage(AlbumActivity.ImageItem item) {
        if (item != null && images.size() < MAX) {
            images.add(item);
        }
        refresh();
    }

    public void addImages(List<AlbumActivity.ImageItem> items) {
        for (AlbumActivity.ImageItem item : items) {
            addImage(item);
        }
    }

    /** Takes all images off. */
    public void removeAllViews() {
        images.clear();
        refresh();
    }

    public void recycle() {
        images.clear();
        parent.removeAllViews();
    }

    private void refresh() {
        parent.removeAllViews();
        for (AlbumActivity.ImageItem item : new ArrayList<>(images)) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A picked file, or a picture the form loaded by its url.
            me.gardavo.venus.base.image.ImageLoader.load(image, item.path.startsWith("http") ? item.path : new File(item.path));
            image.setOnClickListener(v -> {
                if (delToast != null) {
                    me.venus.base.util.AppCommonUtils.showToast(delToast);
                    return;
                }
                images.remove(item);
                refresh();
                if (deleteCallback != null) {
                    deleteCallback.run();
                }
            });
            parent.addView(image, tileParams());
        }
        if (images.size() < MAX) {
            parent.addView(addView, tileParams());
        }
    }

    private ViewGroup.MarginLayoutParams tileParams() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(itemSize, itemSize);
        params.setMargins(4, 4, 4, 4);
        return params;
    }
}
