/*
 * Binds one followed or following user into a list row and routes row clicks. bindUser fills the
 * avatar, a nickname coloured by noble level with a red status prefix, charm and treasure badges,
 * the follow button, the last-active time and a selection checkbox. The MyFollowVM view model
 * decides when the follow button, the active time and the checkbox are shown. bindUser stores the
 * row position in the follow button's tag, and handleClick reads it back before calling
 * toggleFollow. Checkbox clicks copy the checked state into the User and then notify the view
 * model.
 */
package me.gardavo.venus.module.user.adapter

import me.prilatec.base.mvvm.adapter.AdapterModels
import android.text.SpannableString
import androidx.databinding.ViewDataBinding
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.therouter.TheRouter
import me.gardavo.venus.base.image.ImageLoader
import me.gardavo.venus.base.model.bbs.User
import me.venus.base.util.DateTimeUtil
import me.venus.base.util.NobleColorUtil
import me.gardavo.venus.module.common.helper.FollowDialogHelper
import me.gardavo.venus.module.common.helper.UserSessionHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.ItemMyFollowTabBinding
import me.gardavo.venus.module.user.vm.MyFollowVM
import me.prilatec.base.mvvm.adapter.BaseAdapterHolder

class MyFollowHolder(view: View) : BaseAdapterHolder<AdapterModels.ListItem, ViewDataBinding>(view) {

    companion object {
        /**
         * Lives in the companion, so every MyFollowHolder reads and writes this one value. It
         * starts as the row layout id until setTabIndex replaces it.
         */
        private var tabIndex = R.layout.item_my_follow_tab

        fun getTabIndex(): Int {
            return tabIndex
        }

        fun setTabIndex(viewId: Int) {
            tabIndex = viewId
        }

        /**
         * Reads the checkbox after the click has already flipped it and copies that state into the
         * model. A missing binding counts as unchecked. The view model is notified only after the
         * User has been updated, so onCheckedChanged sees the new state.
         */
        private fun toggleUserChecked(user: User, holder: MyFollowHolder, view: View) {
            val binding = holder.getBinding() as ItemMyFollowTabBinding?
            val isChecked = binding?.cbSelect?.isChecked ?: false
            user.isChecked = isChecked
            (holder.getViewModel() as MyFollowVM).onCheckedChanged()
        }
    }

    override fun onItemClick(view: View, data: AdapterModels.ListItem?) {
        // The row data must be a User or null. Any other non-null type makes this cast throw.
        handleClick(view, data as User?)
    }

    override fun onBindData(data: AdapterModels.ListItem?, position: Int) {
        bindUser(data as User?, position)
    }

    fun bindUser(user: User?, position: Int) {
        // A null user leaves the row exactly as it was last bound.
        user ?: return
        val binding = getBinding() as ItemMyFollowTabBinding?
        ImageLoader.loadImage(binding?.ivAvatar, user.headImgIconUrl, R.drawable.ic_default_avatar)
        // The noble level picks the nickname colour, and colorNoble is passed as the fallback
        // resource.
        val nobleColor = NobleColorUtil.getNobleColor(user.nobleLevel, R.color.colorNoble)
        val nobleColorInt = ContextCompat.getColor(getContext(), nobleColor)
        (getBinding() as ItemMyFollowTabBinding?)?.tvNickname?.setTextColor(nobleColorInt)
        val stringBuilder = SpannableStringBuilder()
        // A sealed or cancelled account gets a red marker before its name. The span covers only
        // the marker, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the nickname appended after it from
        // taking the red colour.
        if (user.state == User.USER_STATE_SEALED) {
            val spannableStr = SpannableString("[已封号]")
            val redColor = ContextCompat.getColor(getContext(), R.color.red)
            spannableStr.setSpan(ForegroundColorSpan(redColor), 0, spannableStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(spannableStr)
        } else if (user.state == User.USER_STATE_CANCELED) {
            val spannableStr = SpannableString("[已注销]")
            val redColor = ContextCompat.getColor(getContext(), R.color.red)
            spannableStr.setSpan(ForegroundColorSpan(redColor), 0, spannableStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(spannableStr)
        }
        stringBuilder.append(user.nickname)
        (getBinding() as ItemMyFollowTabBinding?)?.tvNickname?.text = stringBuilder
        val charmBgView = (getBinding() as ItemMyFollowTabBinding?)?.root?.findViewById<View>(R.id.charm_layout)
        val charmView = (getBinding() as ItemMyFollowTabBinding?)?.root?.findViewById<TextView>(R.id.tv_charm)
        val treasureBgView = (getBinding() as ItemMyFollowTabBinding?)?.root?.findViewById<View>(R.id.treasure_layout)
        val treasureView = (getBinding() as ItemMyFollowTabBinding?)?.root?.findViewById<TextView>(R.id.tv_treasure)
        // Each badge is hidden unless its value is positive. For example, a charm of 0 is GONE,
        // while its text is still set to "0".
        charmBgView?.visibility = if (user.charm > 0) View.VISIBLE else View.GONE
        charmView?.text = user.charm.toString()
        treasureBgView?.visibility = if (user.treasure > 0) View.VISIBLE else View.GONE
        treasureView?.text = user.treasure.toString()
        // The follow button's visibility is only changed when the view model is a MyFollowVM.
        // Otherwise it keeps its layout default.
        if (getViewModel() is MyFollowVM) {
            (getBinding() as ItemMyFollowTabBinding?)?.tvFollow?.let {
                it.visibility = if ((getViewModel() as MyFollowVM).isShowFollow()) View.VISIBLE else View.GONE
            }
        }
        val color: Int
        val btnRes: Int
        val stringRes: Int
        // The branch order matters. Any state that isFollowed rejects shows the add style,
        // whatever its number. Only followed states go on to be split: 1 takes the mutual-follow
        // string and 3 the followed string, both on a white button.
        when {
            !FollowDialogHelper.isFollowed(user.followState) -> {
                stringRes = R.string.follow_add
                btnRes = R.drawable.btn_un_follow
                color = ContextCompat.getColor(getContext(), R.color.follow_text_add)
            }
            user.followState == 1 -> {
                stringRes = R.string.mutualFollowRemind
                btnRes = R.drawable.btn_follow_white
                color = ContextCompat.getColor(getContext(), R.color.colorNoble)
            }
            user.followState == 3 -> {
                stringRes = R.string.follow_followed
                btnRes = R.drawable.btn_follow_white
                color = ContextCompat.getColor(getContext(), R.color.colorNoble)
            }
            else -> {
                // For any other followed state the background is cleared and the normal text
                // colour is used.
                stringRes = 0
                color = ContextCompat.getColor(getContext(), R.color.follow_text_normal)
                btnRes = 0
            }
        }
        (getBinding() as ItemMyFollowTabBinding?)?.tvFollow?.setText(getContext().getString(stringRes))
        (getBinding() as ItemMyFollowTabBinding?)?.tvFollow?.setBackgroundResource(btnRes)
        (getBinding() as ItemMyFollowTabBinding?)?.tvFollow?.setTextColor(color)
        // 点击关注按钮时取出的列表位置
        (getBinding() as ItemMyFollowTabBinding?)?.tvFollow?.setTag(R.id.tag_position, position)

        // 设置最后在线时间
        val viewModel = getViewModel() as? MyFollowVM
        // The last-active line is shown only when the list's target uid matches the signed-in uid.
        if (TextUtils.equals(viewModel?.getTargetUid(), UserSessionHelper.getUid())) {
            (getBinding() as ItemMyFollowTabBinding?)?.tvActiveTime?.visibility = View.VISIBLE
            (getBinding() as ItemMyFollowTabBinding?)?.tvActiveTime?.text =
                getContext().getString(
                    R.string.last_active_time,
                    DateTimeUtil.formatOnlineStatus(user.actionTime)
                )
        } else {
            (getBinding() as ItemMyFollowTabBinding?)?.tvActiveTime?.visibility = View.GONE
        }

        if (getViewModel() is MyFollowVM) {
            val dataType = (getViewModel() as MyFollowVM).getDataType().value
            // The checkbox appears only when the view model's dataType is 1. Its checked state is
            // restored from the User because rows are recycled. The listener is set again on each
            // bind, so it acts on the user now bound to this row.
            if (dataType == 1) {
                (getBinding() as ItemMyFollowTabBinding?)?.cbSelect?.visibility = View.VISIBLE
                (getBinding() as ItemMyFollowTabBinding?)?.cbSelect?.isChecked = user.isChecked
                (getBinding() as ItemMyFollowTabBinding?)?.cbSelect?.setOnClickListener {
                    toggleUserChecked(user, this, it)
                }
            } else {
                (getBinding() as ItemMyFollowTabBinding?)?.cbSelect?.visibility = View.GONE
            }
        } else {
            (getBinding() as ItemMyFollowTabBinding?)?.cbSelect?.visibility = View.GONE
        }
    }

    fun handleClick(view: View, user: User?) {
        user ?: return
        if (view.id == R.id.user_item) {
            // The profile route takes the uid as an Int together with the nickname.
            val route = TheRouter.build("/user/info")
                .withInt("uid", user.uid.toInt())
                .withString("nickname", user.nickname)
            // fromType 3 is added only for users that isFollower accepts.
            if (FollowDialogHelper.isFollower(user.followState)) {
                route.withInt("fromType", 3)
            }
            route.navigation()
        } else if (view.id == R.id.tv_follow) {
            // Follow clicks on cancelled accounts do nothing.
            if (user.state == User.USER_STATE_CANCELED) {
                return
            }
            if (getViewModel() is MyFollowVM) {
                if ((getViewModel() as MyFollowVM).isShowFollow()) {
                    // The position comes from the tag that bindUser set, so this holder must be
                    // bound before the button is clicked. A missing tag makes this cast throw.
                    val position = view.getTag(R.id.tag_position) as Int
                    (getViewModel() as MyFollowVM).toggleFollow(user, position)
                }
            }
        }
    }
}
