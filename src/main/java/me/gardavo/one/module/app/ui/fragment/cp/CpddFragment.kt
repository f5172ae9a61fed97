/*
 * Runs a match screen: a bottle animation, six avatar slots and a central match button are placed
 * inside bodyLayout, filled from view-model data, and used to send requests to the users the
 * viewer has checked. initView registers for EventBus, builds the location prompt and the layout,
 * attaches observers, loads the match list and sets up the bottom sheet, in that order. Each new
 * list that cpMainBean delivers replaces vm.cpUsers, and item i of userItemViews is bound to
 * vm.cpUsers[i]. Tapping an avatar shows a card popup, and findUserByUid keeps each checked flag
 * the same in vm.cpUsers and in the cached cards. Pressing the match button waits out a 1.5 s
 * repeat limit, plays an animation, checks phone binding, and then either reloads the list or
 * sends a request for the checked uids.
 */
package me.gardavo.one.module.app.ui.fragment.cp

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

import cynoZa.LocalCacheKeys

import kotlin.math.abs
import kotlin.math.ceil

import me.gardavo.one.R
import me.gardavo.one.databinding.FragmentCpddBinding
import me.gardavo.one.module.app.helper.CpddCpMainBottomSheetHelper
import me.gardavo.one.module.app.helper.CpTopRightViewHelper
import me.gardavo.one.module.app.helper.GiftNoticeBanner
import me.gardavo.one.module.app.ui.Main
import me.gardavo.one.module.app.vm.CpddVM
import me.venus.AnalyticsHelper
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.image.ImageUtils
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.lover.CPPUser
import me.gardavo.venus.base.model.lover.CPPUserCard
import me.gardavo.venus.base.model.lover.CpddCompositeInfo
import me.gardavo.venus.base.model.lover.CpddSendGiftInfo
import me.gardavo.venus.base.model.lover.event.CPPVoiceMatchInfoEvent
import me.gardavo.venus.base.model.lover.event.CpCardiacSignalStateEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.NobleColorUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.SpUtil
import me.venus.base.util.ToolbarHelper
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.lib.permission.PermissionUtils
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.module.BaseActivity
import me.venus.module.chat.helper.LbsHelper
import me.venus.module.chat.helper.LocationPermView
import me.gardavo.venus.module.common.helper.BindPhoneHelper
import me.gardavo.venus.module.common.helper.ListConstants
import me.gardavo.venus.module.common.helper.RoomTagHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.common.widget.CpVoiceMatchPackageDialog
import me.gardavo.venus.module.lover.helper.LoverCardHelper
import me.gardavo.venus.module.lover.widget.CPPUserCardPopupWindow
import me.gardavo.venus.module.lover.widget.ChatTextParser
import me.gardavo.venus.module.lover.widget.DialogCallback
import me.gardavo.venus.module.room.helper.RoomGuideManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import enums.BrIdNames
import profile.Gender

/**
 * Acts as the touch listener on the match button, which refreshMatchLayout sets up. onTouch acts
 * only on ACTION_DOWN and always returns false, so the press still reaches the view's own click
 * handling.
 */
class CpddFragment : BaseMVVMDefineFragment<CpddVM, FragmentCpddBinding>(),
    View.OnTouchListener {

    /**
     * CP_USER_COUNT is 4, but startShowAnimation builds CP_USER_COUNT + 2 = 6 items, one for each
     * of the six slot positions (indices 0 to 5) in animateUserItemsIn.
     */
    companion object {

        // 瓶子动画文件
        const val WATER_BOTTLE_PAG = "pag/cpdd_water_bottle.pag"

        // 匹配动画文件
        const val MATCH_ANIMATION_PAG = "pag/cpdd_match_animation.pag"

        // 用户数量
        const val CP_USER_COUNT = 4

    }

    /**
     * Stays null until setupBottomSheet, the last step of initView. Every use goes through ?., so
     * any call made earlier does nothing.
     */
    var bottomSheetHelper: CpddCpMainBottomSheetHelper? = null

    /**
     * Created in setupLbsPermView and released in onDestroyView. Its result arrives through
     * lbsCallback.
     */
    var lbsHelper: LbsHelper? = null

    /**
     * Hidden when a location request succeeds. Shown on failure unless today's date is already
     * stored under the per-device key.
     */
    var locationPermView: LocationPermView? = null

    // 水瓶动画
    var waterBottleView: DynamicImageView? = null

    // 匹配动画
    var matchAnimationView: DynamicImageView? = null

    // 用户界面
    var userItemViews: MutableList<View> = ArrayList()

    // 匹配视图
    var matchView: View? = null

    // 匹配按钮
    var matchImageView: ImageView? = null

    /**
     * Only ever removed and set to null in onTouch, on the first press of the match button while
     * it is visible.
     */
    var giftImageView: ImageView? = null

    var overlayImage: ImageView? = null

    var centerTextLayout: View? = null

    var centerTagImage: TextView? = null

    // 剩余次数
    var centerCountView: TextView? = null

    // 加速卡 view
    var speedupCardView: TextView? = null

    // 匹配标签
    var matchTagView: View? = null


    /**
     * The bubble set replays fade and flip on later list updates. The table set is the first
     * fly-out from the center. Both are ended rather than cancelled before a restart, so the items
     * land on their final values.
     */
    var bubbleAnimatorSet: AnimatorSet? = null
    var tableAnimatorSet: AnimatorSet? = null

    /**
     * Set from outside through setMatchHeaderHelper. The compositeInfo observer feeds it the apply
     * count and head images.
     */
    var matchApplyView: CpTopRightViewHelper? = null

    /** The top-right match entry of the hosting CP page, which shows the match-apply count. */
    fun setMatchHeaderHelper(helper: CpTopRightViewHelper?) {
        matchApplyView = helper
    }
    /**
     * Created lazily by the first updateGiftNotices call and paused in onPause.
     */
    var giftNoticeBanner: GiftNoticeBanner? = null

    var isFirstShow = true

    /**
     * Error code 0 hides the location prompt and loads the list with fresh coordinates. Any other
     * code may show the prompt, and then loads the list anyway, except for -100.
     */
    private val lbsCallback =
        LbsHelper.Callback { errorCode, _ ->
            if (errorCode == 0) {
                locationPermView?.hide()

                vm.loadMatchList(ListConstants.latitude(), ListConstants.longitude())
            } else {
                // 权限申请失败
                val lbsTips =
                    SpUtil.getString(LocalCacheKeys.deviceScopedKey("ccpLbsPermDay"), "")
                // The day key is compared against today's date from the server timestamp rather
                // than the device clock. This callback never writes that key, so the prompt
                // appears on every failure until other code stores today's date.
                val dayTimes =
                    DateTimeUtil.format(DateTimeUtil.dayPattern(),
                        ConfigTable.config.currentServerTimeStamp)
                if (!TextUtils.equals(lbsTips, dayTimes)) {
                    // 日期不相等
                    locationPermView?.show(LbsHelper.getPermTitle(context),
                        LbsHelper.getPermDesc(context))
                }

                // 定位失败时仅提示，不请求匹配
                if (errorCode == -100) {
                    AppCommonUtils.showToast("位置权限已设置，但是无法获取到位置信息")
                    return@Callback
                }

                // Failures other than -100 still load the list, using whatever ListConstants
                // holds. That can be null coordinates, which isNotLocated treats as "no location".
                vm.loadMatchList(ListConstants.latitude(), ListConstants.longitude())
            }
        }

    /**
     * Created lazily in showUserCards. Its dismiss callback copies the checked states back onto
     * the grid through syncCheckedStates.
     */
    var cardPopupWindow: CPPUserCardPopupWindow? = null

    /**
     * The filter popup, created lazily in showChoosePopup. Its selection goes to popupCallback.
     */
    var choosePopup: ChatTextParser? = null
    var tipsHelper: RoomGuideManager? = null
    /**
     * A new dialog is built each time the "cpVoiceMatchItemCard" bus key fires; this field keeps
     * only the latest one, so the hide message can dismiss it.
     */
    var voiceMatchDialog: CpVoiceMatchPackageDialog? = null

    // 是否匹配界面初始化
    var layoutReady = false

    /**
     * end() moves every child animator to its final value at once, so no item is left halfway
     * between the center and its slot.
     */
    private fun stopTableAnimator() {
        if (null != tableAnimatorSet) {
            val isRunning = tableAnimatorSet!!.isRunning
            if (isRunning) {
                tableAnimatorSet!!.end()
            }
        }
    }

    /**
     * Joins the uids of checked users with uid > 0, separated by commas, and drops the trailing
     * comma. It yields null when nothing qualifies. For example, checked uids 12, 0 and 35 give
     * "12,35".
     */
    private val ids: String?
        get() {
            val sb = StringBuilder()

            if (vm.cpUsers.isNotEmpty()) {
                // 判断是否为已选的内容
                vm.cpUsers.forEach { user ->
                    if (user.isChecked) {
                        if (user.uid > 0) {
                            sb.append(user.uid)
                            sb.append(",")
                        }
                    }
                }
            }

            return if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else null
        }

    /**
     * Converts 85 dp to pixels, multiplies by the screen scale and rounds up. For example, 255 px
     * at 3x density with a scale of 0.9 gives 229.5, which becomes 230.
     */
    private val userItemSize: Int
        get() = ceil((DensityUtil.dp2px(85.0f) * DensityUtil.getScreenScale()).toDouble()).toInt()

    /**
     * INVISIBLE, unlike GONE, keeps the announcement area's space, so the layout does not jump
     * when notices come and go.
     */
    private fun updateGiftNotices(data: List<CpddSendGiftInfo>?) {
        if (null != data && data.isNotEmpty()) {
            binding?.announcementLayout?.visibility = View.VISIBLE
        } else {
            binding?.announcementLayout?.visibility = View.INVISIBLE
        }

        // The banner is built once, bound to the flipper in the binding, and reused for every
        // later list.
        if (null == giftNoticeBanner) {
            giftNoticeBanner =
                GiftNoticeBanner(containerLayout,
                    binding?.announcementLayout,
                    binding?.announcementFlipper).apply {
                    attach(this@CpddFragment)
                }
        }
        // A null list passes through the nullable cast and is handed to the banner unchanged.
        giftNoticeBanner?.showGiftNotices(data as MutableList<CpddSendGiftInfo>?)
    }

    /**
     * Width of the center tag image, 246 dp scaled and rounded up. It is also used to center
     * matchView horizontally.
     */
    private val centerTagWidth: Int
        get() = ceil((DensityUtil.dp2px(246.0f) * DensityUtil.getScreenScale()).toDouble()).toInt()

    /**
     * Alpha is reset to 0 along with GONE, so the next fade-in or fly-out starts from fully
     * transparent.
     */
    private fun hideUserItems() {
        userItemViews.forEach {
            it.visibility = View.GONE
            it.alpha = 0f
        }
    }

    /**
     * 头像 宽度
     */
    private val centerCardWidth: Int
        get() = (DensityUtil.dp2px(62f) * DensityUtil.getScreenScale()).toInt()


    /**
     * Validates the position, gathers every listed uid, plays a short bounce on the tapped item,
     * records the position, and then shows cached cards or asks for new ones.
     */
    private fun onUserIconClick(position: Int) {
        if (position < 0 || position >= vm.cpUsers.size) {
            return
        }
        // Unlike the ids getter, this includes unchecked users, because the card popup shows every
        // user in the list.
        val sb = StringBuilder()
        if (vm.cpUsers.isNotEmpty()) {
            vm.cpUsers.forEach {
                if (it.uid > 0) {
                    sb.append(it.uid)
                    sb.append(",")
                }
            }
        }

        val ids = if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else null
        if (TextUtils.isEmpty(ids)) {
            return
        }

        // Positions beyond the inflated items, or items without these child views, end the method
        // with no animation and no card request.
        val userIconLayout: View? = if (position >= userItemViews.size)
            null
        else
            userItemViews[position].findViewById(R.id.user_icon_layout)
        val otherInfoLayout: View? = if (position >= userItemViews.size)
            null
        else
            userItemViews[position].findViewById(
                R.id.user_other_info_layout)

        if (null == userIconLayout ||
            null == otherInfoLayout) {
            return
        }

        // The icon and the info block move down 25 dp and back together over 300 ms, as one
        // AnimatorSet.
        val animatorSet = AnimatorSet()
        val height = DensityUtil.dp2px(25f).toInt()
        val animator1 =
            ObjectAnimator.ofFloat(userIconLayout, "translationY", 0f, height.toFloat(), 0f)
        val animator2 =
            ObjectAnimator.ofFloat(otherInfoLayout, "translationY", 0f, height.toFloat(), 0f)
        animator1.duration = 300
        animator2.duration = 300
        val play = animatorSet.play(animator1)
        play.with(animator2)
        animatorSet.start()

        // showUserCards reads this value so the popup opens on the tapped user.
        vm.selectedPosition = position

        // Cards stay cached until a new cpMainBean clears them. When the cache is empty,
        // loadUserCards runs, and its result comes back through the cpUserCards observer into
        // showUserCards.
        val cardList = vm.cpUserCards.value
        if (!cardList.isNullOrEmpty()) {
            showUserCards(vm.cpUserCards.value)
        } else {
            // 获取用户卡片信息
            vm.loadUserCards(ids!!)
        }
    }

    private fun observeViewModel() {
        vm.cpMainBean.observe(this) { bean ->
            if (null != bean) {
                showSurplusCount(bean.leftMatchCpCnt)

                // The list is replaced outright rather than merged. Checked flags from the
                // previous list are therefore lost unless the new beans carry them.
                vm.cpUsers.clear()
                if (null != bean.cpUserList &&
                    bean.cpUserList!!.isNotEmpty()) {
                    vm.cpUsers.addAll(bean.cpUserList!!)
                }

                // The cards belong to the old users, so they are cleared in place. Clearing in
                // place does not notify cpUserCards observers. The open popup is then dismissed
                // and given the now empty list.
                vm.cpUserCards.value?.clear()
                if (null != cardPopupWindow) {
                    if (null != cardPopupWindow &&
                        cardPopupWindow!!.isShowing) {
                        cardPopupWindow!!.dismiss()
                    }

                    cardPopupWindow?.setData(vm.cpUserCards.value)
                }

                // All six items are rebound. Slots beyond vm.cpUsers.size get the placeholder
                // image and empty text.
                if (userItemViews.isNotEmpty()) {
                    for (i in 0 until userItemViews.size) {
                        bindUserItem(i)
                    }

                    // layoutReady is false until the first animateUserItemsIn, which sets it. The
                    // first list therefore flies out from the center, and later lists end that set
                    // and replay only the bubble fade and flip.
                    if (!layoutReady) {
                        animateUserItemsIn()
                    } else {
                        stopTableAnimator()
                        playBubbleEnter()
                    }
                }

                refreshUserViews()
            } else {
                // A null bean only makes every item visible at full alpha, keeping whatever was
                // bound last.
                if (userItemViews.isNotEmpty()) {
                    for (i in userItemViews.indices) {
                        val item = userItemViews[i]
                        item.visibility = View.VISIBLE
                        item.alpha = 1f
                    }
                }
            }
        }

        // The link-mic info is stored on every emission. The badge, gift notices, bottom sheet and
        // speed-up text are updated only while isFragmentReady is true.
        vm.compositeInfo.observe(this) { info ->
            if (null != info) {
                if (null != info.linkMicroInfo) {
                    WeApplicationContext.getInstance().liveRoomState.updateLinkMicroInfo(info.linkMicroInfo)
                }

                if (isFragmentReady) {
                    matchApplyView?.updateRequestBadge(info.matchApplyCnt,
                        info.matchHeadImgUrls)

                    updateGiftNotices(info.giftInfos)

                    bottomSheetHelper?.bindCompositeInfo(info)

                    // 设置加速卡显示文案
                    updateSpeedupCardText(info)
                }
            }
        }

        // 邀请后显示请求状态
        vm.inviteSent.observe(this) { sent ->
            if (sent) {
                // The view model reports true after an invite; requestMatch then hides the
                // avatars, fetches a location or the list, and shows the tips for 3 s.
                requestMatch()
            }
        }

        // 显示用户卡片信息
        vm.cpUserCards.observe(this) { t ->
            showUserCards(t)
        }

        // 显示筛选弹窗
        vm.refreshFlag.observe(this) { refresh ->
            if (refresh) {
                // A true refresh flag opens the filter popup, whose selection reloads the list
                // through popupCallback.
                showChoosePopup()
            }
        }


        LiveDataBus.getInstance().run {
            this.with<Boolean>("showTypeACPDDGuide")
                .observe(this@CpddFragment) {
                    refreshUserViews()
                }

            // The cards entry in matchView posts 0 on this key. A null value is turned into
            // fromType 0, and no dialog is shown once the activity's context is finished.
            this.with<Int>("cpVoiceMatchItemCard")
                .observe(this@CpddFragment) { fromType ->
                    run {
                        if (!mActivity.httpContextIsFinish()) {
                            voiceMatchDialog = CpVoiceMatchPackageDialog()
                            voiceMatchDialog?.arguments = Bundle().apply {
                                putInt("fromType", fromType ?: 0)
                            }
                            voiceMatchDialog?.apply {
                                this.show(
                                    this@CpddFragment.childFragmentManager,
                                    CpVoiceMatchPackageDialog::class.java.simpleName)
                            }
                        }
                    }
                }

            // Only true closes the dialog, and only when one exists and is showing. False is
            // ignored.
            this.with<Boolean>("hideCpVoiceMatchPackage")
                .observe(this@CpddFragment) { isHide ->
                    run {
                        if (isHide) {
                            voiceMatchDialog?.apply {
                                if (this.isShowing) {
                                    this.dismiss()
                                }
                            }

                        }
                    }
                }

        }
    }


    private fun updateTipsCount(count: Int) {
        bottomSheetHelper?.setHeartBeatingState(count)
    }

    /**
     * Fills the "X次" count text. It does nothing before refreshMatchLayout has inflated matchView,
     * which is why startShowAnimation builds the layout before calling it with 0.
     */
    private fun showSurplusCount(count: Int) {
        if (null != centerCountView) {
            // X次
            centerCountView!!.text = getString(R.string.surplus_count_, count)
        }
    }

    /**
     * Returns the opposite of PermissionUtils.hasPermissions for fine and coarse location
     * together.
     */
    private fun lacksLocationPermission(): Boolean {
        return !PermissionUtils.hasPermissions(mActivity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * The order matters. rootView must exist for the location prompt. The layout must exist before
     * the observers bind items. The list request goes out before the bottom sheet is built, so
     * composite updates that come early skip the sheet.
     */
    override fun initView() {
        EventBus.getDefault().register(this)

        setupLbsPermView()

        startShowAnimation()

        observeViewModel()

        vm.loadMatchList(ListConstants.latitude(), ListConstants.longitude())

        setupBottomSheet()
    }

    /**
     * Sets the match view's root to wrap content and sizes the center tag image to 246 dp by 44
     * dp, both scaled. The count text is 12 sp times the screen scale.
     */
    private fun setupMatchView(view: View?) {
        val rootLayout =
            view?.findViewById<View>(R.id.cpp_match_root_layout)
        val centerTagImage =
            view?.findViewById<View>(R.id.cpp_match_center_text_tag_image)

        val rootParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        rootLayout?.layoutParams = rootParams

        val imgParams = centerTagImage?.layoutParams
        imgParams?.width = centerTagWidth

        // This reads the same LayoutParams object as imgParams, so the width and height end up on
        // one instance.
        val imgParams2 = centerTagImage?.layoutParams
        imgParams2?.height = matchCenterHeight

        centerCountView?.textSize = 12f * DensityUtil.getScreenScale()
    }

    /**
     * A cardCnt of -1 selects the low-price card text. Any other value, including a null info,
     * which counts as 0, selects the plain speed-card text.
     */
    private fun updateSpeedupCardText(info: CpddCompositeInfo?) {
        val buyType = info?.cardCnt ?: 0
        val cardText =
            if (buyType == -1) getString(R.string.has_low_price_card) else getString(
                R.string.speed_card)
        speedupCardView?.text = cardText
    }

    private val matchCenterHeight: Int
        get() = ceil((DensityUtil.dp2px(44f) * DensityUtil.getScreenScale()).toDouble()).toInt()

    /**
     * The full height of an item. For example, at 3x density and a scale of 1: 255 + 105 + 15 =
     * 375 px.
     */
    private val totalItemHeight: Int
        get() = userItemSize + userInfoHeight + userTopMargin

    /**
     * A non-null tag means a hide is still pending. That hide is cancelled first, so repeated
     * calls keep the tips visible for 3 s after the latest call.
     */
    private fun showRequestTips() {
        if (null != binding?.matchRequestTipsView?.tag) {
            binding?.matchRequestTipsView?.removeCallbacks(hideTagRunnable)
        }
        binding?.matchRequestTipsView?.tag = 1
        binding?.matchRequestTipsView?.visibility = View.VISIBLE
        binding?.matchRequestTipsView?.postDelayed(hideTagRunnable, 3000)
    }

    /**
     * Runs when the card popup closes. The checked state chosen in the popup is copied from the
     * matching card user into vm.cpUsers, and then onto each checkbox. Slots without a user are
     * unchecked and hidden.
     */
    private fun syncCheckedStates() {
        for (i in userItemViews.indices) {
            val item = userItemViews[i]
            val checkBox =
                item.findViewById<CheckBox>(R.id.user_checked)

            val model = if (vm.cpUsers.isNotEmpty() && i < vm.cpUsers.size) {
                vm.cpUsers[i]
            } else null

            if (null == model) {
                checkBox?.isChecked = false
                checkBox?.visibility = View.INVISIBLE
            } else {
                val temp = findUserByUid(model.uid)
                if (null != temp) {
                    // 同步状态信息
                    model.isChecked = temp.isChecked
                }

                checkBox?.isChecked = model.isChecked
                checkBox?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The helper attaches to containerLayout, gets its peek and content heights, and is then
     * opened in a state chosen by account age.
     */
    private fun setupBottomSheet() {
        bottomSheetHelper =
            CpddCpMainBottomSheetHelper(containerLayout as ViewGroup,
                this@CpddFragment)

        updateBottomSheetPeek()

        // Accounts for which isWithinRegisterDays(1, cpddRegisterDay) holds get 4; all others get
        // 3.
        val tipsType = if (UserSessionHelper.isWithinRegisterDays(1, ConfigTable.config.cpddRegisterDay)) {
            4
        } else {
            3
        }

        bottomSheetHelper?.showSheet(tipsType)

        // In BottomSheetBehavior, STATE_COLLAPSED is 4 and STATE_EXPANDED is 3, so this second
        // call passes the same number as the first.
        if (tipsType != 3) {
            bottomSheetHelper?.showSheet(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            bottomSheetHelper?.showSheet(BottomSheetBehavior.STATE_EXPANDED)
        }

    }

    /**
     * The peek height is 25 % of the screen height times the screen scale. The content height is
     * the screen height minus 40 dp. For example, a 2400 px screen at 3x with a scale of 1 gives a
     * peek of 600 and content of 2280.
     */
    private fun updateBottomSheetPeek() {
        if (null == bottomSheetHelper) {
            return
        }

        val height =
            (WeApplicationContext.getInstance().screenHeight * 25 / 100 * DensityUtil.getScreenScale()).toInt()
        bottomSheetHelper?.apply {
            setPeekAndContentHeight(height,
                WeApplicationContext.getInstance().screenHeight - DensityUtil.dp2px(40f).toInt())
        }
    }

    private val userBgSize: Int
        get() = (DensityUtil.dp2px(65.0f) * DensityUtil.getScreenScale()).toInt()

    /**
     * Makes the item root square at userItemSize, with a 65 dp background and a 62 dp avatar
     * inside it. It then sets the info block's height and top margin so the item is
     * totalItemHeight tall.
     */
    private fun setupUserItemLayout(layout: View) {
        val rootLayout: View? = layout.findViewById(R.id.user_root_layout)
        val bgView: View? = layout.findViewById(R.id.user_icon_bg_view)
        val userImageView: ImageView? = layout.findViewById(R.id.user_icon_view)
        val otherInfo: View? = layout.findViewById(R.id.user_other_info_layout)

        val itemParams =
            ViewGroup.LayoutParams(userItemSize, userItemSize)
        rootLayout?.layoutParams = itemParams

        val bgParams = bgView?.layoutParams

        bgParams?.width = userBgSize

        val userBgParams = bgView?.layoutParams

        userBgParams?.height = userBgSize

        // 设置中间部分的大小
        val userParams = userImageView?.layoutParams

        userParams?.width = centerCardWidth

        val userParams2 = userImageView?.layoutParams
        userParams2?.height = centerCardWidth

        val otherParams = otherInfo?.layoutParams

        otherParams?.height = userInfoHeight

        // This cast needs the info layout to exist and to sit inside a LinearLayout. A missing
        // layout makes the non-null cast throw.
        val otherInfoParams = otherInfo?.layoutParams as LinearLayout.LayoutParams

        otherInfoParams.topMargin = userTopMargin
    }

    private val userTopMargin: Int
        get() = ceil((DensityUtil.dp2px(5.0f) * DensityUtil.getScreenScale()).toDouble()).toInt()

    private val userInfoHeight: Int
        get() = ceil((DensityUtil.dp2px(35.0f) * DensityUtil.getScreenScale()).toDouble()).toInt()

    /**
     * rootView must be a ViewGroup for the prompt to attach. The prompt's button calls
     * requestLocation(true, true), while requestMatch uses (false, false).
     */
    private fun setupLbsPermView() {
        val rootLayout = rootView as ViewGroup
        val action = LocationPermView.Action { lbsHelper?.requestLocation(true, true) }
        locationPermView = LocationPermView(rootLayout, action, R.layout.merge_lbs_perm_view_a)
        lbsHelper = LbsHelper(this)
        lbsHelper!!.setCallback(lbsCallback)
    }

    /**
     * Showing is skipped if the context is finished, the anchor has no window, or a popup is
     * already open. Exceptions from showAtLocation are only logged.
     */
    private fun showChooseWindow(layout: View) {
        if (httpContextIsFinish() ||
            null == layout.windowToken ||
            !layout.isAttachedToWindow) {
            return
        }

        if (null != choosePopup &&
            choosePopup!!.isShowing) {
            return
        }
        try {
            choosePopup?.showAtLocation(layout, Gravity.BOTTOM, 0, 0)
        } catch (e: Exception) {
            LogUtil.e("CpddFragment", "showChooseWindow: " + e.message)
        }
    }

    /**
     * 绑定界面
     */
    private fun bindUserItem(position: Int) {
        // Positions outside the inflated items are ignored. Every item in range becomes visible,
        // filled from vm.cpUsers or reset to the placeholder.
        if (position < 0 ||
            position >= userItemViews.size) {
            return
        }
        val itemView = userItemViews[position]
        itemView.visibility = View.VISIBLE
        val userImage =
            itemView.findViewById<ImageView>(R.id.user_icon_view)
        val bgView = itemView.findViewById<View>(R.id.user_icon_bg_view)
        val nameText =
            itemView.findViewById<TextView>(R.id.user_name)
        val timeText =
            itemView.findViewById<TextView>(R.id.user_desc)
        val tipsText =
            itemView.findViewById<TextView>(R.id.user_desc2)
        val roomLayout =
            itemView.findViewById<View>(R.id.room_layout)
        val checkBox =
            itemView.findViewById<CheckBox>(R.id.user_checked)

        val item = if (vm.cpUsers.isNotEmpty() && position < vm.cpUsers.size) {
            vm.cpUsers[position]
        } else null

        // No user for this slot: the default image is shown, the checkbox is hidden and unchecked,
        // the texts are cleared and the room tag is hidden.
        if (null == item) {
            userImage?.setImageResource(R.drawable.cp_match_default_img)
            bgView?.visibility = View.INVISIBLE
            checkBox?.visibility = View.INVISIBLE
            checkBox?.isChecked = false
            nameText?.text = ""
            timeText?.text = ""
            tipsText?.text = ""
            timeText?.visibility = View.GONE
            tipsText?.visibility = View.GONE
            roomLayout?.visibility = View.GONE
        } else {

            // 房间标签判断
            RoomTagHelper.showRoomTag(item.inRoomId,
                item.inRoomTag,
                roomLayout)

            // Appends the "/w/200/h/200" suffix to the small head image URL, with the default
            // image as placeholder.
            ImageLoader.loadImage(userImage,
                ImageUtils.appendParams(item.headImgSmallUrl, "/w/200/h/200"),
                R.drawable.cp_match_default_img)
            bgView?.visibility = View.VISIBLE
            checkBox?.visibility = View.VISIBLE
            checkBox?.isChecked = item.isChecked
            checkBox?.isClickable = true
            nameText?.visibility = View.VISIBLE
            timeText?.visibility = View.VISIBLE
            tipsText?.visibility = View.VISIBLE


            // An empty nickname shows "未知".
            nameText?.text =
                if (TextUtils.isEmpty(item.nickname)) "未知" else item.nickname

            // Users with nobleLevel > 0 get a color from NobleColorUtil, with text_content_qv as
            // fallback. Everyone else uses text_content_qv.
            val nickNameColor = if (item.nobleLevel > 0) {
                ContextCompat.getColor(mActivity,
                    NobleColorUtil.getNobleColor(item.nobleLevel,
                        R.color.text_content_qv))
            } else {
                ContextCompat.getColor(mActivity,
                    R.color.text_content_qv)
            }
            nameText?.setTextColor(nickNameColor)
            timeText?.text = DateTimeUtil.formatOnlineStatus(item.actionTime)

            // The line starts with "·". A positive distance is formatted as distance; otherwise
            // the city is shown, or "未知" when that is empty. For example, distance 0 and city
            // "Paris" give "·Paris".
            val locate = StringBuilder()
            locate.append("·")
            if (item.distance > 0.0) {
                locate.append(NumberFormatUtil.getInstance().formatDistance(item.distance.toDouble()))
            } else {
                locate.append(if (!TextUtils.isEmpty(item.city)) item.city else "未知")
            }
            tipsText?.text = locate.toString()
        }
    }

    /**
     * Runs on click, after the CheckBox has already toggled. Its new state is written to the list
     * user and to the card user with the same uid, so the popup and the grid stay in agreement.
     */
    private fun onUserCheckChanged(position: Int, view: View?) {
        if (position < 0 ||
            position >= vm.cpUsers.size ||
            null == view) {
            return
        }
        val checkBox = view as CheckBox
        val model = vm.cpUsers[position]
        model.isChecked = checkBox.isChecked

        val temp = findUserByUid(model.uid)
        if (null != temp) {
            temp.isChecked = model.isChecked
        }
    }

    /**
     * A linear scan of the cached cards that returns the first user whose uid matches. It returns
     * null when there are no cards or no match.
     */
    fun findUserByUid(uid: Int): CPPUser? {
        var user: CPPUser? = null
        val cards = vm.cpUserCards.value
        if (!cards.isNullOrEmpty()) {
            for (i in cards.indices) {
                val curUser = cards[i].cppUser
                if (uid == curUser.uid) {
                    user = curUser
                    break
                }
            }
        }
        return user
    }

    /**
     * The press count is stored per account, so one device keeps a separate count for each
     * logged-in user.
     */
    private val clickHiKey: String
        get() = "click_hi_" + UserSessionHelper.getUserId()

    /**
     * Continues only after BindPhoneHelper lets the action run. Each pass bumps the stored press
     * count. From the fourth pass on, while nothing is stored under guideKey(2), guide type 2
     * runs. The match request follows every time.
     */
    private fun checkBindPhoneAndLocate() {
        BindPhoneHelper.checkBind(mActivity,
            object :
                BindPhoneHelper.BindPhoneNextAction(context) {
                override fun action() {
                    val tag = SpUtil.getString(RoomGuideManager.guideKey(2),
                        "")
                    var clickHi = SpUtil.getInt(clickHiKey, 0)
                    clickHi++
                    SpUtil.putInt(clickHiKey, clickHi)
                    if (TextUtils.isEmpty(tag) && clickHi >= 4) {
                        if (null == tipsHelper) {
                            tipsHelper = RoomGuideManager(mActivity)
                        }
                        tipsHelper?.setGuideType(2)
                        tipsHelper?.run()
                    }

                    // 去配对
                    onMatchButtonClick()
                }
            })
    }

    /**
     * Needs bodyLayout to be measured, because its width and height fix the center. That is why
     * startShowAnimation delays this call by 100 ms.
     */
    private fun animateUserItemsIn() {
        val bodyLayout = binding?.bodyLayout ?: return
        layoutReady = true
        stopTableAnimator()
        val width = bodyLayout.width
        val height = bodyLayout.height
        val itemWidth = userItemSize
        val itemHeight = totalItemHeight
        val startPoint = IntArray(2)
        val centerX = width / 2
        val centerY = height / 2
        // The start point places an item's center at the container's center. For example, 1080 by
        // 1455 with a 230 by 375 item gives (425, 540).
        startPoint[0] = centerX - itemWidth / 2
        startPoint[1] = centerY - itemHeight / 2

        tableAnimatorSet = AnimatorSet()

        val offset1 = DensityUtil.dp2px(50.0f).toInt()
        val offset2 = DensityUtil.dp2px(10.0f).toInt()

        var animatorIn: AnimatorSet.Builder? = null
        for (i in userItemViews.indices) {
            val itemView = userItemViews[i]
            itemView.visibility = View.VISIBLE
            val targetX: Float
            val targetY: Float
            // Slots 0 and 1 sit on either side of center, 50 dp down. For example, center 540,
            // item 230 and gap 30 give x = 280 and x = 570. Slot 2 is at the right edge and slot 5
            // at the left, both 80 dp lower. Slots 3 and 4 form a bottom row. Any further index
            // goes to 0,0.
            if (i == 0) {
                targetX = (centerX - itemWidth - offset2).toFloat()
                targetY = offset1.toFloat()
            } else if (i == 1) {
                targetX = (centerX + offset2).toFloat()
                targetY = offset1.toFloat()
            } else if (i == 2) {
                targetX =
                    (width - itemWidth - DensityUtil.dp2px(10f)).toFloat()
                targetY = (offset1 + DensityUtil.dp2px(80f)).toFloat()
            } else if (i == 3) {
                targetX = (centerX + offset2).toFloat()
                targetY =
                    (offset1 + DensityUtil.dp2px(68f) + itemHeight).toFloat()
            } else if (i == 4) {
                targetX = (centerX - itemWidth - offset2).toFloat()
                targetY =
                    (offset1 + DensityUtil.dp2px(68f) + itemHeight).toFloat()
            } else if (i == 5) {
                targetX = DensityUtil.dp2px(10f).toFloat()
                targetY = (offset1 + DensityUtil.dp2px(80f)).toFloat()
            } else {
                targetX = 0f
                targetY = 0f
            }

            val tracXAnimator =
                ObjectAnimator.ofFloat(itemView,
                    "translationX",
                    startPoint[0].toFloat(),
                    targetX)
            val tacYAnimator =
                ObjectAnimator.ofFloat(itemView,
                    "translationY",
                    startPoint[1].toFloat(),
                    targetY)
            val alphaAnimator =
                ObjectAnimator.ofFloat(itemView,
                    "alpha", 0f, 1f)

            // Each item moves for 150 ms and fades in for 80 ms. Its start is delayed by index ×
            // 100 ms, so item 5 begins at 500 ms.
            tracXAnimator.duration = 150
            tacYAnimator.duration = 150
            alphaAnimator.duration = 80
            tracXAnimator.startDelay = i * 100L
            tacYAnimator.startDelay = i * 100L
            alphaAnimator.startDelay = i * 100L

            // The first item opens the builder with play(). Every later animator joins through
            // with(), so all start together and only their delays stagger them.
            if (null == animatorIn) {
                animatorIn =
                    if (null == tableAnimatorSet) null else tableAnimatorSet!!.play(
                        tracXAnimator)
                        ?.with(tacYAnimator)?.with(alphaAnimator)
            } else {
                animatorIn.with(tracXAnimator)
                    .with(tacYAnimator)
                    .with(alphaAnimator)
            }
        }

        tableAnimatorSet?.start()
    }

    private val hideTagRunnable: Runnable = Runnable { hideRequestTips() }

    private fun hideRequestTips() {
        binding?.matchRequestTipsView?.tag = null
        binding?.matchRequestTipsView?.visibility = View.INVISIBLE
    }

    /**
     * Called from onResume. It only covers slots that have both a view and a user, and skips items
     * without a checkbox.
     */
    private fun syncCheckedCheckboxes() {
        if (userItemViews.isNotEmpty()) {
            val numItems =
                Math.min(vm.cpUsers.size, userItemViews.size)
            for (i in 0 until numItems) {
                val itemView = userItemViews[i]
                val userChecked =
                    itemView.findViewById<CompoundButton>(R.id.user_checked)
                    ?: continue
                val model = if (vm.cpUsers.isNotEmpty() && i < vm.cpUsers.size) {
                    vm.cpUsers[i]
                } else null

                userChecked.isChecked = model != null && model.isChecked
            }
        }
    }

    /**
     * True only when isWithinRegisterDays(2, 7) holds and LoverCardHelper reports that the guide
     * has not been shown.
     */
    private fun needsLoverGuide(): Boolean {
        return UserSessionHelper.isWithinRegisterDays(2, 7) && !LoverCardHelper.isGuideShown()
    }

    /**
     * Always builds six hidden items and shows a count of 0. If the view model already holds
     * users, for example when the view is recreated, the items are bound and the fly-out is
     * scheduled after layout.
     */
    private fun startShowAnimation() {
        refreshMatchLayout(CP_USER_COUNT + 2)
        showSurplusCount(0)
        hideUserItems()

        if (vm.cpUsers.isNotEmpty()) {
            val total =
                userItemViews.size
            for (i in 0 until total) {
                bindUserItem(i)
            }
            containerLayout?.postDelayed(layoutRunnable, 100)
        }
    }

    /**
     * The same Runnable instance is posted in startShowAnimation and removed in onDestroy, so a
     * pending fly-out cannot run after destruction.
     */
    private val layoutRunnable = Runnable { animateUserItemsIn() }

    fun onRecreationTag() {
        triggerTagClick()
    }

    private fun refreshUserViews() {

    }

    /**
     * Empties bodyLayout and inflates itemCount fresh items. The bottle, match animation and match
     * view are created and added only while their fields are null.
     */
    fun refreshMatchLayout(itemCount: Int) {
        binding?.bodyLayout?.removeAllViews()

        val userSize = userItemSize
        val userTotalHeight = totalItemHeight

        val containerParams =
            binding?.bodyLayout?.layoutParams as FrameLayout.LayoutParams
        // The container is a screen-wide square plus one item height. For example, 1080 + 375
        // gives 1080 by 1455.
        containerParams.width = bottleSize
        containerParams.height = containerParams.width + userTotalHeight
        binding?.bodyLayout?.layoutParams = containerParams

        if (null == waterBottleView) {
            waterBottleView = context?.let { DynamicImageView(it) }
            val width = DensityUtil.dp2px(160.0f).toInt()
            val height = DensityUtil.dp2px(80.0f).toInt()
            val params = FrameLayout.LayoutParams(width, height)
            binding?.bodyLayout?.addView(waterBottleView, params)
            // The bottle is centered in the top square. For example, 480 by 240 px in a 1080
            // square is placed at (300, 420).
            waterBottleView?.x = (containerParams.width / 2 - width / 2).toFloat()
            waterBottleView?.y = (containerParams.width / 2 - height / 2).toFloat()
        }

        if (null != waterBottleView && !waterBottleView!!.isPlaying()) {
            waterBottleView?.show(WATER_BOTTLE_PAG)
        }

        if (null == matchAnimationView) {
            matchAnimationView = context?.let { DynamicImageView(it) }
            val width = DensityUtil.dp2px(150.0f).toInt()
            val height = DensityUtil.dp2px(150.0f).toInt()
            val params = FrameLayout.LayoutParams(width, height)
            matchAnimationView?.setLoopCount(0)
            // The view destroys itself when the animation finishes or fails. playMatchAnimation
            // shows it again on the next press, as long as it is not already playing.
            matchAnimationView?.setCallbackListener(object :
                DynamicImageView.CallbackListener {
                override fun onStart() {
                }

                override fun onFail() {
                    matchAnimationView?.destroy()
                }

                override fun onFinish() {
                    matchAnimationView?.destroy()
                }

            })
            binding?.bodyLayout?.addView(matchAnimationView, params)
            matchAnimationView?.x = (containerParams.width / 2 - width / 2).toFloat()
            matchAnimationView?.y = (containerParams.width / 2 - height / 2).toFloat()
        }


        // userItemViews is rebuilt here, so index i always belongs to the item created in this
        // pass, and the click lambdas capture that same i.
        userItemViews.clear()
        // Every item starts stacked at the container center with alpha 0 until one of the entrance
        // animations moves or fades it in.
        val startPoint = intArrayOf(containerParams.width / 2 - userSize / 2,
            containerParams.height / 2 - userTotalHeight / 2)
        val itemParams = FrameLayout.LayoutParams(userSize, userTotalHeight)
        for (i in 0 until itemCount) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_cpdd_cpp_user, null, false)
            setupUserItemLayout(view)

            val iconView = view.findViewById<ImageView>(R.id.user_icon_view)
            iconView?.setTag(R.id.tag_key, i)
            iconView?.setOnClickListener { onUserIconClick(i) }

            val checkBox = view.findViewById<CheckBox>(R.id.user_checked)
            checkBox?.setTag(R.id.tag_key, i)
            checkBox?.setOnClickListener { v -> onUserCheckChanged(i, v) }

            binding?.bodyLayout?.addView(view, itemParams)
            view.x = startPoint[0].toFloat()
            view.y = startPoint[1].toFloat()
            view.alpha = 0f

            userItemViews.add(view)
        }

        if (null == matchView) {
            matchView =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_cpdd_match_view, null, false)
            matchImageView =
                matchView?.findViewById(R.id.cpp_match_image_view)
            centerTextLayout =
                matchView?.findViewById(R.id.cpp_match_center_text_layout)
            centerTagImage =
                matchView?.findViewById(R.id.cpp_match_center_text_tag_image)
            matchTagView =
                matchView?.findViewById(R.id.cpp_match_tag_view)
            centerCountView =
                matchView?.findViewById(R.id.cpp_match_center_count)

            val cardsEnterLayout: View? =
                matchView?.findViewById(R.id.cardsEnterLayout)
            val cardTipsView: TextView? =
                matchView?.findViewById(R.id.cardTipsView)
            speedupCardView =
                matchView?.findViewById(R.id.speedupCardView)
            // Gender.male compared with the session sex picks the last label: users whose sex code
            // is not male see "仙女卡", and male users see "魔仙卡".
            cardTipsView?.text = "加速卡/恋爱卡/" +
                    if (Gender.male.code != UserSessionHelper.getSex()
                            ) "仙女卡" else "魔仙卡"
            // DensityUtil.canClick filters out quick repeat taps. Passing clicks post 0 on the bus
            // key whose observer opens the package dialog.
            cardsEnterLayout?.setOnClickListener { v ->
                if (!DensityUtil.canClick(v)) {
                    return@setOnClickListener
                }
                LiveDataBus.getInstance().with<Int>("cpVoiceMatchItemCard").value = 0
            }

            // 设置匹配视图的尺寸
            setupMatchView(matchView)

            (matchView as ViewGroup).clipChildren = false

            // Centers the match view horizontally on the 246 dp tag plus 80 dp, and places it just
            // below the container's middle.
            matchView?.x =
                (containerParams.width / 2 - (centerTagWidth + DensityUtil.dp2px(80f) * DensityUtil.getScreenScale()) / 2).toFloat()
            matchView?.y =
                (containerParams.height / 2 + matchCenterHeight + DensityUtil.dp2px(20f) * DensityUtil.getScreenScale()).toFloat()

            binding?.bodyLayout?.addView(matchView)
        }

        // 设置scale
        binding?.bodyLayout?.pivotX = (containerParams.width / 2).toFloat()
        // The pivot sits at the top center, so scaling shrinks the whole container toward its top
        // edge instead of its middle.
        binding?.bodyLayout?.pivotY = 0f
        binding?.bodyLayout?.scaleX = DensityUtil.getScreenScale()
        binding?.bodyLayout?.scaleY = DensityUtil.getScreenScale()

        matchImageView?.setOnTouchListener(this)
    }

    /**
     * Without a checked user this only reloads the list. With one, it sends a lover request for
     * the joined uids under the ccp id.
     */
    private fun onMatchButtonClick() {
        val ids = ids
        if (TextUtils.isEmpty(ids)) {
            vm.loadMatchList(ListConstants.latitude(), ListConstants.longitude())
            return
        }
        vm.sendLoverRequest(ids!!, BrIdNames.ccp.id)
    }

    private val bottleSize: Int
        get() {
            return WeApplicationContext.getInstance().screenWidth
        }

    /**
     * The user counts as located only when both coordinates are non-null.
     */
    private fun isNotLocated(): Boolean {
        return ListConstants.latitude() == null || ListConstants.longitude() == null
    }

    /**
     * Each resume syncs the checkboxes, reloads composite info, clears the SS_FIND red point,
     * resumes an open card popup, starts page analytics, restarts the sheet animations and reports
     * page 3 as visible.
     */
    override fun onResume() {
        super.onResume()
        syncCheckedCheckboxes()

        vm.loadCompositeInfo()

        RedPointDao.getInstance().clear("SS_FIND")

        if (null != cardPopupWindow &&
            cardPopupWindow!!.isShowing) {
            cardPopupWindow!!.onResume()
        }
        refreshUserViews()

        AnalyticsHelper.getInstance().onPageStart(getPageTag())

        bottomSheetHelper?.restartAnimationCycle()

        if (null != WeApplicationContext.getInstance().pageTracker) {
            WeApplicationContext.getInstance().pageTracker?.onPageVisible(3)
        }
    }

    /**
     * Undoes onResume: pauses an open card popup, cancels the guide, ends analytics only while the
     * activity is active, resets the sheet and banner, and reports the page hidden.
     */
    override fun onPause() {
        super.onPause()

        if (null != cardPopupWindow &&
            cardPopupWindow!!.isShowing) {
            cardPopupWindow!!.onPause()
        }

        tipsHelper?.cancel()
        if (mActivity.isActive) {
            AnalyticsHelper.getInstance().onPageEnd()
        }

        bottomSheetHelper?.resetAnimationsAndNotice()

        giftNoticeBanner?.onPause()

        if (null != WeApplicationContext.getInstance().pageTracker) {
            WeApplicationContext.getInstance().pageTracker?.onPageHidden()
        }
    }

    override fun onDestroy() {
        containerLayout?.removeCallbacks(layoutRunnable)

        super.onDestroy()
    }

    /**
     * Does nothing if the activity is gone, the popup is already open, or the context is finished.
     * The popup is built once, but its type and callback are refreshed on every call.
     */
    fun showChoosePopup() {
        // 判断Act是否销毁
        val activity: Activity? = mActivity
        if (activity == null || activity.isFinishing ||
            activity.isDestroyed) {
            return
        }

        if (null != choosePopup &&
            choosePopup!!.isShowing) {
            return
        }

        if (httpContextIsFinish()) {
            return
        }

        val layout = containerLayout ?: return

        if (null == choosePopup) {
            choosePopup = ChatTextParser(mActivity,
                vm.sex,
                0)
        }

        choosePopup?.apply {
            this.setType(vm.sex)
            setPopupCallback(popupCallback)
        }


        // If the container has no window yet, showing waits one post on it. showChooseWindow
        // checks the attachment again at that point.
        if (null != layout.windowToken &&
            layout.isAttachedToWindow) {
            showChooseWindow(layout)
        } else layout.post { showChooseWindow(layout) }
    }

    private val popupCallback: ChatTextParser.Callback =
        object : ChatTextParser.Callback {

            // The position becomes vm.sex. The value goes to the stored location-type preference.
            // The list then reloads with the new filter.
            override fun onSelected(position: Int, value: Int) {
                val act = getActivity()
                if (act != null &&
                    act.isFinishing) {
                    return
                }
                vm.sex = position
                SpUtil.putInt("PREF_CCP_LOCATION_TYPE_KEY",
                    value)
                vm.loadMatchList(ListConstants.latitude(), ListConstants.longitude())
            }

            override fun getActivity(): BaseActivity {
                return mActivity
            }
        }

    /**
     * Ignores empty lists, finished contexts and a container with no window. The popup is created
     * once and then gets the new list and the selected position every time.
     */
    fun showUserCards(list: List<CPPUserCard>?) {
        if (list.isNullOrEmpty() || httpContextIsFinish() || mActivity.httpContextIsFinish()) {
            return
        }
        val layout = containerLayout ?: return
        if (null == layout.windowToken) {
            return
        }

        if (null == cardPopupWindow) {
            val popup = CPPUserCardPopupWindow(mActivity)
            cardPopupWindow = popup
            popup.setPopupCallback(object : DialogCallback {
                override fun dismiss() {
                    syncCheckedStates()
                }

                override fun getActivity(): BaseActivity {
                    return this@CpddFragment.mActivity
                }
            })
        }

        cardPopupWindow?.setData(list)
        cardPopupWindow?.setSelectedPosition(vm.selectedPosition)

        // showAtLocation runs only while the popup is closed, so a popup already open just
        // receives the new data.
        if (null != cardPopupWindow &&
            !cardPopupWindow!!.isShowing) {
            cardPopupWindow?.showAtLocation(layout, Gravity.BOTTOM, 0, 0)
        }
    }

    // 隐藏头像并请求定位或匹配
    fun requestMatch() {
        // The avatars stay hidden until the next cpMainBean emission binds them and plays an
        // entrance animation.
        hideUserItems()
        if (isNotLocated()) {
            lbsHelper?.requestLocation(false, false)
        } else {
            vm.loadMatchList(ListConstants.latitude(), ListConstants.longitude())
        }

        showRequestTips()

    }

    fun getBottomTagLayout(): ViewGroup? {
        return bottomSheetHelper?.photoMatchLayout()
    }

    /**
     * EventBus delivers this on the main thread. Registration runs from initView to onDestroyView,
     * and detached fragments drop the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CpCardiacSignalStateEvent) {
        if (isDetached) {
            return
        }

        updateTipsCount(event.enable)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CPPVoiceMatchInfoEvent) {
        if (isDetached) {
            return
        }

        // The times value is written into the cached composite info in place, which does not
        // notify compositeInfo observers, and is also passed straight to the bottom sheet.
        val mainBean = vm.compositeInfo.value
        mainBean?.times = event.times
        bottomSheetHelper?.setVoiceMatchTimes(event.times)
    }

    /**
     * 播放冒泡动画 透明度 0 - 1f
     */
    private fun playBubbleEnter() {
        // Each item fades in over 200 ms. Its icon starts turned edge-on at 90° and flips to 0°
        // during the next 200 ms, after a 200 ms delay.
        cancelBubbleAnimator()
        bubbleAnimatorSet = AnimatorSet()

        var playBuilder: AnimatorSet.Builder? = null
        for (i in userItemViews.indices) {
            val item = userItemViews[i]
            val alphaAnim =
                ObjectAnimator.ofFloat(item, "alpha", 0f, 1f)
            val userIcon = item.findViewById<View>(R.id.user_icon_view)
            userIcon?.rotationY = 90f
            val iconRotationAnim = ObjectAnimator.ofFloat(userIcon,
                "rotationY",
                90f,
                0f)

            alphaAnim.duration = 200
            iconRotationAnim.duration = 200
            iconRotationAnim.startDelay = 200

            // As in animateUserItemsIn, the first pair opens the builder and the rest join through
            // with(), so every item plays at the same moment.
            if (null == playBuilder) {
                playBuilder =
                    if (null == bubbleAnimatorSet) null else bubbleAnimatorSet!!.play(
                        alphaAnim)?.with(iconRotationAnim)
            } else {
                playBuilder.with(alphaAnim)
                    .with(iconRotationAnim)
            }
        }

        bubbleAnimatorSet?.start()
    }

    private fun cancelBubbleAnimator() {
        if (null != bubbleAnimatorSet) {
            val isRunning = bubbleAnimatorSet!!.isRunning
            if (isRunning) {
                bubbleAnimatorSet!!.end()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lbsHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Unregisters the subscriber registered in initView, releases the location helper and closes
     * any open popup before the view is torn down.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        lbsHelper?.release()
        if (null != choosePopup &&
            choosePopup!!.isShowing
        ) {
            choosePopup!!.dismiss()
        }
        if (null != cardPopupWindow &&
            cardPopupWindow!!.isShowing
        ) {
            cardPopupWindow!!.dismiss()
        }

        lbsHelper?.release()

        super.onDestroyView()
    }

    /**
     * A press on the match button first removes the gift image and overlay if they are showing,
     * then notifies LoverCardHelper and runs the match click.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (MotionEvent.ACTION_DOWN == event.action) {
            if (R.id.cpp_match_image_view == v.id) {
                if (null != giftImageView &&
                    giftImageView!!.visibility == View.VISIBLE
                ) {
                    giftImageView!!.visibility = View.GONE
                    binding?.bodyLayout?.removeView(giftImageView)
                    giftImageView = null
                    overlayImage?.visibility = View.GONE
                    binding?.bodyLayout?.removeView(overlayImage)
                    overlayImage = null
                }

                LoverCardHelper.onMatchClick()

                onMatchImageClick(v)
            }
        }

        return false
    }

    override fun getPageTag(): String? {
        return "cp"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cpdd
    }

    private val isMainActivity: Boolean
        get() = mActivity is Main && ToolbarHelper.isVisible()

    /**
     * The view's tag holds the time of the last accepted press. A press less than 1500 ms later in
     * either direction only shows a toast. For example, a previous press at 10000 and now 11000
     * give 1000, so the press is rejected.
     */
    fun onMatchImageClick(v: View) {
        val tagValue = v.getTag(R.id.tag_key)
        if (null != tagValue) {
            val lastClickTime = tagValue as Long
            val currTime = System.currentTimeMillis() - lastClickTime
            // 1.5 秒内重复点击只提示
            if (abs(currTime) < 1500L) {
                AppCommonUtils.showToastRes(R.string.tips_action_limit)
                return
            }
        }
        // Only accepted presses store the new time, so taps in rapid succession are measured from
        // the last accepted one.
        v.setTag(R.id.tag_key, System.currentTimeMillis())

        // 做动画逻辑
        playMatchAnimation()
        checkBindPhoneAndLocate()
    }

    fun playMatchAnimation() {
        if (null != matchAnimationView &&
            !matchAnimationView!!.isPlaying()) {
            matchAnimationView?.show(MATCH_ANIMATION_PAG)
        }
    }

    /**
     * Clears the pending tag-click flag before clicking the bottom sheet's photo match layout, if
     * the sheet is present.
     */
    private fun triggerTagClick() {
        WeApplicationContext.getInstance().liveRoomState.pendingTagClick = false
        if (null != getBottomTagLayout()) {
            getBottomTagLayout()?.performClick()
        }
    }

    /**
     * Resets the sheet's animations and destroys the bottle animation. refreshMatchLayout restarts
     * the bottle only when it is called again.
     */
    override fun onPauseFragment() {
        bottomSheetHelper?.resetAnimationsAndNotice()

        waterBottleView?.destroy()
    }

}
