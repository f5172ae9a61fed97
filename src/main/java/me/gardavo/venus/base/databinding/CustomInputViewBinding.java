package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

/**
 * View binding for the custom input layout. It holds a LinearLayout root with a required label and
 * a required edit field.
 */
public final class CustomInputViewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final EditText inputText;

private CustomInputViewBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
    @NonNull EditText inputText) {
  this.rootLayout = rootView;
  this.labelView = labelView;
  this.inputText = inputText;
}

/**
 * Inflates the layout for this binding.
 *
 * @param inflater LayoutInflater used to inflate the XML resources.
 * @return The newly inflated layout binding.
 */
@NonNull
public static CustomInputViewBinding inflate(@NonNull LayoutInflater inflater) {
  // If a patch takes over this method, its result is returned and the body below is skipped.
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater}  , null, changeQuickRedirect, true, 572,new Class[]{LayoutInflater.class},CustomInputViewBinding.class );
  if( proxyResult.isSupported ){
    return (CustomInputViewBinding)proxyResult.result;
  }

  return inflate(inflater, null, false);
}

/**
 * Inflates the layout for this binding and optionally attach to the root layout.
 *
 * @param inflater LayoutInflater used to inflate the XML resources.
 * @param parent Optional root layout to attach.
 * @param attachToParent True to attach to the root layout.
 * @return The newly inflated layout binding.
 */
@NonNull
public static CustomInputViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{inflater,parent,(byte)(attachToParent?1:0)}  , null, changeQuickRedirect, true, 573,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},CustomInputViewBinding.class );
  if( proxyResult.isSupported ){
    return (CustomInputViewBinding)proxyResult.result;
  }

  // Inflated with attach false, so parent only supplies layout params. Attaching is done
  // separately below.
  View root = inflater.inflate(ResourceIds.LayoutIds.customInputView, parent, false);
  if (attachToParent) {
    // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
    parent.addView(root);
  }
  return CustomInputViewBinding.bind(root);
}

/**
 * Binds the specified layout to a binding model.
 *
 * @param rootView The root view of the layout to bind the binding model to.
 * @return The new binding model bound to the layout.
 */
@NonNull
public static CustomInputViewBinding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{rootView}  , null, changeQuickRedirect, true, 574,new Class[]{View.class},CustomInputViewBinding.class );
  if( proxyResult.isSupported ){
    return (CustomInputViewBinding)proxyResult.result;
  }

  int id;
  // The label is checked before the edit field. If both are absent, only the label id is reported.
  missingId: {
    id = ResourceIds.ViewIds.customInputLabel;
    TextView labelView = ViewBindings.findChildViewById(rootView, id);
    if (labelView == null) {
      break missingId;
    }

    id = ResourceIds.ViewIds.customInputText;
    EditText inputText = ViewBindings.findChildViewById(rootView, id);
    if (inputText == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a LinearLayout, even when both children were
    // found.
    return new CustomInputViewBinding((LinearLayout) rootView, labelView, inputText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

  /**
   * Returns the root view with its concrete layout type.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy( new Object[0]  , this, changeQuickRedirect, false, 575,new Class[0],View.class );
    if( proxyResult.isSupported ){
      return (View)proxyResult.result;
    }

    // Returns the same LinearLayout as getRootLayout, typed as a plain View.
    return getRootLayout();
  }
}
