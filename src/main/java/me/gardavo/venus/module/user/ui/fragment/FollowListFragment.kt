/*
 * Base of the follow and fans tabs. Subclasses name the row layout, the holder class and the
 * bottom-button string. The view model supplies the users, a mode and the count of checked users.
 * setupViews binds these three to the list and the bottom button, then asks the view model to
 * load. In mode 1 the bottom button shows, with the subclass's string formatted with the checked
 * count, and its clicks go back to the view model.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.bbs.User
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.vm.FollowListVM
import me.prilatec.base.mvvm.adapter.AdapterModels
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * A tab of the follow/fans page: the users of its view model's list in rows of rowLayout/holder,
 * and the bottom button of the pick mode (its text counts the picked users).
 */
abstract class FollowListFragment<VM : FollowListVM> : BaseMVVMDefineFragment<VM, ViewDataBinding>() {

    protected abstract val rowLayout: Int

    protected abstract val holder: Class<*>

    protected abstract val bottomText: Int

    /**
     * Lazy, so the adapter is built only when setupViews first uses it, once lifecycleOwner and
     * viewModel are available.
     */
    private val adapter by lazy {
        DataBindingRVAdapter<User, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(DiffCallback(), lifecycleOwner, viewModel)
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_follow

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        adapter.addItemType(AdapterModels.AdapterItem(rowLayout, holder))
        val list = rootView.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val bottom = rootView.findViewById<TextView>(R.id.bottomButton)!!
        bottom.setOnClickListener { onBottomButtonClick() }
        viewModel.users.observe(this) {
            adapter.submitList(it)
            // The full redraw after submitList makes every row bind again, even ones the diff
            // would treat as unchanged.
            adapter.notifyDataSetChanged()
        }
        viewModel.mode.observe(this) {
            bottom.visibility = if (it == 1) View.VISIBLE else View.GONE
            // A mode change leaves the list itself unchanged, so only a full redraw makes the rows
            // bind again.
            adapter.notifyDataSetChanged()
        }
        // The string is formatted with the count, so a count of 3 fills the format's placeholder
        // with 3.
        viewModel.checkedCount.observe(this) { bottom.text = getString(bottomText, it) }
        viewModel.load()
    }

    fun onBottomButtonClick() = viewModel.onBottomButtonClick()
}
