package me.gardavo.venus.module.common.helper;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.therouter.TheRouter;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.RegressionSignBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.SpUtil;

/**
 * The returning user's sign reward: receive() claims today's reward from the server and tells the
 * callback. As a step of the main screen's chain it asks the server for the reward page once a
 * day and opens the regression sign page when the user has rewards to claim.
 */
public class ClaimHelper extends RoomSupportStatus {
    private static final String CHECKED_KEY = "claimHelperCheckedDay";
    private final Activity activity;
    private ClaimCallback callback;

    public interface ClaimCallback {
        void success();
    }

    public ClaimHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(ClaimCallback callback) {
        this.callback = callback;
    }

    /**
     * Claims the reward of the page's bean; a failure shows the server's message unless quiet.
     */
    public void receive(RegressionSignBean bean, boolean quiet) {
        if (bean == null) {
            return;
        }
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("userinfo.reback.reward.get");
        builder.addParam("v", "3.11");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void onFail(JSONObject json, int code, String msg) throws Exception {
                if (!quiet) {
                    AppCommonUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    protected void onShow() {
        String day = SignStatHelper.currentKey();
        if (activity.isFinishing() || !UserSessionHelper.hasActiveSession()
                || day.equals(SpUtil.getString(CHECKED_KEY, ""))) {
            onDismissed();
            return;
        }
        SpUtil.putString(CHECKED_KEY, day);
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("userinfo.reback.reward.page");
        builder.addParam("v", "3.11");
        HttpClient.getInstance().request(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject json, Object data) throws Exception {
                JSONObject page = json == null ? null : json.getJSONObject("data");
                if (page != null && page.getJSONArray("rewardList") != null
                        && !page.getJSONArray("rewardList").isEmpty() && !activity.isFinishing()) {
                    TheRouter.build("/user/regressionSign").navigation();
                }
                onDismissed();
            }

            @Override
            public void onFail(JSONObject json, int code, String msg) throws Exception {
                onDismissed();
            }
        });
    }

    @Override
    protected void onHide() {
    }
}
