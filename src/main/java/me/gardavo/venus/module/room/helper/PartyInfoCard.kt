/*
 * Inflates a party card into the parent view and fills it from a PartyInfo. bind adds the card,
 * finds its child views, then calls bindInfo, which in turn calls bindRewards. The views getter
 * returns whichever of the header, body and footer the last bind found. Each bind call adds
 * another card to the parent without removing earlier ones, so all the fields refer only to the
 * newest card.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.room.PartyInfo
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.ViewUtils
import me.gardavo.venus.base.view.BorderForCircleImageView
import me.gardavo.venus.module.room.RoomResources

class PartyInfoCard(var parentView: ViewGroup) {
    private var partyInfo: PartyInfo? = null
    private var rewardLayout: LinearLayout? = null
    private var headerView: View? = null
    private var bodyView: View? = null
    private var footerView: View? = null
    private var badgeImage: ImageView? = null
    private var avatarView: BorderForCircleImageView? = null
    private var nicknameText: TextView? = null
    private var roomNameText: TextView? = null
    private var roomIdText: TextView? = null
    private var timeText: TextView? = null
    private var contentText: TextView? = null
    private var divider: View? = null
    private var rewardAdapter: RewardListAdapter? = null
    private var cardView: View? = null
    private fun getContext(): Context {
        return parentView.context
    }

    private val itemResLayout: Int
        get() = RoomResources.LayoutIds.layout_party_info_card

    fun onUnbind() {
    }

    fun bind(info: PartyInfo?) {
        partyInfo = info

        // created view for this party card
        cardView =
            LayoutInflater.from(getContext()).inflate(itemResLayout, parentView, false)
        // The card is inflated with attachToRoot false, so it gets layout params from parentView
        // but must be attached here by hand.
        parentView.addView(cardView)
        // This is cleared so that bindRewards builds a new adapter on this card's rewardLayout
        // instead of reusing one tied to an earlier card.
        rewardAdapter = null
        // Lookups go through cardView, so each id resolves within the card just added.
        headerView = cardView?.findViewById(RoomResources.ViewIds.party_header)
        bodyView = cardView?.findViewById(RoomResources.ViewIds.party_body)
        footerView = cardView?.findViewById(RoomResources.ViewIds.party_footer)
        badgeImage = cardView?.findViewById(RoomResources.ViewIds.party_badge)
        avatarView = cardView?.findViewById(RoomResources.ViewIds.party_avatar)
        nicknameText = cardView?.findViewById(RoomResources.ViewIds.party_nickname)
        roomNameText = cardView?.findViewById(RoomResources.ViewIds.party_room_name)
        roomIdText = cardView?.findViewById(RoomResources.ViewIds.party_room_id)
        timeText = cardView?.findViewById(RoomResources.ViewIds.party_time)
        contentText = cardView?.findViewById(RoomResources.ViewIds.party_content)
        divider = cardView?.findViewById(RoomResources.ViewIds.party_divider)
        rewardLayout = cardView?.findViewById(RoomResources.ViewIds.party_rewards)

        ViewUtils.enableMarquee(roomNameText)

        // bind info
        bindInfo()
    }

    private fun bindInfo() {
        ImageLoader.loadCircle(
            avatarView, partyInfo?.partyHeadImgUrl,
            RoomResources.DrawableRes.ic_party_avatar_default
        )
        nicknameText?.setText(partyInfo?.partyNickname)
        roomNameText?.setText(partyInfo?.roomName)
        // A null PartyInfo or roomId shows 0 after the label.
        roomIdText?.setText("房间ID：${partyInfo?.roomId ?: 0}")
        // The text is the start time in the month-day-time format, a dash, then the end time in
        // the hour-minute format, so the end date is not shown. A null time is formatted as epoch
        // 0.
        timeText?.setText(
            StringBuilder()
                .append(
                    DateTimeUtil.formatWithFormat(
                        DateTimeUtil.getMonthDayTimeCnFormat(),
                        (partyInfo?.startTime ?: 0L)
                    )
                ).append('-')
                .append(
                    DateTimeUtil.formatWithFormat(
                        DateTimeUtil.getHourMinuteFormat(),
                        (partyInfo?.endTime ?: 0L)
                    )
                )
                .toString()
        )
        contentText?.setText(partyInfo?.content)

        // bind rewards
        bindRewards()
    }

    private fun bindRewards() {
        // A null or empty reward list hides both the divider and the reward section and returns
        // before the adapter is created or updated.
        if (partyInfo?.rewardInfos == null || partyInfo?.rewardInfos!!.isEmpty()) {
            divider?.setVisibility(View.GONE)
            rewardLayout?.setVisibility(View.GONE)
            return
        } else {
            divider?.setVisibility(View.VISIBLE)
            rewardLayout?.setVisibility(View.VISIBLE)
        }
        // The adapter is created once per card, bound to that card's rewardLayout.
        if (rewardAdapter == null) {
            rewardAdapter = RewardListAdapter(getContext(), rewardLayout)
        }
        // The span count and data are set on every call, including when the adapter is reused.
        rewardAdapter?.setSpanCount(2)
        rewardAdapter?.setData(partyInfo?.rewardInfos!!)
    }

    /**
     * A new list is built on each access. Views whose ids were not found are left out, so it holds
     * zero to three entries, in header, body, footer order.
     */
    val views: MutableList<View>
        get() {
            val list = ArrayList<View>()
            if (headerView != null) {
                list.add(headerView!!)
            }
            if (bodyView != null) {
                list.add(bodyView!!)
            }
            if (footerView != null) {
                list.add(footerView!!)
            }
            return list
        }
}
