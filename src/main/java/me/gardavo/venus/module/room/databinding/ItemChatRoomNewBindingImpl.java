/*
 * Binds one chat-room list row. It holds the row's views and tracks which bound values changed in
 * a bit mask. On a rebind it copies the room's tag icon, tag name and room name into views and
 * shows or hides one frame. Setting roomInfo or handler sets a bit in mDirtyFlags and requests a
 * rebind; executeBindings then snapshots and clears the mask under the lock and updates only the
 * views whose bits are set. A click on the row root goes through the listener built in the
 * constructor to onClick, which hands the clicked view and the current room to the handler.
 */
package me.gardavo.venus.module.room.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.model.lover.ChatRoomInfo;
import me.gardavo.venus.base.view.FixedRatioFrameLayout;
import me.gardavo.venus.module.room.BindingIds;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.vm.ChatRoomListFragmentVM;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;
import me.prilatec.base.mvvm.adapter.ImageBindingAdapter;

public class ItemChatRoomNewBindingImpl extends ItemChatRoomNewBinding implements me.gardavo.venus.module.room.generated.callback.ClickCallbacks.ClickListener {
    /**
     * Static patch slot passed to every PatchProxy.proxy call in this class; whenever such a call
     * reports isSupported, the method returns at once with the proxied result and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(RoomResources.ViewIds.badgeFrame, 6);
        viewIds.put(RoomResources.ViewIds.avatarView, 7);
        viewIds.put(RoomResources.ViewIds.coverImage, 8);
        viewIds.put(RoomResources.ViewIds.clickArea, 9);
        viewIds.put(RoomResources.ViewIds.countText, 10);
        viewIds.put(RoomResources.ViewIds.subtitleText, 11);
        viewIds.put(RoomResources.ViewIds.actionLayout, 12);
        viewIds.put(RoomResources.ViewIds.statusIcon, 13);
        viewIds.put(RoomResources.ViewIds.tagText, 14);
        viewIds.put(RoomResources.ViewIds.dateText, 15);
        viewIds.put(RoomResources.ViewIds.infoLayout, 16);
        viewIds.put(RoomResources.ViewIds.arrowIcon, 17);
        viewIds.put(RoomResources.ViewIds.titleText, 18);
    }

    @NonNull
    private final FixedRatioFrameLayout fixedRatioLayout;
    /**
     * Built once in the constructor and attached to the row root only on a pass that has the
     * initial bit 0x8 set.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemChatRoomNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the binding array, one slot for each index 0 to 18 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
    }

    private ItemChatRoomNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[6]
                , (me.gardavo.venus.base.view.BorderForCircleImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
        );
        // Clearing the tags that were used to locate these views frees the views' tags for other
        // uses; slot 0 is the FixedRatioFrameLayout at the top of the layout.
        this.rootLayout.setTag(null);
        this.fixedRatioLayout = (me.gardavo.venus.base.view.FixedRatioFrameLayout) bindings[0];
        this.fixedRatioLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.clickArea.setTag(null);
        this.dateText.setTag(null);
        this.tagText.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.clickListener = new me.gardavo.venus.module.room.generated.callback.ClickCallbacks(this, 1);
        // Marks the binding dirty as its last step, so the first executeBindings attaches the
        // click listener and fills the room views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107104, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones start value rather than adding to it.
                // executeBindings tests 0x8 inside its 0x9 mask as well, so invalidating also
                // reloads the room fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; executeBindings is the only method here that
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 107105, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        boolean variableSet = true;
        // Example: an id equal to BindingIds.handler stores the adapter and returns true; an id
        // matching none of the three returns false and changes nothing.
        if (BindingIds.roomInfo == variableId) {
            setRoomInfo((ChatRoomInfo) variable);
        }
        else if (BindingIds.listViewModel == variableId) {
            setListViewModel((ChatRoomListFragmentVM) variable);
        }
        else if (BindingIds.handler == variableId) {
            setHandler((BaseListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable ChatRoomInfo RoomInfo) {
        if (PatchProxy.proxy(new Object[]{RoomInfo}, this, changeQuickRedirect, false, 107106, new Class[]{ChatRoomInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before bit 0x1 is set, so any pass that sees the bit reads the new
        // room.
        this.roomInfo = RoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.roomInfo);
        super.requestRebind();
    }
    @Override
    public void setListViewModel(@Nullable me.gardavo.venus.module.room.vm.ChatRoomListFragmentVM ListViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no change notice and requests no
        // rebind, and executeBindings never reads listViewModel.
        this.listViewModel = ListViewModel;
    }
    @Override
    public void setHandler(@Nullable BaseListAdapter Handler) {
        if (PatchProxy.proxy(new Object[]{Handler}, this, changeQuickRedirect, false, 107107, new Class[]{BaseListAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x4 alone matches neither branch in executeBindings, so a new handler leads to a
            // pass that writes no view; onClick reads handler at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 107108, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter that runs during this pass sets
        // a fresh bit and causes another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatRoomInfo RoomInfo = this.roomInfo;
        String tagNameChatRoomInfo = null;
        int tagNamelengthChatRoomInfoInt0Int8 = 0;
        java.lang.String tagIconChatRoomInfo = null;
        java.lang.String roomNameChatRoomInfo = null;

        // Mask 0x9 covers roomInfo (0x1) and the initial bit (0x8). With a null room all three
        // strings stay null, the tag name counts as empty, and the frame is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            if (RoomInfo != null) {
                tagIconChatRoomInfo = RoomInfo.getTagIcon();
                tagNameChatRoomInfo = RoomInfo.getTagName();
                roomNameChatRoomInfo = RoomInfo.getRoomName();
            }
            boolean tagNameEmpty = TextUtils.isEmpty(tagNameChatRoomInfo);
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= tagNameEmpty ? 0x20L : 0x10L;
            }
            // gone (8) without a tag name, visible (0) otherwise
            tagNamelengthChatRoomInfoInt0Int8 = tagNameEmpty ? 8 : 0;
        }
        // Only a pass carrying the initial bit attaches the listener; later passes triggered only
        // by roomInfo (mask 0x1) leave the listener as it is.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Example: after construction the mask is 0x8, and setRoomInfo makes it 0x9. That pass
        // attaches the listener, loads the tag icon into arrowIcon with 0 as the third argument,
        // sets clickArea's visibility, writes the tag name into dateText and writes the room name
        // into tagText.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.loadImage(this.arrowIcon, tagIconChatRoomInfo, 0);
            this.clickArea.setVisibility(tagNamelengthChatRoomInfoInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, tagNameChatRoomInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, roomNameChatRoomInfo);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The argument array is built before the proxy check because PatchProxy receives the
        // call's arguments boxed.
        Object[] args = new Object[2];
        args[0] = new Integer(sourceId);
        args[1] = view;
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 107109, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatRoomInfo RoomInfo = this.roomInfo;
        BaseListAdapter Handler = this.handler;
        // With no handler the click does nothing; a null room is passed through as it is.
        if (Handler != null) {
            Handler.onItemClick(view, RoomInfo);
        }
    }
    // dirty flags: 0x1 roomInfo, 0x4 handler, 0x8 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
