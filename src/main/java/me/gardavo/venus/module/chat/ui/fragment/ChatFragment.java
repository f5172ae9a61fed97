package me.gardavo.venus.module.chat.ui.fragment;
import android.Manifest;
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
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.therouter.TheRouter;
import java.io.Serializable;
import ShushuEvent.AnswerExchangeEvent;
import track.CpZoneEvent;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomGameCategory;
import me.gardavo.venus.base.model.chat.SpaceInviteInfo;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.model.lover.VGift;
import me.gardavo.venus.base.model.user.FriendShipTreeRewardWebInfo;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.db.ChatStatsStore;
import me.gardavo.venus.lib.im.model.IMGamePb;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.lib.shushu.ShushuUtil;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.adapter.holder.ChatHolder;
import me.venus.module.chat.helper.ChatCardHelper;
import me.venus.module.chat.helper.ChatPopupHelper;
import me.venus.module.chat.helper.FriendShipRewardHelper;
import me.venus.module.chat.helper.FriendShipTreeHelper;
import me.gardavo.venus.module.chat.presenter.ChatPresenterUtil;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import androidx.core.content.ContextCompat;
import com.tencent.imsdk.v2.V2TIMMessage;
import cynoZa.LocalCacheKeys;
import me.gardavo.venus.base.model.user.UserDetailChatPageBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.ChatUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.ChatDbManager;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.callback.MessageCallback;
import me.gardavo.venus.lib.im.common.IMCommonHelper;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.RoomFeatureConstants;
import me.gardavo.venus.module.chat.ChatResources;
import me.venus.module.chat.helper.ChatHeaderHolder;
import me.venus.module.chat.helper.ChatPanelView;
import me.venus.module.chat.helper.ChatWinPopup;
import me.venus.module.chat.helper.DefaultChatPanel;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import message.MsgDirection;
import state.MsgState;
import tracking.ChatWindowEvent;
import com.meituan.robust.PatchProxyResult;
import me.gardavo.venus.base.model.lover.HeartContractStateInfo;
import me.venus.base.util.DateTimeUtil;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.module.BaseActivity;
import me.venus.module.chat.helper.MarryEntranceHelper;
import msgstate.RoomStringIds;
import cynoZa.AppConstants;
import java.util.Collections;
import me.gardavo.venus.base.view.PressSVGAPreview;
import me.gardavo.venus.lib.shushu.ShushuEvent;
import me.venus.WeApplicationContext;
import me.venus.module.chat.helper.ChatInputHelper;
import com.alibaba.fastjson.JSONObject;
import cplove.CpLoveConfig;
import ActivityManager2.ActivityStack;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.FireSparkRaisingInfo;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.db.model.FriendCardInfo;
import me.gardavo.venus.lib.permission.notify.NotifyPermission;
import me.gardavo.venus.module.chat.adapter.holder.ChatMessageHolder;
import me.venus.module.chat.helper.MenuCareHelper;
import me.venus.module.chat.helper.SexRichHelper;
import me.venus.module.chat.helper.SignInPresenter;
import me.venus.module.chat.helper.UserLevelUtils;
import me.venus.module.chat.helper.VoiceServiceCloser;
import android.annotation.SuppressLint;
import callback.ValueCallback;
import java.util.Iterator;
import kotlin.Unit;
import me.gardavo.lib.permission.WePermission;
import me.gardavo.venus.base.model.user.UserSpaceInviteInfoBean;
import me.venus.base.util.AppConfig.ApiEndpoints;
import me.venus.base.util.IntimacyUtil;
import me.venus.base.util.NameFormatUtil;
import me.gardavo.venus.lib.permission.widget.PermissionDenyDialog;
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog;
import me.venus.module.chat.helper.ChatSubHelper;
import me.gardavo.venus.module.chat.ui.widget.ChatChooseWantToBuildRelationDialog;
import msg.MsgConstants;
import android.view.MotionEvent;
import events.ChatReceiveEvent;
import events.SayHelloEvent;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.chat.RoomNamingItemInfo;
import me.venus.base.util.MessageSender;
import me.venus.base.util.RoomMessageBuilder;
import me.venus.base.util.RoomSupportStatus;
import me.gardavo.venus.lib.im.model.IMOtherPb;
import me.venus.module.chat.helper.ChatBottomPanelView;
import org.libpag.PAGFile;
import unread.UnreadRefresher;
import android.content.IntentFilter;
import android.widget.AdapterView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import event.UserLevelEvent;
import me.gardavo.venus.base.model.chat.GroupGift;
import me.gardavo.venus.base.model.user.NavigatorConchTaskInfo;
import me.gardavo.venus.db.model.BaseMessageInfo;
import me.gardavo.venus.lib.im.ImManager;
import me.gardavo.venus.lib.im.common.ChatTextParser;
import me.gardavo.venus.lib.shushu.ShushuReporter;
import me.venus.module.chat.helper.GiftSender;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.gardavo.venus.module.lover.helper.FriendCareStore;
import msgstate.MsgOuts;
import android.graphics.drawable.AnimationDrawable;
import me.gardavo.venus.base.model.chat.CpIntroductionBean;
import me.gardavo.venus.base.util.aniegg.MediaBottomSheet;
import me.venus.module.chat.helper.ActionBarHelper;
import me.gardavo.venus.module.common.helper.KeyboardHelper;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.lib.shushu.EventBus;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import intimacy.IntimacyLevels;
import enums.MessageState;
import trackevent.ChatToolClickEvent;
import trackevent.ChatTopicClickEvent;
import me.gardavo.venus.base.system.LocalBroadcastReceiver;
import me.gardavo.venus.lib.im.model.IMCloudData;
import me.gardavo.venus.lib.im.model.IMUserCloudData;
import me.venus.module.chat.helper.MarryViewHelper;
import me.venus.module.chat.helper.ChatHintHelper;
import me.gardavo.venus.module.chat.view.ChatTopicDialog;
import me.gardavo.venus.module.common.helper.chat.ChatDataCache;
import me.gardavo.venus.base.model.user.StoreTools;
import me.venus.base.util.ClickUtil;
import me.venus.base.util.PendingMessageStore;
import me.venus.base.util.TextFormatUtil;
import me.gardavo.venus.base.util.ToastUtil;
import me.gardavo.venus.db.MsgHistoryDao;
import me.gardavo.venus.lib.im.callback.ImResultCallback;
import me.gardavo.venus.lib.im.common.ImMessageUtil;
import me.gardavo.venus.lib.interactivemic.InteractiveMicManager;
import me.gardavo.venus.lib.log.EventLogger;
import me.gardavo.venus.module.chat.adapter.ChatMessageAdapter;
import me.gardavo.venus.module.chat.adapter.holder.GiftMessageHolder;
import me.gardavo.venus.module.chat.adapter.holder.StoreToolHolder;
import me.venus.module.chat.helper.ChatDialogHelper;
import me.venus.module.chat.helper.ExchangeRecordHelper;
import me.gardavo.venus.module.common.helper.InputPanelHelper;
import me.venus.module.chat.helper.MessageNoticeHelper;
import me.venus.module.chat.helper.PagAnimHelper;
import me.venus.module.chat.helper.ToolSendHelper;
import me.gardavo.venus.module.chat.service.VoiceIMService;
import me.venus.module.chat.helper.RoomEnterHelper;
import me.gardavo.venus.module.common.helper.room.RoomEnterRequest;
import me.gardavo.venus.module.user.helper.award.ToolPreviewHelper;
import me.prilatec.lib.analyze.SlsLogger;
import ActivityManager2.ServiceLocator;
import ShushuEvent.ChatMenuEvent;
import ShushuEvent.CpIntimacyEvent;
import me.gardavo.venus.base.model.app.event.RevocationImageEvent;
import me.gardavo.venus.base.model.chat.LoversPkGame;
import me.gardavo.venus.base.model.chat.event.CPValueUpdateEvent;
import me.venus.base.util.AgeHelper;
import enums.MessageDirection;
import imstate.MessageStatus;
import me.venus.module.chat.helper.HistoryHelper;
import me.venus.module.chat.helper.NavigatorConchHelper;
import me.gardavo.venus.module.chat.ui.Chat;
import me.gardavo.venus.module.chat.view.ChatReceiveInviteRedpacketDialog;
import me.gardavo.venus.module.lover.helper.LoverTracker;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.BounceInterpolator;
import me.gardavo.venus.base.model.user.UserSpaceInviteRecordBean;
import me.gardavo.venus.base.model.user.UserSpaceInviteUserBean;
import me.venus.base.util.CryptoUtil;
import me.venus.base.util.LoverCache;
import me.gardavo.venus.base.view.InviteUserSpaceDialog;
import track.ChatMenuClickEvent;
import lovelevel.LoveLevelConfig;
import me.venus.base.util.PrefUtil;
import me.gardavo.venus.lib.emoji.util.EmojiSayHelloHelper;
import me.gardavo.venus.lib.log.StatLogger;
import me.venus.module.chat.helper.ActionPanelHelper;
import me.gardavo.venus.module.chat.ui.widget.UserCardAboutMeDialog;
import android.content.Context;
import android.os.Vibrator;
import track.ExclusiveSpaceEvent;
import track.ShakeEvent;
import me.gardavo.venus.base.model.chat.LoversDraw;
import me.gardavo.venus.base.view.ChooseExpressionDialog;
import me.gardavo.venus.lib.qiniu.model.QiNiuResponse;
import me.venus.module.chat.helper.ChatHelper;
import android.graphics.Rect;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.model.chat.LoversTruth;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.UserAward;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.chat.adapter.ChatAdapter;
import me.venus.module.chat.helper.ChatHelperManager;
import me.gardavo.venus.module.chat.presenter.ChatPresenter;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import me.gardavo.venus.base.model.chat.event.HideSayHelloEmojiEvent;
import me.gardavo.venus.base.view.LuckBagResultDialog;
import me.gardavo.venus.module.chat.ui.widget.FireResumeDialog;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.util.Log;
import ringtone.MatchRingtoneRes;
import me.gardavo.venus.base.model.chat.QAItem;
import me.gardavo.venus.base.model.lover.event.DownloadDoneEvent;
import me.gardavo.venus.base.model.user.UserEvent;
import me.venus.base.util.ApiConstants;
import me.gardavo.venus.base.view.VoicePlayFloatingView;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import one.assistant.AssistantPage;
import constant.ResourceHolder;
import android.content.BroadcastReceiver;
import me.gardavo.venus.base.model.app.event.ClickEvent;
import me.gardavo.venus.base.model.chat.event.C2cNeedSendGiftEvent;
import me.gardavo.venus.base.model.chat.event.RoomEnterEvent;
import me.gardavo.venus.base.model.lover.event.AddLoverEvent;
import me.gardavo.venus.base.model.lover.event.LuckBagExplainEvent;
import me.gardavo.venus.base.model.lover.event.PokingAnimationEvent;
import me.venus.module.chat.helper.SpecialCareMenuHelper;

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
            ChatFragment.this.scrollToBottom(0, !smooth);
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
            ChatFragment.this.onOpenGiftPanel(event);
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
    /**
     * Robust stores a patch redirect in this static field. While it is null, PatchProxy reports
     * every method as unsupported and the method bodies run as written.
     */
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

    DynamicImageView backgroundImage;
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
    RelativeLayout bottomLayout;
    private ImSendRequest.SendStateListener sendStateListener;
    private AniEggManager aniEggManager;
    GuideMaskView guideMaskView;
    private ShareHelper2 shareHelper;
    ChatHistoryHelper historyHelper;
    boolean isMutual = false;
    private ChatMsgHelper chatMsgHelper;
    FriendApplyRunnable friendApplyRunnable;
    /**
     * 对方uid
     */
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
    /**
     * 私信对象
     */
    public WELoversUserInfo loverUserInfo;
    MenuDialogHelper menuDialogHelper;
    ChatPanelHelper panelHelper;
    View bubbleView;
    ImageView avatarImage;
    /**
     * 点击输入区域的+按钮，弹出的弹窗
     */
    private ChatMoreMenuChildHelper moreMenuHelper;
    /**
     * 多媒体播放器
     */
    private MediaPlayNewHelper mediaPlayer;
    FrameLayout floatLayout;
    ViewGroup bottomContainer;
    private GestureTapHelper gestureTapHelper;
    private ChatStateHelper chatStateHelper;
    private ChatContract.Callback contractCallback;
    InviteDialogHelper inviteDialogHelper;
    RoomFlagHolder roomFlagHolder;
    StickerHelper stickerHelper;
    BonusHelper bonusHelper;
    FrameLayout videoLayout;
    private CountDownTimer cooldownTimer;
    /**
     * 对方nickname
     */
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

    private ChatPanelView chatMenuHelper;
    private NavigatorConchWebInfo navigatorConchInfo;
    /** 消息集合 */
    private AutoRefreshListView messageList;
    private NavigatorConchTimer navigatorConchTimer;
    private IMTO imTarget;
    private ChatMoreMenuChildHelper moreMenuChildHelper;
    private SendVgiftsInfo sendVgiftsInfo;
    private GiftAnimator giftAnimator;
    View cpHeartView;
    ViewGroup contentLayout;
    WinPopupHelper winPopupHelper;
    long lastMessageTime = 0L;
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
    private Observer<Object> coinObserver = data -> {
        if (data instanceof FriendShipTreeRewardWebInfo) {
            showFriendShipTreeReward((FriendShipTreeRewardWebInfo) data);
        }
    };
    private Observer<Object> friendClearMsgObserver = data -> onHistoryCleared(data);
    private Observer<Object> fireSendMsgCheckObserver = data -> onSparkUpdate(data);
    private Observer<Object> acqApprenticeObserver = data -> onStringResult(data);
    private Observer<Object> chatHeartContractOpenObserver = data -> handleIntegerUpdate(data);
    private Observer<Object> chatSkipChallengeObserver;
    private Observer<Object> chatTopRequestPlaceOrderObserver = data -> handleRoomResult(data);
    private Observer<Object> navigatorTaskCompleteObserver = data -> onTaskComplete(data);
    private Observer<Object> chatHeartContractSeeObserver = data -> onBooleanResult2(data);
    private Observer<Object> chatInputEventObserver = data -> handleInputState(data);
    private Observer<Object> chatNavigatorScrollObserver;
    private Observer<Object> chatRoomWishesHelpObserver;
    private Observer<Object> balanceObserver = data -> handleBgUrl(data);
    private Observer<Object> cardObserver = data -> {
        if (data instanceof String) {
            sendTextMessage((String) data);
        }
    };
    private Observer<Object> chatUserFeelStateObserver = data -> updateMatchState(data);
    private Observer<Object> chatGiftDialogObserver = data -> onOpenGiftPanelEvent(data);
    private Observer<Object> chatInviteFollowRedPacketObserver = data -> onFriendIdEvent(data);
    private Observer<Object> rejectMsgObserver;
    private Observer<Object> chatFireResumeObserver = data -> handleBooleanEvent(data);

    private Observer<Object> friendApplyObserver = data -> handleFriendApply(data);
    private Observer<Object> chatRoomAddVoiceObserver;
    private Observer<Object> chatStateOnlineObserver = data -> handleChatState(data);
    private Observer<Object> chatSwitchInputObserver;
    private Observer<Object> chatShowChooseRelationDialogObserver = data -> showBuildRelationDialog();
    private Observer<Object> chatShowInviteUserSpaceDialogObserver = data -> showInviteDialog();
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
    private final InputViewModel inputViewModel = new InputViewModel();
    private final InputViewModel itemInputModel = new InputViewModel();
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
    private MsgActionDao.LoadCallback<List<MsgHistory>> refreshCallback;
    /**
     * Handler.removeCallbacks matches by instance. Keeping these tasks in final fields lets a
     * pending post be cancelled with the same object that was posted.
     */
    private final ScrollToBottomRunnable scrollToBottomRunnable = new ScrollToBottomRunnable();
    private Runnable pendingTask;
    private final Runnable clearMenuTask = () -> {
        if (this.menuHelper != null) {
            hideMoreMenu();
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Handler delayHandler = new Handler(Looper.getMainLooper());
    private Runnable intimacyUpdateTask;
    private ChatMenuChildHelper.LinkOrderListener linkOrderListener;
    private boolean hasMasterRole = false;
    private Runnable itemVisibleTask;
    View.OnClickListener headCardListener;

    public WELoversUserInfo friendInfo;
    View floatingTipView;
    ChatPopupHelper popupHelper;
    ChatCardHelper cardHelper;

    private ChatContract.View2 presenter;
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
        hideLoading();
    };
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
            addHistoryMessage(msg);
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
    private Observer<Object> chatDataObserver = data -> handleInputState(data);

    private Observer<Object> booleanResult2Observer = data -> onBooleanResult2(data);

    private Observer<Object> roomResultObserver = data -> handleRoomResult(data);

    private Observer<Object> guideMaskObserver = data -> showGuideMask(data);

    private Observer<Object> aboutMeCardObserver = data -> showAboutMeCard(data);

    private Observer<Object> chatStateObserver = (data) -> handleChatState(data);

    private Observer<Object> openGiftPanelObserver = data -> onOpenGiftPanelEvent(data);

    private Observer<Object> friendIdObserver = data -> onFriendIdEvent(data);

    private Observer<Object> giftEffectObserver = data -> onGiftEffectChanged(data);

    private Observer<Object> chatWinCondObserver = data -> checkChatWinPopup(data);

    private Observer<Object> chatClearedObserver = data -> onHistoryCleared(data);

    private Observer<Object> matchStateObserver = data -> updateMatchState(data);

    private Observer<Object> bgUrlObserver = data -> handleBgUrl(data);

    private Observer<Object> roomDataObserver = data -> onTaskComplete(data);

    private Observer<Object> userDataObserver = data -> onShushuEvent(data);

    private Observer<Object> stringResultObserver = data -> onStringResult(data);

    private Observer<Object> stringObjectObserver = data -> onStringResult(data);

    private Observer<Object> giftDataObserver = data -> onGiftEffectChanged(data);

    private Observer<Object> gameDataObserver = data -> onExchangeLikeEvent(data);

    private Observer<Object> booleanEventObserver = data -> handleBooleanEvent(data);

    private Observer<Object> booleanResultObserver = data -> onBooleanResult(data);

    private Observer<Object> fireReviveObserver = data -> showFireRevive(data);

    private Observer<Object> menuDataObserver = data -> onShowMoreEvent(data);

    private Observer<Object> answerExchangeApplyObserver = data -> onAnswerExchangeApply(data);

    private Observer<Object> fingerGuessChooseObserver = data -> onFingerGuessChoose(data);

    private Observer<Object> exchangeAnswersResultObserver = data -> onExchangeAnswersResult(data);

    private Observer<Object> integerUpdateObserver = data -> handleIntegerUpdate(data);

    private Observer<Object> relationDataObserver = data -> onSparkUpdate(data);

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
                    showInviteDialog();
                } else {
                    TheRouter.build("/user/cpZone")
                            .withInt("fromUid", AccountUtils.getMyUid())
                            .navigation();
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
                    requestSpaceInvite(invite.inviteId, invite.inviteLogId, expired);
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
                        .withString("friendUid", friendUid)
                        .withObject("data", data)
                        .navigation();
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
            guideTipView = LayoutInflater.from(getChatContext()).inflate(R.layout.chat_order_guide_tip, (ViewGroup) rootView, false);
            TextView content = (TextView) guideTipView.findViewById(R.id.content);
            content.setText("点击入口可对TA进行单独下单");

            // The target's window position is read now. The tip's own size is only known after
            // layout, so placement waits for the global layout callback.
            int [] location = new int[2];
            targetView.getLocationInWindow(location);
            ((ViewGroup) rootView).addView(guideTipView);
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

    FrameLayout contentFrame;

    private ImSendRequest imSender;

    private ChatActionHelper chatInputHelper2;

    FrameLayout giftContainer;

    View footerView;

    View floatingView;

    LinearLayout actionBar;

    InviteDialogHelper awardHelper;

    LinearLayout actionLayout;

    ChatWinPopup chatWinPopup;

    private boolean chatInputEnabled = false;

    // 1: 使用 ChatHeaderHolder 面板; 2: 被动聊天
    private int chatMode = 0;

    private void initChatMenuHelper() {
        boolean isExpanded = AppCommonUtils.shouldExpandPanel(friendUid);
        // Only mode 1 uses ChatHeaderHolder. Mode 0, mode 2 and any other value get
        // DefaultChatPanel.
        if (chatMode == 1) {
            chatMenuHelper = new ChatHeaderHolder(hostActivity,
                    (ViewGroup) rootView.findViewById(ChatResources.ChatIds.chat_panel_container));
        } else {
            chatMenuHelper = new DefaultChatPanel(hostActivity,
                    (ViewGroup) rootView.findViewById(ChatResources.ChatIds.chat_panel_container));
        }

        chatMenuHelper.setExpanded(isExpanded);
        chatMenuHelper.setTag(friendUid);
        chatMenuHelper.setUserInfo(loverUserInfo);
        // The index update is skipped when user info is not loaded yet.
        if (loverUserInfo != null) {
            chatMenuHelper.onIndexChanged(loverUserInfo.exclusiveSpaceState);
        }
        chatMenuHelper.onTagChanged(getDisplayName());
        chatMenuHelper.setEnabled(chatInputEnabled);
        // setup runs last, after expansion, tag, user info, title and enabled state are set.
        chatMenuHelper.setup();
    }

    /**
     * 根据时间戳 批量更新 历史消息的状态
     */
    private void updateHistoryState(long timestamp, int status) {
        if (messageHistory == null || chatAdapter == null || messageHistory.isEmpty()) {
            return;
        }
        // Walks from newest to oldest and updates every entry stamped at or before the given time,
        // so one call can change many rows. Entries already in the fail state keep it, and
        // onSelectedPage runs once for each changed index.
        for (int i = messageHistory.size() - 1; i >= 0; i--) {
            MsgHistory msgHistory = messageHistory.get(i);
            if (msgHistory.getTimestamp() <= timestamp && msgHistory.getState() != MsgState.fail.value) {
                msgHistory.setState(status);
                onSelectedPage(i);
            }
        }
    }

    private void handleMsgBundle(Bundle bundle, boolean isFromMobile) {
        if (bundle == null) {
            return;
        }
        MsgHistory msgHistory = (MsgHistory) bundle.getSerializable("serializableMsgHistory");
        if (msgHistory != null && messageHistory != null && chatAdapter != null) {
            // Bundles for another conversation are dropped here, before the action tag is read, so
            // they never change this list.
            if (!TextUtils.equals(friendUid, msgHistory.getFriendJid())) {
                //判断发送目标是否一致
                return;
            }

            String action = bundle.getString("action_tag");
            if (TextUtils.equals(action, "action_tag_refresh_all")) {
                //更新界面数据
                removeHistory(msgHistory);
            }

            //检测是否消息是由自己发送
            if (msgHistory.getIsOut() == MsgDirection.isOut.value
                    && msgHistory.getItemType() == 0) {
                String anonyTitleText = IMCommonHelper.getPendingVerifyText(WeApplicationContext.getInstance(), friendUid);
                if (anonyTitleText != null && TextUtils.equals(anonyTitleText, msgHistory.getContent())) { //保证一致才移除
                    IMCommonHelper.savePendingVerifyText(WeApplicationContext.getInstance(), friendUid, null);
                }
            }
        }
    }

    /**
     * 打点: 被动聊天
     */
    private void reportPassiveChat(MsgHistory msgHistory) {
        if (chatMode == 2) {
            Analytics.getInstance().track("passive_chat");
        }
    }

    // 退出聊天输入框并重置显示
    private void resetChatInput() {
        if (chatMenuHelper == null || loverUserInfo == null) {
            return;
        }

        // The key starts with friendUid, so each conversation keeps its own input flag.
        String chatIdInputState = friendUid + LocalCacheKeys.deviceScopedKey("chatInputState");
        SpUtil.putBoolean(chatIdInputState, false);
        chatMenuHelper.onShow();
        cancelAutoExitTimer();
    }

    private void reportAndHideTip(String fromWhere) {

        // The event is sent even when loverUserInfo is missing, with an empty match scene. The
        // footer is hidden whether or not tracking runs.
        ShushuTracker.track(new ChatWindowEvent
                (RoomFeatureConstants.sortedRangeText(friendUid),
                        loverUserInfo == null ? "" : loverUserInfo.matchScene,
                        friendUid,
                        fromWhere
                ));
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }

    private void showCpUnlockToast(int count) {
        // Returns when both users have the same sex or there is no user info.
        if (loverUserInfo == null || loverUserInfo.getSex() == UserSessionHelper.currentUser.getSex()) {
            return;
        }
        ConfigTable.Config.CPConfig cpConf = ConfigTable.config.getCp_conf();
        if (cpConf == null) {
            return;
        }
        List<ConfigTable.Config.CPConfig.UnlockingHint> hints = cpConf.getUnlockingHints();
        if (hints == null || hints.isEmpty()) {
            return;
        }
        // 只提示第一条匹配的解锁提示
        for (ConfigTable.Config.CPConfig.UnlockingHint unlockingHint : hints) {
            // A hint fires only when count equals its required value exactly, so a count between
            // two thresholds shows nothing. Only the first match inserts a tip message.
            if (count == unlockingHint.getCpRequiredExactly()) {
                ChatDbManager.getInstance().insertTipMessage(loverUserInfo.getNickname(), friendUid,
                        unlockingHint.getToastText(),
                        System.currentTimeMillis());
                break;
            }
        }
    }

    private void reloadChatPage() {
        loadUserDetail();
    }

    /**
     * 处理好友请求
     */
    private void handleFriendApply(Object object2) {
        // The cast throws ClassCastException if the event object is not an IMFriendApplyRequest.
        IMMatchRelationPb.IMFriendApplyRequest request
                = (IMMatchRelationPb.IMFriendApplyRequest) object2;
        //判断是否在同一个直聊界面
        if (request.getUid() == 0 || request.getUid() != NumberFormatUtil.getInstance().parseUid(friendUid)) {
            return;
        }

        //隐藏输入法键盘
        AppCommonUtils.hideKeyboardFromView(chatInputHelper2.inputView);
        //显示好友请求弹窗
        postFriendApply(request);
    }

    private void handleBooleanEvent(Object object) {
        // Only Boolean.TRUE reloads. Null, false and other types are ignored.
        if (object instanceof Boolean && (Boolean) object) {
            presenter.reload();
        }
    }

    private void showBackgroundImage(String backgroundUrl) {
        // A null or empty URL leaves the current background unchanged.
        if (TextUtils.isEmpty(backgroundUrl)) {
            return;
        }
        backgroundImage.setAlign("fitXY");
        backgroundImage.setAdjustViewBounds(false);
        backgroundImage.show(backgroundUrl);
    }

    private void sendTextMessage(String text) {
        ImSendCallback sendCallback = new ImSendCallback();
        sendCallback.setCallback(new MessageCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                super.onSuccess(message);
                // On success the state is set to 3 before afterTextSent runs. Failures fall
                // through to the default MessageCallback handling.
                ChatFragment.this.updateChatState(3);
                ChatFragment.this.afterTextSent(text);
            }
        });
        ImSender.sendText(imSender, text, sendCallback, imTarget);
    }

    /**
     * 双方消息数都满足条件时显示聊天窗口弹窗
     */
    private void checkChatWinPopup(Object object) {
        if (object == null) {
            return;
        }
        // The popup needs a condition string and at least one loaded message. Same-sex pairs are
        // skipped below.
        if (loverUserInfo == null || TextUtils.isEmpty(loverUserInfo.chatWinCond) || messageHistory.isEmpty()) {
            return;
        }
        if (loverUserInfo.getSex() == UserSessionHelper.getGender()) {
            return;
        }
        int outCount = 0;
        int receiveCount = 0;
        for (int i = 0; i < messageHistory.size(); i++) {
            MsgHistory msgHistory = messageHistory.get(i);
            // Entries with any direction other than isOut or isReceive are left out of both
            // counts.
            if (msgHistory.getIsOut() == MsgDirection.isOut.value) {
                outCount++;
            } else if (msgHistory.getIsOut() == MsgDirection.isReceive.value) {
                receiveCount++;
            }
        }
        if (outCount >= loverUserInfo.getChatWinCondValue(3) && receiveCount >= loverUserInfo.getChatWinCondValue(2)) {
            // The popup is created once and reused. Later calls only refresh its user info and
            // show it again.
            if (chatWinPopup == null) {
                chatWinPopup = new ChatWinPopup(giftContainer);
                chatWinPopup.setListener(this);
            }
            chatWinPopup.setUserInfo(loverUserInfo);
            chatWinPopup.show();
            // Input state is passed after show, so the popup matches whether the input box is open
            // at this moment.
            chatWinPopup.setInputActive(chatInputHelper2 != null && chatInputHelper2.isInputActive());
        }
    }

    /**
     * Overwrites the fields of the existing loverUserInfo in place, so callers must make sure it
     * is not null. Any holder of the same object sees the new values.
     */
    private void applyUserDetail(UserDetailChatPageBean userDetailChatPageBean) {
        loverUserInfo.setNickname(userDetailChatPageBean.nickname);
        loverUserInfo.setHeadimgurl(userDetailChatPageBean.headimgurl);
        loverUserInfo.setHeadImgIconUrl(userDetailChatPageBean.getHeadImgIconUrl());
        loverUserInfo.setActionTime(userDetailChatPageBean.actionTime);
        loverUserInfo.setAwards(userDetailChatPageBean.awards);
        loverUserInfo.setIntimacy(userDetailChatPageBean.intimacy);
        loverUserInfo.setStartTime(userDetailChatPageBean.startTime);
        loverUserInfo.setCity(userDetailChatPageBean.city);
        // version is reset to an empty string and relationBubble to null on every update, not
        // copied from the bean.
        loverUserInfo.version = "";
        loverUserInfo.recentImages = userDetailChatPageBean.recentImages;
        loverUserInfo.isShowCard = userDetailChatPageBean.isShowCard;
        loverUserInfo.distance = userDetailChatPageBean.distance;
        loverUserInfo.relationBubble = null;
        loverUserInfo.tags = userDetailChatPageBean.tags;
        loverUserInfo.tips = userDetailChatPageBean.tips;
        loverUserInfo.hasEnoughCommonTag = userDetailChatPageBean.hasEnoughCommonTag;
        loverUserInfo.exclusiveSpaceState = userDetailChatPageBean.exclusiveSpaceState;
        loverUserInfo.inviteId = userDetailChatPageBean.inviteId;
        loverUserInfo.specialCare = userDetailChatPageBean.specialCare;
        loverUserInfo.friendSpecialCare = userDetailChatPageBean.friendSpecialCare;
        loverUserInfo.sendState = userDetailChatPageBean.sendState;
        loverUserInfo.createSource = userDetailChatPageBean.createSource;
        loverUserInfo.voiceRecordInfo = userDetailChatPageBean.voiceRecordInfo;
        loverUserInfo.stateImgUrl = userDetailChatPageBean.stateImgUrl;
        loverUserInfo.stateName = userDetailChatPageBean.stateName;
        loverUserInfo.cpGameInfo = userDetailChatPageBean.cpGameInfo;
        loverUserInfo.memberInfo = userDetailChatPageBean.memberInfo;
        loverUserInfo.chatWinCond = userDetailChatPageBean.chatWinCond;
        loverUserInfo.isActCp = userDetailChatPageBean.isActCp;
        loverUserInfo.showChatAI = userDetailChatPageBean.showChatAI;
        loverUserInfo.matchScene = userDetailChatPageBean.matchScene;
        loverUserInfo.topMatchScene = userDetailChatPageBean.topMatchScene;
        // This value comes from a helper call on the bean uid, not from a bean field.
        loverUserInfo.isAnonSucFriend = AppCommonUtils.removeAnonHandFriend(userDetailChatPageBean.uid, true);
        loverUserInfo.sparkRaisingInfo = userDetailChatPageBean.sparkRaisingInfo;
        loverUserInfo.chatTickle = userDetailChatPageBean.chatTickle;
        loverUserInfo.dailyChatCnt = userDetailChatPageBean.dailyChatCnt;
        loverUserInfo.waitOpenFriendTree = userDetailChatPageBean.waitOpenFriendTree;
        loverUserInfo.relationInfo = userDetailChatPageBean.relationInfo;
        loverUserInfo.reback = userDetailChatPageBean.reback;
        loverUserInfo.mbti = userDetailChatPageBean.mbti;
        loverUserInfo.friendDisturb = userDetailChatPageBean.disturb;
        loverUserInfo.marryInfo = userDetailChatPageBean.marryInfo;
        loverUserInfo.canMarryIntimacy = userDetailChatPageBean.canMarryIntimacy;
        loverUserInfo.marryEntranceShowIntimacy = userDetailChatPageBean.marryEntranceShowIntimacy;
    }

    private void showAdoptBanner() {
        if (getContext() == null || rootView == null) {
            return;
        }
        // The banner view is built once and kept in actionLayout. Later calls reuse it.
        if (actionLayout == null) {
            actionLayout = new LinearLayout(getContext());
            actionLayout.setOrientation(LinearLayout.HORIZONTAL);

            ImageView imgView = new ImageView(getContext());
            imgView.setImageResource(ChatResources.ChatIconRes.ic_adopt_spark);
            imgView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(32f), DensityUtil.dp2px(38f)));
            actionLayout.addView(imgView);

            TextView tipView = new TextView(getContext());
            tipView.setTextColor(ContextCompat.getColor(getContext(), ChatResources.ChatColors.adopt_spark_text));
            tipView.setTextSize(12f);
            tipView.setText("领养小火苗");
            actionLayout.addView(tipView);

            actionLayout.setGravity(Gravity.CENTER_VERTICAL);
            actionLayout.setPadding(DensityUtil.dp2px(3f), 0, DensityUtil.dp2px(10F), 0);
            actionLayout.setBackgroundResource(ChatResources.ChatIconRes.bg_adopt_spark);
        }

        // The click listener is set again on every call, even when the view already exists.
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInputTopClick(v);
            }
        });

        // The banner is added only when it has no parent, so repeated calls neither add it twice
        // nor report onAdoptBannerShown twice.
        if (actionLayout.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
            lp.topMargin = DensityUtil.dp2px(5f);
            lp.leftMargin = DensityUtil.dp2px(15f);
            lp.bottomMargin = DensityUtil.dp2px(5f);
            contentFrame.addView(actionLayout, lp);
            ChatUtil.onAdoptBannerShown(friendUid);
        }
    }

    private static void emptyHook() {
    }

    private void removeFloatingView(View view) {
        // Only the stored floatingView is detached, and only if it is attached.
        if (this.floatingView != null && this.floatingView.getParent() != null) {
            ((ViewGroup) this.floatingView.getParent()).removeView(this.floatingView);
        }

        // toggleMoreMenu runs even when there was nothing to remove.
        toggleMoreMenu();
    }
    private ImSendRequest.SendStatus sendState;
    public FrameLayout chatContainer;
    NavigatorConchTimer chatRoomHelper;
    MarryEntranceHelper dialogHelper2;
    View heartContractTipView;

    boolean hasRecentGreeting = false;

    /**
     * Type 4 maps to "advanture", 1 to 3 and 6 to 9 have their own tags, and any other type (0, 5,
     * negatives, above 9) gives "".
     */
    private String getMenuTagForType(int type) {
        if (type != 4) {
            switch (type) {
                case 1:
                    return "caiCai";
                case 2:
                    return "gift";
                case 3:
                    return "truth1";
                default:
                    switch (type) {
                        case 6:
                            return "callMic";
                        case 7:
                            return "truth2";
                        case 8:
                            return "flashPic";
                        case 9:
                            return "image";
                        default:
                            return "";
                    }
            }
        }
        return "advanture";
    }

    /**
     * Replaces menuModels with a new list on every call. The three fixed entries always come
     * first, in this order. The heart contract entry is appended fourth only when the lover is
     * known and of the other sex. showHeartContractTip uses its list position as the menu child
     * index.
     */
    private void buildChatMenu(final HeartContractStateInfo heartContractStateInfo) {
        if (PatchProxy.proxy(new Object[]{heartContractStateInfo}, this, changeQuickRedirect, false, 84575, new Class[]{HeartContractStateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.menuModels = new ArrayList();
        final ChatFragment chatFragment = this;
        ChatMenuModel chatMenuModel = new ChatMenuModel("\u731c\u62f3\u6311\u6218", new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                chatFragment.onInputViewClick2(view);
            }
        }, new int[]{ChatResources.ChatIconRes.FINGER_GUESS_ICON}, BaseActivity.generateViewId());
        chatMenuModel.tag = "fingerGuess";
        ChatMenuModel chatMenuModel2 = new ChatMenuModel("\u4ea4\u6362\u7b54\u6848", new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                chatFragment.onExchangeClick(view);
            }
        }, new int[]{ChatResources.ChatIconRes.EXCHANGE_ICON}, BaseActivity.generateViewId());
        chatMenuModel2.tag = "exchangeAnswers";
        ChatMenuModel chatMenuModel3 = new ChatMenuModel("\u95f2\u804a\u8bdd\u9898", new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                chatFragment.onInputViewClick(view);
            }
        }, new int[]{ChatResources.ChatIconRes.CHAT_SUBJECT_ICON}, BaseActivity.generateViewId());
        chatMenuModel3.tag = "chatSubject";
        this.menuModels.add(chatMenuModel);
        this.menuModels.add(chatMenuModel2);
        this.menuModels.add(chatMenuModel3);
        WELoversUserInfo wELoversUserInfo = this.loverUserInfo;
        if (wELoversUserInfo != null && UserSessionHelper.getGender() != this.loverUserInfo.getSex()) {
            // A missing state object or stage counts as stage 0, which keeps the default title, as
            // does any stage outside 1 to 4.
            int intValue = (heartContractStateInfo == null || heartContractStateInfo.getMarriedStage() == null) ? 0 : heartContractStateInfo.getMarriedStage().intValue();
            String str = "\u5fc3\u52a8\u7f14\u7ea6";
            // Once married, the menu keeps its default title instead of showing the stage
            if (heartContractStateInfo == null || heartContractStateInfo.getMarriedState() == null || heartContractStateInfo.getMarriedState().intValue() != 1) {
                if (intValue == 1) {
                    str = "\u76f8\u77e5\u76f8\u8bc6";
                } else if (intValue == 2) {
                    str = "\u8ba2\u5a5a\u5951\u7ea6";
                } else if (intValue == 3) {
                    str = "\u6536\u96c6\u5f69\u793c";
                } else if (intValue == 4) {
                    str = "\u4e3e\u884c\u5a5a\u793c";
                }
            }
            ChatMenuModel chatMenuModel4 = new ChatMenuModel(str, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener captures the state passed to this call, so a later state change
                    // only reaches the click handler after the menu is rebuilt.
                    chatFragment.onHeartContractClick(heartContractStateInfo, view);
                }
            }, new int[]{ChatResources.ChatIconRes.HEART_CONTRACT_ICON}, BaseActivity.generateViewId());
            chatMenuModel4.tag = "heartContract";
            this.menuModels.add(chatMenuModel4);
        }
    }

    private void postChatAboutMe() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84800, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        updateIntimacyButton();
        WELoversUserInfo wELoversUserInfo = this.loverUserInfo;
        // Any missing link posts "" rather than null, so observers always get a string.
        String aboutMe = (wELoversUserInfo == null || wELoversUserInfo.friendCardInfo == null || this.loverUserInfo.friendCardInfo.getAboutMe() == null) ? "" : this.loverUserInfo.friendCardInfo.getAboutMe();
        LiveDataBus.getInstance().with("chatAboutMeUserCard").postValue(aboutMe);
    }

    private void showNavigatorConchWeb(NavigatorConchWebInfo navigatorConchWebInfo) {
        if (PatchProxy.proxy(new Object[]{navigatorConchWebInfo}, this, changeQuickRedirect, false, 84675, new Class[]{NavigatorConchWebInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.loverUserInfo == null) {
            return;
        }
        if (navigatorConchWebInfo == null) {
            return;
        }
        // The helper is created on first use and then reused, keeping the container and listener
        // from that first call.
        if (this.chatRoomHelper == null) {
            this.chatRoomHelper = new NavigatorConchTimer(this.chatContainer);
            this.chatRoomHelper.setFragment(this);
        }
        this.chatRoomHelper.showNavigator(this.loverUserInfo, navigatorConchWebInfo);
    }

    private void onOpenGiftPanelEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84796, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (obj instanceof OpenGiftPanelEvent) {
            // The input panel is hidden even when the gift panel is then withheld because a send
            // is still in progress.
            ChatActionHelper chatActionHelper = this.chatInputHelper2;
            if (chatActionHelper != null) {
                chatActionHelper.hidePanel();
            }
            ImSendRequest.SendStatus sendStatus = this.sendState;
            if (sendStatus != null && sendStatus.isSending()) {
                return;
            }
            postGiftPanel((OpenGiftPanelEvent) obj);
        }
    }

    private void onFingerGuessChoose(Object obj) {
        IMGamePb.IMFingerGuessChallengeSend send;
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84777, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (obj instanceof IMGamePb.IMFingerGuessChallengeChoose) {
            IMGamePb.IMFingerGuessChallengeChoose iMFingerGuessChallengeChoose = (IMGamePb.IMFingerGuessChallengeChoose) obj;
            if (!TextUtils.equals("" + (UserSessionHelper.getMyUid() == iMFingerGuessChallengeChoose.getFromUid() ? iMFingerGuessChallengeChoose.getToUid() : iMFingerGuessChallengeChoose.getFromUid()), this.friendUid)) {
                return;
            }
            if (this.messageHistory.isEmpty()) {
                return;
            }
            // Scans from the newest message and does not stop at the first hit, so every matching
            // challenge is marked.
            for (int size = this.messageHistory.size() - 1; size >= 0; size--) {
                MsgHistory msgHistory = this.messageHistory.get(size);
                if (msgHistory.getItemType() == 145) {
                    // Meta that fails to parse is treated as no match rather than aborting the
                    // scan.
                    try {
                        IMGamePb.IMFingerGuessChallengeSend.Builder newBuilder = IMGamePb.IMFingerGuessChallengeSend.newBuilder();
                        com.googlecode.protobuf.format.Iu4e28L_2.Ll丨1(msgHistory.getMeta(), newBuilder);
                        send = newBuilder.build();
                    } catch (Exception e) {
                        e.printStackTrace();
                        send = null;
                    }
                    // Ext "1" marks the challenge as answered. Already marked entries are skipped,
                    // so repeated events cause no extra refresh.
                    if (send != null && send.getRequestId() == iMFingerGuessChallengeChoose.getRequestId() && !TextUtils.equals(msgHistory.getExt(), "1")) {
                        msgHistory.setExt("1");
                        onSelectedPage(size);
                    }
                }
            }
        }
    }

    private void onAnswerExchangeApply(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84778, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (obj instanceof IMGamePb.IMAnswerExchangeApply) {
            IMGamePb.IMAnswerExchangeApply iMAnswerExchangeApply = (IMGamePb.IMAnswerExchangeApply) obj;
            // The animation runs before the search, whether or not any message matches the
            // request.
            checkExchangeAnimation();
            for (int size = this.messageHistory.size() - 1; size >= 0; size--) {
                MsgHistory msgHistory = this.messageHistory.get(size);
                if (msgHistory.getItemType() == 143 && !TextUtils.isEmpty(msgHistory.getExt())) {
                    // Ext must hold exactly two parts, "requestId:other". For example, "42:x"
                    // matches request 42, and "42" or "42:x:y" match nothing.
                    String[] split = msgHistory.getExt().split(":");
                    if (split.length == 2 && TextUtils.equals(split[0], "" + iMAnswerExchangeApply.getRequestId())) {
                        msgHistory.setContent(iMAnswerExchangeApply.getFromContent());
                        onSelectedPage(size);
                        // Only the newest matching message is updated.
                        return;
                    }
                }
            }
        }
    }

    private void onExchangeAnswersResult(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84776, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only Boolean true hides the tip. False, null and other types are ignored.
        if ((obj instanceof Boolean) && ((Boolean) obj).booleanValue()) {
            reportAndHideTip("\u4ea4\u6362\u7b54\u6848");
        }
    }

    private void checkPendingInvite(List<MsgHistory> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 84613, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // After the cutoff server time the greeting flag is never updated here.
        if (ConfigTable.config.getCurrentServerTimeStamp() > AppConstants.cutoffTimeStamp) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            // Looks for an unread text message from the last 24 hours whose content matches
            for (int size = list.size() - 1; size >= 0; size--) {
                MsgHistory msgHistory = list.get(size);
                // 86400000 ms is 24 hours. The absolute difference also lets timestamps up to a
                // day ahead pass. The flag is assigned only for messages passing the earlier
                // checks, so if none do it keeps its previous value.
                if (msgHistory.getIsOut() == MsgDirection.isReceive.value && msgHistory.getItemType() == 0 && msgHistory.getState() != RoomStringIds.read.value && Math.abs(DateTimeUtil.getServerTimeMillis() - msgHistory.getTimestamp()) < 86400000L
                        && (this.hasRecentGreeting = AppConstants.containsGreeting(msgHistory.getContent()))) {
                    return;
                }
            }
        }
    }

    private void updateMarryEntrance() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84586, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WELoversUserInfo wELoversUserInfo = this.loverUserInfo;
        if (wELoversUserInfo != null && wELoversUserInfo.getSex() != UserSessionHelper.getGender()) {
            // Shown while marryEntranceShowIntimacy <= intimacy < canMarryIntimacy, with the
            // remaining amount passed in. For example, canMarryIntimacy 100 and intimacy 80 give
            // 20.
            if (this.loverUserInfo.getIntimacy() >= this.loverUserInfo.marryEntranceShowIntimacy && this.loverUserInfo.getIntimacy() < this.loverUserInfo.canMarryIntimacy) {
                if (this.dialogHelper2 == null) {
                    this.dialogHelper2 = new MarryEntranceHelper(this.chatContainer);
                }
                if (!this.dialogHelper2.isShowing()) {
                    this.dialogHelper2.show(this.loverUserInfo.canMarryIntimacy - this.loverUserInfo.getIntimacy());
                    return;
                } else {
                    this.dialogHelper2.updateProgress(this.loverUserInfo.canMarryIntimacy - this.loverUserInfo.getIntimacy());
                    return;
                }
            }
            // Outside that range an open entrance is hidden. A null or same-sex lover leaves it
            // untouched.
            MarryEntranceHelper marryEntranceHelper = this.dialogHelper2;
            if (marryEntranceHelper != null && marryEntranceHelper.isShowing()) {
                this.dialogHelper2.hide();
            }
        }
    }

    // Counts the messages up to and including the one with lastMsgId; 0 if it is not in the list
    private int countNewMessages() {
        int skipped = 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84619, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // lastMsgId 0 means no marker, which gives 0.
        if (this.lastMsgId != 0) {
            List<MsgHistory> list = this.messageHistory;
            if (list != null && !list.isEmpty()) {
                for (int size = this.messageHistory.size() - 1; size >= 0 && this.messageHistory.get(size).getId() != this.lastMsgId; size--) {
                    skipped++;
                }
                // For example, 10 messages with lastMsgId at index 6 leave skipped = 3 and return
                // 7.
                return this.messageHistory.size() - skipped;
            }
        }
        return 0;
    }

    private void checkShowIntimacyTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The two service accounts never get the bubble. The flag comes from checkPendingInvite,
        // so that scan must run first.
        if (!TextUtils.equals(this.friendUid, "" + AccountUtils.systemUid) && !TextUtils.equals(this.friendUid, "" + AccountUtils.serviceUid) && this.hasRecentGreeting) {
            showTipBubble(ChatResources.ChatIconRes.TIP_BUBBLE_ICON);
        }
    }

    private void updateChatAiButton(Boolean bool) {
        if (PatchProxy.proxy(new Object[]{bool}, this, changeQuickRedirect, false, 84563, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null lover or showChatAI <= 0 hides the button. chatInputHelper2 must already exist on
        // both paths.
        if ((this.loverUserInfo != null ? this.loverUserInfo.showChatAI : 0) > 0) {
            final ChatFragment chatFragment = this;
            this.chatInputHelper2.showAiButton(bool, String.valueOf(this.loverUserInfo.getIntimacy()), new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    chatFragment.onMenuToggleClick(view);
                }
            });
        } else {
            this.chatInputHelper2.hideAiButton();
        }
    }

    private void showHeartContractTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84768, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        List<ChatMenuModel> list = this.menuModels;
        if (list != null && !list.isEmpty()) {
            ChatMoreMenuChildHelper chatMoreMenuChildHelper = this.moreMenuHelper;
            // The tip is only placed while the more-menu is open, because it anchors to a visible
            // menu item.
            if (chatMoreMenuChildHelper != null && chatMoreMenuChildHelper.isShowing()) {
                int i = -1;
                int i2 = 0;
                while (true) {
                    if (i2 >= this.menuModels.size()) {
                        break;
                    }
                    if (TextUtils.equals(this.menuModels.get(i2).tag, "heartContract")) {
                        i = i2;
                        break;
                    }
                    i2++;
                }
                // The child index equals the entry's position in menuModels, so the container's
                // children must follow the same order.
                if (i != -1 && this.moreMenuHelper.getMenuContainer() != null && i < this.moreMenuHelper.getMenuContainer().getChildCount()) {
                    final View childAt = this.moreMenuHelper.getMenuContainer().getChildAt(i);
                    if (childAt == null) {
                        return;
                    }
                    View view = this.heartContractTipView;
                    // Any previous tip is detached first, so at most one tip is attached to
                    // rootView.
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) this.heartContractTipView.getParent()).removeView(this.heartContractTipView);
                    }
                    this.heartContractTipView = LayoutInflater.from(getChatContext()).inflate(ChatResources.ChatLayouts.heartContractTipLayout, (ViewGroup) this.rootView, false);
                    TextView textView = (TextView) this.heartContractTipView.findViewById(ChatResources.ChatIds.tipTextId);
                    View findViewById = this.heartContractTipView.findViewById(ChatResources.ChatIds.tipContainerId);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById.getLayoutParams();
                    // End gravity pushes the tip container to the end side with a 40dp right
                    // margin.
                    layoutParams.gravity = Gravity.END;
                    layoutParams.rightMargin = DensityUtil.dpToPx(40.0f);
                    findViewById.setLayoutParams(layoutParams);
                    textView.setText("\u70b9\u51fb\u8fdb\u5165\u5230\u300a\u5fc3\u52a8\u7f14\u7ea6\u300b\u9875\u9762");
                    final int[] iArr = new int[2];
                    // The item's window position is read once, before the tip is laid out, and
                    // reused in the layout callback.
                    childAt.getLocationInWindow(iArr);
                    ((ViewGroup) this.rootView).addView(this.heartContractTipView);
                    // A null click listener still makes the view clickable, so taps on the tip are
                    // consumed instead of reaching views beneath it.
                    this.heartContractTipView.setOnClickListener(null);
                    this.heartContractTipView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        // Places the tip above the right edge of the menu item once its size is known
                        @Override
                        public void onGlobalLayout() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84936, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            ChatFragment.this.heartContractTipView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Aligns the tip's right edge with the item's right edge and its
                            // bottom with the item's top. For example, an item at (100, 500) that
                            // is 80 wide, with a 200x60 tip, gives x = -20 and y = 440.
                            int x = iArr[0] + childAt.getWidth() - ChatFragment.this.heartContractTipView.getMeasuredWidth();
                            int y = iArr[1] - ChatFragment.this.heartContractTipView.getMeasuredHeight();
                            ChatFragment.this.heartContractTipView.setX(x);
                            ChatFragment.this.heartContractTipView.setY(y);
                        }
                    });
                }
                return;
            }
        }
    }

    private void resetInputState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.chatMenuHelper == null) {
            return;
        }
        // The key starts with friendUid, so the flag is stored separately for each friend.
        SpUtil.putBoolean(this.friendUid + LocalCacheKeys.deviceScopedKey("chatInputState"), true);
        this.chatMenuHelper.onBind();
        startAutoExitTimer();
    }
    View moreGuideView;
    View floatView;
    boolean isForeground = false;
    boolean isBlocked = false;
    private ChatContract.View2 contractView;
    private final Set<Integer> loadedIds = new HashSet<>();
    private final Set<String> loadedKeys = new HashSet<>();
    FrameLayout topFrame;
    FrameLayout bubbleContainer;
    private Observer<Object> aboutMeUserCardGuideObserver = data -> onCheckUserCardGuide();
    private Observer<Object> aboutMeUserCardObserver = data -> showAboutMeCard(data);
    private Observer<Object> blockObserver = data -> handleFriendApply(data);
    private Observer<Object> removeAddFriendFloatViewObserver = data -> removeFloatingView(floatingView);
    private Observer<Object> chatFilthyNoticeObserver = data -> {
        if (data instanceof String) {
            showAlertDialog((String) data);
        }
    };
    private Observer<Object> chatReBackFireResumeObserver = data -> showRebackNotice();
    private Observer<Object> chatFireReviveObserver = data -> showFireRevive(data);
    private Observer<Object> answerExchangeLikeObserver = data -> onExchangeLikeEvent(data);
    private Observer<Object> chatFingerGuessChoiceObserver = data -> onFingerGuessChoose(data);
    private Observer<Object> answerExchangeHideGuideObserver = data -> removeGuideMask();
    private Observer<Object> navigatorConchEndObserver = data -> onConchEndMessage(data);
    private Observer<Object> navigatorConchFloatEnterObserver = data -> onConchSucMessage(data);

    private void showConnectMenu() {
        // When a patch handles this call, PatchProxy reports it as supported and the body below is
        // skipped. Every method here starts with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One dialog is created on first use and reused. If it is already showing, it is
        // dismissed, given a fresh item list and shown again.
        if (this.bottomDialog == null) {
            this.bottomDialog = new CheckBottomDialog(getChatContext());
        }
        if (this.bottomDialog.isShowing()) {
            this.bottomDialog.dismiss();
        }
        List<CheckBottomDialog.CheckBottomItem> items = new ArrayList<>();
        items.add(new CheckBottomDialog.CheckBottomItem("连麦", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The sheet is closed before the live connect starts, so it never stays on screen
                // over the connect flow.
                ChatFragment.this.bottomDialog.dismiss();
                ChatFragment.startLiveConnect(ChatFragment.this);
            }
        }));
        this.bottomDialog.setItemList(items);
        this.bottomDialog.show();
    }

    private void addHistoryMessage(MsgHistory msgHistory) {
        // Nothing is stored or drawn when the list or the adapter is missing.
        if (PatchProxy.proxy(new Object[]{msgHistory}, this, changeQuickRedirect, false, 84646, new Class[]{MsgHistory.class}, Void.TYPE).isSupported || this.messageHistory == null || this.chatAdapter == null) {
            return;
        }
        // These item types keep only the newest entry; drop the previous one
        if (msgHistory.getItemType() == 44 || msgHistory.getItemType() == 45 || msgHistory.getItemType() == 133) {
            // The scan runs from the newest end and removes at most one in-memory entry. The
            // database call asks ChatDbManager to drop stored rows of that type for the friend
            // jid.
            for (int size = this.messageHistory.size() - 1; size >= 0; size--) {
                MsgHistory msgHistory2 = this.messageHistory.get(size);
                if (msgHistory2.getItemType() == msgHistory.getItemType()) {
                    ChatDbManager.getInstance().deleteMsgByType(msgHistory.getFriendJid(), msgHistory.getItemType());
                    this.messageHistory.remove(msgHistory2);
                    break;
                }
            }
        }
        // Incoming messages take this chat's friendUid as their friend jid. Silent item types
        // don't mark history read up to their timestamp.
        if (msgHistory.getIsOut() == MsgDirection.isReceive.value) {
            msgHistory.setFriendJid(this.friendUid);
            if (!ChatMsgHelper.isSilentType(msgHistory.getItemType())) {
                updateHistoryState(msgHistory.getTimestamp(), RoomStringIds.read.value);
            }
        } else {
            // Outgoing messages update their existing history item and leave read state alone.
            updateHistoryItem(msgHistory);
        }
        ChatContract.View2 view2 = this.contractView;
        Set<Integer> set = this.loadedIds;
        Set<String> set2 = this.loadedKeys;
        List<MsgHistory> list = this.messageHistory;
        // The merge gets both id sets and the list's current size. Final order comes from the sort
        // that follows, not from where the merge placed the item.
        view2.mergeMessage(set, set2, list, list.size(), msgHistory);
        Collections.sort(this.messageHistory, (first, second) -> compareHistory(first, second));
        refreshAdapter();
        // The view auto-scrolls only when the new message sorts last, matched by id or msgId. An
        // older message that lands mid-list keeps the scroll position.
        if (this.messageHistory.size() > 0) {
            List<MsgHistory> list2 = this.messageHistory;
            MsgHistory msgHistory3 = list2.get(list2.size() - 1);
            if (msgHistory3.getId() == msgHistory.getId() || TextUtils.equals(msgHistory3.getMsgId(), msgHistory.getMsgId())) {
                scrollToEnd(false);
            }
        }
    }

    /**
     * This static entry forwards to the given fragment instance, so the fragment must be non-null.
     */
    static void dispatchFriendShipTreeReward(ChatFragment fragment, FriendShipTreeRewardWebInfo info) {
        if (PatchProxy.proxy(new Object[]{fragment, info}, null, changeQuickRedirect, true, 84844, new Class[]{ChatFragment.class, FriendShipTreeRewardWebInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.showFriendShipTreeReward(info);
    }

    private void checkNavigatorConchEndAnim() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The key is a device-scoped prefix plus friendUid, so each friend has its own pending
        // value. An empty value means nothing is pending.
        String anim = SpUtil.getString(LocalCacheKeys.deviceScopedKey("navigatorConchEndAni") + this.friendUid, "");
        if (TextUtils.isEmpty(anim)) {
            return;
        }
        showChatHistory(anim);
        // The value is cleared after it is shown, so it plays once. This key must be built exactly
        // like the one read above.
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("navigatorConchEndAni") + this.friendUid, "");
    }

    private void showMoreGuideTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tip is inflated without attaching. If the "more" anchor is missing, the method
        // returns before the tip is added, so isBlocked and the guide flag stay unchanged.
        this.moreGuideView = LayoutInflater.from(getChatContext()).inflate(ChatResources.ChatLayouts.chat_guide_tip, (ViewGroup) this.rootView, false);
        ((TextView) this.moreGuideView.findViewById(ChatResources.ChatIds.tv_tip)).setText("点击下方打开页面");
        PressSVGAPreview anchor = this.menuHelper.findMenuView("more");
        if (anchor == null) {
            return;
        }
        this.isBlocked = true;
        // The anchor position is read once, before the tip is attached.
        final int[] location = new int[2];
        anchor.getLocationInWindow(location);
        ((ViewGroup) this.rootView).addView(this.moreGuideView);
        this.moreGuideView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84937, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The listener removes itself on the first layout. Measured size is only known
                // after layout, and the position is computed just once.
                ChatFragment.this.moreGuideView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Center the tip horizontally above the anchor
                int width = location[0] + (anchor.getWidth() / 2) - (ChatFragment.this.moreGuideView.getMeasuredWidth() / 2);
                // The tip's bottom edge sits on the anchor's top. For example, an anchor top of
                // 1600 and a tip height of 80 give 1520.
                int measuredHeight = location[1] - ChatFragment.this.moreGuideView.getMeasuredHeight();
                // For example, anchor x 300, anchor width 100 and tip width 200 give 300 + 50 -
                // 100 = 250.
                ChatFragment.this.moreGuideView.setX(width);
                ChatFragment.this.moreGuideView.setY(measuredHeight);
            }
        });
        this.moreGuideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatFragment.this.removeFloatingView(view);
            }
        });
        // This flag is written only when the tip was actually added.
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("chatHeartContractGuide"), true);
    }

    private void showSayHelloDialog(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84749, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        me.gardavo.venus.lib.log.Analytics.getInstance().onEvent("say_hello_btn_click");
        // The dialog instance is reused. Sender, target and listener are set again on every call,
        // so it always uses the current imSender and imTarget.
        if (this.sayHelloDialog == null) {
            this.sayHelloDialog = new ChooseSayHelloDialog();
        }
        this.sayHelloDialog.setIMSend(this.imSender);
        this.sayHelloDialog.setIMTO(this.imTarget);
        this.sayHelloDialog.setSendMsgListener(new ChooseSayHelloDialog.sendMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void sendMsgSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84894, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.notifyGreetingSent(ChatFragment.this, "打个招呼");
            }
        });
        // A DialogFragment that is already added can't be shown again, so a showing one is
        // dismissed first.
        if (this.sayHelloDialog.isShowing()) {
            this.sayHelloDialog.dismiss();
        }
        this.sayHelloDialog.show(getChildFragmentManager(), ChooseSayHelloDialog.class.getSimpleName());
    }

    private void showRoomGameGuideTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84769, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LogUtil.d("wx", "delayShowLoverMicTipsInChat 3");
        // As with the "more" tip, the view is only added when the "roomGame" anchor exists.
        // isForeground is set only in that case.
        this.floatView = LayoutInflater.from(getChatContext()).inflate(ChatResources.ChatLayouts.chat_guide_tip, (ViewGroup) this.rootView, false);
        ((TextView) this.floatView.findViewById(ChatResources.ChatIds.tv_tip)).setText("后续若想单独点单可通过下方入口");
        PressSVGAPreview anchor = this.menuHelper.findMenuView("roomGame");
        if (anchor == null) {
            return;
        }
        this.isForeground = true;
        final int[] location = new int[2];
        anchor.getLocationInWindow(location);
        ((ViewGroup) this.rootView).addView(this.floatView);
        this.floatView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84933, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // This runs once, on the first layout, for the same reason as the "more" tip.
                ChatFragment.this.floatView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Center the tip horizontally above the anchor
                int width = location[0] + (anchor.getWidth() / 2) - (ChatFragment.this.floatView.getMeasuredWidth() / 2);
                int measuredHeight = location[1] - ChatFragment.this.floatView.getMeasuredHeight();
                ChatFragment.this.floatView.setX(width);
                ChatFragment.this.floatView.setY(measuredHeight);
            }
        });
        this.floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatFragment.this.removeFloatView(view);
            }
        });
    }

    private void updateFrameHeights() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both frames get the same panel height. setLayoutParams is needed after changing the
        // height field so the change is laid out.
        ViewGroup.LayoutParams layoutParams = this.topFrame.getLayoutParams();
        layoutParams.height = ChatActionHelper.getPanelHeight();
        this.topFrame.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = this.bubbleContainer.getLayoutParams();
        layoutParams2.height = ChatActionHelper.getPanelHeight();
        this.bubbleContainer.setLayoutParams(layoutParams2);
    }

    private void checkUserCardGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WELoversUserInfo userInfo = this.loverUserInfo;
        // Nothing happens without user info or when isShowCard is zero or below.
        if (userInfo == null || userInfo.isShowCard <= 0) {
            return;
        }
        int firstVisiblePosition = this.listView.getFirstVisiblePosition();
        int lastVisiblePosition = this.listView.getLastVisiblePosition();
        // ListView holds children only for visible rows, so the child index is the position minus
        // the first visible one. For example, first 12 and last 15 map to children 0 to 3.
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            View childAt = this.listView.getChildAt(i - firstVisiblePosition);
            Object tag = childAt.getTag(ChatResources.ChatIds.tag_item_type);
            if (tag != null && "userCard".equals(tag) && DensityUtil.isVisibleOnScreen(childAt.findViewById(ChatResources.ChatIds.user_card))) {
                int shownCount = ChatStatsStore.getInfoCardShownCount();
                boolean z = ChatStatsStore.isInfoCardGuideShown();
                LogUtil.d("wx", "cardShownCnt=" + shownCount + ", guideShown=" + z);
                // The guide fires only when the shown count is exactly 2 and the guide hasn't been
                // shown yet. It is marked first, so a second visible card in the same pass doesn't
                // post again.
                if (shownCount == 2 && !z) {
                    ChatStatsStore.markInfoCardGuideShown();
                    // This posts to the channel that aboutMeUserCardGuideObserver listens on in
                    // observeBusEvents.
                    LiveDataBus.getInstance().with("chatAboutMeUserCardGuide").postValue(true);
                }
            }
        }
    }

    private void updateRoomGameIcon(boolean z) {
        ImageView icon;
        // The boolean is passed to PatchProxy as a Byte. The method does nothing when there is no
        // menu helper or no "roomGame" view.
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84592, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || this.menuHelper == null || (icon = this.menuHelper.findMenuView("roomGame")) == null) {
            return;
        }
        icon.setImageResource(z ? ChatResources.ChatIconRes.ic_room_game_selected : ChatResources.ChatIconRes.ic_room_game);
    }

    private void observeBusEvents() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every observer is bound to this fragment's lifecycle. Some channel keys differ from
        // their field names, and the pairing listed here is the one in effect.
        LiveDataBus.getInstance().with("chatStateOnline").observe(this, this.chatStateOnlineObserver);
        LiveDataBus.getInstance().with("chatGiftDialog").observe(this, this.chatGiftDialogObserver);
        LiveDataBus.getInstance().with("chatInviteFollowRedPacket").observe(this, this.chatInviteFollowRedPacketObserver);
        LiveDataBus.getInstance().with("userRequestBecomeFriend").observe(this, this.blockObserver);
        LiveDataBus.getInstance().with("removeAddFriendFloatView").observe(this, this.removeAddFriendFloatViewObserver);
        LiveDataBus.getInstance().with("chatUserFeelState").observe(this, this.chatUserFeelStateObserver);
        LiveDataBus.getInstance().with("friendClearMsg").observe(this, this.friendClearMsgObserver);
        LiveDataBus.getInstance().with("chatFilthyNotice").observe(this, this.chatFilthyNoticeObserver);
        LiveDataBus.getInstance().with("chatBgSetSuccess").observe(this, this.balanceObserver);
        LiveDataBus.getInstance().with("chatShowChatChooseRelationDialog").observe(this, this.chatShowChooseRelationDialogObserver);
        LiveDataBus.getInstance().with("chatShowInviteUserSpaceDialog").observe(this, this.chatShowInviteUserSpaceDialogObserver);
        LiveDataBus.getInstance().with("acqApprenticeOrApprenticeShip").observe(this, this.acqApprenticeObserver);
        LiveDataBus.getInstance().with("sendChatAiReply").observe(this, this.cardObserver);
        LiveDataBus.getInstance().with("fireSendMsgCheck").observe(this, this.fireSendMsgCheckObserver);
        LiveDataBus.getInstance().with("chatInputEvent").observe(this, this.chatInputEventObserver);
        LiveDataBus.getInstance().with("chatFireResume").observe(this, this.chatFireResumeObserver);
        LiveDataBus.getInstance().with("chatFireRevive").observe(this, this.chatFireReviveObserver);
        LiveDataBus.getInstance().with("answerExchangeLike").observe(this, this.answerExchangeLikeObserver);
        LiveDataBus.getInstance().with("answerExchangeApply").observe(this, this.answerExchangeApplyObserver);
        LiveDataBus.getInstance().with("refreshChatFingerGuessChoice").observe(this, this.chatFingerGuessChoiceObserver);
        LiveDataBus.getInstance().with("answerExchangeSendHideGuide").observe(this, this.answerExchangeHideGuideObserver);
        LiveDataBus.getInstance().with("friendshipTreeChatUse").observe(this, this.coinObserver);
        LiveDataBus.getInstance().with("navigatorConchChatFloatEnter").observe(this, this.navigatorConchFloatEnterObserver);
        LiveDataBus.getInstance().with("navigatorConchEnd").observe(this, this.navigatorConchEndObserver);
        LiveDataBus.getInstance().with("navigatorTaskComplete").observe(this, this.navigatorTaskCompleteObserver);
        LiveDataBus.getInstance().with("chatReBackFireResume").observe(this, this.chatReBackFireResumeObserver);
        LiveDataBus.getInstance().with("chatAboutMeUserCard").observe(this, this.aboutMeUserCardObserver);
        LiveDataBus.getInstance().with("chatAboutMeUserCardGuide").observe(this, this.aboutMeUserCardGuideObserver);
        LiveDataBus.getInstance().with("chatTopRequestPlaceOrder").observe(this, this.chatTopRequestPlaceOrderObserver);
        LiveDataBus.getInstance().with("chatHeartContractSee").observe(this, this.chatHeartContractSeeObserver);
        LiveDataBus.getInstance().with("chatHeartContractOpen").observe(this, this.chatHeartContractOpenObserver);
    }
    ChatInputHelper chatInputHelper;

    /**
     * 处理徒弟路由
     */
    private void handleApprenticeRoute(String scheme) {
        // A Robust patch that reports isSupported has already handled this call, so the original
        // body is skipped; the same guard opens every method here.
        if (PatchProxy.proxy(new Object[]{scheme}, this, changeQuickRedirect, false, 84700, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The helper is created on first use and then reused for later routes.
        if (this.loverMenuHelper == null) {
            this.loverMenuHelper = new MoreMenuHelper();
        }
        // Schemes other than these two do nothing beyond creating the helper.
        if (TextUtils.equals(scheme, "/chat/acqApprentice")) {
            this.loverMenuHelper.acquireApprentice(NumberFormatUtil.getInstance().parseNumber(this.friendUid), "私聊页面-发起收徒");
        } else if (TextUtils.equals(scheme, "/chat/apprenticeShip")) {
            this.loverMenuHelper.applyApprenticeship(NumberFormatUtil.getInstance().parseNumber(this.friendUid), "私聊页面-发起拜师");
        }
    }


    /**
     * 领航员结束消息
     */
    private void onConchEndMessage(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 84773, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (object instanceof IMMatchRelationPb.IMNavigatorConchEnd) {
            IMMatchRelationPb.IMNavigatorConchEnd pb = (IMMatchRelationPb.IMNavigatorConchEnd) object;
            // The numeric uid is compared as its decimal string, so an end event for another chat,
            // or a friendUid that is not in that exact form, is ignored.
            if (!TextUtils.equals(pb.getFriendUid() + "", this.friendUid)) {
                return;
            }
            showChatHistory(pb.getUrl());
        }

    }

    /**
     * 根据消息类型更新输入区状态
     */
    private void updateHistoryItem(MsgHistory history) {
        if (PatchProxy.proxy(new Object[]{history}, this, changeQuickRedirect, false, 84647, new Class[]{MsgHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any received (non-send) message marks the input helper as not showing.
        if (!ChatMsgHelper.isSendType(history.getItemType())) {
            if (chatInputHelper != null) {
                chatInputHelper.setShowing(false);
            }
        }
    }

    /**
     * 领航员成功消息
     */
    private void onConchSucMessage(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 84772, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (object instanceof IMMatchRelationPb.IMNavigatorConchSucChatMsg) {
            IMMatchRelationPb.IMNavigatorConchSucChatMsg pb = (IMMatchRelationPb.IMNavigatorConchSucChatMsg) object;
            NavigatorConchWebInfo info = new NavigatorConchWebInfo();
            info.setStartTime(pb.getStartTime());
            info.setNavigatorNickname(pb.getNavigatorNickname());
            info.setNavigatorUid(pb.getNavigatorUid());
            showNavigatorConchWeb( info);
        }

    }


    private void removeFloatView(View backFlayView) {
        if (PatchProxy.proxy(new Object[]{backFlayView}, this, changeQuickRedirect, false, 84770, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (floatView != null) {
            // The view is detached only when it has a parent, whose type is assumed to be
            // ViewGroup; the menu callback runs either way.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
        }
        onChatMenuClick();
    }

    private void appendHistory(List<MsgHistory> history) {
        if (PatchProxy.proxy(new Object[]{history}, this, changeQuickRedirect, false, 84597, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        int normalChatPos = 0;
        if (history != null && history.size() > 0) {
            // oldSize counts list entries before the merge, while newSize below counts loadedIds
            // after it; for example, 10 entries before and 30 ids after gives position 20.
            int oldSize = messageHistory.size();
            // loadedIds and loadedKeys are handed to every merge, so they keep state across
            // batches together with messageHistory.
            presenter.mergeHistory(this.loadedIds, this.loadedKeys, messageHistory, 0, history);
            int newSize = loadedIds.size();
            //记录新增的条数，用于定位列表位置
            normalChatPos = newSize - oldSize;
        } else {
            // A null or empty batch turns autoScroll off, so later calls skip the adapter refresh;
            // the list still selects position 0.
            autoScroll = false;
        }
        if (autoScroll && chatAdapter != null) {
            refreshAdapter();
        }
        if (null != messageList) {
            // Selecting the count of new rows keeps the row that was previously at the top in view
            // rather than jumping to the start.
            messageList.setSelection(normalChatPos);
        }
    }

    /**
     * 交换答案入口
     */
    private void onExchangeClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84762, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!DensityUtil.isClickValid(view)) {
            return;
        }

        // When loverUserInfo is null, the scene is sent as an empty string, both here and in the
        // route below.
        me.gardavo.venus.lib.shushu.ShushuTracker.track(new ShushuEvent(RoomFeatureConstants.sortedRangeText(friendUid),
                (loverUserInfo != null ? loverUserInfo.matchScene : ""), friendUid, "底部tab"));
        TheRouter.build("/chat/exchangeAnswers")
                .withString("friendUid",friendUid)
                .withString("scene", loverUserInfo != null ? loverUserInfo.matchScene : "")
                .withInt("sourceShuShu", 1)
                .navigation();

        // The panel is collapsed after navigation is requested.
        chatInputHelper2.collapsePanel();
    }

    /**
     * 发送想你消息
     */
    private void sendMissYouMessage(String strColor) {
        if (PatchProxy.proxy(new Object[]{strColor}, this, changeQuickRedirect, false, 84600, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no colour, nothing is sent.
        if (TextUtils.isEmpty(strColor)) {
            return;
        }

        String text = "\"" + AccountUtils.getNickname() + "\"好像在想你";
        // The last argument is 1 when a tagged view exists, otherwise 0.
        MessageSender.sendMissYou(this.friendUid, strColor, text, this.hasTaggedView() ? 1 : 0);
    }

    private void showAlertDialog(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 84709, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any dialog that is still showing is dismissed first, so the field refers only to the
        // newest dialog.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = new WeAlertDialog(getContext(), false);
        alertDialog.setTitle(me.gardavo.venus.module.chat.ChatResources.ChatMessageType.alertTitle);
        // The cap is 40% of the screen height; for example, 2000 px gives 800.
        alertDialog.setMaxHeight((int) (WeApplicationContext.getInstance().screenHeight * 0.4f));
        alertDialog.setContent(content, Gravity.LEFT);
        alertDialog.setRightButton(getString(me.gardavo.venus.module.chat.ChatResources.ChatMessageType.alertConfirm), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84904, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }


    /**
     * 好友id事件
     */
    private void onFriendIdEvent(Object notificationDotEventObj) {
        if (PatchProxy.proxy(new Object[]{notificationDotEventObj}, this, changeQuickRedirect, false, 84795, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only Integer payloads are handled; instanceof already rejects null.
        if (notificationDotEventObj != null && notificationDotEventObj instanceof Integer) {
            int friendId = (int) notificationDotEventObj;
            // The id is compared as a decimal string, so an event for another friend shows no
            // dialog.
            if (!TextUtils.equals(this.friendUid, friendId + "")) {
                return;
            }
            showInviteRedpacketDialog();
        }
    }
    private TextView hintText;
    CpLoveHelper actCpHelper;
    View bottomView;
    View avatarView;
    FrameLayout effectContainer;
    private boolean hasExpireTip;
    View topView;
    View coverView;
    View tipView;

    private void loadUserDetail() {
        // When the Robust patch proxy reports isSupported, a patch has handled the call and the
        // body is skipped; the same check opens each method here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84669, new Class[0], void.class).isSupported) {
            return;
        }
        // A blocked or hidden friend is never requested, so none of the detail UI below is built
        // for them.
        if (UserSessionHelper.isBlacklisted(friendUid) || UserSessionHelper.isHidden(friendUid)) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setUrl(AppConfig.ApiEndpoints.userDetailUrl);
        requestBuilder.setPath("chat.userinfo.detail.v4");
        requestBuilder.addParam("uid", friendUid);
        requestBuilder.addParam("v", "3.16");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, new Integer(code), message}, this, changeQuickRedirect, false,
                        84900, new Class[]{JSONObject.class, int.class, String.class}, void.class).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(message);
                // Code 1152 closes the whole activity after the toast, not just this fragment.
                if (code == 1152) {
                    ActivityStack.finishActivity(activity);
                }
            }

            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, data}, this, changeQuickRedirect, false, 84899,
                        new Class[]{JSONObject.class, Object.class}, void.class).isSupported) {
                    return;
                }
                // Only the "data" field is parsed; if it yields null, nothing below runs,
                // including setRefreshing(false).
                UserDetailChatPageBean userDetailChatPageBean = JSON.parseObject(response.getString("data"), UserDetailChatPageBean.class);
                if (userDetailChatPageBean != null) {
                    if (imSender != null) {
                        // The sender's disturb flag is updated first so messages sent from now on
                        // use the new setting.
                        imSender.disturb = userDetailChatPageBean.disturb;
                    }
                    FriendCardInfo friendCardInfo = new FriendCardInfo();
                    friendCardInfo.setAboutMe(userDetailChatPageBean.aboutMe);
                    friendCardInfo.setAboutOther(userDetailChatPageBean.aboutOther);
                    friendCardInfo.setRelatedCharaters(userDetailChatPageBean.relatedCharaters);
                    navigatorConchInfo = userDetailChatPageBean.navigatorConchInfo;
                    playmateRoomInfo = userDetailChatPageBean.playmateRoomInfo;
                    hasMasterRole = userDetailChatPageBean.hasMasterRole();
                    ChatFragment.applyUserDetail(ChatFragment.this, userDetailChatPageBean);
                    loverUserInfo.friendCardInfo = friendCardInfo;
                    if (!chatInputEnabled) {
                        // The user cache is merged only while chat input is not enabled.
                        String mapKey = WELoversUserInfo.createMapKey(friendUid);
                        int cacheIndex = WeApplicationContext.getInstance().userCache.indexOf(mapKey);
                        if (cacheIndex >= 0) {
                            WELoversUserInfo cachedInfo = (WELoversUserInfo) WeApplicationContext.getInstance().userCache.get(mapKey);
                            loverUserInfo.disturb = cachedInfo.disturb;
                            // An id of 0 means unset, so a non-zero id from the cache is kept
                            // rather than lost.
                            if (loverUserInfo.getId() == 0 && cachedInfo.getId() != 0) {
                                loverUserInfo.setId(cachedInfo.getId());
                            }
                            // The cache entry is replaced in place at the same index, and only
                            // when one already exists for this friend.
                            WeApplicationContext.getInstance().userCache.setAt(cacheIndex, loverUserInfo);
                        }
                        UserSessionHelper.saveLoversInfo(loverUserInfo);
                    }
                    Bundle bundle = new Bundle();
                    // Listeners of "refresh_harem_friend" receive the merged lover info under the
                    // key "user".
                    bundle.putSerializable("user", loverUserInfo);
                    BroadcastSender.send(bundle, "refresh_harem_friend");
                    if (ChatFragment.this.chatMenuHelper != null) {
                        ChatFragment.this.chatMenuHelper.onTagChanged(ChatFragment.getChatTag(ChatFragment.this));
                        chatMenuHelper.setUserInfo(loverUserInfo);
                        chatMenuHelper.onIndexChanged(loverUserInfo.exclusiveSpaceState);
                        if (chatMenuHelper instanceof MenuCareHelper) {
                            ((MenuCareHelper) chatMenuHelper).refreshCare();
                        }
                    }
                    hintText.setText(DateTimeUtil.formatOnlineStatus(loverUserInfo.getActionTime()));
                    chatUserInfo.fromWELoversUserInfo(loverUserInfo);
                    chatUserInfo.bgUrl = userDetailChatPageBean.bgUrl;
                    chatAdapter.setChatUser(chatUserInfo);
                    chatAdapter.loverInfo = loverUserInfo;
                    refreshAdapter();
                    // Playmate room takes priority. Navigator tasks show only when the logged-in
                    // user is the navigator and the task list is non-empty. Otherwise the current
                    // chat room is shown.
                    if (playmateRoomInfo != null) {
                        ChatFragment.showPlaymateRoom(ChatFragment.this, playmateRoomInfo);
                    } else if (navigatorConchInfo != null && navigatorConchInfo.getNavigatorUid().intValue() == UserSessionHelper.getLoginUid() && navigatorConchInfo.getTaskInfos() != null && !navigatorConchInfo.getTaskInfos().isEmpty()) {
                        ChatFragment.showTaskInfos(ChatFragment.this, ChatFragment.this.navigatorConchInfo.getTaskInfos(), false);
                    } else {
                        ChatFragment.showCurrentChatRoom(ChatFragment.this, userDetailChatPageBean.currentChatRoom);
                    }
                    ChatFragment.updateFriendHeader(ChatFragment.this);
                    ChatFragment.refreshChatOptions(ChatFragment.this);
                    UserSessionHelper.updateCareStatus(friendUid, userDetailChatPageBean.specialCare, userDetailChatPageBean.friendSpecialCare);
                    // The notification prompt appears at most once per friend per day: the key
                    // combines friendUid with today's formatted date and is set after showing.
                    if (loverUserInfo.exclusiveSpaceState == 1 && !NotifyPermission.getInstance().isEnabled(activity)) {
                        String dateText = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis());
                        String notifyKey = AppConfig.PrefKeys.appendMainSuffix("friendNotify" + friendUid + dateText);
                        if (!SpUtil.getBoolean(notifyKey, false)) {
                            ChatFragment.this.showFriendNotify();
                            SpUtil.putBoolean(notifyKey, true);
                        }
                    }
                    ChatFragment.loadMsgList(ChatFragment.this);
                    ChatFragment.checkMessageUnread(ChatFragment.this);
                    ChatFragment.initIntimacy(ChatFragment.this);
                    if (IntimacyHelper.shouldShow(friendUid, userDetailChatPageBean.intimacy)) {
                        IntimacyHelper.show(chatContainer, friendUid, false);
                    }
                    if (loverUserInfo.isActCp > 0) {
                        // The helper is created on first need and reused on later reloads.
                        if (actCpHelper == null) {
                            actCpHelper = new CpLoveHelper(chatContainer);
                        }
                        actCpHelper.show();
                        actCpHelper.attach(ChatFragment.this, friendUid);
                    }
                    ChatFragment.setBackground(ChatFragment.this, userDetailChatPageBean.bgUrl);
                    ChatFragment.setLoaded(ChatFragment.this, Boolean.TRUE);
                    SexRichHelper.updateGenderRich(ChatFragment.this.friendUid, userDetailChatPageBean.sex, userDetailChatPageBean.hasNewRich);
                    SignInPresenter.bindUser(friendUid, userDetailChatPageBean);
                    VoiceServiceCloser.closeVoiceService(friendUid, userDetailChatPageBean, ChatFragment.this.chatMode);
                    if (bonusHelper != null) {
                        bonusHelper.update(ChatFragment.this.getChatContext(), ChatFragment.this.friendUid, userDetailChatPageBean);
                    }
                    if (menuChildHelper != null) {
                        ChatFragment.this.menuChildHelper.setLoverInfo(loverUserInfo);
                    }
                    ChatFragment.updateTopBar(ChatFragment.this);
                    FireSparkRaisingInfo sparkRaisingInfo = loverUserInfo.sparkRaisingInfo;
                    // With no spark info, or state 0, intimacy is synced and any stored spark tip
                    // and state are cleared.
                    if (sparkRaisingInfo == null || sparkRaisingInfo.getState() == 0) {
                        ChatUtil.updateIntimacy(friendUid, loverUserInfo.getIntimacy());
                        ChatUtil.clearSparkTip(loverUserInfo);
                        ChatUtil.clearSparkState(loverUserInfo);
                    }
                    FriendShipTreeRewardWebInfo friendShipTreeRewardInfo = userDetailChatPageBean.friendShipTreeRewardInfo;
                    // Reward info from the server wins. Otherwise the tree entry shows only if the
                    // lover is spark-eligible, the tree is unclaimed and canShowTree allows it,
                    // and the empty tip shows in every other case.
                    if (friendShipTreeRewardInfo != null) {
                        ChatFragment.showFriendShipTree(ChatFragment.this, friendShipTreeRewardInfo);
                    } else if (!ChatUtil.isSparkEligible(loverUserInfo) || ChatUtil.isTreeClaimed(friendUid) || !ChatUtil.canShowTree(friendUid)) {
                        ChatFragment.setEmptyVisible(ChatFragment.this, false);
                        ChatFragment.showEmptyTip(ChatFragment.this);
                    } else {
                        ChatFragment.showTreeEntry(ChatFragment.this);
                    }
                    if (ChatUtil.isSparkActive(loverUserInfo.sparkRaisingInfo)) {
                        ChatFragment.showSparkRaising(ChatFragment.this);
                    } else if (ChatFragment.isSparkPendingDisplay(ChatFragment.this)) {
                        ChatFragment.hideSparkRaising(ChatFragment.this);
                    }
                    if (loverUserInfo.sparkRaisingInfo != null) {
                        ChatFragment.prepareSparkRaising(ChatFragment.this);
                        ChatFragment.refreshSparkUi(ChatFragment.this);
                        int intValue = loverUserInfo.sparkRaisingInfo.getState();
                        // State 3 stores the server freeze time; states 1 and 2 store 0. All three
                        // set the frozen, unfreeze and hint flags, and other states leave them
                        // untouched.
                        if (intValue == 3) {
                            ChatUtil.saveFreezeTime(friendUid, loverUserInfo.sparkRaisingInfo.getFreezeTime());
                            ChatUtil.setFrozenFlag(friendUid, true);
                            ChatUtil.setUnfreezeFlag(friendUid, true);
                            ChatUtil.setSparkHintFlag(friendUid, true);
                        } else if (intValue == 1 || intValue == 2) {
                            ChatUtil.saveFreezeTime(friendUid, 0L);
                            ChatUtil.setFrozenFlag(friendUid, true);
                            ChatUtil.setUnfreezeFlag(friendUid, true);
                            ChatUtil.setSparkHintFlag(friendUid, true);
                        }
                    }
                    ChatFragment.showNavigatorConch(ChatFragment.this, userDetailChatPageBean.navigatorConchInfo);
                    ChatFragment.refreshNavigator(ChatFragment.this);
                    ChatFragment.updateChatHeader(ChatFragment.this);
                    ChatFragment.loadChatMessages(ChatFragment.this);
                    ChatFragment.updateLoverStatus(ChatFragment.this);
                    // Refreshing is cleared last, after every view update for the new detail.
                    ChatFragment.setRefreshing(ChatFragment.this, false);
                }
            }
        }.useDependContext(true, this));
    }

    private void checkExpireTime() {
        // hasExpireTip latches, so once a holder with an expire time has been seen, later calls
        // return at once and pendingTask is posted only once.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84739, new Class[0], void.class).isSupported || hasExpireTip) {
            return;
        }
        int i = 0;
        while (true) {
            // Only children currently laid out in the list are checked, not every message in the
            // adapter.
            if (i >= messageList.getChildCount()) {
                return;
            }
            View childAt = messageList.getChildAt(i);
            Object tag = childAt.getTag(ChatResources.Ids.messageHolderTag);
            // Children without a ChatMessageHolder tag, such as headers, are skipped.
            if (tag instanceof ChatMessageHolder) {
                ChatMessageHolder chatMessageHolder = (ChatMessageHolder) tag;
                if (chatMessageHolder.hasExpireTime()) {
                    handler.post(pendingTask);
                    hasExpireTip = true;
                    return;
                }
            }
            i++;
        }
    }

    private void updateIntimacyButton() {
        // Nothing is shown without a logged-in user or lover info, for a blocked or hidden friend,
        // or when chatMode is 1.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84712, new Class[0], void.class).isSupported || UserSessionHelper.currentUser == null || loverUserInfo == null || UserSessionHelper.isBlacklisted(friendUid) || UserSessionHelper.isHidden(friendUid) || chatMode == 1) {
            return;
        }
        Analytics.getInstance().track("intimacy_value_btn_show");
        fireLabel.setVisibility(View.VISIBLE);
        int loveValue = UserLevelUtils.getCpLoveValue(loverUserInfo);
        fireLabel.setText(AppCommonUtils.formatCountShort(loveValue));
        // The raw value is kept as the tag because the text above is a shortened display form.
        fireLabel.setTag(Integer.valueOf(loveValue));
        // Pick the animation for the current level; bounce when the value is new to that level
        int[] thresholds = CpLoveConfig.LEVEL_THRESHOLDS;
        if (loveValue < thresholds[0]) {
            playLoveAnimation("pag/cp_love_1.pag");
            // At the lowest level the bounce fires whenever loveValue is greater than unreadCount.
            if (loveValue - unreadCount > 0) {
                playBounceAnimation();
                return;
            }
            return;
        }
        if (loveValue < thresholds[1]) {
            playLoveAnimation("pag/cp_love_2.pag");
            // A bounce plays only when the value before the unread gain sat in a lower level. For
            // example, if thresholds were 100 and 300 and loveValue were 120 with unreadCount 30,
            // then 90 < 100 and it bounces; with unreadCount 10, 110 is not below 100 and the
            // animation stays still.
            if (loveValue - unreadCount < CpLoveConfig.LEVEL_THRESHOLDS[0]) {
                playBounceAnimation();
                return;
            }
            return;
        }
        if (loveValue < thresholds[2]) {
            playLoveAnimation("pag/cp_love_3.pag");
            if (loveValue - unreadCount < CpLoveConfig.LEVEL_THRESHOLDS[1]) {
                playBounceAnimation();
                return;
            }
            return;
        }
        // At or above thresholds[2] the last animation is used, so LEVEL_THRESHOLDS must hold at
        // least three values in ascending order.
        playLoveAnimation("pag/cp_love_4.pag");
        if (loveValue - unreadCount < CpLoveConfig.LEVEL_THRESHOLDS[2]) {
            playBounceAnimation();
        }
    }
    boolean isKeyboardVisible;
    ChatSubHelper chatHelper2;
    // Chat页面辅助功能
    CpLoveHelper chatHelper3;
    private List<ChatMenuModel> menuModels2;
    private SendVgiftsInfo vgiftsInfo;
    private Observer<Object> eventObserver;
    private Observer<Object> changeObserver;
    private Observer<Object> refreshObserver;
    Runnable delayedRunnable = this::showChatTopicDialog;

    private void sendUnchattedHint() {
        // When the Robust patch proxy reports the call as supported, the body below is skipped.
        // Every method here opens with the same check.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int unchattedDay = ChatStatsStore.getTodaySendCount(this.friendUid);
        int recValidCountToday = ChatStatsStore.getTodayValidRecCount(this.friendUid);
        boolean isBlocked = UserSessionHelper.isBlacklisted(this.friendUid);
        WELoversUserInfo weLoversUserInfo = this.loverUserInfo;
        // The hint goes out only when spark state is 2, nothing was sent or validly received today
        // for this friend, and the friend is not blocked. A null loverUserInfo skips it.
        if (weLoversUserInfo != null && weLoversUserInfo.sparkRaisingInfo.getState() == 2 && unchattedDay == 0 && recValidCountToday == 0 && !isBlocked) {
            ImSendCallback callback = new ImSendCallback();
            // This follow-up runs only after the IM send succeeds. It marks the chat read, then
            // sends the formatted hint again through MessageSender.
            callback.setCallback(new MessageCallback<V2TIMMessage>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    if (PatchProxy.proxy(new Object[]{v2TIMMessage}, this, changeQuickRedirect, false, 84924, new Class[]{V2TIMMessage.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onSuccess(v2TIMMessage);
                    ChatUtil.markChatRead(ChatFragment.this.friendUid);
                    String format = NameFormatUtil.format("今天你与TA还未互聊，<a href=\"wevenus://chat/inputEvent\">点击聊天</a>");
                    MessageSender.sendTextMessage(ChatFragment.this.friendUid, format, format, 0);
                }
            });
            ImSender.sendText(this.imSender, "今天你与TA还未互聊，<a href=\"wevenus://chat/inputEvent\">点击聊天</a>", callback, this.imTarget);
        }
    }

    private void checkFullIntimacy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84584, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WELoversUserInfo weLoversUserInfo = this.loverUserInfo;
        // Intimacy must equal 88 exactly and the master role must be set, so any other value,
        // higher ones included, sends no notification.
        if (weLoversUserInfo != null && this.hasMasterRole && weLoversUserInfo.getIntimacy() == 88) {
            IntimacyUtil.notifyFullIntimacy(this.loverUserInfo);
        }
    }

    private void setVgiftsInfo(SendVgiftsInfo sendVgiftsInfo) {
        this.vgiftsInfo = sendVgiftsInfo;
    }

    private void removeInviteLayout() {
        LinearLayout linearLayout;
        // Once the layout is detached its parent is null, so calling this again returns without
        // doing anything.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84731, new Class[0], Void.TYPE).isSupported || (linearLayout = this.actionLayout) == null || linearLayout.getParent() == null) {
            return;
        }
        ((ViewGroup) this.actionLayout.getParent()).removeView(this.actionLayout);
    }

    private void clearPendingCallbacks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84666, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passing null clears every pending runnable and message, including delayedRunnable posted
        // from onInputViewClick.
        this.handler.removeCallbacksAndMessages(null);
        // The root view's handler is cleared only when the view exists and currently has a
        // handler.
        if (this.rootView == null || this.rootView.getHandler() == null) {
            return;
        }
        this.rootView.getHandler().removeCallbacksAndMessages(null);
    }

    private void updateSparkRaising() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WELoversUserInfo weLoversUserInfo = this.loverUserInfo;
        if (weLoversUserInfo != null) {
            FireSparkRaisingInfo fireSparkRaisingInfo = weLoversUserInfo.sparkRaisingInfo;
            // State 3 triggers checkRebackReport before the intimacy and state updates below.
            if (fireSparkRaisingInfo != null && fireSparkRaisingInfo.getState() == 3) {
                checkRebackReport();
            }
        }
        FireSparkRaisingInfo fireSparkRaisingInfo2 = this.loverUserInfo.sparkRaisingInfo;
        if (fireSparkRaisingInfo2 == null || fireSparkRaisingInfo2.getState() == 0) {
            // With no raising info or state 0, the stored intimacy is one less than the current
            // value, for example 50 is saved as 49. Spark state is then updated and refreshed, in
            // that order.
            ChatUtil.saveIntimacy(this.friendUid, this.loverUserInfo.getIntimacy() - 1);
            ChatUtil.updateSparkState(this.loverUserInfo);
            ChatUtil.refreshSparkState(this.loverUserInfo);
        }
        ChatSubHelper chatSubHelper = this.chatHelper2;
        // While chatHelper2 is busy, the banner is neither shown nor removed.
        if (chatSubHelper != null && chatSubHelper.isBusy()) {
            return;
        }
        // The banner shows only when a spark fire is needed, nothing was sent today, and a valid
        // send exists. Any other combination removes the invite layout.
        if (!ChatUtil.needsSparkFire(this.loverUserInfo) || ChatUtil.hasSentToday(this.friendUid) || !ChatUtil.hasValidSend(this.friendUid)) {
            removeInviteLayout();
        } else {
            showAdoptBanner();
        }
    }

    private static void onFeedbackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 84752, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        TheRouter.build("/user/feedback").navigation();
    }

    private void requestSpaceInvite(int i, int i2, boolean z) {
        // The boolean is passed to the patch proxy as a Byte of 1 or 0, with Boolean.TYPE as its
        // declared type.
        Object[] objArr = {new Integer(i), new Integer(i2), new Byte(z ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Integer.TYPE;
        clsArr[2] = Boolean.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 84724, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The flag is set before the request. A response whose data.isOperate is 1 later forces it
        // to true before the dialog is built.
        this.isKeyboardVisible = z;
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setMethod("user.space.invite.info").setUrl(ApiEndpoints.Urls.spaceInviteUrl);
        // Ids go out as decimal strings, for example 12 becomes "12". inviteLogId takes the second
        // argument and inviteId the first.
        requestBuilder.addParam("inviteLogId", "" + i2);
        requestBuilder.addParam("inviteId", "" + i);
        requestBuilder.addParam("v", "3.6");
        HttpClient.getInstance().execute(requestBuilder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 84921, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleInviteInfo(jSONObject, (UserSpaceInviteInfoBean) obj);
            }

            @Override
            public void onFail(JSONObject jSONObject, int i3, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i3), str}, this, changeQuickRedirect, false, 84920, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
            }

            public void handleInviteInfo(JSONObject jSONObject, UserSpaceInviteInfoBean userSpaceInviteInfoBean) throws Exception {
                // A null converted bean ends here without a dialog. A failed request shows only
                // the server message as a toast.
                if (PatchProxy.proxy(new Object[]{jSONObject, userSpaceInviteInfoBean}, this, changeQuickRedirect, false, 84919, new Class[]{JSONObject.class, UserSpaceInviteInfoBean.class}, Void.TYPE).isSupported || userSpaceInviteInfoBean == null) {
                    return;
                }
                if (1 == jSONObject.getJSONObject("data").getInteger("isOperate").intValue()) {
                    ChatFragment.this.isKeyboardVisible = true;
                }
                ChatFragment.this.awardHelper = new InviteDialogHelper(userSpaceInviteInfoBean, ChatFragment.this.getRootView(), ChatFragment.this, ChatFragment.this.isKeyboardVisible);
                ChatFragment.this.awardHelper.show();
            }
        }.useDependContext(true, this).useLoading(true).setConvertClass(UserSpaceInviteInfoBean.class));
    }

    private void removeHistory(MsgHistory msgHistory) {
        if (PatchProxy.proxy(new Object[]{msgHistory}, this, changeQuickRedirect, false, 84657, new Class[]{MsgHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // Entries are matched by id rather than by object, and only the first match is removed.
        // The adapter is refreshed even when nothing matched.
        Iterator<MsgHistory> it = this.messageHistory.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().getId() == msgHistory.getId()) {
                it.remove();
                break;
            }
        }
        refreshAdapter();
    }

    private void handleRoomResult(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84801, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a positive Integer, together with a positive room id, reaches updateRoom. Null,
        // other types, zero and negative values are ignored.
        if (obj != null && (obj instanceof Integer)) {
            Integer num = (Integer) obj;
            if (num.intValue() > 0 && this.playmateRoomInfo != null && this.playmateRoomInfo.getRoomId() != null && this.playmateRoomInfo.getRoomId().intValue() > 0) {
                this.presenter.updateRoom(this.playmateRoomInfo.getRoomId(), num.intValue());
            }
        }
    }

    private void checkPetReadMessages(List<MsgHistory> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 84616, new Class[]{List.class}, Void.TYPE).isSupported || list == null || list.isEmpty()) {
            return;
        }
        // The scan starts at the last entry, and at most one event is tracked per call, for the
        // first received type-108 item with ext "1". A null or empty list does nothing.
        for (int size = list.size() - 1; size >= 0; size--) {
            MsgHistory msgHistory = list.get(size);
            if (msgHistory.getIsOut() == MsgConstants.isReceive.RECEIVE && msgHistory.getItemType() == 108 && TextUtils.equals(msgHistory.getExt(), "1")) {
                Analytics.getInstance().track("im_pet_read_msg");
                return;
            }
        }
    }

    private void showBuildRelationDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ChatChooseWantToBuildRelationDialog chatChooseWantToBuildRelationDialog = new ChatChooseWantToBuildRelationDialog();
        chatChooseWantToBuildRelationDialog.setCallback(new ValueCallback<String, Unit>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Unit invoke(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 84863, new Class[]{String.class}, Unit.class);
                if (proxy.isSupported) {
                    return (Unit) proxy.result;
                }
                // The chosen string is submitted with this fragment's sender and target. The
                // callback returns null instead of a Unit instance.
                SignInPresenter.submit(ChatFragment.this.friendUid, str, ChatFragment.this.imSender, ChatFragment.this.imTarget);
                return null;
            }
        });
        chatChooseWantToBuildRelationDialog.show(getChildFragmentManager(), ChatChooseWantToBuildRelationDialog.class.getSimpleName());
    }

    private void updateMenuLock(ConfigTable.Config.CPConfig.MenuRule menuRule, int i) {
        if (PatchProxy.proxy(new Object[]{menuRule, new Integer(i)}, this, changeQuickRedirect, false, 84590, new Class[]{ConfigTable.Config.CPConfig.MenuRule.class, Integer.TYPE}, Void.TYPE).isSupported || this.menuHelper == null) {
            return;
        }
        // The gift menu is never locked or unlocked here.
        String menuTagForType = getMenuTagForType(menuRule.getMenuId());
        if (TextUtils.equals(menuTagForType, "gift")) {
            return;
        }
        int menuIndex = this.menuHelper.getMenuIndex(menuTagForType);
        // An unknown tag (-1) or an index past menuModels2 leaves the menu untouched.
        if (menuIndex == -1 || menuIndex >= this.menuModels2.size()) {
            return;
        }
        PressSVGAPreview preview = this.menuHelper.getPreview(menuIndex);
        ChatMenuModel chatMenuModel = this.menuModels2.get(menuIndex);
        // cpLimit is stored whether or not the item ends up locked.
        chatMenuModel.cpLimit = menuRule.getCpRequired();
        // The item locks when the value is below the requirement. With a requirement of 3, a value
        // of 2 locks it and 3 unlocks it.
        if (i < menuRule.getCpRequired()) {
            preview.setLocked(true);
            preview.setSvgaClickListener((View.OnClickListener) chatMenuModel.menuLockedClickListener);
            // Only callMic and image get a locked drawable, taken from index 1 and only when the
            // array has more than two entries.
            if ("callMic".equals(chatMenuModel.tag) || "image".equals(chatMenuModel.tag)) {
                int[] iArr = (int[]) chatMenuModel.drawableReses;
                if (iArr.length > 2) {
                    preview.setClickableFalseDrawableId(iArr[1]);
                }
            }
        } else {
            preview.setLocked(false);
            preview.setSvgaClickListener((View.OnClickListener) chatMenuModel.menuClickListener);
            int[] iArr2 = (int[]) chatMenuModel.drawableReses;
            // The unlocked drawable comes from index 0 and needs more than one entry.
            if (iArr2.length > 1) {
                preview.setClickableFalseDrawableId(iArr2[0]);
            }
        }
        // Called in both branches, so the preview redraws after either state change.
        preview.showDrawable();
    }

    private void onInputViewClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84761, new Class[]{View.class}, Void.TYPE).isSupported || !DensityUtil.isViewClickable(view)) {
            return;
        }
        // prepareInput runs for every clickable tap, even while a message is sending.
        this.chatInputHelper2.prepareInput();
        ImSendRequest.SendState sendState = this.sendState;
        if (sendState != null && sendState.isSending()) {
            return;
        }
        // The runnable fires after 300 ms unless clearPendingCallbacks removes it first.
        this.handler.postDelayed(this.delayedRunnable, 300L);
    }

    @SuppressLint({"WrongConstant"})
    private void requestRecordPermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a friend uid, no permission request is made.
        if (TextUtils.isEmpty(this.friendUid)) {
            return;
        }
        // Granting starts recording. A single denial and a permanent denial both show the same
        // toast.
        new WePermission.Builder().setPermissions(new String[]{Manifest.permission.RECORD_AUDIO}).setGrantRunnable(new Runnable() {
            @Override
            public final void run() {
                ChatFragment.this.startRecordAudio();
            }
        }).setDenyRunnable(new Runnable() {
            @Override
            public final void run() {
                showNoPermissionToast();
            }
        }).setAlwaysDenyRunnable(new Runnable() {
            @Override
            public final void run() {
                showNoPermissionToast();
            }
        }).setPrefixDialogClazz(PermissionPreDialog.class).setDenyDialogClazz(PermissionDenyDialog.class).build().request(this);
    }

    private void setupCpMenuHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84604, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper is created at most once per fragment and only for a friend, so later calls
        // keep the existing one. rootView must already contain cp_menu_container.
        if (UserSessionHelper.isFriend(this.friendUid) && this.cpMenuHelper == null) {
            CpMenuHelper cpMenuHelper = new CpMenuHelper((ViewGroup) this.rootView.findViewById(ChatResources.ChatIds.cp_menu_container));
            this.cpMenuHelper = cpMenuHelper;
            cpMenuHelper.attach(this);
        }
    }

    PAGView pagView;

    ImageView avatarView2;
    DynamicImageView avatarImage2;
    FrameLayout avatarContainer;
    private boolean isLoadMsg = true;
    TextView countText;

    private void handleInputState(Object messageData) {
        // Only Boolean true refreshes the input. False and other payloads are ignored.
        if (messageData instanceof Boolean && (Boolean) messageData) {
            if (chatInputHelper2 != null) {
                chatInputHelper2.refreshInput();
            }
        }
    }

    private static void onCustomerServiceClick(View view) {
        TheRouter.build("/user/qiYu").navigation();
    }

    private void loadLoverUserInfo() {
        if (rootView == null) return;
        unreadCount = WeApplicationContext.getInstance().msgActionManager.getMsgAction(WELoversUserInfo.createMapKey(friendUid)).getUnreadCount();
        UnreadRefresher.refresh();
    }

    private String getDisplayName() {
        if (loverUserInfo != null) {
            // A non-empty remark wins over the nickname. Without lover info, the nickname passed
            // in is used.
            return TextUtils.isEmpty(loverUserInfo.getRemark()) ?
                    loverUserInfo.getNickname() : loverUserInfo.getRemark();
        }
        return friendNickname;
    }

    private void showRoomInfo(final RoomInfo roomInfo) {
        // When the app config does not enable chatroom display (value other than 1), the room card
        // keeps its current visibility.
        if (ConfigTable.config.getApp_chatroom_show() != 1) return;
        if (roomInfo == null) return;
        bottomLayout.setVisibility(View.VISIBLE);
        ImageLoader.load(avatarView2, roomInfo.getRoomImg(), R.drawable.default_room_image, DensityUtil.dpToPx(getContext(), 6.0F));
        if (!TextUtils.isEmpty(roomInfo.namingTitle)) {
            String nameWithNaming = RoomNamingItemInfo.getRoomNameWithNaming(roomInfo.getRoomName(), roomInfo.namingTitle, 3, R.color.naming_color);
            countText.setText(nameWithNaming);
        } else {
            countText.setText(roomInfo.getRoomName());
        }
        bottomLayout.setOnClickListener(view -> onRoomCardClick(roomInfo, view));
        updateLoverBanner(roomInfo);
    }

    private void handleFullIntimacy() {
        if (loverUserInfo == null) return;
        if (loverUserInfo.exclusiveSpaceState == 1) return;
        // Fires only at exactly 99. Once an exclusive space exists (state 1), nothing is sent.
        if (loverUserInfo.getIntimacy() == 99) {
            MessageSender.sendIntimacyMax(friendUid);
        }
    }

    private void playLoveAnimation(String fileName) {
        if (pagView == null) return;
        try {
            PAGFile pAGFile = PAGFile.Load(activity.getAssets(), fileName);
            pagView.setComposition(pAGFile);
            // Integer.MAX_VALUE makes the animation loop for as long as the view plays. Load
            // errors are logged and swallowed, and the view keeps its previous composition.
            pagView.setRepeatCount(Integer.MAX_VALUE);
            pagView.play();
        } catch (Exception e) {
            LogUtil.e("pag", AppCommonUtils.throwableToString(e));
            e.printStackTrace();
        }
    }

    private void handleChatState(Object messageData) {
        if (messageData instanceof IMOtherPb.IMSameChatState) {
            IMOtherPb.IMSameChatState state = (IMOtherPb.IMSameChatState) messageData;
            // The numeric uid is turned into a string for the comparison, so only pushes about the
            // friend in this chat are handled.
            if (!friendUid.equals(state.getUid() + "")) return;
            // Drops chat-state pushes older than the last one saved for this friend. An equal
            // timestamp still passes, so a repeat of the newest state is applied again.
            if (SpUtil.getLong(friendUid + LocalCacheKeys.deviceScopedKey("chatStateSaveTime"), 0L) > state.getCreateTime())
                return;
            SpUtil.putLong(friendUid + LocalCacheKeys.deviceScopedKey("chatStateSaveTime"), state.getCreateTime());
            // Once the chatInputState flag is true for this friend, remote state pushes no longer
            // expand or collapse the menu; only the saved timestamp moves forward.
            if (!SpUtil.getBoolean(friendUid + LocalCacheKeys.deviceScopedKey("chatInputState"), false)) {
                if (state.getState() > 0) {
                    chatMenuHelper.onExpandedChanged(true);
                } else {
                    chatMenuHelper.onExpandedChanged(false);
                }
            }
        }
    }

    private void handleHeartContract(boolean check) {
        if (PatchProxy.proxy(new Object[]{check ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 84677, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Always resets the entry helper; the entry is shown or hidden only when check is true.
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
        if (loverUserInfo == null || loverUserInfo.getSex() == UserSessionHelper.getGender())
            return;

        // When check is true and intimacy exactly equals the marriage threshold, the contract is
        // shown every time. Otherwise it is shown once at or above the threshold. That flag key
        // does not include friendUid, so it fires once per device across all chats.
        if (check && loverUserInfo.getIntimacy() == loverUserInfo.canMarryIntimacy) {
            presenter.showHeartContract(1);
        } else if (loverUserInfo.getIntimacy() >= loverUserInfo.canMarryIntimacy &&
                !SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("chatReportHeartContract"), false)) {
            presenter.showHeartContract(1);
            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("chatReportHeartContract"), true);
        }
    }

    private void delayShowLoverMicTips() {
        LogUtil.d("wx", "delayShowLoverMicTipsInChat 1");
        // The tip is shown only if the saved uid matches this friend, after 100 ms.
        if (TextUtils.equals(SpUtil.getString(LocalCacheKeys.deviceScopedKey("loverMicTipInMsgList"), ""), friendUid)) {
            LogUtil.d("wx", "delayShowLoverMicTipsInChat 2");
            handler.postDelayed(this::showLoverMicTips, 100);
        }
    }

    private void delayLoadFireSpark() {
        handler.postDelayed(this::showHeartContractTip, 400);
    }

    private void showFireSpark() {
        if (chatMode == 1) return;
        // Both views are detached from any earlier parent first, because addView throws when a
        // child already has a parent. This lets avatarImage2 be reused on repeated calls.
        if (avatarView.getParent() != null) ((ViewGroup) avatarView.getParent()).removeView(avatarView);
        if (avatarImage2 != null && avatarImage2.getParent() != null)
            ((ViewGroup) avatarImage2.getParent()).removeView(avatarImage2);
        if (avatarImage2 == null) {
            avatarImage2 = new DynamicImageView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dpToPx(80.0F), DensityUtil.dpToPx(80.0F));
            avatarImage2.setLayoutParams(layoutParams);
        }
        RoomMessageBuilder.bindSpark(avatarImage2, this.loverUserInfo.sparkRaisingInfo);
        // A single tap only records the entry and is not consumed. A double tap opens the spark
        // detail and is consumed.
        new GestureTapHelper(avatarImage2, new GestureTapHelper.TapListener() {
            @Override
            public boolean onSingleTap(MotionEvent e) {
                RoomSupportStatus.recordEntry(friendUid, "聊天页面入口");
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showSparkDetailDialog();
                return true;
            }
        });
        avatarContainer.addView(avatarImage2);
        avatarContainer.setTag(R.id.fire_tag, "fire");
        ViewGroup container = ((ChatBottomPanelView) chatMenuHelper).getContentContainer();
        // Without a content container, the spark avatar stays added but avatarView remains
        // detached and the label size is unchanged.
        if (container == null) return;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dpToPx(35.0F), DensityUtil.dpToPx(35.0F));
        container.addView(avatarView, layoutParams);
        fireLabel.setTextSize(7.0F);
    }

    private void handleBgUrl(Object messageData) {
        if (messageData instanceof String) {
            String url = (String) messageData;
            // The URL is also cached on the user info when that exists, and the background is
            // updated in any case.
            if (chatUserInfo != null) chatUserInfo.bgUrl = url;
            showBackgroundImage(url);
        }
    }

    private void showFriendShipTreeReward(FriendShipTreeRewardWebInfo info) {
        if (loverUserInfo == null || info == null) return;
        // The tree helper is created lazily once and reused for later rewards.
        if (chatHelper2 == null) {
            chatHelper2 = new FriendShipTreeHelper(contentFrame);
        }
        chatHelper2.show(loverUserInfo, info);
    }

    private void showPatMessage(String msg) {
        // A pat needs tickling enabled and an active spark. For nickname Amy and spark name S, the
        // tip is "你拍了拍\"Amy\"，S" and the shown text is "\"Amy\"拍了拍你，S".
        if (loverUserInfo == null || loverUserInfo.chatTickle == 0)
            return;
        FireSparkRaisingInfo sparkRaisingInfo = loverUserInfo.sparkRaisingInfo;
        if (sparkRaisingInfo == null || sparkRaisingInfo.getState() == 0)
            return;
        String fireName = loverUserInfo.sparkRaisingInfo == null ? "" : loverUserInfo.sparkRaisingInfo.getSparkName();
        String name = "\"" + loverUserInfo.getNickname() + "\"";
        String tipMessage = "你拍了拍" + name + "，" + fireName;
        String showMessage = name + "拍了拍你，" + fireName;
        sendLoggedMessage(tipMessage, showMessage);
    }

    private void onInputViewClick2(View view) {
        if (!DensityUtil.isClickValid(view)) return;
        chatInputHelper2.closeInput();
        presenter.showPanel(1);
    }

    private void handleHistoryItem(MsgHistory msg) {
        // Only item type 23 from the official account is treated as a gift message.
        if (UserSessionHelper.officialUid.equals(friendUid) && msg.getItemType() == 23) {
            handleGiftMessage(msg);
        }
    }

    private void onCpZoneClick(Object info) {
        if (isExclusiveSpace()) {
            TheRouter.build("/user/cpZone").withInt("fromUid", UserSessionHelper.uid)
                    .navigation();
            EventBus.post(new CpZoneEvent("4"));
        } else {
            showInviteDialog();
        }
        // The chat bonus is recorded whichever branch ran.
        if (bonusHelper != null) bonusHelper.recordChat(friendUid);
    }

    private void handleMessageSent(MsgHistory msg, int execution) {
        if (execution == 1 && msg != null) {
            // Only messages whose state is sent or read count toward the first-chat tracking.
            if (msg.getState() != RoomStringIds.sent.value && msg.getState() != RoomStringIds.read.value)
                return;
            // 是否触发过相关埋点，0: 未触发，1: 发起聊天，2：回复聊天
            int state = SpUtil.getInt(RoomFeatureConstants.sortedRangeText(friendUid), 0);
            // The tracking flag is kept per friend, so the say-hello or reply event is posted at
            // most once. It is also skipped once more than one message has been sent to this
            // friend.
            if (state == 1 || state == 2 || ChatStatsStore.getSendCount(friendUid) > 1) return;
            int recCount = ChatStatsStore.getValidRecCount(friendUid);
            // With no valid received messages, this send opens the chat. Otherwise it answers the
            // friend, and recCount is reported with the event.
            if (recCount <= 0) {
                // 发起聊天
                EventBus.post(new SayHelloEvent(friendUid, msg.getItemType(), loverUserInfo == null ? "" : loverUserInfo.topMatchScene));
                SpUtil.putInt(RoomFeatureConstants.sortedRangeText(friendUid), 1);
            } else {
                // 回复聊天
                if (msg.getItemType() == 4) {
                    Analytics.getInstance().track("heart_beating_receive_hello");
                }
                // The receive event is posted only when the menu helper is a ChatBottomPanelView.
                // Flag 2 is stored either way, so the event is not retried later.
                if (chatMenuHelper instanceof ChatBottomPanelView) {
                    boolean isOnline = ((ChatBottomPanelView) chatMenuHelper).isOnline();
                    EventBus.post(new ChatReceiveEvent(friendUid, msg.getItemType(),
                            recCount, isMutual, isOnline, loverUserInfo == null ? "" : loverUserInfo.topMatchScene));
                }
                SpUtil.putInt(RoomFeatureConstants.sortedRangeText(friendUid), 2);
            }
        }
    }

    private boolean cacheMissed = false;

    private GiftAnimator anieggTask;
    private AniEggManager anieggHelper;

    int chatState;

    private ChatMsgHelper giftHelper2;

    /**
     * 接收消息Bundle
     */
    private void onMessageBundle(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 84642, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null == bundle) {
            return;
        }
        MsgHistory msgHistory = (MsgHistory) bundle.getSerializable("serializableMsgHistory");
        // Messages for other conversations are dropped. getFriendJid() is dereferenced, so an
        // accepted message must carry a non-null friend jid.
        if (null == msgHistory || !msgHistory.getFriendJid().equals(friendUid)) {
            return;
        }

        // Added before branching, so both incoming and outgoing messages reach the list.
        addHistoryMessage(msgHistory);
        if (msgHistory.getIsOut() == MsgOuts.isReceive.value) {
            handleHistoryItem(msgHistory);

            // Messages are marked read only while this chat is the current one, as set in
            // updateCurrentUser.
            if (TextUtils.equals(UserSessionHelper.currentChatUid, friendUid)) {
                ChatTextParser.markMessagesRead(friendUid);
            }
			giftHelper2.recordMessage(msgHistory);


            reportPassiveChat(msgHistory);
        } else {
            onHistoryAdded(msgHistory);
        }

        // Intimacy is refreshed only for special item types, and only while no relation is bound
        // or pending with this friend.
        if (UserLevelUtils.isSpecialType(msgHistory.getItemType()) && !UserSessionHelper.isRelationBound(friendUid) && !UserSessionHelper.isPendingRelation(friendUid)) {
            refreshIntimacy(true);

        }

        // Every accepted message is saved through the presenter, after the UI handling above.
        presenter.saveMessage(msgHistory);

        handleHintMessage(msgHistory);
    }

    private void onShushuEvent(Object event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84788, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        showBuildRelationDialog();
        ShushuReporter.report(new UserLevelEvent((UserLevelUtils.getLevelInfo(loverUserInfo))));
    }

    private void onSparkUpdate(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84784, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a Boolean true triggers the checks; any other payload is ignored.
        if (obj instanceof Boolean && (boolean) obj) {
            int sendCount = ChatStatsStore.getTodaySendCount(friendUid);
            int recCount = ChatStatsStore.getTodayValidRecCount(friendUid);
            // Both today's sent count and today's valid received count must be above zero.
            if (!ChatUtil.isGuideShown(friendUid) && sendCount > 0 && recCount > 0) {
                presenter.showInfoCard(friendUid);
            }

            if (!ChatUtil.isDailyLimitReached(friendUid) && sendCount > 0 && recCount > 0) {
                // Sent and received are summed, e.g. 3 sent + 2 received = 5, and the hint shows
                // once that reaches dailyChatCnt.
                int validCount = sendCount + recCount;
                if (loverUserInfo != null && validCount >= loverUserInfo.dailyChatCnt) {
                    presenter.showDailyLimitHint(friendUid, validCount);
                }
            }

            if (loverUserInfo != null) {
                FireSparkRaisingInfo raisingInfo = loverUserInfo.sparkRaisingInfo;
                if (raisingInfo != null && raisingInfo.getState() == 3 && !ChatUtil.isSparkNotified(friendUid)) {
                    // Marked before showing, so the raising dialog appears at most once for as
                    // long as ChatUtil keeps the flag.
                    ChatUtil.markSparkNotified(friendUid);
                    presenter.showSparkRaising(loverUserInfo);
                }
            }
        }
    }

    /**
     * Ascending order by timestamp, then seq, then id. With equal timestamps, seq 4 sorts before
     * seq 7. Comparing boxed Longs avoids the overflow a subtraction could hit.
     */
    private static int compareHistory(MsgHistory a, MsgHistory b) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{a, b}, null, changeQuickRedirect, true, 84746, new Class[]{MsgHistory.class, MsgHistory.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (a.getTimestamp() != b.getTimestamp()) {
            return Long.valueOf(a.getTimestamp()).compareTo(b.getTimestamp());
        } else if (a.getSeq() != b.getSeq()) {
            return Long.valueOf(a.getSeq()).compareTo(Long.valueOf(b.getSeq()));
        } else {
            return Long.valueOf(a.getId()).compareTo((long) b.getId());
        }
    }

    private void updateCurrentUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These static fields let onMessageBundle tell whether this chat is on screen. Without
        // lover info, the nickname falls back to "".
        UserSessionHelper.currentChatUid = friendUid;
        UserSessionHelper.currentChatNickname = loverUserInfo == null ? "" : loverUserInfo.getNickname();
    }

    private void registerLocalReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84665, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // LocalBroadcastManager delivers only in-process broadcasts. The receiver is kept in a
        // field so the same instance can be unregistered.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context);
        localReceiver = new InnerReceiver();
        IntentFilter intentFilter = new IntentFilter("Message_Action_Receive");
        // 发送消息
        intentFilter.addAction("Message_Action_Send");
        // 刷新消息重发状态
        intentFilter.addAction("Message_Action_Msg_Retransmission");
        intentFilter.addAction("Message_Action_State");
        intentFilter.addAction("update_headimg_Success");
        intentFilter.addAction("Message_Action_Msg_Refresh");
        intentFilter.addAction("ACTION_SWEET_LOVERS_CHANGE_HAREM_REMARK");
        intentFilter.addAction("INPUT_STATE");
        intentFilter.addAction("TRUTH_ANSWER_RESULT");
        intentFilter.addAction("Message_Action_chat_delete");
        intentFilter.addAction("ACTION_FIRE_UPGRADE");
        instance.registerReceiver(localReceiver, intentFilter);
    }

    //发送礼物
    private void sendGiftToChat(VGift gift, boolean iAmSender) {
        if (PatchProxy.proxy(new Object[]{gift, new Byte(iAmSender ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 84692, new Class[]{VGift.class, Boolean.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Nothing is shown unless the gift, the lover info and the own user info are all present.
        if (null != gift && null != loverUserInfo && null != UserSessionHelper.currentUser) {
            GroupGift groupGift = new GroupGift();
            // iAmSender swaps every from/to pair, so an incoming gift shows the friend as sender.
            groupGift.setFromNickname(iAmSender ? UserSessionHelper.currentUser.getNickname() : loverUserInfo.getNickname());
            groupGift.setToNickname(iAmSender ? loverUserInfo.getNickname() : UserSessionHelper.currentUser.getNickname());
            groupGift.setWebpImgUrl(gift.getWebpImgUrl());
            groupGift.setDynImgUrl(gift.getDynImgUrl());
            groupGift.setSvgaImgUrl(gift.getSvgaImgUrl());
            groupGift.setFromHeadImgUrl(iAmSender ? UserSessionHelper.currentUser.getHeadImgIconUrl() : loverUserInfo.getHeadimgurl());
            groupGift.setToHeadImgUrl(iAmSender ? loverUserInfo.getHeadimgurl() : UserSessionHelper.currentUser.getHeadImgIconUrl());
            groupGift.setSuperHornFlag(gift.getSuperHornFlag());
            groupGift.setVideoUrl(gift.getVideoUrl());
            groupGift.setVideoDirection(gift.getVideoDirection());
            groupGift.setMsg(gift.getMsg());
            groupGift.textDirection = String.valueOf(gift.textDirection);
            groupGift.textColor = gift.textColor;
            groupGift.textBgColor = gift.textBgColor;
            // A super horn gift (flag 1) also uses its svga URL as the super svga URL.
            if (gift.getSuperHornFlag() == 1) {
                groupGift.setSuperSvgaImgUrl(gift.getSvgaImgUrl());
            }
            // Lucky bag gifts show their ext gift image instead of the regular gift image.
            if (gift.isLuckBag() || gift.isNewLuckyBagGift()) {
                groupGift.setGiftUrl(gift.getExtGiftUrl());
            } else {
                groupGift.setGiftUrl(gift.getVg_img_url());
            }
            groupGift.setExtUrl(gift.getExtUrl());
            groupGift.setGiftType(gift.getGiftType());
            groupGift.setExtCount(String.valueOf(gift.getGift_amt()));
            GiftSender.sendGift(context, groupGift, anieggTask, anieggHelper);
        }


    }

    private void onTaskComplete(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84774, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no task list, or an empty one, completion events are ignored.
        if (navigatorConchInfo == null || navigatorConchInfo.getTaskInfos() == null || navigatorConchInfo.getTaskInfos().isEmpty()) {
            return;
        }
        if (obj instanceof IMMatchRelationPb.IMNavigatorConchTaskComplete) {
            IMMatchRelationPb.IMNavigatorConchTaskComplete taskComplete = (IMMatchRelationPb.IMNavigatorConchTaskComplete) obj;
            // The Iterator is used to remove entries in place without a
            // ConcurrentModificationException. Tasks with a null id are never removed.
            Iterator<NavigatorConchTaskInfo> iterator = navigatorConchInfo.getTaskInfos().iterator();
            while (iterator.hasNext()) {
                NavigatorConchTaskInfo next = iterator.next();
                if (next.getTaskId() != null && next.getTaskId().intValue() == taskComplete.getTaskId()) {
                    iterator.remove();
                }
            }
            // The remaining tasks are shown even when all were removed and the list is empty.
            showNavigatorTasks(navigatorConchInfo.getTaskInfos(), true);
        }
    }

    private void countSentMessage(MsgHistory msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 84637, new Class[]{MsgHistory.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Only messages in the sent state with item type 0 are counted.
        if (msg.getState() == RoomStringIds.sent.value && msg.getItemType() == 0) {
            chatState = chatState + 1;
        }
    }

    private void showInviteDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Needs loverUserInfo to be non-null, and friendUid must parse as an int or parseInt
        // throws. The open state sends a record bean with the invite id; the two other states send
        // a user bean with recover flag 0. In any other state the couple-binding invite is asked.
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
        } else {
            WeAlertDialog alertDialog = new WeAlertDialog(getContext(), false);
            alertDialog.setTitle("提示");
            alertDialog.showCloseView(true);
            alertDialog.setContent("是否确认向对方发送邀请对方绑定情侣关系。");
            alertDialog.setLeftButton("取消", v -> dismissDialog(alertDialog, v));
            alertDialog.setRightButton("确认", v -> onConfirmDialog(alertDialog, v));
            alertDialog.show();
        }
    }

    private void clearLastMessageTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 604800 is 7 × 86400, i.e. seven days if the expiry is counted in seconds.
        SpUtil.putBooleanWithExpire(LocalCacheKeys.deviceScopedKey("clearLoverListLastMessageUid" + friendUid), true, 604800);
        String userId = WELoversUserInfo.createMapKey(friendUid);
        BaseMessageInfo baseMessageInfo = WeApplicationContext.getInstance().userCache.getByMapKey(userId);
        if (baseMessageInfo != null) {
            int oldId = WeApplicationContext.getInstance().userCache.indexOf(userId);
            // A negative index means no stored entry, so nothing is updated.
            if (oldId >= 0) {
                WELoversUserInfo info = (WELoversUserInfo) baseMessageInfo;
                info.lastTip = "";
                WeApplicationContext.getInstance().userCache.setAt(oldId, info);
            }
        }

    }

    private void onExchangeLikeEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84779, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (obj instanceof Boolean && (boolean) obj) {
            playExchangeLikeAnim();
        }
    }

    private void onShowMoreEvent(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84803, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (obj instanceof Boolean && (boolean) obj) {
            showMoreButton();
        }
    }

    private void loadHistoryFromDb() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84607, new Class[0], Void.TYPE).isSupported) return;
        // The history is reset before the tip is sent, so the reload starts from an empty list.
        messageHistory.clear();
        MessageSender.sendTip(getString(me.gardavo.venus.module.chat.ChatResources.ChatMessageType.clearHistoryTip), friendUid, true);
        // The query is anchored one second past server time: server time T gives T + 1000.
        lastActiveTime = ImManager.getServerTimeMillis() + 1000L;
        // Offset 0 with the refresh callback reloads from the newest message. The Disposable is
        // kept so the query can be disposed with the fragment.
        Disposable disposable = MsgActionDao.getInstance().queryHistory(friendUid, lastActiveTime, getPreloadTime(), 0L, cacheMissed, historyCallbackRefresh);
        disposables.add(disposable);
    }

    private void onCheckUserCardGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84745, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkUserCardGuide();
    }

    private void loadMoreHistory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.loadRecent(friendUid, 20);
        // The offset skips messages counted as new since the last load, so the page is not fetched
        // twice.
        long loadIndex = countNewMessages();

        if (messageHistory != null && autoScroll) {
            Disposable disposable = MsgActionDao.getInstance().queryHistory(friendUid, lastActiveTime, getPreloadTime(), loadIndex, cacheMissed, historyCallback);
            disposables.add(disposable);
        } else {
            // When no query runs, the adapter is refreshed only if auto-scroll is on, and the list
            // jumps to the top.
            if (autoScroll && null != chatAdapter) {
                refreshAdapter();
            }
            AdapterView view = messageList;
            if (null != view) {
                view.setSelection(0);
            }
        }


    }

    private void onRoomBannerClick(RoomInfo roomInfo, View v) {
        if (PatchProxy.proxy(new Object[]{roomInfo, v}, this, changeQuickRedirect, false, 84744, new Class[]{RoomInfo.class, View.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Room type 22 is not entered; message type 15 carrying the room id is sent instead.
        if (roomInfo.getRoomType() == 22) {
            sendMessage(15, roomInfo.getRoomId(), 0);
        } else {
            RoomIntoHelper helper = new RoomIntoHelper(hostActivity, 23);
            helper.setVoiceMatchStopped(true);
            // loverUserInfo is dereferenced here, so it must be set before a banner click. A
            // pending friend tree switches to auto re-enter with enter type 85 and updates the
            // banner before entering.
            if (loverUserInfo.waitOpenFriendTree > 0) {
                helper.autoReenter = true;
                helper.setEnterType(85);
                FriendCareStore.recordCare(loverUserInfo.uid);
                updateLoverBanner(roomInfo);
            }
            helper.enterRoomWithSource(roomInfo.getRoomId(), roomInfo.getRoomType(), NumberFormatUtil.getInstance().getEnterSource(friendUid));
        }
    }

    // Members the first half of the chat screen calls (chat-frag-a).

    // ChatContract.Presenter: what the presenter asks of the chat screen.

    @Override
    public long getLastMsgTime() {
        return messageHistory.isEmpty() ? 0L : messageHistory.get(messageHistory.size() - 1).getTimestamp();
    }

    @Override
    public void loadHistory() {
        loadMoreHistory();
    }

    /** Older messages may follow (the last page was not empty). */
    @Override
    public boolean hasMore() {
        return autoScroll;
    }

    @Override
    public void onLuckBagSent(int whatStatus, String msg, LuckBagSendResult data, int luckBagEx) {
        showLuckBagResult(whatStatus, msg, data, luckBagEx);
    }

    @Override
    public void showLuckBagError(int luckBagId, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public IMTO getImTo() {
        return getImTarget();
    }

    /** The voice being recorded: its level and length (the input bar shows the recording itself). */
    @Override
    public void updateRecordLevel(int currentLevel, int duration) {
        LogUtil.d("chat", "record level " + currentLevel + ", " + duration + " s");
    }

    @Override
    public me.gardavo.venus.lib.im.send.MessageSender getSender() {
        return imSender;
    }

    /** Sends the friend a user's card. */
    @Override
    public void sendUserCard(MessageUserInfo userInfo) {
        ImSender.sendCustomMessage(friendUid, userInfo, new ImSendCallback(), ImSendRequest.TYPE_C2C);
    }

    @Override
    public void sendText(String text) {
        sendTextMessage(text);
    }

    // ChatActionHelper.ChatHelperListener: the input bar's calls.

    @Override
    public void onKeyboardHidden() {
        updateFrameHeights();
    }

    /** An @ in the input: a private chat has no one else to name. */
    @Override
    public void onAtInput() {
    }

    @Override
    public void onMessageSent() {
        scrollToEnd(true);
    }

    /** Nothing goes to a friend the user blacklisted. */
    @Override
    public boolean isSendBlocked() {
        return UserSessionHelper.isBlacklisted(friendUid);
    }

    @Override
    public void onVoiceRecordStart() {
        stopMediaPlayback();
    }

    @Override
    public void onInputPanelChanged() {
        scrollToEnd(true);
    }

    @Override
    public void onUserClick(String uid) {
        // A user's avatar or name in a message opens that user's profile page.
        TheRouter.build("/user/info").withInt("uid", NumberFormatUtil.getInstance().parseInt(uid)).navigation();
    }

    /** A page of older messages came from the chat records (null on error). */
    private void pusHistoryData(List<MsgHistory> list) {
        innerLoading = false;
        appendHistory(list);
        updateLastMsgId();
    }

    /** The chat was cleared and reloaded: the list shows the newest page. */
    private void refreshHistoryMsgCallback(List<MsgHistory> list) {
        autoScroll = true;
        appendHistory(list);
        updateLastMsgId();
        scrollToEnd(true);
    }

    /** Scrolled to the top: the next page of older messages is loaded. */
    private void loadLastHistory() {
        if (!hasMore() || innerLoading || messageList == null || messageList.getFirstVisiblePosition() > 0 || messageHistory.isEmpty()) {
            return;
        }
        innerLoading = true;
        loadMoreHistory();
        innerLoading = false;
    }

    /** A gift message kept for this chat while it was away is shown (once). */
    private void updateLastGiftItemView() {
        mainHandler.removeCallbacks(lastGiftMsgRunnable);
        mainHandler.post(lastGiftMsgRunnable);
    }

    /** A menu entry (tag) that needs the intimacy cpLimit was tapped: below it, it stays locked. */
    private void pushActionStats(int cpLimit, String tag) {
        if (loverUserInfo != null && loverUserInfo.getIntimacy() < cpLimit) {
            AppCommonUtils.showToast("亲密度达到" + cpLimit + "后解锁");
            return;
        }
        Analytics.getInstance().track("chat_menu_" + (tag == null ? cpLimit : tag));
    }

    /** The exclusive-space title's hint is shown (showed false) or taken away. */
    private void toggleExclusiveHint(boolean showed) {
        if (floatingTipView != null) {
            floatingTipView.setVisibility(showed ? View.GONE : View.VISIBLE);
        }
    }

    private void hideInvite() {
        if (inviteView != null) {
            inviteView.setVisibility(View.GONE);
        }
    }

    private void updateChatState(int state) {
        chatState = state;
    }

    /** A text of the chat went out: it counts as sent today and the list follows it. */
    private void afterTextSent(String text) {
        ChatStatsStore.addSendCount(friendUid, 1);
        scrollToEnd(true);
    }

    /** The record permission was granted: the input switches to voice. */
    private void startRecordAudio() {
        if (chatInputHelper2 != null && !chatInputHelper2.isVoiceMode && chatInputHelper2.voiceButton != null) {
            chatInputHelper2.voiceButton.performClick();
        }
    }

    private void showHeartContractEntry() {
        if (cpHeartView != null) {
            cpHeartView.setVisibility(View.VISIBLE);
        }
    }

    private void hideHeartContractEntry() {
        if (cpHeartView != null) {
            cpHeartView.setVisibility(View.GONE);
        }
    }

    /** The lover mic tip: the bubble over the input, hidden again after 15 s. */
    private void showLoverMicTips() {
        if (heartBubbleView == null) {
            return;
        }
        heartBubbleView.setVisibility(View.VISIBLE);
        SpUtil.putString(LocalCacheKeys.deviceScopedKey("loverMicTipInMsgList"), "");
        if (hideHeartBubbleTask != null) {
            handler.removeCallbacks(hideHeartBubbleTask);
            handler.postDelayed(hideHeartBubbleTask, 15000L);
        }
    }

    /** The spark (chat fire) of this chat: its name and state. */
    private void showSparkDetailDialog() {
        FireSparkRaisingInfo info = loverUserInfo == null ? null : loverUserInfo.sparkRaisingInfo;
        if (info != null) {
            showAlertDialog(info.getSparkName());
        }
    }

    private void onRoomCardClick(RoomInfo roomInfo, View view) {
        onRoomBannerClick(roomInfo, view);
    }

    /** A pat: the tip shows here, the other side is sent showMessage. */
    private void sendLoggedMessage(String tipMessage, String showMessage) {
        MessageSender.sendTip(tipMessage, friendUid, true);
        ImSender.sendText(imSender, showMessage, new ImSendCallback(), imTarget);
    }

    /** Sends the friend a message of kind msgType (15: a room, 6 and 17: room invites) with content. */
    private void sendMessage(int msgType, String content, int extra) {
        JSONObject message = new JSONObject();
        message.put("msgType", msgType);
        message.put("content", content);
        message.put("extra", extra);
        ImSender.sendCustomMessage(friendUid, message, new ImSendCallback(), ImSendRequest.TYPE_C2C);
    }

    // Steps of loading the friend's detail (loadUserDetail), each on the fragment f.

    static void startLiveConnect(ChatFragment f) {
        f.sendRoomInvite(1, 0);
    }

    /** A greeting went out: the say-hello time is kept and the greeting footer goes. */
    static void notifyGreetingSent(ChatFragment f, String text) {
        ChatStatsStore.saveSayHelloTime(f.friendUid, System.currentTimeMillis());
        f.reportAndHideTip(text);
    }

    static String getChatTag(ChatFragment f) {
        return f.getDisplayName();
    }

    static void applyUserDetail(ChatFragment f, UserDetailChatPageBean bean) {
        f.applyUserDetail(bean);
    }

    static void showPlaymateRoom(ChatFragment f, UserPlaymateRoomInfo info) {
        f.showOrderPrices(info);
    }

    static void showTaskInfos(ChatFragment f, List<NavigatorConchTaskInfo> tasks, boolean waitVoyage) {
        f.showNavigatorTasks(tasks, waitVoyage);
    }

    static void showCurrentChatRoom(ChatFragment f, RoomInfo room) {
        f.showRoomInfo(room);
    }

    /** The header panel shows the friend's new detail. */
    static void updateFriendHeader(ChatFragment f) {
        if (f.chatMenuHelper != null) {
            f.chatMenuHelper.setUserInfo(f.loverUserInfo);
            f.chatMenuHelper.onBind();
        }
    }

    static void refreshChatOptions(ChatFragment f) {
        f.buildChatMenu();
    }

    /** The chat's messages are read from the records, newest page first. */
    static void loadMsgList(ChatFragment f) {
        f.lastActiveTime = ImManager.getServerTimeMillis() + 1000L;
        f.loadMoreHistory();
    }

    static void checkMessageUnread(ChatFragment f) {
        f.loadLoverUserInfo();
    }

    static void initIntimacy(ChatFragment f) {
        f.updateIntimacyButton();
    }

    static void setBackground(ChatFragment f, String url) {
        f.showBackgroundImage(url);
    }

    static void setLoaded(ChatFragment f, Boolean loaded) {
        f.isInitialized = loaded;
    }

    static void updateTopBar(ChatFragment f) {
        if (f.titleText != null) {
            f.titleText.setText(f.getDisplayName());
        }
    }

    static void showFriendShipTree(ChatFragment f, FriendShipTreeRewardWebInfo info) {
        f.showFriendShipTreeReward(info);
    }

    static void setEmptyVisible(ChatFragment f, boolean visible) {
        if (f.emptyView != null) {
            f.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The empty tip shows while the chat has no messages. */
    static void showEmptyTip(ChatFragment f) {
        setEmptyVisible(f, f.messageHistory.isEmpty());
    }

    /** The friendship tree's entry, for a friend whose tree can be opened. */
    static void showTreeEntry(ChatFragment f) {
        f.showFriendShipTreeReward(new FriendShipTreeRewardWebInfo());
    }

    static void showSparkRaising(ChatFragment f) {
        f.showFireSpark();
    }

    static boolean isSparkPendingDisplay(ChatFragment f) {
        return f.avatarImage2 != null && f.avatarImage2.getParent() != null;
    }

    static void hideSparkRaising(ChatFragment f) {
        ((ViewGroup) f.avatarImage2.getParent()).removeView(f.avatarImage2);
    }

    static void prepareSparkRaising(ChatFragment f) {
        f.handler.removeCallbacks(f.sparkRaisingRunnable);
        f.handler.post(f.sparkRaisingRunnable);
    }

    static void refreshSparkUi(ChatFragment f) {
        if (f.avatarImage2 != null) {
            RoomMessageBuilder.bindSpark(f.avatarImage2, f.loverUserInfo.sparkRaisingInfo);
        }
    }

    static void showNavigatorConch(ChatFragment f, NavigatorConchWebInfo info) {
        if (info != null) {
            f.showNavigatorConchWeb(info);
        }
    }

    static void refreshNavigator(ChatFragment f) {
        f.checkNavigatorConchEndAnim();
    }

    static void updateChatHeader(ChatFragment f) {
        f.placeAvatarView();
    }

    static void loadChatMessages(ChatFragment f) {
        f.refreshCardMessage();
    }

    static void updateLoverStatus(ChatFragment f) {
        f.updateCurrentUser();
    }

    static void setRefreshing(ChatFragment f, boolean refreshing) {
        if (!refreshing) {
            f.hideLoading();
        }
    }
    /**
     * Set by onChatMenuClick and cleared by toggleMoreMenu. It mirrors isHistoryLoaded for the
     * other toggle.
     */
    boolean isLoadingMore;
    private ShareHelper2 chatHelper;
    ActionBarHelper actionHelper;
    private ViewGroup listContainer;
    private GestureTapHelper gestureHelper;
    View cardPopupWindow;

    /**
     * Static bridge that lets the anonymous listeners reach the private refreshChatView.
     */
    static void access$53100(ChatFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 84848,
                new Class[]{ChatFragment.class}, void.class).isSupported) {
            return;
        }
        fragment.refreshChatView();
    }

    /**
     * Locks or unlocks CP menu entries against the configured intimacy thresholds. Nothing changes
     * when lover info is missing, when both users have the same sex, or when the config or its
     * rule list is null or empty.
     */
    private void applyCpMenuRules(int intimacyValue) {
        if (PatchProxy.proxy(new Object[]{new Integer(intimacyValue)}, this, changeQuickRedirect, false, 84588,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        WELoversUserInfo loverInfo = this.loverUserInfo;
        if (loverInfo == null || loverInfo.getSex() == AccountUtils.currentUser.getSex()) {
            return;
        }
        ConfigTable.Config.CPConfig cpConfig = ConfigTable.config.getCp_conf();
        if (cpConfig == null) {
            return;
        }
        List<ConfigTable.Config.CPConfig.MenuRule> menuRules = cpConfig.getMenuRules();
        if (menuRules == null || menuRules.isEmpty()) {
            return;
        }
        int ruleCount = menuRules.size();
        for (int i = 0; i < ruleCount; i++) {
            ConfigTable.Config.CPConfig.MenuRule rule = menuRules.get(i);
            // Null rules are skipped so one bad config entry does not stop the rest.
            if (rule == null) {
                continue;
            }
            // Ids 1 to 4 and 6 to 9 share the generic lock update. Id 5 drives the input-bar CP
            // lock, and any other id is ignored.
            switch (rule.getMenuId()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    updateMenuLock(rule, intimacyValue);
                    break;
                case 5: {
                    // This returns from the whole method, not just the switch, so any rules after
                    // this one are left unapplied.
                    if (chatInputHelper2 == null) {
                        return;
                    }
                    // Below the required intimacy the entry stays locked and keeps the required value as its tag
                    if (intimacyValue < rule.getCpRequired()) {
                        ChatActionHelper helper = chatInputHelper2;
                        helper.cpLockView.setTag(Integer.valueOf(rule.getCpRequired()));
                        helper.setLockState(1, inputViewModel);
                    } else {
                        chatInputHelper2.setLockState(0, null);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private updateChatStatus.
     */
    static void access$53200(ChatFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 84847,
                new Class[]{ChatFragment.class}, void.class).isSupported) {
            return;
        }
        fragment.updateChatStatus();
    }

    /**
     * Switches the action button between the accompany style and the default style. loverUserInfo
     * must be non-null here, because only roomInfo is null-checked.
     */
    private void updateLoverBanner(RoomInfo roomInfo) {
        if (PatchProxy.proxy(new Object[]{roomInfo}, this, changeQuickRedirect, false, 84683,
                new Class[]{RoomInfo.class}, void.class).isSupported) {
            return;
        }
        if (roomInfo == null) {
            return;
        }
        // friendUid is parsed to an int because FriendCareStore keys the opened state by number.
        int friendCode = NumberFormatUtil.getInstance().getInt(friendUid);
        LogUtil.d("wx", "friendInfo.waitOpenFriendTree > 0=" + (loverUserInfo.waitOpenFriendTree > 0) + ",db=" + !FriendCareStore.isFriendTreeOpened(friendCode) + ",roomType=" + roomInfo.getRoomType());
        // The accompany style needs all three conditions: a pending friend tree, the tree not yet
        // opened locally, and a room type other than 22.
        if (loverUserInfo.waitOpenFriendTree > 0 && !FriendCareStore.isFriendTreeOpened(friendCode) && roomInfo.getRoomType() != 22) {
            actionBar.setBackgroundResource(ChatResources.ChatIconRes.bg_accompany_button);
            avatarImage.setImageResource(ChatResources.ChatIconRes.anim_accompany);
            statusText.setText("去陪伴");
            statusText.setTextColor(ContextCompat.getColor(context, ChatResources.ChatColors.accompany_text));
        } else {
            actionBar.setBackgroundResource(ChatResources.ChatIconRes.bg_default_button);
            avatarImage.setImageResource(ChatResources.ChatIconRes.anim_default);
            statusText.setText(ChatResources.ChatMessageType.default_action_text);
            statusText.setTextColor(ContextCompat.getColor(context, ChatResources.ChatColors.default_action_text));
        }

        // Both icon resources must be AnimationDrawables, or this cast fails. The animation starts
        // only after the new image is set, so it is the new drawable that runs.
        AnimationDrawable drawable = (AnimationDrawable) avatarImage.getDrawable();
        if (drawable != null) {
            drawable.start();
        }
    }

    /**
     * Clicks are ignored until initView has created answerExchangeHelper.
     */
    private void onMenuToggleClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84771,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        AnswerExchangeHelper helper = answerExchangeHelper;
        if (helper != null) {
            // While isLoadingMore is set, a click closes everything, including the answer bubble,
            // and clears the flag. The icons are then reset to their closed state.
            if (isLoadingMore) {
                chatInputHelper2.hideSoftInput();
                chatInputHelper2.hideEmotionPanel();
                answerExchangeHelper.dismiss();
                chatInputHelper2.setMenuOpen(false);
                isLoadingMore = false;
                updateRoomGameIcon(false);
                setMoreIcon(false);
                chatInputHelper2.updateSendButton();
                return;
            }
            // The keyboard and emotion panel are always hidden before the menu panel changes, so
            // the two never show at once.
            if (helper.isShowing()) {
                chatInputHelper2.hideSoftInput();
                chatInputHelper2.hideEmotionPanel();
                chatInputHelper2.switchMenuPanel();
                chatInputHelper2.updateSendButton();
            } else {
                chatInputHelper2.hideSoftInput();
                chatInputHelper2.hideEmotionPanel();
                chatInputHelper2.setMenuOpen(false);
                // clearMenuTask must already be assigned, or this branch throws.
                clearMenuTask.run();
                chatInputHelper2.updateSendButton();
            }
        }
    }

    /**
     * Builds the chat screen. EventBus throws if the same subscriber registers twice, so this must
     * run only once per fragment instance.
     */
    private void initChatView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84594,
                new Class[0], void.class).isSupported) {
            return;
        }
        EventBus.getDefault().register(this);
        container = (ViewGroup) rootView.findViewById(ChatResources.ChatIds.chat_root);
        chatContainer = (FrameLayout) rootView.findViewById(ChatResources.ChatIds.chat_container);
        // Runs after both containers are found, since the frame heights are derived from them.
        updateFrameHeights();
        MediaPlayNewHelper playHelper = new MediaPlayNewHelper(context, true);
        mediaPlayer = playHelper;
        playHelper.isChatScene = true;
        playHelper.isAutoPlay = true;
        menuChildHelper = new ChatMenuChildHelper(this, topFrame);
        menuChildHelper.setFriendUid(friendUid);
        menuChildHelper.setLoverUserInfo(loverUserInfo);
        menuChildHelper.setOnActionClickListener(this::onActionClick);
        menuChildHelper.setChildListener(linkOrderListener);
        moreMenuHelper = new ChatMoreMenuChildHelper(this, topFrame);
        // The input helper must exist before the keyboard listener and the CP menu rules below,
        // which both use it.
        chatInputHelper2 = new ChatActionHelper(
                this,
                rootView,
                imSender,
                this,
                0
        );
        chatInputHelper2.setSingleChat(true);
        chatInputHelper2.setContainer(container);
        chatInputHelper2.setImTarget(imTarget);
        chatInputHelper2.setChatType(2);
        chatInputHelper2.setKeyboardListener(new KeyboardHelper.KeyboardListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onHidden() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84875,
                        new Class[0], void.class).isSupported) {
                    return;
                }
                // When the keyboard goes away because a panel took its place, the panels are
                // settled. Otherwise the normal load-complete path runs.
                if (chatInputHelper2.isPanelShowing()) {
                    closePanels();
                } else {
                    onLoadComplete();
                }
                refreshVisibleItems();
                if (sayHelloDialog != null) {
                    sayHelloDialog.updateLocationView(false);
                }
                if (chatWinPopup != null) {
                    chatWinPopup.onKeyboardVisibleChanged(false);
                }
            }

            @Override
            public void onShown(int keyboardHeight) {
                if (PatchProxy.proxy(new Object[]{new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 84874,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                // The keyboard replaces any open panel, so panels are closed first.
                closePanels();
                refreshVisibleItems();
                if (sayHelloDialog != null) {
                    sayHelloDialog.updateLocationView(true);
                }
                if (chatWinPopup != null) {
                    chatWinPopup.onKeyboardVisibleChanged(true);
                }
            }
        });
        listContainer = (ViewGroup) rootView.findViewById(ChatResources.ChatIds.list_container);
        chatHelper = new ShareHelper2(rootView.findViewById(ChatResources.ChatIds.share_layout));
        hintText = rootView.findViewById(ChatResources.ChatIds.hint_text);
        fireLabel = rootView.findViewById(ChatResources.ChatIds.fire_label);
        anieggTask = new MediaBottomSheet((ViewGroup) getRootView());
        anieggHelper = new AniEggManager((ViewGroup) getRootView());
        messageList = (AutoRefreshListView) rootView.findViewById(ChatResources.ChatIds.message_list);
        initChatMenuHelper();
        setupCpMenuHelper();
        menuHelper = new ChatMenuHelper(context);
        // System and assistant conversations get no menu row (GONE), and CP rules are not applied
        // to them either.
        listContainer.setVisibility((UserSessionHelper.isNoticeUid(friendUid) || UserSessionHelper.isCpAssistantUid(friendUid)) ? View.GONE : View.VISIBLE);
        listContainer.addView(menuHelper.contentView);
        buildChatMenu();
        menuHelper.setNormalColor(ContextCompat.getColor(getChatContext(), ChatResources.ChatColors.menu_text));
        menuHelper.setSelectedColor(ContextCompat.getColor(getChatContext(), ChatResources.ChatColors.menu_text_selected));
        // The menu width is the screen width minus 10dp. For example, on a 1080 px screen at
        // density 3 that is 1080 − 30 = 1050 px.
        menuHelper.setMenus(
                WeApplicationContext.getInstance().screenWidth - DensityUtil.dp2px(10.0f),
                menuModels2
        );
        if (!UserSessionHelper.isNoticeUid(friendUid) && !UserSessionHelper.isCpAssistantUid(friendUid)) {
            // The user level stands in as the intimacy value checked against each rule's
            // cpRequired.
            applyCpMenuRules(
                    UserLevelUtils.getLevel(loverUserInfo)
            );
        }
        messageList.setAutoRefreshListener(this::reloadChatPage);
        messageList.setOnTouchListener(this);
        // In normal transcript mode, the list scrolls to new messages only when the last item is
        // already visible, so reading older history is not interrupted.
        messageList.setTranscriptMode(1);
        // The heart bubble shows only when the preference is on (default true), the friend is not
        // a system or assistant uid, chat input is not enabled, and chatMode is not 1.
        if (SpUtil.getBoolean("PREF_CHAT_DOUBLE_CLICK_SHAKE", true) &&
                loverUserInfo.uid != UserSessionHelper.NOTICE_UID &&
                loverUserInfo.uid != UserSessionHelper.CP_ASSISTANT_UID &&
                !chatInputEnabled &&
                chatMode != 1) {
            bottomView.setVisibility(View.VISIBLE);
            Analytics.getInstance().onEvent("intimacy_value_btn_triggers");
            // Removing pending callbacks first keeps repeated calls from stacking hide tasks. The
            // bubble hides 15 seconds (15000 ms) after the last show.
            handler.removeCallbacks(hideHeartBubbleTask);
            LogUtil.i("wx", "delayHideLoveHeartBubbleViewRunnable go");
            handler.postDelayed(hideHeartBubbleTask, 15000L);
        }
        messageList.addOnScrollListener(scrollListener);
        gestureHelper = new GestureTapHelper(avatarContainer, new GestureTapHelper.TapListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onSingleTap(MotionEvent e) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 84878,
                        new Class[]{MotionEvent.class}, boolean.class);
                if (result.isSupported) {
                    return (boolean) result.result;
                }
                CpIntroductionBean bean = new CpIntroductionBean();
                bean.uid = ChatFragment.this.loverUserInfo.getUid();
                bean.headimgurl = ChatFragment.this.loverUserInfo.getHeadimgurl();
                bean.headImgIconUrl = ChatFragment.this.loverUserInfo.getHeadImgIconUrl();
                bean.headImgUrl = ChatFragment.this.loverUserInfo.getHeadImgUrl();
                bean.intimacy = ChatFragment.this.loverUserInfo.getIntimacy();
                bean.startTime = ChatFragment.this.loverUserInfo.getStartTime();
                TheRouter.build("/lover/cpIntroduction").withObject("sendInfoCard", bean).navigation();
                return true;
            }

            @Override
            @SuppressLint("MissingPermission")
            public boolean onDoubleTap(MotionEvent e) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 84877,
                        new Class[]{MotionEvent.class}, boolean.class);
                if (result.isSupported) {
                    return (boolean) result.result;
                }
                // Returning false leaves the double tap unconsumed when this check reports true.
                if (ChatFragment.access$54600(ChatFragment.this)) {
                    return false;
                }
                ChatFragment.access$47300(ChatFragment.this);
                return true;
            }
        });
        // The adapter gets the fragment's own messageHistory list and the same handler and player
        // used elsewhere in this fragment.
        chatUserInfo = new MessageUserInfo()
                .fromWELoversUserInfo(loverUserInfo);
        chatAdapter = new BlacklistChatAdapter(
                context,
                messageHistory,
                this,
                mediaPlayer,
                delayHandler,
                chatUserInfo
        );
        chatAdapter.friendUid = friendUid;
        chatAdapter.loverUserInfo = this.loverUserInfo;
        chatAdapter.setOnItemClickListener(itemClickListener);
        chatAdapter.messageActionListener = msgId -> onMessageAction(msgId);
        messageList.setAdapter(chatAdapter);
        giftHelper2 = new ChatMsgHelper(imSender, imTarget);
        ((ViewGroup) getRootView()).setClipChildren(false);
        ((ViewGroup) getRootView()).setClipToPadding(false);
        updateActionButtons();
        // Created last, so onMenuToggleClick stays a no-op until setup has finished.
        answerExchangeHelper = new AnswerExchangeHelper(this, bubbleContainer);
        bonusHelper = new BonusHelper();
        chatInputHelper = new ChatInputHelper(this);
    }

    static void access$53400(ChatFragment fragment, boolean z) {
        // The boolean is passed to the patch proxy boxed as a Byte (1 for true, 0 for false).
        if (PatchProxy.proxy(new Object[]{fragment, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                84846, new Class[]{ChatFragment.class, boolean.class}, void.class).isSupported) {
            return;
        }
        fragment.onChatStateChanged(z);
    }
    View bottomBar, bottomBar2, bottomDivider;
    FriendCareHelper giftHelper;

    private final NumberFormatUtil chatConfig = NumberFormatUtil.getInstance();

    private void startShakeAnimation(View view) {
        if (view == null) return;
        // 定义动画效果
        Animation animation = new RotateAnimation(-10f, 10f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The view rotates from -10° to 10° about its centre. A repeat count of 1 plays it twice,
        // 200 ms in all.
        animation.setDuration(100);
        animation.setRepeatCount(1);

        // 开始动画
        view.startAnimation(animation);
    }


    private void showMoreButton() {
        View view = menuHelper.getItemView("more");
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
    }

    private void handleHintMessage(MsgHistory h) {
        // Only item type 0 is checked. Users with no info or at the first three intimacy levels
        // get no hint bubble.
        if (h.getItemType() != 0) return;
        if (loverUserInfo == null
                || loverUserInfo.getIntimacy() == IntimacyLevels.values[0]
                || loverUserInfo.getIntimacy() == IntimacyLevels.values[1]
                || loverUserInfo.getIntimacy() == IntimacyLevels.values[2]) {
            return;
        }
        // Greetings are checked first and win over the keyword hints below. Content that matches
        // none of the keys shows nothing.
        if (AppConstants.containsGreeting(h.getContent())) {
            showTipBubble(ChatResources.ChatIconRes.HINT_ICON_GREETING);
            return;
        }
        String hintKey = ChatHintHelper.getHintKey(h.getContent());
        if (TextUtils.equals(hintKey, "喜欢你") || TextUtils.equals(hintKey, "我爱你")) {
            showTipBubble(ChatResources.ChatIconRes.LOVE_ICON);
        } else if (TextUtils.equals(hintKey, "想你了") || TextUtils.equals(hintKey, "晚安")) {
            showTipBubble(ChatResources.ChatIconRes.MISS_ICON);
        } else if (TextUtils.equals(hintKey, "生日快乐")) {
            showTipBubble(ChatResources.ChatIconRes.BIRTHDAY_ICON);
        }
    }

    private void updateActionButtons() {
        // Lovers get the bottom bar with feedback and customer-service listeners. The early return
        // keeps the friend branch from overriding this.
        if (TextUtils.equals(UserSessionHelper.getLoverUid(), friendUid)) {
            bottomBar.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
            bottomBar2.setOnClickListener(ChatFragment::onFeedbackClick);
            bottomDivider.setOnClickListener(ChatFragment::onCustomerServiceClick);
            return;
        }
        if (UserSessionHelper.isFriend(friendUid)) {
            // Friends keep the bar's space with INVISIBLE. Strangers collapse it with GONE and see
            // the header instead.
            bottomBar.setVisibility(View.INVISIBLE);
            headerView.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.GONE);
            headerView.setVisibility(View.VISIBLE);
        }
    }

    private void handleMsgHistory(MsgHistory temp) {
        // isInitialized makes the special-care prompt go out at most once per fragment instance,
        // and only for a message in the sent state.
        if (temp.getState() == MessageState.sent.value && !isInitialized) {
            // All four conditions must hold: the message is outgoing, the intimacy score is
            // exactly 150, the sexes differ, and the CP value is positive. loverUserInfo is
            // dereferenced here, so it must be set beforehand.
            if (temp.getIsOut() == MsgDirection.isOut.value
                    && UserLevelUtils.getIntimacyScore(loverUserInfo) == 150
                    && UserSessionHelper.getSex() != loverUserInfo.getSex()
                    && temp.getCpValue() > 0) {
                ImSender.sendMessage(imSender,
                        "不想错过TA的消息，设置<a href=\"wevenus://chat/specCare?" +
                                "fromUid=" + UserSessionHelper.getCurrentUid()
                                + "&toUid=" + friendUid + "\">特别关心</a>",
                        new ImSendCallback(), getImTarget()
                );
                isInitialized = true;
            }
        }
    }

    private void loadFriendInfo() {
        // The open time is recorded with the server timestamp, not the device clock.
        ChatStatsStore.saveOpenTime(friendUid, ConfigTable.config.getCurrentServerTimeStamp());
        removeDispatchMsgFriend(friendUid);
        if (TextUtils.equals(UserSessionHelper.getLoverUid(), friendUid)) {
            loverUserInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(WELoversUserInfo.createMapKey(friendUid));
        } else if (UserSessionHelper.isFriend(friendUid)) {
            loverUserInfo = (WELoversUserInfo) WeApplicationContext.getInstance().loversManager.getLovers(WELoversUserInfo.createMapKey(friendUid));
        } else {
            loverUserInfo = (WELoversUserInfo) WeApplicationContext.getInstance()
                    .loversManager.get(WELoversUserInfo.createMapKey(friendUid));
            if (loverUserInfo != null) {
                chatInputEnabled = false;
            } else if (chatInputEnabled) {
                loverUserInfo = new WELoversUserInfo();
                loverUserInfo.setUid(chatConfig.parseUid(friendUid));
                loverUserInfo.setNickname(friendNickname);
                loverUserInfo.setHeadImgIconUrl(friendIcon);
            }
            initLoverInfo();
        }
        // If no user info was found and cacheMissed is false, chatInputEnabled is switched on. A
        // later call on the stranger path then builds a placeholder user instead of leaving it
        // null.
        if (loverUserInfo == null && !cacheMissed) {
            chatInputEnabled = true;
        }

        // After this block loverUserInfo is never null. Nickname and head image are always
        // overwritten with friendNickname and friendIcon. For lovers and friends only the reference
        // was assigned, so these setters write into the UserSessionHelper object itself.
        if (loverUserInfo == null) {
            loverUserInfo = new WELoversUserInfo();
            loverUserInfo.setUid(chatConfig.parseUid(friendUid));
            loverUserInfo.setNickname(friendNickname);
            loverUserInfo.setHeadImgIconUrl(friendIcon);
        } else {
            loverUserInfo.setHeadImgIconUrl(friendIcon);
            loverUserInfo.setNickname(friendNickname);
        }
        // This must run after loverUserInfo is settled, because the IM target copies its nickname
        // and head image URL.
        imTarget = new IMTO(friendUid, loverUserInfo.getNickname(), loverUserInfo.getHeadImgIconUrl());
        imTarget.setToSex(loverUserInfo != null ? loverUserInfo.getSex() : 0);
        IMCloudData data = new IMCloudData();
        IMUserCloudData current = UserSessionHelper.currentUser.toIMUserCloudData(false);
        current.setBadgeIDs(UserSessionHelper.currentUser.getBadgesV2Ids());
        data.setUser(current);
        imTarget.cloudData = data;
        imSender = new me.gardavo.venus.lib.im.send.ImSendRequest(friendUid, 1);
        me.gardavo.venus.lib.im.send.ImSendRequest.StateCallback cpLimitCallback = new me.gardavo.venus.lib.im.send.ImSendRequest.StateCallback() {
            // 达到 CP 消息上限时提示并拦截发送
            @Override
            public boolean checkCpLimit() {
                // Returning true stops the send. Sends pass when there is no user, when initiative
                // is -1, or when there is no CP config. They are blocked with a toast only when
                // initiative is positive and the intimacy score exactly equals the configured
                // message limit.
                if (loverUserInfo == null || loverUserInfo.getInitiative() == -1) {
                    return false;
                }
                ConfigTable.Config.CPConfig cp_conf = ConfigTable.config.getCp_conf();
                if (cp_conf == null) {
                    return false;
                }
                if (loverUserInfo.getInitiative() > 0
                        && UserLevelUtils.getIntimacyScore(loverUserInfo) == cp_conf.getMessageLimit()) {
                    AppCommonUtils.showToastRes(ChatResources.ChatTextRes.CP_LIMIT_TIP);
                    return true;
                } else {
                    return false;
                }
            }
        };
        sendState = cpLimitCallback;
        imSender.setCallback(cpLimitCallback);
        imTarget.setCheckCloseValue(true);
        delayShowLoverMicTips();
        clearLoverMicTip();
    }

    private void onGiftEffectChanged(Object msg) {
        // Only a Boolean true attaches the intimacy view. Any other payload is ignored.
        if (msg instanceof Boolean && (boolean) msg) {
            IntimacyHelper.attach(chatContainer, friendUid);
        }
    }

    private void showRebackNotice() {
        String key = "chatRebackNotice" + getFriendUid();
        // A device-scoped flag suppresses the notice. Otherwise, either side having reback == 1
        // shows it.
        if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey(key), false)) return;
        if (UserSessionHelper.currentUser.reback == 1 ||
                (loverUserInfo != null && loverUserInfo.reback == 1)) {
            presenter.showRebackView();
        }
    }

    private void onInputTopClick(View view) {
        // Clicks rejected by DensityUtil.isClickValid are dropped before anything is reported.
        if (!DensityUtil.isClickValid(view)) return;
        RoomSupportStatus.report(friendUid, "输入框上方");
        ChatUtil.markShown(friendUid);
        removeInviteLayout();
    }

    private void removeDispatchMsgFriend(String toUid) {
        ChatDataCache chatDataCaches = null;
        if (UserSessionHelper.dispatchInfo != null) {
            chatDataCaches = UserSessionHelper.dispatchInfo.dispatchMsgCollection;
        }
        if (chatDataCaches != null && chatDataCaches.containsKey(toUid)) {
            // Entries are assumed to be WELoversUserInfo. The removed entry is made visible (0)
            // before it leaves the collection.
            WELoversUserInfo loversUserInfo = chatDataCaches.get(toUid);
            loversUserInfo.visibility = 0;
            chatDataCaches.remove(toUid);
            LogUtil.debug("wx", "checkRemoveDispatchMsgFriend :" + toUid);
        }
        if (UserSessionHelper.dispatchInfo != null && chatDataCaches != null) {
            if (chatDataCaches.isEmpty()) {
                // 8 and 0 are View.GONE and View.VISIBLE, so the dispatch entry hides once its
                // collection is empty. The refresh runs whenever the collection exists, even if
                // nothing was removed.
                UserSessionHelper.dispatchInfo.visibility = 8;
            } else {
                UserSessionHelper.dispatchInfo.visibility = 0;
            }
            WeApplicationContext.getInstance().loversManager.notifyChanged();
        }
    }

    private void playExchangeLikeAnim() {
        // This one-shot flag is keyed by current user plus friend. It is cleared after playing, so
        // the animation runs once per pair until the flag is set again.
        boolean flag = SpUtil.getBoolean("answerExchangeLikeAni" + UserSessionHelper.getCurrentUid() + friendUid, false);
        if (!flag) return;
        // The helper is created lazily and reused on later calls.
        if (giftHelper == null) {
            giftHelper = new FriendCareHelper(effectContainer);
        }
        giftHelper.playPag("pag/exchange_answer_like.pag");
        SpUtil.putBoolean("answerExchangeLikeAni" + UserSessionHelper.getCurrentUid() + friendUid, false);
    }

    private void onExchangeToolClick(View view) {
        if (!DensityUtil.isClickValid(view)) return;
        // The scene falls back to an empty string when no user info is loaded. The same value goes
        // to both the event and the route.
        EventBus.post(new ChatToolClickEvent(
                me.gardavo.venus.lib.shushu.RoomFeatureConstants.sortedRangeText(friendUid),
                loverUserInfo != null ? loverUserInfo.matchScene : "",
                friendUid, "聊天引导工具"
        ));
        TheRouter.build("/chat/exchangeAnswers")
                .withString("friendUid", friendUid)
                .withString("scene", loverUserInfo != null ? loverUserInfo.matchScene : "")
                .withInt("sourceShuShu", 2)
                .navigation();
    }

    private void checkHeartContractGuide() {
        String key = "chatHeartContractGuide";
        // Once the guide has been seen, the menu toggles right away. Otherwise the guide tip is
        // posted 100 ms later on handler.
        if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey(key), false)) {
            toggleMoreMenu();
            return;
        }
        ChatFragment fragment = this;
        handler.postDelayed(fragment::showMoreGuideTip, 100);
    }


    private void refreshMarryView() {
        if (loverUserInfo != null && loverUserInfo.marryInfo != null) {
            if (chatStateHelper == null) {
                chatStateHelper = new MarryViewHelper(chatContainer);
            }
            // The view is shown only when it is not already showing, so repeated refreshes do not
            // re-show it. Without marry info, an existing view is hidden.
            if (!chatStateHelper.isShowing()) {
                chatStateHelper.show(loverUserInfo);
            }
        } else if (chatStateHelper != null) {
            chatStateHelper.hide();
        }
    }

    private void showChatTopicDialog() {
        EventBus.post(new ChatTopicClickEvent(friendUid, "1"));
        ChatTopicDialog sendTopicDialog = new ChatTopicDialog(imSender, imTarget, "1");
        if (!sendTopicDialog.isShowing()) {
            sendTopicDialog.show(getChildFragmentManager(), ChatTopicDialog.class.getSimpleName());
        }
    }

    private void unregisterLocalBroadcast() {
        LocalBroadcastReceiver.unregister(friendUid);
    }
    private InputPanelHelper inputPanelHelper;
    int stateFlag;
    PagAnimHelper pagAnimHelper;
    View helloOptionThird;
    RoomEnterHelper roomEnterHelper;
    GuideMaskView guideMask;
    private MessageNoticeHelper messageNoticeHelper;
    View sayHelloLayout;
    int stateValue;
    View helloOptionSecond;
    View helloOptionFirst;
    ChatDialogHelper chatDialogHelper;
    View helloOptionFourth;
    ChatPopupHelper chatPopupHelper;
    private ToolPreviewHelper toolPreviewHelper;
    TextView tipText;
    private ToolSendHelper toolSendHelper;
    private boolean skipSaveUserInfo = false;
    private int loadCount = 0;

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
        updateLastMsgState(list);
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
                        UserSessionHelper.saveLoversInfo(loverUserInfo);
                    }
                }
            }
        }
        if (messageHistory.size() >= 0) {
            presenter.markAllRead();
            presenter.loadHistory(friendUid, 20);
        }
        refreshAdapter();
        // Scrolls to the newest message after the adapter has been refreshed.
        messageList.setSelection(chatAdapter.getCount());
        chatAdapter.setFragment(this);
        chatAdapter.setOnCallClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 已在与对方的连麦中时直接打开通话界面
                if (InteractiveMicManager.getInstance().micActive
                        && InteractiveMicManager.getInstance().isCurrentFriend(ChatFragment.this.friendUid)) {
                    VoiceIMService service = ServiceLocator.getService(VoiceIMService.class);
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
                && loverUserInfo.getUid() != UserSessionHelper.NOTICE_UID.intValue()
                && loverUserInfo.getUid() != UserSessionHelper.CP_ASSISTANT_UID.intValue()) {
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
                SlsLogger.getInstance().logError("db", text);
            }
        }
        // Runs last so any animation plays over the already populated list.
        checkExchangeAnimation();
    }

    private static void dismissDialog(WeAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    boolean chatVisible = false;

    MoreMenuHelper loverMenuHelper;

    /**
     * Set by toggleMoreMenu and cleared by onChatMenuClick. Paired with isLoadingMore, it records
     * which of the two toggles ran last.
     */
    boolean isHistoryLoaded;

    NavigatorConchHelper navigatorConchHelper;

    private void reportCpIntimacy(CPValueUpdateEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84703, new Class[]{CPValueUpdateEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Reports only when hosted by Chat and the friend is in the current first-meet collection.
        // Otherwise the intimacy update is silently dropped.
        if (activity instanceof Chat) {
            if (UserSessionHelper.firstMeetInfo != null
                    && UserSessionHelper.firstMeetInfo.firstMeetCollection != null
                    && UserSessionHelper.firstMeetInfo.firstMeetCollection.containsKey(friendUid)) {

                String chatSource = "自主消息";
                // A source of "2" adds a prefix to the label; any other source keeps the plain
                // label.
                if (TextUtils.equals("2", ((Chat) activity).getSource())) {
                    chatSource = "曾经同频" + chatSource;
                }

                EventBus.post(new CpIntimacyEvent(RoomFeatureConstants.sortedRangeText(friendUid), UserSessionHelper.firstMeetInfo.firstMeetCollection.items.size(), chatSource, String.valueOf(event.intimacy)));
            }
        }
    }

    private void refreshChatAi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84614, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The official and assistant accounts never refresh the AI input. The uids are compared as
        // strings, so each is turned into text first.
        if (!TextUtils.equals(friendUid, "" + UserSessionHelper.officialUid) && !TextUtils.equals(friendUid, "" + UserSessionHelper.CP_ASSISTANT_UID)) {
            // With no lover info, the AI flag counts as 0, so nothing is refreshed.
            int chatAi = loverUserInfo != null ? loverUserInfo.showChatAI : 0;
            if (chatInputHelper != null && chatAi > 0 && chatVisible) {
                chatInputHelper.refresh();
            }
        }
    }

    private Unit onHeartContractState(HeartContractStateInfo heartContractStateInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{heartContractStateInfo}, this, changeQuickRedirect, false, 84757, new Class[]{HeartContractStateInfo.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }

        buildChatMenu(heartContractStateInfo);
        moreMenuHelper.bindMenus(menuModels, 1);

        // The blocked flag is cleared before delayLoadFireSpark, so one blocked state triggers at
        // most one load.
        if (isBlocked) {
            isBlocked = false;
            delayLoadFireSpark();
        }

        return null;
    }

    private void handleGiftMessage(MsgHistory msgHistory) {
        if (PatchProxy.proxy(new Object[]{msgHistory}, this, changeQuickRedirect, false, 84691, new Class[]{MsgHistory.class}, Void.TYPE).isSupported) {
            return;
        }

        if (msgHistory == null) {
            return;
        }

        String meta = msgHistory.getMeta();
        if (TextUtils.isEmpty(meta)) {
            return;
        }

        // Marked read before parsing, so a message whose meta fails to parse is still stored as
        // read.
        markHistoryRead(msgHistory);

        VGift gift = null;
        try {
            gift = JSON.parseObject(meta, VGift.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure is only printed, and leaves gift null, which ends handling here.
        if (gift == null) {
            return;
        }

        List<VGift> childGift = gift.getChildGift();
        // When child gifts exist, each child is handled and the parent is not. A parent with no
        // children is handled itself.
        if (childGift != null && !childGift.isEmpty()) {
            for (VGift childGiftItem : childGift) {
                sendGiftToChat(childGiftItem, msgHistory.getIsOut() == MessageDirection.isOut.OUT);
            }
        } else {
            sendGiftToChat(gift, msgHistory.getIsOut() == MessageDirection.isOut.OUT);
        }
    }

    private void onChatMenuClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84579, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The panel only closes early when it is already expanded and toggleMoreMenu ran last.
        // Otherwise the input state is reset and the chat menu is shown.
        isLoadingMore = true;
        if (moreMenuHelper != null && moreMenuHelper.isExpanded()) {
            if (!isHistoryLoaded) {
                chatInputHelper2.hideDialog();
                return;
            }
        }

        isHistoryLoaded = false;
        chatInputHelper2.reset();
        chatInputHelper2.hideDialog();

        // While a send is in progress, only the UI is refreshed; no menu is opened and no
        // ChatMenuEvent is posted.
        if (sendState != null && sendState.isSending()) {
            chatInputHelper2.refreshUi();
            return;
        }

        // showMenu is only called when the menu child is hidden, so a repeat press does not show
        // it twice.
        if (menuChildHelper != null && !menuChildHelper.isVisible()) {

            menuChildHelper.showMenu(activity, isExclusiveSpace(), isForeground);
            updateRoomGameIcon(true);
        }
        chatInputHelper2.refreshUi();

        EventBus.post(new ChatMenuEvent(friendUid, "1"));
    }

    private void trackPrivateChatPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84699, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (loverMenuHelper == null) {
            loverMenuHelper = new MoreMenuHelper();
        }
        loverMenuHelper.showMenu(AgeHelper.getInstance().toInt(friendUid), "私聊页面");
    }

    private void onMessageUpdate(Bundle bundle, boolean prepend) {
        if (PatchProxy.proxy(new Object[]{bundle, new Byte(prepend ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84655, new Class[]{Bundle.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (bundle == null) {
            return;
        }

        // Updates for other chats, or bundles without a parcelled message, fall through with no
        // effect.
        MsgHistory msgHistory = (MsgHistory) bundle.getSerializable("serializableMsgHistory");

        if (msgHistory != null && messageHistory != null && chatAdapter != null) {
            if (TextUtils.equals(friendUid, msgHistory.getFriendJid())) {
                String action_tag = bundle.getString("action_tag");
                // The revocation event is posted before the action tag is checked, so it fires for
                // both removal and in-place update.
                if (msgHistory.getItemType() == 57 && AgeHelper.getInstance().toInt(msgHistory.getExt()) == 4) {
                    me.gardavo.venus.lib.shushu.EventBus.getDefault().post(new RevocationImageEvent());
                }

                // A full-refresh tag removes the message instead of updating it in place.
                if (TextUtils.equals(action_tag, "action_tag_refresh_all")) {
                    removeHistory(msgHistory);
                } else {
                    int index = -1;
                    // Scans from the newest end and stops at the first msgId match. Only that
                    // entry takes the new data.
                    for (int i = messageHistory.size() - 1; i >= 0; i--) {
                        MsgHistory bean = messageHistory.get(i);
                        if (TextUtils.equals(msgHistory.getMsgId(), bean.getMsgId())) {
                            index = i;
                            bean.setMsgHistory(msgHistory);
                            break;
                        }
                    }

                    // The adapter is refreshed only when a matching entry was updated.
                    if (index != -1) {
                        refreshAdapter();
                    }
                }
            }
        }
    }

    private boolean hasTaggedView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84727, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // The view counts as tagged only when a tag is stored under CHAT_VIEW_TAG.
        return avatarContainer != null && avatarContainer.getTag(ChatResources.ChatIds.CHAT_VIEW_TAG) != null;
    }

    private void sendPkGame(LoversPkGame game) {
        if (PatchProxy.proxy(new Object[]{game}, this, changeQuickRedirect, false, 84660, new Class[]{LoversPkGame.class}, Void.TYPE).isSupported) {
            return;
        }

        ImSender.sendGame(imSender, game, new ImSendCallback(), imTarget);
    }

    private void showInviteRedpacketDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84560, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ChatReceiveInviteRedpacketDialog dialog = new ChatReceiveInviteRedpacketDialog();
        Bundle b = new Bundle();
        b.putString("uid", friendUid);
        b.putString("url", loverUserInfo == null || TextUtils.isEmpty(loverUserInfo.getHeadImgIconUrl()) ? draftText : loverUserInfo.getHeadImgIconUrl());
        dialog.setArguments(b);
        dialog.show(getChildFragmentManager(), ChatReceiveInviteRedpacketDialog.class.getSimpleName());
    }

    private void setMoreIcon(boolean toggleOn) {
        if (PatchProxy.proxy(new Object[]{new Byte(toggleOn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84591, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        if (menuHelper == null) {
            return;
        }
        ImageView moreBtn = menuHelper.findView("more");
        if (moreBtn == null) {
            return;
        }
        moreBtn.setImageResource(toggleOn ? ChatResources.ChatIconRes.MORE_ACTIVE : ChatResources.ChatIconRes.MORE_INACTIVE);
    }

    private void toggleMoreMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84578, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        isHistoryLoaded = true;
        hideMoreMenu();

        // This mirrors onChatMenuClick with the flags swapped. An expanded panel closes early
        // unless onChatMenuClick ran last.
        if (moreMenuHelper != null && moreMenuHelper.isExpanded()) {
            if (!isLoadingMore) {
                chatInputHelper2.hideDialog();
                return;
            }
        }
        isLoadingMore = false;
        chatInputHelper2.reset();
        chatInputHelper2.hideDialog();

        if (sendState != null && sendState.isSending()) {
            chatInputHelper2.refreshUi();
            return;
        }

        if (moreMenuHelper != null && !moreMenuHelper.isExpanded()) {
            // The heart-contract state is fetched only for a lover of the opposite sex. In that
            // branch the menus are built and bound in onHeartContractState once the info arrives.
            if (loverUserInfo != null && UserSessionHelper.getSex() != loverUserInfo.getSex()) {
                LoverTracker.Fetcher.fetch(friendUid,
                        info -> ChatFragment.this.onHeartContractState(info));
            } else {
                // Without that state, the menu is built from null and bound at once.
                buildChatMenu(null);
                moreMenuHelper.bindMenus(menuModels, 1);
            }
            // The more icon is set active in both branches, without waiting for the fetch
            // callback.
            setMoreIcon(true);
        }
        chatInputHelper2.refreshUi();
    }

    private void onBooleanResult(Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 84781, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only a Boolean true opens the friend request; null, false or any other type is ignored.
        if (data instanceof Boolean && (Boolean) data) {
            presenter.showFriendRequest(friendUid);
        }
    }

    private void showNavigatorTasks(List<NavigatorConchTaskInfo> tasks, boolean waitVoyage) {
        if (PatchProxy.proxy(new Object[]{tasks, new Byte(waitVoyage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84674, new Class[]{List.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Tasks are shown only when the list is non-empty, lover and navigator info exist, and the
        // navigator uid equals the current user's navigator id.
        if (tasks != null && !tasks.isEmpty()) {
            if (loverUserInfo != null && navigatorConchInfo != null && navigatorConchInfo.getNavigatorUid() != 0) {
                if (navigatorConchInfo.getNavigatorUid() == UserSessionHelper.getLoginUid()) {
                    // Created and attached once on the bottom container, then reused for later
                    // calls.
                    if (navigatorConchHelper == null) {
                        navigatorConchHelper = new NavigatorConchHelper(bottomContainer);
                        navigatorConchHelper.attach(this);
                    }
                    navigatorConchHelper.show(tasks, waitVoyage, loverUserInfo, navigatorConchInfo);
                }
            }
        }
    }

    private void showFriendNotify() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84723, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The dialog instance is reused, and its content and buttons are set again on every call.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(activity, false);
        }
        alertDialog.hideTitleViews();
        alertDialog.setContent("打开系统消息推送，不错过TA发送的重要消息");
        alertDialog.setLeftButton(activity.getString(ChatResources.ChatMessageType.LEFT_BUTTON_TEXT), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84917, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                alertDialog.dismiss();
                AppCommonUtils.showToast("打开消息推送才能更快速的接收到消息哦~");
                // Also writes a notify-tip message into this chat through ChatDbManager, stamped
                // with the IM server time.
                ChatDbManager.getInstance().insertMessage(friendUid,
                        "打开消息推送才能更快速的接收到消息哦~", ImManager.getServerTimeMillis(), 102);
            }
        });
        alertDialog.setRightButton(activity.getString(ChatResources.ChatMessageType.RIGHT_BUTTON_TEXT), new WeAlertDialog.WeDialogClick() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 84918, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                alertDialog.dismiss();
                NotifyPermission.getInstance().request(activity);
            }
        });

        // A dialog that is already showing is dismissed first, so show() starts it fresh.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog.show();
    }

    private void markHistoryRead(MsgHistory msgHistory) {
        if (PatchProxy.proxy(new Object[]{msgHistory}, this, changeQuickRedirect, false, 84693, new Class[]{MsgHistory.class}, Void.TYPE).isSupported) {
            return;
        }

        // Mutates the passed message object and then persists it.
        msgHistory.setUnread(MessageStatus.read.READ);
        ChatDbManager.getInstance().saveHistory(msgHistory, 0L);
    }

    private void showChatHistory(String uid) {
        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 84557, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Created and attached once on the effect container. Each call reloads history for the
        // given uid.
        if (historyHelper == null) {
            historyHelper = new HistoryHelper(effectContainer);
            historyHelper.attach(this);
        }
        historyHelper.load(uid);
    }

    private void onStringResult(Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 84786, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Non-String data, null included, is ignored.
        if (data instanceof String) {
            handleApprenticeRoute((String) data);
        }
    }
    private CheckBottomDialog checkBottomDialog;
    private String friendAvatar;
    private final LoverCache loverCache = LoverCache.getInstance();
    boolean initialized = false;
    View.OnClickListener lockedClickListener;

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
            handleApprenticeRoute((String) o);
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
                    ShushuTracker.track(new ChatMenuClickEvent(NumberFormatUtil.getInstance().parseInt(ChatFragment.this.friendUid), "1"));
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
                ChatFragment.this.onChatMenuClick();
            }
        }, new int[]{R.drawable.ic_chat_menu_game, R.drawable.ic_chat_menu_game_selected, R.drawable.ic_chat_menu_game}, BaseActivity.generateViewId());
        ChatMenuModel moreModel = new ChatMenuModel("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84867, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.toggleMoreMenu();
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
                ChatFragment.this.requestTruthQuestion();
            }
        }, new int[]{R.drawable.ic_chat_menu_truth, R.drawable.ic_chat_menu_truth_selected, R.drawable.ic_chat_menu_truth}, BaseActivity.generateViewId());
        ChatMenuModel giftModel = new ChatMenuModel("", new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Only gift rejects clicks that ClickUtil does not count as valid, and it does so
                // before hiding the panel.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 84869, new Class[]{View.class}, Void.TYPE).isSupported || !ClickUtil.isValidClick(view)) {
                    return;
                }
                ChatFragment.this.chatInputHelper2.hidePanel();
                if (ChatFragment.this.sendState != null && ChatFragment.this.sendState.isBusy()) {
                    return;
                }
                ChatFragment.this.onOpenGiftPanel(new OpenGiftPanelEvent());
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
                if (ChatFragment.this.loverUserInfo != null && ChatFragment.this.loverUserInfo.chatTickle == 0) {
                    AppCommonUtils.showToast(ChatFragment.this.getString(R.string.chat_poke_disabled_tip));
                    return;
                }
                ChatFragment.this.chatInputHelper2.hidePanel();
                if (ChatFragment.this.sendState != null && ChatFragment.this.sendState.isBusy()) {
                    return;
                }
                ChatContract.View2 chatPresenter = ChatFragment.this.presenter;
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
                    WeApplicationContext.getInstance().loversCache.remove(WELoversUserInfo.createMapKey(ChatFragment.this.friendUid));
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
        if (PatchProxy.proxy(new Object[]{info, view}, this, changeQuickRedirect, false, 84760, new Class[]{HeartContractStateInfo.class, View.class}, Void.TYPE).isSupported || !ClickUtil.isValidClick(view)) {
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
        if ((info.getCanTriggerNotice() != null && NumberFormatUtil.getInstance().parseInt(info.getCanTriggerNotice()) > 0)
                || ((info.getMarriedState() == null || info.getMarriedState().intValue() == 0)
                && (info.getMarriedStage() == null || info.getMarriedStage().intValue() == 0))) {
            showHeartContractDialog();
        } else {
            LoverTracker.INSTANCE.trackEntry(loverCache.getRelation(this.friendUid), "\u300a+\u300b\u53f7-\u5fc3\u52a8\u7f14\u7ea6\u5165\u53e3");
            this.chatInputHelper2.hidePanel();
            TheRouter.build("/lover/heartContract").withSerializable("data", info).withString("source", "\u79c1\u804a\u9875\u9762").navigation(getActivity());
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
                    onSelectedPage(size);
                }
            } else if (i == 1 && ((id == msgHistory2.getId() || TextUtils.equals(str, msgHistory2.getMsgId())) && msgHistory2.getState() != MsgState.fail.value)) {
                msgHistory2.setState(state);
                onSelectedPage(size);
                return;
            }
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
        String userInfoCard = ChatStatsStore.getUserInfoCard(this.friendUid);
        MsgHistory cardMessage = this.presenter.findUserCardMessage(this.friendUid, this.messageHistory);
        if (cardMessage == null && !TextUtils.isEmpty(userInfoCard)) {
            ChatDbManager.getInstance().insertUserCard(this.friendUid, userInfoCard);
            ChatStatsStore.clearUserInfoCard(this.friendUid);
        }
        if (cardMessage == null) {
            // Stores the current user info, encrypted with the friend uid, so a later call with
            // still no card in the list inserts this copy.
            String encoded = CryptoUtil.encrypt(JSON.toJSONString(this.loverUserInfo), CryptoUtil.getKey());
            ChatStatsStore.saveUserInfoCard(this.friendUid, encoded);
        }
        ChatStatsStore.flush();
        // Posted on every call where a card is shown, even when nothing was written.
        this.handler.postDelayed(this.refreshTask, 200);
    }
    FireReviveDialog reviveDialog;
    FriendApplyTask friendApplyTask;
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
                        .loversManager.get(WELoversUserInfo.createMapKey(loverUserInfo.uid + ""));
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
        refreshAdapter();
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
    }         // 上次抖一抖的时间

    public boolean isExclusiveSpace() {
        if (loverUserInfo != null && loverUserInfo.exclusiveSpaceState == 1) return true;
        return false;
    }

    /** 打开礼物面板 */
    public void onOpenGiftPanel(OpenGiftPanelEvent openGiftPanelEvent) {
        // Robust hot-fix hook: when a patch is installed for this method id, isSupported is true
        // and the patched body has already run, so the original body is skipped. Every method here
        // starts with the same guard.
        if (PatchProxy.proxy(new Object[]{openGiftPanelEvent},
                this, changeQuickRedirect, false, 84581, new Class[]{OpenGiftPanelEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null event is treated as a default event, so callers may post without building one.
        if (openGiftPanelEvent == null) {
            openGiftPanelEvent = new OpenGiftPanelEvent();
        }
        GiftDialogFragment giftDialogFragment = new GiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("friendUid", friendUid);
        bundle.putString("portraitUrl", loverUserInfo != null ? loverUserInfo.getHeadImgIconUrl() : friendIcon);
        bundle.putString("INTENT_FRIEND_NAME", getDisplayName());
        if (openGiftPanelEvent.fromResumeFire) {
            bundle.putInt("INTENT_SENDVGIFT_FROM", 100013);
        } else {
            bundle.putInt("INTENT_SENDVGIFT_FROM", 100001);
        }
        // Pending virtual-gift info always forces tab 7 and overrides the tab the event asked for.
        if (vgiftsInfo != null) {
            bundle.putInt("showIndex", 7);
        } else {
            bundle.putInt("showIndex", openGiftPanelEvent.tabIndex);
        }
        // A vgId of 0 means no preselected gift, so the "vgid" key is left out of the arguments.
        if (openGiftPanelEvent.vgId != 0) {
            bundle.putInt("vgid", openGiftPanelEvent.vgId);
        }
        giftDialogFragment.setArguments(bundle);
        giftDialogFragment.show(activity.getSupportFragmentManager(), GiftDialogFragment.class.getClass().getSimpleName());
    }

    /** 显示引导蒙层 */
    private void showGuideMask(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj},
                this, changeQuickRedirect, false, 84799, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // If the list or the target item is not laid out yet, no mask is shown and nothing is
        // retried.
        if (messageList == null) {
            return;
        }
        View findViewById = messageList.findViewById(me.gardavo.venus.module.chat.ChatResources.ChatIds.user_card);
        LogUtil.d("wx", "get targetView=" + findViewById);
        if (findViewById == null) {
            return;
        }
        guideMask = new GuideMaskView(getContext());
        // The mask covers the whole root view.
        guideMask.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        guideMask.setTargetView(findViewById);
        guideMask.setDefinePadding(DensityUtil.dp(0.0f));
        // The hint image sits 150dp to the left and 60dp above the anchor point of position 4.
        guideMask.addImage(me.gardavo.venus.module.chat.ChatResources.ChatIconRes.guideIcon).position(4, new int[]{-DensityUtil.dp(150.0f), -DensityUtil.dp(60.0f)}).commit();
        guideMask.setTargetOnClickListener(() -> postChatAboutMe());
        ((ViewGroup) getRootView()).addView(guideMask);
        guideMask.setTouchCloseClickListener(() -> removeGuideMask());
    }

    /** 根据最后一条消息记录其是否为对方发来且已读的文本消息 */
    private void updateLastMsgState(List<MsgHistory> list) {
        if (PatchProxy.proxy(new Object[]{list},
                this, changeQuickRedirect, false, 84612, new Class[]{List.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // An empty or null list leaves chatVisible at its previous value.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Only the newest message counts. A null entry, or anything that is not a received, read
        // message of item type 0, sets chatVisible to false.
        MsgHistory msgHistory = list.get(list.size() - 1);
        chatVisible = msgHistory != null && msgHistory.getIsOut() == MsgDirection.isReceive.value
                && msgHistory.getItemType() == 0
                && msgHistory.getState() == MsgState.read.value;
    }

    @Override
    public void sendRevokeNotice(String str) {
        if (PatchProxy.proxy(new Object[]{str},
                this, changeQuickRedirect, false, 84737, new Class[]{String.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // An empty notice records nothing: neither the flag nor a local message is written.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The per-friend flag is stored before the local notice message is saved.
        SpUtil.putBoolean(cynoZa.LocalCacheKeys.deviceScopedKey("chatRebackNotice" + getFriendUid()), true);
        ChatDbManager.getInstance().insertMessage(friendUid, str, me.gardavo.venus.lib.im.ImManager.getServerTimeMillis(), 153);
    }

    @Override
    public Context getChatContext() {
        // A patched implementation may return its own Context, which is passed through unchanged.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84629, new Class[0], Context.class);
        if (patchProxyResult.isSupported) {
            return (Context) patchProxyResult.result;
        }
        return getContext();
    }

    private Observer<Object> hideLoopMessageObserver;

    private void scheduleHideTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84694, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each call queues another hide 2s later, and earlier pending hides are not cancelled.
        handler.postDelayed(hideTipRunnable, 2000L);
    }

    /** 无权限 Toast */
    private static void showNoPermissionToast() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 84764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast("当前权限不足，无法使用此功能，请前往系统设置，打开录音权限");
    }

    /** 弹出表情试探弹窗 */
    private void showEmojiDialog(View view) {
        if (PatchProxy.proxy(new Object[]{view},
                this, changeQuickRedirect, false, 84750, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        me.gardavo.venus.lib.log.Analytics.getInstance().logEvent("emoji_test_btn_click");
        ChooseExpressionDialog chooseExpressionDialog = new ChooseExpressionDialog();
        chooseExpressionDialog.setIMSend(imSender);
        chooseExpressionDialog.setIMTO(imTarget);
        chooseExpressionDialog.setSendMsgListener(new ChooseExpressionDialog.sendMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void sendMsgSuccess() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 84893, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.sendTextMessage("表情试探");
            }
        });
        chooseExpressionDialog.show(getChildFragmentManager(), ChooseExpressionDialog.class.getSimpleName());
    }

    /** 发送聊天中断通知文本 */
    private void showChatBreakNotice() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // loverUserInfo, its sparkRaisingInfo and the boxed state must be non-null, or unboxing
        // throws. States 1 and 2 clear the stored spark state before any other check.
        if (loverUserInfo.sparkRaisingInfo.getState() == 1 || loverUserInfo.sparkRaisingInfo.getState() == 2) {
            ChatUtil.markFireOpen(friendUid, false);
        }
        Long freezeTime = loverUserInfo.sparkRaisingInfo.getFreezeTime();
        if (freezeTime == null) {
            return;
        }
        // The notice is only considered after at least one whole day since the freeze time,
        // counted against server time.
        int daysBetweenMillis = DateTimeUtil.daysBetweenMillis(freezeTime, ConfigTable.config.getCurrentServerTimeStamp());
        if (daysBetweenMillis <= 0) {
            return;
        }
        // A pending message for this friend suppresses the notice.
        if (!TextUtils.isEmpty(PendingMessageStore.get(friendUid))) {
            return;
        }
        // Only state 3 sends the break notice. The day count is rendered in bold, e.g.
        // "<b>3天</b>…".
        if (loverUserInfo.sparkRaisingInfo.getState() == 3) {
            String str = "<b>" + daysBetweenMillis + "天</b>互聊中断，快来互聊点亮火苗吧，<a href=\"wevenus://chat/inputEvent\">点击聊天</a>";
            me.gardavo.venus.lib.im.callback.ImSendCallback imSendCallback = new me.gardavo.venus.lib.im.callback.ImSendCallback();
            imSendCallback.setMessageCallback(new me.gardavo.venus.lib.im.callback.MessageCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(Object obj) {
                    if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 84927, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The untyped callback casts and forwards to the typed overload, so both entry
                    // points behave the same.
                    onSuccess((V2TIMMessage) obj);
                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    if (PatchProxy.proxy(new Object[]{v2TIMMessage}, this, changeQuickRedirect, false, 84926, new Class[]{V2TIMMessage.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The local tip is only added after the send succeeds, and the friend's
                    // messages are marked read before it.
                    super.onSuccess(v2TIMMessage);
                    WeApplicationContext.getInstance().msgActionManager.clear(WELoversUserInfo.createMapKey(ChatFragment.this.friendUid));
                    String startPatch = NameFormatUtil.formatText(str);
                    ChatDbManager.getInstance().insertMessage(ChatFragment.this.friendUid, startPatch, ImManager.getServerTimeMillis(), 102);
                }
            });
            me.gardavo.venus.lib.im.send.ImSender.sendMessage(imSender, str, imSendCallback, imTarget);
        }
    }

    private void sendDrawImage(LoversDraw loversDraw, String str) {
        if (PatchProxy.proxy(new Object[]{loversDraw, str},
                this, changeQuickRedirect, false, 84685, new Class[]{LoversDraw.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The loading indicator is hidden on both upload outcomes.
        showLoading();
        me.gardavo.venus.lib.qiniu.QiNiuUploader.getInstance().upload(new String[]{str}, new me.gardavo.venus.lib.qiniu.QiNiuUploadCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void uiThreadProgress(String str2, double d) {
            }

            @Override
            public void uiThreadSuccess(QiNiuResponse qiNiuResponse) {
                if (PatchProxy.proxy(new Object[]{qiNiuResponse}, this, changeQuickRedirect, false, 84902, new Class[]{QiNiuResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.hideLoading();
                // An empty or missing URL array drops the image with no toast. Only the first
                // uploaded URL is sent.
                if (qiNiuResponse == null || qiNiuResponse.getSrcUrls() == null || qiNiuResponse.getSrcUrls().length <= 0) {
                    return;
                }
                String str2 = qiNiuResponse.getSrcUrls()[0];
                me.gardavo.venus.lib.im.send.ImSender.sendImage(ChatFragment.this.imSender, loversDraw, str2, str, new me.gardavo.venus.lib.im.callback.ImSendCallback(), ChatFragment.this.imTarget);
            }

            @Override
            public void uiThreadFailure(int i, String str2) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str2}, this, changeQuickRedirect, false, 84901, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ChatFragment.this.hideLoading();
                AppCommonUtils.showToastRes(me.gardavo.venus.module.chat.ChatResources.ChatMessageType.UPLOAD_FAILED);
                me.prilatec.lib.analyze.SlsLogger.getInstance().logError("chat", "c2c draw image upload fail:" + i + ":" + str2);
            }
        });
    }

    private void checkExclusiveSpace(final boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 84722, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setApiName("user.space.check").setUrl(AppConfig.ApiEndpoints.userSpaceCheck);
        requestBuilder.addParam("v", "3.6");
        me.gardavo.venus.base.http_v2.HttpClient.getInstance().execute(requestBuilder, new me.gardavo.venus.base.http_v2.framework.response.ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 84915, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The response must carry a "data" object. hasSpace == 1 opens the CP zone
                // whatever z is.
                if (jSONObject.getJSONObject("data").getIntValue("hasSpace") == 1) {
                    TheRouter.build("/user/cpZone").withString("fromUid", String.valueOf(UserSessionHelper.currentUid)).navigation();
                    me.gardavo.venus.lib.shushu.ShushuTracker.track(new CpZoneEvent("4"));
                } else if (z) {
                    me.gardavo.venus.lib.shushu.ShushuTracker.track(new ExclusiveSpaceEvent("4"));
                    TheRouter.build("/user/ExclusiveSpace").navigation();
                } else {
                    AppCommonUtils.showToast("哎呀，空间已解绑~");
                }
            }

            @Override
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i), str}, this, changeQuickRedirect, false, 84916, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
            }
        }.useDependContext(true, activity));
    }

    @SuppressLint("MissingPermission")
    private void sendShake() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 10s cooldown between shakes, measured on server time. Math.abs also blocks a shake when
        // server time reads earlier than the last one. Because lastMessageTime starts at 0, the
        // first shake passes.
        if (Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - lastMessageTime) < 10000) {
            // Remaining whole seconds, truncated then subtracted. For example, 3400ms elapsed
            // gives 10 - 3 = 7, and 9999ms gives 10 - 9 = 1.
            int abs = 10 - ((int) (Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - lastMessageTime) / 1000));
            if (abs == 0) {
                abs = 1;
            }
            AppCommonUtils.showToast(abs + "秒后再试试~");
            return;
        }
        // The timestamp is taken before sending, so a second tap is refused even if this send
        // fails.
        lastMessageTime = ConfigTable.config.getCurrentServerTimeStamp();
        me.gardavo.venus.lib.shushu.ShushuTracker.track(new ShakeEvent(friendUid));
        // Shaking clears the double-click shake preference.
        SpUtil.putBoolean("PREF_CHAT_DOUBLE_CLICK_SHAKE", false);
        startShakeAnimation(avatarView);
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500L);
        // The remark wins over the nickname when it is non-empty.
        String nickname = !TextUtils.isEmpty(loverUserInfo.getRemark()) ? loverUserInfo.getRemark() : loverUserInfo.getNickname();
        sendTextMessage(new StringBuffer().append("已经告诉了").append("\"").append(nickname).append("\"").append("你在想ta~").toString());
    }

    /** 检查能否发送真心话，不能发送时弹出底部弹窗 */
    public void checkTruthThenSend() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84718, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setApiName("truth.whether.send");
        me.gardavo.venus.base.http_v2.HttpClient.getInstance().execute(requestBuilder, new me.gardavo.venus.base.http_v2.framework.response.ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject jSONObject, Object obj) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, obj}, this, changeQuickRedirect, false, 84906, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // "data" must be present, since the Boolean is unboxed. True goes straight to
                // requesting a question.
                if (jSONObject.getBoolean("data")) {
                    ChatFragment.this.requestTruthQuestion();
                    return;
                }
                // The popup receives the sender first and the target second. Popup 10009 reads
                // them in that order.
                ArrayList arrayList = new ArrayList();
                arrayList.add(ChatFragment.this.imSender);
                arrayList.add(ChatFragment.this.imTarget);
                ChatFragment.this.activity.showBottomPop(10009, arrayList);
            }

            @Override
            public void onFail(JSONObject jSONObject, int i, String str) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i), str}, this, changeQuickRedirect, false, 84907, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(str);
            }
        }.useDependContext(true, this));
    }
    View divider, giftBar, moreView;
    View emojiBtn;

    private Observer<Object> firstEventObserver;
    private Observer<Object> secondEventObserver;
    private Observer<Object> thirdEventObserver;
    private final DelayedScrollRunnable scrollTask = new DelayedScrollRunnable();

    @Override
    public void updateFriendInfo(MessageUserInfo info) {
        // When a hot patch supplies this method, the patched version runs instead and this body is
        // skipped.
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 84644, new Class[]{MessageUserInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Updates for another friend, or arriving before loverUserInfo is loaded, are dropped.
        if (loverUserInfo == null || info == null || !TextUtils.equals(friendUid, info.friendUid)) {
            return;
        }

        UserAward nGuaJian = BaseUser.getAwardGuaJian(WELoversUserInfo.parseAwards(info.getAwards()));
        UserAward nQiPao = BaseUser.getAwardQiPao(WELoversUserInfo.parseAwards(info.getAwards()));
        UserAward oGuaJian = BaseUser.getAwardGuaJian(WELoversUserInfo.parseAwards(loverUserInfo.getAwards()));
        UserAward oQiPao = BaseUser.getAwardQiPao(WELoversUserInfo.parseAwards(loverUserInfo.getAwards()));
        boolean needRefresh = false;

        // 头像不同时，更换为新信息里的头像
        if (!TextUtils.equals(info.friendIcon, loverUserInfo.getHeadImgIconUrl())) {
            loverUserInfo.setHeadImgIconUrl(info.friendIcon);
            chatUserInfo.setFriendIcon(info.friendIcon);
            needRefresh = true;
        }

        // 如果旧Url与新Url不同
        if (!TextUtils.equals(nGuaJian == null ? "" : nGuaJian.generateUrl(), oGuaJian == null ? "" : oGuaJian.generateUrl())) {
            // When the new info has no award of this kind, the stored one is removed rather than
            // kept.
            if (nGuaJian == null) {
                loverUserInfo.removeAward(2);
            } else {
                loverUserInfo.addOrUpdateAward(nGuaJian);
            }
            needRefresh = true;
        }

        // 如果旧Url与新Url不同
        if (!TextUtils.equals(nQiPao == null ? "" : nQiPao.generateUrl(), oQiPao == null ? "" : oQiPao.generateUrl())) {
            if (nQiPao == null) {
                loverUserInfo.removeAward(1);
            } else {
                loverUserInfo.addOrUpdateAward(nQiPao);
            }
            needRefresh = true;
        }

        // 同步到chatUserInfo中
        chatUserInfo.fromWELoversUserInfo(loverUserInfo);

        if (needRefresh) {
            // Header rows are subtracted so i indexes messageHistory directly, while i - firstVis
            // gives the matching child of the list.
            final int firstVis = messageList.getFirstVisiblePosition() - messageList.getHeaderViewsCount();
            final int lastVis = messageList.getLastVisiblePosition() - messageList.getHeaderViewsCount();
            for (int i = firstVis; i <= lastVis; i++) {
                // The visible range can reach header or footer rows, giving indexes below zero or
                // past the end of messageHistory; those are skipped.
                if (i >= 0 && i < messageHistory.size()) {
                    MsgHistory history = messageHistory.get(i);
                    // Only incoming rows are rebound, since the avatar and awards that changed
                    // belong to the friend.
                    if (history.getIsOut() != MessageDirection.isOut.OUT) {
                        try {
                            View item = messageList.getChildAt(i - firstVis);
                            // Passing the existing child to getView rebinds it in place, without a
                            // full data-set refresh that would rebuild every row.
                            chatAdapter.getView(i, item, messageList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public void sendTruthQuestion(String otherHalfUid, String questionId, final LoversTruth truth) {
        if (PatchProxy.proxy(new Object[]{otherHalfUid, questionId, truth}, this, changeQuickRedirect, false, 84720, new Class[]{String.class, String.class, LoversTruth.class}, Void.TYPE).isSupported) {
            return;
        }
        final ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setMethod("truth.question.send").setHost(AppConfig.ApiEndpoints.DEFAULT);
        requestBuilder.addParam("other_half_uid", otherHalfUid);
        requestBuilder.addParam("question_id", questionId);
        HttpClient.getInstance().request(requestBuilder, new ResponseCallback() {
            @Override
            public void onFail(JSONObject jsonObject, int code, String message) throws Exception {
                if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(code), message}, this, changeQuickRedirect, false, 84911, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(message);
            }

            @Override
            public void onSuccess(JSONObject jsonObject, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{jsonObject, data}, this, changeQuickRedirect, false, 84910, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The seq returned by the server is written into truth before it is sent over IM,
                // so the sent message carries it.
                jsonObject = jsonObject.getJSONObject("data");
                truth.seq = jsonObject.getIntValue("seq");
                ImSender.sendMessage(imSender, truth, false, new ImSendCallback(), imTarget);
            }
        }.useDependContext(true, this));
    }

    public boolean isExclusiveSpaceLocked() {
        // Locked only for the state -1; no lover info means not locked.
        return loverUserInfo != null && loverUserInfo.exclusiveSpaceState == -1;
    }

    @Override
    public void onHistoryClick(BaseHistory history) {
        if (PatchProxy.proxy(new Object[]{history}, this, changeQuickRedirect, false, 84690, new Class[]{BaseHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Resends under the current session user's uid and nickname; any exception here is
            // printed and the resend is dropped.
            WEUserInfo prof = UserSessionHelper.currentUser;
            ImSender.resend(imSender, history.getMsgId(), prof.getUid(), prof.getNickname(), new ImSendCallback(), imTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void scrollToBottom(long delay, boolean immediately) {
        // Booleans are passed to the patch proxy boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Long(delay), new Byte(immediately ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84622, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stops any running fling first so it does not carry the list past the target that is
        // about to be set.
        messageList.stopScroll();
        // A delay of zero or less scrolls at once on the calling thread; any positive delay goes
        // through the handler.
        if (delay <= 0) {
            scrollToEnd(immediately);
        } else {
            scrollTask.instant = immediately;
            // The single shared scrollTask is reposted with its flag overwritten, so an earlier
            // post still pending also runs with the latest value of immediately.
            handler.postDelayed(scrollTask, delay);
        }
    }

    public void refreshVisibleItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84620, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (chatAdapter == null || messageHistory.isEmpty()) {
            return;
        }
        final int firstVis = messageList.getFirstVisiblePosition() - messageList.getHeaderViewsCount();
        final int lastVis = messageList.getLastVisiblePosition() - messageList.getHeaderViewsCount();
        for (int i = firstVis; i <= lastVis; i++) {
            View item = messageList.getChildAt(i - firstVis);
            chatAdapter.getView(i, item, messageList);
        }
    }

    @Override
    public boolean needsRefresh() {
        return true;
    }

    public void scrollToEnd(boolean instant) {
        if (PatchProxy.proxy(new Object[]{new Byte(instant ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 84628, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ChatAdapter adapter = chatAdapter;
        if (adapter == null) {
            return;
        }
        try {
            int itemCount = adapter.getCount();
            // 只有接近底部时才平滑滚动
            boolean didJustScroll = messageList.getLastVisiblePosition() >= (itemCount - 5);
            if (instant) {
                // An instant jump goes to the end however far away the list is, with no animation.
                messageList.setSelection(itemCount);
            } else if (didJustScroll) {
                messageList.smoothScrollToPosition(itemCount);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public long getPreloadTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84603, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Zero when there is no lover info or the start time is not positive; otherwise the start
        // time less 10,000, so a start time of 50,000 gives 40,000.
        return loverUserInfo != null && loverUserInfo.getStartTime() > 0 ? loverUserInfo.getStartTime() - 10_000 : 0;
    }

    @Override
    public void showToast(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 84664, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCommonUtils.showToast(msg);
    }

    @Override
    public void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84552, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        contentFrame = rootView.findViewById(R.id.content_frame);
        avatarView2 = rootView.findViewById(R.id.avatar_view2);
        countText = rootView.findViewById(R.id.count_text);
        actionBar = rootView.findViewById(R.id.action_bar);
        avatarImage = rootView.findViewById(R.id.avatar_image);
        statusText = rootView.findViewById(R.id.status_text);
        bottomLayout = rootView.findViewById(R.id.bottom_layout);
        headerView = rootView.findViewById(R.id.header_view);
        bottomBar = rootView.findViewById(R.id.bottom_bar);
        bottomBar2 = rootView.findViewById(R.id.bottom_bar2);
        bottomDivider = rootView.findViewById(R.id.bottom_divider);
        topFrame = rootView.findViewById(R.id.top_frame);
        bottomView = rootView.findViewById(R.id.bottom_view);
        footerView = rootView.findViewById(R.id.footer_view);
        divider = rootView.findViewById(R.id.divider);
        giftBar = rootView.findViewById(R.id.gift_bar);
        emojiBtn = rootView.findViewById(R.id.emoji_btn);
        emptyView = rootView.findViewById(R.id.empty_view);
        avatarContainer = rootView.findViewById(R.id.avatar_container);
        pagView = rootView.findViewById(R.id.pag_view);
        avatarView = rootView.findViewById(R.id.avatar_view);
        giftContainer = rootView.findViewById(R.id.gift_container);
        backgroundImage = rootView.findViewById(R.id.background_image);
        bubbleContainer = rootView.findViewById(R.id.bubble_container);
        effectContainer = rootView.findViewById(R.id.effect_container);
        bottomContainer = rootView.findViewById(R.id.bottom_container);
        nameText = rootView.findViewById(R.id.name_text);
        titleText = nameText;
        bannerView = rootView.findViewById(R.id.banner_view);
        // The presenter is created after every view lookup and before the load and init calls that
        // follow.
        presenter = new ChatPresenter(this);
        contractView = presenter;
        // The session records this chat's friend uid before the friend info and user detail are
        // loaded.
        UserSessionHelper.currentChatUid = friendUid;
        loadFriendInfo();
        initChatView();
        setupListeners();
        setupFooter();
        loadUserDetail();
        ChatHelperManager.getInstance().registerListener(this, ChatFragment.this::setVgiftsInfo);
        observeBusEvents();
        checkNavigatorConchEndAnim();
    }

    public void refreshUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84714, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshChatData();
        loadLoverUserInfo();
    }

    public void onSelectedPage(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 84695, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (chatAdapter == null) {
            return;
        }
        int firstVis = messageList.getFirstVisiblePosition() - messageList.getHeaderViewsCount();
        int lastVis = messageList.getLastVisiblePosition() - messageList.getHeaderViewsCount();
        int i = firstVis;
        // Rebinds a row only when position lies in the visible range; otherwise nothing is
        // redrawn.
        while (i <= lastVis) {
            if (i == position) {
                View item = messageList.getChildAt(i - firstVis);
                chatAdapter.getView(i, item, messageList);
                break;
            } else {
                i++;
            }
        }
    }

    @Override
    public void onScrollIdle() {
    }

    public void dispatchTouchEvent(MotionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84595, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the initial press is checked, so a drag or release never closes a popup.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        // 点击浮层和对应菜单项以外的区域时关闭浮层
        if (floatView != null && floatView.getParent() != null) {
            // Assumes the "roomGame" item exists whenever the popup is attached.
            View item = menuHelper.findItem("roomGame");
            Rect floatRect = new Rect();
            Rect menuRect = new Rect();
            floatView.getGlobalVisibleRect(floatRect);
            item.getGlobalVisibleRect(menuRect);
            if (!floatRect.contains((int) event.getRawX(), (int) event.getRawY()) && !menuRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
                floatView = null;
                isForeground = false;
            }
        }

        if (moreGuideView != null && moreGuideView.getParent() != null) {
            // Assumes the "more" item exists whenever the popup is attached.
            final View item = menuHelper.findItem("more");
            Rect floatRect = new Rect();
            Rect menuRect = new Rect();
            moreGuideView.getGlobalVisibleRect(floatRect);
            item.getGlobalVisibleRect(menuRect);
            if (!floatRect.contains((int) event.getRawX(), (int) event.getRawY()) && !menuRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                ((ViewGroup) moreGuideView.getParent()).removeView(moreGuideView);
                moreGuideView = null;
                isBlocked = false;
            }
        }
    }

    @Override
    public String getFriendUid() {
        return friendUid;
    }

    @Override
    public String getScene() {
        // An empty scene is returned while lover info is not loaded.
        return loverUserInfo != null ? loverUserInfo.matchScene : "";
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.hideLoadingDialog();
    }
    private DynamicPreviewHelper awardHelper2;

    public void clearChatState() {
        AppCommonUtils.hideKeyboardForActivity(this.mActivity);
        AppCommonUtils.hideKeyboard(this.mActivity);
    }

    @Override
    public void onPendingTask() {
    }
    private Runnable delayTask;
    private CountDownTimer autoExitTimer;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readIntentExtras();
        readUserExtras();
        me.venus.AnalyticsHelper instance = me.venus.AnalyticsHelper.getInstance();
        instance.onPageStart(getSourceTag());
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
        UserSessionHelper.currentChatUid = "";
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
        instance3.onPageEnd(getSourceTag());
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
        String title = pageInt == MessageDirection.isOut.OUT ? "送出" : "收到";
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
        if (TextUtils.equals(friendUid, UserSessionHelper.currentChatUid)) {
            UserSessionHelper.currentChatUid = "";
            UserSessionHelper.currentChatNickname = "";
        }
    }

    public ChatActionHelper getChatInputHelper() {
        return chatActionHelper;
    }


    public boolean handleBackKey(int i, KeyEvent keyEvent) {
        // The event is left unconsumed unless it is the back key and the panel is expanded.
        if (i != KeyEvent.KEYCODE_BACK || !chatInputHelper2.isPanelExpanded()) {
            return false;
        }
        chatInputHelper2.setPanelExpanded(false);
        return true;
    }
    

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
    private boolean fromEx = false;
    private boolean tempUser = false;
    private int fromType = 0;
    private String friendIcon;

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 84741, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        setChatPresenter((ChatContract.View2) presenter);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Paired with setForeground(true) in onResume. The flag is true only between resume and
        // pause.
        MatchRingtoneRes.INSTANCE.setForeground(false);
        resetLastChatSource();
        if (chatInputHelper2 != null) {
            AppCommonUtils.hideSoftInput(activity, chatInputHelper2.getEditText());
        }

        // The presenter gets the pre-pause chatState before it is reset to 0 on the next line.
        // Swapping the two lines would always report 0. onResume later reports whatever chatState
        // holds then.
        presenter.onChatVisibilityChanged(friendUid, 0, chatState);
        chatState = 0;
        // Dropping pendingTask here stops a queued expire-tip task from firing while paused.
        // hasExpireTip is cleared together with it, so the tip can be scheduled again on resume.
        if (handler != null) {
            handler.removeCallbacks(pendingTask);
            hasExpireTip = false;
        }
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.showLoadingDialog();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        MatchRingtoneRes.INSTANCE.setForeground(true);
        if (mediaPlayer != null) {
            mediaPlayer.resume();
        }

        refreshUi();

        sendPendingMessage();

        scheduleHideTip();

        updateIntimacyButton();

        // The parser is told about the resume only after a sender has been created.
        if (imSender != null) {
            ChatTextParser.onChatResumed(friendUid);
        }
        // onHostResume is forwarded only when the host activity is an AssistantPage.
        if (null != chatInputHelper2 && activity instanceof AssistantPage) {
            chatInputHelper2.onHostResume();
        }

        // If a floating voice player is attached to the root, entering the chat stops the shared
        // phonetic player and detaches that view.
        VoicePlayFloatingView view = (VoicePlayFloatingView) activity.getRootView().findViewById(R.id.voice_play_floating_view);
        if (null != view) {
            PhoneticPlayer.getInstance().stop();
            view.detach();
        }
        presenter.onChatVisibilityChanged(friendUid, 1, chatState);
        updateChatAiButton(false);
        checkExpireTime();
    }

    @Override
    public boolean shouldShowTip() {
        return false;
    }

    @Override
    public void sendRoomInvite(int inviteType, int gameType) {
        if (PatchProxy.proxy(new Object[]{inviteType, gameType}, this, changeQuickRedirect, false, 84738, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The room id is boxed and may be null. A missing room, or a null or zero id, sends
        // nothing.
        if (playmateRoomInfo == null || playmateRoomInfo.getRoomId() == null || playmateRoomInfo.getRoomId() == 0) {
            return;
        }
        // inviteType 1 sends message type 17, and any other value sends type 6. The room id goes
        // out as a decimal string, so 1234 becomes "1234".
        if (inviteType == 1) {
            sendMessage(17, playmateRoomInfo.getRoomId() + "", gameType);
        } else {
            sendMessage(6, playmateRoomInfo.getRoomId() + "", gameType);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 84627, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        if (v.getId() == R.id.chat_list) {
            // chatInputHelper2 is not null-checked here, unlike in onPause and closePanels.
            chatInputHelper2.collapseInput();
            //收起下方面板
            if (isHistoryLoaded) {
                hideMoreMenu();
            }
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls after the input
        // collapses.
        return false;
    }

    public void refreshAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every refresh also re-runs the expire-time check, including the one in onTruthReply.
        chatAdapter.notifyDataSetChanged();
        checkExpireTime();
    }

    public void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84551, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Intent intent = activity.getIntent();
        if (intent != null) {
            // A missing extra gives getIntExtra's default 0, so friendUid becomes "0", never null.
            // readUserExtras treats "0" as unset for this reason. An extra of 1001 gives "1001".
            friendUid = String.valueOf(intent.getIntExtra("friendUid", 0));
            friendIcon = intent.getStringExtra("friendIcon");
            friendNickname = intent.getStringExtra("friendNickname");

            fromEx = intent.getBooleanExtra("from_ex", false);
            tempUser = intent.getBooleanExtra("tempUser", false);
            fromType = intent.getIntExtra("from", 0);
        }
    }

    @Override
    public void onUrlClick(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 84688, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        ImSender.sendLink(imSender, url, new ImSendCallback(), imTarget);
    }

    @Override
    public boolean isEditing() {
        return false;
    }

    @Override
    public void readUserExtras(String... extras) {
        if (PatchProxy.proxy(new Object[]{extras}, this, changeQuickRedirect, false, 84717, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        // This only fills values that readIntentExtras left empty or "0". It falls back to the
        // "uid" and "nickname" extras.
        if (TextUtils.isEmpty(friendUid) || "0".equals(friendUid)) {
            friendUid = intent.getIntExtra("uid", 0) + "";
        }
        if (TextUtils.isEmpty(friendNickname)) {
            friendNickname = intent.getStringExtra("nickname");
        }
    }

    @Override
    public void stopMediaPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //如果当前有播放,先停
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void requestTruthQuestion() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("truth.question.one");

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject root, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, new Integer(code), msg}, this, changeQuickRedirect, false, 84909, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(JSONObject root, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, data}, this, changeQuickRedirect, false, 84908, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The "data" field is parsed into a LoversTruth. Its question_id is sent as a
                // string, so 42 becomes "42". imTarget must be set before this callback runs.
                LoversTruth truth = JSON.parseObject(root.getString("data"), LoversTruth.class);
                sendTruthQuestion(imTarget.getToUid(), "" + truth.question_id, truth);
            }
        }.useDependContext(true, this));
    }

    @Override
    public void onBlankTap() {

    }

    @Override
    public void closePanels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (menuChildHelper != null && menuChildHelper.isShowing()) {
            menuChildHelper.hide();
        }
        updateRoomGameIcon(false);
        if (moreMenuHelper != null && moreMenuHelper.isShowing()) {
            moreMenuHelper.hide();
        }
        setMoreIcon(false);

        // The input row is made visible again only when the answer-exchange panel was actually
        // showing. Closing the other panels leaves it as it is.
        if (answerExchangeHelper != null && answerExchangeHelper.isShowing()) {
            answerExchangeHelper.hide();
            if (chatInputHelper2 != null) {
                chatInputHelper2.setInputVisible(true);
            }
        }
    }

    @Override
    public me.gardavo.venus.lib.im.send.MessageSender getMessageSender() {
        return imSender;
    }

    @Override
    public IMTO getImTarget() {
        return imTarget;
    }

    public void reportTask(int event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84721, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("user.relation.task.report")
                .setHost(ApiConstants.Hosts.TASK_REPORT);
        // The unary plus turns event into a decimal string, so taskId 5 becomes "5".
        builder.addParam("taskId", + event + "");
        builder.addParam("friendUid", imTarget.getToUid());
        builder.addParam("v", "3.36");

        // Both outcomes are only logged. A failed report is not retried and is not shown to the
        // user.
        HttpClient.getInstance().request(builder, new ResponseCallback(){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject root, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, code, msg}, this, changeQuickRedirect, false, 84914, new Class[]{JSONObject.class, int.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.v("dev", "想对方上报失败");
            }

            @Override
            public void onSuccess(JSONObject root, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, data}, this, changeQuickRedirect, false, 84913, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.v("dev", "想对方上报成功");
            }
        }.useDependContext(true, activity));
    }

    @Override
    public void onTruthReply(String content, LoversTruth loversTruth, BaseHistory answeredHistory) {
        if (PatchProxy.proxy(new Object[]{content, loversTruth, answeredHistory}, this, changeQuickRedirect, false, 84662, new Class[]{String.class, LoversTruth.class, BaseHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // A seq of 0 or less means there is no server-side question to answer. The content is then
        // sent as ordinary text, and no request is made.
        if (loversTruth.seq <= 0) {
            ImSender.sendText(imSender, content, new ImSendCallback(), imTarget);
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("truth.question.answer");
        builder.addParam("answer", content);
        builder.addParam("seq", "" + loversTruth.seq);
        builder.addParam("question_id", "" + loversTruth.question_id);
        builder.addParam("other_half_uid", friendUid);

        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject root, int code, String msg) throws Exception {
                if (PatchProxy.proxy(new Object[]{root, new Integer(code), msg}, this, changeQuickRedirect, false, 84898, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                AppCommonUtils.showToast(msg);
            }

            @Override
            public void onSuccess(JSONObject root, Object data) throws Exception {

                if (PatchProxy.proxy(new Object[]{root, data}, this, changeQuickRedirect, false, 84897, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }

                JSONObject obj = root.getJSONObject("data");
                String reply = obj.getString("content");
                // The server reply is forwarded only when it is non-empty. The answered item is
                // updated either way.
                if (!TextUtils.isEmpty(reply)) {
                    ImSender.sendText(imSender, reply, new ImSendCallback(), imTarget);
                }
                // Any exception while marking the item answered is printed and swallowed, so it
                // never escapes the response callback. The item stores the answer in its meta as
                // loversTruth.toString() and is then replaced in the adapter.
                try {
                    refreshAdapter();
                    loversTruth.setIsAnswer(1);
                    loversTruth.myAnswer = content;
                    answeredHistory.setMeta(loversTruth.toString());
                    chatAdapter.updateItem((MsgHistory) answeredHistory);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.useDependContext(true, this));
    }

    @Override
    public void onHistoryDelete(BaseHistory history) {
        if (PatchProxy.proxy(new Object[]{history}, this, changeQuickRedirect, false, 84689, new Class[]{BaseHistory.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failure to delete is printed and swallowed. The list is not refreshed here.
        try {
            ImSender.deleteMessage(imSender, history, new ImSendCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQaItemSelected(QAItem qaItem) {
        if (PatchProxy.proxy(new Object[]{qaItem}, this, changeQuickRedirect, false, 84663, new Class[]{QAItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (qaItem == null) {
            return;
        }
        ImSender.sendQaItem(imSender, qaItem, new ImSendCallback(), imTarget);
    }

    public boolean isExclusiveSpace2() {
        // This is false whenever loverUserInfo is null. It is true only for exclusiveSpaceState 0.
        return loverUserInfo != null && loverUserInfo.exclusiveSpaceState == 0;
    }

    @Override
    public String getSourceTag() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84725, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // Official and system accounts are tagged "asset". All others use the base fragment's tag.
        if (TextUtils.equals(friendUid, "" + UserSessionHelper.officialUid) || UserSessionHelper.isNoticeUid(friendUid)) {
            return "asset";
        } else {
            return super.getSourceTag();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84696, new Class[]{UserEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (event == null) {
            return;
        }
        //忽略自身
        if (httpContextIsFinish() || getClass().getSimpleName().equals(event.getFromClass())) {
            return;
        }

        // Only changeTags updates act. They copy the current user's characterCard into the friend
        // card's aboutMe, and each object on the way must be non-null.
        if (AccountUtils.currentUser != null && loverUserInfo != null && loverUserInfo.friendCardInfo != null && event.getUpdateType() == ResourceHolder.changeTags.value.intValue()) {
            loverUserInfo.friendCardInfo.setAboutMe(AccountUtils.currentUser.characterCard);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadDoneEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 84697, new Class[]{DownloadDoneEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        // Only downloads named "im" trigger a refresh.
        if (!TextUtils.equals("im", event.getEventName())) {
            return;
        }
        // Before the view exists, or after it is gone, there is no list to refresh.
        if (rootView == null) {
            return;
        }

        refreshAdapter();
    }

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
        ChatDbManager.insertPrivateMessage(0, friendUid, null, "", JSON.toJSONString(event.shareMedia), "",
                ImManager.getServerTimeMillis(), true, true, 32, 1);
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
        if (event.uid == UserSessionHelper.NOTICE_UID || event.uid == UserSessionHelper.CP_ASSISTANT_UID) return;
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
        if (event.pokeMsg.getUid() == UserSessionHelper.getMyUid()) {
            shakeScreen(true);
        } else if (event.pokeMsg.getUid() == loverUserInfo.getUid()) {
            shakeScreen(false);
        }
    }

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
                onMessageBundle(bundle);
            } else if (action.equals("Message_Action_Msg_Retransmission")) {
                if (bundle == null) {
                    return;
                }
                String uid = bundle.getString("friendUid");
                // Only retransmissions for this conversation reload the messages.
                if (!friendUid.equals(uid)) {
                    return;
                }
                refreshChatData();
            } else if (action.equals("Message_Action_State")) {
                if (bundle == null) {
                    return;
                }
                int type = bundle.getInt("type", 0);
                String msgId = bundle.getString("msgId", "");
                MsgHistory history = (MsgHistory) bundle.getSerializable("serializableMsgHistory");
                // State updates apply only to messages belonging to the friend of this chat.
                if (history == null || !TextUtils.equals(history.getFriendJid(), friendUid)) {
                    return;
                }
                // All six steps receive the same history and type, in this order.
                updateMsgState(history, type, msgId);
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
                onMessageUpdate(bundle, true);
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

                if (UserSessionHelper.isNoticeUid(String.valueOf(uid))
                        || UserSessionHelper.isCpAssistantUid(String.valueOf(uid))) {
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
                if (!TextUtils.equals(friendUid, ChatFragment.this.friendUid)) {
                    return;
                }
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
                                loversTruth.seq != NumberFormatUtil.getInstance().parseInt(answerResult.getSeq())) {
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
                loadUserDetail();
            }
        }

    }

    // The members the chat page's second half calls (after bindViews, from the lifecycle and the receiver).

    private void refreshChatView() {
        refreshAdapter();
    }

    /** The bar and the header follow the friend's relation (lover, friend or stranger). */
    private void updateChatStatus() {
        updateActionButtons();
    }

    /** The chat is on screen (true) or left: the presenter is told, with the chat's state. */
    private void onChatStateChanged(boolean visible) {
        presenter.onChatVisibilityChanged(friendUid, visible ? 1 : 0, chatState);
    }

    /** A stranger's card kept from an earlier chat fills in what the page was not given. */
    private void initLoverInfo() {
        if (loverUserInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(friendNickname)) {
            friendNickname = loverUserInfo.getNickname();
        }
        if (TextUtils.isEmpty(friendIcon)) {
            friendIcon = loverUserInfo.getHeadImgIconUrl();
        }
    }

    /** The next of the chat's effects: the answers-exchange like, when it is due. */
    private void showNextAnimation() {
        playExchangeLikeAnim();
    }

    /** A page of records keeps only this chat's messages. */
    private void filterMessages(List<MsgHistory> list) {
        if (list == null) {
            return;
        }
        Iterator<MsgHistory> it = list.iterator();
        while (it.hasNext()) {
            MsgHistory history = it.next();
            if (history == null || !TextUtils.equals(friendUid, history.getFriendJid())) {
                it.remove();
            }
        }
    }

    /** The chat's messages are on screen: they no longer count as unread. */
    private void markMessages(List<MsgHistory> list) {
        if (list != null && !list.isEmpty()) {
            WeApplicationContext.getInstance().msgActionManager.clear(WELoversUserInfo.createMapKey(friendUid));
        }
    }

    /** A voice call with the friend: the room invite of a live connection. */
    private void startVoiceCall() {
        ChatFragment.startLiveConnect(this);
    }

    private void startMicCall() {
        startVoiceCall();
    }

    /** A gift row changed (taken or thanked): the list shows it. */
    private void updateGift(int value) {
        refreshAdapter();
    }

    private void onHelloOptionFirstClick(View view) {
        if (ClickUtil.isValidClick(view)) {
            presenter.sayHello(0);
        }
    }

    private void onHelloOptionSecondClick(View view) {
        if (ClickUtil.isValidClick(view)) {
            presenter.sayHello(1);
        }
    }

    private void onHelloOptionFourthClick(View view) {
        if (ClickUtil.isValidClick(view)) {
            presenter.sayHello(3);
        }
    }

    /** The heart contract's page, for a contract to make. */
    private void showHeartContractDialog() {
        LoverTracker.openDetail(1, "私聊页面");
    }

    /** The love mark and the intimacy entry show the new intimacy. */
    private void refreshLoveBar() {
        updateIntimacyButton();
    }

    /** The rows on screen show the new intimacy. */
    private void refreshIntimacyViews(boolean animate) {
        refreshVisibleItems();
    }

    /** The page's listeners: the chat's broadcasts (messages, states) and the chat as the current one. */
    private void setupListeners() {
        registerLocalReceiver();
        updateCurrentUser();
    }

    /** Below the list: the empty tip while the chat has no message. */
    private void setupFooter() {
        ChatFragment.showEmptyTip(this);
    }

    /** The chat is the current one and shows its newest messages. */
    private void refreshChatData() {
        updateCurrentUser();
        messageHistory.clear();
        loadedIds.clear();
        loadedKeys.clear();
        ChatFragment.loadMsgList(this);
    }

    /** Nobody answered in time: the chat page closes. */
    private void onAutoExitTimeout() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    /** Taking an apprentice, asked from a message of the chat. */
    private void acceptApprentice() {
        handleApprenticeRoute("/chat/acqApprentice");
    }

    /** The intimacy reached a level with its own panel (80, 120). */
    private void showPanelForType(int intimacy) {
        showPanel(intimacy);
    }

    /** What the luck bag is, as the message explained it. */
    private void showLuckBagExplain(String content) {
        WeAlertDialog dialog = new WeAlertDialog(activity, false);
        dialog.hideTitleViews();
        dialog.setContent(content);
        dialog.setRightButton("知道了", v -> dialog.dismiss());
        dialog.show();
    }

    /** A message's send state changed: a sent one may bring the special-care prompt. */
    private void updateSendStatus(MsgHistory history, int type) {
        handleMsgHistory(history);
    }

    /** A message's read state changed: whether the last message is a read one of the friend. */
    private void updateReadStatus(MsgHistory history, int type) {
        updateLastMsgState(messageHistory);
    }

    private void updateGiftStatus(MsgHistory history, int type) {
        if (history.getIsOut() == MsgDirection.isReceive.value && !TextUtils.isEmpty(history.getMeta())) {
            onSelectedPage(messageHistory.indexOf(history));
        }
    }

    /** The tip over the input follows the message's content (greetings, love words). */
    private void refreshStateTip(MsgHistory history) {
        handleHintMessage(history);
    }

    /** A sent message counts for the greeting's state. */
    private void checkStateUpgrade(MsgHistory history) {
        updateSayHelloState(history, messageHistory.size());
    }

    /** A message of this chat was deleted: the list drops it. */
    private void deleteMessages(Bundle bundle, boolean refresh) {
        MsgHistory history = bundle == null ? null : (MsgHistory) bundle.getSerializable("serializableMsgHistory");
        if (history != null && TextUtils.equals(friendUid, history.getFriendJid())) {
            removeHistory(history);
        }
    }

    /** The friend is typing: the title says so until the state ends. */
    private void showInputtingTitle() {
        if (titleText != null) {
            titleText.setText("对方正在输入...");
        }
    }

    private void restoreTitle() {
        ChatFragment.updateTopBar(this);
    }

    /** A long press on a message: it may be deleted. */
    private void onMessageAction(String msgId) {
        for (MsgHistory history : messageHistory) {
            if (TextUtils.equals(msgId, history.getMsgId())) {
                WeAlertDialog dialog = new WeAlertDialog(activity, false);
                dialog.hideTitleViews();
                dialog.setContent("删除这条消息？");
                dialog.setLeftButton("取消", v -> dialog.dismiss());
                dialog.setRightButton("删除", v -> {
                    dialog.dismiss();
                    onHistoryDelete(history);
                    removeHistory(history);
                });
                dialog.show();
                return;
            }
        }
    }

    /** The double tap is left alone while a send is under way. */
    static boolean access$54600(ChatFragment f) {
        return f.sendState != null && f.sendState.isBusy();
    }

    /** A double tap on the chat shakes the friend. */
    static void access$47300(ChatFragment f) {
        f.sendShake();
    }
}
