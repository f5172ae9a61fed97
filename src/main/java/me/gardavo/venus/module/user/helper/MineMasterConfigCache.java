/*
 * Keeps the current user's master config in a static in-memory slot, backed by a persisted JSON
 * copy in CacheManager. fetchMasterConfig either answers from memory or requests user.master.info.
 * A successful response is normalised and stored in both places, then applied to the red-point
 * state in loversCache, the recharge flag in SpUtil, and the current user's great status and
 * member info, all before the callback runs. getMasterConfig and its aliases read memory first and
 * fall back to the persisted copy. The setters change only the in-memory object, so they do
 * nothing until a config has been loaded or fetched.
 */
package me.gardavo.venus.module.user.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import cynoZa.LocalCacheKeys;
import me.venus.WeApplicationContext;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.user.MemberInfo;
import me.gardavo.venus.base.model.user.MineMasterConfig;
import me.venus.base.util.AppConfig;
import me.venus.base.util.CacheManager;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.redpoint.RedPointConfig;
import me.gardavo.venus.module.common.helper.PrizeHelper;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import app.chat.enums.BbsPrefKeys;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

public class MineMasterConfigCache {
    /**
     * volatile so that a config written from a response callback is visible to readers on other
     * threads; null means nothing is loaded in memory yet.
     */
    private static volatile MineMasterConfig cachedConfig;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Clears only memory and leaves the persisted JSON in place. The next getMasterConfig reloads
     * it from CacheManager, while fetchMasterConfig with useCache goes to the network, because it
     * checks only the in-memory field.
     */
    public static void clearCache() {
        cachedConfig = null;
    }

    public static void fetchMasterConfig(HostContext host, ConfigCallback callback, boolean useCache, boolean oldFriendBountyNotify) {
        if (PatchProxy.proxy(new Object[]{host, callback, Byte.valueOf(useCache ? (byte) 1 : (byte) 0), Byte.valueOf(oldFriendBountyNotify ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 132250, new Class[]{HostContext.class, ConfigCallback.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A cache hit is reported as error code 0 with no message, the same shape as a successful
        // fetch. With useCache false a request is always made, even when memory is filled.
        if (useCache && cachedConfig != null) {
            if (callback != null) {
                callback.onResult(0, null, cachedConfig);
            }
            return;
        }

        RequestBuilder builder = new RequestBuilder();
        builder.setApi("user.master.info").setEndpoint(AppConfig.ApiEndpoints.userEndpoint);
        builder.addParam("v", "2.28");
        // Sent as "1" or "0". When true, a successful response also stores the current server
        // time, formatted as a date, under the requestOldFriendRecall device key.
        builder.addParam("oldFriendBountyNotify", oldFriendBountyNotify ? "1" : "0");

        HttpClient.getInstance().execute(builder, new ResponseCallback<MineMasterConfig>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFail(JSONObject returnBody, int errorCode, String errorMessage) {
                if (PatchProxy.proxy(new Object[]{returnBody, Integer.valueOf(errorCode), errorMessage}, this, changeQuickRedirect, false, 132252, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (callback != null) {
                    // A failure still hands the callback whatever is in memory, which may be null
                    // or an older config, together with the error code and message.
                    callback.onResult(errorCode, errorMessage, cachedConfig);
                }
            }

            @Override
            public void onSuccess(JSONObject returnBody, MineMasterConfig returnData) throws Exception {
                if (PatchProxy.proxy(new Object[]{returnBody, returnData}, this, changeQuickRedirect, false, 132253, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleConfig(returnBody, returnData);
            }

            public void handleConfig(JSONObject returnBody, MineMasterConfig data) {
                if (PatchProxy.proxy(new Object[]{returnBody, data}, this, changeQuickRedirect, false, 132251, new Class[]{JSONObject.class, MineMasterConfig.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (oldFriendBountyNotify) {
                    String currentTime = DateTimeUtil.formatWithFormat(DateTimeUtil.getDateFormat(), ConfigTable.config.getCurrentServerTimeStamp());
                    SpUtil.putString(LocalCacheKeys.deviceScopedKey("requestOldFriendRecall"), currentTime);
                }

                // showEchoValley is forced to 0 before the object is cached, so both copies hold 0
                // whatever the server sent.
                data.showEchoValley = 0;
                cachedConfig = data;
                // The JSON is written before recentlySeq is reset, so the persisted copy keeps the
                // server's seq while the in-memory copy starts from 0. For example, if the server
                // sent seq 9, a later updateRecentRecharge(5, 2) is still accepted in memory.
                CacheManager.getInstance().put(BbsPrefKeys.mineConfig.KEY, JSON.toJSONString(data));
                cachedConfig.recentlySeq = 0L;

                WeApplicationContext application = WeApplicationContext.getAppContext();
                // Red-point presence is tested with the map key for "-9". When greatStatus is 1
                // the entry is added if absent; otherwise it is removed if present.
                // RedPointConfig.refreshFalseLovers runs only in those two changing cases.
                boolean hasRedPoint = application.loversCache.contains(WELoversUserInfo.createMapKey("-9"));
                boolean needRedPoint = data.greatStatus == 1;

                if (needRedPoint) {
                    if (!hasRedPoint) {
                        application.loversCache.put(UserSessionHelper.RED_DOT_KEY);
                        RedPointConfig.refreshFalseLovers();
                    }
                } else if (hasRedPoint) {
                    application.loversCache.remove(WELoversUserInfo.createMapKey("-9"));
                    RedPointConfig.refreshFalseLovers();
                }

                SpUtil.putBoolean(PrizeHelper.getRechargeKey(), data.isRecharge);
                WEUserInfo currentUser = UserSessionHelper.currentUser;
                // Copies greatStatus and memberInfo onto the logged-in user when there is one;
                // with no current user, only the cache and the flags are updated.
                if (currentUser != null) {
                    currentUser.setGreatStatus(data.greatStatus);
                    UserSessionHelper.currentUser.memberInfo = data.memberInfo;
                }

                if (callback != null) {
                    callback.onResult(0, null, data);
                }
            }
        }.useLoading(false).useDependContext(true, host));
    }

    /** The master config (getMasterConfig), under the names the chat pages read it by. */
    public static MineMasterConfig get() {
        return getMasterConfig();
    }

    /** The master config (getMasterConfig), under the name the chat list page reads it by. */
    public static MineMasterConfig getConfig() {
        return getMasterConfig();
    }

    public static MineMasterConfig getMasterConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 132249, new Class[0], MineMasterConfig.class);
        if (result.isSupported) {
            return (MineMasterConfig) result.result;
        }

        // Memory wins. Otherwise the persisted JSON is parsed through a TypeReference and kept in
        // memory, so the store is read once per load. If the store gives back null, memory stays
        // null and the next call reads the store again.
        if (cachedConfig != null) {
            return cachedConfig;
        }

        TypeReference<MineMasterConfig> reference = new TypeReference<MineMasterConfig>() {};
        cachedConfig = CacheManager.getInstance().get(BbsPrefKeys.mineConfig.KEY, reference);
        return cachedConfig;
    }

    /**
     * Changes only the in-memory object, not the persisted JSON, so the new value is gone after
     * clearCache until the next fetch. Does nothing when no config is loaded.
     */
    public static void setMemberInfo(MemberInfo memberInfo) {
        if (cachedConfig == null) {
            return;
        }
        cachedConfig.memberInfo = memberInfo;
    }

    /**
     * Accepts only strictly newer sequence numbers. With recentlySeq at 5, seq 6 updates both
     * fields, while seq 5 or 4 is ignored. Like setMemberInfo, it touches only memory and does
     * nothing before a config is loaded.
     */
    public static void updateRecentRecharge(long seq, int recentRecharge) {
        if (cachedConfig == null || seq <= cachedConfig.recentlySeq) {
            return;
        }
        cachedConfig.recentlySeq = seq;
        cachedConfig.recentlyRecharge = recentRecharge;
    }

    /**
     * On success or a cache hit it receives 0, a null message and the config. On failure it
     * receives the server's error code and message with whatever config is in memory.
     */
    public interface ConfigCallback {
        void onResult(int errorCode, String errorMessage, MineMasterConfig config);
    }
}
