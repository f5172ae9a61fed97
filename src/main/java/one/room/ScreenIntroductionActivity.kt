/*
 * Lets the user edit an introduction, shows a live length counter and saves the text through
 * ScreenIntroductionVM. initView2 wires up the title bar, the text watcher, the submit button and
 * the saveResult observer, then fills the editor with the view model's current introduction.
 * Submitting trims the text and blocks anything shorter than 10 characters with a toast. When
 * saveResult reports true, a success toast is shown and the screen closes.
 */
package one.room

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityScreenIntroductionBinding
import me.gardavo.venus.module.room.vm.ScreenIntroductionVM

class ScreenIntroductionActivity : BaseMVVMDefineActivity<ScreenIntroductionVM, ActivityScreenIntroductionBinding>() {
    var toolbar: TitleBarHelper? = null
    override fun releaseResources() {

    }


    override fun initView2(savedInstanceState: Bundle?) {
        toolbar = TitleBarHelper(binding?.root?.findViewById(RoomResources.ViewIds.title_bar)).apply {
            setTitle(getString(RoomResources.StringRes2.introduction_title))
            setOnBackClickListener {
                onBack()
            }
        }
        binding?.etIntroduction?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(s: Editable) {
                // Word counter shows the trimmed length out of 50
                val contentTxt = s.trim()
                // For example, "  hello  " trims to 5 characters and shows "5/50". The 50 is only
                // displayed here and is not enforced.
                binding?.tvWordCount?.text = contentTxt.length.toString() + "/50"
            }
        })
        binding?.btnSubmit?.setOnClickListener {
            // Trimming before the check means surrounding spaces don't count toward the
            // 10-character minimum.
            val content = binding?.etIntroduction?.text.toString().trim()
            if (content.length < 10) {
                AppCommonUtils.showToast("请填写不少于10个字的介绍")
                return@setOnClickListener
            }
            viewModel.saveIntroduction(content)
        }
        // Only a true result acts; a false result leaves the screen open with the text in place.
        viewModel.saveResult().observe(this) { result ->
            if (result) {
                AppCommonUtils.showToast(getString(RoomResources.StringRes2.save_success))
                onBack()
            }
        }
        // The watcher is added before this, so setText also updates the counter for the prefilled
        // text.
        if (!TextUtils.isEmpty(viewModel.currentIntroduction())) {
            binding?.etIntroduction?.setText(viewModel.currentIntroduction())
            // This places the cursor after the prefilled text.
            binding?.etIntroduction?.setSelection(viewModel.currentIntroduction()?.length ?: 0)
        }
    }

    override fun getLayoutId(): Int {
        return RoomResources.LayoutIds.activity_screen_introduction
    }
}
