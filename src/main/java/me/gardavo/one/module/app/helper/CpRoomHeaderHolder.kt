/*
 * Builds and fills a header block inside headLayout for a room list. The first bindRoomData call
 * inflates the header layout and wires its buttons, and every call after that only refreshes what
 * the header shows. The header has two parts: a banner for the hourly champion room, and a rank
 * entry that shows a top user's avatar until the user taps it on the current day. That tap state
 * is shared through the saved string "cpRoomHeadRankClick", which the rank click handler writes
 * and bindRoomData reads. All view fields stay null until the first bind has run with a non-null
 * headLayout.
 */
package me.gardavo.one.module.app.helper

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.therouter.TheRouter

import me.gardavo.one.R
import me.gardavo.one.module.app.ui.CpddHourRankActivity
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.chat.RoomMainATag
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.BaseHelper
import ui.listener.ClickListener

class CpRoomHeaderHolder(
    var headLayout: LinearLayout?,
    var cpRoomQuickListener: ClickListener?
) : BaseHelper() {
    var roomHelper: RoomIntoHelper? = null
    var hourRoomRankLayout: View? = null
    var rankUserLayout: View? = null
    var rankTagView: View? = null
    var roomNameView: TextView? = null
    var roomImage: ImageView? = null
    var rankUserIconView: ImageView? = null
    var quickRankLayout: View? = null
    var quickCpLayout: View? = null
    var quickTbLayout: View? = null
    var quickKlLayout: View? = null

    /**
     * Called only while headLayout has no children, so the view fields are assigned once and the
     * header is added once.
     */
    private fun initHeaderViews() {
        val view = LayoutInflater.from(hostContext).inflate(R.layout.head_fixed_a_category, null)
        hourRoomRankLayout = view?.findViewById(R.id.hourRoomRankLayout)
        roomNameView = view?.findViewById(R.id.roomNameView)
        roomImage = view?.findViewById(R.id.roomImgView)
        rankUserLayout = view?.findViewById(R.id.rankUserLayout)
        rankUserIconView = view?.findViewById(R.id.rankUserIconView)
        rankTagView = view?.findViewById(R.id.rankTagView)
        quickRankLayout = view?.findViewById(R.id.quickRankLayout)
        quickCpLayout = view?.findViewById(R.id.quickCpLayout)
        quickTbLayout = view?.findViewById(R.id.quickTbLayout)
        quickKlLayout = view?.findViewById(R.id.quickKlLayout)
        // Switches to the "already clicked" state at once and saves today's date in server time,
        // so later binds on the same date keep that state.
        quickRankLayout?.setOnClickListener { v ->
            if (!DensityUtil.isFastClick(v)) return@setOnClickListener
            rankUserLayout?.visibility = View.GONE
            rankTagView?.visibility = View.VISIBLE
            SpUtil.putString(
                "cpRoomHeadRankClick",
                DateTimeUtil.format(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp())
            )
            TheRouter.build("/lover/giftRankNew").navigation()
        }
        // clickListener casts the tag to Int, so every view given that listener needs an Int tag,
        // or the cast throws.
        quickCpLayout?.tag = 21
        quickTbLayout?.tag = 29
        quickKlLayout?.tag = 22
        quickCpLayout?.setOnClickListener(clickListener)
        quickTbLayout?.setOnClickListener(clickListener)
        quickKlLayout?.setOnClickListener(clickListener)
        headLayout?.addView(view)
    }

    /**
     * Passes the tapped view's tag to cpRoomQuickListener and has no fast-click guard, unlike the
     * other handlers.
     */
    var clickListener: View.OnClickListener = View.OnClickListener { view ->
        val id: Int = view.tag as Int
        cpRoomQuickListener?.onClick(id)
    }

    /**
     * A null roomId does nothing; otherwise the id is turned into a room URL and handed to
     * MyUrlSpan.clickAction.
     */
    private fun openRoom(roomId: Int?) {
        roomId?.also {
            MyUrlSpan.clickAction(hostContext, AppCommonUtils.buildRoomUrl(it.toString(), "14"))
        }
    }

    val hostContext: Context?
        get() = headLayout?.context

    /**
     * If headLayout is null, childCount is null, so the comparison is false and setup is skipped;
     * every later call on the view fields then has no effect.
     */
    fun bindRoomData(tag: RoomMainATag?) {
        if (headLayout?.childCount == 0) {
            initHeaderViews()
        }

        // With a roomName of "X", the text becomes "恭喜X登上冠军", and only "X" is colored.
        if (tag?.hourRoomRank != null) {
            hourRoomRankLayout?.visibility = View.VISIBLE
            val roomStr = SpannableStringBuilder()
            roomStr.append("恭喜")

            val roomName = SpannableString(tag.hourRoomRank?.roomName)
            // The color needs a Context, so without one the room name stays unstyled.
            hostContext?.also {
                roomName.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(it, R.color.c_3dc2ff)),
                    0,
                    roomName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            roomStr.append(roomName)
            roomStr.append("登上冠军")
            roomNameView?.text = roomStr

            // Loads the cover with 6dp rounded corners.
            ImageLoader.loadRounded(
                roomImage,
                tag.hourRoomRank?.coverImg,
                0,
                DensityUtil.dp(6F)
            )

            // These listeners are set again on each bind, so they use the latest tag. The name and
            // image open the room itself, while the rest of the banner opens CpddHourRankActivity.
            roomNameView?.setOnClickListener { v ->
                if (!DensityUtil.isFastClick(v)) return@setOnClickListener
                openRoom(tag.hourRoomRank?.roomId)
            }
            roomImage?.setOnClickListener { v ->
                if (!DensityUtil.isFastClick(v)) return@setOnClickListener
                openRoom(tag.hourRoomRank?.roomId)
            }
            hourRoomRankLayout?.setOnClickListener { v ->
                if (!DensityUtil.isFastClick(v)) return@setOnClickListener
                val intent = Intent(hostContext, CpddHourRankActivity::class.java)
                hostContext?.startActivity(intent)
            }
        } else {
            hourRoomRankLayout?.visibility = View.GONE
        }
        //判断今天是否点击过榜单入口
        val dateFormatter =
            DateTimeUtil.format(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp())
        // The check matches only when the saved string equals today's formatted server date, so a
        // tap on an earlier day shows the avatar prompt again.
        val lastClickDate = SpUtil.getString("cpRoomHeadRankClick", "")
        if (TextUtils.equals(dateFormatter, lastClickDate)) {
            //今天已点击过
            rankUserLayout?.visibility = View.GONE
            rankTagView?.visibility = View.VISIBLE
        } else {
            //未点击过需要提示去点击
            rankUserLayout?.visibility = View.VISIBLE
            rankTagView?.visibility = View.GONE

            // tag may be null here, in which case a null URL is passed and the placeholder
            // portrait is shown.
            ImageLoader.loadWithPlaceholder(
                rankUserIconView,
                tag?.getTreasureTopRankHeadImgUrl(),
                R.drawable.default_portrait
            )
        }
    }

    /**
     * The BaseHelper lifecycle hooks do nothing; all setup happens lazily in bindRoomData.
     */
    override fun onInit() {

    }

    override fun onRefresh() {

    }

    override fun onResume() {
    }

    override fun onDestroy() {

    }
}
