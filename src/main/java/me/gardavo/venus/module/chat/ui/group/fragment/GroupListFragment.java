/*
 * Shows a pull-to-refresh, load-more list of groups for one category, which is read from the
 * fragment arguments. Tapping a row goes through BindPhoneHelper and then opens GroupChat with
 * that group's id. initViewsAndData finds the views, reads the arguments, builds the adapter and
 * presenter, and starts the first load. Refresh and load-more set the shared loadType and call the
 * presenter. The presenter answers with setGroups or onLoadFailed, which read loadType to choose
 * between replacing and appending and to pick the matching finish call on the refresh layout.
 */
package me.gardavo.venus.module.chat.ui.group.fragment;

import ItemClickCallbacks.ItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import contract.GroupListContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.venus.base.R;
import me.gardavo.venus.base.model.chat.GroupCategoryInfoNew;
import me.gardavo.venus.base.model.chat.GroupListInfo;
import me.gardavo.venus.base.view.BackToTopView;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.chat.adapter.group.GroupListForCategoryAdapter;
import me.gardavo.venus.module.chat.presenter.GroupListPresenter;
import me.gardavo.venus.module.common.helper.BindPhoneHelper;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

import me.gardavo.venus.module.chat.ui.group.GroupChat;

public class GroupListFragment extends BaseFragment implements GroupListContract.View
                                , PullToRefreshLayout.OnRefreshListener{

    /**
     * Every guarded method first passes its arguments to PatchProxy.proxy with this field. When
     * the result is supported, the method returns at once, handing back the proxied result for
     * non-void methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bundle key for the serialized GroupCategoryChild that initArguments reads.
     */
    public static final String INTENT_GROUP_CATEGORY = "INTENT_GROUPD_CATEGORY";

    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;
    TextView emptyView;
    /**
     * Stays null when there are no arguments or the key is missing, and getTypeId then returns 0.
     */
    GroupCategoryInfoNew.GroupCategoryChild groupCategory;
    BackToTopView backToTopView;

    /**
     * The adapter, item clicks and getGroups all work on this same list object, so row positions
     * line up with list indices.
     */
    private List<GroupListInfo> groups = new ArrayList<>();
    private GroupListForCategoryAdapter adapter;
    private LinearLayoutManager layoutManager;

    // "down" reloads the list, "up" appends the next page
    private String loadType = "down";
    private GroupListContract.Presenter presenter;

    /**
     * Used for failures. "down" ends the refresh and "up" ends the load-more, and any other value
     * does nothing. A null layout, before initViewsAndData has run, is skipped.
     */
    private void finishRefresh(String loadType, int errorCode) {
        if (PatchProxy.proxy(new Object[]{loadType, new Integer(errorCode)}, this, changeQuickRedirect, false, 85991, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (refreshLayout == null) {
            return;
        }
        if (TextUtils.equals("down", loadType)) {
            refreshLayout.refreshFinish(errorCode);
        } else if (TextUtils.equals("up", loadType)) {
            refreshLayout.loadFinish(errorCode);
        }
    }

    /**
     * The presenter must already exist, and it reads the loadType field at call time. Every caller
     * here passes false.
     */
    private void requestGroups(boolean includePrivate) {
        if (PatchProxy.proxy(new Object[]{new Byte(includePrivate ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 85988, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        presenter.loadGroups(loadType, includePrivate);
    }

    private void loadFirstPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadType = "down";
        requestGroups(false);
    }

    /**
     * With no bundle, groupCategory keeps its current value.
     */
    private void initArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85985, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        GroupCategoryInfoNew.GroupCategoryChild groupCategoryChild = (GroupCategoryInfoNew.GroupCategoryChild) arguments.getSerializable(GroupListFragment.INTENT_GROUP_CATEGORY);
        this.groupCategory = groupCategoryChild;
    }

    private void initListView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        backToTopView.setRecyclerViewToTop(recyclerView, 0);
        refreshLayout.setRefreshListener(this);

        // Taps are handled here, and the actual navigation waits for the phone-binding check.
        adapter = new GroupListForCategoryAdapter(activity);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (PatchProxy.proxy(new Object[]{itemView, new Integer(position)}, this, changeQuickRedirect, false, 85997, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Negative positions are ignored. Larger indices go straight to get() on the
                // groups list.
                if (position < 0) {
                    return;
                }
                final GroupListInfo group = GroupListFragment.this.getGroups().get(position);
                if (group == null) {
                    return;
                }
                // The chat is opened only inside action(), which is handed to checkBindPhone.
                // Whether and when it runs is decided there.
                BindPhoneHelper.BindPhoneNextAction nextAction = new BindPhoneHelper.BindPhoneNextAction(GroupListFragment.this.activity) {

                    @Override
                    public void action() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85998, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        Intent intent = new Intent(GroupListFragment.this.activity, GroupChat.class);
                        // Concatenation turns the id into a String extra, so an id of 42 becomes
                        // "42".
                        intent.putExtra("groupId", "" + group.getCircle_id());
                        GroupListFragment.this.startActivity(intent);
                    }
                };

                BindPhoneHelper.checkBindPhone(GroupListFragment.this.activity, nextAction);


            }
        });

        layoutManager = new LinearLayoutCatchManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Built with this fragment as its view. setPresenter or attachPresenter can later swap in
        // another.
        presenter = new GroupListPresenter(this);
    }

    /**
     * This is a linear scan on circle id, so filtering a page of m items against n shown groups
     * costs about n times m comparisons. info must be non-null because its id is read.
     */
    private boolean containsGroup(final GroupListInfo info){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 85995, new Class[]{GroupListInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (groups == null || groups.isEmpty()) {
            return false;
        }
        for (GroupListInfo groupListInfo : groups) {
            if (info.getCircle_id() == groupListInfo.getCircle_id()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BaseActivity getHostActivity() {
        return activity;
    }

    /**
     * The loadType comes from the caller, not from the field, so the finish call matches the
     * request that failed.
     */
    @Override
    public void onLoadFailed(String loadType) {
        if (PatchProxy.proxy(new Object[]{loadType}, this, changeQuickRedirect, false, 85994, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        finishRefresh(loadType, 2);
    }

    @Override
    public List<GroupListInfo> getGroups() {
        return groups;
    }

    @Override
    public void initViewsAndData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85984, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        recyclerView = (PullableRecyclerView) rootView.findViewById(R.id.recycler_view);
        backToTopView = (BackToTopView) rootView.findViewById(R.id.back_to_top_view);
        emptyView = (TextView) rootView.findViewById(R.id.empty_view);

        // Views must be looked up first, because initListView uses them. Arguments must be read before
        // the first load, because getTypeId reads groupCategory.
        initArguments();
        initListView();

        // Loading starts only after initListView has created the presenter. Calling it earlier would
        // fail on a null presenter.
        loadFirstPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_list;
    }

    @Override
    public int getTypeId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85992, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // 0 stands in for the type id whenever no category was given.
        return groupCategory != null ? groupCategory.getType_id() : 0;
    }

    @Override
    public void initWhenAttach() {
    }

    @Override
    public void setGroups(List<GroupListInfo> groups) {
        if (PatchProxy.proxy(new Object[]{groups}, this, changeQuickRedirect, false, 85993, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only when appending: incoming items whose circle id is already shown are removed from
        // the caller's list in place. With ids 1, 2, 3 shown and a page of 3, 4, only 4 is kept.
        if (groups != null && !groups.isEmpty() && TextUtils.equals("up", loadType)) {
            Iterator<GroupListInfo> it = groups.iterator();
            while (it.hasNext()) {
                if (containsGroup(it.next())) {
                    it.remove();
                }
            }
        }
        // A refresh always clears first, so an empty or null result empties the list and still
        // ends with code 1.
        if (TextUtils.equals("down", loadType)) {
            this.groups.clear();
            if (groups != null && !groups.isEmpty()) {
                this.groups.addAll(groups);
            }
            refreshLayout.refreshFinish(1);
        } else {
            // If every item was removed as a duplicate, the page counts as empty and ends with
            // code 5 instead of 1. A page holding only id 3 is one such case.
            if (groups != null && !groups.isEmpty()) {
                this.groups.addAll(groups);
                refreshLayout.loadFinish(1);
            } else {
                refreshLayout.loadFinish(5);
            }
        }
        // The empty text is based on the whole list after merging, not on the page just received.
        if (this.groups == null || this.groups.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(getString(R.string.group_list_empty));
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // The same list object is passed on every call, after being changed in place above.
        adapter.setData(this.groups);
    }

    /**
     * This replaces the presenter that initListView created, and later loads go to the new one.
     */
    public void attachPresenter(GroupListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 85990, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field must be set before requesting, because setGroups reads it when the reply
        // arrives to decide whether to append.
        loadType = "up";
        requestGroups(false);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 85989, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // This marks the reply as a full reload, so setGroups clears the list before adding.
        loadType = "down";
        requestGroups(false);
    }

    @Override
    public void setPresenter(Object presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, this, changeQuickRedirect, false, 85996, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // An object that is not a GroupListContract.Presenter causes a ClassCastException in this
        // cast.
        attachPresenter((GroupListContract.Presenter) presenter);
    }
}
