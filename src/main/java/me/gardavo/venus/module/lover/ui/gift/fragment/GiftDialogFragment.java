/*
 * Runs the gift panel dialog. resolveArguments turns the entry arguments into scene fields,
 * selectTab asks the presenter for a tab's gift list, and the GiftContract callbacks store that
 * list and pick a gift. The picked gift, the picked seats, the count and the announcement flag
 * live in shared fields (selectedGift, selectedSeats, giftCount2, totalPrice, checkState), and the
 * send path reads them. A send runs from onSendClick through the checks in checkAndSendGift, often
 * through a confirm dialog, and into a sendGift overload or sendGift2; these fill SendVgiftParams
 * and call GiftSendRequests. Success callbacks close the panel, send IM gift messages, post bus
 * events and report tracking, while failures map error codes to dialogs or toasts.
 */
package me.gardavo.venus.module.lover.ui.gift.fragment;

import contract.GiftContract;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomAuctionInfo;
import me.gardavo.venus.base.model.chat.RoomFansGiftBanner;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.chat.imtype.IMRoomPlaymateOrderInfo;
import me.gardavo.venus.base.model.lover.GiftBannerConfig;
import me.gardavo.venus.base.model.lover.GiftListBean;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.IntimateGiftIncome;
import me.gardavo.venus.base.model.lover.LuckBagSendResult;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.gardavo.venus.base.model.lover.VGift;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.model.user.UserChargeEntry;
import me.gardavo.venus.base.mvp.BaseMVPDialogFragment;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.SendGiftDialog;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.lib.im.model.IMUserInfoPb;
import me.venus.module.chat.helper.LoverDialog;
import me.gardavo.venus.module.common.helper.MediaPlayNewHelper;
import me.gardavo.venus.module.common.helper.guide.GuideHelper;
import me.gardavo.venus.module.common.helper.ChargeHelper;
import me.gardavo.venus.module.common.helper.PrizeHelper;
import me.gardavo.venus.module.common.helper.PreviewHelper;
import me.gardavo.venus.module.lover.adapter.gift.GiftDialogMircoUserAdapter;
import me.gardavo.venus.module.lover.adapter.gift.GiftDialogOutRoomUserAdapter;
import me.gardavo.venus.module.lover.adapter.gift.GitShowPageAdapter;
import me.gardavo.venus.module.lover.helper.FansBannerHelper;
import me.gardavo.venus.module.lover.helper.GiftPanelHelper;
import me.gardavo.venus.module.lover.helper.LoverGiftTips;
import me.gardavo.venus.module.lover.helper.DoubleGiftHelper;
import me.gardavo.venus.module.lover.helper.HegemonHelper;
import me.gardavo.venus.module.lover.helper.GiftMenuHelper;
import me.gardavo.venus.module.lover.widget.GiftUserIntimateValuePop;
import me.gardavo.venus.module.lover.widget.GiftPanelWidget;
import me.gardavo.venus.module.lover.widget.GiftCountPopup;
import me.gardavo.venus.module.user.adapter.NobelBirthSendGiftAdapter;
import ActivityManager2.ActivityStack;
import android.text.TextUtils;
import cynoZa.AppConstants;
import cynoZa.LocalCacheKeys;
import ReportType.SpecialGiftTypes;
import me.venus.base.R;
import me.gardavo.venus.base.model.app.event.SendFreeGiftEvent;
import me.gardavo.venus.base.model.app.event.SendToolsEvent;
import me.gardavo.venus.base.model.app.event.SendVgiftEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.util.RouteBuilder;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.common.helper.GiftSendRequests;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.lib.shushu.EventBus;
import android.view.Gravity;
import android.view.ViewGroup;
import me.gardavo.venus.lib.shushu.ShushuEvent;
import tracking.ShushuGiftEvent;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.lover.GiftScrawlInfo;
import me.gardavo.venus.base.model.lover.SendVgiftDialogParams;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.lib.log.Analytics;
import me.gardavo.venus.lib.shushu.ShuShuTracker;
import me.venus.module.chat.helper.ChatHelperManager;
import me.gardavo.venus.module.common.helper.AccountUtils;
import me.venus.base.ResourceIds;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.RelationshipSubCardSendDialog;
import kotlin.Unit;
import me.venus.base.ResourceIds.Strings;
import me.gardavo.venus.base.model.lover.GiftDoubleDetail;
import ReportType.GiftConfig;
import androidx.recyclerview.widget.LinearLayoutManager;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.lover.IntimateGiftIncomeInfo;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import ShushuEvent.GiftTrackEvent;
import me.gardavo.venus.lib.shushu.ShushuTracker;
import me.gardavo.venus.module.user.helper.UserChargeHelper;
import androidx.annotation.Nullable;
import me.gardavo.venus.module.lover.presenter.LoverGiftPresenter;
import android.os.Bundle;
import android.widget.RelativeLayout;
import java.io.Serializable;
import track.PraiseBbsEvent;
import track.MessageEvent;
import me.gardavo.venus.base.model.user.event.BlessingSucEvent;
import me.gardavo.venus.module.lover.widget.OneKeySendGiftDialog;
import me.gardavo.venus.module.lover.widget.SendImpressionSignDialog;
import ShushuEvent.PraiseGiftResultEvent;
import ShushuEvent.PraiseGiftTrackEvent;
import ShushuEvent.RechargeClickTrackEvent;
import ShushuEvent.SendGiftTrackEvent;
import android.widget.CompoundButton;
import me.gardavo.venus.base.model.lover.GiftExtraInfo;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.module.lover.helper.GiftBoxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import com.alibaba.fastjson.JSON;
import com.therouter.TheRouter;
import com.therouter.router.Navigator;
import status.RoomSupportStatus;
import me.gardavo.venus.base.model.chat.event.HeartConnectOpenEvent;
import me.gardavo.venus.base.model.lover.VirGiftElement;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.db.ChatDbManager;
import android.os.BaseBundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import androidx.core.content.ContextCompat;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import event.ToolsEntranceClickEvent;
import event.ToolsPanelShowEvent;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.GiftToolsListBean;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import me.gardavo.venus.base.image.ImageLoadListener;
import me.gardavo.venus.base.model.chat.event.PayUnCompleteEvent;
import me.gardavo.venus.base.model.chat.event.RedElpOpenEvent;
import me.gardavo.venus.base.model.chat.event.UpdatePayBeanEvent;
import me.gardavo.venus.module.user.helper.FirstRechargeHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 送礼fragment
 */
public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {

    /**
     * Told just before the dialog closes through dismiss(). setDismissListener keeps the listener
     * only through a WeakReference, so when nothing else holds it, it can be collected and
     * dismiss() then skips it.
     */
    public interface DismissListener {
        void onDismiss();
    }
    /**
     * The CODE_1000xx values equal the sendGiftFrom literals the methods compare against. Examples
     * are 100012, where initViews2 preselects the master and marriage mics, and 100003, the noble
     * birthday panel. The comparisons are written with the literals, so editing a constant on its
     * own changes no behaviour.
     */
    public static final int CODE_100012 = 100012;
    /**
     * The MODE_ values line up with the tab numbers selectTab switches on, 0 to 7, plus 99. Tab 99
     * opens the backpack's package list and is stored in giftMode as 4.
     */
    public static final int MODE_6 = 6;
    /**
     * Argument keys read by resolveArguments. INTENT_SENDVGIFT_FROM fills sendGiftFrom, the entry
     * code that later decides roomType, sendVgiftType, which send checks run, and which sources
     * get an IM gift message after a send.
     */
    public static final String INTENT_SENDVGIFT_FROM = "INTENT_SENDVGIFT_FROM";
    public static final int CODE_100010 = 100010;
    /**
     * Scene strings that roomType and sendScene hold. sendGift maps sendScene to the numeric scene
     * code of the request, and getSourceCode, reportGiftSource and reportGiftSend each map
     * roomType to their own tracking codes, so a new scene needs an entry in every one of these
     * mappings.
     */
    public static final String MODE_NORMAL = "normal";
    public static final String INTENT_LIANMAI = "INTENT_LIANMAI";
    public static final int MODE_7 = 7;
    public static final int MODE_2A = 2;
    public static final String INTENT_NOBEL_BIRTHDAY_LIST = "INTENT_NOBEL_BIRTHDAY_LIST";
    /**
     * Key of lastGiftIndex. selectGiftById takes that value as a bizType to match when the vgid
     * argument (rewardId) is 0.
     */
    public static final String VG_EXT_TYPE = "vgExtType";
    public static final String VOICE_MATCH = "voiceMatch";
    public static final String WISH_PERSONAL = "wishPersonal";
    public static final int CODE_100000 = 100000;
    public static final int CODE_100004 = 100004;
    public static final int CODE_100009 = 100009;
    public static final int CODE_100013 = 100013;
    public static final String TAG = "tag";
    public static final String NOBEL_TAG = "nobel";
    /**
     * Key of rewardId, the vgId that loadGiftIfEmpty selects after a list arrives while nothing is
     * picked yet.
     */
    public static final String VG_ID = "vgid";
    public static final String SEND_ORDER_PAY_TYPE = "sendOrderPayType";
    public static final String SOURCE = "source";
    public static final String CHAT_FIRE = "chatFire";
    public static final int MODE_5 = 5;
    public static final String SCREEN = "screen";
    public static final int MODE_99 = 99;
    /**
     * Robust redirect slot shared by the whole class. Each guarded method runs its own body only
     * when PatchProxy.proxy, given this slot, reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String SOURCE_CHAT = "chat";
    public static final String SOURCE_WALL = "wall";
    public static final String SOURCE_SIGN_IN = "sign_in";
    public static final String SOURCE_GROUP = "group";
    public static final int CODE_100007 = 100007;
    public static final int MODE_2B = 2;
    public static final String INTENT_FRIEND_NAME = "INTENT_FRIEND_NAME";
    public static final int CODE_100003 = 100003;
    public static final String SOURCE_CARD = "card";
    public static final String HEART_SIGNAL_SCENE = "heartSignal";
    /**
     * Key of the first tab to open. resolveArguments stores it in giftMode, and initView passes it
     * to switchTab.
     */
    public static final String SHOW_INDEX = "showIndex";
    public static final String CP_ZONE_BLESSING = "cpZoneBlessing";
    public static final String PK_TYPE = "pkType";
    public static final int CODE_100001 = 100001;
    public static final int CODE_100002 = 100002;
    /**
     * Used in two ways. It is the argument key for isContinuousGiftEnabled, and the same literal
     * is the SpUtil flag that lets initView show the continuous-send tip a single time.
     */
    public static final String SHOW_GIFT_CONTINUE_TIP = "show_gift_continue_tip";
    public static final int MODE_1 = 1;
    public static final int MODE_4 = 4;
    public static final String SOURCE_CHAT_ROOM = "chatRoom";
    /**
     * Key of onlyRelationShip. When it is true, initView makes six of the tab views unclickable,
     * and isRestrictedMode keeps scrawl mode from opening.
     */
    public static final String ONLY_RELATION_SHIP = "only_relation_ship";
    public static final int MODE_3 = 3;
    public static final int CODE_100011 = 100011;
    public static final int CODE_100006 = 100006;
    public static final String FAMILY_BIRTHDAY = "familyBirthday";
    public static final int MODE_0 = 0;
    public static final String WISH_ROOM = "wishRoom";
    public static final String SIGN_IN_BACK_PACK = "sign_in_back_pack";
    /**
     * The value is the string prise, which resolveArguments stores in roomType and sendScene for
     * sendGiftFrom 100005. sendGift maps it to scene 13.
     */
    public static final String PRAISE = "prise";
    public static final int CODE_100005 = 100005;
    public static final int CODE_100008 = 100008;
    /**
     * Key of seatList, the mic seats that can receive a gift. initView shows the seat row only
     * when this list is non-empty.
     */
    public static final String INTENT_MICRO_USER_LIST = "INTENT_MICRO_USER_LIST";
    public static final String INTENT_VOTE_MICRO_INDEX = "INTENT_VOTE_MICRO_INDEX";
    /**
     * Static, so it outlives each dialog instance and is shared by all of them. clearTypeCache
     * empties it.
     */
    private static Map<Integer, String> giftBannerCache = new ArrayMap<>();
    /**
     * Shows the count picked per receiver; onConfirmClick writes it. getInputCount parses this
     * text back, so getSelectedCount, sendGift2 and the select-all count all read the number from
     * here.
     */
    TextView countText;
    private int iconResId;
    TextView countText2;
    TextView countText3;
    GiftMenuHelper userIntimateHelper;
    /**
     * The confirm dialog on screen, if any. Each show method replaces it with a new instance, each
     * confirm callback dismisses it before sending, and onDestroyView closes it if it is still
     * showing.
     */
    private SendGiftDialog sendGiftDialog;
    FrameLayout bannerContainer;
    private GiftDialogMircoUserAdapter microUserAdapter;
    /**
     * Image of the picked gift, sent along with the request params. selectGift sets it from the
     * tapped item. GiftImageCallback sets it after selectGiftById or loadSelectedGift loads the
     * gift's image.
     */
    private Drawable sendVGiftImage;

    /**
     * The entry scene. It is read from the source argument, with chatRoom as the default, and then
     * replaced in resolveArguments by the scene that sendGiftFrom implies; it is also copied into
     * sendScene.
     */
    private String roomType = "chatRoom";
    TextView countText4;
    GiftUserIntimateValuePop intimatePop;
    /**
     * Created lazily by loadDoubleGiftDetail. While it is null, double gifts are checked and sent
     * like plain gifts and no multiRate is attached.
     */
    DoubleGiftHelper doubleGiftHelper;
    HegemonHelper giftHelper;
    IntimateGiftIncome intimateGiftIncome;
    /**
     * Held weakly so the dialog does not keep its host's listener alive.
     */
    private WeakReference<DismissListener> dismissListener;
    private String groupId;
    View fansContainer;
    LinearLayout contentLayout;
    FansBannerHelper fansBannerHelper;
    TextView tabBackpack;
    TextView tabRomance;
    View roomView;
    GiftDialogOutRoomUserAdapter outRoomUserAdapter;
    View roomInfoView;
    /**
     * Popup of preset counts, created on the first showAmountDialog. Its choice comes back through
     * setSeatCount to onCountSelected.
     */
    private GiftCountPopup amountDialog;
    private UserChargeEntry chargeEntry;
    GiftPanelHelper giftPanelHelper;
    /**
     * Typed-count input, created on first need. This fragment is its GiftPanelListener, so the
     * typed number arrives in onConfirmClick.
     */
    private GiftPanelWidget countInputDialog;
    TextView tabVoice;
    TextView tabFriend;
    TextView tabFansBanner;
    View auctionLayout;
    TextView intimateGiftText;
    GiftListBean giftListBean;
    private PrizeHelper loadingDialog;
    private WeAlertDialog alertDialog;
    /**
     * 仅好友
     */
    private boolean onlyRelationShip;
    View badgeView;
    RecyclerView giftRecyclerView;
    private String auctionImageUrl;
    View giftBoxView;
    View progressView;
    // 礼物消息显示来源页
    private int sendGiftFrom;
    View giftListContainer;
    /**
     * Panel kind. Value 1 is the paid-order seat panel: seat row, pay list, and the dialog stays
     * open after a send. Value 2 is the auction panel: bid text, price difference and a success
     * sound. Set through setPendingCount and read back by getType.
     */
    int announceIndex;
    ViewPager viewPager;
    NobelBirthSendGiftAdapter nobelAdapter;
    TextView tipText;
    // 当前选中的礼物
    private GiftListBeanInfo selectedGift;
    TextView auctionPriceText;
    /**
     * Created on first use, either by checkAndSendGift for bizType 14 or by the
     * insufficient-balance dialog, and then reused for later recharges.
     */
    ChargeHelper chargeHelper;
    ImageView giftIcon;
    TextView emptyText;
    // 点赞贴点赞时需要
    private String praiseGiftSource;
    LinearLayout quantityLayout;
    CheckedTextView selectAllCheck;
    private String praiseFromGiftName;
    private Map<Integer, GiftBannerConfig> bannerConfigs;
    RecyclerView micUserRecyclerView;
    /**
     * Announcement threshold in beans, taken from the latest list response. A total at or above it
     * turns the announcement on in updateAutoPayCheck, and unchecking the announcement then asks
     * for confirmation.
     */
    private int annceCount;
    private String praiseToGiftName;
    /**
     * 跳转来源
     */
    private String sendTarget = null;
    TextView voiceEmptyView;
    TextView titleText;
    LoverDialog giftLoverDialog;
    private int currentGiftCount;
    TextView actionText;
    View auctionBackground;
    private int diffResId;
    private TextView giftNameText;
    private boolean showAnnce;
    private int sendVgiftUid;
    /**
     * Order shown by the playmate order panel. initView shows it when it is set and the panel
     * counts as a playmate order.
     */
    public IMRoomPlaymateOrderInfo playmateOrderInfo;
    View doubleGiftHint;
    LoverGiftTips giftPanel;
    TextView actionText2;
    private String extraInfo;
    View continueTipView;
    TextView tipView;
    View sendButton;
    private int nobelVgId;
    private String sendVgiftFrom;
    TextView tipText2;
    View rechargeView;
    private PreviewHelper previewHelper;
    FrameLayout giftContainer;
    CheckBox luckyGiftTipsCheckBox;
    private CheckBox mMvpGiftCheckBox;
    private GitShowPageAdapter giftPageAdapter;
    private WeAlertDialog alertDialog2;
    // 房间礼，表明房间礼的类型
    private int sendVgiftType;
    // 是否可连续送礼
    private boolean isContinuousGiftEnabled;
    private String nobelGiftId;
    /**
     * Read from the sign_in argument. When it is true and the app holds a current reward, initView
     * takes that reward's id as the gift to preselect.
     */
    private boolean isRewardMode;
    private int vgGid;
    DynamicImageView bannerImage;
    View userListContainer;
    private String chargeSource;
    TextView choseOtherTextView;
    public RoomAuctionInfo roomAuctionInfo;
    TextView tipView4;
    RoomFansGiftBanner fansGiftBanner;
    BorderForCircleImageView avatarImage;
    /**
     * Set by sendGiftToSeat from the relationship sub-card dialog and sent as relationSubType when
     * above 0. onDestroyView clears it.
     */
    private int pendingCount;
    private PreviewHelper guideHelper;
    MediaPlayNewHelper mediaPlayHelper;
    TextView balanceText;
    /**
     * The gifts of the tab shown. Each list callback replaces the reference. removeDuplicateGifts
     * works on giftListDataOut instead, so this list keeps name duplicates and scrawl lookups see
     * all of them.
     */
    private List<GiftListBeanInfo> giftList = new ArrayList<>();
    /**
     * Copy of the tools list that removeDuplicateGifts can prune in place without touching
     * giftList.
     */
    private List<GiftListBeanInfo> giftListDataOut = new ArrayList<>();
    private int quantity = 1;
    private int comboCount = 1;
    private int roomOrGroupLoadInfoAttempts = 0;
    /**
     * From vgExtType: the bizType that selectGiftById falls back to when no vgid is given.
     */
    private int lastGiftIndex = 0;
    private int giftCount = 0;
    private String defaultTargetId = "-100";
    //订单ID
    private int subOrderId = 0;
    /**
     * 座位列表
     */
    private List<VoiceRoomSeat> seatList = new ArrayList<>();
    private List<VoiceRoomSeat> selectedSeatList = new ArrayList<>();
    /**
     * False until a send succeeds. The continuous path announces only while it is false, so a run
     * of sends to one receiver announces only the first; onGiftSent() sets it, and onDestroyView
     * resets it.
     */
    private boolean giftSent = false;
    private String roomOrGroup = "chatRoom";
    // 礼物发送的目标用户
    private String targetUid = null;
    /**
     * Birthday receivers for the noble panel, from the arguments. When the list is null or empty,
     * isNobelBirthPanel shows the no-birthday tip instead of the gift list.
     */
    private List<IMUserInfoPb.IMBaseUserInfo> micUserInfoList = new ArrayList<>();
    /**
     * Holds the fragment weakly, so an image load that finishes after the dialog is gone does not
     * keep it alive.
     */
    private GiftImageCallback imageCallback = new GiftImageCallback(this);

    /**
     * Confirm of the multi-seat voice dialog. A box gift that needs a message reopens as
     * showSendGiftDialog(true), whose confirm goes to sendGift2. Other gifts go to sendGift2 at
     * once, with giftIndex as the announcement flag and targetId as the message.
     */
    private void onGiftSendConfirm(GiftListBeanInfo info, View view, StoreTools tools, int position, int giftIndex, String targetId, int count) {
        Object[] args = {info, view, tools, new Integer(position), new Integer(giftIndex), targetId, new Integer(count)};
        ChangeQuickRedirect changeQuickRedirect = GiftDialogFragment.changeQuickRedirect;
        Class[] argTypes = new Class[7];
        argTypes[0] = GiftListBeanInfo.class;
        argTypes[1] = View.class;
        argTypes[2] = StoreTools.class;
        Class<Integer> intType = int.class;
        argTypes[3] = intType;
        argTypes[4] = intType;
        argTypes[5] = String.class;
        argTypes[6] = intType;
        // When the redirect reports the call as supported, the replacement has already run and
        // this body is skipped. Many methods below open with the same guard.
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 99862, argTypes, void.class).isSupported) {
            return;
        }
        // The confirm dialog is closed before any next step, so a reopened message dialog replaces
        // it instead of stacking over it.
        Dialog dialog = sendGiftDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (info.isGiftSetBoxAndNeedMsg()) {
            showSendGiftDialog(true);
        } else {
            sendGift2(giftIndex, targetId);
        }
    }

    /**
     * Copies the gift and the send params into the VGift that goes out as an IM message or as a
     * LiveData payload. It returns null for a luck bag gift without a send result id, and callers
     * treat null as nothing to send.
     */
    private VGift buildVGift(GiftListBeanInfo info, SendVgiftParams params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{info, params}, this, changeQuickRedirect, false, 99760,
                new Class[]{GiftListBeanInfo.class, SendVgiftParams.class}, VGift.class);
        if (result.isSupported) {
            return (VGift) result.result;
        }
        VGift gift = new VGift();
        gift.setVg_id(info.getVgId());
        gift.setVg_name(info.getVgName());
        gift.setGift_amt(params.getCount());
        gift.setVg_img_url(info.getImgUrl());
        gift.setDynImgUrl(info.getDynImgUrl());
        gift.setWebpImgUrl(info.getWebpImgUrl());
        gift.setSvgaImgUrl(info.getSvgaImgUrl());
        gift.setGiftType(info.getBizType());
        gift.setUniqueId(info.getUniqueId());
        gift.setMsg(params.getMessage());
        gift.setVideoUrl(info.getVideoUrl());
        gift.setVideoDirection(info.videoDirection);
        gift.textDirection = info.textDirection;
        gift.textColor = info.textColor;
        gift.textBgColor = info.textBgColor;
        gift.bbsId = params.getPraiseBbsId();
        // Stamped with the server's clock from ConfigTable, not the device clock.
        gift.sendTime = ConfigTable.config.getCurrentServerTimeStamp();
        gift.praiseFromHeadImageUrl = params.praiseFromHeadUrl;
        gift.praiseToHeadImageUrl = params.praiseToHeadUrl;
        gift.praiseFromNickname = params.praiseFromName;
        gift.praiseToNickname = params.praiseToName;
        gift.price = info.getPrice();
        gift.resultMultiRateNum = params.resultMultiRateNum;
        // A special type of 4 is marked with the super horn flag.
        if (info.getSpecialType() == 4) {
            gift.setSuperHornFlag(1);
        }
        // Lucky bag gifts are only built once a send result with an id is present
        if (info.isLuckBag() || info.isNewLuckyBagGift()) {
            LuckBagSendResult luckBagSendResult = params.luckBagSendResult;
            // A missing result, or a sendResultId of 0, falls through to the null return below, so
            // no message is built for that bag.
            if (luckBagSendResult != null) {
                int sendResultId = luckBagSendResult.sendResultId;
                if (sendResultId != 0) {
                    gift.setExtId(sendResultId);
                    LuckBagSendResult luckBagSendResult1 = params.luckBagSendResult;
                    SendVgiftsInfo maxValGift = luckBagSendResult1.maxValGift;
                    // The highest-value gift of the bag supplies the extra image. When there is
                    // none, the first gift of the list supplies it; an empty list leaves the extra
                    // image unset but still returns the gift.
                    if (maxValGift != null) {
                        gift.setExtGiftUrl(maxValGift.getImg_url());
                        gift.setExtUrl(info.getSvgaImgUrl());
                        return gift;
                    }
                    List<SendVgiftsInfo> giftList = luckBagSendResult1.giftList;
                    if (giftList != null && giftList.size() > 0) {
                        gift.setExtGiftUrl(params.luckBagSendResult.giftList.get(0).getImg_url());
                        gift.setExtUrl(info.getSvgaImgUrl());
                    }
                    return gift;
                }
            }
            // Luck bag gifts reach this point only without a usable result id; the plain gift path
            // returns the built gift below.
            return null;
        }
        return gift;
    }


    public static final int DEFAULT_TAB_COUNT = 4;
    private int totalPrice;
    private int orderType;
    // 点赞贴id
    private int praiseBbsId;
    // 当前礼物面板标签，7 为背包
    private int giftMode = 0;
    /**
     * 选中麦位
     */
    private List<VoiceRoomSeat> selectedSeats = new ArrayList<>();
    private boolean isChatPrivate;
    private String praiseFromHeadUrl;
    private String praiseToHeadUrl;
    private String sendScene = "chatRoom";
    TextView countView;

    /**
     * @param giftBean 礼物信息
     * @param message  留言
     * @param count    赠送数量
     * @param buyType  购买方式
     */
    private void sendGift(final GiftListBeanInfo giftBean, final String message, int annce, final int count, int receiveNum, int buyType, String scrawlUrl, final boolean dismissOnSuccess, final boolean defineEdit) {
        if (PatchProxy.proxy(new Object[]{giftBean, message, new Integer(annce), new Integer(count), new Integer(receiveNum), new Integer(buyType), scrawlUrl, new Byte(dismissOnSuccess ? (byte) 1 : (byte) 0), new Byte(defineEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99750, new Class[]{GiftListBeanInfo.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Builds one SendVgiftParams from the caller's values and the panel's state, then takes
        // one of three request paths: prop (room) gift, continuous send, or normal send. Callers
        // reach it through sendGiftChecked, onSendGiftClick or sendGiftToSeat. dismissOnSuccess
        // decides whether success closes the panel, and defineEdit marks a card send with edited
        // text.
        int sendBuyType = buyType;
        int sendAnnce = annce;
        String uid = targetUid;
        // One selected mic seat turns a plain gift into a single-receiver send: the receiver
        // becomes that seat's uid and the buy type becomes roomOne. Relation-type gifts keep the
        // field target.
        if (hasSelectedSeats() && selectedSeats.size() == 1) {
            if (giftBean.virGiftRelationTypes == null || giftBean.virGiftRelationTypes.isEmpty()) {
                uid = String.valueOf(selectedSeats.get(0).getUid());
                // Example: with annceCount 520, a totalPrice of 300 keeps the caller's annce,
                // while a totalPrice of 600, or any special-type gift, forces 1.
                sendAnnce = (totalPrice < annceCount && giftBean.getSpecialType() <= 0) ? annce : 1;
                sendBuyType = GiftConfig.roomOne.value;
            }
        }
        SendVgiftParams sendVgiftParams;
        // giftBean is changed in place: its num becomes this count, and the same object is the one
        // placed in the params.
        giftBean.setNum(count);
        sendVgiftParams = new SendVgiftParams();
        sendVgiftParams.setSendVgiftsInfo(giftBean);
        sendVgiftParams.setAnnce(sendAnnce);
        sendVgiftParams.setBuyType(sendBuyType);
        sendVgiftParams.setCount(count);
        sendVgiftParams.setFriendUid(uid);
        sendVgiftParams.setSendGiftType(sendVgiftType);
        sendVgiftParams.setGroupId(groupId);
        sendVgiftParams.setScrawlUrl(scrawlUrl);
        sendVgiftParams.setMessage(message);
        sendVgiftParams.setReceiveNum(receiveNum);
        sendVgiftParams.setSendGiftFrom(sendGiftFrom);
        sendVgiftParams.setSendVGiftImage(sendVGiftImage);
        sendVgiftParams.setType(giftBean.getType());
        sendVgiftParams.setDefineEdit(defineEdit);
        // The cost type is read from selectedGift rather than giftBean; the callers shown pass
        // selectedGift as giftBean.
        sendVgiftParams.setCostType(selectedGift.getCostType());
        // 点赞贴点赞
        sendVgiftParams.setPraiseBbsId(praiseBbsId);
        sendVgiftParams.setPraiseGiftSource(praiseGiftSource);
        if (!TextUtils.isEmpty(praiseFromHeadUrl)) {
            sendVgiftParams.praiseFromHeadUrl = praiseFromHeadUrl;
        }
        if (!TextUtils.isEmpty(praiseToHeadUrl)) {
            sendVgiftParams.praiseToHeadUrl = praiseToHeadUrl;
        }
        if (!TextUtils.isEmpty(praiseFromGiftName)) {
            sendVgiftParams.praiseFromName = praiseFromGiftName;
        }
        if (!TextUtils.isEmpty(praiseToGiftName)) {
            sendVgiftParams.praiseToName = praiseToGiftName;
        }
        // Only tab 7 sets chooseBackTabIndex to true.
        if (giftMode == 7) {
            sendVgiftParams.chooseBackTabIndex = true;
        } else {
            sendVgiftParams.chooseBackTabIndex = false;
        }
        // A playmate room is one whose id equals the room manager's playmateId; see
        // isPlaymateRoom.
        if (isPlaymateRoom()) {
            sendVgiftParams.setPlaymateRoomId(getRoomId());
        }
        // For order type 2, the sub-order id from the orderId argument goes with the send.
        if (orderType == 2) {
            sendVgiftParams.setSubOrderId(subOrderId);
        }
        // The first value the sub-card dialog reported for this seat rides along as the relation
        // sub type.
        if (pendingCount > 0) {
            sendVgiftParams.setRelationSubType(pendingCount);
        }
        // The helper's current multiplier goes only with single-target double gifts; everyone-type
        // sends carry none.
        if (giftBean.isDoubleGift() && doubleGiftHelper != null && !isAllGiftType()) {
            sendVgiftParams.multiRate = doubleGiftHelper.getMultiRate();
        }
        // Maps the scene string to the request's scene code. For example, screen gives 5, and chat
        // gives 18 in a private link chat or 3 otherwise. A scene missing from this chain leaves
        // the code unset.
        if (sendScene.equals("chatRoom")) {
            sendVgiftParams.setSendScene("1");
        } else if (sendScene.equals("normal")) {
            sendVgiftParams.setSendScene("2");
        } else if (sendScene.equals("chat")) {
            if (isChatPrivate) {
                sendVgiftParams.setSendScene("18");
            } else {
                sendVgiftParams.setSendScene("3");
            }
        } else if (sendScene.equals("chatFire")) {
            sendVgiftParams.setSendScene("30");
        } else if (sendScene.equals("group")) {
            sendVgiftParams.setSendScene("4");
        } else if (sendScene.equals("screen")) {
            sendVgiftParams.setSendScene("5");
        } else if (sendScene.equals("card")) {
            sendVgiftParams.setSendScene("6");
        } else if (sendScene.equals("nobel")) {
            sendVgiftParams.setSendScene("7");
        } else if (sendScene.equals("wishRoom")) {
            sendVgiftParams.setSendScene("8");
        } else if (sendScene.equals("wishPersonal")) {
            sendVgiftParams.setSendScene("9");
        } else if (sendScene.equals("wall")) {
            sendVgiftParams.setSendScene("10");
        } else if (sendScene.equals("heartSignal")) {
            sendVgiftParams.setSendScene("11");
        } else if (sendScene.equals("familyBirthday")) {
            sendVgiftParams.setSendScene("12");
        } else if (sendScene.equals("prise")) {
            sendVgiftParams.setSendScene("13");
        } else if (sendScene.equals("cpZoneBlessing")) {
            sendVgiftParams.setSendScene("14");
        } else if (sendScene.equals("voiceMatch")) {
            if (UserSessionHelper.isFriend(sendVgiftParams.getFriendUid())) {
                sendVgiftParams.setSendScene("3");
            } else {
                sendVgiftParams.setSendScene("16");
            }
        }
        // Path one: a room gift that is not a double gift goes out as a prop gift, with its prop
        // id and type.
        if (isRoomGift() && !sendVgiftParams.getSendVgiftsInfo().isDoubleGift()) {
            sendVgiftParams.setPropId(giftBean.getId());
            sendVgiftParams.setType(giftBean.getType());
            // Room type and dating type go with the request only for a room send (group id
            // present) that is not from entry 100002; the same rule appears in the normal path
            // below.
            if (!TextUtils.isEmpty(groupId) && sendGiftFrom != 100002) {
                if (getRoomInfo() != null) {
                    sendVgiftParams.roomType = getRoomInfo().getRoomType();
                    sendVgiftParams.datingType = getRoomInfo().datingType;
                }
            }
            GiftSendRequests.sendPropGift(this, sendVgiftParams, new GiftSendRequests.GiftSendCallback() {
                @Override
                public void onSuccess(long uuid, SendVgiftParams params) {
                    if (PatchProxy.proxy(new Object[]{new Long(uuid), params}, this, changeQuickRedirect, false, 99896, new Class[]{Long.TYPE, SendVgiftParams.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Closing comes first, so the IM message and events below still run after the
                    // dialog is gone.
                    if (dismissOnSuccess) {
                        dismissDialog();
                    }
                    // The profile (100000) and chat (100001) entries also send the gift as an IM
                    // message to targetUid, but only when the server returned a non-zero unique
                    // id.
                    if ((sendGiftFrom == 100001 || sendGiftFrom == 100000) && uuid != 0) {
                        giftBean.setFromNickname(UserSessionHelper.getNickname());
                        giftBean.setFromUid(UserSessionHelper.getUid());
                        giftBean.customText = params.getMessage();
                        IMTO imTo = new IMTO(targetUid, extraInfo, auctionImageUrl);
                        ImSendRequest request = new ImSendRequest(targetUid, 1);
                        ImSender.sendGift(request, giftBean, new ImSendCallback(), imTo);
                    }
                    // The tools wall page, when it is in the activity stack, is told to refresh
                    // through SendToolsEvent.
                    if (ActivityStack.contains(RouteBuilder.resolve("/user/toolsWall"))) {
                        EventBus.getDefault().post(new SendToolsEvent());
                    }
                    onGiftSent(params);
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 99897, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Error 10096 and the ResultCodes target codes both end in the
                    // insufficient-balance dialog, other codes in a toast of the server text. The
                    // failure is tracked in every case.
                    if (errCode == 10096) {
                        onNoMoneyFailed();
                    } else if (AppConfig.ResultCodes.isTargetCode(errCode)) {
                        onNoMoneyFailedForRedEnvelope();
                    } else {
                        AppCommonUtils.showToast(errMsg);
                    }
                    onGiftSendFailed(sendVgiftParams, errCode, errMsg);
                }
            });
        } else if (!sendVgiftParams.getSendVgiftsInfo().isPairMatchingGift() && !sendVgiftParams.getSendVgiftsInfo().isDoubleGift()
                && !sendVgiftParams.getSendVgiftsInfo().isOneKeyGift() && !defineEdit
                && (GiftConfig.roomOne.value == sendVgiftType || (isMicroRoom() && selectedSeats != null && selectedSeats.size() == 1))
                && isContinuousGiftEnabled && sendVgiftParams.getSendVgiftsInfo().getSpecialType() <= 0 && !isRoomGift()
                && !sendVgiftParams.getSendVgiftsInfo().isLuckBag() && sendVgiftParams.getSendVgiftsInfo().getBizType() != 4
                && sendVgiftParams.getSendVgiftsInfo().getType() != 5 && !sendVgiftParams.getSendVgiftsInfo().isGiftSetBox()
                && !sendVgiftParams.getSendVgiftsInfo().isRelationCardGift()
                && (!sendVgiftParams.getSendVgiftsInfo().isNewLuckyBagGift() || !isPlaymateRoom())) {
            // 持续送礼
            sendVgiftParams.setAnnce(!giftSent ? 1 : 0);
            // The announcement flag set just above is 1 only before the first success (giftSent
            // false), so a run of continuous sends announces once. onGiftSent() in the success
            // callback sets giftSent.
            if (getRoomInfo() != null) {
                sendVgiftParams.roomType = getRoomInfo().getRoomType();
                sendVgiftParams.datingType = getRoomInfo().datingType;
            }
            GiftSendRequests.GiftSendCallback callback = new GiftSendRequests.GiftSendCallback() {
                @Override
                public void onSuccess(long uuid, SendVgiftParams params) {
                    if (PatchProxy.proxy(new Object[]{new Long(uuid), params}, this, changeQuickRedirect, false, 99898, new Class[]{Long.TYPE, SendVgiftParams.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // giftSent is set before anything else in the callback, so the next send in a
                    // fast run already goes without the announcement.
                    onGiftSent();
                    if (dismissOnSuccess) {
                        dismissDialog();
                    }
                    // A super horn gift carries its SVGA image in the params for the listeners of
                    // the events below.
                    if (params.getSendVgiftsInfo().getSpecialType() == SpecialGiftTypes.superHorn.value.intValue()) {
                        params.setSuperHornSvgaImage(params.getSendVgiftsInfo().getSvgaImgUrl());
                    }
                    // In the bag tab, the continuous events and the send report go out only while
                    // stock remains after this send. For example, amount 3 with a count of 3
                    // leaves 0, so nothing is posted; amount 5 leaves 2, so the events go out.
                    if (giftMode != 7 || giftBean.getAmount() - params.getCount() > 0) {
                        SendVgiftEvent sendVgiftEvent = new SendVgiftEvent();
                        sendVgiftEvent.setUniqueId(uuid);
                        sendVgiftEvent.setParams(params);
                        LiveDataBus.getInstance().with("sendContinueGift").postValue(sendVgiftEvent);
                        EventBus.getDefault().post(sendVgiftEvent);
                        onGiftSent(params);
                    }
                    // The free-gift event is posted for every success on this path, bag tab or
                    // not, with the vgId, the count and the room id.
                    EventBus.getDefault().post(new SendFreeGiftEvent(uuid, giftBean.getVgId(), params.getCount(), groupId));
                    // For a join-club gift, the join toast appears only when the banner state is 0
                    // and the receiver is the room owner or an admin, as isFansClubJoined
                    // resolves.
                    if (giftBean.isAddFansClubGift()) {
                        RoomFansGiftBanner banner = fansGiftBanner;
                        if (banner != null && banner.getState() == 0 && !isFansClubJoined(sendVgiftParams)) {
                            AppCommonUtils.showToastRes(R.string.fans_club_free_gift_join);
                        }
                    }
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 99899, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Error 6400 shows the server's message in a dialog; the remaining codes are
                    // mapped as on the prop path.
                    if (errCode == 6400) {
                        onNoMoneyFailedForOrderLocked(errMsg);
                    } else if (errCode == 10096) {
                        onNoMoneyFailed();
                    } else if (AppConfig.ResultCodes.isTargetCode(errCode)) {
                        onNoMoneyFailedForRedEnvelope();
                    } else {
                        AppCommonUtils.showToast(errMsg);
                    }
                    onGiftSendFailed(sendVgiftParams, errCode, errMsg);
                }
            };

            // New lucky bag gifts use the series request; the other continuous sends use the
            // no-room micro gift request, both with the count.
            if (sendVgiftParams.getSendVgiftsInfo().isNewLuckyBagGift()) {
                GiftSendRequests.sendLuckBagSeries(this, sendVgiftParams, count, false, callback);
            } else {
                GiftSendRequests.sendMicroGiftWithoutRoom(this, sendVgiftParams, count, callback);
            }
        } else {

            // Path three. A CP zone blessing that is not a double gift goes to sendVgift, which
            // fills toUids from the checked out-of-room users.
            if (isCpZoneBlessing() && !sendVgiftParams.getSendVgiftsInfo().isDoubleGift()) {
                sendVgift(sendVgiftParams);
            } else {
                if (!TextUtils.isEmpty(groupId) && sendGiftFrom != 100002) {
                    if (getRoomInfo() != null) {
                        sendVgiftParams.roomType = getRoomInfo().getRoomType();
                        sendVgiftParams.datingType = getRoomInfo().datingType;
                    }
                }
                // Any remaining send goes through the plain gift request; its success branches on
                // praise posts and fans-club gifts.
                GiftSendRequests.sendGift(this, sendVgiftParams, new GiftSendRequests.GiftSendCallback() {
                    @Override
                    public void onSuccess(long uuid, SendVgiftParams result) {
                        if (PatchProxy.proxy(new Object[]{new Long(uuid), result}, this, changeQuickRedirect, false, 99900, new Class[]{Long.TYPE, SendVgiftParams.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A type 5 virtual gift is stored in the chat database with this count
                        // before the panel closes.
                        giftSendIfNeeded(result, count);
                        if (dismissOnSuccess) {
                            dismissDialog();
                        }
                        // A praise send clears the first-praise guide flag for that post and picks
                        // a toast by cost type. Cost type 2 gets its own toast; paid gifts sent
                        // before AppConstants.cutoffTimeStamp also post showNewYearPraiseEffect
                        // with the post id.
                        if (result.getPraiseBbsId() != 0) {
                            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("firstPraiseSendGiftGuild") + result.getPraiseBbsId(), false);
                            if (result.getCostType() == 2) {
                                AppCommonUtils.showToastRes(R.string.send_express_gift_success);
                            } else {
                                if (ConfigTable.config.getCurrentServerTimeStamp() < AppConstants.cutoffTimeStamp) {
                                    AppCommonUtils.showToast("赠送成功，触发新年效果~");
                                    LiveDataBus.getInstance().with("showNewYearPraiseEffect").setValue(result.getPraiseBbsId());
                                } else {
                                    AppCommonUtils.showToastRes(R.string.send_gift_success);
                                }
                            }
                        } else {
                            // Outside praise posts, a join-club gift gets the join toast under the
                            // same state-0 and owner-or-admin rule as above; every other case gets
                            // the plain success toast.
                            if (giftBean.isAddFansClubGift()) {
                                RoomFansGiftBanner banner = fansGiftBanner;
                                if (banner != null && banner.getState() == 0 && !isFansClubJoined(sendVgiftParams)) {
                                    AppCommonUtils.showToastRes(R.string.fans_club_free_gift_join);
                                } else {
                                    AppCommonUtils.showToastRes(R.string.send_gift_success);
                                }
                            } else {
                                AppCommonUtils.showToastRes(R.string.send_gift_success);
                            }
                        }
                        // Marks a success before the messages go out, so the flags are set even
                        // when no IM message applies.
                        onGiftSent();
                        // Five entry codes also send an IM message when the server returned a
                        // unique id. A one-key gift sends one message for each sub gift; other
                        // gifts send one built VGift.
                        if ((sendGiftFrom == 100001 || sendGiftFrom == 100000 || sendGiftFrom == 100004 || sendGiftFrom == 100005 || sendGiftFrom == 100007) && uuid != 0) {
                            if (giftBean.isOneKeyGift()) {
                                sendOneKeyGiftMessage(uuid, result);
                            } else {
                                sendGiftMessage(uuid, result);
                            }
                        }
                        // A praise send tells the post's page to add this count to its praise gift
                        // total.
                        postRefreshGiftEvent(result);
                        onGiftSent(result);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 99901, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (errCode == 6400) {
                            onNoMoneyFailedForOrderLocked(errMsg);
                        } else if (errCode == 10096) {
                            onNoMoneyFailed();
                        } else if (AppConfig.ResultCodes.isTargetCode(errCode)) {
                            onNoMoneyFailedForRedEnvelope();
                        } else {
                            AppCommonUtils.showToast(errMsg);
                        }
                        onGiftSendFailed(sendVgiftParams, errCode, errMsg);
                    }
                });
            }
        }
    }

    /**
     * Seats picked for this send; an absent list counts as 0.
     */
    private int getSelectedSeatCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99807, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return selectedSeats != null ? selectedSeats.size() : 0;
    }

    // 懒创建连送助手，并加载礼物的连送详情
    private void loadDoubleGiftDetail(GiftListBeanInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 99798, new Class[]{GiftListBeanInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // One helper is created lazily and bound to the double gift hint view; later calls reuse
        // it.
        if (doubleGiftHelper == null) {
            doubleGiftHelper = new DoubleGiftHelper(doubleGiftHint);
            doubleGiftHelper.setHost(this);
        }
        // The listener is replaced on each call, so only the detail of the latest requested gift
        // reaches applyDoubleDetail, which stores it on that gift and reshows its panel.
        doubleGiftHelper.setOnDetailLoadedListener(detail -> applyDoubleDetail(info, detail));
        doubleGiftHelper.loadDetail(info);
    } // 所有礼物
    /**
     * The tab-7 view. Besides acting as a tab, its selected state tells showGiftMenu,
     * refreshSelectedGift and dismissDialog that tab 7 is open.
     */
    TextView selectedView; // 当前选中的礼物
    /* 选中的礼物数量 */
    private int giftCount2 = 1; // 双倍礼物助手


    /**
     * Voucher and refine gifts just close the panel. A one-key gift needs at least one seat in mic
     * mode and must not be an everyone-type send before the one-key dialog opens. Other gifts do
     * nothing here.
     */
    private void handleGiftClick(GiftListBeanInfo giftInfo) {
        if (PatchProxy.proxy(new Object[]{giftInfo}, this, changeQuickRedirect, false, 99852, new Class[]{GiftListBeanInfo.class}, Void.TYPE).isSupported) return;
        if (giftInfo == null) {
            return;
        }
        if (giftInfo.isGiftVoucher()) {
            dismiss();
        } else if (giftInfo.isRefineTreasureLoft()) {
            dismiss();
        } else if (giftInfo.isOneKeyGift()) {//一键礼物
            if (isMicroRoom() && (null == selectedSeats || selectedSeats.isEmpty())) {
                AppCommonUtils.showToastRes(R.string.gift_no_receiver);
                return;
            }
            if (isAllGiftType()) {
                AppCommonUtils.showToast("系列礼物不支持全员一键赠送哦～");
                return;
            }
            showOneKeySendDialog(giftInfo);
        }
    }

    /**
     * A count above 0 is applied at once. A count of 0 or less opens the typed-count dialog and
     * closes the preset popup.
     */
    private void onCountSelected(int count) {
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 99859, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) return;
        if (count > 0) {
            this.onConfirmClick(count);
        } else {
            showCountInputDialog();
            if (amountDialog != null) {
                amountDialog.dismiss();
            }
        }

    }

    private void resetActionView() {
        // Undoes the selected look that onConfirmClick gave the count and send views, and hides
        // the count.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99808, new Class[0], Void.TYPE).isSupported) return;
        countText.setVisibility(View.GONE);
        quantityLayout.setBackgroundResource(0);
        actionText.setBackgroundResource(R.drawable.bg_gift_action_button);
    }

    /**
     * 显示送礼弹窗
     */
    private void showGiftSendDialog(boolean isDefineEdit) {
        // Builds a fresh confirm dialog for a card or marquee gift, showing the current count and
        // the announcement threshold. Its confirm runs the seven-argument sendGift with
        // isDefineEdit passed as sendFromView, and that flag travels on as defineEdit.
        if (PatchProxy.proxy(new Object[]{new Byte(isDefineEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99732, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) return;
        sendGiftDialog = new SendGiftDialog(getActivity());
        SendVgiftDialogParams sendVgiftDialogParams = new SendVgiftDialogParams();
        sendVgiftDialogParams.setNoticeBean(annceCount);
        sendVgiftDialogParams.setGiftCount(giftCount2);
        sendVgiftDialogParams.setShowAnnce(selectedGift.getSpecialType() == SpecialGiftTypes.one.type);
        sendVgiftDialogParams.setSendVgiftType(sendVgiftType);
        sendVgiftDialogParams.setDefineEdit(isDefineEdit);
        sendVgiftDialogParams.setGiftInfo(selectedGift);
        String rightText = getString(R.string.gift_right_button_primary);
        // The secondary label applies unless this is an edited card or a general-level marquee
        // gift. For example, a marquee gift that is not general level gets the secondary label.
        if (!isDefineEdit && (selectedGift.getSpecialType() != SpecialGiftTypes.marquee.type || !selectedGift.isGeneralLevel())) {
            rightText = getActivity().getString(R.string.gift_right_button_secondary);
        }
        /** 是否超级喇叭 */
        if (selectedGift.getSpecialType() == SpecialGiftTypes.superHorn.type) {
            sendVgiftDialogParams.setSuperHorn(true);
            rightText = getActivity().getString(R.string.gift_right_button_primary);
        }
        //礼包类礼物 右按钮文字固定
        if (selectedGift.isGiftSetBox()) {
            rightText = getActivity().getString(R.string.gift_right_button_secondary);
        }

        sendGiftDialog.setData(sendVgiftDialogParams);
        // The dialog's callback values are passed on by position: its third value becomes the
        // count, the fourth the announcement state, the fifth the message and the sixth the combo.
        sendGiftDialog.setRightButton(rightText, (subView, data, count, type, extra, extraPrice) -> {
            sendGift(isDefineEdit, subView, data, count, type, extra, extraPrice);
        });
        sendGiftDialog.show();
    }

    /**
     * 霸主加油
     */
    private void showHegemonPopup(View curActionSan, GiftListBeanInfo giftInfo) {
        // Shown only for gifts with showHegemon above 0 and a real anchor view. The helper is made
        // once, on the dialog root, with this fragment as callback.
        if (PatchProxy.proxy(new Object[]{curActionSan, giftInfo}, this, changeQuickRedirect, false, 99800, new Class[]{View.class, GiftListBeanInfo.class}, Void.TYPE).isSupported) return;
        if (curActionSan != null) {
            if (giftInfo.showHegemon > 0) {
                if (giftHelper == null) {
                    giftHelper = new HegemonHelper((ViewGroup) getRootView());
                    giftHelper.setCallback(this);
                }
                giftHelper.show(curActionSan, giftInfo);
            }
        }
    }

    /**
     * 显示礼物的附加信息弹窗
     */
    private void showGiftMenu(View view, GiftListBeanInfo item) {
        // The helper is made once; the extra-info listener is replaced on each call, so the loaded
        // info is attached to the item shown last. The bag tab's selected state is passed along.
        if (PatchProxy.proxy(new Object[]{view, item}, this, changeQuickRedirect, false, 99801, new Class[]{View.class, GiftListBeanInfo.class}, Void.TYPE).isSupported) return;
        if (view == null) return;
        if (userIntimateHelper == null) {
            userIntimateHelper = new GiftMenuHelper((ViewGroup) getRootView());
            userIntimateHelper.setCallback(this);
        }
        userIntimateHelper.setOnExtraInfoListener(it -> updateGiftExtraInfo(item, it));
        userIntimateHelper.show(view, item, selectedView != null && selectedView.isSelected());
    }

    /**
     * 发送礼物接口
     */
    private void dispatchSendGift(GiftListBeanInfo gift, String from, int price, int mode, int count, int type, String friendUid, Map<String, GiftScrawlInfo> scrawlInfoMap, boolean isDefineEdit) {
        if (PatchProxy.proxy(new Object[]{gift, from, new Integer(price), new Integer(mode), new Integer(count), new Integer(type), friendUid, scrawlInfoMap, new Byte(isDefineEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99745, new Class[]{GiftListBeanInfo.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) return;
        // Arguments move one slot on the way to sendGift: price becomes the announcement flag,
        // mode the count, count the receiveNum, type the buy type, and friendUid the scrawl URL.
        // dismissOnSuccess is fixed to true, and scrawlInfoMap is not passed on.
        sendGiftChecked(gift, from, price, mode, count, type, friendUid, isDefineEdit);
    }

    private void showVoiceGiftDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99736, new Class[0], Void.TYPE).isSupported) return;
        // Multi-seat confirm without a count field. It shows the seat count and the total so the
        // user sees what every seat receives.
        sendGiftDialog = new SendGiftDialog(getActivity());
        SendVgiftDialogParams sendVgiftDialogParams = new SendVgiftDialogParams();
        sendVgiftDialogParams.setNoticeBean(annceCount);
        sendVgiftDialogParams.setShowGiftCount(false);
        sendVgiftDialogParams.setShowAnnce(true);
        sendVgiftDialogParams.setSendVgiftType(sendVgiftType);
        sendVgiftDialogParams.setTotalPrice(totalPrice);
        sendVgiftDialogParams.setGiftCount(giftCount2);
        sendVgiftDialogParams.setVoiceMicroUserCount(getSeatCount());
        // The dialog works on a clone, so replacing the image and name for room gifts (getImg,
        // getName) leaves selectedGift untouched.
        final GiftListBeanInfo infoItem = selectedGift.clone();
        infoItem.setImgUrl(isRoomGift() ? selectedGift.getImg() : selectedGift.getImgUrl());
        infoItem.setVgName(isRoomGift() ? selectedGift.getName() : selectedGift.getVgName());
        sendVgiftDialogParams.setGiftInfo(infoItem);
        sendGiftDialog.setData(sendVgiftDialogParams);
        sendGiftDialog.setSendGiftDialogClick((subView, data, count, type, extra, extraPrice) -> {
            handleGiftSend(infoItem, subView, data, count, type, extra, extraPrice);
        });
        sendGiftDialog.show();
    }

    private void showBannerCloseIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99799, new Class[0], Void.TYPE).isSupported) return;
        // Without a banner container nothing is shown. Clearing its children first means repeated
        // calls keep a single close icon.
        if (bannerContainer == null) return;
        bannerContainer.setVisibility(View.VISIBLE);
        bannerContainer.removeAllViews();
        ImageView iv = new ImageView(mActivity);
        iv.setImageResource(R.drawable.ic_gift_banner_close);
        iv.setOnClickListener(this::onRechargeClick);
        // END places the icon at the trailing edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        iv.setLayoutParams(params);
        bannerContainer.addView(iv);
    }

    // 礼物发生后处理
    private void onGiftSent(SendVgiftParams params) {
        // Common report after a success: the send event, private-link chat counts, fans gift
        // tracking, and finally the sendGiftSuccess LiveData.
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 99820, new Class[]{SendVgiftParams.class}, Void.TYPE).isSupported) return;
        reportGiftSend(params);
        if (isChatPrivate) {
            Analytics.getInstance().logEvent("lm_gifts_number");
            Analytics.getInstance().logValue("lm_gifts_count", params.getCount());
            Analytics.getInstance().logValue("lm_gifts_total", totalPrice);
        }
        GiftListBeanInfo sendVgiftsInfo = params.getSendVgiftsInfo();
        // Fans gifts are tracked with the room id, whether the room has a high grade, and the
        // banner state name; an empty string stands in when there is no banner.
        if (sendVgiftsInfo != null && sendVgiftsInfo.isFansGift()) {
            ShushuGiftEvent event = new ShushuGiftEvent(
                    "礼物面板",
                    getRoomId(),
                    getRoomInfo() != null && getRoomInfo().getHighGrade() > 0,
                    fansGiftBanner != null ? RoomFansGiftBanner.getShuShuState(fansGiftBanner.getState()) : "",
                    params.getSendVgiftsInfo().getVgId()
            );
            ShuShuTracker.track(event);
            if (sendVgiftsInfo.isAddFansClubGift() && fansGiftBanner != null) {
                // A join-club gift with banner state 0 sent to someone who is neither owner nor
                // admin is tracked with its own button name.
                if (fansGiftBanner.getState() == 0 && !canSendTo(params)) {
                    ShuShuTracker.track(new ShushuEvent(
                            "礼物面板",
                            "收礼者不是房主或管理",
                            getRoomId(), getRoomInfo() != null && getRoomInfo().getHighGrade() > 0
                    ));
                }
            }
        }
        LiveDataBus.getInstance().with("sendGiftSuccess").postValue(true);
    }

    private void checkBeforeSend() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99735, new Class[0], Void.TYPE).isSupported) return;
        // The noble birthday send needs at least one picked user. Broadcast and room gifts allow
        // exactly one; the checks run in this order before the send dialog opens.
        if (nobelAdapter.getSelectedList().size() == 0) {
            AppCommonUtils.showToastRes(R.string.gift_no_receiver);
            return;
        }
        if (isBroadcastGift() && nobelAdapter.getSelectedList().size() > 1) {
            AppCommonUtils.showToastRes(R.string.gift_broadcast_single_receiver);
            return;
        }
        if (isRoomGift() && nobelAdapter.getSelectedList().size() > 1) {
            AppCommonUtils.showToastRes(R.string.gift_room_single_receiver);
            return;
        }
        showSendGiftDialog2();
    }

    private void observeSystemGiftUsed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99723, new Class[0], Void.TYPE).isSupported) return;
        // Tied to this fragment's lifecycle. Each roomUserSystemGiftUsed value dismisses the
        // system gift tip when it is showing.
        LiveDataBus.getInstance().with("roomUserSystemGiftUsed").observe(this, this::stopScrawlHelper);
    }

    /**
     * 显示双倍
     */
    private void showDoubleSendDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99837, new Class[0], Void.TYPE).isSupported) return;
        GiftDoubleSendDialog dialog = new GiftDoubleSendDialog();
        dialog.setGiftInfo(selectedGift);
        // Reads the helper's double info, so it must only be reached when doubleGiftHelper exists;
        // checkAndSendGift calls it only under that condition.
        dialog.setDoubleInfo(doubleGiftHelper.getDoubleInfo());
        dialog.setGiftCount(giftCount2);
        dialog.setOnSendClickListener(this::onDoubleSendClick);
        dialog.show(mActivity.getSupportFragmentManager(), GiftDoubleSendDialog.class.getSimpleName());
    }

    private void sendGiftToTargets(long friendUid, SendVgiftParams params) {
        if (PatchProxy.proxy(new Object[]{new Long(friendUid), params}, this, changeQuickRedirect, false, 99759, new Class[]{long.class, SendVgiftParams.class}, Void.TYPE).isSupported) return;
        // Sends the IM gift message after a plain send. It returns without sending when there is
        // no gift info, when a filtered user is the receiver (luck bags, bizType 4 and uid 0 are
        // exempt from the filter), or when no VGift can be built.
        GiftListBeanInfo info = params.getSendVgiftsInfo();
        if (info == null) {
            return;
        }
        if (!info.isLuckBag() && info.getBizType() != 4 && friendUid != 0 && WeApplicationContext.getInstance().userFilter.isFiltered(friendUid)) {
            return;
        }
        //赞礼物 特殊处理
        if (0 != praiseBbsId) {
            // A praise send posts the built VGift to praiseBbsSendSuccess instead of sending IM,
            // and then stops.
            VGift vGift = buildVGift(info, params);
            if (vGift == null) {
                return;
            }
            LiveDataBus.getInstance().with("praiseBbsSendSuccess").postValue(vGift);
            return;
        } else {
            // Voice match (100007) needs a valid receiver uid before any message goes out.
            if (sendGiftFrom == 100007) {
                if (!AccountUtils.isValidUid(params.getFriendUid())) {
                    return;
                }
            }
            VGift vGift = buildVGift(info, params);
            if (vGift == null) {
                return;
            }
            // giftType 为 4 的礼物不通过 IM 发送
            if (vGift.getGiftType() == 4) {
                return;
            }

            // The noble birthday panel (100003) sends one message to each selected user; other
            // entries send one message to the params' friend uid.
            if (sendGiftFrom == 100003) {
                for (int z = 0; z < nobelAdapter.getSelectedList().size(); z++) {
                    IMUserInfoPb.IMBaseUserInfo imBaseUserInfo = nobelAdapter.getSelectedList().get(z);
                    String imFriendId = imBaseUserInfo.getUid() + "";
                    ImSendRequest imRequest = new ImSendRequest(imFriendId, 1);
                    IMTO imto = new IMTO(imFriendId, "", "");
                    ImSender.send(imRequest, vGift, new ImSendCallback(), imto);
                }
            } else {
                ImSendRequest imRequest = new ImSendRequest(params.getFriendUid(), 1);
                IMTO imto = new IMTO(params.getFriendUid(), "", "");
                ImSender.send(imRequest, vGift, new ImSendCallback(), imto);
            }

        }
    }

    private void observeRoomGiftTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99725, new Class[0], Void.TYPE).isSupported) return;
        // Registered only when the panel opens on tab 7; switching to that tab later does not add
        // the observer.
        if (giftMode == 7) {
            ChatHelperManager.getInstance().observe(this, this::showSystemGiftTip);
        }
    }

    // 涂鸦礼物列表
    private List<GiftListBeanInfo> getScrawlGifts() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99843, new Class[0], List.class);
        if (proxyResult.isSupported) return (List<GiftListBeanInfo>) proxyResult.result;
        // An empty or missing list gives null, not an empty list; isScrawlEnabled treats both as
        // no scrawl gifts.
        if (giftList == null || giftList.isEmpty()) {
            return null;
        }
        List<GiftListBeanInfo> scrawlGifts = new ArrayList<>();
        for (GiftListBeanInfo info : giftList) {
            if (info.isScrawlGift()) {
                scrawlGifts.add(info);
            }
        }
        return scrawlGifts;
    }

    // 获取输入的数量
    private int getInputCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99771, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) return (Integer) proxyResult.result;
        // Returns 0 when the count view is missing; getSelectedCount raises anything below 1 to 1.
        int cnt = 0;
        if (countText != null) {
            String inputStr = countText.getText().toString();
            cnt = NumberFormatUtil.getInstance().parseInt(inputStr);
        }
        return cnt;
    }

    CheckBox annceCheckBox;
    View layoutView;
    BorderForCircleImageView avatarView;

    /**
     * 连击序号
     */
    private int comboIndex = 1;

    /**
     * 是否选中公屏提示
     */
    private int checkState;

    private boolean isGiftSentSuccess = false;

    private void performCheckClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99770, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Goes through the select-all click listener, so the toggle, the rebuilt selection and the
        // recounted total all happen as on a tap.
        selectAllCheck.performClick();
    }

    private void showSubCardDialogs(int sendType) {
        if (PatchProxy.proxy(new Object[]{sendType}, this, changeQuickRedirect, false, 99742, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Builds one receiver entry per target: the selected seats in mic mode, the picked users
        // on the noble panel, otherwise one entry made from targetUid, the portrait URL and the
        // friend name.
        List<VoiceRoomSeat> dataList = new ArrayList<>();
        int count = giftCount2;
        int seatCount;
        if (isMicroRoom()) {
            dataList = selectedSeats;
            seatCount = getSeatCount();
            if (seatCount > 0) {
                // In mic mode giftCount2 holds the total over all seats, so it is split per seat;
                // for example 6 gifts over 3 seats gives 2. Integer division drops any remainder,
                // and no seats gives 0.
                count = giftCount2 / seatCount;
            } else {
                count = 0;
            }
        } else if (isNobelSendFrom()) {
            for (int i = 0; i < nobelAdapter.getSelectedUsers().size(); i++) {
                IMUserInfoPb.IMBaseUserInfo info = nobelAdapter.getSelectedUsers().get(i);
                VoiceRoomSeat voiceRoomSeat = new VoiceRoomSeat();
                voiceRoomSeat.setUid(info.getUid());
                voiceRoomSeat.setAvatarUrl(info.getHeadImgUrl());
                voiceRoomSeat.setName(info.getNickname());
                dataList.add(voiceRoomSeat);
            }
        } else {
            VoiceRoomSeat voiceRoomSeat = new VoiceRoomSeat();
            voiceRoomSeat.setUid(NumberFormatUtil.getInstance().parseLong(targetUid));
            voiceRoomSeat.setAvatarUrl(auctionImageUrl);
            voiceRoomSeat.setName(extraInfo);
            dataList.add(voiceRoomSeat);
        }

        // With no receiver, nothing opens.
        if (dataList.isEmpty()) {
            return;
        }
        List<RelationshipSubCardSendDialog> dialogs = new ArrayList<>();
        int finalCount = count;
        // The listener's first value is passed on as pendingCount and its third as the dialog
        // index, which sendGiftToSeat uses to find the next dialog.
        RelationshipSubCardSendDialog.OnRelationSubCardSendListener listener = (position, seat, giftType) -> {
            sendGiftToSeat(dialogs, sendType, finalCount, position, seat, giftType);
        };
        for (int i = 0; i < dataList.size(); i++) {
            RelationshipSubCardSendDialog subCardSendDialog = new RelationshipSubCardSendDialog();
            subCardSendDialog.setSeat(dataList.get(i));
            subCardSendDialog.setPos(i);
            subCardSendDialog.setGiftInfo(selectedGift);
            subCardSendDialog.setClickListener(listener);
            dialogs.add(subCardSendDialog);
        }
        if (!dialogs.isEmpty()) {
            // Only the first dialog is shown here; each confirm shows the next one from
            // sendGiftToSeat, so the receivers are handled one after another.
            RelationshipSubCardSendDialog dialog = dialogs.get(0);
            dialog.show(mActivity.getSupportFragmentManager(), RelationshipSubCardSendDialog.class.getSimpleName());
        }
    }

    private void showAlertDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99811, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // One alert is reused; its content and buttons are set again on each show.
        if (alertDialog == null) {
            alertDialog = new WeAlertDialog(getContext(), false);
        }

        alertDialog.setContent(getContext().getString(ResourceIds.Strings.gift_annce_confirm_content));
        alertDialog.setLeftButton(getContext().getString(ResourceIds.Strings.gift_annce_confirm_keep), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99915, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                alertDialog.dismiss();
                // Checking the box again runs its change listener, which sets checkState back to
                // 1.
                annceCheckBox.setChecked(true);
            }
        });

        alertDialog.setRightButton(getContext().getString(ResourceIds.Strings.gift_annce_confirm_cancel), new WeAlertDialog.WeDialogClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99916, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                alertDialog.dismiss();
                // The box is already unchecked here, so setChecked(false) triggers no change
                // listener. checkState is cleared directly, which keeps the alert from reopening.
                annceCheckBox.setChecked(false);
                checkState = 0;
                isGiftSentSuccess = true;
            }
        });
        alertDialog.show();
    }

    private void sendGift(boolean sendFromView, View v, StoreTools storeTools, int countGift, int checkState, String anonymousContent, int combo) {
        Byte sendFromViewByte = (byte) (sendFromView ? 1 : 0);
        if (PatchProxy.proxy(new Object[]{sendFromViewByte, v, storeTools, countGift, checkState, anonymousContent, combo}, this, changeQuickRedirect, false, 99865, new Class[]{boolean.class, View.class, StoreTools.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Closes the confirm dialog first; a count of 0 or less only shows a toast.
        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }
        if (countGift > 0) {
            // A type above aidou is passed on as it is; otherwise cost type 2 picks the system
            // type and other cost types pick aidou.
            int vgiftType = (this.sendVgiftType > GiftConfig.aidou.type)
                    ? this.sendVgiftType
                    : ((selectedGift.getCostType() == 2)
                            ? GiftConfig.system.type
                            : GiftConfig.aidou.type);

            // Through dispatchSendGift the announcement state becomes annce, countGift the count
            // and combo the receiveNum; sendFromView becomes defineEdit.
            dispatchSendGift(selectedGift, anonymousContent, checkState, countGift, combo, vgiftType, "", null, sendFromView);
        } else {
            AppCommonUtils.showToastRes(ResourceIds.Strings.gift_count_invalid);
        }
    }

    private void prepareAndSend(int comboIndex, GiftListBeanInfo selectedGift, int checkState) {
        if (PatchProxy.proxy(new Object[]{comboIndex, selectedGift, checkState}, this, changeQuickRedirect, false, 99851, new Class[]{Integer.TYPE, GiftListBeanInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The one-key dialog's seat count arrives as comboIndex and its chosen value as
        // checkState. giftCount2 also takes the seat count.
        this.comboIndex = comboIndex;
        this.checkState = checkState;
        this.giftCount2 = comboIndex;
        // The gift's id becomes the one-key detail's id, or 0 when there is none; room sends use
        // it as the prop id.
        this.selectedGift.setId(selectedGift.giftOneKeyDetail != null ?
                selectedGift.giftOneKeyDetail.getId() : 0);

        // Several mic seats go through the multi-seat request; everything else goes through
        // dispatchSendGift with the type raised to at least aidou.
        if (isMicroRoom() && selectedSeats.size() > 1) {
            sendGift2(this.checkState, "");
        } else {
            dispatchSendGift(this.selectedGift, "", this.checkState, giftCount2,
                    this.comboIndex, sendVgiftType > GiftConfig.aidou.type
                            ? sendVgiftType
                            : GiftConfig.aidou.type, "", null, false);
        }
    }

    /**
     * 关闭亲密值弹框
     */
    private void dismissIntimatePop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99769, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (intimatePop != null) {
            intimatePop.dismiss();
        }
    }

    /**
     * 点击赠送按钮赠送礼物
     *
     * @param v 当前按钮的view
     */
    private void sendGiftFromView(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99850, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // DensityUtil.canClick drops repeated taps on the same view.
        if (!DensityUtil.canClick(v)) {
            return;
        }

        // 总价达到阈值时 checkState 为 1
        int checkState = selectedGift.getPrice() * giftCount2 >= annceCount ? 1 : 0;
        // For example, price 52 with giftCount2 10 reaches the 520 threshold exactly, so
        // checkState is 1; a lower total sends 0.
        if (isMicroRoom() && selectedSeats != null && selectedSeats.size() > 1) {
            sendGift2(checkState, "");
        } else {
            dispatchSendGift(selectedGift, "", checkState, giftCount2, comboIndex,
                    sendVgiftType > GiftConfig.aidou.type
                            ? sendVgiftType
                            : ((selectedGift.getCostType() == 2)
                                    ? GiftConfig.system.type
                                    : GiftConfig.aidou.type),
                    "", null, false);
        }
    }

    /**
     * 收礼人是否为房主或管理员
     */
    private boolean isSendToOwnerOrAdmin(SendVgiftParams params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 99753, new Class[]{SendVgiftParams.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Without params or a current room, the answer is false.
        if (params == null || getRoomInfo() == null) {
            return false;
        }
        // The friend uid is compared as text with the room owner's uid.
        if (TextUtils.equals(params.getFriendUid(), "" + getRoomInfo().uid)) {
            return true;
        }
        if (getRoomInfo().isAdmin(params.getFriendUid()) || getRoomInfo().isSuperAdmin(params.getFriendUid())) {
            return true;
        }
        // For multi-receiver sends, toUids is a comma list such as 11,12, and any admin or super
        // admin in it counts.
        if (!TextUtils.isEmpty(params.getToUids())) {
            String[] toUids = params.getToUids().split(",");
            for (String uid : toUids) {
                if (getRoomInfo().isAdmin(uid) || getRoomInfo().isSuperAdmin(uid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查并发送礼物
     */
    private void checkAndSendGift() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Gatekeeper for a send. bizType 14 opens the recharge helper even before the null check.
        // Then the code checks the picked gift, the receivers and the balance, and hands the send
        // to the first dialog or send method whose case matches.
        if (selectedGift != null && 14 == selectedGift.getBizType()) {
            if (chargeHelper == null) {
                chargeHelper = new ChargeHelper(mActivity.getSupportFragmentManager());
            }
            chargeHelper.setActivity(mActivity);
            chargeHelper.show();
            return;
        }

        if (selectedGift == null) {
            AppCommonUtils.showToastRes(Strings.giftNotFound);
            return;
        }

        // bizType 13 gifts are stock items; an amount of 0 or less cannot be sent.
        if (13 == selectedGift.getBizType() && selectedGift.getAmount() <= 0) {
            AppCommonUtils.showToastRes(Strings.giftAmountInvalid);
            return;
        }

        // True for every sendGiftFrom except 100000 and 100001. Those two skip the seat and
        // balance checks below and use the shorter chain after this block.
        boolean shouldBlockInMicroRoom = sendGiftFrom != 100001 && sendGiftFrom != 100000;

        if (shouldBlockInMicroRoom) {
            if (isMicroRoom()) {
                // 是否选中座位
                if (selectedSeats == null || selectedSeats.isEmpty()) {
                    AppCommonUtils.showToastRes(Strings.selectSeatFirst);
                    return;
                }
                if (isBroadcastGift()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.broadcastOneSeatOnly);
                        return;
                    }
                }
                // With several seats, a gift with a text direction (card text) is refused, and so
                // are broadcast, room, relation, box-with-message and pair gifts.
                if (selectedSeats != null && selectedSeats.size() > 1 && selectedGift.textDirection != 0) {
                    AppCommonUtils.showToastRes(Strings.multiSeatNotAllowed);
                    return;
                }
                if (isRoomGift()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.roomGiftOneSeat);
                        return;
                    }
                }
                if (selectedGift.isRelationGift()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.relationGiftOneSeat);
                        return;
                    }
                }

                if (selectedGift.isGiftSetBoxAndNeedMsg()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.boxGiftOneSeat);
                        return;
                    }
                }
                if (selectedGift.isPairMatchingGift()) {
                    if (selectedSeats != null && selectedSeats.size() > 1) {
                        AppCommonUtils.showToastRes(Strings.pairGiftOneSeat);
                        return;
                    }
                }
            }

            if (isCpZoneBlessing()) {
                int selectCount = 0;
                // CP zone blessings count the checked out-of-room users and apply the same
                // one-receiver rules to that count.
                if (outRoomUserAdapter != null && outRoomUserAdapter.getData() != null) {
                    for (int k = 0; k < outRoomUserAdapter.getData().size(); k++) {
                        if (outRoomUserAdapter.getData().get(k).isChecked()) {
                            selectCount++;
                        }
                    }
                }
                if (selectCount < 1) {
                    AppCommonUtils.showToastRes(Strings.selectSeatFirst);
                    return;
                }
                if (isBroadcastGift()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.broadcastOneSeatOnly);
                        return;
                    }
                }
                if (selectCount > 1 && selectedGift.textDirection != 0) {
                    AppCommonUtils.showToastRes(Strings.multiSeatNotAllowed);
                    return;
                }
                if (isRoomGift()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.roomGiftOneSeat);
                        return;
                    }
                }
                if (selectedGift.isRelationGift()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.relationGiftOneSeat);
                        return;
                    }
                }

                if (selectedGift.isGiftSetBoxAndNeedMsg()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.boxGiftOneSeat);
                        return;
                    }
                }
                if (selectedGift.isPairMatchingGift()) {
                    if (selectCount > 1) {
                        AppCommonUtils.showToastRes(Strings.pairGiftOneSeat);
                        return;
                    }
                }
            }

            // 检查余额
            if (selectedGift.getCostType() == 1) {
                // For cost type 1 the owned amount must cover giftCount2; for example, an amount
                // of 5 with giftCount2 6 stops with a toast.
                if (selectedGift.getAmount() < giftCount2) {
                    AppCommonUtils.showToastRes(Strings.insufficientBalance);
                    return;
                }
                if (isBroadcastGift() && isAllGiftType()) {
                    AppCommonUtils.showToastRes(Strings.broadcastNotAllowedAllType);
                    return;
                }
            }
            else if (selectedGift.getCostType() == 2) {
                if (selectedGift.getAmount() < giftCount2) {
                    AppCommonUtils.showToast(getString(Strings.amountNotEnough));
                    return;
                }
            }
            else if (totalPrice == 0) {
                return;
            }

            // Intimate gifts must fit within each receiver's daily intimacy quota; see
            // isOverIntimacyLimit.
            if (selectedGift.isIntimateGift() && isOverIntimacyLimit()) {
                showMessageDialog("收到亲密礼物的人中，可收到的额度已超过与TA今日的最大限额，请提升你俩的关系等级或明日再来赠送吧。");
                return;
            }

            // Everyone-type sends cannot carry card text or relation types.
            if (isAllGiftType()) {
                if (selectedGift.textDirection != 0) {
                    AppCommonUtils.showToastRes(Strings.multiSeatNotAllowed);
                    return;
                }
                if (selectedGift.virGiftRelationTypes != null && !selectedGift.virGiftRelationTypes.isEmpty()) {
                    AppCommonUtils.showToastRes(Strings.relationTypeBlocked);
                    return;
                }
            }

            // Relation gifts go to the per-receiver sub-card dialogs: roomOne in mic mode,
            // otherwise the larger of aidou and sendVgiftType.
            if (selectedGift.virGiftRelationTypes != null && !selectedGift.virGiftRelationTypes.isEmpty()) {
                int value = GiftConfig.aidou.value;
                if (isMicroRoom()) {
                    value = GiftConfig.roomOne.value;
                } else if (sendVgiftType > GiftConfig.aidou.value) {
                    value = sendVgiftType;
                }
                showSubCardDialogs(value);
                return;
            }

            // The first matching case wins. For example, a double gift with a loaded double count
            // goes to the double dialog even when several seats are picked; the multi-seat dialog
            // handles only gifts that matched nothing earlier.
            if (isNobelSendFrom()) {
                sendNobleGift();
            } else if (selectedGift.isDoubleGift() && !isAllGiftType() && doubleGiftHelper != null && doubleGiftHelper.getDoubleCount() > 0) {
                sendDoubleGift();
            } else if (isAllGiftType()) {
                showSendGiftDialog();
            } else if (isMicroRoom() && selectedSeats.size() > 1) {
                sendMultiSeatGifts();
            } else if (isBroadcastGift()) {
                showCardSend(false);
            } else if (selectedGift.isGiftSetBoxAndNeedMsg()) {
                showGiftBoxMessageDialog(false);
            } else if (isRoomGift()) {
                showImpressionSignDialog();
            } else if (selectedGift.textDirection != 0) {
                showCardSend(true);
            } else {
                // The buy type is sendVgiftType when it is above aidou; otherwise it is system for
                // cost type 2 and aidou for the rest.
                int costMoney = sendVgiftType;

                if (costMoney <= GiftConfig.aidou.value) {
                    if (selectedGift.getCostType() == 2) {
                        costMoney = GiftConfig.system.value;
                    } else {
                        costMoney = GiftConfig.aidou.value;
                    }
                }
                dispatchSendGift(selectedGift, "", checkState, giftCount2, comboIndex, costMoney, "", null, false);
            }
            return;
        }

        // The profile and chat entries check the intimacy quota against price times the send
        // count, using the loaded income directly.
        if (selectedGift.isIntimateGift()) {
            IntimateGiftIncome income = intimateGiftIncome;
            if (income != null && income.isExceededMaxLimit(selectedGift.getPrice() * getSendCount())) {
                showMessageDialog("收到亲密礼物的人中，可收到的额度已超过与TA今日的最大限额，请提升你俩的关系等级或明日再来赠送吧。");
                return;
            }
        }

        if (selectedGift.virGiftRelationTypes != null && !selectedGift.virGiftRelationTypes.isEmpty()) {
            showSubCardDialogs(GiftConfig.aidou.value);
            return;
        }

        // Same order of cases as above, without the mic and everyone-type branches. Box gifts come
        // after card gifts here.
        if (selectedGift.isDoubleGift() && !isAllGiftType() && doubleGiftHelper != null && doubleGiftHelper.getDoubleCount() > 0) {
            sendDoubleGift();
        } else if (isBroadcastGift()) {
            showCardSend(false);
        } else if (isRoomGift()) {
            showImpressionSignDialog();
        } else if (selectedGift.textDirection != 0) {
            showCardSend(true);
        } else if (selectedGift.isGiftSetBoxAndNeedMsg()) {
            showGiftBoxMessageDialog(false);
        } else if (selectedGift.getAmount() > 0 && selectedGift.getCostType() == 2) {
            if (selectedGift.getAmount() - giftCount2 < 0) {
                AppCommonUtils.showToast(getString(Strings.amountNotEnough));
            } else {
                sendGiftChecked(selectedGift, "", checkState, giftCount2, comboIndex, GiftConfig.system.value, "", false);
            }
        } else {
            sendGiftChecked(selectedGift, "", checkState, giftCount2, comboIndex, GiftConfig.aidou.value, "", false);
        }
    }

    /**
     * 发送一键礼物
     */
    private void sendOneKeyGifts(long friendUid, final SendVgiftParams params) {
        // A blocked receiver gets nothing.
        if (PatchProxy.proxy(new Object[]{new Long(friendUid), params}, this, changeQuickRedirect, false, 99752, new Class[]{long.class, SendVgiftParams.class}, Void.TYPE).isSupported || WeApplicationContext.getInstance().relationManager.isBlocked(friendUid)) {
            return;
        }
        GiftListBeanInfo coreBean = params.getSendVgiftsInfo();
        if (coreBean == null || coreBean.giftOneKeyDetail == null || coreBean.giftOneKeyDetail.getSubGift() == null) {
            return;
        }
        // Each sub gift of a one-key gift goes out as its own IM message with amount 1, all to the
        // params' friend uid.
        List<GiftListBeanInfo> subGiftList = coreBean.giftOneKeyDetail.getSubGift();
        for (int i = 0; i < subGiftList.size(); i++) {
            GiftListBeanInfo gift = subGiftList.get(i);
            VGift vGift = new VGift().fromGiftListBeanInfo(gift);
            vGift.setAmount(1);
            ImSendRequest imSendRequest = new ImSendRequest(params.getFriendUid(), 1);
            IMTO imto = new IMTO(params.getFriendUid(), "", "");
            ImSender.send(imSendRequest, vGift, new ImSendCallback(), imto);
        }

    }

    private void sendGiftToSeat(List seatDialogList, int costMoney, int giftCount, int pendingCount, VoiceRoomSeat selectedSeat, int index) {
        if (PatchProxy.proxy(new Object[]{seatDialogList, new Integer(costMoney), new Integer(giftCount), new Integer(pendingCount), selectedSeat, new Integer(index)}, this, changeQuickRedirect, false, 99860, new Class[]{List.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, VoiceRoomSeat.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Retargets the panel to this seat before sending, so targetUid keeps the last seat
        // handled after the run.
        this.pendingCount = pendingCount;
        targetUid = "" + selectedSeat.getUid();
        // The last dialog of the run is the one whose send closes the panel on success; earlier
        // sends leave it open.
        boolean isLast = index == seatDialogList.size() - 1;
        if (selectedGift.textDirection != 0) {
            sendVgiftType = costMoney;
            // Card gifts open the card dialog with the sub-card type as sendVgiftType instead of
            // sending here.
            showCardSend(true);
        } else {
            // For example, aidou passed with a gift of cost type 2 sends the system type; a type
            // above aidou is sent as it is.
            int costType = costMoney > GiftConfig.aidou.value || selectedGift.getCostType() != 2 ? costMoney : GiftConfig.system.value;
            sendGift(selectedGift, "", checkState, giftCount, 1, costType, "", isLast, false);
        }
        // Shows the next receiver's dialog right after this send starts, without waiting for its
        // result.
        if (!isLast) {
            ((RelationshipSubCardSendDialog) seatDialogList.get(index + 1)).show(mActivity.getSupportFragmentManager(), RelationshipSubCardSendDialog.class.getSimpleName());
        }
    }

    /**
     * 设置双价详情数据
     *
     * @param vGift            礼物信息
     * @param giftDoubleDetail 双价详情
     */
    private Unit applyDoubleDetail(GiftListBeanInfo vGift, GiftDoubleDetail giftDoubleDetail) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vGift, giftDoubleDetail}, this, changeQuickRedirect, false, 99855, new Class[]{GiftListBeanInfo.class, GiftDoubleDetail.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }
        // The detail is stored on the gift object itself, and the side panel is shown again with
        // it.
        vGift.giftDoubleDetail = giftDoubleDetail;
        showGiftPanel(vGift);
        return null;
    }

    /**
     * 按名称去除重复的礼物
     *
     * @param dataList 礼物列表
     */
    private List<GiftListBeanInfo> removeDuplicateGifts(List<GiftListBeanInfo> dataList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataList}, this, changeQuickRedirect, false, 99779, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Keeps the first gift of each name. j walks down from the end so a removal never shifts
        // an unchecked item past it; for example A,B,A,C,B becomes A,B,C. A null list gives a new
        // empty list.
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = dataList.size() - 1; j > i; j--) {
                if (TextUtils.equals(dataList.get(j).getName(), dataList.get(i).getName())) {
                    dataList.remove(j);
                }
            }
        }
        return dataList;
    }

    private void clearSelectedSeats() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unchecks the seats and empties the selection; both changes are needed because the
        // adapter draws from the seat flags.
        if (seatList != null && !seatList.isEmpty()) {
            for (VoiceRoomSeat seat : seatList) {
                seat.setChecked(false);
            }
        }
        if (selectedSeats != null && !selectedSeats.isEmpty()) {
            selectedSeats.clear();
        }
    }

    private int selectedIndex;

    private GuideHelper guideHelper2;
    RecyclerView outRoomUserRecycler;

    private void stopScrawlHelper(Object listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 99867, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The observed value is ignored; any use of the system gift hides the tip if it is
        // showing.
        if (guideHelper2 != null && guideHelper2.isShowing()) {
            guideHelper2.dismiss();
        }
    }

    /**
     * 初始化可用用户
     */
    private void initOutRoomUsers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99728,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Out-of-room receivers start all checked, so a blessing goes to everyone until some are
        // unticked.
        if (seatList != null) {
            for (VoiceRoomSeat seat : seatList) {
                seat.setChecked(true);
            }
        }
        outRoomUserRecycler.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutCatchManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        outRoomUserRecycler.setLayoutManager(manager);
        WeDividerItemDecoration decoration = new WeDividerItemDecoration(getContext().getResources(),
                ResourceIds.Colors.userDivider, ResourceIds.Dimens.userDividerWidth, 0);
        outRoomUserRecycler.addItemDecoration(decoration);
        outRoomUserAdapter = new GiftDialogOutRoomUserAdapter(mActivity);
        outRoomUserRecycler.setAdapter(outRoomUserAdapter);
        outRoomUserAdapter.setData(seatList);
    }

    private boolean isOverIntimacyLimit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                99740, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (selectedGift == null) {
            return false;
        }
        // The price is multiplied by the receiver count and added to each seat's current intimacy.
        // For example, price 100 for 2 seats gives 200, and a seat at 900 of 1000 would reach
        // 1100, so the send is over the limit.
        int price = selectedGift.getPrice() * getReceiverCount();
        if (isMultiUserMode()) {
            for (int i = 0; i < selectedSeats.size(); i++) {
                VoiceRoomSeat voiceRoomSeat = selectedSeats.get(i);
                IntimateGiftIncomeInfo intimateGiftIncomeInfo =
                        voiceRoomSeat.intimateGiftIncomeInfo;
                if (intimateGiftIncomeInfo != null
                        && intimateGiftIncomeInfo.getCurIntimacyBean() + price
                        > voiceRoomSeat.intimateGiftIncomeInfo.getTotalIntimacyBean()) {
                    return true;
                }
            }
            return false;
        }
        // Without loaded income there is nothing to check, so the send is allowed.
        if (intimateGiftIncome == null) {
            return false;
        }
        return intimateGiftIncome.isExceededMaxLimit(price);
    }

    private void showSeatConfirmDialog(final VoiceRoomSeat selectedVoiceRoomSeat) {
        if (PatchProxy.proxy(new Object[]{selectedVoiceRoomSeat}, this,
                changeQuickRedirect, false, 99812, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            return;
        }
        if (alertDialog2 == null) {
            alertDialog2 = new WeAlertDialog(getContext(), false);
        }
        alertDialog2.setContent(getContext().getString(ResourceIds.Strings.seatConfirmContent));
        alertDialog2
                .setLeftButton(getContext().getString(ResourceIds.Strings.cancel),
                        new WeAlertDialog.WeDialogClick() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View view) {
                                if (PatchProxy.proxy(new Object[]{view}, this,
                                        changeQuickRedirect, false, 99917, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                alertDialog2.dismiss();
                            }
                        });
        alertDialog2.setRightButton(getContext().getString(ResourceIds.Strings.confirm),
                new WeAlertDialog.WeDialogClick() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this,
                                changeQuickRedirect, false, 99919,
                                new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Confirming flips the seat, redraws the row and syncs the selection
                        // through chooseMeUser.
                        selectedVoiceRoomSeat.setChecked(!selectedVoiceRoomSeat.isChecked());
                        microUserAdapter.notifyDataSetChanged();
                        chooseMeUser(selectedVoiceRoomSeat);
                        alertDialog2.dismiss();
                    }
                });
        alertDialog2.show();
    }

    private String joinScrawlNames(Map<String, GiftScrawlInfo> selectedList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedList}, this, changeQuickRedirect, false, 99819, new Class[]{Map.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        // Example: gift names Rose and Star give Rose,Star; the trailing comma is cut, and an
        // empty map gives an empty string.
        if (selectedList == null || selectedList.isEmpty()) {
            return "";
        }
        for (Map.Entry<String, GiftScrawlInfo> aGiftList : selectedList.entrySet()) {
            sb.append(aGiftList.getValue().getVgName()).append(",");
        }
        return sb.substring(0, sb.length() - 1);
    }

    private void resetGiftState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Used when leaving an intimate gift: the send button goes back to plain text, the
        // per-seat intimacy data is cleared and the row leaves select mode.
        resetSendButton();
        clearIntimateGiftInfo();
        if (microUserAdapter != null) {
            microUserAdapter.setSelectMode(false);
            microUserAdapter.notifyDataSetChanged();
        }
    }

    private void selectGift(View giftItem, GiftListBeanInfo gift, Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{giftItem, gift, drawable}, this, changeQuickRedirect, false,
                99797, new Class[]{View.class, GiftListBeanInfo.class, Drawable.class}, Void.TYPE)
                .isSupported) {
            return;
        }

            // The box button is shown and clickable only for box and refine gifts.
            if (gift.isGiftBox() || gift.isRefineTreasureLoft()) {
                giftBoxView.setVisibility(View.VISIBLE);
                giftBoxView.setClickable(true);
            } else {
                giftBoxView.setClickable(false);
                giftBoxView.setVisibility(View.GONE);
            }
            locateGiftPage(giftItem, gift);
            // Except on the fans tab (giftMode 6), a side panel opens by gift kind: the evolution
            // menu, the double detail, scrawl mode when scrawl gifts exist and the mode is not
            // restricted, or the info panel.
            if (giftMode != 6) {
                if (gift.isGiftEvolution()) {
                    showGiftEvolution(giftItem, gift);
                } else if (gift.isDoubleGift()) {
                    setupDoubleGift(gift);
                } else if (gift.isScrawlGift() && isScrawlEnabled() && !isRestrictedMode()) {
                    enterScrawlMode();
                } else {
                    showGiftPanel(gift);
                }
            }


        // The new gift is stored only after the panel branches above; those branches get the gift
        // passed in.
        selectedGift = gift;
        sendVGiftImage = drawable;
        giftPageAdapter.setSelectInfo(selectedGift);
        giftPageAdapter.setCostType(selectedGift.getCostType());
        // The page adapter is redrawn only when leaving scrawl mode changed its state.
        if (giftPageAdapter.setScrawlMode(false)) {
            giftPageAdapter.notifyDataSetChanged();
        }
        // Resets the count to 1 per receiver and refreshes the labels and the announcement box.
        onConfirmClick(1);
        // Everyone-type sends and box, refine and pair gifts take no seat selection, so any
        // selection is cleared.
        if (isUserSelectDisabled() || selectedGift.isGiftBox() || selectedGift.isGiftSetBox()
                || selectedGift.isRefineTreasureLoft() || selectedGift.isPairMatchingGift()) {
            clearUserSelection();
        }
        // Until the double detail has loaded (helper present with a double count above 0), the
        // double gift hint replaces the banner.
        if (selectedGift.isDoubleGift() && !isDoubleGiftReady()) {
            bannerImage.setVisibility(View.GONE);
            doubleGiftHint.setVisibility(View.VISIBLE);
        } else {
            bannerImage.setVisibility(View.VISIBLE);
            doubleGiftHint.setVisibility(View.GONE);
        }
        // This overrides the total that onConfirmClick computed. Several selected seats price one
        // gift per seat, for example 52 times 3 seats gives 156; otherwise the total is the single
        // price.
        if (isMultiSend()) {
            totalPrice = selectedGift.getPrice() * getSeatCount();
        } else {
            totalPrice = selectedGift.getPrice();
        }

    }

    private void selectGiftById(int id, int bizType) {
        GiftListBeanInfo giftInfo = null;
        Object[] objArr = {new Integer(id), new Integer(bizType)};
        ChangeQuickRedirect changeQuickRedirect = GiftDialogFragment.changeQuickRedirect;
        Class[] clsArr = {Integer.TYPE, Integer.TYPE};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 99784, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // Skipped when the host is finishing or the list is empty.
        if (httpContextIsFinish()) {
            return;
        }
        if (giftList == null || giftList.isEmpty()) {
            return;
        }
        // A vgId match comes first, then a bizType match; the index found is kept for the
        // adapter's scroll.
        if (id != 0) {
            int i = 0;
            while (true) {
                if (i >= this.giftList.size()) {
                    break;
                } else if (this.giftList.get(i).getVgId() == id) {
                    this.selectedIndex = i;
                    giftInfo = this.giftList.get(i);
                    break;
                } else {
                    i++;
                }
            }
        } else if (bizType != 0) {
            int i2 = 0;
            while (true) {
                if (i2 >= this.giftList.size()) {
                    break;
                } else if (this.giftList.get(i2).getBizType() == bizType) {
                    this.selectedIndex = i2;
                    giftInfo = this.giftList.get(i2);
                    break;
                } else {
                    i2++;
                }
            }
        }
        // With no match, the first gift of the list is chosen.
        if (giftInfo == null) {
            this.selectedIndex = 0;
            giftInfo = this.giftList.get(0);
        }
        if (giftInfo != null) {
            // Goes through onGiftItemClick with no view, so the same dispatch by bizType runs as
            // for a tap. The gift's image (or its prop image) is then loaded as the send image.
            onGiftItemClick(null, giftInfo, null);
            String imgUrl = TextUtils.isEmpty(giftInfo.getImgUrl()) ? giftInfo.getImg() : giftInfo.getImgUrl();
            ImageLoader.loadDrawable(getSafeContext(), imgUrl, imageCallback);
        }
    }

    private RoomInfo getRoomInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99842, new Class[0],
                RoomInfo.class);
        if (result.isSupported) {
            return (RoomInfo) result.result;
        }
        // Reads the room from the app-wide room manager on each call; it may be null outside a
        // room.
        return WeApplicationContext.getInstance().roomManager
                .getRoomInfo();
    }

    private void showSendGiftDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        sendGiftDialog = new SendGiftDialog(getActivity());
        SendVgiftDialogParams params = new SendVgiftDialogParams();
        params.setNoticeBean(annceCount);
        params.setShowGiftCount(true);
        params.setShowAnnce(true);
        params.setSendVgiftType(sendVgiftType);
        params.setTotalPrice(totalPrice);
        params.setGiftCount(giftCount2);
        // Works on a copy, so the image and name swapped in for room gifts do not change
        // selectedGift.
        GiftListBeanInfo info = selectedGift.cloneInfo();
        info.setImgUrl(isStoreGift() ? selectedGift.getImg() : selectedGift.getImgUrl());
        info.setVgName(isStoreGift() ? selectedGift.getName() : selectedGift.getVgName());
        params.setGiftInfo(info);
        sendGiftDialog.setData(params);
        sendGiftDialog.setSendGiftDialogClick(this::onSendGiftClick);
        sendGiftDialog.show();
    }

    /**
     * Confirm of the everyone-type dialog, reached through the method reference in
     * showSendGiftDialog.
     */
    private void onSendGiftClick(View v, StoreTools storeTool, int userType, int count, String effectUrl, int needRepeatCount) {
        Object[] objArr = {v, storeTool, new Integer(userType), new Integer(count), effectUrl, new Integer(needRepeatCount)};
        ChangeQuickRedirect changeQuickRedirect = GiftDialogFragment.changeQuickRedirect;
        Class[] clsArr = {View.class, StoreTools.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE};
        final GiftListBeanInfo gift;
        if (!(!PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 99863, clsArr, Void.TYPE).isSupported)) {
            return;
        }

        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }
        // When the dialog picked a stock tool, its data is copied into selectedGift and the gift
        // is marked as a room gift.
        if (storeTool != null) {
            selectedGift.copyFromTools(storeTool);
            selectedGift.setRoomGiftType(1);
        }

        // The dialog's third value is the gift count, used both here and as the count below.
        giftCount2 = userType;

        gift = selectedGift;

        int sourceGame = GiftConfig.aidou.value;
        if (sendVgiftType > sourceGame) {
            sourceGame = sendVgiftType;
        }

        // Maps the values as: effect URL as message, count as annce, userType as count,
        // needRepeatCount as receiveNum. It closes the panel on success.
        sendGift(gift, effectUrl, count, userType, needRepeatCount, sourceGame, "", true, false);
    }

    public static void clearTypeCache() {
        // Static, so it can be called without a dialog instance.
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 99824, new Class[0], Void.TYPE).isSupported || giftBannerCache == null) {
            return;
        }
        giftBannerCache.clear();
    }
    private String activityUrl;

    private CheckBox delayCheckBox;


    View nobelPanel;

    private void initViews2() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99767, new Class[]{}, Void.TYPE).isSupported)
            return;

        microUserAdapter = new GiftDialogMircoUserAdapter(getActivity());
        // The adapter draws seats by the panel kind in announceIndex.
        microUserAdapter.setMode(announceIndex);
        // The paid-order panel replaces select-all with a choose-receiver button and sets its own
        // title.
        if (announceIndex == 1) {
            roomInfoView.setVisibility(View.VISIBLE);
            getRoomInfo();
            titleText.setText(ResourceIds.Strings.giftTitleText);
            actionText2.setVisibility(View.VISIBLE);
            actionText2.setOnClickListener(view -> {
                openChooseRevPage(view);
            });
            selectAllCheck.setVisibility(View.GONE);
        }


        microUserAdapter.setOnSeatViewClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99909, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;

                Object tag = view.getTag();
                if (tag == null) {
                    return;
                }

                VoiceRoomSeat realSeat = (VoiceRoomSeat) tag;

                // Only the intimate button of a seat opens the intimacy popup; other child clicks
                // are ignored.
                if (view.getId() == ResourceIds.ViewIds.intimateGiftBtn) {
                    openIntimateGift(view, realSeat.intimateGiftIncomeInfo);
                }


            }
        });


        microUserAdapter.setSeatClickListener(new GiftDialogMircoUserAdapter.SeatClickListener() {

            @Override
            public void onSeatClick(VoiceRoomSeat seat) {

                if (PatchProxy.proxy(new Object[]{seat}, this, changeQuickRedirect, false, 99910, new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported)
                    return;

                // In the paid-order panel the seat is flipped here, before handleSeatClick syncs
                // it; in other panels handleSeatClick decides how to flip.
                if (announceIndex == 1) {
                    boolean isChecked = seat.isChecked();
                    seat.setChecked(!isChecked);
                    microUserAdapter.notifyDataSetChanged();
                    handleSeatClick(seat);
                } else {
                    handleSeatClick(seat);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutCatchManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        giftRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new WeDividerItemDecoration(getContext().getResources(), ResourceIds.ColorIds.dividerColor, ResourceIds.AppDimenRes.dividerSize, LinearLayoutManager.HORIZONTAL);
        giftRecyclerView.addItemDecoration(itemDecoration);
        giftRecyclerView.setAdapter(microUserAdapter);
        microUserAdapter.setData(seatList);


        selectAllCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99911, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;

                // CheckedTextView does not toggle itself on click, so it is toggled here and the
                // new state drives the rebuild.
                selectAllCheck.toggle();


                // The selection is rebuilt from scratch, so seats never appear twice.
                selectedSeats.clear();

                if (selectAllCheck.isChecked()) {
                    for (VoiceRoomSeat seat : seatList) {
                        seat.setChecked(true);
                        selectedSeats.add(seat);
                    }
                    // The shown count applies to each seat; for example, a count of 2 across 4
                    // seats gives giftCount2 8.
                    giftCount2 = getSingleGiftCount() * getPageCount();
                } else {
                    for (VoiceRoomSeat seat : seatList) {
                        seat.setChecked(false);
                    }
                    giftCount2 = getSingleGiftCount();
                }

                microUserAdapter.notifyDataSetChanged();

                if (selectedGift != null) {
                    totalPrice = selectedGift.getPrice() * giftCount2;
                }
            }
        });


        // Entry 100012 starts with only the master and marriage mics picked; other entries start
        // with every seat picked through a select-all click.
        if (sendGiftFrom == 100012) {
            // 默认选中主持麦和婚礼麦
            for (VoiceRoomSeat seat : seatList) {
                if (seat.isMasterMic() || seat.isMarryMic()) {
                    seat.setChecked(true);
                    onSeatChecked(seat);
                }
            }
            microUserAdapter.notifyDataSetChanged();
        } else {
            performCheckClick();
        }

        // In the paid-order panel, seats whose paid beans already reach their bean price are
        // unpicked.
        if (announceIndex == 1) {
            for (VoiceRoomSeat seat : seatList) {
                if (seat.payBean >= seat.bean) {
                    seat.setChecked(false);
                    selectedSeats.remove(seat);
                }
            }
            microUserAdapter.notifyDataSetChanged();
        }


    }


    private void requestChargeEntry() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99782, new Class[]{}, Void.TYPE).isSupported)
            return;

        // Requests charge entry type 2; the answer fills the recharge banner.
        UserChargeHelper.requestCharge(2, this, entry -> {
                    showChargeEntry(entry);
                }
        );
    }

    private void setupSendButton() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99790, new Class[]{}, Void.TYPE).isSupported)
            return;


        // Plain send label, with the content centred since no quota text is shown.
        intimateGiftText.setText("发送礼物");

        setCenteredLayout(true);

    }



    /**
     * 打开礼物上报
     */
    private void reportGiftSource() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99724, new Class[]{}, Void.TYPE).isSupported)
            return;


        RoomInfo roomInfo = getRoomInfo();


        // Fields start at -999, which is what is reported when a scene gives them no value.
        String sid = "-999";
        String tag = "-999";
        String sCoverType = "-999";
        String sPageName = "-999";
        Boolean sRoomOwner = null;
        String sRoomIntoSource = "-999";
        String sRoomIntoType = "-999";

        // Each scene sets the reported id and tag: rooms report the room id with its cover type,
        // page tag, owner flag and entry data; chat-like scenes report the receiver uid.
        if (roomType.equals("chatRoom")) {
            if (roomInfo != null) {
                sid = roomInfo.getRoomId();
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = String.valueOf(roomInfo.roomIntoType);
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
            }
            tag = "1";
        } else if (roomType.equals("normal")) {
            sid = targetUid;
            tag = "2";
        } else if (roomType.equals("chat") || roomType.equals("chatFire")) {
            sid = targetUid;
            tag = (isChatPrivate) ? "18" : "3";
        } else if (roomType.equals("group")) {
            sid = targetUid;
            // Group sends fall back to the group id when there is no single receiver.
            if (sid == null) {
                sid = groupId;
            }
            tag = "4";
        } else if (roomType.equals("screen")) {
            // Screen and card scenes fill their values, tag included, only when the room is known;
            // otherwise everything stays -999.
            if (roomInfo != null) {
                sid = targetUid;
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = String.valueOf(roomInfo.roomIntoType);
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
                tag = "5";
            }
        } else if (roomType.equals("card")) {
            if (roomInfo != null) {
                sid = targetUid;
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = String.valueOf(roomInfo.roomIntoType);
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
                tag = "6";
            }
        } else if (roomType.equals("nobel")) {
            tag = "7";
            StringBuffer sb = new StringBuffer();
            // The noble scene reports every birthday user as a comma list, or an empty string when
            // there are none.
            for (int i = 0; i < nobelAdapter.getUserList().size(); i++) {
                sb.append(nobelAdapter.getUserList().get(i).getUid()).append(",");
            }
            if (sb.length() <= 0) {
                sid = "";
            } else {
                sid = sb.toString().substring(0, sb.toString().length() - 1);
            }
        } else if (roomType.equals("wishRoom")) {
            if (roomInfo != null) {
                sid = roomInfo.getRoomId();
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = String.valueOf(roomInfo.roomIntoType);
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
            }
            tag = "8";
        } else if (roomType.equals("wishPersonal")) {
            if (roomInfo != null) {
                sid = roomInfo.getRoomId();
                sCoverType = String.valueOf(roomInfo.getRoomType());
                sPageName = roomInfo.stTag;
                sRoomOwner = roomInfo.isMaster();
                sRoomIntoSource = String.valueOf(roomInfo.roomIntoType);
                sRoomIntoType = String.valueOf(roomInfo.roomIntoSource);
            }
            tag = "9";
        } else if (roomType.equals("wall")) {
            sid = targetUid;
            tag = "10";
        } else if (roomType.equals("heartSignal")) {
            sid = targetUid;
            tag = "11";
        } else if (roomType.equals("familyBirthday")) {
            sid = targetUid;
            tag = "12";
        } else if (roomType.equals("cpZoneBlessing")) {
            sid = targetUid;
            tag = "14";
        } else if (roomType.equals("voiceMatch")) {
            sid = targetUid;
            tag = "16";
        }


        ShushuTracker.track(new GiftTrackEvent(sid,
                sCoverType,
                sPageName,
                sRoomOwner,
                sRoomIntoSource,
                sRoomIntoType,
                tag));

    }

    private void updateAutoPayCheck() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99810, new Class[]{}, Void.TYPE).isSupported)
            return;

        // Special gifts force the announcement on, free gifts (cost type 2) force it off, and a
        // total below the threshold turns it off and locks it. For example, annceCount 520 with a
        // total of 156 leaves the box unchecked and disabled.
        if (selectedGift.getSpecialType() > 0) {
            annceCheckBox.setEnabled(false);
            annceCheckBox.setChecked(true);
        } else if (selectedGift.getCostType() == 2) {
            annceCheckBox.setEnabled(false);
            annceCheckBox.setChecked(false);
        } else if (annceCount > totalPrice) {
            annceCheckBox.setEnabled(false);
            annceCheckBox.setChecked(false);
        } else {
            annceCheckBox.setEnabled(true);
            annceCheckBox.setChecked(true);
        }
    }

    private void showChargeEntry(UserChargeEntry entry) {
        if (PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 99856, new Class[]{UserChargeEntry.class}, Void.TYPE).isSupported)
            return;

        // The entry is kept for onEntryClick and its activity URL for the onResume tracking, even
        // when the banner view is gone.
        chargeEntry = entry;

        if (entry != null) {
            activityUrl = entry.getClickActivityUrl();
        }

        if (bannerImage == null) {
            return;
        }

        // The double gift hint takes the banner's place whatever the entry says; otherwise the
        // entry's image is shown 18dp high, scaled by height.
        if (selectedGift != null && selectedGift.isDoubleGift() && !isAllGiftType()) {
            bannerImage.setVisibility(View.GONE);
            doubleGiftHint.setVisibility(View.VISIBLE);

        } else if (entry != null) {
            bannerImage.setVisibility(View.VISIBLE);
            //设置横栏图片
            bannerImage.setDefineViewLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dp2px(18.0F)));
            bannerImage.setAdjustViewBoundsByHeight(true);
            bannerImage.show(entry.getImgUrl());
        } else {
            bannerImage.setVisibility(View.GONE);
        }
    }

    private void loadGiftIfEmpty(int guid, int giftId) {
        if (PatchProxy.proxy(new Object[]{guid, giftId}, this, changeQuickRedirect, false, 99783, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;

        // Keeps the user's pick when a list reloads; only an empty selection is filled.
        if (selectedGift != null) {
            return;
        }
        selectGiftById(guid, giftId);
    }

    private String getSceneCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99746, new Class[]{}, String.class);
        if (result.isSupported)
            return (String) result.result;

        String sceneCode = "0";
        // The send type is tested first, then the entry code, then the pair and noble cases. For
        // example, roomOne from entry 100000 gives 10, not 12.
        if (sendVgiftType == GiftConfig.voiceRoomMirco.value) {
            sceneCode = "6";
        } else if (sendVgiftType == GiftConfig.roomAll.value) {
            sceneCode = "8";
        } else if (sendVgiftType == GiftConfig.roomOne.value) {
            sceneCode = "10";
        } else if (sendGiftFrom == 100000) {
            sceneCode = "12";
        } else if (sendGiftFrom == 100001) {
            sceneCode = "14";
        } else if (sendGiftFrom == 100004) {
            sceneCode = "31";
        } else if (sendGiftFrom == 100005) {
            sceneCode = "36";
        } else if (sendGiftFrom == 100002) {
            sceneCode = "18";
        } else if (selectedGift != null && selectedGift.isPairMatchingGift()) {
            sceneCode = "88";
        } else if (isNobelSendFrom()) {
            sceneCode = "96";
        } else {
            sceneCode = "0";
        }
        return sceneCode;
    }



    private void initNobelList() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 99729, new Class[]{}, Void.TYPE).isSupported)
            return;

        // The list of birthday users is used both as the adapter's info list and as its rows.
        delayCheckBox = nobelPanel.findViewById(ResourceIds.ViewIds.delayCheckBoxId);
        RecyclerView nobelList = nobelPanel.findViewById(ResourceIds.ViewIds.nobelListId);
        nobelAdapter = new NobelBirthSendGiftAdapter(mActivity);
        nobelAdapter.setUserInfoList(micUserInfoList);
        nobelAdapter.setData(micUserInfoList);

        nobelList.addItemDecoration(
                new WeDividerItemDecoration(mActivity.getResources(), ResourceIds.ColorIds.dividerColor, ResourceIds.AppDimenRes.nobelDividerSize, LinearLayoutManager.HORIZONTAL));
        nobelList.setAdapter(nobelAdapter);
    }
    View seatContainer;
    RecyclerView nobelRecyclerView;
    public RoomAuctionInfo auctionInfo;
    TextView auctionContentText;
    /**
     * 礼物ID
     */
    private int rewardId = 0;
    private int currentPage = 0;

    //給nobel禮物專用贈送
    private void sendGift(int annce, String message) {
        // Noble birthday send to every picked user, reached through dismissWithMessage.
        StringBuffer str1 = new StringBuffer();
        StringBuffer str2 = new StringBuffer();
        for (int i = 0; i < nobelAdapter.getSelectedUsers().size(); i++) {
            IMUserInfoPb.IMBaseUserInfo imBaseUserInfo = nobelAdapter.getSelectedUsers().get(i);
            str1.append(imBaseUserInfo.getUid()).append(",");
            str2.append(imBaseUserInfo.getUid()).append(":").append(imBaseUserInfo.getOriginBirthday()).append(",");
        }
        SendVgiftParams sendParams = new SendVgiftParams();
        sendParams.setSendVgiftsInfo(selectedGift);
        sendParams.setAnnce(annce);
        sendParams.setCount(getSendCount());
        sendParams.setBuyType(GiftConfig.aidou.value);
        sendParams.setMessage(message);
        // Example: picked users 11 and 12 give toUids 11,12.
        sendParams.setToUids(str1.length() <= 0 ? "" : str1.toString().substring(0, str1.toString().length() - 1));
        sendParams.setSendScene("7");
        // With delay checked, each user is sent as uid:original birthday, comma joined; unchecked
        // sends an empty delay.
        if (delayCheckBox != null && delayCheckBox.isChecked()) {
            sendParams.delay = str2.length() > 0 ? str2.toString().substring(0, str2.toString().length() - 1) : "";
        } else {
            //不延迟给加一个空字符串,默认为不延迟
            sendParams.delay = "";
        }
        GiftSendRequests.sendMicroGiftWithoutRoom(this, sendParams, new GiftSendRequests.GiftSendCallback() {
            @Override
            public void onSuccess(long type, SendVgiftParams params) {
                dismissDialog();
                onGiftSent(params);
                AppCommonUtils.showToastRes(ResourceIds.Strings.send_gift_success);
                // The birthday IM messages go out only for entry 100003 and a non-zero unique id.
                if (sendGiftFrom == 100003 && type != 0) {
                    onBirthdayGiftSent(type, params);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Error 6400 shows the server's message, the target codes open the
                // insufficient-balance dialog, and others toast; every failure is tracked.
                if (errorCode == 6400) {
                    handleSendErrorMessage(errorMsg);
                } else if (AppConfig.ResultCodes.isTargetCode(errorCode)) {
                    handleSendFailure();
                } else {
                    AppCommonUtils.showToast(errorMsg);
                }
                onSendGiftFailed(sendParams, errorCode, errorMsg);
            }
        });

    }

    private String getSourceTitle() {
        // Tracking title by entry: the personal and room impression entries, then the room panel;
        // other scenes give null.
        if (sendGiftFrom == 100009) {
            return "个人主页印象签入口";
        } else if (sendGiftFrom == 100008) {
            return "房间资料印象签入口";
        } else if (TextUtils.equals(roomType, "chatRoom")) {
            return "礼物面板";
        } else {
            return null;
        }
    }

    private boolean isBroadcastGift() {
        // Type 2 gifts and trumpet or marquee special gifts count as broadcasts, which allow one
        // receiver.
        return selectedGift.getType() == 2
                || selectedGift.getSpecialType() == SpecialGiftTypes.trumpet.value
                || selectedGift.getSpecialType() == SpecialGiftTypes.marquee.value;
    }

    private void selectTab(int tabType) {
        // A tab switch is refused while the presenter still has a request running, so two lists
        // cannot race into the same adapter.
        if (((GiftContract.GiftContractPresenter) presenter).isRequesting()) {
            AppCommonUtils.showToast("等待请求结果");
            return;
        }
        // Switching clears the banner, the previous tab highlight, the intimate state, the picked
        // gift and the fans banner before the new load.
        bannerContainer.setVisibility(View.GONE);
        giftMode = tabType;
        // Tab 99 is stored as 4 so later checks see the backpack mode.
        if (giftMode == 99) giftMode = 4;
        countText3.setSelected(false);
        resetGiftState();
        selectedGift = null;
        fansGiftBanner = null;
        tipView.setVisibility(View.GONE);
        adjustViewPagerMargin();
        switch (tabType) {
            case 0:
                countView.setSelected(true);
                countView.setTag(0);
                countText3 = countView;
                // Tab 0 asks for source 6 by default, 1 in a room (with target 1 for the
                // paid-order panel) and 9 for a praise post. The local targetUid here hides the
                // field.
                String source = "6";
                String targetUid = "0";
                if (isRoomScene()) {
                    source = "1";
                    if (announceIndex == 1) {
                        targetUid = "1";
                    }
                } else if (praiseBbsId > 0) {
                    source = "9";
                }
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, source, targetUid);
                break;
            case 1:
                countText2.setSelected(true);
                countText2.setTag(1);
                countText3 = countText2;
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, "2", null);
                break;
            case 2:
                tabRomance.setSelected(true);
                tabRomance.setTag(2);
                countText3 = tabRomance;
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, "3", null);
                break;
            case 3:
                tabFriend.setSelected(true);
                tabFriend.setTag(3);
                countText3 = tabFriend;
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, "4", null);
                break;
            case 4:
                tabBackpack.setSelected(true);
                tabBackpack.setTag(4);
                countText3 = tabBackpack;
                ((GiftContract.GiftContractPresenter) presenter).loadGiftList(this, "5", null);
                break;
            case 5:
                tabVoice.setSelected(true);
                tabVoice.setTag(5);
                countText3 = tabVoice;
                ((GiftContract.GiftContractPresenter) presenter).loadPackageGifts(this, false, "2");
                break;
            case 6:
                tabFansBanner.setSelected(true);
                tabFansBanner.setTag(6);
                countText3 = tabFansBanner;
                // The fans helper is created once and bound to this fragment; its listener is set
                // again each time.
                if (fansBannerHelper == null) {
                    fansBannerHelper = new FansBannerHelper(bannerContainer);
                    fansBannerHelper.bindOwner(this);
                }
                fansBannerHelper.setBannerListener(new FansBannerHelper.FansBannerListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == ResourceIds.ViewIds.fans_banner_gift) {
                            if (v.getTag() == null) return;
                            // A gift chip carries its vgId as tag; a non-zero id selects that
                            // gift, and other banner clicks close the panel.
                            int vgId = (int) v.getTag();
                            if (vgId != 0) {
                                selectGiftById(vgId, 0);
                                giftPageAdapter.notifyDataSetChanged();
                            }
                        } else {
                            dismiss();
                        }
                    }

                    @Override
                    public void onBannerChanged(@Nullable RoomFansGiftBanner banner) {
                        // A new banner is kept for the send checks and reloads the fans list with
                        // source 10.
                        fansGiftBanner = banner;
                        ((GiftContract.GiftContractPresenter) presenter).loadGiftList(GiftDialogFragment.this, "10", null);
                    }
                });
                if (presenter instanceof LoverGiftPresenter)
                    ((LoverGiftPresenter) presenter).setFansGiftMode(true);
                fansBannerHelper.showBanner(NumberFormatUtil.getInstance().getRoomFansInfo(getRoomId()));
                break;
            case 7:
                selectedView.setSelected(true);
                selectedView.setTag(7);
                countText3 = selectedView;
                // Entry 100005 loads the scene gifts for tab 7; others load the tab gifts.
                if (sendGiftFrom == 100005) {
                    ((GiftContract.GiftContractPresenter) presenter).loadSceneGifts(GiftDialogFragment.this, false);
                } else {
                    ((GiftContract.GiftContractPresenter) presenter).loadTabGifts(GiftDialogFragment.this, false);
                }

                break;
            case 99:
                // 99 opens the backpack tab with the package gift list
                tabBackpack.setSelected(true);
                tabBackpack.setTag(4);
                countText3 = tabBackpack;
                ((GiftContract.GiftContractPresenter) presenter).loadPackageGifts(this, false, "0");
                break;
            default:
                break;
        }
    }


    private void loadSelectedGift() {
        // After a reload, the selection is pointed at the new list's object with the same vgId, so
        // later edits hit the shown item.
        for (GiftListBeanInfo gift : giftList) {
            if (selectedGift.getVgId() == gift.getVgId()) {
                selectedGift = gift;
                break;
            }
        }
        if (selectedGift == null) return;
        onGiftSelected(null, selectedGift, null);
        String imgUrl = TextUtils.isEmpty(selectedGift.getImgUrl()) ? selectedGift.getImg() : selectedGift.getImgUrl();
        // The image is loaded only while the host is alive; it becomes the send image through
        // imageCallback.
        if (httpContextIsFinish()) {
            return;
        }
        ImageLoader.loadImage(getHostContext(), imgUrl, imageCallback);
    }

    private void initView() {
        // Three layouts: the paid-order seat panel, the noble panel without receivers, or the gift
        // list with optional receivers.
        if (isSeatGiftPanel()) {
            //麦序礼物面板
            giftListContainer.setVisibility(View.GONE);
            nobelRecyclerView.setVisibility(View.GONE);
            if (seatList != null && !seatList.isEmpty()) {
                voiceEmptyView.setVisibility(View.GONE);
                seatContainer.setVisibility(View.VISIBLE);
                initSeatList();
            } else {
                voiceEmptyView.setVisibility(View.VISIBLE);
                seatContainer.setVisibility(View.GONE);
            }
        } else if (isNobelBirthPanel()) {
            giftListContainer.setVisibility(View.GONE);
            seatContainer.setVisibility(View.GONE);
            voiceEmptyView.setVisibility(View.GONE);
            initNobelBirthView();
        } else {
            giftListContainer.setVisibility(View.VISIBLE);
            seatContainer.setVisibility(View.GONE);
            nobelRecyclerView.setVisibility(View.GONE);
            // The continuous-send tip shows only once: the flag is cleared before the tip appears,
            // and a tap hides it.
            if (GiftConfig.roomOne.value == sendVgiftType
                    && isContinuousGiftEnabled
                    && SpUtil.getBoolean("show_gift_continue_tip", true)) {
                SpUtil.putBoolean("show_gift_continue_tip", false);
                continueTipView.setVisibility(View.VISIBLE);
                continueTipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setVisibility(View.GONE);
                    }
                });
            }
            if (isHeartSignal()) {
                tabRomance.setVisibility(View.GONE);
                tabFriend.setVisibility(View.GONE);
                annceCheckBox.setVisibility(View.GONE);
                tabVoice.setVisibility(View.GONE);
            }
            initGiftListView();
        }

        if (sendGiftFrom == 100003) {
            //生日送礼
            tabVoice.setVisibility(View.GONE);
        } else {
            // The paid-order panel hides the seat tab and keeps the friend tab's space; playmate
            // orders hide the backpack and show the order when it is set.
            if (announceIndex == 1) {
                tabVoice.setVisibility(View.GONE);
                tabFriend.setVisibility(View.INVISIBLE);
            } else {
                if (isPlaymateOrder()) {
                    tabBackpack.setVisibility(View.GONE);
                    if (playmateOrderInfo != null)
                        showPlaymateOrder();
                }
            }
        }
        //背包页隐藏前判断一下
        if (!isRoomScene()) {
            // Outside a room there is no backpack or fans tab.
            tabBackpack.setVisibility(View.GONE);
            tabFansBanner.setVisibility(View.GONE);
        }
        if (announceIndex == 2) {
            //竞拍礼物
            auctionLayout.setVisibility(View.VISIBLE);
            auctionBackground.setVisibility(View.INVISIBLE);
            RoomInfo roomInfo = getRoomInfo();
            // A viewer who is neither master nor host bids instead of sending.
            if (roomInfo != null && !roomInfo.isMaster() && !roomInfo.isHost()) {
                actionText.setText("出价");
            }
            ImageLoader.displayImage(avatarView, auctionImageUrl, ResourceIds.DrawableIds.default_avatar);
            auctionPriceText.setText(getString(ResourceIds.Strings.auction_price, auctionInfo.auctionPrice));
            auctionContentText.setText("“" + auctionInfo.auctionContent + "”");
            int frontUid = 0;
            long frontFirepower = 0;
            // The front bidder is the seat ranked 1; its uid and firepower are used below.
            if (auctionInfo.microInfoList != null) {
                for (VoiceRoomSeat item : auctionInfo.microInfoList) {
                    if (item.rank == 1) {
                        frontUid = item.getUid();
                        frontFirepower = item.firepower;
                        break;
                    }
                }
            }
            // Example: price 100 and own firepower 60 show 40 to reach the price. At own firepower
            // 120 the price is met; if the front bidder has 150 and is someone else, 150 minus 120
            // plus 1 shows 31 to lead.
            long priceDiff = auctionInfo.auctionPrice - auctionInfo.memberFirepower;
            if (priceDiff > 0) {
                countText4.setVisibility(View.VISIBLE);
                countText4.setText(getString(ResourceIds.Strings.auction_price_diff, priceDiff));
            } else {
                //处于首位
                if (UserSessionHelper.currentUid == frontUid) {
                    countText4.setVisibility(View.INVISIBLE);
                } else {
                    countText4.setVisibility(View.VISIBLE);
                    long differ = frontFirepower - auctionInfo.memberFirepower + 1;
                    countText4.setText(getString(ResourceIds.Strings.auction_firepower_diff, differ));
                }
            }
        } else {
            auctionLayout.setVisibility(View.GONE);
            countText4.setVisibility(View.GONE);
        }
        // Entry 100005 hides the friend, backpack and seat tabs.
        if (sendGiftFrom == 100005) {
            tabFriend.setVisibility(View.GONE);
            tabBackpack.setVisibility(View.GONE);
            tabVoice.setVisibility(View.GONE);
        }
        if (sendGiftFrom == 100007 || isChatPrivate) {
            tabFriend.setVisibility(View.GONE);
            tabBackpack.setVisibility(View.GONE);
            tabVoice.setVisibility(View.GONE);
            countText2.setVisibility(View.GONE);
            tabRomance.setVisibility(View.GONE);
        }
        // Tag -1 matches no tab, so the first tab click always loads.
        countText3 = countView;
        countText3.setTag(-1);
        // The current reward's id becomes the gift to preselect.
        if (isRewardMode && WeApplicationContext.getInstance().currentReward != null) {
            rewardId = WeApplicationContext.getInstance().currentReward.rewardId;
        }
        switchTab(giftMode);
        // The first, second, romance, seat, bag and backpack tab views stop taking clicks.
        if (onlyRelationShip) {
            countView.setClickable(false);
            countText2.setClickable(false);
            tabRomance.setClickable(false);
            tabVoice.setClickable(false);
            selectedView.setClickable(false);
            tabBackpack.setClickable(false);
        }
        if (sendGiftFrom == 100003) {
            //生日送礼
            nobelPanel.setVisibility(View.VISIBLE);
            fansContainer.setVisibility(View.GONE);
            initNobelPanel();
        }
    }

    private void initViewPager() {
        // This fragment receives both page changes and item callbacks from the adapter.
        giftPageAdapter = new GitShowPageAdapter(getContext(), this);
        viewPager.setAdapter(giftPageAdapter);
        viewPager.addOnPageChangeListener(this);
    }
    TextView beansText;


    private void sendVgift(SendVgiftParams params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false,
                99762, new Class[]{SendVgiftParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // Collects the uids of the checked out-of-room users as a comma list; for example, users 7
        // and 9 give 7,9.
        StringBuilder stringBuilder = new StringBuilder();
        if (!(this.outRoomUserAdapter == null || this.outRoomUserAdapter.getData() == null)) {
            for (int i = 0; i < this.outRoomUserAdapter.getData().size(); i++) {
                VoiceRoomSeat seat = this.outRoomUserAdapter.getData().get(i);
                if (seat.isChecked()) {
                    stringBuilder.append(seat.getUid());
                    stringBuilder.append(",");
                }
            }
        }
        String uids = stringBuilder.length() <= 0 ? "" : stringBuilder.substring(0, stringBuilder.toString().length() - 1);
        params.setToUids(uids);


        GiftSendRequests.sendMicroGiftWithoutRoom(this, params, new GiftSendRequests.GiftSendCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(long ts, SendVgiftParams params) {
                if (PatchProxy.proxy(new Object[]{Long.valueOf(ts), params}, this, changeQuickRedirect,
                        false, 99905, new Class[]{Long.TYPE, SendVgiftParams.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.dismissDialog();
                GiftDialogFragment.this.onGiftSent(params);
                AppCommonUtils.showToastRes(ResourceIds.Strings.sendSuccess);
                // A non-zero unique id triggers the single-receiver IM message when the params
                // carry a friend uid.
                if (ts != 0) {
                    GiftDialogFragment.this.reportGiftSent(ts, params);
                }
                // Entry 100006 posts a blessing event with the receivers, the count and the built
                // VGift.
                if (GiftDialogFragment.this.sendGiftFrom == 100006) {
                    BlessingSucEvent event = new BlessingSucEvent();
                    event.toUids = params.getToUids();
                    event.giftNum = params.getCount();
                    event.vGift = GiftDialogFragment.this.buildVGift(params.getSendVgiftsInfo(), params);
                    LiveDataBus.getInstance().with("cpZoneBlessingSuc").setValue(event);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), message}, this,
                        changeQuickRedirect, false, 99906, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 6400 shows the server text, 10096 and the target codes open the
                // insufficient-balance dialog, and others toast; this path does not track
                // failures.
                if (code == 6400) {
                    GiftDialogFragment.this.showMessageDialog(message);
                } else if (code == 10096) {
                    GiftDialogFragment.this.refreshAfterFail();
                } else if (AppConfig.ResultCodes.isTargetCode(code)) {
                    GiftDialogFragment.this.showSendFailedTip();
                } else {
                    AppCommonUtils.showToast(message);
                }
            }
        });
    }

    private void showOneKeySendDialog(GiftListBeanInfo info) {
        if (!PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false,
                99803, new Class[]{GiftListBeanInfo.class}, Void.TYPE).isSupported) {
            // Mic mode with seats uses their count; otherwise one receiver.
            int seatCount = 1;
            if (isMicroRoom() && this.selectedSeats != null && !this.selectedSeats.isEmpty()) {
                seatCount = this.selectedSeats.size();
            }
            OneKeySendGiftDialog dialog = new OneKeySendGiftDialog();
            dialog.setGiftInfo(info);
            dialog.setSeatCount(seatCount);
            dialog.setNoticeBean(this.annceCount);
            int targetCount = seatCount;
            // The seat count goes on as comboIndex and the dialog's value as checkState; see
            // prepareAndSend.
            dialog.setOnSendListener(giftNum -> this.prepareAndSend(targetCount, info, giftNum));
            dialog.show(this.mActivity.getSupportFragmentManager(), OneKeySendGiftDialog.class.getSimpleName());
        }
    }

    private void showScrawlDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99741,
                new Class[0], Void.TYPE).isSupported && this.selectedGift != null) {
            // Needs at least one scrawl gift in the list.
            List<GiftListBeanInfo> data = this.getGiftList();
            if (data != null && !data.isEmpty()) {
                GiftScrawlDialog dialog = new GiftScrawlDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", this.getRoomInfo());
                bundle.putInt("giftId", this.selectedGift.getVgId());
                // In room scenes the single receiver's uid and portrait go in the bundle; in mic
                // mode the whole seat list goes instead.
                if (this.isRoomGiftScene() && !TextUtils.isEmpty(this.targetUid)) {
                    bundle.putInt("uid", NumberFormatUtil.getInstance().parseInt(this.targetUid));
                    bundle.putString("url", this.auctionImageUrl);
                } else if (this.isMicroRoom() && this.seatList != null && !this.seatList.isEmpty()) {
                    bundle.putSerializable("userList", (Serializable) this.seatList);
                }
                // The balance is parsed back from the beans label.
                bundle.putInt("coin", NumberFormatUtil.getInstance().parseInt(this.beansText.getText().toString()));
                bundle.putSerializable("giftList", (Serializable) data);
                dialog.setArguments(bundle);
                dialog.show(this.mActivity.getSupportFragmentManager(), GiftScrawlDialog.class.getSimpleName());
                // The panel closes once the scrawl dialog is shown.
                this.dismiss();
            }
        }
    }

    private void showMessageDialog(String message) {
        if (!PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 99751,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            // Each message shown is tracked first.
            ShushuTracker.track(new MessageEvent(message));
            WeAlertDialog dialog = new WeAlertDialog(this.getContext(), true);
            dialog.hideTitleViews();
            dialog.setContent(message);
            dialog.setSingleButton("确认", view -> dismissAlert(dialog, view));
            dialog.show();
        }
    }

    private String joinSeatUids(List<VoiceRoomSeat> seatList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{seatList}, this, changeQuickRedirect, false,
                99794, new Class[]{List.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Example: seats 3, 5 and 8 give 3,5,8; null or empty gives an empty string.
        String str = "";
        if (seatList == null || seatList.isEmpty()) {
            return str;
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < seatList.size(); i++) {
                sb.append(seatList.get(i).getUid());
                sb.append(",");
            }
            if (sb.length() > 0) {
                str = sb.toString().substring(0, sb.toString().length() - 1);
            }
            return str;
        }
    }

    private void showSendGiftDialog2() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99737,
                new Class[0], Void.TYPE).isSupported) {
            sendGiftDialog = new SendGiftDialog(this.getActivity());
            SendVgiftDialogParams params = new SendVgiftDialogParams();
            params.setNoticeBean(this.annceCount);
            params.setShowGiftCount(false);
            params.setShowAnnce(true);
            params.setSendVgiftType(sendVgiftType);
            params.setTotalPrice(this.totalPrice);
            params.setGiftCount(this.giftCount2);

            // Works on a copy so the room gift image and name do not change selectedGift.
            GiftListBeanInfo info = selectedGift.copy();
            info.setImgUrl(this.isRoomGift() ? selectedGift.getImg() : selectedGift.getImgUrl());
            info.setVgName(this.isRoomGift() ? selectedGift.getName() : selectedGift.getVgName());
            params.setGiftInfo(info);

            sendGiftDialog.setData(params);
            sendGiftDialog.setSendGiftDialogClick((view, storeTools, giftCount, state, roomJid, combo) ->
                    this.dismissWithMessage(view, storeTools, giftCount, state, roomJid, combo));
            sendGiftDialog.show();
        }
    }

    private void showGiftPanel(GiftListBeanInfo selectedGift) {
        if (!PatchProxy.proxy(new Object[]{selectedGift}, this, changeQuickRedirect, false, 99802, new Class[]{GiftListBeanInfo.class}, Void.TYPE).isSupported) {
            // One tips panel is made on the banner and gift containers; its seat-gift listener is
            // set again each time.
            if (this.giftPanel == null) {
                this.giftPanel = new LoverGiftTips(this.bannerContainer, giftContainer);
                this.giftPanel.bind(this);
            }
            this.giftPanel.setOnSeatGift(info -> this.onGiftPicked(info));
            this.giftPanel.show(selectedGift, this.bannerConfigs);
        }
    }

    private void showIntimatePop(View anchor, IntimateGiftIncomeInfo information) {
        if (!PatchProxy.proxy(new Object[]{anchor, information}, this, changeQuickRedirect,
                false, 99768, new Class[]{View.class, IntimateGiftIncomeInfo.class},
                Void.TYPE).isSupported && information != null && this.getContext() != null) {
            // One popup is reused; null information or a detached fragment shows nothing.
            if (this.intimatePop == null) {
                this.intimatePop = new GiftUserIntimateValuePop(this.getContext());
            }
            this.intimatePop.setIntimateInfo(information);
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // Measuring with no constraints gives the popup's height before it is shown.
            this.intimatePop.getContentView().measure(0, 0);
            int height = this.intimatePop.getContentView().getMeasuredHeight();
            // The popup sits 10dp left of the anchor, never past the window's left edge.
            int x = Math.max(location[0] - DensityUtil.dpToPx(10.0f), 0);
            // NO_GRAVITY places the popup by window coordinates, with its bottom at the anchor's
            // top edge.
            this.intimatePop.showAtLocation(anchor, Gravity.NO_GRAVITY, x, location[1] - height);
        }
    }

    private void sendGiftChecked(GiftListBeanInfo selectedGift, String source,
                                 int i, int state, int combo, int combo2, String to, boolean isBless) {
        Object[] objArr = new Object[]{selectedGift, source, new Integer(i),
                new Integer(state), new Integer(combo), new Integer(combo2), to, new Byte(
                isBless ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] adapterList = new Class[]{GiftListBeanInfo.class, String.class, Integer.TYPE,
                Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, Boolean.TYPE};
        if (!PatchProxy.proxy(objArr, this, changeQuickRedirect2, false,
                99749, adapterList, Void.TYPE).isSupported) {
            // Always closes the panel on success; the last flag travels as defineEdit.
            this.sendGift(selectedGift, source, i, state, combo, combo2, to, true, isBless);
        }
    }

    private void showSystemGiftTip(SendVgiftsInfo info) {
        if (!PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false,
                99866, new Class[]{SendVgiftsInfo.class}, Void.TYPE).isSupported) {
            // A null tip hides the guide.
            if (info == null) {
                if (this.guideHelper2 != null) {
                    this.guideHelper2.hide();
                }
                return;
            }
            int goodsId = info.getVg_id();
            // The tip's gift becomes the gift to select when nothing is picked.
            this.rewardId = goodsId;
            this.loadGiftIfEmpty(goodsId, this.lastGiftIndex);
            if (this.guideHelper2 == null) {
                this.guideHelper2 = new GuideHelper((ViewGroup) this.getRootView());
            }
            GuideHelper.GuideTipConfig config = new GuideHelper.GuideTipConfig();
            config.key = "userSystemGift";
            config.offsetY = 48;
            config.text = this.getActivity().getString(ResourceIds.Strings.tipText);
            config.anchorView = actionText;
            // The guide is shown once per key and stays until dismissed.
            config.showCount = 1;
            config.iconRes = ResourceIds.DrawableIds.giftIcon;
            config.setBackground(ResourceIds.DrawableIds.bgStart,
                    ResourceIds.DrawableIds.bgEnd);
            config.textColor = ResourceIds.ColorIds.textColor;
            config.autoDismiss = false;
            this.guideHelper2.show(config);
        }
    }

    private void showImpressionSignDialog() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                99738, new Class[0], Void.TYPE).isSupported) {
            // Impression-sign send for room gifts, with the seat count and total in the dialog.
            SendVgiftDialogParams params = new SendVgiftDialogParams();
            params.setNoticeBean(this.annceCount);
            params.setShowGiftCount(false);
            params.setShowAnnce(true);
            params.setSendVgiftType(sendVgiftType);
            params.setTotalPrice(this.totalPrice);
            params.setGiftCount(this.giftCount2);
            params.setVoiceMicroUserCount(this.getSeatCount());

            GiftListBeanInfo info = selectedGift.copy();
            info.setImgUrl(this.isRoomGift() ? selectedGift.getImg() : selectedGift.getImgUrl());
            info.setVgName(this.isRoomGift() ? selectedGift.getName() : selectedGift.getVgName());
            params.setGiftInfo(info);

            SendImpressionSignDialog dialog = new SendImpressionSignDialog();
            dialog.setParams(params);
            dialog.setClickListener(new SendGiftDialog.SendGiftDialogClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view, StoreTools storeTools, int giftCount, int state, String roomJid, int combo) {
                    if (!PatchProxy.proxy(new Object[]{view, storeTools, Integer.valueOf(giftCount),
                            Integer.valueOf(state), roomJid, Integer.valueOf(combo)}, this,
                            changeQuickRedirect, false, 99895, new Class[]{View.class, StoreTools.class, Integer.TYPE,
                                    Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // The dialog's combo, state and count replace the panel's values before
                        // the send, and its tool data is copied into selectedGift.
                        GiftDialogFragment.this.comboIndex = combo;
                        GiftDialogFragment.this.checkState = state;
                        GiftDialogFragment.this.giftCount2 = giftCount;
                        GiftDialogFragment.this.selectedGift.copyFromTools(storeTools);
                        GiftDialogFragment.this.selectedGift.setRoomGiftType(1);
                        // Senders other than 100000 and 100001 go through dispatchSendGift with
                        // the larger of sendVgiftType and the aidou type; those two use
                        // sendGiftChecked with the aidou type fixed.
                        if (!(GiftDialogFragment.this.sendGiftFrom == 100001 || GiftDialogFragment.this.sendGiftFrom == 100000)) {
                            GiftDialogFragment.this.dispatchSendGift(GiftDialogFragment.this.selectedGift,
                                    roomJid, GiftDialogFragment.this.checkState, GiftDialogFragment.this.giftCount2, GiftDialogFragment.this.comboIndex, GiftDialogFragment.this.sendVgiftType > GiftConfig.aidou.type ? GiftDialogFragment.this.sendVgiftType : GiftConfig.aidou.type, "", null, false);
                        } else {
                            GiftDialogFragment.this.sendGiftChecked(GiftDialogFragment.this.selectedGift, roomJid, GiftDialogFragment.this.checkState, GiftDialogFragment.this.giftCount2, GiftDialogFragment.this.comboIndex, GiftConfig.aidou.type, "", false);
                        }
                    }
                }
            });
            dialog.show(getChildFragmentManager(), SendImpressionSignDialog.class.getSimpleName());
        }
    }

    private void onSeatChecked(VoiceRoomSeat data) {
        boolean z = true;
        if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 99766,
                new Class[]{VoiceRoomSeat.class}, Void.TYPE).isSupported) {
            // Keeps selectedSeats in step with the seat's flag without adding duplicates.
            if (data.isChecked() && !this.selectedSeats.contains(data)) {
                this.selectedSeats.add(data);
            } else if (!data.isChecked()) {
                this.selectedSeats.remove(data);
            }
            CheckedTextView checkedTextView = this.selectAllCheck;
            // Select-all shows checked only when every seat is picked.
            if (this.selectedSeats.size() != this.seatList.size()) {
                z = false;
            }
            checkedTextView.setChecked(z);
            // For example, a count of 2 and 3 picked seats give giftCount2 6; with no seats picked
            // it becomes 0.
            if (this.hasSelectedSeats()) {
                this.giftCount2 = this.getSingleGiftCount() * this.getSeatCount();
            } else {
                this.giftCount2 = this.getSelectedSeatCount();
            }
            if (this.selectedGift != null) {
                this.totalPrice = this.selectedGift.getPrice() * this.giftCount2;
            }
        }
    }

    private void trackGiftSend(SendVgiftParams params, int code, String message) {
        if (!PatchProxy.proxy(new Object[]{params, Integer.valueOf(code), message}, this,
                changeQuickRedirect, false, 99821, new Class[]{SendVgiftParams.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // Praise sends track a failed praise; join-club gifts that failed with a target code
            // track a not-enough event.
            if (params != null) {
                if (params.getPraiseBbsId() > 0) {
                    ShushuTracker.track(new PraiseBbsEvent(false));
                }
                if (!(params.getSendVgiftsInfo() == null || !params.getSendVgiftsInfo().isAddFansClubGift() || !AppConfig.ResultCodes.isTargetCode(code))) {
                    String moduleName = "礼物面板";
                    String btnName = "爱豆不足";
                    String roomId = this.getRoomId();
                    boolean isRoomHighGrade = this.getRoomInfo() != null && this.getRoomInfo().getHighGrade() > 0;
                    ShushuTracker.track(new ShushuEvent(moduleName, btnName, roomId, isRoomHighGrade));

                }
            }
        }
    }

    private void setCenteredLayout(boolean centered) {
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf(centered ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false, 99791, new Class[]{Boolean.TYPE},
                Void.TYPE).isSupported) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
            if (centered) {
                // The left margin is zeroed so it does not push the centered content off center.
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.leftMargin = 0;
                this.contentLayout.setGravity(Gravity.CENTER);
            } else {
                // Off center, the layout keeps a 60dp left margin and CENTER_VERTICAL aligns the
                // content vertically only.
                params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                params.leftMargin = DensityUtil.dpToPx(60.0f);
                this.contentLayout.setGravity(Gravity.CENTER_VERTICAL);
            }
            this.contentLayout.setLayoutParams(params);
        }
    }

    private String buildScrawlJson(Map<String, GiftScrawlInfo> selectedScrawlList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedScrawlList}, this, changeQuickRedirect, false, 99764, new Class[]{Map.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Builds {"data":[{"vg_id","vg_count","cost_type"}...]} from the picked scrawl gifts.
        org.json.JSONObject jSONObject = new org.json.JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (Map.Entry<String, GiftScrawlInfo> entry : selectedScrawlList.entrySet()) {
                org.json.JSONObject scrawlGift = new org.json.JSONObject();
                scrawlGift.put("vg_id", entry.getValue().getVgId());
                scrawlGift.put("vg_count", entry.getValue().getVgCount());
                scrawlGift.put("cost_type", entry.getValue().getCostType());
                array.put(scrawlGift);
            }
            jSONObject.put("data", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSON error is printed, and whatever was built so far is returned.
        return jSONObject.toString();
    }

    /**
     * 判断是否是麦下送礼
     */
    private boolean isMicroRoom() {
        // Mic mode: the selected seats are the receivers.
        return sendVgiftType == GiftConfig.voiceRoomMirco.value;
    }

    private void dismissWithMessage(View selectedVgif, StoreTools currentUserInfo, int allAdditionalTags, int selectedVgiftSize, String selectedVgifCost, int inputBackTxt) {
        if (PatchProxy.proxy(new Object[]{selectedVgif, currentUserInfo, new Integer(allAdditionalTags), new Integer(selectedVgiftSize), selectedVgifCost, new Integer(inputBackTxt)}, this, changeQuickRedirect, false, 99861, new Class[]{View.class, StoreTools.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }
        // The dialog's fourth value is the announcement flag and the fifth the message.
        sendGift(selectedVgiftSize, selectedVgifCost);
    }

    private void reportGiftSend(SendVgiftParams params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 99822, new Class[]{SendVgiftParams.class}, Void.TYPE).isSupported) {
            return;
        }
        RoomInfo roomInfo = getRoomInfo();

        boolean isMaster = false;
        String str1 = "-999";
        String str2 = "-999";
        String str3;
        String roomTag = "-999";
        String enterType = "-999";
        String roomEnterFrom = "-999";
        String giftFrom = "" + params.getSendVgiftsInfo().getType();
        String giftName = params.getSendVgiftsInfo().getVgName();
        String giftCount = "" + params.getCount();
        // For example, price 52 times a count of 3 reports 156.
        int giftPrizePrice = params.getSendVgiftsInfo().getPrice() * params.getCount();

        if (roomInfo != null) {
            str1 = roomInfo.getRoomId();
            str2 = String.valueOf(roomInfo.getRoomType());
            roomTag = roomInfo.stTag;
            isMaster = roomInfo.isMaster();
            enterType = String.valueOf(roomInfo.roomIntoType);
            roomEnterFrom = "" + roomInfo.roomIntoSource;
        }
        // Room values default to the current room; chat-like scenes report targetUid as the id
        // instead.
        String roomId = str1;
        String roomInfoType = str2;

        // 送礼场景
        if (roomType.equals("chatRoom")) {
            str3 = "1";
        } else if (roomType.equals("normal")) {
            roomId = targetUid;
            str3 = "2";
        } else if (roomType.equals("chat") || roomType.equals("chatFire")) {
            roomId = targetUid;
            str3 = "3";
        } else if (roomType.equals("group")) {
            // Group sends report the group id when there is no single receiver.
            roomId = targetUid == null ? groupId : targetUid;
            str3 = "4";
        } else if (roomType.equals("screen")) {
            roomId = targetUid;
            str3 = "5";
        } else if (roomType.equals("card")) {
            roomId = targetUid;
            str3 = "6";
        } else if (roomType.equals("nobel")) {
            roomId = targetUid;
            str3 = "7";
        } else if (roomType.equals("wishRoom")) {
            str3 = "8";
        } else if (roomType.equals("wishPersonal")) {
            roomId = targetUid;
            str3 = "9";
        } else if (roomType.equals("wall")) {
            roomId = targetUid;
            str3 = "10";
        } else if (roomType.equals("heartSignal")) {
            roomId = targetUid;
            str3 = "11";
        } else if (roomType.equals("familyBirthday")) {
            roomId = targetUid;
            str3 = "12";
        } else if (roomType.equals("prise")) {
            roomId = targetUid;
            str3 = "13";
        } else {
            str3 = "-999";
        }

        // Room and group sends report all-mic 1, under-mic 2 or single 3; chat-like scenes report
        // 3; other scenes report 3 only for one or roomOne, else -999.
        String sendGiftMode = "-999";
        if (TextUtils.equals(roomType, "chatRoom") || TextUtils.equals(roomType, "group")) {
            if (sendVgiftType == GiftConfig.roomAll.value) {//全麦送
                sendGiftMode = "1";
            } else if (sendVgiftType == GiftConfig.voiceRoomMirco.value) {//麦下送
                sendGiftMode = "2";
            } else if (sendVgiftType == GiftConfig.roomOne.value) {//单人送
                sendGiftMode = "3";
            }
        } else if (TextUtils.equals(roomType, "chat") || TextUtils.equals(roomType, "chatFire")
                || TextUtils.equals(roomType, "normal")
                || TextUtils.equals(roomType, "screen") || TextUtils.equals(roomType, "card")) {
            sendGiftMode = "3";
        } else if (sendVgiftType == GiftConfig.one.value || sendVgiftType == GiftConfig.roomOne.value) {
            sendGiftMode = "3";
        }

        ShushuTracker.track(new SendGiftTrackEvent(roomId, roomInfoType, roomTag,
                isMaster, enterType, roomEnterFrom, str3, sendGiftMode,
                giftFrom, giftName, giftCount));

        if (params.getPraiseBbsId() != 0) {
            int selectedNum = params.getCount();
            // Praise sends add the expense type (bizType 13, free cost type 2, or paid), the
            // source, the count and the value.
            String giftExpenseType = 13 == params.getSendVgiftsInfo().getBizType() ? "特定礼物"
                    : (2 == params.getSendVgiftsInfo().getCostType() ? "除特定礼物之外无价值礼物" : "有价值的礼物");
            ShushuTracker.track(new PraiseGiftTrackEvent(giftExpenseType, praiseGiftSource,
                    selectedNum, giftPrizePrice));
            ShushuTracker.track(new PraiseGiftResultEvent(true));
        }
    }

    /**
     * 清除送礼界面的亲密信息
     */
    private void clearIntimateGiftInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the intimacy data on each seat so the next gift starts without quotas.
        if (seatList == null || seatList.isEmpty()) {
            return;
        }
        for (VoiceRoomSeat seatInfo : seatList) {
            seatInfo.intimateGiftIncomeInfo = null;
        }
    }

    private void showLoadingDialog(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 99835, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // One helper is reused; the message is the scene code it opens with.
        if (loadingDialog == null) {
            loadingDialog = new PrizeHelper(mActivity);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    private void onRechargeClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99854, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracks the room type, then opens the scrawl dialog.
        ShushuTracker.track(new RechargeClickTrackEvent("" + getRoomInfo().getRoomType()));
        showScrawlDialog();
    }

    private void openGiftBox() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The box is added to the shared box helper once, then the room is told to show the box
        // dialog.
        if (selectedGift.isGiftBox() && !GiftBoxHelper.getInstance().contains(selectedGift)) {
            GiftBoxHelper.getInstance().add(selectedGift);
        }
        Bundle bundle = new Bundle();
        bundle.putString("roomId", getRoomId());
        BroadcastSender.send(bundle, "SHOW_GIFT_BOX_DIALOG");
        dismiss();
    }

    private void refreshGiftIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The header shows the portrait URL first, then the resource icon, then the everyone tip.
        if (!TextUtils.isEmpty(auctionImageUrl)) {
            giftIcon.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            ImageLoader.loadImage(giftIcon, auctionImageUrl, me.venus.base.ResourceIds.DrawableIds.gift_icon_placeholder);
        } else if (iconResId != 0) {
            giftIcon.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.GONE);
            giftIcon.setImageResource(iconResId);
        } else if (isAllGiftType()) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(me.venus.base.ResourceIds.Strings.all_gift_tip);
            tipText.setClickable(false);
        } else {
            tipText.setVisibility(View.GONE);
            tipText.setClickable(false);
        }
        annceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99914, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Checking turns on the announcement. Unchecking at or above the threshold for a
                // paid gift asks first; otherwise it turns off.
                if (isChecked) {
                    checkState = 1;
                } else if (totalPrice >= annceCount && selectedGift != null && selectedGift.getCostType() != 2) {
                    showConditionNotMeet();
                } else {
                    checkState = 0;
                }
            }
        });
    }

    /**
     * 首次充值提示
     */
    private void showFirstRechargeTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only room, chat, screen and card scenes can show the first-recharge tip, and only when
        // PrizeHelper does not skip it.
        if (isSpecialSource()) {
            if (PrizeHelper.shouldSkipRechargeTip()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("res", "13");
            BroadcastSender.send(bundle, "ACTION_FIRST_RECHARGE_TIP");
        }
    }

    private void openLuckyGift(View selectedVgif, GiftListBeanInfo selectedUidList, Drawable selectedVgiftId) {
        if (PatchProxy.proxy(new Object[]{selectedVgif, selectedUidList, selectedVgiftId}, this, changeQuickRedirect, false, 99795, new Class[]{View.class, GiftListBeanInfo.class, Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The room opens the lucky gift, and the panel closes.
        LiveDataBus.getInstance().with("roomGiftLuckyOpen").setValue(Boolean.TRUE);
        dismiss();
    }

    /**
     * 是否选择了麦位
     */
    private boolean hasSelectedSeats() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99806, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True only in mic mode with at least one seat picked.
        return isMicroRoom() && selectedSeats != null && !selectedSeats.isEmpty();
    }

    /**
     * 通知帖子更新赞赏礼物数量
     */
    private void notifyPraiseGiftCount(SendVgiftParams sendVgiftParams) {
        if (PatchProxy.proxy(new Object[]{sendVgiftParams}, this, changeQuickRedirect, false, 99755, new Class[]{SendVgiftParams.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only praise sends post the count, as an array of post id and count.
        if (sendVgiftParams.getPraiseBbsId() != 0) {
            LiveDataBus.getInstance().with("bbsUpdatePraiseGiftCount").setValue(new int[]{sendVgiftParams.getPraiseBbsId(), sendVgiftParams.getCount()});
        }
    }

    private void onMaterialTipConfirm(CheckBox selectedVgif, WeAlertDialog selectedUidList, View selectedVgiftId) {
        if (PatchProxy.proxy(new Object[]{selectedVgif, selectedUidList, selectedVgiftId}, this, changeQuickRedirect, false, 99849, new Class[]{CheckBox.class, WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The stored flag is the opposite of the don't-remind box, so checking it keeps
        // onSendClick from asking again.
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("materialGiftTips"), !selectedVgif.isChecked());
        continueSendGift();
        selectedUidList.dismiss();
    }

    /**
     * 赠送礼物
     */
    private void sendGift2(int selectedVgif, String selectedUidList) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectedVgif), selectedUidList}, this, changeQuickRedirect, false, 99761, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Multi-seat send: one request carries every seat in toUids.
        final SendVgiftParams sendParams = new SendVgiftParams();
        sendParams.setSendVgiftsInfo(selectedGift);
        sendParams.setAnnce(selectedVgif);
        // The count here is the per-seat number from the count label, at least 1.
        sendParams.setCount(getSelectedCount());
        sendParams.setGroupId(groupId);
        sendParams.setMessage(selectedUidList);
        sendParams.setSendGiftFrom(sendGiftFrom);
        sendParams.setSendVGiftImage(sendVGiftImage);
        sendParams.setToUids(joinSeatUids(selectedSeats));
        if (orderType == 2) {
            sendParams.setSubOrderId(subOrderId);
        }
        sendParams.setSendScene("1");
        if (getRoomInfo() != null) {
            sendParams.roomType = getRoomInfo().getRoomType();
            sendParams.datingType = getRoomInfo().datingType;
        }
        // Double gifts carry the helper's rate here too.
        if (selectedGift != null && selectedGift.isDoubleGift() && doubleGiftHelper != null && !isAllGiftType()) {
            sendParams.multiRate = doubleGiftHelper.getMultiRate();
        }
        GiftSendRequests.sendMicroGift(this, sendParams, new GiftSendRequests.GiftSendCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(long j, final SendVgiftParams sendVgiftParams) {
                if (PatchProxy.proxy(new Object[]{new Long(j), sendVgiftParams}, this, changeQuickRedirect, false, 99902, new Class[]{Long.TYPE, SendVgiftParams.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The reported total is the per-seat count times the seats; for example 2 per seat
                // on 3 seats reports 6.
                GiftDialogFragment.this.onGiftSent(sendVgiftParams, sendParams.getCount() * selectedSeats.size());
                GiftDialogFragment.this.resetAfterSend();
                GiftDialogFragment.this.dismissDialog();
                GiftDialogFragment.this.showDoubleGiftPrize(sendVgiftParams);
                EventBus.getDefault().post(new SendFreeGiftEvent(j, selectedGift.getVgId(), sendVgiftParams.getCount() * selectedSeats.size(), groupId));
            }

            @Override
            public void onFailed(int i, String str) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 99903, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 6400 shows the server text, the target codes open the insufficient-balance
                // dialog, others toast, and all are tracked.
                if (i == 6400) {
                    GiftDialogFragment.this.showFrequentOpTip(str);
                } else if (AppConfig.ResultCodes.isTargetCode(i)) {
                    GiftDialogFragment.this.showInsufficientGoldDialog();
                } else {
                    AppCommonUtils.showToast(str);
                }
                GiftDialogFragment.this.onSendFail(sendParams, i, str);
            }
        });
    }

    /**
     * 更新礼物额外信息
     *
     * @param giftListBeanInfo 礼物列表信息
     * @param giftExtraInfo    礼物额外信息
     */
    private void updateGiftExtraInfo(GiftListBeanInfo giftListBeanInfo, GiftExtraInfo giftExtraInfo) {
        if (PatchProxy.proxy(new Object[]{giftListBeanInfo, giftExtraInfo}, this, changeQuickRedirect, false, 99853, new Class[]{GiftListBeanInfo.class, GiftExtraInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The info is stored on the gift, then its panel is shown again.
        giftListBeanInfo.giftExtraInfo = giftExtraInfo;
        showGiftPanel(giftListBeanInfo);
    }

    View panelView;

    private void resolveArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99722, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without arguments every field keeps its default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            targetUid = bundle.getString("friendUid");
            extraInfo = bundle.getString("INTENT_FRIEND_NAME");
            groupId = bundle.getString("group_id");
            auctionImageUrl = bundle.getString("portraitUrl");
            iconResId = bundle.getInt("portraitResId");
            sendVgiftType = bundle.getInt("group_sendgift");
            sendGiftFrom = bundle.getInt("INTENT_SENDVGIFT_FROM");
            giftMode = bundle.getInt("showIndex", 0);
            defaultTargetId = bundle.getString("INTENT_VOTE_MICRO_INDEX", "-100");
            isContinuousGiftEnabled = bundle.getBoolean("show_gift_continue_tip", false);
            giftCount = bundle.getInt("pkType", 0);
            // May be null when the argument is missing; later code checks before use.
            seatList = (List<VoiceRoomSeat>) bundle.getSerializable("INTENT_MICRO_USER_LIST");
            roomType = bundle.getString("source", "chatRoom");
            sendTarget = bundle.getString("tag", null);
            rewardId = bundle.getInt("vgid", 0);
            lastGiftIndex = bundle.getInt("vgExtType", 0);
            isRewardMode = bundle.getBoolean("sign_in", false);
            onlyRelationShip = bundle.getBoolean("only_relation_ship", false);
            isChatPrivate = bundle.getBoolean("INTENT_LIANMAI", false);
            orderType = bundle.getInt("sendOrderPayType", 0);
            subOrderId = bundle.getInt("orderId");
            micUserInfoList = (List<IMUserInfoPb.IMBaseUserInfo>) bundle.getSerializable("INTENT_NOBEL_BIRTHDAY_LIST");
            praiseBbsId = bundle.getInt("praiseBbsId");
            praiseFromHeadUrl = bundle.getString("praiseFromHeadUrl", "");
            praiseFromGiftName = bundle.getString("praiseFromGiftName", "");
            praiseToHeadUrl = bundle.getString("praiseToHeadUrl", "");
            praiseToGiftName = bundle.getString("praiseToGiftName", "");
            praiseGiftSource = bundle.getString("praiseGiftSource");
            // 按送礼入口确定来源和礼物类型
            if (sendGiftFrom == 100000 && sendVgiftType == GiftConfig.userInfo.value) {
                // 用户详情送礼物
                roomType = "normal";
                // Entry 100000 with the userInfo type keeps that type. The later 100000 branch,
                // which forces aidou, applies only when the type differs.
                isContinuousGiftEnabled = true;
            } else if (sendGiftFrom == 100001) {
                roomType = "chat";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100013) {
                roomType = "chatFire";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100000 || sendGiftFrom == 100009) {
                roomType = "normal";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100003) {
                roomType = "nobel";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100005) {
                //优质点赞
                roomType = "prise";
                isContinuousGiftEnabled = true;
            } else if (sendGiftFrom == 100006) {
                roomType = "cpZoneBlessing";
                isContinuousGiftEnabled = true;
            } else if (sendGiftFrom == 100007) {
                roomType = "voiceMatch";
                isContinuousGiftEnabled = true;
                sendVgiftType = GiftConfig.aidou.value;
            } else if (sendGiftFrom == 100008) {
                // 用户名片送礼
                roomType = "card";
            }
            // The send scene follows the final roomType.
            if (roomType != null) {
                sendScene = roomType;
            }

        }
    }


    /**
     * 礼物个数对话框
     */
    private void showCountInputDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The input dialog is made once and reused.
        if (countInputDialog == null) {
            countInputDialog = new GiftPanelWidget(mActivity, this);
        }
        countInputDialog.show();
    }


    private void checkTagChanged(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 99774,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A tap on the tab already shown does nothing; a different tab reloads.
        if (countText3.getTag() != null && (Integer) countText3.getTag() != position) {
            updateGiftCount(position);
        }
    }


    private void openVipPayment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the VIP half-page with the gift panel as source.
        TheRouter.build("/payment/vipHalf")
                .withString("pageSource", "礼物")
                .navigation();
    }

    private boolean isNobelSendFrom() {
        return sendGiftFrom == 100003;
    }

    private void showSendGiftDialog(final boolean isSend2) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSend2 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 99733,
                new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        sendGiftDialog = new SendGiftDialog(getActivity());
        SendVgiftDialogParams params = new SendVgiftDialogParams();
        // The announcement is offered only for special type one.
        params.setShowAnnce(selectedGift.getSpecialType() == SpecialGiftTypes.one.value.intValue());
        params.setSendVgiftType(sendVgiftType);
        params.setDefineEdit(false);
        params.setGiftInfo(selectedGift);

        // The confirm label is the continue text.
        String title = getString(R.string.legion_privilege_continue);
        sendGiftDialog.setData(params);
        // The isSend2 captured here decides whether the confirm path goes through sendGift2 or
        // dispatchSendGift.
        sendGiftDialog.setRightButton(title, (dialog, giftInfo, ggPrice, count, message, status) ->
                onGiftSent(isSend2, dialog, giftInfo, ggPrice, count, message, status));
        sendGiftDialog.show();
    }

    private void updateBadge(int pendingCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(pendingCount)}, this, changeQuickRedirect, false, 99778, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The dot shows only for a positive red count.
        badgeView.setVisibility(pendingCount <= 0 ? View.GONE : View.VISIBLE);
    }

    private void adjustViewPagerMargin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The bag tab needs 75dp at the bottom, the other tabs 50dp.
        int currentMargin = DensityUtil.dp2px(50.0f);
        if (giftMode == 7) {
            currentMargin = DensityUtil.dp2px(75.0f);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        layoutParams.bottomMargin = currentMargin;
        viewPager.setLayoutParams(layoutParams);
    }

    private boolean isRoomGift() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99805, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Room gifts carry room gift type 1.
        return selectedGift.getRoomGiftType() == 1;
    }

    private String getSourceTitle2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99748, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.equals(roomType, "card")) {
            return "用户名片送礼";
        }
        if (TextUtils.equals(roomType, "chatRoom")) {
            return "房间送礼";
        }
        return null;
    }

    private boolean isSpecialSource() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99757, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Room, chat, screen and card scenes map to 1, 3, 5 and 6.
        return TextUtils.equals(getSourceCode(), "1")
                || TextUtils.equals(getSourceCode(), "3")
                || TextUtils.equals(getSourceCode(), "5")
                || TextUtils.equals(getSourceCode(), "6");
    }

    private static void dismissAlert(WeAlertDialog dialog, View v) {
        if (PatchProxy.proxy(new Object[]{dialog, v}, null, changeQuickRedirect, true, 99858,
                new Class[]{WeAlertDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * 送礼对话框确认回调
     *
     * @param count    数量
     * @param message  留言
     */
    private void onGiftSent(boolean isSend2, View v1, StoreTools giftInfo, int ggPrice, int count, String message, int status) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSend2 ? (byte) 1 : (byte) 0), v1, giftInfo, new Integer(ggPrice),
                new Integer(count), message, new Integer(status)}, this, changeQuickRedirect, false, 99864,
                new Class[]{boolean.class, View.class, StoreTools.class, Integer.TYPE, Integer.TYPE, String.class,
                        Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (sendGiftDialog != null) {
            sendGiftDialog.dismiss();
        }

        // A count of 0 or less only toasts.
        if (ggPrice > 0) {
            if (isSend2) {
                sendGift2(count, message);
            } else {
                // Without isSend2 the buy type follows the usual rule: sendVgiftType above aidou,
                // else system for cost type 2, else aidou.
                int costType = sendVgiftType;
                if (costType <= GiftConfig.aidou.value) {
                    if (selectedGift.getCostType() == 2) {//系统金币
                        costType = GiftConfig.system.value;
                    } else {
                        costType = GiftConfig.aidou.value;
                    }
                }
                // The message goes as message, count as annce, ggPrice as count and status as
                // receiveNum.
                dispatchSendGift(selectedGift, message, count, ggPrice, status, costType, "", null, false);
            }
        } else {
            AppCommonUtils.showToastRes(R.string.gift_price_invalid);
        }
    }

    private String getSourceCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99823, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Both chat scenes map to 3.
        if (TextUtils.equals(roomType, "chatRoom")) {
            return "1";
        } else if (TextUtils.equals(roomType, "normal")) {
            return "2";
        } else if (TextUtils.equals(roomType, "chat")) {
            return "3";
        } else if (TextUtils.equals(roomType, "chatFire")) {
            return "3";
        } else if (TextUtils.equals(roomType, "group")) {
            return "4";
        } else if (TextUtils.equals(roomType, "screen")) {
            return "5";
        } else if (TextUtils.equals(roomType, "card")) {
            return "6";
        } else if (TextUtils.equals(roomType, "nobel")) {
            return "7";
        } else if (TextUtils.equals(roomType, "wishRoom")) { // 心愿房间送礼
            return "8";
        } else if (TextUtils.equals(roomType, "wishPersonal")) { // 心愿私信送礼
            return "9";
        } else if (TextUtils.equals(roomType, "wall")) { // 心愿墙
            return "10";
        } else if (TextUtils.equals(roomType, "heartSignal")) { // 心仪信号
            return "11";
        } else if (TextUtils.equals(roomType, "familyBirthday")) { // 家族生日
            return "12";
        } else if (TextUtils.equals(roomType, "prise")) { // 优质点赞
            return "13";
        } else {
            return "0";
        }
    }

    private void openHeartConnect(View con, GiftListBeanInfo giftInfo, Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{con, giftInfo, drawable}, this, changeQuickRedirect, false, 99796,
                new Class[]{View.class, GiftListBeanInfo.class, Drawable.class}, Void.TYPE).isSupported) {
            return;
        }

        // Tracks the entry name by sendTarget before opening.
        if (TextUtils.equals(sendTarget, "ROOM_USER_INFO_SEND_GIFT_2039")) {
            // 房间 - 用户详情送礼物
            EventBus.track(new RoomSupportStatus("用户名片送礼"));
        } else if (TextUtils.equals(sendTarget, "ROOM_SEND_GIFT_BTN_2030")) {
            // 房间 - 礼物按钮送礼物
            EventBus.track(new RoomSupportStatus("房间送礼"));
        }

        HeartConnectOpenEvent openEvent = new HeartConnectOpenEvent();
        // With seats, the event carries the list; otherwise the single receiver's name, uid and
        // portrait.
        if (seatList != null && !seatList.isEmpty()) {
            openEvent.setMicUserList(seatList);
        } else {
            openEvent.setNickname(extraInfo);
            openEvent.setUid(NumberFormatUtil.getInstance().parseNumber(targetUid));
            openEvent.setHeadImgUrl(auctionImageUrl);
        }

        LiveDataBus.getInstance().with("roomHeartConnectOpen").setValue(openEvent);
        dismiss();
    }

    private boolean isCpZoneBlessing() {
        return sendGiftFrom == 100006;
    }

    private void openChooseRevPage(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 99857, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Closes an open confirm dialog before leaving.
        if (sendGiftDialog != null && sendGiftDialog.isShowing()) {
            sendGiftDialog.dismiss();
        }
        Navigator ln = TheRouter.build("/room/chooseRev");
        Bundle args = getArguments();
        if (args != null) {
            // The orderId argument is passed on to the choose-receiver page.
            ln.withInt("orderId", args.getInt("orderId"));
        }
        ln.navigation();
    }

    private void showGiftPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99727, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One order panel helper is made on the root view.
        panelView.setVisibility(View.VISIBLE);
        if (giftPanelHelper == null) {
            giftPanelHelper = new GiftPanelHelper(rootView);
            giftPanelHelper.setCallback(this);
        }
        giftPanelHelper.showOrderInfo(playmateOrderInfo);
    }

    private void showGuideHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99815, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The helper is made once with the current scene code.
        if (guideHelper == null) {
            guideHelper = new PreviewHelper(getContext(), getSceneCode());
        }
        guideHelper.show();
    }

    private void saveGiftRecord(SendVgiftParams sendParams, int count) {
        if (PatchProxy.proxy(new Object[]{sendParams, new Integer(count)}, this, changeQuickRedirect, false, 99758,
                new Class[]{SendVgiftParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only type 5 gifts are recorded, with their element serialized as JSON.
        if (sendParams.getSendVgiftsInfo().getType() == 5) {
            VirGiftElement virGiftElement = sendParams.getSendVgiftsInfo().giftElement;
            virGiftElement.setCount(count);
            ChatDbManager.getInstance().saveMessage(null, sendParams.getGroupId(), 0, 106, JSON.toJSONString(virGiftElement), System.currentTimeMillis(), 4);
        }
    }

    private IntimateGiftIncomeInfo findIncomeInfo(int finalTargetId2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(finalTargetId2)}, this, changeQuickRedirect, false, 99789,
                new Class[]{Integer.TYPE}, IntimateGiftIncomeInfo.class);
        if (result.isSupported) {
            return (IntimateGiftIncomeInfo) result.result;
        }
        IntimateGiftIncomeInfo incomeInfo;
        // Finds the income entry for a uid, or null.
        if (intimateGiftIncome != null && intimateGiftIncome.getIncomeInfos() != null && !intimateGiftIncome.getIncomeInfos().isEmpty()) {
            for (int i = 0; i < intimateGiftIncome.getIncomeInfos().size(); i++) {
                incomeInfo = intimateGiftIncome.getIncomeInfos().get(i);
                if (incomeInfo.getUid() == finalTargetId2) {
                    return incomeInfo;
                }
            }
        }

        return null;
    }

    public void setPendingCount(int announceIndex) {
        // Stores the value as announceIndex.
        this.announceIndex = announceIndex;
    }

    public boolean isAllGiftType() {
        // The all and roomAll types both count.
        return sendVgiftType == GiftConfig.all.value || sendVgiftType == GiftConfig.roomAll.value;
    }

    @Override
    public BasePresenter2 createBasePresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99848, new Class[0],
                BasePresenter2.class);
        if (result.isSupported) {
            return (BasePresenter2) result.result;
        }
        // Returns the gift presenter built from the resolved arguments.
        return createPresenter();
    }
    public static final String NOBEL_SCENE = "nobel";

    public void onTabSevenClick() {
        // Tab 7, tracked as 5.
        checkTagChanged(7);
        EventBus.trackTabClick(getSourceCode(), "5");
    }

    @Override
    public boolean isRoomGiftScene() {
        // Room, screen and card scenes.
        return TextUtils.equals(roomType, "chatRoom") || TextUtils.equals(roomType, "screen") || TextUtils
                .equals(roomType, "card");
    }

    @Override
    public void onGiftListLoaded(int code, String message, GiftListBean listBean) {
        // A failed load only toasts and leaves the old list.
        if (code != 0) {
            AppCommonUtils.showToast(message);
            return;
        }
        giftListBean = listBean;
        bannerConfigs = listBean.getGiftBannerConfig();
        giftList = listBean.getGiftList();
        annceCount = listBean.getAnnce();
        beansText.setText(String.valueOf(listBean.getBeans()));
        // The announcement label shows the threshold only when it is positive.
        if (annceCount > 0) {
            annceCheckBox.setText(String.format(getString(R.string.gift_annce_count), annceCount));
        }
        updateBadge(listBean.getRechargeRed());
        // Each load starts on the first page.
        viewPager.setCurrentItem(0);
        giftPageAdapter.setDataList(giftList, (Integer) countText3.getTag());
        // A paid selection is rebound to the new list's gift with the same vgId.
        if (selectedGift != null && selectedGift.getCostType() == 1) {
            loadSelectedGift();
        }
        loadGiftIfEmpty(rewardId, lastGiftIndex);
        // The adapter scrolls to the preselected index, which is then reset.
        giftPageAdapter.setSignInScrollToPosition(selectedIndex);
        selectedIndex = 0;
        emptyText.setVisibility(giftList != null && !giftList.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setText(mActivity.getString(R.string.gift_list_empty));
        progressView.setVisibility(View.GONE);
        String text = getString(R.string.gift_total_beans);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // Only the appended total and unit are coloured.
        int start = stringBuilder.length();
        stringBuilder.append("").append("" + listBean.getTotalBeans()).append("爱豆");
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getAttachedContext(),
                R.color.gift_beans_highlight)), start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(stringBuilder);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onToolsListLoaded(int code, String message, GiftToolsListBean toolsListBean) {
        if (code != 0) {
            AppCommonUtils.showToast(message);
            return;
        }
        // The tools list fills giftList; the shown copy is deduplicated by name.
        giftList = toolsListBean.getProps();
        annceCount = toolsListBean.getAnnce();
        beansText.setText(String.valueOf(toolsListBean.getBeans()));
        if (annceCount > 0) {
            annceCheckBox.setText(String.format(getString(R.string.gift_annce_count), annceCount));
        }
        updateBadge(toolsListBean.getRechargeRed());
        giftListDataOut.clear();
        if (giftList != null) {
            giftListDataOut.addAll(giftList);
        }
        viewPager.setCurrentItem(0);
        // Backpack mode passes tab 99 to the adapter.
        if (giftMode == 4) {
            giftPageAdapter.setDataList(removeDuplicateGifts(giftListDataOut), 99);
        } else {
            giftPageAdapter.setDataList(removeDuplicateGifts(giftListDataOut), (Integer) countText3.getTag());
        }
        loadGiftIfEmpty(rewardId, lastGiftIndex);
        emptyText.setVisibility(giftList != null && !giftList.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setText(mActivity.getString(R.string.gift_empty_tip));
        // Seat tab shows are tracked.
        if (giftMode == 5) {
            EventBus.track(new ToolsPanelShowEvent(getSourceTitle()));
        }
    }

    @Override
    public void onGiftItemClick(View view, GiftListBeanInfo originInfo, Drawable localDrawable) {
        // Intimate gifts load income for the receiver, or for all seats; leaving an intimate gift
        // resets its state.
        if (originInfo.isIntimateGift()) {
            String uid = targetUid;
            if (TextUtils.isEmpty(uid)) {
                uid = joinSeatUids(seatList);
            }
            ((GiftContract.GiftContractPresenter) mPresenter).loadIntimateIncome(this, uid);
        } else if (selectedGift != null && selectedGift.isIntimateGift()) {
            resetGiftState();
        }
        // Special bizTypes open other features instead of selecting.
        if (originInfo.isToolsEntrance()) {
            ((GiftContract.GiftContractPresenter) mPresenter).loadToolsList(this, false, "0");
            EventBus.track(new ToolsEntranceClickEvent(getSourceTitle2()));
        } else if (originInfo.getBizType() == 51) {
            openLuckyGift(view, originInfo, localDrawable);
        } else if (originInfo.getBizType() == 5) {
            openHeartConnect(view, originInfo, localDrawable);
        } else if (originInfo.getBizType() == 52) {
            MyUrlSpan.clickAction(getContext(), "wevenus://dialog/mysteriousBlackMarket?source=礼物面板");
            dismiss();
        } else if (originInfo.getBizType() == 54) {
            me.gardavo.venus.module.common.helper.AiEntranceHelper.INSTANCE.open(0, "礼物面板AI入口");
            dismiss();
        } else {
            selectGift(view, originInfo, localDrawable);
        }
    }

    public void refreshSelectedGift() {
        // Re-marks the selection and, on the bag tab, reloads the list.
        giftPageAdapter.setSelectInfo(selectedGift);
        giftPageAdapter.setCostType(selectedGift.getCostType());
        if (giftPageAdapter.setScrawlMode(false)) {
            giftPageAdapter.notifyDataSetChanged();
        }
        if (selectedView != null && selectedView.isSelected()) {
            ((GiftContract.GiftContractPresenter) mPresenter).refreshGiftList(this, false);
        }
    }

    @Override
    public void onIntimateIncomeLoaded(int code, String message, IntimateGiftIncome income) {
        // A failed income load keeps the plain button.
        if (code != 0) {
            setupSendButton();
            return;
        }
        intimateGiftIncome = income;
        // A single receiver shows its quota and moves the content off centre.
        if (!TextUtils.isEmpty(targetUid)) {
            if (intimateGiftIncome != null && intimateGiftIncome.getIncomeInfos() != null && !intimateGiftIncome
                    .getIncomeInfos().isEmpty()) {
                IntimateGiftIncomeInfo incomeInfo = intimateGiftIncome.getIncomeInfos().get(0);
                intimateGiftText.setText("亲密礼物额度：" + incomeInfo.getCurIntimacyBean() + "/" + incomeInfo
                        .getTotalIntimacyBeanStr());
                setCenteredLayout(false);
            } else {
                setupSendButton();
            }
        } else if (seatList != null && !seatList.isEmpty()) {
            // Seats without quota are unpicked and seats with quota are picked.
            boolean foundIntimate = false;
            for (int i = 0; i < seatList.size(); i++) {
                VoiceRoomSeat seat = seatList.get(i);
                IntimateGiftIncomeInfo info = findIncomeInfo(seat.getUid());
                seat.intimateGiftIncomeInfo = info;
                if (info == null) {
                    seat.setChecked(false);
                    if (selectedSeats.contains(seat)) {
                        selectedSeats.remove(seat);
                    }
                } else {
                    seat.setChecked(true);
                    if (!selectedSeats.contains(seat)) {
                        selectedSeats.add(seat);
                    }
                    foundIntimate = true;
                }
            }
            // The row shows intimate mode only when the gift is intimate and at least one quota
            // exists.
            microUserAdapter.setIntimateMode(selectedGift != null && selectedGift.isIntimateGift() &&
                    foundIntimate);
            microUserAdapter.notifyDataSetChanged();
            selectAllCheck.setChecked(selectedSeats.size() == seatList.size());
            // Example: with hasSelectedSeats true, getSingleGiftCount() 2 and getSeatCount() 3,
            // giftCount2 is 6, and a price of 10 gives a totalPrice of 60.
            if (hasSelectedSeats()) {
                giftCount2 = getSingleGiftCount() * getSeatCount();
            } else {
                giftCount2 = getSelectedSeatCount();
            }
            if (selectedGift != null) {
                totalPrice = selectedGift.getPrice() * giftCount2;
            }
        }
    }

    public void showAmountDialog() {
        // Nothing happens without a picked gift.
        if (selectedGift == null) {
            return;
        }
        if (amountDialog == null) {
            amountDialog = new GiftCountPopup(getContext(), sendCount -> setSeatCount(sendCount));
        }
        // The popup is capped at the gift's amount.
        int maxCount = selectedGift.getAmount();
        LogUtil.logInfo("wx", "allCount=" + maxCount);
        if (!amountDialog.isShowing()) {
            amountDialog.showAt(actionText, maxCount);
        }
    }

    public void showConfirmDialog() {
        WeAlertDialog dialog = new WeAlertDialog(getContext(), true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_tip, null);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.tip_check_box);
        // Confirm stores the flag and continues the send.
        view.findViewById(R.id.tip_confirm).setOnClickListener(v -> onMaterialTipConfirm(checkBox, dialog, v));
        dialog.showCloseView(true);
        dialog.setDefineContentView(view);
        dialog.show();
    }

    @Override
    public void onGiftCleared() {
    }

    public void onPropTabClick() {
        checkTagChanged(6);
        EventBus.trackTabClick(getSourceCode(), "8");
    }

    public void onSeatTabClick() {
        checkTagChanged(5);
        EventBus.trackTabClick(getSourceCode(), "9");
    }

    public void loadPayList() {
        // Requests the paid amounts of this order's seats.
        BaseBundle bundle = getArguments();
        RequestBuilder builder = new RequestBuilder();
        builder.setApi("chatroom.sendorder.pay.list").setHost(AppConfig.ApiEndpoints.CHAT_ROOM_HOST);
        builder.addParam("orderId", "" + bundle.getInt("orderId"));
        if (orderType > 0) {
            builder.addParam("type", "" + orderType);
        }
        builder.addParam("roomId", groupId);
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) throws Exception {
                List<VoiceRoomSeat> seats = JSON.parseObject(result.getString("data"), new TypeReference<List<VoiceRoomSeat>>() {
                });
                for (VoiceRoomSeat seat : seatList) {
                    // Seats are matched by equals.
                    int index = seats.indexOf(seat);
                    if (index >= 0 && index < seats.size()) {
                        seat.payBean = seats.get(index).payBean;
                    }
                    // Seats paid in full are unpicked.
                    if (seat.payBean >= seat.bean) {
                        seat.setChecked(false);
                        selectedSeats.remove(seat);
                    }
                }
                microUserAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(JSONObject result, int code, String message) throws Exception {
                AppCommonUtils.showToast(message);
            }
        }.useDependContext(true, this).useLoading(false));
    }

    @Override
    public void onGiftListUpdated(int code, String message, GiftListBean listBean, String mode) {
        // A failed update only toasts.
        if (code != 0) {
            AppCommonUtils.showToast(message);
            return;
        }
        if (listBean == null) {
            return;
        }
        giftListBean = listBean;
        bannerConfigs = listBean.getGiftBannerConfig();
        giftList = listBean.getGiftList();
        annceCount = listBean.getAnnce();
        beansText.setText(String.valueOf(listBean.getBeans()));
        updateBadge(listBean.getRechargeRed());
        viewPager.setCurrentItem(0);
        // The fans level is set before the data so the items draw with it.
        if (fansGiftBanner != null) {
            giftPageAdapter.setRoomFansLevel(fansGiftBanner.getCurLevel());
        }
        giftPageAdapter.setDataList(giftList, (Integer) countText3.getTag());
        emptyText.setVisibility(giftList != null && !giftList.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setText(mActivity.getString(R.string.gift_empty_tip));
        loadGiftIfEmpty(rewardId, lastGiftIndex);
        // Modes 1, 6 and 2 refresh the announcement label and the new-bag dot.
        if (TextUtils.equals(mode, "1") || TextUtils.equals(mode, "6") || TextUtils.equals(mode, "2")) {
            if (annceCount > 0) {
                annceCheckBox.setText(String.format(getString(R.string.gift_annce_count), annceCount));
            }
            progressView.setVisibility(listBean.getNewBagVirCnt() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // The listener is told before the dialog closes.
        if (dismissListener != null && dismissListener.get() != null) {
            dismissListener.get().onDismiss();
        }
        super.dismiss();
    }
    RecyclerView panelRecyclerView;
    View closeView;
    View headerView;
    TextView actionText3;

    public void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The paid-order panel stays open after paying, reloading the bag when tab 7 is shown.
        if (this.announceIndex == 1) {
            AppCommonUtils.showToast("支付成功");
            if (this.selectedView != null && this.selectedView.isSelected()) {
                ((GiftContract.GiftContractPresenter) this.presenter).loadBagGifts(this, false);
            }
            // After a payment the dialog stays open
            return;
        } else if (this.announceIndex == 2) {
            // The auction panel plays a sound and releases the player after it, then closes.
            if (this.mediaPlayHelper == null) {
                this.mediaPlayHelper = new MediaPlayNewHelper(this.mActivity);
            }
            this.mediaPlayHelper.play(me.venus.base.R.raw.success_sound, null, new MediaPlayer.OnCompletionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (PatchProxy.proxy(new Object[]{mediaPlayer}, this, changeQuickRedirect, false, 99920, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (GiftDialogFragment.this.mediaPlayHelper != null) {
                        GiftDialogFragment.this.mediaPlayHelper.release();
                    }
                }
            });
        }
        dismiss();
    }

    // Dismisses the dialog when the touch lands above the visible panel
    @Override
    public void dispatchTouchEvent(MotionEvent motionEvent) {
        if (PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 99730, new Class[]{MotionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the start of a gesture is tested. Moves and lifts never dismiss.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.guideHelper2 != null) {
                this.guideHelper2.hide();
            }
            int[] iArr = new int[2];
            // The first shown container gives the top edge.
            if (this.nobelPanel.isShown()) {
                this.nobelPanel.getLocationInWindow(iArr);
            } else if (this.giftContainer.isShown()) {
                this.giftContainer.getLocationInWindow(iArr);
            } else if (this.bannerContainer.isShown()) {
                this.bannerContainer.getLocationInWindow(iArr);
            } else {
                this.headerView.getLocationInWindow(iArr);
            }
            // A touch above it closes the panel.
            if (motionEvent.getRawY() < iArr[1]) {
                dismiss();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return me.venus.base.R.layout.fragment_gift_dialog;
    }

    @Override
    public String getRoomId() {
        // The room id is the group id.
        return this.groupId;
    }

    public int getType() {
        // Returns announceIndex.
        return this.announceIndex;
    }

    public void onFirstTabClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99827, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tab 1, tracked as 2.
        checkTagChanged(1);
        me.gardavo.venus.lib.shushu.AnalyticsHelper.trackGiftTab(getSourceCode(), "2");
    }

    public void dismissSafely() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99813, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Allows closing after state is saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99721, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.headerView = view.findViewById(me.venus.base.R.id.header_view);
        this.fansContainer = view.findViewById(me.venus.base.R.id.fans_container);
        this.auctionPriceText = (TextView) view.findViewById(me.venus.base.R.id.auction_price_text);
        this.avatarView = (BorderForCircleImageView) view.findViewById(me.venus.base.R.id.avatar_view);
        this.auctionContentText = (TextView) view.findViewById(me.venus.base.R.id.auction_content_text);
        this.countText4 = (TextView) view.findViewById(me.venus.base.R.id.count_text4);
        this.auctionBackground = view.findViewById(me.venus.base.R.id.auction_background);
        this.continueTipView = view.findViewById(me.venus.base.R.id.continue_tip_view);
        this.countView = (TextView) view.findViewById(me.venus.base.R.id.count_view);
        this.countView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99889, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onNormalSendClick();
            }
        });
        this.quantityLayout = (LinearLayout) view.findViewById(me.venus.base.R.id.quantity_layout);
        this.countText2 = (TextView) view.findViewById(me.venus.base.R.id.count_text2);
        this.countText2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99904, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onFirstTabClick();
            }
        });
        this.tipText = (TextView) view.findViewById(me.venus.base.R.id.tip_text);
        this.tipText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99918, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onSecondTabClick();
            }
        });
        this.selectedView = (TextView) view.findViewById(me.venus.base.R.id.selected_view);
        this.selectedView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99923, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onBagTabClick();
            }
        });
        this.tabFriend = (TextView) view.findViewById(me.venus.base.R.id.tab_friend);
        this.tabFriend.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99924, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onThirdTabClick();
            }
        });
        this.badgeView = view.findViewById(me.venus.base.R.id.badge_view);
        this.bannerContainer = (FrameLayout) view.findViewById(me.venus.base.R.id.banner_container);
        this.giftContainer = (FrameLayout) view.findViewById(me.venus.base.R.id.gift_container);
        this.tabVoice = (TextView) view.findViewById(me.venus.base.R.id.tab_voice);
        this.tabVoice.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99925, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onSeatTabClick();
            }
        });
        this.beansText = (TextView) view.findViewById(me.venus.base.R.id.beans_text);
        this.countText = (TextView) view.findViewById(me.venus.base.R.id.count_text);
        this.actionText = (TextView) view.findViewById(me.venus.base.R.id.action_text);
        this.actionText.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99926, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.refreshSelectedGift();
            }
        });
        this.annceCheckBox = (CheckBox) view.findViewById(me.venus.base.R.id.annce_check_box);
        this.giftIcon = (ImageView) view.findViewById(me.venus.base.R.id.gift_icon);
        this.viewPager = (ViewPager) view.findViewById(me.venus.base.R.id.view_pager);
        this.actionText2 = (TextView) view.findViewById(me.venus.base.R.id.action_text2);
        this.actionText2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99927, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.handleGiftAction();
            }
        });
        this.actionText3 = (TextView) view.findViewById(me.venus.base.R.id.action_text3);
        this.actionText3.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99928, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.showAmountDialog();
            }
        });
        this.emptyText = (TextView) view.findViewById(me.venus.base.R.id.empty_text);
        this.giftListContainer = view.findViewById(me.venus.base.R.id.gift_list_container);
        this.seatContainer = view.findViewById(me.venus.base.R.id.seat_container);
        this.giftRecyclerView = (RecyclerView) view.findViewById(me.venus.base.R.id.gift_recycler_view);
        this.selectAllCheck = (CheckedTextView) view.findViewById(me.venus.base.R.id.select_all_check);
        this.tipView = (TextView) view.findViewById(me.venus.base.R.id.tip_view);
        this.bannerImage = (DynamicImageView) view.findViewById(me.venus.base.R.id.banner_image);
        this.bannerImage.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99890, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onEntryClick();
            }
        });
        this.doubleGiftHint = view.findViewById(me.venus.base.R.id.double_gift_hint);
        this.roomInfoView = view.findViewById(me.venus.base.R.id.room_info_view);
        this.tipText2 = (TextView) view.findViewById(me.venus.base.R.id.tip_text2);
        this.titleText = (TextView) view.findViewById(me.venus.base.R.id.title_text);
        this.tabRomance = (TextView) view.findViewById(me.venus.base.R.id.tab_romance);
        this.auctionLayout = view.findViewById(me.venus.base.R.id.auction_layout);
        this.nobelPanel = view.findViewById(me.venus.base.R.id.nobel_panel);
        this.nobelRecyclerView = (RecyclerView) view.findViewById(me.venus.base.R.id.nobel_recycler_view);
        this.voiceEmptyView = (TextView) view.findViewById(me.venus.base.R.id.voice_empty_view);
        this.intimateGiftText = (TextView) view.findViewById(me.venus.base.R.id.intimate_gift_text);
        this.tabBackpack = (TextView) view.findViewById(me.venus.base.R.id.tab_backpack);
        this.tabBackpack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99891, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onSendClick();
            }
        });
        this.giftBoxView = view.findViewById(me.venus.base.R.id.gift_box_view);
        this.panelView = view.findViewById(me.venus.base.R.id.panel_view);
        this.panelRecyclerView = (RecyclerView) view.findViewById(me.venus.base.R.id.panel_recycler_view);
        this.tabFansBanner = (TextView) view.findViewById(me.venus.base.R.id.tab_fans_banner);
        this.tabFansBanner.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99892, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.onPropTabClick();
            }
        });
        this.progressView = view.findViewById(me.venus.base.R.id.progress_view);
        this.contentLayout = (LinearLayout) view.findViewById(me.venus.base.R.id.content_layout);
        this.closeView = view.findViewById(me.venus.base.R.id.close_view);
        this.closeView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 99893, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                GiftDialogFragment.this.dismissDialog();
            }
        });
        // Registers for the bus so UpdatePayBeanEvent reaches this fragment.
        me.gardavo.venus.lib.shushu.EventBus.getDefault().register(this);
        // Arguments are read before the base setup and the views use them.
        resolveArguments();
        super.initViews(view);
        // Layout, tabs and the first load start here.
        initView();
        setupViews();
        // The pager adapter is attached after initView.
        initViewPager();
        loadData();
        registerListeners();
        showGuide();
        // Requests refresh 2.
        me.venus.module.chat.helper.ChatRefreshHelper.INSTANCE.refresh(2);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public String getSourceType() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99788, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Everyone-type sends report 4.
        return isAllGiftType() ? "4" : "0";
    }

    public void onSecondTabClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99829, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkTagChanged(2);
        me.gardavo.venus.lib.shushu.AnalyticsHelper.trackGiftTab(getSourceCode(), "3");
    }

    public void onThirdTabClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99830, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkTagChanged(3);
        me.gardavo.venus.lib.shushu.AnalyticsHelper.trackGiftTab(getSourceCode(), "6");
    }

    public void setCoverDrawable(Drawable drawable) {
        this.sendVGiftImage = drawable;
    }

    void onEntryClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Entry types: 1 loading, 5 preview, 8 URL with source, others URL.
        if (this.chargeEntry != null) {
            if (this.chargeEntry.getType().intValue() == 1) {
                showLoadingDialog("1");
            } else if (this.chargeEntry.getType().intValue() == 5) {
                new PreviewHelper(getActivity(), getSceneCode()).show();
            } else if (this.chargeEntry.getType().intValue() == 8) {
                MyUrlSpan.clickAction(getContext(), this.chargeEntry.getClickActivityUrl() + "?source=礼物面板");
            } else {
                MyUrlSpan.clickAction(getContext(), this.chargeEntry.getClickActivityUrl());
            }
        }
    }

    @Override
    public boolean isInRoom() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99786, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // In a room when one is current.
        return WeApplicationContext.getInstance().roomManager.getCurrentRoom() != null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 99719, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(bundle);
        // Makes the dialog window transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onConfirmClick(int number) {
        if (PatchProxy.proxy(new Object[]{new Integer(number)}, this, changeQuickRedirect, false, 99814, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Closes the preset popup if it is open.
        if (this.amountDialog != null) {
            this.amountDialog.dismiss();
        }
        if (hasSelectedSeats()) {
            // With seats selected, the chosen number applies to each seat. For example, 3 seats
            // and 10 picked gives giftCount2 30, and a price of 52 gives totalPrice 1560. The count
            // label still shows 10.
            this.giftCount2 = getSeatCount() * number;
        } else {
            this.giftCount2 = number;
        }
        if (this.selectedGift != null) {
            this.totalPrice = this.selectedGift.getPrice() * this.giftCount2;
            // The button reads open for new-user and box gifts, refine for the loft, send
            // otherwise.
            if (this.selectedGift.isNewUserGift() || this.selectedGift.isGiftBox()) {
                this.actionText.setText(R.string.gift_action_open);
            } else if (this.selectedGift.isRefineTreasureLoft()) {
                this.actionText.setText(R.string.gift_action_refine_loft);
            } else {
                this.actionText.setText(R.string.gift_action_send);
            }
            RoomInfo roomInfo2 = getRoomInfo();
            // Auction viewers bid.
            if (this.announceIndex == 2 && roomInfo2 != null && !roomInfo2.isMaster() && !roomInfo2.isHost()) {
                this.actionText.setText("出价");
            }
        }
        // The label shows the per-receiver number.
        this.countText.setText(String.valueOf(number));
        this.countText.setVisibility(View.VISIBLE);
        this.quantityLayout.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_gift_count_selected));
        this.actionText.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_gift_send_selected));
        // The announcement box follows the new total.
        updateAutoPayCheck();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 99717, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // Applies the gift dialog style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GiftDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 99718, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        return result.isSupported ? (View) result.result : super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99816, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tells the prize helper that panel 12 closed.
        PrizeHelper.onDialogClosed("12");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Closes open dialogs and popups.
        if (this.sendGiftDialog != null && this.sendGiftDialog.isShowing()) {
            this.sendGiftDialog.dismiss();
        }
        if (this.countInputDialog != null && this.countInputDialog.isShowing()) {
            this.countInputDialog.dismiss();
        }
        // Clears the pager adapter.
        this.giftPageAdapter.clear();
        if (this.amountDialog != null && this.amountDialog.isShowing()) {
            this.amountDialog.dismiss();
        }
        // Unregisters from the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (this.guideHelper2 != null) {
            this.guideHelper2.release();
        }
        // Resets seats, quotas and send state.
        clearSelectedSeats();
        clearIntimateGiftInfo();
        this.targetUid = "";
        this.extraInfo = "";
        this.giftSent = false;
        this.isRewardMode = false;
        this.orderType = 0;
        this.subOrderId = 0;
        this.pendingCount = 0;
        // Clears the app's current panel.
        WeApplicationContext.getInstance().currentGiftPanel = null;
        // Report once if any seat has not been fully paid yet
        if (this.seatList != null && !this.seatList.isEmpty() && this.announceIndex == 1) {
            for (VoiceRoomSeat next : this.seatList) {
                if (next.payBean < next.bean) {
                    LiveDataBus.getInstance().with("roomPayUnCmp").setValue(new PayUnCompleteEvent());
                    // The base teardown also runs on this path.
                    super.onDestroyView();
                    return;
                }
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        if (PatchProxy.proxy(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 99847, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        // Posts order guide 100 and checks the first recharge.
        super.onDismiss(dialogInterface);
        LiveDataBus.getInstance().with("dispatchOrderGuide").postValue(100);
        FirstRechargeHelper.INSTANCE.checkShow(1);
        dismissIntimatePop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdatePayBeanEvent updatePayBeanEvent) {
        if (PatchProxy.proxy(new Object[]{updatePayBeanEvent}, this, changeQuickRedirect, false, 99840, new Class[]{UpdatePayBeanEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reloads the pay list.
        loadPayList();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // The step is tracked only while the banner is shown
        // and the activity URL points at the recharge-gifts page.
        if (this.bannerImage.getVisibility() == View.VISIBLE && this.activityUrl != null && this.activityUrl.contains("activity/rechargeGifts")) {
            Analytics.getInstance().track("recharge_step_enter");
        }
    }

    public void setDismissListener(DismissListener dismissListener2) {
        if (PatchProxy.proxy(new Object[]{dismissListener2}, this, changeQuickRedirect, false, 99845, new Class[]{DismissListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored weakly.
        this.dismissListener = new WeakReference<>(dismissListener2);
    }

    public GiftContract.GiftContractPresenter createPresenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99720, new Class[0], GiftContract.GiftContractPresenter.class);
        // The presenter gets the entry, type and target.
        return result.isSupported ? (GiftContract.GiftContractPresenter) result.result : new LoverGiftPresenter().setSendGiftFrom(this.sendGiftFrom).setSendVgiftType(this.sendVgiftType).setTargetUid(this.targetUid);
    }

    public void selectFirstTag() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99826, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tab 0, tracked as 1.
        checkTagChanged(0);
        ShushuTracker.trackGiftTab(getSourceCode(), "1");
    }

    void onSendClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99836, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is sent without a gift.
        if (this.selectedGift == null) {
            AppCommonUtils.showToast(R.string.gift_not_selected);
            return;
        }
        // Luck bags cannot go to everyone.
        if (this.selectedGift.isLuckBag()) {
            if (this.sendVgiftType == GiftConfig.roomAll.value) {
                AppCommonUtils.showToast(R.string.luck_bag_room_all_not_supported);
                return;
            } else if (this.sendVgiftType == GiftConfig.all.value) {
                AppCommonUtils.showToast(R.string.luck_bag_all_not_supported);
                return;
            }
        }
        // Special gifts open their own flows and return.
        if (this.selectedGift.isRedPacket()) {
            LiveDataBus.getInstance().with("roomRedElpOpen").setValue(new RedElpOpenEvent());
            dismiss();
            return;
        } else if (this.selectedGift.isNewUserGift()) {
            showLoadingDialog("2");
            return;
        } else if (this.selectedGift.isRechargePropTools()) {
            showLoadingDialog("9");
            return;
        } else if (this.selectedGift.isGiftVoucher()) {
            MyUrlSpan.clickAction(getHostActivity(), "wevenus://tips/giftVoucher");
            dismiss();
            return;
        } else if (this.selectedGift.getType() == 5 && SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("materialGiftTips"), true)) {
            showConfirmDialog();
            return;
        } else if (this.selectedGift.isGiftBox()) {
            openGiftBox();
            return;
        } else if (this.selectedGift.isRefineTreasureLoft()) {
            TheRouter.build("/room/gameRecharge").withInt("tab", 2).withInt("source", 4).navigation();
            dismiss();
            return;
        } else {
            // Low-level fans gifts lead to the upgrade page.
            if (this.selectedGift.isFansGift() && this.fansGiftBanner != null && this.fansGiftBanner.getState() == 1 && this.fansGiftBanner.getCurLevel() < this.selectedGift.fansLevel) {
                AppCommonUtils.showToast(R.string.fans_level_not_enough);
                TheRouter.build("/room/fansClubUpgrade").withString("source", "赠送高等级礼物").withInt("roomId", NumberFormatUtil.getInstance().toInt(getRoomId())).navigation();
                dismiss();
            } else if (this.selectedGift.isFansGift() && this.fansGiftBanner != null && this.fansGiftBanner.getState() != 1 && this.selectedGift.fansLevel > 0 && this.fansBannerHelper != null) {
                String str = "礼物面板-加入粉丝团";
                if (this.fansGiftBanner.getState() == 2) {
                    str = "礼物面板-点亮粉丝团";
                }
                this.fansBannerHelper.openFansClub(str);
                dismiss();
            } else {
                // Other gifts run the send checks.
                checkAndSendGift();
            }
        }
    }

    public void selectOnlineTag() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 99833, new Class[0], Void.TYPE).isSupported) {
            // Tab 4, tracked as 7.
            checkTagChanged(4);
            ShushuTracker.trackGiftTab(getSourceCode(), "7");
        }
    }

    /**
     * Loads the gift image weakly into the fragment.
     */
    public static class GiftImageCallback extends ImageLoadListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        WeakReference<GiftDialogFragment> fragmentRef;

        public GiftImageCallback(GiftDialogFragment giftDialogFragment) {
            this.fragmentRef = new WeakReference<>(giftDialogFragment);
        }

        @Override
        public void onLoadComplete(Object obj) {
            if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 99930, new Class[]{Object.class}, Void.TYPE).isSupported) {
                // Forwards the loaded object as a bitmap.
                onLoadComplete((Bitmap) obj);
            }
        }

        public void onLoadComplete(Bitmap bitmap) {
            if (!PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 99929, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                // Ignores the image once the fragment is gone.
                GiftDialogFragment giftDialogFragment = this.fragmentRef != null ? this.fragmentRef.get() : null;
                if (giftDialogFragment != null) {
                    giftDialogFragment.setCoverDrawable(new BitmapDrawable(Resources.getSystem(), bitmap));
                }
            }
        }
    }


    // ---- the panel's steps and answers under the names its code calls them by

    /** The views of the panel the base setup leaves: the gift icon and the announcement choice. */
    private void setupViews() {
        refreshGiftIcon();
    }

    /** Loads what the panel shows besides the gift list (its list comes with the first tab): the charge entry; reports the opening. */
    private void loadData() {
        requestChargeEntry();
        reportGiftSource();
        showFirstRechargeTip();
    }

    /** Listens for the system gift being used and for its tip; the panel is the one shown now. */
    private void registerListeners() {
        observeSystemGiftUsed();
        observeRoomGiftTip();
        // Marks this panel as the app's current one.
        WeApplicationContext.getInstance().currentGiftPanel = this;
    }

    private void showGuide() {
        showGuideHelper();
    }

    private void switchTab(int tabType) {
        selectTab(tabType);
    }

    /** Another tab was tapped: its gifts are loaded. */
    private void updateGiftCount(int position) {
        selectTab(position);
    }

    private void onNormalSendClick() {
        selectFirstTag();
    }

    private void onBagTabClick() {
        onTabSevenClick();
    }

    /** The send button of the panel. */
    private void handleGiftAction() {
        onSendClick();
    }

    private boolean httpContextIsFinish() {
        return isHostFinished();
    }

    private android.content.Context getSafeContext() {
        // Falls back to mActivity when detached.
        return getContext() != null ? getContext() : mActivity;
    }

    private android.content.Context getAttachedContext() {
        return getSafeContext();
    }

    private android.app.Activity getHostActivity() {
        return getActivity() != null ? getActivity() : mActivity;
    }

    /** The panel of a paid order's seats (announce index 1): the seats and what each is paid, no gift list. */
    private boolean isSeatGiftPanel() {
        return announceIndex == 1;
    }

    private void initSeatList() {
        initViews2();
    }

    /** The noble birthday panel with nobody to send to. */
    private boolean isNobelBirthPanel() {
        return isNobelSendFrom() && (micUserInfoList == null || micUserInfoList.isEmpty());
    }

    private void initNobelBirthView() {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(R.string.gift_panel_no_birthday);
    }

    private void initNobelPanel() {
        initNobelList();
    }

    /** The gift list and its receivers: the seats of a room's mic, or the users of a CP zone blessing. */
    private void initGiftListView() {
        if (isMicroRoom() && seatList != null && !seatList.isEmpty()) {
            seatContainer.setVisibility(View.VISIBLE);
            initViews2();
        } else if (isCpZoneBlessing() && seatList != null && !seatList.isEmpty()) {
            seatContainer.setVisibility(View.VISIBLE);
            if (outRoomUserRecycler == null) {
                // Reuses the gift recycler for blessings when none is set.
                outRoomUserRecycler = giftRecyclerView;
            }
            initOutRoomUsers();
        }
    }

    private boolean isHeartSignal() {
        return TextUtils.equals(roomType, HEART_SIGNAL_SCENE);
    }

    /** The panel is opened in a room (its backpack and fans tabs are shown). */
    private boolean isRoomScene() {
        return TextUtils.equals(roomType, SOURCE_CHAT_ROOM);
    }

    /** The gift is sent for a playmate order. */
    private boolean isPlaymateOrder() {
        return orderType > 0 || playmateOrderInfo != null;
    }

    private void showPlaymateOrder() {
        showGiftPanel();
    }

    /** The room the panel is in is a playmate room. */
    private boolean isPlaymateRoom() {
        String playmateId = WeApplicationContext.getInstance().roomManager.playmateId;
        // Compares the room manager's playmate id with the room.
        return !TextUtils.isEmpty(playmateId) && TextUtils.equals(playmateId, getRoomId());
    }

    /** The seats selected to receive (0 when none). */
    private int getSeatCount() {
        return getSelectedSeatCount();
    }

    /** The count of the gift each receiver gets, as the count shown (at least 1). */
    private int getSelectedCount() {
        return Math.max(getInputCount(), 1);
    }

    private int getSendCount() {
        return getSelectedCount();
    }

    private int getSingleGiftCount() {
        return getSelectedCount();
    }

    /** The seats there are (all selected by select-all). */
    private int getPageCount() {
        return seatList != null ? seatList.size() : 0;
    }

    /** The users who receive the gift: the selected seats, else the one receiver. */
    private int getReceiverCount() {
        return hasSelectedSeats() ? selectedSeats.size() : 1;
    }

    /** Each selected seat receives on its own (no single receiver is given). */
    private boolean isMultiUserMode() {
        return TextUtils.isEmpty(targetUid) && hasSelectedSeats();
    }

    private boolean isMultiSend() {
        return hasSelectedSeats() && selectedSeats.size() > 1;
    }

    private boolean isStoreGift() {
        return isRoomGift();
    }

    private boolean isDoubleGiftReady() {
        // Ready once the double count is loaded.
        return doubleGiftHelper != null && doubleGiftHelper.getDoubleCount() > 0;
    }

    /** Gifts to everyone pick no receiver. */
    private boolean isUserSelectDisabled() {
        return isAllGiftType();
    }

    private void clearUserSelection() {
        clearSelectedSeats();
        if (selectAllCheck != null) {
            selectAllCheck.setChecked(false);
        }
        if (microUserAdapter != null) {
            microUserAdapter.notifyDataSetChanged();
        }
    }

    private List<GiftListBeanInfo> getGiftList() {
        return getScrawlGifts();
    }

    private boolean isScrawlEnabled() {
        List<GiftListBeanInfo> scrawlGifts = getScrawlGifts();
        return scrawlGifts != null && !scrawlGifts.isEmpty();
    }

    /** Gifts to everyone or to relations only cannot be drawn. */
    private boolean isRestrictedMode() {
        return isAllGiftType() || onlyRelationShip;
    }

    private void enterScrawlMode() {
        showScrawlDialog();
    }

    private void locateGiftPage(View giftItem, GiftListBeanInfo gift) {
        showHegemonPopup(giftItem, gift);
    }

    private void showGiftEvolution(View giftItem, GiftListBeanInfo gift) {
        showGiftMenu(giftItem, gift);
    }

    private void setupDoubleGift(GiftListBeanInfo gift) {
        loadDoubleGiftDetail(gift);
    }

    private void onGiftSelected(View giftItem, GiftListBeanInfo gift, Drawable drawable) {
        selectGift(giftItem, gift, drawable);
    }

    /** A gift a banner suggests: picked from the list. */
    private void onGiftPicked(GiftListBeanInfo info) {
        if (info != null) {
            selectGiftById(info.getVgId(), info.getBizType());
        }
    }

    private void resetSendButton() {
        setupSendButton();
    }

    private void openIntimateGift(View view, IntimateGiftIncomeInfo info) {
        showIntimatePop(view, info);
    }

    /** A seat of the row was tapped: in the paid-order panel it is already flipped; else one's own seat is confirmed first. */
    private void handleSeatClick(VoiceRoomSeat seat) {
        if (announceIndex == 1) {
            onSeatChecked(seat);
        } else if (!seat.isChecked() && seat.getUid() == UserSessionHelper.currentUid) {
            showSeatConfirmDialog(seat);
        } else {
            seat.setChecked(!seat.isChecked());
            microUserAdapter.notifyDataSetChanged();
            onSeatChecked(seat);
        }
    }

    private void chooseMeUser(VoiceRoomSeat seat) {
        onSeatChecked(seat);
    }

    /** The count picked in the count popup. */
    private void setSeatCount(int count) {
        onCountSelected(count);
    }

    private void showCardSend(boolean isDefineEdit) {
        showGiftSendDialog(isDefineEdit);
    }

    private void showGiftBoxMessageDialog(boolean isSend2) {
        showSendGiftDialog(isSend2);
    }

    private void sendNobleGift() {
        checkBeforeSend();
    }

    private void sendDoubleGift() {
        showDoubleSendDialog();
    }

    private void sendMultiSeatGifts() {
        showVoiceGiftDialog();
    }

    private void handleGiftSend(GiftListBeanInfo info, View view, StoreTools tools, int position, int giftIndex, String targetId, int count) {
        onGiftSendConfirm(info, view, tools, position, giftIndex, targetId, count);
    }

    private void continueSendGift() {
        checkAndSendGift();
    }

    /** The double gift confirmed: sent with the count chosen (the double rate goes with it). */
    private void onDoubleSendClick() {
        int costMoney = sendVgiftType;
        if (costMoney <= GiftConfig.aidou.value) {
            costMoney = selectedGift.getCostType() == 2 ? GiftConfig.system.value : GiftConfig.aidou.value;
        }
        dispatchSendGift(selectedGift, "", checkState, giftCount2, comboIndex, costMoney, "", null, false);
    }

    private void showConditionNotMeet() {
        showAlertDialog();
    }

    private boolean canSendTo(SendVgiftParams params) {
        return isSendToOwnerOrAdmin(params);
    }

    /**
     * Whether the fans-club state stays as it was after this send: the user is a member already,
     * or the receiver is neither the owner nor an admin (only a gift to them joins the club).
     */
    private boolean isFansClubJoined(SendVgiftParams params) {
        return (fansGiftBanner != null && fansGiftBanner.getState() != 0) || !isSendToOwnerOrAdmin(params);
    }

    // ---- after a send

    /** A send went through: the next continuous send goes without the announcement. */
    private void onGiftSent() {
        giftSent = true;
        isGiftSentSuccess = true;
    }

    /** A send to several seats went through (total: the gifts all seats got). */
    private void onGiftSent(SendVgiftParams params, int total) {
        onGiftSent();
        notifyPraiseGiftCount(params);
        onGiftSent(params);
    }

    private void giftSendIfNeeded(SendVgiftParams params, int count) {
        // Records type 5 gifts.
        saveGiftRecord(params, count);
    }

    private void postRefreshGiftEvent(SendVgiftParams params) {
        notifyPraiseGiftCount(params);
    }

    /** The IM message of a sent gift, to its receiver (or receivers). */
    private void sendGiftMessage(long uniqueId, SendVgiftParams params) {
        sendGiftToTargets(NumberFormatUtil.getInstance().parseLong(params.getFriendUid()), params);
    }

    private void sendOneKeyGiftMessage(long uniqueId, SendVgiftParams params) {
        sendOneKeyGifts(NumberFormatUtil.getInstance().parseLong(params.getFriendUid()), params);
    }

    /** The birthday gifts of the noble panel went out: each receiver gets its message (no single receiver to check). */
    private void onBirthdayGiftSent(long uniqueId, SendVgiftParams params) {
        sendGiftToTargets(0, params);
    }

    private void reportGiftSent(long uniqueId, SendVgiftParams params) {
        // An empty friend uid sends no message.
        if (!TextUtils.isEmpty(params.getFriendUid())) {
            sendGiftMessage(uniqueId, params);
        }
    }

    private void resetAfterSend() {
        resetActionView();
    }

    /** The rate a double gift came out with, told to the user. */
    private void showDoubleGiftPrize(SendVgiftParams params) {
        if (params != null && params.getSendVgiftsInfo() != null && params.getSendVgiftsInfo().isDoubleGift()
                && params.resultMultiRateNum > 1) {
            AppCommonUtils.showToast(getSafeContext().getString(R.string.gift_panel_double_result, params.resultMultiRateNum));
        }
    }

    // ---- failed sends

    /** Not enough beans: offers the recharge. */
    private void onNoMoneyFailed() {
        showInsufficientGoldDialog();
    }

    private void onNoMoneyFailedForRedEnvelope() {
        showInsufficientGoldDialog();
    }

    /** The order is locked (6400): the server's words. */
    private void onNoMoneyFailedForOrderLocked(String message) {
        showMessageDialog(message);
    }

    private void refreshAfterFail() {
        onNoMoneyFailed();
    }

    private void showSendFailedTip() {
        onNoMoneyFailedForRedEnvelope();
    }

    private void showFrequentOpTip(String message) {
        showMessageDialog(message);
    }

    private void handleSendErrorMessage(String message) {
        showMessageDialog(message);
    }

    private void handleSendFailure() {
        showInsufficientGoldDialog();
    }

    private void onGiftSendFailed(SendVgiftParams params, int code, String message) {
        trackGiftSend(params, code, message);
    }

    private void onSendFail(SendVgiftParams params, int code, String message) {
        trackGiftSend(params, code, message);
    }

    private void onSendGiftFailed(SendVgiftParams params, int code, String message) {
        trackGiftSend(params, code, message);
    }

    /** The beans are not enough: the user may go to the recharge page. */
    private void showInsufficientGoldDialog() {
        // A detached fragment shows nothing.
        if (getContext() == null) {
            return;
        }
        WeAlertDialog dialog = new WeAlertDialog(getContext(), true);
        dialog.setContent(getString(R.string.gift_panel_no_money));
        dialog.setLeftButton(getString(ResourceIds.Strings.cancel), v -> dialog.dismiss());
        // Recharge closes the dialog, opens the charge helper and then closes the panel.
        dialog.setRightButton(getString(R.string.gift_recharge), v -> {
            dialog.dismiss();
            if (chargeHelper == null) {
                chargeHelper = new ChargeHelper(mActivity.getSupportFragmentManager());
            }
            chargeHelper.setActivity(mActivity);
            chargeHelper.show();
            dismissSafely();
        });
        dialog.show();
    }
}
