/*
 * Fills the more-exposure binding: mapBindings gathers the root plus seven views by id into an
 * eight-slot array, and the constructor passes slots 1 to 7 to the superclass before the first
 * invalidateAll. setVm and setVariable store the view model, set bit 0x1 and request a rebind, yet
 * executeBindings only clears the flags, so no view reads the model here.
 */
package me.gardavo.venus.module.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.BR;

/**
 * Binding of activity_room_party_more_exposure. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomPartyMoreExposureBindingImpl extends ActivityRoomPartyMoreExposureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inviteButton, 1);
    sViewsWithIds.put(R.id.inviteCountText, 2);
    sViewsWithIds.put(R.id.configContainer, 3);
    sViewsWithIds.put(R.id.detailContainer, 4);
    sViewsWithIds.put(R.id.timeContainer, 5);
    sViewsWithIds.put(R.id.avatarImage, 6);
    sViewsWithIds.put(R.id.nicknameText, 7);
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; the starting -1 sets all bits.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomPartyMoreExposureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityRoomPartyMoreExposureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (org.apmem.tools.layouts.FlowLayout) bindings[3]
        , (org.apmem.tools.layouts.FlowLayout) bindings[4]
        , (org.apmem.tools.layouts.FlowLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets 0x2 and schedules the first executeBindings, so hasPendingBindings answers true until
    // that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomPartyMoreExposureVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomPartyMoreExposureVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  /**
   * Returns false because no observable field is registered, the constructor having passed a local
   * field count of zero.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock makes hasPendingBindings report false after this pass.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
