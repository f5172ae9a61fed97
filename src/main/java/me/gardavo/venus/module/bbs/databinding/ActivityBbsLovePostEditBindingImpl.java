/*
 * Concrete binding for the love-post edit page that keeps the content text box and the view
 * model's content value in step. The constructor has mapBindings walk the hierarchy into an array
 * keyed by the id table, passes the cast views to the parent's fields, and schedules a first
 * binding pass. setVariable takes the view model. Each executeBindings pass copies the view
 * model's content into the box when the two differ, then installs, once only, a text watcher that
 * writes every edit back. The dirty flags are read and written under the object's monitor.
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
 * Binding of activity_bbs_love_post_edit: the views taken by id; the text field is bound two-way to the page's
 * view model (its content).
 */
public class ActivityBbsLovePostEditBindingImpl extends ActivityBbsLovePostEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array mapBindings returns, and slot 0 is the root. For
    // example, etContent goes to slot 13, which the constructor casts to EditText. The array size
    // of 15 passed below must be one more than the largest slot.
    sViewsWithIds.put(R.id.ivUserAvatar, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.llStartDate, 3);
    sViewsWithIds.put(R.id.ivFriendAvatar, 4);
    sViewsWithIds.put(R.id.llLoveState, 5);
    sViewsWithIds.put(R.id.tvLoveState, 6);
    sViewsWithIds.put(R.id.tvStartDate, 7);
    sViewsWithIds.put(R.id.tvSubmit, 8);
    sViewsWithIds.put(R.id.ivClearFriend, 9);
    sViewsWithIds.put(R.id.ivAddMedia, 10);
    sViewsWithIds.put(R.id.tvFriendName, 11);
    sViewsWithIds.put(R.id.flMediaContainer, 12);
    sViewsWithIds.put(R.id.etContent, 13);
    sViewsWithIds.put(R.id.tvContentCount, 14);
  }

  private long mDirtyFlags = -1L;

  @Nullable
  private me.gardavo.venus.module.bbs.vm.BbsLoverPostEditVM mViewModel;
  /**
   * Set once the text watcher has been added, so later binding passes do not stack extra watchers.
   * Without it, each pass would add one more watcher and every keystroke would write the content
   * once per watcher.
   */
  private boolean contentWatched;

  public ActivityBbsLovePostEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityBbsLovePostEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so that later bind calls on that view find this binding
    // instead of building another.
    setRootTag(root);
    // requestRebind schedules executeBindings rather than running it, so the views are not filled
    // during construction.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel key with a BbsLoverPostEditVM value is taken; any other id or type
    // returns false and keeps the current view model. No dirty bit is set, because executeBindings
    // reads the view model on every pass regardless of the flags.
    if (me.venus.base.BindingKeys.viewModel == variableId && variable instanceof me.gardavo.venus.module.bbs.vm.BbsLoverPostEditVM) {
      mViewModel = (me.gardavo.venus.module.bbs.vm.BbsLoverPostEditVM) variable;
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
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    if (mViewModel != null) {
      Object content = mViewModel.getContent().getValue();
      // Comparing first keeps a rebind from resetting text the user has just typed, and from
      // echoing it: setText fires the watcher below, which would write the same value back. For
      // example, typing "hi" sets content to "hi", and the next pass sees equal strings and skips
      // setText. A null content leaves the box unchanged.
      if (content != null && !content.toString().equals(etContent.getText().toString())) {
        etContent.setText(content.toString());
      }
    }
    // Two-way: the typed text goes to viewModel.content.
    if (!contentWatched) {
      contentWatched = true;
      etContent.addTextChangedListener(new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
          // The view model is read when each edit ends, not when the watcher is created, so a view
          // model set later still receives the text. While none is set, edits are not forwarded.
          if (mViewModel != null) {
            mViewModel.getContent().setValue(s.toString());
          }
        }
      });
    }
  }
}
