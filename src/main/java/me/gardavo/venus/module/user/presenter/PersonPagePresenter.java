/*
 * Turns the personal page's actions into server calls and sends each answer back to the page
 * through its Contract. Every request goes through send, which attaches the page's base activity
 * to the callback. Most failures end in a toast, but the profile load hands its code and message
 * to the page. The profile load, hideProgress, is the centre of the class: setting a background
 * and watering a plant both call it again on success, so the page binds fresh data.
 * showOfflineState builds the menu state at once from whatever profile the page already holds, so
 * it reflects the last load.
 */
package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.UserInfoContract2;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.messybiz.PlantWaterResult;
import me.gardavo.venus.base.model.user.UserInfoClickExtraBean;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.common.helper.FollowDialogHelper;
import me.venus.base.util.AppCommonUtils;

/**
 * The personal page's presenter: loads the shown user's profile (userinfo.detail.v4) and runs the
 * page's requests (background, plant watering, fans removal), handing each answer to the page.
 */
public class PersonPagePresenter implements UserInfoContract2.Callback2 {
    /**
     * Set once by the constructor; every callback below reports to this page.
     */
    private final UserInfoContract2.Contract view;

    public PersonPagePresenter(UserInfoContract2.Contract view) {
        this.view = view;
    }

    /**
     * Every request in this class passes through here, so each callback gets
     * useDependContext(true, ...) with the page's base activity; callers only set the method and
     * the params.
     */
    private void send(RequestBuilder builder, ResponseCallback<?> callback) {
        HttpClient.getInstance().request(builder, callback.useDependContext(true, view.getBaseActivity()));
    }

    /** Loads the shown user's profile; the page saves and binds it, or shows the error. */
    @Override
    public void hideProgress() {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("userinfo.detail.v4");
        // The uid goes out as its decimal string, e.g. 1024 becomes "1024"; mainPage carries the
        // page's getBioText value unchanged.
        builder.addParam("uid", String.valueOf(view.getUid()));
        builder.addParam("mainPage", view.getBioText());
        // setConvertClass makes onSuccess receive a typed WEUserInfo, and a successful load always
        // passes true along with it to saveUserInfo.
        send(builder, new ResponseCallback<WEUserInfo>() {
            @Override
            public void onSuccess(JSONObject response, WEUserInfo data) {
                view.saveUserInfo(data, true);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.showError(code, msg);
            }
        }.setConvertClass(WEUserInfo.class));
    }

    /** The "more" tap on someone else's page: the menu's states come from the loaded profile. */
    @Override
    public void showOfflineState() {
        WEUserInfo user = view.getUserInfo();
        // A bean is always passed on, even before any profile has loaded; its fields are then left
        // as UserInfoClickExtraBean creates them.
        UserInfoClickExtraBean bean = new UserInfoClickExtraBean();
        if (user != null) {
            bean.exclusiveSpaceState = user.exclusiveSpaceState;
            bean.inviteId = user.inviteId;
            bean.sendState = user.sendState;
            bean.intimate = user.intimacy;
            // The shown user is one of my fans when they follow me.
            bean.fansState = FollowDialogHelper.isFollower(user.followState) ? 1 : 0;
        }
        view.handleUserClick(bean);
    }

    /** Sets the picked image as the page background (bgState "1": as a card), then reloads the page. */
    @Override
    public void showRelationState(String imgUrl, String bgState) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("userinfo.uploadPersonBgImg");
        builder.addParam("bgImgUrl", imgUrl);
        builder.addParam("bgState", bgState);
        send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                view.hideLoading();
                // After the upload succeeds the whole profile is fetched again, so the page shows
                // the new background; loading is hidden on both paths.
                hideProgress();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                view.hideLoading();
                AppCommonUtils.showToast(msg);
            }
        });
    }

    public void deleteBgImage() {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("userinfo.bgImg.del");
        send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // Unlike the upload, a deletion leaves the reload to the page's refreshUserInfo
                // instead of calling hideProgress here.
                view.refreshUserInfo();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    public void requestWater(int uid) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("plant.beans.seed.watering");
        builder.addParam("toUid", String.valueOf(uid));
        send(builder, new ResponseCallback<PlantWaterResult>() {
            @Override
            public void onSuccess(JSONObject response, PlantWaterResult data) {
                // Code 0 with a result marks success. A failure sends the server's code and
                // message with a null result, after a toast, so requestPlantWater has to check the
                // code before it reads data.
                view.requestPlantWater(0, null, data);
                // The profile is reloaded after watering so the page's counts match the server.
                hideProgress();
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
                view.requestPlantWater(code, msg, null);
            }
        }.setConvertClass(PlantWaterResult.class));
    }

    /** Removes the shown user from my fans; the page then tells the fans lists and closes. */
    public void removeFans(int uid) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("user.fans.batch.remove");
        // Only one uid is sent, as the single value of the batch parameter uids.
        builder.addParam("uids", String.valueOf(uid));
        send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // Success reports status 0; a failure only toasts, and the page gets no call.
                view.requestUserStatus(0);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    @Override
    public void showToast(String text) {
        AppCommonUtils.showToast(text);
    }

    @Override
    public void showGiftTip(String text, int uid) {
        // The uid is not used; only the text is toasted.
        AppCommonUtils.showToast(text);
    }

    @Override
    public void dismissDialog() {
        view.hideLoading();
    }

    @Override
    public void showProfileLoading() {
        view.showLoading();
    }

    @Override
    public void showUserMenu() {
        // The menu and the "more" tap share one path, so both build the same bean.
        showOfflineState();
    }

    @Override
    public void showFollowCount(int count) {
    }

    @Override
    public void showVisitCount(int uid) {
    }

    @Override
    public void showEmptyPage() {
    }
}
