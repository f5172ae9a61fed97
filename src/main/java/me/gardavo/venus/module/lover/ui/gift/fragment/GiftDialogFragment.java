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

/**
 * 送礼fragment
 */
public class GiftDialogFragment extends BaseMVPDialogFragment implements ViewPager.OnPageChangeListener, GitShowPageAdapter.GiftPageListener, GiftPanelWidget.GiftPanelListener, GiftContract.GiftContractListener {

    /**
     * Called back when the gift dialog closes; the reference to it is kept in dismissListener.
     */
    public interface DismissListener {
        void onDismiss();
    }
    public static final int CODE_100012 = 100012;
    public static final int MODE_6 = 6;
    public static final String INTENT_SENDVGIFT_FROM = "INTENT_SENDVGIFT_FROM";
    public static final int CODE_100010 = 100010;
    public static final String MODE_NORMAL = "normal";
    public static final String INTENT_LIANMAI = "INTENT_LIANMAI";
    public static final int MODE_7 = 7;
    public static final int MODE_2A = 2;
    public static final String INTENT_NOBEL_BIRTHDAY_LIST = "INTENT_NOBEL_BIRTHDAY_LIST";
    public static final String VG_EXT_TYPE = "vgExtType";
    public static final String VOICE_MATCH = "voiceMatch";
    public static final String WISH_PERSONAL = "wishPersonal";
    public static final int CODE_100000 = 100000;
    public static final int CODE_100004 = 100004;
    public static final int CODE_100009 = 100009;
    public static final int CODE_100013 = 100013;
    public static final String TAG = "tag";
    public static final String NOBEL_TAG = "nobel";
    public static final String VG_ID = "vgid";
    public static final String SEND_ORDER_PAY_TYPE = "sendOrderPayType";
    public static final String SOURCE = "source";
    public static final String CHAT_FIRE = "chatFire";
    public static final int MODE_5 = 5;
    public static final String SCREEN = "screen";
    public static final int MODE_99 = 99;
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
    public static final String SHOW_INDEX = "showIndex";
    public static final String CP_ZONE_BLESSING = "cpZoneBlessing";
    public static final String PK_TYPE = "pkType";
    public static final int CODE_100001 = 100001;
    public static final int CODE_100002 = 100002;
    public static final String SHOW_GIFT_CONTINUE_TIP = "show_gift_continue_tip";
    public static final int MODE_1 = 1;
    public static final int MODE_4 = 4;
    public static final String SOURCE_CHAT_ROOM = "chatRoom";
    public static final String ONLY_RELATION_SHIP = "only_relation_ship";
    public static final int MODE_3 = 3;
    public static final int CODE_100011 = 100011;
    public static final int CODE_100006 = 100006;
    public static final String FAMILY_BIRTHDAY = "familyBirthday";
    public static final int MODE_0 = 0;
    public static final String WISH_ROOM = "wishRoom";
    public static final String SIGN_IN_BACK_PACK = "sign_in_back_pack";
    public static final String PRAISE = "prise";
    public static final int CODE_100005 = 100005;
    public static final int CODE_100008 = 100008;
    public static final String INTENT_MICRO_USER_LIST = "INTENT_MICRO_USER_LIST";
    public static final String INTENT_VOTE_MICRO_INDEX = "INTENT_VOTE_MICRO_INDEX";
    /**
     * This cache is static, so it is shared by every instance of the dialog and outlives any
     * single one.
     */
    private static Map<Integer, String> giftBannerCache = new ArrayMap<>();
    TextView countText;
    private int iconResId;
    TextView countText2;
    TextView countText3;
    GiftMenuHelper userIntimateHelper;
    private SendGiftDialog sendGiftDialog;
    FrameLayout bannerContainer;
    private GiftDialogMircoUserAdapter microUserAdapter;
    private Drawable sendVGiftImage;
    private int roomType;
    TextView countText4;
    GiftUserIntimateValuePop intimatePop;
    DoubleGiftHelper doubleGiftHelper;
    HegemonHelper giftHelper;
    IntimateGiftIncome intimateGiftIncome;
    /**
     * The listener is held weakly, so this fragment never keeps its owner alive; it may read as
     * null once the owner has been collected.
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
    private GiftCountPopup amountDialog;
    private UserChargeEntry chargeEntry;
    GiftPanelHelper giftPanelHelper;
    private GiftPanelWidget countInputDialog;
    TextView tabVoice;
    TextView tabFriend;
    TextView tabFansBanner;
    View auctionLayout;
    TextView intimateGiftText;
    GiftListBean giftListBean;
    private PrizeHelper loadingDialog;
    private WeAlertDialog alertDialog;
    private boolean onlyRelationShip;
    View badgeView;
    RecyclerView giftRecyclerView;
    private String auctionImageUrl;
    View giftBoxView;
    View progressView;
    private int sendGiftFrom;
    View giftListContainer;
    int announceIndex;
    ViewPager viewPager;
    NobelBirthSendGiftAdapter nobelAdapter;
    TextView tipText;
    private GiftListBeanInfo selectedGift;
    TextView auctionPriceText;
    ChargeHelper chargeHelper;
    ImageView giftIcon;
    TextView emptyText;
    private String praiseGiftSource;
    LinearLayout quantityLayout;
    CheckedTextView selectAllCheck;
    private String praiseFromGiftName;
    private Map<Integer, GiftBannerConfig> bannerConfigs;
    RecyclerView micUserRecyclerView;
    private int annceCount;
    private String praiseToGiftName;
    private String sendTarget;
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
    public IMRoomPlaymateOrderInfo playmateOrderInfo;
    View doubleGiftHint;
    LoverGiftTips giftPanel;
    TextView actionText2;
    private String extraInfo;
    View continueTipView;
    View tipView;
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
    private int sendVgiftType;
    private boolean isContinuousGiftEnabled;
    private String nobelGiftId;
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
    private int pendingCount;
    private GuideHelper guideHelper;
    MediaPlayNewHelper mediaPlayHelper;
    TextView balanceText;
    /**
     * These lists start empty rather than null, so they can be iterated before any data arrives.
     */
    private List<GiftListBeanInfo> giftList = new ArrayList<>();
    private List<GiftListBeanInfo> giftListDataOut = new ArrayList<>();
    /**
     * Quantity and combo count start at 1, so a send without any count selection still sends one
     * gift.
     */
    private int quantity = 1;
    private int comboCount = 1;
    private int roomOrGroupLoadInfoAttempts = 0;
    private int lastGiftIndex = 0;
    private int giftCount = 0;
    private String defaultTargetId = "-100";
    private int subOrderId = 0;
    private List<VoiceRoomSeat> seatList = new ArrayList<>();
    private List<VoiceRoomSeat> selectedSeatList = new ArrayList<>();
    private boolean giftSent = false;
    /**
     * The default equals SOURCE_CHAT_ROOM, so the room path applies until another source is set.
     */
    private String roomOrGroup = "chatRoom";
    private String targetUid = null;
    private List<IMUserInfoPb.IMBaseUserInfo> micUserInfoList = new ArrayList<>();
    /**
     * The callback receives this fragment at creation, for use once a gift image has loaded.
     */
    private GiftImageCallback imageCallback = new GiftImageCallback(this);

    /**
     * Handles the confirm step of a send. Any open send dialog is closed first, so only one is
     * shown at a time. Boxed gift sets that need a message reopen the dialog; every other gift
     * goes straight to sendGift2 with the gift index and target id.
     */
    private void onGiftSendConfirm(GiftListBeanInfo info, View view, StoreTools tools, int position, int giftIndex, String targetId, int count) {
        // The values here must stay in the same order as argTypes. Ints are boxed here, but their
        // types are declared as int.class so the patch sees the primitive signature.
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
        // If a patch claims this method, return without dismissing or sending anything.
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 99862, argTypes, void.class).isSupported) {
            return;
        }
        Dialog dialog = sendGiftDialog;
        // sendGiftDialog is null until the dialog has been created, so the dismiss is skipped
        // then.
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
     * Copies the display, media and praise fields of the selected gift and the send parameters
     * into a VGift. Ordinary gifts are always returned; lucky bag gifts follow the rule below.
     */
    private VGift buildVGift(GiftListBeanInfo info, SendVgiftParams params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{info, params}, this, changeQuickRedirect, false, 99760,
                new Class[]{GiftListBeanInfo.class, SendVgiftParams.class}, VGift.class);
        // When a Robust patch handles this method, its result is returned and the body below never
        // runs.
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
        // The send time comes from the server clock in ConfigTable rather than the device clock.
        gift.sendTime = ConfigTable.config.getCurrentServerTimeStamp();
        gift.praiseFromHeadImageUrl = params.praiseFromHeadUrl;
        gift.praiseToHeadImageUrl = params.praiseToHeadUrl;
        gift.praiseFromNickname = params.praiseFromName;
        gift.praiseToNickname = params.praiseToName;
        gift.price = info.getPrice();
        gift.resultMultiRateNum = params.resultMultiRateNum;
        // Only special type 4 sets the super horn flag to 1; every other type leaves VGift's
        // default.
        if (info.getSpecialType() == 4) {
            gift.setSuperHornFlag(1);
        }
        // Lucky bag gifts are only built once a send result with an id is present
        if (info.isLuckBag() || info.isNewLuckyBagGift()) {
            LuckBagSendResult luckBagSendResult = params.luckBagSendResult;
            if (luckBagSendResult != null) {
                int sendResultId = luckBagSendResult.sendResultId;
                // An id of 0 counts as no result; only a non-zero id is written as the ext id.
                if (sendResultId != 0) {
                    gift.setExtId(sendResultId);
                    LuckBagSendResult luckBagSendResult1 = params.luckBagSendResult;
                    SendVgiftsInfo maxValGift = luckBagSendResult1.maxValGift;
                    // The most valuable gift in the result wins; the first entry of the result's
                    // gift list is used only when it is absent.
                    if (maxValGift != null) {
                        gift.setExtGiftUrl(maxValGift.getImg_url());
                        // The ext URL always comes from the SVGA image of the selected gift, not
                        // from the drawn gift.
                        gift.setExtUrl(info.getSvgaImgUrl());
                        return gift;
                    }
                    // This local list shadows the giftList field and holds the drawn gifts from
                    // the lucky bag result.
                    List<SendVgiftsInfo> giftList = luckBagSendResult1.giftList;
                    // When both maxValGift and the list are missing or empty, the gift still
                    // carries the ext id but no ext image or ext URL.
                    if (giftList != null && giftList.size() > 0) {
                        gift.setExtGiftUrl(params.luckBagSendResult.giftList.get(0).getImg_url());
                        gift.setExtUrl(info.getSvgaImgUrl());
                    }
                    return gift;
                }
            }
            // A lucky bag gift with no send result, or with a result id of 0, yields null rather
            // than a gift, so callers must handle a null return.
            return null;
        }
        return gift;
    }
}
