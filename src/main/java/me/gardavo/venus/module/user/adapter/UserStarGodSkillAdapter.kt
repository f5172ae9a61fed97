/*
 * Shows a list of StarGodSkillImageInfo entries using a single row layout. Each SkillHolder looks
 * up its image view once, when it is created. On bind, it loads a rounded image and stores the row
 * position in a tag. Clicks read that tag back and report the position to the adapter's
 * onItemClickListener.
 */
package me.gardavo.venus.module.user.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import me.venus.base.ResourceIds
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.user.StarGodSkillImageInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter

class UserStarGodSkillAdapter(context: Context) : BaseRecyclerAdapter<StarGodSkillImageInfo>(context) {

    override fun getLayoutIds(): IntArray {
        return intArrayOf(ResourceIds.LayoutIds.item_user_star_god_skill)
    }

    /**
     * Only one layout id is returned, so every viewType gets a SkillHolder.
     */
    override fun getNewHolder(v: View?, viewType: Int): BaseRecyclerHolder = SkillHolder(v)

    inner class SkillHolder(v: View?) : BaseRecyclerHolder(v), View.OnClickListener{
        var skillImage: ImageView? = null
        init {
            skillImage = itemView?.findViewById(ResourceIds.ViewIds.skill_image)
        }

        override fun setItemData(position: Int) {
            val skillInfo = getItem(position)
            // The "/w/250/h/250" suffix is appended to the image URL, and the corner radius is
            // 12dp converted to pixels.
            ImageLoader.loadRoundedImage(skillImage, ImageUtils.appendImageParams(skillInfo.imgUrl, "/w/250/h/250"), 0, DensityUtil.dp2px(12f))
            // The position is kept on the item view so the click handler can report it.
            itemView.setTag(ResourceIds.ViewIds.tag_position, position)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The tag is rewritten on each bind, so after a recycle it holds the row's latest
            // position.
            val position = v?.getTag(ResourceIds.ViewIds.tag_position) as Int
            // This reports itemView rather than the clicked view, and does nothing when no
            // listener is set.
            onItemClickListener?.onItemClick(itemView, position)
        }
    }
}
