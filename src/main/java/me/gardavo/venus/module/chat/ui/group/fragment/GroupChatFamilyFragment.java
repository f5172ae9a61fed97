/*
 * Specializes the group chat screen for a family group. When the family data callback delivers a
 * GroupFamilyBean, bindFamily pushes it into the header, the speed-up card, the tag view and each
 * helper. On its first call it also fires the info event and sends the entry message, which is
 * rebroadcast locally so that onBroadcast hands it to the enter helper. Separately, an IM group
 * listener parses custom pushes for this group and feeds fund lists to a fund view inside a
 * container created in initViews. The listener and the observer registered in registerListeners
 * are removed again in onDestroy.
 */
package me.gardavo.venus.module.chat.ui.group.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.therouter.TheRouter;

import java.nio.charset.StandardCharsets;
import java.util.List;

import cynoZa.LocalCacheKeys;
import track.FamilyInfoEvent;
import track.FamilyLevelEvent;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.GroupFamilyBean;
import me.gardavo.venus.base.model.chat.imtype.IMFamilyFund;
import me.gardavo.venus.base.model.family.FamilyMemberInfo;
import me.gardavo.venus.base.model.family.event.FamilySignEvent;
import me.gardavo.venus.base.system.BroadcastSender;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.gardavo.venus.base.util.JsonUtil;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.im.model.IMFamilyPb;
import me.gardavo.venus.lib.im.send.ImSender;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.chat.ChatResources;
import me.venus.module.chat.helper.FamilyTreasuryHelper;
import me.venus.module.chat.helper.ChatMenuItem;
import me.venus.module.chat.helper.MenuDialogFactory;
import me.venus.module.chat.helper.FamilyFundHelper;
import me.venus.module.chat.helper.FamilyMatchHelper;
import me.venus.module.chat.helper.FamilyEnterHelper;
import me.venus.module.chat.helper.FamilyChatMenuHolder;
import me.gardavo.venus.module.chat.ui.group.GroupChat;
import me.gardavo.venus.module.common.helper.RoomFlagHolder;
import me.gardavo.venus.module.common.helper.StringHelper;
import me.gardavo.venus.module.common.helper.family.BrIdNames;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatFamilyFragment extends GroupChatFragment {

    String fromSource;

    FamilyMatchHelper matchHelper;
    FamilyEnterHelper enterHelper;
    FamilyFundHelper fundHelper;
    FamilyTreasuryHelper treasuryHelper;

    LinearLayout fundContainer;
    RoomFlagHolder fundView;

    /**
     * Once-only guards for bindFamily. enterSent is set on the first call whatever the bean is,
     * while familyNotified is set only by the first call that has a non-null bean.
     */
    boolean enterSent = false;
    boolean familyNotified = false;

    /**
     * Held in a field so that onDestroy can remove the same instance that registerListeners
     * observed with.
     */
    private Observer<Object> welcomeObserver = msg -> onWelcomeMessage(msg);

    /**
     * Reads the protobuf that sendEnterMessage stored under "data". The call is skipped if the
     * extra is missing or if initViews has not yet created the enter helper.
     */
    private void handleMemberEnter(Bundle bundle) {
        IMFamilyPb.IMFamilyMemberEnter enter = (IMFamilyPb.IMFamilyMemberEnter) bundle.getSerializable("data");
        if (enter != null && enterHelper != null) {
            enterHelper.onMemberEnter(enter);
        }
    }

    /**
     * A null bean hides the title with INVISIBLE, which keeps its layout space, and sets the
     * target user's family fields to null. Both a null and a non-null bean still reach the match,
     * fund and treasury helpers.
     */
    private void bindFamily(GroupFamilyBean bean) {
        if (bean == null) {
            centerTextLayout.titleView.setVisibility(View.INVISIBLE);
        } else {
            matchView.setBean(bean);
            centerTextLayout.titleView.setVisibility(View.GONE);
            updateTitle();
            setupFamilyIcon();
            // The isInitialized check means the card is set up only once, with the treasury option
            // on exactly when familyTreasuryShow is non-null.
            if (speedupCardView != null && !speedupCardView.isInitialized()) {
                if (bean.familyTreasuryShow != null) {
                    speedupCardView.setTreasuryEnabled(true);
                } else {
                    speedupCardView.setTreasuryEnabled(false);
                }
                speedupCardView.initData(bean);
            }
            if (matchTagView != null) {
                matchTagView.bindBean(bean);
            }
        }
        if (!familyNotified && bean != null) {
            familyNotified = true;
            EventBus.post(new FamilyInfoEvent(bean.familyId, fromSource, bean.familyLevelName, FamilyMemberInfo.getRankTextWithDefault(bean.roleTitle)));
        }
        // Copies the role, honorary title, noble level and title URL onto the chat target's cloud
        // user, or nulls them all when there is no bean.
        if (imTo != null && imTo.cloudData != null && imTo.cloudData.getUser() != null) {
            imTo.cloudData.getUser().setFamilyRole(bean != null ? bean.roleTitle : null);
            imTo.cloudData.getUser().setFamilyHonoraryTitle(bean != null ? bean.honoraryTitle : null);
            imTo.cloudData.getUser().setNobleLevel(bean != null ? bean.nobleLevel : null);
            imTo.cloudData.getUser().setFamilyTitleUrl(bean != null ? bean.familyTitleUrl : null);
        }
        if (bean != null) {
            UserSessionHelper.updateNobleLevel(bean.nobleLevel);
            LogUtil.d("nl_log", "nobelLevel3=" + bean.nobleLevel);
        }
        if (matchHelper != null) {
            matchHelper.bind(bean);
        }
        if (speedupCardView != null) {
            speedupCardView.showContainer();
        }
        // The flag is set only after the send, and sendEnterMessage reads the bean from matchView
        // rather than from the parameter.
        if (!enterSent) {
            sendEnterMessage();
            enterSent = true;
        }
        if (fundHelper != null) {
            fundHelper.bind(bean);
        }
        if (treasuryHelper != null) {
            treasuryHelper.bind(bean);
        }
        if (bean != null) {
            BrIdNames.helper.showTreasury(getChildFragmentManager(), bean.familyTreasuryShow, bean.familyId, false, true);
        }
    }

    /**
     * Returns true only when the host activity is a GroupChat that reports family mode. Every
     * other host, including a null one, gives false.
     */
    private boolean isGroupChatActive() {
        if (activity != null && activity instanceof GroupChat) {
            if (((GroupChat) activity).isFamilyMode()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * A null or empty list returns early and leaves fundView unchanged.
     */
    private void showFunds(List<IMFamilyFund> funds) {
        if (funds == null || funds.isEmpty()) {
            return;
        }
        if (fundView != null) {
            fundView.setFunds(funds);
        }
    }

    /**
     * Idempotent, because it returns at once when the container exists. It must run before
     * fundView is built in initViews. The vertical container wraps its content, aligns to the end
     * edge and sits 77dp below the top of waterBottleView.
     */
    private void ensureFundContainer() {
        if (fundContainer != null) {
            return;
        }
        fundContainer = new LinearLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dp(77.0F);
        layoutParams.gravity = Gravity.END;
        fundContainer.setLayoutParams(layoutParams);
        fundContainer.setOrientation(LinearLayout.VERTICAL);
        waterBottleView.addView(fundContainer);
    }

    // Preference key scoped to this group and the current server date
    private String buildUserKey() {
        // Joins the literal prefix, groupId and the server date in the app's date format, then
        // passes the result through deviceScopedKey. Because the date is part of the key, a flag
        // stored under it applies to one server day only.
        return LocalCacheKeys.deviceScopedKey("aaa" + groupId + DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp()));
    }

    /**
     * Does nothing when no user is logged in. Otherwise it sends the IM family message and builds
     * the enter protobuf, with safeString applied to the optional text fields. It then broadcasts
     * that protobuf under GROUP_FAMILY_USER_ENTER, the action that addReceiverActions registers.
     */
    private void sendEnterMessage() {
        GroupFamilyBean bean = (GroupFamilyBean) matchView.getGroupBean();
        WEUserInfo user = UserSessionHelper.currentUser;
        if (user != null) {
            ImSender.sendFamilyMessage(matchApplyView, familyId, user, bean.roleTitle, bean.honoraryTitle, bean.familyTitleUrl, null, imTo);
            IMFamilyPb.IMFamilyMemberEnter enter = IMFamilyPb.IMFamilyMemberEnter.newBuilder()
                    .setFamilyId(familyId)
                    .setUid(UserSessionHelper.currentUser.getUid())
                    .setNickname(StringHelper.safeString(UserSessionHelper.currentUser.getNickname()))
                    .setHeadImgIconUrl(StringHelper.safeString(UserSessionHelper.currentUser.getHeadImgIconUrl()))
                    .setNobleLevel(bean.nobleLevel)
                    .setRoleTitle(bean.roleTitle)
                    .setHonoraryTitle(StringHelper.safeString(bean.honoraryTitle))
                    .setFamilyTitleUrl(StringHelper.safeString(bean.familyTitleUrl))
                    .build();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", enter);
            BroadcastSender.send(bundle, "GROUP_FAMILY_USER_ENTER");
        }
    }

    /**
     * Only position "0" with a loaded bean is handled. A FamilyLevelEvent is posted unless today's
     * preference flag for this group is true.
     */
    private void onFamilyNotice(String id, String position) {
        if ("0".equals(position) && matchView.getGroupBean() != null) {
            GroupFamilyBean bean = (GroupFamilyBean) matchView.getGroupBean();
            if (!SpUtil.getBoolean(buildUserKey(), false)) {
                EventBus.post(new FamilyLevelEvent(groupId, bean.familyLevelName, bean.roleTitle));
            }
        }
    }

    /**
     * A message whose string form is empty is ignored. Otherwise the member value and the group
     * name are placed into the fixed welcome text, which is sent through sendWelcomeMessage.
     */
    private void onWelcomeMessage(Object msg) {
        if (!TextUtils.isEmpty(msg.toString())) {
            String content = "欢迎" + msg + "加入" + matchView.getGroupBean().getGroupName() + "大家庭";
            LogUtil.i("wx", "发送欢迎语：" + content);
            sendWelcomeMessage(content);
        }
    }

    private V2TIMGroupListener groupListener = new V2TIMGroupListener() {

        @Override
        public void onReceiveRESTCustomData(String groupID, byte[] customData) {
            // Handles only pushes for the group ID made of the family prefix plus this group's ID.
            // Pushes for other groups and null payloads fall through.
            if (TextUtils.equals(groupID, getFamilyPrefix() + getGroupId()) && customData != null) {
                JSONObject object;
                // A payload that fails UTF-8 JSON parsing is dropped without logging.
                try {
                    String result = new String(customData, StandardCharsets.UTF_8);
                    object = JSON.parseObject(result);
                } catch (Exception e) {
                    return;
                }
                if (object == null) {
                    return;
                }
                // A payload without a type field cannot be routed, so it is ignored.
                if (!object.containsKey("type")) {
                    return;
                }
                int type = object.getInteger("type");
                String data = object.getString("data");
                LogUtil.i("im_log", "type:" + type + ",data: " + data);
                // Family fund push
                if (type == 20000) {
                    // Fund lists are shown only when the host is in family mode.
                    if (isGroupChatActive()) {
                        showFunds(JsonUtil.parseArray(data, IMFamilyFund.class));
                    }
                }
            }
        }
    };

    @Override
    public void registerFamily() {
        BrIdNames.helper.register(this);
    }

    @Override
    public void registerListeners() {
        LogUtil.i("wx", "增加房间事件监听");
        V2TIMManager.getInstance().addGroupListener(groupListener);
        // Bound to this fragment's lifecycle, so delivery stops while the fragment is inactive.
        LiveDataBus.getInstance().with("familyWelcomeNewMember").observe(this, welcomeObserver);
        super.registerListeners();
    }

    @Override
    public void setupFamilyIcon() {
        centerTextLayout.iconView.setVisibility(View.VISIBLE);
        centerTextLayout.iconView.setImageResource(ChatResources.ChatIconRes.familyHomeEntry);
        centerTextLayout.iconView.setOnClickListener(this);
    }

    @Override
    public void onBroadcast(String type, Bundle data) {
        super.onBroadcast(type, data);
        if (!isContextFinish()) {
            if (TextUtils.equals(type, "GROUP_FAMILY_USER_ENTER")) {
                handleMemberEnter(data);
            }
        }
    }

    @Override
    public void addReceiverActions(IntentFilter filter) {
        super.addReceiverActions(filter);
        filter.addAction("GROUP_FAMILY_USER_ENTER");
    }

    @Override
    public void updateTitle() {
        // Does nothing until a bean is loaded. A null name falls back to defaultGroupName, and
        // concatenating it with an empty string guarantees a String before the length check. A
        // 20-character name becomes its first 15 characters plus "…".
        if (matchView.getGroupBean() == null) {
            return;
        }
        String nameString = matchView.getGroupBean().getGroupName();
        if (nameString == null) {
            nameString = "" + defaultGroupName;
        }
        if (nameString.length() > 15) {
            nameString = nameString.substring(0, 15) + "…";
        }
        centerTextLayout.setHint(getString(ChatResources.ChatMessageType.familyGroupHint));
        centerTextLayout.setName(nameString);
    }

    @Override
    public void onTabSelected() {
        centerTagImage.setTab(6);
    }

    @Override
    public void prepareFamilyInfo() {
        // The order matters here: ensureCallback has to create layoutRunnable before the dialog
        // receives it as its callback.
        choosePopup.needsRefresh = true;
        ensureCallback();
        voiceMatchDialog = MenuDialogFactory.create(defaultGroupName, familyId, 0);
        voiceMatchDialog.setCallback(layoutRunnable);
        matchView.setDefault(defaultGroupName);
        loadFamilyData();
    }

    @Override
    public void initViews() {
        // super runs first so that the views used by the helpers exist. ensureFundContainer must
        // come before RoomFlagHolder, which is given the container.
        super.initViews();
        matchHelper = new FamilyMatchHelper(matchAnimationView);
        matchHelper.attach(this);
        fundHelper = new FamilyFundHelper(waterBottleView);
        fundHelper.attach(this);
        enterHelper = new FamilyEnterHelper(waterBottleView);
        enterHelper.attach(this);
        ensureFundContainer();
        fundView = new RoomFlagHolder(fundContainer);
        fundView.attach(this);
        treasuryHelper = new FamilyTreasuryHelper(waterBottleView);
        treasuryHelper.attach(this);
        // Each tab change is routed to onFamilyNotice with the tab's id and position.
        centerTagImage.setOnTabChange((id, position) -> {
            onFamilyNotice(id, position);
        });
    }

    @Override
    public ChatMenuItem createMenuHolder(ViewGroup parent) {
        return new FamilyChatMenuHolder(parent);
    }

    @Override
    public void parseIntent() {
        // Records the launch source. A "notify" extra equal to 1 overrides the "from" value with a
        // fixed label. super.parseIntent runs afterwards.
        if (activity.getIntent() != null) {
            fromSource = activity.getIntent().getStringExtra("from");
            if (activity.getIntent().getIntExtra("notify", 0) == 1) {
                fromSource = "顶部未读消息浮窗";
            }
        }
        super.parseIntent();
    }

    @Override
    public void ensureCallback() {
        // Idempotent, so repeated calls keep the first lambda. That lambda forwards every
        // delivered bean to bindFamily.
        if (layoutRunnable != null) {
            return;
        }
        layoutRunnable = (MenuDialogFactory.Callback<GroupFamilyBean>) bean -> bindFamily(bean);
    }

    @Override
    public void onClick(View v) {
        // The more button opens the menu, and the family home button opens the home route with
        // familyId and a fixed source label. Any other view id is ignored.
        int id = v.getId();
        if (id == ChatResources.ChatIds.moreButton) {
            showMoreMenu();
        } else if (id == ChatResources.ChatIds.familyHomeButton) {
            TheRouter.build("/family/home")
                    .withInt("familyId", familyId)
                    .withString("source", "群聊主页入口")
                    .navigation();
        }
    }

    @Override
    public void openTreasury() {
        // Opens the treasury route for this familyId, with a fixed source label that marks the
        // bottom of the chat as the entry point.
        TheRouter.build("/family/treasury")
                .withInt("familyId", familyId)
                .withString("source", "家族群聊底部")
                .navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("wx", "移除房间事件监听");
        // Removes the same listener and observer instances that registerListeners added.
        V2TIMManager.getInstance().removeGroupListener(groupListener);
        LiveDataBus.getInstance().with("familyWelcomeNewMember").removeObserver(welcomeObserver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FamilySignEvent event) {
        // Runs on the main thread and is ignored once the root view is gone. It updates signFlag
        // in place on the cached bean and then refreshes the tag view's menu.
        if (event != null && getRootView() != null) {
            GroupFamilyBean bean = (GroupFamilyBean) matchView.getGroupBean();
            if (bean != null) {
                bean.signFlag = event.getState();
            }
            if (matchTagView != null) {
                matchTagView.refreshMenu();
            }
        }
    }
}
