/*
 * Shows a browser fragment inside a bottom-sheet-style activity whose content height, header
 * visibility and background are read from HalfBrowserVM. initView2 sets up the title bar and sizes
 * and styles rootLayout. It then installs a touch listener that closes the page on taps above the
 * content, and attaches HalfBrowserFragment with the activity's intent extras. finish adds a
 * custom transition.
 */
package one.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import me.venus.base.ResourceIds
import me.gardavo.venus.base.databinding.ActivityHalfBrowserBinding
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.TitleBarHelper
import me.gardavo.venus.module.common.ui.fragment.HalfBrowserFragment
import me.gardavo.venus.module.common.vm.HalfBrowserVM

class HalfBrowserActivity : BaseMVVMDefineActivity<HalfBrowserVM, ActivityHalfBrowserBinding>(){
    var navBar: TitleBarHelper? = null
    var fragment: HalfBrowserFragment? =
        null

    override fun getLayoutId(): Int {
        return ResourceIds.layout.activity_half_browser
    }


    override fun initView2(savedInstanceState: Bundle?) {
        navBar =
            TitleBarHelper(findViewById(ResourceIds.id.titleBar))
        navBar?.setBackClickListener(View.OnClickListener { onBack() })
        navBar?.setTitle(viewModel.getTitle() ?: "")

        // 设置屏幕高度占比
        if (viewModel.getHeightRatio() > 0) {
            val layoutParams = binding?.rootLayout?.layoutParams
            // The ratio is a fraction of the screen height: on a 2000 px screen a ratio of 0.6
            // makes the layout 1200 px tall. A ratio of 0 or below keeps the layout's own height.
            layoutParams?.height = (DensityUtil.screenHeight() * viewModel.getHeightRatio()).toInt()
        }

        // 点击区域之外可关闭弹框
        rootView?.setOnTouchListener { _: View?, event: MotionEvent ->
            val top = binding?.rootLayout?.top ?: 0
            // A touch whose y lies above rootLayout's top counts as outside the content and closes
            // the page. Returning false leaves the event unconsumed.
            if (event.y < top) {
                onBack()
            }
            false
        }

        // 隐藏标题栏
        if (viewModel.isHideHead()) {
            navBar?.titleBarView?.visibility = View.GONE
        }

        // 设置背景
        if (viewModel.getBgResId() != 0) {
            binding?.rootLayout?.setBackgroundResource(viewModel.getBgResId())
        }

        fragment = HalfBrowserFragment()
        // Passing the intent extras on lets the fragment read the same launch parameters. With no
        // intent it gets null arguments.
        fragment?.setArguments(if (intent != null) intent.extras else null)
        supportFragmentManager.beginTransaction()
            .add(ResourceIds.id.contentFrame, fragment!!)
            .commitAllowingStateLoss()
    }

    override fun releaseResources() {
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so these animations replace the default closing transition.
        overridePendingTransition(ResourceIds.anim.enterAnim, ResourceIds.anim.exitAnim)
    }
}
