/*
 * Inflates a member-task layout once, at construction, and makes it the only child of the given
 * container, clearing the container's background. bind makes the container visible and fills the
 * task name, description and button text from the login task info. It also sets a click on the
 * whole item that opens the task's jump URL. If the container is null, the view is inflated but
 * never attached.
 */
package me.gardavo.venus.module.payment.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import me.gardavo.venus.base.model.payment.VipMemberInfo
import me.gardavo.venus.base.mvvm.BaseMVVMDefineActivity
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.DensityUtil
import me.gardavo.venus.base.view.MyUrlSpan
import me.gardavo.venus.module.BaseHelper
import me.gardavo.venus.module.payment.PaymentRes

class MemberTaskView(var activity: BaseMVVMDefineActivity<*, *>, var container: FrameLayout?) :
    BaseHelper() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {

    }

    override fun onRefresh() {

    }

    /**
     * These properties are declared before init on purpose. Kotlin runs initializers and init
     * blocks in source order, so if they came after init, their null initializers would wipe out
     * the views found there.
     */
    private var itemView: View? = null
    private var taskNameView: TextView? = null
    private var descView: TextView? = null
    private var buttonView: TextView? = null

    init {
        if (itemView == null) {
            // With a null parent, the layout's root layout parameters are not applied when it is
            // inflated.
            itemView = LayoutInflater.from(activity)
                .inflate(PaymentRes.LayoutIds.memberTaskLayout, null)
        }
        taskNameView = itemView?.findViewById(PaymentRes.id.taskNameView)
        descView = itemView?.findViewById(PaymentRes.id.descView)
        buttonView = itemView?.findViewById(PaymentRes.id.buttonView)
        container?.setBackgroundResource(0)
        container?.removeAllViews()
        container?.addView(itemView)
    }

    /**
     * When memberInfo or its loginTaskInfo is null, only the visibility changes, and the text and
     * click handler from the previous bind stay in place.
     */
    fun bind(memberInfo: VipMemberInfo?) {
        container?.visibility = View.VISIBLE
        memberInfo?.loginTaskInfo?.let {
            taskNameView?.text = AppCommonUtils.buildFaceTextDefault(activity, it.taskName, false)
            descView?.text = AppCommonUtils.buildFaceTextDefault(activity, it.desc, false)
            buttonView?.text = it.buttonName
            // Each bind replaces the listener, so a click uses the task info from the most recent
            // bind.
            itemView?.setOnClickListener { view ->
                if (!DensityUtil.isFastClick(view)) {
                    return@setOnClickListener
                }
                MyUrlSpan.clickAction(
                    activity,
                    it.jumpUrl
                )
            }
        }
    }

}
