/*
 * Renders one row of a relation rank list and opens a relationship card when either avatar is
 * tapped. The generic bindView and bindItem overrides cast the list item to RelationLevelRankBean
 * and forward it to typed overloads. bindItem fills the avatars, rank icons, names, a day counter
 * and nickname colours. It also stores the bean as a tag on both avatars, which the click listener
 * reads back. The view model's canViewCard decides whether a tap navigates.
 */
package me.gardavo.venus.module.lover.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.view.View
import androidx.databinding.ViewDataBinding

import androidx.core.content.ContextCompat

import com.therouter.TheRouter

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NobleColorUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.ItemRelationLevelRank0Binding
import me.gardavo.venus.module.lover.model.RelationLevelRankBean
import me.gardavo.venus.module.lover.vm.RelationLevelRankVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class RelationLevelRank0Holder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {
    companion object {
        /**
         * Layout resource id kept in the companion, so setRank changes it for every instance of
         * this holder, not just one.
         */
        private var rank = R.layout.item_relation_level_rank0
        fun getRank(): Int {
            return rank
        }

        fun setRank(rank: Int) {
            RelationLevelRank0Holder.rank = rank
        }
    }

    private val clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Reads the bean that bindItem stored under tag_data; a view without that tag returns
            // without navigating.
            val data = (v?.getTag(R.id.tag_data) ?: return) as RelationLevelRankBean
            val viewModel = getViewModel() as RelationLevelRankVM
            if (viewModel.canViewCard()) {
                // True when the signed-in user is either the sending or the receiving side of this
                // relation; it is passed to the card page as "myself".
                val myself = data.fromUid == UserSessionHelper.getUid() || data.toUid == UserSessionHelper.getUid()
                TheRouter.build("/user/relationshipCardInfo")
                    .withInt("relationId", data.relationId)
                    .withBoolean("myself", myself)
                    .navigation()
            }
        }
    }

    override fun bindView(view: View, item: AdapterModels.ListItem?) {
        bindView(view, item as RelationLevelRankBean?)
    }

    /**
     * Empty typed overload: all view setup happens in bindItem.
     */
    fun bindView(view: View, data: RelationLevelRankBean?) {}

    override fun bindItem(item: AdapterModels.ListItem?, position: Int) {
        bindItem(item as RelationLevelRankBean?, position)
    }

    fun bindItem(data: RelationLevelRankBean?, position: Int) {
        // A null item returns before any view is touched.
        if (data == null) return

        val binding = getBinding() as ItemRelationLevelRank0Binding?

        ImageLoader.loadWithPlaceholder(binding?.ivFromAvatar, data.fromHeadImgUrl, R.drawable.default_avatar)
        ImageLoader.loadWithPlaceholder(
            (getBinding() as ItemRelationLevelRank0Binding?)?.ivToAvatar, data.toHeadImgUrl, R.drawable.default_avatar
        )
        ImageLoader.load((getBinding() as ItemRelationLevelRank0Binding?)?.ivRelationRank, data.relationRankImgUrl)
        ImageLoader.load((getBinding() as ItemRelationLevelRank0Binding?)?.ivUpgradeRank, data.upgradeRankIcon)
        (getBinding() as ItemRelationLevelRank0Binding?)?.tvRelationName?.text = data.relationName
        (getBinding() as ItemRelationLevelRank0Binding?)?.tvUpgradeRank?.text = "${data.upgradeRankName}段位"

        // 计算是第几天
        val nowDate = DateTimeUtil.getDayStartMillis(ConfigTable.config.getCurrentServerTimeStamp())
        // A missing time is taken as 0 millis, so the day count becomes very large and the label
        // shows 9999+.
        val startDate = DateTimeUtil.getDayStartMillis(data.time ?: 0L)
        // Both ends are first snapped to the start of their day, so only calendar days are
        // counted. The label shows beyondDay + 1: a relation begun yesterday gives 1 and reads
        // 第2天, and any result above 9999 reads 第9999+天.
        val beyondDay = DateTimeUtil.daysBetweenMillis(startDate, nowDate)
        (getBinding() as ItemRelationLevelRank0Binding?)?.tvDays?.text =
            "第" + (if (beyondDay + 1 > 9999) "9999+" else (beyondDay + 1).toInt()) + "天"
        // 昵称颜色
        val fromNicknameColorRes = R.color.nickname_normal
        // Resolves a colour resource from the sender's noble level, with nickname_normal as the
        // second argument, then turns it into a colour int with the holder's context.
        val fromNicknameColor = ContextCompat.getColor(
            getContext(), NobleColorUtil.getNicknameColorRes(data.fromNobleLevel, fromNicknameColorRes)
        )
        (getBinding() as ItemRelationLevelRank0Binding?)?.tvFromNickname?.setTextColor(fromNicknameColor)
        // Same lookup for the receiver, using toNobleLevel and the same nickname_normal argument.
        val toNicknameColorRes = R.color.nickname_normal
        val toNicknameColor = ContextCompat.getColor(
            getContext(), NobleColorUtil.getNicknameColorRes(data.toNobleLevel, toNicknameColorRes)
        )
        (getBinding() as ItemRelationLevelRank0Binding?)?.tvToNickname?.setTextColor(toNicknameColor)

        (getBinding() as ItemRelationLevelRank0Binding?)?.tvFromNickname?.text = data.fromNickname
        (getBinding() as ItemRelationLevelRank0Binding?)?.tvToNickname?.text = data.toNickname
        (getBinding() as ItemRelationLevelRank0Binding?)?.ivFromAvatar?.setTag(R.id.tag_data, data)
        (getBinding() as ItemRelationLevelRank0Binding?)?.ivFromAvatar?.setOnClickListener(clickListener)
        (getBinding() as ItemRelationLevelRank0Binding?)?.ivToAvatar?.setTag(R.id.tag_data, data)
        (getBinding() as ItemRelationLevelRank0Binding?)?.ivToAvatar?.setOnClickListener(clickListener)
    }
}
