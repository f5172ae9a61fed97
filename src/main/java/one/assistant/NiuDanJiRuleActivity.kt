/*
 * Shows a rule page with a title bar whose close button calls onBack. handleIntentExtras copies
 * the RULE_TIPS_KEY string extra into the view model, and initView2 renders it into tvRule as
 * link-styled text.
 */
package one.assistant

import android.os.Bundle
import android.view.View
import me.venus.base.ResourceIds
import me.gardavo.venus.base.databinding.ActivityNdjRuleBinding
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.gardavo.venus.module.chat.vm.NiuDanJiRuleVM
import me.gardavo.venus.module.common.helper.TitleBarHelper

class NiuDanJiRuleActivity : BaseMVVMDefineActivity<NiuDanJiRuleVM, ActivityNdjRuleBinding>() {

    var ruleView: TitleBarHelper? = null

    private fun onCloseClick(view: View?) {
        onBack()
    }

    override fun initView2(savedInstanceState: Bundle?) {
        ruleView = TitleBarHelper(findViewById(ResourceIds.ViewIds.TOOLBAR))
        ruleView?.setTitle(ResourceIds.Strings.TITLE)
        ruleView?.setOnCloseClickListener { onCloseClick(it) }
        // When the extra was absent, ruleTips is null and tvRule keeps its layout text.
        viewModel.ruleTips?.let {
            binding?.tvRule?.text = AppCommonUtils.buildLinkSpannable(it, ResourceIds.ColorIds.RULE_TEXT_COLOR)
        }
    }

    override fun getLayoutId(): Int = ResourceIds.LayoutIds.ACTIVITY_NDJ_RULE

    override fun handleIntentExtras() {
        intent?.let {
            viewModel.ruleTips = it.getStringExtra(RULE_TIPS_KEY)
        }
    }

    override fun releaseResources() {}

    companion object {
        /**
         * Callers put the rule text under this key. getStringExtra returns null when it is
         * missing.
         */
        const val RULE_TIPS_KEY = "ruleTips"
    }
}
