/*
 * Screen that only sets up a title bar with a fixed title resource and a back action that calls
 * onBack. Its view model and binding come from the base activity.
 */
package one.bindphone

import android.os.Bundle

import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityUserFaceIdentifyFailBinding
import me.gardavo.venus.module.user.vm.UserFaceIdentifyFailVM

class UserFaceIdentifyFailActivity : BaseMVVMDefineActivity<UserFaceIdentifyFailVM, ActivityUserFaceIdentifyFailBinding>(){

    var titleBar: TitleBarHelper? = null

    override fun getLayoutId(): Int  = UserRes.LayoutIds.activity_user_face_identify_fail
    /**
     * The screen holds nothing that needs releasing, so this override is empty.
     */
    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        titleBar = TitleBarHelper(findViewById(UserRes.ViewIds.title_bar))
        titleBar?.setTitleRes(UserRes.StringRes2.face_identify_fail_title)
        titleBar?.setBackClickListener {
            onBack()
        }
    }
}
