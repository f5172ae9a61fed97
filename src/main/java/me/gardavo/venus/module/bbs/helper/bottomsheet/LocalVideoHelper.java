/*
 * Shows the device's videos in a grid inside a bottom sheet, loads them from MediaStore page by
 * page on an IO thread, and lets the user record, preview or unselect one video. The constructor
 * registers with EventBus and builds the views. Scrolling or refresh() calls startLoading, which
 * submits loadVideosTask; that task calls loadVideos, which reads rows from a cursor kept open
 * between runs and posts kept videos as what=1 messages to ArrayListVideoHandler, which appends
 * them to videoList and the adapter on the handler's thread. The chosen video path arrives through
 * RefreshVideoEvent, and destroy() unregisters and closes the cursor.
 */
package me.gardavo.venus.module.bbs.helper.bottomsheet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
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

import com.therouter.TheRouter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import me.gardavo.lib.permission.WePermission;
import me.venus.ThreadPools;
import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.LocalVideoInfo;
import me.gardavo.venus.base.model.bbs.event.RefreshVideoEvent;
import me.gardavo.venus.base.model.bbs.event.RemoveCheckedVideoEvent;
import me.gardavo.venus.base.model.bbs.event.VideoEvent;
import me.gardavo.venus.base.system.SettingsProvider;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.lib.permission.PermissionUtils;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.adapter.LocalVideoRecyclerAdapter;

import me.prilatec.lib.analyze.SlsLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalVideoHelper {
    /**
     * Number of kept videos sent to the UI in one message; a batch is sent each time the pending
     * list reaches 20.
     */
    private static final int BATCH_SIZE = 20;
    /**
     * 40 rows: the most cursor rows one loadVideos call reads, and the page width the scroll
     * listener divides positions by.
     */
    private static final int PAGE_SIZE = BATCH_SIZE * 2;
    private static final int SPAN_COUNT = 4;
    public static final int REQUEST_CODE_VIDEO_CAPTURE = 1011;
    /**
     * Read once when the class loads; used both as the capture output file and as the path read
     * back in onActivityResult3.
     */
    public static final String CAPTURE_VIDEO_PATH = SettingsProvider.getInstance().getString("publish_bbsVideo");

    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView cameraButton;
    private LocalVideoRecyclerAdapter adapter;
    private ResultListener resultListener;
    private ViewGroup container;
    private View tipView;
    private List<LocalVideoInfo> videoList;
    /**
     * Set by showWithMode and 0 until then; -1 makes the camera button call PermissionUtils, any
     * other value posts to LiveDataBus.
     */
    private int mode;
    /**
     * Style 1 applies the bold colours in applyDisplayStyle; the value is also passed to the
     * adapter as its mode.
     */
    private int displayStyle;
    /**
     * Volatile because the UI thread sets and clears it while the IO task clears it at the end and
     * checks it on every row; clearing it stops a read loop early.
     */
    private volatile boolean loading = false;
    /**
     * First page index not yet requested; only advanced when startLoading actually starts a task.
     */
    private int nextPage = 1;
    private Context context;
    /**
     * Stays open across loadVideos calls so each page continues where the last stopped; access is
     * guarded by this object's lock.
     */
    private Cursor cursor;
    private Uri cursorUri;
    private ArrayListVideoHandler handler;
    private Future loadTask;
    /**
     * Non-empty means a video is already chosen, which blocks choosing another one or opening the
     * camera.
     */
    private String checkedVideoPath = null;

    public LocalVideoHelper(Context context, ViewGroup container, int displayStyle) {
        this.context = context;
        this.container = container;
        this.displayStyle = displayStyle;
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(LocalVideoHelper.this)) {
            EventBus.getDefault().register(LocalVideoHelper.this);
        }
        initViews();
    }

    private static void showCameraPermissionTip() {
        AppCommonUtils.showToast("需要授权相机权限后才能使用哦~");
    }

    private void initViews() {
        View layout = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.bottomSheetLocalVideo, null);
        recyclerView = (RecyclerView) layout.findViewById(ResourceIds.ViewIds.recyclerView);
        tipView = layout.findViewById(ResourceIds.ViewIds.tipView);
        titleView = (TextView) layout.findViewById(ResourceIds.ViewIds.titleView);
        subtitleView = (TextView) layout.findViewById(ResourceIds.ViewIds.subtitleView);
        cameraButton = (TextView) layout.findViewById(ResourceIds.ViewIds.cameraButton);

        container.addView(layout);
        // Must run after the views are found, since it reads tipView's layout params.
        applyDisplayStyle();
        cameraButton.setOnClickListener(this::onCaptureClick);

        videoList = new ArrayList<>();
        // The Handler binds to the Looper of the thread running the constructor, which is where
        // loaded batches are applied.
        handler = new ArrayListVideoHandler(LocalVideoHelper.this);
        adapter = new LocalVideoRecyclerAdapter(getContext());
        adapter.setMode(displayStyle);

        // Nothing is selected at first; the selection is set later by RefreshVideoEvent.
        adapter.setSelectedPath(null);

        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        recyclerView.addItemDecoration(new WeDividerGridItemDecoration(getContext(),
                ResourceIds.ColorIds.gridDividerColor, ResourceIds.AppDimenRes.gridDividerSize));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                // Load the next page once the user scrolls into a page not yet requested
                int currentPage = (int) Math.floor(lastVisibleItemPosition * 1.0f / PAGE_SIZE);
                if (currentPage < nextPage) {
                    return;
                }
                boolean started = startLoading();
                if (started) {
                    nextPage = currentPage + 1;
                }
            }
        });
    }

    private void onCaptureClick(View v) {
        if (!DensityUtil.isFastClick(v)) {
            return;
        }
        // Which branch runs depends only on the value last given to showWithMode.
        if (mode == -1) {
            PermissionUtils.requestPermission(getContext());
        } else {
            LiveDataBus.getInstance().with("bbsRequestMediaPermission").postValue(true);
        }
    }

    private void onItemClick(View view, int position) {
        selectVideo(position);
    }

    private void selectVideo(int position) {
        // Positions outside the current list are ignored, since the list grows while batches
        // arrive.
        if (position < 0 || position >= videoList.size()) {
            return;
        }
        LocalVideoInfo itemData = videoList.get(position);
        if (itemData == null) {
            return;
        }
        // The path "camera" marks the placeholder added by addCameraItem, so tapping it opens the
        // camera instead of a file.
        if (TextUtils.equals(itemData.getVideoPath(), "camera")) {
            requestCameraPermission();
            return;
        }
        File file = new File(itemData.getVideoPath());
        if (!file.exists() || !file.isFile()) {
            AppCommonUtils.showToast(getContext().getString(ResourceIds.Strings.errorInvalidVideo));
            return;
        }
        // 1024*1024*1024 is 1,073,741,824 bytes (1 GiB), which still fits in an int.
        if (file.length() > 1024 * 1024 * 1024) {
            AppCommonUtils.showToast(getContext().getString(ResourceIds.Strings.errorFileTooLarge));
            return;
        }
        // Durations are in milliseconds: anything under 3,000 or over 180,000 is refused, and the
        // toasts are given 3 and 180 seconds.
        if (itemData.getVideoTime() < 3 * 1000) {
            AppCommonUtils.showToast(getContext().getString(ResourceIds.Strings.minVideoDurationTip, 3));
            return;
        }
        if (itemData.getVideoTime() > 180 * 1000) {
            AppCommonUtils.showToast(getContext().getString(ResourceIds.Strings.maxVideoDurationTip, 180));
            return;
        }

        // Tapping the already chosen video unselects it; tapping another while one is chosen only
        // shows a toast; with nothing chosen the video opens in the player. Choosing itself does
        // not set checkedVideoPath here; that happens when a RefreshVideoEvent comes back.
        if (!TextUtils.isEmpty(checkedVideoPath)) {
            if (TextUtils.equals(checkedVideoPath, itemData.getVideoPath())) {
                RemoveCheckedVideoEvent event = new RemoveCheckedVideoEvent(itemData);
                // Local selection and the adapter are cleared before the event is posted, so
                // subscribers see the grid already updated.
                checkedVideoPath = null;
                adapter.setSelectedPath(null);
                adapter.setData(videoList);
                EventBus.getDefault().post(event);
            } else {
                AppCommonUtils.showToastRes(ResourceIds.Strings.errorOnlyOneVideo);
            }
        } else {
            TheRouter.build("/common/videoPlay").withString("video_url", itemData.getVideoPath())
                    .withBoolean("showComplete", true).navigation();
        }
    }

    private Context getContext() {
        return context;
    }

    private void requestCameraPermission() {
        if (!TextUtils.isEmpty(checkedVideoPath)) {
            AppCommonUtils.showToastRes(ResourceIds.Strings.errorOnlyOneVideo);
            return;
        }

        // getActivity casts the context, so the helper must be built with a BaseActivity.
        BaseActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = {Manifest.permission.CAMERA};
        Runnable grantRunnable = this::onCameraPermissionGranted;
        Runnable denyRunnable = LocalVideoHelper::showCameraPermissionTip;
        Runnable alwaysDenyRunnable = LocalVideoHelper::showCameraPermissionTip;
        // A grant leads to startCameraCapture; both a one-time and a permanent denial show the
        // same toast.
        WePermission wePermission = new WePermission.Builder().setPermissions(permissions)
                .setPrefixDialogClazz(PermissionPreDialog.class).setGrantRunnable(grantRunnable)
                .setDenyRunnable(denyRunnable).setAlwaysDenyRunnable(alwaysDenyRunnable).build();
        wePermission.request(activity);
    }

    private void applyDisplayStyle() {
        // The cast requires tipView's parent to be a FrameLayout; the params object is changed in
        // place, so the new gravity applies at the next layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tipView.getLayoutParams();
        if (displayStyle == 1) {
            int color = ContextCompat.getColor(context, ResourceIds.ColorIds.modeTitleColor);
            titleView.setTextColor(color);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            subtitleView.setTextColor(ContextCompat.getColor(context, ResourceIds.ColorIds.modeSubtitleColor));
            subtitleView.setText(ResourceIds.Strings.subtitleModeTip);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

            cameraButton.setBackgroundResource(ResourceIds.DrawableIds.cameraButtonBackground);
            cameraButton.setTextColor(color);
            cameraButton.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    private void addCameraItem() {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        // Only added to an empty list, so the placeholder is always at index 0 and repeated
        // refresh calls do not add it twice.
        if (videoList.isEmpty()) {
            LocalVideoInfo itemData = new LocalVideoInfo();
            itemData.setVideoPath("camera");
            videoList.add(itemData);
            if (adapter != null) {
                adapter.setData(videoList);
            }
        }
    }

    /**
     * Synchronized so releaseResources cannot close the cursor while rows are being read.
     */
    private synchronized void loadVideos(Uri uri) {
        // Once the external cursor is used up, the internal URI gets a cursor of its own.
        if (cursor != null && MediaStore.Video.Media.INTERNAL_CONTENT_URI.equals(uri)
                && MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(cursorUri) && cursor.isAfterLast()) {
            cursor.close();
            cursor = null;
        }
        if (cursor == null) {
            // No new query is made once loading has been cleared, so a cursor is not reopened
            // after releaseResources.
            if (!loading) {
                return;
            }
            // Newest modified videos come first, which is the order pages fill the grid.
            cursor = context.getContentResolver().query(uri, null, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
            cursorUri = uri;
        }
        List<LocalVideoInfo> temList = new ArrayList<>();
        SlsLogger.getInstance().logError("localVideo", "cursor size: " + cursor.getCount());
        // The cursor is kept open, so each run continues from the row after
        // the last one read. The loop ends after PAGE_SIZE rows, at the end of the cursor, or as
        // soon as loading is cleared. Rows that are skipped or throw still count towards
        // PAGE_SIZE.
        for (int index = 0; loading && index < PAGE_SIZE && cursor != null && cursor.moveToNext(); index++) {
            try {
                String _data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DISPLAY_NAME));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.HEIGHT));

                if (!TextUtils.isEmpty(displayName)) {
                }
                // Paths stored as file: URIs are turned into plain absolute paths; on a syntax
                // error the raw string is kept.
                if (!TextUtils.isEmpty(_data) && _data.startsWith("file")) {
                    try {
                        URI uri2 = new URI(_data);
                        _data = new File(uri2).getAbsolutePath();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }

                // Missing metadata in the media store is read from the file itself
                if (duration == 0 || width == 0 || height == 0) {
                    // getVideoMeta's array is used as duration, width, height in that order.
                    long[] videoMeta = ImageUtils.getVideoMeta(_data);
                    duration = videoMeta[0];
                    width = (int) videoMeta[1];
                    height = (int) videoMeta[2];
                }

                LocalVideoInfo itemData = new LocalVideoInfo();
                itemData.setVideoTime(duration);
                itemData.setVideoPath(_data);
                itemData.setSize(size);
                itemData.setW(width);
                itemData.setH(height);
                // Only rows whose file exists are kept; rows dropped here still used up a row of
                // the page.
                if (!TextUtils.isEmpty(itemData.getVideoPath()) && new File(itemData.getVideoPath()).exists()) {
                    temList.add(itemData);
                }

                // Hand results to the UI thread in batches
                if (!temList.isEmpty() && temList.size() % BATCH_SIZE == 0) {
                    // The batch is copied because temList is cleared right after sending; sending
                    // temList itself would empty the list the UI thread receives.
                    ArrayList<LocalVideoInfo> batch = new ArrayList<>(temList);
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.obj = batch;
                    handler.sendMessage(msg);
                    temList.clear();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Leftovers go out without a copy since temList is not used again. Example: 35 kept rows
        // give a message of 20 during the loop and one of 15 here.
        if (temList.size() > 0) {
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = temList;
            handler.sendMessage(msg);
        }
    }

    private void onCameraPermissionGranted() {
        startCameraCapture();
    }

    private void startCameraCapture() {
        if (getActivity() == null) {
            return;
        }
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            Uri captureVideoUri = null;
            try {
                // If the file URI cannot be built, the intent is still sent with a null output
                // extra.
                captureVideoUri = AppCommonUtils.getFileUri(getContext(), new File(CAPTURE_VIDEO_PATH));
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureVideoUri);
            // Limits match selectVideo: 180 seconds and 1 GiB.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 180);
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024L * 1024 * 1024);
            if (getActivity() != null) {
                getActivity().startActivityForResult(intent, REQUEST_CODE_VIDEO_CAPTURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseResources() {
        // Clearing the flag first makes a running read loop stop at its next check; the cursor is
        // then closed under the same lock loadVideos holds, so it is never closed in the middle of
        // a read.
        loading = false;
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        synchronized (this) {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
    }

    public boolean startLoading() {
        // The tip is hidden on every call, even when a load is already running.
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
        // Returns false while a task runs so the caller can tell whether a new page was really
        // requested.
        if (loading) {
            return false;
        }
        loading = true;
        loadTask = ThreadPools.INSTANCE.getIoExecutor().submit(loadVideosTask);
        return true;
    }

    public void setResultListener(ResultListener lsn) {
        resultListener = lsn;
    }

    public BaseActivity getActivity() {
        return getContext() != null ? (BaseActivity) getContext() : null;
    }

    public void refresh() {
        // The camera placeholder is put in first so it stays at index 0 ahead of loaded videos;
        // caches are cleared before loading starts.
        addCameraItem();
        ImageUtils.clearCache();
        WeApplicationContext.getInstance().videoCacheManager.clear();
        startLoading();
    }

    /**
     * The listener always gets the result first; only a successful capture posts a VideoEvent with
     * the capture path and the duration read from that file.
     */
    public void onActivityResult3(int requestCode, int resultCode, Intent data) {
        if (resultListener != null) {
            resultListener.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_CODE_VIDEO_CAPTURE && resultCode == Activity.RESULT_OK) {
            String videoPath = CAPTURE_VIDEO_PATH;
            long[] videoMeta = ImageUtils.getVideoMeta(videoPath);
            EventBus.getDefault().post(new VideoEvent(videoPath, videoMeta[0]));
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshVideoEvent event) {
        if (getActivity() == null) return;
        if (event != null) {
            // An empty path clears the selection, any other path becomes the chosen one; either
            // way the adapter is rebound to the same list.
            if (TextUtils.isEmpty(event.videoPath)) {
                checkedVideoPath = null;
                adapter.setSelectedPath(null);
                adapter.setData(videoList);
            } else {
                checkedVideoPath = event.videoPath;
                adapter.setSelectedPath(checkedVideoPath);
                adapter.setData(videoList);
            }
        }
    }

    public void destroy() {
        EventBus.getDefault().unregister(LocalVideoHelper.this);
        // Stops loading and closes the cursor after unregistering, so no further events reach this
        // instance.
        releaseResources();
        if (handler != null) {
            handler.removeCallbacks(loadVideosTask);
        }
    }

    public void showWithMode(int mode) {
        // The tip stays visible until startLoading runs or the first batch arrives.
        this.mode = mode;
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
        }
    }

    public interface ResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Each run calls loadVideos twice. While the external cursor still has rows, the second call
     * keeps reading it, so one run can read up to 80 rows; only when the external cursor is past
     * its end does the internal call close it and open an internal cursor. Once that exists, both
     * calls read from it. loading is cleared at the end so the next scroll or refresh can start
     * another run.
     */
    private Runnable loadVideosTask = new Runnable() {
        @Override
        public void run() {
            if (!loading) {
                return;
            }
            loadVideos(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            loadVideos(MediaStore.Video.Media.INTERNAL_CONTENT_URI);
            loading = false;
        }
    };

    /**
     * Static with a weak reference so queued messages do not keep the helper alive; messages are
     * dropped if the helper is gone or its activity is finishing.
     */
    public static class ArrayListVideoHandler extends Handler {
        WeakReference<LocalVideoHelper> helperRef;

        public ArrayListVideoHandler(LocalVideoHelper dialog) {
            helperRef = new WeakReference<>(dialog);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            LocalVideoHelper helper = helperRef == null ? null : helperRef.get();
            if (helper == null) {
                return;
            }
            Activity activity = helper.getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (msg.what == 1 && msg.obj != null) {
                List<LocalVideoInfo> arrayList = (List<LocalVideoInfo>) msg.obj;
                // Batches are appended in arrival order, after the camera placeholder if one was
                // added.
                helper.videoList.addAll(arrayList);
                helper.adapter.setData(helper.videoList);
                if (helper.tipView != null && helper.tipView.isShown()) {
                    helper.tipView.setVisibility(View.GONE);
                }
            }
        }
    }
}
