/*
 * Binds one atlas plant to its cell: loads its picture, enables the picture only when lit is 1,
 * and shows the name.
 */
package me.gardavo.venus.module.messybiz.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.model.PlantBeansAtlasBean
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A plant in the atlas: its picture, greyed until the plant is lit, and its name. */
class PlantBeansAtlasHolder(itemView: View) : BaseAdapterHolder<PlantBeansAtlasBean, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_plant_beans_atlas
    }

    override fun bindData(item: PlantBeansAtlasBean?, position: Int) {
        super.bindData(item, position)
        itemView.findViewById<ImageView>(R.id.iv_plant_img)?.let {
            // Any other lit value, or a null item, disables the picture.
            it.isEnabled = item?.lit == 1
            ImageLoader.load(it, item?.img)
        }
        itemView.findViewById<TextView>(R.id.tv_plant_name)?.text = item?.name
    }
}
