/*
 * Implements the zone page binding. mapBindings walks the root into ten slots and finds the app
 * bar by tag. It builds the included header as a child binding inside that app bar and collects
 * seven views by id. The constructor clears the app bar's tag and links the header before the
 * first invalidate, so a full refresh, a pending check or a pass covers the header too. Setting
 * the view model marks a flag, and the next pass points the floating view at the model's
 * checkBindPhone before running the header's own bindings.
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
 * Binding of activity_cp_zone: the views by id, the app bar by its tag (slot 1) with the zone
 * header included in it (slot 2), and the page's view model (the page binds it as viewModel),
 * whose publish check the floating button runs.
 */
public class ActivityCpZoneBindingImpl extends ActivityCpZoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: 0 is the root, 1 the app bar, 2 the header include, and 3 to 9 the id'd views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include is declared under slot 1, so the header binding lands in slot 2 when mapBindings
    // walks into the app bar.
    sIncludes.setIncludes(1,
        new String[] {"item_cp_zone_info"},
        new int[] {2},
        new int[] {R.layout.item_cp_zone_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgView, 3);
    sViewsWithIds.put(R.id.inputMsgLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.titleBarView, 7);
    sViewsWithIds.put(R.id.floatView, 8);
    sViewsWithIds.put(R.id.closeKbView, 9);
  }

  private long mDirtyFlags = -1L;

  public ActivityCpZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityCpZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (ItemCpZoneInfoBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (me.gardavo.venus.base.view.FixedViewPager) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]);
    ((View) bindings[0]).setTag(null);
    // The app bar was found by its tag, and clearing the tag here leaves it like an ordinary view.
    this.appBar.setTag(null);
    // Registers the header as a child of this binding, so a rebind it requests goes through this
    // one.
    setContainedBinding(this.headerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full refresh also redoes the included layout.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding has flags set or the header has unbound changes of its own.
    return headerBinding.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the id in BindingKeys.viewModel is accepted, and every other id, BR.vm among them,
    // returns false.
    if (me.venus.base.BindingKeys.viewModel == variableId) {
      setVm((me.gardavo.venus.module.user.vm.CpZoneVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.CpZoneVM vm) {
    this.mVm = vm;
    synchronized (this) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final me.gardavo.venus.module.user.vm.CpZoneVM vm = mVm;
    // The 0x3 mask covers setVm's 0x1 and invalidateAll's 0x2, so the listener is reset on the
    // first pass and after each setVm. For example, setVm(null) leaves flags at 0x1, 0x1 & 0x3 is
    // 1, and the listener becomes null.
    if ((dirtyFlags & 0x3L) != 0) {
      // android:onClick="@{() -> viewModel.checkBindPhone()}"
      floatView.setOnClickListener(vm == null ? null : v -> vm.checkBindPhone());
    }
    // Runs the header's pending bindings within this same pass, after this binding's own work.
    executeBindingsOn(headerBinding);
  }
}
