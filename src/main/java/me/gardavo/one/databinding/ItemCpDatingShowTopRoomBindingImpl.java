/*
 * Binds a room info object to the top-room item views and forwards clicks on the root layout to a
 * list-adapter handler. Each setter stores its variable, sets a dirty bit (0x1 for room info, 0x2
 * for handler) and requests a rebind. executeBindings later takes and clears all bits under the
 * instance lock and refreshes only what those bits cover. The constructor's invalidateAll sets bit
 * 0x4, so the first pass attaches the click listener and fills every view. Clicks read mRoomInfo
 * and mHandler at click time rather than bound copies.
 */
package me.gardavo.one.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCpDatingShowTopRoomBindingImpl extends ItemCpDatingShowTopRoomBinding implements me.gardavo.one.generated.callback.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the views that have no binding expressions to slots 5, 6 and 7 of the
        // 8-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.gardavo.one.R.id.roomImgLayout, 5);
        sViewsWithIds.put(me.gardavo.one.R.id.rippleView, 6);
        sViewsWithIds.put(me.gardavo.one.R.id.liveView, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCpDatingShowTopRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCpDatingShowTopRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order: slot 0 is the root, slots 1 to 4
        // are the bound views, and slots 5 to 7 are the id-only views.
        super(bindingComponent, root, 0
            , (me.gardavo.venus.base.view.FixedRatioFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (me.gardavo.venus.lib.emoji.ui.LocalImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (me.gardavo.venus.base.view.RippleView2) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (me.gardavo.venus.base.view.BorderForCircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 4, so they do not stay on the
        // views.
        this.rootLayout.setTag(null);
        this.musicNameView.setTag(null);
        this.memberOnlineView.setTag(null);
        this.avatarView.setTag(null);
        this.roomNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new me.gardavo.one.generated.callback.PositionClickListener(this, 1);
        // Marks everything dirty so the first rebind attaches the listener and fills the views
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced; 0x4 alone still
                // passes both the 0x4 and the 0x5 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means the views lag behind the
            // variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setRoomInfo and id 2 to setHandler; a value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false with nothing
        // changed.
        if (1 == variableId) {
            setRoomInfo((me.gardavo.venus.base.model.app.CpDatingShowRoomInfo) variable);
        }
        else if (2 == variableId) {
            setHandler((me.prilatec.base.mvvm.adapter.BaseListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomInfo(@Nullable me.gardavo.venus.base.model.app.CpDatingShowRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // Only bit 0x1 is added, so a room change refreshes the views but does not re-attach
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable me.prilatec.base.mvvm.adapter.BaseListAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a handler change updates no
            // view; the click path reads mHandler directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter call racing with this pass
        // marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoMusicName = null;
        java.lang.String roomInfoRoomName = null;
        boolean roomInfoMusicNameEmpty = false;
        java.lang.String _roomInfoMemberOnlineString = null;
        me.gardavo.venus.base.model.app.CpDatingShowRoomInfo roomInfo = mRoomInfo;
        int roomInfoMemberOnline = 0;
        java.lang.String roomInfoMusicNameInt8 = null;
        int roomInfoMusicNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String roomInfoHeadimgurl = null;

        // 0x5 covers a room change (0x1) or a full invalidate (0x4); for example, flags of 0x1
        // pass here but skip the listener step, since 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null room the locals keep their defaults: a count of 0 and null strings.
                if (roomInfo != null) {
                    // read roomInfo.memberOnline
                    roomInfoMemberOnline = roomInfo.getMemberOnline();
                    // read roomInfo.musicName
                    roomInfoMusicName = roomInfo.getMusicName();
                    // read roomInfo.roomName
                    roomInfoRoomName = roomInfo.getRoomName();
                    // read roomInfo.headimgurl
                    roomInfoHeadimgurl = roomInfo.getHeadimgurl();
                }
                // The count is always turned into text, so a null room shows "0" and a count of 12
                // shows "12".
                _roomInfoMemberOnlineString = java.lang.String.valueOf(roomInfoMemberOnline);


                // read TextUtils.isEmpty(roomInfo.musicName)
                roomInfoMusicNameEmpty = android.text.TextUtils.isEmpty(roomInfoMusicName);
                // read NumberFormatUtil.getInstance().formatText(roomInfo.roomName,8)
                roomInfoMusicNameInt8 = me.venus.base.util.NumberFormatUtil.getInstance().formatText(roomInfoRoomName, 8);
            if((dirtyFlags & 0x5L) != 0) {
                if(roomInfoMusicNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(roomInfo.musicName) ? View.GONE : View.VISIBLE
                roomInfoMusicNameEmptyViewGONEViewVISIBLE = ((roomInfoMusicNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, since the listener object never changes.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicNameView, roomInfoMusicName);
            this.musicNameView.setVisibility(roomInfoMusicNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberOnlineView, _roomInfoMemberOnlineString);
            // Loads the avatar from the head image url with 0 as the third argument; a null room
            // passes a null url.
            me.prilatec.base.mvvm.adapter.ImageBindingAdapter.loadImage(this.avatarView, roomInfoHeadimgurl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameView, roomInfoMusicNameInt8);
        }
    }

    /**
     * sourceId is ignored because only one callback exists. A null handler drops the click;
     * otherwise the clicked view and the current room, which may be null, go to onItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // roomInfo
        me.gardavo.venus.base.model.app.CpDatingShowRoomInfo roomInfo = mRoomInfo;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        me.prilatec.base.mvvm.adapter.BaseListAdapter handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(callbackArg_0, (roomInfo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
