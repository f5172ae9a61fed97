/*
 * Lets page JavaScript in a WebView call native features: user info and request signing, audio
 * playback and recording, picking, compressing and uploading images and files, saving images,
 * sharing, sending gifts, event reports and page navigation. Most entry points check the page host
 * first. canUseBridge admits trusted hosts, a host already checked but not trusted is refused with
 * -2, and any other host goes to ensureLogin, which asks the server and resumes the action only on
 * an "ok" reply. Results go back to the page through invokeCallback, which builds a call of the
 * form func(code,'data',requestCode) and runs it on the main thread. Callback names, requestCode
 * and the picker flags are fields that each call overwrites, so a late asynchronous result carries
 * whatever the most recent call stored. The pickers start activities with request codes 202 and
 * 201, and the owning activity must pass those results to onPickPhotosResult and onPickFileResult.
 */
package me.gardavo.venus.lib.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import image.filter.ConfigurablePhotoValidator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.lib.shushu.ShushuEvent;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import me.venus.ThreadPools;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.JSProgress;
import me.gardavo.venus.base.model.app.JSRecord;
import me.gardavo.venus.base.model.app.JSResult;
import me.gardavo.venus.base.model.app.JSString;
import me.gardavo.venus.base.model.app.WebUserInfo;
import me.gardavo.venus.base.model.lover.VGift;
import me.venus.base.util.ActivityResultStore;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.FileNameUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.PathUtil;
import me.venus.base.util.PermissionUtil;
import me.venus.base.util.PublishNoteImageTxtHelper;
import me.venus.base.util.UriPickerUtils;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.phonetic.third.PhoneticListener;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.action.QiNiuAction;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.lib.record.RecordConstants;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.lib.web.bridge.ShareCallFriendsBridge;
import me.gardavo.venus.lib.web.bridge.ShareLinkBridge;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.VideoCompressHelper;
import me.prilatec.lib.analyze.SlsLogger;
import me.prilatec.we.jni.JpegCompressJni;

import one.activity.AlbumActivity;

/**
 * The activity is held through a SoftReference, so it can still be collected while the bridge
 * lives; methods that use it check getContext or isActivityGone before touching it.
 */
public class WebJsBridge {

    //web JS回调
    public final static String CALLBACK_NAME = "weCallback";
    //默认单文件上传最大大小：1GB
    public final static long MAX_FILE_SIZE = 1024 * 1024 * 1024;
    //拍摄视频时的最大拍摄时长
    public static int maxVideoDuration = -1;
    private ShareLinkBridge jsBridge;
    private ShareCallFriendsBridge shareBridge;
    //录音管理器和回调
    private AudioRecorder recorder;
    private AudioRecorder.RecorderCallback recordListener;
    private SoftReference<BaseActivity> activityRef;
    private QiNiuAction uploadTask;
    private MediaPlayBBSHelper mediaPlayHelper;
    /**
     * Overwritten by nearly every entry point and sent back as the third argument of each JS
     * callback, so the page can match a reply to its request.
     */
    private int requestCode;
    private boolean destroyed = false;
    /**
     * Host checks use this stored value, not the WebView's live URL, so it must be kept current
     * through bindWebView or setCurrentUrl.
     */
    public String currentUrl;
    /**
     * Hosts that have had any server reply in ensureLogin; a host here that is not also trusted
     * gets -2 at once without another server round trip. add does not check for duplicates, so
     * repeated checks can add the same host again; contains still works.
     */
    private List<String> permittedHosts = new ArrayList<>();
    /**
     * Hosts whose ensureLogin reply was "ok"; canUseBridge grants direct access only to these,
     * unless the app trusts all web pages.
     */
    private List<String> trustedHosts = new ArrayList<>();
    //回调函数接口
    private String recordCallback;
    private String recordProgressCallback;
    private String audioCallback;
    private WebView webView;
    private boolean autoPlay = true;

    private String localUserCallback;

    //媒体相关参数
    private String audioUrl;
    private String uploadProgressCallback;
    /**
     * When true, handlePickedMedia uploads the picked file instead of returning it locally; it is
     * cleared there after one use. pickFile sets it from the compress flag and pickImages sets it
     * to true.
     */
    private boolean pendingVideoSelect = false;
    /**
     * Kept in fields because the ensureLogin callback in startRecordInternal reads them after the
     * server reply, not from the call's parameters.
     */
    private long recordMinDuration = RecordConstants.DEFAULT_MIN_DURATION;
    private long recordMaxDuration = RecordConstants.DEFAULT_MAX_DURATION;
    /**
     * Size limit passed to the JPEG compressor when a video's first frame is turned into a
     * thumbnail; selectFile resets it to 1080.
     */
    private int maxImageSize = 1080;
    /**
     * The accept string from selectFile; empty means handlePickedMedia skips type filtering.
     */
    private String mediaTypeFilter;
    private VideoCompressHelper videoCompressHelper;


    /**
     * Creates RxPermissions on the activity; startRecording, pickFile, uploadVideo, pickImages and
     * saveImage return early when that field is null.
     */
    public WebJsBridge(BaseActivity activity) {
        activityRef = new SoftReference<BaseActivity>(activity);
        activity.rxPermissions = new RxPermissions(activity);
    }

    /**
     * Receives the value returned by evaluateJavascript; it is ignored.
     */
    private static void onJsResult(String value) {
    }

    /**
     * Returns this for chaining. With a null WebView currentUrl becomes "", extractHost then
     * returns "", and canUseBridge is false unless all web pages are trusted.
     */
    public WebJsBridge bindWebView(WebView webView) {
        this.webView = webView;
        this.currentUrl = webView != null ? webView.getUrl() : "";
        return this;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void onPageHidden() {
    }

    public void onPageShow() {
    }

    /**
     * Static and holding the bridge through a WeakReference, so a compression still running does
     * not keep the bridge alive. The third constructor argument is the progress callback name from
     * handleVideoUpload, stored as filePath and later passed to uploadMediaFile as its callback.
     */
    public static class VideoCompressCallback implements VideoCompressHelper.CompressCallback {
        long duration;
        String filePath;
        WeakReference<WebJsBridge> activityRef;

        public VideoCompressCallback(WebJsBridge bridge, long duration, String filePath) {
            this.activityRef = new WeakReference<>(bridge);
            this.duration = duration;
            this.filePath = filePath;
        }

        /**
         * Compression progress is not forwarded to the page; only upload progress is.
         */
        @Override
        public void onProgress(VideoCompressHelper helper, float percent) {
        }

        @Override
        public void onFailure(VideoCompressHelper helper, String message) {
            LogUtil.info("wx", "视频压缩失败：" + message);
            // If the bridge has been collected there is no page to tell, so the failure message is
            // shown as a toast instead of error -307.
            WebJsBridge bridge = activityRef != null ? activityRef.get() : null;
            if (bridge != null) {
                bridge.sendErrorCallback(-307);
            } else {
                AppCommonUtils.showToast(message);
            }
        }

        @Override
        public void onSuccess(VideoCompressHelper helper, String destPath) {
            LogUtil.info("wx", "视频压缩完成:" + destPath + ", size = " + new File(destPath).length());
            WebJsBridge bridge = activityRef != null ? activityRef.get() : null;
            if (bridge != null) {
                // Uploads the compressed file but keeps the duration measured before compression.
                bridge.uploadMediaFile(destPath, duration, filePath);
            }
        }
    }


    /**
     * Runs as the storage permission result. The selection limit is clamped to 1..9, so 12 becomes
     * 9 and 0 becomes 1; GIF and WebP are always excluded, and an optional rule filter is passed
     * as a serializable extra.
     */
    private void openImagePicker(int maxSelectRange, AlbumActivity.ImageFilter filter, Permission permission) {
        if (permission.granted) {
            ImageUtils.prepareCacheDir();
            WeApplicationContext.getInstance().albumCache.clear();
            Intent intent;
            intent = new Intent(getActivity(), AlbumActivity.class);
            if (maxSelectRange > 9) {
                maxSelectRange = 9;
            } else if (maxSelectRange < 1) {
                maxSelectRange = 1;
            }
            intent.putExtra("limit", maxSelectRange);
            //默认不允许Gif和Webp文件
            ArrayList<String> denyTypes = new ArrayList<>();
            denyTypes.add(".gif");
            denyTypes.add(".webp");
            intent.putStringArrayListExtra("denyImgTypes", denyTypes);
            if (filter != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ruleFilter", filter);
                intent.putExtras(bundle);
            }
            // Request 202; the chosen items come back through onPickPhotosResult, which reads them
            // from ActivityResultStore.
            getActivity().startActivityForResult(intent, 202);
        } else {
            sendErrorCallback(-301);
        }
    }

    /**
     * 文件上传
     *
     * @param images
     * @param callback
     */
    private void uploadToQiniu(String[] images, QiNiuUploadCallback callback) {
        // The task is kept so cancelUpload can stop it; each new upload replaces the reference, so
        // only the latest upload can be cancelled.
        uploadTask = QiNiuUploader.getInstance().upload(images, callback, "h5/", "-bbs");
    }

    /**
     * JavascriptInterface methods run off the main thread, while WebView calls need the main
     * thread, so the result is re-emitted through an Observable subscribed on the main-thread
     * scheduler.
     */
    private void invokeCallback(String func, JSResult result) {

        Observable.create(new ObservableOnSubscribe<JSResult>() {
            @Override
            public void subscribe(ObservableEmitter<JSResult> emitter) throws Exception {
                emitter.onNext(result);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<JSResult>() {
            @Override
            public void accept(JSResult jsResult) throws Exception {
                // The activity may have finished during the thread hop; then the result is
                // dropped.
                if (isActivityGone()) return;
                String funcName = func;
                int code = jsResult.code;
                String data = jsResult.msg;
                //转义后放入单引号字符串，避免数据被当作脚本执行
                if (data != null) {
                    // Backslashes are doubled first so the backslashes added for quotes and
                    // newlines are not doubled again; for example it's becomes it\'s. Null data is
                    // not escaped and becomes the literal text null inside the quotes.
                    data = data.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
                }
                int codeId = jsResult.requestCode;
                // For example code 0, data {"a":1} and request 5 give
                // javascript:weCallback(0,'{"a":1}',5).
                runJavascript("javascript:" + funcName + "(" + code + ",'" + data + "'," + codeId + ")");
            }
        });
    }

    /**
     * Creates the listener and the recorder only once and reuses them afterwards, but re-applies
     * autoPlay on every call, so the latest start request's setting wins.
     */
    private void initRecorder() {
        if (isActivityGone()) return;
        //定义录制回调
        if (this.recordListener == null) {
            this.recordListener = new AudioRecorder.RecorderCallback() {
                @Override
                public void process(double currentDecimal) {
                    if (isActivityGone()) return;
                    if (!TextUtils.isEmpty(recordProgressCallback)) {
                        // The progress value is sent as its decimal text with code 0.
                        invokeCallback(recordProgressCallback, new JSResult(0, currentDecimal + "", requestCode));
                    }
                }

                @Override
                public void result(int stat, int error, String path, JSRecord record) {
                    if (isActivityGone()) return;
                    //停止录音的回调
                    if (!TextUtils.isEmpty(recordCallback)) {
                        String data;
                        // Error 0 sends the recording as JSON; any other value sends the message
                        // text for that error code, with the error as the callback code.
                        if (error == 0) {
                            data = JSON.toJSONString(record);
                        } else {
                            data = BrIdNames.getMessage(error);
                        }
                        invokeCallback(recordCallback, new JSResult(error, data, requestCode));
                    }
                }
            };
        }

        if (this.recorder == null) {
            this.recorder = new AudioRecorder(getContext(), recordListener);
        }
        this.recorder.setAutoPlay(autoPlay);
    }

    /**
     * Returns only the host part. A string that URL cannot parse, such as one with no scheme, or
     * an empty string, yields "", which every host check treats as unknown.
     */
    private String extractHost(String url) {
        try {
            URL target = new URL(url);
            return target.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 播放录音
     */
    private void startAudioPlayback() {
        // The helper and its listener are created and registered only once; later calls reuse them
        // and only build a new MUrl with the helper's code.
        if (mediaPlayHelper == null) {
            mediaPlayHelper = new MediaPlayBBSHelper(getContext());
            //设置播放监听
            PhoneticPlayer.getInstance().register(mediaPlayHelper, new PhoneticListener(null) {
                @Override
                public void onComplete(MUrl mUrl) {
                    // Completion and error reports are skipped once the activity is gone or no
                    // callback name has been set.
                    if (getContext() == null || TextUtils.isEmpty(audioCallback)) return;
                    //播放成功
                    invokeCallback(audioCallback, new JSResult(0, "done", requestCode));
                }

                @Override
                public void onError(MUrl mUrl) {
                    if (getContext() == null || TextUtils.isEmpty(audioCallback)) return;
                    invokeCallback(audioCallback, new JSResult(-201, BrIdNames.getMessage(-201), requestCode));
                }
            });
        }
        MUrl url = new MUrl();
        url.setCode(mediaPlayHelper.getCode());
        url.setUrl(audioUrl == null ? "" : audioUrl);
        url.setExt(AppCommonUtils.toExtString("0"));
        url.setUseStartDownShow(false);
        // Any current playback is stopped first, so a new play request replaces the old one
        // instead of overlapping it.
        if (PhoneticPlayer.getInstance().isPlaying()) {
            PhoneticPlayer.getInstance().stop();
        }
        //开始播放录音
        PhoneticPlayer.getInstance().play(url);
    }

    /**
     * Stops the shared player and reports done immediately, without waiting for the player's
     * listener.
     */
    private void completeAudioPlayback() {
        PhoneticPlayer.getInstance().stop();
        invokeCallback(audioCallback, new JSResult(0, "done", requestCode));
    }

    /**
     * Its size argument is passed through as pickImages' requestCode, with no rule filter.
     */
    private void pickImagesDeferred(int count, int size, String callback) {
        pickImages(count, size, callback, null);
    }

    /**
     * The size argument is stored as requestCode. Then the host check used by most entry points
     * follows: trusted host acts now, checked but untrusted host gets -2, and any other host waits
     * for ensureLogin.
     */
    private void stopAudioInternal(int size, String callback) {
        if (getContext() == null) return;
        this.audioCallback = callback;
        this.requestCode = size;

        if (canUseBridge(currentUrl)) {
            completeAudioPlayback();
        } else {
            if (isHostPermitted(currentUrl)) {
                invokeCallback(audioCallback, new JSResult(-2, BrIdNames.getMessage(-2), requestCode));
            } else {
                ensureLogin(audioCallback, currentUrl, new AccountUtils() {
                    @Override
                    public void onLoggedIn() {
                        completeAudioPlayback();
                    }
                });
            }
        }
    }

    /**
     * The permission request is asynchronous; recording starts only inside applyRecordDuration
     * once the result arrives.
     */
    private void startRecording(long min, long max) {
        BaseActivity activity = activityRef.get();
        if (isActivityGone() || activity.rxPermissions == null) return;
        initRecorder();
        WebJsBridge bridge = this;
        activity.runRequestPermission(value -> {
            bridge.applyRecordDuration(min, max, value);
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Passes retryCode as pickFile's requestCode and retryCallback as its callback.
     */
    private void selectFileDeferred(String source, boolean compress, String ruleFilter, int retryCode, String retryCallback) {
        pickFile(source, compress, ruleFilter, retryCode, retryCallback);
    }

    /**
     * Progress goes to the given callback name, but the final success or failure is reported
     * through weCallback with the current requestCode.
     */
    private void uploadMediaFile(String path, long duration, String callback) {
        QiNiuUploadCallback uploadCallback = new QiNiuUploadCallback() {
            @Override
            public void uiThreadFailure(int code, String error) {
                sendErrorCallback(-103);

                SlsLogger.getInstance().logError("h5", "file upload fail:" + code + ":" + error);
            }

            @Override
            public void uiThreadProgress(String key, double percent) {
                if (!TextUtils.isEmpty(callback)) {
                    // The uploader's fraction is turned into a percentage; 0.42 becomes 42.0.
                    JSProgress progress = new JSProgress().setProgress(percent * 100);
                    String resultJson = JSON.toJSONString(progress);
                    invokeCallback(callback, new JSResult(0, resultJson, requestCode));
                }
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                if (response != null && response.getSrcUrls() != null && response.getSrcUrls().length != 0) {
                    JSRecord record;
                    if (PublishNoteImageTxtHelper.isVideoFile(path)) {
                        //添加宽高信息
                        try {
                            // For videos the returned array supplies the duration at index 0, used
                            // only when the caller passed 0, and the width and height at indexes 1
                            // and 2. If reading it throws, the duration comes from getDuration and
                            // no size is set.
                            long[] audioSize = ImageUtils.getImageSize(path);
                            record = new JSRecord(response.getSrcUrls()[0], duration == 0 ? audioSize[0] : duration);
                            record.setW(audioSize[1]);
                            record.setH(audioSize[2]);
                        } catch (Exception e) {
                            record = new JSRecord(response.getSrcUrls()[0], duration == 0 ? ImageUtils.getDuration(path) : duration);
                        }
                    } else {
                        record = new JSRecord(response.getSrcUrls()[0], duration == 0 ? ImageUtils.getDuration(path) : duration);
                    }
                    // The size is that of the file actually uploaded, which after compression is
                    // the compressed copy.
                    record.setSize(new File(path).length());
                    sendCallbackResult(JSON.toJSONString(record));
                } else {
                    sendErrorCallback(-103);
                }
            }
        };
        uploadToQiniu(new String[]{path}, uploadCallback);
    }

    /**
     * Called on a background executor from onPickPhotosResult. Each picked image is re-encoded as
     * JPEG quality 90 into a temp file, filling an array in the same order as the selection, and
     * the upload is then moved to the main thread.
     */
    private void compressAndUploadPhotos(LinkedList<AlbumActivity.ImageItem> medias) {
        String[] images = new String[medias.size()];
        for (int i = 0, size = medias.size(); i < size; i++) {
            AlbumActivity.ImageItem item = medias.get(i);
            String dest = ImageUtils.getTempPath(FileNameUtil.toFileName(item.path), "temp");
            JpegCompressJni.compressFile(item.path, dest, 90);
            LogUtil.verbose("new file:" + dest);
            images[i] = dest;
        }

        Observable.just(images)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::uploadExistingFiles);
    }

    /**
     * Drops outputs that are empty or missing on disk; for example, if 3 are picked and 1
     * compression fails, 2 are uploaded. If none remain, -303 is reported and nothing is uploaded.
     */
    private void uploadExistingFiles(String[] compressed) throws Exception {
        List<String> existingFiles = new ArrayList<>();
        for (String path : compressed) {
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                existingFiles.add(path);
            }
        }
        if (existingFiles.isEmpty()) {
            sendErrorCallback(-303);
            return;
        }
        uploadImages(existingFiles.toArray(new String[existingFiles.size()]));
    }

    private void sendCallbackResult(String data) {
        invokeCallback(CALLBACK_NAME, new JSResult(0, data, requestCode));
    }

    /**
     * Stores the request state in fields that handlePickedMedia reads after the system picker
     * returns, so these must be set before the permission request.
     */
    private void pickFile(String source, boolean compress, String ruleFilter, int requestCode, String callback) {
        BaseActivity activity = activityRef.get();
        if (isActivityGone() || activity.rxPermissions == null) {
            sendErrorCallback(-2);
            return;
        }
        this.requestCode = requestCode;
        this.pendingVideoSelect = compress;
        this.uploadProgressCallback = callback;
        this.mediaTypeFilter = ruleFilter;

        WebJsBridge bridge = this;
        activity.runRequestPermission(value -> {
            bridge.openFilePicker(source, value);
        }, PermissionUtil.getStoragePermission());
    }

    /**
     * Accepts any path, not only videos; an empty path or a gone activity gives -2 without asking
     * for permission.
     */
    private void uploadVideo(String path, long duration, boolean compress, int requestCode, String callback) {
        BaseActivity activity = activityRef.get();
        if (isActivityGone() || activity.rxPermissions == null || TextUtils.isEmpty(path)) {
            sendErrorCallback(-2);
            return;
        }
        this.requestCode = requestCode;
        this.uploadProgressCallback = callback;
        WebJsBridge bridge = this;
        activity.runRequestPermission(permission -> {
            bridge.handleVideoUpload(path, compress, duration, callback, permission);
        }, PermissionUtil.getStoragePermission());
    }

    /**
     * Reuses one ShareLinkBridge across calls. The type argument goes to setRequestCode and id
     * goes to setType; shareUrl passes its requestCode as id.
     */
    private void shareLink(int type, String url, String title, String content, int id, String callback) {
        if (jsBridge == null) jsBridge = new ShareLinkBridge(this);
        jsBridge.setCallback(callback);
        jsBridge.setLink(url);
        jsBridge.setTitle(title);
        jsBridge.setRequestCode(type);
        jsBridge.setContent(content);
        jsBridge.setType(id);
        //开始分享
        jsBridge.send();
    }

    /**
     * Returns "" when no user is logged in. With encode set, only a non-empty nickname is
     * URL-encoded. Status bar height, package name and app version are then added before
     * serializing.
     */
    private String getUserInfoJson(boolean encode) {
        WebUserInfo info = UserSessionHelper.currentUser == null ? null : new WebUserInfo().fromWeUserInfo(UserSessionHelper.currentUser);
        if (encode && info != null && !TextUtils.isEmpty(info.getNickname())) {
            info.setNickname(AppCommonUtils.urlEncode(info.getNickname()));
        }
        if (info != null) {
            info.setStatusBarHeight(ImmersionBar.getStatusBarHeight(getActivity()));
            info.setPackageName(WeApplicationContext.getAppPackageName());
            info.setPackageVersion("8.47.0");
        }
        return info == null ? "" : JSON.toJSONString(info);
    }

    private void reportEventLog(String eventId, String formatData) {
        //全局保存事件埋点
        EventBus.post(new ShushuEvent(eventId, formatData));
        invokeCallback(CALLBACK_NAME, new JSResult(0, "", requestCode));
    }

    /**
     * Checks run in a fixed order: type filter (-306), video length (-308), size (-304). Only then
     * does pendingVideoSelect choose between uploading and returning the local record. A non-zero
     * code from the picker parser is passed straight back as the error.
     */
    private void handlePickedMedia(int code, JSRecord record) {
        if (code == 0 && record != null) {
            //过滤文件类型
            if (!TextUtils.isEmpty(mediaTypeFilter) && !ImageUtils.matchesFilter(mediaTypeFilter, record.getPath())) {
                sendErrorCallback(-306);
                return;
            }
            // Durations are compared in milliseconds; with maxVideoDuration 15 the limit is 15000,
            // so a 16000 ms clip gets -308. A duration of 0 or less skips the check.
            if (maxVideoDuration > 0 && record.getDuration() > 0 && record.getDuration() > maxVideoDuration * 1000) {
                //限制视频时长最长 maxVideoDuration 秒
                sendErrorCallback(-308);
                return;
            }
            if (record.getSize() > MAX_FILE_SIZE) {
                //文件过大
                sendErrorCallback(-304);
            } else {
                if (pendingVideoSelect) {
                    pendingVideoSelect = false;
                    // Uploads always ask for compression here, whatever was requested;
                    // handleVideoUpload compresses only files it recognizes as video.
                    uploadVideo(
                            record.getPath(),
                            record.getDuration(),
                            true, requestCode,
                            uploadProgressCallback);
                } else {
                    //直接返回本地文件
                    if (PublishNoteImageTxtHelper.isVideoFile(record.getPath())) {
                        //添加视频首帧
                        ImageLoader.loadImage(getContext(), record.getPath(), new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The thumbnail name is derived from the video's file name plus
                                // .jpg in the temp cache, so picking the same video again
                                // overwrites the earlier thumbnail.
                                String compressPath = ImageUtils.getTempPath(FileNameUtil.toFileName(PathUtil.getFileNameFromPath(record.getPath())) + ".jpg", "temp");

                                JpegCompressJni.compressBitmap(resource, compressPath, 80, maxImageSize, false);

                                // The full decode supplies the bitmap for Base64; the second,
                                // bounds-only decode is used only for the size in the log line.
                                Bitmap bitmap = BitmapFactory.decodeFile(compressPath);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(compressPath, options);
                                LogUtil.info("wx", "图片压缩完成:" + options.outWidth + "," + options.outHeight);

                                // If the thumbnail cannot be decoded, the record is still
                                // returned, just without the base64 field.
                                if (bitmap != null) {
                                    String strBase64 = ImageUtils.bitmapToBase64(bitmap);
                                    record.setBase64("data:image/png;base64," + strBase64);
                                }
                                LogUtil.debug("wx", "获取视频首帧成功: return json:" + JSON.toJSONString(record));
                                sendCallbackResult(JSON.toJSONString(record));
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    } else {
                        LogUtil.debug("wx", "直接返回的文件：" + JSON.toJSONString(record));
                        sendCallbackResult(JSON.toJSONString(record));
                    }
                }
            }
            //发生错误
        } else {
            sendErrorCallback(code);
        }
    }

    /**
     * Stores requestCode and the progress callback for the later upload started from
     * onPickPhotosResult; the picker opens only after the storage permission result.
     */
    private void pickImages(int num, int requestCode, String callback, AlbumActivity.ImageFilter ruleFilter) {
        BaseActivity activity = activityRef.get();
        if (isActivityGone() || activity.rxPermissions == null) {
            sendErrorCallback(-2);
            return;
        }

        this.requestCode = requestCode;
        this.pendingVideoSelect = true;
        this.uploadProgressCallback = callback;
        WebJsBridge bridge = this;
        activity.runRequestPermission(permission -> {
            bridge.openImagePicker(num, ruleFilter, permission);
        }, PermissionUtil.getStoragePermission());
    }

    /**
     * Runs as the permission result. A missing file gives -303. Only a file recognized as video
     * with compress set goes through compression; everything else is uploaded directly.
     */
    private void handleVideoUpload(String path, boolean compress, long duration, String callback, Permission permission) {
        if (permission.granted) {
            ImageUtils.prepareCacheDir();
            WeApplicationContext.getInstance().albumCache.clear();
            File file = new File(path);
            if (!file.exists()) {
                sendErrorCallback(-303);
                return;
            }

            //判断是否需要压缩
            if (PublishNoteImageTxtHelper.isVideoFile(file.getAbsolutePath()) && compress) {
                // Kept in a field so onDestroy can cancel a compression that is still running.
                videoCompressHelper = new VideoCompressHelper(getContext());
                LogUtil.info("wx", "视频压缩开始:" + path + ", size= " + file.length());
                videoCompressHelper.compress(path, new VideoCompressCallback(this, duration, callback));
                return;
            }
            uploadMediaFile(path, duration, callback);
        } else {
            sendErrorCallback(-301);
        }
    }

    /**
     * Progress goes to uploadProgressCallback; the joined URL list or the failure goes to
     * weCallback.
     */
    private void uploadImages(String[] images) {
        uploadToQiniu(images, new QiNiuUploadCallback() {
            @Override
            public void uiThreadFailure(int code, String ec) {
                sendErrorCallback(-103);
                SlsLogger.getInstance().logError("h5", "image upload fail:" + code + ":" + ec);
            }

            @Override
            public void uiThreadProgress(String key, double percent) {
                if (!TextUtils.isEmpty(uploadProgressCallback)) {
                    JSProgress progress = new JSProgress().setProgress(percent * 100);
                    String json = JSON.toJSONString(progress);
                    invokeCallback(uploadProgressCallback, new JSResult(0, json, requestCode));
                }
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                if (response != null && response.getSrcUrls() != null && response.getSrcUrls().length != 0) {
                    //更改信息为字符串
                    StringBuilder builder = new StringBuilder();
                    for (String src : response.getSrcUrls()) {
                        builder.append(src).append(",");
                    }
                    // Removes the trailing comma, so URLs a and b give "a,b"; the length guard
                    // matters only if nothing was appended.
                    String content = builder.length() <= 0 ? "" : builder.substring(0, builder.length() - 1);
                    JSString sb = new JSString();
                    sb.content = content;
                    sendCallbackResult(JSON.toJSONString(sb));
                } else {
                    sendErrorCallback(-103);
                }
            }
        });
    }

    /**
     * One image, checked by a validator built from the width, height and maxSize limits.
     */
    private void selectImageDeferred(int width, int height, int maxSize, int requestCode, String callback) {
        pickImages(1, requestCode, callback, new ConfigurablePhotoValidator(width, height, maxSize));
    }

    /**
     * Opens the system content chooser for the MIME type mapped from type; the result comes back
     * through onPickFileResult under request 201.
     */
    private void openFilePicker(String type, Permission permission) {
        if (permission.granted) {
            ImageUtils.prepareCacheDir();
            WeApplicationContext.getInstance().albumCache.clear();
            Intent intent;
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(NumberFormatUtil.getInstance().getMimeType(type));
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            getActivity().startActivityForResult(Intent.createChooser(intent, "选择"), 201);
        } else {
            sendErrorCallback(-301);
        }
    }

    /**
     * 上传文件
     *
     * @param path
     * @param compress
     * @param requestCode
     * @param callback
     */
    private void selectFileDefault(String path, boolean compress, int requestCode, String callback) {
        uploadVideo(path, 0, compress, requestCode, callback);
    }

    /**
     * Always reports to weCallback with the message text for the code and whatever requestCode is
     * current.
     */
    private void sendErrorCallback(int error) {
        invokeCallback(CALLBACK_NAME, new JSResult(error, BrIdNames.getMessage(error), requestCode));
    }

    /**
     * The chat info is built from the cached user record found for the target id. The page is
     * acknowledged right after handing off to the sender, with null data, which reaches the page
     * as the text null.
     */
    private void sendGiftMessage(int toUId, WELoversUserInfo ownerInfo, VGift gift) {
        ImSendRequest request = new ImSendRequest(toUId + "", 1);
        IMTO chatInfo = new IMTO(ownerInfo.getUid() + "", ownerInfo.getNickname(), ownerInfo.getHeadImgIconUrl());
        //等待发送消息
        ImSender.send(request, gift, new ImSendCallback(), chatInfo);
        invokeCallback(CALLBACK_NAME, new JSResult(0, null, requestCode));
    }

    /**
     * Must run on the main thread; exitPage posts it through the main handler.
     */
    private void exitActivity() {
        activityRef.get().onBack();
    }

    private void retrySendGift(int userId, String gift) {
        sendGift(userId, gift);
    }

    /**
     * 发送礼物
     *
     * @param userId
     * @param gift
     */
    private void sendGift(int userId, String gift) {

        //判断缓存有没有这个用户
        WELoversUserInfo userInfo = (WELoversUserInfo) WeApplicationContext.getInstance().userCache.get(WELoversUserInfo.createMapKey(userId + ""));
        if (userInfo == null) {
            //没有找到这个人的信息
            invokeCallback(CALLBACK_NAME, new JSResult(-302, BrIdNames.getMessage(-302), requestCode));
            return;
        }

        VGift ownerGift;
        try {
            ownerGift = JSON.parseObject(gift, VGift.class);
        } catch (Exception e) {
            ownerGift = null;
        }

        if (ownerGift == null || ownerGift.getVg_id() == 0) {
            invokeCallback(CALLBACK_NAME, new JSResult(-1, BrIdNames.getMessage(-1), requestCode));
        } else {
            // Effectively final copies so the anonymous Runnable can capture them.
            int toUId = userId;
            WELoversUserInfo ownerInfo = userInfo;
            VGift finalOwnerGift = ownerGift;
            WeApplicationContext.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    sendGiftMessage(toUId, ownerInfo, finalOwnerGift);
                }
            });
        }
    }

    /**
     * Same host check as the other entry points; trusted hosts get the user JSON at once and the
     * others only after a successful ensureLogin.
     */
    private void getLocalUserInfo(String callback, boolean encode, int code) {
        if (getContext() == null) return;
        localUserCallback = callback;
        requestCode = code;
        if (canUseBridge(currentUrl)) {
            invokeCallback(localUserCallback, new JSResult(0, getUserInfoJson(encode), code));
        } else {
            if (isHostPermitted(currentUrl)) {
                invokeCallback(localUserCallback, new JSResult(-2, BrIdNames.getMessage(-2), code));
            } else {
                ensureLogin(localUserCallback, currentUrl, new AccountUtils() {
                    @Override
                    public void onLoggedIn() {
                        invokeCallback(localUserCallback, new JSResult(0, getUserInfoJson(encode), requestCode));
                    }
                });
            }
        }
    }

    private void openUrl(String url) {
        //调用点击事件
        MyUrlSpan.clickAction(getContext(), url);
    }

    /**
     * Runs as the storage permission result. The extension picks PNG or JPEG saving; success gives
     * 0 and failure -12, each with a toast. A null URL is reported with the same -301 as a denied
     * permission.
     */
    private void saveImageInternal(String imageUrl, String extension, int quality, int callbackCode, Permission permission) {
        if (permission.granted) {
            ImageUtils.prepareCacheDir();
            WeApplicationContext.getInstance().albumCache.clear();
            if (imageUrl != null) {
                boolean available = ImageUtils.isPngType(extension) ? ImageUtils.savePng(imageUrl, quality) : ImageUtils.saveJpeg(imageUrl, quality);
                invokeCallback(CALLBACK_NAME, new JSResult(available ? 0 : -12, available ? BrIdNames.getMessage(0) : BrIdNames.getMessage(-12), callbackCode));
                AppCommonUtils.showToast(available ? "保存成功" : "保存失败");
            } else {
                invokeCallback(CALLBACK_NAME, new JSResult(-301, BrIdNames.getMessage(-301), callbackCode));
            }
        } else {
            invokeCallback(CALLBACK_NAME, new JSResult(-301, BrIdNames.getMessage(-301), callbackCode));
        }
    }

    /**
     * 开启录音
     *
     * @param uploadProgressCallback 录音进度回调函数
     * @param callback               录音回调接口
     * @param autoOpen               是否自动打开录音（H5默认是开启录音）
     * @param requestCode            回调code的Id
     */
    private void startRecordInternal(int requestCode, boolean autoOpen, String uploadProgressCallback, String callback, long minDuration, long maxDuration) {
        this.autoPlay = autoOpen;
        this.recordProgressCallback = uploadProgressCallback;
        this.recordCallback = callback;
        this.requestCode = requestCode;
        this.recordMinDuration = minDuration;
        this.recordMaxDuration = maxDuration;
        if (canUseBridge(currentUrl)) {
            startRecording(minDuration, maxDuration);
        } else {
            if (isHostPermitted(currentUrl)) {
                invokeCallback(recordCallback, new JSResult(-2, BrIdNames.getMessage(-2), requestCode));
            } else {
                ensureLogin(recordCallback, currentUrl, new AccountUtils() {
                    @Override
                    public void onLoggedIn() {
                        startRecording(recordMinDuration, recordMaxDuration);
                    }
                });
            }
        }
    }

    /**
     * 停止录音
     *
     * @param callback
     */
    private void stopRecording(int requestCode, String callback) {
        this.recordCallback = callback;
        this.requestCode = requestCode;
        if (canUseBridge(currentUrl)) {
            stopRecorder();
        } else {
            if (isHostPermitted(currentUrl)) {
                invokeCallback(recordCallback, new JSResult(-2, BrIdNames.getMessage(-2), requestCode));
            } else {
                ensureLogin(recordCallback, currentUrl, new AccountUtils() {
                    @Override
                    public void onLoggedIn() {
                        stopRecorder();
                    }
                });
            }
        }
    }

    /**
     * A denied permission gives -301 on recordCallback. Otherwise the limits and a per-user web
     * upload path are set before resume starts recording.
     */
    private void applyRecordDuration(long min, long max, Permission permission) {
        if (!permission.granted) {
            invokeCallback(recordCallback, new JSResult(-301, BrIdNames.getMessage(-301), requestCode));
            return;
        }
        if (recorder != null) {
            String path = ImageUtils.getUploadPath(UserSessionHelper.getUserId(), "web");
            this.recorder.setMinDuration(min);
            this.recorder.setMaxDuration(max);
            this.recorder.setSavePath(path);
            this.recorder.resume();
        }
    }

    /**
     * initRecorder runs first, so a stop without an earlier start still has a recorder and
     * listener to report through.
     */
    private void stopRecorder() {
        initRecorder();
        if (this.recorder != null) {
            this.recorder.stop();
        }
    }

    public Context getContext() {
        return activityRef != null ? activityRef.get() : null;
    }

    public BaseActivity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * Also true while the activity is finishing, so callbacks stop as soon as finish begins, not
     * only after collection.
     */
    public boolean isActivityGone() {
        return activityRef == null || activityRef.get() == null || activityRef.get().isFinishing();
    }

    /**
     * 当前页面是否可以直接调用桥接方法
     */
    public boolean canUseBridge(String url) {
        if (WeApplicationContext.getInstance().isAllWebTrusted()) return true;
        String host = extractHost(url);
        if (TextUtils.isEmpty(host)) return false;
        return this.trustedHosts.contains(host);
    }

    /**
     * URLs without a host are ignored, so a blank current URL is never recorded.
     */
    public void addPermittedHost(String url) {
        String host = extractHost(url);
        if (!TextUtils.isEmpty(host)) {
            this.permittedHosts.add(host);
        }
    }

    public void addTrustedHost(String url) {
        String host = extractHost(url);
        if (!TextUtils.isEmpty(host)) {
            this.trustedHosts.add(host);
        }
    }

    public boolean isHostPermitted(String url) {
        String host = extractHost(url);
        if (TextUtils.isEmpty(host)) return false;
        return this.permittedHosts.contains(host);
    }

    /**
     * 向服务端校验当前页面，校验通过后执行回调
     */
    public void ensureLogin(String callback, String url, AccountUtils listener) {
        RequestBuilder builder = new RequestBuilder().setApi("userinfo.web.login");
        builder.addParam("token", FileNameUtil.encode(url, "c2QwOWsuamg="));
        HttpClient.getInstance().post(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object extra) throws Exception {
                if (isActivityGone()) return;
                JSONObject data = response.containsKey("data") ? response.getJSONObject("data") : null;
                // The check passes only when data is present and data.msg equals "ok"; a missing
                // data or msg field counts as a refusal.
                boolean passed = data != null && data.containsKey("msg") && "ok".equals(data.getString("msg"));
                addPermittedHost(url);
                if (passed) {
                    addTrustedHost(url);
                    listener.onLoggedIn();
                } else {
                    invokeCallback(callback, new JSResult(-2, BrIdNames.getMessage(-2), requestCode));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (isActivityGone()) return;
                invokeCallback(callback, new JSResult(-3, BrIdNames.getMessage(-3), requestCode));
            }
        }.useDependContext(false, null));
    }

    /**
     * The script is silently dropped when the WebView is missing, disabled or not visible, so a
     * hidden page gets no callbacks. Before Android N it runs through loadUrl; later versions use
     * evaluateJavascript.
     */
    public void runJavascript(String js) {
        try {
            if (webView != null && webView.isEnabled() && webView.getVisibility() == View.VISIBLE) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    webView.loadUrl(js);
                } else {
                    webView.evaluateJavascript(js, WebJsBridge::onJsResult);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 相册选择图片返回
     */
    public void onPickPhotosResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            sendErrorCallback(-305);
            return;
        }
        LinkedList medias = (LinkedList) ActivityResultStore.get("photos_return");
        if (medias != null && !medias.isEmpty()) {
            ThreadPools.Background.executor().submit(() -> {
                compressAndUploadPhotos(medias);
            });
            return;
        }
        sendErrorCallback(-303);
    }

    /**
     * 系统文件选择返回
     */
    public void onPickFileResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            sendErrorCallback(-305);
            return;
        }
        Uri data = intent.getData();
        UriPickerUtils.Callback callback = (code, record) -> handlePickedMedia(code, record);
        if (PublishNoteImageTxtHelper.isVideoFile(UriPickerUtils.getPath(getContext(), data))) {
            UriPickerUtils.parseVideo(getContext(), data, callback);
        } else {
            UriPickerUtils.parseFile(getContext(), data, callback);
        }
    }

    /**
     * 释放录音、播放和压缩资源
     */
    public void onDestroy() {
        destroyed = true;
        if (recorder != null) {
            recorder.release();
        }
        if (mediaPlayHelper != null) {
            PhoneticPlayer.getInstance().unregister(mediaPlayHelper.getCode());
            mediaPlayHelper.release();
        }
        if (videoCompressHelper != null) {
            videoCompressHelper.cancel();
        }
    }

    /**
     * Passes page log text to the app log under a fixed tag.
     */
    @JavascriptInterface
    public void log(String content) {
        LogUtil.log("chrome_log", content);
    }

    /**
     * 退出当前界面
     */
    @JavascriptInterface
    public void exitPage() {
        if (getContext() == null) return;
        WeApplicationContext.getInstance().mainHandler.post(() -> exitActivity());
    }

    /**
     * Replies to the named function with requestCode 0.
     */
    @JavascriptInterface
    public void getLocalUser(String callback) {
        this.getLocalUserInfo(callback, false, 0);
    }

    /**
     * Replies to weCallback with the given requestCode.
     */
    @JavascriptInterface
    public void getLocalUser(int requestCode) {
        this.getLocalUserInfo(CALLBACK_NAME, false, requestCode);
    }

    /**
     * Same as getLocalUser with a code, but the nickname is URL-encoded.
     */
    @JavascriptInterface
    public void getLocalUserEncode(final int requestCode) {
        this.getLocalUserInfo(CALLBACK_NAME, true, requestCode);
    }

    /**
     * 获取sign信息
     *
     * @param requestCode 假如当前的请求ID
     * @param json        签名数据
     */
    @JavascriptInterface
    public void getSign(int requestCode, String json) {
        if (getContext() == null || TextUtils.isEmpty(json)) return;
        this.localUserCallback = CALLBACK_NAME;
        this.requestCode = requestCode;
        Map<String, Object> params;
        try {
            params = (Map<String, Object>) JSON.toJavaObject(JSON.parseObject(json), HashMap.class);
        } catch (Exception e) {
            e.printStackTrace();
            params = null;
        }
        //验证请求是否合法
        if (params == null || !canUseBridge(currentUrl)) {
            invokeCallback(localUserCallback, new JSResult(-2, BrIdNames.getMessage(-2), requestCode));
        } else {
            //获取sign数据
            RequestBuilder builder = new RequestBuilder();
            builder.setParams(params);
            builder.sign();
            //返回签名数据
            String outRequest = builder.build();
            invokeCallback(localUserCallback, new JSResult(0, outRequest, requestCode));
        }
    }

    /**
     * 获取当前手机的状态栏高度
     * code 执行回调方法
     */
    @JavascriptInterface
    public void getStatusBarHeight(int code) {
        this.requestCode = code;
        int height = ImmersionBar.getStatusBarHeight(getActivity());
        invokeCallback(CALLBACK_NAME, new JSResult(0, height + "", code));
    }

    /**
     * @param url
     * @param requestCode
     * @param ext
     */
    @JavascriptInterface
    public void saveImage(String url, int requestCode, String ext) {
        saveImage(url, requestCode, ext, 60);
    }

    /**
     * 保存图片
     *
     * @param url
     * @param requestCode
     */
    @JavascriptInterface
    public void saveImage(String url, int requestCode, String ext, int qualify) {
        if (getContext() == null) return;

        if (TextUtils.isEmpty(ext) || (!ImageUtils.isPngType(ext) && !ImageUtils.isJpegType(ext))) {
            ext = ".jpg";
        }
        ext = ext.trim();
        ext = ext.startsWith(".") ? ext : ("." + ext);

        if (qualify <= 0) qualify = 1;
        else if (qualify > 100) qualify = 100;

        this.requestCode = requestCode;

        if (TextUtils.isEmpty(url)) {
            invokeCallback(CALLBACK_NAME, new JSResult(-1, BrIdNames.getMessage(-1), requestCode));
            return;
        }

        BaseActivity activity = activityRef.get();
        if (isActivityGone() || activity.rxPermissions == null) return;
        WebJsBridge bridge = this;
        String extension = ext;
        int quality = qualify;
        activity.runRequestPermission(value -> {
            bridge.saveImageInternal(url, extension, quality, requestCode, value);
        }, PermissionUtil.getStoragePermission());
    }

    /**
     * 分享url
     * title 分享标题
     * 内容
     * 分享链接
     * request分享回调
     */
    @JavascriptInterface
    public void shareUrl(int type, String url, String title, String content, int requestCode) {
        if (getContext() == null) return;
        this.shareLink(type, url, title, content, requestCode, CALLBACK_NAME);
    }


    /**
     * @param type
     * @param title
     * @param content
     * @param requestCode
     */
    @JavascriptInterface
    public void shareCallFriendsBack(int type, String title, String content, int requestCode) {
        if (getContext() == null) return;
        if (shareBridge == null) shareBridge = new ShareCallFriendsBridge(this);
        shareBridge.setCallback(CALLBACK_NAME);
        shareBridge.setTitle(title);
        shareBridge.setContent(content);
        shareBridge.setRequestCode(type);
        shareBridge.setType(requestCode);
        shareBridge.send();
    }

    /**
     * @param url 播放的链接
     * @param id  回调函数
     */
    @JavascriptInterface
    public void playAudio(String url, String id) {
        playAudioWithCode(0, url, id);
    }

    @JavascriptInterface
    public void playAudioWithCode(String url, int code) {
        playAudioWithCode(code, url, CALLBACK_NAME);
    }

    /**
     * Stores the URL, callback and code, then applies the host check before playback.
     */
    public void playAudioWithCode(int code, String url, String callback) {
        if (getContext() == null) return;
        this.audioUrl = url;
        this.audioCallback = callback;
        this.requestCode = code;

        if (canUseBridge(currentUrl)) {
            startAudioPlayback();
        } else {
            if (isHostPermitted(currentUrl)) {
                invokeCallback(audioCallback, new JSResult(-2, BrIdNames.getMessage(-2), requestCode));
            } else {
                ensureLogin(audioCallback, currentUrl, new AccountUtils() {
                    @Override
                    public void onLoggedIn() {
                        startAudioPlayback();
                    }
                });
            }
        }
    }

    /**
     * 停止播放回调函数
     */
    @JavascriptInterface
    public void stopAudio(int requestCode) {
        stopAudioInternal(requestCode, CALLBACK_NAME);
    }

    @JavascriptInterface
    public void startRecord(boolean autoPlay, String uploadProgressCallback, String callback) {
        startRecordInternal(0, autoPlay, uploadProgressCallback, callback, RecordConstants.DEFAULT_MIN_DURATION, RecordConstants.DEFAULT_MAX_DURATION);
    }

    /**
     * 开始录音
     *
     * @param uploadProgressCallback 录音进度回调函数
     * @param autoOpen               是否自动打开录音（H5默认是开启录音）
     * @param requestCode            回调code的Id
     */
    @JavascriptInterface
    public void startRecord(int requestCode, boolean autoOpen, String uploadProgressCallback) {
        startRecordInternal(requestCode, autoOpen, uploadProgressCallback, CALLBACK_NAME, RecordConstants.DEFAULT_MIN_DURATION, RecordConstants.DEFAULT_MAX_DURATION);
    }

    @JavascriptInterface
    public void startRecord(long min, long max, int requestCode, boolean autoPlay, String uploadProgressCallback) {
        startRecordInternal(requestCode,
                autoPlay,
                uploadProgressCallback,
                CALLBACK_NAME,
                min <= 0 ? RecordConstants.DEFAULT_MIN_DURATION : min,
                max <= 0 ? RecordConstants.DEFAULT_MAX_DURATION : max);
    }

    @JavascriptInterface
    public void stopRecord(String callback) {
        stopRecording(0, callback);
    }

    /**
     * 停止录音回调函数
     */
    @JavascriptInterface
    public void stopRecord(int requestCode) {
        stopRecording(requestCode, CALLBACK_NAME);
    }


    /**
     * 上传文件
     *
     * @param path
     * @param requestCode
     * @param callback
     */
    @JavascriptInterface
    public void uploadFile(String path, int requestCode, String callback) {
        uploadFile2(path, true, requestCode, callback);
    }

    /**
     * 上传文件
     *
     * @param path
     * @param compress
     * @param requestCode
     * @param callback
     */
    @JavascriptInterface
    public void uploadFile2(String path, boolean compress, int requestCode, String callback) {
        if (canUseBridge(currentUrl)) {
            uploadVideo(path, 0, compress, requestCode, callback);
        } else {
            if (isHostPermitted(currentUrl)) {
                sendErrorCallback(-2);
            } else {
                ensureLogin(CALLBACK_NAME, currentUrl, new AccountUtils() {
                    @Override
                    public void onLoggedIn() {
                        selectFileDefault(path, compress, requestCode, callback);
                    }
                });
            }
        }
    }

    /**
     * @param num
     * @param requestCode
     * @param callback
     */
    @JavascriptInterface
    public void selectImages(int num, int requestCode, String callback) {
        if (canUseBridge(currentUrl)) {
            pickImages(num, requestCode, callback, null);
        } else {
            if (isHostPermitted(currentUrl)) {
                sendErrorCallback(-2);
            } else {
                ensureLogin(CALLBACK_NAME, currentUrl, new AccountUtils() {
                    @Override
                    public void onLoggedIn() {
                        pickImagesDeferred(num, requestCode, callback);
                    }
                });
            }
        }
    }


    /**
     * 按限定规则选择一张图片
     *
     * @param width
     * @param height
     * @param maxSize
     * @param requestCode
     * @param callback
     */
    @JavascriptInterface
    public void selectImage(int width, int height, int maxSize, int requestCode, String callback) {
        if (canUseBridge(currentUrl)) {
            pickImages(1, requestCode, callback, new ConfigurablePhotoValidator(width, height, maxSize));
        } else {
            if (isHostPermitted(currentUrl)) {
                sendErrorCallback(-2);
            } else {
                ensureLogin(CALLBACK_NAME, currentUrl, new AccountUtils() {
                    @Override
                    public void onLoggedIn() {
                        selectImageDeferred(width, height, maxSize, requestCode, callback);
                    }
                });
            }
        }
    }


    /**
     * 调起发送礼物的弹框
     *
     * @param toUid
     * @param gift
     * @param code  请求时所需要的回调
     */
    @JavascriptInterface
    public void c2cGift(int toUid, String gift, int code) {
        if (getContext() == null) return;
        this.requestCode = code;
        if (canUseBridge(currentUrl)) {
            sendGift(toUid, gift);
        } else {
            if (isHostPermitted(currentUrl)) {
                invokeCallback(CALLBACK_NAME, new JSResult(-2, BrIdNames.getMessage(-2), requestCode));
            } else {
                ensureLogin(CALLBACK_NAME, currentUrl, () -> retrySendGift(toUid, gift));
            }
        }
    }

    @JavascriptInterface
    public void eventReport(int requestCode, String eventId, String formatData) {
        if (TextUtils.isEmpty(eventId)) {
            sendErrorCallback(-2);
        } else {
            this.requestCode = requestCode;
            if (canUseBridge(currentUrl)) {
                reportEventLog(eventId, formatData);
            } else {
                if (isHostPermitted(currentUrl)) {
                    sendErrorCallback(-2);
                } else {
                    ensureLogin(CALLBACK_NAME, currentUrl, () -> doEventReport(eventId, formatData));
                }
            }
        }
    }

    /**
     * Deferred form used after ensureLogin succeeds.
     */
    private void doEventReport(String eventId, String formatData) {
        reportEventLog(eventId, formatData);
    }

    /**
     * 模版上传file
     *
     * @param path
     * @param callback    响应返回
     * @param requestCode code
     */
    @JavascriptInterface
    public void selectFile(String path, boolean compress, String accept, int requestCode, String callback) {
        selectFile2(path, compress, accept, 1080, -1, requestCode, callback);
    }

    /**
     * 模版上传file
     *
     * @param path
     * @param callback    响应返回
     * @param requestCode code
     */
    @JavascriptInterface
    public void selectFile2(String path, boolean compress, String accept, int maxImageSize, int maxVideoDuration, int requestCode, String callback) {
        this.maxImageSize = maxImageSize;
        this.maxVideoDuration = maxVideoDuration;
        if (canUseBridge(currentUrl)) {
            pickFile(path, compress, accept, requestCode, callback);
        } else {
            if (isHostPermitted(currentUrl)) {
                sendErrorCallback(-2);
            } else {
                ensureLogin(CALLBACK_NAME, currentUrl, () -> selectFileDeferred(path, compress, accept, requestCode, callback));
            }
        }
    }

    /**
     * 取消当前上传
     *
     * @param callCode 回调处理
     */
    @JavascriptInterface
    public void cancelUpload(int callCode) {
        if (uploadTask != null) uploadTask.cancel();
        invokeCallback(CALLBACK_NAME, new JSResult(0, "", callCode));
    }

    @JavascriptInterface
    public void openPage(final String urls) {
        if (getContext() == null) return;
        WeApplicationContext.getInstance().mainHandler.post(() -> openUrl(urls));
    }

}
