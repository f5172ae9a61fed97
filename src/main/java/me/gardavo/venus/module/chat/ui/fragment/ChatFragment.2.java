package me.gardavo.venus.module.chat.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import app.chat.contract.ChatContract;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import ShushuEvent.AnswerExchangeEvent;
import track.CpZoneEvent;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.model.chat.InputViewModel;
import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.base.model.chat.SpaceInviteInfo;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.model.lover.VGift;
import me.gardavo.venus.base.model.user.FriendShipTreeRewardWebInfo;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.db.MsgActionDao;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMGamePb;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.lib.shushu.ShushuUtil;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.adapter.holder.ChatHolder;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatCardHelper;
import me.venus.module.chat.helper.ChatMenuChildHelper;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.ChatMoreMenuChildHelper;
import me.venus.module.chat.helper.ChatPopupHelper;
import me.venus.module.chat.helper.FriendShipRewardHelper;
import me.venus.module.chat.helper.FriendShipTreeHelper;
import me.gardavo.venus.module.chat.presenter.ChatPresenterUtil;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;

/**
 * Chat主界面
 */
public class ChatFragment extends BaseFragment implements ChatActionListener,
        View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.ChatView {
    /**
     * Robust stores a patch redirect in this static field. While it is null, PatchProxy reports
     * every method as unsupported and the method bodies run as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public WELoversUserInfo friendInfo;
    public String friendUid;
    public ViewGroup rootLayout;
    View floatingTipView;
    LinearLayout menuLayout;
    ChatPopupHelper popupHelper;
    ChatCardHelper cardHelper;
    private ChatContract.Presenter presenter;
    private ChatMenuHelper menuHelper;
    private AutoRefreshListView listView;
    boolean pendingOrderGuide = false;
    /*消息菜单*/
    private List<ChatMenuModel> menuList;
    /*礼物*/
    private GiftPanelTask giftPanelTask;
    View inviteView;
    ViewGroup reminderContainer;
    boolean groupViewClicked = false;
    View guideTipView;
    /*私聊， 最底部菜单入口*/
    private final InputViewModel menuInputModel = new InputViewModel(R.drawable.chat_ic_plate_menu,
            new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    // When a registered patch supports this method, the patched code has already
                    // run and this body is skipped. The same guard opens every method below.
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84872, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The menu button's tag must be an Integer. Unboxing a null or non-Integer tag
                    // throws here.
                    int type = (Integer) v.getTag();
                    pushActionStats(type, null);
                }
            });

    /*私聊， 最底部菜单入口*/
    private final InputViewModel heartsInputModel = new InputViewModel(R.drawable.chat_ic_plate_hearts,
            new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84873, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    int type = (Integer) v.getTag();
                    pushActionStats(type, null);
                }
            });
    /*历史消息*/
    private MsgActionDao.Callback<List<MsgHistory>> historyCallback = new MsgActionDao.Callback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void onHistoryLoaded(List<MsgHistory> result) {
            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 84879, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            pusHistoryData(result);
        }

        @Override
        public void onError(Throwable e) {
            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 84880, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            pusHistoryData(null);
        }

        @Override
        public void onSuccess(Object o) {
            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 84881, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            onHistoryLoaded((List) o);
        }
    };

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (PatchProxy.proxy(new Object[]{view, scrollState}, this, changeQuickRedirect, false, 84882, new Class[]{AbsListView.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            // Older history is loaded only once scrolling comes to rest, not on every frame. The
            // gift item view is refreshed on every state change and every scroll step.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                loadLastHistory();
            }

            updateLastGiftItemView();
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (PatchProxy.proxy(new Object[]{view, firstVisibleItem, visibleItemCount, totalItemCount}, this, changeQuickRedirect, false, 84883,
                    new Class[]{AbsListView.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            updateLastGiftItemView();
        }
    };

    /**
     * Refresh variant: both success and error end in refreshHistoryMsgCallback. Errors arrive as
     * an empty list, never null.
     */
    private MsgActionDao.Callback<List<MsgHistory>> historyCallbackRefresh = new MsgActionDao.Callback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public void onHistoryLoaded(List<MsgHistory> result) {
            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 84886, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            refreshHistoryMsgCallback(result);
        }

        @Override
        public void onError(Throwable e) {
            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 84887, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            refreshHistoryMsgCallback(new ArrayList<>());
        }

        @Override
        public void onSuccess(Object o) {
            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 84888, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            onHistoryLoaded((List) o);
        }
    };
    /**
     * A single instance is kept, so it can be removed and reposted. The instant flag is read when
     * the runnable runs, not when it is posted.
     */
    private final DelayedScrollRunnable delayedScrollRunnable = new DelayedScrollRunnable();
    private Runnable stopLoadingRunnable = () -> {
        stopLoading();
    };
    /**
     * 点击输入区域的+按钮，弹出的弹窗
     */
    private ChatMoreMenuChildHelper moreMenuHelper;
    private final Runnable lastGiftMsgRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84903, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The stored message is cleared before it is pushed. If this runnable fires again, it
            // finds nothing and the message is not added twice.
            MsgHistory msg = ChatStatsStore.getLastGiftMsg(friendUid);
            if (msg == null) {
                return;
            }

            ChatStatsStore.clearLastGiftMsg(friendUid);
            push(msg);
        }
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The handler holds the fragment only weakly, so queued messages do not keep a closed fragment
     * alive.
     */
    private final Handler pageHandler = new ChatFragmentHandler(this);
    private Runnable sparkRaisingRunnable = () -> updateSparkRaising();

    public static class ChatFragmentHandler extends Handler {
        WeakReference<ChatFragment> fragmentRef;
        public static ChangeQuickRedirect changeQuickRedirect;
        public ChatFragmentHandler(ChatFragment fragment) {
            super(Looper.getMainLooper());
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 84941, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            // Messages are dropped once the fragment is collected or its activity is gone or
            // finishing.
            if (fragmentRef.get() != null && fragmentRef.get().getActivity() != null
                    && !fragmentRef.get().getActivity().isFinishing()) {
                switch (msg.what) {
                    // For what == 1, obj must be an Integer page index. Negative indexes are
                    // ignored.
                    case 1:
                        int index = (Integer) msg.obj;
                        if (index < 0) {
                            return;
                        }
                        fragmentRef.get().onSelectedPage(index);
                        break;
                }
            }
        }
    }

    public class DelayedScrollRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        boolean instant;

        private DelayedScrollRunnable() {}

        @Override
        public void run() {
            // Skipped when the list view is null, so a scroll posted before the view went away
            // does nothing.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84940, new Class[0], Void.TYPE).isSupported || listView == null) {
                return;
            }

            scrollToEnd(instant);
        }
    }

    /**
     * Each observer is held in a field, so the same instance stays available to be matched when it
     * is removed.
     */
    private Observer<Object> chatDataObserver = data -> onChatDataEvent(data);

    private Observer<Object> booleanResult2Observer = data -> onBooleanResult2(data);

    private Observer<Object> roomResultObserver = data -> handleRoomResult(data);

    private Observer<Object> guideMaskObserver = data -> showGuideMask(data);

    private Observer<Object> aboutMeCardObserver = data -> showAboutMeCard(data);

    private Observer<Object> chatStateObserver = (data) -> handleChatState(data);

    private Observer<Object> openGiftPanelObserver = data -> onOpenGiftPanelEvent(data);

    private Observer<Object> friendIdObserver = data -> onFriendIdEvent(data);

    private Observer<Object> friendApplyObserver = data -> handleFriendApply(data);

    private Observer<Object> giftEffectObserver = data -> onGiftEffectChanged(data);

    private Observer<Object> chatWinCondObserver = data -> checkChatWinCond(data);

    private Observer<Object> chatClearedObserver = data -> onChatCleared(data);

    private Observer<Object> matchStateObserver = data -> updateMatchState(data);

    private Observer<Object> bgUrlObserver = data -> handleBgUrl(data);

    private Observer<Object> roomDataObserver = data -> onRoomDataEvent(data);

    private Observer<Object> userDataObserver = data -> onUserDataEvent(data);

    private Observer<Object> stringResultObserver = data -> onStringResult(data);

    private Observer<Object> stringObjectObserver = data -> handleStringObject(data);

    private Observer<Object> giftDataObserver = data -> onGiftDataEvent(data);

    private Observer<Object> gameDataObserver = data -> onGameDataEvent(data);

    private Observer<Object> booleanEventObserver = data -> handleBooleanEvent(data);

    private Observer<Object> booleanResultObserver = data -> onBooleanResult(data);

    private Observer<Object> fireReviveObserver = data -> showFireRevive(data);

    private Observer<Object> menuDataObserver = data -> onMenuDataEvent(data);

    private Observer<Object> answerExchangeApplyObserver = data -> onAnswerExchangeApply(data);

    private Observer<Object> fingerGuessChooseObserver = data -> onFingerGuessChoose(data);

    private Observer<Object> exchangeAnswersResultObserver = data -> onExchangeAnswersResult(data);

    private Observer<Object> integerUpdateObserver = data -> handleIntegerUpdate(data);

    private Observer<Object> relationDataObserver = data -> onRelationDataEvent(data);

    private Observer<Object> conchEndObserver = data -> onConchEndMessage(data);

    private Observer<Object> conchSucObserver = data -> onConchSucMessage(data);

    private Runnable dismissPopupRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84876, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            if (popupHelper != null) {
                popupHelper.dismiss();
            }
        }
    };

    private Runnable hideFloatingTipRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84895, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            if (floatingTipView != null) {
                floatingTipView.setVisibility(View.GONE);
            }
        }
    };

    View.OnClickListener menuClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84871, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            if (menuHelper == null) {
                return;
            }
            // Concatenation turns a null tag into the string "null" rather than throwing.
            String callStyle = "" + v.getTag();
            int index = menuHelper.indexOfTag(callStyle);
            // -1 means the tag is unknown. The upper bound guards against menuHelper and menuList
            // being out of step.
            if (index == -1 || index >= menuList.size()) {
                return;
            }
            ChatMenuModel menu = menuList.get(index);
            // The menu's cpLimit goes in the position where the input-bar buttons pass their view
            // tag.
            pushActionStats(menu.cpLimit, menu.tag);
        }
    };

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84935, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }

            // Each branch reads tags that the list item set on the clicked view, so tag ids and
            // types must match what the holder stores.
            if (view.getId() == R.id.groupView) {
                groupViewClicked = true;
            } else if (view.getId() == R.id.mTvLuckeyBagText) {
                VGift gift = (VGift) view.getTag(R.id.gift);
                int tabType = (Integer) view.getTag(R.id.gift_send_tab);
                MsgHistory msgHistory = (MsgHistory) view.getTag(R.id.tag_holder);
                if (gift.isLuckBag() || gift.isNewLuckyBagGift()) {
                    LuckBagSendResult luckBagResult = null;
                    // If the message's ext already holds a LuckBagSendResult, the result is shown
                    // locally with code 0 and no request is made. Otherwise the presenter fetches
                    // it.
                    if (msgHistory != null && msgHistory.getExt() != null) {
                        luckBagResult = JSON.parseObject(msgHistory.getExt(), LuckBagSendResult.class);
                    }
                    if (luckBagResult != null) {
                        showLuckBagResult(0, null, luckBagResult, tabType);
                    } else {
                        presenter.requestLuckBagGift(ChatFragment.this, gift.getExtId(), gift.getGiftType(), tabType, msgHistory);
                    }
                } else {
                    // Among non-luck-bag gifts, only type 4 reacts to this click. It follows the
                    // same cached-ext-first path, but requests through requestAlertGift.
                    if (gift.getGiftType() == 4) {
                        LuckBagSendResult luckBagResult = null;
                        if (msgHistory != null && msgHistory.getExt() != null) {
                            luckBagResult = JSON.parseObject(msgHistory.getExt(), LuckBagSendResult.class);
                        }
                        if (luckBagResult != null) {
                            showLuckBagResult(0, null, luckBagResult, tabType);
                        } else {
                            presenter.requestAlertGift(ChatFragment.this, gift.getExtId(), tabType, msgHistory);
                        }
                    }
                }
            } else if (view.getId() == R.id.mExclusiveLayout) {
                if (!isExclusiveSpace()) {
                    info个人空间();
                } else {
                    TheRouter.build("/user/cpZone")
                            .丨i1丨1i("fromUid", AccountUtils.originalId)
                            .lI丨II();
                    ShushuTracker.track(new CpZoneEvent("4"));
                }
            } else if (view.getId() == R.id.mTvExclusiveTitle) {
                boolean showed = (Boolean) view.getTag(R.id.tag_holder);
                toggleExclusiveHint(showed);
            } else if (view.getId() == R.id.nobleRenewalTips) {
                SpaceInviteInfo invite = (SpaceInviteInfo) view.getTag();
                if (invite != null) {
                    // Expiry compares current server time with expireTim. A time exactly equal to
                    // expireTim still counts as not expired.
                    boolean expired = ConfigTable.config.getCurrentServerTimeStamp() > invite.expireTim;
                    onInviteVoiceOut(invite.inviteId, invite.inviteLogId, expired);
                }
            } else if (view.getId() == R.id.moreGift) {
                List birthdayGifts = (List) view.getTag(R.id.gift_send_tab);
                GiftDialogFragment dialogFragment = new GiftDialogFragment();
                Bundle args = new Bundle();
                args.putInt("showIndex", 0);
                args.putInt("INTENT_SENDVGIFT_FROM", 100003);
                args.putSerializable("INTENT_NOBEL_BIRTHDAY_LIST", (Serializable) birthdayGifts);
                dialogFragment.setArguments(args);
                dialogFragment.show(hostActivity.getSupportFragmentManager(),
                        GiftDialogFragment.class.getSimpleName());
            } else if (view.getId() == R.id.used_card_layout) {
                ChatCardHelper helper = cardHelper;
                if (helper != null) {
                    helper.refresh(true);
                }
            } else if (view.getId() == R.id.chat2AnswerChatTabItem) {
                IMGamePb.IMAnswerExchangeSend data = (IMGamePb.IMAnswerExchangeSend) view.getTag(R.id.gift_send_tab);
                if (data == null) {
                    return;
                }
                // Whole seconds between now and the request's create time, with both in
                // milliseconds. Example: 65,500 ms gives 65. A create time 2,300 ms in the future
                // truncates to -2, and abs makes it 2.
                int dt = Math.abs((int) ((ConfigTable.config.getCurrentServerTimeStamp() - data.getCreateTime()) / 1000L));
                AnswerExchangeEvent event = new AnswerExchangeEvent(ShushuUtil.formatUid(friendUid),
                        friendInfo != null ? friendInfo.matchScene : "", data.getQuestion(), "" + data.getRequestId(),
                        ChatPresenterUtil.sourceName(data.getSource()), dt);
                ShushuTracker.track(event);
                TheRouter.build("/chat/exchangeAnswers")
                        .丨i1丨1丨LL("friendUid", friendUid)
                        .lIIiIlL丨("data", data)
                        .lI丨II();
            } else if (view.getId() == R.id.clear_chat_night_entry) {
                presenter.openEntry(3);
            } else if (view.getId() == R.id.mProgress) {
                IMMatchRelationPb.IMFriendShipTreeRewardPushChatMsg pushChatMsg =
                        (IMMatchRelationPb.IMFriendShipTreeRewardPushChatMsg) view.getTag();
                if (pushChatMsg != null && friendInfo != null) {
                    // Type 0 opens the tree, and types 1 and 3 open the reward page. Any other
                    // type, or a missing friendInfo, does nothing.
                    if (pushChatMsg.getType() == 0) {
                        FriendShipTreeHelper.openTree(friendInfo.uid);
                    } else if (pushChatMsg.getType() == 1 || pushChatMsg.getType() == 3) {
                        FriendShipTreeRewardWebInfo info = new FriendShipTreeRewardWebInfo();
                        info.setType(pushChatMsg.getType());
                        info.setImgUrl(pushChatMsg.getImgUrl());
                        info.setExpireTime(pushChatMsg.getExpireTime());
                        info.setDiscount(pushChatMsg.getDiscount());
                        FriendShipRewardHelper.openRewardPage(friendInfo, info);
                    }
                }
            } else if (view.getId() == R.id.chatNotUseDrinkCard) {
                // The drink-card buttons reuse the URL click path, each with a fixed reply text.
                onUrlClick("我拒绝~");
            } else if (view.getId() == R.id.chatUseDrinkCard) {
                onUrlClick("我同意~");
            }
        }
    };

    /**
     * The timer sets this back to false when it stops, so after that it reads false.
     */
    private boolean expireTimerRunning = false;
    Runnable hideInviteRunnable = () -> hideInvite();

    /*每秒刷新可见消息的倒计时，直到没有带过期时间的消息*/
    private Runnable expireTimerRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84934, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Only children currently attached to the list are checked. Messages scrolled out of
            // view do not keep the timer alive.
            boolean hasNonExpired = false;
            for (int i = 0; i < listView.getChildCount(); i++) {
                Object tag = listView.getChildAt(i).getTag(R.id.holder);
                if (tag instanceof ChatHolder) {
                    if (((ChatHolder) tag).hasExpireTime()) {
                        ((ChatHolder) tag).refreshExpireTime();
                        hasNonExpired = true;
                    }
                }
            }

            // 是否继续计时时间
            if (hasNonExpired) {
                // Reposts itself every 1000 ms on the main looper for as long as any visible
                // holder still has an expire time.
                mainHandler.postDelayed(this, 1000L);
            } else {
                expireTimerRunning = false;
            }
        }
    };


    private ChatMenuChildHelper.ChildListener childMenuListener = new ChatMenuChildHelper.ChildListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onMenuShown(RecyclerView recycleView, List<RoomGameCategory> tagMenuList) {
            if (PatchProxy.proxy(new Object[]{recycleView, tagMenuList}, this, changeQuickRedirect, false, 84930, new Class[]{RecyclerView.class, List.class}, Void.TYPE).isSupported) {
                return;
            }
            // The guide shows at most once per pending request. The flag is cleared before
            // posting, so a second menu show does not queue another tip.
            if (!pendingOrderGuide) {
                return;
            }
            pendingOrderGuide = false;

            // The 200 ms delay gives the RecyclerView time to lay out its children before they are
            // looked up.
            mainHandler.postDelayed(() -> showOrderGuide(tagMenuList, recycleView), 200L);
        }

        /*在下单入口上方显示引导提示*/
        private void showOrderGuide(List<RoomGameCategory> tagMenuList, RecyclerView recycleView) {
            if (PatchProxy.proxy(new Object[]{tagMenuList, recycleView}, this, changeQuickRedirect, false, 84931, new Class[]{List.class, RecyclerView.class}, Void.TYPE).isSupported) {
                return;
            }

            int targetIndex = -1;
            for (int i = 0; i < tagMenuList.size(); i++) {
                RoomGameCategory model = tagMenuList.get(i);
                if (model != null) {
                    String route = model.route;
                    // The first category whose route starts with the order link is the target.
                    // Null models and null routes are skipped.
                    if (route != null && route.startsWith("wevenus://lover/linkOrder")) {
                        targetIndex = i;
                        break;
                    }
                }
            }
            LogUtil.d("wx", "第二个引导弹窗targetIndex=" + targetIndex);
            // getChildAt works on attached children, so a target beyond the children laid out so
            // far is skipped.
            if (targetIndex == -1 || targetIndex >= recycleView.getChildCount()) {
                return;
            }

            View targetView = recycleView.getChildAt(targetIndex);
            if (targetView == null) return;

            // Any earlier tip is detached first, so only one tip is ever attached.
            if (guideTipView != null && guideTipView.getParent() != null) {
                ((ViewGroup) guideTipView.getParent()).removeView(guideTipView);
            }
            // Inflating with attachToRoot false takes layout params from containerView, but the
            // view is attached only by the addView call below.
            guideTipView = LayoutInflater.from(getChatContext()).inflate(R.layout.chat_order_guide_tip, (ViewGroup) containerView, false);
            TextView content = (TextView) guideTipView.findViewById(R.id.content);
            content.setText("点击入口可对TA进行单独下单");

            // The target's window position is read now. The tip's own size is only known after
            // layout, so placement waits for the global layout callback.
            int [] location = new int[2];
            targetView.getLocationInWindow(location);
            ((ViewGroup) containerView).addView(guideTipView);
            guideTipView.setOnClickListener(null);
            guideTipView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onGlobalLayout() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84932, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    // The listener removes itself first, so the tip is positioned once, not on
                    // every later layout pass.
                    guideTipView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Centers the tip over the target and places its bottom at the target's top.
                    // Example: a target at x 300 with width 100, a tip 240 wide and 60 high, and a
                    // target top at y 800 give x 230 and y 740.
                    int targetX = location[0] + targetView.getWidth() / 2 - guideTipView.getMeasuredWidth() / 2;
                    int targetY = location[1] - guideTipView.getMeasuredHeight();

                    guideTipView.setX(targetX);
                    guideTipView.setY(targetY);
                }
            });

        }
    };

}
