/*
 * Shows a list of room orders handed over through the intent and closes itself when the user
 * touches the blank band above the list. The intent's order list and uid go into the view model
 * first, and the adapter then reads its rows back from the view model. Tapping a row passes that
 * order's id to the view model's chooseOrder. The page closes once the view model's close event
 * emits true.
 */
package one.room

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import me.venus.WeApplicationContext
import me.venus.base.ResourceIds
import me.gardavo.venus.base.model.chat.RoomOrder
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityRoomChooseOrderBinding
import me.gardavo.venus.module.room.vm.RoomChooseOrderVM
import me.gardavo.venus.module.user.adapter.RoomOrderAdapter

class RoomChooseOrderActivity : BaseMVVMDefineActivity<RoomChooseOrderVM, ActivityRoomChooseOrderBinding>() {

    var orderAdapter: RoomOrderAdapter? = null

    private fun initView() {
        if (intent != null) {
            val list = intent.getSerializableExtra("orderList") as MutableList<RoomOrder.OrderInfo>
            // Both extras must reach the view model before the adapter reads orderList() below.
            getViewModel().updateOrderList(list)
            // Falls back to 0 when no uid extra is present.
            getViewModel().updateUid(intent.getIntExtra("uid", 0))
        }
        // The top 30% of the screen stays empty above the list
        val pad = WeApplicationContext.getInstance().screenHeight * 3 / 10
        // Multiplying before dividing keeps integer precision; a 2000 px screen gives 2000 * 3 /
        // 10 = 600 px.
        getBinding()?.container?.setPadding(0, pad, 0, 0)
        (getBinding()?.container as ViewGroup).clipToPadding = false
        (getBinding()?.container as ViewGroup).clipChildren = false
        getRootView()?.setOnTouchListener { _, event -> onTouchAbovePadding(event) }
        orderAdapter = RoomOrderAdapter(this)
        val manager = LinearLayoutCatchManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        getBinding()?.recyclerView?.layoutManager = manager
        val decoration = WeDividerItemDecoration(resources,
            ResourceIds.ColorIds.dividerColor, ResourceIds.AppDimenRes.dividerHeight, LinearLayoutManager.VERTICAL)
        getBinding()?.recyclerView?.addItemDecoration(decoration)
        getBinding()?.recyclerView?.adapter = orderAdapter
        orderAdapter?.setData(getViewModel().orderList())
        orderAdapter?.setSelectMode(false)
        orderAdapter?.setOnItemClickListener { v -> onOrderClicked(v) }
        getBinding()?.refreshLayout?.setEnableRefresh(false)
        getBinding()?.refreshLayout?.setEnableLoadMore(false)
        getViewModel().closeEvent().observe(this, {
            if (it) onBack()
        })
    }

    private fun onOrderClicked(view: View) {
        if (!DensityUtil.isValidClick(view)) return
        // Rows without a tag are ignored, since the tag is the only source of the order.
        if (view.tag == null) return
        val info = view.tag as RoomOrder.OrderInfo
        getViewModel().chooseOrder(info.orderId)
    }

    // A touch in the empty area above the list closes the page
    private fun onTouchAbovePadding(event: MotionEvent): Boolean {
        // With 600 px padding, a touch at y = 400 closes the page and y = 700 does not; without a
        // binding the limit is 0, so nothing closes. Returning false leaves the touch unconsumed.
        if (event.y < getBinding()?.container?.paddingTop ?: 0) onBack()
        return false
    }

    override fun initView2(savedInstanceState: Bundle?) {
        initView()
    }

    override fun getLayoutId(): Int { return RoomResources.LayoutIds.activityRoomChooseOrder }
    override fun releaseResources() {}
    /**
     * The adapter is paused and resumed in step with the activity's lifecycle.
     */
    override fun onPause() { super.onPause(); orderAdapter?.pause() }
    override fun onResume() { super.onResume(); orderAdapter?.resume() }
}
