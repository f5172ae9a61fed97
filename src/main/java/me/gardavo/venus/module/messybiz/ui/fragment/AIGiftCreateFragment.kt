/*
 * Shows a form for creating an AI gift from a chosen scene and keeps its four text fields in step
 * with AIGiftCreateVM. Every edit is written into the view model and saved straight away, and
 * restoreState refills the form when the page opens. The scene comes back from a chooser page
 * through onActivityResult with request code 20021, which fills the prompt fields and redraws the
 * form. Generating checks the scene, the fields and the free quota, then calls preCheckGift. A
 * later loadingState or giftResult update drives the confirm dialog and the move to the result
 * page.
 */
package me.gardavo.venus.module.messybiz.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import com.therouter.TheRouter
import event.GenerateEvent
import me.gardavo.venus.base.model.messybiz.AIGiftInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineFragment
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.base.view.WeAlertDialog
import me.gardavo.venus.lib.shushu.EventBus
import me.gardavo.venus.module.messybiz.DataBindingIds
import me.gardavo.venus.module.messybiz.databinding.FragmentAIGiftCreateBinding
import me.gardavo.venus.module.messybiz.vm.AIGiftCreateVM
import me.gardavo.venus.module.messybiz.vm.AIGiftMainVM

/**
 * Gift data such as freeNum, bean and result is read from the shared model, cast to AIGiftMainVM,
 * not from this fragment's own vm.
 */
class AIGiftCreateFragment : BaseMVVMDefineFragment<AIGiftCreateVM,FragmentAIGiftCreateBinding>() {
    override fun onPageCreated() {
        // 回显
        vm.restoreState()
        updateViews()

        binding?.btnChooseScene?.setOnClickListener {
            if(!DensityUtil.isNotFastClick(it))return@setOnClickListener
            // With no giftInfo the chooser is not opened at all.
            val data = (model as AIGiftMainVM).giftInfo?:return@setOnClickListener
            TheRouter.build("/ai/giftChooseScene").withObject("data",data).apply {
                // onActivityResult matches this request code to accept the chosen scene.
                navigation(this@AIGiftCreateFragment, 20021)
            }
        }
    }

    /**
     * 删除场景点击事件
     */
    private val generateClickListener = View.OnClickListener {
        if(!DensityUtil.isNotFastClick(it))return@OnClickListener
        showDeleteSceneDialog()
    }

    /**
     * 重置表单
     */
    private fun resetForm() {
        // Clears every form field, then saves, so the stored copy is cleared too. updateViews then
        // takes the no-scene branch because sceneId is null.
        vm.sceneId = null
        vm.sceneName = null
        vm.giftName = null
        vm.sceneBg = null
        vm.sceneMain = null
        vm.sceneAnim = null
        vm.saveState()
        updateViews()
    }

    /**
     * 显示礼物将花费长时间生成
     */
    private fun showSlowGenerateDialog() {
        WeAlertDialog(mActivity, false).apply {
            setTitle("系统提示")
            hideTitleLineView()
            setContent("当前礼物生成时间大致需要15分钟及以上，是否确认生成礼物？")
            setLeftButton("取消"){
                dismiss()
            }
            setRightButton("确认") {
                dismiss()
                // The real creation request is sent only from this confirm button.
                vm.requestToCreateGift()
            }
            show()
        }
    }

    /**
     * 显示当前免费次数已经用完的对话框
     */
    private fun showQuotaExhaustedDialog() {
        // Falls back to 0 when giftInfo or its bean is null.
        val cost = (model as AIGiftMainVM).giftInfo?.bean?:0
        WeAlertDialog(mActivity, false).apply {
            setTitle("系统提示")
            hideTitleLineView()
            setContent("本月免费次数已使用完毕，是否确认消耗${cost}爱豆生成礼物？")
            setLeftButton("取消"){
                dismiss()
            }
            setRightButton("确定") {
                dismiss()
                // Posts false here, while the free path in the generate button posts true. After
                // that both paths call preCheckGift.
                EventBus.post(GenerateEvent(vm.sceneName?:"",false))
                vm.preCheckGift()
            }
            show()
        }
    }

    /**
     * 更新其他所有View
     */
    private fun updateViews() {
        // 生成礼物按钮
        with(getGiftInfo()?.freeNum ?:0) {
            if(this == 0)
                binding?.btnGenerate?.text = SpannableStringBuilder("生成礼物").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else binding?.btnGenerate?.text = SpannableStringBuilder("免费生成礼物").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append("（本月剩余${(getGiftInfo()?.freeNum?:0)}次）")
            }
        }

        // A null or 0 sceneId means no scene is chosen. setText("") fires the TextWatchers from
        // initViews, so the view model fields become empty strings and are saved.
        with(vm.sceneId?:0) {
            //未选择场景
            if(this == 0) {
                binding?.emptySceneLayout?.visibility = View.VISIBLE
                binding?.sceneSelectedLayout?.visibility = View.GONE
                binding?.etGiftName?.setText("")
                binding?.etSceneBg?.setText("")
                binding?.etSceneMain?.setText("")
                binding?.etSceneAnim?.setText("")
                binding?.etGiftName?.isFocusable = false
                binding?.etGiftName?.isFocusableInTouchMode = false
                binding?.etSceneBg?.isFocusable = false
                binding?.etSceneBg?.isFocusableInTouchMode = false
                binding?.etSceneMain?.isFocusable = false
                binding?.etSceneMain?.isFocusableInTouchMode = false
                binding?.etSceneAnim?.isFocusable = false
                binding?.etSceneAnim?.isFocusableInTouchMode = false
                // Returns early so the selected-scene setup below runs only when a scene exists.
                return
            }
        }
        binding?.emptySceneLayout?.visibility = View.GONE
        binding?.sceneSelectedLayout?.visibility = View.VISIBLE

        // 已经选择场景
        with(vm.sceneName) {
            binding?.tvSceneName?.text = this
        }
        // 删除场景
        binding?.btnDeleteScene?.setOnClickListener(generateClickListener)
        // 礼物名称
        binding?.etGiftName?.setText(vm.giftName?:"")
        // 场景背景
        binding?.etSceneBg?.setText(vm.sceneBg?:"")
        // 场景动作-主角
        binding?.etSceneMain?.setText(vm.sceneMain?:"")
        // 场景动作-背景
        binding?.etSceneAnim?.setText(vm.sceneAnim?:"")
        // Editing is allowed again only in this branch.
        binding?.etGiftName?.isFocusable = true
        binding?.etGiftName?.isFocusableInTouchMode = true
        binding?.etSceneBg?.isFocusable = true
        binding?.etSceneBg?.isFocusableInTouchMode = true
        binding?.etSceneMain?.isFocusable = true
        binding?.etSceneMain?.isFocusableInTouchMode = true
        binding?.etSceneAnim?.isFocusable = true
        binding?.etSceneAnim?.isFocusableInTouchMode = true
    }

    /**
     * 初始化界面
     */
    override fun initViews() {
        binding?.tvPromptCount?.text = "0/50"
        binding?.tvSceneMainCount?.text = "0/100"
        binding?.tvSceneAnimCount?.text = "0/50"
        // Adds a length cap to any filters already on the field. The caps of 50, 100 and 50 match
        // the counters and the truncation in onActivityResult.
        binding?.etSceneBg?.filters = (binding?.etSceneBg?.filters ?: arrayOf<InputFilter>()) + InputFilter.LengthFilter(50)
        binding?.etSceneMain?.filters = (binding?.etSceneMain?.filters ?: arrayOf<InputFilter>()) + InputFilter.LengthFilter(100)
        binding?.etSceneAnim?.filters = (binding?.etSceneAnim?.filters ?: arrayOf<InputFilter>()) + InputFilter.LengthFilter(50)
        // 监听输入，保存内容并更新字数
        binding?.etSceneBg?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Saves on every change, so the form survives leaving and reopening the page.
            // tvPromptCount is the counter for the scene background field.
            override fun afterTextChanged(s: Editable?) {
                vm.sceneBg = s.toString()
                vm.saveState()
                binding?.tvPromptCount?.text = "${s?.length?:0}/50"
            }
        })
        binding?.etSceneMain?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                vm.sceneMain = s.toString()
                vm.saveState()
                binding?.tvSceneMainCount?.text = "${s?.length?:0}/100"
            }
        })
        binding?.etSceneAnim?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                vm.sceneAnim = s.toString()
                vm.saveState()
                binding?.tvSceneAnimCount?.text = "${s?.length?:0}/50"
            }
        })
        binding?.etGiftName?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                vm.giftName = s.toString()
                vm.saveState()
            }
        })
        // 点击获取焦点
        binding?.etGiftName?.setOnClickListener {
            // Any sceneId that is not positive counts as no scene, and the user gets a toast
            // instead of focus.
            if((vm.sceneId?:0) > 0) {
                it.requestFocus()
            } else {
                ToastUtil.showToast("请先选择场景~")
            }
        }
        binding?.etSceneBg?.setOnClickListener {
            if((vm.sceneId?:0) > 0) {
                it.requestFocus()
            } else {
                ToastUtil.showToast("请先选择场景~")
            }
        }
        binding?.etSceneMain?.setOnClickListener {
            if((vm.sceneId?:0) > 0) {
                it.requestFocus()
            } else {
                ToastUtil.showToast("请先选择场景~")
            }
        }
        binding?.etSceneAnim?.setOnClickListener {
            if((vm.sceneId?:0) > 0) {
                it.requestFocus()
            } else {
                ToastUtil.showToast("请先选择场景~")
            }
        }

        // 生成
        binding?.btnGenerate?.setOnClickListener {
            // The checks run in this order: debounce, scene chosen, all four fields filled, then
            // free quota.
            if(!DensityUtil.isNotFastClick(it))return@setOnClickListener
            // 没有选择场景
            if((vm.sceneId?:0) == 0) {
                ToastUtil.showToast("请先选择场景~")
                return@setOnClickListener
            }
            // 有空选项是不能点击的
            if(TextUtils.isEmpty(vm.giftName) || TextUtils.isEmpty(vm.sceneBg) || TextUtils.isEmpty(vm.sceneMain) || TextUtils.isEmpty(vm.sceneAnim)) {
                ToastUtil.showToast("请完成上方所有内容再生成~")
                return@setOnClickListener
            }

            // 判断免费次数是否为空
            if((getGiftInfo()?.freeNum ?:0) == 0) {
                showQuotaExhaustedDialog()
                return@setOnClickListener
            }
            EventBus.post(GenerateEvent(vm.sceneName?:"",true))
          vm.preCheckGift()
        }

        // The page is closed for any result, null included. Only a non-null result is stored in
        // giftInfo and passed on to the result page.
        vm.giftResult.observe(this) {
            mActivity.finishThisPage()
            if(it != null) {
                val info = getGiftInfo()
                info?.result = it
                TheRouter.build("/ai/giftResult").withObject("data",info).navigation()
            }
        }

        // A true value opens the long-generation confirm dialog, so creation waits for the user to
        // accept it.
        vm.loadingState.observe(this) {
            if(it) {
                showSlowGenerateDialog()
            }
        }
    }

    /**
     * 显示删除场景的确认对话框
     */
    private fun showDeleteSceneDialog() {
        WeAlertDialog(mActivity, false).apply {
            setTitle("系统提示")
            hideTitleLineView()
            setContent("是否确认删除已选择的场景？删除场景后，场景下的所有提示词也会对应删除。")
            setLeftButton("取消"){
                dismiss()
            }
            setRightButton("确定") {
                dismiss()
                // Only the confirm button clears the scene and its prompts.
                resetForm()
            }
            show()
        }
    }

    override fun getLayoutId(): Int =DataBindingIds.LayoutIds.fragmentAiGiftCreate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 选择场景返回
        if(resultCode == Activity.RESULT_OK && requestCode == 20021 && data != null) {
            // A missing sceneId extra becomes 0, which updateViews treats as no scene chosen.
            vm.sceneId = data.getIntExtra("sceneId",0)
            vm.sceneName = data.getStringExtra("sceneName")
            data.getStringExtra("promptContent")?.apply {
                LogUtil.d("wx","content=${this}")
                // The content is split on "|". For example, "海边|奔跑|浪花" gives background "海边", main
                // "奔跑" and action "浪花". Missing parts leave the earlier values in place, and any
                // parts after the third are ignored.
                val contentList = split("|")
                if(contentList.size >= 1) {
                    // Cut to the same lengths as the input filters, because these values skip the
                    // filters until setText runs.
                    vm.sceneBg = contentList[0].take(50)
                }
                if(contentList.size >= 2) {
                    vm.sceneMain = contentList[1].take(100)
                }
                if(contentList.size >= 3) {
                    vm.sceneAnim = contentList[2].take(50)
                }
            }
            // Saves before redrawing, and the setText calls in updateViews save the same values
            // again.
            vm.saveState()
            updateViews()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取AIGiftMainVM中的礼物数据
     */
    fun getGiftInfo(): AIGiftInfo? = (model as AIGiftMainVM).giftInfo

    override fun initData() {}
}
