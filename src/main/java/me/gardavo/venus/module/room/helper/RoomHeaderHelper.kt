/*
 * Finds the room header's views once, in the constructor, then refreshes them on demand from the
 * RoomInfo that the provider callback returns. Most update methods return early when no callback
 * is set, and they read fresh room data on every call, so they must be called again after
 * setCallback or after room data changes. The ranking strip inflates up to three item views,
 * placed inside one container by their left margins. The follow button moves between a follow, a
 * disabled followed, and a hidden state. The naming title is cached so that repeated updates
 * rebuild the title only when the naming changes.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.User
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomNamingItemInfo
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.RoomResources

/**
 * 房间Header辅助类
 * 负责处理房间信息展示相关逻辑，包括头像、标题、是否关注、在线人数、公告等
 */
class RoomHeaderHelper(
        private var rootView: View?,
        private var activity: BaseActivity,
        private var callback: RoomInfoProvider?
) {

    /**
     * Queried on every update instead of being cached, so two calls within one method may return
     * different RoomInfo objects.
     */
    interface RoomInfoProvider {
        fun getRoomInfo(): RoomInfo?
    }

    private var coverView: ImageView?
    private var titleView: TextView?
    private var followButton: TextView?
    private var manageView: TextView?
    private var roomIdView: TextView?
    private var announcementView: TextView?
    private var emptyRankView: TextView?
    private var rankContainer: FrameLayout?
    private var onlineCountView: TextView?

    private var roomNamingTitle: String? = null

    /**
     * Views are looked up only here, so they stay tied to the root given at construction. With a
     * null root every view field is null and every update skips them silently.
     */
    init {
        coverView = rootView?.findViewById(RoomResources.ViewIds.room_cover)
        titleView = rootView?.findViewById(RoomResources.ViewIds.room_title)
        followButton = rootView?.findViewById(RoomResources.ViewIds.room_follow)
        manageView = rootView?.findViewById(RoomResources.ViewIds.room_manage)
        roomIdView = rootView?.findViewById(RoomResources.ViewIds.room_id)
        announcementView = rootView?.findViewById(RoomResources.ViewIds.room_announcement)
        emptyRankView = rootView?.findViewById(RoomResources.ViewIds.room_rank_empty)
        rankContainer = rootView?.findViewById(RoomResources.ViewIds.room_rank_container)
        onlineCountView = rootView?.findViewById(RoomResources.ViewIds.room_online_count)
    }

    private fun activityContext(): Context {
        return activity
    }

    /**
     * 刷新榜单，最多展示前三名
     */
    fun updateRankList(userList: List<User>?) {
        // A null or empty list shows the empty placeholder instead of the container and leaves the
        // old items in place.
        if (userList == null || userList.isEmpty()) {
            emptyRankView?.visibility = View.VISIBLE
            rankContainer?.visibility = View.GONE
            return
        }
        emptyRankView?.visibility = View.GONE
        rankContainer?.visibility = View.VISIBLE
        // Clearing first stops items from a previous refresh from piling up under the new ones.
        rankContainer?.removeAllViews()
        for (i in userList.indices) {
            // Only indices 0, 1 and 2 produce views; later entries are still iterated but skipped.
            if (i < 3) {
                val itemView = createRankItemView(userList[i], i)
                rankContainer?.addView(itemView)
            }
        }
    }

    private fun createRankItemView(user: User, rank: Int): View {
        val context = activityContext()
        // Inflating with a null parent drops the layout params of the XML root, which is why
        // explicit params are built and assigned below.
        val itemView = LayoutInflater.from(context)
                .inflate(RoomResources.LayoutIds.item_room_rank, null) as FrameLayout

        val imageView = itemView.findViewById<ImageView>(RoomResources.ViewIds.rank_item_avatar)!!
        val rankView = itemView.findViewById<ImageView>(RoomResources.ViewIds.rank_item_badge)!!
        val beanView = itemView.findViewById<TextView>(RoomResources.ViewIds.rank_item_bean)!!

        val defaultSize = DensityUtil.dp2px(context, 28f)
        val params = FrameLayout.LayoutParams(defaultSize, defaultSize)
        params.gravity = Gravity.CENTER_VERTICAL
        val smallOffset = DensityUtil.dp2px(context, 2f)
        val largeOffset = DensityUtil.dp2px(context, 32f)
        // Items share one FrameLayout and are spread horizontally by margin: rank 0 sits at 2dp,
        // rank 1 at 34dp and rank 2 at 66dp. Each 28dp avatar therefore starts 4dp after the
        // previous one.
        params.leftMargin = smallOffset + largeOffset * rank
        beanView.text = NumberFormatUtil.getInstance().formatAmount(user.beanAmt)

        // Only rank 0 gets a badge image. Other ranks clear the badge's background resource, and
        // each rank gets its own bean background.
        when (rank) {
            0 -> {
                rankView.setImageResource(RoomResources.DrawableRes.rank_first_badge)
                beanView.setBackgroundResource(RoomResources.DrawableRes.rank_first_bean_bg)
            }
            1 -> {
                beanView.setBackgroundResource(RoomResources.DrawableRes.rank_second_bean_bg)
                rankView.setBackgroundResource(0)
            }
            else -> {
                beanView.setBackgroundResource(RoomResources.DrawableRes.rank_third_bean_bg)
                rankView.setBackgroundResource(0)
            }
        }

        itemView.layoutParams = params
        // Turning off clipping lets the badge and bean label draw outside the item's bounds.
        itemView.clipChildren = false
        itemView.clipToPadding = false

        ImageLoader.load(imageView, user.headImgSmallUrl, RoomResources.DrawableRes.image_placeholder)
        return itemView
    }

    /**
     * 根据房间状态、关注等状态更新房间的关注、管理按钮
     */
    fun updateButtonsVisibility() {
        if (callback == null) {
            return
        }
        val roomInfo = callback?.getRoomInfo()
        // Master or super-admin status takes precedence over follow state. A null RoomInfo falls
        // to the else branch and shows the follow button.
        if (roomInfo?.isMaster == true || roomInfo?.isSuperAdmin == true) {
            manageView?.visibility = View.VISIBLE
            // 管理员或房主，不显示关注按钮
            followButton?.visibility = View.GONE
        } else {
            manageView?.visibility = View.GONE
            // Only the value 1 counts as followed; any other value, or a missing room, shows the
            // button.
            if (roomInfo?.getIsFollow() == 1) {
                // 已经关注
                followButton?.visibility = View.GONE
            } else {
                followButton?.visibility = View.VISIBLE
            }
        }
    }

    fun getActivity(): BaseActivity {
        return activity
    }

    /**
     * Undoes the text and disabled state set by showFollowSuccess and makes the button visible
     * again.
     */
    fun resetFollowButton() {
        followButton?.text = activity.getString(RoomResources.StringRes2.room_follow)
        followButton?.isEnabled = true
        followButton?.visibility = View.VISIBLE
    }

    /**
     * Affects later inflation and string lookups only; views that are already bound stay the same.
     */
    fun setActivity(activity: BaseActivity) {
        this.activity = activity
    }

    fun getCallback(): RoomInfoProvider? {
        return callback
    }

    fun getRootView(): View? {
        return rootView
    }

    /**
     * Only the stored reference changes; the view fields found in init keep pointing at the
     * original root.
     */
    fun setRootView(rootView: View?) {
        this.rootView = rootView
    }

    fun updateRoomId() {
        if (callback == null) {
            return
        }
        roomIdView?.text = "ID:${callback?.getRoomInfo()?.getRoomId()}"
    }

    fun updateCover() {
        if (callback == null) {
            return
        }
        // A null RoomInfo leaves the current cover unchanged.
        callback?.getRoomInfo()?.let {
            ImageLoader.load(coverView, it.commonCoverUrl, RoomResources.DrawableRes.image_placeholder)
        }
    }

    fun showFollowSuccess() {
        followButton?.text = activity.getString(RoomResources.StringRes2.room_followed)
        // Disabled so it cannot be tapped again during the 1500 ms before it is hidden. The posted
        // hide still runs if resetFollowButton is called within that window, and the runnable
        // keeps this helper referenced until then.
        followButton?.isEnabled = false
        WeApplicationContext.getInstance().handler.postDelayed({
            hideFollowButton(this)
        }, 1500L)
    }

    fun setCallback(iRoomInfoCallback: RoomInfoProvider?) {
        this.callback = iRoomInfoCallback
    }

    /**
     * The count is shown exactly as passed. During PK a second line reading 在线 is added at 77%
     * size, so "128" becomes "128" over a smaller 在线.
     */
    fun updateOnlineCount(count: String) {
        val totalCount = SpannableStringBuilder()
        totalCount.append(count)
        if (callback?.getRoomInfo()?.isRoomPKing == true) {
            totalCount.append("\n")
            // The start is taken after the newline so that the size span covers only the label.
            val start = totalCount.length
            totalCount.append("在线")
            val wr = RelativeSizeSpan(0.77f)
            totalCount.setSpan(wr, start, totalCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        onlineCountView?.text = totalCount
    }

    fun updateAnnouncement(announcement: String?) {
        announcementView?.text = announcement
    }

    fun isFollowButtonShown(): Boolean {
        // Throws if the follow button was not found at construction. isShown is true only when the
        // button and all its ancestors are visible and attached.
        return followButton!!.isShown
    }

    /**
     * TextUtils.equals treats two nulls as equal, so for a room without naming this returns before
     * the title is ever set. forceUpdateNaming sets the title regardless, and a room-name change
     * is applied only through it.
     */
    fun updateNamingTitle() {
        if (callback == null) {
            return
        }
        val naming = callback?.getRoomInfo()?.roomExtra?.roomNamingInfo?.namingTitle
        if (TextUtils.equals(roomNamingTitle, naming)) {
            return
        }
        roomNamingTitle = naming
        titleView?.text = RoomNamingItemInfo.getRoomNameWithNaming(callback?.getRoomInfo()?.roomName, roomNamingTitle, 3, RoomResources.ColorRes.room_naming_color)
    }

    fun forceUpdateNaming() {
        if (callback == null) {
            return
        }
        roomNamingTitle = callback?.getRoomInfo()?.roomExtra?.roomNamingInfo?.namingTitle
        titleView?.text = RoomNamingItemInfo.getRoomNameWithNaming(callback?.getRoomInfo()?.roomName, roomNamingTitle, 3, RoomResources.ColorRes.room_naming_color)
    }

    /**
     * 更新PK状态
     */
    fun updatePkState(error: Boolean) {
        // Both branches hide the count first. The error branch sets the icon but leaves the view
        // hidden; otherwise the view reappears without the icon only while PK is active.
        if (error) {
            onlineCountView?.visibility = View.GONE
            onlineCountView?.setCompoundDrawablesWithIntrinsicBounds(RoomResources.DrawableRes.online_count_icon, 0, 0, 0)
        } else {
            onlineCountView?.visibility = View.GONE
            if (callback?.getRoomInfo()?.isRoomPKing == true) {
                onlineCountView?.visibility = View.VISIBLE
                onlineCountView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        // The cover is reloaded whatever the error flag, skipped only when RoomInfo is null.
        callback?.getRoomInfo()?.let {
            ImageLoader.load(coverView, it.commonCoverUrl, RoomResources.DrawableRes.image_placeholder)
        }
    }

    companion object {
        /**
         * The companion lives inside the class, so it can reach the private followButton of the
         * helper it is given.
         */
        private fun hideFollowButton(helper: RoomHeaderHelper) {
            helper.followButton?.visibility = View.GONE
        }
    }
}
