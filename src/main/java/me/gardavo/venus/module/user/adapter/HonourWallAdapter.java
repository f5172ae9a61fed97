/*
 * Binds HonourInfo items with a single layout and a holder that caches its three views. The
 * own-wall marking depends on userId and selectedId. Their setters do not call
 * notifyDataSetChanged, so rows already bound keep their old marking until they are bound again.
 */
package me.gardavo.venus.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.HonourInfo;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.gardavo.venus.module.user.R;

/**
 * The honour wall: a head row (uiType 1: the user's head image, nickname and honour count), then the
 * honours, the worn one and, on the user's own wall, the selected one marked. Each row's view carries its honour as tag.
 */
public class HonourWallAdapter extends BaseRecyclerAdapter<HonourInfo> {
    /**
     * Compared with the current session uid to decide whether this wall belongs to the viewer.
     */
    private int userId;
    /**
     * Compared with TextUtils.equals, so a null selectedId matches only an honour whose id is also
     * null.
     */
    private String selectedId;

    public HonourWallAdapter(Context context) {
        super(context);
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_honour_wall};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new HonourHolder(itemView);
    }

    private class HonourHolder extends BaseRecyclerHolder {
        private final ImageView iconView;
        private final TextView nameView;
        private final TextView stateView;

        HonourHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_honour_icon);
            nameView = itemView.findViewById(R.id.tv_honour_name);
            stateView = itemView.findViewById(R.id.tv_honour_state);
        }

        @Override
        public void setItemData(int position) {
            HonourInfo honour = getItem(position);
            ImageLoader.loadUrl(iconView, honour.iconUrl);
            nameView.setText(honour.name);
            if (honour.uiType == 1) {
                // Clearing the tag and the background undoes whatever a recycled honour row had
                // set. Without a tag, the head row carries no honour.
                itemView.setTag(null);
                itemView.setBackgroundColor(0);
                stateView.setText("荣誉 " + honour.honourCount);
                return;
            }
            itemView.setTag(honour);
            boolean own = userId == UserSessionHelper.getCurrentUid();
            // Wearing takes priority over selection: state 1 shows 佩戴中 even when the honour is
            // also selected. Otherwise 已选 appears only on the viewer's own wall and only for the
            // matching id.
            stateView.setText(honour.state == 1 ? "佩戴中" : own && TextUtils.equals(honour.id, selectedId) ? "已选" : "");
            // Every row that is not marked is reset to background 0, so a recycled view does not
            // keep the 0xFFFFF0F5 highlight from an earlier row.
            itemView.setBackgroundColor(own && TextUtils.equals(honour.id, selectedId) ? 0xFFFFF0F5 : 0);
        }
    }
}
