/*
 * Drives a family sign-in task screen with two tabbed member lists, signed and unsigned counts,
 * and a progress bar carrying up to three milestone labels and a moving indicator. initView2
 * builds the title bar and tabs, wires the pager, then observes the view model's
 * FamilyMemberSignInfo before calling load. Each non-null result fills the count texts and goes to
 * refreshProgress. That method sets the bar at once and queues label and indicator placement with
 * post onto later UI-thread passes. Tab clicks and pager swipes keep each other in step through
 * selectPage and onPageSelected.
 */
package one.family

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import me.gardavo.venus.base.model.family.FamilyMemberSignInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentManager
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.databinding.ActivityFamilyTaskBinding
import me.gardavo.venus.module.family.ui.fragment.FamilyAllMemberFragment
import me.gardavo.venus.module.family.ui.fragment.FamilyTodayNoSignFragment
import me.gardavo.venus.module.family.vm.FamilyTaskActivityVM

class FamilyTaskActivity : BaseMVVMDefineActivity<FamilyTaskActivityVM, ActivityFamilyTaskBinding>(), View.OnClickListener {
    /**
     * Initial tab index passed to selectTab at the end of setupViewPager.
     */
    var currentIndex: Int = 0

    // UI 组件
    var titleBar: TitleBarHelper? = null
    /**
     * Tab labels; the adapter's getCount also reads this, so while it is null the pager has zero
     * pages.
     */
    private var titles: Array<String>? = null
    /**
     * Created once and reused on every setupViewPager call.
     */
    private var pagerAdapter: InnerFragmentAdapter? = null

    // 辅助工具类
    var tabHelper: TabLayoutHelper? = null

    override fun releaseResources() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_family_task
    }

    /**
     * Order matters here: titles and tabHelper must exist before setupViewPager, since the adapter
     * counts titles and the page listener calls tabHelper, and the observer is registered before
     * load so the first result is received.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        // 初始化 TitleBar
        val titleBarView = findViewById<View>(R.id.titleBarView)
        titleBar = TitleBarHelper(titleBarView)
        titleBar!!.setTitle(getString(R.string.titleText))
        // 使用全局返回功能
        titleBar?.setOnBackClickListener { view: View? -> this.onBackClicked(view) }

        // 设置Tab
        titles = arrayOf(getString(R.string.all_members2), getString(R.string.only_see_today_sign))

        val tabView = rootView!!.findViewById<View>(R.id.tabLayout)
        tabHelper = TabLayoutHelper(tabView)
        tabHelper!!.setIndicatorHeight(2.5f)
        tabHelper?.setTabHeight(42)
        tabHelper?.setTextSize(14)
        tabHelper?.setTabStyle(R.style.tabStyle)
        tabHelper?.setTextScale(1.1f)
        tabHelper?.setIndicatorType(1)
        tabHelper?.setSelectedTextColor(ContextCompat.getColor(this, R.color.selectedTextColor))
        tabHelper?.setUnselectedTextColor(ContextCompat.getColor(this, R.color.unselectedTextColor))
        tabHelper?.setSelectedBold(true)
        tabHelper?.setTabs(titles, -2)
        // A tab click moves the pager, whose page listener then selects the same tab again.
        tabHelper?.setOnTabClickListener { index: Int, v: View? -> this.selectPage(index, v) }

        setupViewPager()

        binding?.signButton?.setOnClickListener(this)

        // Observation is bound to this activity's lifecycle; a null value is ignored, leaving the
        // previously shown counts and progress in place.
        viewModel.getDatas().observe(this) { memberSignInfo: FamilyMemberSignInfo? ->
            if (memberSignInfo != null) {
                binding?.signedCountText?.text = getString(R.string.signedCountFormat, memberSignInfo.signNum)
                binding?.unsignedCountText?.text = getString(R.string.unsignedCountFormat, memberSignInfo.notSignNum)
                binding?.signDescText?.text = memberSignInfo.signDesc

                refreshProgress(memberSignInfo)
            }
        }

        viewModel.load()
    }

    /**
     * Serves one page per title, each getting the view model's family id under the "familyId"
     * argument key.
     */
    inner class InnerFragmentAdapter(fm: FragmentManager?) : WrapFragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return if (titles == null) 0 else titles!!.size
        }

        override fun getItem(position: Int): Fragment {
            val bd = Bundle()
            // Index 0 is the all-members list; every other index gets the today-no-sign list.
            val fragment = if (position == 0) FamilyAllMemberFragment() else FamilyTodayNoSignFragment()
            bd.putInt("familyId", viewModel.getFamilyId())
            fragment.setArguments(bd)
            return fragment
        }
    }

    private fun onBackClicked(v: View?) {
        onBack()
    }

    /**
     * Writes currentItem only when it differs, so a click on the tab already shown causes no page
     * change and no onPageSelected callback.
     */
    private fun selectPage(index: Int, view: View?) {
        if (binding?.viewPager?.currentItem != index) {
            binding?.viewPager?.currentItem = index
        }
    }

    private fun setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = InnerFragmentAdapter(WrapFragmentManager(supportFragmentManager))
        }
        binding?.viewPager?.setAdapter(pagerAdapter)
        // Swiping pages updates the highlighted tab, mirroring selectPage in the other direction.
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabHelper?.selectTab(position)
            }
        })
        tabHelper?.selectTab(currentIndex)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Only the sign button is handled; clicks from any other view are ignored.
        when (id) {
            R.id.signButton -> viewModel.signClick()
        }
    }

    /**
     * Views are looked up by id from the binding root on every call; the same schedule value
     * drives the bar, the indicator position and the total text.
     */
    private fun refreshProgress(memberSignInfo: FamilyMemberSignInfo) {
        val contentView = this.binding?.root

        val progressBar = contentView?.findViewById<ProgressBar?>(R.id.progressBar)

        val step1Rate = contentView?.findViewById<TextView?>(R.id.step1Rate)
        val step1Percent = contentView?.findViewById<TextView?>(R.id.step1Percent)

        val step2Rate = contentView?.findViewById<TextView?>(R.id.step2Rate)
        val step2Percent = contentView?.findViewById<TextView?>(R.id.step2Percent)

        val step3Rate = contentView?.findViewById<TextView?>(R.id.step3Rate)
        val step3Percent = contentView?.findViewById<TextView?>(R.id.step3Percent)

        val totalPercent = contentView?.findViewById<TextView?>(R.id.totalPercent)
        val indicator = contentView?.findViewById<ImageView?>(R.id.indicator)
        val schedulePercent = memberSignInfo.schedule
        progressBar?.progress = schedulePercent

        val total = schedulePercent.toFloat()
        // Deferred with post so the label biases and texts are applied on a later UI-thread pass.
        progressBar?.post(Runnable {
            this.bindScheduleItems( memberSignInfo, step1Rate, step1Percent, step2Rate, step2Percent, step3Rate, step3Percent, totalPercent, total)
        })

        indicator?.post{
            updateIndicatorBias(indicator, total, progressBar)
        }
    }

    /**
     * The bias is schedule over the bar's max: schedule 40 with max 100 gives 0.4, putting the
     * indicator 40% of the way across its horizontal constraints; progressBar must be non-null
     * here because of the !!.
     */
    private fun updateIndicatorBias(
        indicator: ImageView,
        total: Float,
        progressBar: ProgressBar?
    ) {
        val params = indicator.getLayoutParams() as ConstraintLayout.LayoutParams
        val ratio = total / progressBar!!.getMax()
        params.horizontalBias = ratio
        indicator.setLayoutParams(params)
    }

    /**
     * Maps the first three entries of scheduleConfigInfos onto the three step labels; entries past
     * index 2 are ignored, and with fewer entries the remaining labels keep their old text and
     * position.
     */
    private fun bindScheduleItems(
        memberSignInfo: FamilyMemberSignInfo,
        step1Rate: TextView?,
        step1Percent: TextView?,
        step2Rate: TextView?,
        step2Percent: TextView?,
        step3Rate: TextView?,
        step3Percent: TextView?,
        totalPercent: TextView?,
        total: Float
    ) {
        val list = memberSignInfo.scheduleConfigInfos
        if (list != null) {
            for (i in list.indices) {
                val familySignScheduleInfo = list.get(i)
                when (i) {
                    0 -> {
                        val layoutParams = step1Rate?.layoutParams as ConstraintLayout.LayoutParams
                        // The percent becomes a 0..1 bias: a schedule of 30 gives 0.3, placing the
                        // rate label 30% along its constraint span.
                        val posBias = familySignScheduleInfo.schedule / 100.0f
                        layoutParams.horizontalBias = posBias
                        step1Rate?.layoutParams = layoutParams

                        // Shows the entry's rate followed by the multiplier character 倍, with its
                        // schedule as a percent below.
                        step1Rate?.text = "${familySignScheduleInfo.rate}倍"
                        step1Percent?.text = "${familySignScheduleInfo.schedule}%"
                    }
                    1 -> {
                        val layoutParams = step2Rate?.layoutParams as ConstraintLayout.LayoutParams
                        val posBias = familySignScheduleInfo.schedule / 100.0f
                        layoutParams.horizontalBias = posBias
                        step2Rate?.layoutParams = layoutParams

                        step2Rate?.text = "${familySignScheduleInfo.rate}倍"
                        step2Percent?.text = "${familySignScheduleInfo.schedule}%"
                    }
                    2 -> {
                        val layoutParams = step3Rate?.layoutParams as ConstraintLayout.LayoutParams
                        val posBias = familySignScheduleInfo.schedule / 100.0f
                        layoutParams.horizontalBias = posBias
                        step3Rate?.layoutParams = layoutParams

                        step3Rate?.text = "${familySignScheduleInfo.rate}倍"
                        step3Percent?.text = "${familySignScheduleInfo.schedule}%"
                    }
                }
            }
        }
        // total is a Float, so a schedule of 40 is shown as "40.0%".
        totalPercent?.text = "$total%"
    }
}
