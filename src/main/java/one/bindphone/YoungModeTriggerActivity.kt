/*
 * A dialog-style screen that cannot be left by tapping outside or pressing back, so the user must
 * pick one of two buttons. One button routes to "/user/youngMode" with the current mode state. The
 * other logs out, finishes all activities and ends the process. onResume closes the screen once
 * the mode is no longer open for the current uid. A static instance lets finishActivity close it
 * from elsewhere. start launches it and records a tracking event.
 */
package one.bindphone

import ActivityManager2.ActivityStack
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.therouter.TheRouter
import me.venus.base.ResourceIds
import me.gardavo.venus.base.databinding.ActivityYongModeTriggerDialogBinding
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.MessageSender
import me.gardavo.venus.module.common.helper.EventTracker2
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.helper.YoungModeHelper
import me.gardavo.venus.module.user.vm.YongModeTriggerDialogVM
import kotlin.system.exitProcess

/**
 * 青少年模式触发
 */
class YoungModeTriggerActivity : BaseMVVMDefineActivity<YongModeTriggerDialogVM, ActivityYongModeTriggerDialogBinding>(), View.OnClickListener {
    override fun initView2(savedInstanceState: Bundle?) {
        // Stored so the companion's finishActivity can close this screen.
        instance = this
        setFinishOnTouchOutside(false)
        getIntentData()
        initView()


    }

    /**
     * 获取intent数据
     */
    private fun getIntentData() {
        // Without the extra the default is false, so the standard content text is shown.
        if (intent.getBooleanExtra(TYPE_KEY, false)) {
            binding?.tvContent?.setText(ResourceIds.Strings.young_mode_trigger_content_alt)
        } else {
            binding?.tvContent?.setText(ResourceIds.Strings.young_mode_trigger_content)
        }
    }


    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activity_yong_mode_trigger_dialog
    }

    private fun initView() {
        binding?.openButton?.setOnClickListener(this)
        binding?.exitButton?.setOnClickListener(this)
    }

    override fun releaseResources() {
        // The identity check keeps an older instance's release from clearing a newer one.
        if (instance === this) {
            instance = null
        }
    }


    /**
     * 开启或者退出
     */
    override fun onClick(v: View?) {
        if (v == binding?.openButton) {
            //开
            val mParams = TheRouter.build("/user/youngMode")
                .withBoolean("yongModeOpened", YoungModeHelper.isYoungModeOpened(UserSessionHelper.uid))
            mParams.navigation()

        } else if (v == binding?.exitButton) {
            //退出
            MessageSender.logout()
            ActivityStack.finishAll()
            // Runs after logout and finishing every activity; it ends the process, so nothing
            // after it executes.
            exitProcess(0)

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key means the screen can only be left through a button or by
        // finishing it from code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // Runs before super.onResume; for example, returning from the route page with the mode
        // turned off closes this screen.
        if (!YoungModeHelper.isYoungModeOpened(UserSessionHelper.uid)) {
            finish()
        }
        super.onResume()
    }

    companion object {
        private var instance: YoungModeTriggerActivity? = null

        fun getInstance(): YoungModeTriggerActivity? {
            return instance
        }

        fun setInstance(instance: YoungModeTriggerActivity?) {
            Companion.instance = instance
        }

        fun finishActivity() {
            getInstance()?.finish()
        }

        const val TYPE_KEY = "type"

        fun start(context: Context, type: Boolean) {
            val intent = Intent(context, YoungModeTriggerActivity::class.java)
            // An Application context has no task of its own, so NEW_TASK is required; activity
            // contexts launch into the current task.
            if (context is Application) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(TYPE_KEY, type)
            context.startActivity(intent)
            // Logs the event on every start call.
            EventTracker2.getInstance().track("youth_limit", null)
        }
    }
}
