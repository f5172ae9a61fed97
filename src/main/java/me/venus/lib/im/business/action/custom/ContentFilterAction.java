package me.venus.lib.im.business.action.custom;

import com.alibaba.fastjson.JSON;

import context.ActionContext;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.EIMContentFilter;
import me.gardavo.venus.lib.im.model.IMOtherPb;

public class ContentFilterAction extends AbstractMessageAction {


    public ContentFilterAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        IMOtherPb.IMContentFilter pb = IMOtherPb.IMContentFilter.parseFrom(session.message.getBody());
        EIMContentFilter iMContentFilter = new EIMContentFilter();
        // Both the filtered content and the original are kept in meta; history content holds only
        // the filtered text.
        iMContentFilter.setContent(pb.getContent());
        iMContentFilter.setOrignal(pb.getOrignal());

        // The message is always stored as unread.
        history.setUnread(imstate.MessageStatus.unRead.value);
        history.setContent(iMContentFilter.getContent());
        history.setMeta(JSON.toJSONString(iMContentFilter));
    }

    @Override
    public int getItemType() {
        // Always item type 36, whatever the packet holds.
        return 36;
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
