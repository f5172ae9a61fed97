/*
 * Binds one row of a friend-state list. onBindItem casts the item to UserStateInfo and calls
 * bindState. bindState colors the level text from the noble level, loads the state image, state
 * name and avatar, and chooses a background drawable from inRoomTag. It shows the room tag view
 * unless the tag is -1. A click on the row is tracked and forwarded, but only when the holder's
 * view model is a ChooseStatusPurpleDialogVM. The companion keeps one static layout id shared by
 * all instances.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.view.View
import androidx.databinding.ViewDataBinding
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.venus.base.ResourceIds
import me.gardavo.venus.base.databinding.ItemUserFriendStatePurpleBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.UserStateInfo
import me.venus.base.util.NobleColorUtil
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.RoomTagHelper
import me.gardavo.venus.module.user.vm.ChooseStatusPurpleDialogVM
import ShushuEvent.EventMessage

class UserStateFriendHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    override fun onItemClick(v: View, obj: AdapterModels.ListItem) {
        handleViewClick(v, obj as UserStateInfo)
    }

    fun handleViewClick(v: View, obj: UserStateInfo?) {
        // Only the row view is handled. A null item returns before any tracking happens.
        if (v.id == ResourceIds.ViewIds.friend_state_item) {
            obj ?: return
            // With any other view model type, the click is neither tracked nor forwarded. When it
            // is handled, tracking runs before the forward.
            if (getViewModel() is ChooseStatusPurpleDialogVM) {
                ShushuTracker.track(EventMessage("\u597d\u53cb\u72b6\u6001"))
                (getViewModel() as ChooseStatusPurpleDialogVM).onFriendStateClick(obj)
            }
        }
    }

    fun bindState(item: UserStateInfo?, i: Int) {
        // A null item returns without touching any view, so the row keeps whatever it showed
        // before.
        item ?: return
        // The state image and state name are found by id under the root on every bind, not read
        // from binding fields.
        val headImage = (getBinding() as ItemUserFriendStatePurpleBinding?)?.root?.findViewById<ImageView>(ResourceIds.ViewIds.state_image)
        val stateText = (getBinding() as ItemUserFriendStatePurpleBinding?)?.root?.findViewById<TextView>(ResourceIds.ViewIds.state_name)
        // A null nobleLevel is passed as 0, together with noble_default_text. The color resource
        // that comes back is resolved to a color int through the holder's context.
        val levelColor = ContextCompat.getColor(getContext(), NobleColorUtil.getNobleColorRes(item.nobleLevel
                ?: 0, ResourceIds.ColorIds.noble_default_text))
        (getBinding() as ItemUserFriendStatePurpleBinding?)?.levelText?.setTextColor(levelColor)
        ImageLoader.loadImage(headImage, item.stateImgUrl, 0)
        stateText?.text = item.stateName

        ImageLoader.loadAvatar((getBinding() as ItemUserFriendStatePurpleBinding?)?.headImage, item.headimgurl, 0)
        val roomTag = item.inRoomTag
        // The item background depends on the friend's in-room tag.
        val background = when (roomTag) {
            1 -> ResourceIds.DrawableIds.bg_room_tag_1
            2 -> ResourceIds.DrawableIds.bg_room_tag_2
            3 -> ResourceIds.DrawableIds.bg_room_tag_3
            // There is no case for 4, so 4, -1, null and every other value outside 1–3 and 5–7 get
            // bg_room_tag_default.
            5 -> ResourceIds.DrawableIds.bg_room_tag_5
            6 -> ResourceIds.DrawableIds.bg_room_tag_6
            7 -> ResourceIds.DrawableIds.bg_room_tag_7
            else -> ResourceIds.DrawableIds.bg_room_tag_default
        }
        (getBinding() as ItemUserFriendStatePurpleBinding?)?.backgroundView?.setBackgroundResource(background)
        // Only -1 hides the tag view, and GONE removes its space. Any other value, including a
        // null inRoomTag, makes the view visible and lets RoomTagHelper fill it.
        if (roomTag != -1) {
            (getBinding() as ItemUserFriendStatePurpleBinding?)?.roomTagView?.run {
                visibility = View.VISIBLE
            }
            // A null roomId and a null roomTag are both passed as 0.
            RoomTagHelper.bindRoomTag(item.roomId ?: 0, roomTag ?: 0, (getBinding() as ItemUserFriendStatePurpleBinding?)?.roomTagView)
        } else {
            (getBinding() as ItemUserFriendStatePurpleBinding?)?.roomTagView?.run {
                visibility = View.GONE
            }
        }
    }

    override fun onBindItem(obj: AdapterModels.ListItem, i: Int) {
        bindState(obj as UserStateInfo, i)
    }

    /**
     * This state is static. setCurrentBackgroundRes changes it for every holder, and within this
     * class only the getter reads it.
     */
    companion object {
        // Holds a layout resource id; defaults to the friend state item layout.
        private var currentBackgroundRes = ResourceIds.LayoutIds.item_user_friend_state_purple
        fun setCurrentBackgroundRes(currentBackgroundRes: Int) {
            Companion.currentBackgroundRes = currentBackgroundRes
        }

        fun getCurrentBackgroundRes(): Int = currentBackgroundRes
    }
}
