package me.gardavo.venus.module.chat.ui.fragment;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.disposables.Disposable;

import app.chat.contract.ChatContract;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.model.chat.InputViewModel;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.base.model.chat.event.OpenGiftPanelEvent;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.gardavo.venus.base.model.user.NavigatorConchWebInfo;
import me.gardavo.venus.base.model.user.UserPlaymateRoomInfo;
import me.gardavo.venus.base.util.aniegg.AniEggManager;
import me.gardavo.venus.base.util.aniegg.GiftAnimator;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.base.view.CheckBottomDialog;
import me.gardavo.venus.base.view.ChooseSayHelloDialog;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.GuideMaskView;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.base.view.banner.ComplexItemBannerView;
import me.gardavo.venus.db.MsgActionDao;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMMatchRelationPb;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.venus.module.chat.helper.ChatMenuChildHelper;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.venus.module.chat.helper.ChatMoreMenuChildHelper;
import me.venus.module.chat.helper.CpLoveHelper;
import me.venus.module.chat.helper.RoomFlagHolder;
import me.venus.module.chat.helper.CpMenuHelper;
import me.venus.module.chat.helper.AnswerExchangeHelper;
import me.venus.module.chat.helper.IntimacyHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ShareHelper2;
import me.venus.module.chat.helper.BonusHelper;
import me.venus.module.chat.helper.GameHelper;
import me.venus.module.chat.helper.NavigatorConchTimer;
import me.venus.module.chat.helper.ChatGiftSender;
import me.venus.module.chat.helper.WinPopupHelper;
import me.venus.module.chat.helper.JoinerDialogHelper;
import me.venus.module.chat.helper.ChatHistoryHelper;
import me.venus.module.chat.helper.ChatMsgHelper;
import me.venus.module.chat.helper.MenuDialogHelper;
import me.venus.module.chat.helper.FriendCareHelper;
import me.venus.module.chat.helper.CallHelper;
import me.venus.module.chat.helper.ChatActionsHelper;
import me.venus.module.chat.helper.StickerHelper;
import me.venus.module.chat.helper.ChatTipHelper;
import me.venus.module.chat.helper.ChatPanelHelper;
import me.venus.module.chat.helper.ChatStateHelper;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.chat.ui.widget.FireReviveDialog;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.room.RoomHelper2;
import me.gardavo.venus.module.common.helper.GestureTapHelper;
import me.gardavo.venus.module.common.widget.UserRequestBecomeFriendDialog;
import me.gardavo.venus.module.lover.helper.MoreMenuHelper;
import me.gardavo.venus.module.user.helper.award.DynamicPreviewHelper;
import me.gardavo.venus.module.user.helper.InviteDialogHelper;
import org.libpag.PAGView;

/**
 * Chat screen fragment. It is its own ChatContract.Presenter and also listens for chat actions,
 * touches and ChatActionHelper callbacks, so all of those arrive on this one instance.
 */
public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener,
        ChatContract.Presenter {

    /**
     * Scrolls the message list to the bottom. The fragment keeps a single instance in
     * scrollToBottomRunnable, and smooth is read only when run executes, so a value written just
     * before posting replaces any earlier choice that has not run yet.
     */
    public class ScrollToBottomRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        boolean smooth;

        /**
         * Private, so only ChatFragment creates it. As a non-static inner class it keeps the
         * fragment reachable for as long as it stays posted.
         */
        private ScrollToBottomRunnable() {}

        @Override
        public void run() {
            // When a Robust patch is registered for this method, PatchProxy runs the patch and
            // reports isSupported as true, so the original body must not run as well. The same
            // guard opens every run method in this file.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84940, new Class[0], void.class).isSupported) {
                return;
            }
            // A posted task can run before the list exists or after it is released. In that case
            // there is nothing to scroll, so it returns quietly.
            if (ChatFragment.this.messageList == null) {
                return;
            }
            ChatFragment.this.scrollToBottom(smooth);
        }
    }

    /**
     * Opens the gift panel later. event is read when run executes, not when the task is posted, so
     * it must be assigned first. Assigning it again before the task runs replaces the pending
     * event.
     */
    public class OpenGiftPanelRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        OpenGiftPanelEvent event;

        private OpenGiftPanelRunnable() {}

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84943, new Class[0], void.class).isSupported) {
                return;
            }
            ChatFragment.this.openGiftPanel(event);
        }
    }

    /**
     * Shows an incoming friend application as a dialog. request must be set before the task runs,
     * because it is handed to the dialog as it stands at that moment.
     */
    public class FriendApplyRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        IMMatchRelationPb.IMFriendApplyRequest request;
        WeakReference<ChatFragment> fragmentRef;

        public FriendApplyRunnable(ChatFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84944, new Class[0], void.class).isSupported) {
                return;
            }
            // Shows the friend request dialog only while the fragment is still alive
            Reference ref = fragmentRef;
            if (ref != null && ref.get() != null && !fragmentRef.get().httpContextIsFinish()) {
                new UserRequestBecomeFriendDialog(request)
                        .show(ChatFragment.this.getChildFragmentManager(),
                        UserRequestBecomeFriendDialog.class.getSimpleName());
            }
        }
    }
    public static final int GIFT_REQUEST_CODE = 1025;
    /**
     * Asset-relative paths of the four cp_love PAG files. The names must match the bundled assets
     * exactly.
     */
    public static final String CP_LOVE_4_PAG = "pag/cp_love_4.pag";
    public static final String CP_LOVE_3_PAG = "pag/cp_love_3.pag";
    public static final String CP_LOVE_1_PAG = "pag/cp_love_1.pag";
    /**
     * Delay in milliseconds.
     */
    private static final int DEBOUNCE_DELAY_MS = 150;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int MAX_ITEMS = 10;
    private static final int INITIAL_STATE = 1;
    public static final String CP_LOVE_2_PAG = "pag/cp_love_2.pag";
    public static final int FIRST_TAB = 0;
    private static final int DEFAULT_TYPE = 0;
    public static final int SECOND_TAB = 1;
    /**
     * Delay in milliseconds. The L suffix makes it a long, which is what Handler.postDelayed
     * takes.
     */
    public static final long SCROLL_DELAY_MS = 500L;
    public static final int MAX_HISTORY = 1024;
    PAGView cpLovePagView;
    FrameLayout cpLoveLayout;
    View titleBarView;
    JoinerDialogHelper joinerDialogHelper;
    ImageView backgroundImage;
    private TextView titleText;
    private ImSendRequest imSendRequest;
    private ChatActionHelper chatActionHelper;
    View inputLayoutView;
    boolean isFirstResume;
    ChatGiftSender chatGiftSender;
    int chatType;
    FriendCareHelper friendCareHelper;
    AnswerExchangeHelper answerExchangeHelper;
    boolean isFriend;
    View emptyView;
    RoomHelper2 roomHelper;
    TextView statusText;
    FrameLayout bottomLayout;
    private ImSendRequest.SendStateListener sendStateListener;
    private AniEggManager aniEggManager;
    GuideMaskView guideMaskView;
    private ShareHelper2 shareHelper;
    ChatHistoryHelper historyHelper;
    boolean isMutual;
    private ChatMsgHelper chatMsgHelper;
    FriendApplyRunnable friendApplyRunnable;
    public String friendUid;
    View headerView;
    int unreadCount;
    public ViewGroup container;
    RelativeLayout rootLayout;
    GameHelper gameHelper;
    private ChatMenuChildHelper menuChildHelper;
    private InnerReceiver localReceiver;
    View giftEntryView;
    View topTipView;
    ChatActionsHelper actionsHelper;
    LinearLayout tipLayout;
    View moreMenuView;
    private List<ChatMenuModel> menuModels;
    private CheckBottomDialog bottomDialog;
    private WeAlertDialog alertDialog;
    TextView nameText;
    CpLoveHelper cpLoveHelper;
    View dividerView;
    View fireIconView;
    FrameLayout bannerLayout;
    ComplexItemBannerView bannerView;
    private MessageUserInfo chatUserInfo;
    private ViewGroup inputContainer;
    FrameLayout giftPanelLayout;
    ChatTipHelper chatTipHelper;
    View overlayView;
    public WELoversUserInfo loverUserInfo;
    MenuDialogHelper menuDialogHelper;
    ChatPanelHelper panelHelper;
    View bubbleView;
    DynamicImageView avatarImage;
    MoreMenuHelper moreMenuHelper;
    private MediaPlayNewHelper mediaPlayer;
    FrameLayout floatLayout;
    public FrameLayout bottomContainer;
    private GestureTapHelper gestureTapHelper;
    private ChatStateHelper chatStateHelper;
    private ChatContract.Callback contractCallback;
    InviteDialogHelper inviteDialogHelper;
    RoomFlagHolder roomFlagHolder;
    StickerHelper stickerHelper;
    BonusHelper bonusHelper;
    FrameLayout videoLayout;
    private CountDownTimer cooldownTimer;
    public String friendNickname;
    LinearLayout menuLayout;
    private DynamicPreviewHelper previewHelper;
    DynamicImageView friendAvatarImage;
    IntimacyHelper intimacyHelper;
    private String draftText;
    private List<ChatMenuModel> moreMenuModels;
    TextView fireLabel;
    View heartBubbleView;
    private TextView vipHintText;
    private ChatMenuHelper chatMenuHelper;
    private NavigatorConchWebInfo navigatorConchInfo;
    private AutoRefreshListView messageList;
    private NavigatorConchTimer navigatorConchTimer;
    private IMTO imTarget;
    private ChatMoreMenuChildHelper moreMenuChildHelper;
    private SendVgiftsInfo sendVgiftsInfo;
    private GiftAnimator giftAnimator;
    View cpHeartView;
    ViewGroup contentLayout;
    WinPopupHelper winPopupHelper;
    private long lastMessageTime;
    public BlacklistChatAdapter chatAdapter;
    private UserPlaymateRoomInfo playmateRoomInfo;
    FireReviveDialog fireReviveDialog;
    ChooseSayHelloDialog sayHelloDialog;
    CallHelper callHelper;
    private int historySize;
    ImageView cpHeartImage;
    /**
     * Public and final: the reference never changes, and other classes read and change this same
     * list in place. Being a LinkedList, adding or removing at either end is cheap, but get(i)
     * walks the nodes.
     */
    public final List<MsgHistory> messageHistory = new LinkedList<>();
    /**
     * Sets, so recording the same position or message id a second time has no effect.
     */
    private final Set<Integer> shownPositions = new HashSet<>();
    private final Set<String> reportedMsgIds = new HashSet<>();
    /**
     * Starts true, so the list follows new messages until something turns this off.
     */
    private boolean autoScroll = true;
    private boolean innerLoading = false;
    private boolean hasNewMsg = false;
    /**
     * Stays 0 until a message id is stored.
     */
    private int lastMsgId = 0;
    private boolean resumeLoading = false;
    private final NumberFormatUtil numberFormatUtil = NumberFormatUtil.getInstance();
    private boolean isInitialized = false;
    boolean cpVisible = false;
    CpMenuHelper cpMenuHelper = null;
    boolean isTransitioning = false;
    boolean hasMatchedReward = false;
    long lastActiveTime = 0L;
    /**
     * The fragment owns these subscriptions. Each one stays active until it is disposed.
     */
    List<Disposable> disposables = new ArrayList<>();
    boolean chatInputEventFlag = false;
    boolean lastFemaleCameraState = false;
    private Observer<Object> coinObserver;
    private Observer<Object> friendClearMsgObserver;
    private Observer<Object> fireSendMsgCheckObserver;
    private Observer<Object> acqApprenticeObserver;
    private Observer<Object> chatHeartContractOpenObserver;
    private Observer<Object> chatSkipChallengeObserver;
    private Observer<Object> chatTopRequestPlaceOrderObserver;
    private Observer<Object> navigatorTaskCompleteObserver;
    private Observer<Object> chatHeartContractSeeObserver;
    private Observer<Object> chatInputEventObserver;
    private Observer<Object> chatNavigatorScrollObserver;
    private Observer<Object> chatRoomWishesHelpObserver;
    private Observer<Object> balanceObserver;
    private Observer<Object> cardObserver;
    private Observer<Object> chatUserFeelStateObserver;
    private Observer<Object> chatGiftDialogObserver;
    private Observer<Object> chatInviteFollowRedPacketObserver;
    private Observer<Object> rejectMsgObserver;
    private Observer<Object> chatFireResumeObserver;
    private Observer<Object> friendApplyObserver;
    private Observer<Object> chatRoomAddVoiceObserver;
    private Observer<Object> chatStateOnlineObserver;
    private Observer<Object> chatSwitchInputObserver;
    private Observer<Object> chatShowChooseRelationDialogObserver;
    private Observer<Object> chatShowInviteUserSpaceDialogObserver;
    private Observer<Object> redPktPaySuccessObserver;
    private Observer<Object> userSwitchNoticeObserver;
    private Observer<Object> friendApplyFailObserver;
    private Observer<Object> chatClearGiftTipObserver;
    private Observer<Object> cpEnterObserver;
    private Observer<Object> fireSendGiftCheckObserver;
    private Runnable hideTipRunnable;
    private Runnable refreshTask;
    View.OnClickListener clickListener;
    private OpenGiftPanelRunnable openGiftPanelRunnable;
    Runnable hideHeartBubbleTask;
    /**
     * Final, so each is assigned exactly once while the fragment is constructed.
     */
    private final InputViewModel inputViewModel;
    private final InputViewModel itemInputModel;
    private MsgActionDao.LoadCallback<List<MsgHistory>> historyCallback;
    private AbsListView.OnScrollListener scrollListener;
    private MsgActionDao.LoadCallback<List<MsgHistory>> refreshCallback;
    /**
     * Handler.removeCallbacks matches by instance. Keeping these tasks in final fields lets a
     * pending post be cancelled with the same object that was posted.
     */
    private final ScrollToBottomRunnable scrollToBottomRunnable;
    private Runnable pendingTask;
    private final Runnable clearMenuTask;
    private final Handler handler;
    private final Handler delayHandler;
    private Runnable intimacyUpdateTask;
    private ChatMenuChildHelper.LinkOrderListener linkOrderListener;
    private boolean hasMasterRole;
    private Runnable itemVisibleTask;
    View.OnClickListener headCardListener;
}
