/*
 * Hosts the new-user task fragment in a window as wide as the screen and as tall as its parent,
 * and lets touches outside that window reach whatever is behind it. On creation the fragment
 * receives the view model's type and source as arguments and is added once under the class's
 * simple name as its tag. The page closes in three ways: a true value on the
 * "closeNewUserSignDialog" bus channel, a touch above the content view, or a normal back. Each of
 * these goes through onBack, which also plays the slide animation.
 */
package one.bindphone

import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import me.venus.WeApplicationContext
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ActivityNewUserTaskBinding
import me.gardavo.venus.module.user.ui.fragment.NewUserTaskInfoFragment
import me.gardavo.venus.module.user.vm.NewUserTaskVM

class NewUserTaskActivity : BaseMVVMDefineActivity<NewUserTaskVM, ActivityNewUserTaskBinding>() {
    public override fun getLayoutId() = UserRes.LayoutIds.activityNewUserTask

    override fun releaseResources() {
    }

    public override fun onCreate(saveInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already set while the base class's
        // onCreate runs.
        singleActivity = true
        super.onCreate(saveInstanceState)
    }

    override fun initView(saveInstanceState: Bundle?) {
        window.attributes.width = WeApplicationContext.getInstance().screenWidth
        window.attributes.height = WindowManager.LayoutParams.MATCH_PARENT

        // FLAG_NOT_TOUCH_MODAL sends touches outside this window's bounds to the windows behind it
        // instead of keeping them here.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )

        val fragment = NewUserTaskInfoFragment().apply {
            arguments = Bundle().apply {
                putInt("type", viewModel.type)
                putString("source", viewModel.source)
            }
        }

        // When the activity is recreated, the fragment manager may already hold the restored
        // fragment under this tag; the check keeps a second copy from being added.
        if (supportFragmentManager.findFragmentByTag(NewUserTaskActivity::class.java.simpleName) == null) {
            supportFragmentManager.beginTransaction()
                    .add(UserRes.ViewIds.fragmentContainer, fragment, NewUserTaskActivity::class.java.simpleName)
                    .commitAllowingStateLoss()
        }

        // The observer is bound to this activity's lifecycle, and only a true value closes the
        // page; false is ignored.
        LiveDataBus.getInstance().with<Boolean>("closeNewUserSignDialog").observe(this) { if (it) onBack() }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // location[1] receives the content view's top edge in screen pixels.
        val location = IntArray(2)
        binding?.content?.getLocationOnScreen(location)
        // A touch above the content area closes the page
        if (ev!!.rawY < location[1]) {
            onBack()
            // Returning true consumes the touch, so no child view receives it.
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBack() {
        super.onBack()
        // Called after super.onBack to set the slide animations for the closing transition.
        overridePendingTransition(UserRes.AnimIds.slideIn, UserRes.AnimIds.slideOut)
    }
}
