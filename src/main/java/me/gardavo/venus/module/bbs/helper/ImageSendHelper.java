/*
 * Holds the voice and pictures of a post being edited, and shows each item as a text row in the
 * editor's container. attachRecorder sets the source type and callback, then binds the view, which
 * builds the rows and adds them. addVoice and clearSelection change the list and call changed,
 * which redraws the rows and reports the media plus the type-1 items as album ImageItems.
 * setSelectedPhotos only redraws and does not tell the callback. Tapping a non-picture row clears
 * it and asks the editor to record again.
 */
package me.gardavo.venus.module.bbs.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.R;
import one.activity.AlbumActivity;

/**
 * The voice part of a post being edited: the voice recorded (its file and length) shown as a row in the
 * editor's media container, with the pictures that go with it (type 1); a tap on the row asks the editor
 * to record again (Callback.onRecordRequest), which takes the voice off first.
 */
public class ImageSendHelper extends BaseMediaPresenter {

    public interface Callback {
        void onMediaChanged(List<PostMediaData> mediaDatas, List<AlbumActivity.ImageItem> imageItems);

        void onRecordRequest();
    }

    /**
     * Items of type 1 are pictures; any other type is treated as the voice. getSelectedPhotos
     * returns this list itself.
     */
    private final List<PostMediaData> media = new ArrayList<>();
    private Callback callback;
    private int fromType;
    private LinearLayout rows;

    public void attachRecorder(BaseActivity activity, ViewGroup container, int fromType, Callback callback) {
        // These are set before bindView, so the refresh that bindView runs already sees the
        // callback.
        this.fromType = fromType;
        this.callback = callback;
        bindView(activity, container);
    }

    @Override
    public void bindView(BaseActivity activity, View container) {
        super.bindView(activity, container);
        // A new rows view is built each time bindView runs; show adds it only while it has no
        // parent.
        rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        show(rows);
        refresh();
    }

    /** The voice recorded: it takes the place of one recorded before. */
    public void addVoice(String path, float duration) {
        // Walks backwards so removing an item does not shift the ones still to be checked. Every
        // non-picture item goes, so at most one voice remains.
        for (int i = media.size() - 1; i >= 0; i--) {
            if (media.get(i).type != 1) {
                media.remove(i);
            }
        }
        PostMediaData voice = new PostMediaData();
        voice.path = path;
        // The float is divided by 1000 and truncated, so 15300 gives 15 and 999 gives 0.
        voice.duration = (long) (duration / 1000);
        // The voice goes first, ahead of the pictures that remain.
        media.add(0, voice);
        changed();
    }

    /** Takes the voice recorded off (the pictures stay). */
    public void clearSelection() {
        for (int i = media.size() - 1; i >= 0; i--) {
            if (media.get(i).type != 1) {
                media.remove(i);
            }
        }
        changed();
    }

    private void changed() {
        refresh();
        if (callback != null) {
            // Only type-1 items become ImageItems, carrying just their path.
            List<AlbumActivity.ImageItem> images = new ArrayList<>();
            for (PostMediaData data : media) {
                if (data.type == 1) {
                    AlbumActivity.ImageItem item = new AlbumActivity.ImageItem();
                    item.path = data.path;
                    images.add(item);
                }
            }
            callback.onMediaChanged(media, images);
        }
    }

    private void refresh() {
        // Before bindView, rows is null and only the list changes.
        if (rows == null) {
            return;
        }
        rows.removeAllViews();
        for (PostMediaData data : media) {
            TextView row = new TextView(context);
            if (data.type == 1) {
                row.setText(data.path);
            } else {
                // The duration, cut to an int, fills the voice row's string.
                row.setText(context.getString(R.string.bbs4_voice_item, (int) data.duration));
                row.setOnClickListener(v -> {
                    if (callback != null) {
                        // The voice is cleared before the record request, so the editor gets a
                        // media list without it.
                        clearSelection();
                        callback.onRecordRequest();
                    }
                });
            }
            rows.addView(row);
        }
    }

    @Override
    public List<PostMediaData> getSelectedPhotos() {
        return media;
    }

    @Override
    public void setSelectedPhotos(List<PostMediaData> list) {
        // The list is replaced, not merged, and a null list leaves it empty.
        media.clear();
        if (list != null) {
            media.addAll(list);
        }
        refresh();
    }

    @Override
    public void onDestroy() {
        // The callback is dropped first, so a later tap on a voice row does nothing.
        callback = null;
        if (rows != null && rows.getParent() instanceof ViewGroup) {
            ((ViewGroup) rows.getParent()).removeView(rows);
        }
    }
}
