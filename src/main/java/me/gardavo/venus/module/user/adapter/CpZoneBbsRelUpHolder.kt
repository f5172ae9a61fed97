/*
 * Binds a feed item showing two avatars, both falling back to the default avatar drawable. The
 * first belongs to the author of the v2 comment when one exists, otherwise to the post's author;
 * the second belongs to the post's target user. Clicks are routed by view id: the action view
 * passes its tag to the view model as an action code, the content view is ignored, and any other
 * view opens the detail page.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import me.gardavo.venus.base.image.load
import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicRelationUpgradeBinding
import me.gardavo.venus.module.user.vm.CpZoneBbsMainVM

class CpZoneBbsRelUpHolder(itemView: View) : CpZoneBbsBaseHolder<ItemZoneDynamicRelationUpgradeBinding>(itemView) {

    override fun bindBbs(bbs: Bbs, position: Int) {
        val commentV2 = bbs.commentV2
        val baseUser = if (commentV2 == null) bbs.user else commentV2.user
        val binding = mBinding as ItemZoneDynamicRelationUpgradeBinding?

        binding?.avatar.load(
                baseUser?.getHeadImgSmallUrl(),
                R.drawable.base_default_avatar
        )

        binding?.toUserAvatar.load(
                bbs.toUser.getHeadImgSmallUrl(),
                R.drawable.base_default_avatar
        )
    }

    override fun onItemClick(view: View, bbs: Bbs) {
        when(view.id) {
            R.id.relUpAction -> {
                // The tag is cast to a nullable Int, so a missing tag passes null to onItemAction,
                // while a tag of another type throws ClassCastException.
                val action = view.tag as Int?
                (mViewModel as CpZoneBbsMainVM).onItemAction(bbs, action)
            }
            R.id.relUpContent -> {
                // no action for this view
            }
            else -> openDetail(bbs)
        }
    }

    companion object {

        var relUpTypeId: Int = R.layout.item_zone_dynamic_relation_upgrade
    }
}
