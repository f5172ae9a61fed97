/*
 * Shows one post and a flat list of its comments and replies, and lets the user comment or reply.
 * initView attaches this fragment to the BbsCommentPresenter, then loadPost fetches the post by
 * id. That answer replaces bbs, draws the header and asks the presenter for the first page of
 * comments. The presenter answers through onCommentsRefreshed or onCommentsLoaded, which fill or
 * redraw the shared comments list behind CommentRows. A comment sent from CommentPop raises the
 * shown count and reloads the comments from the first page; the box does nothing until bbs is set.
 */
package me.gardavo.venus.module.bbs.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.community.contract.BbsCommentContract;
import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsCommentParams;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.view.CommentPop;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.presenter.BbsCommentPresenter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * A post's page: the post (handed in by setBbs, or loaded by the "bbs_id" of the page's intent) and
 * its comments with their replies (BbsCommentPresenter, "bbs.composite.comment"). The comment bar
 * writes a comment, a tap on a comment replies to it (CommentPop, "bbs.comment.add"), and a thread's
 * "more replies" loads the rest of it.
 */
public class SubjectBbsDetailFragment extends BaseFragment implements BbsCommentContract.BbsCommentPresenter {

    /**
     * Set by setBbs or replaced by loadPost's answer; showPost and openCommentPop read bbs.post
     * directly, so a set bbs is expected to carry its post.
     */
    private Bbs bbs;
    /**
     * Comments and replies in one flat list, replies marked by isReply; getComments hands out this
     * same list and the adapter reads it, so it is changed in place.
     */
    private final List<BbsNewComment> comments = new ArrayList<>();
    private final BbsCommentPresenter presenter = new BbsCommentPresenter();
    private final CommentRows rows = new CommentRows();

    public void setBbs(Bbs bbs) {
        this.bbs = bbs;
    }

    /** A barrage item: the comment's words. */
    public static View createItemView(SubjectBbsDetailFragment fragment, Context context, Object data, int position) {
        TextView view = new TextView(context);
        // Anything that is not a comment shows in its string form, so null shows as "null".
        view.setText(data instanceof BbsNewComment ? ((BbsNewComment) data).commentText : String.valueOf(data));
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bbs_fragment_subject_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Attached before loadPost, whose answer calls back into the presenter.
        presenter.attachView(this);
        RecyclerView list = rootView.findViewById(R.id.subject_detail_comments);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(rows);
        rootView.findViewById(R.id.subject_detail_comment_bar).setOnClickListener(v -> openCommentPop(null));
        // The handed-in post's id is used when it is positive; otherwise the activity's "bbs_id"
        // extra, 0 if absent. A handed-in id of 0 with an extra of 507 loads post 507.
        int bbsId = bbs != null && bbs.post != null && bbs.post.getBbsId() > 0 ? bbs.post.getBbsId()
                : requireActivity().getIntent().getIntExtra("bbs_id", 0);
        loadPost(bbsId);
    }

    private void loadPost(int bbsId) {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setMethod("bbs.posts.detail").setHost(AppConfig.ApiEndpoints.BBS_URL);
        builder.addParam("bbsId", String.valueOf(bbsId));
        HttpClient.getInstance().execute(builder, new ResponseCallback<Bbs>() {
            @Override
            public void onSuccess(JSONObject response, Bbs data) {
                // The fetched post replaces whatever setBbs gave before the header is drawn and
                // the comments are asked for, since getBbs returns this field.
                bbs = data;
                showPost();
                presenter.showCommentResult(false, "down");
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependContext(true, this));
    }

    private void showPost() {
        // Without a user, the avatar and name keep whatever the layout had.
        if (bbs.user != null) {
            ImageLoader.loadCircle((ImageView) rootView.findViewById(R.id.subject_detail_avatar),
                    bbs.user.headimgurl, R.drawable.default_avatar);
            ((TextView) rootView.findViewById(R.id.subject_detail_name)).setText(bbs.user.nickname);
        }
        ((TextView) rootView.findViewById(R.id.subject_detail_text)).setText(bbs.post.getText());
        ((TextView) rootView.findViewById(R.id.subject_detail_stats)).setText(
                getString(R.string.subject_detail_stats, bbs.post.likeCnt, bbs.post.commentCnt));
    }

    /** The comment box: a comment on the post, or (reply given) a reply in that comment's thread. */
    private void openCommentPop(BbsNewComment reply) {
        if (bbs == null) {
            return;
        }
        BbsCommentParams params = new BbsCommentParams();
        params.setBbsId(String.valueOf(bbs.post.getBbsId()));
        params.setBbsUid(bbs.user == null ? "" : bbs.user.uid);
        if (reply != null) {
            // Replies are filed under the tapped comment's parent id, with the tapped comment's
            // author as the one answered.
            params.setReplayCommentId(String.valueOf(reply.getParentCommentId()));
            params.setReplayUid(reply.user == null ? "" : reply.user.uid);
            params.setReplayName(reply.user == null ? "" : reply.user.nickname);
        }
        CommentPop pop = new CommentPop();
        pop.setBbsCommentParams(params, 1);
        pop.setOnCommentListener(new CommentPop.OnCommentListener() {
            @Override
            public void success(BbsNewComment newComment) {
                // The count is raised locally and the header redrawn without refetching the post;
                // then the comments reload from the first page so the new one shows.
                bbs.post.commentCnt++;
                showPost();
                presenter.showCommentResult(false, "down");
            }

            @Override
            public void fail(String event) {
            }
        });
        // Shown with the child fragment manager, tagged by the pop's class name.
        pop.show(getChildFragmentManager(), pop.getClass().getSimpleName());
    }

    @Override
    public Bbs getBbs() {
        return bbs;
    }

    @Override
    public List<BbsNewComment> getComments() {
        return comments;
    }

    @Override
    public void onCommentsLoaded(int page, String source, List<BbsNewComment> beans) {
        // Only redraws; the list itself is not touched here.
        rows.notifyDataSetChanged();
    }

    @Override
    public void onCommentsRefreshed(int code, String msg, List<BbsNewComment> data) {
        // A null data list means the load failed: msg is toasted and the current comments stay.
        if (data == null) {
            AppCommonUtils.showToast(msg);
            return;
        }
        // Refilled in place rather than replaced, since getComments hands out this same list.
        comments.clear();
        comments.addAll(data);
        rows.notifyDataSetChanged();
    }

    @Override
    public String getSourceType() {
        return "bbs_detail";
    }

    @Override
    public View getPhoneticChildViews(MUrl mUrl) {
        return null;
    }

    /** A comment (and, for a thread, its replies) was deleted. */
    @Override
    public void onLikeChanged(int parentId, int commentId, boolean isReply) {
        Iterator<BbsNewComment> it = comments.iterator();
        while (it.hasNext()) {
            BbsNewComment c = it.next();
            // Removes the row with the given comment id; when isReply is false it also removes
            // every row whose parent id is parentId. With parentId 40, commentId 40 and isReply
            // false, comment 40 and all rows under 40 go; with isReply true and commentId 41, only
            // 41 goes.
            if (c.getCommentId() == commentId || (!isReply && c.getParentCommentId() == parentId)) {
                it.remove();
            }
        }
        rows.notifyDataSetChanged();
    }

    private class CommentRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder keeps no view fields, so each bind looks the child views up again.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bbs_item_subject_comment, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BbsNewComment comment = comments.get(position);
            View item = holder.itemView;
            // Reply rows are indented: the left padding is four times the top padding, so 8 px on
            // top gives 32 px on the left. It is worked out from the top padding on each bind, so
            // recycled rows don't keep growing.
            item.setPadding(comment.isReply() ? item.getPaddingTop() * 4 : item.getPaddingTop(), item.getPaddingTop(),
                    item.getPaddingRight(), item.getPaddingBottom());
            ((TextView) item.findViewById(R.id.subject_comment_name)).setText(comment.user == null ? "" : comment.user.nickname);
            ((TextView) item.findViewById(R.id.subject_comment_text)).setText(comment.commentText);
            // Tapping any row opens the comment box as a reply to that comment.
            item.setOnClickListener(v -> openCommentPop(comment));
            TextView more = item.findViewById(R.id.subject_comment_more);
            // Hidden when the comment has no more replies; the text is filled either way.
            more.setVisibility(comment.getMoreReply() > 0 ? View.VISIBLE : View.GONE);
            more.setText(getString(R.string.subject_detail_more_replies, comment.getMoreReply()));
            // The position is read at click time, so it follows rows that moved after binding.
            more.setOnClickListener(v -> presenter.showLikeResult(true, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }
    }
}
