/*
 * Builds a history entry for a draw-and-guess game message. The picture comes either from an
 * attached IM image element or from the URLs inside the protobuf body. Both hooks then revoke and
 * broadcast, and onMessageReady also notifies of the new message and the chat.
 */
package me.venus.lib.im.business.action.custom;

import com.googlecode.protobuf.format.Iu4e28L_2;
import com.tencent.imsdk.v2.V2TIMImageElem;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMGamePb;

/**
 * 你画我猜
 */
public class GuessDrawAction
        extends AbstractMessageAction
{
    public GuessDrawAction(ActionContext session)
    {
        super(session);
    }

    @Override
    public void onInit()
            throws Exception
    {
        V2TIMImageElem imageElem = session.elements.timImageElem;
        if (imageElem != null)
        {
            IMGamePb.IMGuessDraw.Builder body = IMGamePb.IMGuessDraw.newBuilder(IMGamePb.IMGuessDraw.parseFrom(session.message.getBody()));
            // Each image in the list overwrites the one before it, so the last image's URL ends up
            // in content, the big image and both body URLs. An empty list leaves history content
            // and the big image untouched, and the meta keeps the body's own URLs.
            for (com.tencent.imsdk.v2.V2TIMImageElem.V2TIMImage image : imageElem.getImageList())
            {
                history.setContent(image.getUrl());
                history.setBigImg(image.getUrl());
                body.setThumbUrl(image.getUrl()).setLargeUrl(image.getUrl());
            }
            history.setMeta(Iu4e28L_2.L丨lLLL(body.build()));
        }
        else
        {
            // Without an image element, the body's thumbnail URL becomes the content and its large
            // URL becomes the big image.
            IMGamePb.IMGuessDraw body = IMGamePb.IMGuessDraw.parseFrom(session.message.getBody());
            history.setContent(body.getThumbUrl());
            history.setBigImg(body.getLargeUrl());
            history.setMeta(Iu4e28L_2.L丨lLLL(body));
        }
    }

    @Override
    public void onMessageReady()
            throws Exception
    {
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess()
            throws Exception
    {
        revokeMessage();
        broadcastMessage();
    }
}
