package me.gardavo.venus.module.lover.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.room.PartyInfo
import me.venus.base.util.DateTimeUtil
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.R

/** The wedding party's poster (the couple, the room, the time, the wishes), drawn into its container to be captured as the exposure image. */
class MarryPartyPresenter(private val container: ViewGroup) {

    private var poster: View? = null

    fun bindPartyInfo(info: PartyInfo) {
        if (poster == null) {
            poster = LayoutInflater.from(container.context).inflate(R.layout.view_marry_party_exposure, container, false)
            container.removeAllViews()
            container.addView(poster)
        }
        val v = poster ?: return
        ImageLoader.loadImage(v.findViewById<ImageView>(R.id.iv_party_head), info.partyHeadImgUrl, LoverResources.drawable.default_avatar)
        ImageLoader.loadImage(v.findViewById<ImageView>(R.id.iv_party_other_head), info.partyOtherHeadImgUrl, LoverResources.drawable.default_avatar)
        v.findViewById<TextView>(R.id.tv_party_names)?.text = "${info.partyNickname} & ${info.partyOtherNickname}"
        v.findViewById<TextView>(R.id.tv_party_room)?.text = info.roomName
        v.findViewById<TextView>(R.id.tv_party_time)?.text =
            DateTimeUtil.formatWithFormat(DateTimeUtil.getChineseMonthDayHourMinuteFormat(), info.startTime)
        v.findViewById<TextView>(R.id.tv_party_content)?.text = info.content
    }

    /** The views the exposure image is made of (none before the party is bound). */
    fun collectViews(): List<View> = listOfNotNull(poster)
}
