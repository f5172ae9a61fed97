/*
 * One dialog serves both adding and editing. With a CpZoneAnniversaryBean under "data" it fills
 * the fields, shows the delete button and saves under the bean's id; without one, the save carries
 * no id. Save checks the name and date before sending the edit request, and delete sends the
 * remove request. Both go through request, which on success posts to a LiveDataBus channel and
 * closes the dialog. The space id always comes from the "zoneId" argument.
 */
package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.CpZoneAnniversaryBean
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.user.R
import me.venus.base.util.AppCommonUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adds an anniversary to the CP zone (argument "zoneId"), or edits or deletes the one given ("data"): its name, date
 * and whether it counts the days since it or until it (user.space.anniversary.edit, .remove). A save or delete is told
 * to the pages ("cpZoneAnniversarySave", "cpZoneAnniversaryDelete").
 */
class CpZoneEditAnniversaryDialog : DialogFragment() {

    /**
     * 0 counts since the date and 1 until it. It is set only through selectType, so the
     * highlighted label and the sent value always match.
     */
    private var noticeType = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_cp_zone_edit_anniversary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bean = arguments?.getSerializable("data") as? CpZoneAnniversaryBean
        val nameEdit = view.requireViewById<EditText>(R.id.cpZoneAnniversaryNameEdit)
        val dateEdit = view.requireViewById<EditText>(R.id.cpZoneAnniversaryDateEdit)
        val since = view.requireViewById<TextView>(R.id.cpZoneAnniversaryTypeSince)
        val until = view.requireViewById<TextView>(R.id.cpZoneAnniversaryTypeUntil)
        // Marks the chosen type label with the selected colour and greys out the other.
        val selectType = { type: Int ->
            noticeType = type
            val on = ContextCompat.getColor(view.context, R.color.cp_zone_anniversary_selected)
            since.setTextColor(if (type == 0) on else 0xFF999999.toInt())
            until.setTextColor(if (type == 1) on else 0xFF999999.toInt())
        }
        if (bean != null) {
            nameEdit.setText(bean.name)
            // A saved date must already be in yyyy-MM-dd form to pass save unchanged.
            dateEdit.setText(bean.date)
            val delete = view.requireViewById<View>(R.id.cpZoneAnniversaryDeleteButton)
            delete.visibility = View.VISIBLE
            delete.setOnClickListener { delete(bean.id) }
        }
        // An edited anniversary starts on its saved type, and a new one starts on 0.
        selectType(bean?.noticeType ?: 0)
        since.setOnClickListener { selectType(0) }
        until.setOnClickListener { selectType(1) }
        view.requireViewById<View>(R.id.cpZoneAnniversarySaveButton).setOnClickListener {
            save(bean?.id ?: 0, nameEdit.text.toString().trim(), dateEdit.text.toString().trim())
        }
    }

    private fun save(id: Int, name: String, date: String) {
        if (name.isEmpty()) {
            AppCommonUtils.showToastRes(R.string.cp_zone_anniversary_name_empty)
            return
        }
        // Strict parsing rejects impossible dates: 2023-02-30 fails instead of rolling over into
        // March. Text that does not parse also fails, because runCatching turns the exception into
        // null.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        format.isLenient = false
        if (runCatching { format.parse(date) }.getOrNull() == null) {
            AppCommonUtils.showToastRes(R.string.cp_zone_anniversary_date_wrong)
            return
        }
        // A missing "zoneId" argument, or no arguments at all, sends spaceId 0.
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_SPACE_ANNIVERSARY_EDIT)
            .addParam("spaceId", arguments?.getInt("zoneId") ?: 0).addParam("name", name).addParam("date", date)
            .addParam("noticeType", noticeType)
        // Only edits send an id. A new anniversary has id 0 and sends none.
        if (id > 0) builder.addParam("id", id)
        request(builder) {
            AppCommonUtils.showToastRes(R.string.cp_zone_anniversary_saved)
            // Pages watching the save channel receive true. The dialog closes after this, inside
            // request.
            LiveDataBus.get().with<Boolean>(LiveDataBus.CP_ZONE_ANNIVERSARY_SAVE).value = true
        }
    }

    private fun delete(id: Int) {
        val builder = ApiRequest.RequestBuilder().setMethod(ApiPaths.USER_SPACE_ANNIVERSARY_REMOVE)
            .addParam("spaceId", arguments?.getInt("zoneId") ?: 0).addParam("id", id)
        request(builder) {
            // The deleted id is posted on the channel, so watchers can tell which anniversary was
            // removed.
            LiveDataBus.get().with<Int>(LiveDataBus.CP_ZONE_ANNIVERSARY_DELETE).value = id
        }
    }

    /**
     * Shared by save and delete. On success it runs then before closing the dialog. On failure it
     * shows the message and keeps the dialog open for another try.
     */
    private fun request(builder: ApiRequest.RequestBuilder, then: () -> Unit) {
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, result: Any?) {
                then()
                dismissAllowingStateLoss()
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        })
    }
}
