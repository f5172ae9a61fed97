/*
 * Binds one row of a similar-state user list. The row shows a nickname coloured by noble level,
 * the state image and name, the avatar, a sex/age badge, and an in-room tag with its background.
 * `bind` routes to `renderItem`, and `bindWithView` routes clicks to `onItemClick`. A click on
 * `btn_similar_state` is tracked and forwarded only when the holder's view model is a
 * `ChooseStatusPurpleDialogVM`. The state image and name views are found by id on the binding
 * root, while the other views come from binding fields.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import me.gardavo.venus.lib.shushu.ShushuEvent
import me.venus.base.ResourceIds
import me.gardavo.venus.base.databinding.ItemUserSimilarStatePurpleBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.UserStateInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.module.common.helper.RoomTagHelper
import me.gardavo.venus.module.user.vm.ChooseStatusPurpleDialogVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class UserStateSimilarHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    override fun bindWithView(view: View, item: AdapterModels.ListItem?) {
        onItemClick(view, item as UserStateInfo?)
    }

    override fun bind(item: AdapterModels.ListItem?, position: Int) {
        renderItem(item as UserStateInfo?, position)
    }

    /**
     * Clicks on other views, a null info, or a view model of another type are all ignored, and
     * none of them records a tracking event.
     */
    fun onItemClick(view: View, info: UserStateInfo?) {
        if (view.id == ResourceIds.ViewIds.btn_similar_state) {
            if (info != null) {
                if (getViewModel() is ChooseStatusPurpleDialogVM) {
                    // The event is tracked before the view model is called, so it is recorded even
                    // if `onSimilarStateClick` then fails.
                    ShushuTracker.track(ShushuEvent("相似状态"))
                    val model = getViewModel() as ChooseStatusPurpleDialogVM
                    model.onSimilarStateClick(info)
                }
            }
        }
    }

    fun renderItem(info: UserStateInfo?, pos: Int) {
        if (info == null) return
        val binding = getBinding<ItemUserSimilarStatePurpleBinding>()
        // `findViewById` returns null when the root has no view with that id. The later
        // `loadImage` and `setText` calls on these lookups then do nothing or receive null.
        val ivState = binding?.root?.findViewById<ImageView>(ResourceIds.ViewIds.iv_state)
        val binding1 = getBinding<ItemUserSimilarStatePurpleBinding>()
        val tvStateName = binding1?.root?.findViewById<TextView>(ResourceIds.ViewIds.tv_state_name)
        // A null `nobleLevel` is sent as 0. `getNameColor` yields a colour resource id, and
        // `ContextCompat.getColor` resolves it against this holder's context.
        val color = ContextCompat.getColor(getContext(),
            NobleColorUtil.getNameColor(info.nobleLevel?:0, ResourceIds.ColorIds.text_nickname_default))
        val binding2 = getBinding<ItemUserSimilarStatePurpleBinding>()
        binding2?.tvNickname?.setTextColor(color)
        ImageLoader.loadImage(ivState, info.stateImgUrl, 0)

        tvStateName?.setText("正在${info.stateName}")
        val binding3 = getBinding<ItemUserSimilarStatePurpleBinding>()
        ImageLoader.loadAvatar(binding3?.ivAvatar, info.headimgurl, 0)
        val binding4 = getBinding<ItemUserSimilarStatePurpleBinding>()
        // The birthday string goes through `AppCommonUtils.parseDate` and then `getAge`. A null
        // sex is passed as 0.
        AccountUtils.setSexAge(
            binding4?.layoutSex?.root,
            info.sex?:0,
            NumberFormatUtil.getInstance().getAge(AppCommonUtils.parseDate(info.birthday))
        )
        //按房间标签切换背景
        when (info.inRoomTag) {
            // Tags 1, 2, 3, 5, 6 and 7 each have their own background. Every other value,
            // including 4, -1 and null, falls to the default background.
            3 -> {
                val binding5 = getBinding<ItemUserSimilarStatePurpleBinding>()
                binding5?.viewTagBg?.setBackgroundResource(ResourceIds.DrawableIds.bg_in_room_tag_3)
            }
            2 -> {
                val binding5 = getBinding<ItemUserSimilarStatePurpleBinding>()
                binding5?.viewTagBg?.setBackgroundResource(ResourceIds.DrawableIds.bg_in_room_tag_2)
            }
            5 -> {
                val binding5 = getBinding<ItemUserSimilarStatePurpleBinding>()
                binding5?.viewTagBg?.setBackgroundResource(ResourceIds.DrawableIds.bg_in_room_tag_5)
            }
            6 -> {
                val binding5 = getBinding<ItemUserSimilarStatePurpleBinding>()
                binding5?.viewTagBg?.setBackgroundResource(ResourceIds.DrawableIds.bg_in_room_tag_6)
            }
            1 -> {
                val binding5 = getBinding<ItemUserSimilarStatePurpleBinding>()
                binding5?.viewTagBg?.setBackgroundResource(ResourceIds.DrawableIds.bg_in_room_tag_1)
            }
            7 -> {
                val binding5 = getBinding<ItemUserSimilarStatePurpleBinding>()
                binding5?.viewTagBg?.setBackgroundResource(ResourceIds.DrawableIds.bg_in_room_tag_7)
            }
            else -> {
                val binding5 = getBinding<ItemUserSimilarStatePurpleBinding>()
                binding5?.viewTagBg?.setBackgroundResource(ResourceIds.DrawableIds.bg_in_room_tag_default)
            }
        }
        // Only -1 hides the tag. A null `inRoomTag` is not -1, so the tag is shown and
        // `showRoomTag` receives 0 for it. A null `roomId` likewise becomes 0, so null/null shows
        // the tag with (0, 0).
        if (info.inRoomTag != -1) {
            val binding6 = getBinding<ItemUserSimilarStatePurpleBinding>()
            binding6?.viewRoomTag?.setVisibility(View.VISIBLE)
            val binding5 = getBinding<ItemUserSimilarStatePurpleBinding>()
            RoomTagHelper.showRoomTag(
                if (info.roomId == null) 0 else info.roomId as Int,
                if (info.inRoomTag == null) 0 else info.inRoomTag as Int,
                binding5?.viewRoomTag
            )
        } else {
            // The tag view is hidden explicitly so that a previous bind's visible tag does not
            // remain.
            val binding5 = getBinding<ItemUserSimilarStatePurpleBinding>()
            binding5?.viewRoomTag?.setVisibility(View.GONE)
        }
    }

    /**
     * `defaultType` is the layout resource id for this row. As a companion `var`, reassigning it
     * changes the value for every instance.
     */
    companion object {
        /**
         * Gets default type.
         *
         * @return the default type
         */
        /**
         * Sets default type.
         *
         * @param defaultType the default type
         */
        var defaultType: Int = ResourceIds.LayoutIds.item_user_similar_state_purple


    }

}
