/*
 * Builds one grid cell of a friend-zone list. It sizes the cell from the screen width, makes the
 * first cell taller and sets each avatar's border colour from a sex value. bind forwards to
 * bindFriend, which handles sizing, the position tag and border colours. bindItem only sets the
 * friend on the binding. A tap clears the item's highlight state, rebinds it and hands the click
 * to CpZoneFriendVM.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import enums.Gender
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.user.CpZoneFriend
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemCpZoneFriendZoneBinding
import me.gardavo.venus.module.user.vm.CpZoneFriendVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpZoneFriendHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    /**
     * Binding only sets the friend on the row; the click path runs on a tap.
     */
    override fun bindItem(v: View, itemDate: AdapterModels.ListItem) {
        (getBinding() as ItemCpZoneFriendZoneBinding?)?.setFriend(itemDate as CpZoneFriend?)
    }

    fun onItemClick(v: View, item: CpZoneFriend?) {
        // A null item skips the highlight reset but is still passed to the view model.
        if (item != null) {
            item.setHighLightState(0)
            (getBinding() as ItemCpZoneFriendZoneBinding?)?.setFriend(item)
        }
        (getViewModel() as CpZoneFriendVM).handleFriendClick(v, item)
    }

    fun bindFriend(item: CpZoneFriend?, position: Int) {
        (getBinding() as ItemCpZoneFriendZoneBinding).apply {
            // On a 1080 px screen a cell is 540 px wide and 594 px high; the first cell becomes
            // 864 px high.
            val currColumn: Int = WeApplicationContext.getInstance().screenWidth / 2
            // If the item view has no layout params yet, the safe calls leave the size unchanged.
            this@CpZoneFriendHolder.itemView.layoutParams?.width = currColumn
            this@CpZoneFriendHolder.itemView.layoutParams?.height = (currColumn * 1.1).toInt()
            // The safe cast treats a null or non-List value as empty, so the tall first cell then
            // does not apply.
            val dataLiveData = (getViewModel() as CpZoneFriendVM).getListData()?.value as? List<*>
            if (dataLiveData?.isNotEmpty() == true && position == 0) {
                this@CpZoneFriendHolder.itemView.layoutParams?.width = currColumn
                this@CpZoneFriendHolder.itemView.layoutParams?.height = (currColumn * 1.6).toInt()
            }
            // Stores the adapter position on the view under R.id.tag_position.
            this@CpZoneFriendHolder.itemView.setTag(R.id.tag_position, position!!)

            // Only a value equal to Gender.male.value gives the male colour; any other value, or a
            // null item, gives the female colour.
            var highLightColor = if (item?.getFriendSex() == Gender.male.value) {
                R.color.sex_male
            } else {
                R.color.sex_female
            }
            friendAvatar.setBorderColor(ContextCompat.getColor(getContext(), highLightColor))
            // The same rule applies to the other person's avatar border.
            highLightColor = if (item?.getOtherSex() == Gender.male.value) {
                R.color.sex_male
            } else {
                R.color.sex_female
            }
            otherAvatar.setBorderColor(ContextCompat.getColor(getContext(), highLightColor))
        }
    }

    /**
     * Unlike bindItem, this path does not set the friend on the binding.
     */
    override fun bind(itemDate: AdapterModels.ListItem, pos: Int) {
        bindFriend(itemDate as CpZoneFriend?, pos)
    }

    companion object {
        /**
         * Holds a layout resource id in a mutable field shared by every instance.
         */
        var sharedColumns = R.layout.item_cp_zone_friend_zone
    }
}
