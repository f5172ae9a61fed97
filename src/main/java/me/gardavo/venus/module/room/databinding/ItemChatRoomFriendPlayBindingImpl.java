/*
 * Implements the friend-play item binding. It locates the layout's views once, tracks changed
 * variables in a bit mask, and on executeBindings writes the room name into roomNameText and
 * installs one click listener on rootLayout. setRoomInfo and setHandler set bits and request a
 * rebind, and executeBindings takes and clears the mask under the object lock before touching
 * views. Clicks go through ClickCallbacks to onClick, which passes the sender and the current
 * roomInfo to the handler's onItemClick. Several methods first defer to PatchProxy and skip their
 * body when a patch handles the call.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.lover.ChatRoomInfo;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.base.view.FixedRatioFrameLayout;
import me.gardavo.venus.module.room.BR;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.generated.callback.ClickCallbacks;
import me.gardavo.venus.module.room.vm.ChatRoomFriendPlayVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

public class ItemChatRoomFriendPlayBindingImpl extends ItemChatRoomFriendPlayBinding implements ClickCallbacks.ClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Indexes 3 to 10 are found by view id. Slots 0 to 2 are absent here, so the root, rootLayout
     * and roomNameText are picked up through the binding tags that the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * A single listener built in the constructor. It is attached only during full rebinds.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    // Dirty bits: 1 = room info, 2 = handler, 8 = full rebind
    private long pendingDirtyFlags;
    /**
     * Slot 0 of the bindings array, which is the inflated root. The base class has no field for
     * it, so it is kept here.
     */
    @NonNull
    private final FixedRatioFrameLayout rootFrame;

    static {
        sIncludes = null;
        // View ids mapped to their index in the bindings array
        viewIdMap.put(R.id.img_bg_badge, 3);
        viewIdMap.put(R.id.border_head, 4);
        viewIdMap.put(R.id.content, 5);
        viewIdMap.put(R.id.room_img_in_ig, 6);
        viewIdMap.put(R.id.img_live_status, 7);
        viewIdMap.put(R.id.layout_room_num, 8);
        viewIdMap.put(R.id.img_live_status_gif, 9);
        viewIdMap.put(R.id.txtVewaster, 10);
    }

    public ItemChatRoomFriendPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array covering slots 0 to 2 plus
        // every index in viewIdMap. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, viewIdMap));
    }

    private ItemChatRoomFriendPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class at its slot. For example, slot 5 (id content)
        // goes into the ImageView field icon, and a mismatch throws ClassCastException while the
        // item is being created.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[5], (TextView) bindings[7], (FrameLayout) bindings[3], (BorderForCircleImageView) bindings[4], (FrameLayout) bindings[6], (ImageView) bindings[9], (TextView) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[10]);
        // -1 sets every bit, so hasPendingBindings reports true even before invalidateAll runs.
        // invalidateAll then narrows the mask to 8.
        this.pendingDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.rootFrame = (FixedRatioFrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.roomNameText.setTag(null);
        setRootTag(root);
        // Index 1 comes back to onClick as handlerIndex, which onClick ignores because this layout
        // has only this one listener.
        this.clickListener = new ClickCallbacks(this, 1);
        // Schedules the first full bind, which attaches clickListener. Without it, the row would
        // ignore taps until some later invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107095, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigns rather than ORs, because bit 8 alone satisfies every check in
                // executeBindings.
                this.pendingDirtyFlags = 8;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 107096, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (!result.isSupported) {
            // Dispatches by BR id. An unknown id returns false, and a known id given a value of
            // the wrong type throws ClassCastException.
            if (BR.roomInfo == variableId) {
                setRoomInfo((ChatRoomInfo) variable);
                return true;
            } else if (BR.handler == variableId) {
                setHandler((BaseListAdapter) variable);
                return true;
            } else if (BR.viewModel != variableId) {
                return false;
            } else {
                setViewModel((ChatRoomFriendPlayVM) variable);
                return true;
            }
        }
        return (Boolean) result.result;
    }

    @Override
    public void setViewModel(@Nullable ChatRoomFriendPlayVM viewModel) {
        // Only stores the reference. No dirty bit, notification or rebind follows, and
        // executeBindings never reads viewModel.
        this.viewModel = viewModel;
    }

    @Override
    public void setHandler(@Nullable BaseListAdapter handler) {
        if (!PatchProxy.proxy(new Object[]{handler}, this, changeQuickRedirect, false, 107098, new Class[]{BaseListAdapter.class}, Void.TYPE).isSupported) {
            this.handler = handler;
            synchronized (this) {
                // Bit 2 schedules a pass, but executeBindings only tests masks 9 and 8, so a
                // handler change alone updates no view. onClick reads this.handler when the click
                // happens.
                this.pendingDirtyFlags |= 2;
            }
            notifyPropertyChanged(BR.handler);
            super.requestRebind();
        }
    }

    @Override
    public void setRoomInfo(@Nullable ChatRoomInfo roomInfo) {
        if (!PatchProxy.proxy(new Object[]{roomInfo}, this, changeQuickRedirect, false, 107097, new Class[]{ChatRoomInfo.class}, Void.TYPE).isSupported) {
            this.roomInfo = roomInfo;
            synchronized (this) {
                this.pendingDirtyFlags |= 1;
            }
            // Notifies observers of this binding, then requestRebind schedules executeBindings for
            // later instead of running it immediately.
            notifyPropertyChanged(BR.roomInfo);
            super.requestRebind();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    public void executeBindings() {
        String roomInfoRoomName = null;
        long dirtyFlags = 0;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107099, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Takes the snapshot and resets the mask under the same lock the setters use. A
                // bit set later in this pass is therefore kept for the next pass rather than lost.
                dirtyFlags = this.pendingDirtyFlags;
                this.pendingDirtyFlags = 0;
            }
            ChatRoomInfo roomInfo = this.roomInfo;
            // Mask 9 is room-info bit 1 plus full-rebind bit 8. For example, flags 10 (8|2) give 9
            // & 10 = 8, so the name is read, while flags 2 give 0 and the read is skipped. A null
            // roomInfo leaves the name null.
            if (!((9 & dirtyFlags) == 0 || roomInfo == null)) {
                roomInfoRoomName = roomInfo.getRoomName();
            }
            long j = dirtyFlags & 8;
            if (j != 0) {
                // Runs only on full rebinds, so the listener is set after construction and after
                // invalidateAll, not on every data change.
                this.rootLayout.setOnClickListener(this.clickListener);
            }
            if ((9 & dirtyFlags) != 0) {
                // Runs even when roomInfo is null, writing null so that no name from an earlier
                // binding stays on screen.
                TextViewBindingAdapter.setText(this.roomNameText, roomInfoRoomName);
            }
        }
    }

    @Override
    public final void onClick(int handlerIndex, View sender) {
        if (!PatchProxy.proxy(new Object[]{new Integer(handlerIndex), sender}, this, changeQuickRedirect, false, 107100, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            // Reads the fields at click time, so the latest setRoomInfo value is used even before
            // a rebind. A null handler makes the click do nothing, while a null roomInfo is still
            // passed on.
            ChatRoomInfo roomInfo = this.roomInfo;
            BaseListAdapter handler = this.handler;
            if (handler != null) {
                handler.onItemClick(sender, roomInfo);
            }
        }
    }
}
