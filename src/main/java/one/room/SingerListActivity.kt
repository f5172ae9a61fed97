/*
 * Hosts a two-page ViewPager (singer list and audition) under a tab strip, keeps the user's picks
 * in a list of singer UIDs and a map from keys to id lists, and shows a price total for whichever
 * page is visible. init finds the views, reads the singer UID extra, calls create on the
 * presenter, builds the tabs before the pager and then wires the listeners. The send button checks
 * that the current page has picks, turns them into string parameters and asks the presenter to
 * create an order. The AccountUtils callbacks show a toast and, on success with an order id, post
 * a SendOrderGiftEvent and close the page.
 */
package one.room

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.therouter.TheRouter
import contract.AccountUtils
import contract.ChatTextParser
import cynoZa.PrivacyLinks
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.event.SendOrderGiftEvent
import me.gardavo.venus.base.mvp.BaseMVPActivity
import me.gardavo.venus.base.system.WrapFragmentPagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.FixedViewPager
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.presenter.Lambda
import me.gardavo.venus.module.room.ui.fragment.SingerAuditionFragment
import me.gardavo.venus.module.room.ui.fragment.SingerListFragment

/**
 * 点歌页面
 */
class SingerListActivity : BaseMVPActivity(), AccountUtils, View.OnClickListener {
    //歌手UID
    private var singerUid: Int = 0
    /**
     * Picked singer UIDs: joined into a comma list by getSingerUidsParam and counted on page 1,
     * where the count times auditionPrice gives the total.
     */
    private var selectedSingerUids = ArrayList<Int>()
    //歌曲选择
    private var auditionMap = HashMap<Int, ArrayList<Int>>()
    //歌手价格
    private var singerPrice: Int = 0
    //试听价格
    private var auditionPrice: Int = 0

    /**
     * Index in this list is the pager page: 0 is SingerListFragment and 1 is
     * SingerAuditionFragment, and onPageSelected and submitSelection rely on that order.
     */
    private var fragments = ArrayList<Fragment>()
    private var tabLayout: TabLayoutHelper? = null
    private var titles: Array<String> = arrayOf()

    private var sendButton: TextView? = null
    private var ruleButton: TextView? = null
    private var viewPager: FixedViewPager? = null
    private var summaryText: TextView? = null
    private var totalText: TextView? = null
    private var singerListBodyLayout: View? = null


    override fun finish() {
        // The transition is set right after super.finish so the closing uses these two animations
        // instead of the default ones.
        super.finish()
        overridePendingTransition(R.anim.anim_push_interval, R.anim.anim_push_out_to_bottom)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_singer_list
    }

    override fun getRoomId() : String? {
        return WeApplicationContext.getInstance().roomManager.getCurrentRoom()?.roomId
    }

    override fun getSingerUidsParam(): String {
        // Builds a comma list with no trailing comma: [3, 7] becomes "3,7". An empty list returns
        // "", which submitSelection reads as nothing picked.
        if (selectedSingerUids.isNullOrEmpty()) return ""
        val ids = StringBuffer()
        selectedSingerUids.forEach {
            ids.append("${it}").append(",")
        }
        return ids.substring(0, ids.length - 1)
    }

    override fun getAuditionParam(): String {
        // An empty map returns "", which is what blocks submitting on page 0.
        if (auditionMap.isNullOrEmpty()) return ""

        val sb = StringBuffer()
        // Each entry becomes "key:ids;" with a trailing semicolon kept: {5:[1,2]} gives "5:1,2;".
        // A key with an empty list gives "5:;". HashMap gives no fixed key order.
        auditionMap.keys.forEach { key ->
            sb.append("${key}:").append(joinIds(auditionMap[key])).append(";")
        }

        return sb.toString()
    }

    //以逗号分隔
    private fun joinIds(list: ArrayList<Int>?): String {
        // Null and empty both give "". Otherwise the last comma is cut off, so [1] gives "1".
        if (list.isNullOrEmpty()) return ""
        val ids = StringBuffer()
        list.forEach {
            ids.append(it).append(",")
        }

        return ids.substring(0, ids.length - 1)
    }

    //是否显示沉浸式
    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        singleActivity = true
        super.onCreate(savedInstanceState)
    }

    override fun createPresenter(): ChatTextParser {
        return Lambda()
    }

    //点歌和试听的价格
    override fun setPrices(singerPrice: Int, auditionPrice: Int) {
        this.singerPrice = singerPrice
        this.auditionPrice = auditionPrice
    }

    override fun init() {
        sendButton = findViewById<TextView>(R.id.send1)
        ruleButton = findViewById<TextView>(R.id.rule_button)
        singerListBodyLayout = findViewById<View>(R.id.outside_view)
        summaryText = findViewById<TextView>(R.id.summary_text)
        totalText = findViewById<TextView>(R.id.total_text)
        viewPager = findViewById<FixedViewPager>(R.id.view_pager)

        //接收传入的歌手UID
        singerUid = intent.getIntExtra(EXTRA_SINGER_UID, 0)

        (presenter2 as ChatTextParser).create()


        // The tabs must exist before setupViewPager runs, since that method and its page listener
        // call selectTab on tabLayout.
        setupTabs()
        setupViewPager()
        setListeners()
    }

    private fun setupViewPager() {
        // 添加歌手列表和试听的Fragment
        fragments.add(SingerListFragment())
        fragments.add(SingerAuditionFragment())
        // 设置 ViewPager 适配器
        viewPager?.apply {
            val params = layoutParams
            // The pager is sized to 60% of screen height, for example 2000 px gives 1200. If
            // layoutParams is null, the null is assigned back unchanged.
            params?.height = WeApplicationContext.getInstance().screenHeight * 6 / 10
            layoutParams = params
            adapter = InnerFragmentAdapter(supportFragmentManager)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Each page has its own button label and total. Each update method re-checks
                // currentItem, so it only writes when its page is the current one.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            sendButton?.text = getString(R.string.room_make_announcement)
                            updateSingerTotals()
                        }

                        1 -> {
                            sendButton?.text = getString(R.string.audition)
                            updateAuditionTotals()
                        }
                    }

                    // Keeps the tab strip in step when the page changes by swiping.
                    tabLayout?.selectTab(position)
                }
            })
        }

        //默认选中第一个
        tabLayout?.selectTab(0)
    }

    private fun setupTabs() {
        titles = arrayOf(getString(R.string.singer_list), getString(R.string.audition))
        tabLayout = TabLayoutHelper(findViewById(R.id.ll_tab_layout)).apply {
            // These styling values are passed straight to TabLayoutHelper.
            setWidthRatio(2.4f)
            setTextSize(12.0f)
            setGravity(48)
            setLineHeight(DensityUtil.dp2px(1.0f))
            setSelectedTextSize(14)
            setLineRadius(1.0f)
            setTextColor(ContextCompat.getColor(this@SingerListActivity, R.color.白))
            setSelectedTextColor(ContextCompat.getColor(this@SingerListActivity, R.color.FA7F35))
            setLineColor(ContextCompat.getColor(this@SingerListActivity, R.color.FA7F35))

            //默认间隔
            setTitles(titles, DensityUtil.dp2px(136.0f) / 2)
            setOnTabClickListener { position: Int, view: View ->
                if (viewPager?.currentItem != position) {
                    viewPager?.currentItem = position
                }
            }
        }
    }

    private fun setListeners() {
        sendButton?.setOnClickListener(this)
        ruleButton?.setOnClickListener(this)
        singerListBodyLayout?.setOnClickListener(this)
        //点击列表上方的空白区域关闭页面
        getRootView()?.setOnTouchListener { v, event ->
            val vY = event.y
            // If the body layout is null, its top counts as 0, so no touch lands above it and the
            // page never closes this way.
            val rY = singerListBodyLayout?.top ?: 0
            if (vY < rY) {
                onBack()
            }
            // Returning false leaves the touch unconsumed, so other handlers still receive it
            // after onBack.
            return@setOnTouchListener false
        }
    }

    fun updateSingerTotals() {
        // Page 0 totals come from the map: 3 ids in all at singerPrice 100 shows 300. The summary
        // shows the number of keys (for example 2) and the id count (3).
        if (viewPager?.currentItem != 0) return
        val singerCount = countAuditionSingers()
        totalText?.text = getString(R.string.room_totalgold, (singerPrice * singerCount))
        summaryText?.text = getString(R.string.room_select_list_hint, auditionMap.size, singerCount)
    }

    fun updateAuditionTotals() {
        if (viewPager?.currentItem != 1) return
        // Page 1 total is the UID count times auditionPrice: 4 UIDs at 50 gives 200.
        totalText?.text = getString(R.string.room_totalgold1, (selectedSingerUids.size * auditionPrice))
        summaryText?.text = getString(R.string.room_select_list_hint1, selectedSingerUids.size)
    }

    fun countAuditionSingers(): Int {
        // Sums the sizes of all lists, so duplicates are counted each time: {5:[1,2], 8:[1]} gives
        // 3.
        if (auditionMap.isNullOrEmpty()) return 0
        val singers = mutableListOf<Int>()
        auditionMap.entries.forEach {
            singers.addAll(it.value)
        }
        return singers.size
    }

    private fun submitSelection() {
        // Each page sends its own order with its own price. If no picks are set for that page, a
        // warning toast is shown instead. A currentItem outside 0 and 1 does nothing.
        if (viewPager?.currentItem == 0) {
            if (getAuditionParam().isNotEmpty()) {
                (presenter2 as ChatTextParser).createOrder(singerPrice)
            } else {
                AppCommonUtils.showToast(R.string.room_select_list_warn2)
            }
        } else if (viewPager?.currentItem == 1) {
            if (getSingerUidsParam().isNotEmpty()) {
                (presenter2 as ChatTextParser).createAuditionOrder(auditionPrice)
            } else {
                AppCommonUtils.showToast(R.string.room_select_list_warn1)
            }
        }
    }

    private fun postGiftOrder(giftOrderId: Int?) {
        // A null id still leaves the success toast already shown by the caller, but nothing is
        // posted and the page stays open.
        if (giftOrderId == null) return
        // The event is set as the value on the "roomSingSendGift" channel before the page closes.
        LiveDataBus.COMPANION.getInstance().with<SendOrderGiftEvent>("roomSingSendGift").value = (SendOrderGiftEvent(giftOrderId))
        onBack()
    }

    //以下为 AccountUtils 接口的方法
    override fun onOrderCreated(code: Int, msg: String?, giftOrderId: Int?) {
        // Both callbacks treat code 0 as success. Any other code shows the server message and
        // keeps the page open, so the user can try again.
        if (code != 0) {
            AppCommonUtils.showToastText(msg)
            return
        }
        AppCommonUtils.showToast(R.string.room_send_announcement_success)
        postGiftOrder(giftOrderId)
    }

    override fun onAuditionOrderResult(code: Int, msg: String?, giftOrderId: Int?) {
        if (code != 0) {
            AppCommonUtils.showToastText(msg)
            return
        }
        AppCommonUtils.showToast(R.string.room_research_success)
        postGiftOrder(giftOrderId)
    }

    override fun onClick(v: View?) {
        // The view is matched by equality against the stored view references.
        when (v) {
            ruleButton -> {
                openRulePage()
            }

            sendButton -> {
                submitSelection()
            }

            singerListBodyLayout -> {
                // Tapping the body layout hides the keyboard. It does not close the page, unlike a
                // touch above it.
                AppCommonUtils.hideKeyboardFromView(getRootView())
            }
        }
    }

    override fun onSceneReady() {
    }

    private fun openRulePage() {
        // The rule page opens in the shared web route with the rule URL from PrivacyLinks.
        // isDirectClose is passed as true.
        TheRouter.build("/realcommon/web").withString(
            "url",
            PrivacyLinks.WebUrlKeys.getRuleUrl()
        ).withBoolean("isDirectClose", true).navigation()
    }

    /**
     * getItem and getCount read the activity's fragments list on every call, so the pages follow
     * whatever list setFragments last set.
     */
    inner class InnerFragmentAdapter(fm: FragmentManager?) : WrapFragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * These accessors hand out the live fields. Lists or maps changed through them are read by the
     * param builders and totals the next time those run.
     */
    fun getFragments(): ArrayList<Fragment> = fragments
    fun setFragments(value : ArrayList<Fragment>) {
        this.fragments = value
    }
    fun getTabLayout(): TabLayoutHelper? = tabLayout
    fun setTabLayout(value : TabLayoutHelper?) {
        this.tabLayout = value
    }
    fun getSendButton(): TextView? = sendButton
    fun setSendButton(value : TextView?) {
        this.sendButton = value
    }
    fun getRuleButton(): TextView? = ruleButton
    fun setRuleButton(value : TextView?) {
        this.ruleButton = value
    }
    fun getViewPager(): FixedViewPager? = viewPager
    fun setViewPager(value : FixedViewPager?) {
        this.viewPager = value
    }
    fun getSummaryText(): TextView? = summaryText
    fun setSummaryText(value : TextView?) {
        this.summaryText = value
    }
    fun getTotalText(): TextView? = totalText
    fun setTotalText(value : TextView?) {
        this.totalText = value
    }
    fun getSingerListBodyLayout(): View? = singerListBodyLayout
    fun setSingerListBodyLayout(value : View?) {
        this.singerListBodyLayout = value
    }
    /**
     * Changes made to these collections do not refresh the totals by themselves.
     * updateSingerTotals or updateAuditionTotals must be called.
     */
    fun getSelectedSingerUids(): ArrayList<Int> = selectedSingerUids
    fun setSelectedSingerUids(value : ArrayList<Int>) {
        this.selectedSingerUids = value
    }
    fun getAuditionMap(): HashMap<Int, ArrayList<Int>> = auditionMap
    fun setAuditionMap(value : HashMap<Int, ArrayList<Int>>) {
        this.auditionMap = value
    }
    fun getSingerPrice(): Int = singerPrice
    fun setSingerPrice(value : Int) {
        this.singerPrice = value
    }
    fun getAuditionPrice(): Int = auditionPrice
    fun setAuditionPrice(value : Int) {
        this.auditionPrice = value
    }
    fun getSingerUid(): Int = singerUid
    fun setSingerUid(value : Int) {
        this.singerUid = value
    }

    companion object  {

        //歌手Uid参数
        const val EXTRA_SINGER_UID = "singerUid"

    }

}
