/*
 * Concrete binding for the person-page more dialog that maps menuContainer into slot 1 and accepts
 * the view model under either BR.vm or BR.viewModel. On each rebind it points the click listeners
 * of six menu rows at that view model. setVm raises bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings clears the bits and then reattaches the listeners, or
 * removes them when the view model is null.
 */
package me.gardavo.venus.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.BR;

/**
 * Binding of dialog_person_page_more. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class DialogPersonPageMoreBindingImpl extends DialogPersonPageMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 goes to menuContainer, and slot 0 is the root, which is why mapBindings is given 2.
    sViewsWithIds.put(R.id.menuContainer, 1);
  }

  /**
   * Every bit is set until invalidateAll narrows it to 0x2 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public DialogPersonPageMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogPersonPageMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means only setVm and invalidateAll request rebinds.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the listeners reflect a null view model until setVm is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is kept apart from setVm's 0x1.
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
    // The dialog's base binds its view model as viewModel.
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.user.vm.PersonPageMoreVM) variable);
    }
    else {
      // An unknown id returns false and leaves mVm unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.PersonPageMoreVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that vm changed before the rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a pass.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The flags are cleared before mVm is read, so a setVm that lands after this read leaves a
    // fresh bit and brings another pass. Copying mVm to a local keeps every lambda tied to the
    // view model current at this pass.
    me.gardavo.venus.module.user.vm.PersonPageMoreVM vm = mVm;
    View root = getRoot();
    // Each row is looked up by id from the root on every pass rather than held as a field. When
    // the view model is null, setting the listener to null makes a tap do nothing.
    root.findViewById(R.id.moreRemark).setOnClickListener(vm == null ? null : v -> vm.onRemarkClick());
    root.findViewById(R.id.moreSpecCare).setOnClickListener(vm == null ? null : v -> vm.onSpecCareClick());
    root.findViewById(R.id.moreQuietFollow).setOnClickListener(vm == null ? null : v -> vm.onQuietFollowClick());
    root.findViewById(R.id.moreCard).setOnClickListener(vm == null ? null : v -> vm.onCardClick());
    root.findViewById(R.id.moreBlock).setOnClickListener(vm == null ? null : v -> vm.onBlockClick());
    root.findViewById(R.id.moreCancel).setOnClickListener(vm == null ? null : v -> vm.onCancelClick());
  }
}
