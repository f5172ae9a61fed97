/*
 * Both requests follow one pattern: they show the page's loading, send a method with no
 * parameters, hide the loading on either outcome, and deliver the result only while the page is
 * not finished. A success reaches the page as the parsed data with code 0 and a null message. A
 * failure reaches it as null data with the server's code and message.
 */
package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.NobleAchieveContract;
import cynoZa.ApiPaths;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.NobleAchieve;
import me.gardavo.venus.base.model.user.NoblePrivilegeData;

/**
 * The noble page's loading: the levels with their privileges and the user's noble state
 * ("userinfo.noble.privilege"), and the user's noble achievements ("userinfo.noble.honor"); each answer, or the
 * refusal's code and message, goes to the page.
 */
public class NoblePrivilegePresenter implements NobleAchieveContract.Callback2 {
    /**
     * A public constant for the privilege method; the achievement request takes its method name
     * from ApiPaths instead.
     */
    public static final String NOBLE_PRIVILEGE = "userinfo.noble.privilege";

    private final NobleAchieveContract.Contract page;

    public NoblePrivilegePresenter(NobleAchieveContract.Contract page) {
        this.page = page;
    }

    @Override
    public void requestPrivilegeData() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod(NOBLE_PRIVILEGE);
        page.showLoading();
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // Loading is hidden before the finish check, so it is cleared even when the result
                // is then dropped for a finished page.
                page.hideLoading();
                if (!page.isContextFinish()) {
                    // The response's data object is converted to NoblePrivilegeData, which holds
                    // the levels, their privileges and the user's noble state.
                    page.showPrivilegeData(response.getObject("data", NoblePrivilegeData.class), 0, null);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                page.hideLoading();
                if (!page.isContextFinish()) {
                    page.showPrivilegeData(null, code, msg);
                }
            }
        });
    }

    @Override
    public void requestAchieve() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder().setMethod(ApiPaths.USERINFO_NOBLE_HONOR);
        page.showLoading();
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                page.hideLoading();
                if (!page.isContextFinish()) {
                    // The data object is converted to NobleAchieve, and the same finish check as
                    // the privilege request applies.
                    page.showAchieve(response.getObject("data", NobleAchieve.class), 0, null);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                page.hideLoading();
                if (!page.isContextFinish()) {
                    page.showAchieve(null, code, msg);
                }
            }
        });
    }
}
