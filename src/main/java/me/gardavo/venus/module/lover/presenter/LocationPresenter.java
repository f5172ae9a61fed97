/*
 * Loads location-based match data for its view: match info, a paged list of new users and a paged
 * nearby list. Each paged loader resets its own page counter when refreshMode is "down", requests
 * counter + 1, and advances the counter only on success, so a failed page is requested again next
 * time. Both list responses overwrite the static surplusCount from resTimes and post it as an
 * LBSSurplusEvent on the default EventBus, so every instance and subscriber sees the latest value.
 * Parsed users go to RefreshHelper, which updates the refresh layout and merges them into the
 * adapter before view.onListLoaded runs.
 */
package me.gardavo.venus.module.lover.presenter;

import contract.LoverContract;
import me.gardavo.venus.base.http_v2.ApiRequest;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.lover.CPPUser;
import me.gardavo.venus.base.model.lover.event.LBSSurplusEvent;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.common.helper.RefreshHelper;
import me.gardavo.venus.module.lover.adapter.CPPLBSAdapter;
import me.prilatec.refresh.PullToRefreshLayout;
import org.greenrobot.eventbus.EventBus;

public class LocationPresenter implements LoverContract.LbsContract.LbsContractPresenter {

    /**
     * Counts of pages already loaded, starting at 0; the request sends the next page number, so
     * the first page requested is 1.
     */
    int newUserPage;
    /**
     * Set only by loadNearbyList from userTotal, with 0 when the key is absent.
     */
    int newUserTotal;

    int locationPage;

    /**
     * Static, so the value is shared by all instances and outlives any one presenter.
     */
    public static int surplusCount;

    LoverContract.LbsContract.LbsContractView view;

    public LocationPresenter(LoverContract.LbsContract.LbsContractView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMatchInfo() {
        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();

        // 进行网络请求
        requestBuilder.setAction("voice.match.info").setBaseUrl(AppConfig.ApiEndpoints.API_BASE);

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject responseObject, Object resValue) throws Exception {
                // Keys absent from data default to 0; failures are ignored, so the view is not
                // called at all then.
                JSONObject dataJson = responseObject.getJSONObject("data");

                int time = dataJson.containsKey("times") ? dataJson.getIntValue("times") : 0;
                int isDisplay = dataJson.containsKey("isDisplay") ? dataJson.getIntValue("isDisplay") : 0;

                view.showMatchInfo(time, isDisplay);
            }

            @Override
            public void onFail(JSONObject responseObject, int errCode, String errMsg) throws Exception {

            }
        }.useLoading(false).useDependContext(true, view.getContext());

        HttpClient.getInstance().execute(requestBuilder, responseCallback);
    }

    @Override
    public void loadNewUsers(final String refreshMode, Double latitude, Double longitude, final PullToRefreshLayout refreshLayout, final CPPLBSAdapter adapter) {
        if (TextUtils.equals(refreshMode, "down")) {
            newUserPage = 0;
        }

        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setAction("match.location.newuser.list").setBaseUrl(AppConfig.ApiEndpoints.API_BASE);
        requestBuilder.put("latitude", latitude == null ? "" : latitude.toString())
                .put("longitude", longitude == null ? "" : longitude.toString())
                .put("page", String.valueOf(newUserPage + 1));

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject responseObject, Object resValue) {
                // Advanced before parsing, so the page counts as loaded as soon as the server
                // reports success.
                newUserPage ++;

                JSONObject dataJson = responseObject.getJSONObject("data");
                Integer resTimes = dataJson.getInteger("resTimes");
                List<CPPUser> list = JSON.parseObject(dataJson.getString("userList"), new TypeReference<List<CPPUser>>(){});
                // A missing resTimes is reported as 0 remaining.
                surplusCount = resTimes == null ? 0 : resTimes;

                EventBus.getDefault().post(new LBSSurplusEvent(surplusCount));
                RefreshHelper.applyList(refreshLayout, list, refreshMode);

                RefreshHelper.mergeInto(adapter, adapter.getData(), list, refreshMode);
                view.onListLoaded();
            }

            @Override
            public void onFail(JSONObject responseObject, int errCode, String errMsg) {
                // Only ends the refresh or load-more state; the page counter and adapter data stay
                // as they were.
                RefreshHelper.finishLoading(refreshLayout, refreshMode);
            }
        }.useLoading(false).useDependContext(true, view.getContext());

        HttpClient.getInstance().execute(requestBuilder, responseCallback);
    }

    @Override
    public int getSurplusCount() {
        return surplusCount;
    }

    @Override
    public int getNewUserTotal() {
        return newUserTotal;
    }

    @Override
    public void loadNearbyList(final String refreshMode, Double latitude, Double longitude, final PullToRefreshLayout refreshLayout, final CPPLBSAdapter adapter) {
        if (TextUtils.equals(refreshMode, "down")) {
            locationPage = 0;
        }

        ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder();
        requestBuilder.setAction("match.location.list").setBaseUrl(AppConfig.ApiEndpoints.API_BASE);
        requestBuilder.put("latitude", latitude == null ? "" : latitude.toString())
                .put("longitude", longitude == null ? "" : longitude.toString())
                .put("page", String.valueOf(locationPage + 1));

        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject responseObject, Object resValue) {
                locationPage ++;

                JSONObject dataJson = responseObject.getJSONObject("data");
                Integer resTimes = dataJson.getInteger("resTimes");
                List<CPPUser> list = JSON.parseObject(dataJson.getString("userList"), new TypeReference<List<CPPUser>>(){});

                surplusCount = resTimes == null ? 0 : resTimes;

                Integer userTotal = dataJson.getInteger("userTotal");
                newUserTotal = userTotal == null ? 0 : userTotal;

                EventBus.getDefault().post(new LBSSurplusEvent(surplusCount));

                // On a "down" refresh with new users, a placeholder CPPUser with uid 0 carrying
                // the new-user count is inserted at index 10, or appended if the list has 10 or
                // fewer items. Example: 15 users puts it at index 10, between the tenth and
                // eleventh user; 4 users puts it at index 4; an empty or missing list becomes a
                // list holding only the placeholder.
                if (TextUtils.equals(refreshMode, "down")) {
                    if (newUserTotal > 0) {
                        CPPUser userItem = new CPPUser();
                        userItem.setUid(0);
                        userItem.setNewUserCount(newUserTotal);

                        if (list == null || list.isEmpty()) {
                            list = new ArrayList<>();
                        }

                        // 插入到第10条数据后
                        list.add(list.size() <= 10 ? list.size() : 10, userItem);
                    }
                }

                RefreshHelper.applyList(refreshLayout, list, refreshMode);

                RefreshHelper.mergeInto(adapter, adapter.getData(), list, refreshMode);
                view.onListLoaded();
            }

            @Override
            public void onFail(JSONObject responseObject, int errCode, String errMsg) {
                RefreshHelper.finishLoading(refreshLayout, refreshMode);
            }
        }.useLoading(false).useDependContext(true, view.getContext());

        HttpClient.getInstance().execute(requestBuilder, responseCallback);
    }

    @Override
    public void onDestroy() {

    }
}
