/*
 * Shows a tappable image tip 40dp above a speaker view inside the room container, and removes it
 * again on tap or on request. showTip always clears any earlier tip first, and the showing flag
 * records whether a tip was placed.
 */
package me.gardavo.venus.module.room.helper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment

class SpeakerTipHelper(val fragment: RoomCenterBaseFragment<*>,var speakerView:View?) {
    var tipView:ImageView? = null
    var showing:Boolean = false

    fun showTip(){
        this.hideTip()
        if(fragment.httpContextIsFinish() || fragment.hostActivity.httpContextIsFinish()){
            return
        }

        if(tipView == null){
            tipView = ImageView(fragment.hostActivity)
            val params = ViewGroup.LayoutParams(
                DensityUtil.dpToPx(124f),
                DensityUtil.dpToPx(38f)
            )
            tipView!!.layoutParams = params
            tipView!!.setImageResource(RoomResources.DrawableRes.speakerTipIcon)
            tipView!!.setOnClickListener { hideTip() }
        }

        // After hideTip the view normally has no parent. This guard stops a second add, which
        // ViewGroup would reject with an exception.
        if(tipView!!.parent != null){
            return
        }

        var parent = fragment.rootView.findViewById<ConstraintLayout>(RoomResources.ViewIds.roomContainer)
        parent?.addView(tipView!!)

        var pos = IntArray(2)
        speakerView?.getLocationInWindow(pos)

        // place the tip 40dp above the speaker view
        var x: Float = pos[0].toFloat()
        // Window coordinates are used directly as view positions. A speaker at window y=300px on a
        // density-2 screen puts the tip at y=220px.
        var y: Float = pos[1] - DensityUtil.dpToPx(40f).toFloat()

        tipView?.x = x
        tipView?.y = y
        showing = true
    }

    fun hideTip(){
        showing = false
        // The flag is cleared even when no tip exists or the tip is already detached.
        val tempTipView = tipView ?: return
        val parent: ViewGroup = tempTipView.parent as ViewGroup? ?: return
        parent.removeView(tempTipView)
    }

}
