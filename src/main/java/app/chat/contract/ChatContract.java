/*
 * Declares the two sides of the chat page and how they reach each other. Presenter extends
 * BaseView<View2>, so it is the side typed with a View2, while View2 methods such as
 * requestLuckBagGift, requestAlertGift, sendInvite, openMenu and sendPoke take a Presenter
 * argument back. View2 covers history loading and merging, message lookup, unread counts, gifts,
 * panels and room updates. Presenter exposes the friend uid, the IM target and a MessageSender,
 * plus loading state and luck bag results.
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

public class ChatContract {

    /**
     * Each of the five default methods here only calls one abstract method of this interface with
     * its arguments unchanged, so the behavior lives in that method's implementation.
     */
    public interface View2 extends BasePresenter {
        void onGiftReceived(String type, int giftNum);

        void showSendResult(HostContext context, int index, int type, MsgHistory lastMsg);

        MsgHistory findFirstMsg(List<MsgHistory> list1);

        /**
         * Also reached through mergeMessage, which passes a single message in the firstMsg
         * position, so an implementation must serve that caller as well as direct calls.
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

        // What the chat page (ChatFragment) asks of its presenter, under the names it calls.

        /** Adds the loaded messages not yet shown (by id and msgId) to the shown ones, in time order. */
        default void mergeHistory(Set<Integer> founds, Set<String> history, List<MsgHistory> list, int size, List<MsgHistory> result) {
            // Pure forwarding: overriding onMessagesMerged changes what mergeHistory does, while
            // overriding only mergeHistory leaves direct onMessagesMerged callers unaffected.
            onMessagesMerged(founds, history, list, size, result);
        }

        /** Adds one message to the shown ones unless shown already (by id and msgId), in time order. */
        default void mergeMessage(Set<Integer> founds, Set<String> history, List<MsgHistory> list, int size, MsgHistory msg) {
            // Passes size into onHistoryLoaded's for2Size position and msg into its firstMsg
            // position; nothing else happens here.
            onHistoryLoaded(founds, history, list, size, msg);
        }

        default MsgHistory findLastMessage(List<MsgHistory> list) {
            // Gives exactly what findLatestMsg(list) gives, for an empty list too.
            return findLatestMsg(list);
        }

        /** Keeps a message of the chat as its record. */
        default void saveMessage(MsgHistory msg) {
            // Forwards to addMessage, so saveMessage and addMessage share one implementation.
            addMessage(msg);
        }

        default void markAllRead() {
            // Same effect as clearUnread, since it only calls it.
            clearUnread();
        }

        void reload();

        /** Brings the last count messages of the chat with friendUid that the IM holds into the chat's records. */
        void loadHistory(String friendUid, int count);

        void loadRecent(String friendUid, int count);

        MsgHistory findNoticeMessage(List<MsgHistory> list);

        MsgHistory findUserCardMessage(String friendUid, List<MsgHistory> list);

        void onChatVisibilityChanged(String friendUid, int visible, int chatState);

        void requestLuckBagGift(Presenter view, int extId, int giftType, int tabType, MsgHistory msg);

        void requestAlertGift(Presenter view, int extId, int tabType, MsgHistory msg);

        void openEntry(int type);

        void updateRoom(int roomId, int count);

        void showHeartContract(int type);

        void showPanel(int type);

        void showInfoCard(String friendUid);

        void showDailyLimitHint(String friendUid, int count);

        void showSparkRaising(WELoversUserInfo user);

        void showRebackView();

        void sayHello(int type);

        void showFriendRequest(String friendUid);

        void sendInvite(Presenter view, String friendUid, String nickname, String avatar);

        void reportReback();

        void openMenu(Presenter view, String friendUid);

        void setStage(int stage);

        /** Pokes the chat's user friendUid. */
        void sendPoke(Presenter view, String friendUid);
    }

    /**
     * Extends BaseView<View2>, tying implementations to this file's View2 type, and is the type
     * that View2's request, invite, menu and poke methods take as their view argument.
     */
    public interface Presenter extends BaseView<View2> {

        long getLastMsgTime();

        String getScene();

        /**
         * Takes no arguments, unlike View2.loadHistory(friendUid, count); the two are separate
         * methods on separate interfaces.
         */
        void loadHistory();

        boolean hasMore();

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

        // The rest of the chat page's side (ChatFragment).

        void sendRevokeNotice(String notice);

        Context getChatContext();

        void updateFriendInfo(MessageUserInfo info);

        boolean needsRefresh();

        void onLoadComplete();

        long getPreloadTime();

        /**
         * View2 also declares showToast(String) with the same signature, so a class implementing
         * both interfaces satisfies the two with one method.
         */
        void showToast(String msg);

        void onScrollIdle();

        void onPendingTask();

        void showLuckBagResult(int requestCode, String msg, LuckBagSendResult result, int pageInt);

        boolean isHostGone();

        void sendFingerGuessInvite();

        void onFireResumeAction(int fireResumeState, String msg);

        boolean shouldShowTip();

        void sendRoomInvite(int inviteType, int gameType);

        /**
         * Varargs: a call with no strings passes an empty array, not null.
         */
        void readUserExtras(String... extras);

        void stopMediaPlayback();

        void onBlankTap();

        void closePanels();

        /**
         * Like getImTarget beside getImTo and getChatContext beside getContext, this is a separate
         * abstract method from getSender with the same return type, so an implementation must
         * define each one.
         */
        MessageSender getMessageSender();

        IMTO getImTarget();
    }

    /** Hears the chat page's results. */
    public interface Callback {
    }
}
