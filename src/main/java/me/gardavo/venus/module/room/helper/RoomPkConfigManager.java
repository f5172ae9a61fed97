/*
 * Loads the PK configuration and picks out the entry for one PK type. The configuration comes from
 * a cache entry up to 30 minutes old, or else from the "pk.type.desc" request. getPkType goes
 * through loadPkConfig and hands the result to dispatchPkType, which calls back with the matching
 * RoomNewPkType or null, together with the config's switch status. A successfully parsed response
 * is written to the cache as raw JSON text, so later calls within the duration skip the network.
 * One shared instance is exposed through a holder class, and the class keeps no state besides the
 * patch redirect field.
 */
package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.RoomNewPkConfig;
import me.gardavo.venus.base.model.chat.RoomNewPkType;
import me.venus.base.util.AppConfig;
import me.venus.base.util.CacheManager;

/**
 * Description: PK 配置信息（PK 类型描述）
 */
public class RoomPkConfigManager {

    /**
     * 30 × 60 × 1000 = 1,800,000 ms, passed to CacheManager.get as the oldest cache entry it will
     * return.
     */
    private static final long CACHE_DURATION_MS = 30 * 60 * 1000L;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * pkType may be null. pkConfigStatus is the config's switch value, or 0 when no config could
     * be loaded.
     */
    public interface PkTypeCallback {
        void onPkType(RoomNewPkType pkType, int pkConfigStatus);
    }

    /**
     * Receives null when the request fails or its data field parses to null.
     */
    public interface PkConfigCallback {
        void onPkConfig(RoomNewPkConfig config);
    }

    /**
     * INSTANCE is created when SingletonHolder is first initialized, which under JVM class-init
     * rules happens on the first getInstance call.
     */
    public static RoomPkConfigManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RoomPkConfigManager() {
    }

    public static class SingletonHolder {
        static RoomPkConfigManager INSTANCE = new RoomPkConfigManager();

        private SingletonHolder() {
        }
    }

    public void getPkType(HostContext hostContext, int pkType, PkTypeCallback callback) {
        if (PatchProxy.proxy(new Object[]{hostContext, new Integer(pkType), callback}, this, changeQuickRedirect, false, 111437,
                new Class[]{HostContext.class, int.class, PkTypeCallback.class}, void.class).isSupported) {
            return;
        }
        // The lambda captures pkType so the lookup runs once the config arrives, whether it comes
        // from the cache or the network.
        loadPkConfig(hostContext, config -> dispatchPkType(callback, pkType, config));
    }

    public void loadPkConfig(HostContext hostContext, PkConfigCallback callback) {
        if (PatchProxy.proxy(new Object[]{hostContext, callback}, this, changeQuickRedirect, false, 111438,
                new Class[]{HostContext.class, PkConfigCallback.class}, void.class).isSupported) {
            return;
        }
        // A null result means no entry or one older than CACHE_DURATION_MS, and in either case
        // triggers a fetch.
        RoomNewPkConfig config = CacheManager.getInstance().get(CacheKeys.UserCacheKeys.roomPkConfig.key,
                new TypeReference<RoomNewPkConfig>() {
                }, CACHE_DURATION_MS);
        if (config == null) {
            fetchPkConfig(hostContext, callback);
        } else {
            // On a cache hit the callback runs before loadPkConfig returns.
            callback.onPkConfig(config);
        }
    }

    private void fetchPkConfig(HostContext hostContext, PkConfigCallback callback) {
        if (PatchProxy.proxy(new Object[]{hostContext, callback}, this, changeQuickRedirect, false, 111439,
                new Class[]{HostContext.class, PkConfigCallback.class}, void.class).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        // The request carries no params, so the whole type list comes back and is filtered
        // locally.
        builder.method("pk.type.desc").endpoint(AppConfig.ApiEndpoints.DEFAULT);
        ResponseCallback responseCallback = new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject resultObj, Object data) throws Exception {
                if (PatchProxy.proxy(new Object[]{resultObj, data}, this, changeQuickRedirect, false, 111441,
                        new Class[]{JSONObject.class, Object.class}, void.class).isSupported) {
                    return;
                }
                // Only the response's "data" field is parsed into RoomNewPkConfig.
                RoomNewPkConfig config = JSON.parseObject(resultObj.getString("data"), RoomNewPkConfig.class);
                if (config == null) {
                    if (callback != null) {
                        callback.onPkConfig(null);
                    }
                } else {
                    // Only a non-null parse is cached, stored as the raw string so the next cache
                    // read re-parses it through the TypeReference.
                    CacheManager.getInstance().put(CacheKeys.UserCacheKeys.roomPkConfig.key, resultObj.getString("data"));

                    if (callback != null) {
                        callback.onPkConfig(config);
                    }
                }
            }

            @Override
            public void onFail(JSONObject resultObj, int resultCode, String message) {
                if (PatchProxy.proxy(new Object[]{resultObj, new Integer(resultCode), message}, this, changeQuickRedirect, false, 111442,
                        new Class[]{JSONObject.class, int.class, String.class}, void.class).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onPkConfig(null);
                }
            }
        }.useDependContext(hostContext != null, hostContext).useLoading(false);
        // The callback gets hostContext as its depend context only when one was given, and never
        // shows loading.
        HttpClient.getInstance().request(builder, responseCallback);
    }

    private static void dispatchPkType(PkTypeCallback callback, int pkType, RoomNewPkConfig config) {
        if (PatchProxy.proxy(new Object[]{callback, new Integer(pkType), config}, null, changeQuickRedirect, true, 111440,
                new Class[]{PkTypeCallback.class, int.class, RoomNewPkConfig.class}, void.class).isSupported) {
            return;
        }
        // With no usable entries the status still comes from the config when one exists; for
        // example, switchOn 1 with an empty list gives onPkType(null, 1).
        if (config == null || config.getInternals() == null || config.getInternals().isEmpty()) {
            if (callback != null) {
                callback.onPkType(null, config != null ? config.getSwitchOn() : 0);
            }
            return;
        }

        // The first entry with an equal type wins. If no entry matches, the callback gets a null
        // type.
        for (int i = 0; i < config.getInternals().size(); i++) {
            RoomNewPkType roomNewPkType = config.getInternals().get(i);
            // For example, entries with types [2, 5, 5] and pkType 5 return the entry at index 1.
            if (pkType == roomNewPkType.getType()) {
                if (callback != null) {
                    callback.onPkType(roomNewPkType, config.getSwitchOn());
                }
                return;
            }
        }
        if (callback != null) {
            callback.onPkType(null, config.getSwitchOn());
        }
    }
}
