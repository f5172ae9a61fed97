/*
 * Receives the reply to the grab score report; success and failure are both accepted and nothing
 * is done with either.
 */
package me.gardavo.venus.module.room.lib

import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback

/**
 * 上报分数回掉
 */
class KtvGrabScoreCallback : ResponseCallback<Any>() {

    override fun onSuccess(json: JSONObject?, data: Any?) {
    }

    override fun onFail(json: JSONObject?, code: Int, msg: String?) {
    }

}
