/*
 * Adds a song to the current voice room's song queue, after checking whether the user holds a
 * seat. addSong records the source and the song, then does one of three things: it shows a
 * confirmation dialog when the user is not seated and the source is neither list nor shortcut,
 * asks the room activity for audio permission, or submits at once. Confirming the dialog looks for
 * a free seat and starts the song controller, whose success callback submits the pending song.
 * submitSong sends the song to the server and, on success, broadcasts an UpdateSongStateEvent and
 * logs the room source. roomInfo, roomId and hasOwnSeat read the app's current room on each
 * access.
 */
package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.content.Context
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import java.lang.ref.WeakReference
import tracking.EventParams
import ShushuEvent.RoomSourceParams
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.app.RoomChooseSongInfo
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.chat.event.UpdateSongStateEvent
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.view.WeAlertWithImageDialog
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.lib.log.Analytics
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.module.room.RoomResources
import one.room.RoomCenterActivity

/**
 * The activity is held weakly. If the reference has been cleared, addSong submits directly instead
 * of asking for permission, and initSongController creates nothing.
 */
class RoomSongHelper(
    val activityRef: WeakReference<BaseActivity>?,
) {
    /**
     * Created once by initSongController and reused afterwards. It stays null if the activity was
     * gone at that time, so tryAddSong then starts nothing.
     */
    var songController: RoomSongController? = null

    /** 点歌来源常量。 */
    companion object {
        /**
         * addSong defaults to SOURCE_RECOMMEND, while the sourceType property starts as
         * SOURCE_LIST. Only SOURCE_LIST and SOURCE_SHORTCUT let an unseated user skip the
         * confirmation dialog.
         */
        const val SOURCE_RECOMMEND = 1
        const val SOURCE_LIST = 2
        const val SOURCE_SHORTCUT = 3
    }

    /** 当前请求的来源，作为 submitSong 的 `source` 字段提交。 */
    var sourceType: Int = SOURCE_LIST

    /**
     * Read from the current room on every access, like roomInfo. Empty when no room is current.
     */
    val roomId: String
        get() = roomInfo?.roomId.orEmpty()

    /**
     * Example: an unseated user adding from recommendations (source 1) gets the dialog, while the
     * same user adding from the list (source 2) goes straight to permission or submission.
     * sourceType is overwritten on every call, including calls that end in the dialog.
     */
    fun addSong(context: Context?, bean: RoomChooseSongInfo?, sourceType: Int = SOURCE_RECOMMEND) {
        this.sourceType = sourceType
        // 未上麦且来源不是列表/快捷入口时，先弹出确认弹窗。
        if (!hasOwnSeat() && sourceType != SOURCE_LIST && sourceType != SOURCE_SHORTCUT) {
            pendingSongBean = bean
            showDialog(context)
            return
        }
        val activity = activityRef?.get()
        if (activity is RoomCenterActivity) {
            pendingSongBean = bean
            activity.requestAudioPermission({ onReadyAction() }, false, true)
        } else {
            // Without a room activity the song is sent immediately, and pendingSongBean is left
            // unchanged.
            submitSong(bean)
        }
    }

    var pendingSongBean: RoomChooseSongInfo? = null

    /**
     * Reads pendingSongBean when the activity invokes it, not when addSong ran, so a later addSong
     * before that moment submits the newer song.
     */
    private val onReadyAction: () -> Unit = {
        submitSong(pendingSongBean)
    }

    /**
     * Returns the first seat in list order that is empty with micPosState 0. Returns null when
     * there is no current room or no seat matches.
     */
    fun findEmptySeat(): VoiceRoomSeat? {
        val allSeats = roomInfo?.seats ?: return null
        for (i in 0 until allSeats.size) {
            val seat = allSeats[i]
            if (seat.isEmpty && seat.micPosState == 0) {
                return seat
            }
        }
        return null
    }

    fun initSongController() {
        if (songController == null) {
            activityRef?.get()?.let { activity ->
                songController = RoomSongController(activity, object : RoomSongController.SongCallback {
                    override fun onResult(code: Int, msg: String?, data: JSONObject?) {
                        // Code 0 is the only success path. It posts an event carrying the current
                        // room, shows a toast, then submits whatever song is pending at that
                        // moment.
                        if (code == 0) {
                            EventBus.post(EventParams("3", roomInfo))
                            AppCommonUtils.showToastRes(RoomResources.StringRes.zmzsTheSongTaxwasAddedSuccessfully)
                            submitSong(pendingSongBean)
                        } else {
                            AppCommonUtils.showToast(msg)
                        }
                    }
                })
            }
        }
    }

    val roomInfo: RoomInfo?
        get() = WeApplicationContext.getInstance().roomHolder.currentRoom

    /** 点歌确认弹窗。 */
    var dialog: WeAlertWithImageDialog? = null

    private fun showDialog(context: Context?) {
        // The dialog is built once and reused on later calls. With a null context and no existing
        // dialog, nothing is shown and the song stays pending.
        if (dialog == null && context != null) {
            dialog = WeAlertWithImageDialog(context, false)
            dialog?.setLeftButton(context.getString(RoomResources.StringRes.cancel)) { onCancelClick(it) }
            dialog?.setRightButton(context.getString(RoomResources.StringRes.confirm)) { onConfirmClick(it) }
            dialog?.setContent(context.getString(RoomResources.StringRes.zmzsToHaveAGuaranteedListenHere))
            dialog?.setImageSize(63f, 68f)
            dialog?.setImageResource(RoomResources.DrawableRes.room_choose_song_dialog_image)
            dialog?.setContentTopMargin(16f)
            dialog?.setContentViewTopMargin(81f)
        }
        dialog?.show()
    }

    private fun onCancelClick(view: View) {
        dialog?.dismiss()
        AppCommonUtils.showToast(activityRef?.get()?.getString(RoomResources.StringRes.zmzsJoinTheMicFirst))
    }

    private fun onConfirmClick(view: View) {
        dialog?.dismiss()
        tryAddSong()
    }

    fun tryAddSong() {
        val emptySeat = findEmptySeat()
        // With no free seat the flow stops here, so the controller is never started and the
        // pending song is not submitted.
        if (emptySeat == null) {
            AppCommonUtils.showToast(activityRef?.get()?.getString(RoomResources.StringRes.zmzsNoIdleSeat))
            return
        }
        initSongController()
        songController?.start()
    }

    fun submitSong(bean: RoomChooseSongInfo?) {
        // Any source other than SOURCE_RECOMMEND, including SOURCE_SHORTCUT, is tracked as a list
        // addition.
        if (sourceType == SOURCE_RECOMMEND) {
            Analytics.getInstance().track("recomm_add_ktv_song")
        } else {
            Analytics.getInstance().track("list_add_ktv_song")
        }
        val request = ApiRequest.RequestBuilder()
        request.path("chat.room.ktv.song.add")
            .host(AppConfig.ApiEndpoints.songApi)
        request.param("roomId", roomId)
        request.param("songId", bean?.songId.toString())
        request.param("songName", bean?.songName)
        request.param("singerName", bean?.singerName)
        request.param("singerImg", bean?.singerImg)
        request.param("albumName", bean?.albumName)
        request.param("albumImg", bean?.albumImg)
        request.param("source", sourceType.toString())
        request.param("showLogo", bean?.showLogo.toString())
        request.param("vendorId", (bean?.vendorId ?: 0).toString())
        request.param("memberId", roomInfo?.zgMemberId.toString())
        // A missing score becomes -1, and only scores of 0 or more are sent. For example, 0 is
        // sent, while -1 or null omits both the field and the challenge tracking.
        val challengeScore = bean?.challengeScore ?: -1
        if (challengeScore > -1) {
            request.param("challengeScore", bean?.challengeScore.toString())
            Analytics.getInstance().track("ktv_challenge")
        }
        request.param("v", "3.1")

        HttpClient.getInstance().request(request, object : ResponseCallback<Any?>() {
            override fun onFail(data: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }

            override fun onSuccess(data: JSONObject?, result: Any?) {
                val ctx = activityRef?.get()
                AppCommonUtils.showToast(ctx?.getString(RoomResources.StringRes.zmzsSuccessfullyByNameTips, AccountUtils.getNickname()))
                // The defaults match the request: songId 0, challengeScore -1 and vendorId 0 when
                // the bean or field is null.
                LiveDataBus.get().with<UpdateSongStateEvent>("roomChooseSong").value = UpdateSongStateEvent(bean?.songId ?: 0, bean?.challengeScore ?: -1, bean?.vendorId ?: 0)
                // sourceType is read when the response arrives. SOURCE_RECOMMEND maps to "1",
                // SOURCE_SHORTCUT to "3", and every other value to "2".
                when (sourceType) {
                    SOURCE_RECOMMEND -> logSource("1")
                    SOURCE_SHORTCUT -> logSource("3")
                    else -> logSource("2")
                }
            }
        }.useDependLifecycleOwner(true, activityRef?.get()).setConvertReference(object : TypeReference<Any?>() {}))
    }

    fun hasOwnSeat(): Boolean {
        // True when the user sits on a seat of the current room. False with no room.
        val seat = roomInfo?.myVoiceSeat
        return seat != null
    }

    /**
     * Posts nothing when no room is current, so a response that arrives after leaving the room
     * logs no source.
     */
    private fun logSource(source: String?) {
        val roomInfo = roomInfo
        if (roomInfo != null) {
            EventBus.post(RoomSourceParams(roomInfo.roomId.toString(), roomInfo.isMaster, roomInfo.roomIntoType, roomInfo.roomIntoSource.toString(), source))
        }
    }
}
