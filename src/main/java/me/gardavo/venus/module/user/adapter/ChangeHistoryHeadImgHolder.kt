/*
 * Binds one history image item by loading its URL into the row's image view, and makes a tap on
 * the whole row pass the bean to the holder's view model. ChangeHistoryCoverHolder inherits this
 * binding and only supplies its own layout.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.HistoryHeadImgBean
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.HistoryImageVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** An earlier head image (or cover) on its history page; a tap takes it back. */
open class ChangeHistoryHeadImgHolder(itemView: View) : BaseAdapterHolder<HistoryHeadImgBean, ViewDataBinding>(itemView) {

    companion object {
        fun getLayoutId(): Int = R.layout.item_change_history_head_img
    }

    override fun bind(bean: HistoryHeadImgBean, position: Int) {
        ImageLoader.loadImage(itemView.findViewById<ImageView>(R.id.iv_history_img), bean.imgUrl, 0)
        // The view model must be a HistoryImageVM. The cast is made when the row is tapped, not
        // when it is bound.
        itemView.setOnClickListener { (getViewModel() as HistoryImageVM).useImage(bean) }
    }
}
