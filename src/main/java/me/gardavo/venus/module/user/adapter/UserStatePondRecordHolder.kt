/*
 * Binds one row of a user-state record list. It shows the avatar, nickname, formatted time and an
 * optional state badge, plus an action icon whose image and visibility depend on `hasInteractive`
 * and on whether the record's uid is the signed-in account. `bind` routes to `renderItem`, and
 * `bindWithView` routes clicks to `onItemClick`. The click path re-applies the same
 * `hasInteractive` split and hands the work to the `UserStatePondRecordVM` returned by
 * `getViewModel`. Both paths cast the list item to `UserStatePondRecordBean` and return silently
 * when it is null.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import android.view.View
import android.widget.ImageView
import me.gardavo.venus.base.image.ImageLoader
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.DensityUtil
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.module.user.UserRes
import me.gardavo.venus.module.user.databinding.ItemUserStatePondRecordBinding
import me.gardavo.venus.module.user.model.UserStatePondRecordBean
import me.gardavo.venus.module.user.vm.UserStatePondRecordVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class UserStatePondRecordHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {



    override fun bindWithView(view: View, item: AdapterModels.ListItem?) {
        onItemClick(view, item as UserStatePondRecordBean?)
    }

    override fun bind(item: AdapterModels.ListItem?, position: Int) {
        renderItem(item as UserStatePondRecordBean?, position)

    }

    /**
     * Only taps on `ivAction` do anything. A null bean, or a tap rejected by
     * `DensityUtil.canClick`, is ignored before the binding is looked up.
     */
    fun onItemClick(view: View, bean: UserStatePondRecordBean?, ) {
        if (bean == null) return
        if (!DensityUtil.canClick(view)) return
        val binding = getBinding<ItemUserStatePondRecordBinding>()
        if (view == binding?.ivAction) {
            val hasInteractive = bean.hasInteractive
            // Any value other than 1, including null, counts as not yet interacted. For example, 0
            // or 2 take this branch and 1 takes the else branch.
            if (hasInteractive == null || hasInteractive != 1) {
                val mine_uid = AccountUtils.myUid
                val uid = bean.uid
                // A null uid never matches the account uid, so a record without a uid goes to
                // `onInteractClick` instead of the toast.
                if (uid != null && mine_uid == uid) {
                    //自己的记录只提示
                    AppCommonUtils.showToast("这是你自己哦~")
                } else {
                    val userStatePondRecordVM = getViewModel() as UserStatePondRecordVM
                    userStatePondRecordVM.onInteractClick(bean)
                }
            } else {
                // A null uid is replaced by 0 before the string self-check, and the same 0 is what
                // `onInteractedClick` receives.
                if (!AccountUtils.isSelf((if (bean.uid == null) 0 else bean.uid).toString())) {
                    val userStatePondRecordVM = getViewModel() as UserStatePondRecordVM
                    userStatePondRecordVM.onInteractedClick(bean.uid ?: 0)
                }

            }
        }
    }

    /**
     * Every view is set on each call, including hiding `layoutState` and `ivAction`, so values
     * from an earlier bind of this holder are overwritten.
     */
    fun renderItem(bean: UserStatePondRecordBean?, position: Int) {
        if (bean == null) return
        val binding = getBinding<ItemUserStatePondRecordBinding>()
        ImageLoader.loadAvatar(binding?.ivAvatar, bean.headimgurl, 0)
        val binding1 = getBinding<ItemUserStatePondRecordBinding>()
        binding1?.tvNickname?.setText(bean.nickname)
        val binding2 = getBinding<ItemUserStatePondRecordBinding>()
        // A missing `createTime` is formatted as 0L instead of being skipped.
        binding2?.tvTime?.setText(DateTimeUtil.formatTime(bean.createTime?:0L))
        // `TextUtils.isEmpty` treats null and "" alike, and either one hides the whole state
        // layout.
        if (TextUtils.isEmpty(bean.stateName)) {
            val binding3 = getBinding<ItemUserStatePondRecordBinding>()
            binding3?.layoutState?.setVisibility(View.GONE)

        } else {
            val binding3 = getBinding<ItemUserStatePondRecordBinding>()
            binding3?.layoutState?.setVisibility(View.VISIBLE)
            val binding4 = getBinding<ItemUserStatePondRecordBinding>()
            ImageLoader.loadImage(binding4?.ivState, bean.stateImgUrl, 0)

            val binding5 = getBinding<ItemUserStatePondRecordBinding>()
            binding5?.tvState?.setText(
                if (!TextUtils.isEmpty(bean.stateTips)) "${bean.stateName}："  + bean.stateTips else "${bean.stateName}"
            )
        }
        var view: ImageView? = null
        // The action icon shows the interact image whenever `hasInteractive` is not 1, even on the
        // user's own record. Tapping it then only raises the toast in `onItemClick`.
        if (bean.hasInteractive == null || bean.hasInteractive!=1) {
            val binding3 = getBinding<ItemUserStatePondRecordBinding>()
            view = binding3?.ivAction
            view?.setVisibility(View.VISIBLE)
            val binding4 = getBinding<ItemUserStatePondRecordBinding>()
            binding4?.ivAction?.setImageResource(UserRes.DrawableRes.ic_pond_record_interact)
        } else {
            // Once interacted, the icon shows the interacted image for other users and is hidden
            // for the user's own record, matching the click branch that skips self.
            if (!AccountUtils.isSelf(if (bean.uid == null) "0" else bean.uid.toString())) {
                val binding3 = getBinding<ItemUserStatePondRecordBinding>()
                binding3?.ivAction?.setImageResource(UserRes.DrawableRes.ic_pond_record_interacted)
                val binding4 = getBinding<ItemUserStatePondRecordBinding>()
                view = binding4?.ivAction
                view?.setVisibility(View.VISIBLE)
            } else {
                //自己的记录不显示按钮
                val binding3 = getBinding<ItemUserStatePondRecordBinding>()
                view = binding3?.ivAction
                view?.setVisibility(View.GONE)
            }
        }

    }


    /**
     * `defaultType` holds the layout resource id for this row. Because it is a `var` on the
     * companion, reassigning it affects every instance.
     */
    companion object {
        /**
         * Gets default type.
         *
         * @return the default type
         */
        /**
         * Sets default type.
         *
         * @param defaultType the default type
         */
        var defaultType: Int = UserRes.LayoutIds.item_user_state_pond_record

    }
}
