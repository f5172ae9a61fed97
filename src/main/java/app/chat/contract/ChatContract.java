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

public class ChatContract {

    /**
     * View2 also answers queries: findFirstMsg, findLatestMsg, findMsgById and hasMessage return
     * values to the caller.
     */
    public interface View2 extends BasePresenter {
        /** Adds one new message (not yet shown, by id and msgId) to the shown ones (ChatFragment's name). */
        default void mergeMessage(Set<Integer> founds, Set<String> history, List<MsgHistory> list, int size, MsgHistory msg) {
            onHistoryLoaded(founds, history, list, size, msg);
        }

        void onGiftReceived(String type, int giftNum);

        void showSendResult(HostContext context, int index, int type, MsgHistory lastMsg);

        MsgHistory findFirstMsg(List<MsgHistory> list1);

        /**
         * Uses the same founds, history and list parameter types as onMessagesMerged below.
         */
        void onHistoryLoaded(Set<Integer> founds, Set<String> history, List<MsgHistory> list, int for2Size, MsgHistory firstMsg);

        MsgHistory findLatestMsg(List<MsgHistory> list1);

        void clearMessages();

        void showRetryResult(HostContext context, int newValue, int requestCode, int type, MsgHistory item);

        void showKickedNotice(String msg);

        void scrollToBottom();

        void showPreview(HostContext context, String message);

        void onUnreadChanged(int count);

        void onNewMessage(String message, int count1);

        void clearUnread();

        boolean hasMessage(String type, List<MsgHistory> result);

        void showUserCard(WELoversUserInfo userInfo);

        void refreshList();

        void addMessage(MsgHistory msgHistory);

        void onStatusChanged(int oldStatus, int newStatus);

        void onProgress(String key, int total, int count);

        void showToast(String msg);

        void onUserJoin(String userId);

        void showImage(HostContext context, String message, String url, String path);

        void onTypeChanged(int type);

        void onMessagesMerged(Set<Integer> founds, Set<String> history, List<MsgHistory> list, int size, List<MsgHistory> result);

        void showVoice(HostContext context, String url);

        MsgHistory findMsgById(String type, List<MsgHistory> result);
    }

    public interface Presenter extends BaseView<View2> {

        long getLastMsgTime();

        String getScene();

        void loadHistory();

        boolean hasMore();

        /**
         * Returns android Context, not BaseActivity as several other presenters here do.
         */
        Context getContext();

        void hideLoading();

        void showLoading();

        String getFriendUid();

        void onLuckBagSent(int whatStatus, String msg, LuckBagSendResult data, int luckBagEx);

        void showLuckBagError(int luckBagId, String errorMsg);

        IMTO getImTo();

        void updateRecordLevel(int currentLevel, int duration);

        MessageSender getSender();

        void sendUserCard(MessageUserInfo userInfo);

        void sendText(String image);
    }

    /** Hears the chat page's results. */
    public interface Callback {
    }
}
