/*
 * Shows a list of integer values as a single-choice group of radio buttons, one per row. The
 * adapter and its row holders share selectedPosition and clickEnabled: each bind reads them to
 * check or enable a button, and a click writes selectedPosition, redraws every row so only one
 * stays checked, and then reports the chosen value and position to the listener.
 * setSelectedPosition sets the choice from outside.
 */
package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.common.adapter.BaseSmartAdapter;
import me.gardavo.venus.module.room.RoomResources;

public class RoomSupportPlayTimeAdapter extends BaseSmartAdapter<Integer> {
    public static ChangeQuickRedirect changeQuickRedirect;
    OnItemClickListener itemClickListener;
    /**
     * -1 means no row is checked until a click or setSelectedPosition, and setSelectedPosition
     * never stores a negative value.
     */
    int selectedPosition = -1;
    /**
     * Read only when a row binds, and setClickEnabled does not redraw, so rows already on screen
     * keep their old state until they are bound again.
     */
    boolean clickEnabled = true;

    public interface OnItemClickListener {
        /**
         * The first argument is the item value at the chosen row and the second is its position.
         * For items [1, 2, 3], tapping the third row gives (3, 2).
         */
        void onItemClick(int i, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setSelectedPosition(int selectedPosition) {
        // If a hot patch handles this call, the body is skipped.
        if (PatchProxy.proxy(new Object[]{new Integer(selectedPosition)}, this, changeQuickRedirect, false, 105118, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Negative input is clamped to 0, so -1 checks the first row instead of clearing the
        // choice.
        this.selectedPosition = selectedPosition < 0 ? 0 : selectedPosition;
        // A full redraw is needed so the row that was checked before is rebound and unchecked.
        notifyDataSetChanged();
    }

    public RoomSupportPlayTimeAdapter(Context context) {
        super(context);
    }

    @Override // me.gardavo.venus.module.common.adapter.BaseSmartAdapter
    public int[] getAllLayoutIds() {
        return new int[]{RoomResources.LayoutIds.playTimeItem};
    }

    @Override // me.gardavo.venus.module.common.adapter.BaseSmartAdapter
    public BaseSmartAdapter.SmartAdapterHolder getNewHolder(View view, int viewType) {
        // A hot patch, when present, supplies the holder instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, new Integer(viewType)}, this, changeQuickRedirect, false, 105117, new Class[]{View.class, Integer.TYPE}, BaseSmartAdapter.SmartAdapterHolder.class);
        if (result.isSupported) {
            return (BaseSmartAdapter.SmartAdapterHolder) result.result;
        }
        // viewType is not consulted, since only one layout is declared.
        return new PlayTimeHolder(view);
    }

    public class PlayTimeHolder extends BaseSmartAdapter<Integer>.BaseSmartHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        RadioButton radioButton;

        public PlayTimeHolder(View itemView) {
            super(itemView);
            this.radioButton = (RadioButton) itemView.findViewById(RoomResources.ViewIds.radioButton);
        }

        @Override // me.gardavo.venus.module.common.adapter.BaseSmartAdapter.SmartAdapterHolder
        public void setItemData(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 105119, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The label is the item value with a fixed unit suffix appended, so item 2 shows "2"
            // followed by the suffix.
            this.radioButton.setText(RoomSupportPlayTimeAdapter.this.getItem(position) + "小时");
            this.radioButton.setChecked(position == RoomSupportPlayTimeAdapter.this.selectedPosition);
            // The click handler reads the position from this tag. It is reset on every bind
            // because the button may be reused for another row.
            this.radioButton.setTag(Integer.valueOf(position));
            if (RoomSupportPlayTimeAdapter.this.clickEnabled) {
                this.radioButton.setEnabled(true);
                this.radioButton.setOnClickListener(new View.OnClickListener() { // from class: me.gardavo.venus.module.room.adapter.RoomSupportPlayTimeAdapter.PlayTimeHolder.1
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 105120, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        RoomSupportPlayTimeAdapter roomSupportPlayTimeAdapter = RoomSupportPlayTimeAdapter.this;
                        // The position comes from the tag, not from the bind call, so it matches
                        // the row the view currently shows.
                        roomSupportPlayTimeAdapter.selectedPosition = ((Integer) v.getTag()).intValue();
                        RoomSupportPlayTimeAdapter.this.notifyDataSetChanged();
                        RoomSupportPlayTimeAdapter roomSupportPlayTimeAdapter2 = RoomSupportPlayTimeAdapter.this;
                        OnItemClickListener onItemClickListener = roomSupportPlayTimeAdapter2.itemClickListener;
                        if (onItemClickListener != null) {
                            // The listener is told only after the redraw has been requested, and
                            // it is optional.
                            onItemClickListener.onItemClick(roomSupportPlayTimeAdapter2.getItem(roomSupportPlayTimeAdapter2.selectedPosition).intValue(), RoomSupportPlayTimeAdapter.this.selectedPosition);
                        }
                    }
                });
                return;
            }
            // Clearing the listener as well as disabling the button keeps a recycled view from
            // firing a handler set while clicks were enabled.
            this.radioButton.setEnabled(false);
            this.radioButton.setOnClickListener(null);
        }
    }
}
