package me.gardavo.venus.module.chat.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.chat.contract.ChatContract;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import cynoZa.LocalCacheKeys;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.model.chat.event.OpenGiftPanelEvent;
import me.gardavo.venus.base.model.lover.HeartContractStateInfo;
import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean;
import me.gardavo.venus.base.model.user.UserSpaceInviteUserBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.CryptoUtil;
import me.venus.base.util.LoverCache;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.view.CheckBottomDialog;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.InviteUserSpaceDialog;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.adapter.ChatMessageAdapter;
import me.venus.module.chat.helper.CallHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.lover.helper.LoverTracker;
import state.MsgState;
import track.ChatMenuClickEvent;

/**
 * Chat screen with one friend. It owns the shown message list, the input menu and the call helper,
 * and forwards actions to the presenter.
 */
public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.View {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ChatActionHelper chatInputHelper2;
    private ImSendRequest.SendState sendState;
    /**
     * 对方uid
     */
    public String friendUid;
    private CheckBottomDialog checkBottomDialog;
    public WELoversUserInfo loverUserInfo;
    private ChatContract.Presenter presenter;
    /**
     * 对方nickname
     */
    public String friendNickname;
    DynamicImageView backgroundImage;
    private String friendAvatar;
    private List<ChatMenuModel> menuModels2;
    View avatarView;
    public ChatMessageAdapter chatAdapter;
    CallHelper callHelper;
    public final List<MsgHistory> messageHistory = new LinkedList<>();
    private final LoverCache loverCache = LoverCache.getInstance();
    boolean initialized = false;
    private Observer<Object> eventObserver;
    View.OnClickListener lockedClickListener;
    private Runnable refreshTask;
    private final Handler handler;

    private void stopHelper() {
        // When changeQuickRedirect supports this call, the redirect handles it and the body is
        // skipped. The same guard opens every method here, each with its own id.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84671, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copied to a local so the null check and release act on the same instance.
        CallHelper helper = this.callHelper;
        if (helper != null) {
            helper.release();
        }
    }

    private void onObserverChanged(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 84785, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only String payloads are event keys; every other type is ignored.
        if (o instanceof String) {
            handleEventKey((String) o);
        }
    }

    private void sendInviteRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.presenter.sendInvite(this, this.friendUid, this.friendNickname, this.friendAvatar);
    }

    private void buildChatMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84577, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each call replaces the list and gives every entry a fresh view id.
        menuModels2 = new ArrayList<>();
        ChatMenuModel callMicModel = new ChatMenuModel("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84939, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The panel is hidden even when a busy send then refuses the action. The image,
                // truth, gift and poke handlers follow the same order.
                ChatFragment.this.chatInputHelper2.hidePanel();
                if (ChatFragment.this.sendState != null && ChatFragment.this.sendState.isBusy()) {
                    return;
                }
                ChatFragment.this.startMicCall();
            }
        }, new int[]{R.drawable.ic_chat_menu_call, R.drawable.ic_chat_menu_call_selected, R.drawable.ic_chat_menu_call}, BaseActivity.generateViewId());
        ChatMenuModel imageModel = new ChatMenuModel("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84865, new Class[]{View.class}, Void.TYPE).isSupported) {
                    ChatFragment.this.chatInputHelper2.hidePanel();
                    if (ChatFragment.this.sendState != null && ChatFragment.this.sendState.isBusy()) {
                        return;
                    }
                    // Album selection is capped at 9 images.
                    ChatFragment.this.chatInputHelper2.maxSelectCount = 9;
                    ChatFragment.this.chatInputHelper2.openAlbum();
                    ShushuTracker.track(new ChatMenuClickEvent(ChatFragment.this.friendUid, "1"));
                }
            }
        }, new int[]{R.drawable.ic_chat_menu_image, R.drawable.ic_chat_menu_image_selected, R.drawable.ic_chat_menu_image}, BaseActivity.generateViewId());
        ChatMenuModel roomGameModel = new ChatMenuModel("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84866, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.showRoomGamePanel();
            }
        }, new int[]{R.drawable.ic_chat_menu_game, R.drawable.ic_chat_menu_game_selected, R.drawable.ic_chat_menu_game}, BaseActivity.generateViewId());
        ChatMenuModel moreModel = new ChatMenuModel("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84867, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.showMorePanel();
            }
        }, new int[]{R.drawable.ic_chat_menu_more, R.drawable.ic_chat_menu_more, R.drawable.ic_chat_menu_more}, BaseActivity.generateViewId());
        ChatMenuModel truthModel = new ChatMenuModel("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84868, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.chatInputHelper2.hidePanel();
                if (ChatFragment.this.sendState != null && ChatFragment.this.sendState.isBusy()) {
                    return;
                }
                ChatFragment.this.startTruthGame();
            }
        }, new int[]{R.drawable.ic_chat_menu_truth, R.drawable.ic_chat_menu_truth_selected, R.drawable.ic_chat_menu_truth}, BaseActivity.generateViewId());
        ChatMenuModel giftModel = new ChatMenuModel("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Only gift rejects clicks that ClickUtil does not count as valid, and it does so
                // before hiding the panel.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84869, new Class[]{View.class}, Void.TYPE).isSupported || !DensityUtil.isValidClick(view)) {
                    return;
                }
                ChatFragment.this.chatInputHelper2.hidePanel();
                if (ChatFragment.this.sendState != null && ChatFragment.this.sendState.isBusy()) {
                    return;
                }
                ChatFragment.this.openGiftPanel(new OpenGiftPanelEvent());
            }
        }, new int[]{R.drawable.ic_chat_menu_gift, R.drawable.ic_chat_menu_gift_selected, R.drawable.ic_chat_menu_gift}, BaseActivity.generateViewId());
        ChatMenuModel pokingModel = new ChatMenuModel("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84870, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Poke checks its switch before hiding the panel, so a disabled poke shows the
                // toast and leaves the panel open.
                if (!UserSessionHelper.isPokeEnabled()) {
                    AppCommonUtils.showToast(ChatFragment.this.getString(R.string.chat_poke_disabled_tip));
                    return;
                }
                ChatFragment.this.chatInputHelper2.hidePanel();
                if (ChatFragment.this.sendState != null && ChatFragment.this.sendState.isBusy()) {
                    return;
                }
                ChatContract.Presenter chatPresenter = ChatFragment.this.presenter;
                ChatFragment fragment = ChatFragment.this;
                chatPresenter.sendPoke(fragment, fragment.friendUid);
            }
        }, new int[]{R.drawable.ic_chat_menu_poke, R.drawable.ic_chat_menu_poke, R.drawable.ic_chat_menu_poke}, BaseActivity.generateViewId());
        truthModel.tag = "truth1";
        // Each model takes the listener the field holds at build time. Assigning
        // lockedClickListener later does not reach models already built.
        truthModel.setLockedClickListener(lockedClickListener);
        callMicModel.tag = "callMic";
        callMicModel.setLockedClickListener(lockedClickListener);
        imageModel.tag = "image";
        imageModel.setLockedClickListener(lockedClickListener);
        giftModel.tag = "gift";
        giftModel.setLockedClickListener(lockedClickListener);
        roomGameModel.tag = "roomGame";
        roomGameModel.setLockedClickListener(lockedClickListener);
        moreModel.tag = "more";
        moreModel.setLockedClickListener(lockedClickListener);
        pokingModel.tag = "poking";
        pokingModel.setLockedClickListener(lockedClickListener);
        this.menuModels2.add(callMicModel);
        this.menuModels2.add(imageModel);
        // Menu order is call, image, then poke and room game only in exclusive space, then more,
        // truth only when its switch is above 0, and gift last. With both options on there are 7
        // entries; with both off there are 5.
        if (isExclusiveSpace()) {
            this.menuModels2.add(pokingModel);
            this.menuModels2.add(roomGameModel);
        } else {
            this.menuModels2.add(roomGameModel);
        }
        this.menuModels2.add(moreModel);
        if (ConfigTable.config.getTruthAnswerSwitch() > 0) {
            this.menuModels2.add(truthModel);
        }
        this.menuModels2.add(giftModel);
    }

    private void clearLoverMicTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        handler.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84938, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Checked 500 ms later, with friendUid read at that moment. Overwriting with "--"
                // makes later checks fail for every friend, because uids here must parse as
                // integers (see showInviteDialog).
                if (TextUtils.equals(SpUtil.getString(LocalCacheKeys.deviceScopedKey("loverMicTipInMsgList"), ""), ChatFragment.this.friendUid)) {
                    WeApplicationContext.getInstance().tipStore.put(WELoversUserInfo.createMapKey(ChatFragment.this.friendUid), "");
                    SpUtil.putString(LocalCacheKeys.deviceScopedKey("loverMicTipInMsgList"), "--");
                }
            }
        }, 500L);
    }

    private void playBounceAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84653, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The four keyframes sit at fractions 0, 1/3, 2/3 and 1. The repeated 1.3 holds the peak
        // scale through the middle third before the bounce back to 1.0.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.avatarView, "scaleX", 1.0f, 1.3f, 1.3f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.avatarView, "scaleY", 1.0f, 1.3f, 1.3f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration and interpolator apply to both child animators, so X and Y stay in
        // step.
        animatorSet.setDuration(1000L).setInterpolator(new BounceInterpolator());
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.start();
    }

    private void checkRebackReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84673, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag is keyed per friend and is only read here. Without it set, a report goes out
        // whenever either side has reback 1.
        if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("chatRebackReport" + getFriendUid()), false)) {
            return;
        }
        if (UserSessionHelper.currentUser.reback != 1) {
            WELoversUserInfo loverInfo = this.loverUserInfo;
            if (loverInfo == null || loverInfo.reback != 1) {
                return;
            }
        }
        this.presenter.reportReback();
    }

    private void onHeartContractClick(HeartContractStateInfo info, View view) {
        if (PatchProxy.proxy(new Object[]{info, view}, this, changeQuickRedirect, false, 84760, new Class[]{HeartContractStateInfo.class, View.class}, Void.TYPE).isSupported || !DensityUtil.isValidClick(view)) {
            return;
        }
        WELoversUserInfo loverInfo = this.loverUserInfo;
        // Without lover info both values are 0, so the intimacy gate passes. The toast shows how
        // many more are needed: requiring 100 with 60 shows 40.
        int intimacy = loverInfo != null ? loverInfo.getIntimacy() : 0;
        WELoversUserInfo loverInfo2 = this.loverUserInfo;
        int requiredIntimacy = loverInfo2 != null ? loverInfo2.canMarryIntimacy : 0;
        if (intimacy < requiredIntimacy) {
            AppCommonUtils.showToast("\u518d\u804a" + (requiredIntimacy - intimacy)
                    + "\u53e5\uff0c\u5373\u53ef\u89e3\u9501\u300a\u5fc3\u52a8\u7f14\u7ea6\u300b");
            return;
        }
        // A null info after the gate passes returns with no feedback.
        if (info == null) {
            return;
        }
        // A null Integer counts as 0. The dialog opens when a notice can be triggered, or when
        // married state and stage are both 0. Otherwise only the entry is tracked and the panel
        // hidden.
        if ((info.getCanTriggerNotice() != null && info.getCanTriggerNotice().intValue() > 0)
                || ((info.getMarriedState() == null || info.getMarriedState().intValue() == 0)
                && (info.getMarriedStage() == null || info.getMarriedStage().intValue() == 0))) {
            showHeartContractDialog();
        } else {
            LoverTracker.INSTANCE.trackEntry(loverCache.getRelation(this.friendUid), "\u300a+\u300b\u53f7-\u5fc3\u52a8\u7f14\u7ea6\u5165\u53e3");
            this.chatInputHelper2.hidePanel();
        }
    }

    /**
     * Mode 0 updates every earlier message that has not failed; mode 1 updates only the matching message.
     */
    private void updateMsgState(MsgHistory msgHistory, int i, String str) {
        if (PatchProxy.proxy(new Object[]{msgHistory, new Integer(i), str}, this, changeQuickRedirect, false, 84658, new Class[]{MsgHistory.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        List<MsgHistory> list = this.messageHistory;
        if (list == null || this.chatAdapter == null || list.isEmpty() || msgHistory == null) {
            return;
        }
        int state = msgHistory.getState();
        String msgId = msgHistory.getMsgId();
        long timestamp = msgHistory.getTimestamp();
        int id = msgHistory.getId();
        for (int size = this.messageHistory.size() - 1; size >= 0; size--) {
            MsgHistory msgHistory2 = this.messageHistory.get(size);
            if (msgHistory2.getId() == id) {
                msgHistory2.setMsgId(msgId);
            }
            // Mode 0 does not stop early: every entry stamped at or before the given timestamp
            // takes the new state, and each one changed is refreshed on its own.
            if (i == 0 && msgHistory2.getTimestamp() <= timestamp) {
                if (msgHistory2.getState() != MsgState.fail.value) {
                    msgHistory2.setState(state);
                    refreshItem(size);
                }
            } else if (i == 1 && ((id == msgHistory2.getId() || TextUtils.equals(str, msgHistory2.getMsgId())) && msgHistory2.getState() != MsgState.fail.value)) {
                msgHistory2.setState(state);
                refreshItem(size);
                return;
            }
        }
    }

    private void showInviteDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Needs loverUserInfo to be non-null, and friendUid must parse as an int or parseInt
        // throws. The open state sends a record bean with the invite id; the two other states send
        // a user bean with recover flag 0. In any other state no dialog is shown.
        if (isExclusiveSpaceOpen()) {
            UserSpaceInviteRecordBean bean = new UserSpaceInviteRecordBean();
            bean.setNickname(this.friendNickname);
            bean.setHeadImgUrl(this.friendAvatar);
            bean.setInviteId(this.loverUserInfo.inviteId);
            bean.setUid(Integer.parseInt(this.friendUid));
            bean.setSource("\u79c1\u804a\u9875\u9762");
            bean.setSex(this.loverUserInfo.getSex());
            new InviteUserSpaceDialog(hostActivity, null, bean, null, false).show(hostActivity.getSupportFragmentManager(), "InviteUserSpaceDialog");
        } else if (isExclusiveSpace2() || isExclusiveSpaceLocked()) {
            UserSpaceInviteUserBean bean2 = new UserSpaceInviteUserBean();
            bean2.setUid(Integer.parseInt(this.friendUid));
            bean2.setNickname(this.friendNickname);
            bean2.setHeadImgUrl(this.friendAvatar);
            bean2.setRecoverFlag(0);
            bean2.setSource("\u79c1\u804a\u9875\u9762");
            bean2.setSex(this.loverUserInfo.getSex());
            new InviteUserSpaceDialog(hostActivity, bean2, null, null, false).show(hostActivity.getSupportFragmentManager(), "InviteUserSpaceDialog");
        }
    }

    private void refreshCardMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84681, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Needs loverUserInfo to be non-null. When the card is not to be shown, only the first
        // item of type 77 is removed, and the adapter is refreshed only if one was found.
        if (this.loverUserInfo.isShowCard <= 0) {
            Iterator<MsgHistory> it = this.messageHistory.iterator();
            boolean removed = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().getItemType() == 77) {
                    it.remove();
                    removed = true;
                    break;
                }
            }
            if (removed) {
                refreshAdapter();
                return;
            }
            return;
        }
        // Order matters here. A card saved by an earlier call is written to the database before
        // the stored copy is replaced below, so that copy is never lost unwritten. If the list
        // already holds a card message, nothing is inserted or stored.
        String userInfoCard = ChatStatsStore.getCard(this.friendUid);
        MsgHistory cardMessage = this.presenter.findUserCardMessage(this.friendUid, this.messageHistory);
        if (cardMessage == null && !TextUtils.isEmpty(userInfoCard)) {
            ChatDbManager.getInstance().insertUserCard(this.friendUid, userInfoCard);
            ChatStatsStore.removeCard(this.friendUid);
        }
        if (cardMessage == null) {
            // Stores the current user info, encrypted with the friend uid, so a later call with
            // still no card in the list inserts this copy.
            String encoded = CryptoUtil.encrypt(JSON.toJSONString(this.loverUserInfo), this.friendUid, 0);
            ChatStatsStore.putCard(this.friendUid, encoded);
        }
        ChatStatsStore.flush();
        // Posted on every call where a card is shown, even when nothing was written.
        this.handler.postDelayed(this.refreshTask, 200);
    }
}
