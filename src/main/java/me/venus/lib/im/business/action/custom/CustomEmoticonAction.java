/*
 * Stores a custom emoticon message: the IMCustomBiaoqing body is copied field by field into a
 * DefineBiaoQing, which is saved as JSON meta, and no history content is set here. onMessageReady
 * revokes, broadcasts and raises both notifications, while onProcess skips the notifications.
 */
package me.venus.lib.im.business.action.custom;

import com.alibaba.fastjson.JSON;

import context.ActionContext;
import me.gardavo.venus.base.model.chat.DefineBiaoQing;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMOtherPb;

public class CustomEmoticonAction extends AbstractMessageAction {

    public CustomEmoticonAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        IMOtherPb.IMCustomBiaoqing pb = IMOtherPb.IMCustomBiaoqing.parseFrom(session.message.getBody());

        DefineBiaoQing iMCustomBiaoqing = new DefineBiaoQing();
        // The picture url goes into the content field and the protobuf id into wsId, so readers of
        // the meta must look there rather than for url or id fields.
        iMCustomBiaoqing.setContent(pb.getUrl());
        iMCustomBiaoqing.setExt(pb.getExt());
        iMCustomBiaoqing.setDesc(pb.getDesc());
        iMCustomBiaoqing.setWidth(pb.getWidth());
        iMCustomBiaoqing.setHeight(pb.getHeight());
        iMCustomBiaoqing.setSize(pb.getSize());
        iMCustomBiaoqing.setWsId(pb.getId());
        history.setMeta(JSON.toJSONString(iMCustomBiaoqing));
    }


    @Override
    public void onMessageReady() throws Exception {
        revokeMessage();
        broadcastMessage();
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }
}
