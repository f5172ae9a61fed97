/*
 * Lists old-friend contracts through OldFriendContractVM. A fixed header row always comes first,
 * followed by either the contracts or a fixed empty row. The view model's inviteFriend works as a
 * one-shot signal: a non-null value opens the invite dialog for that contract and is reset to
 * null. The first setup loads the list, and so does any value posted on the bus key
 * refreshOldFriendContract.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.OldFriendContractHolder
import me.gardavo.venus.module.user.ui.widget.OldFriendInviteFriendDialog
import me.gardavo.venus.module.user.vm.OldFriendContractVM
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * The old friend bounty's contract tab: what a contract is on the first row, then the friends contracted
 * (OldFriendContractHolder), or a row that tells there is none. A waiting friend's 邀请TA opens the invite card.
 */
class OldFriendContractFragment : BaseFragment() {

    /** A row of fixed words (the tab's head, or the row shown when there is no contract). */
    class TextRow(private val layout: Int) : ListItem() {
        /**
         * Pairs the row's fixed layout with TextRowHolder, which adds nothing to the base holder.
         */
        fun getViewTypeBean(): ListItem.AdapterItem = ListItem.AdapterItem(layout, TextRowHolder::class.java)
    }

    class TextRowHolder(view: View) : BaseAdapterHolder<ListItem, ViewDataBinding>(view)

    private val viewModel: OldFriendContractVM by lazy { ViewModelProvider(this).get(OldFriendContractVM::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_old_friend_contract

    override fun initView() {
        val adapter = DataBindingRVAdapter<ListItem, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), null, viewModel)
        adapter.registerItemType(ListItem.AdapterItem(OldFriendContractHolder.layoutId, OldFriendContractHolder::class.java))
        val list = rootView.requireViewById<RecyclerView>(R.id.oldFriendList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        viewModel.contracts.observe(viewLifecycleOwner) { contracts ->
            val rows = ArrayList<ListItem>()
            rows.add(TextRow(R.layout.item_old_friend_contract_top))
            // An empty list gives two rows, the header and the empty row; three contracts give
            // four rows.
            if (contracts.isEmpty()) rows.add(TextRow(R.layout.item_old_friend_contract_empty)) else rows.addAll(contracts)
            adapter.submitList(rows)
        }
        viewModel.inviteFriend.observe(viewLifecycleOwner) { bean ->
            bean ?: return@observe
            // Cleared before the dialog opens, so a new observer, such as one after the view is
            // recreated, does not reopen the dialog for the same contract.
            viewModel.inviteFriend.value = null
            OldFriendInviteFriendDialog().apply { contractBean = bean }
                .show(childFragmentManager, OldFriendInviteFriendDialog::class.java.simpleName)
        }
        // Any value posted on the key reloads the list; the value itself is ignored.
        LiveDataBus.getInstance().with<Boolean>("refreshOldFriendContract").observe(viewLifecycleOwner) { viewModel.load() }
        viewModel.load()
    }
}
