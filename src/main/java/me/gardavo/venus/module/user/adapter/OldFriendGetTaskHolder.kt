/*
 * Binds one OldFriendGetTaskBean row into an ItemOldFriendGetTaskBinding and routes that row's
 * clicks. onBindItem casts the generic item and hands it to bindData. bindData shows the header
 * views and a 69dp top margin only at position 0, then fills in the nickname, the treasure and
 * charm badges, the type icon, sex and age, and the contents text. Clicks go either to
 * OldFriendGetTaskVM or, for the avatar, to the "/user/info" route using a uid that bindData
 * stores as a view tag. The companion holds one mutable layout id shared by every holder.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.view.View
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.venus.base.util.NumberFormatUtil
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemOldFriendGetTaskBinding
import me.gardavo.venus.module.user.model.OldFriendGetTaskBean
import me.gardavo.venus.module.user.vm.OldFriendGetTaskVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class OldFriendGetTaskHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {


    /**
     * displayMode lives in the companion, so setDisplayMode changes it for every holder at once;
     * it starts as UserRes.LayoutIds.itemOldFriendGetTask.
     */
    companion object DisplayModeCompanion {
        private var displayMode = UserRes.LayoutIds.itemOldFriendGetTask
        fun getDisplayMode(): Int {
            return displayMode
        }

        fun setDisplayMode(displayMode: Int) {
            OldFriendGetTaskHolder.displayMode = displayMode
        }
    }

    /**
     * Each holder creates one listener of each kind and reuses it across rebinds, so per-row data
     * must come from the view or the view model, not from the listener.
     */
    private val uidClickListener = UidClickListener()
    private val actionClickListener = ActionClickListener()

    /**
     * A non-null item of another type throws ClassCastException at the cast, and a null view
     * throws at the !! below.
     */
    override fun onItemClick(view: View?, item: AdapterModels.ListItem?) {
        item as OldFriendGetTaskBean?
        handleClick(view!!, item)
    }


    /**
     * Rewrites taskIcon from the view model title without a full rebind; the text changes even
     * when taskIcon is currently GONE.
     */
    fun refreshTitle() {
        (binding as ItemOldFriendGetTaskBinding?)?.let {
            it.taskIcon?.text = (viewModel as OldFriendGetTaskVM).title
        }
    }


    /**
     * Dispatch runs only after the DensityUtil.isFastDoubleClick gate; ids other than button and
     * root are ignored.
     */
    fun handleClick(view: View, bean: OldFriendGetTaskBean?) {
        // fast click
        if (!DensityUtil.isFastDoubleClick(view)) return

        val viewId = view.id
        if (viewId == UserRes.ViewIds.button) {
            (viewModel as OldFriendGetTaskVM).onButtonClick(view, bean)
        } else if (viewId == UserRes.ViewIds.root) {
            (viewModel as OldFriendGetTaskVM).onRootClick(view, bean)
        }
    }

    override fun onBindItem(item: AdapterModels.ListItem?, position: Int) {
        bindData(item as OldFriendGetTaskBean?, position);
    }

    fun bindData(bean: OldFriendGetTaskBean?, i: Int) {
        // A null bean returns early, so the row keeps whatever a previous bind left in it.
        if (bean == null) return

        // The else branch resets every view and the margin touched here because holders are
        // recycled; for example, position 0 gets a 69dp top margin and position 4 gets 0dp.
        if (i == 0) {
            (binding as ItemOldFriendGetTaskBinding?)?.let {
                it.avatarImage?.visibility = View.VISIBLE
                it.actionButton?.visibility = View.VISIBLE
                it.actionButton?.setOnClickListener(actionClickListener)
                it.taskIcon?.visibility = View.VISIBLE
                it.taskIcon?.text = (viewModel as OldFriendGetTaskVM).title
            }
            ((binding as ItemOldFriendGetTaskBinding?)?.rootLayout?.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                DensityUtil.dpToPx(69f);
        } else {
            (binding as ItemOldFriendGetTaskBinding?)?.let {
                it.avatarImage?.visibility = View.GONE
                it.actionButton?.visibility = View.GONE
                it.taskIcon?.visibility = View.GONE
            }
            ((binding as ItemOldFriendGetTaskBinding?)?.rootLayout?.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                DensityUtil.dpToPx(0f);
        }

        // 头像
        ImageLoader.load((binding as ItemOldFriendGetTaskBinding?)?.charmIcon, bean.getHeadImgUrl(), 0)
        // 昵称
        (binding as ItemOldFriendGetTaskBinding?)?.let {
            // A null nickname becomes "" so text from a recycled row is cleared.
            it.countText?.text = bean.nickname ?: ""
        }


        //财富
        if ((bean.treasure ?: 0) > 0) {
            (binding as ItemOldFriendGetTaskBinding?)?.let {
                it.treasureBinding?.root?.visibility = View.VISIBLE
                // A null treasure counts as 0, and only values above 0 show the badge; treasure 0
                // hides it. The charm block below follows the same rule.
                it.treasureBinding?.valueText?.text = (bean.treasure ?: 0).toString()
            }
        } else {
            (binding as ItemOldFriendGetTaskBinding?)?.let {
                it.treasureBinding?.root?.visibility = View.GONE
            }
        }

        //魅力
        if ((bean.charm ?: 0) > 0) {
            (binding as ItemOldFriendGetTaskBinding?)?.let {
                it.charmBinding?.root?.visibility = View.VISIBLE
                it.charmBinding?.valueText?.text = (bean.charm ?: 0).toString()
            }
        } else {
            (binding as ItemOldFriendGetTaskBinding?)?.let {
                it.charmBinding?.root?.visibility = View.GONE
            }
        }

        //type
        if (bean.type == 3) {
            (binding as ItemOldFriendGetTaskBinding?)?.let {
                // Only types 1, 2 and 3 set an icon; any other type keeps whatever image the
                // recycled view last showed.
                it.treasureIcon?.setImageResource(UserRes.DrawableRes.typeThreeIcon)
            }
        } else if (bean.type == 2) {
            (binding as ItemOldFriendGetTaskBinding?)?.let {
                it.treasureIcon?.setImageResource(UserRes.DrawableRes.typeTwoIcon)
            }
        } else if (bean.type == 1) {
            (binding as ItemOldFriendGetTaskBinding?)?.let {
                it.treasureIcon?.setImageResource(UserRes.DrawableRes.typeOneIcon)
            }
        }

        // 性别和年龄
        UserSessionHelper.setSexAndAge(
            (binding as ItemOldFriendGetTaskBinding?)?.sexBinding?.root as View,
            bean.sex ?: 0,
            NumberFormatUtil.getInstance()
                .formatAge(AppCommonUtils.calculateAge(bean.birthday))
        )

        (binding as ItemOldFriendGetTaskBinding?)?.let {
            // The dashed line is made visible on every row, whatever its position.
            it.dashedLine?.visibility = View.VISIBLE
        }

        (binding as ItemOldFriendGetTaskBinding?)?.let {
            // Each entry is followed by a newline, so ["a","b"] becomes "a\nb\n", and null
            // contents give an empty string.
            val builder = StringBuilder()
            bean.contents?.forEach {
                builder.append(it)
                builder.append("\n")
            }
            it.statusText?.text =
                AppCommonUtils.buildFaceTextOnly(context, builder.toString(), false)
        }

        (binding as ItemOldFriendGetTaskBinding?)?.let {
            // The uid is kept as a tag under UserRes.ViewIds.uidTag, so the shared
            // uidClickListener can read the current row's uid when clicked.
            it.charmIcon?.setTag(UserRes.ViewIds.uidTag, bean.uid)
            it.charmIcon?.setOnClickListener(uidClickListener)
        }


    }

    /**
     * Nested rather than inner, so it cannot reach the holder; the cast to Int throws if the tag
     * is null or not an Int.
     */
    class UidClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!DensityUtil.isFastDoubleClick(v)) return

            TheRouter.build("/user/info")
                .withInt("uid", v?.getTag(UserRes.ViewIds.uidTag) as Int)
                .navigation()
        }
    }

    /**
     * Inner so it can reach the holder's viewModel; it passes only the clicked view, not the bean.
     */
    inner class ActionClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!DensityUtil.isFastDoubleClick(v)) return

            (viewModel as OldFriendGetTaskVM).onActionClick(v);
        }
    }

}
