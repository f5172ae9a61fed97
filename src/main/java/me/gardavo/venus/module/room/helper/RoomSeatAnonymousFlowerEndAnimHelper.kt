/*
 * Shows a short floating text animation above the seat of one user in the current room, then
 * removes it after a fixed delay. showFlowerOnSeat pairs the room's seat list with the adapter's
 * holders by position to find the user's seat, then inflates and starts the animated view in that
 * holder's container. Each added view is kept in addedViews and given a RemoveRunnable on the
 * main-looper handler; the runnable detaches the view and drops it from the list. clearViews
 * cancels every pending runnable and detaches all tracked views at once.
 */
package me.gardavo.venus.module.room.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.RoomInfo
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.room.RoomResources

class RoomSeatAnonymousFlowerEndAnimHelper {

    private var handler = Handler(Looper.getMainLooper())
    private var holders: List<BaseItemHolder>? = null
    private var addedViews = mutableListOf<View>()

    fun showFlowerOnSeat(adapter: BaseSeatAdapter<*, *>?, userId: String?) {
        if (getRoomInfo() == null || adapter == null || TextUtils.isEmpty(userId) || TextUtils.equals(userId, "-100")) {
            return
        }

        val seats = getRoomInfo()?.seats

        if (seats.isNullOrEmpty()) {
            return
        }

        // The holder list is kept in a field and replaced on every call; holder i is matched with
        // seats[i].
        holders = adapter.holders.filterIsInstance<BaseItemHolder>()
        if (holders.isNullOrEmpty()) {
            return
        }

        var holder: BaseItemHolder? = null
        // Holders past the end of the seat list are ignored, null or empty seats are skipped, and
        // the first uid match wins. For example, with seats [empty, uid 7] and userId "7", holder
        // 1 is chosen.
        for (i in 0 until holders!!.size) {
            if (i < seats.size) {
                val seat = seats[i]
                if (seat == null || seat.isEmpty) {
                    continue
                }
                if (TextUtils.equals(seat.uid.toString(), userId)) {
                    holder = holders!![i]
                    break
                }
            }
        }

        if (holder != null) {

            // Clipping is turned off on the container and on up to 8 of its ancestors, so the
            // rising text is not cut off at the seat bounds.
            disableClipChildren(holder.container, 0, 8)

            // Replace an animation view still showing on this seat
            holder.container?.findViewById<View>(RoomResources.ViewIds.flowerEndAnimView)?.let {
                (it.getTag(RoomResources.ViewIds.removeRunnableTag) as RemoveRunnable)?.let {
                    // Cancelling the old timer leaves only the new view's runnable pending for
                    // this seat.
                    handler.removeCallbacks(it)
                }
                holder.container?.removeView(it)
                addedViews.remove(it)
            }

            val font = holder.rootView.context
            val view = createFlowerView(font)
            addedViews.add(view)
            val runnable = RemoveRunnable(view)
            view.setTag(RoomResources.ViewIds.removeRunnableTag, runnable)
            view.id = RoomResources.ViewIds.flowerEndAnimView
            holder.container?.addView(view)

            // 1610 ms matches the animation length: 300 fade-in, 1000 hold, 300 fade-out and a 10
            // ms reset.
            handler.postDelayed(runnable, 1610)
        }
    }

    /**
     * The room is looked up again on each call, so two calls can see different rooms.
     */
    fun getRoomInfo(): RoomInfo? = WeApplicationContext.getInstance().roomManager.getCurrentRoomInfo()

    // Turns off clipping on the group and up to max ancestors so the animation can draw outside its bounds
    private fun disableClipChildren(viewGroup: ViewGroup?, now: Int, max: Int) {
        if (viewGroup == null) {
            return
        }
        viewGroup.clipChildren = false
        viewGroup.clipToPadding = false
        // Starting from now = 0, this recursion touches at most 9 groups.
        if (now >= max) {
            return
        }
        if (viewGroup.parent != null && viewGroup.parent is ViewGroup) {
            disableClipChildren(viewGroup.parent as ViewGroup, now + 1, max)
        }
    }

    private fun createFlowerView(context: Context): View {

        // The view is inflated without a parent, so the FrameLayout params below set its size and
        // top-centre gravity.
        val view = LayoutInflater.from(context).inflate(RoomResources.LayoutIds.flowerEndAnimLayout, null)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        view.layoutParams = layoutParams

        val textView = view.findViewById<TextView>(RoomResources.ViewIds.luckyValueAniView)
        val set = AnimatorSet()
        // The value is negative, so the text moves 10 dp upward.
        val distance = -DensityUtil.dp2px(10f)
        val inAlpha = ObjectAnimator.ofFloat(textView, "alpha", 0.0f, 1.0f)
        val inTranslationY = ObjectAnimator.ofFloat(textView, "translationY", 0.0f, distance.toFloat())
        // With one value, the text stays at the raised offset for 1000 ms, which acts as a pause.
        val alphaDelay = ObjectAnimator.ofFloat(textView, "translationY", distance.toFloat())
        val outAlpha = ObjectAnimator.ofFloat(textView, "alpha", 1.0f, 0.0f)
        val outTranslationY = ObjectAnimator.ofFloat(textView, "translationY", distance.toFloat(), 0.0f)

        inAlpha.duration = 300
        inTranslationY.duration = 300
        alphaDelay.duration = 1000
        outAlpha.duration = 300
        outTranslationY.duration = 10

        // Timeline: 0–300 ms fade-in and rise, 300–1300 ms hold, 1300–1600 ms fade-out, then a
        // snap back to offset 0.
        set.play(inAlpha).with(inTranslationY)
        set.play(alphaDelay).after(inTranslationY)
        set.play(outAlpha).after(alphaDelay)
        set.play(outTranslationY).after(outAlpha)
        set.start()

        return view
    }

    fun clearViews() {
        // A null token removes every pending callback on this handler, including RemoveRunnables
        // that are still waiting.
        handler.removeCallbacksAndMessages(null)
        if (addedViews.size > 0) {
            for (item in addedViews) {
                if (item != null) {
                    ((item.parent) as ViewGroup?)?.removeView(item)
                }
            }
        }
        addedViews.clear()
    }

    /**
     * The class is inner so run() can update the helper's addedViews list.
     */
    inner class RemoveRunnable(var targetView: View) : Runnable {
        override fun run() {
            ((targetView.parent) as ViewGroup?)?.removeView(targetView)
            // This keeps addedViews limited to views that are still attached, so clearViews later
            // skips views already removed.
            addedViews.remove(targetView)
        }
    }


}
