/*
 * Hosts one of five CpZone screens in a single activity. init reads pageType from the launching
 * intent, styles the shared title bar, builds the matching fragment with its arguments, and adds
 * it with its simple class name as the tag. The header is shared state. The two count listeners
 * retitle it as fragments report counts, and the leave-message edit toggle and finish find the
 * fragment again by that tag. On the background and visitor pages, the title-bar right actions
 * reach their screens through LiveDataBus posts rather than direct calls. Every method except
 * getLayoutId first asks PatchProxy whether the redirect handles it, and returns early if so.
 */
package one.bindphone

import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.ui.fragment.CPZoneLeaveMessageFragment
import me.gardavo.venus.module.user.ui.fragment.CPZoneSetBgFragment
import me.gardavo.venus.module.user.ui.fragment.CpZoneNoticeFragment
import me.gardavo.venus.module.user.ui.fragment.CpZoneRecentVisitorsFragment
import me.gardavo.venus.module.user.ui.fragment.CpZoneSettingFragment

class CpZoneHostActivity : BaseActivity() {

    companion object {
        /**
         * Patch redirect passed to every PatchProxy.proxy call in this class.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
        const val FRIEND_UID_KEY = "friendUid" // 好友的uid
        // 最近访客
        const val PAGE_TYPE_RECENT_VISITORS = 0
        // 留言
        const val PAGE_TYPE_LEAVE_MESSAGE = 1
        // 公告
        const val PAGE_TYPE_NOTICE = 2
        // 设置
        const val PAGE_TYPE_SETTING = 3
        // 修改背景
        const val PAGE_TYPE_SET_BG = 4
    }

    /**
     * Chosen page. A missing extra or a null intent gives PAGE_TYPE_RECENT_VISITORS, and any value
     * outside 1 to 4 also ends up in the recent-visitors branch of init.
     */
    val pageType: Int by lazy {
        intent?.getIntExtra("pageType", PAGE_TYPE_RECENT_VISITORS) ?: PAGE_TYPE_RECENT_VISITORS
    }
    /**
     * Set once in init and null until then, so the count listeners and the edit toggle do nothing
     * if they run earlier.
     */
    var header: TitleBarHelper? = null
    /**
     * These extras are read on first use and default to 0 or false when absent. init forwards
     * fromUid, msgId and isMainPage into fragment arguments, and uses msgCount only for the first
     * title.
     */
    private val msgId: Int by lazy {
        intent?.getIntExtra("msgId", 0) ?: 0
    }
    private val fromUid: Int by lazy {
        intent?.getIntExtra("fromUid", 0) ?: 0
    }
    private val isMainPage: Boolean by lazy {
        intent?.getBooleanExtra("isMainPage", false) ?: false
    }
    private val msgCount: Int by lazy {
        intent?.getIntExtra("msgCount", 0) ?: 0
    }

    /**
     * Each listener is created only when init takes its branch, and holds this activity so it can
     * retitle the header.
     */
    private val recentVisitorsListener: RecentVisitorsCountListener by lazy {
        RecentVisitorsCountListener(this)
    }

    private val leaveMessageListener: LeaveMessageCountListener by lazy {
        LeaveMessageCountListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cp_zone_host
    }

    /**
     * Flips the selected state of the right text and passes it to the leave-message fragment.
     * Selected shows the done label and calls setSelectAll(true); unselected restores the edit
     * label and passes false.
     */
    private fun toggleLeaveMessageSelected() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 134405, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // With no right text there is no state to flip, so the fragment is not told either.
        if (header?.rightText == null) {
            return
        }
        header?.rightText?.apply {
            isSelected = !(header?.rightText?.isSelected ?: false)
        }
        if (header?.rightText?.isSelected == true) {
            header?.rightText?.text = getString(R.string.cp_zone_leave_message_edit_done)
        } else {
            header?.rightText?.text = getString(R.string.cp_zone_leave_message_edit)
        }
        (supportFragmentManager.findFragmentByTag(CPZoneLeaveMessageFragment::class.java.simpleName) as? CPZoneLeaveMessageFragment)?.setSelectAll(header?.rightText?.isSelected ?: false)
    }

    override fun finish() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 134404, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // super.finish runs first, and then the fragment found by its simple-name tag gets
        // onHostFinish. On other pages the lookup finds nothing and no call is made.
        super.finish()
        (supportFragmentManager.findFragmentByTag(CPZoneLeaveMessageFragment::class.java.simpleName) as CPZoneLeaveMessageFragment?)?.onHostFinish()
    }

    /**
     * Extends the base immersion bar setup by turning keyboard handling on or off per page through
     * isKeyboardEnabled.
     */
    override fun initImmersionBarNoThrow(): ImmersionBar {
        return PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 134402, emptyArray<Class<*>>(), ImmersionBar::class.java).let {
            if (it.isSupported) {
                return it.result as ImmersionBar
            }
            val imeBar = super.initImmersionBarNoThrow()
            imeBar.keyboardEnable(isKeyboardEnabled)
            imeBar
        }
    }

    private val isKeyboardEnabled: Boolean
        get() = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 134403, emptyArray<Class<*>>(), Boolean::class.java).let {
            if (it.isSupported) {
                return it.result as Boolean
            }
            // False only on the settings page; every other page type, including unknown ones,
            // enables it.
            pageType != PAGE_TYPE_SETTING
        }

    /**
     * Creates the header before anything else, because the listeners and the edit toggle act only
     * through it.
     */
    override fun init() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 134401, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        header = TitleBarHelper(findViewById(R.id.title_bar))
        header?.backIcon?.setPadding(DensityUtil.dp(15f), 0, 0, 0)
        header?.backIcon?.setImageResource(R.drawable.ic_title_back)
        header?.setBackClickListener {
            onBack()
        }
        header?.titleView?.setTextColor(ContextCompat.getColor(this, R.color.cp_zone_text))
        header?.titleView?.textSize = 18f
        val mainContentView = findViewById<LinearLayout>(R.id.root_layout)
        mainContentView?.setBackgroundResource(R.drawable.bg_cp_zone)

        // Each branch sets the title and returns a fragment with its own arguments. zoneId and
        // defaultIndex come straight from the intent and default to 0.
        val fragment: BaseMVVMDefineFragment<*, *> = when (pageType) {
            PAGE_TYPE_SETTING -> {
                header?.setTitle(getString(R.string.cp_zone_setting_title))
                CpZoneSettingFragment().apply {
                    arguments = Bundle().apply {
                        putInt("zoneId", intent?.getIntExtra("zoneId", 0) ?: 0)
                    }
                }
            }
            PAGE_TYPE_NOTICE -> {
                header?.setTitle(getString(R.string.cp_zone_notice_title))
                CpZoneNoticeFragment().apply {
                    arguments = Bundle().apply {
                        putInt("fromUid", fromUid)
                        putInt("defaultIndex", intent?.getIntExtra("defaultIndex", 0) ?: 0)
                    }
                }
            }
            PAGE_TYPE_SET_BG -> {
                header?.setTitle(getString(R.string.cp_zone_set_bg_title))
                header?.rightText?.setTextColor(ContextCompat.getColor(this, R.color.cp_zone_text))
                header?.rightText?.text = "上传背景"
                // The upload label only posts true on the cpZoneUploadBg bus channel; it holds no
                // reference to the fragment.
                header?.setRightClickListener {
                    LiveDataBus.of().with<Boolean>("cpZoneUploadBg").value = true
                }
                CPZoneSetBgFragment().apply {
                    arguments = Bundle().apply {
                        putInt("fromUid", fromUid)
                        putInt("zoneId", intent?.getIntExtra("zoneId", 0) ?: 0)
                    }
                }
            }
            PAGE_TYPE_LEAVE_MESSAGE -> {
                // For example, msgCount 3 picks the count-formatted title showing 3, while 0 or a
                // missing extra picks the plain title. LeaveMessageCountListener later applies the
                // same rule.
                if (msgCount > 0) {
                    header?.setTitle(getString(R.string.cp_zone_leave_message_title_count, msgCount))
                } else {
                    header?.setTitle(getString(R.string.cp_zone_leave_message_title))
                }
                // The edit/done toggle is set up only for the main page; otherwise the right text
                // keeps its default.
                if (isMainPage) {
                    header?.rightText?.setTextColor(ContextCompat.getColor(this, R.color.cp_zone_text))
                    header?.rightText?.text = getString(R.string.cp_zone_leave_message_edit)
                    header?.setRightClickListener {
                        toggleLeaveMessageSelected()
                    }
                }
                CPZoneLeaveMessageFragment().apply {
                    // The listener is set on the instance before the fragment is added in the
                    // transaction below.
                    setCountListener(this@CpZoneHostActivity.leaveMessageListener)
                    arguments = Bundle().apply {
                        putInt("fromUid", this@CpZoneHostActivity.fromUid)
                        putInt("msgId", this@CpZoneHostActivity.msgId)
                        putBoolean("isMainPage", this@CpZoneHostActivity.isMainPage)
                    }
                }
            }
            else -> {
                // Also reached for any unknown pageType.
                header?.setTitle(getString(R.string.cp_zone_recent_visitors_title))
                header?.setRightText("管理")
                // The initial tag 0 is what the click handler posts unless the tag is changed
                // elsewhere.
                header?.rightText?.tag = 0
                header?.rightText?.setTextColor(ContextCompat.getColor(this, R.color.cp_zone_text))
                // the clicked view's tag carries the value posted to the bus
                header?.setRightClickListener { view ->
                    LiveDataBus.of().with<Int>("cpZoneCpZoneRecentVisitorsManage").value = (view.tag as? Int) ?: 0
                }
                CpZoneRecentVisitorsFragment().apply {
                    setCountListener(this@CpZoneHostActivity.recentVisitorsListener)
                }
            }
        }

        // The tag is the fragment's simple class name, which toggleLeaveMessageSelected and finish
        // look up. commitAllowingStateLoss lets the add go through even after state is saved, but
        // the change may then be missing from that saved state.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, fragment.javaClass.simpleName).commitAllowingStateLoss()
    }
}
