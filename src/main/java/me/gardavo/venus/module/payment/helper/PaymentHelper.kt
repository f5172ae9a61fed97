package me.gardavo.venus.module.payment.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import me.gardavo.venus.base.model.payment.VipPayItem
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.payment.R
import me.gardavo.venus.module.payment.vm.VipCenterHalfVM
import me.gardavo.venus.module.payment.vm.VipCenterVM

/**
 * The membership packages of the VIP pages (in their `vipPayItems` row): one card a package, its name and
 * price; the card tapped is the package picked (the page's view model: the half page's or the member centre's),
 * shown selected.
 */
class PaymentHelper(private val activity: FragmentActivity) {
    private var owner: LifecycleOwner? = null
    private var itemsView: ViewGroup? = null
    private var items: List<VipPayItem> = emptyList()

    private val viewModel: Any?
        get() = (activity as? BaseMVVMDefineActivity<*, *>)?.viewModel

    private val selection: MutableLiveData<VipPayItem>?
        get() = when (val vm = viewModel) {
            is VipCenterVM -> vm.selectedPayItem
            is VipCenterHalfVM -> vm.selectedItem()
            else -> null
        }

    fun bindLifecycleOwner(owner: LifecycleOwner) {
        this.owner = owner
    }

    fun initView() {
        itemsView = activity.findViewById(R.id.vipPayItems)
        owner?.let { selection?.observe(it) { showSelection() } }
    }

    /** The member centre's name for initView: its packages come with the page's data. */
    fun load() {
        initView()
    }

    fun updatePayItems(payItems: List<VipPayItem>) {
        items = payItems
        val parent = itemsView ?: return
        parent.removeAllViews()
        for (item in payItems) {
            val card = LayoutInflater.from(activity).inflate(R.layout.item_vip_half_pay, parent, false)
            card.requireViewById<TextView>(R.id.vipPayName).text = item.name
            card.requireViewById<TextView>(R.id.vipPayPrice).text = activity.getString(R.string.vip_half_price, item.fee)
            card.setOnClickListener { selection?.value = item }
            parent.addView(card)
        }
        showSelection()
    }

    fun setPayItems(payItems: List<VipPayItem>) {
        updatePayItems(payItems)
    }

    /** A member's packages: the same ones, to renew with. */
    fun reloadMemberItems() {
        (viewModel as? VipCenterVM)?.memberPaymentInfo?.value?.payInfos?.let { updatePayItems(it) }
    }

    /** Back to the first package. */
    fun resetSelection() {
        selection?.value = items.firstOrNull()
    }

    fun resetItems() {
        resetSelection()
    }

    fun reloadData() {
        when (val vm = viewModel) {
            is VipCenterVM -> vm.refreshData()
            is VipCenterHalfVM -> vm.loadData()
        }
    }

    fun reloadItems() {
        reloadData()
    }

    private fun showSelection() {
        val parent = itemsView ?: return
        val picked = selection?.value
        for (i in 0 until parent.childCount) {
            parent.getChildAt(i).isSelected = i < items.size && items[i] === picked
        }
    }
}
