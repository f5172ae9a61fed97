package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.R
import me.gardavo.venus.base.model.user.UserSongItem
import me.gardavo.venus.module.user.UserRes
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A song of another user's song list: its place (from 1), its name and how often it was ordered. */
class UserOtherSongHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    override fun onBindItem(obj: AdapterModels.ListItem, i: Int) {
        val item = obj as UserSongItem
        itemView.requireViewById<TextView>(R.id.otherSongIndexView).text = (i + 1).toString()
        itemView.requireViewById<TextView>(R.id.otherSongNameView).text = item.songName
        itemView.requireViewById<TextView>(R.id.otherSongOrderPvView).text =
            getContext().getString(UserRes.StringIds.song_order_count, item.orderPv ?: "0")
    }

    companion object {
        /** The row layout the page registers its rows with. */
        fun holderCreator(): Int = R.layout.item_user_other_song
    }
}
