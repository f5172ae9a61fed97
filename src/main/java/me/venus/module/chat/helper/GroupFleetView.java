/*
 * Builds fleet controls inside the inherited parent ViewGroup: an online-count badge, a leader
 * badge with an apply dot that only the fleet leader gets, and either a start button or a playing
 * animation, chosen by playState. Each view is created on the first onBind that needs it and
 * reused on later binds, which only update text, visibility or which view is attached. The
 * inherited groupBean is read as a GroupFleetBean; its fleetId, roomId and roleTitle feed the
 * TheRouter routes opened by the click handlers. personNum is shared state: setPersonNum stores it
 * and the member list route sends it on.
 */
package me.venus.module.chat.helper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.therouter.TheRouter;

import me.gardavo.venus.base.model.chat.GroupFleetBean;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.module.chat.ChatResources;

/**
 * 群聊舵队视图类。
 * 继承自GroupBaseView，提供舵队相关UI的显示与管理功能。
 * 包括在线人数显示、队长标识、开始游戏按钮等。
 */
public class GroupFleetView extends GroupBaseView {

    private TextView onlineCountView;
    private TextView startButton;
    private TextView leaderBadge;
    private DynamicImageView playingPagView;
    private View applyDot;
    /**
     * Last count given to setPersonNum, kept so the member list route can send it even when the
     * badge view does not exist.
     */
    private int personNum;
    private static final String PLAYING_PAG_PATH = "pag/game_playing.pag";

    /**
     * 构造函数。
     *
     * @param parent 父容器ViewGroup。
     */
    public GroupFleetView(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void release() {
    }

    /**
     * 绑定数据时调用。
     * 初始化舵队主要UI组件：在线人数、队长标识、开始游戏按钮和申请提示。
     */
    @Override
    public void onBind() {
        // The start button setup runs last, and it detaches and re-appends the start button or
        // playing view each time, so one of them ends up as the newest child of parent after every
        // bind.
        setupOnlineView();
        setupLeaderBadge();
        setupStartButton();

        // 设置在线人数
        setPersonNum(groupBean != null ? groupBean.getGroupOnlineNum() : 0);
        // 刷新申请提示
        refreshApplyDot();
    }

    /**
     * 设置在线人数显示视图。
     * 初始化在线人数TextView，设置样式并添加至父容器。
     * 如果当前在线人数视图已存在，则直接返回。
     */
    private void setupOnlineView() {
        // This guard means the badge is built and added only once per instance; on later binds
        // only its text changes through setPersonNum.
        if (onlineCountView != null) return;

        onlineCountView = new TextView(getContext());
        onlineCountView.setBackgroundResource(ChatResources.ChatIconRes.BADGE_BACKGROUND);
        // dp2px turns density-independent units into pixels, so the padding keeps the same
        // physical size on every screen density.
        int padding = DensityUtil.dp2px(7.0F);
        onlineCountView.setPadding(padding, 0, padding, 0);
        onlineCountView.setTextSize(11);
        onlineCountView.setTextColor(ContextCompat.getColor(getContext(), ChatResources.ChatColors.BADGE_TEXT_COLOR));
        onlineCountView.setCompoundDrawablesWithIntrinsicBounds(
            ChatResources.ChatIconRes.ONLINE_ICON, 0, 0, 0
        );
        onlineCountView.setCompoundDrawablePadding(DensityUtil.dp2px(3.0F));
        onlineCountView.setGravity(Gravity.CENTER_VERTICAL);

        setPersonNum(0);

        // Width follows the text and the height is fixed at 24dp, matching the other badges built
        // here.
        final ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(24.0F)
        );
        lp.leftMargin = DensityUtil.dp2px(12.0F);

        parent.addView(onlineCountView, lp);
        onlineCountView.setOnClickListener(this::openFleetUserList);
    }

    /**
     * 打开群聊用户列表界面。
     *
     * @param v 触发点击事件的View。
     */
    private void openFleetUserList(View v) {
        // Does nothing when there is no fleet bean.
        if (!DensityUtil.isValidClick(v)) return;
        final GroupFleetBean groupFleetBean = getFleetBean();
        if (groupFleetBean == null) {
            return;
        }
        TheRouter.build("/chat/groupFleetUser")
                .withInt("fleetId", groupFleetBean.fleetId)
                .withInt("personNum", personNum)
                .navigation();
    }

    /**
     * 设置在线人数显示。
     * 更新在线人数视图的显示文本。
     *
     * @param personNum 当前在线人数。
     */
    private void setPersonNum(int personNum) {
        // The count is stored before the view check, so a call made before the badge exists still
        // reaches the member list route.
        this.personNum = personNum;
        if (onlineCountView != null) {
            // The format resource receives the number, so a count of 5 is shown as that resource's
            // text with 5 in it.
            onlineCountView.setText(getContext().getString(ChatResources.ChatMessageType.ONLINE_NUM_FORMAT, personNum));
        }
    }

    /**
     * 初始化并设置队长标识徽章。
     * 创建或更新队长标识视图，用于显示队长身份。
     */
    private void setupLeaderBadge() {
        // roleTitle 1 marks the leader, the same rule startFleet uses for rankType. For anyone
        // else an existing badge container, dot included, is hidden, not removed.
        if (getFleetBean() == null
            || getFleetBean().roleTitle != 1) {
            if (leaderBadge != null) {
                ((View) leaderBadge.getParent()).setVisibility(View.GONE);
            }
            return;
        }

        // An existing badge only needs its container shown again; the dot state is then set by
        // refreshApplyDot, which onBind calls after this.
        if (leaderBadge != null) {
            ((View) leaderBadge.getParent()).setVisibility(View.VISIBLE);
            return;
        }

        // 创建容器布局
        FrameLayout badgeContainer = new FrameLayout(getContext());

        // Badge and dot share one FrameLayout so the dot, with END and TOP gravity, sits over the
        // badge's top-right corner.
        leaderBadge = new TextView(getContext());
        leaderBadge.setBackgroundResource(ChatResources.ChatIconRes.BADGE_BACKGROUND);
        int horizontalPadding = DensityUtil.dp2px(7.0F);
        leaderBadge.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        leaderBadge.setTextSize(11);
        leaderBadge.setTextColor(ContextCompat.getColor(getContext(), ChatResources.ChatColors.BADGE_TEXT_COLOR));
        leaderBadge.setCompoundDrawablesWithIntrinsicBounds(
            ChatResources.ChatIconRes.LEADER_ICON, 0, 0, 0
        );
        leaderBadge.setCompoundDrawablePadding(DensityUtil.dp2px(2.0F));
        leaderBadge.setText(ChatResources.ChatMessageType.LEADER_LABEL);
        leaderBadge.setGravity(Gravity.CENTER_VERTICAL);

        ViewGroup.MarginLayoutParams badgeParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtil.dp2px(24.0F)
        );
        // These margins are used when the container, not the badge, is added to parent, so the 5dp
        // gap lies to the left of the whole badge group.
        badgeParams.leftMargin = DensityUtil.dp2px(5.0F);

        // 将徽章添加到容器
        badgeContainer.addView(leaderBadge);

        // 创建申请小红点
        applyDot = new View(getContext());
        int dotSize = DensityUtil.dp2px(8.0F);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dotSize, dotSize);
        dotParams.gravity = Gravity.END | Gravity.TOP;
        applyDot.setLayoutParams(dotParams);
        applyDot.setBackgroundResource(ChatResources.ChatIconRes.APPLY_DOT_BACKGROUND);
        badgeContainer.addView(applyDot);

        // 根据申请状态设置小红点显示
        if (getFleetBean().joinApplyFlag > 0) {
            applyDot.setVisibility(View.VISIBLE);
        } else {
            applyDot.setVisibility(View.GONE);
        }

        // 设置点击监听
        leaderBadge.setOnClickListener(this::openFleetApplyList);

        // 添加容器到父布局
        parent.addView(badgeContainer, badgeParams);
    }

    /**
     * 打开舵队申请列表界面。
     *
     * @param v 触发点击事件的View。
     */
    private void openFleetApplyList(View v) {
        if (!DensityUtil.isValidClick(v)) return;
        final GroupFleetBean groupFleetBean = getFleetBean();
        TheRouter.build("/chat/fleetApplyList")
                .withInt("fleetId", groupFleetBean.fleetId)
                .navigation();
    }

    /**
     * 获取舵队信息Bean。
     *
     * @return 强制转换为GroupFleetBean类型的群聊组信息。
     */
    private GroupFleetBean getFleetBean() {
        // Casting a null groupBean gives null, which is why callers check for null; a groupBean of
        // any other type would throw ClassCastException here.
        return (GroupFleetBean) groupBean;
    }

    /**
     * 设置开始游戏按钮。
     * 初始化开始游戏TextView，设置样式并添加至父容器。
     * 如果开始游戏按钮已存在，则更新播放中状态视图。
     */
    private void setupStartButton() {
        // On later binds nothing is built again; only the choice between start button and playing
        // view is made again.
        if (startButton != null) {
            refreshPlayingView();
            return;
        }

        startButton = new TextView(getContext());
        startButton.setId(ChatResources.ChatIds.START_BUTTON_ID);
        startButton.setBackgroundResource(ChatResources.ChatIconRes.START_BUTTON_BACKGROUND);
        int horizontalPadding = DensityUtil.dp2px(7.0F);
        startButton.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        startButton.setTextSize(11);
        startButton.setTextColor(ContextCompat.getColor(getContext(), ChatResources.ChatColors.BADGE_TEXT_COLOR));
        startButton.setCompoundDrawablesWithIntrinsicBounds(
            ChatResources.ChatIconRes.PLAYING_ICON, 0, 0, 0
        );
        startButton.setCompoundDrawablePadding(DensityUtil.dp2px(3.0F));
        startButton.setGravity(Gravity.CENTER_VERTICAL);
        startButton.setText("开一局");

        setPersonNum(0);

        ViewGroup.MarginLayoutParams startButtonParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtil.dp2px(24.0F)
        );
        startButtonParams.leftMargin = DensityUtil.dp2px(5.0F);
        // The params are set on the view itself because refreshPlayingView adds it with a
        // single-argument addView, which uses the view's own layout params.
        startButton.setLayoutParams(startButtonParams);
        startButton.setOnClickListener(this::onStartClick);

        // 播放中状态视图
        playingPagView = new DynamicImageView(getContext());
        // The playing animation is given a fixed 70dp by 24dp box, unlike the badges, whose width
        // follows their text.
        ViewGroup.MarginLayoutParams pagParams = new ViewGroup.MarginLayoutParams(
            DensityUtil.dp2px(70.0F),
            DensityUtil.dp2px(24.0F)
        );
        pagParams.leftMargin = DensityUtil.dp2px(5.0F);
        playingPagView.setLayoutParams(pagParams);
        playingPagView.setOnClickListener(this::onPlayingViewClick);

        // Neither view is attached during creation; refreshPlayingView attaches one of them.
        refreshPlayingView();
    }

    /**
     * 刷新播放中状态视图。
     * 根据当前舵队状态，决定是显示开始游戏按钮还是游戏播放中动画。
     */
    private void refreshPlayingView() {
        // Without a bean this returns before anything is detached, so whichever view is already
        // attached stays, and on first setup neither is added.
        if (getFleetBean() == null) {
            return;
        }
        // Both views are detached first because a View can have only one parent, and addView
        // throws IllegalStateException for a view that still has one.
        final ViewParent startButtonParent = startButton.getParent();
        if (startButtonParent != null) {
            ((ViewGroup) startButtonParent).removeView(startButton);
        }
        final ViewParent parent = playingPagView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(playingPagView);
        }
        // Only playState 1 shows the animation; any other value, such as 0 or 2, shows the start
        // button instead.
        if (getFleetBean().playState == 1) {
            playingPagView.show(PLAYING_PAG_PATH);
            this.parent.addView(playingPagView);
        } else {
            this.parent.addView(startButton);
        }
    }

    /**
     * 当开始游戏按钮被点击时调用。
     * 检查点击有效性，并触发启动舵队游戏的方法。
     *
     * @param v 触发点击事件的View。
     */
    private void onStartClick(View v) {
        if (!DensityUtil.isValidClick(v)) return;

        // The start button and the playing animation both end here, so tapping either opens the
        // same fleet-start page.
        startFleet();
    }

    /**
     * 启动舵队游戏。
     * 打开舵队开始游戏的界面。
     */
    public void startFleet() {
        // Being public, this can be called from outside without the click check that the two click
        // handlers apply.
        final GroupFleetBean groupFleetBean = getFleetBean();
        if (groupFleetBean == null) {
            return;
        }
        // The numeric room id is turned into text for the route, so 1001 becomes "1001"; rankType
        // follows the same roleTitle 1 rule as the leader badge.
        String roomId = groupFleetBean.roomId + "";
        TheRouter.build("/chat/fleetStart")
                .withString("roomId", roomId)
                .withString("source", "群聊")
                .withInt("fleetId", groupFleetBean.fleetId)
                .withString("rankType", groupFleetBean.roleTitle == 1 ? "队长" : "队员")
                .navigation();
    }

    /**
     * 当游戏播放中动画被点击时调用。
     * 检查点击有效性，并触发启动舵队游戏的方法。
     *
     * @param v 触发点击事件的View。
     */
    private void onPlayingViewClick(View v) {
        if (!DensityUtil.isValidClick(v)) return;

        startFleet();
    }

    /**
     * 刷新申请提示红点显示状态。
     * 根据群聊组信息中的加入申请标志位，更新申请提示红点显示状态。
     */
    public void refreshApplyDot() {
        // The dot exists only once the leader badge has been created, so for non-leaders this
        // returns without doing anything.
        if (applyDot == null) return;

        // Without a fleet bean the dot is hidden. Any joinApplyFlag above 0 shows
        // it.
        if (getFleetBean() != null && getFleetBean().joinApplyFlag > 0) {
            applyDot.setVisibility(View.VISIBLE);
        } else {
            applyDot.setVisibility(View.GONE);
        }
    }
}
