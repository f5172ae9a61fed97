/*
 * Lists the skins of one relation through HaveSkinVM and shows an empty text when there are none.
 * initView gives the view model the relation id from the serialized "data" argument and the edit
 * flag from "myself". It then wires the adapter and starts the load. Each new skins list shows or
 * hides the empty view and is submitted as a fresh copy.
 */
package me.gardavo.venus.module.user.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.user.UserRelationListInfoBean
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.HaveRelationSkinHolder
import me.gardavo.venus.module.user.vm.HaveSkinVM
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * The relation skin selector's first tab: the skins the relation (the "data" argument) holds. On the user's own
 * relation ("myself") each row's button puts the skin on or takes it off.
 */
class HaveSkinFragment : BaseFragment() {

    private val viewModel: HaveSkinVM by lazy { ViewModelProvider(this).get(HaveSkinVM::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_have_skin

    override fun initView() {
        // A missing argument leaves the relation id at 0.
        val relation = arguments?.getSerializable("data") as UserRelationListInfoBean?
        viewModel.relationId = relation?.relationId ?: 0
        // With no "myself" argument the tab stays out of edit mode.
        viewModel.editMode = arguments?.getBoolean("myself") ?: false
        val adapter = DataBindingRVAdapter<ListItem, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), null, viewModel)
        adapter.registerItemType(ListItem.AdapterItem(R.layout.item_have_relation_skin, HaveRelationSkinHolder::class.java))
        val list = rootView.requireViewById<RecyclerView>(R.id.skinList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val empty = rootView.requireViewById<TextView>(R.id.skinEmpty)
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed
        // even if the fragment lives on.
        viewModel.skins.observe(viewLifecycleOwner) { skins ->
            empty.visibility = if (skins.isEmpty()) View.VISIBLE else View.GONE
            // A new list is submitted on each change, so the view model's own list is never handed
            // to the adapter.
            adapter.submitList(ArrayList<ListItem>(skins))
        }
        viewModel.load()
    }
}
