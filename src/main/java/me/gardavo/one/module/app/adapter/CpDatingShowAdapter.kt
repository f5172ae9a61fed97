/*
 * Data-binding list adapter that adds one behaviour: it runs each row's ripple animation while the
 * row is in use. The animation starts when the row view is attached and stops when the holder is
 * recycled.
 */
package me.gardavo.one.module.app.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import androidx.databinding.ViewDataBinding
import me.gardavo.one.R
import me.gardavo.venus.base.mvvm.vm.AppViewModel
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.view.RippleView2
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

class CpDatingShowAdapter(diffCallback: DiffCallback<ListItem>, appVM: Any?, currentVM: BaseDefineViewModel?)
    : DataBindingRVAdapter<ListItem, BaseAdapterHolder<ListItem, ViewDataBinding?>?>(diffCallback, appVM, currentVM) {


    override fun onViewAttachedToWindow(holder: BaseAdapterHolder<ListItem, ViewDataBinding?>) {
        super.onViewAttachedToWindow(holder)
        // Rows whose layout has no rippleView get null here and are left alone.
        val rippleView = holder.itemView.findViewById<RippleView2>(R.id.rippleView)
        if (rippleView != null) {
            rippleView.startAnimation()
        }
    }

    override fun onViewRecycled(holder: BaseAdapterHolder<ListItem, ViewDataBinding?>) {
        super.onViewRecycled(holder)
        // Stopped here so a recycled holder is not animating while it waits to be bound again.
        val rippleView = holder.itemView.findViewById<RippleView2>(R.id.rippleView)
        if (rippleView != null) {
            rippleView.stopAnimation()
        }
    }
}
