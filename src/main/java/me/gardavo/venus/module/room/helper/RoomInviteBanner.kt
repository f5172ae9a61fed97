/*
 * Shows a timed invite banner on top of a room's root layout and lets the user save its poster to
 * the photo album. bind() tears down any banner already shown, stores the InviteInfo and calls
 * show(), which inflates the views once, adds them to the root, fills in the labels and loads an
 * SVGA animation with user names. When the animation starts playing, a CountdownTimer begins, and
 * its ticks reveal the save button near the end and dismiss the banner at zero. A save tap asks
 * for permissions, is throttled, then renders, watermarks and stores the poster as a JPEG.
 */
package me.gardavo.venus.module.room.helper

import activities.ActivityManager2
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageUtils
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.ImageCompressor
import me.venus.base.util.LogUtil
import me.venus.base.util.PermissionUtil
import me.venus.base.util.UrlUtils
import me.gardavo.venus.base.view.SVGAPreview
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.CountdownTimer
import me.gardavo.venus.module.room.RoomResources

class RoomInviteBanner(rootView: ViewGroup, roomId: String) : View.OnClickListener, CountdownTimer.CountdownListener {
    companion object {
        /**
         * Seconds left at or below which the save button shows; with a duration of 10000 ms the
         * count starts at 10 and the button appears when it reaches 5.
         */
        const val SHOW_THRESHOLD = 5
    }

    /**
     * 当前显示的view
     */
    private var contentView: View? = null
    /**
     * 根布局
     */
    private var rootView: ViewGroup = rootView
    /**
     * 邀请信息
     */
    private var inviteInfo: InviteInfo? = null
    /**
     * 定时器
     */
    private var countDownTimer: CountdownTimer? = null
    /**
     * 动画播放器
     */
    private var svgaPreview: SVGAPreview? = null
    /**
     * 关闭按钮
     */
    private var closeView: View? = null
    /**
     * 是否显示
     */
    private var isShowing = false
    /**
     * 倒计时文本
     */
    private var countdownText: TextView? = null
    /**
     * 邀请海报
     */
    private var posterView: View? = null
    /**
     * 图标
     */
    private var iconView: ImageView? = null
    /**
     * 时间显示
     */
    private var timeText: TextView? = null
    /**
     * 房间id
     */
    private var roomId  = roomId
    /**
     * 保存到相册按钮
     */
    private var saveButton: TextView? = null
    private var roomIdText: TextView? = null

    /**
     * Outside callback, reached only through dismiss(); release() tears down the views without
     * calling it.
     */
    var dialog: Dialog? = null
    /**
     * Created on the first save tap and bound to the top activity, which must be a BaseActivity
     * for the cast to succeed.
     */
    private var permissions: RxPermissions? = null

    /**
     * The layout is inflated with attachToRoot false, so show() does the adding. The countdown
     * waits for playback to actually start, and a failed load closes the banner.
     */
    private fun initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), rootView, false)
        posterView = contentView!!.findViewById(RoomResources.ViewIds.POSTER_VIEW)
        svgaPreview = contentView!!.findViewById(RoomResources.ViewIds.SVGA_PREVIEW)
        svgaPreview?.setClearsAfterStop(false)
        countdownText = contentView!!.findViewById(RoomResources.ViewIds.COUNTDOWN_TEXT)
        closeView = contentView!!.findViewById(RoomResources.ViewIds.CLOSE)
        iconView = contentView!!.findViewById(RoomResources.ViewIds.ICON)
        timeText = contentView!!.findViewById(RoomResources.ViewIds.TIME_TEXT)
        roomIdText = contentView!!.findViewById(RoomResources.ViewIds.ROOM_ID_TEXT)
        saveButton = contentView!!.findViewById(RoomResources.ViewIds.SAVE_BUTTON)
        saveButton?.setOnClickListener(this)
        saveButton?.visibility = View.GONE
        svgaPreview?.setPreviewCallback(object : SVGAPreview.PreviewCallback {
            override fun startPlay() {
                startCountdown()
            }

            override fun failed() {
                LogUtil.log("播放失败")
                dismiss()
            }
        })
    }

    private fun getContext(): Context {
        return rootView.context
    }

    /**
     * Shared teardown. contentView is kept, so the next show() reuses the inflated views instead
     * of inflating again.
     */
    private fun removeView() {
        isShowing = false
        countDownTimer?.release()
        contentView?.let { rootView.removeView(it) }
        svgaPreview?.onDestroy()
    }

    /**
     * Same teardown as release(), plus the dialog callback.
     */
    private fun dismiss() {
        removeView()
        dialog?.dismiss()
    }

    private fun getLayoutId(): Int {
        return RoomResources.LayoutIds.INVITE_LAYOUT
    }

    /**
     * Tapping contentView gets a listener that does nothing, so taps on the banner are taken by
     * it.
     */
    private fun show(){
        isShowing = true
        if(contentView == null){
            initViews()
        }
        saveButton?.visibility = View.GONE
        contentView?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
        rootView.addView(contentView)
        // duration is in milliseconds and is divided as an integer, so 7500 shows "7s". A null
        // duration throws here, so bind() needs it set.
        countdownText?.text = "${inviteInfo?.duration!! / 1000}s"
        roomIdText?.text = getContext().getString(RoomResources.StringRes.ROOM_ID_FORMAT,roomId)
        // Shows today's date in dot format, not a date from the invite.
        timeText?.text = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateDotFormat(),System.currentTimeMillis())
        svgaPreview?.loadAnimationWithUsers(inviteInfo?.animationUrl, inviteInfo?.userName1,inviteInfo?.nickname,inviteInfo?.userName5,inviteInfo?.userName4,inviteInfo?.userName3?:null,"")
    }

    /**
     * 保存海报到本地
     */
    private fun savePosterToAlbum() {
        if (inviteInfo == null) {
            return
        }
        // A null bitmap ends the save quietly, with no toast.
        val compressor = ImageCompressor.getInstance().generateViewImage(posterView, 1080)
        val bitmap = compressor.bitmap
        if (bitmap != null) {
            val baseName = UrlUtils.baseName(inviteInfo!!.animationUrl)
            val youxi = inviteInfo!!.userId.toString()
            // If baseName gives "gift", with userId 42 and seatIndex 3 the name is
            // "gift_42_3.jpg"; a null id or seat becomes "null" in the name.
            val fileName = baseName + "_" + youxi + "_" + inviteInfo!!.seatIndex + ".jpg"
            val watermarkImg =
                ImageUtils.loadWatermark(getContext(), bitmap.width)
            // The watermark is sized to the bitmap width and drawn with a 24dp margin on both
            // axes, converted to pixels.
            val resultBitmap = AppCommonUtils.drawWatermark(
                bitmap, watermarkImg, null,
                true, intArrayOf(
                    DensityUtil.dpToPx(getContext(),24f),
                    DensityUtil.dpToPx(getContext(),24f)
                )
            )
            resultBitmap?.let {
                val saveAblePath = ImageUtils.buildSavePath(fileName, "we")
                val saveSuccess = ImageUtils.saveBitmap(
                    resultBitmap, saveAblePath, 100,
                    Bitmap.CompressFormat.JPEG
                )
                // Below Android 10 the file is media-scanned; from Android 10 on it is inserted
                // into the media store. The toast appears only when the write succeeded.
                if (saveSuccess) {
                    val file = File(saveAblePath)
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        ImageUtils.scanFile(WeApplicationContext.getAppContext(), file)
                    } else {
                        ImageUtils.insertImageToMedia(WeApplicationContext.getAppContext(), file)
                    }
                    AppCommonUtils.showToast(AppCommonUtils.getSavedToAlbumText())
                }
            }
        }
    }

    /**
     * The timer is created once, bound to countdownText, and reused on later binds. This class
     * receives its ticks.
     */
    private fun startCountdown(){
        if(countDownTimer == null){
            countDownTimer = CountdownTimer(countdownText)
        }
        val times = inviteInfo?.duration!! / 1000
        countDownTimer?.start(this,times,"")
        countDownTimer?.startCount(times,true)
    }

    /**
     * removeView() runs first so that rebinding while shown does not add contentView to rootView
     * twice, which would throw because the view already has a parent.
     */
    fun bind(bean: InviteInfo) {
        removeView()
        this.inviteInfo = bean
        show()
    }


    fun getRoomId(): String {
        return roomId
    }

    fun setRoomId(roomId: String) {
        this.roomId = roomId
    }

    fun getRootView(): ViewGroup {
        return rootView
    }

    /**
     * Change this only while nothing is shown, since removeView() detaches from whatever rootView
     * is current at that time.
     */
    fun setRootView(rootView: ViewGroup) {
        this.rootView = rootView
    }

    fun release() {
        removeView()
    }

    override fun onClick(v: View?) {
        if (v == closeView) {
            dismiss()
        } else if (v == contentView) {
            // 内容区域的点击不做处理
        } else if (v == saveButton) {
            // 保存图片
            if (permissions == null) {
                permissions = RxPermissions(ActivityManager2.top() as BaseActivity)
            }
            // A denied permission only shows a toast; nothing is saved.
            permissions!!.request(*PermissionUtil.getRequiredPermissions()).subscribe { granted ->
                if (!granted!!) {
                    AppCommonUtils.showToast("操作失败")
                } else {
                    val lastClickTime = saveButton?.getTag(RoomResources.ViewIds.TAG_LAST_CLICK)
                    // The tag holds the time of the last accepted save. If it was at 10000 ms, a
                    // tap at 11500 is ignored and one at 12000 is accepted. With abs, a clock that
                    // moved back by 2000 ms or more also passes.
                    if (inviteInfo != null && (lastClickTime == null || Math.abs(System.currentTimeMillis() - lastClickTime.toString().toLong()) >= 2000)) {
                        ImageUtils.recordClick()
                        saveButton?.setTag(RoomResources.ViewIds.TAG_LAST_CLICK, System.currentTimeMillis())
                        savePosterToAlbum()
                    }
                }
            }
        }
    }

    /**
     * With SHOW_THRESHOLD 5, a tick of 6 hides the button, 5 down to 1 shows it, and 0 or below
     * dismisses.
     */
    override fun onTick(value: Int) {
        if(value > 0){
            if(value <= SHOW_THRESHOLD){
                saveButton?.visibility = View.VISIBLE
            }else{
                saveButton?.visibility = View.GONE
            }
            return
        }
        dismiss()
    }

    override fun onProgress(value: Int, text: String?) {

    }

    /**
     * Every field is nullable, but show() and startCountdown() need duration. userId and seatIndex
     * only go into the saved file name.
     */
    class InviteInfo {
        var nickname: String? = null
        var duration: Int? = null
        var seatIndex: Int? = null
        var animationUrl: String? = null
        var userName1: String? = null
        var userName5: String? = null
        var userName3: String? = null
        var userName4: String? = null
        var userId: Int? = null
    }

    /**
     * Lets the owner close its own container when the banner dismisses.
     */
    interface Dialog {
        fun dismiss()
    }
}
