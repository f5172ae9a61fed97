/*
 * Builds confirmation dialogs for removing songs from a room's list of requested songs, and sends
 * the matching removal request to the room API once the user confirms. Each public show method
 * reconfigures the one shared dialog with a title, a tip and two buttons. The confirm button
 * dismisses the dialog and then calls one of three private request methods. Every request shows a
 * toast with its outcome, and only on success does it notify the RemoveListener given to the
 * constructor.
 */
package me.gardavo.venus.module.room.helper

import me.gardavo.venus.base.http_v2.ApiRequest

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.chat.RoomInfo
import me.gardavo.venus.base.model.chat.SongIngInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.room.R

/**
 * 移除歌曲时显示的对话框的辅助类
 */
class SongRemoveDialogHelper(
    var activity: BaseActivity,
    var onResponseRemove: RemoveListener
) {

    /**
     * Created by the first show call and reused by every later one, so each show method sets the
     * title, content and both buttons again before showing.
     */
    var dialog: WeAlertDialog? = null


    /** 删除已点歌曲的完成监听 */
    interface RemoveListener {
        /** 删除成功 */
        fun onSuccess()
    }

    /** 显示移除已点单曲的对话框 */
    fun showSingleRemoveDialog(info: SongIngInfo?) {
        // A null song opens no dialog.
        info ?: return
        if (dialog == null) {
            dialog = WeAlertDialog(activity, true)
        }
        dialog?.setTitle(R.string.SINGLE_REMOVE_TITLE)
        // The alternate tip is shown only when helpBossAdd is exactly 1; any other value gets the
        // plain removal tip.
        if (info.helpBossAdd == 1) {
            dialog?.setContent(activity.getString(R.string.HELP_BOSS_SINGLE_TIP))
        } else {
            dialog?.setContent(activity.getString(R.string.SINGLE_REMOVE_TIP))
        }
        dialog?.setLeftButton(activity.getString(R.string.CANCEL)) {
            dialog?.dismiss()
        }
        dialog?.setRightButton(activity.getString(R.string.CONFIRM)) {
            dialog?.dismiss()
            // The request runs only after the dialog is dismissed, and the song id is sent as
            // text.
            removeSong(info.songId.toString())
        }
        dialog?.show()


    }

    /** 显示移除已点单曲且带有不能退回提示的对话框 */
    fun showPayRemoveDialog(info: SongIngInfo?) {
        info ?: return
        if (dialog == null) {
            dialog = WeAlertDialog(activity, true)
        }
        dialog?.setTitle(R.string.PAY_REMOVE_TITLE)
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_remove_sing, null)
        // The !! makes this throw if the inflated layout lacks a tipsView.
        val tipsView = dialogView.findViewById<TextView>(R.id.tipsView)!!
        val text = SpannableStringBuilder(activity.getString(R.string.PAY_REMOVE_TIP))
        // The whole paid amount is colored. For example, payBean 30 yields the resource tip, then
        // a highlighted "30", then the fixed suffix saying it will not be refunded.
        val highLight = SpannableString(info.payBean.toString())
        highLight.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    activity,
                    R.color.HIGHLIGHT
                )
            ),
            0, highLight.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.append(highLight)
        text.append("，将不会原路退还")
        tipsView.text = text
        // The inflated view carries the tip here instead of setContent.
        dialog?.setDefineContentView(dialogView)

        dialog?.setLeftButton(activity.getString(R.string.CANCEL)) {
            dialog?.dismiss()
        }
        dialog?.setRightButton(activity.getString(R.string.CONFIRM)) {
            dialog?.dismiss()
            removeSong(info.songId.toString())
        }
        dialog?.show()
    }

    /** 显示清空列表对话框 */
    fun showClearDialog() {
        if (dialog == null) {
            dialog = WeAlertDialog(activity, true)
        }
        dialog?.setTitle(R.string.CLEAR_TITLE)
        // The tip is passed as a resource id, unlike the other dialogs, which pass resolved
        // strings.
        dialog?.setContent(R.string.CLEAR_TIP)
        dialog?.setLeftButton(activity.getString(R.string.CANCEL)) {
            dialog?.dismiss()
        }
        dialog?.setRightButton(activity.getString(R.string.CONFIRM)) {
            dialog?.dismiss()
            // The room id is not captured here; clearSongList reads the current room only when the
            // request is built.
            clearSongList()
        }
        dialog?.show()
    }

    /** 显示批量移除已点歌曲的对话框 */
    fun showBatchRemoveDialog(songListInfo: Array<String>?, roomId: String?) {
        // The array must hold at least two entries. Index 0 is the text highlighted in the tip and
        // index 1 is the id string sent to the server. With fewer entries a toast is shown and no
        // dialog opens.
        if (songListInfo == null || songListInfo.size < 2) {
            AppCommonUtils.showToast("未选中要清除的歌曲")
            return
        }
        if (dialog == null) {
            dialog = WeAlertDialog(activity, true)
        }
        dialog?.setTitle(R.string.BATCH_REMOVE_TITLE)
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_remove_sing, null)
        val tipsView = dialogView.findViewById<TextView>(R.id.tipsView)!!
        val text = SpannableStringBuilder(activity.getString(R.string.BATCH_REMOVE_TIP))
        val highLight = SpannableString(songListInfo[0])

        highLight.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    activity,
                    R.color.HIGHLIGHT
                )
            ),
            0, highLight.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.append(highLight)
        text.append("，将不会原路退还")
        tipsView.text = text
        dialog?.setDefineContentView(dialogView)

        dialog?.setLeftButton(activity.getString(R.string.CANCEL)) {
            dialog?.dismiss()
        }
        dialog?.setRightButton(activity.getString(R.string.CONFIRM)) {
            dialog?.dismiss()
            // roomId is passed through unchanged and may be null.
            batchRemoveSongs(songListInfo[1], roomId)
        }
        dialog?.show()
    }


    /**
     *  移除歌曲
     *  songId:string
     */
    private fun removeSong(songId: String?) {
        // The request names the remove method on the room host, with the song id and a fixed
        // version parameter.
        val request = ApiRequest.RequestBuilder()
        request.setMethod("chat.room.song.remove")
            .setHost(AppConfig.ApiEndpoints.ROOM)
            .addParam("songId", songId)
            .addParam("v", "2.26")
        HttpClient.getInstance().send(
            request,
            object : ResponseCallback<Any?>() {
                // Success shows a fixed toast and then lets the owner react, for example by
                // reloading the list.
                override fun onSuccess(json: JSONObject?, result: Any?) {
                    AppCommonUtils.showToastRes(R.string.REMOVE_SUCCESS)
                    onResponseRemove.onSuccess()
                }

                override fun onFail(json: JSONObject?, code: Int, message: String?) {
                    // On failure the server's message is shown as is, and the listener is not
                    // called.
                    AppCommonUtils.showToast(message)
                }
            }.useDependContext(true, activity)
                .useLoading(true)
        )
    }

    /**
     *清空房间点歌列表
     */
    private fun clearSongList() {
        // If there is no current room, nothing is sent and no toast appears.
        if (getRoomInfo() == null) return

        // getRoomInfo is called a second time below to read roomId; a null result there would send
        // a null roomId parameter.
        val request = ApiRequest.RequestBuilder()
        request.setMethod("chat.room.song.clear")
            .setHost(AppConfig.ApiEndpoints.ROOM)
            .addParam(
                "roomId",
                getRoomInfo()?.roomId
            )
            .addParam("v", "2.29")
        HttpClient.getInstance().send(
            request,
            object : ResponseCallback<Any?>() {
                override fun onSuccess(json: JSONObject?, result: Any?) {
                    AppCommonUtils.showToastRes(R.string.REMOVE_SUCCESS)
                    onResponseRemove.onSuccess()
                }

                override fun onFail(json: JSONObject?, code: Int, message: String?) {
                    AppCommonUtils.showToast(message)
                }
            }.useDependContext(true, activity)
                .useLoading(true)
        )
    }

    /**
     * 批量移除已点歌曲
     */
    private fun batchRemoveSongs(songIdStr: String?, roomId: String?) {
        val request = ApiRequest.RequestBuilder()
        // All selected ids travel together in one songIdStr parameter, exactly as the caller built
        // them.
        request.setMethod("chat.room.song.batch.remove")
            .setHost(AppConfig.ApiEndpoints.ROOM)
            .addParam("songIdStr", songIdStr)
            .addParam("roomId", roomId)
            .addParam("v", "3.3")
        HttpClient.getInstance().send(
            request,
            object : ResponseCallback<Any?>() {
                override fun onSuccess(json: JSONObject?, result: Any?) {
                    AppCommonUtils.showToastRes(R.string.REMOVE_SUCCESS)
                    // A batch removal reports success through the same listener as single removal
                    // and clearing, so the caller cannot tell them apart.
                    onResponseRemove.onSuccess()
                }

                override fun onFail(json: JSONObject?, code: Int, message: String?) {
                    AppCommonUtils.showToast(message)
                }
            }.useDependContext(true, activity)
                .useLoading(true)
        )
    }

    private fun getRoomInfo(): RoomInfo? {
        // Reads the room from the application-wide room manager at call time, and may return null.
        return WeApplicationContext.getInstance().roomManager.currentRoomInfo()
    }
}
