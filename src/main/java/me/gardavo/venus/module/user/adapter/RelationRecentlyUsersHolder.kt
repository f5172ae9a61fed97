/*
 * Binds one row of a recently-seen-users list and opens that user's profile when the row is
 * tapped. The adapter calls onBind, which casts the list item to RelationRecentlyUsersBean and
 * passes it to bindItem. bindItem fills the avatar, nickname, sex and age badge, treasure and
 * charm badges and the viewed-time label. onItemClick sends clicks to handleItemClick, which
 * reacts only to the row root view.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.view.View
import androidx.databinding.ViewDataBinding
import com.therouter.TheRouter
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.gardavo.venus.base.image.ImageLoader
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemRelationRecentlyUsersBinding
import me.gardavo.venus.module.user.model.RelationRecentlyUsersBean

class RelationRecentlyUsersHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    companion object {
        /**
         * Layout id that the adapter uses as this row's view type.
         */
        var viewType: Int = UserRes.LayoutIds.ITEM_RELATION_RECENTLY_USERS
    }

    override fun onItemClick(view: View, item: AdapterModels.ListItem?) {
        handleItemClick(view, item as RelationRecentlyUsersBean?)
    }

    fun handleItemClick(view: View, bean: RelationRecentlyUsersBean?) {
        when (view.id) {
            UserRes.ViewIds.ITEM_ROOT -> {
                // With a null bean the route still opens, with uid 0.
                TheRouter.build("/user/info").withInt("uid", bean?.uid ?: 0).navigation()
            }
        }
    }

    fun bindItem(bean: RelationRecentlyUsersBean?, position: Int) {
        // A null item leaves the row as it was, so a reused holder keeps its previous contents.
        bean ?: return
        ImageLoader.loadAvatar((binding as ItemRelationRecentlyUsersBinding?)?.avatar, bean.headImgUrl, 0)
        (binding as ItemRelationRecentlyUsersBinding?)?.nickname?.text = "${bean.nickname}"
        // The birthday is turned into an age, and the age is formatted before it reaches the sex
        // badge.
        UserSessionHelper.setSexAndAge((binding as ItemRelationRecentlyUsersBinding?)?.sexBinding?.root, bean.sex,
            NumberFormatUtil.getInstance().formatAge(AppCommonUtils.calculateAge(bean.birthday)))
        // A treasure of 0 or less hides the badge. Both branches set visibility, so a recycled row
        // never shows an old count.
        bean.treasure.let { treasure ->
            if (treasure > 0) {
                (binding as ItemRelationRecentlyUsersBinding?)?.treasureBinding?.root?.visibility = View.VISIBLE
                (binding as ItemRelationRecentlyUsersBinding?)?.treasureBinding?.amount?.text = "$treasure"
            } else {
                (binding as ItemRelationRecentlyUsersBinding?)?.treasureBinding?.root?.visibility = View.GONE
            }
        }
        // The charm badge follows the same rule as treasure: values above 0 show the number,
        // anything else hides it.
        bean.charm.let { charm ->
            if (charm > 0) {
                (binding as ItemRelationRecentlyUsersBinding?)?.charmBinding?.root?.visibility = View.VISIBLE
                (binding as ItemRelationRecentlyUsersBinding?)?.charmBinding?.amount?.text = "$charm"
            } else {
                (binding as ItemRelationRecentlyUsersBinding?)?.charmBinding?.root?.visibility = View.GONE
            }
        }
        (binding as ItemRelationRecentlyUsersBinding?)?.viewTime?.let { view ->
            view.text = DateTimeUtil.formatTimeAgoMinute(bean.viewTime ?: 0L)
        }
    }

    override fun onBind(item: AdapterModels.ListItem?, position: Int) {
        bindItem(item as RelationRecentlyUsersBean?, position)
    }
}
