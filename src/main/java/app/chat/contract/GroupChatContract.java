/*
 * Contract for the group chat screen. Callback2 is a standalone result callback that carries a
 * group id, a message, a mic label and a sender id. View2, a BasePresenter, handles lifecycle and
 * state: writing to and reading from Bundles, new Intents, setup of data, listeners and adapter,
 * history paging, unread counts, titles, announcements and the share dialog. Presenter, a BaseView
 * over View2, exposes the message list, its GroupHistoryAdapter, the PullableListView, the input
 * container, the ImSendRequest sender and IM target. It also performs text, custom and game-card
 * sends, deletion, member adds and read marking.
 */
package app.chat.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.app.BlackGameCardInfo;
import me.gardavo.venus.base.model.chat.GroupBaseBean;
import me.gardavo.venus.base.model.chat.GroupMemberInfo;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.util.aniegg.AniEggManager;
import me.gardavo.venus.base.util.aniegg.GiftAnimator;
import me.gardavo.venus.db.model.GroupMsgHistory;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.BaseView;
import me.gardavo.venus.module.chat.adapter.GroupHistoryAdapter;
import me.venus.module.chat.helper.MediaHelper;
import me.venus.module.chat.helper.UserInfoClickHelper;
import me.gardavo.venus.module.chat.ui.group.fragment.GroupChatFragment;
import me.prilatec.refresh.pullableview.PullableListView;

/**
 * 群组聊天模块契约类
 */
public class GroupChatContract {

    /**
     * Declared at contract level and not extended by View2 or Presenter, so any class can
     * implement it to get a per-message result.
     */
    public interface Callback2 {
        void onResult(int groupId, String message, int miclabel, int senderId);
    }

    public interface View2 extends BasePresenter {

        /**
         * setupShareData and showShareDialog both take the same GiftAnimator and AniEggManager
         * pair, so a caller must hold both before sharing.
         */
        void setupShareData(Bundle bundle, GiftAnimator giftAnimator, AniEggManager aniEggManager);

        /**
         * Bundle state goes through two pairs of methods, saveState with readState and
         * saveToBundle with restoreFromBundle; a caller must use the matching pair.
         */
        void readState(Bundle bundle);

        void showEmptyView();

        void initViewsFromBundle(Bundle bundle);

        void onHistoryLoaded(HostContext hostContext, int userId);

        void updateUnread(int count);

        void saveState(Bundle bundle);

        void showTitle(String title);

        int getPageSize();

        void scrollToBottom();

        void showGroupAnnouncement(String groupAnnouncement);

        GroupBaseBean getGroupInfo();

        void refreshMessages();

        void clearInput();

        void initData(Bundle bundle);

        void initListeners();

        void applyArguments(Bundle bundle);

        void handleNewIntent(Intent intent);

        void setupAdapter();

        void init();

        void saveToBundle(Bundle bundle);

        void showGroupNameChange(String groupName);

        void onIntentReceived(Intent intent);

        void showSendPanel();

        /**
         * Appends history together with a long time value; showHistory takes only the list.
         */
        void appendHistory(List<GroupMsgHistory> msgHistoryList, long time);

        /**
         * Takes the Handler to post refreshes on, the interval, the group id and a size.
         */
        void scheduleRefresh(Handler handler, long interval, int groupId, int size);

        void resetPaging();

        /**
         * The group id and message id are Strings here, while Callback2 and getFamilyId use int
         * ids.
         */
        void appendSystemMessage(String groupId, String message, int miclabel, String messageId,
                                 String mhRoleTypeId, int mentionIndex);

        void showShareDialog(String shareUrl, GiftAnimator giftAnimator, AniEggManager aniEggManager);

        void updateRedEnvelope(String remark, int code);

        int getUnreadCount();

        void setGroupInfo(GroupBaseBean groupInfo);

        void onGroupTypeChanged(int code);

        void restoreFromBundle(Bundle bundle);

        void showHistory(List<GroupMsgHistory> msgHistoryList);

        void onMessagesLoaded(HostContext hostContext, int userId, int amount);

        void refreshTitle();
    }

    public interface Presenter extends BaseView<View2> {

        void sendTextMessage(int messageType, String content, int type, int amount, String des);

        void loadMessages();

        void updateOnlineStatus(int status, boolean isForceQuit);

        void loadMoreHistory();

        void clearUnread();

        void sendCustomMessage(int type, String command);

        int getUnreadTotal();

        /**
         * The position is a long, while deleteMessage takes an int position.
         */
        void markMessageRead(long position, boolean isNewReply);

        boolean isMuted();

        MediaHelper getMediaHelper();

        UserInfoClickHelper getInputHelper();

        void setDraftText(String draftText);

        void addMember(GroupMemberInfo member);

        void deleteMessage(int position);

        GroupHistoryAdapter getMessageAdapter();

        int getChatType();

        Context getContext();

        int getFamilyId();

        String getGroupId();

        /**
         * Returns the PullableListView from the pull-to-refresh library, which drives paging
         * through loadMoreHistory.
         */
        PullableListView getListView();

        void hideLoading();

        void onLuckBagResult(int type, String errorMessage, LuckBagSendResult roomLuckbagSendResult);

        ViewGroup getInputContainer();

        boolean isBlocked(int value);

        int getMessageCount();

        boolean isContextFinish();

        long getLastMessageId();

        List<GroupMsgHistory> getMessages();

        void sendGameCard(int gameId, String data, BlackGameCardInfo gameCardInfo);

        void showLoading();

        String getDraftText();

        void onTypingChanged(int typing);

        IMTO getImTarget();

        ImSendRequest getSender();

        BaseFragment getHostFragment();

        /**
         * Returns a listener type nested in GroupChatFragment, so any implementation depends on
         * that fragment class.
         */
        GroupChatFragment.ChatListener getChatListener();

        void setInputEnabled(boolean enabled);
    }

}
