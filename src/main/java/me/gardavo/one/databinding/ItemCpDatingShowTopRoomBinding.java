/*
 * Declares the view references and two bindable variables for the item_cp_dating_show_top_room
 * layout: a room info object and a list-adapter handler. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind overloads wrap a view that is already
 * inflated; both use the default binding component unless one is passed. The concrete subclass
 * assigns the view fields in its constructor and implements both setters. The getters here return
 * whatever value the setters last stored, which is null until the first set.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;
import me.gardavo.venus.base.model.app.CpDatingShowRoomInfo;
import me.gardavo.venus.base.view.BorderForCircleImageView;
import me.gardavo.venus.base.view.FixedRatioFrameLayout;
import me.gardavo.venus.base.view.RippleView2;
import me.gardavo.venus.lib.emoji.ui.LocalImageView;
import me.prilatec.base.mvvm.adapter.BaseListAdapter;

/**
 * Abstract so that the layout-specific subclass supplies setRoomInfo, setHandler and the binding
 * logic, while callers depend only on this type.
 */
public abstract class ItemCpDatingShowTopRoomBinding extends ViewDataBinding {

    /**
     * Handler that receives item clicks; it is read when the click happens, so it may be set
     * before or after the views are bound.
     */
    @Bindable
    protected BaseListAdapter mHandler;

    @NonNull
    public final BorderForCircleImageView avatarView;

    @NonNull
    public final LocalImageView liveView;

    @NonNull
    public final TextView memberOnlineView;

    @NonNull
    public final TextView musicNameView;

    @NonNull
    public final TextView roomNameView;

    @NonNull
    public final ConstraintLayout roomImgLayout;

    @NonNull
    public final RippleView2 rippleView;

    /**
     * Room whose fields fill the text views and the avatar; null is allowed, and the subclass then
     * binds null texts and an online count of 0.
     */
    @Bindable
    protected CpDatingShowRoomInfo mRoomInfo;

    @NonNull
    public final FixedRatioFrameLayout rootLayout;

    /**
     * Stores views that the subclass has already looked up; the fields are final, so a binding
     * instance stays tied to one inflated view tree.
     */
    protected ItemCpDatingShowTopRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FixedRatioFrameLayout rootLayout, TextView musicNameView, LocalImageView liveView, TextView memberOnlineView, RippleView2 rippleView, ConstraintLayout roomImgLayout, BorderForCircleImageView avatarView, TextView roomNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.musicNameView = musicNameView;
        this.liveView = liveView;
        this.memberOnlineView = memberOnlineView;
        this.rippleView = rippleView;
        this.roomImgLayout = roomImgLayout;
        this.avatarView = avatarView;
        this.roomNameView = roomNameView;
    }

    /**
     * Implementations store the value and schedule a rebind rather than updating the views at
     * once.
     */
    public abstract void setRoomInfo(@Nullable CpDatingShowRoomInfo roomInfo);

    @Nullable
    public CpDatingShowRoomInfo getRoomInfo() {
        return mRoomInfo;
    }

    public abstract void setHandler(@Nullable BaseListAdapter handler);

    @Nullable
    public BaseListAdapter getHandler() {
        return mHandler;
    }

    /**
     * Inflates without a parent, so the root is left detached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ItemCpDatingShowTopRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCpDatingShowTopRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCpDatingShowTopRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag make the root standalone, so the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<ItemCpDatingShowTopRoomBinding>inflateInternal(inflater, R.layout.item_cp_dating_show_top_room, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemCpDatingShowTopRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemCpDatingShowTopRoomBinding>inflateInternal(inflater, R.layout.item_cp_dating_show_top_room, parent, attachToParent, component);
    }

    /**
     * Wraps an existing view that was inflated from this layout, using the default component.
     */
    public static ItemCpDatingShowTopRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCpDatingShowTopRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the layout id resolves to this binding type; the base bind chooses
        // the implementation by that id.
        return (ItemCpDatingShowTopRoomBinding)bind(component, view, R.layout.item_cp_dating_show_top_room);
    }
}
