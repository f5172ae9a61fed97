/*
 * Decides whether to show InviteYouBecomeGreatDialog each time onShow runs, first by a local
 * record and then by a server request. The record is a comma-separated list of formatted dates
 * stored under a device-scoped key. onShow stops when two dates are already stored or today's date
 * is among them; otherwise fetchShowStatus asks the server, and a true answer leads to
 * showDialogAndRecord, which appends today's date and shows the dialog. Paths that don't show the
 * dialog call onDismissed, and the dialog's dismiss callback calls it too.
 */
package me.gardavo.venus.module.common.helper

import me.gardavo.venus.base.http_v2.ApiRequest
import cynoZa.LocalCacheKeys

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import me.prilatec.base.mvvm.component.BaseMVVMDialogFragment
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.venus.base.util.AppConfig
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.InviteYouBecomeGreatDialog
import me.gardavo.venus.module.BaseActivity

class InviteDialogHelper(val activity: BaseActivity) : RoomSupportStatus() {
    /**
     * Null until the first time the dialog is shown; it then keeps the last shown dialog.
     */
    var dialog: InviteYouBecomeGreatDialog? = null
        private set

    override fun onHide() {}

    override fun onShow() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 88532, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        val key = LocalCacheKeys.deviceScopedKey("inviteYouBecomeGreatDialogShowDays")
        val showDays = SpUtil.getString(key, "")
        // shown on at most two days in total, and at most once a day
        val splitResult = showDays.split(",")
        // An empty record splits into one empty entry, so it passes; "A" has one entry and passes,
        // "A,B" has two and stops here.
        if (splitResult.size >= 2) {
            onDismissed()
            return
        }

        val currDay = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis())
        // A substring test on the whole stored string, not a comparison entry by entry.
        if (showDays.contains(currDay)) {
            onDismissed()
            return
        }

        // Even when the local record allows it, the server answer decides whether the dialog
        // appears.
        fetchShowStatus()
    }

    private fun fetchShowStatus() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 88533, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        val builder = ApiRequest.RequestBuilder()
        builder.method = "great.cultivation.show.pop.window"
        builder.baseUrl = AppConfig.ApiEndpoints.baseUrl
        builder.addParam("v", "4.8")
        HttpClient.getInstance().execute(builder, object : ResponseCallback<Boolean?>() {
            override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                if (PatchProxy.proxy(arrayOf(jsonObject, Integer.valueOf(code), msg), this, changeQuickRedirect, false, 88537, arrayOf(JSONObject::class.java, Integer.TYPE, String::class.java), Void.TYPE).isSupported) {
                    return
                }
                onDismissed()
            }

            override fun onSuccess(jsonObject: JSONObject, data: Boolean?) {
                if (PatchProxy.proxy(arrayOf(jsonObject, data), this, changeQuickRedirect, false, 88538, arrayOf(JSONObject::class.java, Object::class.java), Void.TYPE).isSupported) {
                    return
                }
                handleShowStatus(jsonObject, data)
            }

            private fun handleShowStatus(jsonObject: JSONObject, canShow: Boolean?) {
                if (PatchProxy.proxy(arrayOf(jsonObject, canShow), this, changeQuickRedirect, false, 88536, arrayOf(JSONObject::class.java, java.lang.Boolean::class.java), Void.TYPE).isSupported) {
                    return
                }
                // A null answer is treated like false and ends in onDismissed.
                if (canShow == true) {
                    showDialogAndRecord()
                } else {
                    onDismissed()
                }
            }
        }.useLoading(false).useDependLifecycleOwner(true, activity))
    }

    private fun showDialogAndRecord() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 88534, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // The date is recorded before the dialog is shown, so another onShow on the same day stops
        // at the date check even while the dialog is still open.
        val currDate = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), System.currentTimeMillis())
        val key = LocalCacheKeys.deviceScopedKey("inviteYouBecomeGreatDialogShowDays")
        val days = SpUtil.getString(key, "")
        // Adds a comma only when earlier dates exist: an empty record becomes "A", and "A" becomes
        // "A,B".
        SpUtil.putString(key, StringBuilder(days).apply {
            if (!TextUtils.isEmpty(days)) this.append(",")
        }.append(currDate).toString())

        val dialog = InviteYouBecomeGreatDialog().apply {
            // Closing the dialog reports the end of this helper's turn through onDismissed.
            callback = object : BaseMVVMDialogFragment.DismissCallback {
                override fun dismissDialog() {
                    if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 88539, arrayOfNulls(0), Void.TYPE).isSupported) {
                        return
                    }
                    onDismissed()
                }
            }
        }
        this.dialog = dialog
        dialog.show(activity.supportFragmentManager, InviteYouBecomeGreatDialog::class.java.simpleName)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
