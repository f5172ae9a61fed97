/*
 * Binds a GreatGodInfo into a receive-order list row and sends the row's child clicks to
 * RoomReceiveOrderGreatGodVM. bind picks one of two looks from greatStar. Star gods get a
 * star-level image, a StarGodSkillAdapter skill list and the star background. Others get a level
 * icon, a GreatGodHelper skill list and the regular background. Both looks then share the nickname
 * colour, sex/age badge and singer badges. The skill helpers are made on first use and kept on the
 * holder, so a recycled holder reuses them. viewModel is cast to RoomReceiveOrderGreatGodVM in
 * bind and in click handling, so the holder only works with that view model.
 */
package me.gardavo.venus.module.user.adapter

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.GreatGodInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemReceiveOrderGreatGodBinding
import me.gardavo.venus.module.user.helper.GreatLevelHelper
import me.gardavo.venus.module.user.helper.GreatGodHelper
import me.gardavo.venus.module.user.helper.StarGodSkillAdapter
import me.gardavo.venus.module.user.vm.RoomReceiveOrderGreatGodVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class RoomReceiveOrderGreatGodHolder(view: View) :
    BaseAdapterHolder<GreatGodInfo, ItemReceiveOrderGreatGodBinding>(view) {
    companion object {
        /**
         * Holds the layout resource id this holder is tied to.
         */
        var orderLevel = UserRes.LayoutIds.item_receive_order_great_god
    }

    /**
     * Made lazily on the first non-star bind and reused after that; it shares skillRecyclerView
     * with starSkillHelper.
     */
    var skillHelper: GreatGodHelper? = null

    /**
     * Made lazily on the first star bind and reused after that.
     */
    var starSkillHelper: StarGodSkillAdapter? = null

    /**
     * 绑定大神
     */
    override fun bind(greatGodInfo: GreatGodInfo?, position: Int) {
        if (greatGodInfo != null) {
            // Elvis binds tighter than ==, so a null greatStar counts as 0 and takes the non-star
            // branch; only exactly 1 shows the star look.
            if (greatGodInfo.greatStar ?: 0 == 1) {
                binding?.starGodLevelView?.visibility = View.VISIBLE
                binding?.greatView?.visibility = View.GONE

                //加载星级
                ImageLoader.loadImage(
                    binding?.starGodLevelView,
                    greatGodInfo.greatStarLevel)
                // If the activity is gone, no skill helper is made or fed on this bind, and the
                // skill list keeps whatever it showed before.
                var mBaseActivity = (viewModel as RoomReceiveOrderGreatGodVM).activityRef?.get()
                if (mBaseActivity != null) {
                    if (starSkillHelper == null) {
                        starSkillHelper = StarGodSkillAdapter(binding?.skillRecyclerView)
                    }
                    starSkillHelper?.setSkillImages(greatGodInfo.starGodSkillImageInfoList,
                        greatGodInfo.uid, "接单大神")
                }
                // Set on every bind because a recycled holder may last have shown a non-star row
                // with the other background.
                binding?.contentLayout?.setBackgroundResource(UserRes.drawable.bg_star_god_item);

            } else {
                binding?.starGodLevelView?.visibility = View.GONE
                binding?.greatView?.visibility = View.VISIBLE

                // The icon is worked out from level plus greatMark, not loaded from a URL.
                ImageLoader.matchImageView(
                    binding?.greatView,
                    GreatLevelHelper.getLevelIcon(greatGodInfo.level,
                        greatGodInfo.greatMark))

                var mBaseActivity = (viewModel as RoomReceiveOrderGreatGodVM).activityRef?.get()
                if (mBaseActivity != null) {
                    if (skillHelper == null) {
                        // The activity is only given at creation, so setActivity below refreshes
                        // it on later binds.
                        skillHelper = GreatGodHelper(binding?.skillRecyclerView, mBaseActivity)
                    }
                    // Keeps the helper pointed at the activity current for this bind rather than
                    // the one it was built with.
                    skillHelper?.setActivity(mBaseActivity)
                    skillHelper?.bindSkills(
                        greatGodInfo.skillInfos,
                        greatGodInfo.uid, "接单大神")
                }

                binding?.contentLayout?.setBackgroundResource(UserRes.drawable.bg_great_god_item);
            }


            //设置贵族颜色
            val nobleLevel_color = NobleColorUtil.getNobleColor(greatGodInfo.nobleLevel,
                UserRes.ColorRes.nickname_default)
            // nobleLevel_color is a color resource id; ContextCompat turns it into the actual
            // color int, falling back to nickname_default when NobleColorUtil gives that.
            val color4 = ContextCompat.getColor(context, nobleLevel_color)
            binding?.nicknameView?.setTextColor(color4)
            //设置UserSex
            UserSessionHelper.setSexAndAge(binding?.root?.findViewById<View>(UserRes.ViewIds.user_sex_view),
                greatGodInfo.sex,
                NumberFormatUtil.getInstance()
                    .format(AppCommonUtils.getAge(greatGodInfo.birthday)))

            //展示歌手认证icon
            binding?.singerCertificationView?.visibility =
                if (TextUtils.isEmpty(greatGodInfo.singerIcon)) View.GONE else View.VISIBLE
            ImageLoader.loadImage(binding?.singerCertificationView, greatGodInfo.singerIcon)
            binding?.singerLevelView?.visibility =
                if (TextUtils.isEmpty(greatGodInfo.singerLevel)) View.GONE else View.VISIBLE
            binding?.singerLevelView?.setText("歌手等级：" + greatGodInfo.singerLevel + "级")
        }
    }

    /**
     * 点击事件处理
     * @param v 控件
     */
    override fun onItemChildClick(v: View, greatGodInfo: GreatGodInfo?) {
        // When the skill list is expanded, a tap on its layout is ignored here. When it is
        // collapsed, the tap acts like tapping the whole item.
        if (v.getId() == UserRes.ViewIds.skill_list_layout) {
            // 技能列表未展开时按整项点击处理
            if (greatGodInfo != null && !greatGodInfo.expand) {
                (viewModel as RoomReceiveOrderGreatGodVM).onUserClick(v, greatGodInfo)
            }
        } else if (v.getId() == UserRes.ViewIds.order_button) {
            (viewModel as RoomReceiveOrderGreatGodVM).onOrderClick(v, greatGodInfo)
        } else if (v.getId() == UserRes.ViewIds.chat_button) {
            (viewModel as RoomReceiveOrderGreatGodVM).onChatClick(v, greatGodInfo)
        } else if (v.getId() == UserRes.ViewIds.follow_button) {
            (viewModel as RoomReceiveOrderGreatGodVM).onFollowClick(v, greatGodInfo)
        } else if (v.getId() == UserRes.ViewIds.item_root) {
            (viewModel as RoomReceiveOrderGreatGodVM).onUserClick(v, greatGodInfo)
        }
    }
}
