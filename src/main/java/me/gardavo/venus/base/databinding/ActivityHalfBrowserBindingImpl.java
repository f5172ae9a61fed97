/*
 * Concrete binding for the half browser layout. mapBindings collects the root and its tagged views
 * into a three-slot array, and slots 0, 2 and 1 go to the base class as root, frame and content
 * view. mDirtyFlags records pending work under the object's lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it. Only the
 * viewModel variable ID is accepted by setVariable, and executeBindings reads no variable.
 */
package me.gardavo.venus.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.BindingKeys;
import me.venus.base.ResourceIds;
import me.gardavo.venus.module.common.vm.HalfBrowserVM;

public class ActivityHalfBrowserBindingImpl extends ActivityHalfBrowserBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is taken by the root layout, so
   * the IDs use slots 1 and 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.ViewIds.contentViewId, 1);
    sViewsWithIds.put(ResourceIds.ViewIds.contentFrameId, 2);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before the
   * constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityHalfBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the length of the bindings array: the root in slot 0 plus the two views listed in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityHalfBrowserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[2], (View) bindings[1]);
    // The root's tag is cleared before setRootTag associates this binding with the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 324, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      // 0x2 is the only flag this class sets; hasPendingBindings returns true from here until
      // executeBindings writes 0.
      mDirtyFlags = 0x2L;
    }
    // Asks the data-binding framework to run executeBindings later rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that guards every write, so a concurrent invalidateAll or
      // executeBindings is seen consistently.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 325, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (Boolean) patchProxyResult.result;
    }
    boolean variableSet = true;
    // Any other ID returns false, which tells the caller this layout has no such variable.
    if (BindingKeys.viewModel == variableId) {
      setViewModel((HalfBrowserVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HalfBrowserVM ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever requests a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Nothing in the layout depends on a variable, so applying bindings only marks the binding
        // clean.
        mDirtyFlags = 0L;
    }
  }

}
