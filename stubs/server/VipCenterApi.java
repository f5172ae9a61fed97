// Replacement for the app's API server, the membership page's information: whether the user (or the friend a
// membership is given to) is a member and until when ("memberExpire" on the user, ms), and the membership packages
// (the seed's "vipPayItems": bsId, fee in yuan, name, days). The packages are paid as recharge orders (RechargeApi),
// which stay unpaid here.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** Answers user.member.center.info (friendUid: the friend's membership, else the user's). */
final class VipCenterApi {
    private final ApiStore store;

    VipCenterApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "user.member.center.info".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        synchronized (store) {
            int friendUid = FamilyApi.parseInt(form.get("friendUid"));
            JSONObject user = store.userByUid(friendUid > 0 ? friendUid : uid);
            if (user == null) {
                return ApiServer.error(ApiServer.ERR_NO_USER, "用户不存在");
            }
            long expire = user.getLongValue("memberExpire");
            JSONObject member = new JSONObject();
            member.put("isMember", expire > System.currentTimeMillis() ? 1 : 0);
            member.put("expireTime", expire);
            member.put("memberState", expire > System.currentTimeMillis() ? 1 : expire > 0 ? 2 : 0);
            JSONObject data = new JSONObject();
            data.put("memberInfo", member);
            data.put("payInfos", store.list("vipPayItems"));
            return ApiServer.ok(data);
        }
    }
}
