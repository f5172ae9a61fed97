/*
 * Shows a family's online members in a horizontal list and its rooms in a two-column grid, both
 * fed from lists held by GroupFamilyUserVM. handleIntentExtras copies familyId and personNum into
 * the view model, and initView2 wires the adapters, paging and observers. Reaching the end of
 * either list raises a page counter on the view model, and the observers redraw the adapters when
 * member or room data is emitted. A flag LiveData creates and shows a guide image placed near
 * anchorView, and touching above the header closes the screen.
 */
package one.groupcategory

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem

import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.base.model.family.FamilyRoomInfoWithMember
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.AutoRefreshLoadRecyclerView
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.chat.ChatResources.ChatAnims
import me.gardavo.venus.module.chat.ChatResources.ChatColors
import me.gardavo.venus.module.chat.ChatResources.ChatDimens
import me.gardavo.venus.module.chat.ChatResources.ChatIconRes
import me.gardavo.venus.module.chat.ChatResources.ChatLayouts
import me.gardavo.venus.module.chat.adapter.GroupFamilyOnlineRoomHolder
import me.gardavo.venus.module.chat.adapter.GroupFamilyOnlineUserHolder
import me.gardavo.venus.module.chat.databinding.ActivityGroupFamilyUserBinding
import me.gardavo.venus.module.chat.vm.GroupFamilyUserVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class GroupFamilyUserActivity : BaseMVVMDefineActivity<GroupFamilyUserVM, ActivityGroupFamilyUserBinding>() {

    /**
     * Stays null until the flag first emits true; after that the flag observer only toggles its
     * visibility.
     */
    var guideView: ImageView? = null


    override fun getLayoutId() = ChatLayouts.layoutGroupFamilyUser

    /**
     * Lazy, so appVM and getViewModel are read on first use, not when the activity is constructed.
     */
    private val memberAdapter = lazy {
        DataBindingRVAdapter<FamilyMemberInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), appVM, getViewModel())
    }

    private val roomAdapter = lazy {
        DataBindingRVAdapter<FamilyRoomInfoWithMember, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), appVM, getViewModel())
    }

    private fun getMemberAdapter(): DataBindingRVAdapter<FamilyMemberInfo, BaseAdapterHolder<ListItem, ViewDataBinding>> {
        return memberAdapter.value
    }

    private fun getRoomAdapter(): DataBindingRVAdapter<FamilyRoomInfoWithMember, BaseAdapterHolder<ListItem, ViewDataBinding>> {
        return roomAdapter.value
    }

    override fun releaseResources() {

    }

    /**
     * Builds the guide only once; later calls do nothing because guideView is already set.
     * Clicking the image hides it.
     */
    private fun showGuide(){
        if (this.guideView == null) {
            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            guideView = ImageView(context)
            guideView!!.layoutParams = params
            guideView?.setImageResource(ChatIconRes.guideIcon)
            guideView?.setOnClickListener {
                guideView?.visibility = View.GONE
            }

            getRootView()?.addView(guideView)
            val location  = IntArray(2)
            binding?.anchorView?.getLocationInWindow(location)
            // Offsets from the anchor's window position, e.g. anchor at (300, 800) px with
            // dp2px(20)=40 and dp2px(65)=130 places the guide at (260, 670).
            val x = location[0]- DensityUtil.dp2px(20F)
            val y = location[1]- DensityUtil.dp2px(65F)
            guideView?.x = x.toFloat()
            guideView?.y = y.toFloat()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class reads the flag during its own setup.
        singleActivity = true
        super.onCreate(savedInstanceState)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        //成员列表初始化
        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding?.memberList?.layoutManager = layoutManager
        binding?.memberList?.addItemDecoration(
            WeDividerItemDecoration(
                resources, ChatColors.dividerColor, ChatDimens.dividerWidth, 0
            )
        )
        binding?.memberList?.adapter = getMemberAdapter()
        getMemberAdapter().addItemType(
            ListItem.AdapterItem(
                GroupFamilyOnlineUserHolder.layoutResId(),
                GroupFamilyOnlineUserHolder::class.java
            )
        )
        // The observers below only call notifyDataSetChanged, so later data appears only if it
        // lands in this same list object.
        getMemberAdapter().submitList(getViewModel().membersLiveData.value)
        binding?.memberList?.setUseRefresh(false)
        binding?.memberList?.setAutoRefreshListener(object :AutoRefreshLoadRecyclerView.OnAutoRefreshListener{
            override fun onAutoRefresh(recyclerView: RecyclerView) {

            }

            override fun onAutoLoad(recyclerView: RecyclerView) {
                // Load-more is dropped unless isFastClick returns true for this view and 1000.
                if (!DensityUtil.isFastClick(recyclerView,1000))return
                // Requests the next member page through the setter, e.g. loadPage 1 becomes 2.
                getViewModel().setLoadPage(getViewModel().loadPage+1)
            }

        })
        val glayoutManager = GridLayoutManager(this, 2)
        binding?.roomList?.layoutManager = glayoutManager
        binding?.roomList?.addItemDecoration(
            WeDividerGridItemDecoration(
                this ,ChatColors.dividerColor, ChatDimens.gridDividerWidth
            )
        )
        binding?.roomList?.adapter = getRoomAdapter()
        getRoomAdapter().addItemType(
            ListItem.AdapterItem(
                GroupFamilyOnlineRoomHolder.layoutResId(),
                GroupFamilyOnlineRoomHolder::class.java
            )
        )
        getRoomAdapter().submitList(getViewModel().roomsLiveData.value)
        binding?.roomRefreshLayout?.setEnableRefresh(false)
        binding?.roomRefreshLayout?.setOnLoadMoreListener {
            // Room paging raises page directly rather than through a setter like the member list.
            getViewModel().page++
        }
        binding?.let {
            getViewModel().initRefreshViewObserver(it.roomRefreshLayout)
        }

        // 观察数据变化
        getViewModel().membersLiveData?.observe(this) {
            getMemberAdapter().notifyDataSetChanged()
        }
        getViewModel().roomsLiveData?.observe(this) {
            getRoomAdapter().notifyDataSetChanged()
        }
        getViewModel().flagLiveData?.observe(this) {
            if (it) {
                showGuide()
            }
            // Runs after showGuide, so a true flag shows the new or existing guide; false hides
            // it, or does nothing if none was created.
            guideView?.visibility = if (it) View.VISIBLE else View.GONE
        }
        getRootView()?.setOnTouchListener { v, event ->
            if (event.y < (binding?.headerView?.top ?: 0)) {
                onBack()
            }
            // Returning false leaves the touch unconsumed.
            false
        }

//        复位页码；
        getViewModel().page = 1
        // Both counters start at 1 each time the views are initialised.
        getViewModel().loadPage = 1

    }

    override fun handleIntentExtras() {
        intent?.apply {
            // Missing extras fall back to 0.
            getViewModel().familyId = getIntExtra("familyId", 0)
            getViewModel().personNum = getIntExtra("personNum", 0)
        }

    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the custom exit transition replaces the default one.
        overridePendingTransition(ChatAnims.enterAnim, ChatAnims.exitAnim)
    }


}
