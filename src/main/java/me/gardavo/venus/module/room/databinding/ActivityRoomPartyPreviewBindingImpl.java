/*
 * Fills the party preview binding: mapBindings gathers the root and six views by id into a
 * seven-slot array for the superclass. A view model given through setVm, or through setVariable
 * under either of two keys, sets bit 0x1 and requests a rebind. executeBindings then wires four
 * click listeners to the view model's share, save and invite-friend handlers, two of them on views
 * looked up by id on each pass, which have no slot in the array.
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
 * Binding of activity_room_party_preview. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityRoomPartyPreviewBindingImpl extends ActivityRoomPartyPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.viewPrimary, 2);
    sViewsWithIds.put(R.id.viewSecondary, 3);
    sViewsWithIds.put(R.id.viewThird, 4);
    sViewsWithIds.put(R.id.background, 5);
    sViewsWithIds.put(R.id.image, 6);
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; -1 sets every bit at start.
   */
  private long mDirtyFlags = -1L;

  public ActivityRoomPartyPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRoomPartyPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]);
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
    // the page hands its view model under the base's key (BindingKeys.viewModel)
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.room.vm.RoomPartyPreviewVM) variable);
    }
    else {
      // Any other id is left alone and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.room.vm.RoomPartyPreviewVM vm) {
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
      // Reads and clears the flags in one locked step, so a setVm during the rebind schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final me.gardavo.venus.module.room.vm.RoomPartyPreviewVM vm = mVm;
    // After construction the flags hold 0x2 and after setVm they hold 0x1; either rebuilds all
    // four listeners around the local vm, and a null vm removes them.
    if ((dirtyFlags & 0x3L) != 0) {
      // the owner's bar shares or saves the card; a guest's invites a friend or saves it
      getRoot().findViewById(R.id.previewShareButton).setOnClickListener(vm == null ? null : v -> vm.onShareClick());
      // Like the share button, this id is found under the root on every rebind and must exist
      // there, since findViewById returns null for an absent id.
      getRoot().findViewById(R.id.previewSaveButton).setOnClickListener(vm == null ? null : v -> vm.onSaveClick());
      viewSecondary.setOnClickListener(vm == null ? null : v -> vm.onInviteFriendClick());
      // Uses the same onSaveClick handler as the save button; viewPrimary gets no listener here.
      viewThird.setOnClickListener(vm == null ? null : v -> vm.onSaveClick());
    }
  }
}
