/*
 * Binds one user row of a fans list and handles its clicks. bindItem casts the list item to User
 * and passes it to bindUser, which fills the avatar, decorated nickname, charm and treasure
 * counts, follow button, action time and selection checkbox from the user and from the MyFansVM
 * view model. bindUser also stores the row position as a tag on the follow button, and
 * handleItemClick reads that tag back when a follow tap asks the view model to switch state.
 * Checkbox taps copy the checked value onto the User and then ask the view model to refresh. Every
 * method first offers its call to PatchProxy and returns at once when the proxy reports the call
 * as supported.
 */
package me.gardavo.venus.module.user.adapter

import android.text.Spannable
import androidx.databinding.ViewDataBinding
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import com.therouter.TheRouter

import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.User
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NobleColorUtil
import me.gardavo.venus.module.common.helper.FollowDialogHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemMyFansTabBinding
import me.gardavo.venus.module.user.vm.MyFansVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class MyFansHolder(view: View) : BaseAdapterHolder<me.prilatec.base.mvvm.adapter.AdapterModels.ListItem, ViewDataBinding>(view) {

    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class, from both the companion and the
         * instance methods.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        var selectedTab = R.layout.item_my_fans_tab

        private fun onFollowCheckChanged(user: User, holder: MyFansHolder, view: View) {
            if (PatchProxy.proxy(arrayOf(user, holder, view), null, changeQuickRedirect, true, 128062, arrayOf(User::class.java, MyFansHolder::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // If the binding is missing, isChecked becomes false, because null == true evaluates
            // to false.
            val binding = holder.binding as ItemMyFansTabBinding?
            user.isChecked = binding?.checkBox?.isChecked == true
            (holder.viewModel as MyFansVM).refreshFollowState()
        }
    }

    /**
     * Routes every child click through handleItemClick. The cast accepts a null item, which
     * handleItemClick then ignores.
     */
    override fun onChildViewClick(view: View, item: me.prilatec.base.mvvm.adapter.AdapterModels.ListItem) {
        if (PatchProxy.proxy(arrayOf(view, item), this, changeQuickRedirect, false, 128064, arrayOf(View::class.java, me.prilatec.base.mvvm.adapter.AdapterModels.ListItem::class.java), Void.TYPE).isSupported) {
            return
        }
        handleItemClick(view, item as User?)
    }

    fun bindUser(user: User?, position: Int) {
        if (PatchProxy.proxy(arrayOf(user, position), this, changeQuickRedirect, false, 128060, arrayOf(User::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        if (user == null) {
            return
        }
        val binding = this.binding as ItemMyFansTabBinding?
        ImageLoader.load(binding?.avatarImage, user.headImgIconUrl, R.drawable.default_avatar)
        // NobleColorUtil picks a colour resource from the noble level, with followed_text_color
        // passed as the fallback resource.
        val nameColor = ContextCompat.getColor(context, NobleColorUtil.getNobleColorRes(user.nobleLevel, R.color.followed_text_color))
        binding?.nicknameText?.setTextColor(nameColor)
        // For sealed or cancelled users, a bracketed status label goes before the nickname. Its
        // span covers only the label, so the nickname keeps nameColor, the colour set on the
        // TextView.
        val decoratedName = SpannableStringBuilder()
        if (user.state == User.USER_STATE_SEALED) {
            SpannableString("[\u5df2\u5c01\u53f7]").apply {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.status_text_color)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.also { decoratedName.append(it) }
        } else if (user.state == User.USER_STATE_CANCELED) {
            SpannableString("[\u5df2\u6ce8\u9500]").apply {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.status_text_color)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.also { decoratedName.append(it) }
        }
        decoratedName.append(user.nickname)
        binding?.nicknameText?.text = decoratedName
        // Each layout is hidden when its count is zero or negative, but the count text is still
        // written. For example, charm 0 gives a hidden layout whose text is "0".
        binding?.root?.findViewById<View>(R.id.charm_layout)?.visibility = if (user.charm > 0) View.VISIBLE else View.GONE
        binding?.root?.findViewById<TextView>(R.id.charm_text)?.text = user.charm.toString()
        binding?.root?.findViewById<View>(R.id.treasure_layout)?.visibility = if (user.treasure > 0) View.VISIBLE else View.GONE
        binding?.root?.findViewById<TextView>(R.id.treasure_text)?.text = user.treasure.toString()
        // When the view model is not a MyFansVM, the button keeps whatever visibility the recycled
        // view last had.
        if (viewModel is MyFansVM) {
            binding?.followButton?.visibility = if ((viewModel as MyFansVM).canOperate()) View.VISIBLE else View.GONE
        }
        val textColor = ContextCompat.getColor(context, R.color.default_follow_text_color)
        // Chooses the label, background and text colour. A non-follow state shows the follow
        // style, state 1 shows followed, and state 3 shows mutual follow with the followed
        // background.
        val (actionText, actionBackground, actionTextTint) = if (!FollowDialogHelper.isFollowState(user.followState)) {
            Triple(R.string.follow_text, R.drawable.follow_button_bg, ContextCompat.getColor(context, R.color.follow_text_color))
        } else {
            when (user.followState) {
                1 -> Triple(R.string.followed_text, R.drawable.followed_button_bg, ContextCompat.getColor(context, R.color.followed_text_color))
                3 -> Triple(R.string.mutual_follow_text, R.drawable.followed_button_bg, ContextCompat.getColor(context, R.color.followed_text_color))
                else -> Triple(0, 0, textColor)
            }
        }
        binding?.followButton?.text = context.getString(actionText)
        binding?.followButton?.setBackgroundResource(actionBackground)
        binding?.followButton?.setTextColor(actionTextTint)
        // handleItemClick reads this position back to tell the view model which row to switch.
        binding?.followButton?.setTag(R.id.tab_index_tag, position)
        val vm = viewModel as? MyFansVM
        // TextUtils.equals treats two nulls as equal. So with no MyFansVM, the time is still shown
        // when the current user id is also null.
        if (TextUtils.equals(vm?.ownerUid, UserSessionHelper.currentUserId())) {
            binding?.actionTimeText?.visibility = View.VISIBLE
            binding?.actionTimeText?.text = context.getString(R.string.action_time_format, DateTimeUtil.formatOnlineStatus(user.actionTime))
        } else {
            binding?.actionTimeText?.visibility = View.GONE
        }
        // Checked state is reloaded from the User on each bind because holders are reused. The
        // listener is replaced so that it captures this row's user.
        if (viewModel is MyFansVM && (viewModel as MyFansVM).tabState.value == 1) {
            binding?.checkBox?.visibility = View.VISIBLE
            binding?.checkBox?.isChecked = user.isChecked
            binding?.checkBox?.setOnClickListener { v -> onFollowCheckChanged(user, this, v) }
        } else {
            binding?.checkBox?.visibility = View.GONE
        }
    }

    override fun bindItem(item: me.prilatec.base.mvvm.adapter.AdapterModels.ListItem, position: Int) {
        if (PatchProxy.proxy(arrayOf(item, position), this, changeQuickRedirect, false, 128063, arrayOf(me.prilatec.base.mvvm.adapter.AdapterModels.ListItem::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // A null item makes bindUser return without binding.
        bindUser(item as User?, position)
    }

    fun handleItemClick(view: View, user: User?) {
        if (PatchProxy.proxy(arrayOf(view, user), this, changeQuickRedirect, false, 128061, arrayOf(View::class.java, User::class.java), Void.TYPE).isSupported) {
            return
        }
        if (user == null) {
            return
        }
        if (view.id == R.id.user_info_view) {
            // Opens the user info route with uid and nickname. fromType 3 is added only for mutual
            // followers.
            val navigator = TheRouter.build("/user/info").withInt("uid", user.uid.toInt()).withString("nickname", user.nickname)
            if (FollowDialogHelper.isMutualFollow(user.followState)) {
                navigator.withInt("fromType", 3)
            }
            navigator.navigation()
            return
        }
        if (view.id == R.id.follow_action_view) {
            // Follow taps on cancelled accounts are ignored; sealed accounts still reach the view
            // model.
            if (user.state == User.USER_STATE_CANCELED) {
                return
            }
            if (viewModel is MyFansVM && (viewModel as MyFansVM).canOperate()) {
                // Expects the clicked view to carry the position under tab_index_tag, as bindUser
                // stores it on the follow button.
                val tabIndex = view.getTag(R.id.tab_index_tag) as Int
                (viewModel as MyFansVM).switchFollow(user, tabIndex)
            }
        }
    }
}
