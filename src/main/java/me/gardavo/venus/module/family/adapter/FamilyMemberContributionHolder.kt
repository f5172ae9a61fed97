/*
 * Binds one avatar-and-name cell of the top contributors row from a FamilyMemberInfo. A tap goes
 * through TheRouter to "/user/info" with the member's uid.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyMemberInfo
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A member in the home page's row of top contributors: avatar and name; a tap opens the member's page. */
class FamilyMemberContributionHolder(itemView: View) : BaseAdapterHolder<FamilyMemberInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_family_home_contribution
    }

    override fun bindData(item: FamilyMemberInfo?, position: Int) {
        super.bindData(item, position)
        // The default avatar drawable is passed to the loader together with the url, which is null
        // when the item is.
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_fh_member_avatar), item?.headImgUrl, R.drawable.res_family_default_avatar)
        itemView.findViewById<TextView>(R.id.tv_fh_member_name)?.text = item?.nickname
    }

    override fun onItemClick(view: View, item: FamilyMemberInfo?) {
        // Without an item the tap is ignored.
        if (item != null) TheRouter.build("/user/info").withInt("uid", item.uid).navigation()
    }
}
