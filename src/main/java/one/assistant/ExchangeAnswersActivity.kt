/*
 * Hosts a short text-entry screen where the user either answers a question held in the view model
 * or asks one, then closes itself when the view model reports success. initView2 wires every
 * listener. Whether viewModel.exchangeSend is set picks answer or question mode, and the same
 * check sets the skip button's visibility and which send method runs. A KeyboardHelper lifts the
 * input area by the stored keyboard height while the keyboard shows and drops it to zero when
 * hidden. That helper is released in onDestroy.
 */
package one.assistant

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.databinding.ActivityExchangeAnswersBinding
import me.venus.module.chat.helper.ChatActionHelper
import me.gardavo.venus.module.chat.vm.ExchangeAnswersVM
import me.gardavo.venus.module.common.helper.KeyboardHelper

/**
 * 交换答案 Activity
 */
class ExchangeAnswersActivity : BaseMVVMDefineActivity<ExchangeAnswersVM, ActivityExchangeAnswersBinding>() {
    
    /**
     * Created in setupKeyboardListener and released in onDestroy.
     */
    private var keyboardHelper: KeyboardHelper? = null
    private var keyboardListener: KeyboardHelper.KeyboardListener? = null
    /**
     * Runs after onBack once sendSuccess emits true.
     */
    var callback: (() -> Unit)? = null

    override fun getLayoutId(): Int = ChatResources.ChatLayouts.activity_exchange_answers

    override fun initView2(savedInstanceState: Bundle?) {
        // 点击输入框区域上方时关闭页面
        rootView?.setOnTouchListener { _, event ->
            // 输入框区域顶部位置
            val top: Int = binding?.inputLayout?.top ?: 0;
            // Touch y is relative to the root view, so with the input layout top at 800 a touch at
            // y 300 closes the page; returning false leaves the event unconsumed.
            if (event.y < top) {
                onBack()
            }
            false
        }

        // 输入框监听
        binding?.inputEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // With 5 typed characters the format receives 5 and MAX_LENGTH 20.
                binding?.countText?.text = getString(ChatResources.ChatMessageType.input_count_format, s?.length ?: 0, MAX_LENGTH)
                // Checks the untrimmed length, so whitespace-only text still enables sending.
                binding?.sendButton?.isEnabled = (s?.length ?: 0) > 0
            }
        })

        // 输入框点击
        binding?.inputEdit?.setOnClickListener {
            binding?.inputEdit?.requestFocus()
            binding?.inputEdit?.isFocusable = true
            binding?.inputEdit?.isFocusableInTouchMode = true

            // Lifts the input area on tap using the height ChatActionHelper holds, without waiting
            // for the keyboard listener.
            setInputBottomMargin(ChatActionHelper.getKeyboardHeight())
        }

        // 跳过点击
        binding?.skipButton?.setOnClickListener { onSkipClick(this, it) }

        // 发送点击
        binding?.sendButton?.setOnClickListener { onSendClick(this, it) }

        // 关闭点击
        binding?.closeButton?.setOnClickListener { onCloseClick(this, it) }

        // 如果需要我回答
        if (viewModel.exchangeSend != null) {
            // Answer mode shows the incoming question; INVISIBLE hides skip but keeps its layout
            // space.
            viewModel.questionData.value = viewModel.exchangeSend?.question
            binding?.skipButton?.visibility = View.INVISIBLE
        } else {
            binding?.skipButton?.visibility = View.VISIBLE
        }

        // 回答结果处理
        viewModel.sendSuccess.observe(this) {
            if (it) {
                onBack()
                // The callback fires after onBack has been called.
                callback?.invoke()
            }
        }

        // 设置键盘监听
        setupKeyboardListener()
    }

    override fun initData() {
    }

    companion object {
        // 输入最大长度
        const val MAX_LENGTH = 20
    }

    private fun onSkipClick(activity: ExchangeAnswersActivity, view: View) {
        // 防抖
        if (!DensityUtil.isClickValid(view)) {
            return
        }
        activity.viewModel.skipQuestion()
    }


    private fun onSendClick(activity: ExchangeAnswersActivity, view: View) {

        // 防抖
        if (!DensityUtil.isClickValid(view)) {
            return
        }

        // 文本
        val text = activity.binding?.inputEdit?.text?.toString() ?: return
        // Trims the ends, then removes inner newlines, so " hi\nyo " becomes "hiyo".
        val replaceInInput = text.trim().replace("\n", "")
        // Same mode test as in initView2, so button visibility and send target stay consistent.
        if (activity.viewModel.exchangeSend != null) {
            // 回答别人问题的话
            activity.viewModel.sendAnswer(replaceInInput)
        } else {
            // 我提问的话
            activity.viewModel.sendQuestion(replaceInInput)
        }
    }


    private fun onCloseClick(activity: ExchangeAnswersActivity, view: View) {
        activity.onBack()
    }

    fun setInputBottomMargin(bottomMargin: Int) {
        // The non-null cast needs inputLayout to exist and sit in a parent that gives margin
        // params.
        val params = binding?.inputLayout?.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin
        binding?.inputLayout?.layoutParams = params
    }

    /**
     * 设置键盘监听，处理键盘显示/隐藏时的布局调整
     */
    fun setupKeyboardListener() {
        // 初始化键盘监听器
        keyboardHelper = KeyboardHelper(this)
        keyboardListener = object : KeyboardHelper.KeyboardListener {
            override fun onShown(keyboardHeight: Int) {
                // 键盘弹出时调整间距
                setInputBottomMargin(ChatActionHelper.getKeyboardHeight())
            }

            override fun onHidden() {
                // 键盘收起时恢复间距
                setInputBottomMargin(0)
            }
        }
        // The listener was assigned just above, so the non-null assertion holds.
        keyboardHelper?.registerListener(keyboardListener!!)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // 清理键盘监听
        keyboardHelper?.release()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the close animations replace the default exit transition.
        overridePendingTransition(ChatResources.Anims.closeEnter, ChatResources.Anims.closeExit)
    }
}
