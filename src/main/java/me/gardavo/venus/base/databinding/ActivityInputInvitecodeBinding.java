/*
 * View binding for the invite code input layout: it finds an EditText, an underline view and two
 * text views under a LinearLayout root and keeps them in final fields. inflate always inflates
 * unattached, optionally adds the root to the parent itself, and then calls bind. bind resolves
 * the four children in order and, at the first one missing, throws a NullPointerException carrying
 * that view's resource name. Before doing their own work, the public methods other than
 * getRootLayout call PatchProxy and return its result when it reports isSupported.
 */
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

public final class ActivityInputInvitecodeBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private; getRootLayout returns it as a LinearLayout and getRoot as a View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText inviteCodeInput;

  @NonNull
  public final View underlineView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView cancelText;

  /**
   * Private, so instances are built only by bind once all four views exist.
   */
  private ActivityInputInvitecodeBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText inviteCodeInput, @NonNull View underlineView, @NonNull TextView submitText,
      @NonNull TextView cancelText) {
    this.rootLayout = rootLayout;
    this.inviteCodeInput = inviteCodeInput;
    this.underlineView = underlineView;
    this.submitText = submitText;
    this.cancelText = cancelText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 337, new Class[0], View.class);
    if (patchProxyResult.isSupported) {
      return (View) patchProxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public static ActivityInputInvitecodeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 334, new Class[]{LayoutInflater.class}, ActivityInputInvitecodeBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityInputInvitecodeBinding) patchProxyResult.result;
    }
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInvitecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 335, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityInputInvitecodeBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityInputInvitecodeBinding) patchProxyResult.result;
    }
    // With false, LayoutInflater returns the inflated root rather than the parent, which is what
    // bind must receive; any attaching is done next. A true attachToParent needs a non-null
    // parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutIds.activityInputInvitecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInvitecodeBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 336, new Class[]{View.class}, ActivityInputInvitecodeBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityInputInvitecodeBinding) patchProxyResult.result;
    }
    // Set to a real ID before each lookup, so the error message never uses 0.
    int id = 0;

    // on leaving this block, id holds the first required view that was not found
    missingId:
    {
      id = ResourceIds.ViewIds.inviteCodeInputId;
      EditText inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      // The underline is found under headerViewId.
      id = ResourceIds.ViewIds.headerViewId;
      View underlineView = ViewBindings.findChildViewById(rootView, id);
      if (underlineView == null) {
        break missingId;
      }

      // Checked after the input and underline, so when several views are missing the message names
      // the earliest in this order, e.g. inviteCodeInputId when the input and submitText are both
      // absent.
      id = ResourceIds.ViewIds.submitTextId;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cancelTextId;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new ActivityInputInvitecodeBinding((LinearLayout) rootView, inviteCodeInput,
          underlineView, submitText, cancelText);
    }
    // Converts the failing ID into its resource name so the exception identifies which view was
    // missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
