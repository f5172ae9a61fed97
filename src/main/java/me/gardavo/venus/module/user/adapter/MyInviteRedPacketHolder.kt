/*
 * Holds one row of the invite red-packet exchange list. Binding casts the item to
 * MyInviteRedPacketExchange and passes it to bindExchange. A tap casts the item the same way and
 * forwards it, along with the tapped view, to MyInviteRedPacketVM, so the click handling lives in
 * the view model.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.view.View
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.user.MyInviteRedPacketExchange
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.vm.MyInviteRedPacketVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class MyInviteRedPacketHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    companion object {
        var viewType = UserRes.LayoutIds.item_my_invite_red_packet
    }

    override fun onBindData(data: AdapterModels.ListItem?, position: Int) {
        bindExchange(data as MyInviteRedPacketExchange?, position)
    }

    fun bindExchange(exchange: MyInviteRedPacketExchange?, position: Int) {

    }

    override fun onItemClick(view: View, data: AdapterModels.ListItem?) {
        onExchangeClick(view, data as MyInviteRedPacketExchange?)
    }

    /**
     * The cast throws if the holder's view model is not a MyInviteRedPacketVM. The exchange is
     * forwarded even when it is null.
     */
    fun onExchangeClick(view: View, exchange: MyInviteRedPacketExchange?) {
        (getViewModel() as MyInviteRedPacketVM).onExchangeClick(view, exchange)
    }

}
