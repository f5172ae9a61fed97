/*
 * Shows a refreshable, paged list of intercepted follow users and turns a tap on a row into either
 * a chat or a friend request. The view model owns the list LiveData and the paging. The activity
 * binds a data-binding adapter, sends the refresh layout's pull and load-more gestures to
 * refresh() and loadMore(false), and redraws whenever userList changes. Taps reach the activity as
 * selectedUser emissions. onUserClick then uses ChatHelper2 or AddFriendHelper, each created on
 * first need and kept for later taps.
 */
package one.bindphone

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.therouter.TheRouter
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.venus.module.chat.helper.ChatHelper2
import me.gardavo.venus.module.common.helper.AddFriendHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.InterceptedFollowUserHolder
import me.gardavo.venus.module.user.databinding.ActivityInterceptedFollowUserBinding
import me.gardavo.venus.module.user.model.FollowFilterUser
import me.gardavo.venus.module.user.vm.InterceptedFollowUserVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * 被拦截关注相关列表
 */
class InterceptedFollowUserActivity :
        BaseMVVMDefineActivity<InterceptedFollowUserVM, ActivityInterceptedFollowUserBinding>() {

    var titleBar: TitleBarHelper? = null
    var chatHelper: ChatHelper2? = null
    var followHelper: AddFriendHelper? = null

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activityInterceptedFollowUser
    }

    /**
     * Built lazily on first access in initView2. It receives appVM and this screen's view model,
     * so the view model must already exist by then.
     */
    val adapter: DataBindingRVAdapter<FollowFilterUser, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), appVM, this@InterceptedFollowUserActivity.viewModel)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.toolbar)).apply {
            setBackClickListener {
                onBack()
            }
            setTitle("被拦截用户")
        }

        // Only one row type is registered, and InterceptedFollowUserHolder renders it.
        adapter.registerItemType(ListItem.AdapterItem(
                InterceptedFollowUserHolder.getLiveModel(), InterceptedFollowUserHolder::class.java
        ))


        val layoutManager = LinearLayoutCatchManager(this@InterceptedFollowUserActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val divider = WeDividerItemDecoration(resources, UserRes.ColorRes.dividerColor,
                UserRes.DimenRes.dividerSize, LinearLayoutManager.VERTICAL)


        binding?.run {
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(divider)
            recyclerView.adapter = adapter
        }


        // Gives the adapter the list held right now. Later changes go through the userList
        // observer below, which only calls notifyDataSetChanged and never submits again.
        adapter.submitList(viewModel.userList.value)


        binding?.run {
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
            refreshLayout.setOnLoadMoreListener { viewModel.loadMore(false) }

            // Handed the refresh layout only after both gesture listeners are attached.
            viewModel.initRefreshViewObserver(refreshLayout)

        }


        viewModel.run {
            userList.observe(this@InterceptedFollowUserActivity) {
                // An empty list shows the empty hint and icon in viewStub, and a non-empty list
                // hides them. Either way every row is redrawn.
                if (it.isEmpty()) {
                    DensityUtil.showEmptyView(viewStub, UserRes.StringRes2.emptyHint,
                            UserRes.DrawableRes.emptyIcon)
                }else {
                    DensityUtil.hideEmptyView(viewStub)
                }
                adapter.notifyDataSetChanged()
            }

            selectedUser.observe(this@InterceptedFollowUserActivity) {
                // Null emissions are ignored.
                it?.run { onUserClick(it) }
            }
        }

    }


    override fun releaseResources() {

    }


    private fun onUserClick(user: FollowFilterUser) {
        // The user's own uid opens the chat directly, with no request.
        if (UserSessionHelper.isSelf(user.uid)) {
            openChat(user)
        }else {
            // A canMatch of 0 asks ChatHelper2 for a chat and opens it only when onChatStart
            // fires. Any other value sends a friend request instead. The listener is replaced on
            // every tap, so the callback opens the most recently tapped user.
            if (user.canMatch == 0) {
                if (chatHelper == null) {
                    chatHelper = ChatHelper2(this)
                }
                chatHelper?.setChatStartListener(object : ChatHelper2.OnChatStartListener {
                    override fun onChatStart() {
                        openChat(user)
                    }
                })
                // A null uid is sent as 0.
                chatHelper?.requestChat(user.uid?: 0)
            }else {
                if (followHelper == null) {
                    followHelper = AddFriendHelper(this)
                }
                // The uid is sent as a decimal string, so 1024 becomes "1024" and a null uid
                // becomes "0".
                followHelper?.addFriend((user.uid?: 0).toString())
            }
        }
    }


    /**
     * Routes to "/chat/c2c" with the uid (0 if null), nickname and avatar URL, and always sets
     * tempUser to true.
     */
    private fun openChat(user: FollowFilterUser) {
        val routeHelper =
                TheRouter.build("/chat/c2c")
        routeHelper
                .withInt("friendUid", user.uid?: 0)
                .withString("friendNickname", user.nickname)
                .withString("friendIcon", user.headimgurl)
                .withBoolean("tempUser", true)
                .navigation()
    }


}
