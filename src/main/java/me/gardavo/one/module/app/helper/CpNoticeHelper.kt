/*
 * Runs a rotating strip of party-room notices. showNotices creates one AutoScroller over the three
 * given views on its first call, then gives it an adapter that reads the passed list and binds
 * each entry's roomName into a TextView. stopFlipping, which onDestroy also calls, stops that
 * scroller and resets currentIndex. The other lifecycle hooks do nothing.
 */
package me.gardavo.one.module.app.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import me.gardavo.one.R
import me.gardavo.venus.base.model.chat.CpddPartyRoomInfo
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.AutoScroller
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper

class CpNoticeHelper(
    var rootView: View?,
    var noticeLayout: View?,
    var noticeFlipper: ViewFlipper?
) : BaseHelper() {
    var flipHelper: AutoScroller<CpddPartyRoomInfo>? = null
    var roomCallback: RoomIntoHelper? = null
    var currentIndex = 0 //当前角标

    val context: Context?
        get() = rootView?.context

    override fun onDestroy() {
        stopFlipping()
    }

    fun stopFlipping() {
        flipHelper?.stop()
        currentIndex = 0
    }

    fun showNotices(list: List<CpddPartyRoomInfo>?) {
        // The scroller is built only once and its interval is set only then, so later calls keep
        // the same scroller and just replace its adapter and data list.
        if (flipHelper == null) {
            flipHelper = AutoScroller(rootView, noticeLayout, noticeFlipper)
            flipHelper?.setInterval(5000)
        }
        flipHelper?.setAdapter(object : AutoScroller.BaseNoticeAdapter<CpddPartyRoomInfo>() {
            override fun getLayoutId(): Int =
                    R.layout.item_notice
            override fun getData(): List<CpddPartyRoomInfo>? =
                    list

            // Each bound item gets text size 11 and colour c_ffffff_tr80. The colour is applied
            // only when rootView yields a Context; without one the text keeps its layout colour.
            override fun actionViewAndData(view: View, data: List<CpddPartyRoomInfo>, index: Int) {
                val item = data[index]
                val noticeTv = view.findViewById<TextView>(R.id.tv_item_notice)
                if (noticeTv != null) noticeTv.textSize = 11f
                context?.let {
                    if (noticeTv != null) {
                        noticeTv.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.c_ffffff_tr80
                            )
                        )
                    }
                }
                noticeTv?.text = item.roomName
                // currentIndex takes the roomId of the item just bound, not its position in the
                // list, so it holds the id of the most recently shown room until stopFlipping sets
                // it back to 0.
                currentIndex = item.roomId
            }
        })
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onCreate() {
    }
}
