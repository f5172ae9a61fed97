/*
 * Shows a paged list of user state entries from UserStatePondVM, lets the user set or change their
 * own state through ChooseStateDialog, and keeps interaction and friend red dots current.
 * initView2 wires the RecyclerView, click handlers and LiveData observers, then calls loadData and
 * setPage(1). From then on, pondList changes refresh the adapter, and stateInfo changes flow
 * through saveStateInfo and updateStateViews into the header views. The page number lives in the
 * view model: auto preload raises it by one, and a filter switch resets it to 1, which makes the
 * list observer jump back to the top. Touches above contentRoot close the screen, as do the back
 * button and an expired state on renew.
 */
package one.bindphone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.prilatec.base.mvvm.adapter.AdapterModels.AdapterItem
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.gardavo.venus.lib.shushu.ShushuEvent
import com.therouter.TheRouter
import me.venus.WeApplicationContext
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.UserStatePondBean
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.venus.base.util.UserActionHelper
import me.gardavo.venus.base.view.ChooseStateDialog
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.redpoint.db.RedPointDao
import me.gardavo.venus.lib.redpoint.model.RedPointValue
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.common.helper.RedPointBinder
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.adapter.UserStatePondHolder
import me.gardavo.venus.module.user.databinding.ActivityUserStatePondBinding
import me.gardavo.venus.module.user.helper.StatePondHelper
import me.gardavo.venus.module.user.model.UserStatePondInfo
import me.gardavo.venus.module.user.vm.UserStatePondVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback

/**
 * The generic arguments bind UserStatePondVM as viewModel and ActivityUserStatePondBinding as
 * binding; the layout comes from getLayoutId.
 */
class UserStatePondActivity : BaseMVVMDefineActivity<UserStatePondVM, ActivityUserStatePondBinding>() {

    /**
     * Created in onDisturbShow each time the bus posts true; any earlier instance still showing is
     * dismissed first, and releaseResources dismisses the last one.
     */
    var disturbDialog: WeAlertDialog? = null
    /**
     * Created and attached once in showStateHelper, then set up again for every bean it shows.
     */
    var statePondHelper: StatePondHelper? = null
    /**
     * Built on the first showMorePopup and reused; its click listeners are rebound on every show
     * so they see the current stateInfo.
     */
    var morePopup: PopupWindow? = null

    //手动更新置顶的动画
    var stateImageView: DynamicImageView? = null

    //置顶的pag动画资源
    val pagPath = "pag/paopao.pag"

    /**
     * Evaluated on the first read of `adapter`, which happens in initView2 before the list is
     * attached.
     */
    private val adapterLazy = lazy {
        DataBindingRVAdapter<UserStatePondBean, BaseAdapterHolder<AdapterItem, ViewDataBinding>>(
            DiffCallback(), getAppVM(), viewModel
        )
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_user_state_pond
    }

    override fun getRelationPath(): String {
        return "setstate"
    }

    /**
     * Wires views and observers; observers are registered before loadData and setPage(1) are
     * called, so their first results reach the views.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        // Full screen width and match-parent height; FLAG_NOT_TOUCH_MODAL lets touches outside the
        // window's bounds go to windows behind it.
        window.attributes.width = WeApplicationContext.getScreenInfo().width
        window.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )

        UserActionHelper.putBoolean("userStateEnter", true)

        // The holder factory must be registered before the adapter is attached, or rows of
        // UserStatePondBean would have no holder to bind them.
        adapter.appendModel(ListItem.HolderEntry(UserStatePondHolder.createFactory(), UserStatePondHolder::class.java))
        val layoutManager: LinearLayoutManager = LinearLayoutCatchManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        val divider = WeDividerItemDecoration(
            resources,
            android.R.color.transparent,
            R.dimen.state_pond_divider,
            1
        )
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.addItemDecoration(divider)
        // List height changes are forwarded to the view model through onHeightChanged.
        binding?.recyclerView?.setHeightCallback { newHeight: Int ->
            onHeightChanged(
                this,
                newHeight
            )
        }
        binding?.recyclerView?.adapter = adapter
        // pondList may still be null here, before the first load completes.
        adapter.submitList(viewModel.pondList.value)
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setEnableLoadMore(false)
        // Preload calls onAutoPreLoad, which asks the view model for the next page.
        binding?.recyclerView?.setAutoPreLoadListener(
            { recyclerView: RecyclerView? -> onAutoPreLoad(this, recyclerView) }, 10
        )

        binding?.recyclerView?.addOnScrollListener(scrollListener)

        binding?.refreshLayout?.let { viewModel.initRefreshViewObserver(it) }

        binding?.backButton?.setOnClickListener { v: View? -> onBackClick(this, v) }

        binding?.addStateButton?.setOnClickListener {
            onChooseStateClick(
                this,
                it
            )
        }
        binding?.interactiveView?.setOnClickListener { v: View? -> onRecordClick(this, v) }

        binding?.moreButton?.setOnClickListener { v: View? -> onPopupMoreClick(this, v) }
        updateFilterText()
        binding?.filterText?.setOnClickListener { v: View? ->
            onFriendFilterClick(
                this,
                v
            )
        }
        // On page 1 the list is a fresh result (first load or filter switch), so auto scroll
        // stops, the list jumps to the top and one tracking event is posted; later pages only
        // refresh rows. setLoadComplete lets the list request the following page, and an empty
        // adapter switches to the placeholder view.
        viewModel.pondList.observe(this) { userStatePondBeans: List<UserStatePondBean>? ->
            if (viewModel.page == 1) {
                binding?.recyclerView?.stopAutoScroll()
                binding?.recyclerView?.scrollToPosition(0)
                ShushuTracker.post(ShushuEvent(viewModel.fromSource, viewModel.uid))
            }
            adapter.notifyDataSetChanged()
            binding?.recyclerView?.setLoadComplete()
            if (adapter.itemCount > 0) {
                showContentView()
            } else {
                showExtendView("空空如也")
            }
        }
        // Only true is acted on: it turns auto preload off, and nothing here turns it back on.
        viewModel.disturbFlag.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                binding?.recyclerView?.setAutoPreLoadEnable(false)
            }
        }
        // Tips are passed as empty because stateInfo carries none; an empty stateName shows the
        // add button, any other name shows the more button instead.
        viewModel.stateInfo.observe(this) { info: UserStatePondInfo? ->
            saveStateInfo(info?.stateId, info?.stateImgUrl, info?.stateName, "")
            updateInteractiveRedDot(info)
            if (TextUtils.isEmpty(info?.stateName)) {
                binding?.addStateButton?.visibility = View.VISIBLE
                binding?.moreButton?.visibility = View.GONE
            } else {
                binding?.addStateButton?.visibility = View.GONE
                binding?.moreButton?.visibility = View.VISIBLE
            }
        }
        // Null beans are ignored, so only real entries reach the helper.
        viewModel.stateBeanLive.observe(this) { bean: UserStatePondBean? ->
            if (bean != null) {
                showStateHelper(bean)
            }
        }
        // The value is used as an adapter position for the animation overlay.
        viewModel.stateIdLive.observe(this) { integer: Int? ->
            showStateImageAt(integer)
        }
        viewModel.backLive.observe(
            this
        ) { onBack() }
        // Registered with this activity as lifecycle owner and also removed explicitly in
        // releaseResources.
        LiveDataBus.instance().with<Boolean>("firstDisturbDialog").observe(this, disturbObserver)
        viewModel.loadData()
        viewModel.setPage(1)
    }

    /**
     * Attaching happens only on first use, while setup runs before each show.
     */
    private fun showStateHelper(bean: UserStatePondBean) {
        if (statePondHelper == null) {
            statePondHelper = StatePondHelper()
            statePondHelper!!.attach(this)
        }
        statePondHelper?.setup(this)
        statePondHelper?.show(bean)
    }

    /**
     * The custom transition is applied after super.onBack so it replaces the default exit
     * animation.
     */
    override fun onBack() {
        super.onBack()
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
    }

    /**
     * Overlays an animation above the row's state view. It returns early when the position is
     * null, the row has no laid-out holder (findViewHolderForAdapterPosition returns null for rows
     * not on screen), or the row lacks item_state_view. Any earlier overlay is removed first, so
     * at most one is attached. The overlay is 100dp tall and sized by height.
     */
    private fun showStateImageAt(position: Int?) {
        if (position == null) {
            return
        }
        val viewHolder =
            binding?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (viewHolder == null || viewHolder.itemView == null) {
            return
        }
        val stateView = viewHolder.itemView.findViewById<View>(R.id.item_state_view) ?: return
        removeStateImageView()

        stateImageView = DynamicImageView(this)
        stateImageView?.setDefineViewLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dp(100f)
            )
        )
        stateImageView?.setLoopCount(0)
        stateImageView?.adjustViewBounds = true
        stateImageView?.setAdjustViewBoundsByHeight(true)
        stateImageView?.setCallbackListener(object : DynamicImageView.CallbackListener {
            override fun onStart() {
            }

            override fun onFinish() {
                // `position` is the index captured when the animation started. When the animation
                // ends or fails, an index no longer in `pondList` is skipped.
                hideItemAt(position)
                removeStateImageView()
            }

            override fun onFail() {
                hideItemAt(position)
                removeStateImageView()
            }
        })
        // The view is added before its coordinates are set, then moved from the state view's
        // window location.
        rootView?.addView(stateImageView)

        //adjust position
        val loc = IntArray(2)
        stateView.getLocationInWindow(loc)
        // Offsets place the overlay 10dp left of and 50dp above the state view's top-left corner.
        stateImageView?.x = loc[0].toFloat() - DensityUtil.dp(10f)
        stateImageView?.y = loc[1].toFloat() - DensityUtil.dp(50f)
        stateImageView?.show(pagPath)
    }

    /**
     * Detaches the overlay from whatever parent holds it; the field keeps its reference and is
     * replaced on the next showStateImageAt.
     */
    private fun removeStateImageView() {
        if (stateImageView?.parent != null) {
            val parent = stateImageView?.parent
            (parent as ViewGroup).removeView(stateImageView)
        }
    }

    /**
     * Advances the page by one, e.g. page 2 becomes setPage(3); the view model loads that page.
     */
    private fun onAutoPreLoad(instance: UserStatePondActivity, recyclerView: RecyclerView?) {
        LogUtil.log("wx", "预加载page=" + (viewModel.page + 1))
        viewModel.setPage(viewModel.page + 1)
    }

    /**
     * Tab 0 shows the friend-filter label and the friend dot, whose count comes from
     * updateFriendRedDot; any other tab hides the dot.
     */
    private fun updateFilterText() {
        if (viewModel.currentTab == 0) {
            binding?.filterText?.text = "查看好友"
            binding?.friendRedDot?.visibility = View.VISIBLE
            updateFriendRedDot()
        } else {
            binding?.filterText?.text = "查看全部"
            binding?.friendRedDot?.visibility = View.GONE
        }
    }

    /**
     * Toggles currentTab between 0 and 1. Leaving tab 0 clears showFriendReds on the current info
     * and stores an empty RedPointValue under "userStateFriend". Either way the page resets to 1,
     * so the list observer scrolls back to the top.
     */
    private fun onFriendFilterClick(instance: UserStatePondActivity, v: View?) {
        if (!DensityUtil.isValidClick(v)) return
        if (viewModel.currentTab == 0) {
            viewModel.currentTab = 1
            val info = viewModel.stateInfo.value
            info?.showFriendReds = 0
            RedPointDao.instance().save("userStateFriend", RedPointValue())
        } else {
            viewModel.currentTab = 0
        }
        viewModel.setPage(1)
        updateFilterText()
    }

    /**
     * The interactive view is made visible on every stateInfo change; a positive count, e.g. 3, is
     * bound as numberCount 3, while 0 or a null info hides the dot.
     */
    private fun updateInteractiveRedDot(info: UserStatePondInfo?) {
        binding?.interactiveView?.visibility = View.VISIBLE
        val interactiveNum = info?.showInteractiveNum ?: 0
        if (interactiveNum > 0) {
            val interactiveRedPoint = RedPointValue()
            interactiveRedPoint.numberCount = info?.showInteractiveNum ?: 0
            RedPointBinder.bind(binding?.interactiveRedDot, interactiveRedPoint)
        } else {
            binding?.interactiveRedDot?.visibility = View.GONE
        }
    }

    /**
     * Missing info counts as 0; a positive showFriendReds is bound as circleCount rather than a
     * number.
     */
    private fun updateFriendRedDot() {
        //更新通讯录小红点
        val currentState = viewModel.stateInfo.value
        val count = currentState?.showFriendReds ?: 0
        // A zero or missing count hides the dot.
        if (count > 0) {
            val friendRedPoint = RedPointValue()
            val info = viewModel.stateInfo.value
            friendRedPoint.circleCount = info?.showFriendReds ?: 0
            RedPointBinder.bind(binding?.friendRedDot, friendRedPoint)
        } else {
            binding?.friendRedDot?.visibility = View.GONE
        }
    }

    /**
     * getOrNull returns null for a negative or too-large index, so a list that shrank during the
     * animation is left alone; otherwise the entry is flagged hidden and only its row is rebound.
     */
    private fun hideItemAt(position: Int) {
        val info = viewModel.pondList.value?.getOrNull(position) ?: return
        info?.setHide(true)
        adapter.notifyItemChanged(position)
    }

    /**
     * Height is passed through unchanged to the view model.
     */
    private fun onHeightChanged(activity: UserStatePondActivity, height: Int) {
        activity.viewModel.updateHeight(height)
    }

    /**
     * The record screen gets the view model's source and the interactive count, 0 when no
     * stateInfo is loaded.
     */
    private fun onRecordClick(instance: UserStatePondActivity, v: View?) {
        if (!DensityUtil.isValidClick(v)) return
        TheRouter.build("/user/statePondRecord")
            .withString("source", viewModel.source)
            .withInt(
                "redPoint", viewModel.stateInfo?.value?.showInteractiveNum ?: 0
            )
            .navigation()
    }

    //选择状态
    private fun onChooseStateClick(instance: UserStatePondActivity, v: View?) {
        // A missing validTime falls back to 24; changes come back through stateListener.
        if (!DensityUtil.isValidClick(v)) return
        val dialog = ChooseStateDialog()
        dialog.validTime = viewModel.stateInfo.value?.validTime ?: 24
        dialog.setListener(stateListener)
        dialog.from = viewModel.from
        dialog.fromSource = viewModel.fromSource
        dialog.show(
            supportFragmentManager, ChooseStateDialog::class.java.simpleName
        )
    }

    //修改后状态回调
    private val stateListener = ChooseStateDialog.IStateListener { stateId, stateImgUrl, stateName, tips ->
        forwardSetStateFromDialog(
            this,
            stateId,
            stateImgUrl,
            stateName,
            tips
        )
    }

    /**
     * Forwards dialog results into saveStateInfo on the given activity.
     */
    private fun forwardSetStateFromDialog(activity: UserStatePondActivity, stateId: Int?, stateImgUrl: String?, stateName: String?, tips: String?) {
        activity.saveStateInfo(stateId, stateImgUrl, stateName, tips)
    }

    /**
     * The session user info is written only when stateId is non-null, and tips are stored only
     * there. The view model's info is updated in every case, so a null stateId still clears its
     * id, name and image, after which the header is redrawn.
     */
    private fun saveStateInfo(stateId: Int?, stateImgUrl: String?, stateName: String?, tips: String?) {
        if (stateId != null) {
            val userInfo: WEUserInfo = UserSessionHelper.getUserInfo()
            userInfo.stateId = stateId
            userInfo.stateName = stateName
            userInfo.stateImgUrl = stateImgUrl
            userInfo.stateTips = tips
        }
        val info = viewModel.stateInfo?.value
        info?.stateImgUrl = stateImgUrl
        info?.stateId = stateId
        info?.stateName = stateName
        updateStateViews(info)
    }

    /**
     * An empty name hides both icons and shows a hint built from validTime, e.g. 24 gives
     * "设置后24h可见", with 0 when info is null. A named state shows the icon and the name, but does
     * not undo the add-button styling set in the empty branch. Both branches end by refreshing the
     * friend dot.
     */
    private fun updateStateViews(info: UserStatePondInfo?) {
        if (TextUtils.isEmpty(info?.stateName)) {
            binding?.stateIcon?.visibility = View.GONE
            binding?.stateIconBg?.visibility = View.GONE
            binding?.stateHintText?.text = "设置后" + (info?.validTime ?: 0) + "h可见"
            binding?.addStateButton?.setBackgroundResource(R.drawable.add_state_bg)
            binding?.addStateButton?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.add_state_icon, 0, 0, 0
            )
            binding?.addStateButton?.text = "添加状态"
            binding?.addStateButton?.textSize = 10f
            binding?.addStateButton?.setTextColor(ContextCompat.getColor(this, R.color.gray_text))
        } else {
            binding?.stateIcon?.visibility = View.VISIBLE
            binding?.stateIconBg?.visibility = View.VISIBLE
            ImageLoader.display(binding?.stateIcon, info?.stateImgUrl, 0)
            binding?.stateHintText?.text = info?.stateName ?: ""
        }
        updateFriendRedDot()
    }

    /**
     * Once the first visible row index reaches 2 the tip view is hidden; nothing here shows it
     * again.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    if (binding?.tipView?.visibility == View.VISIBLE && firstPosition >= 2) {
                        binding?.tipView?.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * The popup is dismissed before the dialog opens, then the same dialog setup as
     * onChooseStateClick runs.
     */
    private fun onMorePopupChooseClick(instance: UserStatePondActivity, v: View?) {
        if (!DensityUtil.isValidClick(v)) return
        morePopup?.dismiss()
        val dialog = ChooseStateDialog()
        dialog.validTime = viewModel.stateInfo.value?.validTime ?: 24
        dialog.setListener(stateListener)
        dialog.from = viewModel.from
        dialog.fromSource = viewModel.fromSource
        dialog.show(
            supportFragmentManager, ChooseStateDialog::class.java.simpleName
        )
    }

    /**
     * Remaining time is expireTime minus the server timestamp, using the info captured when the
     * popup was shown. For example 1000 − 1200 = −200, so a toast is shown and the screen closes;
     * any positive remainder asks the view model to refresh the state.
     */
    private fun onRenewClick(instance: UserStatePondActivity, info: UserStatePondInfo?, v: View?) {
        morePopup?.dismiss()
        if ((info?.expireTime ?: 0L) - ConfigTable.config.currentServerTimeStamp <= 0L) {
            AppCommonUtils.showToast("已结束状态")
            this.onBack()
            return
        }
        viewModel.refreshState()
    }

    private fun onPopupMoreClick(activity: UserStatePondActivity, v: View?) {
        if (!DensityUtil.isValidClick(v)) return
        activity.showMorePopup()
    }

    /**
     * The popup is 92dp wide and dropped below the more button, shifted 58dp left.
     */
    private fun showMorePopup() {
        if (morePopup == null) {
            morePopup = PopupWindow(
                LayoutInflater.from(this).inflate(R.layout.popup_state_more, null),
                DensityUtil.dp(92f), ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        morePopup?.isOutsideTouchable = true
        val chooseStateButton =
            morePopup?.contentView?.findViewById<TextView>(R.id.choose_state_button)
        val renewButton = morePopup?.contentView?.findViewById<View>(R.id.renew_button)
        val expireTimeText =
            morePopup?.contentView?.findViewById<TextView>(R.id.expire_time_text)
        val info = viewModel.stateInfo?.value
        chooseStateButton?.setOnClickListener { v: View? ->
            onMorePopupChooseClick(this, v)
        }
        renewButton?.setOnClickListener { v: View? -> onRenewClick(this, info, v) }
        // Remaining time drives the expiry label, rounded up to whole hours by getHoursCeil; zero
        // or less hides the label.
        val time = (info?.expireTime ?: 0L) - ConfigTable.config.currentServerTimeStamp
        if (time > 0L) {
            expireTimeText?.visibility = View.VISIBLE
            expireTimeText?.text =
                DateTimeUtil.getHoursCeil(time).toString() + "小时后自动结束"
        } else {
            expireTimeText?.visibility = View.GONE
        }
        morePopup?.showAsDropDown(
            binding?.moreButton,
            DensityUtil.dp(58f) * -1,
            0
        )
    }

    /**
     * Clicks rejected by isValidClick are ignored.
     */
    private fun onBackClick(activity: UserStatePondActivity, v: View?) {
        if (!DensityUtil.isValidClick(v)) {
            return
        }
        activity.onBack()
    }

    /**
     * Any touch event whose rawY lies above contentRoot's top on screen closes the screen and is
     * consumed; other events follow normal dispatch. A null event throws at ev!!.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val locationArray = IntArray(2)
        binding?.contentRoot?.getLocationOnScreen(locationArray)
        return if (ev!!.rawY < locationArray[1]) {
            onBack()
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * singleActivity is set before super.onCreate so it is already in place while the base class's
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        singleActivity = true
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        binding?.recyclerView?.onPause()
    }

    /**
     * The list is resumed only when it has items, while onPause pauses it in every case.
     */
    override fun onResume() {
        super.onResume()
        if (adapter.itemCount > 0) {
            binding?.recyclerView?.onResume()
        }
    }

    /**
     * Dismisses a showing dialog, removes the bus observer and stops the list's auto scroll.
     */
    override fun releaseResources() {
        if (disturbDialog != null && disturbDialog!!.isShowing) {
            disturbDialog!!.dismiss()
        }
        LiveDataBus.instance().with<Boolean>("firstDisturbDialog").removeObserver(disturbObserver)
        binding?.recyclerView?.stopAutoScroll()
    }

    /**
     * Held in a field so the same instance can be removed from the bus in releaseResources.
     */
    private var disturbObserver = Observer { aBoolean: Boolean ->
        onDisturbShow(
            this,
            aBoolean
        )
    }

    /**
     * Only a non-null true opens the dialog; it replaces any showing one and offers a cancel
     * button or navigation to the chat settings route.
     */
    private fun onDisturbShow(activity: UserStatePondActivity, isFirst: Boolean?) {
        if (isFirst != null && isFirst) {
            if (disturbDialog != null && disturbDialog!!.isShowing) {
                disturbDialog!!.dismiss()
            }
            disturbDialog = WeAlertDialog(getContext(), false)
            disturbDialog!!.hideTitleViews()

            disturbDialog?.setContent(
                "您在通知设置中已开启永久免打扰模式，此处设置的24h免打扰模式失效后仍无法收到匹配私聊消息，是否调整通知设置？"
            )
            disturbDialog?.setLeftButton(
                "不必了"
            ) { view: View -> onDisturbCancel(this, view) }
            disturbDialog?.setRightButton(
                "前往修改"
            ) { view: View -> onDisturbSettingClick(this, view) }
            disturbDialog?.show()
        }
    }

    /**
     * Only dismisses the dialog; nothing else changes.
     */
    private fun onDisturbCancel(instance: UserStatePondActivity, view: View) {
        disturbDialog?.dismiss()
    }

    /**
     * The dialog is dismissed before navigating to the chat settings screen.
     */
    private fun onDisturbSettingClick(instance: UserStatePondActivity, view: View) {
        disturbDialog?.dismiss()
        TheRouter.build("/user/chatSet").navigation()
    }

    /**
     * Reads adapterLazy, so the adapter is created on first access and the same instance is
     * returned afterwards.
     */
    val adapter: DataBindingRVAdapter<UserStatePondBean, BaseAdapterHolder<AdapterItem, ViewDataBinding>>
        get() = adapterLazy.value
}
