/*
 * Shows one guild's detail screen. init reads the guild id and the starting tab from the intent,
 * sets up the title bar, header and tab bar, and asks the presenter to load the guild. When
 * loading succeeds, onOperationSuccess builds the tabs and their fragments by role: role -1 gets
 * two tabs, any other role gets four. Tab clicks move the pager, and page changes select the tab,
 * so the two stay in step. For non-managers, the right title button opens a bottom dialog, which
 * leads to a leave confirmation that calls the presenter.
 */
package one.guild

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.therouter.TheRouter
import app.guild.contract.GuildOperationContract
import header.HeaderPresenter
import me.gardavo.venus.base.model.guild.GuildInfo
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeBottomBlackDialog
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.helper.TabLayoutHelper
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.guild.R
import me.gardavo.venus.module.guild.presenter.GuildDetailPresenter
import me.gardavo.venus.module.guild.ui.fragment.GuildGroupFragment
import me.gardavo.venus.module.guild.ui.fragment.GuildMembersFragment
import me.gardavo.venus.module.guild.ui.fragment.GuildMyRebateFragment
import me.gardavo.venus.module.guild.ui.fragment.GuildRoomFragment

class GuildActivity: BaseActivity(),GuildOperationContract.GuildOperationPresenter {

    /**
     * readIntent uses the literals "gid" and "tab", which match EXTRA_GID and EXTRA_TAB.
     * TAB_MEMBER and TAB_REBATE map to pager indexes 2 and 3.
     */
    companion object{
        const val EXTRA_GID = "gid"
        const val EXTRA_TAB = "tab"
        const val TAB_ROOM = "room"
        const val TAB_MEMBER = "member"
        const val TAB_REBATE = "rebate"
    }

    private var presenter: GuildDetailPresenter? = null
    private var actionButton: TitleBarHelper? = null
    private var headerPresenter: HeaderPresenter? = null
    var tabBar: TabLayoutHelper? = null
    var tabLayout: View? = null
    var viewPager: ViewPager2? = null
    private var pagerAdapter: MyViewPagerAdapter? = null
    /**
     * Empty until a load succeeds. The pager adapter reads it by position, so its order must match
     * the tab titles.
     */
    private val fragments = mutableListOf<BaseFragment>()
    /**
     * Becomes 0 when the "gid" extra is absent, because getIntExtra falls back to its default. It
     * stays null only with no intent, and callers then pass 0.
     */
    private var guildId: Int? = null
    private var tabName: String? = null
    var guildInfo: GuildInfo? = null
    private var bottomDialog: WeBottomBlackDialog? = null
    private var alertDialog: WeAlertDialog? = null

    /**
     * readIntent runs first so that loadGuildData sends the real id. The views are looked up
     * before the load request and before the page callback is registered.
     */
    override fun init() {
        readIntent()
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        presenter = GuildDetailPresenter(this)
        actionButton = TitleBarHelper(findViewById(R.id.fl_bg))
        actionButton?.setOnBackClickListener {
            onBack()
        }
        headerPresenter = HeaderPresenter(findViewById<View>(R.id.headLayout) as ViewGroup)
        headerPresenter?.initView()
        tabBar = TabLayoutHelper(rootView.findViewById(R.id.tab_layout))
        tabBar!!.setIndicatorWidth(2.0f)
        tabBar!!.setTabHeight(38)
        tabBar!!.setTextSize(16)
        tabBar!!.setSelectedTextScale(1.1f)
        tabBar!!.setIndicatorStyle(1)
        tabBar!!.setIndicatorColor(ContextCompat.getColor(this, R.color.tab_indicator_color))
        tabBar!!.setTextColor(ContextCompat.getColor(this, R.color.tab_text_color))
        tabBar!!.setScrollable(true)
        // The guard skips setCurrentItem when the pager is already on that page. Changing the page
        // comes back through pageChangeCallback to selectTab.
        tabBar!!.setOnTabClickListener { position, _ ->
            if (viewPager?.currentItem != position) {
                viewPager?.setCurrentItem(position)
            }
        }
        loadGuildData()
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * A non-null argument of any other type fails the cast with ClassCastException.
     */
    override fun setPresenter(any: Any?) {
        attachView(any as GuildOperationContract.GuildOperationView?)
    }

    private fun readIntent() {
        val intent = this.intent
        if (intent != null) {
            guildId = intent.getIntExtra("gid", 0)
            tabName = intent.getStringExtra("tab")
        }
    }

    /**
     * The dialog is created on first use and reused afterwards, but its content and buttons are
     * set again on each call. When roomInGuild is 1, the tip text mentions the room.
     */
    private fun showLeaveDialog() {
        if (alertDialog == null) {
            alertDialog = WeAlertDialog(this, false)
        }
        val resId = if (guildInfo?.roomInGuild == 1) R.string.guild_leave_tip_with_room else R.string.guild_leave_tip
        alertDialog!!.setContent(resId)
        alertDialog!!.setLeftButton(
                this.getString(R.string.cancel)
        ) {
            alertDialog?.dismiss()
        }
        alertDialog!!.setRightButton(this.getString(R.string.confirm)) {
            alertDialog!!.dismiss()
            // Dismisses before calling the presenter. A missing id is sent as 0.
            presenter?.onJoinRejected(guildId ?: 0)
        }
        alertDialog!!.show()
    }

    private fun loadGuildData() {
        presenter?.onJoinAccepted(guildId ?: 0)
    }

    /**
     * Registered at the end of init and unregistered in onDestroy. It turns swipes into tab
     * selection.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            tabBar?.selectTab(position)
        }
    }

    override fun getContext(): android.content.Context = super<BaseActivity>.getContext()

    override fun getActivity(): BaseActivity {
        return this
    }

    /**
     * The message is always toasted. Code 0 also leaves the screen through onBack.
     */
    override fun onOperationFailed(i: Int, str: String?) {
        AppCommonUtils.showToast(str)
        if (i == 0) {
            onBack()
        }
    }

    /**
     * The single button's text and listener are reset on every call. A dialog that is already
     * showing is dismissed, then shown again.
     */
    fun showBottomDialog() {
        if (bottomDialog == null) {
            bottomDialog = WeBottomBlackDialog(this)
        }
        bottomDialog!!.setButtonTexts(arrayOf(this.getString(R.string.guild_leave)), arrayOf(View.OnClickListener {
            bottomDialog?.dismiss()
            showLeaveDialog()
        }))
        if (bottomDialog!!.isShowing) {
            bottomDialog!!.dismiss()
        }
        bottomDialog!!.show()
    }

    /**
     * Any non-zero code only toasts the message and returns, so guildInfo, tabs and fragments stay
     * unchanged. On code 0 a null guildInfo still reaches the header, but no tabs are built.
     */
    override fun onOperationSuccess(i: Int, str: String?, guildInfo: GuildInfo?) {
        if (i != 0) {
            AppCommonUtils.showToast(str)
            return
        }
        this.guildInfo = guildInfo
        headerPresenter?.setGuildInfo(guildInfo)
        if (this.guildInfo != null) {
            // Role -1 gets two fixed-width tabs with a 20dp left inset. The title bar's right
            // button is not configured here.
            if (this.guildInfo!!.role == -1) {
                val tabs = arrayOf("家族房间", "群聊")
                val paddingLeft = DensityUtil.dpToPx(this, 20f)
                tabLayout?.setPadding(paddingLeft, 0, 0, 0)
                tabBar?.setScrollable(false)
                tabBar?.setTabs(tabs, ViewGroup.LayoutParams.WRAP_CONTENT)
                fragments.add(GuildRoomFragment().apply {
                    setChatRoomList(guildInfo?.guildChatRoomList)
                    setGuildInfo(guildInfo)
                })
                fragments.add(GuildGroupFragment())
            } else {
                // Role 1 gets the settings icon, and any other role gets the more icon.
                val isManager = this.guildInfo!!.role == 1
                actionButton?.setRightButtonIcon(if (isManager) R.drawable.ic_guild_setting else R.drawable.ic_guild_more)
                // Inside this lambda, guildInfo is this call's parameter, captured when the
                // listener is set. It is not the field.
                actionButton?.setOnRightClickListener {
                    if (guildInfo?.role == 1) {
                        TheRouter.build("/guild/information").withSerializable("INTENT_GUILD", guildInfo).navigation()
                    } else {
                        showBottomDialog()
                    }
                }
                // The third title includes the member count from guildMember, for example 12 gives
                // a "(12)" suffix.
                val tabs = arrayOf("家族房间", "群聊", "家族成员(" + this.guildInfo!!.guildMember + ")", "我的返利")
                tabLayout?.setPadding(0, 0, 0, 0)
                tabBar?.setScrollable(true)
                tabBar?.setTabs(tabs, ViewGroup.LayoutParams.WRAP_CONTENT)
                fragments.add(GuildRoomFragment().apply {
                    setChatRoomList(guildInfo?.guildChatRoomList)
                    setGuildInfo(guildInfo)
                })
                fragments.add(GuildGroupFragment())
                fragments.add(GuildMembersFragment())
                fragments.add(GuildMyRebateFragment())
            }
            // The adapter is created only after the fragments list is filled, because getItemCount
            // reads its size.
            pagerAdapter = MyViewPagerAdapter(this)
            viewPager?.adapter = pagerAdapter
            // Initial tab comes from the "tab" intent extra
            val index = if (fragments.size <= 2) 0 else when (tabName) {
                TAB_MEMBER -> 2
                TAB_REBATE -> 3
                else -> 0
            }
            tabBar?.selectTab(index)
        }
    }

    fun attachView(guildOperationView: GuildOperationContract.GuildOperationView?) {
    }

    override fun getLayoutId(): Int = R.layout.activity_guild

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun isContextFinish(): Boolean = isFinishing

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * The callback is removed before the base class tears the activity down.
     */
    override fun onDestroy() {
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super<BaseActivity>.onDestroy()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    /**
     * Returns the instances already held in fragments instead of creating new ones.
     */
    inner class MyViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        private val activity: FragmentActivity = activity

        override fun createFragment(position: Int): Fragment {
            val f = fragments[position]
            // Fragment.setArguments throws once a fragment's state is saved, so arguments are
            // attached only before that. They hold the current guildInfo under "INTENT_GUILD".
            if (!f.isStateSaved) {
                val arguments = Bundle().apply {
                    putSerializable("INTENT_GUILD", guildInfo)
                }
                f.arguments = arguments
            }
            return f
        }

        /**
         * This is 0 before a successful load, so the pager shows no pages.
         */
        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
