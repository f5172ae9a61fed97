/*
 * Binds one UserSpaceInviteCardBean into the item_exclusive_space_card row. It shows the card
 * picture, with the default cover as the fallback, and the card name followed by how many are
 * left. create() gives the layout that the adapter inflates.
 */
package me.gardavo.venus.module.user.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.UserSpaceInviteCardBean
import me.gardavo.venus.module.user.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** An invite card of the exclusive space page: its picture, name and how many are left. */
class ExclusiveSpacePageHolder(itemView: View) : BaseAdapterHolder<UserSpaceInviteCardBean, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun create(): Int = R.layout.item_exclusive_space_card
    }

    override fun bindData(item: UserSpaceInviteCardBean?, position: Int) {
        super.bindData(item, position)
        ImageLoader.display(itemView.findViewById<ImageView>(R.id.spaceCardImg), item?.cardImg, R.drawable.res_user_default_cover)
        // A null item or null fields still give a line: name A with num 3 reads "A ×3", and no
        // values at all read " ×0".
        itemView.findViewById<TextView>(R.id.spaceCardName)?.text = "${item?.cardName ?: ""} ×${item?.num ?: 0}"
    }
}
