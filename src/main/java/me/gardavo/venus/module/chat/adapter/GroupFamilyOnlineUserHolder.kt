/*
 * Binds one online family member's head image and nickname into the row's views, for a page that
 * picks its layout through layoutResId.
 */
package me.gardavo.venus.module.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.module.chat.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A family member who is online, in the family group chat's online users page: head and name. */
class GroupFamilyOnlineUserHolder(itemView: View) : BaseAdapterHolder<FamilyMemberInfo, ViewDataBinding>(itemView) {

    companion object {
        /**
         * Lets Java callers read the layout as a static method of the class.
         */
        @JvmStatic
        fun layoutResId() = R.layout.item_group_family_online_user
    }

    override fun bind(item: FamilyMemberInfo?, position: Int) {
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.familyUserHead), item?.headImgUrl)
        // A null item or a null nickname leaves the name empty.
        itemView.findViewById<TextView>(R.id.familyUserName)?.text = item?.nickname ?: ""
    }
}
