/*
 * Defines the chat message contract. Presenter, a BaseView typed with View2, exposes the IM
 * target, sender, scene, friend uid and app context, and requests history, refreshes, deletes and
 * changes the status of messages. View2, a BasePresenter, declares the calls that show history
 * pages, unread counts, notices, menus and results, plus lookups over MsgHistory lists.
 */
package app.chat.contract;

import android.content.Context;

import java.util.List;
import java.util.Set;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.MessageSender;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;

public class ChatMessageContract2 {
    public interface Presenter extends BaseView<View2> {
        void requestHistory(String isFirst);

        IMTO getImTarget();

        MessageSender getSendHandler();

        void showLoading();

        void hideLoading();

        String getScene();

        boolean isMessageSendable();

        Context getAppContext();

        String getFriendUid();

        void sendUserInfo(MessageUserInfo messageUserInfo);

        void sendLuckBag(int lbSize, String grouNum, LuckBagSendResult luckBagSendResult, int type);

        long getLastMessageTime();

        void refreshMessages();

        /**
         * A message is named here by both its local int id and a String extendID.
         */
        void deleteMessage(int LocalMessageID, String extendID);

        /**
         * Status is keyed here by the local message id, while View2.updateStatus keys it by a
         * String identifier.
         */
        void changeMessageStatus(int status, int LocalMessageID);
    }

    public interface View2 extends BasePresenter {
        void setLoadState(int i);

        void clearMessages();

        void updateUnreadCount(int unread, int totalMsg);

        void showPageInfo(String periodStart, int page, int sumPage);

        void showEmptyView(String showEmpty);

        /**
         * Both history calls take the received luck-bag ids and the record-id set with the page
         * index; this one also takes the message to stay on, showMergedHistory a list of notified
         * messages.
         */
        void addMessageRecords(Set<Integer> receivedLuckbag, Set<String> recIdSet, List<MsgHistory> messageList, int pagerIndex, MsgHistory lastStayMsg);

        /**
         * The lookups hasMessage, findFirstMessage, findLatestMessage and findMessageById each
         * take the list to search as a parameter.
         */
        boolean hasMessage(String uid, List<MsgHistory> messages);

        MsgHistory findFirstMessage(List<MsgHistory> messages);

        MsgHistory findLatestMessage(List<MsgHistory> messages);

        void showMergedHistory(Set<Integer> receivedLuckbag, Set<String> recIdSet, List<MsgHistory> messageList, int pagerIndex, List<MsgHistory> notified);

        void scrollToBottom();

        void showHistoryItem(HostContext adapter, int position, int pagerIndex, MsgHistory message);

        void showNewMessageHint();

        MsgHistory findMessageById(String id, List<MsgHistory> messages);

        void onMessageRecalled(MsgHistory msg);

        void showRoomNotice(String notice, int styleType);

        void removeMessage(int localMessageId);

        void updateStatus(String identifier, int status);

        void finishRefresh();

        void showSendResult(HostContext adapter, String title, String cancelSuc, String s);

        void showToast(String content);

        void showLoverInfo(WELoversUserInfo loverInfo);

        void showBlockResult(String lover);

        void showUserCard(HostContext adapter, String newId);

        void showRecallResult(HostContext adapter, String newId);

        /**
         * Takes the screen offsets and a duration along with the MsgHistory the menu acts on.
         */
        void showMessageMenu(HostContext adapter, int left, int top, int duration, MsgHistory msg);
    }
}
