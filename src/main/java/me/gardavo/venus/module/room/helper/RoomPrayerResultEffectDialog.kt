/*
 * Plays a full-screen effect from a URL passed in the arguments and closes itself when the effect
 * finishes or fails. On dismissal it stores the checkbox state locally and notifies the registered
 * listener.
 */
package me.gardavo.venus.module.room.helper

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import cynoZa.LocalCacheKeys
import me.venus.base.util.SpUtil
import me.gardavo.venus.base.view.DynamicImageView
import me.gardavo.venus.base.view.GradientTextView
import me.gardavo.venus.module.BaseDialogFragment
import me.gardavo.venus.module.room.RoomResources

class RoomPrayerResultEffectDialog : BaseDialogFragment() {
    var effectView: DynamicImageView? = null
    var titleView: GradientTextView? = null
    var checkBox: CheckBox? = null

    /**
     * Set from the "url" argument in initArguments; it stays null without arguments and becomes
     * empty when the key is missing.
     */
    var url: String? = null

    var dismissListener: DismissListener? = null

    override fun getLayoutId(): Int = RoomResources.LayoutIds.prayerResultEffectDialog

    fun initArguments() {
        val bundle = arguments ?: return
        url = bundle.getString("url", "")
    }

    override fun initViews(rootView: View?) {
        initArguments()
        titleView = rootView?.findViewById(RoomResources.ViewIds.prayerTitle)
        effectView = rootView?.findViewById(RoomResources.ViewIds.prayerEffect)
        checkBox = rootView?.findViewById(RoomResources.ViewIds.prayerCheckBox)

        effectView?.visibility = View.VISIBLE
        effectView?.setCallbackListener(object : DynamicImageView.CallbackListener {
            // Finish and fail are handled the same way: the effect view is released first, then
            // the dismissal runs onDismiss.
            override fun onFinish() {
                effectView?.destroy()
                this@RoomPrayerResultEffectDialog.dismiss()
            }

            override fun onFail() {
                effectView?.destroy()
                this@RoomPrayerResultEffectDialog.dismiss()
            }

            override fun onStart() {}
        })

        // With a null or empty url nothing plays, so neither callback fires and the dialog stays
        // open until it is closed some other way.
        if (!TextUtils.isEmpty(url)) {
            effectView?.setLoopCount(0)
            effectView?.show(url)
        }
        titleView?.setGradientType(2)
        titleView?.setColors(
            intArrayOf(
                ContextCompat.getColor(mActivity, RoomResources.ColorRes.colorPrayerStart),
                ContextCompat.getColor(mActivity, RoomResources.ColorRes.colorPrayerEnd)
            )
        )
    }

    override fun setWindowAttrs() {
        dialog?.setCanceledOnTouchOutside(false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        // The window fills the screen over a transparent background, so the effect covers the
        // whole display.
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun registerDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (checkBox != null) {
            // The stored value is the opposite of the checkbox: checked stores false and unchecked
            // stores true, under a key scoped to the device.
            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("roomPrayerEffect"), !checkBox!!.isChecked)
        }
        // Only one listener is held; registerDismissListener replaces any earlier one.
        dismissListener?.dismiss()
    }

    interface DismissListener {
        fun dismiss()
    }
}
