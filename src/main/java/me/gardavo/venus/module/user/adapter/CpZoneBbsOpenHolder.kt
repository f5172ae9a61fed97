/*
 * Shows the post text as plain text, without trimming, spans, subjects or images. A show_comment
 * click goes to the view model's comment handler, a user_info click is ignored, and any other
 * click goes to onBbsClick. Its companion keeps its own zoneType, which starts at the same layout
 * id as CpZoneBbsCommonHolder's.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemZoneDynamicImageTextBinding
import me.gardavo.venus.module.user.vm.CpZoneBbsMainVM

class CpZoneBbsOpenHolder(itemView: View) : CpZoneBbsBaseHolder<ItemZoneDynamicImageTextBinding>(itemView) {

    override fun bind(bbs: Bbs, position: Int) {
        // If binding is null, nothing is set.
        binding?.bbsContentView?.text = bbs.post.text
    }

    override fun onChildClick(view: View, bbs: Bbs) {
        val id = view.id
        if (id == UserRes.ViewIds.show_comment) {
            val showComment = view.tag as Int?
            (viewModel as CpZoneBbsMainVM).onCommentClick(bbs, showComment)
        } else if (id != UserRes.ViewIds.user_info) {
            onBbsClick(bbs)
        }
    }

    companion object {
        private var zoneType = UserRes.LayoutIds.item_zone_dynamic_image_text

        fun setZoneType(zoneType: Int) {
            Companion.zoneType = zoneType
        }

        fun getZoneType(): Int {
            return zoneType
        }
    }
}
