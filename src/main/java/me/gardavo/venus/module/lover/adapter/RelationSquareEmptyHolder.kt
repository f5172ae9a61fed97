/*
 * Holder for the relation-square empty item: bindView casts the item and calls bindEmptyAction,
 * which starts the publish flow. bind forwards to bindInfo, which does nothing.
 */
package me.gardavo.venus.module.lover.adapter

import android.view.View
import androidx.databinding.ViewDataBinding

import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.lover.LoverResources
import me.gardavo.venus.module.lover.helper.LoverHelper
import me.gardavo.venus.module.lover.model.RelationSquareSearchInfo
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class RelationSquareEmptyHolder(view: View) : BaseAdapterHolder<ListItem, ViewDataBinding>(view) {

    override fun bindView(view: View, item: ListItem?) {
        bindEmptyAction(view, item as RelationSquareSearchInfo?)
    }

    fun bindEmptyAction(view: View, info: RelationSquareSearchInfo?) {
        // When the click check on the view fails, the method returns before any publish starts.
        if (!DensityUtil.isValidClick(view))
            return
        // The fixed string argument is handed to LoverHelper.startPublish as given.
        LoverHelper.startPublish("关系广场发布寻找")
    }

    override fun bind(item: ListItem?, position: Int) {
        bindInfo(item as RelationSquareSearchInfo?, position)
    }

    fun bindInfo(info: RelationSquareSearchInfo?, position: Int) {
    }

    companion object {

        /**
         * Layout resource for the empty row; a mutable companion var shared by all instances.
         */
        var emptyStyle = LoverResources.layout.item_relation_square_empty
    }
}
