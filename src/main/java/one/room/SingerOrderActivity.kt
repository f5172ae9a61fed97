/*
 * Shows a room's song orders in a pull-to-refresh, paged list and lets the user start or end a
 * performance through confirmation dialogs. initView2 sets up the title bar, the adapter's single
 * row type and the RecyclerView. It then observes three view-model streams: orderList redraws the
 * list or shows an empty state, itemClick opens the start dialog, and orderSelect opens the end
 * dialog. Loading goes through viewModel.loadOrders; both the first load and refresh reset
 * currentPage to 0 first.
 */
package one.room

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import one.room.ItemType
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.adapter.SingerOrderHolder
import me.gardavo.venus.module.room.databinding.ActivitySingerOrderBinding
import me.gardavo.venus.module.room.model.SingerOrderBean
import me.gardavo.venus.module.room.vm.SingerOrderVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SingerOrderActivity : BaseMVVMDefineActivity<SingerOrderVM, ActivitySingerOrderBinding>() {
    var titleBar: TitleBarHelper? = null
    /**
     * Built lazily on first access, so registering item types in initView2 happens before any row
     * is bound. It is given both the app-level view model and this screen's view model.
     */
    val adapter: DataBindingRVAdapter<SingerOrderBean, BaseAdapterHolder<ItemType, ViewDataBinding>> by lazy {
        DataBindingRVAdapter<SingerOrderBean, BaseAdapterHolder<ItemType, ViewDataBinding>>(
            DiffCallback(), getAppVM(), viewModel
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_singer_order
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById<View>(R.id.title_bar_view))
        titleBar?.apply {
            setTitle("歌曲订单")
            setOnBackClick(this@SingerOrderActivity::onBackClick)
            setBackIcon(R.drawable.back_icon)
            setOnRightClick(this@SingerOrderActivity::onRulesClick)
        }

        // This is the only row type registered, so every row is rendered by SingerOrderHolder.
        adapter.addItemType(
            ItemType.ItemTypeBinding(
                SingerOrderHolder.createType(), SingerOrderHolder::class.java
            )
        )

        val layoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The divider colour is transparent, so it adds divider_size spacing between rows rather
        // than a visible line.
        val itemDecoration = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            R.dimen.divider_size,
            DividerItemDecoration.VERTICAL
        )
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(itemDecoration)
        binding?.recyclerView?.adapter = adapter


        // The list is submitted once here. The orderList observer below only calls
        // notifyDataSetChanged and never submits again.
        adapter.submitList(viewModel.orderList.value)
        binding?.refreshLayout?.setOnRefreshListener(::refresh)
        binding?.refreshLayout?.setOnLoadMoreListener(::loadMore)
        // The refresh layout goes to the view model. Nothing in this activity finishes the refresh
        // or load-more indicators itself.
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }


        viewModel.orderList.observe(this) {
            adapter.notifyDataSetChanged()
            // With zero rows, the empty-state view and its message replace the list; any row
            // brings the content view back.
            if (adapter.itemCount <= 0) {
                showExtendView("房间暂无演唱的歌单")
            } else {
                showContentView()
            }
        }
        // Null emissions are skipped; only a non-null bean opens the dialog.
        viewModel.itemClick.observe(this) {
            it?.apply {
                showStartDialog(this)
            }
        }
        viewModel.orderSelect.observe(this) {
            it?.apply {
                showEndDialog(this)
            }
        }

        // This is the same call refresh makes, so the first load behaves like a pull-to-refresh.
        viewModel.currentPage = 0
        viewModel.loadOrders(0, 0)
    }

    // Continues from the current page when one is set, otherwise reloads from the initial page.
    private fun loadMore(refreshLayout: RefreshLayout) {
        // Example: with currentPage 3, this calls loadOrders(3, 1). If currentPage is null or 0,
        // it calls loadOrders(initialPage or 0, 0) instead.
        if ((viewModel.currentPage ?: 0) > 0) {
            viewModel.loadOrders(viewModel.currentPage ?: 0, 1)

        } else {
            viewModel.loadOrders(viewModel.initialPage ?: 0, 0)
        }
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        // Resetting the page here means a later load-more falls into the initialPage branch
        // instead of continuing from the old position.
        viewModel.currentPage = 0
        viewModel.loadOrders(0, 0)
    }

    private fun showStartDialog(bean: SingerOrderBean) {
        val dialog = WeAlertDialog(this, false)
        dialog.hideTitleViews()
        dialog.setContent("请确认歌手在麦位上，在麦位时再开始演唱体验效果更佳")
        dialog.setLeftButton("取消") { onStartCancel(dialog, it) }
        dialog.setRightButton("开始演唱") {
            startPerformance(dialog, bean, it)
        }
        dialog.show()
    }

    /**
     * The dialog is dismissed first. The bean is then marked started before startSinging receives
     * its uid; the clicked view is unused.
     */
    private fun startPerformance(dialog: WeAlertDialog, bean: SingerOrderBean, v: View) {
        dialog.dismiss()
        viewModel.markStarted(bean)
        viewModel.startSinging(bean.uid)

    }

    private fun onRulesClick(view: View) {
        // The rules dialog opens only when isFastClick returns true for this view.
        if (DensityUtil.isFastClick(view)) {
            showRulesDialog()
        }
    }

    private fun onBackClick(view: View) {
        onBack()
    }

    private fun showEndDialog(bean: SingerOrderBean) {
        val dialog = WeAlertDialog(this, false)
        dialog.hideTitleViews()
        dialog.setContent("是否确认结束演唱？确认结束，订单将为完成状态，并记录到《房间订单》和《歌手订单》中")
        dialog.setLeftButton("取消") { onEndCancel(dialog, it) }
        dialog.setRightButton("确认") {
            confirmEnd(dialog, bean, it)
        }
        dialog.show()
    }

    /**
     * Dismisses the dialog before asking the view model to end the order.
     */
    private fun confirmEnd(dialog: WeAlertDialog, bean: SingerOrderBean, v: View) {
        dialog.dismiss()
        viewModel.endOrder(bean)
    }

    private fun onStartCancel(dialog: WeAlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onEndCancel(dialog: WeAlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun showRulesDialog() {
        // Unlike the other dialogs, this one keeps a title, uses size-14 left-aligned text and has
        // a single acknowledge button.
        val dialog = WeAlertDialog(this, false)
        dialog.hideTitleLineView()
        dialog.setTitle("收费规则说明")
        dialog.setContentSize(14)
        dialog.setContent("若房间设置了【全麦收双费】或【全麦收单费】的收费标准，老板选择全麦点歌并成功支付后，所支付给到房主和主持的费用，将会显示在第一位歌手的订单中；（仅作为显示统计，其他流水统计按照实际收礼金额为准。）\n" + "举例：【全麦收双费】模式，房主收费100爱豆，主持收费100爱豆，歌手每首歌曲收费300爱豆；老板点歌，歌手A和歌手B各一首歌歌曲，老板总支付1000爱豆，此时第一位歌手的已支付爱豆显示为：700爱豆，第二位歌手显示为：300爱豆。【仅作展示，实际流水统计按照实际收礼金额为准。】", Gravity.LEFT)
        dialog.setSingleButton("知道了") { onRulesAck(dialog, it) }
        dialog.show()
    }

    private fun onRulesAck(dialog: WeAlertDialog, v: View) {
        dialog.dismiss()
    }

    /**
     * Left empty; this screen has nothing extra to release.
     */
    override fun releaseResources() {

    }
}
