/*
 * Shows the task list for one family as a panel. handleIntentExtras stores the intent's familyId,
 * or 0 when it is absent, on the view model. initView2 uses that id to build a FamilyTaskHelper
 * that fills taskContainer and loads the tasks. The helper's link callback decides whether
 * linkView is shown. Touching above the content closes the panel, and the fund shop button routes
 * with the same familyId. finish adds closing animations.
 */
package one.groupcategory

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.therouter.TheRouter
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.module.chat.ChatResources
import me.gardavo.venus.module.chat.databinding.ActivityGroupFamilyTaskBinding
import me.venus.module.chat.helper.FamilyTaskHelper
import me.gardavo.venus.module.chat.vm.GroupFamilyTaskVM

/**
 * 家族任务列表面板
 */
class GroupFamilyTaskActivity :
    BaseMVVMDefineActivity<GroupFamilyTaskVM, ActivityGroupFamilyTaskBinding>() {

    private var familyTaskHelper: FamilyTaskHelper? = null

    override fun getLayoutId(): Int {
        return ChatResources.ChatLayouts.groupFamilyTask
    }

    override fun releaseResources() {

    }

    override fun initView2(savedInstanceState: Bundle?) {
        familyTaskHelper = FamilyTaskHelper(binding?.taskContainer, viewModel.familyId).apply {
            setShowInPanel(true)
        }
        familyTaskHelper?.loadTasks()
        familyTaskHelper?.bindAnchorView(binding?.anchorView)
        familyTaskHelper?.setOnLinkListener(object : FamilyTaskHelper.OnLinkListener {
            // Each call replaces the click handler with one that opens the latest link, and a null
            // or empty link hides the view.
            override fun onLink(link: String?) {
                if (!TextUtils.isEmpty(link)) {
                    binding?.linkView?.visibility = View.VISIBLE
                    binding?.linkView?.setOnClickListener {
                        // Clicks that isValidClick rejects are dropped before the link is opened.
                        if (!DensityUtil.isValidClick(it)) return@setOnClickListener
                        MyUrlSpan.clickAction(context, link)
                    }
                } else {
                    binding?.linkView?.visibility = View.GONE
                }
            }
        })
        // Touching above the content area closes the panel
        rootView?.setOnTouchListener { _, event ->
            val y = event.y
            // Example: with contentView.top at 400, a touch at y 150 closes the panel and a touch
            // at y 500 does not. When contentView is null the limit is 0, so no touch closes it.
            if (y < (binding?.contentView?.top ?: 0)) {
                onBack()
            }
            // Returning false leaves the touch unconsumed, so the views under it still get the
            // event.
            false
        }
        binding?.fundShopButton?.setOnClickListener {
            TheRouter.build("/family/fundShop")
                .withInt("familyId", viewModel.familyId)
                .navigation()
        }
    }

    override fun handleIntentExtras() {
        val intent = intent ?: return
        viewModel.familyId = intent.getIntExtra("familyId", 0)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the close enter and exit animations replace the default
        // transition for this exit.
        overridePendingTransition(
            ChatResources.ChatAnims.closeEnterAnim,
            ChatResources.ChatAnims.closeExitAnim
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, as in the black square activity, so the base onCreate already
        // sees it.
        singleActivity = true
        super.onCreate(savedInstanceState)
    }
}
