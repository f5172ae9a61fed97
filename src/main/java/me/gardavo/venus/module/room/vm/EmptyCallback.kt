/*
 * Response callback that ignores both outcomes, so neither success nor failure of the request has
 * any visible effect.
 */
package me.gardavo.venus.module.room.vm

import com.alibaba.fastjson.JSONObject

import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback

internal class EmptyCallback : ResponseCallback<Any>() {

    override fun onSuccess(jsonObject: JSONObject?, response: Any?) {

    }

    override fun onFail(jsonObject: JSONObject?, code: Int, msg: String?) {

    }
}
