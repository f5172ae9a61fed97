/*
 * Binds a ChatRoomInfo list item into an ItemChatRoomNewBinding card and turns taps on the card
 * into room entry. bind casts the item and hands it to renderRoom. renderRoom picks a random
 * background and positions infoLayout according to the owning view model. It also toggles the
 * online count, the tags, the game status and the avatar stack, which is built lazily once per
 * holder. onItemClick goes through enterRoom, which throttles taps, drops non-positive room ids
 * and routes joining to ChatRoomFriendPlayVM or ChatRoomListFragmentVM. Holders are reused, so
 * layout rules and texts left by an earlier bind persist unless a later step overwrites them.
 */
package me.gardavo.venus.module.room.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.graphics.drawable.AnimationDrawable
import androidx.databinding.ViewDataBinding
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import kotlin.random.Random

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.RoomNamingItemInfo
import me.gardavo.venus.base.model.lover.ChatRoomInfo
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.gardavo.venus.module.common.helper.AvatarStackView
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ItemChatRoomNewBinding
import me.gardavo.venus.module.room.vm.ChatRoomFriendPlayVM
import me.gardavo.venus.module.room.vm.ChatRoomListFragmentVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.vm.BaseViewModel

class ChatRoomListHolder(itemView: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(itemView) {
    
    companion object {
        
        /**
         * Companion-level and mutable, so a value assigned here is shared by every holder; it
         * starts as the card layout's resource id.
         */
        var tabIndex = RoomResources.LayoutIds.item_chat_room_new
        
        /**
         * Nine card backgrounds; renderRoom draws one uniformly at random on every bind, so the
         * same room can change background when it is rebound.
         */
        val tagIcons = arrayOf(
            RoomResources.DrawableRes.room_card_bg_1,
            RoomResources.DrawableRes.room_card_bg_2,
            RoomResources.DrawableRes.room_card_bg_3,
            RoomResources.DrawableRes.room_card_bg_4,
            RoomResources.DrawableRes.room_card_bg_5,
            RoomResources.DrawableRes.room_card_bg_6,
            RoomResources.DrawableRes.room_card_bg_7,
            RoomResources.DrawableRes.room_card_bg_8,
            RoomResources.DrawableRes.room_card_bg_9
        )
    }

    /**
     * Created on the first bind and kept for the holder's lifetime, so later binds only replace
     * its avatars.
     */
    private var avatarStack: AvatarStackView? = null

    override fun bind(item: AdapterModels.ListItem, index: Int) {
        // The cast throws ClassCastException if the adapter supplies any other ListItem type.
        renderRoom(item as ChatRoomInfo, index)
    }

    fun renderRoom(info: ChatRoomInfo?, index: Int) {
        // Random card background
        val randomIndex = Random.Default.nextInt(tagIcons.size)
        // If the binding is null, the safe calls below skip their view updates.
        val binding = getBinding() as ItemChatRoomNewBinding?

        val layoutParams = binding?.infoLayout?.layoutParams as RelativeLayout.LayoutParams?
        if (getViewModel<BaseViewModel>() is ChatRoomFriendPlayVM) {
            binding?.iconImage?.visibility = View.VISIBLE
            binding?.subtitleText?.visibility = View.VISIBLE
            // friendNum falls back to 0, so a null count shows as "0名好友在房".
            binding?.subtitleText?.text = "${info?.friendNum ?: 0}名好友在房"

            // Friend-play cards detach infoLayout from the parent bottom and pin it to the end
            // with a 15dp top margin.
            layoutParams?.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams?.marginEnd = DensityUtil.dp2px(12f)
            layoutParams?.topMargin = DensityUtil.dp2px(15f)
            layoutParams?.bottomMargin = 0
        } else {
            binding?.iconImage?.visibility = View.GONE
            binding?.subtitleText?.visibility = View.GONE

            // Other cards pin infoLayout to the bottom-end corner with a 14dp bottom margin and no
            // top margin.
            layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams?.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams?.marginEnd = DensityUtil.dp2px(12f)
            layoutParams?.topMargin = 0
            layoutParams?.bottomMargin = DensityUtil.dp2px(14f)
        }
        // Assigning layoutParams back makes the view request a relayout with the changed rules.
        binding?.infoLayout?.layoutParams = layoutParams

        binding?.rootLayout?.setBackgroundResource(tagIcons[randomIndex])

        if (avatarStack == null) {
            // contentFrame hosts the stack, which is configured once with 24-size avatars, at most
            // 3 shown, and the room border color.
            avatarStack = AvatarStackView(getContext(), binding?.contentFrame!!)
            avatarStack?.setAvatarSize(24F)
            avatarStack?.setMaxCount(3)
            avatarStack?.setBorderColor(RoomResources.ColorRes.room_avatar_border)
        }

        // This cast assumes the cover's drawable is an AnimationDrawable; it is started only while
        // the online count is visible and stopped otherwise, so hidden covers do not keep
        // animating.
        val animation = binding?.coverImage?.drawable as AnimationDrawable
        if ((info?.onlineNum ?: 0) > 0) {
            // A null or zero onlineNum takes the else branch; for example, 5 is formatted into
            // room_online_num and shown.
            binding?.noteText?.text = getContext().getString(RoomResources.StringRes2.room_online_num, info?.onlineNum)
            binding?.noteText?.visibility = View.VISIBLE
            binding?.coverImage?.visibility = View.VISIBLE

            animation.start()
        } else {
            binding?.noteText?.visibility = View.GONE
            binding?.coverImage?.visibility = View.GONE

            animation.stop()
        }
        
        ImageLoader.loadImage(binding?.avatarView, info?.masterHeadImgUrl, RoomResources.DrawableRes.default_avatar)
        
        val tagNames = info?.childTagNames
        // Three cases by tag count: with none, both the joined text and the action row are hidden;
        // with one, the tag goes in timeText beside a showType icon; with two or more, the tags
        // are joined into countText.
        when {
            tagNames.isNullOrEmpty() -> {
                binding?.countText?.visibility = View.GONE
                binding?.actionLayout?.visibility = View.GONE
            }
            tagNames.size == 1 -> {
                binding?.countText?.visibility = View.GONE
                binding?.actionLayout?.visibility = View.VISIBLE
                binding?.statusIcon?.visibility = View.VISIBLE
                
                // showType 1 to 3 selects an icon; any other value, including null, hides
                // statusIcon.
                when (info?.showType) {
                    1 -> ImageLoader.matchImageView(binding?.statusIcon, RoomResources.DrawableRes.ic_room_show_type_1)
                    2 -> ImageLoader.matchImageView(binding?.statusIcon, RoomResources.DrawableRes.ic_room_show_type_2)
                    3 -> ImageLoader.loadDrawable(binding?.statusIcon, RoomResources.DrawableRes.ic_room_show_type_3, 0)
                    else -> binding?.statusIcon?.visibility = View.GONE
                }
                
                binding?.timeText?.text = tagNames[0]
            }
            else -> {
                binding?.countText?.visibility = View.VISIBLE
                binding?.actionLayout?.visibility = View.GONE
                
                val countSb = StringBuilder()
                // For example, ["A", "B", "C"] becomes "A | B | C".
                tagNames.forEachIndexed { i, s ->
                    if(i != 0) countSb.append(" | ")
                    countSb.append(s)
                }
                binding?.countText?.text = countSb.toString()
            }
        }
        
        avatarStack?.apply {
            // When headImgUrls is null, the stack keeps the avatars from the previous bind.
            info?.headImgUrls?.let {
                setAvatars(it)
            }
        }
        
        // tagText is written only when namingTitle is non-empty; otherwise it keeps whatever a
        // previous bind set.
        if (!TextUtils.isEmpty(info?.namingTitle)) {
            binding?.tagText?.text = RoomNamingItemInfo.getRoomNameWithNaming(info?.roomName, info?.namingTitle, 3)
        }

        val vm = getViewModel<BaseViewModel>()

        if (vm is ChatRoomListFragmentVM) {
            // This path moves infoLayout to the top and shows kaiheiTagContent in titleText. A
            // non-empty title makes contentFrame INVISIBLE, which keeps its space. The return then
            // skips the game status and the bottom-alignment reset below.
            if (vm.isKaiheiList()) {
                (binding?.infoLayout?.layoutParams as RelativeLayout.LayoutParams).also {
                    it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    it.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    binding?.infoLayout?.layoutParams = it
                }

                binding?.titleText?.visibility = View.VISIBLE
                val titleSb = StringBuilder()

                if (!TextUtils.isEmpty(info?.kaiheiTagContent)) {
                    titleSb.append(info?.kaiheiTagContent)
                }
                
                binding?.titleText?.text = titleSb
                if (TextUtils.isEmpty(titleSb.toString())) {
                    binding?.contentFrame?.visibility = View.VISIBLE
                } else {
                    binding?.contentFrame?.visibility = View.INVISIBLE
                }
                return
            }
        }

        if (vm is ChatRoomListFragmentVM) {
            // The game status overrides the tag-based actionLayout and countText visibility chosen
            // earlier.
            if (vm.isShowGame() && !TextUtils.isEmpty(info?.gameName)) {
                binding?.actionLayout?.visibility = View.VISIBLE
                binding?.countText?.visibility = View.GONE

                // A gameState of 0 selects the grouping text and icon; any other value, or null,
                // selects the playing ones.
                if (info?.gameState?.run {
                        return@run this == 0
                    } == true) {
                    binding?.timeText?.text = "${info.gameName ?: "-"}组局中"

                    ImageLoader.matchImageView(binding?.statusIcon, RoomResources.DrawableRes.ic_game_grouping)
                } else {
                    binding?.timeText?.text = "正在玩${info?.gameName ?: "-"}"

                    ImageLoader.matchImageView(binding?.statusIcon, RoomResources.DrawableRes.ic_game_playing)
                }
            }
        }

        (binding?.infoLayout?.layoutParams as RelativeLayout.LayoutParams).also {
            // Undoes the ALIGN_PARENT_TOP rule that an earlier bind of this reused view may have
            // left.
            it.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
            it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding?.infoLayout?.layoutParams = it
        }
        binding?.titleText?.visibility = View.GONE
        binding?.contentFrame?.visibility = View.VISIBLE
    }

    override fun onItemClick(v: View, item: AdapterModels.ListItem) {
        val chatRoomInfo = item as ChatRoomInfo?
        enterRoom(v, chatRoomInfo)
    }

    fun enterRoom(view: View, chatRoomInfo: ChatRoomInfo?) {
        // The parent view and 2200 ms go to DensityUtil.canClick; a false result drops the tap.
        val tag = itemView.parent as View
        if (!DensityUtil.canClick(tag, 2200L)) return
        
        val roomId = chatRoomInfo?.roomId ?: 0

        // A null info or missing roomId becomes 0, and it aborts here just like a negative id.
        if (roomId <= 0) return

        val vm = getViewModel<BaseViewModel?>()
        if (vm is ChatRoomFriendPlayVM) {
            LogUtil.log("xx", "好友在玩进房")

            // Friend-play lists join directly, passing the id as text, the constant 81 and
            // tabTypeFrom, which defaults to 0.
            vm.joinRoom(roomId.toString(), 81, chatRoomInfo?.tabTypeFrom ?: 0)

            return
        }

        // RoomInfo is built with roomType -1, while the item's own roomType is passed to enterRoom
        // separately.
        RoomInfo().apply {
            roomName = chatRoomInfo?.roomName
            // info is non-null here because roomId passed the check above, so this yields the
            // digits rather than "null".
            this.roomId = chatRoomInfo?.roomId.toString()
            roomType = -1
            tabTypeFrom = chatRoomInfo?.tabTypeFrom ?: 0
        }.also {
            // With any other view model type, the tap does nothing.
            if(vm is ChatRoomListFragmentVM) {
                vm.enterRoom(it, chatRoomInfo?.roomType)
            }
        }
        
    }
}
