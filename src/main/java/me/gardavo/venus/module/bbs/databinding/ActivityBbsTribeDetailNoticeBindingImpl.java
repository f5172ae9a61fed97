/*
 * Concrete binding for the tribe notice page. The notice box is filled from the view model's
 * notice value when the view model is bound, and the save button sends the box's current text to
 * the view model's save method. setVariable stores the view model and raises dirty bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then acts only on that snapshot.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding of activity_bbs_tribe_detail_notice: the views are taken by id, and the layout's save button hands the
 * typed notice to the page's view model (its vm variable).
 */
public class ActivityBbsTribeDetailNoticeBindingImpl extends ActivityBbsTribeDetailNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etNotice, 1);
    // The save button takes slot 2 but gets no field. The constructor reads it from the array once
    // to attach the click listener, which is why the array size below is 3.
    sViewsWithIds.put(R.id.noticeSave, 2);
  }

  @Nullable
  private me.gardavo.venus.module.bbs.vm.TribeDetailNoticeVM mVm;

  private long mDirtyFlags = -1L;

  public ActivityBbsTribeDetailNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBbsTribeDetailNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[2]).setOnClickListener(v -> {
      // mVm is read when the button is clicked, so clicks before a view model is set do nothing.
      // An empty box sends an empty string.
      if (mVm != null) {
        mVm.save(etNotice.getText().toString());
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // invalidateAll sets only bit 0x1, which executeBindings does not test, so invalidateAll
      // alone never refills the notice box; only a setVariable call that raises 0x2 does.
      mDirtyFlags = 0x1L;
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
    // Any other id, or a value that is not a TribeDetailNoticeVM, returns false and leaves mVm and
    // the flags untouched.
    if (variableId == me.venus.base.BindingKeys.viewModel && variable instanceof me.gardavo.venus.module.bbs.vm.TribeDetailNoticeVM) {
      mVm = (me.gardavo.venus.module.bbs.vm.TribeDetailNoticeVM) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying the flags before clearing them means a setVariable that arrives during the pass
      // sets 0x2 again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The notice the page opened with fills the box once the view model is bound.
    if ((dirtyFlags & 0x2L) != 0 && mVm != null && mVm.noticeData().getValue() != null) {
      etNotice.setText(mVm.noticeData().getValue());
    }
  }
}
