package me.gardavo.venus.module.user.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The recall income tab of the invite income page (one.bindphone.InviteIncome2Activity). No file names the
 * server call or the fields of its records (InviteIncomeInfo is empty), so it shows its empty state.
 */
open class RecallIncomeFragment : Fragment() {
    open fun emptyText(): String = "暂无召回收益"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        text.gravity = Gravity.CENTER
        text.text = emptyText()
        return text
    }
}
