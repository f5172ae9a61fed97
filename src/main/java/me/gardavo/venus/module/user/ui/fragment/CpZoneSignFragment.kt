/*
 * Shows the CP zone's sign-in days in a horizontal list with a sign button, driven by
 * CpZoneSignVM. The caller hands in the zone through setCpZoneInfo before the views are made.
 * initViews then binds the adapter to the view model's days and the button to its signStatus,
 * passes on the space id and starts the load. A click asks the view model to sign, and the new
 * status comes back through signStatus.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.user.CpZoneInfo
import me.gardavo.venus.base.model.user.CpZoneSignInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.CpZoneSignHolder
import me.gardavo.venus.module.user.databinding.DialogCpZoneSignBinding
import me.gardavo.venus.module.user.vm.CpZoneSignVM
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem.AdapterItem
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/** Daily sign-in dialog of the CP zone: the couple's last days of signing in, and today's sign-in. */
class CpZoneSignFragment : BaseMVVMDefineDialogFragment<CpZoneSignVM, DialogCpZoneSignBinding>() {
    private var info: CpZoneInfo? = null

    /**
     * Call this before initViews runs, because the space id is read only there; a null info gives
     * space id 0.
     */
    fun setCpZoneInfo(info: CpZoneInfo?) {
        this.info = info
    }

    override fun getLayoutId(): Int = R.layout.dialog_cp_zone_sign

    override fun initViews(view: View?) {
        view ?: return
        val adapter = DataBindingRVAdapter<CpZoneSignInfo, BaseAdapterHolder<*, *>>(DiffCallback(), appVM, fragmentVM)
        adapter.addItemType(AdapterItem(R.layout.item_cp_zone_sign_day, CpZoneSignHolder::class.java))
        view.requireViewById<RecyclerView>(R.id.cpZoneSignDays).let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
        val button = view.requireViewById<Button>(R.id.cpZoneSignButton)
        button.setOnClickListener { fragmentVM.sign() }
        fragmentVM.days.observe(this) { adapter.submitList(it) }
        fragmentVM.signStatus.observe(this) {
            // Status 1 disables the button and shows the signed-in text; any other value enables
            // it with the plain sign text.
            button.isEnabled = it != 1
            button.text = if (it == 1) "今日已签到" else "签到"
        }
        // The observers are attached before load, so whatever the load posts reaches the list and
        // the button.
        fragmentVM.spaceId = info?.spaceId ?: 0
        fragmentVM.load()
    }
}
