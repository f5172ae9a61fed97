/*
 * Fills a reusable marriage card from a HeartContractMarryScene and reports or acts on the user's
 * button choices. bindScene inflates the card once, re-adds it to rootView on every bind, writes
 * names, avatars, the scene image, the start time and the host room, then picks the status look
 * and visible buttons from scene.state. State 1 shows only the room button, state 2 only the
 * negative button, and any other value starts a countdown and shows the positive, record and
 * cancel buttons. Positive and negative clicks report true or false through resultCallback. Cancel
 * opens a confirm dialog that sends user.marry.cancel, and CancelMarryCallback handles the reply.
 */
package me.gardavo.venus.module.lover.helper

import me.gardavo.venus.module.lover.helper.TopActivityHolder
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import events.MarryCancelledEvent
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.lover.HeartContractMarryScene
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseHelper
import me.venus.module.chat.helper.CountdownTimer2
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper
import me.gardavo.venus.module.lover.LoverResources
import one.assistant.FriendSelectDialogActivity
import me.gardavo.one.module.app.ui.Main as HomeActivity
import me.gardavo.venus.module.lover.helper.ApiRequestBuilder

class MarryCardView(var rootView: ViewGroup) : BaseHelper() {

    /**
     * Holds the most recently bound scene; the cancel dialog and its confirm button read it later,
     * not the scene captured at click time.
     */
    private var marryScene: HeartContractMarryScene? = null
    /**
     * Receives true from the positive view and false from the negative view, in each case only
     * when DensityUtil.isClickAllowed lets the click through.
     */
    var resultCallback: ((Boolean) -> Unit)? = null
    private val context: Context
        get() = rootView.context
    /**
     * Inflated on the first bind and kept afterwards, so later binds look up and update the same
     * views.
     */
    private var itemView: View? = null
    /**
     * Created on the first startCountdown call and reused by later binds; resetCountdown stops it.
     */
    private var countdownTimer: CountdownTimer2? = null

    /**
     * Removes all children first because the same itemView is added back at the end, and Android
     * rejects adding a view that still has a parent.
     */
    fun bindScene(scene: HeartContractMarryScene) {
        this.marryScene = scene
        rootView.removeAllViews()
        
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(LoverResources.layout.view_marry_card, null)
        }
        
        itemView?.apply {
            // 获取各种ID
            val status = findViewById<TextView>(LoverResources.id.tv_marry_status)
            val titleGradient = findViewById<TextView>(LoverResources.id.tv_title_gradient)
            val subtitleGradient = findViewById<TextView>(LoverResources.id.tv_subtitle_gradient)
            val timeGradient = findViewById<TextView>(LoverResources.id.tv_time_gradient)
            val groomAvatar = findViewById<ImageView>(LoverResources.id.iv_groom_avatar)
            val groomName = findViewById<TextView>(LoverResources.id.tv_groom_name)
            val brideAvatar = findViewById<ImageView>(LoverResources.id.iv_bride_avatar)
            val brideName = findViewById<TextView>(LoverResources.id.tv_bride_name)
            val startTime = findViewById<TextView>(LoverResources.id.tv_start_time)
            val roomInfo = findViewById<TextView>(LoverResources.id.tv_room_info)
            val sceneName = findViewById<TextView>(LoverResources.id.tv_scene_name)
            val positiveView = findViewById<View>(LoverResources.id.view_positive)
            val btnRecord = findViewById<View>(LoverResources.id.btn_record)
            val btnCancel = findViewById<View>(LoverResources.id.btn_cancel)
            val btnRoom = findViewById<View>(LoverResources.id.btn_room)
            val negativeView = findViewById<View>(LoverResources.id.btn_negative)
            val sceneImage = findViewById<DynamicImageView>(LoverResources.id.iv_scene)
            
            // 设置渐变背景
            DensityUtil.setGradientBackground(
                titleGradient,
                intArrayOf(LoverResources.color.gradient_start, LoverResources.color.gradient_end),
                DensityUtil.dpToPx(20f)
            )
            DensityUtil.setGradientBackground(
                subtitleGradient,
                intArrayOf(LoverResources.color.gradient_start, LoverResources.color.gradient_end),
                DensityUtil.dpToPx(20f)
            )
            DensityUtil.setGradientBackground(
                timeGradient,
                intArrayOf(LoverResources.color.gradient_start, LoverResources.color.gradient_end),
                DensityUtil.dpToPx(20f)
            )
            
            // 设置头像和名字
            ImageLoader.display(groomAvatar, scene.marryInfo?.groomHeadImgUrl, LoverResources.drawable.default_avatar)
            groomName?.text = scene.marryInfo?.groomNickname
            ImageLoader.display(brideAvatar, scene.marryInfo?.brideHeadImgUrl, LoverResources.drawable.default_avatar)
            brideName?.text = scene.marryInfo?.brideNickname
            
            // 设置场景图片
            sceneImage?.apply {
                // INVISIBLE rather than GONE keeps the image's space in the layout when there is
                // no URL; show is still called with the empty or null value.
                visibility = if (scene.marrySceneUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                setAlign("centerCrop")
                setAdjustViewBounds(false)
                show(scene.marrySceneUrl)
            }
            
            // 设置时间
            if (startTime != null) {
                val monthDayHourMinuteFormat = DateTimeUtil.getChineseMonthDayHourMinuteFormat()
                // A missing start time falls back to 0L and is formatted like any other timestamp.
                startTime.text = DateTimeUtil.formatWithFormat(monthDayHourMinuteFormat, scene.marryStartTime ?: 0L)
            }
            
            // 设置房间信息
            val sceneRoomName = scene.holdRoom?.let { if (it == 1) "新娘" else "新郎" } ?: "新郎"
            roomInfo?.text = sceneRoomName + "-" + scene.holdRoomName
            
            // 设置场景名
            sceneName?.text = scene.marrySceneName
            
            // 根据状态设置按钮和动效
            when (scene.state) {
                1 -> { // 婚礼进行中
                    resetCountdown()
                    status?.text = "婚礼进行中"
                    DensityUtil.setGradientColors(status, intArrayOf(LoverResources.color.status_start, LoverResources.color.status_end))
                    positiveView?.visibility = View.GONE
                    btnRecord?.visibility = View.GONE
                    btnCancel?.visibility = View.GONE
                    btnRoom?.visibility = View.VISIBLE
                    negativeView?.visibility = View.GONE
                }
                2 -> { // 婚礼已过期
                    resetCountdown()
                    status?.text = "婚礼已过期~"
                    DensityUtil.setGradientColors(status, intArrayOf(LoverResources.color.expired_start, LoverResources.color.expired_end))
                    positiveView?.visibility = View.GONE
                    btnRecord?.visibility = View.GONE
                    btnCancel?.visibility = View.GONE
                    btnRoom?.visibility = View.GONE
                    negativeView?.visibility = View.VISIBLE
                }
                else -> { // 婚礼未开始或其他状态
                    // Here the status text comes from startCountdown instead of a fixed string.
                    startCountdown(status, scene.marryStartTime ?: 0L)
                    DensityUtil.setGradientColors(status, intArrayOf(LoverResources.color.status_start, LoverResources.color.status_end))
                    positiveView?.visibility = View.VISIBLE
                    btnRecord?.visibility = View.VISIBLE
                    btnCancel?.visibility = View.VISIBLE
                    btnRoom?.visibility = View.GONE
                    negativeView?.visibility = View.GONE
                }
            }
            
            // 设置点击监听
            positiveView?.setOnClickListener { onPositiveClick(it) }
            btnRecord?.setOnClickListener { onRecordClick(it) }
            btnCancel?.setOnClickListener { onCancelClick(it) }
            btnRoom?.setOnClickListener { onRoomClick(scene, it) }
            negativeView?.setOnClickListener { onNegativeClick(it) }
        }
        rootView.addView(itemView)
    }

    private fun onPositiveClick(view: View) {
        if (DensityUtil.isClickAllowed(view)) {
            resultCallback?.invoke(true)
        }
    }

    public override fun onShow() {
    }

    /**
     * Only stops the countdown; the status keeps its last text until bindScene runs again.
     */
    public override fun onRefresh() {
        resetCountdown()
    }

    public override fun onHide() {
    }

    public override fun onDetach() {
    }

    /**
     * Calls stop only while the timer reports it is running, so it does nothing before the first
     * countdown.
     */
    private fun resetCountdown() {
        if (countdownTimer?.isRunning == true) {
            countdownTimer?.stop()
        }
    }

    private fun onRecordClick(view: View) {
        if (DensityUtil.isClickAllowed(view)) {
            // Opens the friend picker, marked with fromType "fromMarry", from the card's own
            // context.
            val intent = Intent(context, FriendSelectDialogActivity::class.java)
            intent.putExtra("fromType", "fromMarry")
            context.startActivity(intent)
        }
    }

    private fun onCancelClick(view: View) {
        if (DensityUtil.isClickAllowed(view)) {
            showCancelDialog()
        }
    }

    private fun onRoomClick(scene: HeartContractMarryScene, view: View) {
        if (DensityUtil.isClickAllowed(view)) {
            // Room entry uses the top activity rather than the card's context because
            // RoomIntoHelper takes a BaseActivity. Nothing happens if that activity is not a
            // BaseActivity or is finishing.
            val currentActivity = TopActivityHolder.current()
            val activity = currentActivity as? BaseActivity
            if (activity != null && !activity.isFinishing) {
                val holdRoomId = scene.holdRoomId
                // A null or zero room id means there is no room to enter, so the click is ignored.
                if (holdRoomId != null && holdRoomId != 0) {
                    // 进入房间
                    RoomIntoHelper(activity).apply {
                        setVoiceMatchStopped(true)
                        enterRoomById((scene.holdRoomId ?: 0).toString())
                    }
                }
            }
        }
    }

    private fun showCancelDialog() {
        // The dialog text names the other party from the last bound scene, and the right button
        // runs the cancel request.
        val alertDialog = WeAlertDialog(context, false)
        alertDialog.setTitle("温馨提示")
        
        val content = buildString {
            append("是否确认与")
            append(marryScene?.marryInfo?.otherNickName)
            append("，取消婚礼，确认取消后，将会通过消息告知对方。")
        }
        alertDialog.setContent(content)
        
        alertDialog.setLeftButton("我再想想") { onStayClick(alertDialog, it) }
        alertDialog.setRightButton("确认取消") { onConfirmCancelClick(alertDialog, it) }
        alertDialog.show()
    }

    private fun cancelMarry(marryId: Int) {
        // onConfirmCancelClick passes 0 when there is no scene or marryId, so no request is sent
        // in that case.
        if (marryId == 0) return
        
        val request = ApiRequestBuilder().apply {
            setMethod("user.marry.cancel")
            setBaseUrl(AppConfig.ApiEndpoints.BASE_URL)
            addParam("marryId", marryId.toString())
            addParam("v", "4.44")
        }
        
        HttpClient.instance().send(
            request, 
            CancelMarryCallback().useDependLifecycleOwner(false, null)
        )
    }

    /**
     * Nested rather than inner, so it keeps no reference to the card. A failure shows the server's
     * message; a success shows a toast, posts MarryCancelledEvent so other listeners can react,
     * and calls TopActivityHolder.clearTo with the home activity class.
     */
    class CancelMarryCallback : ResponseCallback<Any?>() {
        override fun onFail(jsonObject: JSONObject?, errorCode: Int, message: String?) {
            AppCommonUtils.showToast(message)
        }

        override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
            AppCommonUtils.showToast("取消成功")
            EventBus.post(MarryCancelledEvent())
            TopActivityHolder.clearTo(HomeActivity::class.java)
        }
    }

    /**
     * On each tick, rewrites the status view with the remaining value the timer passes in; onEnd
     * leaves the text as it is.
     */
    class CountdownTickListener(private val view: TextView?) : CountdownTimer2.TickListener {
        override fun onTick(curTime: Long, seconds: Long) {
            view?.text = "婚礼举办倒计时：${DateTimeUtil.formatDayHourMinute(seconds)}"
        }

        override fun onEnd(l: Long) {
        }
    }

    /**
     * Remaining time is endTime minus the server's current timestamp. For example, with endTime
     * 1000 and a server time of 400, 600 is shown at once and used as the timer duration. A start
     * time already past gives a negative value, which is passed on unchanged.
     */
    private fun startCountdown(view: TextView?, endTime: Long) {
        val remainingTime = endTime - ConfigTable.config.getCurrentServerTimeStamp()
        // Writing the text at once keeps the status from showing old or empty text until the first
        // tick arrives.
        view?.text = "婚礼举办倒计时：${DateTimeUtil.formatDayHourMinute(remainingTime)}"
        
        if (countdownTimer == null) {
            countdownTimer = CountdownTimer2().apply {
                // The listener is fixed to the status view of the first call; this matches later
                // calls only because itemView, and so the view, is reused.
                setListener(CountdownTickListener(view))
            }
        }
        
        countdownTimer?.apply {
            // A timer still running from an earlier bind is stopped before it gets the new
            // duration and starts again.
            if (isRunning) {
                resetCountdown()
            }
            setDuration(remainingTime)
            start()
        }
    }

    private fun onNegativeClick(view: View) {
        if (DensityUtil.isClickAllowed(view)) {
            resultCallback?.invoke(false)
        }
    }

    private fun onStayClick(dialog: WeAlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onConfirmCancelClick(dialog: WeAlertDialog, view: View) {
        // The request is sent before the dialog closes and runs asynchronously, so the dialog is
        // dismissed without waiting for the reply.
        cancelMarry(marryScene?.marryId ?: 0)
        dialog.dismiss()
    }
}
