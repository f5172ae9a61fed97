/*
 * Fetches the post privacy options from the server and hands them to a single callback.
 * loadPrivacyList sends the "bbs.post.privacy.list" request to the configured privacy-list URL. On
 * success the "data" field is parsed into BbsNewPrivacy entries, and one locally built entry is
 * appended before the callback runs. On failure the server message is toasted and the callback
 * gets null, so a null list means failure and a successful list always has at least one entry.
 */
package me.gardavo.venus.module.bbs.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * @Description: 隐私列表获取
 */
public class PrivacyListLoader {
    private static final long ONE_DAY_MILLIS = 86400000L;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nulled by clearCallback; both response paths check it before calling it.
     */
    private Callback2 callback;

    public interface Callback2 {
        void onPrivacyListLoaded(List<BbsNewPrivacy> list);
    }

    public PrivacyListLoader(Callback2 callback2) {
        this.callback = callback2;
    }

    public void loadPrivacyList(HostContext hostContext) {
        if (!PatchProxy.proxy(new Object[]{hostContext}, this, changeQuickRedirect, false, 74513, new Class[]{HostContext.class}, Void.TYPE).isSupported) {
            requestPrivacyList(hostContext);
        }
    }

    private void requestPrivacyList(HostContext hostContext) {
        if (!PatchProxy.proxy(new Object[]{hostContext}, this, changeQuickRedirect, false, 74514, new Class[]{HostContext.class}, Void.TYPE).isSupported) {
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setApiName("bbs.post.privacy.list").setBaseUrl(AppConfig.ApiEndpoints.PRIVACY_LIST_URL);
            HttpClient.getInstance().request(builder, new ResponseCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFail(JSONObject responseObj, int serverCode, String message) {
                    if (!PatchProxy.proxy(new Object[]{responseObj, Integer.valueOf(serverCode), message}, this, changeQuickRedirect, false, 74516, new Class[]{JSONObject.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        AppCommonUtils.showToast(message);
                        if (PrivacyListLoader.this.callback != null) {
                            PrivacyListLoader.this.callback.onPrivacyListLoaded(null);
                        }
                    }
                }

                @Override
                public void onSuccess(JSONObject responseObj, Object result) {
                    if (!PatchProxy.proxy(new Object[]{responseObj, result}, this, changeQuickRedirect, false, 74515, new Class[]{JSONObject.class, Object.class}, Void.TYPE).isSupported) {
                        // fastjson returns null when it gets no text, for example a response
                        // without a data field; the list then starts empty.
                        List<BbsNewPrivacy> privacies = JSON.parseObject(responseObj.getString("data"), new TypeReference<List<BbsNewPrivacy>>() {
                        });
                        if (privacies == null) {
                            privacies = new ArrayList<>();
                        }
                        // The extra entry has value 99 and is always last, after the server's
                        // entries.
                        BbsNewPrivacy noShow = new BbsNewPrivacy();
                        noShow.setPri_name("不给谁看");
                        noShow.setPri_value(99);
                        privacies.add(noShow);
                        if (PrivacyListLoader.this.callback != null) {
                            PrivacyListLoader.this.callback.onPrivacyListLoaded(privacies);
                        }
                    }
                }
            }.useDependContext(true, hostContext).useLoading(false));
        }
    }

    /**
     * Requests already sent still complete, and the failure toast still shows; only the callback
     * is skipped.
     */
    public void clearCallback() {
        if (this.callback != null) {
            this.callback = null;
        }
    }
}
