/*
 * Shows PlaygroundFragment on a half-height page that closes when the user touches above its
 * content area and plays close animations when it finishes.
 */
package one.room

import android.os.Bundle

import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.room.RoomResources
import me.gardavo.venus.module.room.databinding.ActivityVipPlaygroundHalfBinding
import me.gardavo.venus.module.room.ui.fragment.PlaygroundFragment
import me.gardavo.venus.module.room.vm.VipPlaygroundHalfVM

class VipPlaygroundHalfActivity : BaseMVVMDefineActivity<VipPlaygroundHalfVM, ActivityVipPlaygroundHalfBinding>() {
    override fun getLayoutId(): Int = RoomResources.LayoutIds.activity_vip_playground_half

    override fun releaseResources() {
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Touching above the content area closes the page
        rootView?.setOnTouchListener { _, event ->
            if (event.y < (binding?.contentLayout?.top ?: 0)) {
                onBack()
            }
            // Returning false leaves the touch unconsumed.
            false
        }
        // After recreation the fragment manager restores the fragment, so adding it only on first
        // creation avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(RoomResources.ViewIds.fragment_container, PlaygroundFragment())
                    .commitAllowingStateLoss()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the close animations replace the default exit transition.
        overridePendingTransition(RoomResources.AnimRes.close_enter, RoomResources.AnimRes.close_exit)
    }
}
