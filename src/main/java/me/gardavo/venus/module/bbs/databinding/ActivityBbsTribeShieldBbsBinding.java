/*
 * Declares typed handles for the four id-bearing views of the shield page layout, one of them a
 * FlowLayout from the org.apmem.tools library, along with the static factories that create the
 * binding from R.layout.activity_bbs_tribe_shield_bbs. inflate builds the hierarchy and binds it
 * at once, and bind wraps a hierarchy already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that do the work.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding for the activity_bbs_tribe_shield_bbs layout: its views are found by id.
 */
public abstract class ActivityBbsTribeShieldBbsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView numberView;

  /**
   * Its type comes from the org.apmem.tools layouts library, so that library must be on the
   * classpath for this class and its subclass to load.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout reasonLayout;

  @NonNull
  public final android.widget.FrameLayout mediaContainer;

  @NonNull
  public final android.widget.ImageView addMediaIcon;

  /**
   * The subclass passes slots 1 to 4 of its id table in this parameter order, so the parameter
   * list and the subclass's casts must change together.
   */
  protected ActivityBbsTribeShieldBbsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView numberView, org.apmem.tools.layouts.FlowLayout reasonLayout, android.widget.FrameLayout mediaContainer, android.widget.ImageView addMediaIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberView = numberView;
    this.reasonLayout = reasonLayout;
    this.mediaContainer = mediaContainer;
    this.addMediaIcon = addMediaIcon;
  }

  @NonNull
  public static ActivityBbsTribeShieldBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true adds the inflated hierarchy to the given parent at once; false takes only the
    // parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsTribeShieldBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBbsTribeShieldBbsBinding>inflateInternal(inflater, R.layout.activity_bbs_tribe_shield_bbs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBbsTribeShieldBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBbsTribeShieldBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, nothing is attached, and the caller must add the returned root.
    return ViewDataBinding.<ActivityBbsTribeShieldBbsBinding>inflateInternal(inflater, R.layout.activity_bbs_tribe_shield_bbs, null, false, component);
  }

  public static ActivityBbsTribeShieldBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbsTribeShieldBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds, and the cast assumes the view was
    // inflated from this layout.
    return (ActivityBbsTribeShieldBbsBinding) bind(component, view, R.layout.activity_bbs_tribe_shield_bbs);
  }
}
