/*
 * Binds RoomSupport records into rows that show the apply time, the hour count and a colored state
 * label. Holders read the record straight from the adapter's data list by position. The state
 * codes 2, 3 and 4 pick the pending, approved and rejected color and string resources. Any other
 * code leaves the state view as it was last set, so on a reused row it keeps the previous row's
 * text and color.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.bbs.RoomSupport;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.RoomResources;

public class RoomSupportRecycleAdapter extends BaseRecyclerAdapter<RoomSupport> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These three values match the literals that setItemData compares against getApplyState.
     */
    public static final int APPLY_STATE_APPROVED = 3;
    public static final int APPLY_STATE_PENDING = 2;
    public static final int APPLY_STATE_REJECTED = 4;

    public RoomSupportRecycleAdapter(Context context) {
        super(context);
    }

    @Override // me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
    public int[] getLayoutIds() {
        // Only one layout is declared, so every row uses the same view type.
        return new int[]{RoomResources.LayoutIds.supportItem};
    }

    @Override // me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int ViewType) {
        // If a hot patch handles this call, its holder is returned instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(ViewType)}, this, changeQuickRedirect, false, 105121, new Class[]{View.class, Integer.TYPE}, BaseRecyclerAdapter.BaseRecyclerHolder.class);
        if (result.isSupported) {
            return (BaseRecyclerAdapter.BaseRecyclerHolder) result.result;
        }
        // ViewType is ignored and every row gets the same holder class.
        return new RoomSupportViewHolder(view);
    }

    public class RoomSupportViewHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView iconView;
        TextView applyTimeView;
        TextView hourView;
        TextView stateView;

        public RoomSupportViewHolder(View itemView) {
            super(itemView);
            this.iconView = (ImageView) itemView.findViewById(RoomResources.ViewIds.supportIcon);
            this.applyTimeView = (TextView) itemView.findViewById(RoomResources.ViewIds.applyTime);
            this.hourView = (TextView) itemView.findViewById(RoomResources.ViewIds.supportHour);
            this.stateView = (TextView) itemView.findViewById(RoomResources.ViewIds.supportState);
        }

        @Override // me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter.BaseRecyclerHolder
        public void setItemData(int position) {
            // A hot patch, when present, replaces the binding.
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 105128, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Indexes getData() directly, so position must lie within the current data list.
            RoomSupport roomSupport = RoomSupportRecycleAdapter.this.getData().get(position);
            this.applyTimeView.setText(roomSupport.getApplyTime());
            // The hour goes through %s, so any value type is turned into text, for example 5
            // becomes "5" inside a fixed label with a unit suffix.
            this.hourView.setText(String.format("直播时长:%s小时", roomSupport.getHour()));
            if (roomSupport.getApplyState() == 2) {
                this.stateView.setTextColor(RoomSupportRecycleAdapter.this.getContext().getResources().getColor(RoomResources.ColorRes.colorPending));
                // Only the pending label gets "..." appended after the resource string.
                this.stateView.setText(RoomSupportRecycleAdapter.this.getContext().getResources().getString(RoomResources.StringIds.stringPending) + "...");
            } else if (roomSupport.getApplyState() == 3) {
                this.stateView.setTextColor(RoomSupportRecycleAdapter.this.getContext().getResources().getColor(RoomResources.ColorRes.colorApproved));
                this.stateView.setText(RoomSupportRecycleAdapter.this.getContext().getResources().getString(RoomResources.StringIds.stringApproved));
            } else if (roomSupport.getApplyState() == 4) {
                this.stateView.setTextColor(RoomSupportRecycleAdapter.this.getContext().getResources().getColor(RoomResources.ColorRes.colorRejected));
                this.stateView.setText(RoomSupportRecycleAdapter.this.getContext().getResources().getString(RoomResources.StringIds.stringRejected));
            }
        }
    }
}
