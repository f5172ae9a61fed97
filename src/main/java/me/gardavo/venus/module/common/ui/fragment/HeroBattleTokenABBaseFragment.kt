package me.gardavo.venus.module.common.ui.fragment

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import me.gardavo.venus.base.model.chat.event.HeroBattleTokenBuySucEvent
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.module.BaseFragment
import me.gardavo.venus.module.common.R

/**
 * A page of the battle token screen: it shows data D of its host's view model VM in a plain column of rows
 * (the main page and its overlays: buy page, rules, task center).
 */
abstract class HeroBattleTokenABBaseFragment<VM : BaseDefineViewModel, D> : BaseFragment() {

    protected var content: LinearLayout? = null

    override fun getLayoutId(): Int = R.layout.fragment_hero_battle_token_page

    override fun bindViews() {
        content = rootView.findViewById(R.id.ll_page_content)
    }

    @Suppress("UNCHECKED_CAST")
    fun tokenViewModel(): VM = (requireActivity() as BaseMVVMDefineActivity<VM, *>).getViewModel()

    /** The user's battle token level (0 until it is loaded). */
    open fun getLevel(): Int = 0

    /** A battle token was bought: the page loads it again. */
    open fun onEventMainThread(event: HeroBattleTokenBuySucEvent) {
    }

    /** Shows the page's data in its column, anew. */
    abstract fun bindData(data: D)

    protected fun addText(text: CharSequence): TextView {
        val view = TextView(requireContext())
        view.text = text
        view.setPadding(24, 12, 24, 12)
        content?.addView(view)
        return view
    }

    protected fun addButton(text: CharSequence, click: View.OnClickListener): Button {
        val button = Button(requireContext())
        button.text = text
        button.setOnClickListener(click)
        content?.addView(button)
        return button
    }
}
