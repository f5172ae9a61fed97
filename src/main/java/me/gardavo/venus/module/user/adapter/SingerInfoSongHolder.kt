/*
 * Binds one SingerAlbumInfo into the item_singer_info_song row. It shows the cover, with a default
 * avatar as the fallback, the album name with its song count, and a state label. The adapter calls
 * bindData for each row, and layoutId gives the layout it inflates.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.SingerAlbumInfo
import me.gardavo.venus.module.user.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** An album of the singer info page: its cover, its name and songs, and "审核中" while it waits for review. */
class SingerInfoSongHolder(itemView: View) : BaseAdapterHolder<SingerAlbumInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_singer_info_song
    }

    override fun bindData(item: SingerAlbumInfo?, position: Int) {
        super.bindData(item, position)
        ImageLoader.display(itemView.findViewById<ImageView>(R.id.albumCover), item?.albumImg, R.drawable.res_user_default_avatar)
        // A null item or null fields still give a line: no name and no count show as "（0首）".
        itemView.findViewById<TextView>(R.id.albumName)?.text = "${item?.albumName ?: ""}（${item?.songNum ?: 0}首）"
        // Any other state, or a null item, hides the label with GONE so the row closes up.
        itemView.findViewById<TextView>(R.id.albumState)?.visibility = if (item?.state == 0) View.VISIBLE else View.GONE
    }
}
