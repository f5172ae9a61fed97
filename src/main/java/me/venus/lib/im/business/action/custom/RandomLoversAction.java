/*
 * Turns a random-lovers match into a history entry. The sender and receiver uids and nicknames are
 * copied into a RandomLovers object that is stored as JSON meta. onMessageReady revokes,
 * broadcasts and raises both notifications, while onProcess only revokes and broadcasts.
 */
package me.venus.lib.im.business.action.custom;

import com.alibaba.fastjson.JSON;

import context.ActionContext;
import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.lover.RandomLovers;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;

public class RandomLoversAction extends AbstractMessageAction {

    public RandomLoversAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        IMMatchRelationPb.IMRandomLovers pb = IMMatchRelationPb.IMRandomLovers.parseFrom(session.message.getBody());
        RandomLovers randomLovers = new RandomLovers();
        randomLovers.setFromUid(pb.getFromUid());
        randomLovers.setFromNickname(pb.getFromNickname());
        randomLovers.setToUid(pb.getToUid());
        randomLovers.setToNickname(pb.getToNickname());
        // The visible content is the same localized resource string for every such message, not
        // anything taken from the protobuf, so the pair's uids and names can be read only through
        // meta.
        String desc = WeApplicationContext.getInstance()
                .getString(ResourceIds.Strings.random_lovers_content);
        history.setContent(desc);
        history.setMeta(JSON.toJSONString(randomLovers));
    }

    @Override
    public void onMessageReady() throws Exception {
        // 消息收到以后：
        revokeMessage();
        // 1，发送系统广播消息
        broadcastMessage();
        // 2，发送系统通知
        notifyNewMessage();
        notifyChat();
    }

    @Override
    public void onProcess() throws Exception {
        revokeMessage();
        broadcastMessage();
    }

}
