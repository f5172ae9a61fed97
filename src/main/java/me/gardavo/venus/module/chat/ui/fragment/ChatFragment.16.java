package me.gardavo.venus.module.chat.ui.fragment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.chat.contract.ChatContract;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import lovelevel.LoveLevelConfig;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.event.OpenGiftPanelEvent;
import me.gardavo.venus.base.model.user.UserPlaymateRoomInfo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.ChatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.PrefUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.banner.ComplexItemBannerView;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.emoji.util.EmojiSayHelloHelper;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.lib.log.StatLogger;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.R;
import me.venus.module.chat.helper.RoomFlagHolder;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatEntryHelper;
import me.venus.module.chat.helper.UserLevelUtils;
import me.venus.module.chat.helper.CallHelper;
import me.venus.module.chat.helper.ActionPanelHelper;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.chat.ui.widget.FireReviveDialog;
import me.gardavo.venus.module.chat.ui.widget.UserCardAboutMeDialog;
import me.gardavo.venus.module.common.widget.UserRequestBecomeFriendDialog;
import state.MsgState;

/**
 * 聊天
 * <p>
 *    聊天fragment
 * </p>
 */
public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {
    /**
     * Robust hot-patch hook: every method first asks PatchProxy, and returns at once when a patch
     * has taken over the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ChatContract.View2 presenter;
    FireReviveDialog reviveDialog;
    ChatEntryHelper chatHelper2;
    ActionPanelHelper actionHelper;
    FriendApplyTask friendApplyTask;
    FrameLayout avatarContainer;
    private TextView fireLabel;
    View avatarView;
    DynamicImageView avatarImage2;
    ComplexItemBannerView bannerView;
    public String friendUid;
    public WELoversUserInfo loverUserInfo;
    public final List<MsgHistory> messageHistory = new LinkedList<>();
    private final Handler handler;
    /**
     * Posted with a delay, so run() checks that the fragment still exists and its http context is
     * not finished before showing the dialog.
     */
    public class FriendApplyTask implements Runnable{
        public static ChangeQuickRedirect changeQuickRedirect;
        IMMatchRelationPb.IMFriendApplyRequest applyRequest;
        WeakReference<ChatFragment> fragmentRef;
        public FriendApplyTask(ChatFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84944, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (fragmentRef == null || fragmentRef.get() == null || fragmentRef.get().httpContextIsFinish()) {
                return;
            }
            /**
             * 添加好友
             */
            UserRequestBecomeFriendDialog dialog = new UserRequestBecomeFriendDialog(applyRequest);
            dialog.show(getChildFragmentManager(), UserRequestBecomeFriendDialog.class.getSimpleName());
        }
    }
    /**
     * Does nothing when chatMode is 1.
     */
    private void placeAvatarView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84729, new Class[0], Void.TYPE).isSupported || chatMode == 1) {
            return;
        }
        // A View can have only one parent, and addView throws if it still has one, so both views
        // are detached from wherever they are first.
        if (avatarImage2 != null && avatarImage2.getParent() != null) {
            avatarImage2.setOnTouchListener(null);
            ((ViewGroup) avatarImage2.getParent()).removeView(avatarImage2);
        }
        if (avatarView.getParent() != null) {
            ((ViewGroup) avatarView.getParent()).removeView(avatarView);
        }
        // Fixed 70dp square for the avatar.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dp2px(70.0F), DensityUtil.dp2px(70.0F));

        avatarContainer.addView(this.avatarView, layoutParams);
        fireLabel.setTextSize(12);
        avatarContainer.setTag(R.id.chat_avatar_tag, null);
    }
    private int chatMode = 0;
    private GiftPanelTask giftPanelRunnable;
    public class GiftPanelTask implements Runnable{
        public static ChangeQuickRedirect changeQuickRedirect;
        OpenGiftPanelEvent event;
        private GiftPanelTask() {}
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84943, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            onOpenGiftPanel(event);
        }
    }
    /**
     * One task is reused, and only its event is replaced. If this is called twice before it runs,
     * the task is queued twice and both runs use the latest event.
     */
    private void postGiftPanel(OpenGiftPanelEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84580, new Class[]{OpenGiftPanelEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (giftPanelRunnable == null) {
            giftPanelRunnable = new GiftPanelTask();
        }
        giftPanelRunnable.event = event;
        // Opens the panel 100 ms later rather than right away.
        this.handler.postDelayed(giftPanelRunnable, 100);
    }
    private void showFireRevive(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 84780, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only Boolean true shows the dialog; any other value, including null, is ignored.
        if (result instanceof Boolean && (Boolean) result) {
            // Dismisses a dialog that is still showing so two revive dialogs never stack.
            if (reviveDialog != null && reviveDialog.isShowing()) {
                reviveDialog.dismiss();
            }
            reviveDialog = new FireReviveDialog();
            reviveDialog.setFriendUid(friendUid);
            reviveDialog.show(getChildFragmentManager(), FireReviveDialog.class.getSimpleName());
        }
    }
    private void onHistoryAdded(MsgHistory result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 84649, new Class[]{MsgHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only item type 23 is passed on to gift handling; other types are ignored here.
        if (result.getItemType() == 23) {
            handleGiftMessage(result);
        }
    }
    private void showAboutMeCard(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 84798, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result gives the dialog null content instead of the text "null".
        String str = result == null ? null : result.toString();
        UserCardAboutMeDialog dialog = new UserCardAboutMeDialog();
        dialog.setContent(str);
        dialog.show(getChildFragmentManager(), UserCardAboutMeDialog.class.getSimpleName());
    }
    private void handleIntegerUpdate(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 84775, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The Integer's value is not used; any Integer triggers the heart-contract check.
        if (result instanceof Integer) {
            handleHeartContract(true);
        }
    }
    /**
     * The position argument carries a drawable resource id and is compared with ic_chat_tip_small.
     */
    private void showTipBubble(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 84654, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Created on first use and reused afterwards.
        if (actionHelper == null) {
            actionHelper = new ActionPanelHelper((ViewGroup) rootView.findViewById(R.id.chat_tip_container));
        }
        // Hides a panel already on screen so only one is shown at a time.
        if (actionHelper.isShown()) {
            actionHelper.hide();
        }
        if (R.drawable.ic_chat_tip_small == position) {
            actionHelper.setOffset(DensityUtil.dp2px(45.0F));
        }
        actionHelper.showPanel(20, position);
        actionHelper.refresh();
    }
    private void onActionClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84755, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.openMenu(this, friendUid);
    }
    RoomFlagHolder giftStateHelper;
    private void updateMatchState(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 84790, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result leaves the current flag state untouched.
        if (result != null) {
            // Created and bound only once; later calls only update it.
            if (giftStateHelper == null) {
                giftStateHelper = new RoomFlagHolder(rootView);
                giftStateHelper.bind(this);
            }
            giftStateHelper.update(result, loverUserInfo);
        }
    }
    private void refreshIntimacy(boolean showToast) {
        if (PatchProxy.proxy(new Object[]{showToast ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 84650, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Continues only when isBlockedWord returns true for friendUid.
        if (!AppCommonUtils.isBlockedWord(friendUid)) {
            return;
        }
        WELoversUserInfo info = (WELoversUserInfo)
                WeApplicationContext.getInstance()
                        .loverCache.get(WELoversUserInfo.createMapKey(loverUserInfo.uid + ""));
        if (info == null) {
            return;
        }
        if (loverUserInfo != null) {
            loverUserInfo.setIntimacy(info.getIntimacy());
        }
        int urlInt = UserLevelUtils.computeLevel(info);
        // level shown before this update
        int parseCount = NumberFormatUtil.getInstance().parseCount(fireLabel.getTag() + "");
        fireLabel.setText(AppCommonUtils.formatCountShort(urlInt));
        // Stored as an Integer so the next call can compare the new level with this one.
        fireLabel.setTag(Integer.valueOf(urlInt));
        // Below levels[0] the label bounces on every multiple of 10 from 10 up, so 20 bounces
        // while 0 and 25 do not.
        if (urlInt < LoveLevelConfig.levels[0]) {
            if (urlInt >= 10 && urlInt % 10 == 0) {
                playBounceAnimation();
            }
            playLoveAnimation("pag/cp_love_1.pag");
        } else if (urlInt < LoveLevelConfig.levels[1]) {
            playLoveAnimation("pag/cp_love_2.pag");
            if (urlInt % 10 == 0) {
                playBounceAnimation();
            }
        } else if (urlInt < LoveLevelConfig.levels[2]) {
            playLoveAnimation("pag/cp_love_3.pag");
            if (parseCount < LoveLevelConfig.levels[1]) {
                playBounceAnimation();
            }
        } else {
            playLoveAnimation("pag/cp_love_4.pag");
            if (parseCount < LoveLevelConfig.levels[2]) {
                playBounceAnimation();
            }
        }
        // The large tip bubble appears only when the level lands exactly on a tier threshold, not
        // when it jumps past one.
        if (urlInt == LoveLevelConfig.levels[0] || urlInt == LoveLevelConfig.levels[1] || urlInt == LoveLevelConfig.levels[2]) {
            showTipBubble(R.drawable.ic_chat_tip_large);
        }
        applyCpMenuRules(UserLevelUtils.computeLevel(info));
        if (showToast) {
            showCpUnlockToast(UserLevelUtils.computeLevel(info));
        }
        handleFullIntimacy();
        refreshLoveBar();
        updateMarryEntrance();
        refreshIntimacyViews(true);
    }
    private void reportInitiativeChat(MsgHistory history, int count) {
        if (PatchProxy.proxy(new Object[]{history, count}, this, changeQuickRedirect, false, 84635, new Class[]{MsgHistory.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Counted only for the first message (count 1), once it is sent, and only in chatMode 2.
        if (count == 1 && history.getState() == MsgState.sent.value && chatMode == 2) {
            StatLogger.getInstance().onEvent("initiative_chat");
        }
    }
    private void handleHeartContract(boolean check) {
        if (PatchProxy.proxy(new Object[]{check ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 84677, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Always resets the entry helper; when check is false nothing else happens.
        if (chatHelper2 != null) {
            chatHelper2.reset();
        }
        if (check) {
            if (ChatUtil.isLover(loverUserInfo) && !ChatUtil.hasHeartContract(friendUid) && ChatUtil.canSignHeartContract(friendUid)) {
                showHeartContractEntry();
            } else {
                hideHeartContractEntry();
            }
        }
    }
    private void postFriendApply(IMMatchRelationPb.IMFriendApplyRequest request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 84559, new Class[]{IMMatchRelationPb.IMFriendApplyRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (friendApplyTask == null) {
            friendApplyTask = new FriendApplyTask(this);
        }
        friendApplyTask.applyRequest = request;
        this.handler.postDelayed(friendApplyTask, 100);
    }
    private void onHistoryCleared(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 84791, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignores clears meant for another conversation. A null result throws here.
        if (!TextUtils.equals(friendUid, result.toString())) {
            return;
        }
        messageHistory.clear();
        refreshMessages();
    }
    private void updateSayHelloState(MsgHistory history, int count) {
        if (PatchProxy.proxy(new Object[]{history, count}, this, changeQuickRedirect, false, 84638, new Class[]{MsgHistory.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Writing 3 makes the "< 3" test fail from then on, so this runs at most once per friend.
        // For example, a stored 0 becomes 3 after the first sent message.
        if (count == 1 && history != null && PrefUtil.getInt(EmojiSayHelloHelper.sayHelloKey(friendUid), 0) < 3
                && history.getState() == MsgState.sent.value) {
            PrefUtil.putInt(EmojiSayHelloHelper.sayHelloKey(friendUid), 3);
        }
    }
    private void showCallToast(int cost, String typ) {
        if (PatchProxy.proxy(new Object[]{cost, typ}, this, changeQuickRedirect, false, 84582, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other or null type falls through to the default cost tip.
        if ("callMic".equals(typ)) {
            AppCommonUtils.showToast(getString(R.string.chat_call_mic_cost_tip, cost));
        } else {
            if ("image".equals(typ)) {
                AppCommonUtils.showToast(getString(R.string.chat_image_cost_tip, cost));
            } else {
                AppCommonUtils.showToast(getString(R.string.chat_default_cost_tip, cost));
            }
        }
    }
    private void onConfirmDialog(WeAlertDialog dialog, View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, this, changeQuickRedirect, false, 84758, new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stage is reset before the dialog and panel close.
        presenter.setStage(0);
        dialog.dismiss();
        chatInputHelper2.dismissPanel();
    }
    private void onBooleanResult2(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 84802, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result instanceof Boolean && (Boolean) result) {
            checkHeartContractGuide();
        }
    }
    private ChatActionHelper chatInputHelper2;
    CallHelper callHelper;
    private void showOrderPrices(UserPlaymateRoomInfo roomInfo) {
        if (PatchProxy.proxy(new Object[]{roomInfo}, this, changeQuickRedirect, false, 84670, new Class[]{UserPlaymateRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // No prices, whether from a null room, a null list or an empty list, stops the helper
        // instead of showing an empty banner.
        if (roomInfo == null || roomInfo.getOrderPriceInfos() == null || roomInfo.getOrderPriceInfos().isEmpty()) {
            stopHelper();
            return;
        }
        // Created and bound on first use; later calls only replace the prices.
        if (callHelper == null) {
            callHelper = new CallHelper(bannerView);
            callHelper.bind(this);
        }
        callHelper.setOrderType(1);
        callHelper.setOrderPrices(roomInfo.getOrderPriceInfos());
    }
}
