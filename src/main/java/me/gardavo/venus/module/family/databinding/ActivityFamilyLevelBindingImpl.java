/*
 * Connects the activity_family_level view tree to its abstract binding and tracks one rebind state
 * in mDirtyFlags. The public constructor has mapBindings walk the inflated tree into an 11-slot
 * array, with slot 0 for the root and slots 1 to 10 for the views keyed in sViewsWithIds. The
 * private constructor casts those slots into the superclass fields. setVm and invalidateAll set
 * bits and call requestRebind, and executeBindings later clears the flags, which is what
 * hasPendingBindings reports.
 */
package me.gardavo.venus.module.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.family.R;
import me.gardavo.venus.module.family.BR;

/**
 * Binding of activity_family_level. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityFamilyLevelBindingImpl extends ActivityFamilyLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers are slots in the bindings array and must match the order of the casts in the
    // private constructor, so slot 1 becomes the ImageView for updateFamilyTvView and slot 10 the
    // LinearLayout for upgradeContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.updateFamilyTvView, 1);
    sViewsWithIds.put(R.id.levelIcon, 2);
    sViewsWithIds.put(R.id.levelBg, 3);
    sViewsWithIds.put(R.id.relegationText, 4);
    sViewsWithIds.put(R.id.eggCntView, 5);
    sViewsWithIds.put(R.id.unlockCntView, 6);
    sViewsWithIds.put(R.id.roomCntView, 7);
    sViewsWithIds.put(R.id.highestLevelTipsView, 8);
    sViewsWithIds.put(R.id.upGradeTipsView, 9);
    sViewsWithIds.put(R.id.upgradeContainer, 10);
  }

  /**
   * Bit 0x1 marks vm as changed and bit 0x2 is the invalidate-all bit; -1 sets every bit until the
   * constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityFamilyLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is one root slot plus ten id slots, and it must stay above the largest value in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityFamilyLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]);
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
      setVm((me.gardavo.venus.module.family.vm.FamilyLevelVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilyLevelVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor passes zero local fields, so no observed field can
    // report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
