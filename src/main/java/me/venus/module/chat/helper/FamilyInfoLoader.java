/*
 * Fetches the extra chat info of one family with a single HTTP request keyed by the familyId
 * inherited from BaseLoader, and passes the parsed GroupFamilyBean to the inherited listener. The
 * request is built first, then sent through the shared HttpClient instance, and the reply comes
 * back through one of two callback methods.
 */
package me.venus.module.chat.helper;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.GroupFamilyBean;
import me.venus.base.util.AppConfig;
import request.ChatRequestBuilder;

/**
 * 家族信息数据加载器类。
 * 该类用于加载家族的详细信息。
 */
public class FamilyInfoLoader extends BaseLoader<GroupFamilyBean> {
    /**
     * All three arguments go unchanged to BaseLoader, which holds them; loadData reads familyId
     * back from there.
     */
    public FamilyInfoLoader(String uuid, int count, int familyId) {
        super(uuid, count, familyId);
    }

    /**
     * 加载家族信息方法。
     * 通过发送请求来获取家族的详细信息，并将结果（失败时为null）通知监听器；没有监听器时调用notifyEmpty。
     */
    @Override
    public void loadData() {
        ChatRequestBuilder builder = new ChatRequestBuilder();
        builder.setApi("family.chat.info.extra")
                .setUrl(AppConfig.ApiEndpoints.FAMILY_CHAT_INFO);
        // The family id is sent as text by joining it to an empty string, so 42 becomes "42".
        builder.addParam("familyId", "" + familyId).addParam("v", "3.16");
        HttpClient.getInstance().request(builder, new ResponseCallback<GroupFamilyBean>() {
            // The listener is read when the reply arrives, not when the request is sent, so a
            // listener set after loadData is called still gets the result.
            @Override public void onFail(JSONObject param, int code, String message) throws Exception {
                if (listener != null) {
                    listener.onLoaded(null);
                } else {
                    notifyEmpty();
                }
            }

            @Override
            public void onSuccess(JSONObject param, GroupFamilyBean data) throws Exception {
                if (listener != null) {
                    listener.onLoaded(data);
                } else {
                    notifyEmpty();
                }
            }
        }.useDependLifecycleOwner(true, lifecycleOwner));
    }
}
