/*
 * Lets the user pick a local video from a grid or, in publish mode, record one with the camera.
 * init reads the source mode from the from extra, wires the back button and grid, then requests
 * storage permission. Once that is granted, loadLocalVideos queries the external and internal
 * MediaStore video collections on an IO thread, and handler appends each delivered list to
 * videoList and refreshes the adapter. A tapped video must pass mode-specific duration and size
 * limits in isValidVideo. In publish mode it then opens a play screen; otherwise its path,
 * duration, width and height go back as the result, while a recorded video is posted on EventBus.
 */
package one.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.therouter.TheRouter;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import me.gardavo.lib.permission.WePermission;
import me.venus.ThreadPools;
import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.bbs.LocalVideoInfo;
import me.gardavo.venus.base.model.bbs.event.VideoEvent;
import me.gardavo.venus.base.system.SettingsProvider;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.PermissionCheckUtils;
import me.venus.base.util.PermissionUtil;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.adapter.LocalVideoAdapter;
import me.gardavo.venus.module.common.helper.OutputPathHelper;

public class LocalVideoPickActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * onActivityResult matches this code to recognise the camera capture.
     */
    public static final int REQUEST_CAPTURE_VIDEO = 1011;//录像的请求code

    public static final int FROM_PUBLISH = 1;//需要限制视频时长
    public static final int FROM_EDIT = 2;//只限制最长时长
    View backView;
    GridView gridView;

    public static final String EXTRA_VIDEO_PATH = "videoPath";
    public static final String EXTRA_DURATION = "duration";
    public static final String EXTRA_W = "w";//视频宽度
    public static final String EXTRA_H = "h";//视频高度
    TextView tipView;

    /**
     * This is 0 when the extra is absent, and isValidVideo gives 0 and any unknown value the
     * short-clip limits.
     */
    private int sourceMode;
    public static final String EXTRA_FROM = "from";//来源, 取值见 FROM_PUBLISH / FROM_EDIT
    private LocalVideoAdapter adapter;
    /**
     * The grid click handler indexes this list by clicked position, and handler appends query
     * results to it. In publish mode its first entry is the cameraItem placeholder.
     */
    private List<LocalVideoInfo> videoList = new ArrayList<>();
    Future loadFuture;
    /**
     * Read once when the class loads; the camera writes to this file and onActivityResult reads it
     * back.
     */
    public static final String CAMERA_VIDEO_PATH = SettingsProvider.getInstance().getPath("publish_bbsVideo");


    /**
     * Runs only from the grant callback, so videos are never loaded without storage permission.
     */
    private void onStoragePermissionGranted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91070, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImageUtils.init();
        WeApplicationContext.getInstance().storage.init();
        loadLocalVideos();
    }


    /**
     * Both the deny and always-deny callbacks show this same toast.
     */
    private static void showStoragePermissionDenied() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 91071, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast("操作失败，请打开存储权限");
    }

    void onBackClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91067, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        onBack();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activityLocalVideoLayout;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        gridView = findViewById(ResourceIds.ViewIds.gridViewId);
        tipView = findViewById(ResourceIds.ViewIds.tipViewId);
        backView = findViewById(ResourceIds.ViewIds.backViewId);
        backView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 91076, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                onBackClick();
            }
        });
        // Without the extra, sourceMode stays 0.
        if(getIntent() != null) {
            sourceMode = getIntent().getIntExtra(EXTRA_FROM, 0);
        }
        rxPermissions = new RxPermissions(this);
        tipView.setText(getString(ResourceIds.Strings.localVideoTitle));

        // The placeholder goes in before any query result, so in publish mode grid position 0
        // opens the camera and loaded videos follow it.
        if (isPublishMode()) {
            LocalVideoInfo localVideoInfo = new LocalVideoInfo();
            localVideoInfo.setVideoPath("cameraItem");
            videoList.add(localVideoInfo);
        }
        adapter = new LocalVideoAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(i), new Long(l)}, this, changeQuickRedirect, false, 91077, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                LocalVideoInfo currentItem = LocalVideoPickActivity.this.videoList.get(i);
                if (currentItem == null) {
                    return;
                }
                // The placeholder exists only in publish mode, so only there can a tap on it open
                // the camera.
                if (isPublishMode() && TextUtils.equals(currentItem.getVideoPath(), "cameraItem")) {
                    openCamera();
                    return;
                }
                // This raw value, which isValidVideo divides by 1000 to get seconds, is what goes
                // out as EXTRA_DURATION.
                long videoTime = currentItem.getVideoTime();
                if (!isValidVideo(currentItem)) {
                    return;
                }
                // In publish mode a valid video opens the play screen and the picker stays open;
                // every other mode returns the choice and closes.
                if (isPublishMode()) {
                    TheRouter.build("/common/videoPlay").withString("video_url", currentItem.getVideoPath()).withBoolean("showComplete", true).navigation();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_VIDEO_PATH, currentItem.getVideoPath());
                    intent.putExtra(EXTRA_DURATION, videoTime);
                    intent.putExtra(EXTRA_W, currentItem.getW());
                    intent.putExtra(EXTRA_H, currentItem.getH());
                    setResult(Activity.RESULT_OK, intent);
                    onBack();
                }
            }
        });


        // The request shows PermissionPreDialog first. Only a grant loads videos; a denial leaves
        // the grid with just the initial list.
        new WePermission.Builder().setPermissions(PermissionUtil.getStoragePermissions()).setGrantRunnable(() -> {
            onStoragePermissionGranted();
        }).setDenyRunnable(() -> {
            showStoragePermissionDenied();
        }).setAlwaysDenyRunnable(() -> {
            showStoragePermissionDenied();
        }).setPrefixDialogClazz(PermissionPreDialog.class).build().request(this);
    }

    /**
     * Checks run in order, and the first one that fails shows its toast and returns false.
     */
    private boolean isValidVideo(LocalVideoInfo video) {
        boolean valid = false;
        PatchProxyResult patchProxyOnResult = PatchProxy.proxy(new Object[]{video}, this, changeQuickRedirect, false, 91064, new Class[]{LocalVideoInfo.class}, Boolean.TYPE);
        if (patchProxyOnResult.isSupported) {
            return ((Boolean) patchProxyOnResult.result).booleanValue();
        }
        //时长: 单位秒
        int duration = (int) Math.ceil(1.0F * video.getVideoTime()/1000);
        //大小: 单位字节
        long size = video.getSize();
        // Publish mode accepts 3 to 600 seconds and 300 KB (307,200 bytes) to 1 GB (1,073,741,824
        // bytes), with both ends inclusive.
        if (sourceMode == FROM_PUBLISH) {
            if (duration > 600) {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.videoDurationTooLong,600));
                return valid;
            }
            if (duration < 3) {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.videoDurationTooShort,3));
                return valid;
            }
            if (size > 1024 * 1024 * 1024){
                AppCommonUtils.showToast(getString(ResourceIds.Strings.videoSizeTooLarge));
                return valid;
            }
            if (size < 300 * 1024) {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.videoSizeTooSmall,300));
                return valid;
            }
        }  else if (sourceMode == FROM_EDIT) {
            if (duration > 600) {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.videoDurationTooLong,600));
                return valid;
            }
        } else {
            if (duration > 15) {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.videoDurationTooLong,15));
                return valid;
            }
            if (duration < 3) {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.videoDurationTooShort,3));
                return valid;
            }
            if (sourceMode == 0 && size > 50 * 1024 * 1024) {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.videoSizeExceedsLimit,50));
                return valid;
            }
            if (size < 300 * 1024) {
                AppCommonUtils.showToast(getString(ResourceIds.Strings.videoSizeTooSmall,300));
                return valid;
            }
        }
        return true;
    }

    private boolean isPublishMode() {
        return sourceMode == FROM_PUBLISH;
    }

    private void openCamera() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91065, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // When camera permission is denied, a dialog explains why and no capture starts.
        boolean denied = PermissionCheckUtils.isDenied(getContext(), Manifest.permission.CAMERA);
        if (denied) {
            PermissionCheckUtils.showDeniedDialog(getContext(), getString(ResourceIds.Strings.cameraPermissionTip), null);
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // If building the file URI throws, photoUri stays null and the capture intent is still
        // sent.
        Uri photoUri = null;
        try {
            File file = new File(CAMERA_VIDEO_PATH);
            photoUri = AppCommonUtils.getFileUri(getContext(), file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The system capture screen is asked to stop at 180 seconds and 1 GB.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 180);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024L * 1024 * 1024);
        startActivityForResult(intent, REQUEST_CAPTURE_VIDEO);
    }

    private void loadLocalVideos() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91066, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The Future is kept so that onDestroy can cancel a load that is still running.
        loadFuture = ThreadPools.getIoExecutor().submit(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91078, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Each query is handed handler, whose handleMessage appends any list carried in
                // the obj of a what-0 message.
                OutputPathHelper.getInstance().queryVideos(LocalVideoPickActivity.this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, LocalVideoPickActivity.this.handler);
                OutputPathHelper.getInstance().queryVideos(LocalVideoPickActivity.this, MediaStore.Video.Media.INTERNAL_CONTENT_URI, LocalVideoPickActivity.this.handler);
                // This final empty what-0 message makes handleMessage refresh the adapter even if
                // no query posted results. For example, with no videos found the publish grid
                // still shows its camera entry.
                LocalVideoPickActivity.this.handler.sendEmptyMessageDelayed(0, 100);

            }
        });
    }

    /**
     * Created together with the activity, so its messages are handled on the thread that built the
     * activity.
     */
    Handler handler = new Handler() {

        public static ChangeQuickRedirect changeQuickRedirect;

        // handleMessage does nothing once this reference no longer resolves.
        WeakReference<LocalVideoPickActivity> activityRef;

        {
            activityRef = new WeakReference<>(LocalVideoPickActivity.this);
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 91075, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            LocalVideoPickActivity lateral = activityRef.get();
            // A what-0 message with a list appends it and refreshes the grid, and a what-0 message
            // with null obj only refreshes. Any other what value is ignored.
            if (lateral != null && msg.what == 0) {
                if (msg.obj != null) {
                    List<LocalVideoInfo> videoList = (List<LocalVideoInfo>) msg.obj;
                    LocalVideoPickActivity.this.videoList.addAll(videoList);
                    lateral.adapter.setData(LocalVideoPickActivity.this.videoList);
                    return;
                }
            }
            if (lateral != null && msg.what == 0) {
                lateral.adapter.setData(LocalVideoPickActivity.this.videoList);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 91068, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture leaves the picker open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only a capture result is handled here. It posts the recorded file's path and the first
        // value from ImageUtils.getVideoInfo as a VideoEvent, then closes the picker without
        // checking the video against isValidVideo's limits.
        if (requestCode == REQUEST_CAPTURE_VIDEO) {
            String videoPath = CAMERA_VIDEO_PATH;
            long[] video_whs = ImageUtils.getVideoInfo(videoPath);
            EventBus.getDefault().post(new VideoEvent(videoPath, video_whs[0]));
            onBack();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91069, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // cancel(true) interrupts a load that is still running, and clearing the field keeps this
        // step from running twice.
        if (loadFuture != null) {
            loadFuture.cancel(true);
            loadFuture = null;
        }
        // Passing null removes every pending message, including the delayed 100 ms refresh, so
        // none reaches the adapter after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
