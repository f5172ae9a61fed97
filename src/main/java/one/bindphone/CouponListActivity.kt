/*
 * Shows a paged, pull-to-refresh coupon list from CouponListVM and, depending on the view model's
 * mode, hands a chosen coupon back to the caller or starts a payment. initView2 wires the view
 * model's LiveData to the screen. The couponList LiveData redraws the list and toggles the empty
 * view. A selectedCoupon value sets the result and closes the screen. A coinItem value launches
 * payment under requestCode. A successful payment result reloads page 1 after a short delay.
 */
package one.bindphone

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import events.CouponListResumeEvent
import events.CouponListShowEvent
import me.gardavo.venus.base.model.user.Coupon
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.common.helper.PayHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.CouponHolder
import me.gardavo.venus.module.user.databinding.ActivityCouponListBinding
import me.gardavo.venus.module.user.vm.CouponListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import navigation.ActivityNavigator

/**
 * 优惠券列表
 * [CouponListVM.mode] >> 1,选择支付，选中的优惠券通过 "coupon" 返回
 */
class CouponListActivity : BaseMVVMDefineActivity<CouponListVM, ActivityCouponListBinding>() {
    var adapter: DataBindingRVAdapter<Coupon, BaseAdapterHolder<ListItem, ViewDataBinding>>? = null
    lateinit var headMainHelper: TitleBarHelper
    /**
     * Tags the payment launch so onActivityResult reacts only to the result of that request.
     */
    val requestCode: Int = 100000001
    override fun getLayoutId(): Int = UserRes.LayoutIds.activity_coupon_list
    override fun initView2(savedInstanceState: Bundle?) {
        headMainHelper = TitleBarHelper(dataBinding?.root?.findViewById(UserRes.ViewIds.head_main))
        headMainHelper.setTitle(UserRes.StringRes2.coupon_title)
        headMainHelper.setOnBackClickListener { onBack() }
        // Only mode 1 shows the no-coupon button; tapping it sets selectedCoupon to null, which
        // the selection observer turns into a plain RESULT_OK before finishing.
        if (viewModel.mode() == 1) {
            dataBinding?.btnNoCoupon?.visibility = View.VISIBLE
            dataBinding?.btnNoCoupon?.setOnClickListener {
                viewModel.selectedCoupon().value = null
            }
        } else {
            dataBinding?.btnNoCoupon?.visibility = View.GONE
        }
        // Mode 2 posts a show event once, when the view is built.
        if (viewModel.mode() == 2) {
            EventBus.post(CouponListShowEvent())
        }

        adapter = DataBindingRVAdapter<Coupon, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), appVM, viewModel).apply {
            addItemType(ListItem.AdapterItem(CouponHolder.layoutId(), CouponHolder::class.java))
        }
        val mLayoutManager = LinearLayoutCatchManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        val decoration = WeDividerItemDecoration(resources, android.R.color.transparent, UserRes.DimenRes.coupon_divider, RecyclerView.VERTICAL)
        dataBinding?.recyclerView?.let {
            it.layoutManager = mLayoutManager
            it.addItemDecoration(decoration)
            it.adapter = adapter
        }
        // Seeds the adapter with whatever list the view model holds at this moment.
        adapter?.submitList(viewModel.couponList().value)
        dataBinding?.refreshLayout?.let {
            it.let { refreshView ->
                viewModel.initRefreshViewObserver(refreshView)
                refreshView.setOnRefreshListener {
                    // Refresh restarts from page 1, while load-more asks for the page after the
                    // current one, e.g. page 3 once page 2 is loaded.
                    viewModel.loadPage(1)
                }
                refreshView.setOnLoadMoreListener {
                    viewModel.loadPage(viewModel.currentPage() + 1)
                }
            }
        }
        viewModel.couponList().observe(this, Observer {
            adapter?.notifyDataSetChanged()
            // An empty list shows the empty-state image and text in viewStub; any non-empty list
            // hides it.
            if (it.isEmpty()) {
                DensityUtil.showEmptyView(viewStub, UserRes.StringRes2.coupon_empty, UserRes.DrawableRes.ic_coupon_empty)
            } else {
                DensityUtil.hideEmptyView(viewStub)
            }
        })
        viewModel.selectedCoupon().observe(this, Observer {
            // Null means no coupon, so the result carries no intent; otherwise the coupon goes
            // back under the "coupon" key, and either way the activity finishes.
            if (it == null) {
                setResult(Activity.RESULT_OK)
            } else {
                val intent = Intent()
                intent.putExtra("coupon", it)
                setResult(Activity.RESULT_OK, intent)
            }
            ActivityNavigator.finish(this@CouponListActivity)
        })

        viewModel.coinItem().observe(this, Observer {
            // A null item is ignored; otherwise payment starts with the item's bsId, fee as text
            // and coupon, tagged with requestCode so its result comes back here.
            if (it != null) {
                PayHelper.startPay(this@CouponListActivity, requestCode, it.bsId, null, it.fee.toString(), "67", it.coupon)
            }
        })
    }

    override fun releaseResources() {
        // Drops every callback and message still queued on the refresh layout's handler.
        dataBinding?.refreshLayout?.handler?.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(rqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(rqCode, resultCode, data)
        // Only a successful result from this screen's payment request reloads; the first page is
        // fetched 500 ms later.
        if (rqCode == requestCode && resultCode == Activity.RESULT_OK) {
            dataBinding?.refreshLayout?.postDelayed({ viewModel.loadPage(1) }, 500L)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every return to the foreground, not just the first.
        EventBus.post(CouponListResumeEvent())
    }
}
