/*
 * Fills one row of the added-songs list from a MusicBean, looking each text view up by id on every
 * bind. A missing view is skipped, and a null item leaves the texts empty or at a default instead
 * of failing.
 */
package me.gardavo.venus.module.music.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import java.text.SimpleDateFormat
import java.util.Locale
import me.gardavo.venus.base.model.music.MusicBean
import me.gardavo.venus.module.music.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.venus.base.util.DateTimeUtil

/** A row of the user's added grab songs: the song and singer, the review state (with why when refused), the day. */
class MusicRecordHolder(itemView: View) : BaseAdapterHolder<MusicBean, ViewDataBinding>(itemView) {

    companion object {
        /** The row's layout. */
        @JvmStatic
        fun holderType(): Int = R.layout.item_music_record
    }

    override fun bindData(item: MusicBean?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<TextView>(R.id.musicRecordSong)?.text = item?.songName
        itemView.findViewById<TextView>(R.id.musicRecordSinger)?.text = item?.singerName
        // A null item, or any state other than pass or reject, shows the in-review label. A reject
        // with a null or empty reason shows the plain label; otherwise the reason follows a
        // full-width colon.
        itemView.findViewById<TextView>(R.id.musicRecordState)?.text = when (item?.state) {
            MusicBean.STATE_PASS -> "审核通过"
            MusicBean.STATE_REJECT -> if (item.reason.isNullOrEmpty()) "审核不通过" else "审核不通过：" + item.reason
            else -> "审核中"
        }
        // A fresh formatter on each bind; a missing time passes 0L to DateTimeUtil.
        itemView.findViewById<TextView>(R.id.musicRecordTime)?.text =
            DateTimeUtil.formatWithFormat(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), item?.createTime ?: 0L)
    }
}
