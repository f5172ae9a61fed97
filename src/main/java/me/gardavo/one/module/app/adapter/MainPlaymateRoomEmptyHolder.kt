/*
 * Placeholder row for the playmate room list that shows a no-data tip; it ignores its item and
 * does nothing when clicked.
 */
package me.gardavo.one.module.app.adapter

import android.view.View
import android.widget.TextView
import me.gardavo.one.R
import me.gardavo.one.databinding.ItemMainPlaymateRoomEmptyBinding
import me.gardavo.venus.base.model.app.MainPlaymateRoomInfo
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class MainPlaymateRoomEmptyHolder(itemView: View) :
    BaseAdapterHolder<MainPlaymateRoomInfo?, ItemMainPlaymateRoomEmptyBinding?>(itemView) {
    companion object {
        var layoutId = R.layout.item_main_playmate_room_empty
    }

    override fun onItemClick(view: View, item: MainPlaymateRoomInfo?) {
    }

    override fun bindData(item: MainPlaymateRoomInfo?, position: Int) {
        // Looks up the tip view by id under the binding root; nothing is set if the binding or the
        // view is missing.
        getBinding()?.root?.findViewById<TextView>(R.id.ext_tips)?.text = getContext().getString(R.string.tips_no_data)
    }
}
