/*
 * Lists the relation users passed in with setData. Each row shows an avatar, a nickname, the
 * consecutive check-in days and a check-in button. show is the one place that draws the days and
 * the button state from a user. checkIn sends the sign request for one relation, and on success it
 * updates that user object in place and calls show again, so the row follows the data. The rows
 * are built once in initViews, and each click closure holds its own row's views and user.
 */
package me.gardavo.venus.module.room.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.model.RelationCheckInUser
import me.venus.base.util.AppCommonUtils

/**
 * The caller's relations to check in with today, a row each: the other user and the days in a row; 打卡 checks in
 * (user.relation.sign.card), once a day.
 */
class RelationListCheckInDialog : BaseDialogFragment() {
    private var list: List<RelationCheckInUser> = emptyList()

    fun setData(list: List<RelationCheckInUser>) {
        this.list = list
    }

    override fun getLayoutId(): Int = R.layout.dialog_relation_list_check_in

    override fun initViews(rootView: View) {
        val container = rootView.findViewById<LinearLayout>(R.id.checkInContainer)!!
        for (user in list) {
            val row = LayoutInflater.from(context).inflate(R.layout.item_relation_list_check_in, container, false)
            ImageLoader.loadImage(row.findViewById<ImageView>(R.id.ivHead), user.headimgurl, RoomResources.DrawableRes.ic_default_avatar)
            row.findViewById<TextView>(R.id.tvName)!!.text = user.nickname
            val days = row.findViewById<TextView>(R.id.tvNum)!!
            val button = row.findViewById<TextView>(R.id.btnCheckIn)!!
            // Initial drawing: signed equal to 1 gives a disabled "checked in" button, and any
            // other value, 0 included, gives an enabled one.
            show(user, days, button)
            button.setOnClickListener { checkIn(user, days, button) }
            container.addView(row)
        }
        rootView.findViewById<View>(R.id.btnConfirm)!!.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun show(user: RelationCheckInUser, days: TextView, button: TextView) {
        days.text = getString(R.string.relation_check_in_days, user.continuousDay)
        // Only exactly 1 counts as signed; any other value leaves the button tappable.
        button.isEnabled = user.signed != 1
        button.text = getString(if (user.signed == 1) R.string.relation_checked_in else R.string.relation_check_in)
    }

    private fun checkIn(user: RelationCheckInUser, days: TextView, button: TextView) {
        // The relation's id is the only parameter sent.
        val request = ApiRequest.RequestBuilder("user.relation.sign.card").addParam("relationId", user.relationId)
        HttpClient.getInstance().execute(request, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                // The reply's "data" object; when it is missing, no toast is shown and the day
                // count stays as it was.
                val result = response?.getJSONObject("data")
                result?.getString("toast")?.let { AppCommonUtils.showToast(it) }
                // The user is marked signed even if the view is gone, so a later rebuild from the
                // same list shows it as done.
                user.signed = 1
                // fastjson's getIntValue gives 0 for a missing key. So {"continuousDay":5} shows 5
                // days, while a data object without that key resets the shown count to 0.
                user.continuousDay = result?.getIntValue("continuousDay") ?: user.continuousDay
                // show calls getString, which needs an attached fragment, so redrawing is skipped
                // once it is detached.
                if (isAdded) show(user, days, button)
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                // On failure the user keeps its old state and the button stays enabled, so it can
                // be tapped again.
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
