/*
 * Wires the activity_room_welcome_setting views into the fields of
 * ActivityRoomWelcomeSettingBinding. On each rebind it gives each of the sixteen checkboxes a
 * click listener that reports the box's new state to the view model under a fixed string key. The
 * constructor maps views by id into an 18-slot array and hands them to the superclass, then marks
 * everything dirty so the first rebind attaches the listeners. setVm stores the view model and
 * schedules another rebind. mDirtyFlags records whether a rebind is still pending, and
 * executeBindings clears it. The listeners read mVm when clicked, not when attached, so the view
 * model may be set after inflation.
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
 * Binding of activity_room_welcome_setting. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomWelcomeSettingBindingImpl extends ActivityRoomWelcomeSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array built by mapBindings. Slot 0 is the root, so numbering
    // starts at 1, and the 17 entries plus the root give the 18 passed to the constructor.
    // tvAllState takes slot 17 and gets no listener.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctvAll, 1);
    sViewsWithIds.put(R.id.ctvNoble, 2);
    sViewsWithIds.put(R.id.ctvTreasure, 3);
    sViewsWithIds.put(R.id.ctvCharm, 4);
    sViewsWithIds.put(R.id.ctvFamily, 5);
    sViewsWithIds.put(R.id.ctvFans, 6);
    sViewsWithIds.put(R.id.ctvNaming, 7);
    sViewsWithIds.put(R.id.ctvSpace, 8);
    sViewsWithIds.put(R.id.ctvRelation, 9);
    sViewsWithIds.put(R.id.ctvCpGame, 10);
    sViewsWithIds.put(R.id.ctvMasterApprentice, 11);
    sViewsWithIds.put(R.id.ctvNewRich, 12);
    sViewsWithIds.put(R.id.ctvReBack, 13);
    sViewsWithIds.put(R.id.ctvSendOrder, 14);
    sViewsWithIds.put(R.id.ctvNewUser, 15);
    sViewsWithIds.put(R.id.ctvGreatStar, 16);
    sViewsWithIds.put(R.id.tvAllState, 17);
  }

  /**
   * All bits are set until the constructor calls invalidateAll. Bit 0x1 marks a new view model,
   * 0x2 a full refresh, and zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomWelcomeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityRoomWelcomeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers above. Moving an id in sViewsWithIds without moving its
    // cast here puts the wrong view in a field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.CheckBox) bindings[12]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.CheckBox) bindings[16]
        , (android.widget.TextView) bindings[17]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Ensures executeBindings runs at least once, and that is the only place the checkbox
    // listeners get attached.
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
    // Only the vm variable is known. Any other id leaves the binding unchanged and returns false,
    // and a value of the wrong type throws ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomWelcomeSettingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomWelcomeSettingVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the binding hear of the change first. The rebind requested next re-attaches the
    // listeners, which would see the new view model anyway because they read the field on click.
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
      // Flags are cleared before the listeners are attached, so a setVm during this call sets a
      // bit again and is not lost.
      mDirtyFlags = 0L;
    }
    // Each toggle saves its kind of welcome through the view model.
    toggleOnClick(ctvAll, "all");
    toggleOnClick(ctvNoble, "noble");
    toggleOnClick(ctvTreasure, "treasure");
    toggleOnClick(ctvCharm, "charm");
    toggleOnClick(ctvFamily, "family");
    toggleOnClick(ctvFans, "fans");
    toggleOnClick(ctvNaming, "naming");
    toggleOnClick(ctvSpace, "space");
    toggleOnClick(ctvRelation, "relation");
    toggleOnClick(ctvCpGame, "cpGame");
    toggleOnClick(ctvMasterApprentice, "masterApprentice");
    toggleOnClick(ctvNewRich, "newRich");
    toggleOnClick(ctvReBack, "reBack");
    toggleOnClick(ctvSendOrder, "sendOrder");
    toggleOnClick(ctvNewUser, "newUser");
    toggleOnClick(ctvGreatStar, "greatStar");
  }

  private void toggleOnClick(android.widget.CheckBox box, String key) {
    // Setting a listener again on a rebind replaces the earlier one, so repeated rebinds never
    // stack listeners. A CheckBox flips its state before its click listener runs, so isChecked
    // gives the new value: clicking an unchecked ctvNoble calls toggle with "noble" and true. A
    // click while mVm is null is dropped, though the box still shows its flipped state.
    box.setOnClickListener(v -> {
      if (mVm != null) {
        mVm.toggle(key, box.isChecked());
      }
    });
  }
}
