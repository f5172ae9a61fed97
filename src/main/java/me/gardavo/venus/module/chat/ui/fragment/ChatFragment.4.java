package me.gardavo.venus.module.chat.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.chat.contract.ChatContract;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.ChatMenuModel;
import me.gardavo.venus.base.model.chat.event.OpenGiftPanelEvent;
import me.gardavo.venus.base.model.lover.HeartContractStateInfo;
import me.gardavo.venus.base.model.user.NavigatorConchWebInfo;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.lib.im.model.IMGamePb;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.venus.module.chat.helper.AnswerExchangeHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatMoreMenuChildHelper;
import me.venus.module.chat.helper.ChatPanelView;
import me.venus.module.chat.helper.MarryEntranceHelper;
import me.venus.module.chat.helper.NavigatorConchTimer;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import msgstate.RoomStringIds;
import message.MsgDirection;
import cynoZa.AppConstants;
import cynoZa.LocalCacheKeys;

public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {
    private ChatPanelView chatMenuHelper;
    public String friendUid;
    public static ChangeQuickRedirect changeQuickRedirect;
    private int lastMsgId;
    private ChatActionHelper chatInputHelper2;
    public final List<MsgHistory> messageHistory = new LinkedList();
    private List<ChatMenuModel> menuModels;
    private ImSendRequest.SendStatus sendState;
    private ChatMoreMenuChildHelper moreMenuHelper;

    public WELoversUserInfo loverUserInfo;
    public FrameLayout chatContainer;
    AnswerExchangeHelper answerExchangeHelper;
    NavigatorConchTimer chatRoomHelper;
    MarryEntranceHelper dialogHelper2;
    View heartContractTipView;
    View footerView;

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
        if (wELoversUserInfo != null && UserSessionHelper.getMySex() != this.loverUserInfo.getSex()) {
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
            this.chatRoomHelper.setListener(this);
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
                        notifyMessageChanged(size);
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
            playExchangeAnimation();
            for (int size = this.messageHistory.size() - 1; size >= 0; size--) {
                MsgHistory msgHistory = this.messageHistory.get(size);
                if (msgHistory.getItemType() == 143 && !TextUtils.isEmpty(msgHistory.getExt())) {
                    // Ext must hold exactly two parts, "requestId:other". For example, "42:x"
                    // matches request 42, and "42" or "42:x:y" match nothing.
                    String[] split = msgHistory.getExt().split(":");
                    if (split.length == 2 && TextUtils.equals(split[0], "" + iMAnswerExchangeApply.getRequestId())) {
                        msgHistory.setContent(iMAnswerExchangeApply.getFromContent());
                        notifyMessageChanged(size);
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
        if (wELoversUserInfo != null && wELoversUserInfo.getSex() != UserSessionHelper.getMySex()) {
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
        if (!TextUtils.equals(this.friendUid, "" + UserSessionHelper.SERVICE_UID_1) && !TextUtils.equals(this.friendUid, "" + UserSessionHelper.SERVICE_UID_2) && this.hasRecentGreeting) {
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
            this.chatInputHelper2.showAiButton(bool, this.loverUserInfo.getIntimacy(), new View.OnClickListener() {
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
                    // 8388613 is end gravity, pushing the tip container to the end side with a
                    // 40dp right margin.
                    layoutParams.gravity = 8388613;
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
}
