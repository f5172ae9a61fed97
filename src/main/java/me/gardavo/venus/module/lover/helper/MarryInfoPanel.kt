/*
 * Renders a lover's marriage detail into a host ViewGroup and drives two server actions from a
 * ring icon. bind stores the detail and reuses a content view and two child presenters, all
 * created on the first call. It then picks the ring image from marryRingInfo.state and starts a
 * countdown to the ring's expiry. A click routes on the same state: state 2 sends a message-handle
 * request, and states other than 1 and 2 open a confirmation dialog whose confirm sends a
 * proposal. The request methods read the stored detail, so bind must run before any click, and
 * onDestroy stops the running countdown.
 */
package me.gardavo.venus.module.lover.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONObject

import events.ErrorEvent
import events.MarryDetailEvent
import events.MarryIntimacyEvent

import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.lover.HeartContractMarryDetail
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseHelper
import me.venus.module.chat.helper.CountdownTimer2
import me.gardavo.venus.module.lover.LoverResources

class MarryInfoPanel(rootView: ViewGroup) : BaseHelper() {

    /**
     * Host container; every bind clears it and re-adds contentView.
     */
    var rootView: ViewGroup
    /**
     * Invoked after a successful proposal or ring request so the owner can react, for example by
     * rebinding.
     */
    var callback: Function0<Unit>? = null

    /**
     * Latest bound detail; the dialog text and request parameters read it when they run, so a
     * later bind changes what a pending click sends.
     */
    private var detail: HeartContractMarryDetail? = null
    /**
     * At most one timer is kept; startCountdown stops the previous one before replacing it.
     */
    private var countDownTimer: CountdownTimer2? = null

    /**
     * Created on first use and reused; each show reapplies its styling and content.
     */
    private var dialog: WeAlertDialog? = null
    /**
     * Inflated once on the first bind, so views, listeners and presenters carry over between
     * binds.
     */
    private var contentView: View? = null

    /**
     * Created once against the first inflated stage container and tied to the BaseHelper
     * lifecycleOwner.
     */
    private var marryInfoView: MarriageStagePresenter? = null
    private var marriedStageView: MarriageProgressView? = null
    private var ringIcon: ImageView? = null

    init {
        this.rootView = rootView
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onReset() {

    }

    override fun onDestroy() {
        cancelCountdown()
    }

    private fun cancelCountdown() {
        countDownTimer?.stop()
    }

    private fun resolveContext(): Context {
        return rootView.context
    }

    fun bind(detail: HeartContractMarryDetail) {
        this.detail = detail

        // Detaches contentView from rootView so the addView at the end works on rebind, since
        // Android throws when adding a view that already has a parent.
        rootView.removeAllViews()
        if (contentView == null) {
            contentView = LayoutInflater.from(resolveContext())
                .inflate(LoverResources.LayoutIds.contentLayout, null)
        }

        val titleView = contentView?.findViewById<TextView>(LoverResources.ViewIds.titleText)
        val nameView = contentView?.findViewById<TextView>(LoverResources.ViewIds.nameText)
        val stageContainer = contentView?.findViewById<View>(LoverResources.ViewIds.stageContainer)
        val progressContainer =
            contentView?.findViewById<View>(LoverResources.ViewIds.progressContainer)
        ringIcon = contentView?.findViewById<ImageView>(LoverResources.ViewIds.ringIconView)

        val startColor = LoverResources.ColorResources.colorStart
        val endColor = LoverResources.ColorResources.colorEnd

        DensityUtil.setGradientColors(
            titleView,
            intArrayOf(startColor, endColor),
            DensityUtil.dipToPx(20F)
        )
        DensityUtil.setGradientColors(
            nameView,
            intArrayOf(startColor, endColor),
            DensityUtil.dipToPx(20F)
        )

        // Guarded so repeated binds reuse the presenters instead of creating and initialising new
        // ones on the same containers.
        if (marryInfoView == null) {
            marryInfoView = MarriageStagePresenter(stageContainer)
            marryInfoView?.init(lifecycleOwner)
        }

        if (marriedStageView == null) {
            marriedStageView = MarriageProgressView(progressContainer)
            marriedStageView?.init(lifecycleOwner)
        }

        detail.marryInfo?.let {
            // A missing marriedStage is passed as 0, while the progress view below is simply left
            // unchanged.
            marryInfoView?.showMarryInfo(it, detail.marriedStage ?: 0)
        }

        detail.marriedStage?.let {
            marriedStageView?.setStage(it.toInt())
        }

        // A missing ring info or state becomes 0, which shows ringIconNone; clicking the icon then
        // opens the proposal dialog.
        val ringType = detail.marryRingInfo?.state ?: 0
        when (ringType) {
            1 -> ringIcon?.setImageResource(LoverResources.DimenResources.ringIconOne)
            2 -> ringIcon?.setImageResource(LoverResources.DimenResources.ringIconTwo)
            else -> ringIcon?.setImageResource(LoverResources.DimenResources.ringIconNone)
        }

        // Replaces any earlier listener, and the new one checks the state of this call's detail.
        ringIcon?.setOnClickListener { onRingClick(detail) }

        // A missing expiry becomes 0, so diff is negative and the name view is hidden.
        val expireTime = detail.marryRingInfo?.expireTime ?: 0L
        startCountdown(expireTime, nameView)

        rootView.addView(contentView)
    }

    private fun startCountdown(value: Long, nameView: TextView?) {
        // Remaining time in the same units as the server timestamp, for example expiry 5000
        // against server time 2000 gives a 3000 run.
        val diff = value - ConfigTable.config.currentServerTimeStamp
        // Stops the old timer even when no new one starts, so a stale countdown stops writing into
        // the name view.
        countDownTimer?.stop()

        if (diff > 0L) {
            nameView?.setVisibility(View.VISIBLE)

            countDownTimer = CountdownTimer2()
            countDownTimer?.setDuration(diff)?.setListener(CountdownListener(nameView))?.start()
        } else {
            // INVISIBLE rather than GONE keeps the space the name view takes up in the layout.
            nameView?.setVisibility(View.INVISIBLE)
        }
    }

    private fun onRingClick(detail: HeartContractMarryDetail) {
        val ringType = detail.marryRingInfo?.state ?: 0
        when (ringType) {
            1 -> {

            }

            2 -> handleRingRequest()
            else -> showProposalDialog()
        }
    }

    private fun showProposalDialog() {
        // Reuses the dialog but inflates a new content view on every show.
        if (dialog == null) {
            dialog = WeAlertDialog(resolveContext(), false)
        }

        dialog?.hideTitleViews()
        dialog?.setBgResId(LoverResources.DimenResources.dialogBg)
        dialog?.setMaxHeight(DensityUtil.dipToPx(140F))
        dialog?.setContentColor(Color.parseColor("#7e3d95"))

        val contentView = LayoutInflater.from(resolveContext())
            .inflate(LoverResources.LayoutIds.proposalDialogLayout, null)

        val contentText = contentView.findViewById<TextView>(LoverResources.ViewIds.proposalText)
        // If detail or marryInfo is null, string concatenation inserts the text "null" for the
        // nickname.
        contentText?.text = "是否确认向" + detail?.marryInfo?.otherNickName + "，发起求婚请求？"

        dialog?.setDefineContentView(contentView)
        dialog?.setLeftBgResId(LoverResources.DimenResources.leftButtonBg) {
            onCancelClick()
        }
        dialog?.setRightBgResId(LoverResources.DimenResources.rightButtonBg) {
            onConfirmClick()
        }
        dialog?.show()
    }

    private fun onConfirmClick() {
        // The request is asynchronous, so the dialog closes right away instead of waiting for the
        // response.
        submitProposal()
        dialog?.dismiss()
    }

    private fun onCancelClick() {
        dialog?.dismiss()
    }

    private fun submitProposal() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.marry.proposal.apply")
        builder.setUrl(AppConfig.ApiEndpoints.LOVER_API)
        // A missing otherUid is sent as "0".
        builder.addParam("toUid", (detail?.marryInfo?.otherUid ?: 0).toString())
        builder.addParam("v", "4.44")

        HttpClient.instance().execute(builder,
            object : ResponseCallback<Any>() {
                override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                    AppCommonUtils.showToast("求婚请求发送成功~")
                    callback?.invoke()

                    // Both outcomes look up the cached lover info for the other user and post its
                    // intimacy, using 0 when the cache entry is missing. Success passes an empty
                    // message and failure passes the server's message.
                    val otherUid = detail?.marryInfo?.otherUid ?: 0
                    val marryMapKey = WELoversUserInfo.createMapKey(otherUid.toString())
                    val weUserInfo = WeApplicationContext.getInstance().chatManager.dataCache.getCachedInfo(marryMapKey) as WELoversUserInfo?
                    EventBus.post(MarryIntimacyEvent(weUserInfo?.intimacy ?: 0, ""))
                }

                override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
                    AppCommonUtils.showToast(message)

                    val otherUid = detail?.marryInfo?.otherUid ?: 0
                    val marryMapKey = WELoversUserInfo.createMapKey(otherUid.toString())
                    val weUserInfo = WeApplicationContext.getInstance().chatManager.dataCache.getCachedInfo(marryMapKey) as WELoversUserInfo?
                    EventBus.post(MarryIntimacyEvent(weUserInfo?.intimacy ?: 0, message))
                }

            }.useDependLifecycleOwner(true, lifecycleOwner)
        )
    }

    private fun handleRingRequest() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod("user.marry.system.message.handle").setUrl(AppConfig.ApiEndpoints.LOVER_API)
        // Any?.toString() gives "null" when reqId or its parents are missing, and that text is
        // sent as the id.
        builder.addParam("id", detail?.marryRingInfo?.reqId.toString())
        builder.addParam("state", "1")
        builder.addParam("v", "4.44")

        HttpClient.instance().execute(builder,
            object : ResponseCallback<Any>() {
                // No toast on success, unlike submitProposal; the owner callback and a detail
                // event are posted instead.
                override fun onSuccess(jsonObject: JSONObject?, data: Any?) {
                    callback?.invoke()
                    EventBus.post(MarryDetailEvent("心动缔约详情页面"))
                }

                // Failure shows the server message and also broadcasts it as an ErrorEvent.
                override fun onFail(jsonObject: JSONObject?, code: Int, message: String?) {
                    AppCommonUtils.showToast(message)
                    EventBus.post(ErrorEvent(message))
                }

            }.useLoading(false).useDependLifecycleOwner(true, lifecycleOwner)
        )
    }

    /**
     * A nested class, so it holds only the TextView and not the panel.
     */
    class CountdownListener(nameView: TextView?) : CountdownTimer2.TickListener {

        private var view = nameView

        override fun onTick(time: Long, duration: Long) {
            // Splits the duration argument and places its first three parts before day, hour and
            // minute labels, so the split must return at least three parts.
            val parts: Array<String> = DateTimeUtil.splitDurationParts(duration, true)
            view?.text = "倒计时：" + parts[0] + "天" + parts[1] + "时" + parts[2] + "分"
        }

        override fun onEnd(time: Long) {

        }

    }

}
