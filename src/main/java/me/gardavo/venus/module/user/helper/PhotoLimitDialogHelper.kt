/*
 * Asks the server how many photo uploads the user has left and turns the answer into either a
 * dialog or a call to uploadCallback. checkPhotoLimit sends the request, and the response handler
 * branches on the remaining count. Both dialog builders store their dialog in alertDialog so the
 * button handlers can dismiss it later. uploadCallback is reached either straight from the
 * response or from the confirm button, and never from the no-remaining dialog or the cancel
 * button.
 */
package me.gardavo.venus.module.user.helper

import ActivityManager2.ActivityStack
import android.view.View
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import com.alibaba.fastjson.JSONObject
import me.venus.base.ResourceIds.Strings
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UploadImageData
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseHelper

class PhotoLimitDialogHelper : BaseHelper() {

    private var alertDialog: WeAlertDialog? = null

    var uploadCallback: ((UploadImageData?) -> Unit)? = null

    override fun onCreate() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }

    /**
     * The response callback is tied to the helper's lifecycleOwner through
     * useDependLifecycleOwner. A failed request only shows the server message as a toast and never
     * calls uploadCallback.
     */
    fun checkPhotoLimit(source: String) {
        val builder = RequestBuilder().apply {
            setMethod("userinfo.update.photo.limit").setHost(AppConfig.ApiEndpoints.USER_HOST)
            addParam("source", source)
            addParam("v", "4.4")
        }
        HttpClient.getInstance().request(builder, object : ResponseCallback<UploadImageData>() {

            override fun onSuccess(json: JSONObject?, o: UploadImageData?) {
                handleResponse(json, o)
            }

            override fun onFail(json: JSONObject?, code: Int, message: String?) {
                AppCommonUtils.showToast(message)
            }

            // No uploads left: tell the user; one left: ask before going on; otherwise continue directly
            private fun handleResponse(json: JSONObject?, data: UploadImageData?) {
                if (data != null && 0 == data.getRemainNum()) {
                    showNoRemainDialog(data)
                    return
                }
                if (data != null && 1 == data.getRemainNum()) {
                    showConfirmDialog(data)
                    return
                }
                // Reached with null data or with any count other than 0 or 1, such as 3; null data
                // is passed on unchanged.
                uploadCallback?.invoke(data)
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }

    private fun showNoRemainDialog(uploadImageData: UploadImageData) {
        // The dialog needs the top activity to be a BaseActivity. If it is not, the method
        // returns, and the flow stops with no dialog and no callback; the confirm dialog below
        // follows the same rule.
        val baseActivity = ActivityStack.getTopActivity() as? BaseActivity ?: return
        alertDialog = WeAlertDialog(baseActivity, false).apply {
            setContent(baseActivity.getString(Strings.photo_limit_reached_content, uploadImageData.maxNum))
            setRightButton(baseActivity.getString(Strings.photo_limit_ok)) { dismissDialog(this@PhotoLimitDialogHelper, it) }
            show()
        }
    }

    private fun showConfirmDialog(uploadImageData: UploadImageData) {
        val baseActivity = ActivityStack.getTopActivity() as? BaseActivity ?: return
        alertDialog = WeAlertDialog(baseActivity, false).apply {
            setTitle(baseActivity.getString(Strings.photo_limit_confirm_title))
            setContent(baseActivity.getString(Strings.photo_limit_confirm_content, uploadImageData.maxNum))
            setLeftButton(baseActivity.getString(Strings.photo_limit_cancel)) { onCancelClick(this@PhotoLimitDialogHelper, it) }
            setRightButton(baseActivity.getString(Strings.photo_limit_continue)) { onConfirmClick(this@PhotoLimitDialogHelper, uploadImageData, it) }
            show()
        }
    }

    /**
     * Only closes the dialog, so uploadCallback is not called after a cancel.
     */
    private fun onCancelClick(helper: PhotoLimitDialogHelper, view: View) = helper.alertDialog.run { this?.dismiss() }

    /**
     * Dismisses first, then passes on the same data the dialog was built from, so the upload
     * continues once the user accepts using the last slot.
     */
    private fun onConfirmClick(helper: PhotoLimitDialogHelper, uploadImageData: UploadImageData, view: View) {
        helper.alertDialog?.dismiss()
        helper.uploadCallback?.invoke(uploadImageData)
    }

    private fun dismissDialog(helper: PhotoLimitDialogHelper, view: View) = helper.alertDialog.run { this?.dismiss() }
}
