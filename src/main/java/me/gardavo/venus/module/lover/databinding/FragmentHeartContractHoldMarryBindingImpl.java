/*
 * Concrete binding for the same layout, mapping six child views by id and holding the vm variable.
 * Views are located once, when the binding is built; setVm stores the model, sets its dirty bit,
 * notifies listeners and requests a rebind. executeBindings reads neither mVm nor the views, and
 * only clears the flags. Example flag trace: 0x2 after construction, 0x3 after setVm, 0 after the
 * rebind.
 */
package me.gardavo.venus.module.lover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.lover.R;
import me.gardavo.venus.module.lover.BR;

/**
 * Binding of fragment_heart_contract_hold_marry. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class FragmentHeartContractHoldMarryBindingImpl extends FragmentHeartContractHoldMarryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array; for example, R.id.backButton goes to slot 1,
    // which the constructor casts to ImageView. Slot 0 is the root.
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.moreButton, 2);
    sViewsWithIds.put(R.id.userLayout, 3);
    sViewsWithIds.put(R.id.stageLayout, 4);
    sViewsWithIds.put(R.id.sceneContainer, 5);
    sViewsWithIds.put(R.id.exposureContainer, 6);
  }

  /**
   * -1 sets every bit, so the binding is pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  public FragmentHeartContractHoldMarryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root in slot 0 plus the six mapped views in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentHeartContractHoldMarryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the view types in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the bit for a full rebind; 0x1 is kept for vm, which is why setVm ORs in 0x1
      // instead of overwriting.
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
    // Only BR.vm is accepted, and the cast throws if the value is not a HeartContractHoldMarryVM;
    // any other id returns false.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.lover.vm.HeartContractHoldMarryVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.lover.vm.HeartContractHoldMarryVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // OR keeps a pending 0x2 from invalidateAll, so 0x2 becomes 0x3 instead of losing the
      // full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the BR.vm property before the rebind is scheduled.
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
      // Resets both bits at once, since no view depends on vm; hasPendingBindings is then false
      // until the next setVm or invalidateAll.
      mDirtyFlags = 0L;
    }
  }
}
