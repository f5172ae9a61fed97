/*
 * Answers whether the user holds a noble privilege, using a cached HasNoblePrivilege when one is
 * usable and otherwise fetching it from the user host. getPrivilege is the entry point and falls
 * through to requestPrivilege on a cache miss. The response callback stores the raw data string
 * under the noblePrivilege cache key, then reports the parsed result, or null on failure, to the
 * same PrivilegeCallback. One shared instance is created through a holder class.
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
import me.gardavo.venus.base.model.user.HasNoblePrivilege;
import me.venus.base.util.AppConfig;
import me.venus.base.util.CacheManager;

/**
 * 贵族特权资格管理器
 */
public class NoblePrivilegeManager {
    private static final long privilegeCacheMillis = 1000 * 60 * 60;
    /**
     * Handed to each PatchProxy.proxy call below; when that call reports isSupported, the method
     * returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static NoblePrivilegeManager getInstance() {
        return InstanceHolder.instance;
    }

    private NoblePrivilegeManager() {

    }

    /**
     * 获取贵族特权资格
     *
     * @param dependContext 请求上下文
     */
    public void getPrivilege(int privilegeId, HostContext dependContext, final PrivilegeCallback callback) {
        if (PatchProxy.proxy(new Object[]{new Integer(privilegeId), dependContext, callback}, this,
                changeQuickRedirect, false, 109625, new Class[]{Integer.TYPE, HostContext.class, PrivilegeCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The lookup passes one hour as its third argument (1000L * 60 * 60 = 3,600,000 ms).
        HasNoblePrivilege result = CacheManager.getInstance().get(CacheKeys.UserCacheKeys.noblePrivilege.key, new TypeReference<HasNoblePrivilege>() {}, 1000L * 60 * 60);
        // A missing entry, or one whose needLevel is 0, is treated as unknown and fetched again.
        // Any other cached value goes straight to the callback on the caller's thread, with no
        // network call.
        if (result == null || result.needLevel == 0) {
            requestPrivilege(privilegeId, dependContext, callback);
        } else {
            callback.onResult(result);
        }
    }

    /**
     * 请求贵族特权
     */
    private void requestPrivilege(int privilegeId, HostContext dependContext, final PrivilegeCallback callback) {
        if (PatchProxy.proxy(new Object[]{new Integer(privilegeId), dependContext, callback}, this,
                changeQuickRedirect, false, 109626, new Class[]{Integer.TYPE, HostContext.class, PrivilegeCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("user.has.the.privilege").host(AppConfig.ApiEndpoints.userHost);
        // The id is sent as its decimal string, so 3 becomes "3".
        builder.param("privilegeId", privilegeId + "");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(JSONObject response, Object extra) throws Exception {
                if (PatchProxy.proxy(new Object[]{response, extra}, this, changeQuickRedirect, false, 109627, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The same data string is parsed here for the callback and stored raw on the next
                // line, so a later getPrivilege call deserializes it back into HasNoblePrivilege.
                HasNoblePrivilege result = JSON.parseObject(response.getString("data"), new TypeReference<HasNoblePrivilege>() {});
                CacheManager.getInstance().put(CacheKeys.UserCacheKeys.noblePrivilege.key, response.getString("data"));
                if (callback != null) {
                    callback.onResult(result);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(code), msg}, this, changeQuickRedirect, false, 109628, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    // Failure is reported as a null result, so callers must handle null. Nothing
                    // is cached, so the next call requests again.
                    callback.onResult(null);
                }
            }
        }.useDependContext(dependContext != null, dependContext).useLoading(false));
    }

    /**
     * The JVM creates instance once, when getInstance first touches this holder class.
     */
    public static class InstanceHolder {
        static NoblePrivilegeManager instance = new NoblePrivilegeManager();

        private InstanceHolder() {
        }
    }

    /**
     * Receives the privilege from cache or network, or null when the request fails.
     */
    public interface PrivilegeCallback {
        void onResult(HasNoblePrivilege data);
    }
}
