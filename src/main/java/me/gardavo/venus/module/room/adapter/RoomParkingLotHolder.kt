/*
 * Binds one parking space into a grid built on BaseAdapterHolder and writes a single status label
 * for it. Taps go on to the page's RoomParkingLotVM. Factory.itemType gives the layout the grid
 * inflates for this holder.
 */
package me.gardavo.venus.module.room.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.chat.ParkingSpaceInfo
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.vm.RoomParkingLotVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A space of the parking lot's grid: the car's owner, or its free, blocked or locked state; a tap selects it. */
class RoomParkingLotHolder(itemView: View) : BaseAdapterHolder<ParkingSpaceInfo, ViewDataBinding>(itemView) {

    override fun bindData(item: ParkingSpaceInfo?, position: Int) {
        super.bindData(item, position)
        // The cases are tried in order. canUse 0, or a null item, wins first, even over a space
        // holding a car. Next, a non-empty carImg shows the owner's nickname. Then a nonzero state
        // shows the blocked label, and only then the free label.
        itemView.findViewById<TextView>(R.id.parkingSpaceText)?.text = when {
            (item?.canUse ?: 0) == 0 -> "未解锁"
            !item?.carImg.isNullOrEmpty() -> item?.nickname ?: ""
            (item?.state ?: 0) != 0 -> "已封锁"
            else -> "空闲"
        }
    }

    /**
     * The cast is soft: under any other view model, nothing happens beyond the base handling. A
     * null item is passed to selectSpace as it is.
     */
    override fun onItemClick(view: View, item: ParkingSpaceInfo?) {
        super.onItemClick(view, item)
        (getViewModel() as? RoomParkingLotVM)?.selectSpace(item)
    }

    object Factory {
        @JvmStatic
        fun itemType(): Int = R.layout.item_room_parking_lot
    }
}
