/*
 * Connects the party-setting screen's views to a RoomPartySettingVM. The constructor maps the
 * container and the three kind checkboxes by id. setVm stores the model, raises a dirty bit and
 * schedules a rebind. On that rebind, executeBindings wires the three checkboxes and three
 * bottom-bar buttons to the model's methods, or clears their listeners while the model is null.
 * The state shared between these methods is mDirtyFlags: bit 0x1 marks a new model and bit 0x2 a
 * full invalidation, and both are read and changed under the object's lock.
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
 * Binding of activity_room_party_setting. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomPartySettingBindingImpl extends ActivityRoomPartySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot a view takes in the array from mapBindings, and must match the casts
    // in the private constructor. The count of 5 is these four ids plus the root at slot 0.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.typeOneView, 2);
    sViewsWithIds.put(R.id.typeTwoView, 3);
    sViewsWithIds.put(R.id.typeThreeView, 4);
  }

  private long mDirtyFlags = -1L;

  public ActivityRoomPartySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRoomPartySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // setRootTag records this binding on the root view. invalidateAll then queues the first pass,
    // which clears the listeners until a model arrives.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns the flags rather than ORing them in. The value 0x2 alone still meets the 0x3
      // mask in executeBindings, so a full invalidation rewires every listener.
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
    // the page hands its view model under the base's key (BindingKeys.viewModel)
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomPartySettingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomPartySettingVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // ORed so that a pending 0x2 is kept. For example, setVm right after construction leaves
      // 0x3, and one rebind handles both bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base is 0, so no observable field is tracked and no
    // field change forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock. A setVm that arrives during the pass then
      // sets a fresh bit and gets its own rebind.
      mDirtyFlags = 0L;
    }
    // Read once into a final local so that every lambda in this pass captures the same model.
    final me.gardavo.venus.module.room.vm.RoomPartySettingVM vm = mVm;
    if ((dirtyFlags & 0x3L) != 0) {
      // a kind's button picks that kind; the bottom bar's buttons preview, invite and submit
      typeOneView.setOnClickListener(vm == null ? null : v -> vm.selectType(1));
      typeTwoView.setOnClickListener(vm == null ? null : v -> vm.selectType(2));
      typeThreeView.setOnClickListener(vm == null ? null : v -> vm.selectType(3));
      // These three buttons are not in the id map, so they are looked up from the root on every
      // pass that the mask lets through.
      getRoot().findViewById(R.id.partyPreviewButton).setOnClickListener(vm == null ? null : v -> vm.onPreviewClick());
      getRoot().findViewById(R.id.partyInviteButton).setOnClickListener(vm == null ? null : v -> vm.onInviteClick());
      getRoot().findViewById(R.id.partySubmitButton).setOnClickListener(vm == null ? null : v -> vm.onSubmitClick());
    }
  }
}
