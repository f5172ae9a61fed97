/*
 * Renders the requirements for taking apprentices from the view model. One observer rebuilds a row
 * per requirement each time the list changes, and another shows the tip when the overall verdict
 * arrives. Both observers are bound to the view's lifecycle, and initData asks the view model to
 * load.
 */
package me.gardavo.venus.module.lover.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.module.lover.R
import me.gardavo.venus.module.lover.databinding.FragmentTsAcceptApprenticeRequireBinding
import me.gardavo.venus.module.lover.vm.TSAcceptApprenticeRequireHalfVM

/**
 * The sheet of TSAcceptApprenticeRequireActivity: each requirement for taking apprentices, the user's progress
 * ("30/50") and 已达成 / 未达成, and under them whether the user may take apprentices.
 */
class TSAcceptApprenticeRequireFragment :
    BaseMVVMDefineFragment<TSAcceptApprenticeRequireHalfVM, FragmentTsAcceptApprenticeRequireBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_ts_accept_apprentice_require

    override fun startObserve() {
        val root = binding?.root ?: return
        // requireViewById throws if either id is missing from the layout.
        val list = root.requireViewById<LinearLayout>(R.id.requireList)
        val tip = root.requireViewById<TextView>(R.id.tvRequireTip)
        viewModel.requires.observe(viewLifecycleOwner) { requires ->
            list.removeAllViews()
            // Rows are rebuilt from scratch on each emission, so old rows never linger; progress
            // reads current over target, e.g. 30/50.
            for (require in requires) {
                val row = LayoutInflater.from(context).inflate(R.layout.item_ts_accept_apprentice_require, list, false)
                row.requireViewById<TextView>(R.id.tvRequireDesc).text = require.desc
                row.requireViewById<TextView>(R.id.tvRequireProgress).text = "${require.current}/${require.target}"
                row.requireViewById<TextView>(R.id.tvRequireState).setText(
                    if (require.finish) R.string.ts_require_finished else R.string.ts_require_unfinished
                )
                list.addView(row)
            }
        }
        viewModel.canAccept.observe(viewLifecycleOwner) { can ->
            tip.visibility = View.VISIBLE
            tip.setText(if (can) R.string.ts_require_all_met else R.string.ts_require_not_met)
        }
    }

    override fun initData() {
        viewModel.loadRequires()
    }
}
