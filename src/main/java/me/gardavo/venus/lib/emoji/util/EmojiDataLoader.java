/*
 * Fetches the collect list, the category list and recommended keywords from the HTTP API and
 * stores them in CacheManager as JSON. Each loader first checks its cache and returns early when
 * it is fresh enough; otherwise it sends a request whose callbacks write the cache. Collect lists
 * are always written with the placeholder at index 0, the layout EmojiCollectManager relies on
 * when it inserts at index 1.
 */
package me.gardavo.venus.lib.emoji.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.chat.enums.BbsPrefKeys;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.system.bus.LiveDataBus;
import me.venus.base.util.CacheManager;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.lib.emoji.model.EmojiInfo;

/**
 * 网络请求数据
 * */
public class EmojiDataLoader {

    /**
     * Two minutes: 2 × 60 × 1000 = 120000 ms, given to getWithTimeout when reading the cached
     * collect list.
     */
    private static final long CACHE_TIMEOUT_MS = 2 * 60 * 1000;

    public static String TAG = "emoji";

    /**
     * 请求收藏列表
     * @param useCache 是否优先使用缓存；为 false 时请求成功后发送 uploadNobleEmojiReview 事件
     */
    public static void requestCollectList(final boolean useCache) {
        //获取缓存
        List<EmojiInfo> cache = CacheManager.getInstance().getWithTimeout(EmojiCollectManager.getInstance().getCollectLimit(),
                new TypeReference<List<EmojiInfo>>() {
                }, CACHE_TIMEOUT_MS);

        //使用缓存
        if (cache != null && cache.size() > 1 && useCache) { //只使用缓存
            LogUtil.log(EmojiDataLoader.TAG, "cache emoji size " + (cache.size()));
            return;
        }

        // Reached when useCache is false or the cache has at most one entry. Because index 0 is
        // the placeholder, a list holding only the placeholder counts as empty. A cache hit above
        // only logs and notifies no one.
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setMethod("weshine.collect.list");
        HttpClient.getInstance().request(requestBuilder, new ResponseCallback() {

            @Override
            public void onSuccess(JSONObject response, Object extra) throws Exception {
                String data = response.getString("data");
                List<EmojiInfo> emojiList = JSON.parseObject(data,
                        new TypeReference<List<EmojiInfo>>() {
                        });
                LogUtil.log(TAG, "request collect emoji size " + ((emojiList != null) ? emojiList.size() : "null"));

                // A null parse result is replaced by an empty list so the placeholder can still be
                // prepended.
                if (emojiList == null) {
                    emojiList = new ArrayList<>();
                }

                // Prepending keeps the placeholder at index 0: a response of [a, b] is cached as
                // [placeholder, a, b], size 3.
                emojiList.add(0, EmojiDataLoader.createPlaceholderEmoji());
                CacheManager.getInstance().put(EmojiCollectManager.getInstance().getCollectLimit(), JSON.toJSONString(emojiList));

                // Fires only on a successful forced refresh, never on cache hits or failures.
                if (!useCache) {
                    LiveDataBus.getInstance().with("uploadNobleEmojiReview").postValue(true);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                LogUtil.log("requestEmojiCollectList", "code:" + code + "msg:" + message);
                // The cached collect list is replaced by one holding only the placeholder. With
                // size 1 it fails the cache check, so the next call requests again.
                List<EmojiInfo> emojiList = new ArrayList<>();
                emojiList.add(0, EmojiDataLoader.createPlaceholderEmoji());
                CacheManager.getInstance().put(EmojiCollectManager.getInstance().getCollectLimit(), JSON.toJSONString(emojiList));
            }
        }.useDependContext(false, null));
    }

    /**
     * 收藏列表首位的占位条目
     */
    public static EmojiInfo createPlaceholderEmoji() {
        // Each call returns a new object with only ws_id set, so code that matches by ws_id treats
        // every placeholder as the same entry.
        EmojiInfo emojiInfo = new EmojiInfo();
        emojiInfo.setWs_id("-1999");
        return emojiInfo;
    }

    public interface LoadCallback {
        void onLoaded(List<EmojiInfo> list);
    }

    public static void loadCategories(final LoadCallback callback) {
        //获取缓存
        List<EmojiInfo> list = CacheManager.getInstance().get(BbsPrefKeys.emojiCategory.key,
                new TypeReference<List<EmojiInfo>>() {
                });
        // The cache is reused only when it is non-empty and the stored time string equals the
        // current time formatted the same way. Once the formatted value changes, the next call
        // fetches again.
        String time = SpUtil.getString("PREF_EMOJI_CATEGORY_TIME", "");
        String unsignedTime = DateTimeUtil.formatWithFormat(DateTimeUtil.getCompactDateFormat(), System.currentTimeMillis());

        //使用缓存
        if (list != null && !list.isEmpty() && TextUtils.equals(time, unsignedTime)) { //只使用缓存
            if (callback != null) {
                // On a cache hit the callback runs before this method returns; otherwise it runs
                // from the response callbacks.
                callback.onLoaded(list);
            }
            return;
        }

        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setMethod("weshine.category.list");
        HttpClient.getInstance().request(requestBuilder, new ResponseCallback() {

            @Override
            public void onSuccess(JSONObject response, Object extra) throws Exception {
                String data = response.getString("data");
                List<EmojiInfo> emojiList = JSON.parseObject(data,
                        new TypeReference<List<EmojiInfo>>() {
                        });

                // The time string is saved even when the parsed list is null. In that case the
                // cache holds the JSON text null and the callback receives null, so callbacks must
                // handle a null list.
                SpUtil.putString("PREF_EMOJI_CATEGORY_TIME", DateTimeUtil.formatWithFormat(DateTimeUtil.getCompactDateFormat(), System.currentTimeMillis()));
                CacheManager.getInstance().put(BbsPrefKeys.emojiCategory.key, JSON.toJSONString(emojiList));

                if (callback != null) {
                    callback.onLoaded(emojiList);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                // Caches and delivers an empty list without saving the time string. The empty list
                // fails the non-empty check, so the next call requests again.
                List<EmojiInfo> emojiList = new ArrayList<>();
                CacheManager.getInstance().put(BbsPrefKeys.emojiCategory.key, JSON.toJSONString(emojiList));

                if (callback != null) {
                    callback.onLoaded(emojiList);
                }
            }
        }.useDependContext(false, null));
    }

    public static void loadKeywords() {
        //获取缓存
        HashSet<String> keywordList = CacheManager.getInstance().get(BbsPrefKeys.emojiKeywordList.key, new TypeReference<HashSet<String>>() {
        });
        // Uses the same freshness gate as categories with its own time key. There is no callback;
        // results only reach the cache.
        String time = SpUtil.getString("PREF_EMOJI_KEYWORD_TIME", "");
        String unsignedTime = DateTimeUtil.formatWithFormat(DateTimeUtil.getCompactDateFormat(), System.currentTimeMillis());

        //使用缓存
        if (keywordList != null && !keywordList.isEmpty() && TextUtils.equals(time, unsignedTime)) { //只使用缓存
            return;
        }

        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setMethod("weshine.recommend.keyword");
        HttpClient.getInstance().request(requestBuilder, new ResponseCallback() {

            @Override
            public void onSuccess(JSONObject response, Object extra) throws Exception {
                String data = response.getString("data");
                List<String> keywordList = JSON.parseObject(data,
                        new TypeReference<List<String>>() {
                        });

                SpUtil.putString("PREF_EMOJI_KEYWORD_TIME", DateTimeUtil.formatWithFormat(DateTimeUtil.getCompactDateFormat(), System.currentTimeMillis()));
                // Copying into a HashSet drops duplicate keywords, and a null parse result is
                // cached as an empty set.
                HashSet<String> newKeywords = new HashSet<>();
                if (keywordList != null) {
                    newKeywords.addAll(keywordList);
                }
                CacheManager.getInstance().put(BbsPrefKeys.emojiKeywordList.key, JSON.toJSONString(newKeywords));
            }

            @Override
            public void onFail(JSONObject response, int code, String message) throws Exception {
                // The cached set and time string stay as they were.
                LogUtil.log("requestEmojiKeywordList", "code:" + code + "msg:" + message);
            }
        }.useDependContext(false, null));
    }
}
