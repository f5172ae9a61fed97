/*
 * Concrete binding for fragment_multiplayer_join_room_fans_club. A static table maps three view
 * IDs to slots 1–3 of the array mapBindings fills, with slot 0 holding the root ConstraintLayout.
 * The constructor casts those slots into the parent's fields and wraps the stub in a ViewStubProxy
 * linked back to this binding. A bitmask records pending work: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it and rebinds the stub's content if the stub was inflated.
 * The view model is stored but feeds no view expression here.
 */
package me.gardavo.one.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.gardavo.one.R;
import me.gardavo.venus.module.app.vm.MultiplayerJoinRoomFansClubVM;

public class FragmentMultiplayerJoinRoomFansClubBindingImpl extends FragmentMultiplayerJoinRoomFansClubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the index in the bindings array where mapBindings places the view with
        // that ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.ext_tips_layout, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMultiplayerJoinRoomFansClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 for the root plus the three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMultiplayerJoinRoomFansClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[3])
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // Linking the proxy to this binding lets a binding created when the stub inflates later be
        // tied to this one.
        this.tipsStub.setContainingBinding(this);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups for that view can find it.
        setRootTag(root);
        // Marks work pending and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit; hasPendingBindings reports true until executeBindings
                // resets the mask to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 3 is accepted; any other ID leaves the binding untouched and returns
        // false so the caller knows the variable does not belong here.
        boolean variableSet = true;
        // binding id of the view model variable
        if (3 == variableId) {
            setViewModel((MultiplayerJoinRoomFansClubVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultiplayerJoinRoomFansClubVM ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, because no view
        // in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock lets a concurrent invalidateAll set the bit again for the
            // next pass.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated; once it exists, its pending bindings
        // are run in this pass.
        if (tipsStub.getBinding() != null) {
            executeBindingsOn(tipsStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
