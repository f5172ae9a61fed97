/*
 * Shows a heads-up item for a shared media message while it is still valid, without storing any
 * history. Both later callbacks are empty.
 */
package me.venus.lib.im.business.action.custom;

import context.ActionContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.lib.headsup.HeadsUpManager;
import me.gardavo.venus.lib.headsup.business.HeadsUpItem;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.Message;

public class SystemShareAction extends AbstractMessageAction {
    public SystemShareAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        Message.IMSystemShareMedia systemShareMedia = Message.IMSystemShareMedia
                .parseFrom(session.message.getBody());
        long curTime = ConfigTable.config.getCurrentServerTimeStamp();
        // The server timestamp, not the device clock, is compared with the expiry. At equal values
        // the item counts as expired and is not shown, so 1000 against an expiry of 1000 shows
        // nothing.
        if (curTime < systemShareMedia.getExpireTime()) {
            HeadsUpItem item = HeadsUpItem.fromShareMedia(systemShareMedia);
            HeadsUpManager.getInstance().show(item);
        }
    }

    @Override
    public void onMessageReady() throws Exception {
        
    }

    @Override
    public void onProcess() throws Exception {
       
    }
}
