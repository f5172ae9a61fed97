package me.gardavo.venus.module.chat.ui.fragment;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.chat.contract.ChatContract;

import java.util.LinkedList;
import java.util.List;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.LoversTruth;
import me.gardavo.venus.base.model.chat.MessageUserInfo;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.gardavo.venus.base.model.user.UserAward;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.base.view.AutoRefreshListView;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.banner.ComplexItemBannerView;
import me.gardavo.venus.db.model.BaseHistory;
import me.gardavo.venus.db.model.MsgHistory;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.callback.ImSendCallback;
import me.gardavo.venus.lib.im.model.IMTO;
import me.gardavo.venus.lib.im.send.ImSendRequest;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.adapter.BlacklistChatAdapter;
import me.gardavo.venus.module.chat.adapter.ChatAdapter;
import me.venus.module.chat.helper.BonusHelper;
import me.venus.module.chat.helper.ChatActionHelper;
import me.venus.module.chat.helper.ChatHelperManager;
import me.venus.module.chat.helper.ChatMenuHelper;
import me.gardavo.venus.module.chat.presenter.ChatPresenter;
import me.gardavo.venus.module.chat.ui.ChatActionListener;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import enums.MessageDirection;
import org.libpag.PAGView;

public class ChatFragment extends BaseFragment implements ChatActionListener, View.OnTouchListener, ChatActionHelper.ChatHelperListener, ChatContract.Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;
    public WELoversUserInfo loverUserInfo;
    View avatarView;
    DynamicImageView backgroundImage;
    ImageView avatarView2;
    public String friendUid;
    TextView countText, nameText, statusText;
    LinearLayout actionBar;
    ImageView avatarImage;
    RelativeLayout bottomLayout;
    private AutoRefreshListView messageList;
    View headerView, bottomBar, bottomBar2, bottomDivider;
    FrameLayout contentFrame, topFrame, avatarContainer, giftContainer, bubbleContainer;
    ViewGroup bottomContainer;
    View bottomView, footerView, divider, giftBar, emptyView, floatView, moreView;
    View emojiBtn;
    PAGView pagView;
    int chatState;
    ComplexItemBannerView bannerView;
    public final List<MsgHistory> messageHistory = new LinkedList<>();
    public BlacklistChatAdapter chatAdapter;
    private boolean hasMasterRole = false;
    private MessageUserInfo chatUserInfo;
    private ChatMenuHelper menuHelper;
    BonusHelper bonusHelper;
    FrameLayout effectContainer;

    private ChatContract.View2 presenter;

    boolean isForeground = false;
    private IMTO imTarget;
    private ImSendRequest imSender;
    boolean isBlocked = false;

    private Observer<Object> firstEventObserver;
    private Observer<Object> secondEventObserver;
    private Observer<Object> thirdEventObserver;
    private final DelayedScrollRunnable scrollTask;
    private final Handler handler;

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

        UserAward nGuaJian = BaseUser.getAwardGuaJian(info.getAwards());
        UserAward nQiPao = BaseUser.getAwardQiPao(info.getAwards());
        UserAward oGuaJian = BaseUser.getAwardGuaJian(loverUserInfo.getAwards());
        UserAward oQiPao = BaseUser.getAwardQiPao(loverUserInfo.getAwards());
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
                truth.seq = jsonObject.getLongValue("seq");
                ImSender.sendMessage(imSender, truth, false, new ImSendCallback(), imTarget);
            }
        }.useDependContext(true, loadingHelper));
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
            WEUserInfo prof = UserSessionHelper.userInfo;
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
        bannerView = rootView.findViewById(R.id.banner_view);
        // The presenter is created after every view lookup and before the load and init calls that
        // follow.
        presenter = new ChatPresenter(this);
        // The session records this chat's friend uid before the friend info and user detail are
        // loaded.
        UserSessionHelper.chatFriendUid = friendUid;
        loadFriendInfo();
        initView();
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

        if (moreView != null && moreView.getParent() != null) {
            // Assumes the "more" item exists whenever the popup is attached.
            final View item = menuHelper.findItem("more");
            Rect floatRect = new Rect();
            Rect menuRect = new Rect();
            moreView.getGlobalVisibleRect(floatRect);
            item.getGlobalVisibleRect(menuRect);
            if (!floatRect.contains((int) event.getRawX(), (int) event.getRawY()) && !menuRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                ((ViewGroup) moreView.getParent()).removeView(moreView);
                moreView = null;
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
        loadingHelper.hideLoadingDialog();
    }

    /**
     * 延迟滚动到底部的Runnable
     */
    public class DelayedScrollRunnable implements Runnable {
        /**
         * Set just before each post and read when the task runs.
         */
        boolean instant;

        private DelayedScrollRunnable() {
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84940, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The task may run after the list is gone, so it does nothing when messageList is
            // null.
            if (messageList == null) {
                return;
            }
            scrollToEnd(instant);
        }
    }
}
