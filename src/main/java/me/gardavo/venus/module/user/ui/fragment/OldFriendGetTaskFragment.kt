/*
 * Shows the old-friend task list and passes a chosen task on to the hosting page. initView builds
 * a data-binding adapter that is given the fragment's own view model, and feeds it from that view
 * model's tasks LiveData. Each non-null searchTask value is relayed into the activity-scoped
 * OldFriendBountyVM's taskBean. load is called last, after both observers are attached.
 */
package me.gardavo.venus.module.user.ui.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.OldFriendGetTaskHolder
import me.gardavo.venus.module.user.model.OldFriendGetTaskBean
import me.gardavo.venus.module.user.vm.OldFriendBountyVM
import me.gardavo.venus.module.user.vm.OldFriendGetTaskVM
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * The old friend bounty's task tab: the old friends the user may take a bounty for (OldFriendGetTaskHolder). A row
 * tapped hands its task to the page, which asks for another user to take it for (the search dialog).
 */
class OldFriendGetTaskFragment : BaseFragment() {
    /**
     * Scoped to this fragment, unlike the page view model below, which is taken from the activity.
     */
    private val viewModel: OldFriendGetTaskVM by lazy { ViewModelProvider(this).get(OldFriendGetTaskVM::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_old_friend_get_task

    override fun initView() {
        // The fragment's view model goes to the adapter as its third argument; the second argument
        // is null here.
        val adapter = DataBindingRVAdapter<OldFriendGetTaskBean, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), null, viewModel)
        adapter.registerItemType(ListItem.AdapterItem(OldFriendGetTaskHolder.getDisplayMode(), OldFriendGetTaskHolder::class.java))
        val list = rootView.requireViewById<RecyclerView>(R.id.oldFriendList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        viewModel.tasks.observe(viewLifecycleOwner) { adapter.submitList(it) }
        val page = ViewModelProvider(requireActivity()).get(OldFriendBountyVM::class.java)
        viewModel.searchTask.observe(viewLifecycleOwner) { task ->
            task ?: return@observe
            // Cleared before forwarding so the same task is not passed on again when the observer
            // gets the last value once more, for example after the view is recreated. The null
            // this sets is dropped by the check above.
            viewModel.searchTask.value = null
            // Written into the activity-scoped view model, so the page sees the task this fragment
            // picked.
            page.taskBean().value = task
        }
        viewModel.load()
    }
}
