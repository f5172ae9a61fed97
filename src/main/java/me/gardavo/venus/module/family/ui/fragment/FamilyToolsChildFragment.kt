/*
 * Shows one category of the family's props. The fragment's own view model reads the arguments, and
 * each props emission redraws the list. Each row shows the name with its count, the description,
 * and a use button enabled only when the count is above zero. onReload requests the props for the
 * "type" argument, or 0 when it is absent.
 */
package me.gardavo.venus.module.family.ui.fragment

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.vm.FamilyToolsVM

/** A tab of the family's props ("familyId", category "type"): each prop with its count and a use button. */
class FamilyToolsChildFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so each tab gets its own view model.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(FamilyToolsVM::class.java) }
    /**
     * Read from the arguments on each access, not cached.
     */
    private val type get() = arguments?.getInt("type") ?: 0

    override fun getLayoutId(): Int = R.layout.fragment_family_tools_child

    override fun initView() {
        viewModel.handleIntent(arguments)
        // Without the container, the props observer is never registered.
        val list = rootView.findViewById<LinearLayout>(R.id.layout_family_props) ?: return
        viewModel.props.observe(this) { props ->
            list.removeAllViews()
            for (prop in props) {
                val row = LayoutInflater.from(list.context).inflate(R.layout.item_family_prop, list, false)
                row.findViewById<TextView>(R.id.tv_family_prop_name)?.text =
                    getString(R.string.family_prop_name, prop.getString("name"), prop.getIntValue("num"))
                row.findViewById<TextView>(R.id.tv_family_prop_desc)?.text = prop.getString("desc")
                row.findViewById<TextView>(R.id.tv_family_prop_use)?.apply {
                    // A count of 0, or a missing num (read as 0), disables the button.
                    isEnabled = prop.getIntValue("num") > 0
                    // Sends this tab's type and the prop's propId, both read at tap time.
                    setOnClickListener { viewModel.useProp(type, prop.getIntValue("propId")) }
                }
                list.addView(row)
            }
        }
    }

    override fun onReload() {
        viewModel.requestProps(type)
    }
}
