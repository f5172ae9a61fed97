/*
 * Shows the user's owned tools of one prop type in a two-column pull-to-refresh grid and tracks
 * which tool is selected. The prop type and a flag for the empty-state view come from the fragment
 * arguments. ToolsStorePresenter2 loads pages by a direction string, and showPropTypeList receives
 * a direction with each reply to preprocess, merge and pick the content or empty view. Clicks and
 * resumes set the adapter's selected tool and post a ToolsSelectedEvent on EventBus, and a
 * "refreshTools" message on LiveDataBus edits one item's custom text in place. bindViews must run
 * before initView, because initView uses the views and propType that bindViews sets.
 */
package me.gardavo.venus.module.user.ui.fragment;

import app.bbs.mvp.PropTypeContract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.app.event.RefreshToolsEvent;
import me.gardavo.venus.base.model.user.StoreTools;
import me.gardavo.venus.base.model.user.event.MyToolsPreviewEvent;
import me.gardavo.venus.base.model.user.event.ToolsSelectedEvent;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.WeDividerGridItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.adapter.ToolsStoreAdapter;
import me.gardavo.venus.module.user.presenter.ToolsStorePresenter2;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;
import org.greenrobot.eventbus.EventBus;

public class MyToolsFragment extends BaseFragment implements PropTypeContract.PropTypePresenter, PullToRefreshLayout.OnRefreshListener, ToolsStoreAdapter.OnToolsClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Arguments key read in initArguments for propType; the value "room" switches the empty-state
     * text in showPropTypeList.
     */
    public static final String PROP_TYPE_KEY = "INTENT_PROP_TYPE";
    /**
     * Number of grid columns used by the GridLayoutManager in initView.
     */
    private static final int COLUMN_COUNT = 2;

	private PropTypeContract.PropTypeView presenter;

	PullToRefreshLayout refreshLayout;
	PullableRecyclerView recyclerView;

	private String propType;
	private ToolsStoreAdapter adapter;
	private List<StoreTools> toolsList = new ArrayList<>();
    /**
     * When true and the type is not room, an empty first page shows the generic empty view instead
     * of the tools empty text.
     */
    private boolean personMoreType = false;

    // Sorts each item's sub props and marks the last one as the current choice
    private List<StoreTools> preprocessTools(List<StoreTools> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 138460, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Empty input becomes null rather than an empty list, and showPropTypeList passes that
        // null on and treats it as an empty page.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Items are changed in place and the same list is returned, so the caller merges the
        // already updated objects.
        for (int i = 0; i < list.size(); i++) {
            StoreTools tools = list.get(i);
            tools.sortSonToosList();
            if (tools.getSonVirProps() != null && !tools.getSonVirProps().isEmpty()) {
                tools.setNewChoiceToolsInfo(tools.getSonVirProps().get(tools.getSonVirProps().size() - 1));
            }
        }
        return list;
    }

    private void initArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138452, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = getArguments();
        // Without a bundle, propType stays null and personMoreType stays false, so isRoomType
        // returns false and the adapter gets a null tab type.
        if (bundle == null)
            return;

		propType = bundle.getString(PROP_TYPE_KEY);
        personMoreType = bundle.getBoolean("personMoreType", false);
	}

	    @Override
	    protected void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138451, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		// The presenter is built with this fragment as its view, and replies come back through
		// showPropTypeList; onDestroy releases it.
		presenter = new ToolsStorePresenter2(this);
		refreshLayout.setRefreshListener(this);
		// Auto-load lets reaching the bottom trigger onLoadMore, which requests the "up" page.
		refreshLayout.setAutoLoadWhenBottom(true);
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, COLUMN_COUNT));
        recyclerView.addItemDecoration(new WeDividerGridItemDecoration(hostActivity, UserRes.ColorRes.DIVIDER_COLOR, UserRes.DimenRes.GRID_DIVIDER_HEIGHT));

		adapter = new ToolsStoreAdapter(hostActivity);
		adapter.setTabType(propType);
        adapter.setSourceName(MyToolsFragment.class.getSimpleName());
        adapter.setOnToolsClickListener(this);

		recyclerView.setAdapter(adapter);
	}

	private boolean isRoomType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138459, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
		// TextUtils.equals treats null safely, so a missing prop type gives false instead of
		// throwing.
		return TextUtils.equals(getPropType(), "room");
	}

	@Override
	public BaseActivity getHostActivity() {
		return hostActivity;
	}

    public void loadTools(String direction) {
        if (PatchProxy.proxy(new Object[]{direction}, this, changeQuickRedirect, false, 138449, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // "down" reloads from the start and "up" requests the next page; showPropTypeList compares
        // the direction it receives against the same strings.
        this.presenter.showPropTypeResult(direction);
    }

	public void attachPresenter(PropTypeContract.PropTypeView presenter) {
	}

	@Override
    public void onLazyLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138462, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The first lazy load is a full "down" load.
        super.onLazyLoad();
        loadTools("down");
    }

	@Override
	public void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138450, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshLayout = rootView.findViewById(UserRes.ViewIds.TOOLS_REFRESH_LAYOUT);
        recyclerView = rootView.findViewById(UserRes.ViewIds.TOOLS_RECYCLER_VIEW);

        initArguments();

        // Updates the custom text of the matching item and refreshes only that row
        LiveDataBus.getInstance().with("refreshTools").observe(this, new Observer<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 138466, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A payload of any other type would fail this cast; a null payload is ignored.
                RefreshToolsEvent event = (RefreshToolsEvent) o;
                if (event == null) {
                    return;
                }
                int position = -1;
                // Only the first tool whose id equals the event pid is updated. For example, with
                // ids 5, 8 and 9 and pid 8, index 1 gets the new text and only row 1 is redrawn.
                // No match leaves position at -1, and nothing is redrawn.
                for (int i = 0; i < toolsList.size(); i++) {
                    StoreTools tools = toolsList.get(i);
                    if (event.getPid() == tools.getId()) {
                        tools.customText = event.getCustomText();
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    adapter.notifyItemChanged(position);
                }
            }
        });
	}

	@Override
	public int getLayoutId() {
        return UserRes.LayoutIds.FRAGMENT_MY_TOOLS;
    }

	@Override
	public String getPropType() {
		return propType;
	}

	@Override
	public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138455, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		hostActivity.hideLoadingDialog();
	}

	@Override
    public void onFragmentResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138464, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFragmentResume();
        // The reset is skipped only when an activity exists and is inactive; a null hostActivity
        // lets the reset go ahead.
        if (hostActivity != null && !hostActivity.isActive()) {
            return;
        }
        if (this.adapter != null) {
            // Clearing the adapter selection and posting a ToolsSelectedEvent with null tools
            // tells listeners that nothing is selected after the resume.
            this.adapter.setSelectedTools(null);
            this.adapter.notifyDataSetChanged();
		}
        EventBus.getDefault().post(new ToolsSelectedEvent(MyToolsFragment.class.getSimpleName(), null));
	}

	@Override
	public void initWhenAttach() {
	}

	@Override
	public boolean isContextFinish() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138453, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
		return hostActivity.isFinishing();
	}

	@Override
	public void showPropTypeList(int type, String message, List<StoreTools> list, String direction) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), message, list, direction}, this, changeQuickRedirect, false, 138458, new Class[]{Integer.TYPE, String.class, List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
		// A reply that arrives before bindViews and initView have set the views and adapter is
		// dropped.
		if (refreshLayout == null || adapter == null) {
			return;
		}
		if (type == 0) {
			// Preprocessing comes first, so RefreshHelper sees null for an empty reply, and the
			// merged items already carry their sorted sub props and current choice.
			List<StoreTools> tempList = preprocessTools(list);
			RefreshHelper.onLoadSuccess(refreshLayout, tempList, direction);
			RefreshHelper.mergeData(adapter, toolsList, tempList, direction);

			// Only a "down" reply chooses between the content and empty views, and it decides on
			// the reply alone; an empty reload shows an empty state even if items were loaded
			// earlier, and an "up" reply never changes the view.
			if(TextUtils.equals(direction, "down")){
                if (tempList == null || tempList.isEmpty()) {
                    // The empty state is chosen in order: room type gets the room tools text, then
                    // personMoreType gets the generic empty view, and otherwise the tools text is
                    // shown.
                    if (isRoomType()) {
                        showExtendView(hostActivity.getString(UserRes.StringRes2.EMPTY_ROOM_TOOLS_TEXT));
                    } else if (personMoreType) {
                        showEmptyView();
                    } else {
                        showExtendView(getString(UserRes.StringRes2.EMPTY_TOOLS_TEXT));
                    }
				} else {
					showContentView();
				}
            }
        } else {
            // On failure, the layout is released for the same direction and the reply message is
            // shown as a toast.
            RefreshHelper.onLoadFailed(refreshLayout, direction);
            AppCommonUtils.showToast(message);
        }
    }

	@Override
	public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		super.onDestroy();
        // The presenter is null if initView never ran, which is why it is checked here.
        if (this.presenter != null) {
            this.presenter.onDestroy();
		}
	}

	@Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 138457, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        loadTools("up");
    }

	@Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 138456, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        loadTools("down");
    }

	@Override
	public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 138465, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The argument must be a PropTypeView, or this cast throws ClassCastException.
        attachPresenter((PropTypeContract.PropTypeView) presenter);
	}


	@Override
	public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 138454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
		hostActivity.showLoadingDialog();
	}

	@Override
	public void onToolsClick(View view, StoreTools tools, int event) {
		if (PatchProxy.proxy(new Object[]{view, tools, new Integer(event)}, this, changeQuickRedirect, false, 138461, new Class[]{View.class, StoreTools.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
		// A null tool is ignored and the selection stays unchanged.
		if (tools == null) {
			return;
        }
        // Event 0 also requests a preview. Every non-null click then selects the tool, redraws all
        // rows so the earlier highlight clears, and announces the selection with this class's
        // simple name as the source.
        if (event == 0) {
            EventBus.getDefault().post(new MyToolsPreviewEvent(tools));
        }
        adapter.setSelectedTools(tools);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new ToolsSelectedEvent(MyToolsFragment.class.getSimpleName(), tools));
    }

	@Override
	public void onLoadingRefresh() {
	}
}
