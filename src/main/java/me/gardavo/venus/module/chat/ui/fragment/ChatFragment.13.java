package me.gardavo.venus.module.chat.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.contract.ChatContract;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import me.gardavo.venus.base.model.user.StoreTools;
import me.venus.base.util.ClickUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.PendingMessageStore;
import me.venus.base.util.SpUtil;
import me.venus.base.util.TextFormatUtil;
import me.venus.base.util.ToastUtil;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.base.view.GuideMaskView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.db.MsgHistoryDao;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.callback.ImResultCallback;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.common.ImMessageUtil;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.lib.log.EventLogger;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.ChatMessageAdapter;
import me.gardavo.venus.module.chat.adapter.holder.GiftMessageHolder;
import me.gardavo.venus.module.chat.adapter.holder.StoreToolHolder;
import me.venus.module.chat.helper.ChatDialogHelper;
import me.venus.module.chat.helper.ChatInputHelper;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.ChatPopupHelper;
import me.venus.module.chat.helper.ExchangeRecordHelper;
import me.venus.module.chat.helper.InputPanelHelper;
import me.venus.module.chat.helper.MessageNoticeHelper;
import me.venus.module.chat.helper.PagAnimHelper;
import me.venus.module.chat.helper.ToolSendHelper;
import me.venus.module.chat.helper.UserLevelUtils;
import me.gardavo.venus.module.chat.service.VoiceIMService;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.helper.room.RoomEnterHelper;
import me.gardavo.venus.module.common.helper.room.RoomEnterRequest;
import me.gardavo.venus.module.user.helper.award.ToolPreviewHelper;
import me.prilatec.lib.analyze.SlsLogger;
import message.MsgDirection;
import services.ServiceManager;

/**
 * Chat screen for one friend. messageHistory holds the merged messages in display order, and
 * loadedIds and loadedKeys are handed to the merge alongside it.
 */
public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener,
        InputPanelHelper.Callback, ChatContract.Presenter {
    public static final int MAX_HISTORY = 1024;
    private ImSendRequest imSender;
    private InputPanelHelper inputPanelHelper;
    int stateFlag;
    PagAnimHelper pagAnimHelper;
    View helloOptionThird;
    RoomEnterHelper roomEnterHelper;
    GuideMaskView guideMask;
    private ChatInputHelper chatInputHelper;
    private MessageNoticeHelper messageNoticeHelper;
    public String friendUid;
    View sayHelloLayout;
    int stateValue;
    View topTipView;
    View helloOptionSecond;
    View helloOptionFirst;
    ChatDialogHelper chatDialogHelper;
    View helloOptionFourth;
    public WELoversUserInfo loverUserInfo;
    ChatPopupHelper chatPopupHelper;
    FrameLayout contentLayout;
    private ChatContract.View2 presenter;
    private ToolPreviewHelper toolPreviewHelper;
    TextView tipText;
    private ChatMenuHelper menuHelper;
    private AutoRefreshListView messageList;
    private ToolSendHelper toolSendHelper;
    private IMTO imTarget;
    public ChatMessageAdapter chatAdapter;
    private int lastMsgId;
    public final List<MsgHistory> messageHistory = new LinkedList<>();
    private final Set<Integer> loadedIds = new HashSet<>();
    private final Set<String> loadedKeys = new HashSet<>();
    private boolean skipSaveUserInfo = false;
    private int loadCount = 0;
    private Observer<Object> navigatorConchFloatEnterObserver;
    private Observer<Object> chatInviteFollowRedPacketObserver;

    /**
     * The room helper is created on first use and reused for later entries.
     */
    private void enterRoom(int type, String roomId, int source) {
        if (roomEnterHelper == null) {
            roomEnterHelper = new RoomEnterHelper(mActivity);
        }
        RoomEnterRequest request = new RoomEnterRequest(roomEnterHelper);
        request.setRoomId(roomId);
        request.setType(type);
        request.setSource(source);
        roomEnterHelper.enter(roomId, request, null);
    }

    /**
     * Only types 120 and 80 open anything; any other value does nothing. The input panel is hidden
     * first so it is not left open under the dialog or popup.
     */
    private void showPanel(int type) {
        if (type == 120) {
            InputPanelHelper helper = inputPanelHelper;
            if (helper != null) {
                helper.hidePanel();
            }
            if (chatDialogHelper == null) {
                (chatDialogHelper = new ChatDialogHelper(getChildFragmentManager())).setListener(this);
            }
            chatDialogHelper.show(loverUserInfo);
        } else if (type == 80) {
            InputPanelHelper helper = inputPanelHelper;
            if (helper != null) {
                helper.hidePanel();
            }
            if (chatPopupHelper == null) {
                (chatPopupHelper = new ChatPopupHelper(getChildFragmentManager())).setListener(this);
            }
            chatPopupHelper.show(loverUserInfo);
        }
    }

    /**
     * An empty history leaves lastMsgId at its previous value instead of resetting it.
     */
    private void updateLastMsgId() {
        List<MsgHistory> history = messageHistory;
        if (history != null && !history.isEmpty()) {
            lastMsgId = history.get(history.size() - 1).getId();
        }
    }

    private void onHelloOptionThirdClick(View view) {
        if (!ClickUtil.isValidClick(view)) {
            return;
        }
        presenter.sayHello(2);
    }

    // 发送暂存的待发消息，发送后清空
    private void sendPendingMessage() {
        String content = PendingMessageStore.get(friendUid);
        // A stored empty string means nothing is pending.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ImSender.send(imSender, content, new ImSendCallback(), imTarget);
        // The entry is cleared as soon as the send is issued, without waiting for the callback, so
        // a failed send is not retried from here.
        PendingMessageStore.put(friendUid, "");
    }

    private void removeGuideMask() {
        View view = guideMask;
        // The field is nulled even when the mask was never attached, so repeated calls are
        // harmless.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) guideMask.getParent()).removeView(guideMask);
        }
        guideMask = null;
    }

    private void checkExchangeAnimation() {
        // The flag is keyed by both the current user and the friend, and reset after playing, so
        // the exchange animation plays once per time it is set.
        if (SpUtil.getBoolean("answerExchangeAni" + UserSessionHelper.getUserId() + friendUid, false)) {
            if (pagAnimHelper == null) {
                pagAnimHelper = new PagAnimHelper(contentLayout);
            }
            pagAnimHelper.play("pag/exchange_answer_same.pag");
            SpUtil.putBoolean("answerExchangeAni" + UserSessionHelper.getUserId() + friendUid, false);
        } else {
            showNextAnimation();
        }
    }

    private void setInputText(String text) {
        chatInputHelper.setText(text);
    }

    private void hideMoreMenu() {
        View view = menuHelper.findItemView("more");
        // A menu without a "more" item is left unchanged.
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    private void sendExchangeMessage(String first, String second) {
        ImSendCallback callback = new ImSendCallback();
        // The exchange record is saved only after the IM send succeeds, using the formatted texts.
        callback.setResultCallback(new ImResultCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                super.onSuccess(message);
                String firstText = TextFormatUtil.format(first);
                String secondText = TextFormatUtil.format(second);
                ExchangeRecordHelper.INSTANCE.save(ChatFragment.this.friendUid, firstText, secondText, 0);
            }
        });
        ImSender.sendExchange(imSender, first, second, callback, imTarget);
    }

    private void onHistoryLoaded(List<MsgHistory> list) {
        // The list is filtered, marked and checked before the notice lookup and merge, so those
        // steps see the processed entries.
        filterMessages(list);
        markMessages(list);
        checkMessages(list);
        MsgHistory notice = presenter.findNoticeMessage(list);
        if (notice != null) {
            messageNoticeHelper.show(notice);
        }
        presenter.mergeHistory(loadedIds, loadedKeys, messageHistory, 0, list);
        // This runs after the merge so lastMsgId is the id of the last merged message.
        updateLastMsgId();
        List<MsgHistory> history = messageHistory;
        if (history != null && !history.isEmpty()) {
            int count = 0;
            for (MsgHistory item : messageHistory) {
                if (item.getIsOut() == MsgDirection.isReceive.RECEIVE && item.getCpValue() == 1) {
                    count++;
                }
            }
            // If any received message has cpValue 1, initiative is set to -1, unless fromType is
            // 4. The change is persisted only when skipSaveUserInfo is false.
            if (count > 0) {
                WELoversUserInfo info = loverUserInfo;
                if (info != null && info.getFromType() != 4) {
                    loverUserInfo.setInitiative(-1);
                    if (!skipSaveUserInfo) {
                        UserSessionHelper.saveLoverInfo(loverUserInfo);
                    }
                }
            }
        }
        if (messageHistory.size() >= 0) {
            presenter.markAllRead();
            presenter.loadHistory(friendUid, 20);
        }
        notifyDataChanged();
        // Scrolls to the newest message after the adapter has been refreshed.
        messageList.setSelection(chatAdapter.getCount());
        chatAdapter.setFragment(this);
        chatAdapter.setOnCallClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 已在与对方的连麦中时直接打开通话界面
                if (InteractiveMicManager.getInstance().isActive()
                        && InteractiveMicManager.getInstance().isConnected()
                        && InteractiveMicManager.getInstance().isTarget(ChatFragment.this.friendUid)) {
                    VoiceIMService service = (VoiceIMService) ServiceManager.getService(VoiceIMService.class);
                    // If the voice service is unavailable, this falls through to starting a new
                    // call.
                    if (service != null) {
                        service.showCallWindow();
                        return;
                    }
                }
                ChatFragment.this.startVoiceCall();
            }
        });
        chatAdapter.setGiftCallback(new GiftMessageHolder.Callback() {
            @Override
            public void onGiftAction(int action, int value) {
                // Action 1 also sends a fixed text reply; updateGift runs for every action.
                if (action == 1) {
                    ImSender.send(ChatFragment.this.imSender, "\u8c22\u8c22\u793c\u7269\u54e6~",
                            new ImSendCallback(), ChatFragment.this.imTarget);
                }
                ChatFragment.this.updateGift(value);
            }

            @Override
            public void fail(int code, String message) {
                // Gift action failures are only surfaced as a toast.
                ToastUtil.show(message);
            }
        });
        chatAdapter.setOnToolClickListener(new StoreToolHolder.OnToolClickListener() {
            @Override
            public void onToolClick(View view, StoreTools tools, int action) {
                // Action 1 previews the tool, and action 2 sends it. Other actions are ignored.
                if (action == 1) {
                    if (ChatFragment.this.toolPreviewHelper == null) {
                        ChatFragment fragment = ChatFragment.this;
                        fragment.toolPreviewHelper = new ToolPreviewHelper((ViewGroup) fragment.getRootView());
                    }
                    ChatFragment.this.toolPreviewHelper.show(tools);
                } else if (action == 2) {
                    // The send helper is built with the user info, target and sender held at first
                    // use, and then reused for later sends.
                    if (ChatFragment.this.toolSendHelper == null) {
                        ChatFragment fragment = ChatFragment.this;
                        fragment.toolSendHelper = new ToolSendHelper(fragment.mActivity, fragment.loverUserInfo,
                                fragment.imTarget, ChatFragment.this.imSender);
                    }
                    ChatFragment.this.toolSendHelper.send(view, tools);
                }
            }
        });
        // 打招呼入口：等级不足且没有聊天记录，且对方不是系统账号时展示
        if (UserLevelUtils.getLevel(loverUserInfo) < 5 && MsgHistoryDao.countMessages(friendUid) <= 0
                && loverUserInfo.getUid() != UserSessionHelper.SYSTEM_UID.intValue()
                && loverUserInfo.getUid() != UserSessionHelper.ASSISTANT_UID.intValue()) {
            // Both exposure events are logged each time the greeting options are shown.
            EventLogger.getInstance().logEvent("emoji_test_btn_exposure");
            EventLogger.getInstance().logEvent("say_hello_btn_show");
            sayHelloLayout.setVisibility(View.VISIBLE);
            ChatFragment fragment = this;
            // Each greeting option routes to its own handler. The third option calls sayHello(2).
            helloOptionFirst.setOnClickListener(view -> fragment.onHelloOptionFirstClick(view));
            helloOptionSecond.setOnClickListener(view -> fragment.onHelloOptionSecondClick(view));
            helloOptionThird.setOnClickListener(view -> fragment.onHelloOptionThirdClick(view));
            helloOptionFourth.setOnClickListener(view -> fragment.onHelloOptionFourthClick(view));
        }
        // 校验本地最后一条消息与 IM 会话中的最后一条是否一致
        String lastContent = ImMessageUtil.getLastMessage(UserSessionHelper.getCurrentUid(), friendUid);
        // A mismatch is only logged locally and to SLS. The displayed history is not changed.
        if (!TextUtils.isEmpty(lastContent)) {
            MsgHistory last = presenter.findLastMessage(list);
            if (last != null && !TextUtils.equals(lastContent, last.getContent())) {
                String text = "last message match failed\uff1a" + lastContent + "," + last.getContent();
                LogUtil.e("db", text);
                SlsLogger.getInstance().log("db", text);
            }
        }
        // Runs last so any animation plays over the already populated list.
        checkExchangeAnimation();
    }

    private static void dismissDialog(WeAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
