/*
 * Shows a screen whose close button leaves it: init finds the button and attaches a click
 * listener, and a click calls onCloseClick, which runs onBack.
 */
package one.room;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.room.RoomResources;

public class RoomCloseActivity extends BaseActivity {

    /**
     * When set and PatchProxy.isSupport accepts a call, init and onCloseClick dispatch through
     * PatchProxy instead of running their own body; for init that means no click listener is
     * attached.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    View closeButton;

    @Override
    public int getLayoutId() {
        return RoomResources.LayoutIds.activity_room_close;
    }

    @Override
    public void init() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114278, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114278, new Class[0], Void.TYPE);
        } else {
            closeButton = findViewById(RoomResources.ViewIds.close_button);
            // The listener reaches onCloseClick through RoomCloseActivity.this, so each click acts
            // on this activity instance.
            closeButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 114280, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 114280, new Class[]{View.class}, Void.TYPE);
                    } else {
                        RoomCloseActivity.this.onCloseClick();
                    }
                }
            });
        }
    }

    /**
     * Closing goes through BaseActivity's onBack rather than calling finish directly.
     */
    void onCloseClick() {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 114279, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 114279, new Class[0], Void.TYPE);
        } else {
            onBack();
        }
    }
}
