/*
 * Hosts one GroupChatBlackSquareFragment in the blackSquareContainer view and passes the back key
 * to it before leaving. initView2 reuses a fragment the fragment manager already holds in that
 * container, and only builds and adds a new one when there is none. onKeyDown always consumes the
 * back key. The activity hides the keyboard and calls onBack only when the fragment's onKeyDown
 * returns false.
 */
package one.groupcategory

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.databinding.ActivityGroupChatBlackSquareBinding
import me.gardavo.venus.module.chat.ui.group.fragment.GroupChatBlackSquareFragment
import me.gardavo.venus.module.chat.ui.group.vm.GroupChatBlackSquareVM

class GroupChatBlackSquareActivity :
    BaseMVVMDefineActivity<GroupChatBlackSquareVM, ActivityGroupChatBlackSquareBinding>() {

    private var blackSquareFragment: GroupChatBlackSquareFragment? = null
    private var transaction: FragmentTransaction? = null
    private var fragmentManager: FragmentManager? = null

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBarNoThrow(): ImmersionBar {
        // Extends the base immersion bar setup with keyboardEnable(true) so the layout adjusts
        // when the soft keyboard opens.
        return super.initImmersionBarNoThrow().keyboardEnable(true)
    }

    override fun getLayoutId(): Int {
        return ChatResources.ChatLayouts.groupChatBlackSquare
    }

    override fun initView2(savedInstanceState: Bundle?) {
        fragmentManager = supportFragmentManager
        // After recreation the system may already have put a fragment back in the container, and
        // adding another would stack two copies.
        val restoredFragment = fragmentManager?.findFragmentById(
            ChatResources.ChatIds.blackSquareContainer
        ) as? GroupChatBlackSquareFragment
        if (restoredFragment != null) {
            blackSquareFragment = restoredFragment
            return
        }
        transaction = fragmentManager?.beginTransaction()
        blackSquareFragment = GroupChatBlackSquareFragment()
        transaction?.add(
            ChatResources.ChatIds.blackSquareContainer,
            blackSquareFragment!!
        )
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        transaction?.commitAllowingStateLoss()
    }

    override fun releaseResources() {

    }

    private fun exitBlackSquare() {
        AppCommonUtils.hideKeyboardForActivity(this)
        onBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base onCreate runs.
        singleActivity = true
        super.onCreate(savedInstanceState)

    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Leave only when the fragment did not consume the back key
            if (blackSquareFragment?.onKeyDown(keyCode, event) == false) {
                exitBlackSquare()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
