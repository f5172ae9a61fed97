/*
 * Binds the guide-into-anonymous-dating-room dialog. Six child views found by id are handed to the
 * base class, and a view-model variable can be set, though executeBindings applies nothing from
 * it. Dirty state uses two bits: 0x1 for the view model and 0x2 for invalidateAll. setVariable
 * routes BR.viewModel to setViewModel, which raises the bit, notifies property-change listeners
 * and requests a rebind.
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
 * Binding of DialogGuideIntoAnonymousDatingRoomDialogBinding: the views are taken by id and the variables are stored for the callers.
 */
public class DialogGuideIntoAnonymousDatingRoomDialogBindingImpl extends DialogGuideIntoAnonymousDatingRoomDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the bindings array; slot 0 is the root, which is why the count
    // passed to mapBindings is 7.
    sViewsWithIds.put(R.id.closeImage, 1);
    sViewsWithIds.put(R.id.rootLayout, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.contentFrame, 4);
    sViewsWithIds.put(R.id.confirmText, 5);
    sViewsWithIds.put(R.id.avatarImage, 6);
  }

  private long mDirtyFlags = -1L;

  public DialogGuideIntoAnonymousDatingRoomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogGuideIntoAnonymousDatingRoomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 6 are cast to the view types the base constructor expects, in the order of the id
    // map.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the bit above the view-model bit; for example, setViewModel after this leaves 0x3
      // until executeBindings sets 0.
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
    if (BR.viewModel == variableId) {
      // A variable of another type makes this cast throw ClassCastException.
      setViewModel((me.gardavo.venus.module.common.vm.GuideIntoAnonymousDatingRoomDialogVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable me.gardavo.venus.module.common.vm.GuideIntoAnonymousDatingRoomDialogVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // The OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
