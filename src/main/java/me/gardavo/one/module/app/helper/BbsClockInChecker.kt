/*
 * Decides when to show the BBS clock-in dialog for a subject fetched from the server, at most once
 * per subject id on this device. Construction starts the fetch. A successful fetch stores the
 * subject and then either shows the dialog at once, when retryCount is above MAX_RETRY_COUNT, or
 * posts this Runnable on the shared application handler to show it 30 seconds later. checkSubject
 * restarts that delay, updateRetryCount can cut it short, and cancelRetry drops it. Ids already
 * shown are kept as a comma-separated string under a device-scoped preference key, and the fetch
 * and checkSubject paths read that string before scheduling anything.
 */
package me.gardavo.one.module.app.helper

import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import cynoZa.LocalCacheKeys
import me.gardavo.one.module.app.ui.view.BBSClockInDialog
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.venus.base.util.AppConfig
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseFragment
import java.lang.ref.WeakReference

class BbsClockInChecker(fragment: BaseFragment) : Runnable {
    /**
     * Held weakly so a pending 30-second post does not keep the activity alive; showDialog returns
     * without showing if the activity has been collected.
     */
    var activityRef: WeakReference<BaseActivity?>? = null
    /**
     * Set only by a successful fetch for an id not yet shown, and cleared by showDialog; while it
     * is null, scheduleRetry, updateRetryCount and cancelRetry do nothing.
     */
    var subject: BbsNewSubject? = null
    var retryCount = 0
    val MAX_RETRY_COUNT = 20

    init {
        activityRef = WeakReference(fragment.mActivity)
        fetchSubject(fragment)
    }

    private fun scheduleRetry() {
        val subject = subject ?: return
        val ids = SpUtil.getString(LocalCacheKeys.deviceScopedKey("bbsSubjectClockInIds"), null)
        if (!TextUtils.isEmpty(ids)) {
            // Matches whole split elements: with stored "12,34", id 34 stops here while id 3 does
            // not.
            if (ids!!.split(",").contains(subject.subjectId.toString())) {
                return
            }
        }
        // Strictly greater, so a count of 21 shows the dialog at once while 20 still waits.
        if (retryCount > MAX_RETRY_COUNT) {
            showDialog()
        } else {
            // Removing first keeps at most one pending post of this Runnable, so repeated calls
            // restart the 30-second wait instead of stacking.
            WeApplicationContext.getInstance().handler.removeCallbacks(this)
            WeApplicationContext.getInstance().handler.postDelayed(this, 30 * 1000)
        }
    }

    private fun fetchSubject(owner: LifecycleOwner) {
        val builder = ApiRequest.RequestBuilder()
        builder.path("bbs.subject.guide")
            .baseUrl(AppConfig.ApiEndpoints.BBS_BASE_URL)
        builder.addParam("v", "3.29")
        HttpClient.getInstance()
            .execute(
                builder,
                object : ResponseCallback<BbsNewSubject?>() {
                    override fun onSuccess(jsonObject: JSONObject, data: BbsNewSubject?) {
                        // A null result or a failure leaves subject unset, so nothing is scheduled
                        // and the fetch is not repeated.
                        if (data == null) {
                            return
                        }
                        val ids = SpUtil.getString(LocalCacheKeys.deviceScopedKey("bbsSubjectClockInIds"), null)
                        if (!TextUtils.isEmpty(ids)) {
                            if (ids!!.split(",").contains(data.subjectId.toString())) {
                                return
                            }
                        }
                        subject = data
                        if (retryCount > MAX_RETRY_COUNT) {
                            showDialog()
                        } else {
                            WeApplicationContext.getInstance().handler.removeCallbacks(
                                this@BbsClockInChecker
                            )
                            WeApplicationContext.getInstance().handler.postDelayed(
                                this@BbsClockInChecker,
                                30 * 1000
                            )
                        }
                    }

                    override fun onFail(jsonObject: JSONObject, code: Int, msg: String) {
                    }
                }
                    .useLoading(false)
                    .useDependLifecycleOwner(true, owner)
            )
    }

    private fun showDialog() {
        WeApplicationContext.getInstance().handler.removeCallbacks(this)
        val activity = activityRef?.get() ?: return
        val subject = subject
        // Cleared before the activity checks, so the subject is used up even when the activity is
        // finishing and the dialog is skipped; if the weak reference is already empty, the earlier
        // return leaves the subject set.
        this.subject = null
        if (subject == null || activity == null || activity.isFinishing() || activity.isDestroyed || activity.getRootView() == null) {
            return
        }
        // A bbsWeek of 1 selects SWEEP_BOTTOM (2); any other value selects RED_PACK_BOTTOM (1).
        val bottom = if (subject.bbsWeek == 1) SWEEP_BOTTOM else RED_PACK_BOTTOM
        val dialog: BBSClockInDialog = BBSClockInDialog(activity, bottom)
        dialog.subject = subject
        dialog.showAtLocation(activity.rootView, Gravity.BOTTOM, 0, 0)
        // Appending the id after showing makes later fetches and checkSubject calls skip this
        // subject.
        val ids = SpUtil.getString(LocalCacheKeys.deviceScopedKey("bbsSubjectClockInIds"), null)
        if (TextUtils.isEmpty(ids)) {
            SpUtil.putString(
                LocalCacheKeys.deviceScopedKey("bbsSubjectClockInIds"),
                subject.subjectId.toString()
            )
        } else {
            val sb = StringBuilder(ids)
            sb.append(",").append(subject.subjectId.toString())
            SpUtil.putString(LocalCacheKeys.deviceScopedKey("bbsSubjectClockInIds"), sb.toString())
        }
    }

    fun checkSubject() {
        scheduleRetry()
    }

    /**
     * Only a larger count is accepted, so the stored value never decreases; going above
     * MAX_RETRY_COUNT while a subject is present shows the dialog without waiting for the post.
     */
    fun updateRetryCount(retryCount: Int) {
        if (retryCount <= this.retryCount) {
            return
        }
        this.retryCount = retryCount
        if (subject != null) {
            if (retryCount > MAX_RETRY_COUNT) {
                showDialog()
            }
        }
    }

    fun cancelRetry() {
        val subject = subject ?: return
        WeApplicationContext.getInstance().handler.removeCallbacks(this)
    }

    override fun run() {
        showDialog()
    }

    companion object {
        private val RED_PACK_BOTTOM: Int = 1
        private val SWEEP_BOTTOM: Int = 2
    }
}
