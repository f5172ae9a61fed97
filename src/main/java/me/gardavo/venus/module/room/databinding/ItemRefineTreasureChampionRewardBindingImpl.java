/*
 * Completes the champion reward binding. mapBindings walks the inflated tree, puts the root in
 * slot 0 and each view whose id is listed in sViewsWithIds in that slot, and the constructor hands
 * slots 1 to 6 to the six view fields. contentView is the only variable accepted; setting it flips
 * a dirty bit and requests a rebind, but executeBindings just clears the flags and writes nothing
 * to the views.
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
 * Binding of item_refine_treasure_champion_reward. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ItemRefineTreasureChampionRewardBindingImpl extends ItemRefineTreasureChampionRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root, so these ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.taskNameView, 1);
    sViewsWithIds.put(R.id.taskActionButton, 2);
    sViewsWithIds.put(R.id.rewardImgView, 3);
    sViewsWithIds.put(R.id.rewardNameView, 4);
    sViewsWithIds.put(R.id.rewardDescView, 5);
    sViewsWithIds.put(R.id.cornerMarkView, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemRefineTreasureChampionRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRefineTreasureChampionRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full rebind and 0x1 a contentView change: after construction the flags are
      // 0x2, setContentView makes them 0x2 | 0x1 = 0x3, and executeBindings returns them to 0.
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
    // Any other id returns false and leaves the binding untouched.
    if (BR.contentView == variableId) {
      setContentView((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentView(@Nullable java.lang.Object contentView) {
    this.mContentView = contentView;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.contentView);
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
