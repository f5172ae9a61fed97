/*
 * MVVM fragment that only displays data: initView attaches the adapter and submits each listData
 * value from the view model. The list holds mixed items, namely a title entry, posts, and any
 * other object, which is drawn as the empty holder. getItemViewType picks each item's holder, and
 * DiffCallback decides which rows change on each submit.
 */
package me.gardavo.venus.module.user.ui.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.model.bbs.Bbs
import me.gardavo.venus.base.model.user.CpZoneBbsTitleInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.CpZoneBbsImageTextHolder
import me.gardavo.venus.module.user.adapter.CpZoneBbsTitleHolder
import me.gardavo.venus.module.user.adapter.CpZoneBbsVideoHolder
import me.gardavo.venus.module.user.adapter.CpZoneMainBbsEmptyHolder
import me.gardavo.venus.module.user.databinding.FragmentCpZoneBbsMainBinding
import me.gardavo.venus.module.user.vm.CpZoneBbsMainVM
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem.AdapterItem
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/** CP动态 tab of the CP zone page: the couple's posts, loaded with the zone's detail. */
class CpZoneBbsMainFragment : BaseMVVMDefineFragment<CpZoneBbsMainVM, FragmentCpZoneBbsMainBinding>() {

    private val adapter by lazy {
        // Items are typed Any because the list mixes title info, posts and the empty entry; appVM
        // and viewModel are passed to the holders' adapter.
        object : DataBindingRVAdapter<Any, BaseAdapterHolder<*, *>>(DiffCallback(), appVM, viewModel) {
            /**
             * Title info gives 0, a post without videos gives 2, a post with videos gives 3, and
             * anything else gives 1; these numbers match the positions of the AdapterItems
             * registered below.
             */
            override fun getItemViewType(position: Int): Int = when (getItem(position)) {
                is CpZoneBbsTitleInfo -> 0
                is Bbs -> if ((getItem(position) as Bbs).post.videos.isNullOrEmpty()) 2 else 3
                else -> 1
            }
        }.apply {
            // The image-text and video holders share one layout and differ only in holder class.
            setItemTypes(AdapterItem(CpZoneBbsTitleHolder.titleTypeId, CpZoneBbsTitleHolder::class.java),
                    AdapterItem(CpZoneMainBbsEmptyHolder.emptyTextRes, CpZoneMainBbsEmptyHolder::class.java),
                    AdapterItem(R.layout.item_zone_dynamic_image_text, CpZoneBbsImageTextHolder::class.java),
                    AdapterItem(R.layout.item_zone_dynamic_image_text, CpZoneBbsVideoHolder::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cp_zone_bbs_main

    override fun initView() {
        val list = rootView.requireViewById<RecyclerView>(R.id.cpZoneBbsList)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // No notifyDataSetChanged follows, so only rows that DiffCallback finds changed are
        // rebound.
        viewModel.listData.observe(this, Observer { adapter.submitList(it) })
    }
}
