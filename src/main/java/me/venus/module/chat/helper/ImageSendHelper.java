/*
 * Sends queued images one at a time. start polls the head item and uploads its file with
 * QiNiuUploader. Either upload callback then calls next, which clears the sending flag and calls
 * start again until the queue runs dry. The chained setters must be used before start; without a
 * sendRequest, files still upload but no message goes out.
 */
package me.venus.module.chat.helper;

import java.util.LinkedList;

import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMImageMeta;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.qiniu.QiNiuUploadCallback;
import me.gardavo.venus.lib.qiniu.QiNiuUploader;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.venus.base.util.AppCommonUtils;

/**
 * Sends the chat's images one after another: each is uploaded, then goes out as an image message
 * (its addresses, size and local file) to the chat's receiver.
 */
public class ImageSendHelper {

    /** An image waiting to be sent, with the id of its local message row. */
    public static class SendItem {
        public String localPath;
        public int width;
        public int height;
        public long size;
        public String msgId;
    }

    /**
     * Used first in, first out: add appends at the tail and poll takes the head, returning null
     * once the queue is empty.
     */
    private final LinkedList<SendItem> queue = new LinkedList<>();
    private ImSendRequest sendRequest;
    private IMTO imTo;
    private ChatActionHelper.ChatHelperListener listener;
    private boolean normalSend = true;
    /**
     * True from poll until the upload callback runs; add during that time only queues.
     */
    private boolean sending;

    public ImageSendHelper setSendRequest(ImSendRequest sendRequest) {
        this.sendRequest = sendRequest;
        return this;
    }

    public ImageSendHelper setImTo(IMTO imTo) {
        this.imTo = imTo;
        return this;
    }

    public ImageSendHelper setListener(ChatActionHelper.ChatHelperListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageSendHelper setNormalSend(boolean normalSend) {
        this.normalSend = normalSend;
        return this;
    }

    public void add(SendItem item) {
        if (item != null) {
            queue.add(item);
        }
    }

    /** Sends the queued images in turn; a call while sending only lets the queue grow. */
    public void start() {
        if (sending) {
            return;
        }
        // A null here means the queue is empty, which ends the chain of next calls.
        final SendItem item = queue.poll();
        if (item == null) {
            return;
        }
        sending = true;
        QiNiuUploader.getInstance().uploadImages(new String[]{item.localPath}, new QiNiuUploadCallback() {
            @Override
            public void uiThreadProgress(String key, double percent) {
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse response) {
                // Uses the first source url of the response, falling back to the local path when
                // there is none.
                String url = response != null && response.getSrcUrls() != null && response.getSrcUrls().length > 0
                        ? response.getSrcUrls()[0] : item.localPath;
                send(item, url);
                // next runs after a success as well as after a failure, so a failed image is
                // dropped with a toast and the rest of the queue still goes.
                next();
            }

            @Override
            public void uiThreadFailure(int code, String info) {
                AppCommonUtils.showToast("图片发送失败");
                next();
            }
        });
    }

    private void send(SendItem item, String url) {
        // With no request, or while the listener blocks sending, the image is skipped silently;
        // the queue still moves on.
        if (sendRequest == null || (listener != null && listener.isSendBlocked())) {
            return;
        }
        // The uploaded url fills both address slots, along with the item's size and local path.
        IMImageMeta meta = ImSender.buildAttachment("img", url, url, item.width, item.height, item.size, item.localPath);
        ImSender.sendImage(sendRequest, item.msgId, meta, new ImSendCallback(), imTo);
        if (listener != null) {
            // The listener is told only after the message was handed to ImSender.
            listener.onMessageSent();
        }
    }

    private void next() {
        sending = false;
        start();
    }
}
