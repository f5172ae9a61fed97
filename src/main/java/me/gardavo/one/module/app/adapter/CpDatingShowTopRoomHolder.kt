/*
 * Binds the top room card of the dating show list. It only sets padding and restarts a ripple and
 * a live icon. Clicking passes the room to CpDatingShowVM.updateRoomId, as the normal room card
 * does.
 */
package me.gardavo.one.module.app.adapter

import android.view.View
import me.gardavo.one.R
import me.gardavo.one.databinding.ItemCpDatingShowTopRoomBinding
import me.gardavo.one.module.app.vm.CpDatingShowVM
import me.gardavo.venus.base.model.app.CpDatingShowRoomInfo
import me.venus.base.util.DensityUtil
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpDatingShowTopRoomHolder(itemView: View) :
    BaseAdapterHolder<CpDatingShowRoomInfo?, ItemCpDatingShowTopRoomBinding?>(itemView) {
    companion object {
        var layoutId = R.layout.item_cp_dating_show_top_room
    }
    override fun onItemClick(view: View, item: CpDatingShowRoomInfo?) {
        (getViewModel() as CpDatingShowVM).updateRoomId(item)
    }

    override fun bindData(item: CpDatingShowRoomInfo?, position: Int) {
        val padding=DensityUtil.dp2px(4.5f)
        itemView.setPadding(padding,padding,padding,padding)
        // A null item gets only the 4.5 dp padding. The ripple here uses a different core colour
        // from the normal room card.
        if (item != null) {
            getBinding()?.rippleView?.setCoreColor(R.color.c_fffdf0)
            getBinding()?.rippleView?.setCoreSize(DensityUtil.dp2px(48f))
            getBinding()?.rippleView?.stopAnimation()
            getBinding()?.rippleView?.startAnimation()
            getBinding()?.liveView?.loadImageResource(R.drawable.room_online_user_play_pink)
        }
    }
}
