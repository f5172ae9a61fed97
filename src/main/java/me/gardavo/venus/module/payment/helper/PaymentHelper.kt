package me.gardavo.venus.module.payment.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import me.gardavo.venus.base.model.payment.VipPayItem
import me.gardavo.venus.module.payment.R
import me.gardavo.venus.module.payment.vm.VipCenterHalfVM

/**
 * The membership packages of the half-screen VIP page (in its `vipPayItems` row): one card a package, its name and
 * price; the card tapped is the package picked (the page's view model), shown selected.
 */
class PaymentHelper(private val activity: FragmentActivity) {
    private var owner: LifecycleOwner? = null
    private var itemsView: ViewGroup? = null
    private var items: List<VipPayItem> = emptyList()

    private val viewModel: VipCenterHalfVM
        get() = ViewModelProvider(activity).get(VipCenterHalfVM::class.java)

    fun bindLifecycleOwner(owner: LifecycleOwner) {
        this.owner = owner
    }

    fun initView() {
        itemsView = activity.findViewById(R.id.vipPayItems)
        owner?.let { viewModel.selectedItem().observe(it) { showSelection() } }
    }

    fun updatePayItems(payItems: List<VipPayItem>) {
        items = payItems
        val parent = itemsView ?: return
        parent.removeAllViews()
        for (item in payItems) {
            val card = LayoutInflater.from(activity).inflate(R.layout.item_vip_half_pay, parent, false)
            card.requireViewById<TextView>(R.id.vipPayName).text = item.name
            card.requireViewById<TextView>(R.id.vipPayPrice).text = activity.getString(R.string.vip_half_price, item.fee)
            card.setOnClickListener { viewModel.selectItem(item) }
            parent.addView(card)
        }
        showSelection()
    }

    /** Back to the first package. */
    fun resetSelection() {
        viewModel.selectItem(items.firstOrNull())
    }

    fun reloadData() {
        viewModel.loadData()
    }

    private fun showSelection() {
        val parent = itemsView ?: return
        val picked = viewModel.selectedItem().value
        for (i in 0 until parent.childCount) {
            parent.getChildAt(i).isSelected = i < items.size && items[i] === picked
        }
    }
}
