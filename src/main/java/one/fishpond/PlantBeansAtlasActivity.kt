/*
 * Shows a grid atlas of plant entries inside a panel scaled to its background image, plus a reward
 * button whose text, style and click handling follow the response state. Data comes from the view
 * model's atlasList and atlasResponse LiveData. atlasList feeds the adapter and switches between
 * the content view and the empty view. atlasResponse drives the reward views. Pull-to-refresh, a
 * true refreshEvent and the final call in initView2 all start loadData.
 */
package one.fishpond

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.lib.shushu.ShushuReporter
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.adapter.PlantBeansAtlasHolder
import me.gardavo.venus.module.messybiz.databinding.ActivityPlantBeansAtlasBinding
import me.gardavo.venus.module.messybiz.model.PlantBeansAtlasBean
import me.gardavo.venus.module.messybiz.vm.PlantBeansAtlasVM
import ShushuEvent.PublishNoteImageTxtHelper

class PlantBeansAtlasActivity : BaseMVVMDefineActivity<PlantBeansAtlasVM, ActivityPlantBeansAtlasBinding>() {
    /**
     * Width divided by height of the background bitmap. It stays 1.0 until initView2 reads the
     * bounds. For example, a 750x1000 image gives 0.75, so on a 1080 px wide screen the panel
     * becomes 1440 px tall.
     */
    private var aspectRatio = 1.0f

    /**
     * Built lazily on first use in initView2. It compares items with a DiffCallback and passes
     * both the app and page view models on.
     */
    val adapter by lazy {
        DataBindingRVAdapter<PlantBeansAtlasBean, BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>>(
            DiffCallback<PlantBeansAtlasBean>(),
            appVM,
            viewModel
        )
    }
    /**
     * Shared by the buttons for state 0 and state 1. With a loaded response in state 0 it only
     * shows a toast. For any other state, or before any response has arrived, it asks the view
     * model for the reward.
     */
    private val clickListener = View.OnClickListener {
        val data = viewModel.atlasResponse().value
        val state = data?.state

        if (data != null && state == 0) {
            AppCommonUtils.showToast("需点亮新的植物才可领取哦~")
        }else{
            viewModel.receiveReward()
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Only the background's bounds are read, to keep the panel at its aspect ratio
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeResource(resources, R.drawable.bg_plant_beans_atlas, options)
        aspectRatio = options.outWidth * 1.0f / options.outHeight

        binding?.atlasContainer?.let { l ->
            l.layoutParams?.let {
                // The existing layoutParams object is changed in place rather than replaced. The
                // height follows the screen width so the panel keeps the bitmap's proportions.
                it.height = (DensityUtil.getScreenWidth() / aspectRatio).toInt()
            }
        }

        // A touch above the atlas panel closes the page
        rootView?.setOnTouchListener { _, event ->
            if (event.y < (binding?.atlasContainer?.top ?: 0)) {
                onBack()
            }
            // Returning false leaves the event unconsumed, so normal touch handling still runs.
            false
        }
        binding?.ivClose?.setOnClickListener {
            onBack()
        }
        binding?.tvTitle?.setText("植物图鉴")
        // Two dp in pixels, used both as the stroke width and as both shadow offsets.
        val space = DensityUtil.dp2px(2f)
        binding?.tvTitle?.setStrokeColor(Color.parseColor("#ffffff"))
        binding?.tvTitle?.setStrokeWidth(space)
        binding?.tvTitle?.setShadowParams(Color.parseColor("#ffffff"), 3f, space, space)



        // Registers the only item type this adapter renders.
        adapter.addItemType(AdapterModels.ListItem.AdapterItem(PlantBeansAtlasHolder.layoutId(), PlantBeansAtlasHolder::class.java))

        // Three columns.
        val layoutManager = GridLayoutManager(this, 3)
        val decoration = WeDividerGridItemDecoration(this, android.R.color.transparent, R.dimen.plant_atlas_item_spacing)

        binding?.recyclerView?.setLayoutManager(layoutManager)
        binding?.recyclerView?.addItemDecoration(decoration)
        binding?.recyclerView?.adapter = adapter

        // Seeds the adapter with the list already held, if any. Later emissions only call
        // notifyDataSetChanged.
        adapter.submitList(viewModel.atlasList().value)

        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.loadData()
        }
        binding?.refreshLayout?.let {
            viewModel.initRefreshViewObserver(it)
        }
        viewModel.atlasList().observe(this, Observer {
            adapter.notifyDataSetChanged()

            // Evaluated on every list emission, so an empty result shows the extended empty view
            // instead of the grid.
            if (adapter.itemCount <= 0) {
                showExtendView("空空如也~")
            } else {
                showContentView()
            }
        })
        viewModel.refreshEvent().observe(this, Observer {
            if (it) {
                viewModel.loadData()
            }
        })
        viewModel.atlasResponse().observe(this, Observer {
            it?.let {
                // A null rewardNum shows the fallback text after the "*" prefix. A null rewardName
                // shows nothing.
                binding?.tvRewardNum?.setText("*${it.rewardNum ?: "0天"}")
                binding?.tvRewardName?.setText(it.rewardName ?: "")

                val state = it.state
                // States 0 and 1 share the clickable style and listener and differ only in label.
                // State 2 removes the listener and greys the text. Any other value, including
                // null, hides the button.
                when (state) {
                    1 -> {
                        binding?.tvReceive?.apply {
                            visibility = View.VISIBLE
                            setBackgroundResource(R.drawable.bg_click_gift_btn)
                            setText("领取")
                            setTextColor(Color.parseColor("#3d1f1f"))
                            setOnClickListener(clickListener)
                        }
                    }
                    2 -> {
                        binding?.tvReceive?.apply {
                            visibility = View.VISIBLE
                            setBackgroundResource(R.drawable.bg_after_gift_btn)
                            setText("已集齐")
                            setOnClickListener(null)
                            setTextColor(Color.parseColor("#6e6e6e"))
                        }
                    }
                    0 -> {
                        binding?.tvReceive?.apply {
                            visibility = View.VISIBLE
                            setBackgroundResource(R.drawable.bg_click_gift_btn)
                            setText("待点亮")
                            setOnClickListener(clickListener)
                            setTextColor(Color.parseColor("#3d1f1f"))
                        }
                    }
                    else -> {
                        binding?.tvReceive?.let {
                            it.visibility = View.GONE
                        }
                    }
                }
            }
        })
        // The initial load runs after every observer is registered. The report then sends the view
        // model's track source.
        viewModel.loadData()
        ShushuReporter.report(PublishNoteImageTxtHelper(viewModel.trackSource()))
    }

    override fun getLayoutId(): Int = R.layout.activity_plant_beans_atlas


    /**
     * Holds nothing that needs releasing.
     */
    override fun releaseResources() {

    }
}
