/*
 * Shows ActInfo notices in a RecyclerView through the shared BaseRecyclerAdapter. It declares one
 * row layout, and each holder fills in the title, content, formatted time and image for its
 * position. Taps go to whatever listener setItemClickListener last stored, and that listener reads
 * the row's position back from the view's tag.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.ActInfo;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.user.R;
import me.venus.base.util.DateTimeUtil;

/** The activity notices' rows: title, words, picture and when; a tap goes to the click listener, the row's position as its tag. */
public class UserActInfoAdapter extends BaseRecyclerAdapter<ActInfo> {
    private View.OnClickListener itemClickListener;

    public UserActInfoAdapter(Context context) {
        super(context);
    }

    /**
     * Holders read this field only while binding, so rows bound earlier keep the previous
     * listener, possibly null, until they are bound again.
     */
    public void setItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_user_act_info};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new BaseRecyclerHolder(itemView) {
            @Override
            public void setItemData(int position) {
                ActInfo info = getItem(position);
                ((TextView) itemView.findViewById(R.id.actInfoTitle)).setText(info.title);
                ((TextView) itemView.findViewById(R.id.actInfoContent)).setText(info.content);
                ((TextView) itemView.findViewById(R.id.actInfoTime)).setText(DateTimeUtil.formatFullDateTime(info.createTime));
                ImageLoader.display((ImageView) itemView.findViewById(R.id.actInfoImage), info.imgUrl, 0);
                // The tag holds the position as an Integer, so one shared listener can tell the
                // rows apart.
                itemView.setTag(position);
                itemView.setOnClickListener(itemClickListener);
            }
        };
    }
}
