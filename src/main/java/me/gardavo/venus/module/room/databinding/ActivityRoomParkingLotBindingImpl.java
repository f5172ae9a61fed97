/*
 * Fills the parking-lot binding: mapBindings collects the root and eleven views by id into a
 * twelve-slot array, and the private constructor passes slots 1 to 11 to the superclass, wrapping
 * slot 9 with the settings layout's own bind. The dirty flags are shared by setVm, invalidateAll
 * and executeBindings under the object's lock. Each rebind that sees either flag re-attaches the
 * settings entry's click listener for the current view model.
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
 * Binding of activity_room_parking_lot. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomParkingLotBindingImpl extends ActivityRoomParkingLotBinding {

  /**
   * No layout is pulled in through an include here; the settings layout at slot 9 is bound on its
   * own from its view instead.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.settingsEntry, 3);
    sViewsWithIds.put(R.id.background, 4);
    sViewsWithIds.put(R.id.summaryText, 5);
    sViewsWithIds.put(R.id.levelText, 6);
    sViewsWithIds.put(R.id.expText, 7);
    sViewsWithIds.put(R.id.diffText, 8);
    sViewsWithIds.put(R.id.settingLayout, 9);
    sViewsWithIds.put(R.id.expProgress, 10);
    sViewsWithIds.put(R.id.parkingListView, 11);
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; -1 sets every bit before the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomParkingLotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRoomParkingLotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , ResRoomParkingLotSettingBinding.bind((View) bindings[9])
        , (android.widget.ProgressBar) bindings[10]
        , (android.view.View) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomParkingLotVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomParkingLotVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags in one locked step, so a setVm arriving during the rebind
      // marks a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The listener captures this local copy, so a later setVm reaches the listener only after the
    // next rebind; a null view model removes the listener.
    final me.gardavo.venus.module.room.vm.RoomParkingLotVM vm = mVm;
    // The 0x3 mask catches both bits: right after construction the flags hold 0x2, and after
    // setVm(x) they hold 0x1, and either one rebuilds the listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // the settings entry's tap opens the lot's switches
      settingsEntry.setOnClickListener(vm == null ? null : v -> vm.openSettings());
    }
  }
}
