/*
 * Builds the main page's binding. A nine-slot map of the inflated tree holds the root, the six
 * views with ids and, in slots 6 and 8, bindings made for the two included panels. The constructor
 * passes slots 1 to 8 to the parent, makes this binding the container of both panels, tags the
 * root and marks itself dirty. Rebinding only clears its own dirty flag, since no variables are
 * taken.
 */
package me.gardavo.venus.module.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.music.R;

/**
 * Binding of activity_music_main. The layout holds no binding expressions: the views are taken by id, and the two
 * recording panels are the bindings of the layout they include.
 */
public class ActivityMusicMainBindingImpl extends ActivityMusicMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Index 0 says both includes sit under the root view; 6 and 8 are the slots their bindings
    // take, left free in sViewsWithIds so the panels do not clash with the views at 5 and 7.
    sIncludes.setIncludes(0,
        new String[] {"layout_music_record_panel", "layout_music_record_panel"},
        new int[] {6, 8},
        new int[] {R.layout.layout_music_record_panel, R.layout.layout_music_record_panel});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.songName, 1);
    sViewsWithIds.put(R.id.singerName, 2);
    sViewsWithIds.put(R.id.upperLyricEdit, 3);
    sViewsWithIds.put(R.id.lowerLyricEdit, 4);
    sViewsWithIds.put(R.id.upperControl, 5);
    sViewsWithIds.put(R.id.lowerControl, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivityMusicMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityMusicMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[5]
        , (LayoutMusicRecordPanelBinding) bindings[6]
        , (android.view.View) bindings[7]
        , (LayoutMusicRecordPanelBinding) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Links each panel to this binding, so a panel's rebind request is forwarded here instead of
    // being scheduled on its own.
    setContainedBinding(this.upperPanel);
    setContainedBinding(this.lowerPanel);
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

  /**
   * Only this binding's flag is read; the panels' own flags are not checked.
   */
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
    variableSet = false;
    return variableSet;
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
