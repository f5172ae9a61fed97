package me.gardavo.venus.module.user.presenter;

import com.alibaba.fastjson.JSONObject;

import app.bbs.mvp.SignInContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.NewSignAward;
import me.gardavo.venus.base.model.user.SignInModel;
import me.venus.base.util.AppCommonUtils;

/**
 * The sign-in page's presenter: loads the week's sign-in cards (user.sign.info) and signs today
 * (user.sign.in), handing the page the model and the reward.
 */
public class SignInPresenter implements SignInContract.SignInView {
    private final SignInContract.SignInPresenter page;

    public SignInPresenter(SignInContract.SignInPresenter page) {
        this.page = page;
    }

    /** Loads the cards; the first load shows the loading state. */
    @Override
    public void showSignInResult(boolean isReward) {
        HttpClient.getInstance().request(new ApiRequest.RequestBuilder().setMethod("user.sign.info"), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONObject model = response == null ? null : response.getJSONObject("data");
                page.showSignInModel(model == null ? null : model.toJavaObject(SignInModel.class));
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useLoading(isReward));
    }

    /** Signs today. */
    @Override
    public void refreshSignIn() {
        HttpClient.getInstance().request(new ApiRequest.RequestBuilder().setMethod("user.sign.in"), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                JSONObject award = response == null ? null : response.getJSONObject("data");
                if (award != null) {
                    page.showSignAward(award.toJavaObject(NewSignAward.class));
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }

    /** A sign-in status pushed to the page: the cards are loaded again. */
    @Override
    public void showSignInStatus(int status, int event) {
        showSignInResult(false);
    }
}
