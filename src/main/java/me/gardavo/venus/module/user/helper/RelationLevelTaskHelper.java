/*
 * Drives a pull-to-refresh list of relation level tasks for one relationId. The constructor wires
 * up the refresh layout, adapter and RecyclerView but loads nothing, so the owner must call
 * loadTaskList or trigger a pull to fill the list. loadTaskList fetches user.relation.task.list,
 * may put a synthetic continuous sign-in row first, and passes the tasks through RefreshHelper
 * into the tasks list and the adapter. Row clicks come back through handleClick, which claims
 * one-time rewards, requests a sign card, opens a task's jump URL or opens the sign record page;
 * only the sign card path reloads the list afterwards.
 */
package me.gardavo.venus.module.user.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.RelationLevelTask;
import me.gardavo.venus.base.model.user.RelationLevelTaskData;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.base.view.MyUrlSpan;
import me.gardavo.venus.base.view.WeDividerItemDecoration;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.user.UserResourceIds;
import me.gardavo.venus.module.user.adapter.RelationLevelTaskAdapter;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

public class RelationLevelTaskHelper implements PullToRefreshLayout.OnRefreshListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Layout and list handed in by the owner; this helper becomes the layout's refresh listener.
     */
    PullToRefreshLayout refreshLayout;
    PullableRecyclerView recyclerView;

    private RelationLevelTaskAdapter adapter;
    /**
     * Filled by RefreshHelper.refreshTaskList together with the adapter. receiveOnceReward removes
     * an entry by its row position and then notifies the adapter.
     */
    private List<RelationLevelTask> tasks = new ArrayList<>();
    private String relationId;
    /**
     * Only ever set to "down" in this class; it is passed to RefreshHelper on every load and
     * empty-state call.
     */
    private String refreshMode = "down";
    /**
     * Optional outside listener, called only after a plain jump-URL task has been opened.
     */
    private View.OnClickListener clickListener;

    public RelationLevelTaskHelper(Context context, PullToRefreshLayout layout, PullableRecyclerView recyclerView,
            String relationId) {
        this.refreshLayout = layout;
        this.recyclerView = recyclerView;
        this.relationId = relationId;
        initView(context);
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 132544, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        // Registers this helper, so pulls on the layout call onRefresh and onLoadMore.
        refreshLayout.setRefreshListener(this);

        // 初始化适配器
        adapter = new RelationLevelTaskAdapter(context);
        // Row buttons report back here, so every task action goes through handleClick.
        adapter.setActionClickListener(this::handleClick);

        // 设置 RecyclerView
        LinearLayoutCatchManager layoutManager = new LinearLayoutCatchManager(context);
        WeDividerItemDecoration dividerDecoration = new WeDividerItemDecoration(
                context.getResources(),
                android.R.color.transparent,
                UserResourceIds.Drawables.dividerDrawable,
                1);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void handleClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 132550, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only handle the click when the view allows it
        if (!DensityUtil.isFastClick(v)) {
            return;
        }

        // For the action button, isOnce > 0 is checked first, so a one-time task whose taskId is 1
        // claims its reward instead of requesting a sign card. Any other task opens its jumpUrl
        // and then notifies the outside listener.
        if (v.getId() == UserResourceIds.Ids.actionButtonId) {
            RelationLevelTask task = (RelationLevelTask) v.getTag(UserResourceIds.Ids.taskTagKey);
            if (task == null) {
                return;
            }

            if (task.isOnce > 0) {
                // The row position is stored as a view tag and used later to drop that row once
                // the reward has been claimed.
                Integer position = (Integer) v.getTag(UserResourceIds.Ids.positionTagKey);
                receiveOnceReward(task, position);
            } else if (task.taskId == 1) {
                // After a successful sign card request the list reloads through loadTaskList.
                requestSignCard();
            } else {
                MyUrlSpan.clickAction(v.getContext(), task.jumpUrl);
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        } else if (v.getId() == UserResourceIds.Ids.recordButtonId) {
            // The record button may carry no task tag; canReissue is then passed to the route as
            // 0.
            RelationLevelTask task = (RelationLevelTask) v.getTag(UserResourceIds.Ids.taskTagKey);
            TheRouter.build("/user/relationSignRecord")
                    .withString("relationId", relationId)
                    .withInt("canReissue", task != null ? task.canReissue : 0)
                    .navigation();
        }
    }

    private void receiveOnceReward(RelationLevelTask task, int position) {
        if (PatchProxy.proxy(new Object[]{task, Integer.valueOf(position)}, this, changeQuickRedirect, false, 132549, new Class[]{RelationLevelTask.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // taskId is sent as a decimal string, so 7 becomes "7".
        RequestBuilder params = new RequestBuilder();
        params.setApi("user.relation.once.task.reward.receive");
        params.addParam("relationId", relationId);
        params.addParam("taskId", task.taskId + "");
        params.addParam("v", "4.9");

        ResponseCallback callback = new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject returnBody, int errorCode, String errorMessage) throws Exception {
                if (PatchProxy.proxy(new Object[]{returnBody, Integer.valueOf(errorCode), errorMessage}, this, changeQuickRedirect, false, 132557, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(JSONObject returnBody, Object returnData) throws Exception {
                if (PatchProxy.proxy(new Object[]{returnBody, returnData}, this, changeQuickRedirect, false, 132556, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast("领取成功");
                // The claimed row is removed locally with no reload. The range check skips the
                // removal if the saved position no longer fits, for example position 3 when only 3
                // tasks remain.
                if (position >= 0 && position < tasks.size()) {
                    tasks.remove(position);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };

        // No loading indicator is used, and the depend context is given as null, as in the other
        // requests of this class.
        HttpClient.getInstance().execute(params, callback.useDependContext(true, null).useLoading(false));
    }

    private void requestSignCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132548, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        RequestBuilder params = new RequestBuilder();
        params.setApi("user.relation.sign.card");
        params.addParam("relationId", relationId);
        params.addParam("v", "2.30");
        HttpClient.getInstance().execute(params, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject returnBody, int errorCode, String errorMessage) throws Exception {
                if (PatchProxy.proxy(new Object[]{returnBody, Integer.valueOf(errorCode), errorMessage}, this, changeQuickRedirect, false, 132555, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppCommonUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(JSONObject returnBody, Object returnData) throws Exception {
                if (PatchProxy.proxy(new Object[]{returnBody, returnData}, this, changeQuickRedirect, false, 132554, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A toast is shown only when the response carries data.toast. The list is reloaded
                // either way, so the sign state on screen follows the server.
                if (returnBody.containsKey("data")) {
                    JSONObject object = returnBody.getJSONObject("data");
                    if (object.containsKey("toast")) {
                        AppCommonUtils.showToast(object.getString("toast"));
                    }
                }
                loadTaskList();
            }
        }.useDependContext(true, null).useLoading(false));
    }

    public void loadTaskList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 132547, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        RequestBuilder builder = new RequestBuilder();
        builder.setApi("user.relation.task.list");
        builder.addParam("relationId", relationId);
        builder.addParam("v", "4.9");
        // The callback converts the response to RelationLevelTaskData through the TypeReference
        // set on it, which is why onSuccess can cast returnData.
        HttpClient.getInstance().execute(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject returnBody, int errorCode, String errorMessage) throws Exception {
                if (PatchProxy.proxy(new Object[]{returnBody, Integer.valueOf(errorCode), errorMessage}, this, changeQuickRedirect, false, 132552, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failure also switches the layout to its empty state for the current mode
                // before the error toast is shown.
                RefreshHelper.showEmptyState(refreshLayout, refreshMode);
                AppCommonUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(JSONObject returnBody, Object returnData) throws Exception {
                if (PatchProxy.proxy(new Object[]{returnBody, returnData}, this, changeQuickRedirect, false, 132553, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleTaskData(returnBody, (RelationLevelTaskData) returnData);
            }

            public void handleTaskData(JSONObject body, RelationLevelTaskData data) throws Exception {
                if (PatchProxy.proxy(new Object[]{body, data}, this, changeQuickRedirect, false, 132551, new Class[]{JSONObject.class, RelationLevelTaskData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null payload is handled like an empty result: the empty state is shown and the
                // list is left as it was.
                if (data == null) {
                    RefreshHelper.showEmptyState(refreshLayout, refreshMode);
                    return;
                }

                // Prepend the continuous sign-in entry as the first task
                if (RefreshHelper.isRefresh(refreshMode) && !TextUtils.isEmpty(data.continuousSignDesc)) {
                    if (data.taskInfos == null) {
                        data.taskInfos = new ArrayList<>();
                    }

                    RelationLevelTask signTask = new RelationLevelTask();
                    signTask.type = 1;
                    signTask.continuousSignDay = data.continuousSignDay;
                    signTask.continuousSignDesc = data.continuousSignDesc;
                    signTask.continuousSignRewardImg = data.continuousSignRewardImg;
                    signTask.canReissue = data.canReissue;
                    data.taskInfos.add(0, signTask);
                }

                // applyTaskInfos receives the list with the sign-in row already included, then
                // refreshTaskList fills tasks and the adapter; loadFinish closes the pull state
                // after both have run.
                RefreshHelper.applyTaskInfos(refreshLayout, data.taskInfos, refreshMode);
                RefreshHelper.refreshTaskList(adapter, tasks, data.taskInfos, refreshMode);
                refreshLayout.loadFinish(5);
            }
        }.useDependContext(true, null).useLoading(false)
                .setConvertReference(new TypeReference<RelationLevelTaskData>() {}));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 132545, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each pull reloads the whole list for relationId, with the mode reset to "down" before
        // the request.
        refreshMode = "down";
        loadTaskList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (PatchProxy.proxy(new Object[]{pullToRefreshLayout}, this, changeQuickRedirect, false, 132546, new Class[]{PullToRefreshLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // No paging is done: a load-more pull is closed at once and no request is sent.
        refreshLayout.loadFinish(5);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
