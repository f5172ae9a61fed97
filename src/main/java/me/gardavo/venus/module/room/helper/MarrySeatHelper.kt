/*
 * Inflates a wedding-seat panel into the given FrameLayout and keeps it in step with the room's
 * marriage info. bindRoomInfo stores the RoomInfo, puts the couple's highlighted names in the
 * title, checks the one stage box that matches the state, shows the cash gift and refreshes the
 * host-only stage icon. A tap on the stage icon opens a confirm dialog worded for the current
 * state, and confirming sends either a next-stage or a certificate request for the stored room and
 * marriage ids. Click handlers sit in the companion object and take the helper as an argument, so
 * all state stays on the instance.
 */
package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.event.RoomGiftEvent
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.room.RoomResources as RoomR

class MarrySeatHelper(var seatMainLayout: FrameLayout?) : BaseHelper() {

    companion object {
        /**
         * Taps that DensityUtil rejects are ignored. A null roomInfo, marryInfo or state counts as
         * 0, so a tap does nothing before bindRoomInfo supplies a state.
         */
        private fun onStageIconClick(roomHelper: MarrySeatHelper, view: View) {
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            // states 0 and 5 have no next step to confirm
            when (roomHelper.roomInfo?.marryInfo?.state ?: 0) {
                0, 5 -> {
                }
                else -> {
                    roomHelper.showConfirmDialog(roomHelper.roomInfo?.marryInfo?.state ?: 0)
                }
            }
        }

        /**
         * Only posts a RoomGiftEvent with a fixed from code on the "roomSendGift" bus channel;
         * observers of that channel act on it, and this class sends nothing itself.
         */
        private fun onSendGiftClick(view: View) {
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            LiveDataBus.COMPANION.getInstance().with<RoomGiftEvent>("roomSendGift").value = RoomGiftEvent().apply {
                from = 100012
            }
        }

        /**
         * Has no click check, so every cancel tap dismisses the dialog.
         */
        private fun onDialogCancelClick(roomHelper: MarrySeatHelper, view: View) {
            roomHelper.confirmDialog?.dismiss()
        }

        /**
         * state is the value bound when the dialog was built, not re-read from roomInfo, so the
         * request matches the text the user saw. State 4 asks for the certificate, and 1, 2 and 3
         * ask for the next stage. The dialog closes right after the request is fired, before any
         * response arrives.
         */
        private fun onDialogConfirmClick(state: Int, roomHelper: MarrySeatHelper, view: View) {
            if (!DensityUtil.isValidClick(view)) {
                return
            }
            when (state) {
                4 -> {
                    roomHelper.requestCertificateReceive()
                }
                else -> {
                    roomHelper.requestNextStage()
                }
            }
            roomHelper.confirmDialog?.dismiss()
        }
    }

    private var rootView: View? = null
    private var roomInfo: RoomInfo? = null
    /**
     * Read on each use, so a null seatMainLayout gives a null context to the inflater and the
     * dialog.
     */
    private val hostContext get() = seatMainLayout?.context
    private var titleView: TextView? = null
    /**
     * bindRoomInfo checks at most one of these five boxes: the one whose number equals the state.
     */
    private var stage1Check: CheckedTextView? = null
    private var stage2Check: CheckedTextView? = null
    private var stage3Check: CheckedTextView? = null
    private var stage4Check: CheckedTextView? = null
    private var stage5Check: CheckedTextView? = null
    private var cashGiftView: TextView? = null
    private var sendGiftButton: ImageView? = null
    private var stageIcon: ImageView? = null
    /**
     * Created on the first showConfirmDialog and reused after that; its content view and both
     * button handlers are replaced on every show.
     */
    private var confirmDialog: WeAlertDialog? = null

    init {
        // Inflated with no parent and added to seatMainLayout at the end of init, so the panel
        // appears as soon as the helper is constructed.
        rootView = LayoutInflater.from(hostContext).inflate(RoomR.layout.marry_seat_layout, null)
        titleView = rootView?.findViewById(RoomR.id.title)
        stage1Check = rootView?.findViewById(RoomR.id.stage1Check)
        stage2Check = rootView?.findViewById(RoomR.id.stage2Check)
        stage3Check = rootView?.findViewById(RoomR.id.stage3Check)
        stage4Check = rootView?.findViewById(RoomR.id.stage4Check)
        stage5Check = rootView?.findViewById(RoomR.id.stage5Check)
        cashGiftView = rootView?.findViewById(RoomR.id.cashGiftView)
        sendGiftButton = rootView?.findViewById(RoomR.id.sendGiftButton)
        stageIcon = rootView?.findViewById(RoomR.id.stageIcon)

        stageIcon?.setOnClickListener { view ->
            onStageIconClick(this, view)
        }
        sendGiftButton?.setOnClickListener { view ->
            onSendGiftClick(view)
        }

        seatMainLayout?.addView(rootView)
    }

    /**
     * Only hosts see the icon, and a null roomInfo counts as not host. States 1 and 2 have their
     * own image, 3 and 4 share one, and any other value clears the image with resource 0. For
     * example, a host in state 4 sees the shared image, and tapping it leads to the certificate
     * request.
     */
    fun refreshStageIcon() {
        stageIcon?.isVisible = roomInfo?.isHost ?: false
        when (roomInfo?.marryInfo?.state ?: 0) {
            1 -> {
                stageIcon?.setImageResource(RoomR.drawable.stage_icon_1)
            }
            2 -> {
                stageIcon?.setImageResource(RoomR.drawable.stage_icon_2)
            }
            3, 4 -> {
                stageIcon?.setImageResource(RoomR.drawable.stage_icon_3_4)
            }
            else -> {
                stageIcon?.setImageResource(0)
            }
        }
    }

    /**
     * roomInfo is stored even when it is null or has no marryInfo. In that case the title, checks,
     * gift and icon keep their old values, and only the gift button is updated, to visible.
     */
    fun bindRoomInfo(roomInfo: RoomInfo?) {
        this.roomInfo = roomInfo
        roomInfo?.marryInfo?.let { marryInfo ->
            val nickname = SpannableStringBuilder()
            // Each name gets a span over its full length before it is appended, so only the two
            // names are coloured and the joining text keeps the view's default colour.
            SpannableString(marryInfo.groomNickname).also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#ffff24")), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let {
                nickname.append(it)
            }
            nickname.append("和")
            SpannableString(marryInfo.brideNickname).also {
                it.setSpan(ForegroundColorSpan(Color.parseColor("#ffff24")), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let {
                nickname.append(it)
            }
            nickname.append("的婚礼")
            titleView?.text = nickname
            // For example, state 3 checks only stage3Check, and state 0 or null leaves all five
            // unchecked.
            stage1Check?.isChecked = (marryInfo.state ?: 0) == 1
            stage2Check?.isChecked = (marryInfo.state ?: 0) == 2
            stage3Check?.isChecked = (marryInfo.state ?: 0) == 3
            stage4Check?.isChecked = (marryInfo.state ?: 0) == 4
            stage5Check?.isChecked = (marryInfo.state ?: 0) == 5
            setCashGift(marryInfo.cashGift ?: 0)

            refreshStageIcon()
        }

        // the bride and groom cannot send gifts to themselves
        sendGiftButton?.isGone = roomInfo?.marryInfo?.let {
            it.brideUid.toString() == UserSessionHelper.getUserId() || it.groomUid.toString() == UserSessionHelper.getUserId()
        } ?: false
    }

    fun setCashGift(cashGift: Int) {
        // Can be called on its own to update the total without rebinding; the fixed 99999.9
        // argument goes to formatWanCount unchanged.
        cashGiftView?.text = AppCommonUtils.formatWanCount(cashGift.toDouble(), 99999.9)
    }

    /**
     * The message text depends on state: 1 asks to start the wedding, 2 asks to move to the ring
     * exchange, 3 and 4 share the certificate invitation, and any other state leaves it blank. A
     * new content view is inflated on each call.
     */
    private fun showConfirmDialog(state: Int) {
        if (confirmDialog == null) {
            confirmDialog = WeAlertDialog(hostContext, false)
        }
        confirmDialog?.hideTitleViews()
        confirmDialog?.setBgResId(RoomR.drawable.confirm_dialog_bg)
        val defineView = LayoutInflater.from(hostContext).inflate(RoomR.layout.confirm_dialog_layout, null)
        defineView.findViewById<TextView>(RoomR.id.confirmMessage)?.also {
            it.text = when (state) {
                1 -> "两位新人成功入座后，可正式开始婚礼，是否确认现在开始？"
                2 -> "是否进入《交换戒指》流程？由两位新人互换戒指，象征心心相印。"
                3, 4 -> "是否确认向两位新人发起《领取证书》邀请？当两位新人同意领证后，将会携手进入到人生新旅程"
                else -> ""
            }
        }
        confirmDialog?.setDefineContentView(defineView)
        // Both handlers are registered again on each show, so the confirm button always carries
        // the state shown in this dialog.
        confirmDialog?.setLeftBgResId(RoomR.drawable.dialog_left_bg) {
            onDialogCancelClick(this, it)
        }
        confirmDialog?.setRightBgResId(RoomR.drawable.dialog_right_bg) {
            onDialogConfirmClick(state, this, it)
        }
        confirmDialog?.show()
    }

    private fun requestNextStage() {
        // A null or empty roomId ends the call with no request; a missing marryId is sent as 0.
        if (TextUtils.isEmpty(roomInfo?.roomId)) {
            return
        }
        val url = ApiRequest.RequestBuilder()
        url.method("chat.room.marry.next.stage")
                .endpoint(AppConfig.ApiEndpoints.MARRY_API)
        url.addParam("roomId", roomInfo?.roomId ?: "")
        url.addParam("marryId", (roomInfo?.marryInfo?.marryId ?: 0).toString())
        url.addParam("v", "4.44")

        // No loading UI is shown, and the call is tied to the lifecycleOwner from BaseHelper.
        // Success does not touch the panel, so the new state appears only when bindRoomInfo is
        // called again.
        HttpClient.getInstance().execute(url, MarryNextStageCallback().useLoading(false).useDependLifecycleOwner(true, lifecycleOwner))
    }

    /**
     * Built like requestNextStage except for the method name; only state 4 reaches it.
     */
    private fun requestCertificateReceive() {
        if (TextUtils.isEmpty(roomInfo?.roomId)) {
            return
        }
        val url = ApiRequest.RequestBuilder()
        url.method("chat.room.marry.certificate.receive.req")
                .endpoint(AppConfig.ApiEndpoints.MARRY_API)
        url.addParam("roomId", roomInfo?.roomId ?: "")
        url.addParam("marryId", (roomInfo?.marryInfo?.marryId ?: 0).toString())
        url.addParam("v", "4.44")

        HttpClient.getInstance().execute(url, MarryCertificateCallback().useLoading(false).useDependLifecycleOwner(true, lifecycleOwner))
    }

    class MarryCertificateCallback : ResponseCallback<Any>() {
        /**
         * Success is ignored; onFail shows the server's message as a toast.
         */
        override fun onSuccess(jsonObject: JSONObject, t: Any?) {
        }

        override fun onFail(jsonObject: JSONObject, errorCode: Int, msg: String) {
            AppCommonUtils.showToast(msg)
        }
    }

    class MarryNextStageCallback : ResponseCallback<Any>() {
        /**
         * Same handling as MarryCertificateCallback: success is ignored and failure shows the
         * server message.
         */
        override fun onSuccess(jsonObject: JSONObject, t: Any?) {
        }

        override fun onFail(jsonObject: JSONObject, errorCode: Int, msg: String) {
            AppCommonUtils.showToast(msg)
        }
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    override fun onDestroy() {
    }

    override fun onRecycle() {
    }
}
