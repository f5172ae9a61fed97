/*
 * Binds a skill card type row by passing each response event to the holder's view model.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import me.venus.base.R
import me.gardavo.venus.base.model.user.GreatSkillCardItemInfo
import me.gardavo.venus.module.user.vm.UserSkillCardTypeVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/**
 *  描述:      技能牌类型列表holder
 */

class GreatSkillTypeHolder(view: View) : BaseAdapterHolder<GreatSkillCardItemInfo, ViewDataBinding>(view) {
    companion object {
        var skillType: Int = R.layout.item_great_skill_type
    }

    /**
     * The holder's view model must be a UserSkillCardTypeVM, or the cast throws
     * ClassCastException; a null response is passed on as is.
     */
    override fun bindResponse(view: View, response: GreatSkillCardItemInfo?) {
        (getViewModel() as UserSkillCardTypeVM).onItemToggled(
            view,
            response
        )
    }

    /**
     * Left empty, so binding by position does no work in this holder.
     */
    override fun bindItemAt(item: GreatSkillCardItemInfo?, itemIndex: Int) {

    }
}
