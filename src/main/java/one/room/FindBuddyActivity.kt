/*
 * Shows a find-buddy panel for one game, using the game type and name from the view model's
 * extraInfo. initView2 builds the screen: taps above the panel close it, the title shows the game
 * name, the close button exits, and another button opens the game wall for the same game type. It
 * also adds a fragment from the router into the container and shows a toast when the
 * "checkDarkGameTab" bus key posts true. finish plays a slide animation on exit.
 */
package one.room

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.room.R
import me.gardavo.venus.module.room.databinding.ActivityRoomGameFindBuddyBinding
import me.gardavo.venus.module.room.vm.RoomGameFindBuddyVM

class FindBuddyActivity : BaseMVVMDefineActivity<RoomGameFindBuddyVM, ActivityRoomGameFindBuddyBinding>() {

    override fun getLayoutId() = R.layout.activity_room_game_find_buddy

    override fun initView2(savedInstanceState: Bundle?) {
        // If binding is null, panelTop is 0, so no touch counts as outside and the panel stays
        // open.
        rootView?.setOnTouchListener { _, event ->
            val touchY = event.y
            // 获取面板布局的顶部位置（Y轴值）
            val panelTop = binding?.panel?.top ?: 0
            // 如果点击的位置在面板顶部上方，视为点击空白区域
            if (touchY < panelTop) {
                // 关闭 Activity
                onBack()
            }
            // 返回 false，允许事件继续传递
            false
        }

        // A missing extraInfo or game name leaves only the suffix as the title.
        binding?.titleView?.text = "${viewModel.extraInfo?.gameName ?: ""}找搭子"

        // 展示找搭子主界面 Fragment
        showFindBuddyFragment()

        binding?.closeButton?.setOnClickListener {
            onBack()
        }
        // 跳转到当前游戏的游戏墙
        binding?.darkWallButton?.setOnClickListener {
            // Game type falls back to 0 when extraInfo is missing, just as in the fragment
            // arguments.
            TheRouter.build("/bbs/darkGameWall")
                .withInt("gameType", viewModel.extraInfo?.type ?: 0)
                .withString("source", "房间找搭子")
                .navigation()
        }
        // 监听消息
        LiveDataBus.getInstance().with<Boolean>("checkDarkGameTab")
            .observe(this) { isLazy ->
                // 没有更多卡片了
                if (isLazy) {
                    AppCommonUtils.showToast("没有更多卡片了，稍后再试试吧~")
                }
            }
    }

    /**
     * 展示找搭子主界面
     */
    private fun showFindBuddyFragment() {
        // If the router can't create the fragment, the method returns before building arguments,
        // and the container stays empty.
        val fragment = TheRouter.build("/bbs/findBuddy").createFragment<Fragment>() ?: return
        val bundle = Bundle()
        bundle.putInt("gameType", viewModel.extraInfo?.type ?: 0)
        bundle.putString("name", viewModel.extraInfo?.gameName)
        bundle.putString("source", "房间找搭子")
        fragment.arguments = bundle
        var existedFragment =
            supportFragmentManager.findFragmentByTag(FindBuddyActivity::class.java.simpleName)
        // After recreation a fragment with this tag may already exist, so the new instance and its
        // arguments are dropped and the existing one stays.
        if (existedFragment == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    fragment,
                    FindBuddyActivity::class.java.simpleName
                )
                .commitAllowingStateLoss()
        }
    }

    override fun finish() {
        super.finish()
        // This is called after super.finish so the slide animation applies to this activity's
        // exit.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    override fun releaseResources() {

    }
}
