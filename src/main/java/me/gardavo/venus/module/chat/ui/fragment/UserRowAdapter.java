/*
 * Renders rows from the page's own user list, which it keeps by reference without copying, so the
 * page's changes show after notifyDataSetChanged. A Subtitle passed in by each page decides the
 * second line.
 */
package me.gardavo.venus.module.chat.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.db.model.WELoversUserInfo;
import me.venus.base.R;

/**
 * The rows of a list of users (item_lover_message): remark or nickname, a subtitle the page picks, the avatar.
 * Shared by the harem tab and the friend list.
 */
class UserRowAdapter extends BaseAdapter {

    /** The line shown under a user's name. */
    interface Subtitle {
        /**
         * The result may be null, in which case the row shows an empty line.
         */
        String of(WELoversUserInfo user);
    }

    /**
     * This is the same list the page fills, so the adapter never sees a separate snapshot.
     */
    private final List<WELoversUserInfo> users;
    private final Subtitle subtitle;

    UserRowAdapter(List<WELoversUserInfo> users, Subtitle subtitle) {
        this.users = users;
        this.subtitle = subtitle;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every field below is set each time to avoid showing a
        // previous user's data.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lover_message, parent, false);
        WELoversUserInfo user = users.get(position);
        ((TextView) view.findViewById(R.id.tv_lover_name))
                .setText(!TextUtils.isEmpty(user.getRemark()) ? user.getRemark() : user.getNickname());
        // The subtitle is called once per bind, and a null result becomes "".
        String text = subtitle.of(user);
        ((TextView) view.findViewById(R.id.tv_lover_content)).setText(text == null ? "" : text);
        ((TextView) view.findViewById(R.id.tv_lover_time)).setText("");
        // The placeholder shows until the avatar loads.
        ImageLoader.load((ImageView) view.findViewById(R.id.iv_lover_avatar), user.getHeadImgSmallUrl(),
                R.drawable.lover_avatar_placeholder);
        return view;
    }
}
