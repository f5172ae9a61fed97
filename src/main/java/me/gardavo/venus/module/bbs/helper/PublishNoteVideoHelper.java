package me.gardavo.venus.module.bbs.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.GlideApp;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.event.RefreshVideoEvent;
import me.gardavo.venus.base.model.bbs.event.VideoEvent;
import me.gardavo.venus.module.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The video of a post being edited: the video picked on the video pick page (its VideoEvent) is
 * shown as a thumbnail in the editor's media container and uploaded with the post; a tap on the
 * thumbnail takes it off again. Each change is told with a RefreshVideoEvent.
 */
public class PublishNoteVideoHelper extends BaseMediaPresenter {

    private final List<PostMediaData> media = new ArrayList<>();
    private int addIcon;
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ImageView thumb;

    /** The image shown while no video is picked. */
    public void setAddIcon(int resId) {
        this.addIcon = resId;
    }

    /** Under the name the shield page calls: the image shown while no video is picked. */
    public void setMaxCount(int resId) {
        setAddIcon(resId);
    }

    public void setItemSize(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
    }

    @Override
    public void bindView(BaseActivity activity, View container) {
        super.bindView(activity, container);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        thumb = new ImageView(activity);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
        thumb.setOnClickListener(v -> setVideo(null, 0));
        show(thumb);
        refreshThumb();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoEvent event) {
        if (event != null && !TextUtils.isEmpty(event.playPath)) {
            setVideo(event.playPath, event.duration);
        }
    }

    private void setVideo(String path, long duration) {
        media.clear();
        if (path != null) {
            long[] meta = ImageUtils.getVideoMeta(path);
            PostMediaData data = new PostMediaData();
            data.path = path;
            data.videoSourcePath = path;
            data.duration = duration > 0 ? duration : meta[0];
            data.w = String.valueOf(meta.length > 1 ? meta[1] : 0);
            data.h = String.valueOf(meta.length > 2 ? meta[2] : 0);
            data.type = 2;
            media.add(data);
        }
        refreshThumb();
        RefreshVideoEvent event = new RefreshVideoEvent();
        event.videoPath = path;
        EventBus.getDefault().post(event);
    }

    private void refreshThumb() {
        if (thumb == null) {
            return;
        }
        if (media.isEmpty()) {
            if (addIcon != 0) {
                thumb.setImageResource(addIcon);
            } else {
                thumb.setImageDrawable(null);
            }
        } else {
            GlideApp.with(thumb.getContext()).load(new File(media.get(0).path)).into(thumb);
        }
    }

    /** The video picked, as the post editor reads it. */
    public List<PostMediaData> getMediaList() {
        return media;
    }

    @Override
    public List<PostMediaData> getSelectedPhotos() {
        return media;
    }

    @Override
    public void setSelectedPhotos(List<PostMediaData> list) {
        media.clear();
        if (list != null && !list.isEmpty()) {
            media.add(list.get(0));
        }
        refreshThumb();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
