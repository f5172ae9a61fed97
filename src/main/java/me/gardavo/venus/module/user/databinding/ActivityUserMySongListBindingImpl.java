/*
 * Builds the binding for an inflated activity_user_my_song_list tree. setVm, or setVariable with
 * either BR.vm or BR.viewModel, stores the vm and requests a rebind. When executeBindings runs it
 * clears the flags, then, if a vm is present, finds four buttons and an EditText under the root
 * and gives each button a click listener that calls the vm. Each binding pass sets these listeners
 * again, replacing the earlier ones.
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
 * Binding of activity_user_my_song_list: its add, edit, done and delete buttons call the view model.
 */
public class ActivityUserMySongListBindingImpl extends ActivityUserMySongListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public ActivityUserMySongListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only the root is collected into a slot. The button ids are not in the map and are looked up
    // at binding time.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityUserMySongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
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
    // Either id is accepted, and both route to setVm.
    if (BR.vm == variableId || BR.viewModel == variableId) {
      setVm((me.gardavo.venus.module.user.vm.UserMySongListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable me.gardavo.venus.module.user.vm.UserMySongListVM vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Only BR.vm is notified, even when the value came in under BR.viewModel.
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
    // Reads the field once, so each listener keeps the vm from this pass even if setVm later
    // replaces the field.
    me.gardavo.venus.module.user.vm.UserMySongListVM vm = mVm;
    View root = getRoot();
    // With no vm, the method returns before setting any listener, so listeners from an earlier
    // pass stay in place.
    if (vm == null) {
      return;
    }
    android.widget.EditText addSongEdit = root.findViewById(R.id.addSongEditView);
    // The text is read when the button is clicked, not when it is bound. For example, typing a
    // song name after binding still passes that name to addSong.
    root.findViewById(R.id.addSongView).setOnClickListener(v -> vm.addSong(addSongEdit.getText()));
    // The edit and done buttons call setEditMode with true and false.
    root.findViewById(R.id.songEditView).setOnClickListener(v -> vm.setEditMode(true));
    root.findViewById(R.id.songEditDoneView).setOnClickListener(v -> vm.setEditMode(false));
    root.findViewById(R.id.songDeleteView).setOnClickListener(v -> vm.deleteChecked());
  }
}
