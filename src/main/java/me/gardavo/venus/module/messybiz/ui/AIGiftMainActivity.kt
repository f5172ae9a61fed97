package me.gardavo.venus.module.messybiz.ui

import android.os.Bundle
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.module.messybiz.DataBindingIds
import me.gardavo.venus.module.messybiz.databinding.ActivityAiGiftMainBinding
import me.gardavo.venus.module.messybiz.ui.fragment.AIGiftCreateFragment
import me.gardavo.venus.module.messybiz.vm.AIGiftMainVM

/**
 * The AI gift page (route /ai/createGift, with the gift's "data", "index" and "source"): its model holds the gift
 * being made, which its making page (AIGiftCreateFragment, the tab "制作礼物") reads as its page's model. The page of
 * its other tab (the made gifts) is in no file, so it shows the making page alone.
 */
class AIGiftMainActivity : BaseMVVMDefineActivity<AIGiftMainVM, ActivityAiGiftMainBinding>() {

    override fun getLayoutId(): Int = DataBindingIds.LayoutIds.activityAiGiftMainLayoutId

    override fun initView2(savedInstanceState: Bundle?) {
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, AIGiftCreateFragment()).commitNowAllowingStateLoss()
        }
    }
}
