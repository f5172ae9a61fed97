/*
 * Lets a user enter a new phone number, area code and SMS code to rebind their phone, and the page
 * can be opened without logging in. bindUserInfo shows the account's avatar, nickname and ID,
 * attaches the click handlers and starts a 60-second send-code countdown under one scene name. The
 * area code comes back from CountryCodeActivity through request 10101. The confirm handler passes
 * number, area code and code to the view model, and a true bind result opens the login splash.
 * releaseResources cancels the countdown.
 */
package one.bindphone

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.CountryCode
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.CountdownHelper2
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityUnBindPhoneSelfInputNewPhoneBinding
import me.gardavo.venus.module.user.vm.UnBindPhoneSelfInputNewPhoneVM

open class UnbindPhoneInputActivity  : BaseMVVMDefineActivity<UnBindPhoneSelfInputNewPhoneVM,ActivityUnBindPhoneSelfInputNewPhoneBinding>() {
    var codeSender: CountdownHelper2? = null

    var headerHelper: TitleBarHelper? = null

    init {
        // this page can be opened without being logged in
        BaseActivity.unNeedLoginPageSet.add(UnbindPhoneInputActivity::class.java.name)
    }

    override fun getLayoutId(): Int = UserRes.LayoutIds.activityUnBindPhoneSelfInputNewPhone

    /**
     * The initial countdown and every code request use this name, so both refer to the same
     * countdown scene.
     */
    private val sceneName: String
        get() = "phone_bind_new"

    override fun initView2(savedInstanceState: Bundle?) {
        headerHelper = TitleBarHelper(findViewById(UserRes.ViewIds.headLayout))
        headerHelper?.setTitle("自助改绑手机号")
        headerHelper?.setOnBackClickListener { onBack() }
        bindUserInfo()
    }

    private fun bindUserInfo() {
        val user = viewModel.user
        ImageLoader.load(binding?.avatarImage, user?.headImgUrl, UserRes.DrawableRes.defaultAvatar)
        binding?.nicknameText?.text = user?.nickname
        binding?.idText?.text = "ID:" + WEUserInfo.getUserNum(user?.uid ?: 0, 0)
        binding?.areaCodeText?.setOnClickListener { onChangePhoneClick(this, it) }

        // The countdown starts as soon as the page is built, before any code is requested, and
        // both colors passed are the same bind-phone color.
        codeSender = CountdownHelper2(this, binding?.sendCodeButton).also {
            it?.startCountdown(sceneName, 60)
            val color = ContextCompat.getColor(this, UserRes.ColorRes.bindPhoneColor)
            it.setColors(color, color)
        }

        binding?.confirmButton?.setOnClickListener { onConfirmClick(this, it) }
        binding?.sendCodeButton?.setOnClickListener { onSendCodeClick(this, it) }

        // LoginSplashRedirect is the observer here, so a true bind result opens the login splash
        // route and false does nothing.
        viewModel.getBindResult()?.observe(this, LoginSplashRedirect)
    }

    private val verifyCode: String
        get() = binding?.verifyCodeInput?.text.toString();

    private val phoneNumber: String
        get() = binding?.phoneInput?.text.toString()

    /**
     * Removes every plus sign, so "+44" becomes "44"; an empty field gives an empty string, and
     * both submit handlers then return without a toast.
     */
    private val phoneAreaCode: String
        get() = binding?.areaCodeText?.text.toString().replace("+", "")

    companion object {
        private fun onChangePhoneClick(activity: UnbindPhoneInputActivity, v: View?) {
            // Every handler continues only when DensityUtil.isFastClick returns true for the
            // clicked view.
            if (!DensityUtil.isFastClick(v)) return
            activity.startActivityForResult(
                    Intent(activity, CountryCodeActivity::class.java),
                    10101
            )
        }

        // The checks run in this order: phone number and code each show a toast when empty, while
        // an empty area code stops without one. The view model gets the values only when all three
        // are present.
        private fun onConfirmClick(activity: UnbindPhoneInputActivity, v: View?) {
            if (!DensityUtil.isFastClick(v)) return
            if (TextUtils.isEmpty(activity.phoneNumber)) {
                AppCommonUtils.showToast("请输入正确的手机号")
                return
            }
            if (TextUtils.isEmpty(activity.verifyCode)) {
                AppCommonUtils.showToast("请输入验证码")
                return
            }
            val areaCode = activity.phoneAreaCode
            if (TextUtils.isEmpty(areaCode)) return
            activity.viewModel.submitPhone(activity.phoneNumber, areaCode, activity.verifyCode)
        }

        private fun onSendCodeClick(activity: UnbindPhoneInputActivity, v: View?) {
            if (!DensityUtil.isFastClick(v)) return
            if (TextUtils.isEmpty(activity.phoneNumber)) {
                AppCommonUtils.showToast("请输入正确的手机号")
                return
            }
            val areaCode = activity.phoneAreaCode
            if (TextUtils.isEmpty(areaCode)) return
            // Requests the code with the same scene name and 60-second length that were used at
            // start.
            activity.codeSender?.requestCode(activity.phoneNumber, areaCode, activity.sceneName, 60)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // area code picked in CountryCodeActivity
        if (resultCode == RESULT_OK && requestCode == 10101) {
            // If the extra is missing, the cast yields null and the area code text is cleared, so
            // later submits stop at the area-code check.
            val country: CountryCode? = data?.getSerializableExtra("INTENT_COUNTRY_CODE") as CountryCode?
            binding?.areaCodeText?.text = country?.areaCode
        }
    }

    override fun releaseResources() {
        codeSender?.cancel()
    }
}
