// Replacement for the app's API server, the older new user post page's report heads (bbs.new.user.report.config), over ApiStore.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * Answers the report heads of the older new user post page: each head (reportHeadId, reportHead), the subject
 * its report is posted in (subjectId, subjectImageUrl) and the reports offered for it (reportInfoList), as the
 * seed's newUserReportConfigs hold them. The report itself is a post (ForumPostApi's bbs.post.add).
 */
final class NewUserReportApi {
    private final ApiStore store;

    NewUserReportApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "bbs.new.user.report.config".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            return ApiServer.ok(store.list("newUserReportConfigs"));
        }
    }
}
