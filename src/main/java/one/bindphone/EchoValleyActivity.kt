/*
 * Shows a composer screen in which the user writes a short message or picks one from three
 * auto-scrolling rows of suggested texts, picks an amount and a gender limit, and sends it through
 * EchoValleyVM. initView2 wires listeners, binds the view-model LiveData to the labels and then
 * fills in defaults, and splitContentsIntoThree builds the rows from echoValleyInfo contents. One
 * Handler runnable scrolls row 1, and scroll listeners copy each row's movement to the other two,
 * with the syncingScroll flag stopping the copies from echoing back. The amount popup and the
 * custom-amount widget both write to beanCount, and the observers then update the labels.
 */
package one.bindphone

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cynoZa.LocalCacheKeys
import profile.Gender
import me.venus.base.ResourceIds
import me.gardavo.venus.base.databinding.ActivityEchoValleyBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.venus.base.util.SpUtil
import me.gardavo.venus.module.common.adapter.EchoValleyAdapter
import me.gardavo.venus.module.common.helper.TreeTagParser
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.lover.widget.GiftPanelWidget
import me.gardavo.venus.module.user.vm.EchoValleyVM

class EchoValleyActivity : BaseMVVMDefineActivity<EchoValleyVM, ActivityEchoValleyBinding>() {
    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * activity; autoScrollTask therefore runs there and may touch the views.
     */
    private val handler = Handler()

    /**
     * Shared by tvGender and ivGender so that either one steps the same gender-limit cycle.
     */
    private val genderClickListener = View.OnClickListener { onGenderToggleClick(it) }

    /**
     * Created only on the first showMorePopup call, which is why dismissPopup checks isInitialized
     * before using it.
     */
    private lateinit var popupWindow: PopupWindow

    companion object {
        /**
         * Serves both as the denominator of the character counter and as the default amount when
         * there are no free uses left.
         */
        const val MAX_COUNT = 20
    }

    // Set while one row drives the others, so their scroll callbacks do not echo back
    private var syncingScroll = false

    /**
     * Reposts itself every 20 ms until stopAutoScroll removes it, moving row 1 by 3 px per tick,
     * about 150 px a second; while a sync is in progress the scroll is skipped but the repost
     * still happens.
     */
    private val autoScrollTask = object : Runnable {
        override fun run() {
            if (!syncingScroll) {
                // Row 1 drives rows 2 and 3 through the scroll sync.
                binding?.rvRow1?.smoothScrollBy(3, 0)
            }
            handler.postDelayed(this, 20)
        }
    }

    /**
     * Steps genderLimit through opposite gender, then the user's own gender, then 0 (no limit),
     * then the opposite gender again; users whose gender is not the male code are treated as
     * female, so their opposite is male.
     */
    private fun onGenderToggleClick(view: View) {
        val currentUserGender = UserSessionHelper.getGender()
        val targetGender = if (Gender.male.code == currentUserGender) Gender.female.code else Gender.male.code

        // Example for a male user: female becomes male, male becomes 0, and 0 or any other value
        // becomes female.
        viewModel.genderLimit().value = when (viewModel.genderLimit().value) {
            targetGender -> currentUserGender
            currentUserGender -> 0
            else -> targetGender
        }
    }

    /**
     * Callback for GiftPanelWidget; the observer on beanCount then refreshes the amount label.
     */
    private fun onCountPicked(i: Int) {
        viewModel.beanCount().value = i
    }

    /**
     * Listeners and observers are set up before populateViews, so the defaults it writes into
     * beanCount and genderLimit are shown at once.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        rootView?.setOnTouchListener { view, event ->
            onRootTouch(view, event)
        }

        initView()
        observeViewModel()
        populateViews()
    }

    /**
     * Removing the task first keeps only one copy queued, even though both splitContentsIntoThree
     * and onResume start it.
     */
    private fun startAutoScroll(delay: Long) {
        stopAutoScroll()
        handler.postDelayed(autoScrollTask, delay)
    }

    /**
     * Sets the default amount, the suggestion rows with a random hint, the free-use label and the
     * default gender limit from echoValleyInfo and the cached amount.
     */
    private fun populateViews() {
        val savedBean = SpUtil.getInt(
            LocalCacheKeys.deviceScopedKey("echoValleyBean"),
            0
        )

        // A cached amount above zero wins; otherwise the default is 0 when free uses remain and
        // MAX_COUNT when none do. For example, cached 0 with freeNum 3 gives 0, and cached 0 with
        // freeNum 0 gives 20.
        val initialCount = when {
            savedBean > 0 -> savedBean
            else -> {
                val freeNum = viewModel.echoValleyInfo()?.freeNum ?: 0
                if (freeNum > 0) 0 else MAX_COUNT
            }
        }

        viewModel.beanCount().value = initialCount

        // With no contents the rows stay empty and auto-scroll is not started here, and the hint
        // keeps its layout value.
        if (!viewModel.echoValleyInfo()?.contents.isNullOrEmpty()) {
            splitContentsIntoThree(viewModel.echoValleyInfo()?.contents!!)
            // Example: with 5 contents and a random value of 0.437, 43.7 % 5 = 3.7, which
            // truncates to index 3.
            val index = (Math.random() * 100) % viewModel.echoValleyInfo()?.contents?.size!!
            val hintText = viewModel.echoValleyInfo()?.contents!![index.toInt()]
            binding?.etContent?.hint = hintText
            // The field is still empty at this point, so the counter shows the hint length, which
            // matches what onSendClick would send.
            binding?.tvLength?.text = "${hintText.length}/$MAX_COUNT"
        }
        // The free-use label is shown only while freeNum is above zero; a missing info object
        // counts as zero.
        binding?.tvFreeNum?.visibility =
            if ((viewModel.echoValleyInfo()?.freeNum
                    ?: 0) > 0
            ) View.VISIBLE else View.GONE
        binding?.tvFreeNum?.text = "免费剩${viewModel.echoValleyInfo()?.freeNum ?: 0}次"

        // The default limit is the opposite of the user's gender, which is the first state of the
        // cycle in onGenderToggleClick.
        viewModel.genderLimit().value = UserSessionHelper.getGender().let { uid ->
            when (uid) {
                Gender.male.code -> Gender.female.code
                else -> Gender.male.code
            }
        }
    }


    private fun onMoreClick(view: View) {
        showMorePopup()
    }

    /**
     * Copies the tapped item's String tag into the input; a tag that is not a String clears the
     * field.
     */
    private fun onContentItemClick(view: View) {
        val selectedText = view.tag as? String
        binding?.etContent?.setText(selectedText)
    }

    /**
     * Holding a row pauses auto-scroll, and lifting or cancelling resumes it with no delay; it
     * always returns false, so the RecyclerView still handles the drag and fling itself.
     */
    private fun onRecyclerTouch(view: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.removeCallbacks(autoScrollTask)
                false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                startAutoScroll(0)
                false
            }

            else -> false
        }
    }


    /**
     * Consumes only hardware Enter key events, which keeps newlines out of the single message; IME
     * actions arrive with a null event and are not consumed.
     */
    private fun onEditorEnter(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return event?.keyCode == KeyEvent.KEYCODE_ENTER
    }

    /**
     * A touch above the top of contentArea closes the screen; it returns false, so the event still
     * reaches the other handlers.
     */
    private fun onRootTouch(view: View, event: MotionEvent): Boolean {
        val touchY = event.y
        val errorHeight = binding?.contentArea?.top ?: 0
        if (touchY < errorHeight) {
            onBack()
        }
        return false
    }

    /**
     * Each preset option returns early when DensityUtil.canClick rejects the view; otherwise it
     * sets beanCount to its fixed amount and closes the popup.
     */
    private fun onCount20Clicked(view: View) {
        if (!DensityUtil.canClick(view)) return
        viewModel.beanCount().value = 20
        dismissPopup()
    }

    private fun onOption100Click(view: View) {
        if (!DensityUtil.canClick(view)) return
        viewModel.beanCount().value = 100
        dismissPopup()
    }

    private fun onOption60Click(view: View) {
        if (!DensityUtil.canClick(view)) return
        viewModel.beanCount().value = 60
        dismissPopup()
    }

    private fun onOption500Click(view: View) {
        if (!DensityUtil.canClick(view)) return
        viewModel.beanCount().value = 500
        dismissPopup()
    }

    private fun onOption888Click(view: View) {
        if (!DensityUtil.canClick(view)) return
        viewModel.beanCount().value = 888
        dismissPopup()
    }

    private fun onOption1000Click(view: View) {
        if (!DensityUtil.canClick(view)) return
        viewModel.beanCount().value = 1000
        dismissPopup()
    }

    private fun onOption0Click(view: View) {
        if (!DensityUtil.canClick(view)) return
        viewModel.beanCount().value = 0
        dismissPopup()
    }

    /**
     * Opens a number picker limited to 10 through 9999, and the picked value reaches beanCount
     * through onCountPicked.
     */
    private fun onCustomCountClick(view: View) {
        if (!DensityUtil.canClick(view)) return

        context?.let { ctx ->
            GiftPanelWidget(ctx) { i ->
                onCountPicked(i)
            }.apply {
                setHint("请输入数量")
                setMaxValue(9999)
                setMinValue(10)
                show()
            }
        }
        // The popup closes as soon as the picker opens, not after a value is picked.
        dismissPopup()
    }

    /**
     * Called from the popup's dismiss listener to restore the collapsed arrow that showMorePopup
     * swapped out.
     */
    private fun onPopupDismissed() {
        binding?.tvCount?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            ResourceIds.DrawableIds.arrowCollapsed,
            0
        )
    }

    /**
     * An empty input falls back to the hint, so sending without typing sends the suggestion shown
     * in the field.
     */
    private fun onSendClick(view: View) {
        var message = binding?.etContent?.text?.toString() ?: ""
        if (TextUtils.isEmpty(message)) {
            message = binding?.etContent?.hint?.toString() ?: ""
        }
        viewModel.send(message)
    }

    private fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask)
    }

    private fun dismissPopup() {
        if (::popupWindow.isInitialized) {
            popupWindow.dismiss()
        }
    }

    /**
     * A new PopupWindow is inflated on every call, and any one still showing is dismissed first,
     * so at most one stays open.
     */
    private fun showMorePopup() {
        if (binding?.tvCount == null) return
        val popupView = LayoutInflater.from(context).inflate(
            ResourceIds.LayoutIds.popupEchoValleyCount,
            null
        )
        val tv100: View? = popupView.findViewById(ResourceIds.ViewIds.option1000)
        val tv888: View? = popupView.findViewById(ResourceIds.ViewIds.option888)
        val tv500: View? = popupView.findViewById(ResourceIds.ViewIds.option500)
        val tv1000: View? = popupView.findViewById(ResourceIds.ViewIds.option100)
        val tv60: View? = popupView.findViewById(ResourceIds.ViewIds.option60)
        val tv20: View? = popupView.findViewById(ResourceIds.ViewIds.option20)
        val tv0: View? = popupView.findViewById(ResourceIds.ViewIds.optionFree)
        val tvCustom: View? = popupView.findViewById(ResourceIds.ViewIds.optionCustom)

        if (::popupWindow.isInitialized && popupWindow.isShowing) {
            dismissPopup()
        }

        // The width is fixed at 88 dp while the height wraps the inflated content.
        popupWindow = PopupWindow(
            popupView,
            DensityUtil.dp2px(88f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener {
            onPopupDismissed()
        }

        // The free option appears only while free uses remain, the same condition under which
        // populateViews defaults the amount to 0.
        val freeNum = viewModel.echoValleyInfo()?.freeNum ?: 0
        if (freeNum > 0) {
            tv0?.visibility = View.VISIBLE
        } else {
            tv0?.visibility = View.GONE
        }

        // Each option view is bound to the handler whose amount matches the view ID it was looked
        // up with, regardless of the local variable name.
        tv100?.setOnClickListener { onOption1000Click(it) }
        tv888?.setOnClickListener { onOption888Click(it) }
        tv500?.setOnClickListener { onOption500Click(it) }
        tv1000?.setOnClickListener { onOption100Click(it) }
        tv60?.setOnClickListener { onOption60Click(it) }
        tv20?.setOnClickListener { onCount20Clicked(it) }
        tv0?.setOnClickListener { onOption0Click(it) }
        tvCustom?.setOnClickListener { onCustomCountClick(it) }

        val location = IntArray(2)
        binding?.tvCount?.getLocationOnScreen(location)

        // The popup is not laid out yet, so it is measured here to get the size that the position
        // maths needs.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight

        // Centres the popup on tvCount and then shifts it left by 35 dp; for example, tvCount at x
        // 500 with width 120, a popup 264 px wide and dp2px(35f) giving 105 yields 500 + 60 − 132
        // − 105 = 323.
        val x = location[0] + (binding?.tvCount!!.width / 2) - (popupWidth / 2) - DensityUtil.dp2px(
            35f
        )
        // The popup's bottom edge lines up with the top of tvCount, so it opens directly above the
        // amount label.
        val y = location[1] - popupHeight

        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, x, y)
        binding?.tvCount?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            ResourceIds.DrawableIds.arrowExpanded,
            0
        )
    }


    /**
     * Splits the contents into three consecutive chunks, one per row, shuffles each chunk and sets
     * up tap detection, scroll syncing and auto-scroll.
     */
    private fun splitContentsIntoThree(contents: List<String>) {
        // With 7 items the chunk size is 3, so the ranges are [0,3), [3,6) and [6,7); with 2 items
        // they are [0,1), [1,2) and an empty [2,2). The min calls keep every range inside the
        // list.
        val chunkSize = Math.ceil(contents.size / 3.0).toInt()

        var firstSublist = contents.subList(
            0,
            Math.min(chunkSize, contents.size)
        )
        var secondSublist = contents.subList(
            Math.min(chunkSize, contents.size),
            Math.min(
                chunkSize * 2,
                contents.size
            )
        )
        var thirdSublist = contents.subList(
            Math.min(chunkSize * 2, contents.size),
            contents.size
        )

        // shuffled returns new lists, so only the row order is random and the contents list is
        // left unchanged.
        firstSublist = firstSublist.shuffled()
        secondSublist = secondSublist.shuffled()
        thirdSublist = thirdSublist.shuffled()
        // Each detector puts the tag of the child under a single tap into the input, and returning
        // true lets the row's item-touch listener intercept that tap.
        val gesture1 = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val view = binding?.rvRow1?.findChildViewUnder(e.x, e.y)
                    if (view != null) {
                        val item = view.tag as? String
                        binding?.etContent?.setText(item)
                        return true
                    }
                    return super.onSingleTapUp(e)
                }

                override fun onLongPress(e: MotionEvent) {

                }
            })
        val gesture2 = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val view = binding?.rvRow2?.findChildViewUnder(e.x, e.y)
                    if (view != null) {
                        val item = view.tag as? String
                        binding?.etContent?.setText(item)
                        return true
                    }
                    return super.onSingleTapUp(e)
                }

                override fun onLongPress(e: MotionEvent) {

                }
            })
        val gesture3 = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val view = binding?.rvRow3?.findChildViewUnder(e.x, e.y)
                    if (view != null) {
                        val item = view.tag as? String
                        binding?.etContent?.setText(item)
                        return true
                    }
                    return super.onSingleTapUp(e)
                }

                override fun onLongPress(e: MotionEvent) {

                }
            })

        // Each row is set up with its own detector, because each detector looks up children only
        // in its own RecyclerView.
        setupRecyclerView(binding?.rvRow1, firstSublist, gesture1)
        setupRecyclerView(binding?.rvRow2, secondSublist, gesture2)
        setupRecyclerView(binding?.rvRow3, thirdSublist, gesture3)
        // Scroll sync is wired after all three rows have adapters, and auto-scroll starts one
        // second later.
        setupScrollSync()
        startAutoScroll(1000)
    }

    /**
     * Sets up one row: horizontal layout, adapter and click callback, starting position, and the
     * touch handlers for pausing auto-scroll and for tap detection.
     */
    private fun setupRecyclerView(
        recyclerView: RecyclerView?,
        items: List<String>,
        gestureDetector: GestureDetector
    ) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.layoutManager = layoutManager
        val adapter = EchoValleyAdapter(items, true)
        adapter.setOnItemClick { onContentItemClick(it) }
        recyclerView?.adapter = adapter
        // Start far into the looping list so it can scroll for a long time
        if (items.isNotEmpty()) {
            // Skipped for an empty row, which the three-way split produces when there are fewer
            // than three contents.
            recyclerView?.scrollToPosition(items.size * 1000)
        }
        recyclerView?.setOnTouchListener { view, event ->
            onRecyclerTouch(view, event)
        }
        // When the detector reports a completed single tap, the gesture is intercepted so the tap
        // is not handled as a scroll as well.
        recyclerView?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (gestureDetector.onTouchEvent(e)) {
                    return true
                }
                return super.onInterceptTouchEvent(rv, e)
            }
        })
    }

    /**
     * Any row that scrolls, whether moved by auto-scroll or dragged by the user, moves the other
     * two by the same dx and dy.
     */
    private fun setupScrollSync() {
        binding?.rvRow1?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The nested scrollBy calls fire the other rows' onScrolled callbacks straight
                // away; the flag makes those callbacks skip, so no scroll loop starts.
                if (!syncingScroll) {
                    syncingScroll = true
                    binding?.rvRow2?.scrollBy(dx, dy)
                    binding?.rvRow3?.scrollBy(dx, dy)
                    syncingScroll = false
                }
            }
        })

        binding?.rvRow2?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!syncingScroll) {
                    syncingScroll = true
                    binding?.rvRow1?.scrollBy(dx, dy)
                    binding?.rvRow3?.scrollBy(dx, dy)
                    syncingScroll = false
                }
            }
        })

        binding?.rvRow3?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!syncingScroll) {
                    syncingScroll = true
                    binding?.rvRow1?.scrollBy(dx, dy)
                    binding?.rvRow2?.scrollBy(dx, dy)
                    syncingScroll = false
                }
            }
        })
    }


    /**
     * Loads the avatar and wires the send button, the character counter, Enter handling, the
     * amount popup and the gender toggles.
     */
    private fun initView() {
        ImageLoader.loadImage(binding?.ivAvatar, UserSessionHelper.getAvatar(), ResourceIds.DrawableIds.defaultAvatar)

        binding?.btnSend?.setOnClickListener { onSendClick(it) }

        // 字符计数
        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty field counts the hint's length instead, matching the fallback in
            // onSendClick.
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) == 0) {
                    val text = binding?.etContent?.hint
                    binding?.tvLength?.text = "${text?.length}/$MAX_COUNT"
                } else {
                    binding?.tvLength?.text = "${s?.length ?: 0}/$MAX_COUNT"
                }
            }
        })

        binding?.etContent?.setOnEditorActionListener { v, actionId, event ->
            onEditorEnter(v, actionId, event)
        }

        // Tapping the amount label opens the amount popup.
        binding?.tvCount?.let { it.setOnClickListener { onMoreClick(it) } }

        binding?.tvGender?.let { it.setOnClickListener(genderClickListener) }

        binding?.ivGender?.setOnClickListener(genderClickListener)
    }

    private fun observeViewModel() {
        // Codes other than male and female, including the 0 set by the toggle, show the no-limit
        // icon and label.
        viewModel.genderLimit().observe(this) { gender ->
            when (gender) {
                Gender.male.code -> {
                    binding?.ivGender?.setImageResource(ResourceIds.DrawableIds.genderMale)
                    binding?.tvGender?.text = "限男性"
                }

                Gender.female.code -> {
                    binding?.ivGender?.setImageResource(ResourceIds.DrawableIds.genderFemale)
                    binding?.tvGender?.text = "限女性"
                }

                else -> {
                    binding?.ivGender?.setImageResource(ResourceIds.DrawableIds.genderUnlimited)
                    binding?.tvGender?.text = "不限"
                }
            }
        }

        // Every change to the amount, from the defaults, the presets or the custom picker, is
        // shown here together with its unit.
        viewModel.beanCount().observe(this) { count ->
            binding?.tvCount?.text = "${count}爱豆"
        }

        // Only a true value reacts; the input panel is hidden and TreeTagParser runs on the root
        // view, closing the screen when it finishes.
        viewModel.sendSuccess().observe(this) { isSuccess ->
            if (isSuccess) {
                // INVISIBLE keeps the panel's space in the layout while it is hidden.
                binding?.inputPanel?.visibility = View.INVISIBLE
                TreeTagParser(rootView).apply {
                    attach(this@EchoValleyActivity)
                    setOnFinish { onBack() }
                    start()
                }
            }
        }
    }

    /**
     * Auto-scroll is restarted with a one-second delay each time the screen comes back to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        startAutoScroll(1000)
    }

    /**
     * Stops the self-reposting scroll task while the screen is not visible.
     */
    override fun onPause() {
        super.onPause()
        stopAutoScroll()
    }

    /**
     * Removes the task so the Handler does not keep scrolling views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopAutoScroll()
    }

    override fun getLayoutId() = ResourceIds.LayoutIds.activityEchoValley

    override fun releaseResources() {
    }

    /**
     * The custom transition is applied right after super.finish, which is where
     * overridePendingTransition takes effect.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            ResourceIds.AnimResources.finishEnter, ResourceIds.AnimResources.finishExit
        )
    }

}
