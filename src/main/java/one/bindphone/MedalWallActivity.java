/*
 * Shows a user's medals in a three-column grid with pull-to-refresh and load-more. init reads the
 * uid from the intent, builds the views and presenter, then asks the presenter for the first page.
 * The presenter answers through showMedalWall. refreshMode is shared state: it is set before each
 * request and read when the answer arrives. On a "down" load, a header item (uiType 1) holding the
 * nickname, avatar and medal count is put at index 0 and spans all columns. Tapping an item opens
 * a MedalListPop over the medals after the header, but only on the current user's own wall; the
 * pop reports state changes back through updateBadge.
 */
package one.bindphone;

import app.bbs.mvp.MedalWallContract;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.app.BadgInfo2;
import me.gardavo.venus.base.model.user.MedalWall;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.MedalWallAdapter;
import me.gardavo.venus.module.user.presenter.MedalWallPresenter;
import me.gardavo.venus.module.user.ui.pop.MedalListPop;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

/**
 * 勋章墙
 */
public class MedalWallActivity extends BaseActivity implements
		MedalWallContract.Contract,
		PullToRefreshLayout.OnRefreshListener {
	/**
	 * Patch hook; a supported PatchProxy result replaces the method body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Grid column count; the header item's span equals it so it fills a whole row.
	 */
	private static final int SPAN_COUNT = 3;

	PullToRefreshLayout refreshLayout;
	PullableRecyclerView recyclerView;

	TitleBarHelper titleBarHelper;

	/*当前刷新的模式*/
	String refreshMode = "down";

	/*数据源*/
	MedalWallAdapter adapter;
	/**
	 * Shared with the adapter through RefreshHelper.updateList; calcSpanSize and showMedalPop
	 * index into it with adapter positions, so it must stay in the same order as the adapter's
	 * rows.
	 */
	List<BadgInfo2> medalList = new ArrayList<>();

	/**
	 * Stays 0 when there is no intent or no "uid" extra.
	 */
	int uid;

	MedalWallPresenter presenter;
	MedalListPop medalListPop;

	private void readUidFromIntent() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135202, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		Intent intent = getIntent();
		if (intent == null) {
			return;
		}
		uid = intent.getIntExtra("uid", 0);
	}

	/**
	 * Linear search by bId; only the first matching medal gets the new state and only its row is
	 * redrawn. An unknown id changes nothing.
	 */
	private void updateBadge(BadgInfo2 badge) {
		if (PatchProxy.proxy(new Object[]{badge}, this, changeQuickRedirect, false, 135205, new Class[]{BadgInfo2.class},
				Void.TYPE).isSupported) {
			return;
		}
		if (badge == null) {
			return;
		}
		for (int i = 0; i < medalList.size(); i++) {
			BadgInfo2 medalBadge = medalList.get(i);
			if (!TextUtils.equals(badge.getbId(), medalBadge.getbId())) {
				continue;
			}
			/*匹配成功*/
			medalBadge.setState(badge.getState());
			adapter.notifyItemChanged(i);
			return;
		}
	}

	private void showMedalPop(int index) {
		if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 135204, new Class[]{int.class},
				Void.TYPE).isSupported) {
			return;
		}
		if (uid != UserSessionHelper.getMyUid()) {
			/*只能查看自己的勋章详细信息*/
			return;
		}
		// Needs at least one medal besides the header; a list holding only the header shows no
		// pop.
		if (medalList != null && medalList.size() > 1) {
			if (medalListPop == null) {
				// Built once and reused for later taps; its callback feeds state changes back into
				// updateBadge.
				medalListPop = new MedalListPop(getActivityContext(), badge -> MedalWallActivity.this.updateBadge(badge));
			}
			/*更新勋章列表*/
			List<BadgInfo2> list = medalList.subList(1, medalList.size());
			// The pop's list drops the header, so adapter position p maps to p - 1: tapping
			// position 3 opens the sublist at 2, and tapping the header (position 0) clamps to 0
			// and opens the first medal.
			medalListPop.setMedalList(list, Math.max(index - 1, 0));
			/*显示*/
			medalListPop.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void setPresenter(Object presenter) {
		if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 135214, new Class[]{Object.class},
				Void.TYPE).isSupported) {
			return;
		}
		this.setCallback((MedalWallContract.Callback2) presenter);
	}

	public void setCallback(MedalWallContract.Callback2 callback) {
	}

	@Override
	public void showLoading() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135210, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		showLoadingDialog();
	}

	@Override
	public void hideLoading() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135211, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		hideLoadingDialog();
	}

	@Override
	public boolean isContextFinish() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135209, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		return isFinishing();
	}

	@Override
	public BaseActivity getActivity() {
		return this;
	}

	@Override
	public String getUid() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135207, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Sent to the presenter as a decimal string, e.g. uid 0 gives "0".
		return uid + "";
	}

	@Override
	public void showMedalWall(MedalWall medalWall, int retCode, String retInfo) {
		if (PatchProxy.proxy(new Object[]{medalWall, retCode, retInfo}, this, changeQuickRedirect, false, 135208,
				new Class[]{MedalWall.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Any non-zero code ends the refresh or load-more animation as failed and shows the server
		// message; the list is left unchanged.
		if (retCode != 0) {
			RefreshHelper.onLoadFailed(refreshLayout, refreshMode);
			AppCommonUtils.showToast(retInfo);
			/*刷新失败*/
			return;
		}
		if (medalWall == null) {
			return;
		}
		List<BadgInfo2> badgeList = medalWall.getBadgeList();
		// A null list becomes empty so a "down" load can still show the header on its own.
		if (badgeList == null) {
			badgeList = new ArrayList<>();
		}
		/*添加头部数据*/
		if (TextUtils.equals(refreshMode, "down")) {
			BadgInfo2 headBadge = new BadgInfo2();
			headBadge.setName(medalWall.getNickname());
			headBadge.setbUrl(medalWall.getHeadimgurl());
			headBadge.setUiType(1);
			headBadge.setMedalCount(medalWall.getCnt());
			badgeList.add(0, headBadge);
		}
		// RefreshHelper merges by mode: "down" replaces medalList, "up" appends to it, then the
		// refresh layout is told whether more can be loaded.
		RefreshHelper.updateList(adapter, this.medalList, badgeList, refreshMode);
		RefreshHelper.onLoadFinished(refreshLayout, badgeList, refreshMode);
	}

	private void loadMedalWall(boolean show) {
		if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 135201, new Class[]{boolean.class},
				Void.TYPE).isSupported) {
			return;
		}
		// init passes true; the refresh and load-more gestures pass false.
		presenter.requestMedalWall(show, refreshMode);
	}

	@Override
	public void init() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135200, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		refreshLayout = findViewById(UserRes.ViewIds.refresh_layout);
		recyclerView = findViewById(UserRes.ViewIds.recycler_view);
		/*初始化参数*/
		readUidFromIntent();
		// Creates the presenter, so it has to come before loadMedalWall.
		initView();
		loadMedalWall(true);
	}

	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 135203, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		presenter = new MedalWallPresenter(this);
		titleBarHelper = new TitleBarHelper(findViewById(UserRes.ViewIds.title_bar));
		titleBarHelper.setTitle(UserRes.StringRes2.title_medal_wall);
		titleBarHelper.setOnClickListener(view -> MedalWallActivity.this.onBackClick(view));

		refreshLayout.setRefreshListener(this);
		// Reaching the bottom of the list triggers onLoadMore without a drag.
		refreshLayout.setAutoLoadWhenBottom(true);

		GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public int getSpanSize(int position) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 135218, new Class[]{Integer.TYPE}, Integer.TYPE);
				if (result.isSupported) {
					return (Integer) result.result;
				}
				// Span size comes from the item at this position in medalList.
				return MedalWallActivity.this.calcSpanSize(position);
			}
		});
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new WeDividerGridItemDecoration(getActivity(),
				UserRes.ColorRes.divider_color,
				UserRes.DimenRes.divider_size));

		adapter = new MedalWallAdapter(getActivity());
		adapter.setOnItemClickListener((view, position) -> MedalWallActivity.this.onItemClick(view, position));
		recyclerView.setAdapter(adapter);
	}

	private int calcSpanSize(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 135206, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Before any data arrives every position takes one column.
		if (medalList == null || medalList.isEmpty()) {
			return 1;
		}
		// Assumes adapter positions match medalList indexes one to one.
		BadgInfo2 badge = medalList.get(position);
		if (badge.getUiType() != 1) {
			/*只有第一条数据需要横跨多列*/
			return 1;
		}
		// The header row takes all SPAN_COUNT columns, so medals start on the next row three per
		// line.
		return SPAN_COUNT;
	}

	private void onItemClick(View view, int position) {
		if (PatchProxy.proxy(new Object[]{view, position}, this, changeQuickRedirect, false, 135215, new Class[]{View.class, Integer.TYPE},
				Void.TYPE).isSupported) {
			return;
		}
		showMedalPop(position);
	}

	private void onBackClick(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 135216, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		onBack();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 135212, new Class[]{PullToRefreshLayout.class},
				Void.TYPE).isSupported) {
			return;
		}
		// The mode has to be set before the request, because showMedalWall reads it when the
		// answer arrives to decide between replacing and appending.
		refreshMode = "down";
		loadMedalWall(false);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 135213, new Class[]{PullToRefreshLayout.class},
				Void.TYPE).isSupported) {
			return;
		}
		// "up" appends the next page and skips the header.
		refreshMode = "up";
		loadMedalWall(false);
	}

	@Override
	public int getLayoutId() {
		return UserRes.LayoutIds.activity_medal_wall;
	}
}
