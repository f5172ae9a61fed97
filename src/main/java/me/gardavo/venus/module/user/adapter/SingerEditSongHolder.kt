/*
 * Binds one album of a SingerUploadSongVM's album row and sends taps to that view model. Each
 * album shows its picture (with a placeholder) and name. A checked album is selected at full
 * opacity; the others are drawn at 0.6 alpha.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.SingerAlbumInfo
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.vm.SingerUploadSongVM
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** An album of the singer's album row on the album page: its picture and name, the one edited marked; a tap edits it. */
class SingerEditSongHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    override fun onBindItem(obj: AdapterModels.ListItem, i: Int) {
        // An item of another ListItem type makes this cast throw ClassCastException.
        val album = obj as SingerAlbumInfo
        ImageLoader.loadImage(itemView.requireViewById<ImageView>(R.id.singerEditAlbumImage), album.albumImg, UserRes.DrawableRes.album_bg_placeholder)
        itemView.requireViewById<TextView>(R.id.singerEditAlbumName).text = album.albumName
        itemView.isSelected = album.isChecked
        itemView.alpha = if (album.isChecked) 1f else 0.6f
    }

    override fun onItemClick(view: View, item: AdapterModels.ListItem) {
        // This cast throws if the holder's view model is not a SingerUploadSongVM.
        val vm = getViewModel() as SingerUploadSongVM
        // The tapped album first goes to setAlbumInfo, then is set as deleteFlag's value.
        vm.setAlbumInfo(item as SingerAlbumInfo)
        vm.deleteFlag().value = item
    }

    companion object {
        @JvmStatic
        fun getLayoutId(): Int = R.layout.item_singer_edit_song
    }
}
