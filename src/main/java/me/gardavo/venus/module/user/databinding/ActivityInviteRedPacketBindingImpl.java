/*
 * Concrete binding for the invite red packet screen. It casts eleven id views out of the mapped
 * array and stores the view model given through setVm. Dirty bit 0x1 marks a new model and 0x2
 * marks a full invalidation. When the requested rebind runs, executeBindings clears the flags and
 * then sets or removes the tap listeners on the three text links, according to the model it reads.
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
 * Binding of activity_invite_red_packet: the views are taken by id; the links (my red packets, rules, the record)
 * tell the view model of their taps.
 */
public class ActivityInviteRedPacketBindingImpl extends ActivityInviteRedPacketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 11 follow the order of the parent constructor's parameters, and slot 0 is left
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flProgress, 1);
    sViewsWithIds.put(R.id.tvInviteRecord, 2);
    sViewsWithIds.put(R.id.btnInvite, 3);
    sViewsWithIds.put(R.id.btnShareQq, 4);
    sViewsWithIds.put(R.id.btnShareQzone, 5);
    sViewsWithIds.put(R.id.btnShareWechat, 6);
    sViewsWithIds.put(R.id.btnShareMoments, 7);
    sViewsWithIds.put(R.id.flAnnounce, 8);
    sViewsWithIds.put(R.id.tvMyRedPacket, 9);
    sViewsWithIds.put(R.id.tvRule, 10);
    sViewsWithIds.put(R.id.tvRecord, 11);
  }

  private long mDirtyFlags = -1L;

  public ActivityInviteRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityInviteRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The one bit past the variable bit stands for a full refresh. It replaces the word, so the
      // next rebind rewires all three listeners.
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
    // Only BR.vm is handled. Other ids return false, and a value of the wrong type fails at the
    // cast.
    if (BR.vm == variableId) {
      setVm((me.gardavo.venus.module.user.vm.InviteRedPacketVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.InviteRedPacketVM vm) {
    this.mVm = vm;
    synchronized (this) {
      // The bit is set under the monitor so it is not lost to a concurrent executeBindings that is
      // zeroing the word.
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
    // The flags are cleared before mVm is read. A setVm that lands after this point therefore sets
    // the bit again and triggers another rebind instead of being dropped.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // The model is copied to a local so that all three listeners capture the same instance, even
    // if mVm changes while they are being set.
    final me.gardavo.venus.module.user.vm.InviteRedPacketVM vm = mVm;
    // A null model sets a null listener, which removes any tap handler left from an earlier model.
    // A non-null model routes each tap to its own method on that model.
    this.tvMyRedPacket.setOnClickListener(vm == null ? null : v -> vm.onMyRedPacketClick());
    this.tvRule.setOnClickListener(vm == null ? null : v -> vm.onRuleClick());
    this.tvRecord.setOnClickListener(vm == null ? null : v -> vm.onRecordClick());
  }
}
