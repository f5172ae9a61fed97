/*
 * Presents a bottom sheet over the activity's root view that holds an EmojiKeyboard widget and,
 * once fire levels arrive, an InputLayoutHelper, both fed from FireInfoVM. initView2 builds the
 * sheet, subscribes to view-model LiveData and the "refreshFireInfo" bus key, applies any fire
 * info already loaded, then posts a ShushuEvent. Each FireInfo passes through applyFireInfo, which
 * may show an upgrade dialog, updates the sticky raised flag and pushes the info to the widget. A
 * collapsed sheet, a true close event or a touch above the sheet all end the page through onBack.
 */
package one.assistant

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import me.venus.WeApplicationContext
import me.gardavo.venus.base.model.chat.FireInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.ChatUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.databinding.ActivityFireInfoBinding
import me.gardavo.venus.module.chat.ui.widget.EmojiKeyboard
import me.gardavo.venus.module.chat.ui.widget.FireUpgradeDialog
import me.gardavo.venus.module.chat.ui.widget.InputLayoutHelper
import me.gardavo.venus.module.chat.vm.FireInfoVM
import me.gardavo.venus.lib.shushu.ShushuEvent

class FireInfoActivity : BaseMVVMDefineActivity<FireInfoVM, ActivityFireInfoBinding>() {

    /**
     * Registered on the behavior before the sheet is expanded, so state changes from then on are
     * seen.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // The peek height is 0, so a collapsed sheet means the user dismissed it
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                onBack()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Once true it stays true, because applyFireInfo only re-checks it while false.
     */
    var raised = false
    var itemRootView: View? = null
    var sheetContainer: FrameLayout? = null
    var bottomSheetRoot: RelativeLayout? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var fireEffect: InputLayoutHelper? = null
    var fireWidget: EmojiKeyboard? = null

    /**
     * The sheet is built before observers are attached, so the widget already exists when
     * observeViewModel refreshes it.
     */
    public override fun initView2(savedInstanceState: Bundle?) {
        initBottomSheet()
        observeViewModel()
        viewModel.fireInfo?.let { applyFireInfo(it) }
        EventBus.post(ShushuEvent(viewModel.eventPayload))
    }

    private fun initBottomSheet() {
        itemRootView = LayoutInflater.from(context).inflate(
            getItemLayoutId(),
            rootView,
            false
        )
        sheetContainer = itemRootView?.findViewById(ChatResources.ChatIds.SHEET_CONTAINER)
        bottomSheetRoot = itemRootView?.findViewById(ChatResources.ChatIds.BOTTOM_SHEET_ROOT)
        // The cast throws if the inflated layout has no BOTTOM_SHEET_ROOT view.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetRoot as RelativeLayout)

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.BOTTOM
        rootView?.addView(itemRootView, params)

        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Peek 0 pairs with the collapse callback. For example, a 2000px screen at density 3 gives
        // 2000 - 450 = 1550px of sheet height.
        setSheetPeekAndHeight(0, WeApplicationContext.getInstance().screenHeight - DensityUtil.dpToPx(150f))
        // Must run after sheetContainer is found, since showFireWidget uses it with !!.
        showFireWidget()
    }

    private fun getItemLayoutId(): Int = ChatResources.ChatLayouts.FIRE_INFO_SHEET

    fun submitUpgrade() {
        viewModel.upgrade()
    }

    private fun setSheetPeekAndHeight(peek: Int, height: Int) {
        bottomSheetBehavior?.peekHeight = peek
        sheetContainer?.getLayoutParams()?.height = height
        // Setting the params again makes the new height take effect in the next layout pass.
        sheetContainer?.setLayoutParams(sheetContainer?.getLayoutParams())
    }

    fun showFireWidget() {
        // The widget is created once and reused, while the user id and show() are applied on every
        // call.
        if (fireWidget == null) {
            fireWidget = EmojiKeyboard(this, sheetContainer!!)
            fireWidget?.init()
        }
        fireWidget?.setUserId(viewModel?.targetUserId)
        fireWidget?.show()
    }

    private fun observeViewModel() {
        viewModel?.closeEvent?.observe(this) { if (it) onBack() }
        viewModel?.openInfoEvent?.observe(this) {
            if (it) {
                viewModel.fireInfo?.let { info -> applyFireInfo(info) }
            }
        }
        viewModel.fireLevels.observe(this) { levels ->
            levels?.let {
                // The helper is created lazily on the first non-null levels value and then updated
                // on every later emission.
                if (fireEffect == null) {
                    fireEffect = InputLayoutHelper(this, sheetContainer!!).also { it.show() }
                }
                fireEffect?.update(viewModel.fireInfo, it, viewModel.raiseCount)
            }
        }
        LiveDataBus.getInstance().with<Boolean>("refreshFireInfo").observe(this) {
            if (it) viewModel.refreshInfo()
        }
        fireWidget?.refresh()
    }

    private fun applyFireInfo(info: FireInfo) {
        val userId = viewModel.targetUserId ?: ""
        val savedLevel = ChatUtil.getCount(userId)
        // A null level counts as 0 and level 1 never triggers. If info.level is 3 and the saved
        // count is 2, the dialog shows and 3 is stored, so the same level won't show it again.
        if ((info.level ?: 0) > 1 && savedLevel < (info.level ?: 0)) {
            showUpgradeDialog(info)
            ChatUtil.saveLevel(viewModel.targetUserId ?: "", info.level ?: 0)
        }
        if (raised.not()) {
            raised = ChatUtil.checkRaised(viewModel.targetUserId ?: "", info.raiseCnt ?: 0)
        }
        if (raised) {
            // Runs on every applyFireInfo call while raised is true, not only when it first flips.
            viewModel.raise()
        }
        fireWidget?.updateInfo(info, raised)
    }

    private fun showUpgradeDialog(info: FireInfo) {
        FireUpgradeDialog().apply {
            setUserId(this@FireInfoActivity.viewModel.targetUserId)
            show(supportFragmentManager, FireUpgradeDialog::class.java.simpleName)
        }
    }

    override fun releaseResources() {}

    override fun getLayoutId(): Int = ChatResources.ChatLayouts.ACTIVITY_FIRE_INFO

    /**
     * Every ACTION_DOWN hides the widget, and the event is still passed on to super even when the
     * page closes.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            fireWidget?.hide()
            // A touch above the sheet closes the page
            val location = IntArray(2)
            sheetContainer?.getLocationInWindow(location)
            if (event.rawY < location[1]) {
                onBack()
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
