/*
 * Fills a today's-birthday cell with avatar and nickname from a BirthdayUserInfo. A tap goes
 * through TheRouter to "/user/info" with the member's uid as the "uid" int extra, the same route
 * and key the month row uses.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.BirthdayUserInfo
import me.gardavo.venus.module.family.R
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A member whose birthday is today, in the space page's row: avatar and name; a tap opens the member's page. */
class FamilyBirthdayTodayHolder(itemView: View) : BaseAdapterHolder<BirthdayUserInfo, ViewDataBinding>(itemView) {

    companion object {
        @JvmStatic
        fun layoutId(): Int = R.layout.item_birthday_today
    }

    override fun bindData(item: BirthdayUserInfo?, position: Int) {
        super.bindData(item, position)
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_fs_today_avatar), item?.headImgUrl, R.drawable.res_family_default_avatar)
        // A null nickname shows as empty text.
        itemView.findViewById<TextView>(R.id.tv_fs_today_name)?.text = item?.nickname
    }

    override fun onItemClick(view: View, item: BirthdayUserInfo?) {
        // Taps on a null item are dropped.
        if (item != null) TheRouter.build("/user/info").withInt("uid", item.uid).navigation()
    }
}
