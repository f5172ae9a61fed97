/*
 * Concrete binding for the music list layout. The static table gives each of twenty-four view ids
 * a slot from 1 to 24. mapBindings fills a 25-slot array with the root in slot 0, and the
 * constructor casts each slot to the type the base class declares for it. Dirty flags record a
 * view model change (0x1) or a full invalidation (0x2). setVm and invalidateAll both set a flag
 * and request a rebind, and executeBindings only clears the flags because nothing here is bound to
 * an expression.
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
 * Binding of activity_room_music_list. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomMusicListBindingImpl extends ActivityRoomMusicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are the array indexes the constructor reads. For example, R.id.cbSelectInvalid
    // goes to slot 1, so bindings[1] is cast to CheckBox and becomes cbSelectInvalid. Adding a
    // view means adding an entry here, raising the array size and adding a matching constructor
    // argument.
    sViewsWithIds.put(R.id.cbSelectInvalid, 1);
    sViewsWithIds.put(R.id.cbSelectAll, 2);
    sViewsWithIds.put(R.id.tvSelectAll, 3);
    sViewsWithIds.put(R.id.tvEmpty, 4);
    sViewsWithIds.put(R.id.layEdit, 5);
    sViewsWithIds.put(R.id.rvPlaylist, 6);
    sViewsWithIds.put(R.id.tvManage, 7);
    sViewsWithIds.put(R.id.tvDelete, 8);
    sViewsWithIds.put(R.id.ivPlayMode, 9);
    sViewsWithIds.put(R.id.btnVolume, 10);
    sViewsWithIds.put(R.id.ivPlay, 11);
    sViewsWithIds.put(R.id.btnAddToPlaylist, 12);
    sViewsWithIds.put(R.id.btnClearAll, 13);
    sViewsWithIds.put(R.id.ivAvatar, 14);
    sViewsWithIds.put(R.id.btnSelectAll, 15);
    sViewsWithIds.put(R.id.btnSelectInvalid, 16);
    sViewsWithIds.put(R.id.btnSync, 17);
    sViewsWithIds.put(R.id.btnShare, 18);
    sViewsWithIds.put(R.id.layCurrentMusic, 19);
    sViewsWithIds.put(R.id.layPlayControl, 20);
    sViewsWithIds.put(R.id.tvMusicName, 21);
    sViewsWithIds.put(R.id.tvMusicDesc, 22);
    sViewsWithIds.put(R.id.rvMusic, 23);
    // refreshLayout takes the last slot, 24, which is why the array passed to mapBindings has 25
    // entries.
    sViewsWithIds.put(R.id.refreshLayout, 24);
  }

  /**
   * The starting value -1 marks every bit dirty until the constructor's invalidateAll sets the
   * flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the root plus the 24 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityRoomMusicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable fields are registered, so onFieldChange is never needed
    // to trigger rebinds.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so that later bind calls on the same view return it.
    setRootTag(root);
    // Requests the first rebind. Until executeBindings runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full invalidation replaces any pending bits with 0x2, and the resulting rebind also
      // covers a view model change that was pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock that executeBindings takes, so the answer matches the flags as last
      // cleared or set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is recognised. A value of the wrong type throws ClassCastException, and other ids
    // return false.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomMusicListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomMusicListVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // ORed so that a pending full invalidation survives: the constructor's 0x2 plus a later
      // setVm gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks that vm changed.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to apply, so clearing the flags ends the rebind.
      mDirtyFlags = 0L;
    }
  }
}
