/*
 * Forwards an auction result to the app instead of recording history. onInit parses the result and
 * broadcasts it in a bundle with the group id and chat type 4, under the ROOM_AUCTION_PUSH_RESULT
 * action. Both later callbacks are empty, so no revoke, broadcast or notice follows.
 */
package me.venus.lib.im.business.action.custom;

import android.os.Bundle;

import context.ActionContext;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.lib.im.business.action.AbstractMessageAction;
import me.gardavo.venus.lib.im.model.IMRoomAuctionPb;

public class RoomAuctionResultAction extends AbstractMessageAction {
    public RoomAuctionResultAction(ActionContext context) {
        super(context);
    }

    @Override
    public void onInit() throws Exception {
        IMRoomAuctionPb.IMRefreshAuctionResult result = IMRoomAuctionPb.IMRefreshAuctionResult.parseFrom(session.message.getBody());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",result);
        bundle.putString("group_id",session.groupId);
        bundle.putInt("chatType",4);
        BroadcastSender.send(bundle,"ROOM_AUCTION_PUSH_RESULT");
    }

    @Override
    public void onMessageReady() throws Exception {
        
    }

    @Override
    public void onProcess() throws Exception {
        
    }

}
