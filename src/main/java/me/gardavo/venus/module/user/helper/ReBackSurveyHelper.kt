/*
 * Fetches survey data and opens a page with it, and submits answers and reports the result to the
 * caller, both through the "user.reback.survey" API methods. submitAnswers posts to the main
 * handler, which then builds and enqueues the request in submitSurvey; requestSurvey enqueues
 * directly. SurveySubmitCallback forwards each submit result to a Callback2, while
 * SurveyPageOpener routes to "/user/reBackQA" on success or shows a toast on failure. Each method
 * body first calls PatchProxy.proxy with the changeQuickRedirect of its own object or class and
 * returns early when the call is reported as supported.
 */
package me.gardavo.venus.module.user.helper

import androidx.lifecycle.LifecycleOwner
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import com.alibaba.fastjson.JSONObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.therouter.TheRouter
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UserReBackQA
import me.venus.base.util.AppCommonUtils
import me.venus.base.util.AppConfig
import cynoZa.PrivacyLinks

object ReBackSurveyHelper {

    /**
     * Passed to every PatchProxy check in the object's own methods; while it is null those checks
     * let the normal bodies run.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Returns right after posting, so the request is only built once the main looper runs the
     * posted block; a null request drops the outcome.
     */
    fun submitAnswers(lifecycleOwner: LifecycleOwner?,string: String,request:Callback2?)
    {
        // When isSupported is true the redirected implementation has handled the call and the body
        // is skipped; the other methods check the same way.
        if (PatchProxy.proxy(arrayOf<Any?>(lifecycleOwner, string, request), this, changeQuickRedirect, false, 132957, arrayOf(
                LifecycleOwner::class.java, String::class.java, Callback2::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // the request is sent from the application's handler
        WeApplicationContext.getInstance().mainHandler.post { submitSurvey(string,lifecycleOwner,request) }
    }
    /**
     * Checks as a static call (null receiver, true flag); the answer text goes out as "content"
     * with version "3.39".
     */
    private fun submitSurvey(string: String,lifecycleOwner: LifecycleOwner?,request:Callback2?)
    {
        if (PatchProxy.proxy(arrayOf<Any?>(string, lifecycleOwner, request), null, changeQuickRedirect, true, 132958, arrayOf(
                String::class.java, LifecycleOwner::class.java, Callback2::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        val apiRequest = RequestBuilder()
        apiRequest.method("user.reback.survey.submit").host(AppConfig.ApiEndpoints.DEFAULT)
        apiRequest.addParam("content",string)
        apiRequest.addParam("v","3.39")
        // The response reaches the caller only through SurveySubmitCallback, which wraps request.
        HttpClient.getInstance().enqueue(apiRequest,
            SurveySubmitCallback(request).useDependLifecycleOwner(
                true,
                lifecycleOwner
            )
        )
    }

    /**
     * code is the server's failure code, or 0 on success, when msg is null.
     */
    interface Callback2{
        fun onResult(code:Int,msg:String?)
    }
    /**
     * A null callback makes both results no-ops.
     */
    class SurveySubmitCallback internal constructor(private val callback:Callback2?):ResponseCallback<Any>()
    {
        /**
         * Separate from the outer object's changeQuickRedirect.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        override fun onFail(json: JSONObject?, code: Int, msg: String?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(json, code, msg),
                    this,
                    changeQuickRedirect,
                    false,
                    132963,
                    arrayOf(
                        JSONObject::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Server code and message are passed through unchanged.
            callback?.onResult(code,msg)
        }

        /**
         * The response JSON and data are ignored; only the fact of success is reported.
         */
        override fun onSuccess(json: JSONObject?, data: Any?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(json, data),
                    this,
                    changeQuickRedirect,
                    false,
                    132962,
                    arrayOf(
                        JSONObject::class.java,
                        Any::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // 0 marks success
            callback?.onResult(0,null)
        }
    }
    /**
     * Takes no callback: a success opens the QA page and a failure shows a toast, both through
     * SurveyPageOpener.
     */
    fun requestSurvey(lifecycleOwner: LifecycleOwner?)
    {
        if (PatchProxy.proxy(
                arrayOf<Any?>(lifecycleOwner),
                this,
                changeQuickRedirect,
                false,
                132956,
                arrayOf<Class<*>>(LifecycleOwner::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val request = RequestBuilder()
        request.method("user.reback.survey").host(AppConfig.ApiEndpoints.DEFAULT)
        request.addParam("v","4.38")
        HttpClient.getInstance().enqueue(request,
            SurveyPageOpener().useDependLifecycleOwner(
                true,
                lifecycleOwner
            )
        )
    }

    class SurveyPageOpener internal constructor():ResponseCallback<Any>()
    {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onSuccess(json: JSONObject?, data: Any?) {
            if (PatchProxy.proxy(arrayOf<Any?>(json, data), this, changeQuickRedirect, false, 132961, arrayOf(
                    JSONObject::class.java, Any::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A null data passes the cast; a non-null value of any other type throws
            // ClassCastException.
            openReBackQA(json,data as UserReBackQA?)
        }

        override fun onFail(json: JSONObject?, code: Int, msg: String?) {
            if (PatchProxy.proxy(arrayOf<Any?>(json, code, msg), this, changeQuickRedirect, false, 132960,
                    arrayOf(JSONObject::class.java, Integer.TYPE, String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Shows the server message and does not navigate.
            AppCommonUtils.showToast(msg)
        }
        // opens the QA page with the raw response JSON and the page url
        fun openReBackQA(json: JSONObject?,reBackQA: UserReBackQA?)
        {
            if (PatchProxy.proxy(arrayOf<Any?>(json, reBackQA), this, changeQuickRedirect, false, 132959, arrayOf(
                    JSONObject::class.java, UserReBackQA::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The page gets the whole response serialized as "h5Data", or null for it when json is
            // null.
            val url:String = PrivacyLinks.reBackQaUrl()
            TheRouter.build("/user/reBackQA")
                .withString("h5Data",json?.toJSONString())
                .withString("url",url)
                .navigation()
        }
    }
}
