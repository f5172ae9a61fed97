/*
 * Shows a list of fish-pond users driven by FishPondUserListVM, with a stats header,
 * pull-to-refresh and a per-item action popup. The view model's LiveData flows into observers that
 * update the header text, notify the adapter and react to one-shot events for settings, dry,
 * user-card and item-action views. Each stats update schedules another reload 5 seconds later on
 * the shared main handler, so the list keeps polling while the page is open. Touches are recorded
 * in dispatchTouchEvent so the popup opens at the last finger position. finish cancels the pending
 * reload and closes the popup.
 */
package one.fishpond

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ActivityManager2.ActivityStack
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.messybiz.FishPondUserInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.ViewUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.LinearLayoutCatchManager
import me.gardavo.venus.base.view.WeDividerItemDecoration
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.messybiz.R
import me.gardavo.venus.module.messybiz.adapter.FishPondUserHolder
import me.gardavo.venus.module.messybiz.databinding.ActivityFishPondGameUserListBinding
import me.gardavo.venus.module.messybiz.databinding.PopFishPondUserListActionBinding
import me.gardavo.venus.module.messybiz.helper.FishPondHelper
import me.gardavo.venus.module.messybiz.ui.widget.FishPondDryDialog
import me.gardavo.venus.module.messybiz.ui.widget.FishPondHideOtherDialog
import me.gardavo.venus.module.messybiz.ui.widget.FishPondSettingDialog
import me.gardavo.venus.module.messybiz.vm.FishPondUserListVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FishPondUserListActivity : BaseMVVMDefineActivity<FishPondUserListVM,
        ActivityFishPondGameUserListBinding>() {

    companion object {
        const val DEFAULT_SPAN_COUNT = 2
    }

    /**
     * Holds at most one action popup; showUserPopup replaces it, and remove, hide-other and finish
     * dismiss it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Built on first access in initView2 and given both the app-wide and the page view model.
     */
    private val adapter: DataBindingRVAdapter<FishPondUserInfo, BaseAdapterHolder<ListItem, ViewDataBinding>> by lazy {
        DataBindingRVAdapter(DiffCallback(), getAppVM(), getViewModel())
    }

    /**
     * Coordinates of the latest touch delivered to this activity; 0 is read as "unknown" by
     * showUserPopup, so a touch exactly on the left or top edge also takes the fallback.
     */
    private var touchX = 0f
    private var touchY = 0f

    /**
     * Rapid repeat taps are dropped by isClickAllowed; the list is not reloaded here, so the
     * change shows on the next reload.
     */
    private fun onRemoveClick(v: View?, userInfo: FishPondUserInfo) {
        if (!DensityUtil.isClickAllowed(v)) return
        FishPondHelper.removeUser(userInfo.uid)
        popupWindow?.dismiss()
    }

    private fun onRefreshClick(v: View?) {
        getViewModel().reload()
    }

    /**
     * Taps that reach the root view close the page.
     */
    private fun onRootClick(v: View?) {
        finishThisPage()
    }

    /**
     * The dialog gets the user's uid under the "uid" argument key, and once a user is hidden it
     * reloads the list through onRefreshClick.
     */
    private fun onHideOtherClick(userInfo: FishPondUserInfo, v: View?) {
        if (!DensityUtil.isClickAllowed(v)) return
        FishPondHideOtherDialog().apply {
            arguments = Bundle().apply {
                putInt("uid", userInfo.uid)
            }
            setOnHideListener {
                onRefreshClick(it)
            }
        }.also {
            it.show(
                this@FishPondUserListActivity.supportFragmentManager,
                FishPondHideOtherDialog::class.simpleName
            )
        }
        popupWindow?.dismiss()
    }

    /**
     * Posted by the pondUserData observer; skipping while finishing keeps a late post from
     * reloading a closing page.
     */
    private val refreshRunnable = Runnable {
        if (isFinishing) return@Runnable
        getViewModel().reload()
    }

    private fun showDryDialog(user: FishPondUserInfo?) {
        // The dialog is shown on whichever BaseActivity is on top of ActivityStack, not
        // necessarily this page, and is skipped when there is no top activity.
        val context: BaseActivity = ActivityStack.getTopActivity() as BaseActivity? ?: return

        if (context.isFinishing) {
            return
        }

        FishPondDryDialog().apply {
            // A null user is sent as uid 0.
            uid = user?.uid ?: 0
        }.also {
            it.show(context.supportFragmentManager, FishPondDryDialog::class.simpleName)
        }
    }

    private fun observeViewModel() {
        getViewModel().pondUserData().observe(this) {
            if (null == it) return@observe
            // With chatUserCnt 3 and totalUnReadCnt 7 the text reads 「3条鱼·7条未读」, and only "7条未读"
            // takes the unread colour.
            val statsSpan = SpannableStringBuilder().apply {
                append("「${it.chatUserCnt}条鱼·")
                append(SpannableString("${it.totalUnReadCnt}条未读").apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.fish_pond_unread_count)),
                        0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                append("」")
            }
            getBinding()?.statsText?.text = statsSpan
            getBinding()?.userCountText?.text = getString(R.string.fish_pond_user_count, it.userCnt)
            // Removing before posting leaves a single pending reload, so each stats update
            // restarts the 5000 ms timer instead of stacking timers.
            WeApplicationContext.getInstance().mainHandler.removeCallbacks(refreshRunnable)
            WeApplicationContext.getInstance().mainHandler.postDelayed(refreshRunnable, 5000)
        }
        getViewModel().closeEvent().observe(this) {
            if (it) onBack()
        }
        getViewModel().userList().observe(this) {
            // The count line is hidden once more than 2 users are listed; a null list counts as 0
            // and keeps it visible.
            getBinding()?.userCountText?.visibility = if ((it?.size ?: 0) > 2) View.GONE else View.VISIBLE
            adapter.notifyDataSetChanged()
        }

        getViewModel().settingEvent().observe(this) {
            if (it) {
                showSettingDialog()
            }
        }
        getViewModel().dryEvent().observe(this) {
            showDryDialog(it)
        }
        getViewModel().userCardEvent().observe(this) {
            onBack()
            // The page closes first, then the chosen uid is published on the "fishPondUserCard"
            // bus channel.
            LiveDataBus.BusHolder.getInstance().with<Int>("fishPondUserCard").setValue(it.uid)
        }
        getViewModel().actionViewEvent().observe(this) {
            if (null != it) {
                // The emitted view must carry its FishPondUserInfo under tag_fish_pond_user_info;
                // any other tag value makes this cast throw.
                val userInfo = (it.getTag(R.id.tag_fish_pond_user_info) as FishPondUserInfo)
                showUserPopup(it, userInfo)
            }
        }
    }

    private fun onRefreshLayoutRefresh(layout: RefreshLayout) {
        getViewModel().reload()
    }

    private fun showSettingDialog() {
        val context: BaseActivity = ActivityStack.getTopActivity() as BaseActivity? ?: return

        if (context.isFinishing) {
            return
        }

        FishPondSettingDialog().also {
            it.show(context.supportFragmentManager, FishPondSettingDialog::class.simpleName)
        }
    }

    private fun showUserPopup(view: View, userInfo: FishPondUserInfo) {
        val binding: PopFishPondUserListActionBinding = PopFishPondUserListActionBinding
            .inflate(LayoutInflater.from(this))
        // An already showing popup is dismissed before its reference is overwritten, so two never
        // stay open at once.
        if (popupWindow?.isShowing == true) popupWindow?.dismiss()
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.apply {
            isOutsideTouchable = true
            // Outside-touchable with a background drawable and focus lets a tap outside or the
            // back key dismiss the popup.
            setBackgroundDrawable(BitmapDrawable())
            isFocusable = true
        }
        binding.removeAction?.setOnClickListener {
            onRemoveClick(it, userInfo)
        }
        binding.hideOtherAction?.setOnClickListener {
            onHideOtherClick(userInfo, it)
        }

        val height = view.height
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        view.measure(0, 0)
        // fall back to the screen centre / the item's middle when no touch position is known
        val x = (if (touchX > 0) touchX else (WeApplicationContext.getInstance().screenWidth / 2).toFloat()).toInt()
        // With no touch recorded, an item whose top is at 400 px and whose height is 120 px puts
        // the popup at y = 460.
        val y = (if (touchY > 0) touchY else (location[1] + height / 2).toFloat()).toInt()
        popupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, x, y)
    }

    override fun initView2(savedInstanceState: Bundle?) {
        ViewUtils.styleView(getBinding()?.titleView)
        ViewUtils.styleView(getBinding()?.statsText)
        ViewUtils.styleView(getBinding()?.userCountText)
        getBinding()?.root?.setOnClickListener {
            onRootClick(it)
        }
        // FishPondUserHolder is the only item type registered, so every row uses its layout.
        adapter.addItemType(ListItem.AdapterItem(FishPondUserHolder.getLayoutRes(), FishPondUserHolder::class.java))
        val layoutManager = LinearLayoutCatchManager(this@FishPondUserListActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val decoration = WeDividerItemDecoration(
            resources, android.R.color.transparent, R.dimen.fish_pond_user_divider, RecyclerView.VERTICAL)
        getBinding()?.recyclerView?.layoutManager = layoutManager
        getBinding()?.recyclerView?.addItemDecoration(decoration)
        getBinding()?.recyclerView?.adapter = adapter
        // The adapter receives the current list once here; later changes reach it only through
        // notifyDataSetChanged in the userList observer.
        adapter.submitList(getViewModel().userList().value)
        getBinding()?.let {
            // The view model drives the refreshing state of this layout.
            getViewModel().initRefreshViewObserver(it.refreshLayout)
        }
        getBinding()?.refreshLayout?.setEnableLoadMore(false)
        getBinding()?.refreshLayout?.setOnRefreshListener {
            onRefreshLayoutRefresh(it)
        }
        observeViewModel()
        // the first load; later ones follow every 5 seconds, on a pull or after a user is hidden
        getViewModel().reload()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fish_pond_game_user_list
    }

    override fun isSingleActivity(): Boolean {
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Recorded before dispatch so a tap that opens the popup has already stored its position;
        // a null event stores 0, which triggers the fallback position.
        touchX = ev?.x ?: 0f
        touchY = ev?.y ?: 0f
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        // Cancelling here stops polling after close, since the runnable is posted on the
        // application-wide handler that outlives this page.
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(refreshRunnable)
        popupWindow?.dismiss()
        overridePendingTransition(
            R.anim.fish_pond_page_enter,
            R.anim.fish_pond_page_exit
        )
    }

    override fun releaseResources() {

    }

}
