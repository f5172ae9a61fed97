/*
 * Binds one relation entry to the top card of a relation list and routes taps on that card to the
 * page's RelationshipCardVM or to a person page. bindData stores whether the page belongs to the
 * signed-in user in selfPage and tags views with the item and position; handleClick later reads
 * that field and tag. The layout has three states: a card hidden on someone else's page, a filled
 * relation, and an empty placeholder. refreshExpireTime rewrites only the expiry text on an
 * already bound card.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.graphics.Typeface
import androidx.databinding.ViewDataBinding
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import me.venus.AnalyticsHelper
import me.venus.base.ResourceIds
import me.gardavo.venus.base.databinding.ItemRelationCardTopBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.UserRelationListInfoBean
import me.venus.base.util.DateTimeUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.vm.RelationshipCardVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 * The adapter item must be a UserRelationListInfoBean; an item of any other type makes the casts
 * in onViewClick and onBind throw.
 */
class UserRelationCardTopHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    /**
     * Set on every bindData call, so handleClick uses the value from the most recent bind of this
     * holder.
     */
    var selfPage: Boolean = false

    override fun onViewClick(view: View, adapterItem: AdapterModels.ListItem) {
        // The cast to a nullable type only lets handleClick's null check return early.
        handleClick(view, adapterItem as UserRelationListInfoBean?)
    }

    fun handleClick(view: View, bean: UserRelationListInfoBean?) {
        if (bean == null) {
            return
        }
        when (view.id) {
            // Tapping the card body always goes to the view model and never opens a person page
            // directly.
            ResourceIds.ViewIds.cardRoot -> {
                (getViewModel() as RelationshipCardVM).onRelationItemClick(view, bean)
            }
            ResourceIds.ViewIds.friendHead,
            ResourceIds.ViewIds.friendName -> {
                // A uid of 0 or less means no related user, so the tap is handled like a card tap.
                // A positive uid sets the analytics source before the person page opens.
                if (bean.uid > 0) {
                    AnalyticsHelper.getInstance().setSource("relation")
                    BaseActivity.startPersonPage(getContext(), bean.uid)
                } else {
                    (getViewModel() as RelationshipCardVM).onRelationItemClick(view, bean)
                }
            }
            // The local flag is true only for the item tagged with position 0. It is passed as the
            // last two arguments, while the field passes the bind-time result.
            ResourceIds.ViewIds.relationLayout -> {
                // the view is tagged with its adapter position in bindData
                val selfPage = view.getTag(ResourceIds.ViewIds.tagPosition) == 0
                (getViewModel() as RelationshipCardVM).openRelationSkin(view, bean, this.selfPage, 0, selfPage, selfPage)
            }
        }
    }

    override fun onBind(data: AdapterModels.ListItem, position: Int) {
        bindData(data as UserRelationListInfoBean?, position)
    }

    fun bindData(bean: UserRelationListInfoBean?, position: Int) {
        if (bean == null) {
            return
        }
        val binding = getBinding() as ItemRelationCardTopBinding

        // Recycled holders keep the last item's state, so these views are hidden first and shown
        // again only by the branches that need them.
        binding.ivBgMask?.visibility = View.GONE
        binding.tvRelationLevel?.visibility = View.GONE
        binding.tvTogetherDays?.visibility = View.GONE

        (getBinding() as ItemRelationCardTopBinding?)?.root?.setTag(ResourceIds.ViewIds.tagBean, bean)
        (getBinding() as ItemRelationCardTopBinding?)?.layoutRelation?.setTag(ResourceIds.ViewIds.tagPosition, position)

        // True only when the bean has a page user whose uid matches the current session uid. A
        // null pageUser gives false.
        selfPage = bean.pageUser != null && bean.pageUser!!.uid == UserSessionHelper.getCurrentUid()
        // On another user's page, a relation with isHide == 1 collapses the whole card. Awards and
        // the upgrade marker below are still bound.
        if (!selfPage && bean.isHide == 1) {
            binding.layoutCard?.visibility = View.GONE
        } else {
            binding.layoutCard?.visibility = View.VISIBLE
            ImageLoader.loadAvatar(binding.ivPageUserHead, bean.pageUser?.headimgurl, 0)
            binding.tvPageUserName?.text = bean.pageUser?.nickname
            if (bean.uid > 0) {
                binding.layoutRelation?.visibility = View.VISIBLE
                binding.tvRelationLevel?.visibility = View.VISIBLE
                run {
                    // An experience card overrides the level label. The days line further down
                    // also shows an expiry in that case.
                    if (bean.experienceCard > 0) {
                        //体验卡
                        binding.tvRelationLevel?.text = "挚友体验卡"
                    } else {
                        //亲密度
                        binding.tvRelationLevel?.text = "LV" + bean.level + "." + bean.relationName
                    }
                    binding.tvViewSkin?.text = "查看皮肤/" + bean.skinNum

                    binding.ivSkinIcon.visibility = View.VISIBLE
                    // The level badge takes the skin background when there is either a skin icon
                    // or a scene background. For example, with a null skinInfo and a non-empty
                    // sceneBgUrl, the icon falls back to the default while the badge still gets
                    // bgLevelSkin.
                    if (bean.skinInfo != null && !TextUtils.isEmpty(bean.skinInfo.icon) ||
                            !TextUtils.isEmpty(bean.sceneBgUrl)) {

                        if (bean.skinInfo != null && !TextUtils.isEmpty(bean.skinInfo.icon)) {
                            ImageLoader.load(binding.ivSkinIcon, bean.skinInfo.icon)
                        } else {
                            ImageLoader.loadResource(binding.ivSkinIcon, ResourceIds.DrawableIds.defaultSkinIcon)
                        }
                        binding.tvRelationLevel?.setBackgroundResource(ResourceIds.DrawableIds.bgLevelSkin)
                    } else {
                        ImageLoader.loadResource(binding.ivSkinIcon, ResourceIds.DrawableIds.defaultSkinIcon)
                        binding.tvRelationLevel?.setBackgroundResource(ResourceIds.DrawableIds.bgLevelDefault)
                    }
                }

                binding.tvTogetherDays?.visibility = View.VISIBLE
                //过期时间
                if (bean.experienceCard > 0) {
                    // The same helper is called by refreshExpireTime, so both show the expiry the
                    // same way.
                    UserRelationCardHolder.showExpireTime(binding.tvTogetherDays, bean.expireTime)
                } else {
                    // With 12 days, "在一起" gives daysStart = 3 and daysEnd = 5, so only "12" is enlarged 1.6x.
                    // "天" is added after the span is set, and the exclusive bounds keep it at
                    // normal size.
                    val sb = SpannableStringBuilder()
                    sb.append("在一起")
                    val daysStart = sb.length
                    sb.append(DateTimeUtil.getDivDays(bean.createTime, true).toString())
                    val daysEnd = sb.length
                    sb.setSpan(RelativeSizeSpan(1.6f), daysStart, daysEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append("天")
                    binding.tvTogetherDays?.text = sb
                }

                ImageLoader.loadAvatar(binding.ivFriendHead, bean.headImgUrl, ResourceIds.DrawableIds.defaultAvatar)

                //是否是私密关系
                if (selfPage && bean.isHide == 1) {
                    binding.viewPrivateTag?.visibility = View.VISIBLE
                } else {
                    binding.viewPrivateTag?.visibility = View.GONE
                }

                binding.tvFriendName?.text = bean.nickname
                binding.tvFriendName?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                //火花
                if (!TextUtils.isEmpty(bean.sparkImg)) {
                    binding.ivSpark?.visibility = View.VISIBLE
                    ImageLoader.load(binding.ivSpark, bean.sparkImg)
                } else {
                    binding.ivSpark?.visibility = View.GONE
                }
                //亲密度背景
                if (!TextUtils.isEmpty(bean.sceneBgUrl)) {
                    binding.ivBgMask?.visibility = View.VISIBLE
                    binding.ivSceneBg?.visibility = View.VISIBLE
                    binding.ivSceneBg?.setAlign("fitXY")
                    binding.ivSceneBg?.setAdjustViewBounds(false)
                    binding.ivSceneBg?.show(bean.sceneBgUrl)
                } else if (bean.skinInfo != null && !TextUtils.isEmpty(bean.skinInfo.bgSkin)) {
                    binding.ivBgMask?.visibility = View.VISIBLE
                    binding.ivSceneBg?.visibility = View.VISIBLE
                    binding.ivSceneBg?.setAlign("fitXY")
                    binding.ivSceneBg?.setAdjustViewBounds(false)
                    binding.ivSceneBg?.show(bean.skinInfo?.bgSkin)
                } else {
                    binding.ivBgMask?.visibility = View.GONE
                    binding.ivSceneBg?.visibility = View.GONE
                }
            } else {
                // Placeholder state for no related user: default images, the no-relation string in
                // normal weight, and no relation row or background.
                ImageLoader.loadResource(binding.ivSkinIcon, ResourceIds.DrawableIds.defaultSkinIcon)
                ImageLoader.loadAvatarResource(binding.ivFriendHead, ResourceIds.DrawableIds.defaultAvatar)
                binding.tvFriendName?.text = getContext().getString(ResourceIds.Strings.noRelation)
                binding.tvFriendName?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.layoutRelation?.visibility = View.GONE
                binding.ivBgMask?.visibility = View.GONE
                binding.ivSceneBg?.visibility = View.GONE
            }
        }

        // Clears any listener left on the page user's avatar from earlier use of this view.
        binding.ivPageUserHead?.setOnClickListener(null)

        // At most two awards are drawn; with three entries, only indices 0 and 1 are loaded. An
        // empty or null list hides both slots.
        if (bean.awards != null && !bean.awards.isEmpty()) {
            binding.ivAwardFirst.visibility = View.VISIBLE
            if (bean.awards.size > 1) {
                binding.ivAwardSecond.visibility = View.VISIBLE
                ImageLoader.load(binding.ivAwardSecond, bean.awards[1])
            } else {
                binding.ivAwardSecond.visibility = View.GONE
            }
            ImageLoader.load(binding.ivAwardFirst, bean.awards[0])
        } else {
            binding.ivAwardFirst.visibility = View.GONE
            binding.ivAwardSecond.visibility = View.GONE
        }
        (getBinding() as ItemRelationCardTopBinding?)?.viewUpgrade?.visibility = if (bean.canUpgrade == 1 && selfPage) View.VISIBLE else View.GONE

    }

    /**
     * Reads the item at the given position but writes into this holder's own view. Nothing changes
     * unless that item is an experience card; a null item counts as 0 and is skipped.
     */
    fun refreshExpireTime(position: Int) {
        val bean = getItem(position) as UserRelationListInfoBean?
        if ((bean?.experienceCard ?: 0) > 0) {
            val binding = getBinding() as ItemRelationCardTopBinding?
            UserRelationCardHolder.showExpireTime(binding?.tvTogetherDays, bean?.expireTime ?: 0L)
        }
    }

    companion object {
        /**
         * Mutable, so whatever value it holds when getViewType is called becomes the row type the
         * list reports.
         */
        var topCardStyle = ResourceIds.LayoutIds.itemRelationCardTopLayout

        /** The top card's layout, its row type in the relation list. */
        fun getViewType(): Int = topCardStyle
    }
}
