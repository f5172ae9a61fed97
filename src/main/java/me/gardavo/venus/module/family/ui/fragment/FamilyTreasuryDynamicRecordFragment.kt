/*
 * Shows the records of one tab of the treasury news: the view model reads the fragment's
 * arguments, loadRecords is called on reload with the tab type, and each update of records
 * rebuilds the list rows.
 */
package me.gardavo.venus.module.family.ui.fragment

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.vm.FamilyTreasuryDynamicVM

/** A tab of the family treasury's news ("familyId", "type"): each record's text and time. */
class FamilyTreasuryDynamicRecordFragment : BaseFragment() {

    private val viewModel by lazy { ViewModelProvider(this).get(FamilyTreasuryDynamicVM::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_family_tools_child

    override fun initView() {
        viewModel.handleIntent(arguments)
        // Without the list container nothing is observed, so records never show.
        val list = rootView.findViewById<LinearLayout>(R.id.layout_family_props) ?: return
        viewModel.records.observe(this) { records ->
            list.removeAllViews()
            for (record in records) {
                val row = LayoutInflater.from(list.context).inflate(R.layout.item_family_prop, list, false)
                row.findViewById<TextView>(R.id.tv_family_prop_name)?.text = record.getString("text")
                row.findViewById<TextView>(R.id.tv_family_prop_desc)?.text =
                    DateFormat.format("yyyy-MM-dd HH:mm", record.getLongValue("time"))
                // The row layout's use button has no role in a record, so it is hidden.
                row.findViewById<TextView>(R.id.tv_family_prop_use)?.visibility = android.view.View.GONE
                list.addView(row)
            }
        }
    }

    override fun onReload() {
        // A missing arguments bundle loads type 1.
        viewModel.loadRecords(arguments?.getInt("type") ?: 1)
    }
}
