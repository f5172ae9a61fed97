/*
 * Makes its content a floating box that the user can drag inside the parent's bounds (or the
 * screen's, when there is no parent), while still letting taps and child clicks through. On
 * ACTION_DOWN, onInterceptTouchEvent records the finger's raw point and the view's x/y. Once the
 * finger moves past the touch slop, it takes over the gesture. The touch listener then moves the
 * view by the finger's offset, clamps it and writes it through updateView, which also saves it.
 * Taps and long presses are recognised by a GestureDetector fed from the same listener.
 * initLastPosition restores a saved point, and the updatePosition methods move the view from code.
 */
package me.gardavo.lib.ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import me.gardavo.lib.ui.utils.UIUtil

/**
 * 拖动容器
 */
open class FloatContainer : FrameLayout {

    /**
     * 手指落点的现在位置
     */
    private var mTouchCurrentY = -1f
    /**
     * Both current coordinates start at -1, meaning no position yet, and updateView does nothing
     * while either is still -1.
     */
    private var mTouchCurrentX = -1f

    /**
     * The view's own x/y when the finger went down, used as the base of the drag.
     */
    private var mTouchStartX = 0f
    private var mTouchStartY = 0f

    /**
     * Raw screen coordinates of the finger at ACTION_DOWN; the finger's offset from these is added
     * to mTouchStartX/Y.
     */
    private var mStartX = 0f
    private var mStartY = 0f
    private var mOnClickListener: OnClickListener? = null

    /**
     * 是否开始滚动
     */
    private var startDragging = false

    /**
     * 是否长按滚动
     */
    private var longPress = false
    /**
     * Told of each touch phase with a position, and with action -1 when a position animation ends.
     */
    var touchCallback: FloatContainerTouchCallback? = null
    private var mGestureDetector: GestureDetector? = null
    private var saveUtil: FloatContainerSaveUtil? = null

    /**
     * 上下可以停留的最低位置
     */
    private var limitTopMargin = UIUtil.dip2px(48f)
    /**
     * Subtracted from the container height in limitHeight, so the view's top can sit no lower than
     * that height minus the view's own height.
     */
    private var limitBottomMargin = UIUtil.dip2px(48f)

    /**
     * Every constructor ends in init(), so the gesture detector and touch listener exist whichever
     * way the view is created.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * For example, a parent 1920 px tall with a 144 px bottom margin gives 1776.
     */
    private val limitHeight: Int
        private get() {
            val screenHeight = if (parent == null) {
                UIUtil.getScreenHeight()
            } else {
                (parent as ViewGroup).height
            }
            return screenHeight - limitBottomMargin
        }

    private val limitTop: Int
        private get() = limitTopMargin

    private val limitWidth: Int
        private get() = if (parent == null) {
            UIUtil.getScreenWidth()
        } else {
            (parent as ViewGroup).width
        }

    /**
     * Returns false without touching the view until both coordinates are set; otherwise it writes
     * x/y and passes them to saveUtil.
     */
    private fun updateView(view: View?): Boolean {
        if (mTouchCurrentX == -1f || mTouchCurrentY == -1f) {
            return false
        }
        return try {
            view?.x = mTouchCurrentX
            view?.y = mTouchCurrentY
            saveUtil?.save(mTouchCurrentX, mTouchCurrentY)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * 初始化
     */
    fun init() {
        // A long press sets longPress, which makes onInterceptTouchEvent take every later event
        // from the children until the gesture ends.
        mGestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    longPress = true
                    if (DEBUG) Log.d(TAG, "mGestureDetector longPress true")
                    super.onLongPress(e)
                }

                // A confirmed single tap is the only path by which the stored click listener is
                // called.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    if (mOnClickListener != null) {
                        mOnClickListener!!.onClick(this@FloatContainer)
                    }
                    return super.onSingleTapConfirmed(e)
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    longPress = false
                    if (DEBUG) Log.d(TAG, "mGestureDetector longPress false")
                    return super.onSingleTapUp(e)
                }
            })
        setOnTouchListener(mOnTouchListener)
        isClickable = true
    }

    /**
     * The restore is posted so that it runs after layout, when width and height are known; the
     * saved point is clamped like a drag, e.g. saved x 900 with parent width 1080 and view width
     * 200 becomes 880.
     */
    fun initLastPosition(saveUtil: FloatContainerSaveUtil) {
        this.saveUtil = saveUtil
        post {
            val point = this@FloatContainer.saveUtil?.initPos ?: floatArrayOf(-1f, -1f)
            if (point.size == 2 && point[0] != -1f && point[1] != -1f) {
                val maxX = (limitWidth - width).toFloat().coerceAtLeast(0f)
                val min = limitTop.toFloat()
                // maxY is raised to at least min, and maxX to at least 0, because coerceIn throws
                // when its lower bound is above its upper bound.
                val maxY = (limitHeight - height).toFloat().let {
                    if (it < min) min else it
                }
                mTouchCurrentX = point[0].coerceIn(0f, maxX)
                mTouchCurrentY = point[1].coerceIn(min, maxY)
                updateView(this)
            }
        }
    }

    /**
     * The view does not intercept on DOWN, so children still get the press; it intercepts only for
     * a long press or for a move past the slop.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (longPress) {
            if (DEBUG) Log.d(TAG, "onInterceptTouchEvent direct return true")
            return true
        }
        return when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                longPress = false
                if (DEBUG) Log.d(TAG, "onInterceptTouchEvent action up cancel:$startDragging")
                startDragging
            }
            MotionEvent.ACTION_DOWN -> {
                startDragging = false
                mStartX = ev.rawX
                mStartY = ev.rawY
                mTouchStartX = x
                mTouchStartY = y
                if (DEBUG) Log.d(TAG, "onInterceptTouchEvent action down")
                startDragging
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(ev.rawX - mStartX)
                val dy = Math.abs(ev.rawY - mStartY)
                // With a slop of 24 px, a 30 px horizontal move starts dragging, and later events
                // go to this view's touch listener.
                if (dx > mTouchSlop || dy > mTouchSlop) {
                    startDragging = true
                    return true
                }
                if (DEBUG) Log.d(TAG, "onInterceptTouchEvent action move:$startDragging")
                startDragging
            }
            else -> startDragging
        }
    }

    /**
     * The listener is kept here instead of being passed to super, so clicks come only from
     * onSingleTapConfirmed.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mOnClickListener = l
    }

    /**
     * Kotlin runs property initializers before a secondary constructor's body, so this listener
     * already exists when init() registers it.
     */
    private val mOnTouchListener =
        OnTouchListener { v, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    mTouchStartX = x
                    mTouchStartY = y
                    mStartX = event.rawX
                    mStartY = event.rawY
                    // Reports the previous clamped position, or -1 before any move.
                    touchCallback?.touch(MotionEvent.ACTION_DOWN, mTouchCurrentX, mTouchCurrentY)
                    if (DEBUG) Log.d(TAG, "OnTouchListener action down")
                }
                MotionEvent.ACTION_MOVE -> {
                    // For example, a view at x 100 with the finger going from raw 300 to raw 350
                    // moves to 150, before clamping.
                    mTouchCurrentX = mTouchStartX + event.rawX - mStartX
                    mTouchCurrentY = mTouchStartY + event.rawY - mStartY
                    val maxX = (limitWidth - width).toFloat().coerceAtLeast(0f)
                    val min = limitTop.toFloat()
                    val maxY = (limitHeight - height).toFloat().let {
                        if (it < min) min else it
                    }
                    mTouchCurrentX = mTouchCurrentX.coerceIn(0f, maxX)
                    mTouchCurrentY = mTouchCurrentY.coerceIn(min, maxY)
                    updateView(this@FloatContainer)
                    touchCallback?.touch(MotionEvent.ACTION_MOVE, mTouchCurrentX, mTouchCurrentY)
                    if (DEBUG) Log.d(TAG, "OnTouchListener action move")
                    // Move events also go to the gesture detector.
                    return@OnTouchListener if (mGestureDetector != null) mGestureDetector!!.onTouchEvent(
                        event
                    ) else false
                }
                // Reports the view's actual x/y. A finished drag returns here before reaching the
                // detector, so the release is not taken as a tap.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    longPress = false
                    touchCallback?.touch(event.action, x, y)
                    if (startDragging) {
                        startDragging = false
                        return@OnTouchListener true
                    }
                    if (DEBUG) Log.d(TAG, "OnTouchListener action up")
                }
                else -> {
                }
            }
            if (mGestureDetector != null) mGestureDetector!!.onTouchEvent(event) else false
        }

    /**
     * A duration of zero or less jumps at once. Otherwise only the end of the animation stores the
     * x, saves the position and reports action -1; a cancelled animation saves nothing.
     */
    fun updatePositionToX(toX: Float, duration: Long) {
        if (duration <= 0) {
            updatePositionX(toX)
            return
        }
        val animator = ObjectAnimator.ofFloat(this, "x", x, toX)
        animator.duration = duration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                mTouchCurrentX = toX
                saveUtil?.save(x, y)
                touchCallback?.touch(-1, mTouchCurrentX, mTouchCurrentY)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    /**
     * Same as updatePositionToX, but for the y axis.
     */
    fun updatePositionToY(toY: Float, duration: Long) {
        if (duration <= 0) {
            updatePositionY(toY)
            return
        }
        val animator = ObjectAnimator.ofFloat(this, "y", y, toY)
        animator.duration = duration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                mTouchCurrentY = toY
                saveUtil?.save(x, y)
                touchCallback?.touch(-1, mTouchCurrentX, mTouchCurrentY)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    /**
     * Not clamped to the bounds, and it takes effect only once the y coordinate has been set as
     * well.
     */
    fun updatePositionX(targetX: Float) {
        mTouchCurrentX = targetX
        updateView(this)
    }

    fun updatePositionY(targetY: Float) {
        mTouchCurrentY = targetY
        updateView(this)
    }

    /**
     * action is a MotionEvent action, or -1 after an animated move.
     */
    interface FloatContainerTouchCallback {
        fun touch(action: Int, x: Float, y: Float)
    }

    /**
     * initPos is read in initLastPosition as a two-element array in which -1 marks no saved point;
     * save runs after each position update and each animation end.
     */
    abstract class FloatContainerSaveUtil(var pointKey: String) {
        abstract val initPos: FloatArray?
        abstract fun save(x: Float, y: Float)
    }

    companion object {
        const val TAG = "FloatContainer"
        /**
         * Turns on the debug logging under TAG.
         */
        var DEBUG = false
    }
}
