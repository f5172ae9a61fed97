/*
 * Shows one chat background as a list row: bind loads its picture and writes its name, and
 * onItemClick hands a tapped background to the page's ChatBackgroundVM as the selected one. A
 * click does nothing when the holder's view model is not a ChatBackgroundVM.
 */
package me.gardavo.venus.module.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.ChatBackground
import me.gardavo.venus.module.chat.R
import me.gardavo.venus.module.chat.vm.ChatBackgroundVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A chat background to pick: its picture, name and whether it is in use; a tap asks to use it. */
class ChatBackgroundHolder(itemView: View) : BaseAdapterHolder<ChatBackground, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun holderFactory() = R.layout.item_chat_background
    }

    override fun bind(item: ChatBackground?, position: Int) {
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.chatBgImage), item?.bgUrl)
        // An inUse of 1 adds the suffix, so a bgName "X" shows "X（使用中）"; a null item or name shows
        // "".
        itemView.findViewById<TextView>(R.id.chatBgName)?.text =
            if (item?.inUse == 1) "${item.bgName}（使用中）" else item?.bgName ?: ""
    }

    override fun onItemClick(view: View, item: ChatBackground?) {
        // A null item or the background already in use sets nothing, so the selection only ever
        // moves to a different background.
        if (item != null && item.inUse != 1) {
            (getViewModel() as? ChatBackgroundVM)?.selectedBackground()?.value = item
        }
    }
}
