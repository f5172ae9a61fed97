/*
 * Handles a picture message. onInit decodes IMPicture, copies its size, dimensions, URLs and local
 * path into an IMImageMeta stored as JSON meta, then picks the history content and big image.
 * Received messages use the remote URLs; sent ones use the local path when it is set.
 * onMessageReady revokes, broadcasts and notifies of a new message and the chat; onProcess only
 * revokes and broadcasts.
 */
package me.venus.lib.im.business.action.custom;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import context.ActionContext;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMImageMeta;
import me.gardavo.venus.lib.im.model.IMOtherPb;

public class PictureAction extends AbstractMessageAction {
    /**
     * Consulted by PatchProxy.proxy in each override; a supported result ends the method early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PictureAction(ActionContext actionContext) {
        super(actionContext);
    }

    @Override
    public void onInit() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16009, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IMOtherPb.IMPicture picture = IMOtherPb.IMPicture.parseFrom(session.message.getBody());
        IMImageMeta imageMeta = new IMImageMeta();
        imageMeta.setWidth(picture.getWidth());
        imageMeta.setHeight(picture.getHeight());
        imageMeta.setSize(picture.getSize());
        imageMeta.setLargeUrl(picture.getLargeUrl());
        imageMeta.setThumbUrl(picture.getThumbUrl());
        imageMeta.setLocalPath(picture.getLocalPath());
        // Meta holds all six picture fields whichever branch runs below.
        this.history.setMeta(JSON.toJSONString(imageMeta));
        // For received messages the remote URLs are stored even when a local path exists.
        if (session.received) {
            this.history.setContent(picture.getThumbUrl());
            this.history.setBigImg(picture.getLargeUrl());
            LogUtil.log("wx", "收到图片：" + picture.getThumbUrl());
            return;
        }
        // Prefer the local file when one is known
        this.history.setContent(TextUtils.isEmpty(picture.getLocalPath()) ? picture.getThumbUrl() : picture.getLocalPath());
        // Content and big image fall back to the thumbnail and large URLs only when the local path
        // is empty. With a local path set, both fields hold that same file path.
        this.history.setBigImg(TextUtils.isEmpty(picture.getLocalPath()) ? picture.getLargeUrl() : picture.getLocalPath());
        // Logs the same value just stored as content.
        LogUtil.log("wx", "发出图片：" + (TextUtils.isEmpty(picture.getLocalPath()) ? picture.getThumbUrl() : picture.getLocalPath()));
    }

    @Override
    public void onProcess() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
    }

    @Override
    public void onMessageReady() throws Exception {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16007, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }
}
