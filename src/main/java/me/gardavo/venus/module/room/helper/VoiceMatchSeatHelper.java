/*
 * Keeps a horizontal row of voice-match seat views in step with a VoiceMatchRoomInfo.
 * buildSeatViews inflates one view per seat into the container and caches its children in a
 * SeatViewHolder. bindSeat and the narrower refresh methods then rewrite those views from the room
 * info's seat list. The code treats container child 0 and seat 0 as the current user's seat, and
 * child 1 and seat 1 as the peer's. Badge and add-friend taps must pass a selected-state check
 * before they reach the owner's listeners. Avatar taps open a profile page or post a tip on a
 * LiveDataBus channel, and the highlight state, matched flag and one-shot animation flags are
 * shared across these calls.
 */
package me.gardavo.venus.module.room.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.VoiceMatchRoomInfo;
import me.gardavo.venus.base.model.chat.VoiceMatchSeat;
import me.gardavo.venus.base.model.chat.imtype.IMVoiceMatchDoubleClickTip;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.EventTracker;
import me.gardavo.venus.module.common.helper.GestureTapHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;

/**
 * 语音匹配房间的座位管理
 */
public class VoiceMatchSeatHelper {

	/**
	 * Asset path handed to DynamicImageView.show when a seat's mic is open.
	 */
	public static final String VOICE_RIPPLE_PAG = "pag/voice_match_seat_ripple.pag";
	/**
	 * Parent that receives the inflated seat views and the only source of Context, so when it is
	 * null, seat creation and profile opening are skipped.
	 */
	protected LinearLayout container;
	/**
	 * Holders in the same order as the room's seats; null until buildSeatViews runs, and shorter
	 * than the seat list if no context was available during creation.
	 */
	protected List<SeatViewHolder> seatViews;
	protected VoiceMatchRoomInfo roomInfo;

	// 身份按钮确认后的回调
	private View.OnClickListener seatClickListener;

	/**
	 * When this is 1, the identity badge and add-friend button are drawn selected and highlighted;
	 * setHighlightState refuses any change once it reaches 1.
	 */
	private int highlightState;

	// 是否匹配成功
	private boolean matched;

	/**
	 * One-shot flags so each pulse plays at most once per helper; nothing here resets them.
	 */
	private boolean highlightAnimated = false;        //高亮动画已播放
	private boolean pulseAnimated = false;            //脉冲动画已播放

	private View.OnClickListener addFriendClickListener;

	/**
	 * Stores references only; no views exist until buildSeatViews is called.
	 */
	public VoiceMatchSeatHelper(LinearLayout container, VoiceMatchRoomInfo roomInfo) {
		this.container = container;
		this.roomInfo = roomInfo;
	}

	/**
	 * Replacing the room info does not redraw anything; bindAllSeats or a refresh method must
	 * follow.
	 */
	public void setRoomInfo(VoiceMatchRoomInfo roomInfo) {
		this.roomInfo = roomInfo;
	}

	/**
	 * 隐藏所有座位上的添加好友按钮
	 */
	public void hideAddFriendButtons() {
		// Hides the button on every seat, the peer's included; a later updateAddFriendButton call
		// may show it again.
		if (seatViews != null) {
			for (int i = 0; i < seatViews.size(); i++) {
				SeatViewHolder seatView = seatViews.get(i);
				seatView.addFriendButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 是否匹配成功
	 */
	public boolean isMatched() {
		return matched;
	}

	/**
	 * 刷新对方座位的添加好友按钮
	 */
	public void refreshSecondSeatRipple() {
		// Both a second child and a second seat are required because index 1 is addressed directly
		// below.
		if (container == null || container.getChildCount() < 2 || roomInfo == null || roomInfo.getSeats() == null || roomInfo.getSeats().size() < 2) {
			return;
		}

		View secondChild = container.getChildAt(1);
		if (secondChild == null) {
			return;
		}

		// The button is found through the view tree rather than the holder, so this works from the
		// container alone.
		ImageView addFriendButton = secondChild.findViewById(RoomResources.ViewIds.addFriendButton);
		VoiceMatchSeat seat = roomInfo.getSeats().get(1);
		updateAddFriendButton(addFriendButton, seat);
	}

	public void setAddFriendClickListener(View.OnClickListener addFriendClickListener) {
		this.addFriendClickListener = addFriendClickListener;
	}

	/**
	 * 清除昵称的drawable
	 */
	public void clearNameDrawables() {
		// Removes the network-quality icon that updateNetQuality draws at the end of each name.
		if (seatViews == null) return;
		for (SeatViewHolder seatView : seatViews) {
			TextView nameText = seatView.nameText;
			nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	public class SeatViewHolder {
		public View root;
		public View maskView;
		public DynamicImageView rippleView;
		public ImageView genderBackground;
		public ImageView avatar;
		public TextView nameText;
		public TextView dislikeText;
		public TextView praiseText;
		public ImageView addFriendButton;
		public ImageView identityBadge;

		public ImageView levelImage;
	}

	/**
	 * 构建所有座位views
	 */
	public void buildSeatViews() {
		// The holder list is recreated on each call, but existing container children are not
		// removed here, and new views are appended after them.
		seatViews = new ArrayList<>();
		if (roomInfo == null) return;
		if (roomInfo.getSeats() == null) roomInfo.initSeats();
		for (int i = 0; i < roomInfo.getSeats().size(); i++) {
			// Create must precede bind, since bindSeat reads seatViews.get(index), which exists
			// only after createSeatView has added it.
			createSeatView(i);
			bindSeat(i);
		}
	}

	/**
	 * 绑定所有座位信息
	 */
	public void bindAllSeats() {
		if (roomInfo == null) return;
		if (roomInfo.getSeats() == null) roomInfo.initSeats();
		for (int i = 0; i < roomInfo.getSeats().size(); i++) {
			bindSeat(i);
		}
	}

	/**
	 * Refreshes only the peer seat's name, avatar and tap gestures, leaving background, counters,
	 * buttons and ripple untouched; it needs buildSeatViews to have filled seatViews first.
	 */
	public void rebindSecondSeat() {
		if (container == null || container.getChildCount() < 2 || roomInfo == null || roomInfo.getSeats() == null || roomInfo.getSeats().size() < 2) {
			return;
		}

		View secondChild = container.getChildAt(1);
		if (secondChild == null) {
			return;
		}

		SeatViewHolder seatViewHolder = seatViews.get(1);

		// bindSeat的简化
		VoiceMatchSeat seat = roomInfo.getSeats().get(1);

		TextView nameText = seatViewHolder.nameText;
		nameText.setText(seat.getName());

		// Any sex code other than the male code falls back to the female placeholder.
		if (seat.getSex() == SeatSexType.Gender.male.code) {
			ImageLoader.loadImage(seatViewHolder.avatar, seat.getAvatarUrl(), RoomResources.DrawableRes.maleAvatarDefault);
		} else {
			ImageLoader.loadImage(seatViewHolder.avatar, seat.getAvatarUrl(), RoomResources.DrawableRes.femaleAvatarDefault);
		}

		bindAvatarGesture(seatViewHolder.avatar, seat.getUid(), seat.getName());
	}

	/**
	 * Returns when the value is unchanged or already 1, which makes 1 final: 0→1 applies, while a
	 * later 1→0 is ignored. The immediately flag only controls the first seat's badge; the peer's
	 * add-friend button is always refreshed.
	 */
	public void setHighlightState(int highlightState, boolean immediately) {
		if (this.highlightState == highlightState || this.highlightState == 1) {
			return;
		}

		this.highlightState = highlightState;
		if (immediately) {
			refreshFirstSeat();
		}
		refreshSecondSeatRipple();
	}

	public void refreshFirstSeat() {
		if (container == null || container.getChildCount() < 2 || roomInfo == null || roomInfo.getSeats() == null || roomInfo.getSeats().size() < 2) {
			return;
		}

		View firstChild = container.getChildAt(0);
		if (firstChild == null) {
			return;
		}

		SeatViewHolder seatViewHolder = seatViews.get(0);
		VoiceMatchSeat seat = roomInfo.getSeats().get(0);
		ImageView identityBadge = firstChild.findViewById(RoomResources.ViewIds.identityBadge);
		// Only the current user's seat gets the badge; the method sets my identity state to 2 and
		// shows the badge unselected unless highlightState is 1.
		if (seat.getUid() == UserSessionHelper.currentUid) {
			roomInfo.setMyIdentityState(2);
			identityBadge.setVisibility(View.VISIBLE);
			if (highlightState == 1) {
				identityBadge.setSelected(true);
				identityBadge.setImageResource(RoomResources.DrawableRes.identitySelected);
				playPulse(identityBadge);
			} else {
				identityBadge.setSelected(false);
				identityBadge.setImageResource(RoomResources.DrawableRes.identityNormal);
			}

			// The listener is attached once, so later refreshes keep the lambda that captured the
			// holder and seat from the first call.
			if (!identityBadge.hasOnClickListeners()) {
				identityBadge.setOnClickListener(view -> onSelfSeatClicked(identityBadge, seatViewHolder, seat, view));
			}
		}
	}

	/**
	 * 点击自己座位上的身份按钮
	 */
	private void onSelfSeatClicked(ImageView identityBadge, SeatViewHolder seatViewHolder, VoiceMatchSeat seat, View view) {
		// A badge left unselected because highlightState was not 1 at the last refresh only shows
		// a toast.
		if (!view.isSelected()) {
			AppCommonUtils.showToastRes(RoomResources.StringRes2.seatNotSelectedTip);
			return;
		}

		// Setting state 1 makes bindSeat fill seat 0 with user details instead of the empty
		// placeholder.
		roomInfo.setMyIdentityState(1);

		identityBadge.setVisibility(View.GONE);
		seatViewHolder.nameText.setText("我");

		if (seat.getSex() == SeatSexType.Gender.male.code) {
			ImageLoader.loadImage(seatViewHolder.avatar, seat.getAvatarUrl(), RoomResources.DrawableRes.maleAvatarDefault);
		} else {
			ImageLoader.loadImage(seatViewHolder.avatar, seat.getAvatarUrl(), RoomResources.DrawableRes.femaleAvatarDefault);
		}

		bindAvatarGesture(seatViewHolder.avatar, seat.getUid(), seat.getName());

		// The owner's listener runs only after the seat has been redrawn as "我".
		seatClickListener.onClick(view);
	}

	/**
	 * 创建单个座位view
	 *
	 * @param index 座位索引
	 */
	private void createSeatView(int index) {
		// Without a context no holder is added, so bindSeat's bounds check then skips this index.
		if (getContext() == null) {
			return;
		}

		final SeatViewHolder seatViewHolder = new SeatViewHolder();
		seatViews.add(seatViewHolder);

		VoiceMatchSeat seat = roomInfo.getSeats().get(index);

		// Inflated with no parent, so the layout params are set by hand below.
		View seatView = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.seatLayout, null);
		seatViewHolder.root = seatView;

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Equal weight, with a 30dp margin toward the middle: seat 0 gets it on the right and
		// every later seat on the left, leaving 60dp between two seats.
		layoutParams.weight = 1;
		if (index == 0) {
			layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 30);
		} else {
			layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 30);
		}
		seatViewHolder.root.setLayoutParams(layoutParams);
		seatViewHolder.maskView = seatView.findViewById(RoomResources.ViewIds.seatMask);
		seatViewHolder.rippleView = seatView.findViewById(RoomResources.ViewIds.rippleView);
		seatViewHolder.genderBackground = seatView.findViewById(RoomResources.ViewIds.genderBackground);
		seatViewHolder.avatar = seatView.findViewById(RoomResources.ViewIds.avatar);
		seatViewHolder.nameText = seatView.findViewById(RoomResources.ViewIds.nameText);
		seatViewHolder.dislikeText = seatView.findViewById(RoomResources.ViewIds.dislikeText);
		seatViewHolder.praiseText = seatView.findViewById(RoomResources.ViewIds.praiseText);
		seatViewHolder.addFriendButton = seatView.findViewById(RoomResources.ViewIds.addFriendButton);
		seatViewHolder.identityBadge = seatView.findViewById(RoomResources.ViewIds.identityBadge);
		seatViewHolder.levelImage = seatView.findViewById(RoomResources.ViewIds.levelImage);

		seatViewHolder.root.setTag(RoomResources.ViewIds.seatUidTag, seat.getUid());

		seatViewHolder.levelImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the level image only reports a click event.
				EventTracker.clickReporter.report("1", null);
			}
		});

		container.addView(seatViewHolder.root);
	}

	/**
	 * Maps a uid to a child view: the current user's uid gives child 0 and any other uid, 0
	 * included, gives child 1; returns null with fewer than two children.
	 */
	private View getSeatChildView(int uid) {
		if (container == null || container.getChildCount() < 2) {
			return null;
		}

		int childIndex = 1;
		if (uid == UserSessionHelper.currentUid()) {
			childIndex = 0;
		}

		return container.getChildAt(childIndex);
	}

	public void updateRippleForSeat(VoiceMatchSeat seat) {
		View childView = getSeatChildView(seat.getUid());
		if (childView == null) {
			return;
		}

		DynamicImageView rippleView = childView.findViewById(RoomResources.ViewIds.rippleView);
		ImageView genderBackground = childView.findViewById(RoomResources.ViewIds.genderBackground);
		updateRipple(seat, rippleView, genderBackground);
	}

	private void updateRipple(VoiceMatchSeat seat, DynamicImageView rippleView, ImageView genderView) {
		if (seat == null || rippleView == null || genderView == null) {
			return;
		}

		// The ripple shows only for an open mic on a positive uid, and show is skipped while it is
		// already playing so repeated binds don't restart it; INVISIBLE keeps its layout space.
		if (seat.isMicOpen() && seat.getUid() > 0) {
			rippleView.setVisibility(View.VISIBLE);
			if (!rippleView.isPlaying()) {
				rippleView.show(VOICE_RIPPLE_PAG);
			}
		} else {
			rippleView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 绑定座位数据
	 *
	 * @param index 座位索引
	 */
	public void bindSeat(int index) {
		// Also covers seats whose view was never created.
		if (index < 0 || index >= seatViews.size()) {
			return;
		}

		SeatViewHolder seatViewHolder = seatViews.get(index);

		VoiceMatchSeat seat = roomInfo.getSeats().get(index);

		// 性别背景图
		if (seat.getSex() == SeatSexType.Gender.male.code) {
			seatViewHolder.genderBackground.setBackgroundResource(RoomResources.DrawableRes.maleSeatBackground);
		} else {
			seatViewHolder.genderBackground.setBackgroundResource(RoomResources.DrawableRes.femaleSeatBackground);
		}

		// The branches are tried in order: add-friend state 4, then both identity states 1, then
		// my state 1 on seat 0, then the other state 1 on seat 1. For example, with my state 1 and
		// other 0, seat 0 is filled and seat 1 gets the placeholder. matched is set true only in
		// the first branch and false only in the last.
		if (roomInfo != null && roomInfo.getAddFriendState() == 4) {
			matched = true;
			seatViewHolder.identityBadge.setVisibility(View.GONE);
			fillSeatUser(seatViewHolder, seat);
		} else if (roomInfo != null && roomInfo.getMyIdentityState() == 1 && roomInfo.getOtherIdentityState() == 1) {
			seatViewHolder.identityBadge.setVisibility(View.GONE);
			fillSeatUser(seatViewHolder, seat);
		} else if (roomInfo != null && roomInfo.getMyIdentityState() == 1 && index == 0) {
			seatViewHolder.identityBadge.setVisibility(View.GONE);
			fillSeatUser(seatViewHolder, seat);
		} else if (roomInfo != null && roomInfo.getOtherIdentityState() == 1 && index == 1) {
			fillSeatUser(seatViewHolder, seat);
		} else {
			// The placeholder clears the image and puts the gender default in the background,
			// which bindSeatView later clears with resource 0.
			matched = false;
			TextView nameText = seatViewHolder.nameText;
			nameText.setText(index == 0 ? getContext().getString(RoomResources.StringRes2.emptyHostSeatText)
					: getContext().getString(RoomResources.StringRes2.emptyGuestSeatText));

			seatViewHolder.avatar.setImageDrawable(null);
			if (seat.getSex() == SeatSexType.Gender.male.code) {
				seatViewHolder.avatar.setBackgroundResource(RoomResources.DrawableRes.maleAvatarDefault);
			} else {
				seatViewHolder.avatar.setBackgroundResource(RoomResources.DrawableRes.femaleAvatarDefault);
			}

			bindAvatarGesture(seatViewHolder.avatar, seat.getUid(), seat.getName());
		}

		// The counters are refreshed whichever branch ran above.
		seatViewHolder.dislikeText.setText(AppCommonUtils.formatCountShort(seat.getDislike()));
		seatViewHolder.praiseText.setText(AppCommonUtils.formatCountShort(seat.getPraise()));

		// With an empty image string, the level view keeps whatever it showed before.
		if (!TextUtils.isEmpty(seat.matchLevelImg)) {
			ImageLoader.loadLevelImage(seatViewHolder.levelImage, seat.matchLevelImg);
		}

		// 更新添加好友按钮状态
		updateAddFriendButton(seatViewHolder.addFriendButton, seat);

		// 开麦时显示波纹
		updateRipple(seat, seatViewHolder.rippleView, seatViewHolder.genderBackground);
	}

	// 填充座位用户信息
	private void fillSeatUser(SeatViewHolder seatViewHolder, VoiceMatchSeat seat) {
		// Own seat shows "我" with distance 0 and the session user's city; the peer's values come
		// from peerInfo, falling back to 0 and an empty string when it is null.
		boolean isMine = seat.getUid() == UserSessionHelper.currentUid;
		if (isMine) {
			bindSeatView(seatViewHolder, seat.getUid(), "我", seat.getAvatarUrl(), seat.getSex(),
					0, UserSessionHelper.currentUser.getCity());
		} else {
			bindSeatView(seatViewHolder, seat.getUid(), seat.getName(), seat.getAvatarUrl(), seat.getSex(),
					roomInfo.peerInfo != null ? roomInfo.peerInfo.getMatchDistance() : 0,
					roomInfo.peerInfo != null ? roomInfo.peerInfo.getMatchCity() : "");
		}
	}

	/**
	 * 绑定座位视图数据
	 *
	 * @param seatViewHolder 视图持有者
	 * @param uid            用户ID
	 * @param name           用户名
	 * @param avatarURL      头像URL
	 * @param sex            性别
	 */
	private void bindSeatView(SeatViewHolder seatViewHolder, int uid, String name, String avatarURL,
							  int sex, int distance, String city) {

		TextView nameText = seatViewHolder.nameText;
		nameText.setText(name);

		// Removes any placeholder background left by bindSeat's empty-seat branch before the
		// avatar loads.
		seatViewHolder.avatar.setBackgroundResource(0);

		if (sex == SeatSexType.Gender.male.code) {
			ImageLoader.loadImage(seatViewHolder.avatar, avatarURL, RoomResources.DrawableRes.maleAvatarDefault);
		} else {
			ImageLoader.loadImage(seatViewHolder.avatar, avatarURL, RoomResources.DrawableRes.femaleAvatarDefault);
		}

		bindAvatarGesture(seatViewHolder.avatar, uid, name);
	}

	/**
	 * A new GestureTapHelper is created on every bind; both callbacks return false after acting.
	 */
	private void bindAvatarGesture(ImageView avatarImage, int uid, String nickName) {
		// 绑定手势识别
		new GestureTapHelper(avatarImage, new GestureTapHelper.TapListener() {
			@Override
			public boolean onSingleTap(MotionEvent e) {
				openPersonPage(uid, nickName);
				return false;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				onSeatDoubleTap(uid, nickName);
				return false;
			}
		});
	}

	/**
	 * Server timestamp of the last accepted double tap, starting at 0.
	 */
	long lastClickTime = 0;

	/**
	 * 座位双击事件
	 *
	 * @param uid      用户ID
	 * @param nickName 昵称
	 */
	private void onSeatDoubleTap(int uid, String nickName) {
		// Empty seats, with uid 0 or no name, ignore double taps.
		if (uid == 0 || TextUtils.isEmpty(nickName)) {
			return;
		}

		// 防快速连击，5秒内只允许触发一次
		long lastClickMillis = ConfigTable.config.getCurrentServerTimeStamp();
		// Blocks when the gap is 5000 ms or less either way. For example, last 10000 and now 14000
		// gives a gap of 4000, so a toast shows and the time is kept; at 15001 the gap is 5001 and
		// the tap is accepted.
		if (Math.abs(lastClickMillis - lastClickTime) <= 5000) {
			AppCommonUtils.showToast("操作太快了，晚点再试试吧~");
			return;
		} else {
			lastClickTime = lastClickMillis;
		}

		// 双击自己的座位，跳转到个人页
		if (uid == UserSessionHelper.currentUid()) {
			openPersonPage(uid, nickName);
			return;
		}

		// The tip carries the current user's uid with type 0, not the tapped peer's uid, and is
		// posted on the bus key below.
		IMVoiceMatchDoubleClickTip tip = new IMVoiceMatchDoubleClickTip();
		tip.setUid(UserSessionHelper.currentUid());
		tip.setType(0);
		LiveDataBus.getInstance()
				.with("voiceMatchDoubleClickZegoMsg")
				.postValue(tip);
	}

	// 打开个人页
	private void openPersonPage(int uid, String nickName) {
		if (getContext() == null || uid == 0 || TextUtils.isEmpty(nickName)) {
			return;
		}
		BaseActivity.startPersonPage(getContext(), uid, nickName);
	}

	/**
	 * 获取高亮状态
	 */
	public int getHighlightState() {
		return highlightState;
	}

	/**
	 * 更新指定座位的添加好友按钮
	 */
	private void updateAddFriendButton(ImageView addFriendButton, VoiceMatchSeat seat) {
		// Returns before touching visibility on the user's own seat, so that button keeps its
		// earlier state. State 3 shows it selected, 2 hides it, and 1 shows it highlighted with a
		// one-shot pulse when highlightState is 1, otherwise plain and unselected; any other
		// state, 4 included, hides it.
		if (seat == null) {
			return;
		}

		// 自己的座位不显示加好友按钮
		if (seat.getUid() == UserSessionHelper.currentUid() || addFriendButton == null) {
			return;
		}

		if (roomInfo == null) {
			return;
		}

		if (roomInfo.getAddFriendState() == 3) {
			addFriendButton.setVisibility(View.VISIBLE);
			addFriendButton.setSelected(true);
			addFriendButton.setImageResource(RoomResources.DrawableRes.addFriendSelected);
		} else if (roomInfo.getAddFriendState() == 2) {
			addFriendButton.setVisibility(View.GONE);
		} else if (roomInfo.getAddFriendState() == 1) {
			addFriendButton.setVisibility(View.VISIBLE);
			if (highlightState == 1) {
				addFriendButton.setSelected(true);
				addFriendButton.setImageResource(RoomResources.DrawableRes.addFriendHighlighted);
				playHighlightPulse(addFriendButton);
			} else {
				addFriendButton.setSelected(false);
				addFriendButton.setImageResource(RoomResources.DrawableRes.addFriendNormal);
			}
		} else {
			addFriendButton.setVisibility(View.GONE);
		}

		// 记录按钮状态的tag
		addFriendButton.setTag(roomInfo.getAddFriendState());

		// Attached once per button; an unselected button only shows a toast, and a missing owner
		// listener makes the tap do nothing.
		if (!addFriendButton.hasOnClickListeners()) {
			addFriendButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!v.isSelected()) {
						AppCommonUtils.showToastRes(RoomResources.StringRes2.seatNotSelectedTip);
						return;
					}

					if (addFriendClickListener != null) {
						addFriendClickListener.onClick(v);
					}
				}
			});
		}
	}

	private Context getContext() {
		if (container != null) {
			return container.getContext();
		}
		return null;
	}

	/**
	 * 设置座位点击监听器
	 */
	public void setSeatClickListener(View.OnClickListener seatClickListener) {
		this.seatClickListener = seatClickListener;
	}

	/**
	 * 播放高亮脉冲动画
	 */
	private void playHighlightPulse(View view) {
		if (view == null || highlightAnimated) {
			return;
		}

		highlightAnimated = true;

		// Scales from 1.0 to 1.2 over 300ms, then REVERSE with a repeat count of 1 plays it back,
		// so the view returns to 1.0 after about 600ms.
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f);
		scaleX.setDuration(300);
		scaleX.setRepeatMode(ValueAnimator.REVERSE);
		scaleX.setRepeatCount(1);

		ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f);
		scaleY.setDuration(300);
		scaleY.setRepeatMode(ValueAnimator.REVERSE);
		scaleY.setRepeatCount(1);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(scaleX, scaleY);
		animatorSet.start();
	}

	/**
	 * 播放普通脉冲动画
	 */
	private void playPulse(View view) {
		// Tracked separately from the highlight pulse, so the badge and the add-friend button can
		// each pulse once.
		if (view == null || pulseAnimated) {
			return;
		}

		pulseAnimated = true;

		ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f);
		scaleX.setDuration(300);
		scaleX.setRepeatMode(ValueAnimator.REVERSE);
		scaleX.setRepeatCount(1);

		ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f);
		scaleY.setDuration(300);
		scaleY.setRepeatMode(ValueAnimator.REVERSE);
		scaleY.setRepeatCount(1);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(scaleX, scaleY);
		animatorSet.start();
	}

	/**
	 * Seat 0's button is always hidden; every later holder is updated from seat 1's data.
	 */
	public void updateAddFriendButtons() {
		if (seatViews == null) {
			return;
		}

		for (int i = 0; i < seatViews.size(); i++) {
			SeatViewHolder seatViewHolder = seatViews.get(i);
			if (i == 0) {
				seatViewHolder.addFriendButton.setVisibility(View.GONE);
			} else {
				updateAddFriendButton(seatViewHolder.addFriendButton, roomInfo.getSeats().get(1));
			}
		}
	}

	/**
	 * The next bindSeat overwrites this value in its first or last branch.
	 */
	public void setMatched(boolean matched) {
		this.matched = matched;
	}

	/**
	 * Stops at the shorter of the two lists; netQuality 1 draws the good icon and any other value
	 * the bad one, at the end of the name.
	 */
	public void updateNetQuality(List<VoiceMatchSeat> seats) {
		if (seatViews == null) {
			return;
		}

		for (int i = 0; i < seats.size(); i++) {
			if (i >= seatViews.size()) {
				return;
			}

			VoiceMatchSeat seat = seats.get(i);
			SeatViewHolder seatViewHolder = seatViews.get(i);
			seatViewHolder.nameText.setCompoundDrawablesRelativeWithIntrinsicBounds(
					0,
					0,
					(seat.netQuality == 1) ? RoomResources.DrawableRes.netQualityGood : RoomResources.DrawableRes.netQualityBad,
					0);
		}

	}
}
