/*
 * Shows a paged list of users asking to join a group and lets the viewer agree to or reject each
 * request. Startup reads the ids from the intent, sets up the list and refresh layout, and then
 * requests page 1. Pull-to-refresh reloads page 1, and load-more asks for the page after the last
 * one loaded. Both request callbacks write back into the activity's user list, page counter and
 * adapter. Row clicks are routed by view id either to the user's profile or to an agree or reject
 * request that updates that one row when it succeeds.
 */
package one.groupcategory

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import com.alibaba.fastjson.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.GroupApplyUserInfo
import me.gardavo.venus.base.model.chat.GroupInviteDetailBean
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.adapter.group.GroupApplyListAdapter
import me.gardavo.venus.module.common.helper.TitleBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

class GroupApplyActivity : BaseActivity(), View.OnClickListener {
    private var inviteId: Int = 0
    private var groupId: String? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null

    private var adapter: GroupApplyListAdapter? = null
    /**
     * The single list given to the adapter in initView; callbacks clear and append to it rather
     * than replacing it, so notifying the adapter is enough to redraw.
     */
    private val users = ArrayList<GroupApplyUserInfo>()
    /**
     * Number of the last page loaded successfully; it is only changed in the success callback.
     */
    private var page: Int = 1
    override fun getLayoutId(): Int {
        return ChatResources.ChatLayouts.groupApply
    }

    override fun init() {
        inviteId = intent.getIntExtra("inviteId", 0)
        groupId = intent.getStringExtra("groupId")
        // The group id may arrive as a String or an Int extra; when the String is null or empty
        // the Int extra is used, so a missing id becomes "0".
        if (TextUtils.isEmpty(groupId)) {
            groupId = intent.getIntExtra("groupId", 0).toString()
        }
        initView()
        bindAdapter()
        loadData(true)
    }

    private fun initView() {
        recyclerView = findViewById(ChatResources.ChatIds.recyclerView)
        refreshLayout = findViewById(ChatResources.ChatIds.refreshLayout)
        val titleBar = TitleBarHelper(findViewById(ChatResources.ChatIds.titleBar))
        titleBar.setTitle(getString(ChatResources.ChatMessageType.groupApplyTitle))
        titleBar.setLeftClickListener(View.OnClickListener { view -> onBackClick(view) })
        recyclerView?.setLayoutManager(LinearLayoutCatchManager(this))
        adapter = GroupApplyListAdapter(this)
        recyclerView?.setAdapter(adapter)
        adapter?.setData(users)
        recyclerView?.setNestedScrollingEnabled(false)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.setFocusable(false)
        refreshLayout?.setOnRefreshListener { it -> onRefresh(it) }
        refreshLayout?.setOnLoadMoreListener { it -> onLoadMore(it) }
    }

    private fun onBackClick(v: View?) {
        onBack()
    }

    private fun onRefresh(it: RefreshLayout) {
        loadData(true)
    }

    private fun onLoadMore(it: RefreshLayout) {
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        // Refresh always asks for page 1; load-more asks for page + 1, e.g. 4 after page 3.
        // Because page is not advanced on failure, a failed load-more retries the same page.
        val loadPage = if (isRefresh) 1 else page + 1
        val builder = RequestBuilder()
        builder.setAction("group.chat.invite.info")
        builder.setEndpoint(AppConfig.ApiEndpoints.groupEndpoint)
        // A null groupId is sent as an empty string.
        builder.addParam("groupId", if (groupId == null) "" else groupId)
        builder.addParam("page", loadPage.toString())
        builder.addParam("v", "4.1")
        HttpClient.getInstance().execute(builder,
            GroupInviteInfoCallback(isRefresh, this)
                .useLoading(true)
                .useDependContext(true, this)
                .setConvertClass(GroupInviteDetailBean::class.java))
    }

    private class GroupInviteInfoCallback(private val refresh: Boolean,
        private val activity: GroupApplyActivity
    ) :
        ResponseCallback<Any>() {
        /**
         * Shows the server message and closes whichever gesture started the request as failed; the
         * users list and page stay as they were.
         */
        override fun onFail(json: JSONObject?, code: Int, message: String?) {
            AppCommonUtils.showToast(message)
            if (refresh) {
                activity.refreshLayout?.finishRefresh(false)
            } else {
                activity.refreshLayout?.finishLoadMore(false)
            }
        }

        override fun onSuccess(json: JSONObject?, uiModel: Any?) {
            handleInviteList(json, uiModel as List<GroupApplyUserInfo>?)
        }


        /**
         * A refresh replaces the list and a load-more appends to it; null models add nothing, but
         * the adapter is still notified.
         */
        private fun handleInviteList(json: JSONObject?, models: List<GroupApplyUserInfo>?) {
            if (refresh) {
                activity.users.clear()
            }
            models?.let { activity.users.addAll(models) }
            activity.adapter?.notifyDataSetChanged()
            // page holds the last page that was loaded
            if (refresh) {
                activity.page = 1
                activity.refreshLayout?.finishRefresh()
            } else {
                // The page advances even when the returned page is empty, e.g. page 3 yields
                // nothing and page becomes 3, and the layout is told there is no more data.
                activity.page += 1
                if (models == null || models.isEmpty()) {
                    activity.refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    activity.refreshLayout?.finishLoadMore()
                }
            }
            // The empty view is chosen from the merged list, not from this response, so an empty
            // load-more page keeps the existing rows visible.
            if (activity.users!!.isEmpty()) {
                activity.showExtendView(activity.getString(ChatResources.ChatMessageType.emptyText),
                    ChatResources.ChatIconRes.emptyIcon)
            } else {
                activity.showContentView()
            }
        }
    }

    private fun bindAdapter() {
        adapter?.setOnClickListener(this)
    }

    /**
     * Row views carry their data in the tag: the user content area holds a GroupApplyUserInfo, and
     * the agree and reject buttons hold an Int list position.
     */
    override fun onClick(v: View?) {
        val tag: Any? = v?.tag
        val id = v?.id
        if (id == ChatResources.ChatIds.userContent) {
            if (tag is GroupApplyUserInfo) {
                val user = tag
                TheRouter.build("/user/info")
                    .withInt("uid", user.uid)
                    .withString("nickname", user.nickname)
                    .navigation()
            }
        } else if (id == ChatResources.ChatIds.agreeButton) {
            if (tag is Int) {
                val position = tag
                // Rejects a tagged position outside the current list, e.g. one that no longer
                // exists after a refresh returned fewer users.
                if (position >= 0 && position < users.size) {
                    operateApply(position, users[position].uid, 1)
                }
            }
        } else if (id == ChatResources.ChatIds.rejectButton) {
            if (tag is Int) {
                val position = tag
                if (position >= 0 && position < users.size) {
                    operateApply(position, users[position].uid, 2)
                }
            }
        }
    }

    /**
     * state is 1 for agree and 2 for reject, as chosen in onClick; the uid is read from the list
     * at click time.
     */
    private fun operateApply(position: Int, applyUid: Int, state: Int) {
        val builder = RequestBuilder()
        builder.setAction("group.chat.admin.invite.op")
        builder.setEndpoint(AppConfig.ApiEndpoints.groupEndpoint)
        builder.addParam("groupId", groupId)
        builder.addParam("applyUid", applyUid.toString())
        builder.addParam("state", state.toString())
        builder.addParam("v", "4.1")
        HttpClient.getInstance().execute(builder,
            GroupApplyOpCallback(position, this, state)
                .useLoading(true)
                .useDependContext(true, this))
    }
    private class GroupApplyOpCallback(private val position: Int, private val activity: GroupApplyActivity, private val state: Int) :
        ResponseCallback<Any>() {
        override fun onFail(json: JSONObject?, code: Int, message: String?) {
            AppCommonUtils.showToast(message)
        }

        /**
         * Only the local row is updated with the new state; the list is not reloaded. The bounds
         * are checked again because the list can change while the request is pending.
         */
        override fun onSuccess(json: JSONObject?, uiModel: Any?) {
            if (position >= 0 && position < activity.users.size) {
                activity.users[position].state = state
                activity.adapter?.notifyItemChanged(position)
            }
        }
    }
}
