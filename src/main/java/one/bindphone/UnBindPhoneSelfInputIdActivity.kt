/*
 * Runs the identity-check step of self-service phone rebinding, and the user does not need to be
 * logged in for it. It shows the avatar, nickname and ID of the user held by the view model. It
 * then validates the entered ID name and number and asks for camera permission. After permission
 * is granted, it builds a verification service, hands it to the view model and starts
 * certification. When the view model's tokenResult emits a non-null token, it opens
 * UnbindPhoneInputActivity with the user and that token.
 */
package one.bindphone

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.alipay.mobile.android.verify.sdk.ServiceFactory
import me.gardavo.lib.permission.WePermission
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.lib.permission.widget.PermissionPreDialog
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityUnBindPhoneSelfInputIdBinding
import me.gardavo.venus.module.user.vm.UnBindPhoneSelfInputIDVM

class UnBindPhoneSelfInputIdActivity :
    BaseMVVMDefineActivity<UnBindPhoneSelfInputIDVM, ActivityUnBindPhoneSelfInputIdBinding>() {

    /**
     * Runs on every construction, so the class name is registered before any lifecycle callback of
     * this instance.
     */
    init {
        //设置UnBindPhoneSelfInputIdActivity无需登录
        BaseActivity.unNeedLoginPageSet.add(UnBindPhoneSelfInputIdActivity::class.java.name)
    }

    private fun bindUserInfo() {
        ImageLoader.load(binding?.ivAvatar, viewModel.user()?.headImgUrl, UserRes.DrawableRes.default_avatar)

        binding?.tvNickname?.apply {
            text = viewModel.user()?.nickname
        }
        binding?.tvUserId?.apply {
            // A missing user or uid falls back to 0 before being formatted.
            val uid = viewModel.user()?.uid ?: 0
            text = "ID:" + WEUserInfo.getUserNum(uid, 0)
        }

        binding?.tvAuthenticate?.setOnClickListener {
            onAuthenticateClick(this, it)
        }

        // Registered once, from initView2. Each non-null token starts a new input screen, and null
        // emissions are ignored.
        viewModel.tokenResult().observe(this, Observer { resultToken ->
            if (resultToken != null) {
                this.let {
                    val intent = Intent(this, UnbindPhoneInputActivity::class.java)
                    intent.putExtra("user", viewModel.user())
                    intent.putExtra("token", resultToken)
                    startActivity(intent)
                }
            }
        })

    }

    private fun onAuthenticateClick(activity: UnBindPhoneSelfInputIdActivity, v: View) {

        //结束防抖
        if (!DensityUtil.isClickAllowed(v))
            return

        // If binding is null, this chain produces the string "null" rather than an empty string.
        val name = activity.binding?.etName?.text.toString()
        val id = activity.binding?.etIdNumber?.text.toString()


        // Checks run in order and the first failure shows its toast and stops. For example, a
        // filled name with an empty ID shows only the second toast, and the format check runs only
        // when both fields are filled.
        when {
            TextUtils.isEmpty(name) -> {
                AppCommonUtils.showToast("请输入身份证姓名")
                return
            }
            TextUtils.isEmpty(id) -> {
                AppCommonUtils.showToast("请输入身份证号码")
                return

            }
            !AppCommonUtils.isValidIdCard(id) -> {
                AppCommonUtils.showToast("请输入正确格式的身份证姓名/号码")
                return
            }
        }
        // Reached only after all three checks pass.
        activity.clickStartAuthentication(v)

    }

    private fun onPermissionDenied() {
        AppCommonUtils.showToastRes(UserRes.StringRes2.camera_permission_denied)
    }

    private fun onBackClick(activity: UnBindPhoneSelfInputIdActivity, v: View) {
        activity.onBack()
    }

    /**
     * Reads the field text again at the moment permission is granted, not the values checked
     * earlier.
     */
    private fun startVerification(activity: UnBindPhoneSelfInputIdActivity) {
        val name = activity.binding?.etName?.text.toString()
        val id = activity.binding?.etIdNumber?.text.toString()
        // A new service is built and set on the view model on every grant, before startCertify
        // uses it.
        ServiceFactory.init(activity.application)
        activity.viewModel.setVerifyService(ServiceFactory.create(activity).build())
        activity.viewModel.startCertify(name, id)
    }

    /**
     * Assigned in initView2, so it stays null until then.
     */
    var titleBar: TitleBarHelper? = null

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar))
        titleBar?.setOnBackClickListener {
            onBackClick(this, it)
        }
        titleBar?.setTitle("自助改绑手机号")
        bindUserInfo()
    }


    /**
     * A pre-dialog of type PermissionPreDialog is shown before the camera request. Granting starts
     * verification. Both a plain denial and a permanent denial show the same denied toast.
     */
    fun clickStartAuthentication(v: View) {
        //向用户申请照相机操作权限
        val permissions = arrayOf(
            Manifest.permission.CAMERA
        )

        val builder = WePermission.Builder()
        val grantRunnable = Runnable {
            startVerification(this)
        }
        val deniedRunnable = Runnable {
            onPermissionDenied()
        }
        builder.setPermissions(*permissions)
            .setUsePrefixDialog(true)
            .setPrefixDialogClazz(PermissionPreDialog::class.java)
            .setGrantRunnable(grantRunnable)
            .setDenyRunnable(deniedRunnable)
            .setAlwaysDenyRunnable(deniedRunnable)

        builder.build().request(this)
    }

    override fun releaseResources() {

    }

    override fun getLayoutId(): Int {
        return UserRes.LayoutIds.activity_un_bind_phone_self_input_id
    }
}
