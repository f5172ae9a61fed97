package me.gardavo.venus.module.room.ui.fragment

import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.room.R

/** The text match page while a partner is looked for. */
class TextMatchingFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_matching
    }
}
