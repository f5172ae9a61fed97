/*
 * Every edit goes through send, which builds the request from a method name and name/value pairs,
 * shows loading, and on success hands the response's data object to a Done. Most Done lambdas give
 * the page back the value the user submitted. The head image instead reports the URLs and audit
 * state the server returns, and the cover writes its URL into the user info the page holds.
 * Failures hide loading and toast the message.
 */
package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.UserInfoContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.venus.base.util.AppCommonUtils;

/**
 * The profile edit page's presenter: sends each edit (nickname, signature, birthday, place, head
 * image, background) to the server and hands the accepted value back to the page.
 */
public class RoomSupportStatus implements UserInfoContract.UserInfoPresenter {
    private final UserInfoContract.UserInfoView view;

    public RoomSupportStatus(UserInfoContract.UserInfoView view) {
        this.view = view;
    }

    /**
     * Runs on success with the response's data object, which send ensures is never null.
     */
    private interface Done {
        void run(JSONObject data);
    }

    private void send(String method, Done done, String... params) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod(method);
        // params must alternate name and value, so their count has to be even; e.g. ("province",
        // p, "city", c) adds two params.
        for (int i = 0; i < params.length; i += 2) {
            builder.addParam(params[i], params[i + 1]);
        }
        view.showLoading();
        HttpClient.getInstance().request(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                view.hideLoading();
                // A missing response or data becomes an empty JSONObject, so a Done can call
                // getIntValue or getString directly; getIntValue then yields 0.
                JSONObject json = response == null ? null : response.getJSONObject("data");
                done.run(json == null ? new JSONObject() : json);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.hideLoading();
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, view.getBaseActivity()));
    }

    /** The unique nickname cards the user holds and the card's image, for the nickname dialog. */
    @Override
    public void requestNicknameCard() {
        send("virprop.my.unique.nickname", data -> view.showUserInfoLevel(data.getIntValue("num"), data.getString("imgUrl")));
    }

    @Override
    public void submitNickname(String nickname) {
        // Code 0 tells the page the edit succeeded; the submitted nickname is echoed back, not a
        // server value.
        send("userinfo.update.nickname", data -> view.showUserInfoRank(0, nickname), "nickname", nickname);
    }

    @Override
    public void submitRemark(String remark, boolean colorful) {
        // colorful is sent as useColor "1" or "0".
        send("userinfo.update.mood", data -> view.showUserInfoResult(0, remark), "mood", remark, "useColor", colorful ? "1" : "0");
    }

    @Override
    public void updateBirthday(String birthday) {
        send("userinfo.update.birthday", data -> view.showUserInfoMessage(0, birthday), "birthday", birthday);
    }

    @Override
    public void updateAddress(String province, String city) {
        send("userinfo.update.address", data -> view.updateUserInfo(province, city), "province", province, "city", city);
    }

    /** fromType "1": the image is a card's (animated) image. */
    @Override
    public void updateHeadImage(String url, String fromType) {
        send("userinfo.uploadheadImageByUrl", data -> view.saveUserInfo(data.getString("headimgurl"),
                data.getString("headImgIconUrl"), data.getIntValue("headimgAudit")), "url", url, "useCard", fromType);
    }

    @Override
    public void updateCoverImage(String url, String fromType) {
        send("userinfo.uploadPersonBgImg", data -> {
            // The held user info takes the sent URL in place before the page is told the audit
            // state.
            view.getUserInfo().setBgImgUrl(url);
            view.loadUserInfoCount(0, null, data.getIntValue("headimgAudit"));
        }, "bgImgUrl", url, "bgState", fromType);
    }

    @Override
    public void deleteCoverImage() {
        send("userinfo.bgImg.del", data -> view.refreshUserInfo());
    }
}
