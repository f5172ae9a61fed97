/*
 * A bottom-sheet-style screen with two pager tabs (have-skin and send-skin) that forwards relation
 * and user data from its launching intent to both tab fragments. On start, initView2 reads the
 * intent extras into fields, wires the close button and root touch handler, then builds the tab
 * strip and pager. The tab strip and ViewPager2 drive each other: a tab click moves the pager, and
 * a page change records tabIndex and highlights the tab. The page closes through onBack from the
 * close button, a touch well above the content, or any post on the "closeSkinDialog" LiveDataBus
 * channel.
 */
package one.relationskin

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.util.ArrayList
import me.gardavo.venus.base.model.user.UserRelationListInfoBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityRelationSkinSelectorBinding
import me.gardavo.venus.module.user.ui.fragment.HaveSkinFragment
import me.gardavo.venus.module.user.ui.fragment.SendSkinFragment
import me.gardavo.venus.module.user.vm.RelationSkinSelectorVM

class RelationSkinSelectorActivity:BaseMVVMDefineActivity<RelationSkinSelectorVM,ActivityRelationSkinSelectorBinding>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Pager positions; they match the order in which setupTabs adds the fragments and the tab
         * titles.
         */
        const val TAB_HAVE_SKIN = 0
        const val TAB_SEND_SKIN = 1

        /**
         * Static helpers take the activity as a parameter, so their PatchProxy calls pass a null
         * receiver and true as the static flag. In every method, a supported PatchProxy result
         * means a patch handled the call and the body is skipped.
         */
        private fun onTabItemClicked(activity: RelationSkinSelectorActivity, i: Int, view: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(activity, i, view), null, changeQuickRedirect, true,
                    139782, arrayOf<Class<*>>(RelationSkinSelectorActivity::class.java,
                    Int::class.javaPrimitiveType!!, View::class.java), Void.TYPE).isSupported) {
                return
            }
            var flag = false
            // Only a different index moves the pager. The resulting onPageSelected then updates
            // tabIndex and the tab highlight.
            if (activity.binding?.viewPager?.currentItem == i) {
                flag = true
            }
            if (!flag) {
                activity.binding?.viewPager?.currentItem = i
            }
        }

        /**
         * The posted value is ignored; any event on the channel closes the page.
         */
        private fun onCloseSkinDialog(activity: RelationSkinSelectorActivity, obj: Any?) {
            if (PatchProxy.proxy(arrayOf<Any?>(activity, obj), null, changeQuickRedirect, true,
                    139783, arrayOf<Class<*>>(
                    RelationSkinSelectorActivity::class.java,
                    Any::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.onBack()
        }

        private fun onCloseButtonClick(activity: RelationSkinSelectorActivity, view: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(activity, view), null, changeQuickRedirect, true, 139784,
                    arrayOf<Class<*>>(
                        RelationSkinSelectorActivity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.onBack()
        }
    }

    /**
     * These values come from the intent, and createFragment copies them into each fragment's
     * arguments.
     */
    var relationListInfo: UserRelationListInfoBean? = null
    var userInfo: WEUserInfo? = null
    var myself = false
    var state = false
    var pagerAdapter: RelationSkinSelectorActivity.MyPagerAdapter? = null
    private var tabTitles: Array<String?>? = null
    var fragments: MutableList<BaseFragment>? = null
    var tabHelper: TabLayoutHelper? = null
    /**
     * Holds the starting tab from the intent, then tracks the current page through onPageSelected.
     */
    var tabIndex = 0
    var screenItem = false

    override fun initView2(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                139776,
                arrayOf<Class<*>>(
                    Bundle::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // Order matters: setupTabs uses tabIndex, which readIntentExtras sets first.
        readIntentExtras()
        initView()
        setupTabs()
    }

    fun readIntentExtras() {
        if (PatchProxy.proxy(arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                139777,
                arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        val intent: Intent? = intent
        if (intent == null) return
        // Missing extras leave the nullable fields null. Missing tabIndex and boolean extras fall
        // back to 0 and false.
        relationListInfo =
            intent.getSerializableExtra("data") as UserRelationListInfoBean?
        userInfo = intent.getSerializableExtra("user") as WEUserInfo?
        tabIndex = intent.getIntExtra("tabIndex", 0)
        myself = intent.getBooleanExtra("myself", false)
        state = intent.getBooleanExtra("state", false)
        screenItem = intent.getBooleanExtra("screenItem", false)
    }

    override fun finish() {
        if (PatchProxy.proxy(arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                139778,
                arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        // Calling the transition after super.finish swaps in the close enter and exit animations
        // for this exit.
        super.finish()
        overridePendingTransition(UserRes.BrIdNames.activity_close_enter, UserRes.BrIdNames.activity_close_exit)
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activity_relation_skin_selector
    }

    private fun setupTabs() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,
                139780, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The title order must match the fragment order below, because tab i and page i are linked
        // by index alone.
        tabTitles =
            arrayOf(getString(UserRes.StringRes2.have_skin),
                getString(UserRes.StringRes2.send_skin))
        tabHelper = TabLayoutHelper(rootView!!.findViewById<View>(UserRes.ViewIds.tab_layout))
        tabHelper?.setIndicatorHeight(2.5f)
        tabHelper?.setIndicatorWidth(42)
        tabHelper?.setTextSize(14)
        tabHelper?.setIndicatorDrawable(UserRes.DrawableRes.tab_indicator)
        tabHelper?.setSelectedTextScale(1.1f)
        tabHelper?.setSelectedTextStyle(1)
        tabHelper?.setSelectedTextColor(ContextCompat.getColor(this, UserRes.ColorRes.tab_text_selected))
        tabHelper?.setNormalTextColor(ContextCompat.getColor(this,
            UserRes.ColorRes.tab_text_normal))
        tabHelper?.setShowIndicator(true)
        tabHelper?.setTabPadding(
            DensityUtil.dp2px(10f)
        )
        // Tabs are built before the pager callback is registered, so selectTab calls from that
        // callback find existing tabs.
        tabHelper?.setTabs(tabTitles, -2)
        tabHelper?.setOnTabClickListener { i: Int, view: View -> onTabItemClicked(this, i, view) }
        // The callback is registered before the adapter and the initial setCurrentItem. As a
        // result, a page change caused by either one still reaches tabIndex and the tab strip.
        binding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(i),
                        this,
                        changeQuickRedirect,
                        false,
                        139787,
                        arrayOf<Class<*>>(
                            Int::class.javaPrimitiveType!!),
                        Void.TYPE).isSupported) {
                    return
                }
                tabIndex = i
                tabHelper?.selectTab(i)
            }
        })
        fragments = ArrayList()
        fragments!!.add(HaveSkinFragment())
        fragments?.add(SendSkinFragment())
        pagerAdapter = MyPagerAdapter(this)
        binding?.viewPager?.adapter = pagerAdapter
        // false jumps straight to the starting page with no scroll animation. With the default
        // tabIndex of 0, the view stays on the first page.
        binding?.viewPager?.setCurrentItem(tabIndex, false)
        // Selecting the tab directly keeps the strip correct for the starting page without relying
        // on the callback to fire.
        tabHelper?.selectTab(tabIndex)
        // Observing with this activity as lifecycle owner ties the subscription to the page, so
        // LiveData drops it once the activity is destroyed.
        LiveDataBus.getInstance().with<Any?>("closeSkinDialog").observe(this, Observer<Any?> {
            onCloseSkinDialog(this, it)
        })
    }

    private fun initView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,
                139781, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        binding?.viewClose?.setOnClickListener { onCloseButtonClick(this, it) }
        setupRootTouchListener()
    }

    override fun releaseResources() {}
    fun setupRootTouchListener() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,
                139779, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // rootView may be null, in which case no outside-touch close is set up.
        if (rootView != null) {
            rootView?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(v, event),
                        this,
                        changeQuickRedirect,
                        false,
                        139788,
                        arrayOf<Class<*>>(View::class.java, MotionEvent::class.java),
                        Boolean::class.javaPrimitiveType!!)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                    // A null event gives y = 0, and a missing content layout leaves top at 0. In
                    // that case the check compares 0 with a negative bound, so the page does not
                    // close.
                    val y = event?.y?.toInt() ?: 0
                    var top: Int = 0
                    val content = binding?.contentLayout
                    if (content != null)
                        top = content.top
                    // a touch above the content area closes the page
                    if (y<top - DensityUtil.dp2px(20f))
                        onBack()
                    // Returning false leaves the touch unconsumed, so normal handling continues
                    // even after onBack.
                    return false
                }
            })
        }
    }



    /**
     * Inner class, so it reads the activity's fragments list and intent-derived fields directly.
     */
    inner class MyPagerAdapter(fa: FragmentActivity?) : FragmentStateAdapter(
        fa!!
    ) {
        override fun getItemCount(): Int {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,
                    139785, arrayOf<Class<*>>(), Integer.TYPE)
            if (result.isSupported) {
                return result.result as Int
            }
            // Reports zero pages if the fragment list has not been built yet.
            return if (fragments == null) 0 else fragments!!.size
        }

        override fun createFragment(position: Int): Fragment {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(position),
                    this,
                    changeQuickRedirect,
                    false,
                    139786,
                    arrayOf<Class<*>>(
                        Int::class.javaPrimitiveType!!),
                    Fragment::class.java)
            if (result.isSupported) {
                return result.result as Fragment
            }
            // Hands back the instances already built in setupTabs rather than creating new ones
            // per position.
            val fragment = fragments!![position]
            // Fragment.setArguments throws IllegalStateException once a fragment's state is saved,
            // so arguments are attached only before that point. They use the same keys as the
            // intent extras.
            if (!fragment.isStateSaved) {
                val bundle = Bundle()
                bundle.putSerializable("data", relationListInfo)
                bundle.putSerializable("user", userInfo)
                bundle.putBoolean("myself", myself)
                bundle.putBoolean("state", state)
                bundle.putBoolean("screenItem", screenItem)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
