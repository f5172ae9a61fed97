/*
 * Shows the photos chosen for a post in a grid and keeps that grid in step with the album picker.
 * The setters store column count, max count and multi-select, and bindView reads them once when it
 * builds the grid. Photos handed in before bindView wait in pendingMedia and are added as soon as
 * the grid exists; later ones go straight to the grid. Selection changes posted as
 * RefreshCheckedPhotosEvent add or remove grid items on the main thread, and getSelectedPhotos
 * reads the grid back as PostMediaData paths.
 */
package me.gardavo.venus.module.bbs.helper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.PostMediaData;
import me.gardavo.venus.base.model.bbs.event.RefreshCheckedPhotosEvent;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.ui.view.PhotoGridView;

import one.activity.AlbumActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 帖子照片选择
 */
public class PostPhotoPicker extends BaseMediaPresenter implements MediaHolder.View2{
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int DEFAULT_COLUMNS = 4;
    private PhotoGridView photoGrid;
    /**
     * Read only in setupGrid, so a change after bindView does not affect the grid. It must be
     * positive, because it divides the screen width.
     */
    private int columnCount = DEFAULT_COLUMNS;
    private boolean multiSelect = false;
    /**
     * Zero or less leaves the grid's add-image resource unset.
     */
    private int maxCount;
    private View.OnClickListener itemClickListener;
    protected AlbumActivity.ImageFilter view;
    /**
     * Rebuilt on every getSelectedPhotos call and returned as the same list object, so a caller
     * holding an earlier result sees it change.
     */
    protected List<PostMediaData> selectedMedia = new ArrayList<>();
    /**
     * Holds photos given to setSelectedPhotos before the grid exists; bindView empties it when it
     * replays them.
     */
    private final List<PostMediaData> pendingMedia = new ArrayList<>();

    public PostPhotoPicker(AlbumActivity.ImageFilter view) {
        this.view = view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void setupGrid() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cell width in px is the screen width minus 40 dp, split evenly across the columns. For
        // example, a 1080 px screen at 3x density with the default four columns gives (1080 - 120)
        // / 4 = 240 px.
        int width = (WeApplicationContext.getInstance().screenWidth - DensityUtil.dpToPx(activity, 40.0F)) / columnCount;
        photoGrid = new PhotoGridView(container, width, multiSelect);
        photoGrid.setColumnCount(columnCount);
        if (maxCount > 0) {
            photoGrid.setAddImageResource(maxCount);
        }
        photoGrid.setAddClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 74767, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A listener set through setItemClickListener takes precedence and is read at
                // click time. Without one, only a host with a picture entry (the post editor)
                // reacts; any other host ignores the click.
                View.OnClickListener onClickListener = itemClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                    return;
                }
                BaseActivity baseActivity = PostPhotoPicker.this.activity;
                if (baseActivity instanceof MediaHolder.Host) {
                    ((MediaHolder.Host) baseActivity).getBottleIcon().performClick();
                }
            }
        });
        // maxCount on PhotoGridView is static, so the value from the most recent setupGrid applies
        // to every grid.
        PhotoGridView.maxCount = maxPhotoCount;
    }

    @Override
    public void setSelectedPhotos(List<PostMediaData> selectedMedia) {
        // Null or empty input is ignored. Only each entry's path is carried over; entries with an
        // empty path are dropped, and the rest are added to whatever the grid already holds.
        if (!PatchProxy.proxy(new Object[]{selectedMedia}, this, changeQuickRedirect, false, 74763, new Class[]{List.class}, Void.TYPE).isSupported && selectedMedia != null && !selectedMedia.isEmpty()) {
            // Keeps the photos for bindView if this runs before it.
            if (photoGrid == null) {
                pendingMedia.addAll(selectedMedia);
                return;
            }
            List<AlbumActivity.ImageItem> photoItemList = new ArrayList<>();
            for (int i = 0; i < selectedMedia.size(); i++) {
                PostMediaData photoData = selectedMedia.get(i);
                if (!TextUtils.isEmpty(photoData.path)) {
                    AlbumActivity.ImageItem photoItem = new AlbumActivity.ImageItem();
                    photoItem.path = photoData.path;
                    photoItemList.add(photoItem);
                }
            }
            photoGrid.addMediaList(photoItemList);
        }
    }

    @Override
    public void bindView(BaseActivity activity2, View view2) {
        if (!PatchProxy.proxy(new Object[]{activity2, view2}, this, changeQuickRedirect, false, 74760, new Class[]{BaseActivity.class, View.class}, Void.TYPE).isSupported) {
            // setupGrid runs after the base bindView and uses the inherited activity and container
            // fields.
            super.bindView(activity2, view2);
            // EventBus throws on a second registration of the same subscriber, so bindView must
            // run only once per instance.
            EventBus.getDefault().register(this);
            setupGrid();
            // The buffer is copied and cleared before the replay. With the grid now built,
            // setSelectedPhotos adds the photos directly instead of buffering them again.
            if (!pendingMedia.isEmpty()) {
                List<PostMediaData> pending = new ArrayList<>(pendingMedia);
                pendingMedia.clear();
                setSelectedPhotos(pending);
            }
        }
    }

    /** Pictures are picked several at a time (the post editor's picture post). */
    public void setImageMode(boolean imageMode) {
        setMultiSelect(imageMode);
    }

    public void setColumnCount(int columnCount2) {
        this.columnCount = columnCount2;
    }

    @Override
    public List<PostMediaData> getSelectedPhotos() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74762, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Before bindView the grid is null and the result is empty, even if photos are waiting in
        // pendingMedia.
        this.selectedMedia.clear();
        PhotoGridView photoGridView = this.photoGrid;
        if (!(photoGridView == null || photoGridView.getMediaList() == null)) {
            for (AlbumActivity.ImageItem photoItem : this.photoGrid.getMediaList()) {
                PostMediaData postMediaData = new PostMediaData();
                postMediaData.path = photoItem.path;
                this.selectedMedia.add(postMediaData);
            }
        }
        return this.selectedMedia;
    }

    public void setMaxCount(int maxCount2) {
        this.maxCount = maxCount2;
    }

    public void setMultiSelect(boolean multiSelect2) {
        this.multiSelect = multiSelect2;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener2) {
        this.itemClickListener = itemClickListener2;
    }

    @Override
    public String[] getUploadPaths(String[] paths) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{paths}, this, changeQuickRedirect, false, 74765, new Class[]{String[].class}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        return ImageUtils.processUploadPaths(paths, "pub", ".gif");
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 74764, new Class[0], Void.TYPE).isSupported) {
            // Releases the grid and stops event delivery; the grid reference itself is kept.
            PhotoGridView photoGridView = this.photoGrid;
            if (photoGridView != null) {
                photoGridView.release();
            }
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCheckedPhotosEvent event) {
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 74766, new Class[]{RefreshCheckedPhotosEvent.class}, Void.TYPE).isSupported) {
            if (event != null && event.getPhoto() != null) {
                // The photo's selected flag picks the operation: true adds it to the grid, false
                // removes it. Events arrive only while the picker is registered, from bindView
                // until onDestroy.
                if (event.getPhoto().selected) {
                    this.photoGrid.addMedia(event.getPhoto());
                } else {
                    this.photoGrid.removeMedia(event.getPhoto());
                }
            }
        }
    }
}
