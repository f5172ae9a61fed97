/*
 * Opens a forum subject page: for any id other than -1 it first asks the server for the subject by
 * id and routes there only when data comes back. The id -1 goes straight to the user's own subject
 * page. An optional callback reports whether navigation happened.
 */
package me.gardavo.venus.module.bbs.helper;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.MyUrlSpan;

public class SubjectOpener {

    /**
     * Passes requestId 0 and no callback, and forwards the sourceShuShu value.
     */
    public static void openSubjectFromSource(final Context context, int subjectId, int sourceShuShu) {
        openSubjectWithCallback(context, subjectId, 0, null, sourceShuShu);
    }

    public static void openSubject(final Context context, int subjectId) {
        openSubjectWithCallback(context, subjectId, 0, null, 0);
    }

    /**
     * requestId is sent as the "source" parameter and passed on as the "source" route extra, while
     * sourceShuShu goes only to the route.
     */
    public static void openSubjectWithCallback(final Context context, final int subjectId, final int requestId, final MyUrlSpan.Callback callback, final int sourceShuShu) {
        // The id -1 means the user's own subjects, so no request is made and the callback gets
        // true at once.
        if (subjectId == -1) {
            TheRouter.build("/bbs/MineSubject").navigation();
            if (callback != null) {
                callback.callback(true);
            }
            return;
        }
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setApi("bbs.subject.info").setHost(AppConfig.ApiEndpoints.BBS);
        builder.addParam("subjectId", String.valueOf(subjectId));
        builder.addParam("source", String.valueOf(requestId));
        builder.addParam("v", "3.7");

        HttpClient.getInstance().request(builder, new ResponseCallback() {

            @Override
            public void onSuccess(JSONObject rootMsg, Object requestParams) throws Exception {
                // If the response has no usable "data", the subject is null and is treated as not
                // found.
                BbsNewSubject subject = JSON.parseObject(rootMsg.getString("data"), BbsNewSubject.class);
                if (subject == null) {
                    AppCommonUtils.showToast(context.getString(ResourceIds.string.subject_not_found));
                    if (callback != null) {
                        callback.callback(false);
                    }
                } else {
                    // Routes with the id from the response, not the id that was asked for.
                    TheRouter.build("/bbs/subject")
                            .withInt("id", subject.subjectId)
                            .withInt("source", requestId)
                            .withInt("sourceShuShu", sourceShuShu)
                            .navigation();
                    if (callback != null) {
                        callback.callback(true);
                    }
                }
            }

            @Override
            public void onFail(JSONObject rootMsg, int requestId, String errMsg) throws Exception {
                AppCommonUtils.showToast(errMsg);
                if (callback != null) {
                    callback.callback(false);
                }
            }
        });
    }

}
