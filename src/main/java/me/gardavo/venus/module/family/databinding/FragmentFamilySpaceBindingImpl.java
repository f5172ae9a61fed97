/*
 * Concrete binding for fragment_family_space: it locates 32 views by id and keeps the
 * FamilySpaceVM without pushing any of its data into views. A static table maps each view id to a
 * slot. mapBindings walks the inflated tree once to fill a 33-slot array, and the private
 * constructor casts slots 1 to 32 into the base class fields. Dirty state is one bit mask guarded
 * by this: setVm sets 0x1, invalidateAll sets 0x2, and executeBindings clears both.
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
 * Binding of fragment_family_space. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class FragmentFamilySpaceBindingImpl extends FragmentFamilySpaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the indexes the private constructor casts; slot 0 is reserved
    // for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.ivFirstAvatar, 2);
    sViewsWithIds.put(R.id.tvFirstName, 3);
    sViewsWithIds.put(R.id.ivFirstConsecutive, 4);
    sViewsWithIds.put(R.id.tvFirstConsecutive, 5);
    sViewsWithIds.put(R.id.ivFirstRole, 6);
    sViewsWithIds.put(R.id.tvFirstHonoraryTitle, 7);
    sViewsWithIds.put(R.id.ivFirstNoble, 8);
    sViewsWithIds.put(R.id.ivFirstFamilyTitle, 9);
    sViewsWithIds.put(R.id.tvFirstFund, 10);
    sViewsWithIds.put(R.id.layoutFirstFund, 11);
    // The id here is layout_first_rank, while the field it feeds is layoutFirst; the ids at slots
    // 16, 20 and 22 likewise differ from their field names.
    sViewsWithIds.put(R.id.layout_first_rank, 12);
    sViewsWithIds.put(R.id.ivSecondAvatar, 13);
    sViewsWithIds.put(R.id.tvSecondName, 14);
    sViewsWithIds.put(R.id.tvSecondFund, 15);
    sViewsWithIds.put(R.id.layout_second_rank, 16);
    sViewsWithIds.put(R.id.ivThirdAvatar, 17);
    sViewsWithIds.put(R.id.tvThirdName, 18);
    sViewsWithIds.put(R.id.tvThirdFund, 19);
    sViewsWithIds.put(R.id.layout_third_rank, 20);
    sViewsWithIds.put(R.id.tvMyRankingTime, 21);
    sViewsWithIds.put(R.id.layout_my_ranking, 22);
    sViewsWithIds.put(R.id.layoutHighlightPlacement, 23);
    sViewsWithIds.put(R.id.ivHighlightPlacement, 24);
    sViewsWithIds.put(R.id.rvHighlightBadge, 25);
    sViewsWithIds.put(R.id.layoutBirthdayCard, 26);
    sViewsWithIds.put(R.id.tvTodayBirthdayTitle, 27);
    sViewsWithIds.put(R.id.rvTodayBirthday, 28);
    sViewsWithIds.put(R.id.lineTodayBirthday, 29);
    sViewsWithIds.put(R.id.rvMonthBirthday, 30);
    sViewsWithIds.put(R.id.tvAddBirthdayHint, 31);
    sViewsWithIds.put(R.id.layoutContent, 32);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentFamilySpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 slots: index 0 for the root plus the 32 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private FragmentFamilySpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.widget.FrameLayout) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.view.View) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.view.View) bindings[32]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later; the line
    // above first drops the tag the inflated root carried.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the invalidate-all bit is left set, which also clears the vm bit 0x1; executeBindings
      // reads neither bit.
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
    // Any id other than BR.vm is refused with false, and nothing is stored.
    if (BR.vm == variableId) {
      // The cast throws ClassCastException if the value is not a FamilySpaceVM; null passes
      // through and clears the model.
      setVm((me.gardavo.venus.module.family.vm.FamilySpaceVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.family.vm.FamilySpaceVM vm) {
    this.mVm = vm;
    // Bit 0x1 records that vm changed; it is ORed in so that a pending invalidate-all bit
    // survives.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding for BR.vm, then schedules executeBindings.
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
  }
}
