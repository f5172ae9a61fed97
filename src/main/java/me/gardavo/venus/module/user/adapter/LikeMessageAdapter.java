/*
 * Fills a ListView of like notifications from CommunityMessageBean entries, reusing convertView
 * rows. getView builds each row's text from the liker and the liked post. It shows either the
 * check box (select mode) or the more button, and stores toBbs's result as the row's tag. A row
 * tap flips the bean's checked flag in select mode; otherwise it goes to itemClickListener. The
 * adapter reads only its own copy of the list, which setData replaces.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.BbsNewInfo;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.gardavo.venus.base.model.bbs.User;

/**
 * The "liked me" list: who liked which post or comment of the user. A row's tag is the liked
 * post (a BbsNewInfo with its id) for the item listener; in select mode a tap checks the row.
 */
public class LikeMessageAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The constructor and setData copy the given list in, so later changes to the caller's list
     * are not seen until setData runs again.
     */
    private final List<CommunityMessageBean> messages = new ArrayList<>();
    private View.OnClickListener itemClickListener;
    /** Taps on a row's more button (the page's menu). */
    public View.OnClickListener moreClickListener;
    /** Rows show their check boxes, and a tap checks or unchecks the row. */
    public boolean selectMode;

    public LikeMessageAdapter(Context context, List<CommunityMessageBean> messages) {
        this.context = context;
        if (messages != null) {
            this.messages.addAll(messages);
        }
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setData(List<CommunityMessageBean> list) {
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public CommunityMessageBean getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bbs_like_message, parent, false);
        }
        final CommunityMessageBean bean = messages.get(position);
        User user = bean.getComment();
        // A missing liker gives a null head URL and an empty name instead of failing.
        ImageLoader.loadImage((ImageView) convertView.findViewById(R.id.like_head), user == null ? null : user.headimgurl);
        ((TextView) convertView.findViewById(R.id.like_name)).setText(user == null ? "" : user.nickname);
        TextView desc = convertView.findViewById(R.id.like_desc);
        CommunityMessageBean.Post post = bean.getPost();
        // The post counts as gone when the message has no post, or when its inner post has state
        // -1. A post with no inner post is not gone.
        boolean gone = post == null || (post.post != null && post.post.getState() == -1);
        if (gone) {
            desc.setText(R.string.bbs_like_post_gone);
        } else {
            // Only a like type of exactly "comment" picks the comment text; a null like or any
            // other type gives the post text.
            boolean comment = bean.getLike() != null && "comment".equals(bean.getLike().getLikeType());
            desc.setText(comment ? R.string.bbs_like_comment : R.string.bbs_like_post);
        }
        final CheckBox check = convertView.findViewById(R.id.like_check);
        check.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // The checked state lives in the bean, so a recycled row shows the state of the bean it
        // now holds.
        check.setChecked(bean.getChecked());
        View more = convertView.findViewById(R.id.like_more);
        more.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        // selectMode is read only while binding, so rows switch between check box and more button
        // only when they are bound again.
        more.setOnClickListener(moreClickListener);
        // The tag is null when the post is gone or toBbs finds no id, so the item listener can get
        // a row whose tag is null.
        convertView.setTag(gone ? null : toBbs(post));
        // Set again on each bind so it captures this row's bean and check box. selectMode and
        // itemClickListener are read at tap time.
        convertView.setOnClickListener(v -> {
            if (selectMode) {
                bean.setChecked(!bean.getChecked());
                check.setChecked(bean.getChecked());
            } else if (itemClickListener != null) {
                itemClickListener.onClick(v);
            }
        });
        return convertView;
    }

    /** The liked post as the detail page opens it (by id); null when it has no id. */
    private static BbsNewInfo toBbs(CommunityMessageBean.Post post) {
        // The inner post's bbsId wins when non-zero; otherwise the outer one is used. For example,
        // inner 0 and outer 57 gives 57, and both 0 gives null.
        int id = post.post != null && post.post.getBbsId() != 0 ? post.post.getBbsId() : post.getBbsId();
        if (id == 0) {
            return null;
        }
        BbsNewInfo bbs = new BbsNewInfo();
        bbs.bbsId = id;
        return bbs;
    }
}
