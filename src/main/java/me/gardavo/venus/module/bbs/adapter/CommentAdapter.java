/*
 * Wraps the page's CommunityMessageBean list by reference and reads it on each getView call. Each
 * row is rebuilt from its message's comment, like and post. Shared page listeners find the tapped
 * row from the position and hint tags set on the views. The checked state lives on each message:
 * select-mode taps flip it and redraw the list instead of calling the page's content listeners.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ItemClickCallbacks.ItemClickListener;
import me.gardavo.one.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.CommunityMessageBean;
import me.gardavo.venus.base.model.bbs.User;
import messagetype.MessageType;

/**
 * The forum's message lists (replies to me, mentions, my comments, praises): each row shows who
 * wrote (or liked) what, its voice, and the post it is on. In select mode each row has a check box
 * and a tap checks it. Taps on the voice, the content and the "more" button go to the page's
 * listeners; the views carry the row's position (the voice as text in its tag, the others in
 * tag_position/item_position) and, for a post that is gone, the hint to show.
 */
public class CommentAdapter extends BaseAdapter {

    private final Context context;
    private final List<CommunityMessageBean> messages;
    /** Check boxes shown: the my-comments page names it selectMode, the replies page multiSelectMode. */
    public boolean selectMode;
    /**
     * getView ORs this with selectMode, so select mode stays on while either flag is set.
     */
    public boolean multiSelectMode;
    /**
     * When it equals MessageType.mycomment.value, the text gains the commented user's name; it
     * stays 0 until set.
     */
    private int messageType;
    private String playCode;
    private View.OnClickListener voiceClickListener;
    private View.OnClickListener contentClickListener;
    private View.OnClickListener postClickListener;
    private View.OnClickListener menuClickListener;
    private ItemClickListener itemClickListener;

    public CommentAdapter(Context context, List<CommunityMessageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /** The play code of the page's media helper: its voice views belong to that page's clips. */
    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public void setPlayerCode(String playCode) {
        setPlayCode(playCode);
    }

    public void setOnVoiceClickListener(View.OnClickListener listener) {
        this.voiceClickListener = listener;
    }

    public void setOnContentClickListener(View.OnClickListener listener) {
        this.contentClickListener = listener;
    }

    public void setOnPostClickListener(View.OnClickListener listener) {
        this.postClickListener = listener;
    }

    public void setOnItemMenuClickListener(View.OnClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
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
        // The row position doubles as the id, so ids shift when messages are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. Every visibility, text, tag and listener below
        // is set on each call, so nothing from the row's previous message remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.bbs_item_comment_message, parent, false);
        CommunityMessageBean item = messages.get(position);
        User comment = item.getComment();
        CommunityMessageBean.Post post = item.getPost();
        // A post counts as gone when the wrapper or its inner post is null, or its state is -1.
        // Only then is there a hint, the deleted-post string, and it replaces the post text.
        boolean postGone = post == null || post.post == null || post.post.getState() == -1;
        String hint = postGone ? context.getString(R.string.comment_post_deleted) : null;

        CheckedTextView check = row.findViewById(R.id.comment_msg_check);
        boolean selecting = selectMode || multiSelectMode;
        check.setVisibility(selecting ? View.VISIBLE : View.GONE);
        check.setChecked(item.getChecked());

        // With no comment or no user, who is null: the name is empty and loadCircle gets a null
        // URL with default_avatar.
        User who = comment != null && comment.getUser() != null ? comment.getUser() : null;
        ImageView avatar = row.findViewById(R.id.comment_msg_avatar);
        ImageLoader.loadCircle(avatar, who == null ? null : who.headimgurl, R.drawable.default_avatar);
        TextView name = row.findViewById(R.id.comment_msg_name);
        name.setText(who == null ? "" : who.getNickname());

        TextView text = row.findViewById(R.id.comment_msg_text);
        // A like takes precedence: even on the my-comments type, a liked message shows only the
        // liked string. Example: mycomment type, post by N, comment "hi" gives "评论 @N：hi". Without
        // a post or post user, it is just "hi".
        if (item.getLike() != null) {
            text.setText(R.string.comment_liked);
        } else if (messageType == MessageType.mycomment.value && post != null && post.user != null) {
            text.setText("评论 @" + post.user.getNickname() + "：" + textOf(comment));
        } else {
            text.setText(textOf(comment));
        }

        View voiceBox = row.findViewById(R.id.amr_container);
        View voice = row.findViewById(R.id.voice_view);
        boolean hasVoice = comment != null && !TextUtils.isEmpty(comment.getVoiceUrl());
        voiceBox.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        // Both voice views carry the position as a String, unlike the Integer tags set below.
        voiceBox.setTag(String.valueOf(position));
        voice.setTag(String.valueOf(position));
        voice.setOnClickListener(voiceClickListener);

        TextView postView = row.findViewById(R.id.comment_msg_post);
        // post.post is read only when postGone is false, which proves both post and post.post are
        // non-null. An empty post text shows "[帖子]".
        postView.setText(postGone ? hint : TextUtils.isEmpty(post.post.text) ? "[帖子]" : post.post.text);

        View content = row.findViewById(R.id.comment_msg_content);
        // Here the keys are tag_position and tag_message, but the menu uses item_position and
        // item_hint_text. A listener must read the keys of the view it receives.
        content.setTag(R.id.tag_position, position);
        content.setTag(R.id.tag_message, hint);
        // selecting is captured at bind time, so a mode change takes effect only after the next
        // getView. Outside select mode, the content listener takes precedence; the post listener
        // runs only when no content listener is set.
        content.setOnClickListener(v -> {
            if (selecting) {
                toggle(item);
            } else if (contentClickListener != null) {
                contentClickListener.onClick(v);
            } else if (postClickListener != null) {
                postClickListener.onClick(v);
            }
        });

        View menu = row.findViewById(R.id.comment_msg_menu);
        menu.setVisibility(selecting ? View.GONE : View.VISIBLE);
        menu.setTag(R.id.item_position, position);
        menu.setTag(R.id.item_hint_text, hint);
        // Both menu listeners run, the View listener first, then the ItemClickListener with the
        // row position.
        menu.setOnClickListener(v -> {
            if (menuClickListener != null) {
                menuClickListener.onClick(v);
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
        // Outside select mode the row's click listener is cleared, so a recycled row does not keep
        // toggling.
        row.setOnClickListener(selecting ? v -> toggle(item) : null);
        return row;
    }

    private void toggle(CommunityMessageBean item) {
        // Flips the flag on the message itself, so it survives scrolling, then redraws every row
        // so the check box shows it.
        item.setChecked(!item.getChecked());
        notifyDataSetChanged();
    }

    private static String textOf(User comment) {
        return comment == null || comment.getCommentText() == null ? "" : comment.getCommentText();
    }
}
