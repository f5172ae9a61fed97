// Replacement for the app's API server, the love post (bbs.lover.post.add, the replacement's own name: the code names no call for it), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A love post of the user with a friend: the friend (another known user), the love state, the day it began
 * (not after today), the pictures or the video, and the text are all needed; it is kept with the other posts
 * (posts) as a lover post (loverPost, lover, loverState, startTime).
 */
final class LovePostApi {
    private final ApiStore store;

    LovePostApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.lover.post.add".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int lover = FamilyApi.parseInt(form.get("loverUid"));
            if (lover == 0 || lover == uid || store.userByUid(lover) == null) {
                return ApiServer.error(1, "请选择TA");
            }
            if (FamilyApi.parseInt(form.get("loverState")) <= 0) {
                return ApiServer.error(1, "请选择恋爱状态");
            }
            long start;
            try {
                start = Long.parseLong(form.getOrDefault("startTime", "0"));
            } catch (NumberFormatException e) {
                start = 0;
            }
            if (start <= 0 || start > System.currentTimeMillis()) {
                return ApiServer.error(1, "请选择开始日期");
            }
            String images = form.getOrDefault("imgUrls", "").trim();
            String video = form.getOrDefault("videoUrls", "").trim();
            if (images.isEmpty() && video.isEmpty()) {
                return ApiServer.error(1, "请添加图片或视频");
            }
            String text = form.getOrDefault("text", "").trim();
            if (text.isEmpty()) {
                return ApiServer.error(1, "请输入内容");
            }
            JSONArray posts = store.list("posts");
            int id = 30000;
            for (int i = 0; i < posts.size(); i++) {
                id = Math.max(id, posts.getJSONObject(i).getIntValue("postId"));
            }
            JSONObject post = new JSONObject();
            post.put("postId", id + 1);
            post.put("uid", uid);
            post.put("text", text);
            post.put("createTime", System.currentTimeMillis());
            post.put("likeCnt", 0);
            post.put("loverPost", true);
            post.put("lover", lover);
            post.put("loverState", FamilyApi.parseInt(form.get("loverState")));
            post.put("startTime", start);
            if (!images.isEmpty()) {
                post.put("bbsType", "text_image");
                JSONArray list = new JSONArray();
                for (String url : images.split(",")) {
                    list.add(url.trim());
                }
                post.put("images", list);
            } else {
                // url@duration@w@h
                post.put("bbsType", "video");
                post.put("video", video);
            }
            posts.add(post);
            JSONObject data = new JSONObject();
            data.put("bbsId", id + 1);
            return ApiServer.ok(data);
        }
    }
}
