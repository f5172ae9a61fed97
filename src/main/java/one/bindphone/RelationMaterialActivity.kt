/*
 * Lets the user choose a material and a quantity to add. populateMaterials, called at the end of
 * initView2, builds one checkable view per entry of viewModel.myMaterials in materialContainer and
 * clicks the default one. That click handler clears selectedMaterial, refills materialList from
 * relationMaterial.materials for a four-column grid, and resets countView to 1. countView holds
 * the quantity that inputNumber reads: its TextWatcher clamps it against
 * selectedMaterial.materialNum, and plus/minus long presses repeat through two Runnables on
 * rootView that share count. Mode 1 hides amounts already added, shows a fixed hint instead of the
 * success rate, and calls addAll/confirmAdd instead of addMaterials.
 */
package one.bindphone

import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.venus.base.util.ViewUtils
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.lib.shushu.ShushuTracker
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.adapter.RelationMaterialChildHolder
import me.gardavo.venus.module.user.databinding.ActivityRelationMaterialBinding
import me.gardavo.venus.module.user.helper.TipHelper
import me.gardavo.venus.module.user.model.MaterialInfo
import me.gardavo.venus.module.user.model.RelationMyMaterial
import me.gardavo.venus.module.user.vm.RelationMaterialVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import me.prilatec.lib.click.ClickDoubleManager
import me.gardavo.venus.lib.shushu.ShushuEvent

class RelationMaterialActivity :
    BaseMVVMDefineActivity<RelationMaterialVM, ActivityRelationMaterialBinding>() {

    /**
     * Created on the first tipView emission that has a remark to show, then reused; it is closed
     * when the grid stops scrolling or a category is tapped.
     */
    private var popup: TipHelper? = null
    /**
     * Shared by increaseTask and decreaseTask. Each long press seeds it from inputNumber, and
     * every repeat step writes it back into countView.
     */
    var count = 0
    // The materials whose added amount was already taken off what is shown, in mode 1.
    private val reduced = HashSet<MaterialInfo>()
    /**
     * Every row uses the single item type registered in setupRecyclerView; appVM and viewModel are
     * handed to the adapter.
     */
    val adapter by lazy { DataBindingRVAdapter<MaterialInfo, BaseAdapterHolder<ListItem, ViewDataBinding>>(DiffCallback(), appVM, viewModel) }

    /**
     * Read fresh from countView on each use, so the plus/minus handlers, updateSuccessRate and
     * confirm always see the text as it currently stands.
     */
    private val inputNumber: Int
        get() = NumberFormatUtil.getInstance().parseInt(binding?.countView?.text?.toString())

    override fun finish() {
        super.finish()
        // Called after super.finish() so that these animations are used for the close transition.
        overridePendingTransition(UserRes.AnimRes.enterAnim, UserRes.AnimRes.exitAnim)
    }

    override fun getLayoutId(): Int = UserRes.LayoutIds.activityRelationMaterial

    override fun initView2(savedInstanceState: Bundle?) {
        // 初始化视图
        ViewUtils.adjustView(binding?.inputView)

        // 登记加减按钮的点击处理
        val doubleClickManager = ClickDoubleManager.Companion
        doubleClickManager.addViewId(UserRes.ViewIds.plusButton)
        doubleClickManager.addViewId(UserRes.ViewIds.minusButton)

        // 设置内容高度
        val layoutParams = binding?.contentView?.layoutParams
        // The content area is sized from the screen width, not its height. For example, a 1080 px
        // wide screen gives 864 px.
        layoutParams?.height = (DensityUtil.screenWidth() * 0.8f).toInt()
        binding?.contentView?.layoutParams = layoutParams

        // 初始化RecyclerView
        setupRecyclerView()

        // 监听数量输入变化
        binding?.countView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s ?: return
                // Non-numeric text, including an empty field while the user is typing, is left as
                // is and the success rate is not refreshed.
                if (!NumberFormatUtil.getInstance().isNumeric(s.toString())) return

                val inputValue = NumberFormatUtil.getInstance().parseInt(s.toString())
                val maxValue = viewModel.selectedMaterial.value?.materialNum ?: 0

                // An input equal to the available count refreshes the success rate and returns
                // here.
                if (inputValue == maxValue) {
                    updateSuccessRate()
                    return
                }

                // setText here fires this watcher again, and the new "1" passes through the else
                // branch.
                if (inputValue < 1) {
                    binding?.countView?.setText("1")
                    updateSuccessRate()
                    AppCommonUtils.showToast("请输入正确数值~")
                } else if (maxValue in 1..<inputValue) {
                    binding?.countView?.setText("1")
                    updateSuccessRate()
                    AppCommonUtils.showToast("请输入正确数值~")
                } else {
                    updateSuccessRate()
                }
            }
        })

        // 观察ViewModel数据
        observeViewModel()

        // 绑定点击事件
        bindClickListeners()

        // 提示材料添加限制
        if (viewModel.mode == 1) {
            // Stays visible in mode 1 because updateSuccessRate returns immediately in that mode
            // and never overwrites this text.
            binding?.successRateView?.text = "只可添加已选中等级的下一级材料"
            binding?.successRateView?.visibility = View.VISIBLE
        }

        // 填充材料分类
        populateMaterials()
    }

    override fun releaseResources() {
        // Stops a repeat that is still posting, so neither Runnable keeps writing to countView
        // after release.
        rootView?.removeCallbacks(increaseTask)
        rootView?.removeCallbacks(decreaseTask)
    }

    // 观察ViewModel数据变化
    private fun observeViewModel() {
        viewModel.closeEvent.observe(this) {
            // A false value is ignored; only true closes the screen.
            if (it) onBack()
        }

        viewModel.materialList.observe(this) {
            // The list is refilled in place by the category click handler, so a full redraw is
            // forced. The empty or content view is then chosen from the resulting item count.
            adapter.notifyDataSetChanged()
            if (adapter.itemCount == 0) {
                showExtendView("暂无材料")
            } else {
                showContentView()
            }
        }

        viewModel.tipView.observe(this) {
            it ?: return@observe

            // Nothing is shown unless the selected material has a remark, which makes the !! on
            // the next use hold.
            if (TextUtils.isEmpty(viewModel.selectedMaterial.value?.remark)) return@observe

            if (popup == null) {
                popup = TipHelper(rootView)
                popup?.attach(this)
            }
            // Clears any previous tip before showing the new one, so at most one tip is open at a
            // time.
            popup?.removeTip()
            popup?.showTip(viewModel.selectedMaterial.value?.remark!!, it)
        }

        viewModel.selectedMaterial.observe(this) {
            // Also fires when the category click sets the value to null, which hides the rate
            // until a new material is chosen.
            updateSuccessRate()
        }
    }

    // 初始化RecyclerView
    private fun setupRecyclerView() {
        adapter.addItemType(ListItem.AdapterItem(RelationMaterialChildHolder.layoutId(), RelationMaterialChildHolder::class.java))

        // Four columns, with a transparent grid divider for spacing.
        val layoutManager = GridLayoutManager(activityContext, 4)
        val itemDecoration = WeDividerGridItemDecoration(activityContext, android.R.color.transparent, UserRes.DividerRes.gridDivider)

        binding?.recyclerView?.apply {
            this.layoutManager = layoutManager
            addItemDecoration(itemDecoration)
            adapter = this@RelationMaterialActivity.adapter
        }

        // Gives the adapter the current materialList value once. Later changes reach the grid only
        // through the materialList observer.
        adapter.submitList(viewModel.materialList.value)

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    popup?.removeTip()
                }
            }
        })
    }

    // 创建材料分类视图
    private fun createMaterialView(categoryInfo: RelationMyMaterial?): View {
        // Inflated without a parent, so explicit MarginLayoutParams are set below to give each
        // category an 8 dp left margin.
        val categoryView = LayoutInflater.from(activityContext).inflate(UserRes.LayoutIds.relationMaterialItem, null)
        val nameCheckedText = categoryView?.findViewById<CheckedTextView>(UserRes.ViewIds.materialName)

        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = DensityUtil.dp(8f)
        categoryView.layoutParams = layoutParams

        nameCheckedText?.text = categoryInfo?.cateName
        // A null canUse counts as 0, so such a category is greyed out and rejects taps with a
        // mode-specific toast.
        if ((categoryInfo?.canUse ?: 0) == 0 && nameCheckedText != null) {
            nameCheckedText.setTextColor(ContextCompat.getColor(activityContext, UserRes.ColorRes.disabledText))
        }

        nameCheckedText?.setOnClickListener { view ->
            if (!DensityUtil.isNotFastClick(view)) return@setOnClickListener

            val canUse = (categoryInfo?.canUse ?: 0) != 0
            if (!canUse) {
                val toastMsg = if (viewModel.mode == 1) "只可添加已选中等级的下一级材料~" else "本次升段无需该分类下的材料~"
                AppCommonUtils.showToast(toastMsg)
                return@setOnClickListener
            }

            ShushuTracker.post(ShushuEvent(categoryInfo?.cateName))
            // 清除其他选中状态
            clearCheckedState()
            popup?.removeTip()
            // Clearing the selection first hides the success rate and closes the tip before the
            // new category is applied.
            viewModel.selectedMaterial.value = null

            nameCheckedText?.isChecked = true
            // Checks this view after clearCheckedState has unchecked all of them, so exactly one
            // category shows as checked.
            viewModel.selectMaterial(categoryInfo)

            // The existing list object is emptied and refilled instead of being replaced.
            viewModel.materialList.value?.clear()
            viewModel.relationMaterial?.materials?.let {
                if (viewModel.mode == 1) {
                    it.forEach { info ->
                        val addedInfo = viewModel.findMaterial(info.materialId ?: 0)
                        // In mode 1 the amount already added for this material is subtracted from
                        // what is shown. For example, 10 owned with 4 added leaves 6. Entries left
                        // at 0 or below are not listed. The subtraction writes into the shared
                        // info object itself, so it is done once: a later tap on the category
                        // finds the info in reduced.
                        if ((info.materialId ?: 0) == (addedInfo?.materialId ?: 0) && (addedInfo?.materialNum ?: 0) > 0 && reduced.add(info)) {
                            info.materialNum = (info.materialNum ?: 0) - (addedInfo?.materialNum ?: 0)
                        }
                        info.checked = false
                        if ((info.materialNum ?: 0) > 0) {
                            viewModel.materialList.value?.add(info)
                        }
                    }
                } else {
                    // Outside mode 1 every material is listed with its full count, even 0, and
                    // nothing is subtracted.
                    it.forEach { info ->
                        info.checked = false
                        viewModel.materialList.value?.add(info)
                    }
                }
            }
            // Setting the same list back is what notifies the materialList observer after the
            // in-place changes.
            viewModel.materialList.value = viewModel.materialList.value
            // Every category switch restarts the quantity at 1, which also runs the TextWatcher.
            binding?.countView?.setText("1")
        }

        return categoryView
    }

    // 长按时连续增减数量
    private val decreaseTask: Runnable = object : Runnable {
        override fun run() {
            if (count > 1) {
                count--
                binding?.countView?.setText(count.toString())
                // Repeats every 100 ms until count reaches 1 or the touch listener removes the
                // task.
                rootView?.postDelayed(this, 100)
            }
        }
    }
    private val increaseTask: Runnable = object : Runnable {
        override fun run() {
            // Stops at the selected material's count. With no selection the bound is 0, so nothing
            // is posted again.
            if (count < (viewModel.selectedMaterial.value?.materialNum ?: 0)) {
                count++
                binding?.countView?.setText(count.toString())
                rootView?.postDelayed(this, 100)
            }
        }
    }

    // 更新成功率显示
    private fun updateSuccessRate() {
        if (viewModel.mode == 1) return

        val materialInfo = viewModel.selectedMaterial.value
        val successRate = materialInfo?.addSucRate ?: 0.0
        if (successRate > 0) {
            // The per-unit rate is multiplied by the quantity and shown as a percentage. For
            // example, addSucRate 0.015 with 3 units gives 4.5, shown as "4.50%"; any total above
            // 100 is shown as "100%".
            val totalRate = successRate * inputNumber * 100
            binding?.successRateView?.visibility = View.VISIBLE
            val rateText = if (totalRate > 100) "100%" else "${String.format("%.2f", totalRate)}%"
            binding?.successRateView?.text = "可增加${rateText}的成功率"
        } else {
            // INVISIBLE rather than GONE keeps the row's space.
            binding?.successRateView?.visibility = View.INVISIBLE
        }
    }

    // 清除选中状态
    private fun clearCheckedState() {
        val container = binding?.materialContainer
        val count = container?.childCount ?: 0
        if (count == 0) return

        for (i in 0 until count) {
            container?.getChildAt(i)?.findViewById<CheckedTextView>(UserRes.ViewIds.materialName)?.isChecked = false
        }
    }

    // 填充材料数据
    private fun populateMaterials() {
        // If there are no categories, the container keeps whatever it held and nothing is
        // selected.
        val relationMaterials = viewModel.myMaterials ?: return

        binding?.materialContainer?.removeAllViews()
        relationMaterials.indices.forEach { index ->
            binding?.materialContainer?.addView(createMaterialView(relationMaterials[index]))
        }

        // 默认选中项：模式1下取最后一个可用分类，否则取第一个
        val defaultSelectedIndex = if (viewModel.mode == 1) {
            // Picks the last category with canUse exactly 1. For example, [1, 0, 1, 0] gives index
            // 2, and a list with none falls back to 0.
            relationMaterials.indices.lastOrNull { (relationMaterials[it].canUse ?: 0) == 1 } ?: 0
        } else 0

        val selectedView = binding?.materialContainer?.getChildAt(defaultSelectedIndex)
        val checkedText = selectedView?.findViewById<CheckedTextView>(UserRes.ViewIds.materialName)
        // Runs the same click handler a user tap would, including its canUse check, so a default
        // that cannot be used only shows the toast.
        checkedText?.performClick()
    }

    // 移动光标到末尾
    private fun moveCursorToEnd(editText: EditText?) {
        val editable = editText?.text ?: return
        if (editable.isNotEmpty()) {
            Selection.setSelection(editable, editable.length)
        }
    }

    // 绑定点击事件
    private fun bindClickListeners() {
        binding?.backView?.setOnClickListener {
            onBack()
        }

        // 增加数量
        binding?.plusView?.setOnClickListener {
            val selectedMaterial = viewModel.selectedMaterial.value
            val currentCount = inputNumber
            // Tapping plus at exactly the available count only shows a toast. Other values go
            // through the TextWatcher's clamping.
            if ((selectedMaterial?.materialNum ?: 0) == currentCount) {
                AppCommonUtils.showToast("已全部添加~")
            } else {
                binding?.countView?.setText((currentCount + 1).toString())
            }
        }
        binding?.plusView?.setOnLongClickListener {
            // If reading the field throws, the count falls back to 0.
            count = try {
                inputNumber
            } catch (e: Exception) {
                0
            }
            // Repeating starts 500 ms after the long press; increaseTask then steps every 100 ms.
            rootView?.postDelayed(increaseTask, 500)
            true
        }
        binding?.plusView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                rootView?.removeCallbacks(increaseTask)
            }
            // Returning false lets the click and long-click listeners still receive the touch.
            false
        }

        // 减少数量
        binding?.minusView?.setOnClickListener {
            val currentCount = inputNumber
            // At exactly 1 the field is not lowered. Lower values are reset by the TextWatcher.
            if (currentCount == 1) {
                AppCommonUtils.showToast("数量不可低于1~")
            } else {
                binding?.countView?.setText((currentCount - 1).toString())
            }
        }
        binding?.minusView?.setOnLongClickListener {
            count = try {
                inputNumber
            } catch (e: Exception) {
                0
            }
            rootView?.postDelayed(decreaseTask, 500)
            true
        }
        binding?.minusView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                rootView?.removeCallbacks(decreaseTask)
            }
            false
        }

        // 添加全部
        binding?.addAllView?.setOnClickListener {
            // Checks the currently listed materials; in mode 1 that list already excludes entries
            // with nothing left.
            if (viewModel.materialList.value.isNullOrEmpty()) {
                AppCommonUtils.showToast("暂无材料可添加~")
                return@setOnClickListener
            }
            if (viewModel.mode == 1) {
                viewModel.addAll()
            } else {
                viewModel.addMaterials(true, 0)
            }
        }

        // 确认添加
        binding?.confirmView?.setOnClickListener {
            if (viewModel.mode == 1) {
                // Mode 1 passes the quantity even with no material selected. Other modes require a
                // selection first.
                viewModel.confirmAdd(inputNumber)
            } else if (viewModel.selectedMaterial.value == null) {
                AppCommonUtils.showToast("请选择材料~")
            } else {
                viewModel.addMaterials(false, inputNumber)
            }
        }
    }
}
