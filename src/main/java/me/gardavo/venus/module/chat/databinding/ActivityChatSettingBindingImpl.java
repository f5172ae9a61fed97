/*
 * Attaches a binding object to the activity_chat_setting view tree. The constructor collects the
 * root and 32 id-tagged views into a 33-slot array, hands them to the parent binding in slot
 * order, and then invalidates everything. A dirty-flag word, guarded by synchronizing on the
 * binding, records what changed. setVm and invalidateAll set bits in it and ask for a rebind, and
 * hasPendingBindings reads it. executeBindings only clears the word, so no view is written from
 * the model here. setVariable routes the generic vm id to setVm.
 */
package me.gardavo.venus.module.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.BR;

/**
 * Binding of activity_chat_setting. The layout holds no binding expressions: the variables are stored for the
 * callers, and the views are taken by id.
 */
public class ActivityChatSettingBindingImpl extends ActivityChatSettingBinding {

  /**
   * With no included layouts registered, slot 24 comes back from mapBindings as a plain View, and
   * the constructor wraps it in LayoutChatVipExpiredTipsBinding itself.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
    // indices run from 1 to 32 and the size passed to mapBindings must be 33. A new view needs a
    // new index here, a larger size and a matching constructor argument at the same position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutIntimacyRemark, 1);
    sViewsWithIds.put(R.id.layoutChatBackground, 2);
    sViewsWithIds.put(R.id.layoutChatTop, 3);
    sViewsWithIds.put(R.id.layoutDisturb, 4);
    sViewsWithIds.put(R.id.layoutCalendarRecord, 5);
    sViewsWithIds.put(R.id.layoutClearRoam, 6);
    sViewsWithIds.put(R.id.layoutRemote, 7);
    sViewsWithIds.put(R.id.layoutMember, 8);
    sViewsWithIds.put(R.id.layoutSpecCare, 9);
    sViewsWithIds.put(R.id.layoutSystemNotice, 10);
    sViewsWithIds.put(R.id.layoutBreakUp, 11);
    sViewsWithIds.put(R.id.layoutBlacklist, 12);
    sViewsWithIds.put(R.id.layoutUserCard, 13);
    sViewsWithIds.put(R.id.layoutVipBanner, 14);
    sViewsWithIds.put(R.id.tvNickname, 15);
    sViewsWithIds.put(R.id.ivAvatar, 16);
    sViewsWithIds.put(R.id.ivMemberLevel, 17);
    sViewsWithIds.put(R.id.tvUserId, 18);
    sViewsWithIds.put(R.id.layoutUserInfo, 19);
    sViewsWithIds.put(R.id.layoutMaster, 20);
    sViewsWithIds.put(R.id.layoutApprentice, 21);
    sViewsWithIds.put(R.id.ctvChatTop, 22);
    sViewsWithIds.put(R.id.ctvDisturb, 23);
    sViewsWithIds.put(R.id.layoutVipExpiredTips, 24);
    sViewsWithIds.put(R.id.tvFriendAction, 25);
    sViewsWithIds.put(R.id.tvRoamName, 26);
    sViewsWithIds.put(R.id.ivRemoteRedPoint, 27);
    sViewsWithIds.put(R.id.tvMemberTips, 28);
    sViewsWithIds.put(R.id.ivMemberIcon, 29);
    sViewsWithIds.put(R.id.tvSpecialConcern, 30);
    sViewsWithIds.put(R.id.ivSpecialConcernVip, 31);
    sViewsWithIds.put(R.id.tvBlock, 32);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces the word with 0x2. Bit 0x1
   * marks a new vm and bit 0x2 marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the root plus the 32 mapped ids; a smaller size would leave the higher indices without
    // a slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private ActivityChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
    // always returns false. Arguments follow the slot numbers, and each cast throws
    // ClassCastException if the layout changes the view class behind that id.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.CheckedTextView) bindings[22]
        , (android.widget.CheckedTextView) bindings[23]
        , new LayoutChatVipExpiredTipsBinding((View) bindings[24])
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.TextView) bindings[32]);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag is cleared first, then setRootTag marks the root with this binding so
    // the binding can be found from the view later.
    setRootTag(root);
    // This runs last, after every view is in place, so the first scheduled rebind sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The word is overwritten rather than ORed, so a pending 0x1 is dropped, but the word stays
      // nonzero and a rebind still counts as pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Example: after construction the word is 0x2 and after setVm it is 0x3, so this returns
      // true until executeBindings resets the word to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the state unchanged. A vm id with an object of another
    // class throws ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.chat.vm.ChatSettingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.chat.vm.ChatSettingVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding hear that vm changed, and then a rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the dirty word is reset; the views and the stored vm are left as they are.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
