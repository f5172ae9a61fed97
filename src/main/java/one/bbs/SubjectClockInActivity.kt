/*
 * Shows a screen where the user picks a subject to clock in on and then opens the publish flow for
 * it. Each emission of the view model's pageData goes to applyPageData, which creates the subject
 * picker and sign list helpers on first use and rebinds them every time. A choice in either helper
 * goes through applySubject, which updates both helpers, the view model, the child fragment and
 * the publish button. Pull-to-refresh reloads through the view model, and the child fragment
 * reports each page load result back to the view model.
 */
package one.bbs

import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.therouter.TheRouter
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.bbs.BbsNewSubject
import me.gardavo.venus.base.model.bbs.BbsSubjectClockInPageData
import me.gardavo.venus.base.model.bbs.PostParam
import me.gardavo.venus.base.model.bbs.event.BbsListLoadFinishEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.bbs.BbsResources
import me.gardavo.venus.module.bbs.databinding.ActivityVenusSubjectClockInBinding
import me.gardavo.venus.module.bbs.helper.SignListHelper
import me.gardavo.venus.module.bbs.helper.SubjectPickerHelper
import me.gardavo.venus.module.bbs.ui.fragment.VenusSubjectClockInChildFragment
import me.gardavo.venus.module.bbs.vm.VenusSubjectClockInVM
import me.gardavo.venus.module.common.helper.EventTracker
import me.gardavo.venus.module.common.helper.TitleBarHelper

class SubjectClockInActivity : BaseMVVMDefineActivity<VenusSubjectClockInVM, ActivityVenusSubjectClockInBinding>() {
    var subjectHelper: SubjectPickerHelper? = null
    var signHelper: SignListHelper? = null
    var titleBar: TitleBarHelper? = null
    var childFragment: VenusSubjectClockInChildFragment? = null
    /**
     * Sets up the title bar, refresh layout, child fragment, page data observer, publish button
     * and app bar listener. A refresh starts a reload in the view model and also puts the child
     * fragment into its loading state.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(BbsResources.IdRes.title_bar)).apply { setTitle("分享日常") }
        titleBar?.setOnBackClickListener { v: View? -> onBack() }
        titleBar?.setBackIcon(BbsResources.DrawableRes.ic_title_back)
        // The right title button only records tracking event "14" and does not navigate.
        titleBar?.setOnRightClickListener { v: View? ->
            if (DensityUtil.isValidClick(v)) {
                EventTracker.trackEvent("14")
            }
        }
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel!!.refreshData()
            childFragment?.setLoading(true)
        }
        // Load-more is switched off just above, so this listener only matters if it is switched
        // back on.
        binding?.refreshLayout?.setOnLoadMoreListener {
            childFragment?.setLoading(false)
        }
        binding?.refreshLayout?.let { viewModel!!.initRefreshViewObserver(it) }
        setupChildFragment()
        observeViewModel()
        binding?.publishButton?.setOnClickListener { v: View? ->
            if (DensityUtil.isValidClick(v)) {
                viewModel!!.subject?.let { publishSubject(it) }
            }
        }
        setupAppBar()
    }

    override fun getLayoutId(): Int {
        return BbsResources.LayoutRes.activity_venus_subject_clock_in
    }

    private fun setupChildFragment() {
        childFragment = reSaveInstanceStateFragment(
            savedInstanceState,
            VenusSubjectClockInChildFragment::class.java,
            0, true
        ) as VenusSubjectClockInChildFragment
        // Arguments are set only while the fragment's state is not saved, because AndroidX throws
        // when arguments are set on a fragment whose state is already saved.
        if (childFragment?.isStateSaved == false) {
            val bundle = Bundle()
            bundle.putString("fromType", "FROM_SUBJECT_CLOCK_IN")
            childFragment?.arguments = bundle
        }
        // Null events are dropped. On success the view model gets the page and its data, and on
        // failure it gets only the page number.
        childFragment?.setChildLoadCallback { event: BbsListLoadFinishEvent? ->
            if (event == null) {
                return@setChildLoadCallback
            }
            if (event.isSuccess) {
                viewModel!!.updateRefreshLoadSuccess(event.page, event.data)
            } else {
                viewModel!!.updateRefreshLoadFail(event.page)
            }
        }
        if (childFragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    BbsResources.IdRes.fragment_container,
                    childFragment!!,
                    if (childFragment != null) VenusSubjectClockInChildFragment::class.java.name else null
                )
                .commitAllowingStateLoss()
        }
    }

    private fun observeViewModel() {
        viewModel!!.pageData.observe(this) { bbsSubjectClockInPageData: BbsSubjectClockInPageData? ->
            applyPageData(
                bbsSubjectClockInPageData
            )
            // The publish button stays hidden until the view model holds a selected subject.
            binding?.publishButton?.visibility =
                if ((viewModel!!.subject == null)) View.GONE else View.VISIBLE
        }
    }

    private fun applyPageData(pageData: BbsSubjectClockInPageData?) {
        // Each helper is created once and reused, and later emissions only rebind it with the new
        // data and the current subject.
        if (subjectHelper == null) {
            subjectHelper =
                SubjectPickerHelper(binding?.subjectPickerContainer, this).apply { attach(this@SubjectClockInActivity) }
            subjectHelper?.setOnSubjectSelectedListener { subject: BbsNewSubject -> applySubject(subject) }
        }
        subjectHelper?.bindData(pageData, viewModel!!.subject)
        if (signHelper == null) {
            signHelper = SignListHelper(binding?.signContainer).apply {
                setOnSignSubjectSelectedListener { subject: BbsNewSubject ->
                    applySubject(
                        subject
                    )
                    // Picking from the sign list also expands the app bar again, which undoes any
                    // collapse from scrolling.
                    binding?.appBar?.setExpanded(true)
                }
            }
        }
        signHelper?.bindSigns(pageData?.signSubjects, viewModel!!.subject)
    }

    /**
     * Keeps every view of the selection in step: both helpers, the publish button, the view model,
     * which publishSubject later reads, and the child fragment.
     */
    private fun applySubject(subject: BbsNewSubject) {
        subjectHelper?.selectSubject(subject)
        signHelper?.setSubject(subject)
        binding?.publishButton?.visibility = View.VISIBLE
        viewModel!!.setSubject(subject)
        childFragment?.showSubject(subject)
    }

    private fun publishSubject(subject: BbsNewSubject) {
        // Takes signDays from the sign schedule, or 0 when there is none. For example, a schedule
        // with 5 sign days gives 5.
        subject.signDays = if ((subject.signSchedule == null)) 0 else subject.signSchedule.signDays
        val postParam = PostParam()
        postParam.postType = subject.bbsType
        val subjects = ArrayList<BbsNewSubject>()
        subjects.add(subject)
        postParam.subjects = subjects
        // Opens the publish screen with source 12 and a PostParam whose subject list holds only
        // this subject.
        TheRouter.build("/bbs/publish2")
            .withInt("source", 12)
            .withObject("postParam", postParam)
            .navigation()
    }

    fun setupAppBar() {
        // Show the floating view once the app bar has scrolled up past 300dp
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            if (verticalOffset < -DensityUtil.dp2px(300.0f)) {
                binding?.floatingView?.setVisibility(View.VISIBLE)
            } else {
                binding?.floatingView?.setVisibility(View.GONE)
            }
        })
    }

    override fun releaseResources() {
    }

    override fun onPause() {
        super.onPause()
        // Web bridge tracking pauses while the screen is in the background and resumes with code 7
        // when the screen comes back.
        WeApplicationContext.getInstance().webBridge?.pauseTracking()
    }

    override fun onResume() {
        super.onResume()
        WeApplicationContext.getInstance().webBridge?.resumeTracking(7)
    }
}
