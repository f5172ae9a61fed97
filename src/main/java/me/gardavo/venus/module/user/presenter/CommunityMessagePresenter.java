package me.gardavo.venus.module.user.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.bbs.mvp.CommunityCommentContract;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The "replies to me" page's presenter: loads the comments others left on the user's posts or in
 * reply to the user, page by page ("bbs.notify.message.reply"), and takes chosen ones off the list
 * ("bbs.comment.batch.del" for several, "bbs.comment.del" for one).
 */
public class CommunityMessagePresenter implements CommunityCommentContract.CommunityCommentView {

    private final CommunityCommentContract.CommunityCommentPresenter view;
    /** The last page loaded (pages count from 1). */
    private int page = 1;

    public CommunityMessagePresenter(CommunityCommentContract.CommunityCommentPresenter view) {
        this.view = view;
    }

    /** Loads a page: "down" the first one again, "up" the next one; with a loading dialog when showLoading. */
    @Override
    public void showCommentResult(boolean showLoading, final String mode) {
        final boolean more = TextUtils.equals("up", mode);
        final int asked = more ? page + 1 : 1;
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.notify.message.reply").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("page", String.valueOf(asked));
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
                if (!more || (list != null && !list.isEmpty())) {
                    page = asked;
                }
                view.showCommentList(mode, list);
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

    /** Takes the comments named ("bbsId_commentId;...") off the list, then loads it again. */
    @Override
    public void showCommentError(String ids) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.comment.batch.del").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("ids", ids);
        view.showLoading();
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                if (view.isContextFinish()) {
                    return;
                }
                view.hideLoading();
                view.loadComments(1, "down");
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

    /** Takes one comment off the list; the page then drops the row at position. */
    @Override
    public void showCommentCount(int commentId, int bbsId, final int position) {
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod("bbs.comment.del").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("commentId", String.valueOf(commentId));
        builder.addParam("bbsId", String.valueOf(bbsId));
        HttpClient.getInstance().send(builder, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject jb, Object obj) {
                if (view.isContextFinish()) {
                    return;
                }
                view.showCommentTotal(position);
            }

            @Override
            public void onFail(JSONObject jb, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
