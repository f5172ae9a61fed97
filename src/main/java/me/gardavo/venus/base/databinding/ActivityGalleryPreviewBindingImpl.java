/*
 * Builds the activity_gallery_preview binding from a view tree. mapBindings fills a four-slot
 * array using the static id table, and the constructor casts the slots into the three view fields.
 * Two dirty bits, 0x1 for vm and 0x2 for a full invalidation, decide whether executeBindings
 * resets the confirm button's click listener. That listener is the only view state the binding
 * writes.
 */
package me.gardavo.venus.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.base.R;
import me.venus.base.BR;

/**
 * Binding of activity_gallery_preview: the views taken by id, and the confirm button's click handed to the view
 * model's onCompleteClick.
 */
public class ActivityGalleryPreviewBindingImpl extends ActivityGalleryPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.thumbContainer, 2);
    // Slots 1 to 3 must match the casts in the private constructor, and slot 0 is kept for the
    // root.
    sViewsWithIds.put(R.id.tvConfirm, 3);
  }

  private long mDirtyFlags = -1L;

  public ActivityGalleryPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4: the root at index 0 and the three views with ids at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityGalleryPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (me.gardavo.venus.base.view.FixedViewPager) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full rebind. executeBindings tests it together with the vm bit 0x1.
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
    // Both BR.vm and BR.viewModel set the same field, so a caller may use either name. The change
    // notice below always names BR.vm.
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.common.vm.GalleryPreviewActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.common.vm.GalleryPreviewActivityVM vm) {
    // The field is set before the dirty bit, so the pass started by that bit reads the new vm.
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
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock. A setVm that arrives during the pass sets
      // a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The field is read once into a local, so the null test and the method reference use the same
    // object.
    me.gardavo.venus.module.common.vm.GalleryPreviewActivityVM vm = mVm;
    // android:onClick="@{vm::onCompleteClick}" on the confirm button
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: after construction only 0x2 is set and mVm is null, so the listener is cleared. A
      // later setVm sets 0x1, and the next pass installs vm::onCompleteClick. Setting vm back to
      // null removes it again.
      this.tvConfirm.setOnClickListener(vm == null ? null : vm::onCompleteClick);
    }
  }
}
