/*
 * Builds a "more" menu dialog for a person page, anchored to the bottom of the screen. initViews
 * clears the menu container and adds buttons from the userInfo fields; each button dismisses the
 * dialog and posts 1 on a named LiveDataBus channel. It also observes the view model's events.
 * Some events open routes or helpers using uid, falling back to 0 when uid is null, while
 * errorCode 1103 blocks three of them with a toast. userInfo must be set before initViews runs,
 * and uid and errorCode are read when each event fires.
 */
package me.gardavo.venus.module.user.ui.widget

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.therouter.TheRouter

import app.chat.enums.ApiUser

import me.gardavo.venus.base.mvvm.BaseMVVMDefineDialogFragment
import me.gardavo.venus.base.system.bus.LiveDataBus
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.db.model.WEUserInfo
import me.gardavo.venus.module.bbs.helper.BlacklistDialogHelper
import me.gardavo.venus.module.common.helper.AccountUtils
import me.gardavo.venus.module.common.helper.UserCardHelper
import me.gardavo.venus.module.user.R
import me.gardavo.venus.module.user.databinding.DialogPersonPageMoreBinding
import me.gardavo.venus.module.user.vm.PersonPageMoreVM

/**
 * 个人主页--更多--弹窗样式
 * */
class PersonPageMoreDialog : BaseMVVMDefineDialogFragment<PersonPageMoreVM, DialogPersonPageMoreBinding>() {


    /**
     * Created the first time the helper event fires, then reused for later events from this dialog
     * instance.
     */
    private var userHelper: BlacklistDialogHelper? = null


    /**
     * 当前的对象信息
     * */
    var userInfo: WEUserInfo? = null
    /**
     * 当前对象的 uid
     * */
    var uid: Int? = null
    /**
     * 错误状态码
     * */
    var errorCode: Int? = null


    /**
     * Returns a full-width TextView row, 46dp tall with 3dp top and bottom margins. It uses
     * mActivity!!, so it throws if the dialog has no activity.
     */
    private fun createMenuButton(btnText: String, onClick: View.OnClickListener): View {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtil.dp2px(46f)
        )
        params.gravity = Gravity.CENTER
        params.topMargin = DensityUtil.dp2px(3f)
        params.bottomMargin = DensityUtil.dp2px(3f)
        return TextView(mActivity).apply {
            text = btnText
            setTextColor(ContextCompat.getColor(mActivity!!, R.color.person_page_more_text))
            textSize = 14f
            layoutParams = params
            gravity = Gravity.CENTER
            setOnClickListener(onClick)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_person_page_more

    override fun initViews(mRootView: View?) {

        // Clears the container so running initViews again does not add the same buttons twice.
        binding?.menuContainer?.removeAllViews()

        // If userInfo is null, no buttons are added, but the observers below are still registered.
        userInfo?.let { info ->
            // 移除粉丝
            if (info.fansState == 1){
                binding?.menuContainer?.addView(createMenuButton(getString(R.string.remove_fans)) {
                    dismiss()
                    // The posted 1 only signals the click, and listeners match on the channel
                    // name.
                    LiveDataBus.get().with<Any>("userClickRemoveFans").value = 1
                })
            }

            // 开通 cp 空间
            if (AccountUtils.isExclusiveEligible(info.uid.toString(), info.intimacy) && info.exclusiveSpaceState == 0) {
                // 满足亲密度条件且未开通
                binding?.menuContainer?.addView(createMenuButton(getString(R.string.open_exclusive_space)) {
                    dismiss()
                    LiveDataBus.get().with<Any>("userClickOpenCpZone").value = 1
                })
            } else if (info.exclusiveSpaceState == 2) {
                // 恢复空间
                binding?.menuContainer?.addView(createMenuButton(getString(R.string.recovery_space)) {
                    // exclusiveSpaceState 2 always reaches this branch, because the first branch
                    // needs state 0.
                    dismiss()
                    LiveDataBus.get().with<Any>("userClickRecoverySpace").value = 1
                })
            }
        }

        // Each observer is tied to this dialog's lifecycle and only acts on true. With errorCode
        // 1103, the tip toast shows and the dialog stays open. Otherwise the dialog dismisses and
        // navigates.
        fragmentVM.remarkEvent().observe(this) { if (it) {
            if (null != errorCode && errorCode==1103) {
                AppCommonUtils.showToastRes(R.string.function_limited_tip)
            } else {
                dismiss()
                TheRouter.build("/chat/intimacyRemark")
                    .withInt("uid", uid?:0).navigation()
            }
        } }
        fragmentVM.specCareEvent().observe(this) { if (it) {
            if (errorCode == 1103) {
                AppCommonUtils.showToastRes(R.string.function_limited_tip)
            } else {
                dismiss()
                TheRouter.build( "/chat/specCare")
                    .withInt("friendUid", uid?:0).navigation()
            }
        } }
        fragmentVM.quietFollowEvent().observe(this) { if (it) {
            if (errorCode == 1103) {
                AppCommonUtils.showToastRes(R.string.function_limited_tip)
            } else {
                dismiss()
                TheRouter.build("/chat/quietlyFollowSetting")
                    .withInt("uid", uid?:0).navigation()
            }
        } }
        fragmentVM.spaceOpenEvent().observe(this) { if (it) {
            // Dismisses before the finishing check, so the dialog closes even when no card opens.
            dismiss()
            if(mActivity?.isFinishing == true) {
                return@observe
            }
            UserCardHelper.openCard("${uid?:0}", ApiUser.user.value)
        }}
        fragmentVM.helperEvent().observe(this) { if (it) {
            dismiss()

            // Skips showing a new dialog on an activity that is finishing.
            if(mActivity?.isFinishing == true) {
                return@observe
            }
            if (userHelper == null) {
                userHelper = BlacklistDialogHelper(mActivity)
            }
            userHelper?.showForUid("${uid?:0}")
        }}

        fragmentVM.dismissEvent().observe(this) {
            // Lets the view model close the dialog without opening anything.
            if (it) dismiss()
        }
    }



    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Also closes the blacklist helper's dialog if the helper was ever created.
        userHelper?.dismissDialog()
    }

    override fun setWindowAttrs() {
        super.setWindowAttrs()
        dialog?.setCanceledOnTouchOutside(true)
        // ColorDrawable(0) gives a transparent window, so only the layout's own background shows.
        // With bottom gravity, full width and wrapped height, the window appears as a sheet at the
        // bottom.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
