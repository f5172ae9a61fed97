/*
 * Binds the tribe manage data block's seven count TextViews by id, with no variables or
 * expressions behind them. The static table maps each view id to a slot in the array that
 * mapBindings fills from the root. The private constructor then reads slots 1 to 7 into the
 * fields. Because no variables exist, setVariable always reports false and the binding hooks do
 * nothing.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding of res_bbs_tribe_manage_data, the tribe manage page's weekly data block (included by
 * activity_bbs_tribe_manage as dataInclude): its counts, taken by id; the layout holds no expressions.
 */
public class ResBbsTribeManageDataBinding extends ViewDataBinding {

  /**
   * Keys are view ids and values are slot indexes into the bindings array; slot 0 is never read
   * here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.enterCount, 1);
    sViewsWithIds.put(R.id.memberCount, 2);
    sViewsWithIds.put(R.id.newPostCount, 3);
    sViewsWithIds.put(R.id.likeCount, 4);
    sViewsWithIds.put(R.id.commentCount, 5);
    sViewsWithIds.put(R.id.roomCount, 6);
    sViewsWithIds.put(R.id.groupActiveCount, 7);
  }

  @NonNull
  public final TextView enterCount;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView newPostCount;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView roomCount;

  @NonNull
  public final TextView groupActiveCount;

  public ResBbsTribeManageDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size, one more than the highest slot used (7), so index 7 is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ResBbsTribeManageDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable local fields, so onFieldChange is never given a field to track.
    super(bindingComponent, root, 0);
    this.enterCount = (TextView) bindings[1];
    this.memberCount = (TextView) bindings[2];
    this.newPostCount = (TextView) bindings[3];
    this.likeCount = (TextView) bindings[4];
    this.commentCount = (TextView) bindings[5];
    this.roomCount = (TextView) bindings[6];
    this.groupActiveCount = (TextView) bindings[7];
    // Tags the root so this binding can later be found from the view.
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any variable id is refused.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
