/*
 * Shows a user's friendship-tree companion list in a panel sized to 80% of the screen height, and
 * closes on back or on a touch above that panel. The view model supplies userId, nickname and
 * isAccompanying, which pick owner mode (invite friends, delete entries) or visitor mode (start
 * accompanying). The list comes from the view model's listData LiveData, and clickEvent delivers
 * the tapped item view whose tag holds its bean. For the owner, that tap opens a delete popup,
 * then a confirm dialog, then deleteFriendshipTree. A bus event named
 * "friendshipTreeAccompanyOpen" locks the button once accompanying starts.
 */
package one.room

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import events.RequestUserEvent
import me.venus.WeApplicationContext
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.venus.base.util.ViewUtils
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.FriendshipTreeDetailHolder
import me.gardavo.venus.module.room.databinding.ActivityFriendshipTreeDetailBinding
import me.gardavo.venus.module.room.model.FriendshipTreeDetailBean
import me.gardavo.venus.module.room.vm.FriendshipTreeDetailVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import one.assistant.FriendSelectDialogActivity

class FriendshipTreeDetailActivity : BaseMVVMDefineActivity<FriendshipTreeDetailVM, ActivityFriendshipTreeDetailBinding>() {
    /**
     * Keeps the current popup so that opening a new one can dismiss the old one first.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Built on first use in initView, with appVM and viewModel passed through to the item holders.
     */
    val adapter: DataBindingRVAdapter<FriendshipTreeDetailBean, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), appVM, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.post(RequestUserEvent(viewModel.userId))
        ViewUtils.setupTitle(binding?.titleText)

        // 设置高度为屏幕高度的 0.8 倍
        val params = binding?.contentView?.layoutParams
        // For example, a 2000 px screen gives a 1600 px panel.
        params?.height = (DensityUtil.screenHeight() * 0.8f).toInt()
        binding?.contentView?.layoutParams = params
        // A touch whose y lies above the panel's top closes the page. Returning false leaves the
        // event unconsumed. If contentView is null, top falls back to 0, so no normal touch closes
        // the page.
        rootView?.setOnTouchListener { _, event ->
            if (event.y < binding?.contentView?.top ?: 0) {
                onBack()
            }
            false
        }
        binding?.backButton?.setOnClickListener {
            onBack()
        }
        // Owner mode is chosen only when the viewed userId equals the signed-in user's id.
        if (viewModel.userId == UserSessionHelper.getUserId()) {
            binding?.titleText?.text = "我的友情树"
            binding?.emptyText?.text = "还没有陪伴记录哦，去邀请好友开启友情树陪伴吧"
            binding?.inviteButton?.text = "邀请好友"
            binding?.inviteButton?.setOnClickListener {
                val intent = Intent(getContext(), FriendSelectDialogActivity::class.java)
                intent.putExtra("fromType", "fromFriendshipShare")
                startActivity(intent)
            }
        } else {
            binding?.titleText?.text = "${viewModel.nickname}的友情树"
            binding?.emptyText?.text = "ta还没有陪伴记录哦~"
            binding?.inviteButton?.text = if (viewModel.isAccompanying) "正在陪伴" else "陪伴Ta"
            // While accompanying, the visitor button is disabled, so it cannot send startAccompany
            // again.
            binding?.inviteButton?.isEnabled = !viewModel.isAccompanying
            binding?.inviteButton?.setOnClickListener {
                viewModel.startAccompany(viewModel.userId)
            }
        }

        adapter.addItemType(ListItem.AdapterItem(FriendshipTreeDetailHolder.layoutId(), FriendshipTreeDetailHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val divider = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            RoomResources.DimenIds.dividerHeight,
            LinearLayoutManager.VERTICAL
        )
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(divider)
        binding?.recyclerView?.adapter = adapter
        // The list is submitted only here. The observer below re-binds the adapter with
        // notifyDataSetChanged without submitting the new value.
        adapter.submitList(viewModel.listData().value)

        viewModel.listData().observe(this) {
            // A null or empty list shows the invite button and the empty text in both modes, and
            // any non-empty list hides both.
            binding?.inviteButton?.isVisible = it.isNullOrEmpty()
            binding?.emptyText?.isVisible = it.isNullOrEmpty()
            adapter.notifyDataSetChanged()
        }
        viewModel.clickEvent().observe(this) {
            // Visitors' taps are ignored, so only the owner can reach the delete popup.
            if (viewModel.userId != UserSessionHelper.getUserId()) { //不是自己的好友树
                return@observe
            }
            // The tag stored under itemDataTag is cast to FriendshipTreeDetailBean, so the cast
            // throws if the tag is missing or of another type.
            it?.let { it1 ->
                showDeletePopup(it1, it1.getTag(RoomResources.ViewIds.itemDataTag) as FriendshipTreeDetailBean)
            }
        }
        LiveDataBus.BusHolder.getInstance().with<Int>("friendshipTreeAccompanyOpen").observe(this) {
            // Only a positive value marks accompanying as started. Zero or a negative value leaves
            // the button unchanged.
            if (it > 0) {
                binding?.inviteButton?.text = "正在陪伴"
                binding?.inviteButton?.isEnabled = false
            }
        }
    }

    private fun showDeleteDialog(item: FriendshipTreeDetailBean) {
        val dialog = WeAlertDialog(getContext(), true)
        dialog.setContent("你将清除${item.nickname}的友情树陪伴数据，清除则与该好友的陪伴数据将清零需重新累计，你的友情树经验值不进行扣减。确定清除吗？")
        dialog.setLeftButton("取消") {
            dialog.dismiss()
        }
        dialog.setRightButton("确定") {
            // A null uid is sent as 0.
            viewModel.deleteFriendshipTree(item.uid ?: 0)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showDeletePopup(view: View, item: FriendshipTreeDetailBean) {
        val contentView = LayoutInflater.from(getContext())
            .inflate(RoomResources.LayoutIds.friendshipTreeDeleteMenu, null)
        val deleteView = contentView.findViewById<View>(RoomResources.ViewIds.deleteView)

        // Only one popup is shown at a time, because any popup still showing is dismissed before
        // the reference is replaced.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        }

        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        popupWindow?.let {
            // 设置点击空白处消失
            it.isOutsideTouchable = true
            // 设置背景，点击空白处消失需要设置背景
            it.setBackgroundDrawable(BitmapDrawable())
            // 设置焦点
            it.isFocusable = true
        }

        deleteView?.setOnClickListener {
            // The click goes on only when DensityUtil.isFastClick returns true for this view.
            if (!DensityUtil.isFastClick(it)) return@setOnClickListener

            // 1. 弹出清除确认框
            showDeleteDialog(item)

            // 2. 立即关闭弹窗
            popupWindow?.dismiss()
        }

        val itemHeight = view.height
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        view.measure(0, 0)

        // On a 1080 px wide screen, the popup starts at x = 756.
        val xOffset = WeApplicationContext.getDisplayInfo().screenWidth * 7 / 10 // 从屏幕宽度的 7/10 处开始显示
        // This uses the item's top on screen, minus half its height, plus 10 dp. For example, with
        // top 800, height 200 and dp(10f) = 30, y = 800 − 100 + 30 = 730.
        val yOffset = location[1] - itemHeight / 2 + DensityUtil.dp(10f) // 根据点击的位置来计算 Y 轴偏移量
        popupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset)
    }

    override fun releaseResources() {
    }

    /**
     * The room enter and exit animations are applied after each call to finish, whichever path
     * closes the page.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            RoomResources.AnimRes.enterAnim,
            RoomResources.AnimRes.exitAnim
        )
    }

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.activityFriendshipTreeDetail
    }
}
