/*
 * Fills a history record from a received image element, taking its data from different places in
 * single and group chats. A single chat keeps the local file path as the big image and a resolved
 * path as the content. Width, height and size are read from that resolved file into JSON metadata.
 * A group chat instead picks entries from the element's image list by width. The ready and process
 * callbacks revoke and broadcast, and only the ready callback sends notices.
 */
package me.gardavo.venus.lib.im.business.action;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMImageElem;

import context.ActionContext;
import me.gardavo.lib.annotation.im.annotation.IMReceiver;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.lib.im.model.IMImageMeta;

@IMReceiver(imType = 3)
public class IMBusinessImage extends AbstractMessageAction {
    public IMBusinessImage(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        V2TIMImageElem timImageElem = session.elements.timImageElem;

        String imgPath = timImageElem.getPath();
        if (!session.isGroup) {
            // With no local path the method returns before the content, big image or metadata are
            // set.
            if (TextUtils.isEmpty(imgPath)) return;
            String smallPath = ImageUtils.resolveImagePath(imgPath, history.getMyJid(), history.getFriendJid());
            history.setContent(smallPath);
            history.setBigImg(imgPath);
            // The returned array is read as width, height and size, in that order.
            long[] imgSize = ImageUtils.readImageSize(smallPath);
            IMImageMeta imageMeta = new IMImageMeta();
            imageMeta.setWidth((int) imgSize[0]);
            imageMeta.setHeight((int) imgSize[1]);
            imageMeta.setSize(imgSize[2]);
            history.setMeta(JSON.toJSONString(imageMeta));
        } else {
            int imgCnt = timImageElem.getImageList() == null ? 0 : timImageElem.getImageList().size();
            // Each qualifying entry overwrites earlier ones. For widths 150, 600 and 1080, the
            // first sets the content and metadata, the second sets the big image, and the third is
            // ignored.
            for (int i = 0; i < imgCnt; i++) {
                V2TIMImageElem.V2TIMImage imageInfo = timImageElem.getImageList().get(i);
                // the small variant becomes the content, a medium one the big image
                if (imageInfo.getWidth() <= 198) {
                    history.setContent(imageInfo.getUrl());
                    IMImageMeta imageMeta = new IMImageMeta();
                    imageMeta.setWidth(imageInfo.getWidth());
                    imageMeta.setHeight(imageInfo.getHeight());
                    imageMeta.setSize(imageInfo.getSize());
                    history.setMeta(JSON.toJSONString(imageMeta));
                } else if (imageInfo.getWidth() <= 720) {
                    history.setBigImg(imageInfo.getUrl());
                }
            }

        }
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public void onMessageReady() {
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() {
        revokeMessage();
        broadcastMessage();
    }
}
