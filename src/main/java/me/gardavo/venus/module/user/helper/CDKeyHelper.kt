/*
 * Shows a full-screen popup where the user enters a redemption code, sends it to the
 * "virprop.exchange" API and swaps the input panel for a grid of returned items. The constructor
 * inflates the layout, looks up the views, wires clicks and starts on the input panel. show()
 * resets the panels and posts a delayed focus request. A submit click validates the text and calls
 * exchangeCode, whose success callback parses "data" and passes it to showResults. dismiss()
 * clears the pending focus runnable before closing, and the popup and views are reused across show
 * calls.
 */
package me.gardavo.venus.module.user.helper

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.image.ImageLoader
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import me.venus.base.util.DensityUtil
import me.venus.base.util.LogUtil
import me.gardavo.venus.base.model.user.CDKeyBean
import me.gardavo.venus.base.view.columnui.BaseColumn1to3RecyclerAdapter
import me.gardavo.venus.base.view.columnui.BaseColumn1to3RecyclerViewHelper
import me.gardavo.venus.module.BaseActivity
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
import me.gardavo.venus.module.user.UserRes

@SuppressLint("WrongConstant")
class CDKeyHelper(context: BaseActivity) : View.OnClickListener {
    companion object {
        /**
         * Requests focus and then simulates a click on the input; both calls are skipped if the
         * layout had no such view.
         */
        private fun focusCodeInput(helper: CDKeyHelper) {
            LogUtil.d("wx", "requestFocusRunnable")
            helper.codeInput?.requestFocus()
            helper.codeInput?.performClick()
        }

        /**
         * Gives the network callback a route to the private showResults through an explicit helper
         * reference.
         */
        private fun updateResults(helper: CDKeyHelper, list: List<CDKeyBean>?) {
            helper.showResults(list)
        }
    }
    var activity: BaseActivity = context
    private var popupWindow: PopupWindow? = null
    private var contentView: View? = null
    private var closeView: View? = null
    private var inputLayout: View? = null
    private var codeInput: EditText? = null
    private var submitButton: View? = null
    private var resultLayout: View? = null
    private var resultRecycler: RecyclerView? = null
    private var cancelButton: View? = null
    private var resultHelper: BaseColumn1to3RecyclerViewHelper<CDKeyBean>? = null

    // Posted with a delay after the popup is shown to focus the code input
    private val focusRunnable = Runnable {
        focusCodeInput(this@CDKeyHelper)
    }

    init {
        // Inflated without a parent, so the popup's MATCH_PARENT size set below decides the layout
        // size.
        val rootView = LayoutInflater.from(activity).inflate(layoutId, null)
        popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            this.setBackgroundDrawable(activity.resources.getDrawable(UserRes.ColorRes.popupBackground))
            // Touches outside the content do not close the popup; only the close and cancel views
            // call dismiss().
            this.isOutsideTouchable = false
            // A focusable popup is needed for the EditText inside it to take focus and text input.
            this.isFocusable = true
            this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
            this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }
        contentView = popupWindow?.contentView
        closeView = contentView?.findViewById(UserRes.ViewIds.close)
        inputLayout = contentView?.findViewById(UserRes.ViewIds.inputLayout)
        codeInput = contentView?.findViewById(UserRes.ViewIds.codeInput)
        submitButton = contentView?.findViewById(UserRes.ViewIds.submitButton)
        resultLayout = contentView?.findViewById(UserRes.ViewIds.resultLayout)
        resultRecycler = contentView?.findViewById(UserRes.ViewIds.resultRecycler)
        cancelButton = contentView?.findViewById(UserRes.ViewIds.cancelButton)
        // Throws here if the layout lacks the result recycler, so showResults can rely on
        // resultHelper being non-null.
        resultHelper = BaseColumn1to3RecyclerViewHelper(resultRecycler!!)

        inputLayout?.visibility = View.VISIBLE
        resultLayout?.visibility = View.GONE

        closeView?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
    }

    /**
     * A null list, such as from a missing "data" field, keeps the input panel. Any non-null list,
     * even an empty one, switches to the result panel. Each call builds a fresh adapter, and the
     * two extra arguments are dp values converted to pixels.
     */
    private fun showResults(list: List<CDKeyBean>?) {
        if (list != null) {
            resultHelper!!.showAdapter(CDKeyResultAdapter(activity).also {
                it.setData(list)
            }, DensityUtil.dp2px(4f), DensityUtil.dp2px(250f))
            inputLayout?.visibility = View.GONE
            resultLayout?.visibility = View.VISIBLE
        }
    }

    private fun exchangeCode(s: String) {
        val request = RequestBuilder()
        request.setApi("virprop.exchange").setHost(AppConfig.ApiEndpoints.API_HOST)
        request.addParam("code", s)
        request.addParam("v", "2.19.3")
        HttpClient.getInstance().request(request, object : ResponseCallback<Any>() {
            override fun onSuccess(json: JSONObject?, o: Any?) {
                // With a null json or a missing "data" key the string is null, fastjson then
                // returns null, and showResults leaves the popup unchanged.
                var data = JSON.parseObject<List<CDKeyBean>>(json?.getString("data"), object : TypeReference<List<CDKeyBean>>() {})
                updateResults(this@CDKeyHelper,data);
            }
            override fun onFail(json: JSONObject?, errorCode: Int, message: String?) {
                // Failures only show the server message; the input panel and the typed code stay
                // as they were.
                AppCommonUtils.showToast(message)
            }
        }.useLoading(true).useDependContext(true, activity))
    }

    class CDKeyResultAdapter(context: BaseActivity) : BaseColumn1to3RecyclerAdapter<CDKeyBean>(context) {
        var activity: BaseActivity = context

        override fun getLayoutIds(): IntArray {
            return intArrayOf(UserRes.LayoutIds.cdKeyResultItem)
        }

        override fun getNewHolder(view: View?, viewType: Int): BaseRecyclerAdapter.BaseRecyclerHolder {
            return CDKeyResultHolder(view!!)
        }

        inner class CDKeyResultHolder(itemView: View) : BaseColumn1to3RecyclerHolder(itemView) {
            public override fun findContentView(): View? {
                return itemView.findViewById(UserRes.ViewIds.itemContent)
            }

            public override fun setItemData(i: Int, o: Any) {
                bindData(i, o as CDKeyBean)
            }

            /**
             * Items are drawn at full scale with one column, 0.9 with two and 0.8 with three.
             */
            override fun getScaleWhenColumn1(): Float {
                return 1f
            }

            override fun getScaleWhenColumn2(): Float {
                return 0.9f
            }

            override fun getScaleWhenColumn3(): Float {
                return 0.8f
            }

            /**
             * Reads the item again by position instead of using bean. A null item passes null to
             * both the image loader and the text view.
             */
            fun bindData(i: Int, bean: CDKeyBean) {
                val item = getItem(i)
                ImageLoader.loadImage(itemView.findViewById<ImageView>(UserRes.ViewIds.itemImage), item?.imgUrl)
                val titleTextView: TextView = itemView.findViewById(UserRes.ViewIds.itemText)
                titleTextView.setText(item?.content)
            }
        }
    }

    /**
     * The queued focus runnable is removed before closing, so it cannot focus the input of a popup
     * that is no longer shown.
     */
    fun dismiss() {
        AppCommonUtils.hideKeyboardFromView(codeInput)
        codeInput?.removeCallbacks(focusRunnable)
        popupWindow?.dismiss()
    }

    val layoutId: Int
        get() = UserRes.LayoutIds.cdKeyPopup

    /**
     * False both when the popup was never built and when it is built but hidden.
     */
    val isShowing: Boolean
        get() = popupWindow != null && popupWindow!!.isShowing

    /**
     * Views are matched by reference to the fields found in init; clicks from any other view are
     * ignored.
     */
    override fun onClick(v: View?) {
        if (v === closeView) {
            dismiss()
        } else if (v === submitButton) {
            // Ends the click when the interval check on this view fails, using a 1000 ms window.
            if (!DensityUtil.checkClickInterval(v, 1000L)) return
            // Trimming makes whitespace-only input count as empty, so "  " becomes "" and shows
            // the prompt toast.
            val code = codeInput!!.text.toString().trim()
            if (code.isEmpty()) {
                AppCommonUtils.showToast("请输入兑换码")
                return
            }
            exchangeCode(code)
        } else if (v === cancelButton) {
            dismiss()
        }
    }

    /**
     * Closing a popup that is already showing before calling showAtLocation lets the method be
     * called again safely. Resetting the panels hides a result grid left from an earlier use.
     * Focus is requested 2000 ms later through focusRunnable.
     */
    fun show(parentView: View) {
        val popup = popupWindow
        if (popup != null) {
            if (popup.isShowing) {
                popup.dismiss()
            }
            popup.showAtLocation(parentView, Gravity.CENTER, 0, 0)
            inputLayout?.visibility = View.VISIBLE
            resultLayout?.visibility = View.GONE
            codeInput?.postDelayed(focusRunnable, 2000)
        }
    }
}
