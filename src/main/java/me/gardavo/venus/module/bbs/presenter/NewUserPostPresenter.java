/*
 * Two independent requests go to the BBS host, and each is answered through the attached view.
 * loadConfig parses the answer's "data" array into config entries and shows them. submit posts
 * text and images, then routes the reply to onSaveSuccess or onSaveFailed. The callbacks that use
 * the view first check that it is attached and its context still alive. Failure toasts are shown
 * either way, since they need no view.
 */
package me.gardavo.venus.module.bbs.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import community.contract.NewUserConfigContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.NewUserConfigInfo;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;
import posttype.PostTypeNames;

/**
 * Presenter of the older new user post page (one.bbs.NewUserPostActivity2): its report heads
 * ("bbs.new.user.report.config") and the report posted in the head's subject ("bbs.post.add").
 */
public class NewUserPostPresenter extends BasePresenterImpl<NewUserConfigContract.PostView>
        implements NewUserConfigContract.PostPresenter {

    @Override
    public void loadConfig() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setMethod("bbs.new.user.report.config").setHost(AppConfig.ApiEndpoints.BBS_URL);
        HttpClient.getInstance().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // The reply can arrive after the page closed, so it is dropped then.
                if (view == null || view.isContextFinish()) {
                    return;
                }
                view.showConfigList(JSON.parseArray(response.getString("data"), NewUserConfigInfo.class));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    @Override
    public void submit(String reportText, String imageUrls) {
        // A null image list is sent as an empty string, which also picks the text-only type below:
        // null gives bbs_type text and imgUrls "", while any non-empty string gives text_image.
        String images = imageUrls == null ? "" : imageUrls;
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setMethod("bbs.post.add").setHost(AppConfig.ApiEndpoints.BBS_URL);
        request.addParam("text", reportText == null ? "" : reportText);
        request.addParam("bbs_type", images.isEmpty() ? PostTypeNames.text.value : PostTypeNames.text_image.value);
        request.addParam("imgUrls", images);
        // view is read here without a check, so submit must be called while a view is attached.
        request.addParam("subjectIdList", view.getSubjectId());
        HttpClient.getInstance().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                onSaveSuccess();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // The numeric code is passed on as a string.
                onSaveFailed(String.valueOf(code), msg);
            }
        });
    }

    @Override
    public void onSaveSuccess() {
        if (view != null && !view.isContextFinish()) {
            view.hideLoading();
            // Success is reported through onBindPhoneResult with code 0 and no message, after
            // loading is hidden.
            view.onBindPhoneResult(0, null, 0);
        }
    }

    @Override
    public void onSaveFailed(String code, String msg) {
        if (view != null && !view.isContextFinish()) {
            view.hideLoading();
        }
        // The toast does not depend on the view, so it shows even if the page has closed.
        AppCommonUtils.showToast(msg);
    }
}
