package me.gardavo.venus.module.room.ui.room;

import android.view.View;

import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.databinding.ViewRoomCenterFloatSecondBinding;
import me.gardavo.venus.module.room.ui.fragment.RoomCenterBaseFragment;

/**
 * The room's second floating layer, over the messages and under the bottom bar: it lets touches
 * through and shows only while the chat input is open (the layer the input panel sits in).
 */
public class RoomCenterFloatSecondCommonUIHelper<E extends RoomCenterBaseFragment<?>>
        extends RoomCenterBaseUIHelper<E, ViewRoomCenterFloatSecondBinding> {

    public RoomCenterFloatSecondCommonUIHelper(E fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_center_float_second;
    }

    @Override
    protected void initObservers() {
        getViewModel().getInputShowing().observe(fragment, showing -> {
            View view = getContentView();
            if (view != null) {
                view.setVisibility(Boolean.TRUE.equals(showing) ? View.VISIBLE : View.GONE);
            }
        });
    }
}
