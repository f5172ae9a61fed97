/*
 * Binds one friend entry into a list row and handles taps on the row's enter-room button.
 * onBindData and onItemClick cast the generic list item to WELoversUserInfo and hand it to
 * bindUserInfo and onInviteClick. Binding fills the nickname color from the noble level, the ID
 * text, a location line, the avatar with an optional award widget, and a room tag. The button tap
 * configures a RoomIntoHelper that the holder creates lazily and keeps across later taps.
 */
package me.gardavo.venus.module.user.adapter

import ActivityManager2.ActivityStack
import me.prilatec.base.mvvm.adapter.AdapterModels
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.core.content.ContextCompat
import me.gardavo.venus.base.model.lover.BaseUser
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.RoomTagHelper
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemMyFriendPlayingBinding
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class MyFriendPlayingHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    companion object {
        var viewType = UserRes.LayoutIds.item_my_friend_playing
    }

    private var roomHelper: RoomIntoHelper? = null

    /**
     * The cast needs the item to be a WELoversUserInfo or null, otherwise it throws
     * ClassCastException before binding starts.
     */
    override fun onBindData(data: AdapterModels.ListItem?, position: Int) {
        bindUserInfo(data as WELoversUserInfo?, position)
    }

    fun bindUserInfo(userInfo: WELoversUserInfo?, position: Int) {
        if (userInfo == null) return
        val color =
            ContextCompat.getColor(getContext(), NobleColorUtil.getNameColorRes(userInfo.nobleLevel, UserRes.ColorRes.default_name_color))
        (getBinding() as ItemMyFriendPlayingBinding?)?.tvNickname?.setTextColor(color)
        (getBinding() as ItemMyFriendPlayingBinding?)?.tvUserId?.text =
            "ID:${WEUserInfo.getUserNum(userInfo.uid, 0)}"

        // A positive distance is shown formatted. Zero or a negative value falls back to the city,
        // ellipsized to 10, or to the unknown-city string when the city is empty.
        if (userInfo.distance > 0) {
            (getBinding() as ItemMyFriendPlayingBinding?)?.tvLocation?.text = NumberFormatUtil.getInstance().formatDistance(userInfo.distance.toDouble())
        } else {
            (getBinding() as ItemMyFriendPlayingBinding?)?.tvLocation?.text = NumberFormatUtil.getInstance()
                .ellipsize(if (!TextUtils.isEmpty(userInfo.city)) userInfo.city else getContext().getString(
                    UserRes.StringRes2.unknown_city), 10)
        }

        // The avatar gets the award widget only when getAwardGuaJian finds one among the awards.
        // Otherwise only the small head image is set.
        val award = BaseUser.getAwardGuaJian(userInfo.awards)
        if (award != null) {
            (getBinding() as ItemMyFriendPlayingBinding?)?.headView?.setHeadAndWidget(award, userInfo.headImgSmallUrl)
        } else {
            (getBinding() as ItemMyFriendPlayingBinding?)?.headView?.setHeadAndWidgetData(userInfo.headImgSmallUrl)
        }

        // An inRoomTag of -1 hides the tag view. Any other value shows the view and lets
        // RoomTagHelper fill it from the room id and tag.
        if (userInfo.inRoomTag == -1) {
            (getBinding() as ItemMyFriendPlayingBinding?)?.roomTagView?.visibility = View.GONE
        } else {
            (getBinding() as ItemMyFriendPlayingBinding?)?.roomTagView?.visibility = View.VISIBLE
            RoomTagHelper.showRoomTag(userInfo.inRoomId, userInfo.inRoomTag, (getBinding() as ItemMyFriendPlayingBinding?)?.roomTagView)
        }

    }

    fun onInviteClick(view: View, userInfo: WELoversUserInfo?) {
        if (userInfo == null) return
        when (view.id) {
            UserRes.ViewIds.btn_enter_room -> {
                // The cast throws if the top activity is null or is not a BaseActivity.
                val activity = ActivityStack.getTopActivity() as BaseActivity
                // The helper is built once with the activity found on the first tap. Later taps
                // reuse it, even if another activity is on top by then.
                if (roomHelper == null) {
                    roomHelper = RoomIntoHelper(activity, 18)
                }
                // The three setters run in this order on every tap, using the friend's uid and
                // in-room id.
                roomHelper?.setVoiceMatchStopped(true)
                roomHelper?.setFromNotify(true, userInfo.uid)
                roomHelper?.businessSource(userInfo.inRoomId.toString())
            }
        }
    }

    override fun onItemClick(view: View, data: AdapterModels.ListItem?) {
        onInviteClick(view, data as WELoversUserInfo?)
    }
}
