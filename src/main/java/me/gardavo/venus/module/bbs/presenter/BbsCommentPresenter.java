/*
 * Builds comment requests for one post and turns the server's nested comments and replies into one
 * flat list for the view. It also deletes a comment, queues voice comments for playback and
 * fetches more replies for one thread. The shared state is the view's comment list.
 * showCommentResult fills it so that every row's parentCommentId is its top-level comment's id.
 * getLastCommentId, the voice queue and the reply expansion then read that list back. Each network
 * call goes through HttpClient with a ResponseCallback bound to the view's depend context.
 */
package me.gardavo.venus.module.bbs.presenter;

import me.gardavo.venus.base.http_v2.ApiRequest;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import app.community.contract.BbsCommentContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.mvp.BasePresenterImpl;
import me.gardavo.venus.base.res.Strings;
import me.venus.base.util.AppConfig;
import me.venus.base.util.NumberFormatUtil;
import me.gardavo.venus.base.util.ToastUtil;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;

public class BbsCommentPresenter extends BasePresenterImpl<BbsCommentContract.BbsCommentPresenter> implements BbsCommentContract.BbsCommentView {
    /**
     * Returns "" for a null or empty list. Otherwise it returns the last row's parent id, not its
     * own id, so paging resumes after the last top-level thread even when that row is a reply.
     * Example: the last row is reply 42 under comment 17, so the result is "17".
     */
    private String getLastCommentId() {
        if (view.getComments() == null || view.getComments().isEmpty())
            return "";
        return "" + view.getComments().get(view.getComments().size() - 1).getParentCommentId();
    }

    // Loads the comment list; "up" continues after the last loaded comment.
    @Override
    public void showCommentResult(boolean free, String type) {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setMethod("bbs.composite.comment")
                .setHost(AppConfig.ApiEndpoints.BASE_URL);
        // When getBbs() is non-null, its post is dereferenced without a check.
        int bbsId = view.getBbs() == null ? 0 : view.getBbs().post.getBbsId();
        String bbsUid = "";
        if (view.getBbs() != null && view.getBbs().user != null)
            bbsUid = view.getBbs().user.getUid() + "";
        request.addParam("bbsId", String.valueOf(bbsId));
        String commentId = "";
        if (TextUtils.equals(type, "up"))
            commentId = getLastCommentId();
        // The cursor is sent only for type "up" with a loaded list whose last parent id is not
        // "0". Any other type, or an empty list, asks for the start of the list.
        if (!"0".equals(commentId) && !TextUtils.isEmpty(commentId)) {
            request.addParam("commentId", commentId);
        }
        request.addParam("bbsUid", bbsUid);
        request.addParam("v", "3.7");
        HttpClient.getInstance().execute(request, new ResponseCallback<List<BbsNewComment>>() {
            // Flattens each comment and its replies into one list.
            public void handleComments(JSONObject data, List<BbsNewComment> objs) throws Exception {
                List<BbsNewComment> comments = new ArrayList<>();
                if (objs != null && !objs.isEmpty()) {
                    for (BbsNewComment comment : objs) {
                        comment.setReply(false);
                        comment.setParentCommentId(comment.getCommentId());
                        comments.add(comment);
                        if(comment.getReplies() != null && !comment.getReplies().isEmpty()) {
                            int size = comment.getReplies().size();
                            for(int i=0; i<size; i++) {
                                BbsNewComment reply = comment.getReplies().get(i);
                                reply.setParentCommentId(comment.getCommentId());
                                if(i == size - 1)
                                    reply.setMoreReply(comment.getMoreReply());
                                else
                                    reply.setMoreReply(0);
                                reply.setParentCommentId(comment.getCommentId());
                                reply.setReply(true);
                                comments.add(reply);
                            }
                            comment.setMoreReply(0);
                        }
                    }
                }
                // Code 0 with a null message means success. An empty or null response still yields
                // an empty, non-null list.
                view.onCommentsRefreshed(0, null, comments);
            }

            @Override
            public void onFail(JSONObject data, int code, String message) throws Exception {
                // On failure the list argument is null.
                view.onCommentsRefreshed(code, message, null);
            }

            @Override
            public void onSuccess(JSONObject data, List<BbsNewComment> objs) throws Exception {
                handleComments(data, objs);
            }
        }.useDependContext(true, view.getDependContext()).useLoading(false));
    }

    // Deletes the given comment.
    @Override
    public void onCommentReplied(Bbs bbs, BbsNewComment comment) {
        if(comment == null)
            return;
        // These are copied into finals so the callback can report which row was removed, even
        // though the request runs later.
        final int parentId = comment.getParentCommentId();
        final int commentId = comment.getCommentId();
        final boolean isReply = comment.isReply();
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setMethod("bbs.comment.del")
                .setHost(AppConfig.ApiEndpoints.BASE_URL);
        request.addParam("commentId", "" + commentId);
        request.addParam("bbsId", "" + comment.getBbsId());
        request.addParam("v", "3.7");
        ResponseCallback<Object> responseCallback = new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject data, Object obj) {
                // On success the view gets the thread id, the comment id and the reply flag of the
                // deleted row through onLikeChanged, and then a success tip is shown.
                view.onLikeChanged(parentId, commentId, isReply);
                ToastUtil.showTip(Strings.DELETE_SUCCESS);
            }

            @Override
            public void onFail(JSONObject data, int code, String message) {
                ToastUtil.showToast(message);
            }
        };
        // Unlike the list loads, a delete shows a loading indicator.
        responseCallback.useLoading(true)
                .useDependContext(true, view.getDependContext());
        HttpClient.getInstance().execute(request, responseCallback);
    }

    @Override
    public void onEventItemPhonetic(View view) {
        // The View parameter shadows the field, so this.view is the contract object. Playback
        // needs a non-empty list and a source type, which becomes each queue entry's code.
        if (this.view.getComments().isEmpty() || TextUtils.isEmpty(this.view.getSourceType()))
            return;
        // The tapped view's tag holds the row index as text. An index past the end of the list
        // does nothing.
        int index = NumberFormatUtil.getInstance().parseIndex(view.getTag().toString());
        if (index >= this.view.getComments().size())
            return;
        List<MUrl> voices = new ArrayList<>();
        int size = this.view.getComments().size();
        // The queue runs from the tapped row to the end of the list and skips rows without a voice
        // URL, so playback continues through later voice comments. The ext value is the row index,
        // a separator and 0; for row 4 on Android that gives "4/0".
        for (int i = index; i < size; i++) {
            BbsNewComment comment = this.view.getComments().get(i);
            if (!TextUtils.isEmpty(comment.getVoiceUrl())) {
                MUrl MUrl = new MUrl();
                MUrl.setComment(comment);
                MUrl.setCode(this.view.getSourceType());
                MUrl.setUrl(comment.getVoiceUrl());
                MUrl.setExt(i + File.separator + 0);
                MUrl.setUseStartDownShow(false);
                MUrl.setBindItemView(this.view.getPhoneticChildViews(MUrl));
                voices.add(MUrl);
            }
        }

        // If no row from the tapped index onward has a voice URL, the player is not called.
        if (voices.isEmpty())
            return;
        PhoneticPlayer.getInstance().play(voices);
    }

    // Loads more replies for the comment at position and inserts them after it.
    @Override
    public void showLikeResult(boolean success, final int position) {
        // position must be a valid index into the current list, or get throws before any request
        // is built.
        final BbsNewComment comment = view.getComments().get(position);
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setMethod("bbs.composite.comment")
                .setHost(AppConfig.ApiEndpoints.BASE_URL);
        request.addParam("v", "3.7");
        int bbsId = 0;
        String bbsUid = "";
        if (view.getBbs() != null)
            bbsId = view.getBbs().post.getBbsId();
        if (view.getBbs() != null && view.getBbs().user != null)
            bbsUid = view.getBbs().user.getUid() + "";
        request.addParam("bbsId", String.valueOf(bbsId));
        request.addParam("bbsUid", bbsUid);
        // commentId names the thread, and replayCommentId names the tapped row, which the
        // flattening makes the thread's last visible reply. Ids of zero or less are left out.
        if (comment.getParentCommentId() > 0)
            request.addParam("commentId", comment.getParentCommentId() + "");
        if (comment.getCommentId() > 0)
            request.addParam("replayCommentId", comment.getCommentId() + "");
        HttpClient.getInstance().execute(request, new ResponseCallback<List<BbsNewComment>>() {
            public void handleReplies(JSONObject data, List<BbsNewComment> replies) throws Exception {
                // The tapped row is looked up again at callback time, since the list may have changed.
                BbsNewComment parentComment = comment;
                int index = view.getComments().indexOf(parentComment);
                if (replies != null && !replies.isEmpty() && index >= 0) {
                    // Every fetched reply gets the thread's id and the reply flag. All but the
                    // last reply get moreReply 0, so the server's count stays on the new last row.
                    // Example: the tapped row is at index 5 and replies a, b, c arrive, so they
                    // land at indexes 6 to 8 with c holding the count.
                    for (int i = replies.size() - 1; i >= 0; i--) {
                        BbsNewComment reply = replies.get(i);
                        reply.setParentCommentId(parentComment.getParentCommentId());
                        if (i != replies.size() - 1)
                            reply.setMoreReply(0);
                        reply.setReply(true);
                    }
                    parentComment.setMoreReply(0);
                    view.getComments().addAll(index + 1, replies);
                }
                // The whole list is reported even when nothing was inserted, that is, on an empty
                // result or when the row is gone.
                view.onCommentsLoaded(0, null, view.getComments());
            }

            @Override
            public void onFail(JSONObject data, int code, String message) throws Exception {
                view.onCommentsLoaded(code, message, null);
            }

            @Override
            public void onSuccess(JSONObject data, List<BbsNewComment> objs) throws Exception {
                handleReplies(data, objs);
            }
        }.useDependContext(true, view.getDependContext()).useLoading(success));
    }
}
