/*
 * Shows a room's online members and lets the user pick one to make an admin. `init` reads the room
 * id and type from the intent, creates the presenter, sets up the title bar and list, and loads
 * the first page in "down" mode. Each pull calls `loadMembers`, which stores `refreshMode` before
 * asking the presenter for a page. `showOnlineMembers` and `showMemberUpdate` read that mode to
 * decide whether to clear the list and which finish call to make. Tapping a row goes to
 * `presenter.onMemberSelected`, and `refreshMembers` closes the screen.
 */
package one.room;

import android.content.Intent;
import android.view.View;

import app.room.contract.OnlineMemberContract;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.chat.OnlineRoomMember;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.adapter.RoomAddAdminAdapter;
import me.gardavo.venus.module.room.presenter.OnlineMemberPresenterImpl;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public class RoomAddAdminActivity extends BaseActivity implements OnlineMemberContract.OnlineMemberView,
		PullToRefreshLayout.OnRefreshListener {

	public RoomAddAdminActivity() {
	}

	PullToRefreshLayout refreshLayout;
	PullableRecyclerView recyclerView;
	private OnlineMemberContract.OnlineMemberPresenter presenter;
	private RoomAddAdminAdapter adapter;
	/**
	 * Rows are listed in this order, and the cursor for the next page comes from the last entry,
	 * so entries must only be appended in arrival order.
	 */
	private List<OnlineRoomMember> memberList = new ArrayList<>();
	private TitleBarHelper titleBarHelper;
	/**
	 * Holds "down" or "up" and is set before each request; the callbacks treat any value other
	 * than "down" as a load-more.
	 */
	private String refreshMode;
	private String roomId;

	public static final String INTENT_ROOM_ID_KEY = "INTENT_ROOM_ID";
	public static final String INTENT_ROOM_TYPE_KEY = "INTENT_ROOM_TYPE";
	int roomType;//房间类型

	/**
	 * `refreshMode` must be assigned before `getNextCursor` runs, because "down" forces the cursor
	 * back to "0".
	 */
	private void loadMembers(boolean showLoadingDiaog, String refreshMode) {
		this.refreshMode = refreshMode;
		presenter.onMemberAction(showLoadingDiaog, getNextCursor());
	}

	/**
	 * Linear scan that skips null entries. Filtering an incoming page of m members against n
	 * listed ones costs about n times m comparisons.
	 */
	private boolean isMemberAdded(int uid) {
		if (memberList == null || memberList.isEmpty()) {
			return false;
		}
		for (OnlineRoomMember member : memberList) {
			if (null == member) {
				continue;
			}
			if (member.getUid() == uid) {
				return true;
			}
		}
		return false;
	}

	// "down" restarts from the beginning; otherwise page on from the last loaded member
	private String getNextCursor() {
		if ("down".equals(refreshMode)) {
			return "0";
		}
		// Example: if the last listed member's extra is 57, the next request asks for cursor "57";
		// an empty list asks for "0".
		return (memberList == null || memberList.isEmpty()) ? "0" : (memberList.get(memberList.size() - 1)
				.getExtra() + "");
	}

	private void initView() {
		refreshLayout.setRefreshListener(this);

		adapter = new RoomAddAdminAdapter(this);
		adapter.setClickListener(new ItemClickCallbacks.ItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Rejects a position that falls outside the current list, such as a tap that
				// arrives just after the list was cleared by a refresh.
				if (memberList == null || memberList.isEmpty() || position < 0 || position >= memberList.size()) {
					return;
				}
				OnlineRoomMember member = memberList.get(position);
				if (null == member) {
					return;
				}
				presenter.onMemberSelected(member.getUid());
			}
		});

		recyclerView.setLayoutManager(new LinearLayoutCatchManager(this));
		WeDividerItemDecoration itemDecoration = new WeDividerItemDecoration(getResources(),
				RoomResources.ColorRes.dividerColor, RoomResources.DimenIds.dividerHeight,
				1);
		recyclerView.addItemDecoration(itemDecoration);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void showOnlineMembers(List<OnlineRoomMember> members) {

		// Only a pull-down clears the list; load-more keeps earlier rows and appends to them.
		if ("down".equals(refreshMode)) {// down
			this.memberList.clear();
		}

		if (members != null && !members.isEmpty()) {
			for (int i = 0; i < members.size(); i++) {
				OnlineRoomMember member = members.get(i);
				// skip the current user, the room master and members already listed
				if (member.getUid() == UserSessionHelper.currentUid || member.getIs_master() != 0 || isMemberAdded(member.getUid())) {
					continue;
				}
				this.memberList.add(member);
			}
		}

		// The finish call must match the gesture that started the request so that the matching
		// header or footer indicator stops. Success passes 1 here, while `showMemberUpdate` passes
		// 2.
		if ("down".equals(refreshMode)) {// down
			refreshLayout.refreshFinish(1);
		} else {// up
			refreshLayout.loadFinish(1);
		}

		// If every incoming member was filtered out and nothing was listed before, the empty tip
		// is shown instead of the list.
		if (this.memberList != null && !this.memberList.isEmpty()) {
			showContentView();
		} else {
			showExtendView(getString(RoomResources.StringRes.noMemberTip));
		}

		adapter.setData(this.memberList);
	}

	/** Public: the view contract (BasePresenter) declares onDestroy public. */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public BaseActivity getActivity() {
		return this;
	}

	@Override
	public void refreshMembers() {
		AppCommonUtils.showToastRes(RoomResources.StringRes.addAdminSuccess);
		// This screen is closed first. `RoomAdminActivity` is opened with the same room id and
		// type only when no instance of it is already in `ActivityStack`.
		onBack();

		boolean isPrepared = ActivityManager2.ActivityStack.contains(RoomAdminActivity.class);
		if (!isPrepared) {
			Intent intent = new Intent(RoomAddAdminActivity.this, RoomAdminActivity.class);
			intent.putExtra(INTENT_ROOM_ID_KEY, roomId);
			intent.putExtra(INTENT_ROOM_TYPE_KEY, roomType);
			startActivity(intent);
		}
	}

	@Override
	public void showMemberUpdate(int uid, String message) {
		if ("down".equals(refreshMode)) {// down
			refreshLayout.refreshFinish(2);
		} else {// up
			refreshLayout.loadFinish(2);
		}
		AppCommonUtils.showToast(message);
	}

	@Override
	public int getLayoutId() {
		return RoomResources.LayoutIds.activityRoomAddAdmin;
	}

	@Override
	public String getRoomId() {
		return roomId;
	}

	@Override
	public void hideLoading() {
		hideLoadingDialog();
	}

	@Override
	public void init() {
		refreshLayout = findViewById(RoomResources.ViewIds.refreshLayout);
		recyclerView = findViewById(RoomResources.ViewIds.recyclerView);

		if (null == getIntent()) {
			return;
		}
		roomId = getIntent().getStringExtra(INTENT_ROOM_ID_KEY);
		// The room type falls back to -1 when the intent carries no room type.
		roomType = getIntent().getIntExtra(INTENT_ROOM_TYPE_KEY, -1);

		presenter = new OnlineMemberPresenterImpl(this);

		titleBarHelper = new TitleBarHelper(findViewById(RoomResources.ViewIds.titleBar));
		titleBarHelper.setTitle(RoomResources.StringRes.addAdminTitle);
		titleBarHelper.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBack();
				AppCommonUtils.hideKeyboardFromView(v);
			}
		});

		initView();
		// Only the first load shows the loading dialog; pull gestures pass false and rely on the
		// layout's own indicator.
		loadMembers(true, "down");
	}

	@Override
	public boolean isContextFinish() {
		return isFinishing();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		loadMembers(false, "up");
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		loadMembers(false, "down");
	}

	@Override
	public void setPresenter(Object presenter) {
		// Any object that is not an `OnlineMemberPresenter` fails this cast with a
		// `ClassCastException`.
		setPresenterInstance((OnlineMemberContract.OnlineMemberPresenter) presenter);
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	public void setPresenterInstance(OnlineMemberContract.OnlineMemberPresenter presenter) {
		this.presenter = presenter;
	}
}
