/*
 * Builds the binding for the invite-friend dialog by mapping twelve id-bearing views into slots
 * and handing them to the parent's constructor. It also stores the OldFriendInviteFriendVM that
 * setVm receives. Two dirty bits track pending work: 0x1 after setVm and 0x2 after invalidateAll.
 * executeBindings clears both without writing anything to the views, and hasPendingBindings
 * reports whether either bit is still set.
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
 * Binding of dialog_old_friend_invite_friend. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class DialogOldFriendInviteFriendBindingImpl extends DialogOldFriendInviteFriendBinding {

  /**
   * Null, so mapBindings has no included layouts to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is always the root, so the ids
   * take slots 1 through 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leftDecor, 1);
    sViewsWithIds.put(R.id.userAvatar, 2);
    sViewsWithIds.put(R.id.headImage, 3);
    sViewsWithIds.put(R.id.contentText, 4);
    sViewsWithIds.put(R.id.logoImage, 5);
    sViewsWithIds.put(R.id.appNameText, 6);
    sViewsWithIds.put(R.id.userIdText, 7);
    sViewsWithIds.put(R.id.qrCodeImage, 8);
    sViewsWithIds.put(R.id.wechatButton, 9);
    sViewsWithIds.put(R.id.qqButton, 10);
    sViewsWithIds.put(R.id.downloadButton, 11);
    sViewsWithIds.put(R.id.itemBodyLayout, 12);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll narrows it to 0x2. Every read and write happens under this object's lock.
   */
  private long mDirtyFlags = -1L;

  public DialogOldFriendInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots are needed: the root at 0 plus the twelve mapped ids. For example,
    // R.id.qqButton is put at slot 10, and bindings[10] reaches the parent cast to TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogOldFriendInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. Each cast must match the
    // view's type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // The root's plain tag, which named the layout while mapBindings ran, has just been cleared.
    // setRootTag now records this binding on the root so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit, kept apart from the 0x1 that setVm raises.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending while any bit is set; only executeBindings returns the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is accepted, and any other id returns false so the caller learns this layout has
    // no such variable. A value of another type makes the cast throw ClassCastException.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.OldFriendInviteFriendVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.OldFriendInviteFriendVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that vm changed, then schedules executeBindings.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears both bits, which ends the pass because nothing here is bound to the views.
      mDirtyFlags = 0L;
    }
  }
}
