/*
 * Shows the text-match failure screen with a retry button and, when the view model supplies users,
 * a horizontal list of friend rooms. initView2 pushes the text-match route onto ActivityStack,
 * builds the title bar, wires retry to RoomMatchHelper.Retry and observes the user list. Each
 * non-empty emission calls setupRecyclerView, which reads the list back from the LiveData's
 * current value. Tapping an item takes the user info from the view's tag, sets up a RoomIntoHelper
 * for that user, then closes the screen.
 */
package one.room

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.venus.base.util.RouteBuilder
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.common.helper.room.RoomMatchHelper
import me.gardavo.venus.module.lover.adapter.FriendRoomAdapter
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityTextMatchFailBinding
import me.gardavo.venus.module.room.vm.TextMatchFailVM

import ActivityManager2.ActivityStack

class TextMatchFailActivity : BaseMVVMDefineActivity<TextMatchFailVM, ActivityTextMatchFailBinding>() {
    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.textMatchFail
    }

    override fun releaseResources() {
    }

    private var titleBar: TitleBarHelper? = null
    private var roomAdapter: FriendRoomAdapter? = null

    override fun initView2(savedInstanceState: Bundle?) {
        ActivityStack.push(RouteBuilder.build("/room/textMatch"))
        titleBar = TitleBarHelper(findViewById(RoomResources.ViewIds.titleBarContainer))
        titleBar?.setTitle("匹配失败")
        titleBar?.setBackClickListener {
            onBack()
        }
        binding?.retryButton?.setOnClickListener { RoomMatchHelper.Retry.retry() }
        viewModel.userList().observe(this) {
            // An empty list changes nothing, so the empty view and the list keep whatever
            // visibility the layout gives them.
            if (it.isNotEmpty()) {
                setupRecyclerView()
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.VISIBLE
            }
        }
    }

    private fun setupRecyclerView() {
        // Typed as the base LinearLayoutManager so its orientation can be set to horizontal.
        val linearLayoutManager: LinearLayoutManager = LinearLayoutCatchManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.recyclerView?.layoutManager = linearLayoutManager
        val dividerItemDecoration = WeDividerItemDecoration(
            context.resources,
            RoomResources.ColorRes.dividerColor,
            RoomResources.DimenIds.dividerHeight,
            0
        )
        binding?.recyclerView?.addItemDecoration(dividerItemDecoration)
        roomAdapter = FriendRoomAdapter(context, true, true)
        // Root and avatar sizes are converted from dp to pixels, while the three text sizes are
        // passed as plain numbers.
        roomAdapter?.setRootSize(DensityUtil.dpToPx(54f))
        roomAdapter?.setAvatarSize(DensityUtil.dpToPx(46f))
        roomAdapter?.setRoomTextSize(7)
        roomAdapter?.setNicknameTextSize(9)
        roomAdapter?.setDistanceTextSize(8)
        roomAdapter?.setClickListener { onFriendItemClicked(it) }
        binding?.recyclerView?.adapter = roomAdapter
        // The current value is the list just delivered to the observer that called this method.
        roomAdapter?.setData(viewModel.userList().value)
    }

    private fun onFriendItemClicked(view: View) {// 点击后，及时进入房间
        // A view with no tag, or with a tag that is not a WELoversUserInfo, returns early and
        // leaves the screen open.
        val obj = view.getTag(RoomResources.ViewIds.userInfoTag) ?: return
        val userInfo = obj as? WELoversUserInfo ?: return
        val h = RoomIntoHelper(this, 55)
        h.setTargetUser(true, userInfo.uid)
        // The room id is passed as text, so an inRoomId of 1024 becomes "1024".
        h.businessSource(userInfo.inRoomId.toString())
        // The screen closes only after the helper has been given the target uid and source.
        onBack()
    }

}
