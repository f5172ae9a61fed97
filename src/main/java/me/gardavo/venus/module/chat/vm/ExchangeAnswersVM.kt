package me.gardavo.venus.module.chat.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel
import me.gardavo.venus.base.util.ToastUtil
import me.gardavo.venus.lib.im.model.IMGamePb
import me.venus.base.util.AppConfig

/**
 * Answer exchange with a friend: either I ask a question (typed, or "skip" to let one be drawn at
 * random), or I answer the question of the request I received ("data").
 */
class ExchangeAnswersVM : BaseDefineViewModel() {
    var friendUid: String? = null
    var scene: String? = null
    var source: Int = 0
    /** The received request to answer; null when I ask. */
    var exchangeSend: IMGamePb.IMAnswerExchangeSend? = null

    /** The question of the received request, while answering it. */
    val questionData = MutableLiveData<String?>()
    val sendSuccess = MutableLiveData<Boolean>()

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        bundle ?: return
        // The chat passes the uid as a string or an int depending on where it opens the page.
        friendUid = bundle.get("friendUid")?.toString()
        scene = bundle.getString("scene")
        source = bundle.getInt("sourceShuShu", 0)
        exchangeSend = bundle.getSerializable("data") as? IMGamePb.IMAnswerExchangeSend
    }

    /** Asks the friend a question drawn at random instead of a typed one. */
    fun skipQuestion() {
        val builder = RequestBuilder()
        builder.setMethod("answer.exchange.question.random")
            .setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("friendUid", friendUid)
        builder.put("scene", scene ?: "")
        builder.put("source", source)
        send(builder)
    }

    /** Asks the friend the question typed. */
    fun sendQuestion(text: String) {
        if (text.isEmpty()) return
        val builder = RequestBuilder()
        builder.setMethod("answer.exchange.question.send")
            .setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("friendUid", friendUid)
        builder.put("question", text)
        builder.put("scene", scene ?: "")
        builder.put("source", source)
        send(builder)
    }

    /** Answers the received request. */
    fun sendAnswer(text: String) {
        if (text.isEmpty()) return
        val request = exchangeSend ?: return
        val builder = RequestBuilder()
        builder.setMethod("answer.exchange.question.reply")
            .setHost(AppConfig.ApiEndpoints.CHAT_HOST)
        builder.put("friendUid", friendUid)
        builder.put("requestId", request.requestId)
        builder.put("answer", text)
        send(builder)
    }

    private fun send(builder: RequestBuilder) {
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                sendSuccess.value = true
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                ToastUtil.showToast(msg)
            }
        }.useLoading(true).useDependLifecycleOwner(true, lifecycleOwner))
    }
}
