/*
 * Concrete binding for the friend share list layout. A static table maps each view id to an array
 * slot. mapBindings fills a 14-slot array with the root in slot 0, and the constructor casts slots
 * 1 to 13 into the base class's fields. setVm stores the view model, marks bit 0x1 dirty and
 * schedules a rebind. executeBindings only clears the flags, because nothing here is bound to an
 * expression.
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
 * Binding of activity_room_music_friend_share_list. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomMusicFriendShareListBindingImpl extends ActivityRoomMusicFriendShareListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number is the array index the constructor reads. For example, R.id.tvCount goes to
    // slot 1, so bindings[1] is cast to TextView and stored in tvCount.
    sViewsWithIds.put(R.id.tvCount, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.cbSelectInvalid, 4);
    sViewsWithIds.put(R.id.cbSelectAll, 5);
    sViewsWithIds.put(R.id.tvSelectAll, 6);
    sViewsWithIds.put(R.id.tvEdit, 7);
    sViewsWithIds.put(R.id.btnDelete, 8);
    sViewsWithIds.put(R.id.layoutEditBar, 9);
    sViewsWithIds.put(R.id.layoutSelectAll, 10);
    sViewsWithIds.put(R.id.layoutSelectInvalid, 11);
    sViewsWithIds.put(R.id.btnAddPlaylist, 12);
    sViewsWithIds.put(R.id.btnAction, 13);
  }

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The starting value -1 sets
   * every bit until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomMusicFriendShareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root plus the 13 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityRoomMusicFriendShareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so that a later bind call on the same view returns it.
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the flags to the full-invalidation bit. Any earlier view model bit is dropped at this
      // point, and the rebind covers that change as well.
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
    // Only BR.vm is accepted. A value of another type throws ClassCastException at the cast. Any
    // other id returns false, so the caller can tell that the variable was not set.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomMusicFriendShareListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomMusicFriendShareListVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // ORed rather than assigned, so a pending full invalidation is kept: invalidateAll followed
      // by setVm leaves the flags at 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks that vm changed, before the rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to apply, so clearing the flags completes the rebind.
      mDirtyFlags = 0L;
    }
  }
}
