/*
 * Binds one owned relation-skin item into its row and turns taps on the state button into state
 * changes. The adapter calls bindItem, which casts the item to HaveSkinBean and passes it to
 * renderSkin. renderSkin fills the avatar, the card skin or default card, the remaining time or
 * count, the label colour and the state badge from the bean and the current view model. Taps reach
 * onItemChildClick and change state through HaveSkinVM.updateSkinState only while that view model
 * reports edit mode. The companion holds one tab value shared by every holder.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.app.ConfigTable
import me.gardavo.venus.base.model.user.HaveSkinBean
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemHaveRelationSkinBinding
import me.gardavo.venus.module.user.vm.HaveSkinVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class HaveRelationSkinHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    companion object {

        /**
         * This lives in the companion, so every instance sees the same value. It starts at
         * UserRes.LayoutIds.defaultTab and changes only through setCurrentTab.
         */
        private var currentTab = UserRes.LayoutIds.defaultTab

        fun getCurrentTab(): Int = currentTab

        fun setCurrentTab(tab: Int) {
            currentTab = tab
        }
    }

    override fun onItemChildClick(view: View, data: AdapterModels.ListItem?) {
        // The cast expects the adapter to deliver only HaveSkinBean items here. Any other ListItem
        // type throws ClassCastException.
        handleSkinClick(view, data as HaveSkinBean?)
    }

    fun handleSkinClick(view: View, item: HaveSkinBean?) {
        item ?: return
        when(view.id) {
            UserRes.ViewIds.skinStateButton -> {
                // Toggling is only possible while the view model is in edit mode
                if (getViewModel() is HaveSkinVM && (getViewModel() as HaveSkinVM).isEditMode()) {
                    // A state of 0 or below becomes 1, and any positive state becomes 0. For
                    // example, -1 goes to 1 and 3 goes to 0.
                    if (item!!.state <= 0) {
                        (getViewModel() as HaveSkinVM).updateSkinState(item, 1)
                    } else {
                        (getViewModel() as HaveSkinVM).updateSkinState(item, 0)
                    }
                }
            }
            else -> {}
        }
    }

    fun renderSkin(item: HaveSkinBean?, position: Int) {
        item ?: return

        (getBinding() as ItemHaveRelationSkinBinding?)?.root?.let {
            // Stores the bean on the row's root view under tagHaveSkinBean, so code holding only
            // the view can recover the bound item.
            it.setTag(UserRes.ViewIds.tagHaveSkinBean, item)
        }

        //头像和头像框
        (getBinding() as ItemHaveRelationSkinBinding?)?.ivAvatar?.setBorder(DensityUtil.dp2px(1f))
        ImageLoader.loadImage((getBinding() as ItemHaveRelationSkinBinding?)?.ivAvatar, item.rightUserImg, 0)

        (getBinding() as ItemHaveRelationSkinBinding?)?.ivCardSkin?.setBackgroundResource(0)
        (getBinding() as ItemHaveRelationSkinBinding?)?.ivCardSkin?.setAlign("fitXY")
        (getBinding() as ItemHaveRelationSkinBinding?)?.ivCardSkin?.setAdjustViewBounds(false)
        // The default card is shown when skinInfo is null or its cardSkin is empty. Otherwise the
        // default card is hidden and cardSkin is shown.
        item.skinInfo?.let {
            if (!TextUtils.isEmpty(it.cardSkin)) {
                (getBinding() as ItemHaveRelationSkinBinding?)?.viewDefaultCard?.setVisibility(View.GONE)
                (getBinding() as ItemHaveRelationSkinBinding?)?.ivCardSkin?.show(it.cardSkin)
            } else {
                (getBinding() as ItemHaveRelationSkinBinding?)?.viewDefaultCard?.setVisibility(View.VISIBLE)
            }
        } ?: run {
            (getBinding() as ItemHaveRelationSkinBinding?)?.viewDefaultCard?.setVisibility(View.VISIBLE)
        }

        // When expireTime is null or not positive, the owned count is shown instead. Otherwise the
        // remaining span is expireTime minus the server timestamp, so 5000 and 2000 pass 3000 to
        // the formatter.
        if ((item.expireTime?.toLong() ?: 0L) > 0) {
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinCount?.setText("剩余" + DateTimeUtil.formatDurationDayHourMinute((item.expireTime?.toLong() ?: 0L) - ConfigTable.config.currentServerTimeStamp))
        } else {
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinCount?.setText("当前拥有：${item.skinNum}个")
        }

        // The resource colour is used unless skinInfo.textColor is non-empty. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        var mSkinColor = ContextCompat.getColor(getContext(), UserRes.ColorRes.skinTextDefault)
        item.skinInfo?.let {
            if (!TextUtils.isEmpty(it.textColor)) {
                mSkinColor = Color.parseColor(it.textColor)
            }
        }
        (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinLabel?.setTextColor(mSkinColor)

        // Uses the same threshold as the toggle: any positive state gets the selected text,
        // background and colour.
        if (item.state > 0) {
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinState?.setText(getContext().getString(UserRes.StringRes2.skinStateSelected))
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinState?.setBackgroundResource(UserRes.DrawableRes.bgSkinStateSelected)
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinState?.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.skinStateSelectedText))
        } else {
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinState?.setText(getContext().getString(UserRes.StringRes2.skinStateUnselected))
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinState?.setBackgroundResource(UserRes.DrawableRes.bgSkinStateUnselected)
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinState?.setTextColor(ContextCompat.getColor(getContext(), UserRes.ColorRes.skinTextDefault))
        }

        // The badge is visible under the same condition that lets handleSkinClick toggle state, so
        // it only appears when a tap can change it.
        if (getViewModel() is HaveSkinVM && (getViewModel() as HaveSkinVM).isEditMode()) {
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinState?.setVisibility(View.VISIBLE)
        } else {
            (getBinding() as ItemHaveRelationSkinBinding?)?.tvSkinState?.setVisibility(View.GONE)
        }
    }

    override fun bindItem(item: AdapterModels.ListItem?, position: Int) {
        renderSkin(item as HaveSkinBean?, position)
    }
}
