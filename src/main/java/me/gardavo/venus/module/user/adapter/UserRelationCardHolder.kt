package me.gardavo.venus.module.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.UserRelationListInfoBean
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.RelationshipCardVM
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.venus.base.ResourceIds
import me.venus.base.util.DateTimeUtil

/**
 * A relation card below the top ones on a personal page: the friend and the relation's level, or a free place
 * ("虚位以待"), the card that unlocks one more place, or the experience card with its time left. A tap goes to the
 * view model (RelationshipCardVM.onRelationItemClick).
 */
class UserRelationCardHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    override fun onViewClick(view: View, item: AdapterModels.ListItem) {
        (getViewModel() as RelationshipCardVM).onRelationItemClick(view, item as UserRelationListInfoBean?)
    }

    override fun onBind(item: AdapterModels.ListItem, position: Int) {
        val bean = item as UserRelationListInfoBean? ?: return
        // the adapter chooses the card's background by this tag
        itemView.setTag(ResourceIds.ViewIds.relation_info_tag, bean)
        val head = itemView.requireViewById<ImageView>(R.id.relationCardHead)
        val name = itemView.requireViewById<TextView>(R.id.relationCardName)
        val level = itemView.requireViewById<TextView>(R.id.relationCardLevel)
        val days = itemView.requireViewById<TextView>(R.id.relationCardDays)
        days.text = ""
        when (bean.uiType) {
            RelationshipCardVM.TYPE_EMPTY -> {
                ImageLoader.loadAvatarResource(head, ResourceIds.DrawableIds.defaultAvatar)
                name.text = "虚位以待"
                level.text = ""
            }
            RelationshipCardVM.TYPE_ADD -> {
                ImageLoader.loadAvatarResource(head, ResourceIds.DrawableIds.defaultAvatar)
                name.text = "解锁更多关系位"
                level.text = ""
            }
            RelationshipCardVM.TYPE_EXPERIENCE -> {
                ImageLoader.loadAvatarResource(head, ResourceIds.DrawableIds.defaultAvatar)
                name.text = "挚友体验卡"
                level.text = ""
            }
            else -> {
                ImageLoader.loadAvatar(head, bean.headImgUrl, ResourceIds.DrawableIds.defaultAvatar)
                name.text = bean.nickname
                level.text = if (bean.experienceCard > 0) "挚友体验卡" else "LV" + bean.level + "." + bean.relationName
                if (bean.experienceCard > 0) {
                    showExpireTime(days, bean.expireTime)
                }
            }
        }
    }

    /** The experience card's time left, read again from the row's card. */
    fun refreshExpireTime(position: Int) {
        val bean = getItem(position) as UserRelationListInfoBean?
        if ((bean?.experienceCard ?: 0) > 0) {
            showExpireTime(itemView.findViewById<TextView>(R.id.relationCardDays), bean?.expireTime ?: 0L)
        }
    }

    companion object {
        /** The card's layout, its row type in the relation list. */
        @JvmStatic
        fun getViewType(): Int = R.layout.item_relation_card

        /** "剩余" and the days, hours and minutes until the card expires, by the server's clock. */
        @JvmStatic
        fun showExpireTime(view: TextView?, expireTime: Long) {
            view?.text = "剩余" + DateTimeUtil.formatDurationDayHourMinute(expireTime - ConfigTable.config.currentServerTimeStamp)
        }
    }
}
