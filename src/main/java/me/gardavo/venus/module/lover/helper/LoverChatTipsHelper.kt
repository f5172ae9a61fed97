/*
 * Fills in the lastTip text of lover chat entries held by the chat manager. It prefers a cached
 * tip list and otherwise fetches tips for the uids stored in preferences. A non-null fetch result
 * is cached and applied. A null result blanks the tips shown last time and flags those uids as
 * cleared. updateLastTips records each applied list in shownTips, so clearing covers only uids
 * from the previous apply. The lifecycle hooks do nothing.
 */
package me.gardavo.venus.module.lover.helper

import android.text.TextUtils
import app.chat.enums.BbsPrefKeys
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import me.venus.WeApplicationContext
import me.gardavo.venus.base.http_v2.ApiClient
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback
import me.gardavo.venus.base.model.lover.UserChatTips
import me.venus.base.util.AppConfig
import me.venus.base.util.CacheManager
import me.venus.base.util.SpUtil
import me.gardavo.venus.db.model.WELoversUserInfo
import me.gardavo.venus.module.BaseHelper
import cynoZa.LocalCacheKeys
import me.gardavo.venus.module.lover.helper.ApiRequestBuilder

class LoverChatTipsHelper : BaseHelper() {
    companion object {
        /**
         * 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours, passed to loadList with the cache
         * key.
         */
        const val CACHE_TIME_MS = 2 * 60 * 60 * 1000L
    }

    /**
     * Last list applied by updateLastTips; a null fetch result reads it to know which entries to
     * blank.
     */
    private var shownTips: List<UserChatTips>? = null

    override fun onCreate() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }


    fun loadLastTips() {
        val cacheList = CacheManager.getInstance().loadList(BbsPrefKeys.loverListLastTip.id, object : TypeReference<List<UserChatTips>>() {}, CACHE_TIME_MS)
        
        // A non-empty cached list skips the network; an empty or missing one falls through to the
        // stored uids.
        if (!cacheList.isNullOrEmpty()) {
            updateLastTips(cacheList)
            return
        }
        
        val uidStr = SpUtil.getString(LocalCacheKeys.deviceScopedKey("loverListLastMessageUids"), "")
        // Without stored uids there is nothing to request, so existing tips stay as they are.
        if (TextUtils.isEmpty(uidStr)) {
            return
        }
        
        val builder = ApiRequestBuilder().apply {
            api("user.chat.tips.get").silent()
            host(AppConfig.ApiEndpoints.BASE_URL)
            param("uidStr", uidStr)
            param("v", "4.0")
        }
        ApiClient.getInstance().request(builder, object : ResponseCallback<Any>() {
            override fun onSuccess(tag: JSONObject?, data: Any?) {
                // The data is cast to a list of UserChatTips without a check.
                onTipsLoaded(tag, data as List<UserChatTips>?)
            }

            override fun onFail(tag: JSONObject?, errorId: Int, errorString: String?) {
            }

            private fun onTipsLoaded(tag: JSONObject?, tipsList: List<UserChatTips>?) {
                if (tipsList != null) {
                    CacheManager.getInstance().saveCache(BbsPrefKeys.loverListLastTip.id, JSON.toJSONString(tipsList))
                    updateLastTips(tipsList)
                } else {
                    val lastShown = shownTips
                    if (!lastShown.isNullOrEmpty()) {
                        for (tips in lastShown) {
                            val uid = tips.uid.toString()
                            // The flag is stored per uid, so a later updateLastTips blanks that
                            // uid's tip even when a list still has text for it.
                            SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("clearLoverListLastMessageUid$uid"), true)
                            val messageInfo = WeApplicationContext.getInstance().chatManager.findMessageInfo(WELoversUserInfo.createMapKey(uid))
                            messageInfo?.let {
                                (it as WELoversUserInfo).lastTip = ""
                            }
                        }
                        WeApplicationContext.getInstance().chatManager.notifyChanged()
                    }
                    CacheManager.getInstance().saveCache(BbsPrefKeys.loverListLastTip.id, null)
                }
            }
        }.useDependLifecycleOwner(true, lifecycleOwner))
    }
    
    private fun updateLastTips(tipsList: List<UserChatTips>) {
        shownTips = tipsList
        for (tips in tipsList) {
            val uid = tips.uid.toString()
            val messageInfo = WeApplicationContext.getInstance().chatManager.findMessageInfo(WELoversUserInfo.createMapKey(uid))
            // Uids with no chat entry are skipped, but they stay in shownTips.
            if (messageInfo == null) continue
            // A uid flagged by the clearing path gets an empty tip instead of the list's text.
            if (SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("clearLoverListLastMessageUid$uid"), false)) {
                (messageInfo as WELoversUserInfo).lastTip = ""
            } else {
                (messageInfo as WELoversUserInfo).lastTip = tips.tips
            }
        }
        // One notification after all entries are updated.
        WeApplicationContext.getInstance().chatManager.notifyChanged()
    }
}
