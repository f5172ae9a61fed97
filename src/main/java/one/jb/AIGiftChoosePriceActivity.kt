/*
 * Shows a bottom panel with a three-column grid of gift price tiers and returns the chosen tier to
 * the calling screen. Tier data comes from the view model's priceList, which is loaded by
 * refresh() at startup and again on pull-to-refresh. Item clicks go through the view model's
 * itemClickEvent, and the tip shown is taken from the view model's current selection. Confirming
 * sends the selected tier's vgId and price back with RESULT_OK, then finishes.
 */
package one.jb

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem as ItemType

import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.base.util.UiUtil
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.adapter.AIGiftChoosePriceHolder
import me.gardavo.venus.module.messybiz.databinding.ActivityAiGiftChoosePriceBinding
import me.gardavo.venus.module.messybiz.helper.TipHelper
import me.gardavo.venus.module.messybiz.model.AIGiftChoosePriceBean
import me.gardavo.venus.module.messybiz.vm.AIGiftChoosePriceVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class AIGiftChoosePriceActivity : BaseMVVMDefineActivity<AIGiftChoosePriceVM, ActivityAiGiftChoosePriceBinding>() {
    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_NAME = "name"
    }

    var titleBar: TitleBarHelper? = null

    /**
     * Built lazily so the view model exists when the adapter is first used in initView2; the view
     * model is passed in as the adapter's handler.
     */
    val adapter by lazy {
        DataBindingRVAdapter<AIGiftChoosePriceBean, BaseAdapterHolder<ItemType, ViewDataBinding>>(
            DiffCallback(),
            getItemLayoutId(),
            viewModel
        )
    }

    private fun showTips(
        bean: AIGiftChoosePriceBean,
        itemClickEvent: View,
    ) {
        // Tiers without tips show nothing.
        bean.tips?.let {
            TipHelper.showTip(itemClickEvent, it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_gift_choose_price
    }

    private fun getItemLayoutId(): Int = AIGiftChoosePriceHolder.layoutId()

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // The panel height follows the screen width, for example 1080 px wide gives (1080 × 0.88 =
        // 950.4) a height of 950 px.
        binding?.contentView?.layoutParams?.height =
            (UiUtil.getScreenWidth() * 0.88).toInt()
        // Touching above the content panel closes the page
        rootView?.setOnTouchListener { v, event ->
            if (event.y < (binding?.contentView?.top ?: 0)) {
                onBack()
            }
            // Returning false leaves the touch unconsumed, so normal touch handling on the root
            // still runs.
            return@setOnTouchListener false
        }
        titleBar = TitleBarHelper(findViewById(R.id.title_bar))
        titleBar?.setTitle("请选择礼物价格档位")
        titleBar?.setOnBackClickListener {
            onBack()
        }
        adapter.addItemType(
            ItemType.Simple(AIGiftChoosePriceHolder.layoutId(), AIGiftChoosePriceHolder::class.java)
        )
        // Three tiers per row.
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        binding?.recyclerView?.addItemDecoration(
            WeDividerGridItemDecoration(
                this,
                android.R.color.transparent,
                R.drawable.price_grid_divider
            )
        )
        binding?.recyclerView?.adapter = adapter
        // Hands over whatever list is already loaded, which may be null before the first refresh.
        adapter.submitList(viewModel.priceList.value)
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.refresh()
        }
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }
        viewModel.priceList.observe(this) {
            adapter.notifyDataSetChanged()
        }
        viewModel.itemClickEvent.observe(this) { itemClickEvent ->
            if (itemClickEvent != null) {
                // With no selection, no tip is shown.
                val bean = viewModel.selectedBean() ?: return@observe
                showTips(bean, itemClickEvent)
            }
        }
        binding?.confirmView?.setOnClickListener {
            // The click is dropped whenever this check returns false, which filters rapid repeat
            // taps.
            if (!UiUtil.watchingFastDoubleClick(it)) {
                return@setOnClickListener
            }
            // Confirming without a selection only shows a toast and keeps the page open.
            if (viewModel.selectedBean() == null) {
                ToastUtil.showToast("请选择礼物价格档位~")
                return@setOnClickListener
            }
            val intent = android.content.Intent()
            // Falls back to 0 if the selected tier has no vgId.
            intent.putExtra(EXTRA_ID, viewModel.selectedBean()?.vgId ?: 0)
            intent.putExtra(EXTRA_NAME, viewModel.selectedBean()?.price.toString())
            setResult(android.app.Activity.RESULT_OK, intent)
            finish()
        }
        // Runs after all observers are registered, so the first load reaches the grid and the
        // refresh layout.
        viewModel.refresh()
    }
}
