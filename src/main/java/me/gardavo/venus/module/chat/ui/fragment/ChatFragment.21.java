package me.gardavo.venus.module.chat.ui.fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.therouter.TheRouter;

import app.chat.contract.ChatContract;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import me.gardavo.venus.lib.shushu.ShushuEvent;
import me.gardavo.venus.base.model.app.event.ClickEvent;
import me.gardavo.venus.base.model.chat.LoversTruth;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.event.C2cNeedSendGiftEvent;
import me.gardavo.venus.base.model.chat.event.CPValueUpdateEvent;
import me.gardavo.venus.base.model.chat.event.OpenGiftPanelEvent;
import me.gardavo.venus.base.model.chat.event.RoomEnterEvent;
import me.gardavo.venus.base.model.lover.event.AddLoverEvent;
import me.gardavo.venus.base.model.lover.event.LuckBagExplainEvent;
import me.gardavo.venus.base.model.lover.event.PokingAnimationEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.model.IMGamePb;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.lib.permission.notify.NotifyPermission;
import me.gardavo.venus.lib.shushu.RoomFeatureConstants;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.R;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.IntimacyHelper;
import me.venus.module.chat.helper.SpecialCareMenuHelper;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.common.widget.UserRequestBecomeFriendDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment implements
        ChatActionListener,
        View.OnTouchListener,
        ChatActionHelper.ChatHelperListener,
        ChatContract.Presenter {

    private final Handler handler;

    private ChatActionHelper chatActionHelper;

    public String friendUid;

    public WELoversUserInfo loverUserInfo;

    public FrameLayout chatContainer;

    private ChatMenuHelper chatMenuHelper;

    public String friendNickname;

    private AutoRefreshListView messageList;

    ImageView backgroundImage;

    /**
     * Iterated by the receiver when truth answers arrive. The list is final, so it is filled and
     * cleared in place.
     */
    public final List<MsgHistory> messageHistory = new LinkedList<>();

    private boolean chatInputEnabled = false;

    private int chatMode = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClickEvent event) {
        // Click events are ignored until the root view exists.
        if (event == null || rootView == null) return;
        if (TextUtils.equals("friendCareSpec", event.value)) {
            // The special-care action only applies when the menu helper is a
            // SpecialCareMenuHelper.
            if (chatMenuHelper != null && chatMenuHelper instanceof SpecialCareMenuHelper) {
                ((SpecialCareMenuHelper) chatMenuHelper).onSpecialCareClick();
            }
        } else if (TextUtils.equals("notify", event.value)) {
            NotifyPermission.getInstance().checkAndRequest(mActivity);
        } else if (TextUtils.equals("acceptApprentices", event.value)) {
            acceptApprentice();
        } else if (TextUtils.equals("chatExchangeAnswersPlayAgain", event.value)) {
            // Tracked before navigating. The match scene falls back to an empty string when no
            // lover info is loaded.
            ShushuTracker.track(new ShushuEvent(RoomFeatureConstants.sortedRangeText(friendUid), loverUserInfo != null ? loverUserInfo.matchScene : "", friendUid, "再来一局"));
            TheRouter.build("/chat/exchangeAnswers")
                    .withString("friendUid", friendUid)
                    .withString("scene", loverUserInfo != null ? loverUserInfo.matchScene : "")
                    .withInt("sourceShuShu", 3)
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomEnterEvent event) {
        // Both the room and the share media are required. The share is stored as a local chat
        // message, stamped with server time, before the room is entered.
        if (event.roomInfo == null || event.shareMedia == null) return;
        ChatDbManager.getInstance().insertMessage(
                32,
                friendUid,
                friendNickname,
                "", JSON.toJSONString(event.shareMedia),
                ImManager.getServerTimeMillis(),
                0L, true, true, 1);
        RoomInfo roomInfo = event.roomInfo;
        // Copied onto roomInfo, and the helper configured, before enterRoomByInfo so the entry
        // uses these settings.
        roomInfo.autoMinWhenEnterRoom = event.autoMin;
        RoomIntoHelper roomIntoHelper = new RoomIntoHelper(mActivity, 12);
        roomIntoHelper.setVoiceMatchStopped(true);
        roomIntoHelper.autoJoin = event.autoOpenGame;
        roomIntoHelper.enterRoomByInfo(roomInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CPValueUpdateEvent event) {
        // A uid of 0 is rejected first. Events for any other conversation are ignored.
        if (event.uid == 0 || event.uid != NumberFormatUtil.getInstance().parseInt(friendUid)) return;
        // System and assistant accounts never get intimacy updates.
        if (event.uid == UserSessionHelper.systemUid || event.uid == UserSessionHelper.assistantUid) return;
        if (loverUserInfo == null) return;
        loverUserInfo.setIntimacy(event.intimacy);
        refreshIntimacy(false);

        // Upgrade effects, level check, save, panel and report run only for intimacy the user
        // sent. The upgrade checks run before saveIntimacy stores the new value.
        if (event.isSend) {
            if (IntimacyHelper.shouldShowUpgrade("" + event.uid, event.intimacy)) {
                IntimacyHelper.showUpgradeEffect(chatContainer, String.valueOf(event.uid), true);
            }
            IntimacyHelper.checkIntimacyLevel(event.intimacy, friendUid, this);
            IntimacyHelper.saveIntimacy(event.intimacy, friendUid);
            showPanelForType(event.intimacy);
            reportCpIntimacy(event);
        }
        // Posted for every event that passes the filters above, whether or not it was sent.
        handler.postDelayed(intimacyUpdateTask, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddLoverEvent event) {
        // When this friend is added as a lover, chat input and the menu are disabled.
        if (event == null || event.getUserInfo() == null || event.getUserInfo().getUid() != NumberFormatUtil.getInstance().parseInt(friendUid)) {
            return;
        }
        chatInputEnabled = false;
        if (chatMenuHelper != null) {
            chatMenuHelper.setEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(C2cNeedSendGiftEvent event) {
        // The keyboard is hidden for any matching event. Only codes 120002 and 120003 add a toast.
        if (event == null || event.getUid() != NumberFormatUtil.getInstance().parseInt(friendUid)) return;
        if (chatActionHelper != null) {
            AppCommonUtils.hideKeyboardFromView(chatActionHelper.getInputView());
        }
        boolean isFemaleBiz = event.getCode() == 120002;
        boolean isMaleBiz = event.getCode() == 120003;
        if (isFemaleBiz) {
            AppCommonUtils.showToast(R.string.str_chat_female_gift_target);
        } else if (isMaleBiz) {
            AppCommonUtils.showToast(R.string.str_chat_male_gift_target);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckBagExplainEvent event) {
        // Shown only for non-empty content coming from source 100001.
        if (!TextUtils.isEmpty(event.content) && event.from == 100001) {
            showLuckBagExplain(event.content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PokingAnimationEvent event) {
        if (event == null || event.pokeMsg == null || loverUserInfo == null) {
            return;
        }
        // A poke from the current user shakes with true, one from the lover with false. Pokes from
        // anyone else are ignored.
        if (event.pokeMsg.getUid() == UserSessionHelper.myUid) {
            shakeScreen(true);
        } else if (event.pokeMsg.getUid() == loverUserInfo.getUid()) {
            shakeScreen(false);
        }
    }

    /**
     * Holds the fragment weakly, so queued messages never keep it alive, and drops every message
     * once the fragment is gone or its activity is missing or finishing.
     */
    public static class ChatFragmentHandler extends Handler {

        WeakReference<ChatFragment> fragmentRef;

        public ChatFragmentHandler(ChatFragment fragment) {
            // Bound to the main looper, so onSelectedPage always runs on the UI thread, whichever
            // thread posts the message.
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (fragmentRef.get() == null
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isFinishing()) {
                return;
            }
            if (msg.what == 1) {
                // For what == 1, obj must be a non-null Integer; anything else fails on the cast
                // or unboxing. Negative ids are ignored.
                int id = (Integer) msg.obj;
                if (id < 0) {
                    return;
                }
                fragmentRef.get().onSelectedPage(id);
            }
        }

    }

    public class GiftPanelTask implements Runnable {
        OpenGiftPanelEvent event;

        private GiftPanelTask() {
        }

        @Override
        public void run() {
            onOpenGiftPanel(event);
        }
    }

    public class DelayedScrollRunnable implements Runnable {
        boolean instant;

        private DelayedScrollRunnable() {
        }

        @Override
        public void run() {
            // Scrolling is skipped while the list view does not exist.
            if (messageList == null) {
                return;
            }
            scrollToEnd(instant);
        }
    }

    public class FriendApplyTask implements Runnable {
        IMMatchRelationPb.IMFriendApplyRequest applyRequest;
        WeakReference<ChatFragment> fragmentRef;

        public FriendApplyTask(ChatFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            Reference<ChatFragment> ref = fragmentRef;
            // Skips the dialog once the fragment is collected or its http context has finished.
            if (ref == null ||
                    ref.get() == null || fragmentRef.get().httpContextIsFinish()) {
                return;
            }
            UserRequestBecomeFriendDialog requestBecomeFriendDialog = new UserRequestBecomeFriendDialog(applyRequest);
            requestBecomeFriendDialog.show(getChildFragmentManager(), UserRequestBecomeFriendDialog.class.getSimpleName());
        }
    }

    FrameLayout effectContainer;

    public class InnerReceiver extends BroadcastReceiver {

        private InnerReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // getActivity有可能为null
            if (null == getActivity() || getActivity().isFinishing()) {
                return;
            }
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (action.equals("Message_Action_Receive") || action.equals("Message_Action_Send")) {
                receiveMsg(bundle);
            } else if (action.equals("Message_Action_Msg_Retransmission")) {
                if (bundle == null) {
                    return;
                }
                String uid = bundle.getString("friendUid");
                // Only retransmissions for this conversation reload the messages.
                if (!friendUid.equals(uid)) {
                    return;
                }
                reloadMessages();
            } else if (action.equals("Message_Action_State")) {
                if (bundle == null) {
                    return;
                }
                int type = bundle.getInt("type", 0);
                String msgId = bundle.getString("msgId", "");
                MsgHistory history = (MsgHistory) bundle.getParcelable("serializableMsgHistory");
                // State updates apply only to messages belonging to the friend of this chat.
                if (history == null || !TextUtils.equals(history.getFriendJid(), friendUid)) {
                    return;
                }
                // All six steps receive the same history and type, in this order.
                updateMessageState(history, type, msgId);
                updateSendStatus(history, type);
                updateReadStatus(history, type);
                updateGiftStatus(history, type);
                refreshStateTip(history);
                checkStateUpgrade(history);
            } else if (action.equals("update_headimg_Success")) {
                if (chatMenuHelper == null) {
                    return;
                }
                refreshAdapter();
            } else if (TextUtils.equals(action, "Message_Action_chat_delete")) {
                deleteMessages(bundle, true);
            } else if (TextUtils.equals(action, "Message_Action_Msg_Refresh")) {
                refreshMessage(bundle, true);
            } else if (action.equals("INPUT_STATE")) {
                if (bundle == null) {
                    return;
                }
                int type = bundle.getInt("type", 0);
                int uid = bundle.getInt("data", 0);
                // A missing "data" extra reads as 0, so such broadcasts are dropped.
                if (uid == 0) {
                    return;
                }
                if (NumberFormatUtil.getInstance().parseInt(friendUid) != uid) {
                    return;
                }
                if (chatMenuHelper == null) {
                    return;
                }

                if (UserSessionHelper.isSystemAccount(String.valueOf(uid))
                        || UserSessionHelper.isAssistantAccount(String.valueOf(uid))) {
                    return;
                }

                // The typing indicator is left alone while chatMode is 1. Type 1 shows it, and any
                // other type restores the title.
                if (chatMode != 1) {
                    if (type == 1) {
                        showInputtingTitle();
                    } else {
                        restoreTitle();
                    }
                }
            } else if (action.equals("ACTION_SWEET_LOVERS_CHANGE_HAREM_REMARK")) {
                if (bundle == null) {
                    return;
                }
                String remark = bundle.getString("ext");
                String friendUid = bundle.getString("friendUid");
                WELoversUserInfo loverUserInfo = ChatFragment.this.loverUserInfo;
                if (loverUserInfo == null) {
                    return;
                }
                loverUserInfo.setRemark(remark);
                if (chatMenuHelper != null) {
                    chatMenuHelper.onTagChanged(remark);
                }
            } else if (TextUtils.equals(action, "TRUTH_ANSWER_RESULT")) {
                // Updates only the first item-type 10 message whose meta parses to a LoversTruth
                // with the same seq. Unparseable meta is skipped rather than thrown.
                IMGamePb.IMTruthAnswerResult answerResult = (IMGamePb.IMTruthAnswerResult) bundle.getSerializable("result");
                for (MsgHistory history : messageHistory) {
                    if (history.getItemType() == 10) {
                        String meta = history.getMeta();
                        LoversTruth loversTruth = null;
                        try {
                            loversTruth = JSON.parseObject(meta, LoversTruth.class);
                        } catch (Exception ignored) {
                        }
                        if (loversTruth == null ||
                                loversTruth.seq != answerResult.getSeq()) {
                            continue;
                        }
                        // The result is written from the sender's side, so the answers are swapped
                        // when the current user is not the sender; myAnswer always ends up as the
                        // current user's answer.
                        if (answerResult.getUid() == UserSessionHelper.currentUser.getUid()) {
                            loversTruth.myAnswer = answerResult.getAnswer();
                            loversTruth.otherAnswer = answerResult.getOtherAnswer();
                        } else {
                            loversTruth.myAnswer = answerResult.getOtherAnswer();
                            loversTruth.otherAnswer = answerResult.getAnswer();
                        }
                        loversTruth.defaultValue = answerResult.getDefaultValue();
                        // The edited object is written back into the in-memory history through its
                        // toString before the adapter is refreshed.
                        history.setMeta(loversTruth.toString());
                        refreshAdapter();
                        break;
                    }
                }
            } else if (TextUtils.equals(action, "ACTION_FIRE_UPGRADE")) {
                String firendUid = bundle.getString("friendUid");
                // Only a fire upgrade for this friend reloads the theme.
                if (!TextUtils.equals(firendUid, friendUid)) {
                    return;
                }
                loadTheme();
            }
        }

    }

    private Runnable intimacyUpdateTask;

}
