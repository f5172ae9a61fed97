/*
 * Shows how one dowry of the heart contract is obtained. The caller sets the dowry and the
 * marriage info before showing the dialog; the view is filled from them once, and the close
 * control dismisses it.
 */
package me.gardavo.venus.module.lover.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.base.model.lover.HeartContractDowry
import me.gardavo.venus.base.model.lover.HeartContractMarryInfo
import me.gardavo.venus.module.lover.R

/** How a dowry of the heart contract is had: its name, how far the couple has collected it, the way to get it. */
class HeartContractBridePriceGetTypeDialog : DialogFragment() {

    private var dowry: HeartContractDowry? = null
    private var marryInfo: HeartContractMarryInfo? = null

    fun setDowry(dowry: HeartContractDowry?) {
        this.dowry = dowry
    }

    fun setMarryInfo(info: HeartContractMarryInfo?) {
        marryInfo = info
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window background is made transparent so only the layout's own shape shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_heart_contract_bride_price_get_type, container, false)
        val d = dowry
        view.findViewById<TextView>(R.id.tv_get_type_title)?.text = d?.name
        view.findViewById<TextView>(R.id.tv_get_type_step)?.text =
            "你和${marryInfo?.otherNickName ?: ""}已收集 ${d?.step ?: 0}/${d?.totalStep ?: 0}"
        view.findViewById<TextView>(R.id.tv_get_type_desc)?.text = d?.getTypeDesc
        view.findViewById<View>(R.id.tv_get_type_close)?.setOnClickListener { dismiss() }
        return view
    }
}
