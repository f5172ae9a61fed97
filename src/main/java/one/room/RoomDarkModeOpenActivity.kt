/*
 * Shows a three-column grid of dark game modes from the view model, next to a feedback text box
 * that takes the grid's place when opened. The adapter is first used in initView2, which fills it
 * with the current gameModes value and then redraws it in full whenever that LiveData emits. A
 * text watcher keeps the character counter and the submit button's enabled state in line with the
 * input length. Submitting reports the text through ShushuReporter, shows a toast and returns to
 * the grid with the input emptied, while a true closeEvent leaves the screen.
 */
package one.room

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import one.room.ItemType
import me.gardavo.venus.base.model.room.RoomDarkGameMode
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.base.view.WeDividerGridItemDecoration
import me.gardavo.venus.lib.shushu.ShushuReporter
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.adapter.RoomDarkModeOpenHolder
import me.gardavo.venus.module.room.databinding.ActivityRoomDarkModeOpenBinding
import me.gardavo.venus.module.room.vm.RoomDarkModeOpenVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder
import me.prilatec.base.mvvm.adapter.DataBindingRVAdapter
import me.prilatec.base.mvvm.adapter.DiffCallback
import trackevent.DarkModeFeedbackEvent

/**
 * 房间开黑模式开启页
 */
class RoomDarkModeOpenActivity : BaseMVVMDefineActivity<RoomDarkModeOpenVM, ActivityRoomDarkModeOpenBinding>() {

    companion object {
        /**
         * Used only as the denominator of the counter text, so five typed characters show "5/200".
         */
        const val maxInputLength = 200
    }

    // RecyclerView适配器 - 懒加载
    private val adapterLazy: Lazy<DataBindingRVAdapter<RoomDarkGameMode, BaseAdapterHolder<ItemType, ViewDataBinding>>> = lazy {
        // The initializer runs on the first read of adapter, in initView2, so appVM and viewModel
        // are read then rather than at construction.
        DataBindingRVAdapter(DiffCallback(), appVM, viewModel)
    }

    /**
     * Every read returns the one instance held by adapterLazy, so the RecyclerView and the
     * gameModes observer share it.
     */
    private val adapter: DataBindingRVAdapter<RoomDarkGameMode, BaseAdapterHolder<ItemType, ViewDataBinding>>
        get() = adapterLazy.value

    override fun releaseResources() {
    }

    // 设置布局ID
    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_room_dark_mode_open

    // 初始化视图
    override fun initView2(savedInstanceState: Bundle?) {
        // 初始化适配器
        adapter.addItemType(ItemType.Config(RoomDarkModeOpenHolder.layoutId(), RoomDarkModeOpenHolder::class.java))

        // 配置RecyclerView
        binding?.recyclerView?.apply {
            // 设置3列网格布局
            layoutManager = GridLayoutManager(this@RoomDarkModeOpenActivity.context, 3)
            // 添加分割线
            addItemDecoration(WeDividerGridItemDecoration(
                this@RoomDarkModeOpenActivity,
                RoomResources.ColorRes.grid_divider,
                RoomResources.DimenIds.grid_divider_width
            ))
            // 设置适配器
            adapter = this@RoomDarkModeOpenActivity.adapter
        }

        // 提交初始数据
        adapter.submitList(viewModel.gameModes().value)

        // 设置输入框监听
        binding?.inputEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 输入前不需要处理
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入过程中不需要处理
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as zero length.
                val currentLength: Int = s?.length ?: 0
                // With empty text the submit button is disabled, so it cannot be clicked.
                if (currentLength == 0) {
                    // 输入框为空时的状态
                    binding?.countText?.text = "0/$maxInputLength"
                    binding?.submitView?.isEnabled = false // 禁用提交按钮
                } else {
                    // 输入框有内容时的状态
                    binding?.countText?.text = "${s?.length}/$maxInputLength"
                    binding?.submitView?.isEnabled = true // 启用提交按钮
                }
            }
        })

        // 观察数据变化
        observeViewModel()
        // 绑定点击事件
        bindClickListeners()
    }

    // 观察ViewModel中的数据变化
    private fun observeViewModel() {
        // The emitted list is not used; the adapter only redraws the items it already holds.
        viewModel.gameModes().observe(this) { list ->
            // 数据变化时刷新适配器
            adapter.notifyDataSetChanged()
        }

        // Only a true value closes the screen, and false is ignored.
        viewModel.closeEvent().observe(this) { shouldBack ->
            // 返回事件
            if (shouldBack) {
                onBack()
            }
        }
    }

    // 绑定点击事件
    private fun bindClickListeners() {
        binding?.backView?.setOnClickListener { onBackClick() } // 返回按钮
        binding?.refreshView?.setOnClickListener { onRefreshClick() }
        binding?.clearView?.setOnClickListener { onClearClick() }
        binding?.editView?.setOnClickListener { onEditClick() }
        binding?.submitView?.setOnClickListener { onSubmitClick() } // 提交按钮
    }

    // 返回按钮点击事件
    private fun onBackClick() {
        onBack()
    }

    private fun onRefreshClick() {
        // The grid is redrawn when gameModes emits, through the observer in observeViewModel.
        viewModel.refresh()
    }

    /**
     * Hides the grid and shows the input area; setText("") fires the watcher, which resets the
     * counter to "0/200" and disables submit.
     */
    private fun onClearClick() {
        // 切换显示状态
        binding?.modeLayout?.visibility = View.GONE
        binding?.inputLayout?.visibility = View.VISIBLE
        // 清空输入框
        binding?.inputEdit?.setText("")
    }

    /**
     * Returns to the grid but keeps the typed text, so reopening with the clear button is what
     * empties it.
     */
    private fun onEditClick() {
        // 切换显示状态
        binding?.modeLayout?.visibility = View.VISIBLE
        binding?.inputLayout?.visibility = View.GONE
    }

    // 提交按钮点击事件
    private fun onSubmitClick() {
        // If the binding or the text is null, null is passed to the event as it is.
        val inputText: String? = binding?.inputEdit?.text?.toString()
        ShushuReporter.track(DarkModeFeedbackEvent(inputText))

        // 显示提交成功提示
        AppCommonUtils.showToast("提交成功")

        // 重置界面状态
        binding?.modeLayout?.visibility = View.VISIBLE
        binding?.inputLayout?.visibility = View.GONE
        // Clearing fires the watcher again, which resets the counter and disables submit for the
        // next entry.
        binding?.inputEdit?.setText("")
    }

    // Activity结束时动画
    override fun finish() {
        super.finish()
        // Called after super.finish so the custom animation applies to this close.
        overridePendingTransition(
            RoomResources.AnimRes.finish_enter_anim,
            RoomResources.AnimRes.finish_exit_anim
        )
    }
}
