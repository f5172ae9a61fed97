/*
 * A view holder for MyFollowRoomBean rows using ItemMyRoomNameBinding. Both bind hooks are empty,
 * so the row stays as inflated from the layout that layoutResId names.
 */
package me.gardavo.one.module.app.adapter

import android.view.View
import me.gardavo.one.R
import me.gardavo.one.databinding.ItemMyRoomNameBinding
import me.gardavo.venus.base.model.app.MyFollowRoomBean
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class MyRoomNameFragmentHolder(view: View) : BaseAdapterHolder<MyFollowRoomBean, ItemMyRoomNameBinding>(view) {
    override fun onBindView(view: View, bean: MyFollowRoomBean?) {
    }

    override fun onBindData(bean: MyFollowRoomBean?, position: Int) {
    }

    companion object {
        var layoutResId = R.layout.item_my_room_name
    }
}
