/*
 * Shows a horizontal-grid list of relation skin gifts, each with an image, a name and a price or
 * remark, and highlights the chosen one. The adapter has one layout and creates
 * AccountDetailsItemHolder for every view type. Each holder looks up its child views once in init
 * and fills them in setItemData. The selected look comes from comparing each gift's vgId with
 * selectedId, which callers set.
 */
package me.gardavo.venus.module.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import me.venus.WeApplicationContext
import me.venus.base.ResourceIds
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.lover.SendRelationSkinGiftInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter

class RelationSkinAdapter(
    context: Context,
    showItemWidthWrap: Boolean
) : BaseRecyclerAdapter<SendRelationSkinGiftInfo>(context, showItemWidthWrap) {
    /**
     * vgId of the highlighted gift. 0 is the starting value, and rows only repaint when they are
     * bound again.
     */
    var selectedId = 0

    override fun getLayoutIds(): IntArray {
        return intArrayOf(
            ResourceIds.LayoutIds.ITEM_SKIN
        )
    }

    override fun getNewHolder(view: View, viewType: Int): BaseRecyclerHolder {
        return AccountDetailsItemHolder(view)
    }

    inner class AccountDetailsItemHolder(viewItem: View) : BaseRecyclerHolder(viewItem) {
        var imageView: ImageView? = null
        var nameView: TextView? = null
        var descView: TextView? = null
        override fun setItemData(position: Int) {
            val `object` = getItem(position)
            val lp = getItemView().layoutParams
            // Width fits three cells with four 12dp gaps. On a 1080px screen where 12dp is 36px,
            // this is (1080 - 144) / 3 = 312px.
            lp.width = (WeApplicationContext.getScreenInfo().screenWidth - DensityUtil.dpToPx(12f) * 4) / 3
            getItemView().layoutParams = lp
            ImageLoader.load(imageView, `object`.imgUrl)
            if (nameView != null) {
                nameView!!.text = `object`.vgName
            }
            // An empty or null remark falls back to the price followed by the "爱豆" unit. A
            // non-empty remark is shown instead of the price.
            if (TextUtils.isEmpty(`object`.remark)) {
                if (descView != null) {
                    descView!!.text = `object`.price.toString() + "爱豆"
                }
            } else {
                if (descView != null) {
                    descView!!.text = `object`.remark
                }
            }
            // A tap paints only the tapped view as selected, then reports the bound position.
            // Other rows keep their background until they are rebound against selectedId.
            getItemView().setOnClickListener { v ->
                //item选中框背景
                v.setBackgroundResource(ResourceIds.DrawableIds.BG_SELECTED)
                if (onItemClickListener != null) {
                    onItemClickListener?.onItemClick(v, position)
                }
            }
            // Both backgrounds are set explicitly, so a recycled view never keeps another gift's
            // selection.
            if (`object`.vgId == selectedId) {
                //item选中框背景
                getItemView().setBackgroundResource(ResourceIds.DrawableIds.BG_SELECTED)
            } else {
                //未选中背景
                getItemView().setBackgroundResource(ResourceIds.DrawableIds.BG_UNSELECTED)
            }
        }

        /**
         * This block comes after the null property initialisers. Kotlin runs them in declaration
         * order, so these lookups are not overwritten.
         */
        init {
            imageView = getItemView()?.findViewById(ResourceIds.ViewIds.IMAGE_VIEW)
            nameView = getItemView()?.findViewById(ResourceIds.ViewIds.NAME_VIEW)
            descView = getItemView()?.findViewById(ResourceIds.ViewIds.DESC_VIEW)
        }
    }
}
