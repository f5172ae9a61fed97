/*
 * Builds a tabbed pager of square pages once the view model's category list first arrives, and
 * shows a red-point badge for the "MINE_TS" node. initView2 registers the categories observer and
 * then asks the view model to load. The first non-empty list triggers setupViews, which creates
 * the adapter from that list and wires the tab group and ViewPager to follow each other. The
 * red-point listener is kept in a field so releaseResources can detach it from the node.
 */
package one.loverorder

import redpointview.RedPointListener
import redpointview.RedPointViewListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import me.gardavo.venus.lib.shushu.ShushuEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.venus.base.util.DensityUtil
import me.gardavo.venus.lib.redpoint.RedPointManager
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.lib.redpoint.model.RedPointNode
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.databinding.ActivityRelationSquareBinding
import me.gardavo.venus.module.lover.ui.fragment.RelationSquareChildFragment
import me.gardavo.venus.module.lover.ui.fragment.TSSquareChildFragment
import me.gardavo.venus.module.lover.vm.RelationSquareVM

class RelationSquareActivity : BaseMVVMDefineActivity<RelationSquareVM, ActivityRelationSquareBinding>() {
    /**
     * Index last reported by the page-change listener; stays 0 until a page is selected.
     */
    var currentPage = 0
    private val redPointManager = RedPointManager.getInstance()
    private var redPointNode: RedPointNode? = null
    private var redPointListener: RedPointListener? = null
    private var pagerAdapter: InnerFragmentAdapter? = null

    override fun getLayoutId(): Int = LoverResources.LayoutIds.RELATION_SQUARE

    override fun initView2(savedInstanceState: Bundle?) {
        ShushuTracker.post(ShushuEvent(viewModel.eventSource))
        binding?.backView?.setOnClickListener { onBackClicked(it) }
        // This runs on the first non-empty emission only, so setupViews runs once. Empty or
        // null lists leave the page without tabs.
        viewModel.categories.observe(this) { list ->
            if (!list.isNullOrEmpty() && pagerAdapter == null) {
                setupViews()
            }
        }
        // The observer is attached before loading, so the loaded categories reach it.
        viewModel.loadCategories()
    }
    private fun setupViews() {
        binding?.tabGroup?.setItemMargin(0)
        // Only two tab images are added (indices 0 and 1), each 30 dp high, however many
        // categories the list holds.
        binding?.tabGroup?.addTabImageView(intArrayOf(LoverResources.DrawableIds.firstTabNormal, LoverResources.DrawableIds.firstTabSelected), 0, DensityUtil.dp2px(30f))
        binding?.tabGroup?.addTabImageView(intArrayOf(LoverResources.DrawableIds.secondTabNormal, LoverResources.DrawableIds.secondTabSelected), 1, DensityUtil.dp2px(30f))
        if (pagerAdapter == null) {
            // The adapter keeps this list, so later emissions do not change its page count.
            pagerAdapter = InnerFragmentAdapter(WrapFragmentManager(supportFragmentManager), viewModel.categories.value)
        }
        binding?.viewPager?.adapter = pagerAdapter
        // Swipes update currentPage and the checked tab, and tab clicks in onTabClicked move the
        // pager.
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                binding?.tabGroup?.checkedIndex = position
            }
        })
        binding?.tabGroup?.setItemClickCallback { position, v ->
            onTabClicked(position, v)
        }
        // This sets only the tab group's checked index; the pager's current item is not set here.
        binding?.tabGroup?.checkedIndex = viewModel.selectedIndex
        redPointNode = redPointManager.getNode("MINE_TS")
        // Stored in a field so releaseResources removes this same instance.
        val viewListener = RedPointViewListener(binding?.viewStub, true)
        redPointListener = viewListener
        redPointNode?.addUIListener(viewListener)
        RedPointDao.getInstance().updateNode("MINE_TS", null)
    }

    private fun onBackClicked(view: View) {
        onBack()
    }

    override fun releaseResources() {
        redPointNode?.removeUIListener(redPointListener)
    }

    /**
     * Page count follows the list size, but content depends only on position: with three
     * categories, page 0 is a RelationSquareChildFragment and pages 1 and 2 are
     * TSSquareChildFragment.
     */
    inner class InnerFragmentAdapter(fm: FragmentManager?, private val categoryList: List<String>?) : WrapFragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return categoryList?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            val fragment = when (position) {
                0 -> RelationSquareChildFragment()
                else -> TSSquareChildFragment()
            }
            // The fragment was just constructed, so arguments can be set. Page 0 gets an empty
            // bundle, and every other page gets the view model's tsSource under "tsSource".
            if (!fragment.isStateSaved) {
                val bundle = Bundle()
                when (position) {
                    0 -> {
                    }
                    else -> {
                        bundle.putInt("tsSource", viewModel.tsSource)
                    }
                }
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    private fun onTabClicked(position: Int, v: View) {
        binding?.viewPager?.currentItem = position
    }
}
