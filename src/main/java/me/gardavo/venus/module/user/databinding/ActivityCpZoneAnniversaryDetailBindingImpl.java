/*
 * Implements the anniversary-detail binding for a CpZoneAnniversaryDetailVM. The constructor maps
 * the root and two id'd views into a three-slot array, passes slots 1 and 2 up as daysText and
 * contentView, and marks itself dirty. Setting the view model stores it, sets a flag and requests
 * a rebind. Each executeBindings pass reads the current anniversary bean from the view model's
 * LiveData, copies its name and date into two text views, and sends the edit, share and save
 * buttons to the matching view model calls.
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
 * Binding of activity_cp_zone_anniversary_detail: the views are taken by id; the anniversary's name and date are
 * shown, and the edit, share and save buttons tell the view model.
 */
public class ActivityCpZoneAnniversaryDetailBindingImpl extends ActivityCpZoneAnniversaryDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.daysText, 1);
    // daysText gets slot 1 and contentView gets slot 2, in the same order as the super call below.
    sViewsWithIds.put(R.id.contentView, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityCpZoneAnniversaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCpZoneAnniversaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full refresh and setVm ORs in 0x1. executeBindings never tests the bits:
      // whenever it runs, it redoes everything.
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
    // Either variable id is accepted and goes to setVm; any other id returns false.
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.user.vm.CpZoneAnniversaryDetailVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZoneAnniversaryDetailVM vm) {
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
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    me.gardavo.venus.module.user.vm.CpZoneAnniversaryDetailVM vm = mVm;
    // With no view model the pass ends right after clearing the flags, so the text and listeners
    // stay as before.
    if (vm == null) {
      return;
    }
    View root = getRoot();
    // getValue only reads the current value. Nothing here observes the LiveData, so a newly posted
    // bean shows up only after another rebind is requested.
    me.gardavo.venus.base.model.user.CpZoneAnniversaryBean bean = vm.getAnniversaryLiveData().getValue();
    // If no bean has been posted yet, the name and date keep their earlier text, but the three
    // button listeners are still set.
    if (bean != null) {
      ((android.widget.TextView) root.findViewById(R.id.cpZoneAnniversaryName)).setText(bean.name);
      ((android.widget.TextView) root.findViewById(R.id.cpZoneAnniversaryDate)).setText(bean.date);
    }
    // All three listeners are replaced on each pass. Each lambda captures the view model read at
    // the start of that pass.
    root.findViewById(R.id.cpZoneAnniversaryEdit).setOnClickListener(v -> vm.onEditClick());
    root.findViewById(R.id.cpZoneAnniversaryShare).setOnClickListener(v -> vm.onShareClick());
    root.findViewById(R.id.cpZoneAnniversarySave).setOnClickListener(v -> vm.onSaveClick());
  }
}
