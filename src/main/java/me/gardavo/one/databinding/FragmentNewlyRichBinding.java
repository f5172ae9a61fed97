/*
 * Holds typed references to every view of the fragment_newly_rich layout, plus the binding of its
 * included top section and the NewlyRichVM variable that a concrete subclass binds. Each static
 * inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_newly_rich, so callers get whatever binding instance the data binding library
 * creates for that layout. The view fields are final and set once in the constructor, so they
 * never change for the life of the binding. Only setVm is left for subclasses.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.gardavo.one.R;
import me.gardavo.venus.module.app.vm.NewlyRichVM;

public abstract class FragmentNewlyRichBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout greatGiftLayout;

  @NonNull
  public final CheckedTextView leftCheckedTab;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CheckedTextView rightCheckedTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included top layout. The subclass registers it as a contained binding, so its
   * invalidation and pending work follow this binding's.
   */
  @NonNull
  public final ViewNewlyRichTopBinding topBinding;

  /**
   * The bound view model, read back by getVm and at click time by the subclass's handlers. It may
   * be null, and then those handlers do nothing.
   */
  @Bindable
  protected NewlyRichVM vm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the top binding. The view arguments must arrive in this order, since each is stored in
   * the field of the same position.
   */
  protected FragmentNewlyRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, FrameLayout greatGiftLayout,
      CheckedTextView leftCheckedTab, ConstraintLayout contentLayout,
      CheckedTextView rightCheckedTab, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ViewNewlyRichTopBinding topBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.greatGiftLayout = greatGiftLayout;
    this.leftCheckedTab = leftCheckedTab;
    this.contentLayout = contentLayout;
    this.rightCheckedTab = rightCheckedTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBinding = topBinding;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable NewlyRichVM vm);

  @Nullable
  public NewlyRichVM getVm() {
    return vm;
  }

  @NonNull
  public static FragmentNewlyRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewlyRichBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewlyRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the optional parent and wraps the new view tree in a binding.
    return ViewDataBinding.<FragmentNewlyRichBinding>inflateInternal(inflater, R.layout.fragment_newly_rich, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewlyRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<FragmentNewlyRichBinding>inflateInternal(inflater, R.layout.fragment_newly_rich, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_newly_rich, using the default component.
   */
  public static FragmentNewlyRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewlyRichBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this binding type.
    return (FragmentNewlyRichBinding)bind(component, view, R.layout.fragment_newly_rich);
  }
}
