/*
 * Binds a shout row's avatar, nickname and text from its item. Taps are not handled here; they are
 * passed to FamilyAllShoutVM through its itemClick LiveData.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyShoutItemInfo
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.vm.FamilyAllShoutVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A shout on the family's shout wall; a tap shouts at its author. */
class FamilyAllShoutHolder(itemView: View) : BaseAdapterHolder<FamilyShoutItemInfo, ViewDataBinding>(itemView) {

    companion object {
        val layoutId: Int = R.layout.item_family_all_shout
    }

    override fun bindData(item: FamilyShoutItemInfo?, position: Int) {
        super.bindData(item, position)
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_family_rank_img), item?.headImgUrl, R.drawable.res_family_default_avatar)
        itemView.findViewById<TextView>(R.id.tv_family_rank_name)?.text = item?.nickname
        itemView.findViewById<TextView>(R.id.tv_family_shout_text)?.text = item?.text
    }

    /**
     * If the holder's viewModel is not a FamilyAllShoutVM, the tap does nothing. Otherwise the
     * tapped item, which may be null, is posted for the page to observe.
     */
    override fun onItemClick(view: View, item: FamilyShoutItemInfo?) {
        (viewModel as? FamilyAllShoutVM)?.itemClick?.value = item
    }
}
