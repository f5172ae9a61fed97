/*
 * Runs the CP zone screen by wiring intent values, a view model and a set of helper objects
 * together. initView2 registers for EventBus, sets up the title bar and header helper, attaches
 * LiveData observers and then asks the view model to load the zone detail. Each zoneInfo emission
 * updates the header, the post tab title, the background, the award float and the bless helper. It
 * can also schedule one-shot runnables on the application-wide handler that bind extra helpers
 * from intent values. Bus events either patch the cached zone info or trigger a reload, and
 * releaseResources undoes the registrations and pending posts.
 */
package one.bindphone

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.VoiceRoomSeat
import me.gardavo.venus.base.model.chat.event.ExclusiveSpaceUnBindEvent
import me.gardavo.venus.base.model.lover.BaseUser
import me.gardavo.venus.base.model.user.CpZoneInfo
import me.gardavo.venus.base.model.user.event.BlessingSucEvent
import me.gardavo.venus.base.model.user.event.RefreshCpZoneAlbumListEvent
import me.gardavo.venus.base.model.user.event.RefreshCpZoneBgEvent
import me.gardavo.venus.base.model.user.event.RefreshCpZoneLeaveMsgEvent
import me.gardavo.venus.base.model.user.event.RefreshCpZonePrivacyEvent
import me.gardavo.venus.base.model.user.event.RefreshCpZoneSignEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.WrapFragmentStatePagerAdapter
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.LogUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.SVGAPreview
import me.gardavo.venus.lib.redpoint.RedPointManager
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.lib.redpoint.model.RedPointNode
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.ui.gift.fragment.GiftDialogFragment
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ActivityCpZoneBinding
import me.gardavo.venus.module.user.helper.AccountUtils
import me.gardavo.venus.module.user.helper.BlessHelper
import me.gardavo.venus.module.user.helper.CpZoneHelper
import me.gardavo.venus.module.user.helper.ImageLoader
import me.gardavo.venus.module.user.helper.InputMsgHelper
import me.gardavo.venus.module.user.helper.MediaBottomSheet
import me.gardavo.venus.module.user.helper.award.AwardAnimator
import me.gardavo.venus.module.user.ui.fragment.CpZoneAlbumMainFragment
import me.gardavo.venus.module.user.ui.fragment.CpZoneBbsMainFragment
import me.gardavo.venus.module.user.ui.fragment.CpZoneShareDialogFragment
import me.gardavo.venus.module.user.vm.CpZoneVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import redpointview.RedPointListener
import redpointview.RedPointViewListener
import ActivityManager2.ActivityStack
import profile.Gender

class CpZoneActivity : BaseMVVMDefineActivity<CpZoneVM, ActivityCpZoneBinding>() {

    /**
     * Built in initView2 from the header binding and the view model; it receives every zoneInfo
     * emission and the sign, blessing and background updates.
     */
    var cpZoneHelper: CpZoneHelper? = null
    var blessHelper: BlessHelper? = null //祝福
    var spaceHelper: MediaBottomSheet? = null
    var redPointListener: RedPointListener? = null
    /**
     * Lazy, so it is created on the first gift or blessing event and captures whatever bgView the
     * binding holds at that moment.
     */
    val giftHelper: ImageLoader by lazy { ImageLoader(binding?.bgView) }
    var loveHelper: AccountUtils? = null

    /**
     * The node and redPointListener are set together in addRedPointBadge, and releaseResources
     * uses both to detach the listener.
     */
    var redPointNode: RedPointNode? = null// 红点
    /**
     * Stays null until the badge is added, which lets the mainPageFlag observer add it at most
     * once.
     */
    var redPointBadge: TextView? = null// 红点
    /**
     * Replaced by a new adapter each time setupViewPager runs; updatePostTabTitle writes into its
     * tab array.
     */
    var pagerAdapter: InnerPagerAdapter? = null
    /**
     * Created only on the first non-main mainPageFlag emission, so it stays null while the screen
     * has only been in main state.
     */
    var inputLayoutHelper: InputMsgHelper? = null // 底部输入框
    var toolbarHelper: TitleBarHelper? = null
    /**
     * Created once, against the window decor view and the first award; later awards reuse it.
     */
    var awardFloatHelper: AwardAnimator? = null //浮屏
    override fun initView2(savedInstanceState: Bundle?) {
        // Guarded because EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
        // Runs before any data arrives, so an offline start with no cached zone info shows the
        // dark fallback title bar at once.
        updateBackgroundState()
        viewModel.setActivity(this)
        val headerView = binding?.root?.findViewById<View>(R.id.headerView)
        toolbarHelper = TitleBarHelper(headerView).apply {
            backView?.setPadding(0, 0, 0, 0)
            backView?.setImageResource(R.drawable.ic_share_back)
            setBackListener(::onBackClick)
        }
        cpZoneHelper = CpZoneHelper(binding?.headerBinding, viewModel)
        // Handlers run in this order on each emission; updateBackgroundState now sees non-null
        // info and takes the normal branch.
        viewModel.zoneInfo.observe(this, Observer {
            cpZoneHelper?.updateInfo(it)
            // A missing postCnt counts as 0, which gives the plain tab title.
            updatePostTabTitle(it?.postCnt ?: 0)
            updateBackgroundState()
            // Both posts are skipped when msgType or tabIndex is 0, and each runnable resets its
            // value to 0, so normally only the first emission posts.
            postSpaceUpdate()
            postLoveRunnable()
            showAwardFloat(it)
            updateBlessHelper()
        })
        // Called after the observers are attached, so the first result reaches all of them.
        viewModel.loadDetail()

        viewModel.mainPageFlag.observe(this, Observer { isMainState ->
            setupViewPager(isMainState)
            if (isMainState) {
                binding?.inputMsgLayout?.visibility = View.GONE
                toolbarHelper?.setTitleIcons(R.drawable.ic_cp_zone_title_left, R.drawable.ic_cp_zone_title_right)
                // 设置按钮点击事件
                toolbarHelper?.setActionListeners(View.OnClickListener { viewModel.openSignPage() }, View.OnClickListener { viewModel.openFriendInteraction() })
                // The badge is positioned from the anchor icon, so it is only built once, after
                // the main-state title icons are set.
                if (redPointBadge == null) {
                    postRedPointBadge()
                }
            } else if (inputLayoutHelper == null) {
                binding?.run {
                    inputLayoutHelper = InputMsgHelper(inputMsgLayout, viewModel.fromUid, closeKbView)
                    inputLayoutHelper?.attach(this@CpZoneActivity)
                    inputLayoutHelper?.setLayout(appBar)
                }
            }
            // The float view is shown only in main state with the second tab selected.
            updateTabVisibility(isMainState, binding?.viewPager?.currentItem ?: 0)
            // In main state this does nothing unless an earlier non-main emission has already
            // created the helper.
            inputLayoutHelper?.setVisible(isMainState)
        })
        viewModel.cpInfo.observe(this, Observer {
            // A null cpInfo is ignored; every non-null value opens a new share dialog tagged with
            // its class name.
            if (it != null) {
                CpZoneShareDialogFragment(it).run {
                    show(supportFragmentManager, CpZoneShareDialogFragment::class.java.simpleName)
                }
            }
        })
        viewModel.signDone.observe(this, Observer {
            val data = viewModel.zoneInfo.value
            val uid = UserSessionHelper.getLoginUid()
            // True when the logged-in uid is either side of the zone; with no zone info loaded it
            // is false.
            val fromSelf = data != null && (data.fromUid == uid || data.toUid == uid)
            cpZoneHelper?.refreshState(data, fromSelf)
        })
        viewModel.giftSentEvent.observe(this, Observer {
            // A successful gift always shows a blessing count of 2, using the zone's bless gift
            // URL, or an empty string when none is set.
            giftHelper.setCount(2)
            val data = viewModel.zoneInfo.value
            giftHelper.loadUrl(data?.blessGiftUrl ?: "")
            cpZoneHelper?.showBlessing(viewModel.zoneInfo.value, 2)
        })
        viewModel.giftFailEvent.observe(this, Observer {
            // A failed gift reopens the gift dialog so the user can retry.
            showGiftDialog()
        })
        LiveDataBus.getInstance().with<BlessingSucEvent>("cpZoneBlessingSuc").observe(this, Observer {
            val toUids = it?.toUids?.split(",")
            // Count is gift number times recipients, for example giftNum 3 with toUids "11,12"
            // gives 6; a null event gives 0, and an empty toUids string still splits into one
            // element.
            val giftCount = (it?.giftNum ?: 0) * (toUids?.size ?: 0)
            giftHelper.setCount(giftCount)
            giftHelper.bindEvent(it, viewModel.zoneInfo.value)
            cpZoneHelper?.showBlessing(viewModel.zoneInfo.value, giftCount)
        })
        viewModel.spaceList.observe(this, Observer {
            inputLayoutHelper?.updateList(it)
        })
        // Only a true value reloads; false is ignored.
        LiveDataBus.getInstance().with<Boolean>("fireRefresh")
            .observe(this, Observer {
                if (it) {
                    viewModel.loadDetail()
                }
            })
    }

    override fun handleIntentExtras() {
        super.handleIntentExtras()
        intent?.let {
            // Missing extras default to 0, and 0 in msgType or tabIndex disables the matching
            // deferred helper post.
            viewModel.fromUid = it.getIntExtra("fromUid", 0)
            viewModel.msgType = it.getIntExtra("id", 0)
            viewModel.tabIndex = it.getIntExtra("thingId", 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cp_zone
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        // Keyboard handling is enabled on the immersion bar so the bottom input box is not covered
        // by the soft keyboard.
        return super.initImmersionBarNoThrow().apply { keyboardEnable(true) }
    }

    override fun releaseResources() {
        EventBus.getDefault().unregister(this)
        redPointNode?.removeUIListener(redPointListener)
        inputLayoutHelper?.release()
        awardFloatHelper?.dismiss()

        // The runnables sit on the application-wide handler, which outlives this activity, so
        // pending posts must be removed here.
        WeApplicationContext.getInstance().handler.removeCallbacks(spaceRunnable)
        WeApplicationContext.getInstance().handler.removeCallbacks(loveRunnable)
    }

    /**
     * Builds a two-entry recipient list, from side then to side, with uid 0 and null name and
     * avatar when no zone info is loaded.
     */
    private fun showGiftDialog() {
        val userList = ArrayList<VoiceRoomSeat>()
        VoiceRoomSeat().apply {
            uid = viewModel.zoneInfo.value?.fromUid ?: 0
            avatarUrl = viewModel.zoneInfo.value?.fromHeadImgUrl
            name = viewModel.zoneInfo.value?.fromNickname
        }.run {
            userList.add(this)
        }
        VoiceRoomSeat().apply {
            uid = viewModel.zoneInfo.value?.toUid ?: 0
            avatarUrl = viewModel.zoneInfo.value?.toHeadImgUrl
            name = viewModel.zoneInfo.value?.toNickname
        }.run {
            userList.add(this)
        }
        // 送礼的弹出框
        val fragment = GiftDialogFragment()
        val bundle = Bundle()
        bundle.putInt("INTENT_SENDVGIFT_FROM", 100006)
        bundle.putInt("showIndex", 0)
        // The list goes in as a Serializable ArrayList together with the source code and a
        // starting tab index of 0.
        bundle.putSerializable("INTENT_MICRO_USER_LIST", userList)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, CpZoneActivity::class.java.simpleName)
    }

    private val spaceRunnable = Runnable {
        updateSpaceHelper()
    }

    /**
     * Binds the space bottom sheet 500 ms after zone info arrives, but only when the intent
     * supplied a non-zero msgType.
     */
    private fun postSpaceUpdate() {
        if (viewModel.msgType == 0) {
            return
        }
        WeApplicationContext.getInstance().handler.postDelayed(spaceRunnable, 500)
    }

    /**
     * Same delay pattern for the love helper, keyed on tabIndex.
     */
    private fun postLoveRunnable() {
        if (viewModel.tabIndex == 0) {
            return
        }
        WeApplicationContext.getInstance().handler.postDelayed(loveRunnable, 500)
    }

    /**
     * Shared by the left and right love slide animations; only the end callback does work, handing
     * the current zone info to the header helper.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            cpZoneHelper?.onLoveAnimEnd(viewModel.zoneInfo.value)
        }

    }

    /**
     * 添加红点控件
     */
    private fun addRedPointBadge(coinImageView: ImageView) {
        // The badge is added to the root view at absolute margins taken from the anchor icon's
        // window position.
        redPointBadge = TextView(this)
        // 获取到图片在窗口中的坐标
        val location = IntArray(2)
        coinImageView.getLocationInWindow(location)
        redPointBadge?.setTextColor(ContextCompat.getColor(this, R.color.redBadgeTextColor))
        redPointBadge?.textSize = 9f
        redPointBadge?.gravity = Gravity.CENTER
        redPointBadge?.setBackgroundResource(R.drawable.redbage_bg)
        // 计算小红点坐标
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Example: anchor at x 900 with width 60 and dp2px(14) returning 42 gives marginStart 918,
        // placing the badge near the icon's right edge and 3 dp below its top; this matches only
        // if the root view starts at the window origin.
        layoutParams.marginStart = location[0] + coinImageView.width - DensityUtil.dp2px(14.0f)
        layoutParams.topMargin = location[1] + DensityUtil.dp2px(3.0f)

        redPointBadge?.layoutParams = layoutParams
        // 添加红点控件
        rootView?.addView(redPointBadge)
        // The listener links the notice node to the badge view, and releaseResources removes it
        // again.
        redPointNode = RedPointManager.getInstance().getNode("CP_ZONE_NOTICE")
        redPointListener = RedPointViewListener(redPointBadge, true)
        redPointNode?.addUIListener(redPointListener)

        // Runs after the listener is attached, so the badge receives the update.
        RedPointDao.getInstance().updateNode("CP_ZONE_NOTICE", null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCpZoneAlbumListEvent) {
        if (isFinishing) {
            return
        }
        // A null flag counts as main state; only an explicit false skips the reload.
        if (viewModel.mainPageFlag.value != false) {
            viewModel.loadDetail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCpZoneSignEvent) {
        if (isFinishing) {
            return
        }
        if (viewModel.mainPageFlag.value != false) {
            // Applies the new score and sign locally instead of reloading.
            updateSignState(event.uid, event.spaceScore)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ExclusiveSpaceUnBindEvent?) {
        // Unbinding closes both the host screen and this screen, even when this one is already
        // finishing.
        ActivityStack.finish(CpZoneHostActivity::class.java)
        ActivityStack.finish(CpZoneActivity::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCpZoneLeaveMsgEvent) {
        if (isFinishing) return
        viewModel.loadDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCpZonePrivacyEvent) {
        if (isFinishing) return
        if (viewModel.mainPageFlag.value != false) {
            viewModel.zoneInfo.value?.let {
                // Mutates the held info in place without emitting, so zoneInfo observers are not
                // run again.
                it.privacy = event.privacy
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshCpZoneBgEvent) {
        if (isFinishing) return
        if (viewModel.mainPageFlag.value != false) {
            // An empty URL is ignored, and the header is updated only when zone info is already
            // loaded.
            if (!TextUtils.isEmpty(event.bgUrl)) {
                viewModel.zoneInfo.value?.apply {
                    spaceBgUrl = event.bgUrl
                    cpZoneHelper?.setBgUrl(event.bgUrl)
                }
            }
        }
    }

    private val loveRunnable = Runnable {
        updateLoveHelper()
    }

    /**
     * Creates and attaches the helper on first use, then binds it; resetting tabIndex makes later
     * zoneInfo emissions skip posting again.
     */
    private fun updateLoveHelper() {
        if (loveHelper == null) {
            loveHelper = AccountUtils().apply {
                attach(this@CpZoneActivity)
            }
        }
        loveHelper?.bind(viewModel.spaceId, viewModel.tabIndex)
        viewModel.tabIndex = 0
    }

    private fun setupViewPager(isMainState: Boolean) {
        // Position 0 is the album tab and position 1 the posts tab, matching
        // InnerPagerAdapter.getItem and updatePostTabTitle.
        val tabs = arrayOf("CP相册", "CP动态")
        pagerAdapter = InnerPagerAdapter(supportFragmentManager, tabs)
        binding?.viewPager?.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // A null flag is treated as non-main, which hides the float view.
                updateTabVisibility(viewModel.mainPageFlag.value ?: false, position)
            }
        })
    }

    private fun updatePostTabTitle(postCnt: Int) {
        // Example: postCnt 5 gives the title "CP动态(5)"; 0 or less restores the bare title. The
        // adapter array is updated first so later pager rebuilds keep it.
        if (postCnt > 0) {
            pagerAdapter?.tabStr?.set(1, "CP动态(${postCnt})")
        } else {
            pagerAdapter?.tabStr?.set(1, "CP动态")
        }
        binding?.tabLayout?.getTabAt(1)?.text = pagerAdapter?.tabStr?.get(1)
    }

    private fun updateSpaceHelper() {
        // Created and attached once; after binding with the zone's spaceId and msgType, msgType is
        // set to 0 so the next post is skipped.
        if (spaceHelper == null) {
            spaceHelper = MediaBottomSheet().apply { attach(this@CpZoneActivity) }
        }
        spaceHelper?.bind(viewModel.zoneInfo.value?.spaceId ?: 0, viewModel.msgType)
        viewModel.msgType = 0
    }

    private fun updateBackgroundState() {
        val isConnected = AppCommonUtils.isNetworkConnected(this)
        // The fallback applies only when offline and no zone info has arrived; after data loads,
        // the normal branch is always taken.
        if (isConnected == false && viewModel.zoneInfo.value == null) {
            binding?.bgView?.setBackgroundColor(Color.TRANSPARENT)
            binding?.bgView?.setBackgroundResource(R.drawable.common_bg_title_bar_dark)
            binding?.titleBarView?.visibility = View.VISIBLE
            binding?.floatView?.visibility = View.GONE
        } else {
            // Resource 0 clears the drawable before the plain color is set; the float view is then
            // recomputed from the current tab.
            binding?.bgView?.setBackgroundResource(0)
            binding?.bgView?.setBackgroundColor(ContextCompat.getColor(this, R.color.activity_title_bar_bg))
            binding?.titleBarView?.visibility = View.GONE
            updateTabVisibility(viewModel.mainPageFlag.value ?: false, binding?.viewPager?.currentItem ?: 0)
        }
    }

    private fun updateTabVisibility(isMainPage: Boolean, position: Int) {
        if (isMainPage && position == 1) {
            binding?.floatView?.visibility = View.VISIBLE
        } else {
            binding?.floatView?.visibility = View.GONE
        }
    }

    /**
     * Stores the score, then adds uid to signUids only once, creating the list if needed. For
     * example [7] with uid 9 becomes [7, 9], while uid 7 leaves it unchanged; the love animation
     * plays in both cases.
     */
    fun updateSignState(uid: Int, spaceScore: Int) {
        val info = viewModel.zoneInfo.value
        info?.spaceScore = spaceScore
        cpZoneHelper?.updateScore(spaceScore)
        if (info?.signUids == null && info != null) {
            info.signUids = ArrayList()
        }
        var newToSign = false
        info?.signUids?.apply {
            newToSign = !this.contains(uid)
        }
        if (newToSign && info != null) {
            info.signUids?.add(uid)
        }
        if (binding?.headerBinding != null && viewModel.zoneInfo.value != null) {
            val headerView: View? = binding?.headerBinding?.root
            playLoveAnimation(headerView, viewModel.zoneInfo.value, uid)
        }
    }

    fun playLoveAnimation(headerView: View?, spaceInfo: CpZoneInfo?, uid: Int) {
        val leftIv = headerView?.findViewById<ImageView>(R.id.leftLoveIcon)
        val rightIv = headerView?.findViewById<ImageView>(R.id.rightLoveIcon)
        val loveSvga = headerView?.findViewById<SVGAPreview>(R.id.loveSvga)
        var resId: Int? = null
        val gender = UserSessionHelper.getGender()
        // Another user's gender is taken as the opposite of the logged-in user's, so a male login
        // makes the other side female. Any non-male login value makes the other side male, and the
        // login uid keeps its own gender.
        var uidGender = if (gender == Gender.male.value) Gender.female.value else Gender.male.value
        if (uid == UserSessionHelper.getLoginUid()) {
            uidGender = gender
        }
        // The from side slides its icon in from one screen width off the left edge over 1000 ms;
        // the to side mirrors this from the right. fillAfter keeps the icon at its final spot, and
        // a uid that matches neither side moves no icon.
        if (spaceInfo?.fromUid == uid) {
            resId = if (uidGender == Gender.male.value) {
                R.drawable.ic_cp_zone_icon_love_male_left
            } else {
                R.drawable.ic_cp_zone_icon_love_female_left
            }
            leftIv?.visibility = View.VISIBLE
            leftIv?.setImageResource(resId!!)
            val animation = TranslateAnimation(-WeApplicationContext.getInstance().screenWidth.toFloat(), 0f, 0f, 0f)
            animation.duration = 1000
            animation.fillAfter = true
            animation.isFillEnabled = true
            animation.setAnimationListener(animationListener)
            leftIv?.startAnimation(animation)
        } else if (spaceInfo?.toUid == uid) {
            resId = if (uidGender == Gender.male.value) {
                R.drawable.ic_cp_zone_icon_love_male_right
            } else {
                R.drawable.ic_cp_zone_icon_love_female_right
            }
            rightIv?.visibility = View.VISIBLE
            rightIv?.setImageResource(resId!!)
            val animation = TranslateAnimation(WeApplicationContext.getInstance().screenWidth.toFloat(), 0f, 0f, 0f)
            animation.duration = 1000
            animation.fillAfter = true
            animation.isFillEnabled = true
            animation.setAnimationListener(animationListener)
            rightIv?.startAnimation(animation)
        }
        // The SVGA heart plays once whether or not an icon was animated.
        loveSvga?.visibility = View.VISIBLE
        loveSvga?.loops = 1
        loveSvga?.updateSVGAByAssets("svga/cp_zone_love2.svga")
    }

    private fun updateBlessHelper() {
        // Created and attached once, then rebound with the current spaceId and fromUid on every
        // zoneInfo emission.
        if (blessHelper == null) {
            blessHelper = BlessHelper(this).apply { attach(this@CpZoneActivity) }
        }
        blessHelper?.bind(viewModel.spaceId, viewModel.fromUid)
    }

    private fun showAwardFloat(info: CpZoneInfo?) {
        //浮屏逻辑
        val award = BaseUser.getAwardFuPing(info?.awards)
        if (award == null) {
            LogUtil.i("award", "浮屏数据返回null：spaceId = ${info?.spaceId}")
            return
        }
        // Both avatars are copied onto the award before display.
        award.headImgUrl = info?.fromHeadImgUrl
        award.cpHeadImgUrl = info?.toHeadImgUrl
        if (awardFloatHelper == null) {
            // The float is attached to the decor view so it covers the whole window.
            val decorView: ViewGroup = window?.decorView as ViewGroup
            awardFloatHelper = AwardAnimator.create(decorView, award)
        }
        awardFloatHelper?.run {
            // An award that arrives while another is showing is dropped, not queued.
            if (isShowing()) {
                LogUtil.i("award", "浮屏展示中return, spaceId = ${info?.spaceId}")
                return
            }
            LogUtil.i("award", "浮屏展示：spaceId = ${info?.spaceId}, award=${award.generateUrl()}")
            show(award)
        }
    }

    /**
     * 点击返回
     */
    private fun onBackClick(v: View) {
        onBack()
    }

    private fun postRedPointBadge() {
        val coinImageView = toolbarHelper?.anchorView
        if (coinImageView != null) {
            // Posting defers the work until the anchor is laid out, so its width and window
            // location are real values and not 0.
            coinImageView.post { this@CpZoneActivity.addRedPointBadge(coinImageView) }
        }
    }

    /**
     * Builds a new fragment for each requested position, passing fromUid as an argument. Titles
     * come from tabStr, which updatePostTabTitle can change in place.
     */
    inner class InnerPagerAdapter(temp: FragmentManager?, val tabStr: Array<String>) : WrapFragmentStatePagerAdapter(temp) {
        override fun getCount(): Int {
            return tabStr.size
        }

        override fun getItem(position: Int): Fragment {
            val mFragment: Fragment
            if (position == 0) {
                mFragment = CpZoneAlbumMainFragment()
            } else {
                mFragment = CpZoneBbsMainFragment()
            }
            val bundle = Bundle()
            bundle.putInt("fromUid", viewModel.fromUid)
            mFragment.arguments = bundle
            return mFragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabStr[position]
        }
    }
}
