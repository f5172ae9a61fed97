/*
 * Binds the recording panel without mapping its tree: the constructor passes the root straight up
 * with no local fields, tags the root with this binding and marks itself dirty. Once a containing
 * binding is set, its rebind requests go to that container; executeBindings just clears the flag.
 */
package me.gardavo.venus.module.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout_music_record_panel. The layout holds no binding expressions: its views are looked up by id. */
public class LayoutMusicRecordPanelBindingImpl extends LayoutMusicRecordPanelBinding {

  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  public LayoutMusicRecordPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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
