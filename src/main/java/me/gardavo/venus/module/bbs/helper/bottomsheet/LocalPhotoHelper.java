/*
 * Fills a four-column grid in a bottom sheet with the device's images, led by a camera tile that
 * takes a new photo. Loading runs on the IO executor: loadTask calls loadMedia, which reads a page
 * of rows from a held MediaStore cursor and posts them in batches to PhotoLoadHandler. The handler
 * appends each batch to photos on the main thread and refreshes the adapter. Scrolling past the
 * last loaded page starts another run, guarded by the volatile loading flag. Camera capture goes
 * through a permission request and startActivityForResult, so the host must pass its results to
 * handleActivityResult and call onDestroyView to unregister and close the cursor.
 */
package me.gardavo.venus.module.bbs.helper.bottomsheet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import me.gardavo.lib.permission.WePermission;
import me.venus.ThreadPools;
import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.event.RefreshCheckPhotosLimitEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshCheckedPhotosEvent;
import me.gardavo.venus.base.model.bbs.event.RefreshRemoveImageEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.PathUtil;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.lib.permission.PermissionUtils;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.adapter.LocalPhotosAdapter;

import one.activity.AlbumActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalPhotoHelper {

    /**
     * Request code given to startActivityForResult in startCameraCapture and matched in
     * handleActivityResult; results with any other code are only passed on to resultListener.
     */
    public static final int CAMERA_REQUEST_CODE = 0x1bd5;
    //每次加载的消息
    private static final int MSG_ADD_PHOTOS = 1;
    //每行显示个数
    private static final int GRID_SPAN_COUNT = 4;
    //每批发送给主线程的个数
    private static final int BATCH_SIZE = 20;
    //每次加载的分页大小
    private static final int PAGE_SIZE = GRID_SPAN_COUNT * 10;
    /**
     * loadMedia reads these columns by index 0 to 4, so the order here must match its
     * getLong/getString/getInt calls.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.SIZE
    };

    private View panelView;

    private int displayMode;
    private ViewGroup container;
    private Context context;

    private Runnable loadTask;

    private PhotoLoadHandler handler;

    /**
     * Main-thread list behind the adapter; once ensureCameraItem has run, index 0 holds the camera
     * placeholder. The loader thread never touches it and only hands new items over through the
     * handler.
     */
    private List<AlbumActivity.ImageItem> photos;
    private List<String> excludedSuffixes;
    /**
     * Kept open between runs so each page continues where the last stopped; guarded by this
     * object's lock together with cursorUri.
     */
    private Cursor cursor;
    private Uri cursorUri;
    private LocalPhotosAdapter adapter;
    /**
     * Volatile because it is set on the main thread and read by the IO thread; clearing it stops
     * the read loop in loadMedia at the next row.
     */
    private volatile boolean loading = false;
    private TextView actionButton;
    /**
     * Set by showWithState; -1 makes the panel button open the system settings instead of posting
     * a media permission request.
     */
    private int permissionState;
    /**
     * Target file of the last capture, created in startCameraCapture and read back in
     * handleActivityResult after the camera returns.
     */
    private File cameraFile;

    private Future loadFuture;

    private ActivityResultListener resultListener;

    private RecyclerView recyclerView;

    private TextView hintView;
    private TextView titleView;

    /**
     * Next page whose reaching triggers a load; it starts at 1, so scrolling within positions 0 to
     * 39 never starts a load by itself.
     */
    private int loadedPage = 1;

    public LocalPhotoHelper(Context context, ViewGroup viewGroup, int displayMode) {
        this.loadTask = new Runnable() {
            @Override
            public void run() {
                // A run submitted after releaseLoader cleared the flag does nothing.
                if (!loading) {
                    return;
                }
                // Both calls share one cursor: while the external cursor still has rows, the call
                // with the internal URI keeps reading external rows, so one run can read up to two
                // pages.
                loadMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                loadMedia(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                // Clearing the flag here lets the next startLoading submit a new run.
                loading = false;
            }
        };
        this.context = context;
        this.container = viewGroup;
        this.displayMode = displayMode;

        // Guarded so a second registration of the same instance does not throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    public void handleActivityResult(final int requestCode, int resultCode, Intent data) {
        // Every result goes to the listener first, including non-camera and cancelled ones.
        if (resultListener != null) {
            resultListener.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode != CAMERA_REQUEST_CODE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        File file = getCameraFile();
        // A missing or zero-length file means the camera did not write the picture to
        // EXTRA_OUTPUT.
        if (file == null || !file.exists() || file.length() == 0) {
            AppCommonUtils.showToastRes(R.string.share_picture_added_fail);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, filling outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        AlbumActivity.ImageItem photo = new AlbumActivity.ImageItem();
        photo.path = file.getAbsolutePath();
        photo.width = options.outWidth;
        photo.height = options.outHeight;
        photo.size = file.length();
        photo.selected = true;
        // The capture time also serves as the key that the RefreshRemoveImageEvent handler matches
        // on.
        photo.dateAdded = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ImageUtils.saveToGalleryLegacy(WeApplicationContext.getInstance(), file, false);
        } else {
            ImageUtils.saveToGallery(WeApplicationContext.getInstance(), file, false);
        }

        if (photos != null) {
            // Index 1 puts the new photo right after the camera placeholder; this needs at least
            // one item in the list, otherwise add throws IndexOutOfBoundsException.
            photos.add(1, photo);
        }
        adapter.addPhoto(photo);
        adapter.setData(photos);
        //全局刷新一次已选的图片
        EventBus.getDefault().post(new RefreshCheckedPhotosEvent(photo));
    }

    /**
     * Casts the context, so the helper must be built with a BaseActivity or this throws
     * ClassCastException.
     */
    public BaseActivity getActivity() {
        if (getContext() != null) {
            return (BaseActivity) getContext();
        }
        return null;
    }

    private Context getContext() {
        return context;
    }

    private File getCameraFile() {
        return cameraFile;
    }

    public boolean startLoading() {
        if (panelView != null) {
            panelView.setVisibility(View.GONE);
        }
        // A run is already in progress, so no second task is submitted; callers use the false
        // result to leave loadedPage unchanged.
        if (loading) {
            return false;
        }
        loading = true;
        loadFuture = ThreadPools.INSTANCE.getIoExecutor().submit(loadTask);
        return true;

    }

    public void refresh() {
        // Restores the camera tile only when the list is empty; rows already loaded stay, and
        // loading continues from the held cursor.
        ensureCameraItem();
        ImageUtils.resetCache();
        WeApplicationContext.getInstance().albumCache.clear();
        startLoading();
    }


    public void setResultListener(ActivityResultListener l) {
        this.resultListener = l;
    }

    public void onDestroyView() {
        // Unregistering first stops events from reaching adapter and photos after teardown.
        EventBus.getDefault().unregister(this);
        // closing the cursor takes this object's lock, which loadMedia holds, so it waits for a
        // running read to return; the cleared flag ends that read at its next row.
        releaseLoader();
        if (handler != null) {
            handler.removeCallbacks(loadTask);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshRemoveImageEvent messageEvent) {
        if (getActivity() == null || messageEvent == null || photos == null || photos.isEmpty()) {
            return;
        }
        for (int i = 0; i < photos.size(); i++) {
            AlbumActivity.ImageItem photo = photos.get(i);
            // Only the first item whose capture time equals the event's is unselected and removed;
            // the loop stops there.
            if (messageEvent.getPhoto().dateAdded == photo.dateAdded) {
                photo.selected = false;
                adapter.removePhoto(photo);
                adapter.setData(photos);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCheckPhotosLimitEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        if (adapter != null) {
            adapter.setMaxCount(messageEvent.getLimitSize());
        }
    }

    public static class PhotoLoadHandler extends Handler {

        WeakReference<LocalPhotoHelper> helperRef;

        public PhotoLoadHandler(LocalPhotoHelper helper) {
            this.helperRef = new WeakReference<>(helper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Holds the helper weakly so queued messages do not keep it and its activity alive
            // after the view is gone.
            LocalPhotoHelper helper = helperRef == null ? null : helperRef.get();

            if (helper == null) {
                return;
            }

            Activity activity = helper.getActivity();

            // Batches that arrive after the activity starts finishing are dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_ADD_PHOTOS:
                    if (msg.obj == null) {
                        return;
                    }
                    List<AlbumActivity.ImageItem> newPhotos = (List<AlbumActivity.ImageItem>) msg.obj;
                    //载入新的图片
                    helper.photos.addAll(newPhotos);
                    helper.adapter.setData(helper.photos);
                    // The first batch to arrive hides the permission panel in case showWithState
                    // made it visible during loading.
                    if (helper.panelView != null && helper.panelView.isShown()) {
                        helper.panelView.setVisibility(View.GONE);
                    }
                    break;
                default:
            }
        }
    }

    private void initView() {
        // Inflated without a parent and then added to the container, so the root's layout
        // parameters come from addView.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_local_photo, null);
        this.recyclerView = root.findViewById(R.id.bottom_local_photo_recycler);
        this.panelView = root.findViewById(R.id.send_to_panel_view);
        this.titleView = root.findViewById(R.id.send_to_panel_title);
        this.hintView = root.findViewById(R.id.send_to_panel_hint);
        this.actionButton = root.findViewById(R.id.send_to_panel_action);
        container.addView(root);

        applyStyle();

        actionButton.setOnClickListener(this::onActionClick);

        this.excludedSuffixes = new ArrayList<>();
        this.photos = new ArrayList<>();
        this.handler = new PhotoLoadHandler(this);

        // Paths with these suffixes, or files whose header shows GIF or WebP, are skipped by
        // isExcludedFormat.
        excludedSuffixes.add(".webp");
        excludedSuffixes.add(".gif");

        adapter = new LocalPhotosAdapter(getContext());
        adapter.setMode(displayMode);
        //调起系统相机
        adapter.setOnSelectListener(new ItemClickCallbacks.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //调起相机前先检查权限
                requestCameraPermission();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), GRID_SPAN_COUNT));
        recyclerView.addItemDecoration(new WeDividerGridItemDecoration(getContext(),
                R.color.colorTransparent, R.dimen.len_4dp));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Example: with last visible position 85, 85 / 40 floors to page 2; if loadedPage
                // is 2 a load starts and loadedPage becomes 3, so the next load waits until
                // position 120.
                int curPage = (int) Math.floor(layoutManager.findLastVisibleItemPosition() * 1.0f / PAGE_SIZE);
                if (curPage < loadedPage) {
                    return;
                }
                boolean success = startLoading();
                // On a false result the page is not marked loaded, so a later scroll event retries
                // it.
                if (success) {
                    loadedPage = curPage + 1;
                }
            }
        });
    }


    private void onActionClick(View view) {
        // Returns early when isValidClick rejects the click.
        if (!DensityUtil.isValidClick(view)) {
            return;
        }
        if (permissionState == -1) {
            PermissionUtils.openSettings(getContext());
        } else {
            // Any state other than -1 posts true on the "bbsRequestMediaPermission" channel; what
            // requests the permission is left to its observer.
            LiveDataBus.getInstance().with("bbsRequestMediaPermission").postValue(true);
        }
    }

    /**
     * 应用当前模式的样式
     */
    private void applyStyle() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panelView.getLayoutParams();
        // Only mode 1 changes colours, fonts, hint text and gravity; other modes keep the layout's
        // defaults.
        if (displayMode == 1) {
            int secondaryTextColor = ContextCompat.getColor(context, R.color.TextSecondaryColor);
            titleView.setTextColor(secondaryTextColor);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            hintView.setTextColor(ContextCompat.getColor(context, R.color.TextPureWhiteColor));
            hintView.setText(R.string.share_picture_select_empty_tips);
            params.gravity = Gravity.CENTER;
            actionButton.setBackgroundResource(R.drawable.shape_share_video_scan_btn_bg);
            actionButton.setTextColor(secondaryTextColor);
            actionButton.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    private static void showPermissionDeniedToast() {
        AppCommonUtils.showToast("需要授权相机权限后才能使用哦~");
    }

    private void onCameraPermissionGranted() {
        startCameraCapture();
    }

    private boolean isExcludedFormat(String url) {
        // With a null path or no suffixes, nothing is excluded.
        if (url == null || excludedSuffixes == null || excludedSuffixes.isEmpty()) {
            return false;
        }
        // Reads the first 4 bytes of the file once, so a file is caught by content even when its
        // name lacks the suffix.
        String mime = PathUtil.readFileHeader(url, 4);
        for (String suffix : excludedSuffixes) {
            // Example: "a.jpg" with a GIF header fails the name test but passes the .gif header
            // test and is excluded; a PNG named "a.png" fails every test and is kept.
            if (!url.contains(suffix) &&
                    (!TextUtils.equals(suffix, ".gif") || !ImageUtils.isGif(mime)) &&
                    (!TextUtils.equals(suffix, ".webp") || !ImageUtils.isWebp(mime))) {
                continue;
            }
            return true;
        }
        return false;
    }

    private void ensureCameraItem() {
        if (photos == null) {
            photos = new ArrayList<>();
        }
        if (!photos.isEmpty()) {
            return;
        }
        AlbumActivity.ImageItem photo = new AlbumActivity.ImageItem();
        // Placeholder item; its only field set is path.
        photo.path = "camera";
        photos.add(photo);
        if (adapter != null) {
            adapter.setData(photos);
        }
    }

    private void releaseLoader() {
        loading = false;
        // cancel(true) interrupts the IO thread if the run has started, and the cleared flag stops
        // the read loop as well.
        if (loadFuture != null) {
            loadFuture.cancel(true);
            loadFuture = null;
        }
        synchronized (this) {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
    }

    private synchronized void loadMedia(Uri uri) {
        // The cursor is queried only when none is held and is closed in releaseLoader, so each
        // call continues from where the previous one stopped. Once the external cursor is used
        // up, the internal URI gets a cursor of its own.
        if (cursor != null && MediaStore.Images.Media.INTERNAL_CONTENT_URI.equals(uri)
                && MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(cursorUri) && cursor.isAfterLast()) {
            cursor.close();
            cursor = null;
        }
        // Checking loading keeps a run that was stopped before it got here from opening a new
        // cursor that no one would close.
        if (cursor == null && loading) {
            // Sorting by _ID descending lists the newest rows first.
            cursor = getContext().getContentResolver().query(uri, PROJECTION, null, null, MediaStore.Images.Media._ID + " desc");
            cursorUri = uri;
        }
        List<AlbumActivity.ImageItem> batch = new ArrayList<>();
        int count = 0;
        while (loading && count < PAGE_SIZE && cursor != null && cursor.moveToNext()) {
            try {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                int width = cursor.getInt(2);
                int height = cursor.getInt(3);
                long size = cursor.getLong(4);

                //跳过部分格式
                if (isExcludedFormat(path)) {
                    // continue skips count++, so excluded rows do not count toward the 40 rows of
                    // a page.
                    continue;
                }

                // When MediaStore reports no width, the file's own header gives the size; items
                // still without positive sizes are left out but count toward the page.
                if (width <= 0 && !TextUtils.isEmpty(path)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    width = options.outWidth;
                    height = options.outHeight;
                }
                if (width > 0 && height > 0) {
                    batch.add(new AlbumActivity.ImageItem(path, id, width, height, size));
                }
                // Every 20 kept items a copy is posted and the local list cleared, so the grid
                // fills before the page ends; the copy keeps the handler's list apart from the one
                // reused here.
                if (!batch.isEmpty() && batch.size() % BATCH_SIZE == 0) {
                    List<AlbumActivity.ImageItem> cloned = new ArrayList<>(batch);
                    Message message = handler.obtainMessage();
                    message.what = MSG_ADD_PHOTOS;
                    message.obj = cloned;
                    handler.sendMessage(message);
                    batch.clear();
                }
            } catch (Exception e) {
                // A bad row is logged and still counted, so the loop goes on to the next row.
                e.printStackTrace();
            }
            count++;
        }

        // The last partial batch is sent without copying, since this list is not used after the
        // method returns.
        if (batch.size() > 0) {
            Message message = handler.obtainMessage();
            message.what = MSG_ADD_PHOTOS;
            message.obj = batch;
            handler.sendMessage(message);
        }

    }

    private void requestCameraPermission() {
        BaseActivity activity = getActivity();
        // Grant starts the capture; both a plain denial and a permanent denial show the same
        // toast.
        WePermission wePermission = new WePermission.Builder()
                .setPermissions(new String[]{Manifest.permission.CAMERA})
                .setPrefixDialogClazz(PermissionPreDialog.class)
                .setGrantRunnable(this::onCameraPermissionGranted)
                .setDenyRunnable(LocalPhotoHelper::showPermissionDeniedToast)
                .setAlwaysDenyRunnable(LocalPhotoHelper::showPermissionDeniedToast)
                .build();
        wePermission.request(activity);
    }

    private void startCameraCapture() {
        if (getActivity() == null) {
            return;
        }
        try {
            // The name is built from the current time, giving each capture its own file.
            String cameraPath = ImageUtils.getSavePath(System.currentTimeMillis() + "_jpg", 
                "normal");
            cameraFile = new File(cameraPath);
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intentCamera.putExtra("orientation", 0);
            // A URI from getFileUri is what the camera app writes the picture to.
            Uri pictureUri = AppCommonUtils.getFileUri(getContext(), cameraFile);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            // The result comes back to the activity, which must forward it to handleActivityResult
            // for the photo to be added.
            getActivity().startActivityForResult(intentCamera, CAMERA_REQUEST_CODE);
        } catch (Exception e) {
            // A failure to build the file or start the camera is only logged; cameraFile may then
            // point to a file that never gets written.
            e.printStackTrace();
        }
    }

    public void showWithState(int permissionState) {
        // Stored for onActionClick; the panel stays visible until startLoading or the first loaded
        // batch hides it.
        this.permissionState = permissionState;
        if (panelView != null) {
            panelView.setVisibility(View.VISIBLE);
        }
    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
