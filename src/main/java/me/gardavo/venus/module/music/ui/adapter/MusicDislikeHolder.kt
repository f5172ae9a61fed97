package me.gardavo.venus.module.music.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.model.music.MusicBean
import me.gardavo.venus.module.music.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * A row of the dislikes of the user's grab songs: the first row is the list's head (the dislikes of all the songs),
 * each other a song with how often it was disliked and the reasons given.
 */
class MusicDislikeHolder(itemView: View) : BaseAdapterHolder<MusicBean, ViewDataBinding>(itemView) {

    companion object {
        /** The row's layout. */
        @JvmStatic
        fun layoutId(): Int = R.layout.item_music_dislike
    }

    override fun bindData(item: MusicBean?, position: Int) {
        super.bindData(item, position)
        val head = position == 0
        itemView.findViewById<View>(R.id.musicDislikeSongGroup)?.visibility = if (head) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.musicDislikeCount)?.text =
            if (head) "你的歌曲共被踩${item?.dislikeCnt ?: 0}次" else "被踩${item?.dislikeCnt ?: 0}次"
        itemView.findViewById<TextView>(R.id.musicDislikeSong)?.text = item?.songName
        itemView.findViewById<TextView>(R.id.musicDislikeSinger)?.text = item?.singerName
        itemView.findViewById<TextView>(R.id.musicDislikeReasons)?.apply {
            visibility = if (head) View.GONE else View.VISIBLE
            text = item?.dislikeReasons
        }
    }
}
