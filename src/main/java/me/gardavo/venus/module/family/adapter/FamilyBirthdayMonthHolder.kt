/*
 * Fills a row of this month's birthdays from a FamilyBirthdayInfo. A tap goes through TheRouter to
 * "/user/info", carrying the member's uid as the "uid" int extra.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilyBirthdayInfo
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A member whose birthday is this month: avatar, name and day; a tap opens the member's page. */
class FamilyBirthdayMonthHolder(itemView: View) : BaseAdapterHolder<FamilyBirthdayInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_birthday_month
    }

    override fun bindData(item: FamilyBirthdayInfo?, position: Int) {
        super.bindData(item, position)
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_fs_month_avatar), item?.headImgUrl, R.drawable.res_family_default_avatar)
        itemView.findViewById<TextView>(R.id.tv_fs_month_name)?.text = item?.nickname
        // The birthday text is shown exactly as the item holds it, with no formatting.
        itemView.findViewById<TextView>(R.id.tv_fs_month_day)?.text = item?.birthday
    }

    override fun onItemClick(view: View, item: FamilyBirthdayInfo?) {
        // A null item ignores the tap, so no page opens without a uid.
        if (item != null) TheRouter.build("/user/info").withInt("uid", item.uid).navigation()
    }
}
