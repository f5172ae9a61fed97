/*
 * Shows how many reissues the bundle from setParams allows, and on tap asks the server to reissue
 * for the relation id in that bundle. The bundle is read twice: the count when the view is built,
 * and the relation id when the button is tapped. Every close goes through onDismiss, whether after
 * a success or by the user, and onDismiss tells the callback from setCallback. A failed request
 * toasts the server message and the dialog stays open.
 */
package me.gardavo.venus.module.user.ui.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.fastjson.JSONObject
import cynoZa.ApiPaths
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.module.user.R
import me.prilatec.base.mvvm.component.BaseMVVMDialogFragment
import me.venus.base.util.AppCommonUtils

/**
 * The relation sign-in's reissue: one reissue card makes up the pair's latest missed day (user.relation.reissue.card);
 * closed, it tells the page (which reloads its record).
 */
class UserRelationReissueDialog : DialogFragment() {
    /**
     * The bundle is expected to hold canReissue as an int and relationId as a string. A missing
     * bundle or key gives a count of 0 and an empty id.
     */
    private var params: Bundle? = null
    private var callback: BaseMVVMDialogFragment.DismissCallback? = null

    /**
     * This is false before the dialog exists and after it is gone.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun setParams(params: Bundle?) {
        this.params = params
    }

    fun setCallback(callback: BaseMVVMDialogFragment.DismissCallback?) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_user_relation_reissue, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<TextView>(R.id.reissueContent).text =
            getString(R.string.res_user_reissueContent, params?.getInt("canReissue") ?: 0)
        view.requireViewById<View>(R.id.reissueButton).setOnClickListener { reissue() }
    }

    private fun reissue() {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(ApiPaths.USER_RELATION_REISSUE_CARD)
        builder.addParam("relationId", params?.getString("relationId") ?: "")
        HttpClient.getInstance().send(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(response: JSONObject?, data: Any?) {
                AppCommonUtils.showToast("补卡成功")
                dismissAllowingStateLoss()
            }

            override fun onFail(response: JSONObject?, code: Int, msg: String?) {
                AppCommonUtils.showToast(msg)
            }
        }.useDependLifecycleOwner(true, viewLifecycleOwner))
    }

    /**
     * This runs on every close, including a back press or an outside tap, so the page hears of
     * each one, not only of a successful reissue.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.dismissDialog()
    }
}
