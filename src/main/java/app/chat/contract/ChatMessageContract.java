/*
 * Contract for a one-to-one chat screen, built on the BasePresenter2 and BaseView2 pair, which
 * take no type parameter here. View2 gets the chat Bundle, the MsgHistory list and the shared
 * BaseChatAdapter when it sets up, shows or appends messages. It is also told when history is
 * fetched and how many messages were read. Presenter sends a MsgHistory, exposes the business type
 * and target id, and takes results for VIP customer loads and per-message status updates.
 */
package app.chat.contract;

import android.os.Bundle;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.chat.VipCustomer;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.module.chat.adapter.BaseChatAdapter;
import me.venus.module.chat.helper.ChatMsgHelper;

public class ChatMessageContract {

    public interface View2 extends BasePresenter2 {

        void showMessages(Bundle bundle, List<MsgHistory> msgHistory, BaseChatAdapter baseChatAdapter);

        void onHistoryFetched(HostContext hostContext, int memberId);

        void showNewMessages(Bundle bundle, List<MsgHistory> msgHistory, BaseChatAdapter baseChatAdapter);

        void onMessageRead(long amount);

        /**
         * Unlike the show methods, setup also receives the user id, the ImSendRequest sender and
         * the ChatMsgHelper.
         */
        void initChatView(Bundle bundle,String userId,List<MsgHistory> msgHistory,BaseChatAdapter baseChatAdapter,ImSendRequest mImSender,ChatMsgHelper mChatMsgHelper);

    }

    public interface Presenter extends BaseView2 {

        void sendChatMessage(MsgHistory msg);

        int getBizType();

        String getTargetId();

        void onVipCustomerLoaded(int code, String msg, VipCustomer data, int gameId);

        void updateMessageStatus(int code, MsgHistory msg, int value);

    }

}
