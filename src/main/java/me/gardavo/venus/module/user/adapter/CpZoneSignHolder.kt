/*
 * Renders one sign-in day row. bindData casts the item to CpZoneSignInfo and passes it to
 * renderSignDays. That method loads at most the first two entries of signList into the binding's
 * two image views. It then sets the row background from the model's canReissue flag and the view
 * model's signStatus. The bindItem path goes to bindSignInfo instead.
 */
package me.gardavo.venus.module.user.adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.view.View

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.user.CpZoneSignInfo
import me.gardavo.venus.module.user.UserRes
import me.prilatec.base.mvvm.adapter.AdapterModels.ListItem
import me.gardavo.venus.module.user.databinding.ItemCpZoneSignDayBinding
import me.gardavo.venus.module.user.vm.CpZoneSignVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class CpZoneSignHolder(view: View) : BaseAdapterHolder<ListItem, ViewDataBinding>(view) {
    
    companion object {
        /**
         * The companion holds this once per class, so reassigning it affects every holder.
         */
        var backgroundRes = UserRes.LayoutIds.cpZoneSignBackground
    }

    override fun bindItem(itemView: View, model: ListItem?) {
        bindSignInfo(itemView, model as CpZoneSignInfo?)

    }

    fun bindSignInfo(view: View, model: CpZoneSignInfo?) {

    }

    fun renderSignDays(model: CpZoneSignInfo?, position: Int) {
        // A null model or a null or empty list skips image loading only; the background is still
        // set below.
        model?.signList?.let { list ->
            if (list.isNotEmpty()) {
                val views = (binding as ItemCpZoneSignDayBinding?)

                ImageLoader.load(views?.ivSignFirst, list[0], UserRes.Images.signPlaceholder)
                // This check keeps list[1] from throwing on a one-entry list; entries past the
                // second are never shown.
                if (list.size > 1) {
                    ImageLoader.load(views?.ivSignSecond, list[1], UserRes.Images.signPlaceholder)
                }
            }
        }

        // Highlight a reissuable day while the view model's sign status is 1
        var color = Color.TRANSPARENT
        // A null model or null canReissue counts as 0, so the day is not reissuable.
        val canReissue = (model?.canReissue ?: 0) == 1
        if (canReissue) {
            // The view model must be a CpZoneSignVM or this cast throws. For example, canReissue 1
            // with signStatus 1 gives pink, and signStatus 0 leaves it transparent.
            if ((viewModel as CpZoneSignVM).signStatus.value == 1) {
                color = Color.parseColor("#f18fa6")
            }
        }
        // The colour is set on every call, transparent included, which clears a highlight left
        // from an earlier bind of the same view.
        itemView.setBackgroundColor(color)
    }

    override fun bindData(data: ListItem, position: Int) {
        renderSignDays(data as CpZoneSignInfo, position)
    }
}
