/*
 * Binds a system notification row. bindData casts the item and hands it to renderNotify, which
 * sets the content text through AppCommonUtils.buildFaceTextOnly. It also formats createTime with
 * DateTimeUtil's time-date pattern.
 */
package me.gardavo.venus.module.user.adapter

import android.view.View
import androidx.databinding.ViewDataBinding

import me.gardavo.venus.base.model.user.CpZoneSystemNotifyBean
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.gardavo.venus.module.user.UserRes
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.gardavo.venus.module.user.databinding.ItemCpZoneSystemNotifyBinding
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpZoneSystemNotifyHolder(view: View) : BaseAdapterHolder<ListItem, ViewDataBinding>(view) {
    
    companion object {
        /**
         * This is shared by every holder through the companion.
         */
        var backgroundRes = UserRes.LayoutIds.cpZoneSystemNotifyBackground
    }

    override fun bindItem(itemView: View, model: ListItem?) {
        bindNotify(itemView, model as CpZoneSystemNotifyBean?)
    }
    
    fun bindNotify(view:View, model: CpZoneSystemNotifyBean?) {

    }

    fun renderNotify(model: CpZoneSystemNotifyBean?, position: Int) {
        // A null model returns before any view is touched, so the texts from the previous bind
        // stay.
        if (model == null) {
            return
        }

        val views = (binding as ItemCpZoneSystemNotifyBinding?)

        views?.tvContent?.text = AppCommonUtils.buildFaceTextOnly(context, model.content, false)
        // A missing createTime falls back to 0L before formatting.
        views?.tvTime?.text = DateTimeUtil.formatWithFormat(DateTimeUtil.getTimeDateFormat(), model.createTime ?: 0L)

    }

    override fun bindData(data: ListItem, position: Int) {
        // This is a non-null cast: a null item or another ListItem type throws here.
        renderNotify(data as CpZoneSystemNotifyBean, position)
    }
}
