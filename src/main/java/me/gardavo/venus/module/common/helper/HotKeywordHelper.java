package me.gardavo.venus.module.common.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.HotRoomKeyword;
import me.gardavo.venus.base.model.chat.QuickDoorBean;
import me.venus.base.util.AppConfig;

/**
 * Loads what the room search offers before anything is typed (chat.room.search.page.info): the
 * quick doors (hotTags) and the hot words (hotKeywords), handed to the listener; a failure hands
 * on empty lists.
 */
public class HotKeywordHelper {

    public interface HotTagListener {
        void onHotKeywordsLoaded(List<QuickDoorBean> hotTags, List<HotRoomKeyword> hotKeywords);
    }

    private final HotTagListener listener;
    private boolean released;

    public HotKeywordHelper(HotTagListener listener) {
        this.listener = listener;
    }

    /**
     * @param host        the page the request belongs to (dropped when it closes)
     * @param withTags    whether the quick doors are wanted too
     * @param showLoading whether the loading dialog shows meanwhile
     */
    public void loadHotKeywords(Object host, boolean withTags, boolean showLoading) {
        released = false;
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.method("chat.room.search.page.info").host(AppConfig.ApiEndpoints.chatRoomHost);
        builder.param("withTags", withTags ? "1" : "0");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response, Object data) throws Exception {
                JSONObject page = response.getJSONObject("data");
                List<QuickDoorBean> tags = page == null || !withTags ? null
                        : JSON.parseArray(page.getString("hotTags"), QuickDoorBean.class);
                List<HotRoomKeyword> words = page == null ? null
                        : JSON.parseArray(page.getString("hotKeywords"), HotRoomKeyword.class);
                if (!released) {
                    listener.onHotKeywordsLoaded(tags, words);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) throws Exception {
                if (!released) {
                    listener.onHotKeywordsLoaded(null, null);
                }
            }
        }.useLoading(showLoading).useDependContext(true, host));
    }

    /** The listener's page is going: answers still on their way are dropped (until the next load). */
    public void release() {
        released = true;
    }
}
