package me.gardavo.venus.module.user.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.bbs.mvp.CommunityMessageContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The "my comments" page's presenter: loads the user's own comments and likes page by page
 * ("bbs.notify.message.me.interaction", after the id of the last row shown) and deletes the chosen
 * ones ("bbs.post.comment.like.batch.del").
 */
public class BbsCommentPresenter implements CommunityMessageContract.CommunityMessageView {

    private final CommunityMessageContract.CommunityMessagePresenter view;

    public BbsCommentPresenter(CommunityMessageContract.CommunityMessagePresenter view) {
        this.view = view;
    }

    /** Loads a page: "down" the first one, "up" the one after lastId; with a loading dialog when showLoading. */
    @Override
    public void showSendResult(boolean showLoading, final String mode, long lastId) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.notify.message.me.interaction").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("lastId", String.valueOf(TextUtils.equals("up", mode) ? lastId : 0L));
        if (showLoading) {
            view.showLoading();
        }
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                if (view.isContextFinish()) {
                    return;
                }
                view.hideLoading();
                List<CommunityMessageBean> list = JSON.parseArray(jb.getString("data"), CommunityMessageBean.class);
                view.showMessageList(mode, list);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                if (view.isContextFinish()) {
                    return;
                }
                view.hideLoading();
                AppCommonUtils.showToast(msg);
                view.showRefreshView(2);
            }
        });
    }

    /**
     * Deletes the comments ("bbsId_commentId;...") and likes ("likeType_id;...") named; the page then
     * drops the row at position, or reloads when position is negative.
     */
    @Override
    public void showMessageDetail(String bbsIds, String likeIds, final int position) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.post.comment.like.batch.del").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("bbsIds", bbsIds);
        builder.addParam("likeIds", likeIds);
        view.showLoading();
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                if (view.isContextFinish()) {
                    return;
                }
                view.hideLoading();
                view.showMessageCount(position);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                if (view.isContextFinish()) {
                    return;
                }
                view.hideLoading();
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
