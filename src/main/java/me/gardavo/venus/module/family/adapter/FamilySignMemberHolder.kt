/*
 * Fills one row of the family sign-in member list and passes a tap on its state label to the
 * list's view model as an invite for that member. bindData loads the avatar with a default image
 * and sets the name. It picks the label's text and enabled state from the sign status.
 */
package me.gardavo.venus.module.family.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.family.FamilySignUserInfo
import me.gardavo.venus.module.family.R
import me.gardavo.venus.module.family.vm.TaskAllMemberFragmentVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

/** A member on the family sign-in list: avatar, name, and "已签到" or an invite to sign in. */
class FamilySignMemberHolder(itemView: View) : BaseAdapterHolder<FamilySignUserInfo, ViewDataBinding>(itemView) {

    /**
     * Layout id used as this holder's view type.
     */
    companion object {
        @JvmStatic
        fun getLayoutId(): Int = R.layout.item_family_sign_user
    }

    override fun bindData(item: FamilySignUserInfo?, position: Int) {
        super.bindData(item, position)
        ImageLoader.load(itemView.findViewById<ImageView>(R.id.iv_family_rank_img), item?.headImgUrl, R.drawable.res_family_default_avatar)
        itemView.findViewById<TextView>(R.id.tv_family_rank_name)?.text = item?.nickname
        itemView.findViewById<TextView>(R.id.tv_family_sign_state)?.apply {
            // Only signStatus 1 counts as signed; any other value, or no item, shows the invite
            // text.
            val signed = item?.signStatus == 1
            setText(if (signed) R.string.family_signed else R.string.family_sign_invite)
            // Disabling the label keeps taps on signed members from reaching the invite listener
            // below.
            isEnabled = !signed
            // The view model is looked up at tap time; if it is not a TaskAllMemberFragmentVM the
            // tap does nothing, and a missing item passes a null uid.
            setOnClickListener { (viewModel as? TaskAllMemberFragmentVM)?.inviteSignMember(item?.uid) }
        }
    }
}
