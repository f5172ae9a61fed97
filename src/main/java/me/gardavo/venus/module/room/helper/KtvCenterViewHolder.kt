/*
 * Fills the KTV room's centre area from the current KTV info: song name, score, tips, a song
 * panel, a level animation and a challenge status entry. Each view is looked up once from the root
 * view when the holder is built. bindSongInfo is the entry point and reads ktvInfo() afresh at
 * each step. It creates the song panel on its first call and reuses it after that. The status
 * view's tag records which challenge state was last shown: 1 is invite, 2 is not higher and 3 is
 * higher.
 */
package me.gardavo.venus.module.room.helper

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.lang.ref.WeakReference
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.base.view.SVGAPreview
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterKTVFragment

/**
 * KTV 房间中央区域的视图管理：歌曲信息、KTV 歌曲面板、等级动画与挑战状态。
 */
class KtvCenterViewHolder(
    /**
     * KTV 歌曲卡片所在 Fragment。
     */
    var fragmentRef: WeakReference<RoomCenterKTVFragment>?,

    /**
     * 当前布局根视图。
     */
    rootView: View
) : KtvViewHolderBase() {

    /**
     * KTV 歌曲面板。
     */
    var panel: KtvSongPanel? = null

    /**
     * 显示当前歌曲名称。
     */
    var songNameView: TextView? = rootView.findViewById(RoomResources.ViewIds.ktv_song_name)

    /**
     * 显示当前歌曲分数。
     */
    var scoreView: TextView? = rootView.findViewById(RoomResources.ViewIds.ktv_score)

    /**
     * 内容容器。
     */
    var contentView: View? = rootView.findViewById(RoomResources.ViewIds.ktv_content)

    /**
     * KTV 歌曲面板挂载容器。
     */
    var panelContainer: FrameLayout? = rootView.findViewById(RoomResources.ViewIds.ktv_panel_container)

    /**
     * 等级 SVGA 预览。
     */
    var svgaPreview: SVGAPreview? = rootView.findViewById(RoomResources.ViewIds.ktv_level_svga)

    /**
     * 歌曲提示或挑战结果文案。
     */
    var tipsView: TextView? = rootView.findViewById(RoomResources.ViewIds.ktv_song_tips)

    /**
     * 挑战状态入口。
     */
    var statusView: TextView? = rootView.findViewById(RoomResources.ViewIds.ktv_challenge_status)

    /**
     * 歌手等级 s 标识。
     */
    var badgeView: View? = rootView.findViewById(RoomResources.ViewIds.ktv_level_badge)

    /**
     * Returns null once the fragment has been collected or detached, since the reference is weak.
     */
    private fun fragmentContext(): Context? {
        return fragmentRef?.get()?.context
    }

    /**
     * 确保 KTV 歌曲面板存在，并写入当前 KTV 信息与 MVP UID。
     */
    private fun updatePanel() {
        // The panel is built only once; the container is emptied first so that only this panel's
        // view sits in it.
        if (panel == null) {
            panelContainer?.removeAllViews()
            // The first call needs the fragment to still have a context.
            val view = KtvSongPanel.createView(fragmentContext()!!)
            panel = KtvSongPanel(view)
            panelContainer?.addView(view)
        }
        // Runs on every bind, so a reused panel also gets the latest KTV info and MVP uid, with 0
        // when the info is missing.
        panel?.bindKtvInfo(ktvInfo())
        panel?.setActive(true)
        panel?.setMvpUid(ktvInfo()?.mvpUid ?: 0)
    }

    override fun onClear() {
        svgaPreview?.clear()
    }

    /**
     * 根据当前 KTV 信息绑定中央区域歌曲或挑战状态。
     */
    fun bindSongInfo() {
        // The song name goes through truncate with a limit of 9 and is wrapped in 《》 title marks.
        songNameView?.text = "《${NumberFormatUtil.getInstance().truncate(ktvInfo()?.songName, 9)}》"
        scoreView?.text = "${ktvInfo()?.score}   "
        contentView?.visibility = View.VISIBLE
        updatePanel()
        tipsView?.text = ktvInfo()?.songTips
        // 等级资源为 svga 时播放等级动画
        if (ktvInfo()?.levelUrl?.endsWith(".svga") == true) {
            svgaPreview?.visibility = View.GONE
            // The previous animation is cleared before the new URL loads, so an earlier level's
            // frames are not left showing.
            svgaPreview?.clear()
            svgaPreview?.setClearsAfterStop(false)
            svgaPreview?.visibility = View.VISIBLE
            svgaPreview?.loadAnimation(ktvInfo()?.levelUrl)
        }
        // 只有自己演唱的歌曲才显示挑战入口
        if (ktvInfo()?.uid == UserSessionHelper.currentUid) {
            statusView?.visibility = View.VISIBLE
            // 房间挑战的歌曲与当前歌曲一致时，按分数显示挑战结果
            if (roomInfo()?.challengeKTVBaseInfo != null &&
                roomInfo()?.challengeKTVBaseInfo?.songId == ktvInfo()?.songId
            ) {
                // A missing challenge score counts as 0, so any positive song score is treated as
                // higher.
                val score = roomInfo()?.challengeKTVBaseInfo?.score ?: 0
                // The comparison is strict. With a song score of 85 against a challenge score of
                // 80, tag 3 is set; at 80 against 80, tag 2 is set.
                if ((ktvInfo()?.score ?: 0) > score) {
                    tipsView?.setText(RoomResources.StringRes.ktv_challenge_higher_tips)
                    statusView?.tag = 3
                    statusView?.setText(RoomResources.StringRes.ktv_challenge_higher_action)
                } else {
                    tipsView?.setText(RoomResources.StringRes.ktv_challenge_not_higher_tips)
                    statusView?.tag = 2
                    statusView?.setText(RoomResources.StringRes.ktv_challenge_not_higher_action)
                }
            } else {
                statusView?.tag = 1
                statusView?.setText(RoomResources.StringRes.ktv_challenge_invite_action)
                // The badge is updated only in the invite branch. A level of "SS" lowercases to
                // "ss", which ends in s, so the badge shows; "A" hides it.
                badgeView?.visibility =
                    if (ktvInfo()?.level?.lowercase()?.endsWith("s") == true) View.VISIBLE else View.GONE
            }
        } else {
            // INVISIBLE rather than GONE keeps the entry's space in the layout.
            statusView?.visibility = View.INVISIBLE
        }
    }
}
