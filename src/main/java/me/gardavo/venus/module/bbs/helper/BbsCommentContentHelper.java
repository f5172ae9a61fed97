/*
 * Caches server-supplied comment suggestions in device-scoped preferences and hands out random
 * picks from that cache. fetchCommentContent refreshes one type at most once per day of server
 * time, storing each keyword's content list under a key built from the keyword. For the keyword
 * type it also saves the ordered keyword list that getRandomContentByKw searches. The registered
 * listener is told to re-read the cache, whether or not a fetch ran. A per-type preference flag
 * can switch picks off so that both getters return an empty string.
 */
package me.gardavo.venus.module.bbs.helper;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.bbs.BbsCommentContent;
import me.venus.base.util.AppConfig;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.module.BaseHelper;
import cynoZa.LocalCacheKeys;

public class BbsCommentContentHelper extends BaseHelper {
    public final static String DEFAULT_KW = "default";
    /**
     * Types are also appended to the timestamp and visibility keys, so each type has its own
     * refresh clock and shown flag.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_KEYWORD = 1;

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private final static long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    public interface OnCommentChangeListener {
        void onContentChanged();
    }
    private OnCommentChangeListener listener;

    // Refreshes the cached comment contents from the server at most once a day per type
    public void fetchCommentContent(final int type) {
        // The default of 0 means a type never fetched before is treated as stale.
        long lastTime = SpUtil.getLong(LocalCacheKeys.deviceScopedKey("lastSaveCommentContentTime") + type, 0L);
        if (ConfigTable.config.getCurrentServerTimeStamp() - lastTime > ONE_DAY_MILLIS) {
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.setMethod("bbs.comment.default.content");
            builder.setServer(AppConfig.ApiEndpoints.BBS);
            builder.addParam("v", "3.34");
            builder.addParam("type", "" + type);

            HttpClient.getInstance().request(builder, new ResponseCallback<List<BbsCommentContent>>() {
                // No timestamp is written on failure, so the next call tries again.
                @Override
                public void onFail(JSONObject response, int code, String msg) {

                }

                @Override
                public void onSuccess(JSONObject response, List<BbsCommentContent> bbsCommentContents) {
                    handleContent(response, bbsCommentContents);
                }

                private void handleContent(JSONObject object, List<BbsCommentContent> bbsCommentContents) {
                    // Returning before the timestamp write leaves the cache stale, so an empty
                    // reply is refetched on the next call.
                    if (bbsCommentContents == null || bbsCommentContents.size() == 0) {
                        return;
                    }
                    List<String> keywords = new ArrayList<>();
                    for (int i = 0; i < bbsCommentContents.size(); i++) {
                        BbsCommentContent commentContent = bbsCommentContents.get(i);
                        if (type == TYPE_CONTENT) {
                            // Each list replaces whatever was stored for that keyword;
                            // content-type entries are reached only through an exact keyword or
                            // the default keyword.
                            SpUtil.putList(LocalCacheKeys.deviceScopedKey("saveCommentContentList") + commentContent.kw, commentContent.content);
                        } else {
                            keywords.add(commentContent.kw);
                            SpUtil.putList(LocalCacheKeys.deviceScopedKey("saveCommentContentList") + commentContent.kw, commentContent.content);
                        }
                    }
                    if (type == TYPE_KEYWORD) {
                        // Only the keyword type rewrites the searchable keyword index, in server
                        // order.
                        SpUtil.putList(LocalCacheKeys.deviceScopedKey("saveCommentContentKw"), keywords);
                    }
                    // Written only after every list is stored, so a crash mid-loop leads to a
                    // refetch rather than a half-filled cache being treated as fresh.
                    SpUtil.putLong(LocalCacheKeys.deviceScopedKey("lastSaveCommentContentTime") + type, ConfigTable.config.getCurrentServerTimeStamp());
                    if (BbsCommentContentHelper.this.listener != null) {
                        BbsCommentContentHelper.this.listener.onContentChanged();
                    }

                }
            }.setConvertReference(new TypeReference<List<BbsCommentContent>>() {
            }).useDependLifecycleOwner(true, lifecycleOwner));
        } else {
            // The cache is still fresh, so listeners are notified without a request.
            if (BbsCommentContentHelper.this.listener != null) {
                BbsCommentContentHelper.this.listener.onContentChanged();
            }
        }
    }

    public void setListener(OnCommentChangeListener listener) {
        this.listener = listener;
    }

    // Picks a random content of the first cached keyword containing _kw, else of the default keyword
    public String getRandomContentByKw(int type,String _kw) {
        // A hidden type yields an empty string without touching the cache.
        if (!isContentShown(type)) {
            return "";
        }
        List<String> keywords = SpUtil.getList(LocalCacheKeys.deviceScopedKey("saveCommentContentKw"));
        String kw = "";
        // A missing keyword list gives zero iterations and leaves kw empty.
        for (int i = 0; i < (keywords != null ? keywords.size() : 0); i++) {
            String kwItem = keywords.get(i);
            // Substring match, so the first entry wins: with index [category, cat], a _kw of "cat"
            // selects "category".
            if (kwItem.contains(_kw)) {
                kw = keywords.get(i);
                break;
            }
        }

        // When nothing matched, kw is empty and the key is the bare prefix.
        List<String> contents = SpUtil.getList(LocalCacheKeys.deviceScopedKey("saveCommentContentList") + kw);
        if (contents != null && contents.size() > 0) {
            return contents.get(new Random().nextInt(contents.size()));
        }

        contents =  SpUtil.getList(LocalCacheKeys.deviceScopedKey("saveCommentContentList") + DEFAULT_KW);
        if (contents != null && contents.size() > 0) {
            return contents.get(new Random().nextInt(contents.size()));
        }

        return "";
    }

    public String getRandomContentFallback(int type,String kw) {
        if (!isContentShown(type)) {
            return "";
        }

        // Unlike getRandomContentByKw, kw is used as an exact key with no index search.
        List<String> contents =  SpUtil.getList(LocalCacheKeys.deviceScopedKey("saveCommentContentList") + kw);
        if (contents != null && contents.size() > 0) {
            return contents.get(new Random().nextInt(contents.size()));
        }

        contents =  SpUtil.getList(LocalCacheKeys.deviceScopedKey("saveCommentContentList") + DEFAULT_KW);
        if (contents != null && contents.size() > 0) {
            return contents.get(new Random().nextInt(contents.size()));
        }

        return "";
    }

    /**
     * The lifecycle hooks do nothing; the helper keeps no state to set up or release.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public boolean isContentShown(int type) {
        // Defaults to true, so a type is shown until hideContent is called for it.
        return SpUtil.getBoolean(LocalCacheKeys.deviceScopedKey("showCommentContent") + type, true);
    }

    public void hideContent(int type) {
        // The flag persists in preferences, and nothing in this class sets it back to true.
        SpUtil.putBoolean(LocalCacheKeys.deviceScopedKey("showCommentContent") + type, false);
    }
}
