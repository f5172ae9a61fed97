package me.gardavo.venus.module.user.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import me.gardavo.venus.base.http_v2.ApiRequest
import me.gardavo.venus.base.http_v2.HttpClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.user.UserChargeEntry

/**
 * The recharge entry the server offers the user at a place of the app (scene: 2 main screen and
 * gift panel, 3 room gift entry, 5 room bottom, ...). Each answer is kept per scene; subscribers
 * of a scene get every new answer while their owner lives. reset() drops all (on logout).
 */
object UserChargeHelper {
    private const val API = "daily.recharge.pack.banner.info"

    interface UserChargeListener {
        fun onLoaded(entry: UserChargeEntry?) {
            onUserCharge(entry)
        }

        fun onUserCharge(entry: UserChargeEntry?) {}
    }

    fun interface OnChargeEntryListener {
        fun onResult(entry: UserChargeEntry?)
    }

    private val entries = HashMap<Int, UserChargeEntry?>()
    private val subscribers = HashMap<Int, MutableList<OnChargeEntryListener>>()

    @JvmStatic
    fun getEntry(scene: Int): UserChargeEntry? = entries[scene]

    @JvmStatic
    fun loadCharge(scene: Int, owner: LifecycleOwner?, listener: UserChargeListener?) {
        requestChargeEntry(scene, owner) { entry -> listener?.onLoaded(entry) }
    }

    @JvmStatic
    fun requestCharge(scene: Int, owner: LifecycleOwner?, listener: OnChargeEntryListener?) {
        requestChargeEntry(scene, owner, listener)
    }

    @JvmStatic
    fun requestChargeEntry(scene: Int, owner: LifecycleOwner?, listener: OnChargeEntryListener?) {
        val builder = ApiRequest.RequestBuilder()
        builder.setMethod(API)
        builder.addParam("scene", scene.toString())
        HttpClient.getInstance().request(builder, object : ResponseCallback<Any?>() {
            override fun onSuccess(json: JSONObject?, data: Any?) {
                val entry = json?.getJSONObject("data")?.let { JSON.toJavaObject(it, UserChargeEntry::class.java) }
                deliver(scene, owner, entry, listener)
            }

            override fun onFail(json: JSONObject?, code: Int, msg: String?) {
                deliver(scene, owner, null, listener)
            }
        })
    }

    /**
     * Adds a listener of the scene until the owner is destroyed and asks for a fresh answer.
     */
    @JvmStatic
    fun subscribe(scene: Int, owner: LifecycleOwner, listener: OnChargeEntryListener) {
        val list = subscribers.getOrPut(scene) { ArrayList() }
        list.add(listener)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                list.remove(listener)
            }
        })
        requestChargeEntry(scene, owner, null)
    }

    @JvmStatic
    fun reset() {
        entries.clear()
        subscribers.clear()
    }

    private fun deliver(scene: Int, owner: LifecycleOwner?, entry: UserChargeEntry?, listener: OnChargeEntryListener?) {
        entries[scene] = entry
        subscribers[scene]?.toList()?.forEach { it.onResult(entry) }
        if (owner != null && owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        listener?.onResult(entry)
    }
}
