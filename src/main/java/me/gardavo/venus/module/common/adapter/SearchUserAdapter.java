package me.gardavo.venus.module.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.image.ImageUtil;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.module.common.R;

/**
 * The found users of the user search: a row each with head image, nickname and id. The rows are the
 * page's own list (setData keeps it), so the page's positions index its list.
 */
public class SearchUserAdapter extends BaseRecyclerAdapter<User> {

    private List<User> users;

    /** type is the search type (SearchTypeConstants); every type shows the same rows. */
    public SearchUserAdapter(Context context, int type) {
        super(context);
    }

    @Override
    public void setData(List<User> items) {
        users = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.res_common_item_search_user};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                User user = users.get(position);
                ImageUtil.load((ImageView) itemView.findViewById(R.id.iv_avatar), user.headImgIconUrl, 0);
                ((TextView) itemView.findViewById(R.id.tv_nickname)).setText(user.getNickname());
                ((TextView) itemView.findViewById(R.id.tv_id)).setText("ID: " + user.getUid());
            }
        };
    }
}
