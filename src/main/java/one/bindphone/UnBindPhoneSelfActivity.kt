/*
 * Collects a phone number for self-service rebinding. When the view model returns a user for that
 * number, it moves on to UnBindPhoneSelfInputIdActivity with that user. The submit button is
 * enabled only while the input holds text. Clicks are filtered through DensityUtil.isFastClick
 * before the text goes to submitPhone. The page adds itself to BaseActivity.unNeedLoginPageSet
 * when constructed.
 */
package one.bindphone

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityUnBindPhoneSelfBinding
import me.gardavo.venus.module.user.vm.UnBindPhoneSelfVM

class UnBindPhoneSelfActivity :
        BaseMVVMDefineActivity<UnBindPhoneSelfVM, ActivityUnBindPhoneSelfBinding>() {


    var titleBar: TitleBarHelper? = null
    /**
     * Runs on every construction, but the name is added to a set, so repeats leave a single entry.
     */
    init {
        BaseActivity.unNeedLoginPageSet.add(UnBindPhoneSelfActivity::class.java.name)
    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activityUnBindPhoneSelf
    }


    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.toolbar)).apply {
            setBackClickListener {
                onBack()
            }
            setTitle("自助改绑手机号")
        }


        binding?.run {
            phoneInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }


                // Null or empty text disables the button and sets the disabled background. Any
                // character enables it again.
                override fun afterTextChanged(s: Editable?) {
                    val disable = s.isNullOrEmpty()
                    if (disable) {
                        submitButton.isEnabled = false
                        submitButton.setBackgroundResource(UserRes.DrawableRes.btnBgDisable)
                    }else {
                        submitButton.isEnabled = true
                        submitButton.setBackgroundResource(UserRes.DrawableRes.btnBgEnable)
                    }
                }

            })
        }

        binding?.submitButton?.setOnClickListener {
            // The click continues only when isFastClick returns true. Otherwise it is dropped.
            if (!DensityUtil.isFastClick(it)) {
                return@setOnClickListener
            }
            val phone = binding?.phoneInput?.text.toString()
            // Empty input is rejected here as well, in addition to the disabled button state.
            if (phone.isEmpty()) {
                return@setOnClickListener
            }
            viewModel.submitPhone(phone)
        }

        viewModel?.run {
            // Each non-null user opens the next screen with the user passed as the "user" extra.
            // Null values do nothing.
            userLiveData?.observe(this@UnBindPhoneSelfActivity) {
                if (it != null) {
                    startActivity(Intent(this@UnBindPhoneSelfActivity, UnBindPhoneSelfInputIdActivity::class.java).apply {
                        putExtra("user", it)
                    })
                }
            }
        }

        // Clearing the input after the watcher is attached triggers afterTextChanged with empty
        // text, so the screen starts with the button disabled.
        binding?.phoneInput?.setText("")

    }


    override fun releaseResources() {
    }
}
