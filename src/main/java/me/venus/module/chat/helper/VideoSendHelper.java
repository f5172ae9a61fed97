/*
 * Queues videos picked in one chat and sends them one at a time: each task is compressed, the
 * compressed file is uploaded, and the upload URL is sent as a video message. sendVideo builds a
 * VideoTask, records a local placeholder message when no message id is given, and calls
 * processQueue, which starts the next task only while the current one is not busy. CompressHandler
 * moves compression results onto the main thread and starts the upload. VideoUploadCallback then
 * leads either to sendVideoMessage or to onUploadFailure. Both end in finishTask, which clears
 * busy and pulls the next task through the helper's processQueue. setImto must be called before
 * sendVideo, and cancel detaches the callbacks so late results are ignored.
 */
package me.venus.module.chat.helper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedList;

import me.venus.WeApplicationContext;
import me.venus.base.R;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.system.BroadcastSender;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.LocalMessageUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.PathUtil;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.MsgActionDao;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMResourcePb;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.im.send.MessageSender;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.gardavo.venus.module.common.helper.MediaHelper;
import me.gardavo.venus.module.common.helper.VideoCompressHelper;
import me.prilatec.lib.analyze.SlsLogger;

import message.Lazy;
import state.MsgState;

/**
 * 发送视频专用
 */

public class VideoSendHelper {
    /**
     * Each method here first offers its call to PatchProxy.proxy with this field, and returns at
     * once without running its own body when the result reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /** The one the chats share (made by the first chat that sends a video). */
    public static VideoSendHelper shared;
    private Context context;
    /**
     * Tasks waiting to start, in the order sendVideo added them; created lazily on the first send.
     */
    private LinkedList<VideoTask> tasks;
    private MessageSender sender;
    private IMTO imto;
    private ChatActionHelper.ChatHelperListener listener;
    /**
     * The task last popped from the queue; while its busy flag is set, processQueue starts nothing
     * else, so only one video is compressed and uploaded at a time.
     */
    private VideoTask currentTask;

    public VideoSendHelper(Context context) {
        this.context = context;
    }

    /**
     * An empty or null queue, or a busy current task, leaves everything as is; finishTask calls
     * this again when the running task ends.
     */
    private void processQueue() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tasks == null || tasks.isEmpty()) {
            return;
        }

        if (currentTask != null && currentTask.busy) {
            return;
        }

        // pop removes the head, so the running task is no longer in tasks and is held only through
        // currentTask.
        currentTask = tasks.pop();
        currentTask.startCompress();
    }

    public VideoSendHelper setImto(IMTO imto) {
        this.imto = imto;
        return this;
    }

    /**
     * imto must already be set, since the recipient id and name are read from it; fileSize is
     * File.length(), which is 0 when no file exists at path.
     */
    public void sendVideo(String path, long duration, int width, int height, String msgId) {
        if (PatchProxy.proxy(new Object[]{path, new Long(duration), new Integer(width), new Integer(height), msgId}, this, changeQuickRedirect, false, 82993, new Class[]{String.class, Long.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (tasks == null) {
            tasks = new LinkedList<>();
        }

        VideoTask task = new VideoTask(this);
        task.toUid = imto.getToUid();
        task.toName = imto.getToName();

        task.filePath = path;
        task.fileSize = new File(path).length();
        task.duration = duration;
        task.width = width;
        task.height = height;
        task.format = PathUtil.getFileExtension(path);
        // Each task gets its own compressor and callbacks, so cancelling one task does not detach
        // another.
        task.compressHelper = new VideoCompressHelper(context);
        task.compressCallback = new CompressHandler(task);
        task.uploadCallback = new VideoUploadCallback(task);
        tasks.add(task);
        // The local message is saved before processQueue runs, so msgId is known before
        // compression starts and a later upload failure can mark that message as failed.
        if (TextUtils.isEmpty(msgId)) { //没有消息id时先生成本地消息
            task.saveLocalMessage();
        } else {
            task.msgId = msgId;
        }
        processQueue();
    }

    public void setListener(ChatActionHelper.ChatHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Only tasks still waiting in the queue are cancelled and removed; currentTask was already
     * popped and is not touched here.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82995, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tasks != null && !tasks.isEmpty()) {
            Iterator<VideoTask> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                VideoTask task = iterator.next();
                task.cancel();
                iterator.remove();
            }
        }
        listener = null;
        imto = null;
        sender = null;
    }

    /**
     * Drops the listener and swaps sender and imto for the results of copy() and clone(); sender
     * must be an ImSendRequest for the cast to succeed. If clone throws, the trace is printed and
     * sender may already be the copy while imto stays as it was.
     */
    public void copyState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 82992, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        listener = null;
        try {
            if (sender != null) {
                sender = ((ImSendRequest) sender).copy();
            }
            if (imto != null) {
                imto = imto.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    public VideoSendHelper setSender(MessageSender sender) {
        this.sender = sender;
        return this;
    }

    /**
     * One video's state as it moves through compress, upload and send, plus the callbacks that
     * drive those steps.
     */
    public static class VideoTask {
        public static ChangeQuickRedirect changeQuickRedirect;
        VideoCompressHelper compressHelper;
        CompressHandler compressCallback;
        VideoUploadCallback uploadCallback;
        String filePath; //文件在手机上的路径
        String compressedPath; //压缩后文件的路径
        String format; //格式
        long duration;  //视频长度
        int width;  //视频宽
        int height;    //视频高
        String videoUrl;
        String coverUrl;
        long fileSize;  //文件大小
        long compressedSize;  //压缩后文件大小
        String toUid;
        String toName;
        /**
         * A soft reference, so the task does not keep the helper alive; once it is cleared,
         * finishTask starts no further task and sendVideoMessage ends without sending.
         */
        SoftReference<VideoSendHelper> helperRef;

        /**
         * Set in startCompress and cleared by finishTask or cancel; processQueue checks it before
         * popping the next task.
         */
        boolean busy = false;
        String msgId; //消息id
        int compressedWidth;
        int compressedHeight;

        public VideoTask(VideoSendHelper helper) {
            helperRef = new SoftReference<>(helper);
        }

        /**
         * Must run at the end of every path through a task, success or failure, or the queue stops
         * advancing.
         */
        private void finishTask() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83010, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            busy = false;
            VideoSendHelper helper = helperRef.get();
            if (helper != null) {
                helper.processQueue();
            }
        }

        void uploadCompressed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83005, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            uploadFile(compressedPath, uploadCallback);
        }

        /**
         * The placeholder has an empty URL and uses the local file path as both cover and local
         * path, with the original size and dimensions; the created message's id becomes msgId.
         */
        void saveLocalMessage() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83003, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            IMResourcePb.IMVideo video = IMResourcePb.IMVideo.newBuilder()
                    .setUrl("")
                    .setCover(MediaHelper.orEmpty(filePath))
                    .setWidth(width)
                    .setHeight(height)
                    .setSize(fileSize)
                    .setDuration(duration)
                    .setFormat(MediaHelper.orEmpty(format))
                    .setLocalPath(MediaHelper.orEmpty(filePath)).build();
            msgId = LocalMessageUtil.createLocalMessage(toUid,
                    toName, 81,
                    0, 0, "发送了一条视频信息",
                    Lazy.isOut.value,
                    com.googlecode.protobuf.format.Iu4e28L_2.L丨lLLL(video)).getMsgId();
        }

        void startCompress() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83004, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            busy = true;
            compressHelper.compress(filePath, compressCallback);
        }

        /**
         * Cancels compression and detaches both callbacks, so any compress or upload result
         * arriving later finds a null task and returns without action.
         */
        public void cancel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83007, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            busy = false;
            if (compressHelper != null) {
                compressHelper.cancel();
            }
            if (compressCallback != null) {
                compressCallback.detach();
            }
            if (uploadCallback != null) {
                uploadCallback.detach();
            }
        }

        /**
         * Called after a successful upload with videoUrl and coverUrl set; the compressed file is
         * deleted first because only the uploaded copy is needed from here on.
         */
        public void sendVideoMessage() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83008, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            //删除压缩文件
            File f = new File(compressedPath);
            if (f.exists()) {
                f.delete();
            }

            VideoSendHelper helper = helperRef.get();
            if (helper == null) {
                finishTask();
                return;
            }
            // If the chat's listener reports it is destroyed, the task ends without updating the
            // record or sending; a null listener does not stop the send.
            if (helper.listener != null && helper.listener.isDestroyed()) {
                finishTask();
                return;
            }

            //更新本地消息
            MsgHistory history = MsgActionDao.getInstance().findByMsgId(msgId);
            // With no stored record for msgId, the database update is skipped but the message is
            // still sent.
            if (history != null) {
                IMResourcePb.IMVideo.Builder builder = IMResourcePb.IMVideo.newBuilder();
                try {
                    // The stored meta is parsed into the builder; if parsing throws, the trace is
                    // printed and the builder keeps only the fields set below.
                    com.googlecode.protobuf.format.Iu4e28L_2.Ll丨1(history.getMeta(), builder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                builder.setUrl(MediaHelper.orEmpty(videoUrl));
                builder.setCover(MediaHelper.orEmpty(coverUrl));
                // The stored record takes the compressed size and dimensions, while the send call
                // below passes the original filePath, width, height and fileSize.
                builder.setSize(compressedSize);
                builder.setWidth(compressedWidth);
                builder.setHeight(compressedHeight);
                history.setMeta(com.googlecode.protobuf.format.Iu4e28L_2.L丨lLLL(builder.build()));
                ChatDbManager.getInstance().updateMessage(history, 0L);
            }

            // The callback carries msgId so the send result refers to the same local message that
            // was updated above.
            ImSender.sendVideo(helper.sender,
                    videoUrl, coverUrl, filePath, width, height, fileSize, duration, format, new ImSendCallback() {

                        @Override
                        public void onSuccess(V2TIMMessage timMessage) {
                            if (PatchProxy.proxy(new Object[]{timMessage}, this, changeQuickRedirect, false, 83011, new Class[]{V2TIMMessage.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.onSuccess(timMessage);
                        }
                    }.setMsgId(msgId), helper.imto, false, true);
            // The task finishes right after the send is issued, not when the send callback fires,
            // so the next queued video can start compressing meanwhile.
            finishTask();

        }

        /**
         * Uploads a single file; its result reaches uploadCallback's uiThreadSuccess or
         * uiThreadFailure.
         */
        void uploadFile(String filePath, QiNiuUploadCallback uploadCallback) {
            if (PatchProxy.proxy(new Object[]{filePath, uploadCallback}, this, changeQuickRedirect, false, 83006, new Class[]{String.class, QiNiuUploadCallback.class}, Void.TYPE).isSupported) {
                return;
            }
            QiNiuUploader.getInstance().upload(new String[]{filePath}, uploadCallback);
        }

        /**
         * Shows msg, deletes any compressed file, marks the local message as failed and broadcasts
         * the updated record so the chat can refresh it. With no msgId or no stored record, only
         * the toast and file cleanup happen before finishTask.
         */
        public void onUploadFailure(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 83009, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            AppCommonUtils.showToast(msg);
            //删除压缩文件
            if (!TextUtils.isEmpty(compressedPath)) {
                File f = new File(compressedPath);
                if (f.exists()) {
                    f.delete();
                }
            }
            if (TextUtils.isEmpty(msgId)) {
                finishTask();
                return;
            }

            //更新本地消息
            MsgHistory history = MsgActionDao.getInstance().findByMsgId(msgId);
            if (history == null) {
                finishTask();
                return;
            }
            history.setState(MsgState.fail.value);
            ChatDbManager.getInstance().updateMessage(history, 0L);

            Bundle bundle = new Bundle();
            // The record goes into the broadcast under the key "serializableMsgHistory" with the
            // action "Message_Action_Msg_Refresh".
            bundle.putSerializable("serializableMsgHistory", history);
            BroadcastSender.send(bundle, "Message_Action_Msg_Refresh");
            finishTask();
        }

    }

    /**
     * Forwards upload results to its task; after detach every result is ignored.
     */
    public static class VideoUploadCallback implements QiNiuUploadCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        VideoTask task;

        public VideoUploadCallback(VideoTask task) {
            this.task = task;
        }

        public void detach() {
            task = null;
        }

        @Override
        public void uiThreadProgress(String key, double percent) {
        }

        @Override
        public void uiThreadSuccess(QiNiuResponse response) {
            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 82998, new Class[]{QiNiuResponse.class}, Void.TYPE).isSupported) {
                return;
            }

            if (task == null) {
                return;
            }
            // Only the first URL is used. With no URL, the task is handled as a failed upload.
            if (response != null && response.getSrcUrls() != null && response.getSrcUrls().length > 0) {
                // The cover height keeps the video's aspect ratio at a width of 360: for 1920x1080
                // the ratio is about 1.778 and 360 / 1.778 gives 202 after the cast to int.
                String url = response.getSrcUrls()[0];
                //处理视频封面
                String coverUrl = ImageUtils.buildVideoCoverUrl(url, 1, 360, (int) (360 / ((task.width * 1.0f) / task.height)));
                // The uploaded URL is recorded with an empty local path.
                PathUtil.saveLocalPath(url, "");
                //发送消息
                task.videoUrl = url;
                task.coverUrl = coverUrl;
                task.sendVideoMessage();

            } else {
                // A response with no URLs is treated as a failed upload, with the generic
                // upload-failure text as the message.
                task.onUploadFailure(-1, WeApplicationContext.getContext().getString(R.string.upload_fail));
            }

        }


        @Override
        public void uiThreadFailure(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 82997, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }


            if (task == null) {
                return;
            }
            // The user sees the generic upload-failure text, while the code and raw message go
            // only to the error log.
            task.onUploadFailure(code, WeApplicationContext.getContext().getString(R.string.upload_fail));
            SlsLogger.getInstance().logError("uploadImg", "send video upload fail:" + code + ":" + msg);
        }

    }

    /**
     * Receives compressor callbacks and reposts them to the main thread, so task fields are
     * written and the upload is started only on that thread.
     */
    public static class CompressHandler implements VideoCompressHelper.CompressCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        VideoTask task;
        Handler handler;

        public CompressHandler(VideoTask task) {
            this.task = task;
            // Bound to the main looper whatever thread creates the handler or delivers the
            // compressor callbacks.
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void onProgress(final VideoCompressHelper helper, final float percent) {
        }

        @Override
        public void onSuccess(final VideoCompressHelper helper, final String output) {
            if (PatchProxy.proxy(new Object[]{helper, output}, this, changeQuickRedirect, false, 82999, new Class[]{VideoCompressHelper.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // A detached handler drops the result instead of posting it.
            if (task == null) {
                return;
            }
            handler.post(() -> onCompressSuccess(output, helper));
        }

        @Override
        public void onFailure(final VideoCompressHelper helper, final String msg) {
            if (PatchProxy.proxy(new Object[]{helper, msg}, this, changeQuickRedirect, false, 83000, new Class[]{VideoCompressHelper.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (task == null) {
                return;
            }
            handler.post(() -> onCompressFailure(msg));
        }

        private void onCompressSuccess(String output, VideoCompressHelper helper) {
            if (PatchProxy.proxy(new Object[]{output, helper}, this, changeQuickRedirect, false, 83002, new Class[]{String.class, VideoCompressHelper.class}, Void.TYPE).isSupported) {
                return;
            }
            // compressedSize is File.length() of the output, which is 0 when no file exists there;
            // the output dimensions come from the compressor itself.
            File f = new File(output);
            task.compressedPath = output;
            task.compressedSize = f.length();
            task.compressedWidth = helper.getOutputWidth();
            task.compressedHeight = helper.getOutputHeight();
            task.uploadCompressed();
        }

        private void onCompressFailure(String msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 83001, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            LogUtil.e("wx", "压缩视频失败");
            // A compression failure goes down the same path as an upload failure, so the local
            // message is marked failed and the queue moves on.
            task.onUploadFailure(-1, msg);
        }

        /**
         * Called from VideoTask.cancel so compression results that arrive later are ignored.
         */
        public void detach() {
            task = null;
        }

    }
}
