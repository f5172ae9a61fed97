/*
 * Fills one ranking row for a relation pair from a RelationLevelRankBean: rank number, two
 * avatars, rank and upgrade icons, relation name, day count and noble-tinted nicknames. bind
 * forwards to bindRank, which writes each view through the item binding. bindView forwards to
 * bindItem, which does nothing. bindRank stores the bean as a tag on both avatars and attaches one
 * shared RankClickListener. On a tap, that listener reads the tag back and routes to the relation
 * card page only when the view model allows it.
 */
package me.gardavo.venus.module.lover.adapter

import android.view.View
import androidx.databinding.ViewDataBinding

import androidx.core.content.ContextCompat

import com.therouter.TheRouter

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.databinding.ItemRelationLevelRankBinding
import me.gardavo.venus.module.lover.model.RelationLevelRankBean
import me.gardavo.venus.module.lover.vm.RelationLevelRankVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class RelationLevelRankHolder(view: View) : BaseAdapterHolder<ListItem, ViewDataBinding>(view) {

    /**
     * One listener instance per holder serves both avatars; it tells rows apart by the bean tag,
     * not by any state of its own.
     */
    private val clickListener = RankClickListener()

    fun bindItem(view: View, bean: RelationLevelRankBean?) {
        // Nothing to bind here; the row is filled in bindRank.
    }

    override fun bindView(view: View, item: ListItem?) {
        bindItem(view, item as RelationLevelRankBean?)
    }

    override fun bind(item: ListItem?, position: Int) {
        bindRank(item as RelationLevelRankBean?, position)
    }

    fun bindRank(bean: RelationLevelRankBean?, position: Int) {
        // A null bean leaves the row untouched, so its views keep whatever an earlier bind put in
        // them.
        bean ?: return

        // Pads to two digits from the zero-based position: position 0 gives "01", position 8 gives
        // "09", position 9 gives "10".
        val rankStr = (position + 1).toString().let { if (position < 9) "0$it" else it }
        (getBinding() as ItemRelationLevelRankBinding?)?.tvRank?.text = rankStr

        // Both avatars use the same placeholder drawable.
        val avatarPlaceholder = LoverResources.drawable.default_avatar
        ImageLoader.loadWithPlaceholder((getBinding() as ItemRelationLevelRankBinding?)?.ivFromAvatar,
                bean.fromHeadImgUrl, avatarPlaceholder)
        ImageLoader.loadWithPlaceholder((getBinding() as ItemRelationLevelRankBinding?)?.ivToAvatar,
                bean.toHeadImgUrl, avatarPlaceholder)

        ImageLoader.load((getBinding() as ItemRelationLevelRankBinding?)?.ivRelationRank, bean.relationRankImgUrl)
        ImageLoader.load((getBinding() as ItemRelationLevelRankBinding?)?.ivUpgradeRank, bean.upgradeRankIcon)

        (getBinding() as ItemRelationLevelRankBinding?)?.tvRelationName?.text = bean.relationName
        (getBinding() as ItemRelationLevelRankBinding?)?.tvUpgradeRank?.text = bean.upgradeRankName + "段位"

        // Counts from the start of the bean's day to the start of today, by server time; a null
        // time falls back to 0L. The +1 makes a 0-day gap read as day 1, and counts above 9999
        // show as "9999+".
        val todayStartMillis = DateTimeUtil.getDayStartMillis(ConfigTable.config.currentServerTimeStamp)
        val dayDiff = DateTimeUtil.daysBetweenMillis(DateTimeUtil.getDayStartMillis(bean.time
                ?: 0L), todayStartMillis) + 1
        (getBinding() as ItemRelationLevelRankBinding?)?.tvDays?.text =
                "第" + (if (dayDiff > 9999) "9999+" else dayDiff.toString()) + "天"

        // Each side's nickname color comes from its own noble level, with nickname_default passed
        // as the fallback color resource.
        val nicknameColor = LoverResources.color.nickname_default
        val fromColor = ContextCompat.getColor(getContext(),
                NobleColorUtil.getNicknameColorRes(bean.fromNobleLevel, nicknameColor))
        (getBinding() as ItemRelationLevelRankBinding?)?.tvFromNickname?.setTextColor(fromColor)
        val toColor = ContextCompat.getColor(getContext(),
                NobleColorUtil.getNicknameColorRes(bean.toNobleLevel, nicknameColor))
        (getBinding() as ItemRelationLevelRankBinding?)?.tvToNickname?.setTextColor(toColor)

        (getBinding() as ItemRelationLevelRankBinding?)?.tvFromNickname?.text =
                NumberFormatUtil.getInstance().ellipsize(bean.fromNickname, 5)
        (getBinding() as ItemRelationLevelRankBinding?)?.tvToNickname?.text =
                NumberFormatUtil.getInstance().ellipsize(bean.toNickname, 5)

        (getBinding() as ItemRelationLevelRankBinding?)?.ivFromAvatar?.setTag(LoverResources.id.tag_relation_rank_bean, bean)
        (getBinding() as ItemRelationLevelRankBinding?)?.ivFromAvatar?.setOnClickListener(clickListener)

        (getBinding() as ItemRelationLevelRankBinding?)?.ivToAvatar?.setTag(LoverResources.id.tag_relation_rank_bean, bean)
        (getBinding() as ItemRelationLevelRankBinding?)?.ivToAvatar?.setOnClickListener(clickListener)
    }

    private inner class RankClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // A view without the bean tag ends the click with no navigation.
            val tag = view?.getTag(LoverResources.id.tag_relation_rank_bean) ?: return
            val bean = tag as RelationLevelRankBean

            // Navigation happens only when the view model permits opening the card; otherwise the
            // tap does nothing.
            if ((getViewModel() as RelationLevelRankVM).canOpenRelationCard()) {
                // The card is opened with "myself" set to true when the current user is on either
                // side of the relation.
                val isSelf = bean.fromUid == UserSessionHelper.getMyUid()
                        || bean.toUid == UserSessionHelper.getMyUid()
                TheRouter.build("/user/relationshipCardInfo")
                        .withInt("relationId", bean.relationId)
                        .withBoolean("myself", isSelf)
                        .navigation()
            }
        }
    }

    companion object {

        /**
         * Layout resource for this row; as a mutable companion var, an assignment changes it for
         * every holder.
         */
        var rankStyle = LoverResources.layout.item_relation_level_rank
    }
}
