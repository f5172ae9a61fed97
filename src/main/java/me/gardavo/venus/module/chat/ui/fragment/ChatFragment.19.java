package me.gardavo.venus.module.chat.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.disposables.Disposable;

import app.chat.contract.ChatContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import me.gardavo.venus.base.model.chat.LoversDraw;
import me.gardavo.venus.base.model.chat.LoversPkGame;
import me.gardavo.venus.base.model.chat.event.HideSayHelloEmojiEvent;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.model.user.UserPlaymateRoomInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.util.aniegg.AniEggManager;
import me.gardavo.venus.base.view.CheckBottomDialog;
import me.gardavo.venus.base.view.LuckBagResultDialog;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatPanelView;
import me.venus.module.chat.helper.CpLoveHelper;
import me.venus.module.chat.helper.Lambda;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.chat.ui.widget.FireResumeDialog;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.user.helper.award.DynamicPreviewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天主界面Fragment
 */
public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {
    public String friendUid;
    private ChatPanelView chatMenuHelper;
    public BlacklistChatAdapter chatAdapter;
    public WELoversUserInfo loverUserInfo;
    private UserPlaymateRoomInfo playmateRoomInfo;
    Lambda answerExchangeHelper;
    private DynamicPreviewHelper awardHelper2;
    // Chat页面辅助功能
    CpLoveHelper chatHelper3;
    private CheckBottomDialog bottomDialog;
    private AniEggManager anieggHelper;
    private InnerReceiver localReceiver;
    View bottomView;

    private me.gardavo.venus.module.common.helper.MediaPlayNewHelper mediaPlayer;

    public void clearChatState() {
        AppCommonUtils.hideKeyboardForActivity(this.mActivity);
        keyboard.KeyboardHelper.hideSoftInput(this.mActivity);
    }

    @Override
    public void onPendingTask() {
    }

    private Observer<Object> chatStateOnlineObserver;
    private Observer<Object> chatGiftDialogObserver;
    private Observer<Object> chatInviteFollowRedPacketObserver;
    private Observer<Object> blockObserver;
    private Observer<Object> removeAddFriendFloatViewObserver;
    private Observer<Object>   chatUserFeelStateObserver;
    private Observer<Object> friendClearMsgObserver;
    private Observer<Object> chatFilthyNoticeObserver;
    private Observer<Object> balanceObserver;
    private Observer<Object> chatShowChooseRelationDialogObserver;
    private Observer<Object> chatShowInviteUserSpaceDialogObserver;
    private Observer<Object> acqApprenticeObserver;
    private Observer<Object>cardObserver;
    private Observer<Object>fireSendMsgCheckObserver;
    private Observer<Object>chatInputEventObserver;
    private Observer<Object>chatFireResumeObserver;
    private Observer<Object>chatFireReviveObserver;
    private Observer<Object>answerExchangeLikeObserver;
    private Observer<Object>answerExchangeApplyObserver;
    private Observer<Object>chatFingerGuessChoiceObserver;
    private Observer<Object>answerExchangeHideGuideObserver;
    private Observer<Object>coinObserver;
    private Observer<Object>navigatorConchFloatEnterObserver;
    private Observer<Object>navigatorConchEndObserver;
    private Observer<Object>navigatorTaskCompleteObserver;
    private Observer<Object>chatReBackFireResumeObserver;
    private Observer<Object>aboutMeUserCardObserver;
    private Observer<Object>aboutMeUserCardGuideObserver;
    private Observer<Object> chatTopRequestPlaceOrderObserver;
    private Observer<Object> chatHeartContractSeeObserver;
    private Observer<Object> chatHeartContractOpenObserver;
    private Runnable delayTask;
    private CountDownTimer autoExitTimer;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readIntentExtras();
        readUserExtras();
        me.venus.AnalyticsHelper instance = me.venus.AnalyticsHelper.getInstance();
        instance.recordPageStart(getSourceTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. super.onActivityResult is still called for every
        // result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1024) {
                if (data != null) {
                    sendPkGame((LoversPkGame) data.getExtras().getSerializable("serializableLoversPkGame"));
                }
            } else if (requestCode == 1025) {
                if (data != null) {
                    showLoversDraw(data.getStringExtra("filepath"), (LoversDraw) data.getExtras().getSerializable("draw"));
                }
            } else if (requestCode == 7301 || requestCode == 7302) {
                // Both request codes go to chatActionHelper, which receives data as is, even when
                // it is null.
                chatActionHelper.handleActivityResult(requestCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(mActivity);
        // Unregisters only when a receiver was created.
        if (instance != null && this.localReceiver != null) {
            instance.unregisterReceiver(this.localReceiver);
        }
        // Drops only this friend's entry, keyed by friendUid.
        cynoZa.AppConstants.timestampCache.remove(friendUid);
        if (this.awardHelper2 != null) {
            this.awardHelper2.release();
        }
        if (this.answerExchangeHelper != null) {
            this.answerExchangeHelper.release();
        }
        if (this.chatActionHelper != null) {
            this.chatActionHelper.onDestroy();
        }
        clearPendingCallbacks();

        // Each observer must be removed from the same key it was added under, and keys do not
        // always match field names. For example, blockObserver leaves "userRequestBecomeFriend"
        // and balanceObserver leaves "chatBgSetSuccess". A wrong key leaves the observer attached.
        LiveDataBus.getInstance().with("chatStateOnline").removeObserver(this.chatStateOnlineObserver);
        LiveDataBus.getInstance().with("chatGiftDialog").removeObserver(this.chatGiftDialogObserver);
        LiveDataBus.getInstance().with("chatInviteFollowRedPacket").removeObserver(this.chatInviteFollowRedPacketObserver);
        LiveDataBus.getInstance().with("userRequestBecomeFriend").removeObserver(this.blockObserver);
        LiveDataBus.getInstance().with("removeAddFriendFloatView").removeObserver(this.removeAddFriendFloatViewObserver);
        LiveDataBus.getInstance().with("chatUserFeelState").removeObserver(this.chatUserFeelStateObserver);
        LiveDataBus.getInstance().with("friendClearMsg").removeObserver(this.friendClearMsgObserver);
        LiveDataBus.getInstance().with("chatFilthyNotice").removeObserver(this.chatFilthyNoticeObserver);
        LiveDataBus.getInstance().with("chatBgSetSuccess").removeObserver(this.balanceObserver);
        LiveDataBus.getInstance().with("chatShowChatChooseRelationDialog").removeObserver(this.chatShowChooseRelationDialogObserver);
        LiveDataBus.getInstance().with("chatShowInviteUserSpaceDialog").removeObserver(this.chatShowInviteUserSpaceDialogObserver);
        LiveDataBus.getInstance().with("acqApprenticeOrApprenticeShip").removeObserver(this.acqApprenticeObserver);
        LiveDataBus.getInstance().with("sendChatAiReply").removeObserver(this.cardObserver);
        LiveDataBus.getInstance().with("fireSendMsgCheck").removeObserver(this.fireSendMsgCheckObserver);
        LiveDataBus.getInstance().with("chatInputEvent").removeObserver(this.chatInputEventObserver);
        LiveDataBus.getInstance().with("chatFireResume").removeObserver(this.chatFireResumeObserver);
        LiveDataBus.getInstance().with("chatFireRevive").removeObserver(this.chatFireReviveObserver);
        LiveDataBus.getInstance().with("answerExchangeLike").removeObserver(this.answerExchangeLikeObserver);
        LiveDataBus.getInstance().with("answerExchangeApply").removeObserver(this.answerExchangeApplyObserver);
        LiveDataBus.getInstance().with("refreshChatFingerGuessChoice").removeObserver(this.chatFingerGuessChoiceObserver);
        LiveDataBus.getInstance().with("answerExchangeSendHideGuide").removeObserver(this.answerExchangeHideGuideObserver);
        LiveDataBus.getInstance().with("friendshipTreeChatUse").removeObserver(this.coinObserver);

        LiveDataBus.getInstance().with("navigatorConchChatFloatEnter").removeObserver(navigatorConchFloatEnterObserver);
        LiveDataBus.getInstance().with("navigatorConchEnd").removeObserver(navigatorConchEndObserver);
        LiveDataBus.getInstance().with("navigatorTaskComplete").removeObserver(navigatorTaskCompleteObserver);
        LiveDataBus.getInstance().with("chatReBackFireResume").removeObserver(chatReBackFireResumeObserver);

        LiveDataBus.getInstance().with("chatAboutMeUserCard").removeObserver(aboutMeUserCardObserver);
        LiveDataBus.getInstance().with("chatAboutMeUserCardGuide").removeObserver(aboutMeUserCardGuideObserver);


        LiveDataBus.getInstance().with("chatTopRequestPlaceOrder").removeObserver(this.chatTopRequestPlaceOrderObserver);
        LiveDataBus.getInstance().with("chatHeartContractSee").removeObserver(this.chatHeartContractSeeObserver);
        LiveDataBus.getInstance().with("chatHeartContractOpen").removeObserver(this.chatHeartContractOpenObserver);

        // Each Disposable is disposed if it is still live and then removed through the iterator,
        // so the list is always empty afterwards. Calling list.remove() inside this loop would
        // throw ConcurrentModificationException.
        if (!disposables.isEmpty()) {
            Iterator<Disposable> iterator = disposables.iterator();
            while (iterator.hasNext()) {
                Disposable next = iterator.next();
                if (!next.isDisposed()) {
                    next.dispose();
                }
                iterator.remove();
            }
        }
        AccountUtils.currentUserId = "";
        if (this.chatHelper3 != null) {
            this.chatHelper3.release();
        }
        if (this.mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The adapter is nulled so that refreshChatList() becomes a no-op after destroy.
        if (this.chatAdapter != null) {
            this.chatAdapter.release();
            this.chatAdapter = null;
        }
        if (this.chatMenuHelper != null) {
            this.chatMenuHelper.onHide();
        }
        if (this.chatActionHelper != null) {
            this.chatActionHelper.release();
        }
        // Dismisses only a dialog that is currently shown.
        if (this.bottomDialog != null && this.bottomDialog.isShowing()) {
            this.bottomDialog.dismiss();
        }
        // Required because this class has @Subscribe methods registered on the default EventBus.
        EventBus.getDefault().unregister(this);
        cancelAutoExitTimer();
        super.onDestroy();
        // The presenter is torn down only after super.onDestroy() has run, so that call can still
        // reach it.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        
        if (this.anieggHelper != null) {
            this.anieggHelper.release();
        }
        // Pairs with recordPageStart in onCreate, using the same source tag.
        me.venus.AnalyticsHelper instance3 = me.venus.AnalyticsHelper.getInstance();
        instance3.recordPageEnd(getSourceTag());
        stopHelper();
    }

    @Override
    public void onDestroyView() {
        // Pending callbacks are cleared here as well as in onDestroy, so none run once the view is
        // gone, even if the fragment instance lives on.
        clearPendingCallbacks();
        super.onDestroyView();
    }

    /**
     * 显示福袋结果
     */
    @Override
    public void showLuckBagResult(int requestCode, String msg, LuckBagSendResult result, int pageInt) {
        // A non-zero requestCode is the failure path: msg is shown as a toast and result is never
        // read.
        if (requestCode != 0) {
            AppCommonUtils.showToast(msg);
            return;
        }
        LuckBagResultDialog resultDialog = new LuckBagResultDialog();
        Bundle bundle = new Bundle();
        // The title is "送出" or "收到" followed by the bag name, chosen by whether pageInt equals
        // LuckBagConstants.isOut.YES.
        String title = pageInt == luckbag.LuckBagConstants.isOut.YES ? "送出" : "收到";
        bundle.putString("title", title + result.luckBagName);
        // The cast throws ClassCastException if giftList is not Serializable at runtime.
        bundle.putSerializable("giftList", (Serializable) result.giftList);
        resultDialog.setArguments(bundle);
        resultDialog.show(this.getChildFragmentManager(), LuckBagResultDialog.class.getSimpleName());
    }

    /**
     * 显示画画结果
     */

    public void showLoversDraw(String filePath, LoversDraw loversDraw) {
        // A null draw is ignored. filePath is passed through unchecked.
        if (loversDraw == null) {
            return;
        }
        sendDrawImage(loversDraw, filePath);
    }

    /**
     *  启动30秒倒计时
     */
    public void startAutoExitTimer() {
        // An existing timer is cancelled first, so two timers never run at once and every call
        // restarts the full 30 s.
        cancelAutoExitTimer();
        // 30000 ms total with 1000 ms ticks. onTick does nothing, so the only effect is
        // onAutoExitTimeout() firing 30 s after start unless the timer is cancelled first.
        autoExitTimer = new CountDownTimer(30000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                ChatFragment.this.onAutoExitTimeout();
            }
        }.start();
    }

    public void cancelAutoExitTimer() {
        if (autoExitTimer != null) {
            autoExitTimer.cancel();
            // Nulling the field makes repeated cancels a no-op, including the one in onDestroy
            // when no timer was ever started.
            autoExitTimer = null;
        }
    }

    public void refreshChatList() {
        if (this.chatAdapter != null) {
            this.chatAdapter.refresh();
        }
    }

    public void shakeScreen(final boolean b) {
        if (mActivity != null) {
            ObjectAnimator shakeAnimator;
            final View rootView = mActivity.getWindow().getDecorView();
            if (b) {
                // With b true the window shifts left by 60 px, otherwise right by 60 px. It runs 4
                // passes of 300 ms (1 + 3 repeats), about 1200 ms in all. Because REVERSE runs an
                // even number of passes, it ends back at translationX 0.
                shakeAnimator = ObjectAnimator.ofFloat(rootView, "translationX", new float[]{0.0f, -60.0f});
            } else {
                shakeAnimator = ObjectAnimator.ofFloat(rootView, "translationX", new float[]{0.0f, 60.0f});
            }
            shakeAnimator.setRepeatCount(3);
            shakeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            shakeAnimator.setDuration(300L);
            shakeAnimator.start();
        }
    }

    public void resetLastChatSource() {
        // Clears only when the recorded last chat is this friend. TextUtils.equals also treats two
        // nulls as equal.
        if (TextUtils.equals(friendUid, AccountUtils.lastChatFriendUid)) {
            AccountUtils.lastChatFriendUid = "";
            AccountUtils.lastChatSource = "";
        }
    }

    public ChatActionHelper getChatInputHelper() {
        return chatActionHelper;
    }


    public boolean handleBackKey(int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. The event is left unconsumed unless it is the back key and
        // the panel is expanded.
        if (i != 4 || !chatActionHelper.isPanelExpanded()) {
            return false;
        }
        chatActionHelper.setPanelExpanded(true);
        return true;
    }

    private ChatContract.View2 presenter;
    

    public void setChatPresenter(ChatContract.View2 childPresenter) {
        this.presenter = childPresenter;
    }

    /**
     * 判断宿主是否已销毁
     */
    @Override
    public boolean isHostGone() {
        // The host counts as gone while the activity is null or already finishing.
        return mActivity == null || mActivity.isFinishing();
    }

    List<Disposable> disposables = new ArrayList<>();
    
    @Override
    public void initWhenAttach() {
        // The presenter is created only once. If setChatPresenter ran earlier, neither the
        // presenter nor loadFriendInfo() is created or called here.
        if (this.presenter == null) {
            this.presenter = new me.gardavo.venus.module.chat.presenter.ChatPresenter(this);
            loadFriendInfo();
        }
    }

    @Override
    public void sendFingerGuessInvite() {
        reportAndHideTip("猜拳挑战");
    }

    private me.venus.module.chat.helper.ChatActionHelper chatActionHelper;

    @Override
    public void onFireResumeAction(int fireResumeState, String msg) {
        // Only state 7600 opens the dialog. Every other state is ignored and msg is unused.
        if (fireResumeState == 7600) {
            FireResumeDialog fireResumeDialog = new FireResumeDialog();
            fireResumeDialog.setFriendUid(friendUid);
            fireResumeDialog.show(getChildFragmentManager(), FireResumeDialog.class.getSimpleName());
        }
    }

    public boolean isExclusiveSpaceOpen() {
        // Open only when exclusiveSpaceState is 2. A null loverUserInfo counts as closed.
        if (loverUserInfo != null && loverUserInfo.exclusiveSpaceState == 2) {
            return true;
        }
        return false;
    }

    /**
     * Delivered on the main thread. The body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HideSayHelloEmojiEvent event) {

    }

}
