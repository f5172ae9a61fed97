/*
 * Binds one singer row from a SingCabaretInfoBean: avatar, nickname and a level text built from a
 * string resource.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.model.SingCabaretInfoBean
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A singer bound to the sing cabaret: picture, name and singer level. */
class SingCabaretInfoHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    override fun onBindItem(obj: AdapterModels.ListItem, i: Int) {
        // An item of another ListItem type makes this cast throw ClassCastException.
        val item = obj as SingCabaretInfoBean
        // A null avatar URL is passed on as an empty string.
        ImageLoader.load(itemView.requireViewById<ImageView>(R.id.cabaretSingerAvatar), item.headImgUrl ?: "")
        itemView.requireViewById<TextView>(R.id.cabaretSingerName).text = item.nickname
        // A null singerLevel is shown as "0".
        itemView.requireViewById<TextView>(R.id.cabaretSingerLevel).text =
            getContext().getString(R.string.sing_cabaret_singer_level, item.singerLevel ?: "0")
    }

    companion object {
        /**
         * Returns the row's layout id.
         */
        fun factory(): Int = R.layout.item_sing_cabaret_info
    }
}
