/*
 * Sets up a group chat page for one board type: it styles the title bar and input bar, opens a
 * game card dialog when a userGameExtClick event arrives, and builds a tag line from a loaded game
 * card. Each time the page resumes, the input is locked for 20 seconds, and countdownTicker counts
 * down once per second on the shared handler. Once data is refreshed, onlinePollRunnable collects
 * the room ids of the visible rows every 60 seconds and sends them through requestOnlineCount. The
 * replies go into onlineCounts, which refreshOnlineCounts pushes to the visible rows. When the
 * view is destroyed, the page quits the group keyed by getChatKey() plus tableAnimatorSet.
 */
package me.gardavo.venus.module.chat.ui.group.fragment;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.List;
import java.util.Map;

import ShushuEvent.GameNameEvent;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.BlackGameCardInfo;
import me.gardavo.venus.base.model.app.BlackGameOption;
import me.gardavo.venus.base.model.app.BlackGameSelector;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.room.RoomOnlineInfo;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.bbs.widget.BbsGameCardDialog;
import me.gardavo.venus.module.chat.ChatResources;
import me.gardavo.venus.module.chat.adapter.holder.ResourceIds;
import me.venus.module.chat.helper.BlackSquareHeader;
import me.venus.module.chat.helper.GroupChatHeader;
import me.venus.module.chat.helper.GroupJoinManager;

/**
 * 开黑广场群聊页面。
 */
public class GroupChatBlackSquareFragment extends GroupChatFragment {
    private static final String SEPARATOR = " | ";
    /**
     * Passed to every PatchProxy.proxy guard in this class. When a guard reports isSupported, the
     * method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts at 1 and is replaced in initParams by the intent extra "type". The same value is
     * passed to matchView.load, to the game card dialog and to BlackSquareHeader.
     */
    int boardType = 1;

    // 发言冷却剩余毫秒数
    private long cooldownMillis = 20000L;

    /**
     * The event payload must be an Integer, because showGameCardDialog casts and unboxes it as the
     * user id.
     */
    private Observer<Object> gameExtObserver = gameId -> showGameCardDialog(gameId);

    @Override
    public void setupBlackSquare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85788, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The header may not exist yet, so the current match selection is bound only when it does.
        if (chatHeader != null) {
            chatHeader.bind(matchView.getSelected());
        }
        matchView.load(tableAnimatorSet, boardType);

        refreshData();

        // 监听游戏扩展点击事件
        LiveDataBus.getInstance().with("userGameExtClick").observe(this, gameExtObserver);
    }

    /**
     * 收到 userGameExtClick 事件：打开游戏名片弹窗。
     */
    private void showGameCardDialog(Object gameId) {
        if (PatchProxy.proxy(new Object[]{gameId}, this, changeQuickRedirect, false, 85806, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null payload fails here on unboxing, and a non-Integer payload fails on the cast.
        int userId = (Integer) gameId;
        BbsGameCardDialog dialog = new BbsGameCardDialog();
        dialog.setType(boardType);
        dialog.setUserId(userId);
        // Shown as a child fragment, tagged with the dialog's simple class name.
        dialog.show(getChildFragmentManager(), BbsGameCardDialog.class.getSimpleName());
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85803, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Quits the group whose id is the chat key followed by tableAnimatorSet, for example
        // "kaihei" plus that value. The final false argument is passed through to quitGroup2
        // unchanged.
        GroupJoinManager.getInstance().quitGroup2(getChatKey() + tableAnimatorSet, new V2TIMCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Errors are ignored, so the locally stored id is kept when quitting fails.
            public void onError(int i, String str) {
            }

            public void onSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85812, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Runs only on success, so the stored id is cleared once the quit has been
                // confirmed.
                GroupJoinManager.getInstance().clearKaiheiId();
                LogUtil.log("wx", "退出开黑房，并清理本地缓存：" + GroupChatBlackSquareFragment.this.getChatKey() + GroupChatBlackSquareFragment.this.tableAnimatorSet);
            }
        }, false);
    }

    @Override
    public void onPageResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPageResume();
        // Every resume clears any typed text and restarts the full 20-second cooldown, even if a
        // countdown was already running.
        actionHelper.clearInput();
        restartCooldown();
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initData();
    }

    @Override
    public void initParams() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initParams();
        // Uses 1 when the intent has no "type" extra.
        boardType = activity.getIntent().getIntExtra("type", 1);
    }

    @Override
    public void styleInputBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Page type 9 set at the end of this method matches the value getPageType returns.
        actionHelper.style = 1;
        actionHelper.barLayout.setBackgroundResource(ChatResources.ChatIconRes.bg_black_square_bar);

        actionHelper.inputLayout.setBackgroundResource(ChatResources.ChatIconRes.bg_black_square_input);
        actionHelper.inputEdit.setHint("一起来聊聊天吧~");
        actionHelper.leftIcon.setImageResource(ChatResources.ChatIconRes.ic_black_square_left);
        actionHelper.rightIcon.setImageResource(ChatResources.ChatIconRes.ic_black_square_right);
        actionHelper.bottomPanel.setBackgroundResource(ChatResources.ChatIconRes.bg_black_square_panel);

        int top = DensityUtil.dp2px(19.0f);
        int bottom = DensityUtil.dp2px(30.0f);
        // The dp values are converted to pixels: the left padding is 0, the top 19dp, the right
        // 10dp and the bottom 30dp.
        actionHelper.bottomPanel.setPadding(0, top, DensityUtil.dp2px(10.0f), bottom);
        // The panel height follows its content plus the padding set above.
        actionHelper.bottomPanel.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        actionHelper.setPageType(9);
    }

    @Override
    public boolean needsLoginCheck() {
        return false;
    }

    @Override
    public int getChatType() {
        // A fixed chat type and page type for this page. Page type 9 is the same value passed to
        // actionHelper.setPageType.
        return 7;
    }

    @Override
    public int getPageType() {
        return 9;
    }

    @Override
    public boolean isCommonChat() {
        return true;
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85787, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        setupTitleBar();

        // Message rows use compact mode and are separated by a 1-pixel divider in color_divider.
        messageAdapter.compactMode = true;
        ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(activity, ChatResources.ChatColors.color_divider));
        listView.setDivider(colorDrawable);
        listView.setDividerHeight(1);
    }

    public void setupTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleBar.hideLeftView();
        titleBar.hideTitleText();
        titleBar.titleImage.setVisibility(View.VISIBLE);
        // The height is fixed at 29dp. With adjustViewBounds on, the width follows the image's
        // aspect ratio.
        titleBar.titleImage.getLayoutParams().height = DensityUtil.dp2px(29.0f);
        titleBar.titleImage.setAdjustViewBounds(true);
        titleBar.titleImage.setImageResource(ChatResources.ChatIconRes.ic_black_square_title);
        titleBar.rightImage.setVisibility(View.VISIBLE);
        titleBar.rightImage.setImageResource(ChatResources.ChatIconRes.ic_black_square_close);
        // The close icon in the right slot leads to onBackClick, which calls activity.onBack.
        titleBar.rightImage.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85805, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.onBack();
    }

    @Override
    public String getChatKey() {
        // A constant key. onDestroyView also uses it as the prefix of the group id it quits.
        return "kaihei";
    }

    @Override
    public void resetLoadTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85789, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sets the load time to one day (86,400,000 ms) before the value getTodayStartMillis
        // returns.
        loadTime = DateTimeUtil.getTodayStartMillis() - 86400000;
    }

    /**
     * The empty body means the parent's version of this method does not run for this page.
     */
    @Override
    public void setupExtraViews() {
    }

    @Override
    public void onGameCardLoaded(int i, String str, BlackGameCardInfo blackGameCardInfo) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), str, blackGameCardInfo}, this, changeQuickRedirect, false, 85792, new Class[]{Integer.TYPE, String.class, BlackGameCardInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null card is ignored, so the previously stored gameCardInfo and tags stay in place.
        if (blackGameCardInfo == null) {
            return;
        }
        gameCardInfo = blackGameCardInfo;
        // The cast holds because createViewHolder always returns a BlackSquareHeader.
        if (chatHeader != null) {
            ((BlackSquareHeader) chatHeader).setGameCardInfo(blackGameCardInfo);
        }
        // Each non-empty selector adds its text plus " | ". For example, area "East" and rank
        // "Gold/Silver" give "East | Gold/Silver | ", and the last three characters are then
        // removed. If no selector adds anything, the result is "".
        StringBuilder sb = new StringBuilder();
        appendSelectorTags(sb, blackGameCardInfo.getAreaSelector());
        appendSelectorTags(sb, blackGameCardInfo.getRankSelector());
        appendSelectorTags(sb, blackGameCardInfo.getLaneSelector());
        appendSelectorTags(sb, blackGameCardInfo.getTagSelector());
        // 去掉末尾的 " | "
        String sb2 = sb.length() > 0 ? sb.substring(0, sb.length() - 3) : sb.toString();

        // The tags are stored only when the whole chain from imTo to the user object is non-null.
        if (imTo != null && imTo.cloudData != null && imTo.cloudData.getUser() != null) {
            imTo.cloudData.getUser().setGameTags(sb2);
        }
        // Sends a tracking event carrying the game name from the card.
        me.gardavo.venus.lib.shushu.ShushuTracker.track(new GameNameEvent(blackGameCardInfo.getGameName()));
    }

    /**
     * 取选择器中最多 3 个已选项，以 "/" 连接后追加到 sb。
     */
    private void appendSelectorTags(StringBuilder sb, BlackGameSelector blackGameSelector) {
        // A null selector adds nothing to sb.
        if (PatchProxy.proxy(new Object[]{sb, blackGameSelector}, this, changeQuickRedirect, false, 85793, new Class[]{StringBuilder.class, BlackGameSelector.class}, Void.TYPE).isSupported || blackGameSelector == null) {
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        int i = 0;
        // getOptions is iterated directly, and each option's state is unboxed, so neither may be
        // null.
        for (BlackGameOption blackGameOption : blackGameSelector.getOptions()) {
            // Only options with state 1 count, and only the first three in list order. If A, B, C
            // and D are all selected, the result is "A/B/C/", trimmed to "A/B/C" and followed by "
            // | ".
            if (blackGameOption.getState().intValue() == 1 && i < 3) {
                sb2.append(blackGameOption.getName());
                sb2.append("/");
                i++;
            }
        }
        if (sb2.length() > 0) {
            sb.append(sb2.subSequence(0, sb2.length() - 1));
            sb.append(" | ");
        }
    }

    public void restartCooldown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The countdown is reset and shown at once. Any pending tick is removed before a new one
        // is posted one second later, so two tick chains never run together.
        cooldownMillis = 20000L;
        refreshCooldownState();
        handler.removeCallbacks(countdownTicker);
        handler.postDelayed(countdownTicker, 1000L);
    }

    public void refreshCooldownState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every refresh locks the input and marks the send button with cooldown tag 1. Only
        // onCountdownTick undoes this, once the time runs out.
        actionHelper.inputEdit.setEnabled(false);
        actionHelper.leftIcon.setEnabled(false);
        actionHelper.rightIcon.setEnabled(false);
        actionHelper.sendButton.setTag(ChatResources.ChatIds.tag_cooldown, 1);
        actionHelper.sendButton.setEnabled(false);

        // The target time is the current server time plus the remaining milliseconds. With 20,000
        // ms left, the field shows the seconds until 20 seconds from now.
        long currentServerTimeStamp = cooldownMillis + ConfigTable.config.getCurrentServerTimeStamp();
        actionHelper.inputEdit.setText("发言冷却中：" + DateTimeUtil.getSecondsUntil((currentServerTimeStamp)));
    }

    private void onCountdownTick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85804, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each tick removes 1,000 ms, so a full cooldown takes 20 ticks. The last tick redraws the
        // locked state and then falls through to unlock the input and clear the text.
        cooldownMillis -= 1000;
        refreshCooldownState();
        if (cooldownMillis > 0) {
            handler.postDelayed(countdownTicker, 1000L);
            return;
        }
        actionHelper.inputEdit.setEnabled(true);
        actionHelper.leftIcon.setEnabled(true);
        actionHelper.rightIcon.setEnabled(true);
        actionHelper.sendButton.setTag(ChatResources.ChatIds.tag_cooldown, 0);
        actionHelper.sendButton.setEnabled(true);
        actionHelper.inputEdit.setText("");
    }

    @Override
    public void onDataRefreshed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85798, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each data refresh tries to start polling, and startPollingIfNeeded ignores the call
        // while polling is already on.
        startPollingIfNeeded();
    }

    /**
     * Maps room id strings to online counts. An empty or null response clears all of it. Otherwise
     * entries are only added or overwritten, never removed one at a time.
     */
    private Map<String, Integer> onlineCounts = new ArrayMap();

    public void updateOnlineCounts(List<RoomOnlineInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 85802, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns without touching the rows, so rows keep the last count they showed.
        if (list == null || list.isEmpty()) {
            onlineCounts.clear();
            return;
        }
        for (RoomOnlineInfo roomOnlineInfo : list) {
            // The key is the id turned into a string, so it matches the String from
            // ResourceIds.getRoomId.
            onlineCounts.put("" + roomOnlineInfo.getRoomId(), roomOnlineInfo.getOnlineNum());
        }
        refreshOnlineCounts();
    }

    public void refreshOnlineCounts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only child views currently in the list are updated. Rows with no cached count are left
        // as they are.
        for (int i = 0; i < listView.getChildCount(); i++) {
            Object tag = listView.getChildAt(i).getTag(ChatResources.ChatIds.tag_holder);
            if (tag instanceof ResourceIds) {
                ResourceIds resourceIds = (ResourceIds) tag;
                if (resourceIds.isRoom()) {
                    String roomId = resourceIds.getRoomId();
                    Integer num = onlineCounts.get(roomId);
                    if (num != null) {
                        resourceIds.onUpdate(num);
                    }
                }
            }
        }
    }

    private void startPollingIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85800, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops a second polling loop from starting. onlinePollRunnable clears this flag when it
        // finds no room rows.
        if (polling) {
            return;
        }
        // Polling starts only if at least one visible row is a room. Any pending run is removed
        // first, so only one run is ever queued.
        for (int i = 0; i < listView.getChildCount(); i++) {
            View childAt = listView.getChildAt(i);
            Object tag = childAt.getTag(ChatResources.ChatIds.tag_holder);
            if (tag instanceof ResourceIds) {
                ResourceIds resourceIds = (ResourceIds) tag;
                if (resourceIds.isRoom()) {
                    handler.removeCallbacks(onlinePollRunnable);
                    handler.post(onlinePollRunnable);
                    polling = true;
                    return;
                }
            }
        }
    }

    private void requestOnlineCount(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 85801, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        RequestBuilder request = new RequestBuilder();
        request.setMethod("chat.room.online.num.get").setHost(AppConfig.ApiEndpoints.API_HOST);
        // roomIdStr holds the comma-joined ids built by onlinePollRunnable, and "v" is sent as a
        // fixed value.
        request.addParam("roomIdStr", str);
        request.addParam("v", "4.45");

        // The reply is converted to List<RoomOnlineInfo> through the TypeReference. No loading
        // indicator is shown, and the fragment is passed as the depend context.
        HttpClient.getInstance().request(request, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void handleOnlineCounts(JSONObject jSONObject, List<RoomOnlineInfo> list) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, list}, this, changeQuickRedirect, false, 85809, new Class[]{JSONObject.class, List.class}, Void.TYPE).isSupported) {
                    return;
                }
                updateOnlineCounts(list);
            }

            @Override
            public void onFail(JSONObject jSONObject, int i, String str2) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, Integer.valueOf(i), str2}, this, changeQuickRedirect, false, 85810, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure, the server's message is shown as a toast, and the cached counts are
                // left unchanged.
                AppCommonUtils.showToast(str2);
            }

            @Override
            public void onSuccess(JSONObject jSONObject, Object o) throws Exception {
                if (PatchProxy.proxy(new Object[]{jSONObject, o}, this, changeQuickRedirect, false, 85811, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The already converted result is cast to a List and passed on to
                // updateOnlineCounts.
                handleOnlineCounts(jSONObject, (List) o);
            }
        }.setConvertReference(new TypeReference<List<RoomOnlineInfo>>() {
        }).useDependContext(true, this).useLoading(false));
    }

    // 每 60 秒轮询当前可见房间的在线人数，没有可见房间时停止
    private Runnable onlinePollRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85808, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Room ids of the visible rows are joined with commas. For example, rooms 11 and 12
            // give "11,12,", which is trimmed to "11,12" before the request.
            StringBuilder sb = new StringBuilder();
            boolean found = false;
            for (int i = 0; i < listView.getChildCount(); i++) {
                Object tag = listView.getChildAt(i).getTag(ChatResources.ChatIds.tag_holder);
                if (tag instanceof ResourceIds) {
                    ResourceIds resourceIds = (ResourceIds) tag;
                    if (resourceIds.isRoom()) {
                        sb.append(resourceIds.getRoomId());
                        sb.append(",");
                        found = true;
                    }
                }
            }
            // While room rows are visible, the runnable reposts itself every 60,000 ms. Otherwise
            // it clears polling, so the next onDataRefreshed can start it again.
            if (found && sb.length() > 0) {
                requestOnlineCount(sb.substring(0, sb.length() - 1));
                handler.postDelayed(this, 60000L);
                return;
            }
            polling = false;
        }
    };

    /**
     * Shared by startPollingIfNeeded and onlinePollRunnable, and true while a poll run is
     * scheduled or running.
     */
    private boolean polling = false;

    @Override
    public GroupChatHeader createViewHolder(ViewGroup viewGroup) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false, 85797, new Class[]{ViewGroup.class}, GroupChatHeader.class);
        if (proxy.isSupported) {
            return (GroupChatHeader) proxy.result;
        }
        // Always returns a BlackSquareHeader, which onGameCardLoaded relies on when it casts
        // chatHeader.
        return new BlackSquareHeader(viewGroup, boardType);
    }

    /**
     * Holding one Runnable instance in a field lets removeCallbacks in restartCooldown match the
     * tick that was posted earlier.
     */
    private Runnable countdownTicker = this::onCountdownTick;

    /**
     * The last non-null card passed to onGameCardLoaded.
     */
    private BlackGameCardInfo gameCardInfo;

}
